/*
 * Shows the list of database service targets in the capture wizard and turns the chosen one into a
 * session and credentials stored on the wizard. Create builds the fixed layout once; CreateEx, on
 * each entry, sets the title for the wizard mode and rebuilds the list the first time or after the
 * baseline page changed. The list preselects a target from the source database in mode 2 or from
 * the last validated service, and item events keep Next in step with whether anything is selected.
 * wizardValidatePage does the real work on Next, skips a repeat validation of the same service and
 * cancels the move on any failure.
 */
package oracle.sysman.vtz.vtzb;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.VtzBaseWizard2;
import oracle.sysman.vtz.VtzBaseWizardPage2;
import oracle.sysman.vtz.vtzi.VtziGridPanel;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzbDatabasePage extends VtzBaseWizardPage2
                              implements ItemListener {

    private String m_strIntroBanner;
    private String m_strTitle;
    private String m_strDescription;
    private boolean m_bLogonDone = false;
    private LWDataSourceList m_listDB = null;
    /**
     * Set by the first initDBList call; together with the baseline page's modified flag it decides
     * whether CreateEx rebuilds the list.
     */
    private boolean m_bDatabaseListInitialized = false;
    /**
     * Name of the service whose session was last opened; empty at first, and reset to empty when
     * the session or credentials come back null so that the next attempt retries.
     */
    private String m_strSelectedService = "";
    /**
     * Grid holding the prompt label in row 0 and the service list in row 1.
     */
    private VtziGridPanel m_panelGroup;

    /**
     * Constructor  - call the VtzBaseWizardPage2 constructor
     */
    public VtzbDatabasePage(EwtContainer parent, String title,
                            VtzBaseWizard2 wizard)
                            throws MalformedURLException {

        super(parent, title, wizard, 1);
        Create();
    }

    private void Create() {
        m_strIntroBanner = new StringBuffer(String.valueOf(
                                           getMessageBundle().getMessage("9006", false)))
                                           .append(getMessageBundle().getMessage("9022", false))
                                           .toString();


        m_strDescription = getMessageBundle().getMessage("9035", false);



        m_strTitle = new StringBuffer(String.valueOf(m_Wiz.getApplicationName()))
                                      .append(getMessageBundle().getMessage(
                                                                            "9130", false)).toString();

        // Only mode 2 arrives with a source database to preselect, so only there is Next enabled
        // before the list exists.
        if (((VtzbDBCaptureWizard)getWizard()).getWizardMode() == 2)
           setCanAdvance(true);
        else
           setCanAdvance(false);

        /*create the right panel*/
        EwtContainer rightPane = new EwtContainer();

        rightPane.setLayout(new BorderLayout());
        rightPane.setBorderPainter(new FixedBorderPainter(0, 5, 0, 0));

        LWComponent text = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                              m_strDescription);

        text.setAlignment(1);
        rightPane.add(BorderLayout.NORTH, text);

        // Create the panel
        m_panelGroup = new VtziGridPanel();
        rightPane.add(BorderLayout.CENTER, m_panelGroup);

        // Row 0 holds the prompt; initDBList later puts the list in row 1 with both weights 1.0 so
        // that it takes the remaining space.
        m_panelGroup.add(new LWLabel(getMessageBundle().getMessage("9036",
                         false)), 0, 0, 1, 1, 0, 18, 0.0, 0.0,
                         0, 0, 5, 10);

        super.Create(m_strIntroBanner, "1410", m_strTitle, rightPane);

    }


    protected void CreateEx() {
        VtzbDBCaptureWizard wizard = (VtzbDBCaptureWizard)getWizard();

        setTitleEx();

        // The list is rebuilt only the first time or when the baseline page reports changes;
        // otherwise the earlier list and its selection are kept.
        if ( m_bDatabaseListInitialized == false || getBaselinePageModified() == true) {
            initDBList();
        }
    }

    public String getSelectedDB() {
        return m_strSelectedService;
    }

    void initDBList() {

        VtzbDBCaptureWizard wizard = (VtzbDBCaptureWizard)getWizard();
        m_bDatabaseListInitialized = true;

        //If list does not exist, create it. Else remove it and re-add it anew.

        if (m_listDB == null) {
            m_listDB =
                    new LWDataSourceList(new ArrayOneDDataSource((String[])null));
            m_listDB.setBackground(Color.white);
            m_listDB.addItemListener(this);
        } else {
            m_panelGroup.remove(m_listDB);
        }

        VxxtTRACE.out("Wizard Mode: " + wizard.getWizardMode());
        String strDefault = null;
        // In mode 2 the wizard's source database is the preferred default.
        if (wizard.getWizardMode() == 2) {
           strDefault = wizard.getSourceDB();
           VxxtTRACE.out("Input Source DB: " + strDefault);
        }

        //get the array data source of the list
        ArrayOneDDataSource ds = (ArrayOneDDataSource)m_listDB.getDataSource();

        //clear the list
        ds.removeItems(0, m_listDB.getItemCount());

        // The last validated service, used below as the context to reselect after a rebuild.
        String strWizContext = getSelectedDB();

        //get the database services
        Target[] targets = ((VtzBaseWizard2) wizard).getDBServices();

        int nIndex = 0;
        int nDefault = -1;
        if (targets != null) {
            String[] servicesList = new String[targets.length];
            for (int i = 0; i < targets.length; i++) {
                String strTarget = targets[i].name;

                // Each pass writes the next name into the array and replaces the list contents
                // with the whole array, so after the last pass the list holds every target name in
                // target order.
                servicesList[nIndex] = strTarget;
                ds.removeItems(0, servicesList.length);
                ds.addItems(0, servicesList);
                nIndex++;

                // Defaults are tried in this order: the mode 2 source database by exact match,
                // then the last validated service ignoring case, then the database page's selected
                // name by exact match, and otherwise the first row. For example, with targets orcl
                // and test and a last validated service TEST, the second pass matches and nDefault
                // becomes 1.
                if (wizard.getWizardMode() == 2) {
                   // Check if the source database equals current target
                   if (strDefault.equals(strTarget)) {
                          nDefault = i;
                          setCanAdvance(true);
                   }
                }
                else if (strWizContext != null && strWizContext.length() > 0) {
                    //Set the previously selected database name as context.
                    VxxtTRACE.out("DB Context: " + strWizContext);
                    if (strTarget.equalsIgnoreCase(strWizContext)) {
                        m_listDB.select(m_listDB.getItemCount() - 1);
                        nDefault = i;
                        setCanAdvance(true);
                    }
                } else if (wizard.getDatabasePage().getSelectedDB() != null &&
                        wizard.getDatabasePage().getSelectedDB().length() > 0) {
                    // If context info exists, check if it equals current target
                    if (strTarget.equals(wizard.getDatabasePage().getSelectedDB())) {
                        nDefault = i;
                        setCanAdvance(true);
                    }
                } else if (m_listDB.getItemCount() > 0) {
                    m_listDB.select(0);
                    setCanAdvance(true);
                }
            }
        }

        // Any match found above wins over the first-row fallback.
        if (nDefault != -1) {
            m_listDB.select(nDefault);
        }

        m_panelGroup.add(m_listDB, 0, 1, 1, 1, 1, 18, 1.0, 1.0,
                0, 0, 10, 10);
    }

    public void itemStateChanged(ItemEvent e) {
        // Next is enabled exactly while the list has a selected item.
        if (e.getSource() == m_listDB) {
            if (m_listDB.getSelectedItem() == null)
                setCanAdvance(false);
            else
                setCanAdvance(true);
        }
    }

    public boolean logonCallback() {
        m_bLogonDone = true;

        return true;
    }

    /**
     * Points the parent's help at the database page topic each time this page is shown.
     */
    public void onShow() {
        ((LWComponent)getParent()).setHelpBook("master");
        ((LWComponent)getParent()).setHelpTopic("vtzDatabase_page_Create_Baseline");
    }

    public void setSelectedDB(String strDB) {
        m_strSelectedService = strDB;
    }

    private void setTitleEx() {

        // Modes 2 and 7 share one title message; modes without a case keep the title built in
        // Create, which is still passed to the wizard below.
        switch (((VtzbDBCaptureWizard)getWizard()).getWizardMode()) {
        case 1:
             m_strTitle = new StringBuffer(String.valueOf(m_Wiz.getApplicationName()))
                                            .append(getMessageBundle().getMessage("9029",
                                                                                  false)).toString();
             break;

        case 2:
             m_strTitle = new StringBuffer(String.valueOf(m_Wiz.getApplicationName()))
                                            .append(getMessageBundle().getMessage("9114",
                                                                                  false)).toString();
             break;
        case 7:
             m_strTitle = new StringBuffer(String.valueOf(m_Wiz.getApplicationName()))
                                            .append(getMessageBundle().getMessage("9114",
                                                                                  false)).toString();
             break;
        default:
            break;
        }

        getWizard().setTitle(m_strTitle);
    }

    public void wizardSelectionChanged(WizardEvent e) {
        super.wizardSelectionChanged(e);
    }

    public void wizardValidatePage(WizardEvent e) {
        VtzbDBCaptureWizard wizard = (VtzbDBCaptureWizard)getWizard();

        String strDBSrvDisplay = "";
        // Base message for session failures; the catch blocks append the service name, the
        // exception reason and the contact text to it.
        String strMsg = getMessageBundle().getMessage("7053", false);
        String strContactSysAdmin = getMessageBundle().getMessage("7054",
                false);

        //Validate input
        String strSelectedDB = m_listDB.getSelectedItem();
        // With nothing selected, an alert is shown and the page change is cancelled.
        if (strSelectedDB == null) {
            // prepare alert
            AppAlert alert = m_Wiz.getVtzApp().getEwtAlert(getMessageBundle()
                                                           .getMessage("9037", false),
                                                           1,
                                                           1);

            //show error
            alert.runAlert();
            alert.dispose();
            e.cancel();

            return;
        }

        // From here on, the finally block restores the cursor on every path, including the early
        // returns.
        m_Wiz.getVtzApp().setWaitCursor();

        VdbIDLSession dbService = null;
        VxxTargetCredentials credSrc = null;

        try {
            String strNodeServiceDisplay = "";

            //Check if DB Service has already been processed for this page
            if (m_strSelectedService.equals(strSelectedDB)) {

                  wizard.setDatabasePageModified(false);
               
               return; //just return
            }
            else
               wizard.setDatabasePageModified(true);


           // The selection is recorded before the session is opened, so the two null checks below
           // must clear it again.
           m_strSelectedService = strSelectedDB;

           //Open database session for this service
           dbService = m_Wiz.getVtzApp().getServiceSession(strSelectedDB);

           if( dbService == null) {
               m_strSelectedService="";
               e.cancel();
               return;
           }
           //Get the db credentials
           credSrc = m_Wiz.getVtzApp().getServiceCredentials(strSelectedDB);

           ((VtzbDBCaptureWizard)getWizard()).setSourceCredentials(credSrc);
           // The credentials are already stored on the wizard before this check, whether they are
           // null or not.
           if( credSrc == null) {
               m_strSelectedService ="";
               e.cancel();

               return;
           }
           ((VtzbDBCaptureWizard)getWizard()).setSourceDB(strSelectedDB);
           ((VtzbDBCaptureWizard)getWizard()).setSourceSession(dbService);



       } catch (VdbLostConnectionException lsex) {

           // The message is built from the base text, the service name if a session exists, and
           // the reason, each followed by message 9008, then the contact text; it goes to exitApp
           // with a 0011 prefix.
           if (dbService != null)
               strMsg += (dbService.getService() + getMessageBundle().getMessage(
                       "9008", false));

           strMsg += (lsex.reason + getMessageBundle().getMessage("9008", false));
           strMsg += strContactSysAdmin;

           //display message to user and cancel the process
           m_Wiz.getVtzApp().exitApp(1, true, "0011 " + strMsg);
           e.cancel();

           VxxtTRACE.out(lsex.reason);
           VxxtTRACE.stackTrace(lsex);
       

       } catch (VdbSQLException lsex) {

           // The message is built and reported the same way as for a lost connection.
           if (dbService != null)
               strMsg += (dbService.getService() + getMessageBundle().getMessage(
                       "9008", false));

           strMsg += (lsex.reason + getMessageBundle().getMessage("9008", false));
           strMsg += strContactSysAdmin;

           //display message to user and cancel the process
           m_Wiz.getVtzApp().exitApp(1, true, "0011 " + strMsg);
           e.cancel();

           VxxtTRACE.out(lsex.reason);
           VxxtTRACE.stackTrace(lsex);

       
       } finally {

           // Runs after the early returns as well, so the wait cursor never outlasts validation.
           m_Wiz.getVtzApp().setDefaultCursor();
       }
    }
}
