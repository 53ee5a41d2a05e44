/*
 * Builds and runs the wizard page where the user either starts a new propagation plan, optionally
 * saved under a typed name, or picks one of their existing plans from a list read from the
 * repository. The two choices are checkboxes in one group, so exactly one is selected at a time.
 * itemStateChanged enables the matching controls and drops the wizard's current plan whenever the
 * choice flips between new and existing. onSelection restores those enable states each time the
 * page is shown. wizardValidatePage runs when the user leaves the page: it either renames and
 * updates the plan already built, or builds a VtozPlan for the chosen existing plan and opens its
 * source session. State is shared through VtzgPropagateWizard fields (m_plan, m_planBackEnd, the
 * temp plan name) and through oldSelection and oldPlanName, which carry values from one call to
 * the next.
 */
package oracle.sysman.vtz.vtzg;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.vtzp.VtzpPlanSQLList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The wizard page that lets the user decide whether to create a new plan or re-use an existing one
 * (database to database propagation).
 */
public class VtzgGeneralOptionsPage extends VtzBaseWizardPage implements WizardValidateListener, ItemListener
{
  private LWCheckbox   m_newWork ;
  private LWCheckbox   m_existingWork;
  private LWCheckbox   m_saveWorkCheckBox;
  private LWTextField  m_planNameField; 
  private LWChoice     m_planChoice;
  /**
   * Starts as true to match m_newWork, which is created selected, so the first event can tell
   * whether the choice really flipped.
   */
  private boolean      oldSelection=true;
  
  //Used to check if user changed the text in the text field. If yes, we have to create a new plan.
  private String oldPlanName="";	
  
  /**
   * Constructor
   * @param parent the EwtComponent whose border gets painted
   * @param name   the string shown in the weft tree representing the page
   * @param wiz    the VtzgPropagateWizard containing the page
   */
  public VtzgGeneralOptionsPage(EwtContainer parent, String name, VtzgPropagateWizard wiz)
  {
    super(parent, name, wiz);
    buildMainPanel();
    ((LWComponent)parent).setHelpBook("master");
    ((LWComponent)parent).setHelpTopic("vtzGeneral_Options_page_DB_Propagate");

  }

  /**
   * Function to build the main panel
   */
  private void buildMainPanel()
  {
    // Registers this page as its own validate listener, so wizardValidatePage runs whenever the
    // wizard validates the page.
    this.addWizardValidateListener( this );
    Container container  = new EwtContainer();
    container.setLayout(new BorderLayout());

    //  Instructions label
    LWComponent intro = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                           VtzBaseWizard.getMessageBundle().getMessage("4041", false));
    intro.setAlignment(1);
    container.add(intro,BorderLayout.NORTH);

    // add the page title
    MultiLineLabel title = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                              VtzBaseWizard.getMessageBundle().getMessage("4038", false));
    title.setFont(wiz.theFont);
    title.setAlignment(1);
    Image im = wiz.getImageBundle().getImage( "2001" );
    wiz.globalTracker.addImage(im, 0 );
    ImageCanvas hIC = new ImageCanvas( im );

    // One GridBagLayout and one constraints object serve centerPanel, newWorkPanel and midPanel
    // alike; every field set on the constraints stays in force for later components until it is
    // set again, which is why insets and gridheight are reset by hand further down.
    GridBagLayout layout         = new GridBagLayout();
    GridBagConstraints constraint  = new GridBagConstraints();

    EwtContainer bottomPanel = new EwtContainer();
    bottomPanel.setLayout(new BorderLayout());
    bottomPanel.setSize( 506, 570 );

    Container centerPanel = new EwtContainer();
    centerPanel.setLayout(layout);

    /* this sets the check boxes to a group,
     making sure only one choice can be selected at a time */
    LWCheckboxGroup group = new LWCheckboxGroup();

    EwtContainer newWorkPanel = new EwtContainer();
    constraint.anchor = GridBagConstraints.NORTHWEST;
    newWorkPanel.setLayout( layout );

    // Created selected inside the shared group, so a new plan is the default and m_existingWork
    // starts unselected.
    m_newWork = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("4042", false),group, true);
    m_newWork.addItemListener(this);
    constraint.gridx = 0;
    constraint.gridy = 0;
    constraint.weightx = 0.0;
    constraint.weighty = 0.0;
    constraint.anchor = GridBagConstraints.NORTHWEST;
    constraint.fill = GridBagConstraints.HORIZONTAL;
    layout.setConstraints(m_newWork,constraint);
    centerPanel.add(m_newWork);

    MultiLineLabel step1 = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                              VtzBaseWizard.getMessageBundle().getMessage("2015", false));

    // The MultiLineLabel only supplies its text; the checkbox built from it is not in the group,
    // so it can be toggled on its own.
    m_saveWorkCheckBox = new LWCheckbox(step1.getText(),false);
    m_saveWorkCheckBox.addItemListener(this);

    // The save checkbox becomes the title of a group box around newWorkPanel, which holds the plan
    // name label and text field.
    GroupBoxContainer saveWorkContainer = new GroupBoxContainer( m_saveWorkCheckBox, newWorkPanel );
    constraint.gridx = 0;
    constraint.gridy = 1;
    // A left inset of 20 indents the group box under the new-plan checkbox.
    constraint.insets = new Insets(3,20,5,10);
    constraint.weightx = 1.0;
    constraint.weighty = 0.0;
    constraint.anchor = GridBagConstraints.NORTHWEST;
    constraint.fill = GridBagConstraints.HORIZONTAL;
    layout.setConstraints(saveWorkContainer,constraint);
    centerPanel.add(saveWorkContainer);

    // Resets the insets so the 20-pixel indent is not applied to the label and field placed next.
    constraint.insets = new Insets(1,1,1,1);

    LWLabel l1 = new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("4044", false));

    constraint.gridx = 0;
    // This row index belongs to newWorkPanel's own grid, not to centerPanel's rows.
    constraint.gridy = 3;
    constraint.weightx = 0.0;
    constraint.weighty = 0.0;
    constraint.anchor = GridBagConstraints.NORTHWEST;
    constraint.fill = GridBagConstraints.NONE;
    layout.setConstraints( l1,constraint);
    newWorkPanel.add( l1 );
    m_planNameField = new LWTextField();
    l1.setLabelFor(this.m_planNameField);
    constraint.gridx = 1;
    constraint.gridy = 3;
    constraint.weightx = 2.0;
    constraint.weighty = 0.0;
    constraint.anchor = GridBagConstraints.NORTHWEST;
    constraint.fill = GridBagConstraints.HORIZONTAL;
    layout.setConstraints(m_planNameField, constraint );
    newWorkPanel.add( m_planNameField );

    newWorkPanel.setBorderPainter( new FixedBorderPainter( 5, 10, 10, 15 ) );

    // An empty panel spanning rows 4 to 7 of centerPanel puts vertical space between the new-plan
    // group and the existing-plan checkbox.
    EwtContainer dummyPanel = new EwtContainer();
    constraint.gridx = 0;
    constraint.gridy = 4;
    constraint.gridheight = 4;
    constraint.weightx = 0.0;
    constraint.weighty = 0.0;
    constraint.anchor = GridBagConstraints.NORTHWEST;
    constraint.fill = GridBagConstraints.BOTH;
    layout.setConstraints(dummyPanel, constraint );
    centerPanel.add(dummyPanel);

    // Back to a height of one cell, or the next component would also span four rows.
    constraint.gridheight = 1;

    m_existingWork = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("4043", false),group, false);
    m_existingWork.addItemListener(this);
    constraint.gridx = 0;
    constraint.gridy = 8;
    constraint.weightx = 0.0;
    constraint.weighty = 0.0;
    constraint.anchor = GridBagConstraints.NORTHWEST;
    constraint.fill = GridBagConstraints.BOTH;
    layout.setConstraints(m_existingWork,constraint);
    centerPanel.add(m_existingWork);

    // Area where an existing plan is chosen.
    EwtContainer midPanel = new EwtContainer();
    midPanel.setLayout(layout);
    midPanel.setBorderPainter( new FixedBorderPainter( 5, 10, 10, 25 ) );

    constraint.gridx = 0;
    constraint.gridy = 9;
    // The same 20-pixel indent places the existing-plan area under its checkbox, matching the
    // new-plan group.
    constraint.insets = new Insets(1,20,1,1);
    constraint.weightx = 1.0;
    constraint.weighty = 0.0;
    constraint.anchor = GridBagConstraints.NORTHWEST;
    constraint.fill = GridBagConstraints.HORIZONTAL;
    layout.setConstraints(midPanel,constraint);
    centerPanel.add(midPanel);

    constraint.insets = new Insets(1,1,1,1);

    LWLabel l2 = new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("4044", false));

    constraint.gridx = 0;
    constraint.gridy = 9;
    constraint.weightx = 0.0;
    constraint.weighty = 0.0;
    constraint.anchor = GridBagConstraints.NORTHWEST;
    constraint.fill = GridBagConstraints.NONE;
    layout.setConstraints( l2,constraint);
    midPanel.add( l2 );
    // The list stays empty until loadPlanNames fills it, which happens only when the existing-plan
    // choice is active.
    m_planChoice = new LWChoice();
    l2.setLabelFor( m_planChoice );
    constraint.gridx = 1;
    constraint.gridy = 9;
    constraint.weightx = 2.0;
    constraint.weighty = 0.0;
    constraint.anchor = GridBagConstraints.NORTHWEST;
    constraint.fill = GridBagConstraints.HORIZONTAL;
    layout.setConstraints( m_planChoice, constraint );
    midPanel.add( m_planChoice );

    container.add(centerPanel,BorderLayout.CENTER);

    bottomPanel.setBorderPainter( new FixedBorderPainter( 28, 5, 5, 20 ) );

    bottomPanel.add( container, BorderLayout.NORTH );

    EwtContainer topPanel = new EwtContainer();
    topPanel.setLayout(new BorderLayout());
    topPanel.add(title,BorderLayout.NORTH);
    topPanel.add(hIC,BorderLayout.CENTER);

    // Title and image go in the top part of the wizard layout and the option controls in the
    // bottom part.
    wizardLayout(topPanel, bottomPanel);

  }

  /**
   * Function called to determine which type of plan is chosen
   * @param event the ItemEvent that occurred
   */
  public void itemStateChanged(ItemEvent event)
  {

    // When the user switches between a new plan and an existing plan, the current plan is discarded.
    if( m_newWork.getState() != oldSelection ){

      ((VtzgPropagateWizard)wiz).customSelectionChanged(true);
      // Reached only when m_newWork's state differs from the one recorded at the end of the last
      // event, for example true before and false now after picking an existing plan. Because
      // oldSelection is updated at the end, a second event for the same switch finds no difference
      // and the plan is removed only once. Toggling only the save checkbox leaves m_newWork
      // unchanged and takes the else path.
      if(((VtzgPropagateWizard)wiz).m_plan != null ) {
        ((VtzgPropagateWizard)wiz).removePlan();
      }
      ((VtzgPropagateWizard)wiz).m_plan = null;
      ((VtzgPropagateWizard)wiz).m_planBackEnd = null;
    } else
      ((VtzgPropagateWizard)wiz).customSelectionChanged(false);


    if (event.getSource() == m_newWork)
    {
      // Only the selecting event matters here; when m_newWork loses its selection, nothing in this
      // branch runs.
      if(m_newWork.getState())
      {
        m_saveWorkCheckBox.setEnabled(true);
        // The name field is usable only while the save checkbox is checked.
        m_planNameField.setEnabled(m_saveWorkCheckBox.getState());
        m_planChoice.setEnabled(false);
        ((VtzgPropagateWizard)wiz).setNewWork(true);
      }
    }
    else if (event.getSource() == m_existingWork)
    {
      if(m_existingWork.getState())
      {
        // Shows the wait cursor while the plan names are queried from the repository.
        wiz.getVtzApp().setWaitCursor();
        m_planChoice.setEnabled(true);
        m_saveWorkCheckBox.setEnabled(false);
        m_planNameField.setEnabled(false);
        ((VtzgPropagateWizard) wiz).setNewWork(false);

        // We have to fill the plan name choice box.
        m_planChoice.removeAll();
        // loadPlanNames only appends, so the removeAll above is what keeps repeated selections
        // from listing a plan twice.
        loadPlanNames();
        wiz.getVtzApp().setDefaultCursor();
      }
    }

    else if( event.getSource() == this.m_saveWorkCheckBox ){
      // Enables the name field and tells the wizard whether the work is to be saved as a plan,
      // both from the same checkbox state.
      m_planNameField.setEnabled(m_saveWorkCheckBox.getState());
      ((VtzgPropagateWizard)wiz).saveWorkAsPlan( m_saveWorkCheckBox.getState() );
    }

    // Records the new-plan state so the next event can detect a switch.
    oldSelection = m_newWork.getState();
  }

  /**
   * Loads the plan names the current user owns into a LWchoice box
   */
  public void loadPlanNames()
  {
    try
    {
      String planName;

      // The domain user is the only bind value, so the query returns just that user's plans.
      String [] arrayString = new String[] {VtzApp.getDomainUser()};
      String sql = ((VdbSQLList)VtzpPlanSQLList.sqlList).getSQLItem("GetPlansWithoutDirectives").getStatement();

      String[][] planNames = wiz.getRepositorySession().executeQueryWithBinds( sql , arrayString);

      // Each row's first column holds a plan name; rows whose name is null are left out of the
      // list.
      for (int i=0; i<planNames.length; i++)
      {
        planName = planNames[i][0];
        if (planName != null )
          m_planChoice.add(planName);
      }
    }
    catch (VdbSQLException e)
    {
      // A SQL failure or a lost connection ends the application with status 1 and the error
      // reason.
      wiz.getVtzApp().exitApp(1,true,e.reason);
    } catch (VdbLostConnectionException e) {
      wiz.getVtzApp().exitApp(1,true,e.reason);
    }
  }

  /**
   * Method called when the page is selected
   * @exception VtzException if an error occurs
   */
  public void onSelection() throws VtzException
  {
    super.onSelection();

    // The title is built from several message strings joined with the numbers 2 and 11.
    if( this.wiz != null )
      this.wiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("4001", false) +
                        VtzBaseWizard.getMessageBundle().getMessage("0007", false) +
                        VtzBaseWizard.getMessageBundle().getMessage("4038", false) +
                        VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 2 +
                        VtzBaseWizard.getMessageBundle().getMessage("0008", false) + 11);
    wiz.previousPage = 0;

    // The page can be entered again by going back, so the enable states are set from the current
    // selection each time.
    if (m_newWork.getState())
    {
      m_saveWorkCheckBox.setEnabled(true);
      m_planNameField.setEnabled(m_saveWorkCheckBox.getState());
      m_planChoice.setEnabled(false);
      ((VtzgPropagateWizard)wiz).setNewWork(true);
    }
    else if (m_existingWork.getState())
    {
      m_planChoice.setEnabled(true);
      m_saveWorkCheckBox.setEnabled(false);
      m_planNameField.setEnabled(false);
      ((VtzgPropagateWizard)wiz).setNewWork(false);

      // We have to fill the plan name choice box.
      m_planChoice.removeAll();
      // The existing-plan list is reloaded on every visit to the page, after clearing it.
      loadPlanNames();

      // The default selection should be what the user selected last time.
      m_planChoice.select( ((VtzgPropagateWizard)wiz).getTempPlanName() );
    }
  }

  /**
   * Validates the page
   * @param we The Wizard event that occurred
   */
  public void wizardValidatePage(WizardEvent we)
  {
    // When saving is requested with an empty name, the page change is cancelled, an alert is shown
    // and focus goes to the name field; the checks below still run afterwards.
    if( this.m_saveWorkCheckBox.getState() && 
      ((this.m_planNameField.getText() == null) || (this.m_planNameField.getText().equals("")))){
      ((Cancelable)we).cancel();
      wiz.getVtzApp().getEwtAlert(VtzBaseWizard.getMessageBundle().getMessage("10476", false),
                                  0, 1).runAlert();
      ((LWTextComponent)this.m_planNameField).requestFocus();
    }


    // New-plan path: the typed name becomes the wizard's temp plan name, even when saving is not
    // checked.
    if (m_newWork.getState())
    {
      ((VtzgPropagateWizard)wiz).setTempPlanName( this.m_planNameField.getText() );

      // A changed plan name discards the current plan; otherwise the plan is renamed and updated.
      try
      {
        // Work is needed only when saving is checked and a backend plan already exists from an
        // earlier pass through this page.
        if( this.m_saveWorkCheckBox.getState() && ((VtzgPropagateWizard)wiz).m_planBackEnd != null ){
          // oldPlanName holds the text from the previous validation. For example, "A" then, "B"
          // now: the plan is dropped so a new one is built later. If "A" both times, the existing
          // backend plan is marked as manually created, renamed and written back with
          // updateDataSource.
          if( !this.oldPlanName.equals( this.m_planNameField.getText() )){
            ((VtzgPropagateWizard)wiz).m_plan = null;
            ((VtzgPropagateWizard)wiz).m_planBackEnd = null;
          }
          else{
            ((VtzgPropagateWizard)wiz).m_planBackEnd.setManuelCreating( true );
            ((VtzgPropagateWizard)wiz).m_planBackEnd.setObjectName(((VtzgPropagateWizard)wiz).getTempPlanName());
            ((VtoObject)((VtzgPropagateWizard)wiz).getVtozPlan()).updateDataSource( true );
          }
        }
      }
      catch (VboValidateException e)
      {
        ((Cancelable)we).cancel();
        // A validation or data-source update failure keeps the user on the page and shows the
        // reason.
        wiz.getVtzApp().getEwtAlert(e.reason, 0, 1).runAlert();
      }
      catch (VboInsufficientInitException ive)
      {
        VxxtTRACE.out("VtzsSyncThread::Run VboInsufficientInitException Exception ! ");
        VxxtTRACE.stackTrace(ive);
        // Missing initialization ends the application with status 1.
        wiz.getVtzApp().exitApp(1,true,ive.getMessage());
      }
      catch (VboDataSourceUpdateException e)
      {
        ((Cancelable)we).cancel();
        wiz.getVtzApp().getEwtAlert(e.reason, 0, 1).runAlert();
      }
    }
    else
    {
      ((VtzgPropagateWizard)wiz).setTempPlanName( m_planChoice.getSelectedItem() );
      try
      {
        // Existing-plan path: the plan's id is looked up from the user and the chosen name, and a
        // VtozPlan plus its narrowed backend object are built from that id.
        String userName = VtzApp.getDomainUser();
        String planName = ((VtzgPropagateWizard)wiz).getTempPlanName();
        int planId = wiz.getPlanId(userName,planName);
        ((VtzgPropagateWizard)wiz).m_plan = new VtozPlan(Integer.toString(planId), wiz.getRepositorySession(), -1,
                                                         ((VtzgPropagateWizard)wiz).m_vboServer,wiz);
        ((VtzgPropagateWizard)wiz).m_planBackEnd = VbozPlanHelper.narrow(((VtoObject)((VtzgPropagateWizard)wiz).m_plan).getBackendObj());
        // update the copy data state for this chosen plan when a default context is set.
        if(((VtzgPropagateWizard)wiz).getDefaultContext() != null){
          ((VtzgPropagateWizard)wiz).m_planBackEnd.setCopyDataState( true );
          ((VtzgPropagateWizard)wiz).m_planBackEnd.setDataMoverPercentage( -1 );
        }
        String sourceName = "";
        // The plan's source service name is used to open the source session and to get the
        // credentials for that service.
        sourceName = VtozPlan.getServiceName(((VtzgPropagateWizard)wiz).getRepositorySession(),((VtzgPropagateWizard)wiz).m_planBackEnd.getPlanId());
        ((VtzgPropagateWizard)wiz).setSourceSession(wiz.getVtzApp().getServiceSession(sourceName));
        ((VtzgPropagateWizard)wiz).m_sourceCred = VtzApp.getServiceCredentials(sourceName);
        // Restores the cursor; the wait cursor may still be showing from the plan list load in
        // itemStateChanged.
        wiz.getVtzApp().setDefaultCursor();
        // Without a source session the page change is cancelled, but the source database name is
        // still recorded below.
        if (((VtzgPropagateWizard)wiz).m_sourceSession == null)
        {
          ((Cancelable)we).cancel();
        }
        ((VtzgPropagateWizard)wiz).setSourceDbName(sourceName);
      }
      catch (VboInsufficientInitException ive)
      {
        VxxtTRACE.out("VtzsSyncThread::Run VboInsufficientInitException Exception ! ");
        VxxtTRACE.stackTrace(ive);
        // The application exit is requested before the event is cancelled.
        wiz.getVtzApp().exitApp(1,true,ive.getMessage());
        ((Cancelable)we).cancel();
      }
      catch (VtoCreationFailureException ex)
      {
        VxxtTRACE.out("VtzsSyncThread::Run VtoCreationFailureException Exception ! " + ex);
        VxxtTRACE.stackTrace(ex);
        wiz.getVtzApp().exitApp(1,true,ex.getMessage());
        ((Cancelable)we).cancel();
      }
    }

    // Stores the name field text for the comparison above on the next validation; this happens on
    // both the new-plan and the existing-plan path.
    oldPlanName = this.m_planNameField.getText();

  }



}
