/*
 * Runs a reorganization wizard for one database: it builds the wizard pages lazily, enables pages
 * according to the chosen route and reorg option, and on finish shows a summary before submitting
 * a job that carries the generated script. The constructor stores the session, server and client
 * before calling init(), which checks the database version, narrows and initializes the backend
 * reorg object and creates the script generator; any context objects then preselect the objects to
 * reorganize. The page array doubles as a monitor: getPageAt notifies it once the schedule page
 * slot is requested, and displayIntroPage, onAllPagesAdded and setRoute wait on it until that slot
 * is filled. Finishing goes through preUpdateDataSource, which hides the wizard only if the
 * summary is accepted, and updateDataSource, which submits the job and then defers to the
 * superclass.
 */
package oracle.sysman.vdkt.rew;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vdkb.rew.VdkbReorgObjectHelper;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;
import oracle.sysman.vdkt.utilities.VdktRunTCLJobObject;
import oracle.sysman.vdkt.utilities.VdktScheduleObjectInterface;
import oracle.sysman.vdkt.utilities.VdktSchedulePage;
import oracle.sysman.vdkt.utilities.reports.VdktSummaryDialog;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * This is the main Wizard class for reorg objects for a database
 */

public class VdktReorgWizardObject extends VtoDBWizardObject implements VdktScheduleObjectInterface
{
    /**
     * Held only for setData and getData; nothing else in this class reads it.
     */
    private ArrayTwoDDataSource                 m_data = null;

    /**
     * Route codes accepted by setRoute; each one chooses a different set of enabled pages, and any
     * other value leaves the page states unchanged.
     */
    public static final int                     INITIAL_ROUTE = 0;
    public static final int                     SCHEMA_ROUTE = 1;
    public static final int                     TABLESPACE_ROUTE = 2;
    public static final int                     MIGRATED_ROW_ROUTE = 3;

    /**
     * Indexes into m_pages and the page numbers passed to getPageAt; PAGE_COUNT sizes the array
     * and is what getNumPages reports, so a new page needs a new index, a larger count and a case
     * in getPageAt.
     */
    public static final int                     REORG_INTRO_PAGE = 0;
    public static final int                     REORG_OPTIONS_PAGE = 1;
    public static final int                     REORG_OBJECT_SELECTION_PAGE = 2;
    public static final int                     REORG_OBJECT_ATTRIBUTES_PAGE = 3;
    public static final int                     REORG_METHOD_PAGE = 4;
    public static final int                     REORG_SCRATCH_TBSP_FOR_SCHEMA_PAGE = 5;
    public static final int                     REORG_SCRATCH_TBSP_FOR_MIGRATED_PAGE = 6;
    public static final int                     REORG_SCRATCH_TBSP_FOR_TBSP_PAGE = 7;
    public static final int                     REORG_SCRIPT_PAGE = 8;
    public static final int                     REORG_SCHEDULE_PAGE = 9;
    public static final int                     PAGE_COUNT = 10;

    /**
     * Shared by all instances; every user-visible label here is fetched from it by numeric key.
     */
    private static MessageBundle                m_msgBundle = new MessageBundle("VdktRew");

    /**
     * Slots start null and are filled on demand by getPageAt; the array is also the lock and
     * wait/notify object that keeps route setup from running before the last page exists.
     */
    private VtoWizardPage[]                     m_pages = new VtoWizardPage[PAGE_COUNT];
    /**
     * Narrowed from getBackendObj() by whichever of init, getPageAt or setTargetType runs first;
     * init runs inside the constructor, so in practice it is set before any page is built.
     */
    private VdkbReorgObject                     m_obj = null;
    /**
     * Created in init with the same session, server and client; the constructor feeds it
     * preselected objects, and CreateAndSubmitJob reads its Tcl script at submission time.
     */
    private VdktReorgScriptGenerator            m_scriptGen = null;
    /**
     * True when the session reports version 8.1 or later; it decides whether the method page is
     * enabled and whether the summary shows the online reorg row. It stays false if the version
     * check fails.
     */
    private boolean                             m_bDB81OrAbove = false;
    private boolean                             m_generateReport = false;
    private String                              m_dbname = null;
    private VdbIDLSession                       m_session = null;
    private VboDBServer                         m_server = null;
    private EMClient                            m_client = null;
    /**
     * True only when the constructor received a non-null context vector; setRoute then disables
     * the options and object selection pages because the objects are already chosen.
     */
    private boolean                             m_inContext = false;
    private boolean                             m_isLaunchedFromConsole = false;
    /**
     * Read by launchSummaryDialog, which shows the date and time only when this flag is true.
     */
    private boolean                             m_scheduleLater = false;
    private String                              m_scheduleDate = null;
    private String                              m_scheduleTime = null;
    private BufferedFrame                       m_frame = null;
    /**
     * Replaced with a new job object on every CreateAndSubmitJob call.
     */
    private VdktRunTCLJobObject                 m_jobObject = null;
    /**
     * Only element 0 is ever read, as a transfer whose array flavor yields rows with the object
     * name in column 0, the type name in column 1 and the schema in column 2.
     */
    private Transferable[]                      m_selectedObjects = null;
    private Vector                              m_scriptObjects = null;
    /**
     * Registered with the client lazily on first submission and removed again by doCleanup or
     * finalize.
     */
    private VdktReorgJobNotificationListener    m_jobListener = null;

    public VdktReorgWizardObject(VdbIDLSession session, VboDBServer server, EMClient client, Vector contextObjects)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vdkb.rew.VdkbReorgObject", session, server);
        m_session = session;
        m_server = server;
        m_client = client;
        m_dbname = session.getService();
        // The fields above must be assigned first, because init reads m_session, m_server,
        // m_client and m_dbname.
        init();

        /**
         * Selections passed on the contextObjects Vector are
         * normalized into a Transferable[] array.
         */
        try
        {
            if (contextObjects != null)
            {
                VdktReorgWizardSelectedItem item;
                String objectName;
                ArrayTwoDDataSource data;
                int type;

                // Recorded before the loop so that setRoute can later pick the context-sensitive
                // page set.
                m_inContext = true;

                // Three columns, matching the layout that getSelectedObjectNames reads back, and
                // one row per context object in vector order.
                data = new ArrayTwoDDataSource(3, contextObjects.size()); 
                for (int i = 0; i < contextObjects.size(); i++)
                {
                    item = (VdktReorgWizardSelectedItem)contextObjects.elementAt(i);
                    objectName = item.getName();
                    type = item.getType();

                    /**
                     * If we select the tablespace node (type 14), we want the
                     * objectName variable in setSelectedObjects() below, to be
                     * the tablespace name
                     */
                    if (type == 14)
                    {
                        // The reorg option is overwritten on every row, so with a mix of
                        // tablespace and other items the last item decides which option remains.
                        m_obj.setReorgOption(ReorgOptionType.REORG_OPTION_TBSP);
                        // Tablespace rows are passed to the generator by name and type only,
                        // without a schema.
                        m_scriptGen.addObjectToScript(objectName, type);
                        data.setData(0, i, objectName);
                        data.setData(1, i, VxxTypeConstants.typeIndextoVxxName(type));
                        data.setData(2, i, null); // no schema name for tablespaces
                    }
                    else
                    {
                        StringBuffer sbSchemaName = new StringBuffer();
                        StringBuffer sbObjectName = new StringBuffer();

                        // Splits at the first dot, so "APP.ORDERS" yields schema "APP" and object
                        // "ORDERS"; a name with no dot leaves the schema buffer empty.
                        this.parseSelName(objectName, sbObjectName, sbSchemaName);

                        m_obj.setReorgOption(ReorgOptionType.REORG_OPTION_SCHEMA);
                        m_scriptGen.addObjectToScript(sbSchemaName.toString(),
                            sbObjectName.toString(), type);

                        // Schema rows store an empty string in column 2 when no dot was found,
                        // whereas tablespace rows store null; getSelectedObjectNames treats only
                        // null as "no owner".
                        data.setData(0, i, sbObjectName.toString());
                        data.setData(1, i, VxxTypeConstants.typeIndextoVxxName(type));
                        data.setData(2, i, sbSchemaName.toString());
                    }
                }
                // The whole table is wrapped in a single transfer element, which is why the
                // readers of m_selectedObjects look at index 0 only.
                VdktReorgDTreeTransfer[] tmpSel = new VdktReorgDTreeTransfer[1];
                tmpSel[0] = new VdktReorgDTreeTransfer(data);
                this.setSelectedObjects(tmpSel);
            }
            else
            {
                // Leaves m_selectedObjects unset, so the selection page must supply it before the
                // selection getters are used.
                m_inContext = false;
                /* change the route back to default (global) mode
                 */
                m_obj.setReorgOption(ReorgOptionType.REORG_OPTION_UNKNOWN);
            }
        }
        catch (VboInsufficientInitException e)
        {
            // Each checked failure is logged, printed and rethrown as the single creation
            // exception type the constructor declares.
            VxxtTRACE.out("VboInsufficientInitException: VdktReorgWizardObject: "+
                e.necessaryInit);
            e.printStackTrace();
            throw(new VtoCreationFailureException("VdktReorgWizardObject VboInsufficientInitException: "+e));
        }
        catch (VdkbReorgScriptGeneratorException e)
        {
            VxxtTRACE.out("VdkbReorgScriptGeneratorException: VdktReorgWizardObject "
                + e.reason);
            e.printStackTrace();
            throw(new VtoCreationFailureException("VdktReorgWizardObject VdkbReorgScriptGeneratorException: "+e));
        }
        catch (VboDataSourceUpdateException e)
        {
            VxxtTRACE.out("VboDataSourceUpdateException: VdktReorgWizardObject: "+
                e.reason);
            e.printStackTrace();
            throw(new VtoCreationFailureException("VdktReorgWizardObject VboDataSourceUpdateException: "+e));
        }
    }

    /**
     * Configures the backend job, attaches the generated script and submits it through a run-Tcl
     * job object. It returns early without submitting if the backend object or the script
     * generator is missing.
     */
    private void CreateAndSubmitJob()
    {
        if (m_obj == null)
        {
            VxxtTRACE.out("VdktReorgWizardObject.CreateAndSubmitJob: invalid backend object");
            return;
        }
        else
        {
            try
            {
                // The session role is appended as the last space-separated token of the parameter
                // string.
                String parmString = "agent false proceed_and_cleanup "+ m_session.getRole();
                m_obj.setParameters(parmString);
                m_obj.setCommitMode(0);
            }
            catch (VboInsufficientInitException e)
            {
                // A failure here is only logged; the method still goes on to attach the script and
                // submit.
                VxxtTRACE.out("VdktReorgWizardObject.CreateAndSubmitJob.VboInsufficientInitException: "+e.necessaryInit);
                e.printStackTrace();
            }
        }

        VdktReorgScriptGenerator scriptGen = this.getScriptGenerator();
        if (scriptGen == null)
        {
            VxxtTRACE.out("VdktReorgWizardObject.CreateAndSubmitJob: invalid script generator object");
            return;
        }

        // The wait cursor is set on the wizard frame and reset to the default on both the success
        // and the caught-failure path below.
        VtoWizardFrame frame = this.getWizard().getWizFrame();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);

        try {
            // The script is taken at submission time, so it reflects whatever the pages last
            // pushed into the generator.
            m_obj.setScript(scriptGen.getTclScript());
            // Guarded so that repeated submissions from the same wizard do not register duplicate
            // listeners.
            if (m_jobListener == null)
            {
                m_jobListener = new VdktReorgJobNotificationListener();
                ((Client)m_client).addNotificationListener(m_jobListener);        
            }
            // getFrame picks the owning frame depending on whether the wizard was launched from
            // the console.
            m_jobObject = new VdktRunTCLJobObject(m_obj, this, m_client);
            m_jobObject.CreateAndSubmitJob(getFrame(), true);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VdktReorgWizardObject.CreateAndSubmitJob() exception: "+
                e.necessaryInit);
            e.printStackTrace();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
        }
    }

    public boolean arePagesResizable()
    {
        // Pages are laid out at a fixed size.
        return false;
    }

    /**
     * Waits until every page exists, enables the intro page, and asks the backend whether the
     * intro should be shown for this wizard name and session user. If not, it jumps straight to
     * the options page. setRoute calls it while already holding the m_pages lock; Java monitors
     * are reentrant, so the nested synchronized block does not block.
     */
    public void displayIntroPage()
    {
        /**
         * Skip the intro page if it is not to be shown
         */
        synchronized(m_pages)
        {
            // Only getPageAt for the schedule page index notifies; the loop rechecks the slot
            // after each wake-up, and interrupts are ignored so the wait simply resumes.
            while (m_pages[REORG_SCHEDULE_PAGE] == null)
            {
                try
                {
                    m_pages.wait();
                }
                catch (InterruptedException e)
                {
                    // for now do nothing
                }
            }

            oracle.ewt.wizard.WizardPage introPage = (oracle.ewt.wizard.WizardPage)m_pages[REORG_INTRO_PAGE];

            introPage.setEnabled(true);
            try
            {
                // The wizard display name and the session user name are the keys for the stored
                // intro-page preference.
                if (m_obj.isShowIntroPage(this.getDisplayName(), ((Client)getClientComponent()).getSessionUsername()) == false)
                {
                    /**
                     * go straight to the options page
                     */
                    ((BaseWizard)this.getWizard()).selectPage(m_pages[REORG_OPTIONS_PAGE]);
                }
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out("VboInsufficientInitException: VdktReorgWizardObject.displayIntroPage: "+
                    e.necessaryInit);
                e.printStackTrace();
            }
        }
    }

    /**
     * Releases the script generator and backend object first, with any exception swallowed so that
     * listener removal and script page cleanup still run; the superclass cleanup comes last.
     */
    public void doCleanup()
    {
        VxxtTRACE.out("In VdktReorgWizardObject.doCleanup");
        try
        {
            if (m_scriptGen != null)
            {
                m_scriptGen.doCleanup();
            }
            if (m_obj != null)
            {
                ((ServerObject)m_obj).cleanUp();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        if (m_jobListener != null)
        {
            ((Client)m_client).removeNotificationListener(m_jobListener);
            m_jobListener = null;
        }
        // The script page is cleaned up only if getPageAt actually built it.
        if (m_pages[REORG_SCRIPT_PAGE] != null)
        {
            ((VdktReorgScriptPage)m_pages[REORG_SCRIPT_PAGE]).doCleanup();
        }
        super.doCleanup();
    }

    /**
     * Performs the same releases as doCleanup when the object is collected, ending with
     * super.finalize rather than super.doCleanup.
     */
    protected void finalize()
    throws Throwable
    {
        VxxtTRACE.out("In VdktReorgWizardObject.finalize");
        try
        {
            if (m_scriptGen != null)
            {
                m_scriptGen.doCleanup();
            }

            if (m_obj != null)
            {
                ((ServerObject)m_obj).cleanUp();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        if (m_jobListener != null)
        {
            ((Client)m_client).removeNotificationListener(m_jobListener);
            m_jobListener = null;
        }
        if (m_pages[REORG_SCRIPT_PAGE] != null)
        {
            ((VdktReorgScriptPage)m_pages[REORG_SCRIPT_PAGE]).doCleanup();
        }
        super.finalize();
    }

    public EMClient getClientComponent()
    {
        return(m_client);
    }

    public ArrayTwoDDataSource getData()
    {
        return m_data;
    }

    public String getDisplayName()
    {
        // Also used by displayIntroPage as the key for the intro-page preference.
        return(m_msgBundle.getMessage("3002", false));
    }

    /**
     * From the console the wizard's own frame is the top-level window; otherwise the frame that
     * owns the wizard dialog is looked up.
     */
    private BufferedFrame getFrame()
    {
        if (isLaunchedFromConsole())
        {
            // In this case, the wizard is running as the top-level frame
            return (BufferedFrame)((VtoWizardObject)this).getWizard().getWizFrame();
        }
        else
        {
            // Otherwise use the frame owning the wizard dialog
            return VtxWindowsUtil.getFrame(((VtoWizardObject)this).getWizard().getWizDialog());
        }
    }

    public boolean getGenerateReport()
    {
        return m_generateReport;
    }

    public Dimension getMaximumPageSize()
    {
        return super.getMaximumPageSize();
    }

    public Dimension getMinimumPageSize()
    {
        // Width 380 by height 450 pixels.
        return new Dimension(380, 450);
    }

    public int getNumPages()
    {
        return PAGE_COUNT;
    }

    /**
     * Returns the cached page for an index, building it on first request; pageNum must lie in 0 to
     * PAGE_COUNT-1, because other values fail at the array access before reaching the switch.
     */
    public VtoWizardPage getPageAt(int pageNum)
    {
        synchronized(m_pages)
        {
            WizardPage v = m_pages[pageNum];
            if (v == null)
            {
                switch (pageNum)
                {
                    case REORG_INTRO_PAGE:
                        // Makes sure the backend object exists before the first page is built,
                        // since every page constructor receives m_obj.
                        if (m_obj == null)
                        {
                            m_obj = VdkbReorgObjectHelper.narrow(this.getBackendObj());
                        }
                        v = new VdktReorgIntroPage(m_obj, this, m_inContext);
                        break;
                    case REORG_OPTIONS_PAGE:
                        v = new VdktReorgOptionsPage(m_obj, this);
                        break;
                    case REORG_OBJECT_SELECTION_PAGE:
                        v = new VdktReorgObjectSelPage(m_obj, this);
                        break;
                    case REORG_OBJECT_ATTRIBUTES_PAGE:
                        v = new VdktReorgObjectAttrPage(m_obj, this);
                        break;
                    case REORG_METHOD_PAGE:
                        v = new VdktReorgMethodPage(m_obj, this);
                        break;
                    case REORG_SCRATCH_TBSP_FOR_SCHEMA_PAGE:
                        v = new VdktReorgScratchForSchemaPage(m_obj, this);
                        break;
                    case REORG_SCRATCH_TBSP_FOR_MIGRATED_PAGE:
                        v = new VdktReorgScratchForMigratedPage(m_obj, this);
                        break;
                    case REORG_SCRATCH_TBSP_FOR_TBSP_PAGE:
                        v = new VdktReorgScratchForTbspPage(m_obj, this);
                        break;
                    case REORG_SCRIPT_PAGE:
                        v = new VdktReorgScriptPage(m_obj, this);
                        break;
                    case REORG_SCHEDULE_PAGE:
                        v = new VdktSchedulePage(m_obj, this);
                        break;
                    default:
                        v = null;
                        break;
                }
                // Cached here so later calls for the same index return the same page instance.
                m_pages[pageNum] = (VtoWizardPage)v;
            }

            // wake up anyone waiting for all pages to exist
            if (pageNum >= REORG_SCHEDULE_PAGE)
            {
                m_pages.notify();
            }

            return((VtoWizardPage)v);
        }
    }

    public Dimension getPreferredPageSize()
    {
        // Width 600 by height 400 pixels.
        return new Dimension(600, 400);
    }

    protected ReorgOptionType getReorgOption()
    throws VboInsufficientInitException
    {
        // Throws if the backend object has not been initialized far enough to report its option.
        return(m_obj.getReorgOption());
    }

    public String getScheduleDate()
    {
        return(m_scheduleDate);
    }

    public boolean getScheduleLater()
    {
        return(m_scheduleLater);
    }

    public String getScheduleTime()
    {
        return(m_scheduleTime);
    }

    public VdktReorgScriptGenerator getScriptGenerator()
    {
        return(m_scriptGen);
    }

    public Vector getScriptObjects()
    {
        return(m_scriptObjects);
    }

    /**
     * Builds display names from element 0 of the selection. For example, name "ORDERS.PK" with
     * schema "APP" gives "APP.ORDERS.PK", and name "USERS" with a null schema gives "USERS". It
     * returns null when the array flavor is not supported or reading the transfer fails, and it
     * expects setSelectedObjects to have stored at least one element.
     */
    public String[] getSelectedObjectNames()
    {
        String[] sels = null;
        try
        {
            if (m_selectedObjects[0].
                isDataFlavorSupported(VdktReorgDTreeTransfer.arraySourceFlavor))
            {
                ArrayTwoDDataSource data = (ArrayTwoDDataSource)m_selectedObjects[0].
                    getTransferData(VdktReorgDTreeTransfer.arraySourceFlavor);
                int numRows = data.getRowCount();

                sels = new String[numRows];

                /**
                 * schema name is column 2
                 * object name is column 0
                 */
                for (int i = 0; i < numRows; i++)
                {
                    String ownerName = (String)data.getData(2, i);
                    String objName = (String)data.getData(0, i);
                    String objNameToUse = null;
                    String objTypeToUse = null;

                    // Only the first dot splits the name; anything after it is kept whole as the
                    // type suffix.
                    int index = objName.indexOf(".");
                    if (index != -1)
                    {
                        objNameToUse = objName.substring(0, index);
                        objTypeToUse = objName.substring(index+1);
                    }
                    else
                    {
                        objNameToUse = objName;
                    }

                    // A null owner marks a tablespace row, so the name is shown without a schema
                    // prefix.
                    if (ownerName == null)
                    {
                        sels[i] = objNameToUse;
                    }
                    else
                    {
                        if (objTypeToUse == null)
                        {
                            sels[i] = ownerName + "." + objNameToUse;
                        }
                        else
                        {
                            sels[i] = ownerName + "." + objNameToUse + "." + objTypeToUse;
                        }
                    }
                }
            }
        }
        catch (UnsupportedFlavorException e)
        {
            VxxtTRACE.out("UnsupportedFlavorException: VdktReorgWizardObject.getSelectedObjectNames: "+
                e.getMessage());
            e.printStackTrace();
        }
        catch (IOException e)
        {
            VxxtTRACE.out("UnsupportedFlavorException: VdktReorgWizardObject.getSelectedObjectNames: "+
                e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
        return(sels);
    }

    public Transferable[] getSelectedObjects()
    {
        return(m_selectedObjects);
    }

    public VboDBServer getServer()
    {
        return m_server;
    }

    public VdbIDLSession getSession()
    {
        return m_session;
    }

    /**
     * Returns true if and only if m_selectedObjects contains actual data
     * @return true if and only if m_selectedObjects contains actual data
     */
    public boolean hasSelectedObjects()
    {
        try
        {
            if (m_selectedObjects[0].
                isDataFlavorSupported(VdktReorgDTreeTransfer.arraySourceFlavor))
                {
                    ArrayTwoDDataSource data = (ArrayTwoDDataSource)m_selectedObjects[0].
                        getTransferData(VdktReorgDTreeTransfer.arraySourceFlavor);
                    if (data.getRowCount() > 0)
                    {
                        return true;
                    }
                }
        }
        catch (UnsupportedFlavorException e)
        {
            VxxtTRACE.out("UnsupportedFlavorException: VdktReorgWizardObject.hasSelectedObjects: "+
                e.getMessage());
            e.printStackTrace();
        }
        catch (IOException e)
        {
            VxxtTRACE.out("UnsupportedFlavorException: VdktReorgWizardObject.hasSelectedObjects: "+
                e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
        return false;
    }

    /**
     * Hides the wizard dialog and restores the default cursor on the parent frame; when no dialog
     * exists, nothing is changed.
     */
    private void hideWizardOnFinish()
    {
        Component wizDialog= ((VtoWizardObject)this).getWizard().getWizDialog();
        BufferedFrame pFrame = ((VtoWizardObject)this).getWizard().getParentFrame();
        if(wizDialog != null)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, pFrame);
            wizDialog.setVisible(false);
        }
    }

    /**
     * Called from the constructor. It records the version flag, then narrows and initializes the
     * backend object, sets its target to the session's service name, turns report generation on
     * and creates the script generator.
     */
    public void init()
    throws VtoCreationFailureException
    {
        // get the db version info
        if ( m_session != null )
        {
            try {
                // A result of zero or more means the database is version 8.1 or later; connection
                // and SQL failures both fall back to false, which disables the method page.
                m_bDB81OrAbove = (m_session.compareDatabaseProductVersionTo("8.1") >= 0);
            }
            catch ( VdbLostConnectionException e ) {
                m_bDB81OrAbove = false;
            }
            catch ( VdbSQLException e ) {
                m_bDB81OrAbove = false;
            }
        }

        try
        {
            if (m_obj == null)
            {
                // Narrowed once only; later calls reuse the existing object.
                m_obj = VdkbReorgObjectHelper.narrow(this.getBackendObj());
            }

            // init the new object
            m_obj.init(1);
            m_obj.setTargetName(m_dbname);
            // force the setting
            this.setGenerateReport(true);
            m_scriptGen = new VdktReorgScriptGenerator(m_session, m_server,
                m_client);
        }
        catch (VboInitFailureException e)
        {
            // Backend failures are logged and turned into the creation exception, which aborts
            // wizard construction.
            VxxtTRACE.out("VboInitFailureException: VdktReorgWizardObject.init: "+
                e.reason);
            e.printStackTrace();
            throw(new VtoCreationFailureException("VdktReorgWizardObject.init() VboInitFailureException: "+e));
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException: VdktReorgWizardObject.init: "+
                e.necessaryInit);
            e.printStackTrace();
            throw(new VtoCreationFailureException("VdktReorgWizardObject.init() VboInsufficientInitException: "+e));
        }
        catch (VboDataSourceUpdateException e)
        {
            VxxtTRACE.out("VboDataSourceUpdateException: VdktReorgWizardObject.init: "+
                e.reason);
            e.printStackTrace();
            throw(new VtoCreationFailureException("VdktReorgWizardObject.init() VboDataSourceUpdateException: "+e));
        }
    }

    public boolean isLaunchedFromConsole()
    {
        return(m_isLaunchedFromConsole);
    }

    /**
     * Launch the summary dialog at the point of finish.
     * @return true if OK is selected; false if user cancels, or something's wrong
     */
    public boolean launchSummaryDialog()
    {
    	boolean bSummaryRes = false;
        ((VtoWizardObject)this).getWizard().getParentFrame();
    	try
    	{
    		String summaryTitle = m_msgBundle.getMessage("3140", false);

    		VdktSummaryDialog summaryDialog = new VdktSummaryDialog(((VtoWizardObject)this).getWizard().getWizFrame(), summaryTitle, true);

    		/* Values for first grouping:  Options & Methods
    		 */
    		summaryDialog.addCategory(m_msgBundle.getMessage("3141", false));

    		String value;
    		// The tablespace and migrated-row options have their own labels; every other option,
    		// including unknown, gets the third label.
    		ReorgOptionType optType = m_obj.getReorgOption();
    		if (optType == ReorgOptionType.REORG_OPTION_TBSP)
    			value = m_msgBundle.getMessage("3143", false);
    		else if (optType == ReorgOptionType.REORG_OPTION_MIGRATED)
    			value = m_msgBundle.getMessage("3145", false);
    		else
    			value = m_msgBundle.getMessage("3144", false);

    		summaryDialog.addLabelValue(m_msgBundle.getMessage("3142", false), value);

    		// The scratch tablespace name appears only if the backend says one is in use;
    		// otherwise a default label is shown.
    		if (m_obj.isUsingScratchTS())
    		{
    			value = m_obj.getScratchTS();
    		}
    		else
    		{
    			/* use default value
    			 */
    			value = m_msgBundle.getMessage("3151", false);
    		}
    		summaryDialog.addLabelValue(m_msgBundle.getMessage("3150", false), value);

    		/* Online reorg option for schema reorg
    		 * if DB version is 8.1 or later
    		 */
    		if (m_bDB81OrAbove && optType == ReorgOptionType.REORG_OPTION_SCHEMA)
    		{
    			if (this.getScriptGenerator().isOnlineReorgEnabled())
    			   value = m_msgBundle.getMessage("3148", false);
    			else
    			   value = m_msgBundle.getMessage("3147", false);

    			summaryDialog.addLabelValue(m_msgBundle.getMessage("3146", false), value);
    		}

    		/* Add next grouping:  job description
    		 */

    	  summaryDialog.addCategory(m_msgBundle.getMessage("3152", false));

        // The backend object is also a database job object, which supplies the job name and
        // description.
        summaryDialog.addLabelValue(m_msgBundle.getMessage("3153", false),
            ((VboDBJobObject)m_obj).getJobName());
    		summaryDialog.addLabelValue(m_msgBundle.getMessage("3154", false),
                ((VboDBJobObject)m_obj).getJobDescription());

    		summaryDialog.addLabelValue(m_msgBundle.getMessage("3149", false), m_obj.getTargetName());

    		/* Add next grouping:  job schedule
    		 */
    		if (this.getScheduleLater())
    		{
     		summaryDialog.addLabelValue(m_msgBundle.getMessage("3155", false), m_msgBundle.getMessage("3157", false));

     		/* set date/time page values
     		 */
     		summaryDialog.addLabelValue(m_msgBundle.getMessage("3158", false), this.getScheduleDate());
     		summaryDialog.addLabelValue(m_msgBundle.getMessage("3159", false), this.getScheduleTime());
    		} // endIf - user selected later scheduling
    		else
    		{
    			summaryDialog.addLabelValue(m_msgBundle.getMessage("3155", false), m_msgBundle.getMessage("3156", false));
    		}

    		/* last grouping, list of selected objects
    		 */
    		summaryDialog.addCategory(m_msgBundle.getMessage("3160", false));

        // If this returns null, reading its length throws, which the catch below turns into a
        // false result.
        String[] selectedObjectNames = getSelectedObjectNames();
        //Object selection
        for (int i = 0; i < selectedObjectNames.length; i++)
        {
            summaryDialog.addValue(selectedObjectNames[i]);
        }

        // help for the summary dialog
        ((BufferedDialog)summaryDialog).setHelpProvider(((VdktReorgWizard)((VtoWizardObject)this).getWizard()).getHelpProvider());
    		((BufferedDialog)summaryDialog).setHelpBook("vdktrew");
    		((BufferedDialog)summaryDialog).setHelpTopic("vdktrewReorg_Wizard_Summary");

    		// True only when the dialog reports true; cancelling leaves the result false.
    		bSummaryRes = (summaryDialog.runSummaryDialog() == true);
        }
        catch (Exception e)
        {
           VxxtTRACE.out("Exception: VdktReorgWizardObject.launchSummaryDialog: "+
               e.getMessage());
           e.printStackTrace();
       }

       return bSummaryRes;
    }

    /**
     * Blocks until the schedule page exists, then applies the initial route; it returns true once
     * that is done.
     */
    public boolean onAllPagesAdded()
    {
        VxxtTRACE.out("In VdktReorgWizardObject.onAllPagesAdded");
        synchronized(m_pages)
        {
            while (m_pages[REORG_SCHEDULE_PAGE] == null)
            {
                try
                {
                    m_pages.wait();
                }
                catch (InterruptedException e)
                {
                    // ignore
                }
            }

            /**
             * Set the first route
             */
            setRoute(INITIAL_ROUTE);

            return true;
        }

    }

    /**
     * Appends to the buffers the caller supplies, which the constructor passes empty. It splits at
     * the first dot, so "A.B.C" gives owner "A" and name "B.C"; with no dot only the name buffer
     * is filled.
     */
    private void parseSelName(String selName, StringBuffer objName, StringBuffer ownerName)
    {
        //Formatted as owner.name in the case of non-tablespaces
        int dotIndex = selName.indexOf(".");
        if (dotIndex != -1)
        {
            ownerName.append(selName.substring(0, dotIndex));
            objName.append(selName.substring(dotIndex+1));
        }
        else
        {
            objName.append(selName);
        }
    }

    public boolean preUpdateDataSource( boolean autoSave )
    {
        // The wizard is hidden and true returned only when the summary is accepted; a cancel or a
        // summary failure returns false and leaves the wizard open.
        if(launchSummaryDialog() != false)
            {
            hideWizardOnFinish();
            return true;
        }
        else
        {
            return false;
        }

    }

    public void setData(ArrayTwoDDataSource data)
    {
        m_data = data;
    }

    public void setGenerateReport(boolean genReport)
    {
        m_generateReport = genReport;
    }

    public void setLaunchedFromConsole(boolean s)
    {
        m_isLaunchedFromConsole = s;
    }

    /**
     * Selects the pages for this route.
     * @param route an int as one of the *_ROUTE constants defined earlier
     */
    public void setRoute(int route)
    {
        synchronized(m_pages)
        {
            while (m_pages[REORG_SCHEDULE_PAGE] == null)
            {
                try
                {
                    m_pages.wait();
                }
                catch (InterruptedException e)
                {
                    // ignore
                }
            }

            // Stays unknown if the backend cannot report its option, which in the context route
            // selects the schema page set.
            ReorgOptionType type = ReorgOptionType.REORG_OPTION_UNKNOWN;
            try
            {
                type = m_obj.getReorgOption();
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out("VboInsufficientInitException: VdktReorgWizardObject.setRoute: "+
                    e.necessaryInit);
            }

            switch (route)
            {
                case INITIAL_ROUTE:
                    /**
                     * Getting into the wizard with preselected objects is context sensitive
                     */
                    if (m_inContext)
                    {
                        displayIntroPage();
                        m_pages[REORG_OPTIONS_PAGE].setEnabled(false);
                        m_pages[REORG_OBJECT_SELECTION_PAGE].setEnabled(false);
                        if (type == ReorgOptionType.REORG_OPTION_TBSP)
                        {
                            m_pages[REORG_OBJECT_ATTRIBUTES_PAGE].setEnabled(false);
                            m_pages[REORG_METHOD_PAGE].setEnabled(false);
                            m_pages[REORG_SCRATCH_TBSP_FOR_SCHEMA_PAGE].setEnabled(false);
                            m_pages[REORG_SCRATCH_TBSP_FOR_TBSP_PAGE].setEnabled(true);
                            m_pages[REORG_SCRATCH_TBSP_FOR_MIGRATED_PAGE].setEnabled(false);
                        }
                        else
                        {
                            m_pages[REORG_OBJECT_ATTRIBUTES_PAGE].setEnabled(true);
                            // The method page appears only for 8.1 or later databases.
                            if (m_bDB81OrAbove)
                            {
                                m_pages[REORG_METHOD_PAGE].setEnabled(true);
                            }
                            else
                            {
                                m_pages[REORG_METHOD_PAGE].setEnabled(false);
                            }

                            m_pages[REORG_SCRATCH_TBSP_FOR_SCHEMA_PAGE].setEnabled(true);
                            m_pages[REORG_SCRATCH_TBSP_FOR_TBSP_PAGE].setEnabled(false);
                            m_pages[REORG_SCRATCH_TBSP_FOR_MIGRATED_PAGE].setEnabled(false);
                        }
                        m_pages[REORG_SCRIPT_PAGE].setEnabled(true);
                        m_pages[REORG_SCHEDULE_PAGE].setEnabled(true);
                    }
                    else
                    {
                        // Without context every general page is enabled, the same set as
                        // SCHEMA_ROUTE, except that the intro page state is left to
                        // displayIntroPage.
                        displayIntroPage();
                        m_pages[REORG_OPTIONS_PAGE].setEnabled(true);
                        m_pages[REORG_OBJECT_SELECTION_PAGE].setEnabled(true);
                        m_pages[REORG_OBJECT_ATTRIBUTES_PAGE].setEnabled(true);
                        if (m_bDB81OrAbove)
                        {
                            m_pages[REORG_METHOD_PAGE].setEnabled(true);
                        }
                        else
                        {
                            m_pages[REORG_METHOD_PAGE].setEnabled(false);
                        }

                        m_pages[REORG_SCRATCH_TBSP_FOR_SCHEMA_PAGE].setEnabled(true);
                        m_pages[REORG_SCRATCH_TBSP_FOR_TBSP_PAGE].setEnabled(false);
                        m_pages[REORG_SCRATCH_TBSP_FOR_MIGRATED_PAGE].setEnabled(false);
                        m_pages[REORG_SCRIPT_PAGE].setEnabled(true);
                        m_pages[REORG_SCHEDULE_PAGE].setEnabled(true);
                    }
                    break;
                // The schema route enables the attribute page, the method page on 8.1 or later,
                // and the schema scratch page.
                case SCHEMA_ROUTE:
                    m_pages[REORG_INTRO_PAGE].setEnabled(true);
                    m_pages[REORG_OPTIONS_PAGE].setEnabled(true);
                    m_pages[REORG_OBJECT_SELECTION_PAGE].setEnabled(true);
                    m_pages[REORG_OBJECT_ATTRIBUTES_PAGE].setEnabled(true);
                    if (m_bDB81OrAbove)
                    {
                        m_pages[REORG_METHOD_PAGE].setEnabled(true);
                    }
                    else
                    {
                        m_pages[REORG_METHOD_PAGE].setEnabled(false);
                    }
                    m_pages[REORG_SCRATCH_TBSP_FOR_SCHEMA_PAGE].setEnabled(true);
                    m_pages[REORG_SCRATCH_TBSP_FOR_TBSP_PAGE].setEnabled(false);
                    m_pages[REORG_SCRATCH_TBSP_FOR_MIGRATED_PAGE].setEnabled(false);
                    m_pages[REORG_SCRIPT_PAGE].setEnabled(true);
                    m_pages[REORG_SCHEDULE_PAGE].setEnabled(true);
                    break;
                // The tablespace route disables the attribute and method pages and enables only
                // the tablespace scratch page.
                case TABLESPACE_ROUTE:
                    m_pages[REORG_INTRO_PAGE].setEnabled(true);
                    m_pages[REORG_OPTIONS_PAGE].setEnabled(true);
                    m_pages[REORG_OBJECT_SELECTION_PAGE].setEnabled(true);
                    m_pages[REORG_OBJECT_ATTRIBUTES_PAGE].setEnabled(false);
                    m_pages[REORG_METHOD_PAGE].setEnabled(false);
                    m_pages[REORG_SCRATCH_TBSP_FOR_SCHEMA_PAGE].setEnabled(false);
                    m_pages[REORG_SCRATCH_TBSP_FOR_TBSP_PAGE].setEnabled(true);
                    m_pages[REORG_SCRATCH_TBSP_FOR_MIGRATED_PAGE].setEnabled(false);
                    m_pages[REORG_SCRIPT_PAGE].setEnabled(true);
                    m_pages[REORG_SCHEDULE_PAGE].setEnabled(true);
                    break;
                // The migrated-row route enables only the migrated-row scratch page among the
                // scratch pages.
                case MIGRATED_ROW_ROUTE:
                    m_pages[REORG_INTRO_PAGE].setEnabled(true);
                    m_pages[REORG_OPTIONS_PAGE].setEnabled(true);
                    m_pages[REORG_OBJECT_SELECTION_PAGE].setEnabled(true);
                    m_pages[REORG_OBJECT_ATTRIBUTES_PAGE].setEnabled(false);
                    m_pages[REORG_METHOD_PAGE].setEnabled(false);
                    m_pages[REORG_SCRATCH_TBSP_FOR_SCHEMA_PAGE].setEnabled(false);
                    m_pages[REORG_SCRATCH_TBSP_FOR_TBSP_PAGE].setEnabled(false);
                    m_pages[REORG_SCRATCH_TBSP_FOR_MIGRATED_PAGE].setEnabled(true);
                    m_pages[REORG_SCRIPT_PAGE].setEnabled(true);
                    m_pages[REORG_SCHEDULE_PAGE].setEnabled(true);
                    break;
                default:
                    // ignore
                }
        }
    }

    public void setScheduleDate(String val)
    {
        m_scheduleDate = val;
    }

    public void setScheduleLater(boolean val)
    {
        m_scheduleLater = val;
    }

    public void setScheduleTime(String val)
    {
        m_scheduleTime = val;
    }

    public void setScriptObjects(Vector objects)
    {
        m_scriptObjects = objects;
    }

    public void setSelectedObjects(Transferable[] selectedObjects)
    {
        m_selectedObjects = selectedObjects;
    }

    /**
     * Sets the target type on the wizard and on the backend job object
     */
    public void setTargetType(String targetType)
    {
        super.setTargetType(targetType);

        if (m_obj == null)
        {
            m_obj = VdkbReorgObjectHelper.narrow(this.getBackendObj());
        }

        try
        {
            String[] target_types = new String[1];
            target_types[0] = targetType;
            m_obj.setTargetTypes(target_types);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VdktReorgWizardObject.setTargetType() exception: "+
                e.necessaryInit);
            e.printStackTrace();
        }
    }

    public void updateDataSource()
	throws VboValidateException, VboInsufficientInitException,
	VboDataSourceUpdateException
    {
		// Submits the job before the superclass update; CreateAndSubmitJob handles its own checked
		// exceptions, so the superclass update runs even when submission is skipped or fails.
		CreateAndSubmitJob();
        super.updateDataSource();
    }
}
