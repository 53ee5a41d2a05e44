package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApplication;

/**
 * VtozJob is the VTO subobject for a job (a destination in the back-end).
 * Its property sheet has a single page, the job page, which shows the
 * output log of the job's script execution.
 */
public class VtozJob extends VtozSubobject implements VtozJobHolder {

        //
        //  Data members
        //

    // parent object
    private VtoObject         m_parentObject = null;

    // Message bundle to display labels in user specified language

    private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

        //
        //  Object parts
        //

    // indexes of pages within the property sheet

    private static final int JOB_JOB_PAGE    = 0;
    /**
     * The property sheet has exactly one page, so only index 0 (JOB_JOB_PAGE) yields a page and
     * NUM_JOB_PAGES must stay in step with the cases handled in getPageAt.
     */
    private static final int NUM_JOB_PAGES    = 1;

    //
    //  Pages
    //
    // job's name
    private String          objectName         = "";

    // session on which this object is running
    private VdbAutoCommitSession    objectSession      = null;

    // detail panel for this object
    private VTADetailPanel          objectDetPanel     = null;

    // container holding the components that comprise the job property
    // sheet
    private WebApplication          myContainer        = null;

    // pointers to actual pages so we can do other GUI operations
    private VtozJobOptionsPage      m_optionsPage      = null;
    private VtozJobJobPage       m_jobPage       = null;
    /**
     * Execution history id handed to the job page; -1 means none was given, and the page then
     * looks up the destination's current history id itself.
     */
    private int            m_historyId  = -1;
    /**
     * Plain int flag stored and returned as set; this class gives no meaning to particular values.
     */
    private int            m_isPlanUpdatable;

    /**
     * Builds a job object tied to one execution history id, so its page shows the output of that
     * run.
     */
    public VtozJob(int historyId, VboDBServer destDb, VtzApplication parent)
    throws VtoCreationFailureException {
        super(destDb, parent);

        m_historyId = historyId;

    }

        /**
        *  Construct a new object with the given parent.
        */

    public VtozJob(VboDBServer destDb, VtzApplication parent)
        throws VtoCreationFailureException {

        super(destDb, parent);

        // Marks "no specific history", so the job page falls back to the destination's current
        // history id when loading saved output.
        m_historyId = -1;

        }

        /**
        *  Return the container holding the property sheet components.
        */
    public WebApplication getContainer() {
            return myContainer;
    }

        /**
        *  Return the detail panel for this object.
        */
    public VTADetailPanel getDetPanel() {
            return objectDetPanel;
    }

        /**
        *  Returns the name of the node in the navigation tree for this type
        *  of VtoObject.
        */
    public String getDisplayName() {

            // Every job node shows the same localized label, independent of the job's name.
            return m_vtozMsgBundle.getMessage("5016", false);
    }

        /**
        * Returns the jobPage
        */
    public VtozJobJobPage getJobPage() {
            return m_jobPage;
    }

    /**
    *  Returns the number of advanced pages for this object.
    */
    public int getNumAdvancedPages() {
            // With a single page there is no basic/advanced split, so both counts equal the total.
            return getNumPages();
    }

    /**
    *  Returns the number of basic pages for this object.
    */
    public int getNumBasicPages() {
            return getNumPages();
    }

        /**
        *  Return the total number of pages for this node.
        */

    public int getNumPages() {
            return NUM_JOB_PAGES;
    }

        /**
        *  Return the job's name.
        */
    public String getObjectName() {
            return objectName;
    }

        /**
        * Returns the optionsPage
        */
    public VtozJobOptionsPage getOptionsPage() {
            return m_optionsPage;
    }

        /**
        *  Return the specified page for this object, or null for an
        *  unknown index.
        */
         public VtoPropertyPage getPageAt( int index ) {

                 VtoPropertyPage page;

            // The page is built on the current backend object each time it
            // is requested.

                 VbozDestination backend = VbozDestinationHelper.narrow(super.getBackendObj());

                 // A new page is built on every call and also stored in m_jobPage, so getJobPage
                 // returns the most recently built page, not necessarily one currently shown.
                 switch (index) {
            case JOB_JOB_PAGE:
                        page = m_jobPage = new VtozJobJobPage(m_historyId, backend, false, getApp());
                        break;
                 default:
                        // Any index other than JOB_JOB_PAGE, including negative ones, yields null.
                        page = null;
                 }

        return page;
    }

    //-------------------------------------------------------------------------
    // getParentObject()
    //-------------------------------------------------------------------------
    public VtoObject getParentObject() {
        return(m_parentObject);
    }


    //
    //  Overrides
    //

    /**
    *  Returns the classname of the property sheet.
    */
    public String getPropertySheetClassName() {
            return "oracle.sysman.vto.vtoz.VtozJobPropertySheet";
    }

    /**
    *  Return the title for this objects property sheet.
    */
    public String getPropertySheetDialogTitle() {
        Object objs[] = {null};
        // Title is the localized prefix followed directly by the job name, with no separator
        // added; with the default empty name only the prefix is shown.
        String title = new StringBuffer(String.valueOf(m_vtozMsgBundle.getMessage("9102", false))).append(objectName).toString();
        return new String(title);
    }

    /**
    *  Return the object's session.
    */
    public VdbAutoCommitSession getSession() {
            return objectSession;
    }

    /**
    *  Return the type of this job object.
    */
    public String getType() {
            return "oracle_sysman_job";
    }

        public int isUserAllowedToUpdatePlan() {
                return m_isPlanUpdatable;
        }

    /**
    *  Set the container holding the property sheet components.
    */
    public void setContainer(WebApplication container) {
            myContainer = container;
    }

    /**
    *  Set the detail panel for this object.
    */
    public void setDetPanel(VTADetailPanel detPanel) {
            objectDetPanel = detPanel;
    }

        public void setIsUserAllowedToUpdatePlan(int flag) {
                m_isPlanUpdatable = flag;
        }

    /**
    *  Set the object's name.
    */
    public void setObjectName(String name) {
            objectName = name;
    }

        //-------------------------------------------------------------------------
        // setParentObject()
        //-------------------------------------------------------------------------
        public void setParentObject(VtoObject parentObject) {
                m_parentObject = parentObject;
        }

    /**
    *  Set the object's session.
    */
    public void setSession(VdbAutoCommitSession session) {
            objectSession = session;
    }

}
