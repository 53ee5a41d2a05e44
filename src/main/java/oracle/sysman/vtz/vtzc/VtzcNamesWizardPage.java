/*
 * Builds the wizard page where the user chooses to compare either all object names or only chosen
 * ones. addControls builds the title and image column, the main container, and the two-option
 * group from addDataControls. loadDefaultInitialFields rebuilds the name-scope panel only when the
 * diff's left or right source has changed since the last visit, caching both in m_strLeftSource
 * and m_strRightSource. itemStateChanged and onShow hide that panel while "all names" is chosen.
 * wizardValidatePage copies the choice into the diff object or cancels the move. saveWizard must
 * be called before loadDefaultInitialFields or validation, since both go through m_vtzcDiffWiz.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzGridPanel;
import oracle.sysman.vtz.vtzf.VtzfNameComponent;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzcNamesWizardPage extends VtzBaseWizardPage
                                 implements oracle.ewt.wizard.WizardValidateListener, ItemListener{
    private EwtContainer                m_containerMain;
    private EwtContainer                info;
    private VtzcDiffWiz                 m_vtzcDiffWiz;
    /**
     * Banner text shown at the top of the page, built in addDataControls.
     */
    private MultiLineLabel              m_labelBanner          = null;
    private String                      m_strTitle             = "";
    private String[]                    m_strSelectedNames;
    private VtzfNameComponent           m_vtzfNameComponent;
    private EwtContainer                m_containerScope;
    private int                         m_nDiffType;
    /**
     * Last left and right sources the scope panel was built for; loadDefaultInitialFields compares
     * against them to skip a rebuild.
     */
    private String                      m_strLeftSource;
    private String                      m_strRightSource;
    private VdbIDLSession               m_vdbIDLSessionRepository;
    /**
     * Starts as "" so the equals checks in loadDefaultInitialFields work before setDefaultContext
     * is ever called.
     */
    private String                      m_defaultObj           =  ""; //$NON-NLS-1$
    private ImageBundle                 m_vtzcImgBundle         =  null;

    private oracle.ewt.lwAWT.LWCheckboxGroup
        yesNoNamesGroup;

    private oracle.ewt.lwAWT.LWCheckbox
        allNames,
        someNames;
    /**
     * Constructor for the Object Names wizard page
     */
    public VtzcNamesWizardPage(EwtContainer parent, String text, String name, VtzBaseWizard wiz)
        throws MalformedURLException
    {
        super(parent, text,wiz);
        m_strTitle = text;
    }

    /**
     * Method needed by subclasses of VtzBaseWizardPage to add their components to the
     * container.
     */

    public void addControls(){
        // The page itself checks the choice before the wizard leaves it, in wizardValidatePage.
        addWizardValidateListener(this);

        EwtContainer myWesternPanel = null;

        // With no wizard the western panel stays null, and wizardLayout gets it as null with no
        // title or image.
        if (wiz != null)
        {
            // Load the page image into memory
            Image myGif = wiz.getImageBundle().getImage("1702"); //$NON-NLS-1$

            // Init media tracker for this image
            wiz.globalTracker.addImage(myGif, 1);

            // Create Image Canvas with the image
            ImageCanvas myImageCanvas = new ImageCanvas(myGif);


            myWesternPanel = new EwtContainer();

            myWesternPanel.setLayout(new java.awt.BorderLayout());



            MultiLineLabel tlabel = new MultiLineLabel(oracle.ewt.textWrapper.WordWrapper.getTextWrapper(), m_strTitle);
            tlabel.setAlignment(3);
            tlabel.setFont(new Font("Times", 1, 16)); //$NON-NLS-1$

            myWesternPanel.add(tlabel,"North");
            myWesternPanel.add(myImageCanvas);


        }
        // Created here, before addDataControls, because that method adds its grid into this
        // container and returns it.
        m_containerMain = new EwtContainer(new BorderLayout());


        info = addDataControls();
        wizardLayout(myWesternPanel, info);

    }
    public EwtContainer addDataControls(){
        m_labelBanner = new MultiLineLabel(oracle.ewt.textWrapper.WordWrapper.getTextWrapper(),
                                           VtzBaseWizard.getMessageBundle().getMessage("7069", false)); //$NON-NLS-1$
        m_labelBanner.setAlignment(1);

        VtzGridPanel dataSubpanel = new VtzGridPanel();

        dataSubpanel.add(m_labelBanner    , 0, 0, 0, 1, 2 , GridBagConstraints.NORTHWEST, 1.0, 1.0, 5, 0, 0, 5);

        yesNoNamesGroup = new oracle.ewt.lwAWT.LWCheckboxGroup();

        // Starts selected, so a fresh page means all names and the scope panel is hidden once it
        // is shown.
        allNames = new oracle.ewt.lwAWT.LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("10408", false),  //$NON-NLS-1$
                              yesNoNamesGroup,
                              true);

        // Both options report to itemStateChanged, which shows or hides the scope panel.
        allNames.addItemListener(this);
        allNames.setBounds (10, 1, 150, 24);
        allNames.getAccessibleContext().setAccessibleName(VtzBaseWizard.getMessageBundle().getMessage("10408", false)); //$NON-NLS-1$

        someNames = new oracle.ewt.lwAWT.LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("10407", false),  //$NON-NLS-1$
                              yesNoNamesGroup,
                              false);

        someNames.addItemListener(this);
        someNames.setBounds (10, 1, 150, 24);
        someNames.getAccessibleContext().setAccessibleName(VtzBaseWizard.getMessageBundle().getMessage("10407", false)); //$NON-NLS-1$

        dataSubpanel.add(allNames ,0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 20, 0, 0);
        dataSubpanel.add(someNames,0, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 2, 20, 20, 0);

        m_containerMain.add(dataSubpanel,"North"); //$NON-NLS-1$
        return m_containerMain;

    }
    // object name that is preselected in the name component
    public String getDefaultContext() {
        return m_defaultObj;
    }

    /**
     * Shows the name scope only when the user chooses to compare specific names.
     * @param   event The event passed to the method from the input checkboxes.
     */
    public void itemStateChanged (java.awt.event.ItemEvent event)
    {
        if (allNames.getState() == true)
        {
            m_containerScope.setVisible(false);
        }
        else if (someNames.getState() == true)
        {
            m_containerScope.setVisible(true);
        }
    }


    /**
     * Called each time the page is loaded; the early returns in the switch keep the existing name
     * component and the user's picks when the sources have not changed.
     */
    public void loadDefaultInitialFields() {

        int    nDiffType = m_vtzcDiffWiz.getDiffObject().getDiffType();

        int nPageOffset;
        int nValue;
        // Types 0 and 1 put 5 and 8 into the title, all other types 8 and 11; for example type 2
        // builds the title with 8 and then 11 between the message parts.
        if ((nDiffType==0) ||
          (nDiffType==1)) {
            nPageOffset = 5;
            nValue = 8;
        }
        else {
            nPageOffset = 8;
            nValue = 11;
       }
        ((VtzBaseWizard)m_vtzcDiffWiz).setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009", false)+VtzBaseWizard.getMessageBundle().getMessage("0007", false)+"Object Names"+VtzBaseWizard.getMessageBundle().getMessage("0006", false)+nPageOffset+VtzBaseWizard.getMessageBundle().getMessage("0008", false)+nValue);
        String strSourceLeft = m_vtzcDiffWiz.getDiffObject().getLeftDatabaseName();
        String strSourceRight = m_vtzcDiffWiz.getDiffObject().getRightDatabaseName();
        String strBaselineLeft = m_vtzcDiffWiz.getDiffObject().getLeftBaselineId();
        String strBaselineRight = m_vtzcDiffWiz.getDiffObject().getRightBaselineId();

        // Each case takes the left and right source from either the database name or the baseline
        // id; type 0 uses the left database name with an empty right side. For type 3 with left
        // database "A" and right baseline "B", a second visit with the same "A" and "B" returns at
        // once. Type -1 clears both and always rebuilds, and a type with no case keeps the cached
        // values and rebuilds.
        switch (nDiffType) {
            case -1:
                m_strLeftSource = "";  //$NON-NLS-1$
                m_strRightSource = "";  //$NON-NLS-1$
                break;

            case 0:
                if (strSourceLeft.equals(m_strLeftSource) && m_strRightSource.equals("")) { //$NON-NLS-1$
                    return;
                }
                m_strLeftSource = strSourceLeft;
                m_strRightSource = ""; //$NON-NLS-1$
                break;

            case 1:
                if (strBaselineLeft.equals(m_strLeftSource) && m_strRightSource.equals("")) { //$NON-NLS-1$
                    return;
                }
                m_strLeftSource = strBaselineLeft;
                m_strRightSource = ""; //$NON-NLS-1$
                break;

            case 3:
                if (strSourceLeft.equals(m_strLeftSource) && strBaselineRight.equals(m_strRightSource)) {
                    return;
                }
                m_strLeftSource = strSourceLeft;
                m_strRightSource = strBaselineRight;
                break;

            case 4:
                if (strBaselineLeft.equals(m_strLeftSource) && strSourceRight.equals(m_strRightSource)) {
                    return;
                }
                m_strLeftSource = strBaselineLeft;
                m_strRightSource = strSourceRight;
                break;

            case 2:
                if (strSourceLeft.equals(m_strLeftSource) && strSourceRight.equals(m_strRightSource)) {
                    return;
                }
                m_strLeftSource = strSourceLeft;
                m_strRightSource = strSourceRight;
                break;

            case 5:
                if (strBaselineLeft.equals(m_strLeftSource) && strBaselineRight.equals(m_strRightSource)) {
                    return;
                }
                m_strLeftSource = strBaselineLeft;
                m_strRightSource = strBaselineRight;
                break;
        }
        try {
            // The finally block restores the default cursor and unfreezes repaints even if
            // building the panel throws.
            wiz.getVtzApp().setWaitCursor();
            m_vtzcDiffWiz.getDiffObject().createNamesVector();

            m_containerMain.freezeRepaints();

            // The old scope panel is emptied and removed so that only one panel sits in the Center
            // slot.
            if (m_containerScope != null) {

                    m_containerScope.removeAll();
                    m_containerMain.remove(m_containerScope);
            }

            m_containerScope = new EwtContainer(new java.awt.BorderLayout(20, 20));

            try {
                // If the repository session cannot be had, the reason is traced and the
                // application exits with code 1.
                m_vdbIDLSessionRepository = wiz.getVtzApp().getVboRepositorySession();
            }
            catch (VdbSQLException ex) {
                VxxtTRACE.out(ex.reason);
                wiz.getVtzApp().exitApp(1, true, ex.reason);
            }
            // With no default object the component gets the names kept in m_strSelectedNames,
            // which may still be null; otherwise a one-element array holding the default object
            // replaces them.
            if (m_defaultObj.equals("")) { //$NON-NLS-1$
                m_vtzfNameComponent = new VtzfNameComponent(m_vtzcDiffWiz.getDiffObject(), m_strSelectedNames, m_vdbIDLSessionRepository);
            }
            else{
                m_strSelectedNames = new String[1];
                m_strSelectedNames[0] = new String (getDefaultContext());
                m_vtzfNameComponent = new VtzfNameComponent(m_vtzcDiffWiz.getDiffObject(), m_strSelectedNames, m_vdbIDLSessionRepository);
            }
            m_containerScope.setBorderPainter(UIManager.createGroupBoxPainter(VtzBaseWizard.getMessageBundle().getMessage("10411", false))); //$NON-NLS-1$

            VtzGridPanel scopeSubpanel = new VtzGridPanel();

            // The name component's container fills the grid cell and grows with the page, with the
            // note label below it.
            scopeSubpanel.add(m_vtzfNameComponent.getContainer(), 0, 0, 1, 2, 1, GridBagConstraints.NORTHWEST, 1.0, 1.0, 15, 35, 15, 35);
            MultiLineLabel tlabel = new MultiLineLabel(oracle.ewt.textWrapper.WordWrapper.getTextWrapper(),
               VtzBaseWizard.getMessageBundle().getMessage("10410", false)); //$NON-NLS-1$
            tlabel.setAlignment(1);

            scopeSubpanel.add(tlabel , 0, 3, 1, 1, 1, GridBagConstraints.NORTHWEST, 0.0, 0.0, 20, 35, 0, 25);

            m_containerScope.add(scopeSubpanel,"Center"); //$NON-NLS-1$

            m_containerMain.add(m_containerScope, "Center"); //$NON-NLS-1$

            // Layout is redone and the content repainted so that the newly added scope panel
            // appears.
            getContent().doLayout();
            getContent().invalidate();
            getContent().validate();
            getContent().repaint();
        }
        finally {
            m_containerMain.unfreezeRepaints();
            wiz.getVtzApp().setDefaultCursor();
        }
    }

    /**
     * The scope panel may have just been rebuilt, so its visibility is set again from the current
     * option before the help topic is set.
     */
    public void onShow() {

        if (m_containerScope!= null)
        {
            if (allNames.getState() == true)
            {
                m_containerScope.setVisible(false);
            }
            else if (someNames.getState() == true)
            {
                m_containerScope.setVisible(true);
            }
        }
        ((LWComponent)getParent()).setHelpBook("master"); //$NON-NLS-1$
        ((LWComponent)getParent()).setHelpTopic("vtzObject_Names_page_Compare_Database_Objects"); //$NON-NLS-1$
    }
    /**
     * Hands session release to the name component, if loadDefaultInitialFields has built one.
     */
    public void releaseSessions() {
      if (m_vtzfNameComponent != null)
        m_vtzfNameComponent.releaseSessions();
    }

    public void saveWizard(VtzcDiffWiz diffWiz)
    {
        m_vtzcDiffWiz = diffWiz;  // save the wizard to reach its diff object
    }
    /**
     * A non-empty value is used at the next rebuild as the single preselected name; no rebuild
     * happens while the sources stay the same.
     */
    public void setDefaultContext(String strObj) {
        m_defaultObj = strObj;
    }
    public void wizardValidatePage(WizardEvent wizardevent) {
        int i;
        // The bundle is only used for the icon of the expression alert below.
        m_vtzcImgBundle                = new ImageBundle("Vtzc");

        // Choosing specific names needs at least one selected name, or the move is cancelled.
        if (allNames.getState() == false)
        {
          Vector vSelection = m_vtzfNameComponent.getSelectedNames();
          if (vSelection.size() == 0 )
          {
                // The alert is shown and disposed, then the event is cancelled so the wizard stays
                // on this page.
                AppAlert alert = wiz.getVtzApp().getEwtAlert(VtzBaseWizard.getMessageBundle().getMessage("10409", false),//$NON-NLS-1$
                                            1,
                                            1);
                alert.runAlert();
                ((BufferedDialog)alert).dispose();
                ((Cancelable)wizardevent).cancel();
                return;
          }
          else
          {
            // Each selected name is appended to the diff object's name list, and any-name is set
            // to false along the way.
            for (i = 0; i < vSelection.size(); i++)
            {
                m_vtzcDiffWiz.getDiffObject().setAnyName(false);
                m_vtzcDiffWiz.getDiffObject().addNameToNamesVector((String)vSelection.elementAt(i));
            }
            // Text still in the expression field, not added as a name, raises a confirmation alert
            // built from message 10096 with the expression as its argument.
            String expression = m_vtzfNameComponent.getExpression();
            // An expression left in the Add Name field opens the confirmation alert.
            if (!expression.equals(""))  //$NON-NLS-1$
            {
              Object[] oArgForManyLetters = { expression };
              String sOMsg = VtzBaseWizard.getMessageBundle().getMessage("10096", false, oArgForManyLetters); //$NON-NLS-1$
              AppAlert alterOverWriteProject = new AppAlert((BufferedFrame)((Component)wiz).getParent(), 1, 3);
              ((BufferedDialog)alterOverWriteProject).setTitle(VtzBaseWizard.getMessageBundle().getMessage("1064",false)); //$NON-NLS-1$
              ((BaseAlert)alterOverWriteProject).setMessage(sOMsg);
              ((BaseAlert)alterOverWriteProject).setIcon(m_vtzcImgBundle.getImage("1030")); //$NON-NLS-1$
              int option = alterOverWriteProject.runAlert();
              // Option 1 cancels the move and keeps the page; any other answer disposes the alert
              // and lets the wizard go on.
              if (option == 1)
              {
                  ((Cancelable)wizardevent).cancel();
                  ((BufferedDialog)alterOverWriteProject).dispose();
                  return;
              }
              else  ((BufferedDialog)alterOverWriteProject).dispose();
            }

          }
        }
        else if (allNames.getState() == true)
          m_vtzcDiffWiz.getDiffObject().setAnyName(true);
    }

}
