/*
 * Shows a job's script output log and starts, follows and stops script runs on a backend
 * destination. initializePage loads the saved log for the current history id into a read-only text
 * area, then registers a callback tie with the destination. Later output arrives through
 * updateScriptExecutionStatusText, clearTextArea and stopScriptExecution, and each of these
 * ignores calls whose history id differs from m_historyId. startExecuteThread gets a new history
 * id from bumpVersion, posts a version update and launches the script through executeScript. On
 * most backend failures it calls revertState on the owning VtozJobPropertySheet and reports the
 * error.
 */
package oracle.sysman.vto.vtoz;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback;
import oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallbackOperations;
import oracle.sysman.vbo.vboz._tie_VbozScriptExecutionStatusCallback;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzExecutionInterfaceObject;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property sheet page of a job object.  It runs the job's script on the
 * destination, shows the script output log in a read-only text area and
 * lets the user save that output to a file.
 *
 */
public class VtozJobJobPage extends VtozPropertyPage implements ActionListener, VbozScriptExecutionStatusCallbackOperations {
        /**
         * Bundle shared with VtozPropertySheet; all labels and messages on this page are looked up
         * in it by numeric key.
         */
        private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

        private LWTextArea       text_area             =null;
        private EwtContainer     mainPanel             =null;
        private ScrollBox        teditScrollBox;
        private int              m_execType            =0;
        /**
         * Reset to 1 by the constructors and set to one past the number of saved log lines by
         * readSavedLogLines.
         */
        private int              counter               = 1;
        private VbozDestination destination;
        /**
         * When set, its executionSignal is called both after a script is launched and after a run
         * completes.
         */
        private VtzExecutionInterfaceObject m_execInterfaceObj = null;
        private PushButton       m_saveButton         = null;
        /**
         * True suppresses the Save button, so m_saveButton stays null and actionPerformed never
         * matches an event source.
         */
        private boolean          m_invoker            = false;
        private boolean          m_listenerNotAdded   = false;
        /**
         * -1 means the history is not yet known. getSavedLogLines replaces it with the
         * destination's current history id, and startExecuteThread sets it to each new run's id.
         * All callbacks filter on this value.
         */
        private int              m_historyId          = -1;
    /**
     * Created lazily by getTieObject, so that one tie identifies this page to the destination
     * across calls.
     */
    private VbozScriptExecutionStatusCallback m_scriptExecutionStatusCallback = null;

 /**
 *  Construct our single property page.
 *
 * @param   historyId         the execution history id shown by this page
 * @param   destination       the backend destination object
 * @param   invoker           if true, no Save button is shown
 * @param   parent            the application
 */
    public VtozJobJobPage(int historyId, VbozDestination destination, boolean invoker, VtzApplication parent) {
                // The page title comes from bundle key 5017.
                super(m_vtozMsgBundle.getMessage("5017", false), parent);

        // setObject also resets m_historyId to -1, so the historyId assignment below must come
        // after it or the given id would be lost.
        setObject(destination);
        counter             = 1;
        m_listenerNotAdded  = false;
        m_invoker           = invoker;
        m_historyId         = historyId;

    }

 /**
 *  Construct our single property page.
 *
 * @param   destination       the backend destination object
 * @param   invoker           if true, no Save button is shown
 * @param   parent            the application
 */
    public VtozJobJobPage(VbozDestination destination, boolean invoker, VtzApplication parent) {
                super(m_vtozMsgBundle.getMessage("5017", false), parent);

        // This constructor leaves m_historyId at -1 from setObject, so getSavedLogLines will fetch
        // the destination's current history id instead.
        setObject(destination);
        counter             = 1;
        m_listenerNotAdded  = false;
        m_invoker           = invoker;

    }

        /**
        *  Our button panel has provided only one button to press -- the Save
        *  button.
    */
    public void actionPerformed(ActionEvent ev) {

            // Only the Save button is wired to this listener; events from any other source are
            // ignored.
            if (ev.getSource()==m_saveButton)
            saveScript();

    }

        /**
         * Asks the destination to start an execution of the given type for the domain user and
         * returns the new history id. On a backend failure it reverts the sheet, reports the error
         * and returns -1, which startExecuteThread treats as "do not run".
         */
        public int bumpVersion(int execType) {
                int historyId = -1;
        try {
            historyId = ((VbozDestination)getObject()).startingExecution(execType, VtzApp.getDomainUser());
        } catch (VboInsufficientInitException vfe) {
            ((VtozJobPropertySheet)getPS()).revertState();
            VxxtTRACE.out("Error attempting to execute a script.");
            VxxtTRACE.stackTrace(vfe);
            reportError(m_vtozMsgBundle.getMessage("9051", false), null, null);
        } catch (VbozDestinationException vfe) {
            ((VtozJobPropertySheet)getPS()).revertState();
            // The exception's reason text is appended to the localized message both in the trace
            // and in the error shown to the user.
            VxxtTRACE.out(new StringBuffer(String.valueOf(m_vtozMsgBundle.getMessage("9051", false))).append(vfe.reason).toString());
            VxxtTRACE.stackTrace(vfe);
            reportError(new StringBuffer(String.valueOf(m_vtozMsgBundle.getMessage("9051", false))).append(vfe.reason).toString() , null, null);
        }
        return historyId;
        }

    /**
     * Callback from the destination; it empties the log only for the run this page is following.
     */
    public void clearTextArea(int histId) {
        if (histId != m_historyId)
            return;
        ((LWTextComponent)text_area).setText("");
    }

 /**
 * display this property page to the user for the first time.
 */
    public void displayPage() {

        // set up of panel where the text edit will go
        // now set up the GridBagConstraints so we can add the text edit and the
        // button
        GridBagLayout gb   = new GridBagLayout();
        // A single constraints object is reused for both components and mutated between the two
        // setConstraints calls; GridBagLayout copies the constraints when they are set.
        GridBagConstraints gbc = new GridBagConstraints();
        this.setLayout(gb);

        // The log cell at (0,0) takes all extra space and fills both directions, so the output
        // area grows with the page.
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 100.0;
        gbc.weighty = 100.0;
        gbc.fill = GridBagConstraints.BOTH;

        // Display script output
        if (text_area == null) {
            // An existing text area is reused if the page is laid out again, but it is always
            // cleared and made read-only.
            text_area = new LWTextArea("");
        }
        ((LWTextComponent)text_area).setText("");
        ((LWTextComponent)text_area).setEditable(false);
        teditScrollBox = new ScrollBox(text_area,
                                         0,
                                         0);
         gb.setConstraints(teditScrollBox, gbc);
         this.add(teditScrollBox);

        // The Save button row is built only for non-invoker pages.
        if (!m_invoker) {
                // Set up of save button for script output
                VtxButtonPanel buttonPanel = new VtxButtonPanel();
                m_saveButton  = new PushButton(m_vtozMsgBundle.getMessage("9006", false));
                buttonPanel.add(m_saveButton);  // Save button
                m_saveButton.addActionListener(this);

                gbc.gridx = 0;
                gbc.gridy = 2;
                gbc.gridwidth = 1;

                // Zero weights, no fill and an east anchor keep the button panel at its preferred
                // size, aligned right below the log.
                gbc.weightx = 0;
                gbc.weighty = 0;
                gbc.fill = GridBagConstraints.NONE;
                gbc.anchor = GridBagConstraints.EAST;

                 gb.setConstraints(buttonPanel, gbc);
                 this.add(buttonPanel);
        }
    }

        /**
        *  This is how we do the "heavyweight" operation of executing a script.
    */
    private void executeScript(int histId, int execType) throws IOException, IllegalArgumentException, VbozDestinationException, VboInsufficientInitException {

            // Builds the arguments for the destination's script runner and starts the run with
            // this page's tie as the status callback. It then releases the sheet's destination
            // session.
            String execTypeStr;
        String pathAndFile = VtzApp.getOraTclShPath();

            VxxTargetCredentials destCreds = ((VtozJobPropertySheet)getPS()).getDestinationCredentials();

            // 2 = proceed, 3 = revert, 4 = cleanup
            switch (execType) {
            // The numeric type becomes a word padded with spaces, for example 3 becomes " revert
            // ". Any other value is reported and then thrown as an unchecked exception, which
            // startExecuteThread does not catch.
            case 2:
                execTypeStr = new String(" proceed ");
                break;
            case 3:
                execTypeStr = new String(" revert ");
                break;
            case 4:
                execTypeStr = new String(" cleanup ");
                break;
            default:
                IllegalArgumentException iae =
                    new IllegalArgumentException("Illegal execType argument to VtozJobJobPage.executeScript: " + execType);
                reportError(m_vtozMsgBundle.getMessage("9052", false), iae.getMessage(), iae);
                throw iae;
            }

            String planName = "", custScriptName = "";

            // If the TNS lookup yields an empty string, the raw service name from the credentials
            // is used as the connect target.
            String tnsDescriptor = VtzApp.getTnsDescriptor(destCreds.service);
            String actualService   = new String();
            actualService = tnsDescriptor;
            if (tnsDescriptor.equals("")) {
                actualService = destCreds.service;
            }
            // The connect string has the form username/password@service. The role from the
            // credentials is passed separately as connectHow.
            String connectionInfo = destCreds.username + "/" + destCreds.password +
                                    "@" + actualService ;
            String connectHow = destCreds.role;

            destination.startScriptExecution(getTieObject(), pathAndFile, connectionInfo, " false ", execTypeStr, connectHow);

            // The session is released after launching the script. A SQL or lost-connection failure
            // here is only shown in an alert and does not undo the launch.
            try {
                ((VtozJobPropertySheet)getPS()).releaseDestinationSession();
            } catch (VdbSQLException vsqe) {
                AppAlert alert = getVtzApp().getEwtAlert(vsqe.reason,
                                                         1,
                                                         1);
                alert.runAlert();
                alert.dispose();
            } catch (VdbLostConnectionException vlce) {
                AppAlert alert = getVtzApp().getEwtAlert(vlce.reason,
                                                         1,
                                                         1);
                alert.runAlert();
                alert.dispose();
            }

    }

    public void executionError(int histId) {
        if (histId != m_historyId)
            return;
    }

        /**
         * Delegates to the destination, identifying this page by its tie.
         */
        public boolean getExecutionThread() {
                return destination.getExecutionThread(getTieObject());
        }

    /**
    *  Returns the destination object shown by this page.
    */
    protected VboObject getObject() {
        return destination;
    }

        /**
         * Resolves the history id to show, if none is set yet, and then fills the text area from
         * the saved log of that history.
         */
        private void getSavedLogLines() throws VboInsufficientInitException, VbozDestinationException {
        VbozDestination destination = (VbozDestination)getObject();
        if (m_historyId == -1) {
            m_historyId = destination.getCurrentHistoryId();
        }
        readSavedLogLines(m_historyId);
    }

    /**
     * Creates the callback tie on the first call and returns the same tie until the field is
     * reset, as setNewBackendObject does.
     */
    public VbozScriptExecutionStatusCallback getTieObject() {
        // The tie is created on first use and reused until setNewBackendObject clears it.
        if (m_scriptExecutionStatusCallback == null) {
            m_scriptExecutionStatusCallback = new _tie_VbozScriptExecutionStatusCallback(this);
        }
        return m_scriptExecutionStatusCallback;
    }

 /**
 * Provide for initialization after page has been created.
 * Loads the saved output log of the job into the text area.
 *
 */
    protected void initializePage() throws VtoException {
        VbozDestination destination = (VbozDestination)getObject();

        // Show what's saved in the database for the current execution
        // history before registering for further output.
        try {
            // The text area is cleared first so that stale output does not stay visible if loading
            // the saved log fails.
            if (text_area != null)
                ((LWTextComponent)text_area).setText("");
            getSavedLogLines();
        } catch (VboInsufficientInitException vie) {
            VxxtTRACE.out("Error attempting to get previous job output.");
            VxxtTRACE.stackTrace(vie);
            reportError(m_vtozMsgBundle.getMessage("9050", false), null, null);
        } catch (VbozDestinationException vde) {
            VxxtTRACE.out(new StringBuffer("Error attempting to get previous job output: ").append(vde.reason).toString());
            VxxtTRACE.stackTrace(vde);
            reportError(new StringBuffer(String.valueOf(m_vtozMsgBundle.getMessage("9050", false))).append(vde.reason).toString(), null, null);
        }
        // The tie is registered only after the saved lines have been loaded, and it is registered
        // even when loading failed, so live output still reaches the page.
        destination.setClientObject(getTieObject());
    }

 /**
 *  Builds the page contents when the page is created.
 */
    protected void onCreatePage() {
        displayPage();
    }

    /**
     * Points the property sheet's help at this page's topic before the superclass activation runs.
     */
    public void onSetActive() {
            ((LWComponent)getPS()).setHelpBook("master");
            ((LWComponent)getPS()).setHelpTopic("vtzExecution_Log_page_Run_Object");
            super.onSetActive();
    }

    /**
     * When the destination version exists, reads the plan id and the latest plan version number
     * and passes them to the application's version update adapter. A backend failure reverts the
     * sheet and reports message 9051.
     */
    private void postVersionUpdateMessage() {
            try {
                VbozDestination backendObj = (VbozDestination)getObject();
                if (backendObj.doesDestVersionReallyExist()) {
                    int newPlanVersion = backendObj.getLatestPlanVersionNo();
                    int oldPlanVersion = backendObj.getLatestPlanVersionNo();
                    int planId = backendObj.getPlanId();
                    VtzVersionUpdateEvent e = new VtzVersionUpdateEvent(this, 0);
                    getVtzApp().getVersionUpdateAdapter().versionUpdated(e, planId, newPlanVersion, oldPlanVersion);
                }
            } catch (VboInsufficientInitException vie) {
                ((VtozJobPropertySheet)getPS()).revertState();
                VxxtTRACE.stackTrace(vie);
                reportError(m_vtozMsgBundle.getMessage("9051", false), null, null);
            } catch (VboDataSourceUpdateException vni) {
                ((VtozJobPropertySheet)getPS()).revertState();
                VxxtTRACE.stackTrace(vni);
                reportError(m_vtozMsgBundle.getMessage("9051", false), null, null);
            }
    }

        /**
         * Fetches the saved lines and the execution state of the history before touching the UI.
         * If there is no text area, the lines are fetched but nothing is shown.
         */
        private void readSavedLogLines(int histId)
        throws VboInsufficientInitException, VbozDestinationException {
            VbozLogLine[] lines = null;
            VbozDestination backendObj = ((VbozDestination)getObject());

            lines = backendObj.getOutputLogLines(histId);
            short st = backendObj.executing(histId);
            if (text_area != null) {
                ((LWTextComponent)text_area).setText("");
            // A state of -1 shows message 9116 in place of log lines. Otherwise each line is
            // appended and counter is set, for example to 4 when there are 3 saved lines. A
            // newline is appended in both cases.
            if (st != -1) {
                counter = lines.length + 1;
                for (int i = 0; i < lines.length; i++)
                    ((LWTextComponent)text_area).append(lines[i].line);
            } else {
                        ((LWTextComponent)text_area).append(m_vtozMsgBundle.getMessage("9116", false));
            }
            ((LWTextComponent)text_area).append("\n");
            }
        }

        /**
         * Exits the application with status 1 and the given message, whatever the history id.
         */
        public void reportError(int histId, String errorMsg) {
                getVtzApp().exitApp(1, true, errorMsg);
        }

        /**
         * Asks for a target path, writes the formatted log text there, and reports any failure in
         * an alert.
         */
        private void saveScript() {
            PrintWriter out;

            try {
                // The wait cursor set here is restored in the finally block on every path,
                // including a cancelled dialog.
                getVtzApp().setWaitCursor();

                // Prompt user for save location.
                File saveFile = null;

                String dialogTitle = m_vtozMsgBundle.getMessage("9014", false);
                String dialogMessage = m_vtozMsgBundle.getMessage("9013", false);

                String filePath = getVtzApp().showFileSave ( dialogTitle, dialogMessage );

                // Dialog was canceled, so just return
                if ( filePath == null )
                    {
                       return;
                    }

                try {
                        File f = new File( filePath );
                        // A file that cannot be opened raises a FileNotFoundException, an
                        // IOException, which is shown with message 9010 before returning.
                        FileOutputStream fos = new FileOutputStream( f );
                        out = new PrintWriter( fos );
                } catch ( IOException ioe ) {
                        AppAlert alert = getVtzApp().getEwtAlert ( m_vtozMsgBundle.getMessage("9010", true) + " " + ioe.getMessage(), 
                        1,
                        1);

                alert.runAlert();
                alert.dispose();
                VxxtTRACE.stackTrace();
                        return;
                }
            // Get the flattened out script
            String data = text_area.getText();
            // If formatText returns null, the raw text-area contents are saved instead.
            String formatData = VxxString.formatText(data);
            if (formatData == null)
                formatData = data;

            // PrintWriter does not throw on write errors and reports them only through checkError,
            // so they do not reach the catch below.
            out.print(formatData);
            out.close();

            } catch (Exception e) {
                // Any other exception in the save path is shown in an alert with its own message.
                AppAlert alert = getVtzApp().getEwtAlert (e.getMessage(), 
                    1,
                    1);

                alert.runAlert();
                alert.dispose();
                VxxtTRACE.stackTrace();
            } finally {
                getVtzApp().setDefaultCursor();
            }
        }

    /**
     * Switches to a new destination. Clearing the tie forces getTieObject to build a fresh tie,
     * which is then registered with the new destination. Unlike setObject, this keeps m_historyId.
     */
    public void setNewBackendObject(VbozDestination destinationArg){
        destination = destinationArg;
        m_scriptExecutionStatusCallback = null;
        destination.setClientObject(getTieObject());
    }

 /**
 *  Sets the backend object shown by this page and resets the history id.
 */
    public void setObject(VboObject obj) {
        // setup the local object we are maintaining so the page can use it as it
        // desires
        destination = VbozDestinationHelper.narrow(obj);
        // Resetting the history means the next load of the saved log uses the destination's
        // current history id.
        m_historyId = -1;
    }

        public void setWizardInterfaceObject(VtzExecutionInterfaceObject tkObj) {
                m_execInterfaceObj = tkObj;
        }

    /**
     * Runs one execution in this order: new history id, version update, script launch, then a
     * signal to the wizard interface. Checked backend and I/O failures revert the sheet and report
     * message 9051.
     */
    public void startExecuteThread(int execType) {
            String fullPlanName = "";

            VbozDestination backendDest = (VbozDestination) getObject();

            try {
                // bumpVersion handles its own errors and signals failure by returning -1.
                int historyId = bumpVersion(execType);
                fullPlanName = backendDest.getFullPlanName();

                if (historyId != -1) {
                    postVersionUpdateMessage();
                    // The new id is stored before the script starts so that callbacks from the new
                    // run pass the history filter.
                    m_historyId = historyId;
                    executeScript(historyId, execType);
                    if (m_execInterfaceObj != null) {
                        m_execInterfaceObj.executionSignal();
                    }
                }
        } catch (VboInsufficientInitException vie) {
            ((VtozJobPropertySheet)getPS()).revertState();
            VxxtTRACE.out("Error attempting to execute a script.");
            VxxtTRACE.stackTrace(vie);
            reportError(m_vtozMsgBundle.getMessage("9051", false), null, null);
        } catch (VboDataSourceUpdateException vni) {
            ((VtozJobPropertySheet)getPS()).revertState();
            VxxtTRACE.out("Error attempting to execute a script.");
            VxxtTRACE.stackTrace(vni);
            reportError(m_vtozMsgBundle.getMessage("9051", false), null, null);
        } catch (VbozDestinationException vfe) {
            ((VtozJobPropertySheet)getPS()).revertState();
            VxxtTRACE.out(new StringBuffer(String.valueOf(m_vtozMsgBundle.getMessage("9051", false))).append(vfe.reason).toString());
            VxxtTRACE.stackTrace(vfe);
            reportError(new StringBuffer(String.valueOf(m_vtozMsgBundle.getMessage("9051", false))).append(vfe.reason).toString() , null, null);
        } catch (IOException ioExc) {
            ((VtozJobPropertySheet)getPS()).revertState();
            VxxtTRACE.out(new StringBuffer("Error attempting to execute a script: ").append(ioExc.getMessage()).toString());
            VxxtTRACE.stackTrace(ioExc);
            reportError(new StringBuffer(String.valueOf(m_vtozMsgBundle.getMessage("9051", false))).append(ioExc.getMessage()).toString(), null, null);
        }
    }

    /**
     * Asks the destination to stop the running script, identifying this page by its tie.
     */
    public void stopExecuteThread() {
        // stop the destination process
        destination.stopScriptExecution(getTieObject(), false);
    }

    /**
     * Completion callback. For the followed run, it reports the exit status to the property sheet,
     * posts a version update and signals the wizard interface.
     */
    public void stopScriptExecution(int historyId, boolean exitStatus){

        if (historyId != m_historyId)
            return;

        VbozDestination destination = (VbozDestination)getObject();
        // reports exit status to property sheet
        ((VtozJobPropertySheet)getPS()).execScriptCompleted(
                                         exitStatus, destination);
        this.postVersionUpdateMessage();
        if (m_execInterfaceObj != null) {
            m_execInterfaceObj.executionSignal();
        }
    }

        /**
         * Appends live output for the followed run. It uses text_area without a null check, so it
         * relies on displayPage having created the text area.
         */
        public void updateScriptExecutionStatusText(int histId, String st) {
                if (histId != m_historyId)
                        return;
        ((LWTextComponent)text_area).append(st);
        }
}
