package oracle.sysman.vdkt.itw;

import java.awt.Dimension;

import oracle.ewt.wizard.BaseWizard;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdkb.itw.VdkbItwObjectImpl;
import oracle.sysman.vdkb.itw.VdkbItwReposException;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxVersion;

/**
 * The VdktItwObjectImpl class is the wizard object for
 * the Index Tuning Wizard.
 */

public class VdktItwObjectImpl extends VtoWizardObject
{
    // for internationalized messages
    private static MessageBundle m_msgBundle = new MessageBundle("VdktItw");

    // Backend processing
    private VdkbItwObjectImpl m_backendObject;

    // Define routes
    public static final int INITIAL_ROUTE = 0;

    // Define pages
    private static final int WELCOME_PAGE   = 0;
    private static final int APP_TYPE_PAGE  = 1;
    private static final int EVAL_FOC_PAGE  = 2;
    private static final int REC_PAGE       = 3;
    private static final int REPORTS_PAGE   = 4;
    private static final int IMPL_PAGE      = 5;
    private static final int PAGE_COUNT     = 6;
    /**
     * Always equals PAGE_COUNT; getPageAt(index) is only valid for 0 to 5.
     */
    private int m_numPages = PAGE_COUNT;
    private VtoWizardPage[] m_pages = new VtoWizardPage[PAGE_COUNT];

    // Determines if the Welcome page should be shown.
    // Defaults to true.
    private boolean m_welcomeNeeded = true;

    /**
     * The VdktItwObject constructor initializes the backend and
     * checks the connections to the repository and target databases
     */
    public VdktItwObjectImpl(VboServer server) throws Exception
    {
        // m_backendObject is always null here, so the backend setup below runs on every
        // construction.
        super(server);

        if (m_backendObject == null)
        {
            m_backendObject = new VdkbItwObjectImpl();
            m_backendObject.initBackend();

            // step 1
            VdktItwApp.setProgress(m_msgBundle.getMessage("3169", false));
            m_backendObject.initExpertRuleEng();

            // step 2
            VdktItwApp.setProgress(m_msgBundle.getMessage("3166", false));
            // Each connection is opened and closed at once only to check that it works; a failure
            // throws out of the constructor.
            m_backendObject.connectXpReposDB();
            m_backendObject.disconnectXpReposDB();

            // step 3
            final Object[] stringArgs = getTargetDB();
            VdktItwApp.setProgress(m_msgBundle.getMessage("3168", false, stringArgs));
            m_backendObject.connectTargetDB();
            m_backendObject.disconnectTargetDB();
        }
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public void cleanupBackend()
    {
        m_backendObject.cleanupBackend();
    }

    private void displayWelcomePage(boolean needed)
    {
        // The welcome page is always enabled; when it is not needed the wizard skips straight to
        // the application type page.
        m_pages[WELCOME_PAGE].setEnabled(true);

        if (!needed)
        {
            BaseWizard bw = (BaseWizard)getWizard();
            bw.selectPage(m_pages[APP_TYPE_PAGE]);
        }
    }

    private void enablePage(int page)
    {
        m_pages[page].setEnabled(true);
    }

    /**
     * getDisplayName
     *
     * @return String
     */
    public String getDisplayName()
    {
        String name = m_msgBundle.getMessage("3001", false);
        return name + " " + VxxVersion.getProductVersion();
    }

    /**
     * getMaximumPageSize
     *
     * @return Dimension
     */
    public Dimension getMaximumPageSize()
    {
        return super.getMaximumPageSize();
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(380, 450);
    }

    /**
     * Return the number of wizard pages.
     */
    public int getNumPages()
    {
        return m_numPages;
    }

    /**
     * getPageAt: return the object wizard page at specified index
     *
     * @param int index
     * @return VtoWizardPage
     */
    public VtoWizardPage getPageAt(int index)
    {
        // Pages are built lazily and cached, so each page class is instantiated at most once.
        VtoWizardPage page = m_pages[index];

        if (page==null)
        {
            switch (index)
            {
                case WELCOME_PAGE:
                    page = new VdktItwPgWelcome(m_backendObject);
                    break;
                case APP_TYPE_PAGE:
                    page = new VdktItwPgAppType(m_backendObject);
                    break;
                case EVAL_FOC_PAGE:
                    page = new VdktItwPgEvalFoc(m_backendObject);
                    break;
                case REC_PAGE:
                    page = new VdktItwPgRec(m_backendObject);
                    break;
                case REPORTS_PAGE:
                    page = new VdktItwPgReports(m_backendObject);
                    break;
                case IMPL_PAGE:
                    page = new VdktItwPgImplement(m_backendObject);
                    break;
            }

            // An index outside 0 to 5 fails on the array first, so a null page is never stored.
            m_pages[index] = page;
        }

        return page;
    }

    // get target DB's service name as message arguments
    public Object[] getTargetDB()
    {
        Object[] stringArgs = new Object[1];
        String serviceName = m_backendObject.getTargetService();

        // A null service name becomes an empty string so the progress message still formats.
        if (serviceName == null)
            serviceName = "";

        stringArgs[0] = serviceName;

        return stringArgs;
    }

    /**
     * Verify if the user wants to cancel the wizard.
     *
     * @return boolean - 'True' is yes and 'False' if no.
     */
    protected boolean isCancelAllowed()
    {
        // Shows confirmation panel.
        String msg = m_msgBundle.getMessage("5000", false);
        String title = m_msgBundle.getMessage("3002", false);
        AppAlert cancelConfirm = new AppAlert(getWizard().getWizFrame(), msg, 1, 3);
        cancelConfirm.setTitle(title);

        // Only a result of 1 confirms the cancel; any other return keeps the wizard running.
        if (cancelConfirm.runAlert() == 1)
            return true;
        else
            return false;
    }

    public boolean onAllPagesAdded()
    {
    	// Create the reports page up front.
    	VtoWizardPage pge = m_pages[REPORTS_PAGE];
    	
    	// The reports page is built before it is first shown, so by now getPageAt must already
    	// have created it, or this throws.
    	pge.createPage();
    	
        return super.onAllPagesAdded();
    }

    public void restart()
    {
    }

    /**
     * setRoute updates the availability of the active pages based on
     * the selection representated by route id.
     * note that tab selections should only be enabled in the
     * pages where they are valid.
     */
    public void setRoute(int routeId)
    {
        switch(routeId)
        {
            // Route 0 is INITIAL_ROUTE, the only route defined; other ids change no pages but
            // still refresh the title.
            case 0:
                // Welcome Page is special, so deal with it separately.
                displayWelcomePage(m_welcomeNeeded);
                enablePage(APP_TYPE_PAGE);
                enablePage(EVAL_FOC_PAGE);
                enablePage(REC_PAGE);
                enablePage(REPORTS_PAGE);
                enablePage(IMPL_PAGE);
                break;
        }

        // set title for current page if current page is not null.
        VtoWizardPage currentPage = (VtoWizardPage)
            ((BaseWizard)getWizard()).getSelectedPage();

        if(currentPage != null)
             currentPage.setStandardTitle();
    }

    // Validates the Welcome page.
    public void setWelcomePgNeeded()
    {
        m_pages[WELCOME_PAGE].wizardValidatePage(null);
    }

    public void testPages() throws VdkbItwReposException
    {
        // Can throw a repository exception, which the app constructor reports under the repository
        // error title.
        m_welcomeNeeded = m_backendObject.getWelcomePgNeeded();
    }

    public void updateDataSource()
    {
    }
}
