package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzTranslationWizardPage;

/**
 * VtozScript is the VTO subobject for the script of a destination (a destination in the
 * back-end). Its property sheet shows the script summary, the impact report, the script options
 * and, in advanced mode, the advanced options; it generates the script.
 */
public class VtozScript extends VtozSubobject
{
    // parent object: the destination
    private VtoObject         m_parentObject = null;

    /**
     * The message bundle is shared with VtozPropertySheet, so the keys used here come from that
     * bundle.
     */
    private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

    // indexes of pages within the property sheet
    private static final int SCRIPT_SCRIPT_PAGE   = 0;
    /**
     * Pages 0 to 2 are the basic pages (NUM_BASIC_PAGES is 3); the advanced page, index 3, is
     * counted only in NUM_SCRIPT_PAGES.
     */
    private static final int SCRIPT_IMPACT_PAGE   = 1;
    private static final int SCRIPT_OPTIONS_PAGE  = 2;
    private static final int SCRIPT_ADVANCED_PAGE = 3;
    private static final int NUM_BASIC_PAGES      = 3;
    private static final int NUM_SCRIPT_PAGES     = 4;

    // pointers to actual pages so we can do other GUI operations
    private VtozScriptScriptPage   m_scriptPage   = null;
    private VtozScriptImpactPage   m_impactPage   = null;
    private VtozScriptOptionsPage  m_optionsPage  = null;
    private VtozScriptAdvancedPage m_advancedPage = null;

    // the wizard page that shows this script, told when a generation starts and ends
    private VtzTranslationWizardPage m_wizardPage = null;

    /**
     * The value is only stored and returned here, and is 0 until setIsUserAllowedToUpdatePlan is
     * called.
     */
    private int            m_isPlanUpdatable;

    /**
     * A script built this way has no wizard page, so generationStatus does nothing for it.
     */
    public VtozScript(VboDBServer destDb, VtzApplication parent)
        throws VtoCreationFailureException
    {
        super(destDb, parent);
    }

    /**
     * Construct a script object shown on a wizard page.
     */
    public VtozScript(VboDBServer destDb, VtzApplication parent,
                      VtzTranslationWizardPage wizardPage)
        throws VtoCreationFailureException
    {
        super(destDb, parent);
        m_wizardPage = wizardPage;
    }

    /**
     * Tells the wizard page showing this script, if any, whether a generation is running.
     */
    public void generationStatus(boolean isGenerating)
    {
        if (m_wizardPage != null)
            m_wizardPage.generationStatus(isGenerating);
    }

    public VtozScriptAdvancedPage getAdvancedPage() {
        return m_advancedPage;
    }

    public String getDisplayName() {
        return m_vtozMsgBundle.getMessage("6020", false);
    }

    public VtozScriptImpactPage getImpactPage() {
        return m_impactPage;
    }

    /**
     * This is the total count of pages in advanced mode (basic pages included), not the count
     * added beyond the basic ones.
     */
    public int getNumAdvancedPages() {
        return NUM_SCRIPT_PAGES;
    }

    public int getNumBasicPages() {
        return NUM_BASIC_PAGES;
    }

    public int getNumPages() {
        return NUM_SCRIPT_PAGES;
    }

    public VtozScriptOptionsPage getOptionsPage() {
        return m_optionsPage;
    }

    /**
     * Return the specified page for this object, or null for an unknown index. Each page is
     * built on the current backend object and kept for the property sheet.
     */
    public VtoPropertyPage getPageAt(int index) {
        // Each call builds a new page on the backend object as it is now, and keeps it in place of
        // any earlier one. The page getters return null until their page has been built.
        VbozDestination backend = VbozDestinationHelper.narrow(super.getBackendObj());
        switch (index) {
            case SCRIPT_SCRIPT_PAGE:
                return m_scriptPage = new VtozScriptScriptPage(backend, getApp());
            case SCRIPT_IMPACT_PAGE:
                return m_impactPage = new VtozScriptImpactPage(backend, getApp());
            case SCRIPT_OPTIONS_PAGE:
                return m_optionsPage = new VtozScriptOptionsPage(backend, getApp());
            case SCRIPT_ADVANCED_PAGE:
                return m_advancedPage = new VtozScriptAdvancedPage(backend, getApp());
            default:
                return null;
        }
    }

    public VtoObject getParentObject() {
        return m_parentObject;
    }

    public String getPropertySheetClassName() {
        // The class is named by a string, so renaming VtozScriptPropertySheet is not caught at
        // compile time.
        return "oracle.sysman.vto.vtoz.VtozScriptPropertySheet";
    }

    public VtozScriptScriptPage getScriptPage() {
        return m_scriptPage;
    }

    public String getType() {
        return "oracle_sysman_script";
    }

    public int isUserAllowedToUpdatePlan() {
        return m_isPlanUpdatable;
    }

    public void setIsUserAllowedToUpdatePlan(int flag) {
        m_isPlanUpdatable = flag;
    }

    public void setParentObject(VtoObject parentObject) {
        m_parentObject = parentObject;
    }
}
