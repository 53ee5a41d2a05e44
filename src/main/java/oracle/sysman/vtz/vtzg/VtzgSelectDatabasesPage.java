package oracle.sysman.vtz.vtzg;

import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDeployWizInterface;
import oracle.sysman.vtz.VtzDeployWizardObject;
import oracle.sysman.vtz.VtzDualSourceWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page choosing the source and destination databases. Advancing opens sessions and creates
 * the temporary plan if needed.
 */
public class VtzgSelectDatabasesPage extends VtzDualSourceWizardPage
                    implements ItemListener,
                               WizardValidateListener
{
  private String title;

  /**
   * Cached list of services for the source database listbox
   */
  private Target[] m_lserviceList = null;
  /**
   * Cached list of services for the destination database listbox
   */
  private Target[] m_rserviceList = null;

  public VtzDeployWizInterface depwiz = null;
  public VtzDeployWizardObject pageDeployObject = null;

  // Name of the temporary plan created by this page; the plan is only created again when this is unset.
  private String currentPlanName = null;
  /**
   * Constructor
   * @param parent EwtContainer container of this page.
   * @param title String page title.
   * @param wizard VtzgPropagateWizard parent wizard.
   */
  public VtzgSelectDatabasesPage(EwtContainer parent, String title,
                                        VtzgPropagateWizard wizard)
  {
    super( parent, title, "", wizard );
    parent.setHelpBook("master");
    parent.setHelpTopic("vtzselect_databases_page_db_propagate");
  }

  public void addControls()
  {
    super.addControls();
    
    m_introLabel.setText( VtzBaseWizard.getMessageBundle().getMessage( "4045", false ) );
	leftDatabasePanel.setBorderPainter( UIManager.createGroupBoxPainter(VtzBaseWizard.getMessageBundle().getMessage( "4046", false ) ));
	rightDatabasePanel.setBorderPainter( UIManager.createGroupBoxPainter(VtzBaseWizard.getMessageBundle().getMessage( "4047", false ) ));
	
  	//set component's name
	ldbnamesListBox.getAccessibleContext().setAccessibleName(VtzBaseWizard.getMessageBundle().getMessage( "4046", false ));	
	rdbnamesListBox.getAccessibleContext().setAccessibleName(VtzBaseWizard.getMessageBundle().getMessage( "4047", false ));	
  }

  /**
   * ItemListener method - fired when the selection is changed for one of the service list boxes.
   * The selected database name is stored in the wizard.
   * @param event ItemEvent object which fired this event.
   */
  public void itemStateChanged(ItemEvent event)
  {
    if ( event.getSource() == ldbnamesListBox )
      ((VtzgPropagateWizard) wiz).setSourceDbName( ldbnamesListBox.getSelectedItem() );

    if ( event.getSource() == rdbnamesListBox )
      ((VtzgPropagateWizard) wiz).setDestDbName( rdbnamesListBox.getSelectedItem() );
  }

  /**
   * Load the list of databases onto a list box. 
   * @param listbox LWDataSourceList in which to load databases by service name.
   * @return the services loaded, or null if there are none.
   */
  public Target[] loadDatabases(LWDataSourceList listbox)
  {
    Target[] serviceList = null;
    String entries[] = null;

    serviceList=VtzApp.getServices();

    if (serviceList == null)
      return null;

    entries = new String[serviceList.length];
    // itemIndex always equals i, so every entry is filled with the service name.
    for(int i=0, itemIndex = 0;i < serviceList.length;i++)
    {
      Target service = serviceList[i];
      entries[itemIndex++] = service.name;
    }

    // Add the ones we found from this source to the collective list of entries.
    ((ArrayOneDDataSource) listbox.getDataSource()).addItems(0, entries);

    return serviceList;
  }

  /**
   * Implementation of VtzDualSourceWizardPage method to load the initial field 
   * contents for the current page. This implementation loads databases for
   * the left and right panels and selects the default entries.
   */
  public void loadDefaultInitialFields()
  {
	  ((ArrayOneDDataSource) ldbnamesListBox.getDataSource()).removeItems(0,ldbnamesListBox.getItemCount()); // flush old items
	  ((ArrayOneDDataSource) rdbnamesListBox.getDataSource()).removeItems(0,rdbnamesListBox.getItemCount()); // flush old items

    wiz.getVtzApp().setWaitCursor();

    m_lserviceList = loadDatabases(ldbnamesListBox);
    m_rserviceList = loadDatabases(rdbnamesListBox);

    // Both lists must hold at least one entry; otherwise selectItem's fallback select(0) would
    // fail and advancing is blocked.
    if ( ldbnamesListBox.getItemCount() > 0 && rdbnamesListBox.getItemCount() > 0)
    {
        selectItem(ldbnamesListBox, rdbnamesListBox);
        ((VtzgPropagateWizard) wiz).setSourceDbName( ldbnamesListBox.getSelectedItem() );
        ((VtzgPropagateWizard) wiz).setDestDbName( rdbnamesListBox.getSelectedItem() );
        setCanAdvance( true );
    }
    else
    {
        setCanAdvance( false );
    }

    wiz.getVtzApp().setDefaultCursor();
  }

  /**
   * PageImage method.
   * @return Returns an Image object to be used in this page's PageHeader graphic.
   */
  public Image loadPageImage()
  {
    return wiz.getImageBundle().getImage("1711");
  }

 
  /**
   * Overridden method which is called when the user selects this page via Advance button.
   * The wizard title is updated and the database lists are reloaded.
   * @exception VtzException
   */
  public void onSelection() throws VtzException
  {
    super.onSelection();
	  // The title is built from messages with the fixed numbers 3 and 11.
	  if (wiz != null)
        wiz.setTitle(
        new StringBuffer(String.valueOf(VtzBaseWizard.getMessageBundle().getMessage("4001", false)))
        .append(VtzBaseWizard.getMessageBundle().getMessage("0007", false)).append(VtzBaseWizard.getMessageBundle().getMessage("4039", false))
        .append(VtzBaseWizard.getMessageBundle().getMessage("0006", false)).append(3).append(VtzBaseWizard.getMessageBundle().getMessage("0008", false)).append(11).toString());
      // Runs even when wiz is null, which would throw here.
      wiz.previousPage = 2;
    // Once a plan exists the source is locked, because the plan's back end was built for that
    // source.
    if (((VtzgPropagateWizard) wiz).m_plan !=null)
        ldbnamesListBox.setEnabled( false);
    else
        ldbnamesListBox.setEnabled( true);

    loadDefaultInitialFields();
  }

  public void saveDeployObject(VtzDeployWizardObject dep)
  {
    pageDeployObject = dep;
  }

  public void saveWizard(VtzDeployWizInterface dep)
  {
    depwiz = dep;
  }

  public void selectItem(LWDataSourceList listbox1, LWDataSourceList listbox2) {

    /** Default is the database name stored in the wizard, else VtzApp.getContextDBService.
     * If no item matches, default is first available item in listbox.
     */
    int matched = 0;
    // The wizard's stored name wins when it is not empty. Otherwise the context service is used,
    // and if neither matches, the first item is taken.
    String defaultContextDBService = VtzApp.getContextDBService();

    if(listbox1 != null) {
      // getSourceDbName must not return null here, or length() throws.
      if(((VtzgPropagateWizard) wiz).getSourceDbName().length() > 0)
          defaultContextDBService = ((VtzgPropagateWizard) wiz).getSourceDbName();
      for(int a=0; a < listbox1.getItemCount(); a++) {
        if(listbox1.getItem(a).equals(defaultContextDBService)) {
          listbox1.select(a);
          matched = 1;
          break;
        }
      }
      if(matched == 0) {
        listbox1.select(0);
      }
    }

    // Reset so the source choice does not carry over as the default for the destination.
    defaultContextDBService = VtzApp.getContextDBService();
    matched = 0;
    if(listbox2 != null) {
      if(((VtzgPropagateWizard) wiz).getDestDbName().length() > 0)
        defaultContextDBService = ((VtzgPropagateWizard) wiz).getDestDbName();
      for(int a=0; a < listbox2.getItemCount(); a++) {
        if(listbox2.getItem(a).equals(defaultContextDBService)) {
          matched = 1;
          listbox2.select(a);
          break;
        }
      }
      if(matched == 0) {
        listbox2.select(0);
      }
    }

  }
  
  /**
   * Implementation of WizardValidateListener method which is called by the Wizard
   * Component prior to a page being advanced.
   * @param wizardevent WizardEvent object which fired this event.
   */
  public void wizardValidatePage(WizardEvent wizardevent)
  {
    try
    {
      wiz.getVtzApp().setWaitCursor();
           
      String sourceDB =  ((VtzgPropagateWizard) wiz).getSourceDbName();
      ((VtzgPropagateWizard) wiz).setSourceSession(wiz.getVtzApp().getServiceSession(sourceDB));
      // With no source session the page cannot advance.
      if (((VtzgPropagateWizard) wiz).getSSourceSession() == null)
      {
        wizardevent.cancel();
        return;
      }
      
      ((VtzgPropagateWizard) wiz).setSourceCred(VtzApp.getServiceCredentials(sourceDB));

      // create and initialize plan
      if (((VtzgPropagateWizard) wiz).getNewWork() && (!((VtzgPropagateWizard) wiz).getQuickCopyMode()))
      {
        try
        {
          //Lazy plan creation
          if (currentPlanName == null || ((VtzgPropagateWizard) wiz).m_plan ==null)
          {
              //Retrieving a new plan object
              ((VtzgPropagateWizard) wiz).m_plan = VtzBaseWizard.getNewVtozPlan(wiz.getRepositorySession(), ((VtzgPropagateWizard) wiz).m_vboServer, wiz);
       	      ((VtzgPropagateWizard) wiz).m_planBackEnd = VtzBaseWizard.getNewVbozPlan(((VtzgPropagateWizard) wiz).m_plan, sourceDB);
     	      // When a default context exists, data copy is enabled. A percentage of -1 is passed
     	      // to the data mover.
     	      if(((VtzgPropagateWizard) wiz).getDefaultContext()!=null)
              {
       		  	((VtzgPropagateWizard) wiz).m_planBackEnd.setCopyDataState(true);
       		  	((VtzgPropagateWizard) wiz).m_planBackEnd.setDataMoverPercentage(-1);
         	  }
          
      		  // Setting this marks the plan as created, so later validations skip creation.
      		  currentPlanName = ((VtzgPropagateWizard) wiz).getTempPlanName(); //used in next iteration of select database page

              
          }

          // Runs on every validation, so the name and repository are updated again each time the
          // page is advanced.
          if (((VtzgPropagateWizard) wiz).isSaveWorkAsPlan())
          {
             //Mark the plan as manually created
             ((VtzgPropagateWizard) wiz).m_planBackEnd.setManuelCreating(true);
             //Initilize the name
             ((VtzgPropagateWizard) wiz).m_planBackEnd.setObjectName( ((VtzgPropagateWizard) wiz).getTempPlanName() );
             //Update the Plan Repository
             ((VtzgPropagateWizard) wiz).getVtozPlan().updateDataSource( true );
          }
        
        }
      	catch (VboValidateException e)
      	{
      	    //Handle any errors
      	    wizardevent.cancel();
      	    wiz.getVtzApp().getEwtAlert(e.reason, 0, 1).runAlert();
      	}
      	catch (VboInsufficientInitException e)
      	{
      	    VxxtTRACE.out( "VtzsSyncThread::Run VboInsufficientInitException Exception ! ");
            VxxtTRACE.stackTrace(e);
      	    // Initialisation and creation failures exit the application with code 2 instead of
      	    // just cancelling the page.
      	    wiz.getVtzApp().exitApp(2, true, new StringBuffer(
      	    String.valueOf(VtzBaseWizard.getMessageBundle().getMessage("0026", false))).append("VboInsufficientInitException").toString());
      	}
      	catch (VboDataSourceUpdateException e)
      	{
      	    //Handle any errors
      		wizardevent.cancel();
      		wiz.getVtzApp().getEwtAlert(e.reason, 0, 1).runAlert();
      	}
      	catch (VtoCreationFailureException e)
      	{
      	    VxxtTRACE.out( new StringBuffer("VtzsSyncThread::Run VtoCreationFailureException Exception ! ").append(e).toString());
            VxxtTRACE.stackTrace(e);
      	    wiz.getVtzApp().exitApp(2, true, new StringBuffer(String.valueOf(VtzBaseWizard.getMessageBundle().getMessage("0026", false))).append(e.getMessage()).toString());
      	}
      }
      else if (((VtzgPropagateWizard) wiz).getQuickCopyMode())
      {
      	((VtzgPropagateWizard) wiz).createQuickChangePlan();
      }

      // Creating the destnation database Session.
      if (!((VtzgPropagateWizard) wiz).createDestinationSession())
      {
        // Runs in every mode, including quick copy. A failed destination session keeps the user on
        // this page.
        wizardevent.cancel();
      }
    }
    finally
    {

      // In finally so the wait cursor is cleared even after an early return or exception.
      wiz.getVtzApp().setDefaultCursor();
    }
  }
}
