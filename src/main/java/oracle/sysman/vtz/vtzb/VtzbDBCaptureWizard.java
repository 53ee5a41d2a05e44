/*
 * Runs a multi-page wizard whose page list is rebuilt to match a wizard mode, and holds the
 * database session, credentials, diff object and baseline objects that those pages share. Create
 * adds the intro and baseline pages, a hidden custom button and help, but only when an EM client
 * is present. setWizardMode must come before initPages, which calls one initFor* builder and then
 * runs the base wizard. Each builder first calls reinitPages, which closes the source session and
 * removes pages from the end down to a kept prefix. setSourceCredentials must come before
 * setSourceDB, which reads the stored username and password to open the diff object's session.
 */
package oracle.sysman.vtz.vtzb;

import java.awt.Image;
import java.net.MalformedURLException;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.EMACHelp;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard2;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzbDBCaptureWizard extends VtzBaseWizard2
{
    //Object Members
    protected Target            m_currService     = null;
    protected VdbIDLSession     m_sessionSource   = null;
    protected VxxTargetCredentials m_credSource   = null;
    protected VtozBaseline      m_vtozBaseline    = null;
    protected VbozBaseline      m_vbozBaseline    = null;
    protected String[]          m_strSchemas      = null;

    //Mode Members
    static final int MODE_UNDEFINED               = 0;
    /**
     * Modes read by initPages. Only CREATING, CREATING_ADVANCED, CREATING_LIKE, DELETING and
     * VIEWING have a case there, so any other value leaves the page list unchanged before the
     * wizard runs.
     */
    public static final int MODE_CREATING         = 1;
    static final int MODE_CREATING_LIKE           = 2;
    static final int MODE_CREATING_VERSION        = 3;
    static final int MODE_VIEWING                 = 4;
    static final int MODE_DELETING                = 5;
    static final int MODE_CREATING_ADVANCED       = 6;
    static final int MODE_CREATING_LIKE_ADVANCED  = 7;

    private int m_nWizardMode                     = MODE_UNDEFINED;
    /**
     * Scope flags written through setAnyType, setAnySchema and setAnyName. The name flag starts
     * true, while the type and schema flags start false.
     */
    private boolean m_bAnyType                    = false;              //Do we capture all types?
    private boolean m_bAnySchema                  = false;              //Do we capture all schemas?
    private boolean m_bAnyName                    = true;               //Do we capture all names?

    //Spacial Members
    public static final int panelWidth            = 760;
    public static final int panelHeight           = 570;

    //Diff Members
    protected VtzDiffWizardObject m_diffObject    = null;

    //Wizard Pages
    private VtzbSQLPage              m_vtzbSQLPage;
    private VtzbOutputPage           m_vtzbOutputPage;
    private VtzbBaselinePage         m_vtzbBaselinePage;
    private VtzbSchemaPage           m_vtzbSchemaPage;
    private VtzbDatabasePage         m_vtzbDatabasePage;
    private VtzbObjectTypesPage      m_vtzbObjectTypesPage;
    private VtzbIntroPage            m_vtzbIntroPage;
    private VtzbProgressPage         m_vtzbSQLProgressPage;
    private VtzbProgressPage         m_vtzbBaselineProgressPage;
    private VtzbScopePage            m_vtzbScopePage;
    private VtzbRunWhenWizardPage    m_vtzbRunWhenPage;

    //common stuff
    private VtziExplorerApp m_explorerApp         = null ;

    //Buttons
    private PushButton  m_buttonShowSQL_Details   = null;

    /**
     * Starts empty. The two constructors that take a default context, and the no-argument Create,
     * fill it from VtzApp.getDomainUser().
     */
    private String      m_cmusername              = "" ;
    /**
     * Read only by initForCreateAdvanced, to preselect the database and seed the scope page. It
     * stays null when either of the first two constructors is used.
     */
    private EMSelection m_defaultContext          = null;

    //Constructor
    public VtzbDBCaptureWizard() throws MalformedURLException,
        VdbLostConnectionException, VdbSQLException
    {
        // Sizes the wizard only, with no frame, explorer app or default context.
        super(panelWidth, panelHeight);
    }

    //Constructor
    public VtzbDBCaptureWizard(VtoWizardFrame vtoWizardFrame, 
			       boolean bStandAlone,
	                       VtziExplorerApp explorerApp) throws MalformedURLException,
        VdbLostConnectionException, VdbSQLException
    {
        // Unlike the EM-launched constructors, this one leaves m_cmusername empty and
        // m_defaultContext null.
        super(panelWidth, panelHeight,vtoWizardFrame,bStandAlone);

	m_explorerApp = explorerApp;
   }

    //Constructor Launched From EM
    public VtzbDBCaptureWizard(VtoWizardFrame vtoWizardFrame, boolean bStandAlone,
        VtziExplorerApp explorerApp,LaunchContext launchContext,EMSelection defaultContext)
        throws MalformedURLException, VdbLostConnectionException, VdbSQLException
    {
        super(panelWidth, panelHeight,vtoWizardFrame,bStandAlone,launchContext);
        setCurrentCMUsername(VtzApp.getDomainUser());
	    m_explorerApp = explorerApp;
	    m_defaultContext = defaultContext;
     	// Going through getExplorerApp rather than the field means a null explorerApp is first
     	// replaced by a new VtziExplorerApp, so setLaunchContext always has a target.
     	getExplorerApp().setLaunchContext(launchContext);
      }

    //Constructor Launched From EM
    public VtzbDBCaptureWizard(VtoWizardFrame vtoWizardFrame, boolean bStandAlone,
	VtziExplorerApp explorerApp,EMSelection defaultContext)
        throws MalformedURLException, VdbLostConnectionException, VdbSQLException
    {
        super(panelWidth, panelHeight,vtoWizardFrame,bStandAlone);
        setCurrentCMUsername(VtzApp.getDomainUser());
	    m_explorerApp = explorerApp;
	    m_defaultContext = defaultContext;
    }

    //Create
    public void Create() throws MalformedURLException,
        VdbLostConnectionException
    {
        // The base wizard is built first. Everything after the EM-client check depends on running
        // inside EM.
        super.Create();

        // Outside EM no icon, button, pages or help are set up, so page getters such as
        // getIntroPage return null afterwards.
        if (getVtzApp().getEMClient() == null)
        {
            //if we are not running inside EM, then stop here.
            return;
        }

        // The baselines are the logged-on user's (the frame constructors set it the same way).
        setCurrentCMUsername(VtzApp.getDomainUser());

        //Diff Icon
        Image img = getImageBundle().getImage("1601");

        // When the bundle has no image under this ID, the frame keeps its current icon and only a
        // trace line is written.
        if (img != null)
        {
            getApplicationFrame().setIconImage(img);
        }
        else
        {
            VxxtTRACE.out("Icon Image for Application Not Found. ID: 1601");
        }

        //Show SQL Button
        m_buttonShowSQL_Details = new PushButton(getMessageBundle().getMessage(
                    "9110", false));

        //put the custom button on the wizard and turn it downn for now.
        m_buttonShowSQL_Details.setVisible(false);
        // Registered while hidden, so it takes its place in the button row without showing;
        // getSQLDetailsButton hands out this same instance.
        addCustomButton(m_buttonShowSQL_Details);

        //Add Intro Page
        m_vtzbIntroPage = new VtzbIntroPage(new EwtContainer(), "Intro", this);
        // Intro and baseline are the first two pages added here. reinitPages() keeps only the
        // first page and reinitPages(2) keeps both, which initForCreateLikeEx relies on to reuse
        // the baseline page.
        addPage(m_vtzbIntroPage);

        //Add Baseline Selector
        m_vtzbBaselinePage = new VtzbBaselinePage(new EwtContainer(),
                "Baseline", this);
        addPage(m_vtzbBaselinePage);

        //Add SQL Details
        m_vtzbSQLPage = new VtzbSQLPage(new EwtContainer(), "SQL", this);

        //disable apply
        setCanApply(false);

        //show help
        setHelpAvailable(true);
        // Help comes from the attached help book here, whereas Create(VtoWizardFrame) takes it
        // from the application frame resource.
        setHelpProvider(VtzApp.getAttachedHelpBookObject());

        // Called last, after the pages exist.
        getIntroPage().setTitleEx();
    }

    //Create
    public void Create(VtoWizardFrame vtoWizardFrame) throws MalformedURLException,
        VdbLostConnectionException
    {
        // Same steps as Create(), except that m_cmusername is not set here and help is taken from
        // the client runtime resource.
        super.Create(vtoWizardFrame);

        if (getVtzApp().getEMClient() == null)
        {
            //if we are not running inside EM, then stop here.
            return;
        }

        //Diff Icon
        Image img = getImageBundle().getImage("1601");

        if (img != null)
        {
            getApplicationFrame().setIconImage(img);
        }
        else
        {
            VxxtTRACE.out("Icon Image for Application Not Found. ID: 1601");
        }

        //Show SQL Button
        m_buttonShowSQL_Details = new PushButton(getMessageBundle().getMessage(
                    "9110", false));

        //put the custom button on the wizard and turn it downn for now.
        m_buttonShowSQL_Details.setVisible(false);
        addCustomButton(m_buttonShowSQL_Details);

        //Add Intro Page
        m_vtzbIntroPage = new VtzbIntroPage(new EwtContainer(), "Intro", this);
        addPage(m_vtzbIntroPage);

        //Add Baseline Selector
        m_vtzbBaselinePage = new VtzbBaselinePage(new EwtContainer(),
                "Baseline", this);
        addPage(m_vtzbBaselinePage);

        //Add SQL Details
        m_vtzbSQLPage = new VtzbSQLPage(new EwtContainer(), "SQL", this);

        //disable apply
        setCanApply(false);

        //show help
        setHelpAvailable(true);
        // The EMSDK_APP_FRM_RSC resource must be a BufferedFrame or this cast throws. When started
        // alone, main stores a plain BufferedFrame there for this reason.
        setHelpProvider((EMACHelp)(((BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC")).getHelpProvider()));

        getIntroPage().setTitleEx();
    }

    /**
     * Close failures are not thrown on. Each failure is traced and shown to the user as an alert
     * with message 9111, so callers such as reinitPages and setSourceSession carry on after a
     * failed close.
     */
    private void closeSourceSession()
    {
        //Close source session if open.
        if (m_sessionSource != null)
        {
            try
            {
                //close the vdb session
                m_sessionSource.close();
                VxxtTRACE.out("Closed Source Session: " + m_sessionSource.getService());
            }
            catch (VdbSQLException e)
            {
                VxxtTRACE.out(e.reason);
                VxxtTRACE.stackTrace(e);

                AppAlert alert = null;
                String msgText = VtzBaseWizard2
                    .getMessageBundle().getMessage("9111", false);

                alert = getVtzApp().getEwtAlert(msgText, 0, 4);
                alert.runAlert();
                alert.dispose();
            }
            catch (VdbLostConnectionException e)
            {
                VxxtTRACE.out(e.reason);
                VxxtTRACE.stackTrace(e);

                AppAlert alert = null;
                String msgText = VtzBaseWizard2
                    .getMessageBundle().getMessage("9111", false);

                alert = getVtzApp().getEwtAlert(msgText, 0, 4);
                alert.runAlert();
                alert.dispose();
            }
        }
    }

    /**
     * Disables every enabled page except _exclude and returns only the pages it changed.
     * Re-enabling that vector restores the earlier state without waking pages that were already
     * disabled.
     */
    Vector disablePages(WizardPage _exclude)
    {
        Vector disabled = null;
        disabled = new Vector();

        for (int i = 0; i < getPageCount(); i++)
        {
            WizardPage page = getPageAt(i);

            // Null entries and the excluded page are skipped. Already-disabled pages are not
            // added, so the vector never holds a page twice.
            if ((page != null) && (page != _exclude))
            {
                if (page.isEnabled() == true)
                {
                    page.setEnabled(false);
                    disabled.addElement(page);
                    VxxtTRACE.out("Disabled Wizard Page: " + page + ":" +
                        page.getLabel());
                }
            }
        }

        return disabled;
    }

    protected void finalize() throws Throwable
    {
    }

    boolean getAnyName()
    {
        return m_bAnyName;
    }

    boolean getAnySchema()
    {
        return m_bAnySchema;
    }

    VtzbBaselinePage getBaselinePage()
    {
        return m_vtzbBaselinePage;
    }

    /**
     * Returns the baseline page's getNameEqual result for str. The baseline page must exist, since
     * it is called without a null check.
     */
    boolean getBaselinePageModified(String str)
    {
        return m_vtzbBaselinePage.getNameEqual(str);
    }

    VtzbProgressPage getBaselineProgressPage()
    {
        return m_vtzbBaselineProgressPage;
    }

    public String getCurrentCMUsername()
    {
	return m_cmusername;
    }

    VtzbDatabasePage getDatabasePage()
    {
        return m_vtzbDatabasePage;
    }

    VtzDiffWizardObject getDiffObject()
    {
        return m_diffObject;
    }

    //Get common stuff
    public VtziExplorerApp getExplorerApp()
    {
	// Created lazily, so callers always get an explorer app even when the constructors were given
	// null or none.
	if (m_explorerApp == null) {
	    m_explorerApp = new VtziExplorerApp();
	}

        return m_explorerApp;
    }

    protected String getInputBaselineName()
    {
        String strName = "";

	// Yields an empty string when no baseline page exists, for example when Create returned early
	// outside EM.
	if (m_vtzbBaselinePage != null) {
		strName = m_vtzbBaselinePage.getName();
        }

        return strName;
    }

    VtzbIntroPage getIntroPage()
    {
        return m_vtzbIntroPage;
    }

    public boolean getMustFinish()
    {
        // Constant true, whatever the mode or page state.
        return true;
    }

    VtzbObjectTypesPage getObjectTypesPage()
    {
        return m_vtzbObjectTypesPage;
    }

    VtzbOutputPage getOutputPage()
    {
        return m_vtzbOutputPage;
    }

    VtzbRunWhenWizardPage getRunWhenPage()
    {
        return m_vtzbRunWhenPage;
    }

    PushButton getSQLDetailsButton()
    {
        return m_buttonShowSQL_Details;
    }

    VtzbSQLPage getSQLPage()
    {
        return m_vtzbSQLPage;
    }

    VtzbProgressPage getSQLProgressPage()
    {
        return m_vtzbSQLProgressPage;
    }

    VtzbSchemaPage getSchemasPage()
    {
        return m_vtzbSchemaPage;
    }

    VtzbScopePage getScopePage()
    {
        return m_vtzbScopePage;
    }

    public VxxTargetCredentials getSourceCredentials()
    {
        return m_credSource;
    }

    String getSourceDB()
    {
        // Needs a diff object from setSourceDB or setDiffObject first. The value is the left
        // service given to it.
        return m_diffObject.getLeftService();
    }

    public VdbIDLSession getSourceSession()
    {
        return m_sessionSource;
    }

    public VbozBaseline getVbozBaseline()
    {
        return m_vbozBaseline;
    }

    public VtozBaseline getVtozBaseline()
    {
        return m_vtozBaseline;
    }

    int getWizardMode()
    {
        return m_nWizardMode;
    }

    /**
     * Keeps only the first page, dropping the baseline page from Create. It then builds Intro,
     * Database, Types, Schema, Output, Run When, in that order.
     */
    void initForCreate() throws MalformedURLException
    {
        reinitPages();
        //add Source DB Page
        m_vtzbDatabasePage = new VtzbDatabasePage(new EwtContainer(), "Database",
                this);
        addPage(m_vtzbDatabasePage);

        //add type selection page
        m_vtzbObjectTypesPage = new VtzbObjectTypesPage(new EwtContainer(), "Types",
                this);
        addPage(m_vtzbObjectTypesPage);

        //add source schema selection page
        m_vtzbSchemaPage = new VtzbSchemaPage(new EwtContainer(), "Schema", this);
        addPage(m_vtzbSchemaPage);

        //Add Output Page
        m_vtzbOutputPage = new VtzbOutputPage(new EwtContainer(), "Output", this);
        addPage(m_vtzbOutputPage);

        //Add Run When Page
        m_vtzbRunWhenPage = new VtzbRunWhenWizardPage(new EwtContainer(), "Run When?",
                this);
        addPage(m_vtzbRunWhenPage);
    }

    void initForCreateAdvanced() throws MalformedURLException
    {
        reinitPages();
        //add Source DB Page
        m_vtzbDatabasePage = new VtzbDatabasePage(new EwtContainer(), "Database",
                this);

	// Preselects the database page with the target name from the EM selection the wizard was
	// launched with.
	if (m_defaultContext != null) {
		m_vtzbDatabasePage.setSelectedDB(m_defaultContext.getTargetName());
	}

        addPage(m_vtzbDatabasePage);

        //add scope page (replaces object types page & schema page)
        m_vtzbScopePage = new VtzbScopePage(new EwtContainer(), "Scope",
                       this);

	// The scope page takes the place of the types and schema pages in this mode, and receives the
	// same launch selection.
	if (m_defaultContext != null) {
		m_vtzbScopePage.setDefaultContext(m_defaultContext);
        }

        addPage(m_vtzbScopePage);

        //Add Output Page
        m_vtzbOutputPage = new VtzbOutputPage(new EwtContainer(), "Output", this);
        addPage(m_vtzbOutputPage);

        //Add Run When Page
        m_vtzbRunWhenPage = new VtzbRunWhenWizardPage(new EwtContainer(), "Run When?",
                this);
        addPage(m_vtzbRunWhenPage);
    }

    /**
     * Page order after this method: Intro, new Baseline, Database, Scope, Types, Schema, Output,
     * Run When. The scope page is listed but disabled at the end.
     */
    void initForCreateLike() throws MalformedURLException
    {
        reinitPages();
        //add Baseline and Source DB Pages
        m_vtzbBaselinePage = new VtzbBaselinePage(new EwtContainer(), "Baseline",
                this);
        addPage(m_vtzbBaselinePage);
        m_vtzbDatabasePage = new VtzbDatabasePage(new EwtContainer(), "Database",
                this);
        addPage(m_vtzbDatabasePage);

        //add scope page
        m_vtzbScopePage = new VtzbScopePage(new EwtContainer(), "Scope",
                this);
        addPage(m_vtzbScopePage);

        //add type and source schema selection pages
        m_vtzbObjectTypesPage = new VtzbObjectTypesPage(new EwtContainer(), "Types",
            this);
        addPage(m_vtzbObjectTypesPage);
        m_vtzbSchemaPage = new VtzbSchemaPage(new EwtContainer(), "Schema", this);
        addPage(m_vtzbSchemaPage);

        //Add Output Page
        m_vtzbOutputPage = new VtzbOutputPage(new EwtContainer(), "Output", this);
        addPage(m_vtzbOutputPage);

        //Add Run When Page
        m_vtzbRunWhenPage = new VtzbRunWhenWizardPage(new EwtContainer(), "Run When?",
                this);
        addPage(m_vtzbRunWhenPage);
        // Disabled only after addPage, so the scope page keeps its slot in the order while staying
        // unreachable.
        m_vtzbScopePage.setEnabled(false);
    }

    //Create Like, keeping the first two pages.
    public void initForCreateLikeEx() throws MalformedURLException
    {
        // Keeps the intro and baseline pages from Create, so the baseline chosen there survives.
        // The rest matches initForCreateLike without building a new baseline page.
        reinitPages(2);
        //add Source DB Page
        m_vtzbDatabasePage = new VtzbDatabasePage(new EwtContainer(), "Database",
                this);
        addPage(m_vtzbDatabasePage);

        //add scope page
        m_vtzbScopePage = new VtzbScopePage(new EwtContainer(), "Scope",
            this);
        addPage(m_vtzbScopePage);

        //add type and source schema selection pages
        m_vtzbObjectTypesPage = new VtzbObjectTypesPage(new EwtContainer(), "Types",
            this);
        addPage(m_vtzbObjectTypesPage);
        m_vtzbSchemaPage = new VtzbSchemaPage(new EwtContainer(), "Schema", this);
        addPage(m_vtzbSchemaPage);

        //Add Output Page
        m_vtzbOutputPage = new VtzbOutputPage(new EwtContainer(), "Output", this);
        addPage(m_vtzbOutputPage);

        //Add Run When Page
        m_vtzbRunWhenPage = new VtzbRunWhenWizardPage(new EwtContainer(), "Run When?",
                this);
        addPage(m_vtzbRunWhenPage);
        m_vtzbScopePage.setEnabled(false);
    }

    void initForDelete() throws MalformedURLException
    {
        // Leaves Intro plus a fresh Baseline page, two pages in total.
        reinitPages();
        m_vtzbBaselinePage = new VtzbBaselinePage(new EwtContainer(), "Baseline",
                this);
        addPage(m_vtzbBaselinePage);
    }

    /**
     * Disables each page field that is set. The null checks are needed because each mode builds
     * only some pages. The intro page and the SQL progress page are not touched here.
     */
    void initForPropertiesOnly()
    {
        if (m_vtzbBaselinePage != null)
        {
            m_vtzbBaselinePage.setEnabled(false);
        }

        if (m_vtzbDatabasePage != null)
        {
            m_vtzbDatabasePage.setEnabled(false);
        }

        if (m_vtzbSchemaPage != null)
        {
            m_vtzbSchemaPage.setEnabled(false);
        }

        if (m_vtzbObjectTypesPage != null)
        {
            m_vtzbObjectTypesPage.setEnabled(false);
        }

        if (m_vtzbOutputPage != null)
        {
            m_vtzbOutputPage.setEnabled(false);
        }

        if (m_vtzbRunWhenPage != null)
        {
            m_vtzbRunWhenPage.setEnabled(false);
        }

        if (m_vtzbBaselineProgressPage != null)
        {
            m_vtzbBaselineProgressPage.setEnabled(false);
        }

        if (m_vtzbScopePage != null)
        {
            m_vtzbScopePage.setEnabled(false);
        }
    }

    void initForView() throws MalformedURLException
    {
        // Leaves Intro, Baseline and a disabled Scope page.
        reinitPages();
        m_vtzbBaselinePage = new VtzbBaselinePage(new EwtContainer(), "Baseline",
                this);
        addPage(m_vtzbBaselinePage);
        m_vtzbScopePage = new VtzbScopePage(new EwtContainer(), "Scope", this);
        addPage(m_vtzbScopePage);
        m_vtzbScopePage.setEnabled(false);
    }

    void initPages()
    {
        // Read before the switch so the failure branch has the message ready.
        String sBTPrefixMsg = getMessageBundle().getMessage("9108", false);

        try
        {
            //Initialize Pages Based on Wizard Mode
            switch (getWizardMode())
            {
            case MODE_CREATING:
            {
                initForCreate();
                break;
            }

            case MODE_CREATING_ADVANCED:
            {
                initForCreateAdvanced();
                break;
            }

            // Written without braces, but break still ends the case.
            case MODE_CREATING_LIKE:

                initForCreateLike();

                break;

            case MODE_DELETING:
            {
                initForDelete();
                break;
            }

            case MODE_VIEWING:
            {
                initForView();
                break;
            }
            }
        }
        catch (MalformedURLException e)
        {
            // A failed page build ends the application with code 2 and this message. The return
            // then skips super.run, so the wizard is never shown.
            getVtzApp().exitApp(2, true, sBTPrefixMsg);
            VxxtTRACE.stackTrace(e);
            return;
        }

        // Runs the base wizard only once the mode's pages are in place.
        super.run();
    }

    //main Function
    public static void main(String[] args)
    {
        //Create Run Log for Startup (no wizard has made the shared bundle yet)
        String sBTPrefixMsg = new MessageBundle("Vtz").getMessage("9108", false) + " ";

        try
        {
            // Started alone: the console's application frame, whose help the wizard takes, is a plain frame.
            ClientRuntime.getDefault().setResource("EMSDK_APP_FRM_RSC", new BufferedFrame());
            //Start VtApp
            new VtzbDBCaptureWizard();
        }
        catch (Exception e)
        {
            VxxtTRACE.stackTrace(e);

            String sBTMsg = sBTPrefixMsg + e.getMessage();
            // Exits through VtzApp.getMainApp because no wizard instance is available when its
            // constructor threw. The trailing space in the prefix separates it from the exception
            // text.
            VtzApp.getMainApp().exitApp(2, true, sBTMsg);
        }
    }

    void reinitPages()
    {
        // Keeps only the first page. With intro first, that drops everything from the baseline
        // page onward.
        reinitPages(1);
    }

    /**
     * Closes the source session, then removes pages from the last one down while more than ndx
     * remain. For example, with 6 pages and ndx 2, pages 5, 4, 3 and 2 are removed and 0 and 1
     * stay. With ndx equal to or above the page count, nothing is removed.
     */
    void reinitPages(int ndx)
    {
        closeSourceSession();

        // Walking backwards means removing a page never shifts the index of a page still to be
        // visited.
        for (int i = getPageCount(); i > ndx; i--)
        {
            WizardPage page = getPageAt(i - 1);

            if (page != null)
            {
                // Scope pages get cleanUp before removal. No other page type gets a hook here.
                if (page instanceof VtzbScopePage)
                {
                    ((VtzbScopePage)page).cleanUp();
                }

                removePage(page);
                page = null;
            }
        }
    }

    /**
     * Closes the diff object's session first, then hands the source session to the app to close,
     * then lets the app clean up all of its sessions. A null diff object skips only the first
     * step.
     */
    public void releaseSessions()
    {
        //Close Sessions
        if (m_diffObject != null)
        {
            m_diffObject.closeSession1();
        }

        //Drop Session
        VdbIDLSession session = null;
        session = getSourceSession();
        getVtzApp().closeSession(session);
        session = null;
        getVtzApp().cleanUpSessions();
    }

    void setAnyName(boolean value)
    {
        m_bAnyName = value;
    }

    void setAnySchema(boolean value)
    {
        m_bAnySchema = value;
    }

    void setAnyType(boolean value)
    {
        m_bAnyType = value;
    }

    public void setCurrentCMUsername(String s)
    {
	m_cmusername = s;
    }

    /**
     * Before replacing the diff object, its first session is closed directly. Failures are traced
     * and alerted rather than thrown, so the new object is always stored.
     */
    void setDiffObject(VtzDiffWizardObject _diffObject)
    {
        if (m_diffObject != null)
        {
            //close the vdb session
            VdbIDLSession session = m_diffObject.getSession1();

            if (session != null)
            {
                try
                {
                    session.close();
                    VxxtTRACE.out("Closed Diff Object Session: " +
                        session.getService());
                }
                catch (VdbSQLException e)
                {
                    VxxtTRACE.out(e.reason);
                    VxxtTRACE.stackTrace(e);

                    AppAlert alert = null;
                    String msgText = VtzBaseWizard2
                        .getMessageBundle().getMessage("9111", false);

                    alert = getVtzApp().getEwtAlert(msgText, 0, 4);
                    alert.runAlert();
                    alert.dispose();
                }
                catch (VdbLostConnectionException e)
                {
                    VxxtTRACE.out(e.reason);
                    VxxtTRACE.stackTrace(e);

                    AppAlert alert = null;
                    String msgText = VtzBaseWizard2
                        .getMessageBundle().getMessage("9111", false);

                    alert = getVtzApp().getEwtAlert(msgText, 0, 4);
                    alert.runAlert();
                    alert.dispose();

                }
            }
        }

        m_diffObject = _diffObject;
    }

    void setSourceCredentials(VxxTargetCredentials _credentials)
    {
        m_credSource = _credentials;
    }

    /**
     * Requires setSourceCredentials first, because the username and password are read from it. Any
     * earlier diff object's session is closed and dropped, then a new object is built for source
     * and createSession1 opens its session. If that throws, the new object is kept without a
     * session.
     */
    void setSourceDB(String source) throws VdbSQLException,
        VdbLostConnectionException
    {
        //get rid of any old ones
        if (m_diffObject != null)
        {
            m_diffObject.closeSession1();
            m_diffObject = null;
        }

        //create new diff object
        m_diffObject = new VtzDiffWizardObject(this);
        m_diffObject.setLeftService(source);
        m_diffObject.setLeftUserName(getSourceCredentials().username);
        m_diffObject.setLeftPassword(getSourceCredentials().password);

        //Create Sessions
        m_diffObject.createSession1();
    }

    /**
     * The previous session is closed before the new one is stored, so only one source session is
     * held at a time.
     */
    public void setSourceSession(VdbIDLSession sessionSource)
    {
        closeSourceSession();
        m_sessionSource = sessionSource;
    }

    void setVbozBaseline(VbozBaseline _vbozBaseline)
    {
        m_vbozBaseline = _vbozBaseline;
    }

    void setVtozBaseline(VtozBaseline _vtozBaseline)
    {
        m_vtozBaseline = _vtozBaseline;
    }

    /**
     * Must be set before initPages, which picks the page set from this value.
     */
    void setWizardMode(int nMode)
    {
        m_nWizardMode = nMode;
    }
}
