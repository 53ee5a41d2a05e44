package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class for managing data required for database grants.
 * We find the data required for the object's schema, for a grantee (which can be a user or a role), or a list
 * of grantees related to a given object.
 */

public class VtozGrants extends VtozSubobject
{
    private static MessageBundle m_vtozMsgBundle;
    private String objectName = "";
    private VdbAutoCommitSession objectSession  = null;
    private VTADetailPanel objectDetPanel = null;
    private WebApplication myContainer = null;
    private int includableCount = 0;
    private int excludableCount = 0;
    private int refreshableCount = 0;

    static {
        // Shares the message bundle of VtozPropertySheet, so that class's static field must
        // already be set when this class initializes.
        m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
    }

    /**
    * Valid types of pages that VtozArraySubobjectPropertySheet uses to set the
    * proper GUI elements depending on whether the page is for a user, a role, or
    * some other type of object.


    */
    public static final int  VTOZGRANTS_SHEET_TYPE_UNKNOWN =  0;
    public static final int  VTOZGRANTS_SHEET_TYPE_USER    =  1;
    public static final int  VTOZGRANTS_SHEET_TYPE_ROLE    =  2;
    public static final int  VTOZGRANTS_SHEET_TYPE_OTHER   =  3;

    /**
     * Constructor for the VtozGrants object
     * @param database The database to retrieve writable properties from
     * @param app The application object for this
     * @throws VtoCreationFailureException Thrown if unable to retrieve the backen vbo object
     */
    public VtozGrants(VboDBServer database, VtzApplication app) throws VtoCreationFailureException {
        // These resets repeat the field initializers. They run after super() returns, so any value
        // assigned during superclass construction is overwritten.
        super(database,app);
        objectName = "";
        objectSession  = null;
        objectDetPanel = null;
        myContainer = null;
        includableCount = 0;
        excludableCount = 0;
        refreshableCount = 0;
    }

    /**
     * Gets the container for the grant panels
     * @return Container
     */
    public WebApplication getContainer() {
        return myContainer;
    }

    /**
     * Gets the detailPanel attribute of the VtozGrants object
     * @return The DetailPanel of this object
     */
    public VTADetailPanel getDetPanel() {
        return objectDetPanel;
    }

    /**
     *  Get the display name of this VtoObject. Display names are used
     *  in object lists and other places that make it obvious what people are viewing
     * @return Display Name for the object
     */
    public String getDisplayName() {
        return m_vtozMsgBundle.getMessage("4006", false);

    }

    /**
     * save page title for advanced tab
     * @return Number of advanced pages
    */
    public int getNumAdvancedPages() {
        // The basic and advanced tabs always show the same page count, taken from getNumPages.
        return getNumPages();
    }

    /**
     * save page title for basic tab
     * @return Number of basic pages
    */
    public int getNumBasicPages() {
        return getNumPages();
    }

    /**
     * Gets the number of pages to display for this property sheet
     * Users and roles get four pages, every other object gets one.
     * @return Number of pages to display
     */
    public int getNumPages() {
        try {
            VbozExemplar backend =
                VbozExemplarHelper.narrow(this.getBackendObj());
            int type = ((VbozPropagule)backend).getDbObjTypeId();
            // The non-short-circuit | is used, but it gives the same result here because both
            // operands are side-effect-free comparisons. Types 9 and 16 are the role and user
            // types in sheetTypeForObject.
            if((type == 9) |
               (type == 16)) {
                return 4;
            }
            else if(VxxTypeConstants.isSchemaType(type)) {
                return 1;
            }
            else{
                return 1;
            }
        }
        catch(VboInsufficientInitException e) {
            VxxtTRACE.out("Error getting exemplar information.");
            VxxtTRACE.stackTrace(e);
            VtzApp app = this.getVtzApp();
            AppAlert alert = app.getEwtAlert("Error getting exemplar information.",
                0, 4);
            alert.runAlert();
            alert.dispose();
            // When the backend is not initialised, the user is alerted and 0 pages are reported.
            return 0;
        }
    }

    /**
     * Gets the name of the object which manages this grant
     * @return Object name
     */
    public String getObjectName() {
        return objectName;
    }

    /**
     *  Gets the VtoPropertyPage of the desired page
     * @param pageNum Page number to retrieve
     * @return Property page for the desired page
     */
    public VtoPropertyPage getPageAt(int pageNum) {
        // A new page object is built on every call; nothing is cached.
        VbozExemplar backend = VbozExemplarHelper.narrow(this.getBackendObj());
        return new VtozGrantsPage(this, backend, pageNum,
            this.getApp());
    }

    /**
     *  Gets the class name for a VboArraySubobjectPropertySheet to use as a starting point for
     * building <code>VtoArraySubobjectPropertySheet</code> for pages inside this array subobject
     * @return The property sheet class name
     */
    public String getPropertySheetClassName() {
        return "oracle.sysman.vto.vtoz.VtozGrantsPropertySheet";
    }

    /**
     *  Gets the database session for this VtoObject. Each object requires its own session
     * to prevent holding write locks in the database
     * @return The session to be used by all of our pages
     */
    public VdbAutoCommitSession getSession() {
        return objectSession;
    }

    /**
    * Returns the Csz_Type of this object in the Fastcake backend
     * @return The Csz_Type of this object in the Fastcake backend
     */
    public String getType() {
        return "oracle_sysman_grants";
    }

    /**
     * Determines if this grant object has at least one grant to exclude
     * @return <code>true</code> Indicates 1 or more grants may be excluded
     */
    public boolean mayExclude() {
        return excludableCount > 0;
    }

    /**
     * Have at least one grant to include
     * @return <code>true</code> Indicates 1 or more grants may be included
     */
    public boolean mayInclude() {
        return includableCount > 0;
    }

    /**
     * Have at least one grant to refresh
     * @return <code>true</code> Indicates 1 or more grants may be refreshed
     */
    public boolean mayRefresh() {
        return refreshableCount > 0;
    }

    /**
     * Determine if the pages composing our property sheet must be replaced,
     * which is the case when the sheet type of the given object is unknown or
     * differs from the sheet type of this object
     * @param obj The object whose pages are to be shown
     * @return <code>true</code> if pages must be replaced
     */
    public boolean mustReplacePages(VtoObject obj) {
        // Both backends are narrowed outside the try block, so only getDbObjTypeId failures are
        // caught below.
        VbozPropagule backend = VbozExemplarHelper.narrow(obj.getBackendObj());
        VbozPropagule backendDest =  VbozExemplarHelper.narrow(this.getBackendObj());

        int targetType       = 0;
        int thisType       = 0;

        try {
            targetType = VtozGrants.sheetTypeForObject(backend.getDbObjTypeId());
            thisType = VtozGrants.sheetTypeForObject(backendDest.getDbObjTypeId());

            // With the current mapping, UNKNOWN is never returned, so this test depends only on
            // whether the two sheet types differ.
            return (targetType == VtozGrants.VTOZGRANTS_SHEET_TYPE_UNKNOWN) ||
                   (targetType !=  thisType);
        }
        catch(VboInsufficientInitException e) {
            VxxtTRACE.out("Error getting exemplar information.");
            VxxtTRACE.stackTrace(e);
            String message = m_vtozMsgBundle.getMessage("4023", false);
            VtzApp app = this.getVtzApp();
            AppAlert alert = app.getEwtAlert(message, 0, 4);
            alert.runAlert();
            alert.dispose();
            // Failing to read a type forces the pages to be replaced rather than reusing pages
            // that may not match.
            return true;
        }
    }

    /**
     * Reset counters for things which may be included excluded or refreshed
     */
    public void resetCounts()
    {
        includableCount = 0;
        excludableCount = 0;
        refreshableCount = 0;
    }

    /**
     * Sets the application container object
     * @param newContainer New application container object
     */
    public void setContainer(WebApplication newContainer) {
        myContainer = newContainer;
    }


    /**
     * Sets the detailPanel attribute of the VtozGrants object
     * @param newPanel The new DetailPanel valued
     */
    public void setDetPanel(VTADetailPanel newPanel) {
        objectDetPanel = newPanel;
    }

    /**
     * Sets the name of the object which manages this grant
     * @param newName New object name
     */
    public void setObjectName(String newName) {
        objectName = newName;
    }


    /**
     * Set the database session for this VtoObject. Each object requires its own session
     * to prevent holding write locks in the database
     * @param newSession The session we will use to contact the database
     */
    public void setSession(VdbAutoCommitSession newSession) {
        objectSession = newSession;
    }

    // ============================================================================================
    // Utility methods

    /**
     * Gets the sheetTypeForObject attribute of the VtozGrants class
     * @param type The object's DB type
     * @return The Sheet type for this object
     */
    public static int sheetTypeForObject(int type) {
        // Every type outside 9 and 16 maps to OTHER, whether or not it is a schema type, so
        // UNKNOWN is only the starting value.
        int sheetType = VTOZGRANTS_SHEET_TYPE_UNKNOWN;
        if (type == 9) {
            sheetType = VTOZGRANTS_SHEET_TYPE_ROLE;
        }
        else if (type == 16) {
            sheetType = VTOZGRANTS_SHEET_TYPE_USER;
        }
        else if (VxxTypeConstants.isSchemaType(type) == true) {
            sheetType = VTOZGRANTS_SHEET_TYPE_OTHER;
        }
        else {
            sheetType = VTOZGRANTS_SHEET_TYPE_OTHER;
        }

        return sheetType;
    }

    /**
     * Adjusts the button counters by count, which may be negative to undo an earlier increment.
     * Type "1" changes the includable count. Type "3" changes both the excludable and refreshable
     * counts. Any other type, including unknown strings, changes only the excludable count. The
     * type must not be null.
     */
    public void updateButtonCounts(String type, int row, int count) {
        if (type.equals("1")) {
            includableCount += count;
           // A negative count is only traced and not clamped, so mayInclude, mayExclude and
           // mayRefresh stay false until the count rises above zero again.
           if (includableCount < 0){
               VxxtTRACE.out("*** negative includable count, row " + row);
           }
        }else if (type.equals("3")) {
            excludableCount+=count;
            refreshableCount+=count;
           if (excludableCount < 0){
               VxxtTRACE.out("*** negative excludableCount count, row " + row);
           }
            if (refreshableCount < 0){
                VxxtTRACE.out("*** negative refreshableCount count, row " + row);
            }

        }else {
            excludableCount+=count;
           if (excludableCount < 0){
               VxxtTRACE.out("*** negative excludable count, row " + row);
           }


        }
    }



}
