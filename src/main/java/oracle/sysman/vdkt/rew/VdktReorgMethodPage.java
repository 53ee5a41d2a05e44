/*
 * Wizard page that lets the user choose between an offline and an online reorganization, shown as
 * two checkboxes with the offline one checked when the page is built. The two-argument constructor
 * caches the wizard's script generator and whether the connected database is version 9.0 or later;
 * that flag adds an extra help message to the online option. On show, the page records the
 * generator's current online setting. On validation, it writes the chosen mode back to the
 * generator and asks the wizard to regenerate its report only when the mode changed. onShow and
 * wizardValidatePage dereference m_scriptGen and m_wizObj, which only the two-argument constructor
 * sets, so that constructor is required for a page that is shown and validated.
 */
package oracle.sysman.vdkt.rew;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vto.VtoDBWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The wizard page that asks users for enabling or disabling online reorg
 */
public class VdktReorgMethodPage extends VtoDBWizardPage
{
    private VdkbReorgObject             m_obj;
    private VdktReorgWizardObject       m_wizObj;
    private ImageBundle                 m_imgBundle = null;
    /**
     * Online setting read from the script generator in onShow; wizardValidatePage compares it with
     * the checkbox to decide whether the report is stale.
     */
    private boolean                     m_currentOnlineReorg = false;
    private VdktReorgScriptGenerator    m_scriptGen = null;
    /**
     * True only when the version comparison succeeds and reports 9.0 or newer; a failed query
     * leaves it false.
     */
    private boolean                     m_bDB90OrAbove = false;

    /**
     * m_speed is the offline choice and m_avail the online choice; both stay null until
     * onCreatePage runs, and wizardValidatePage reads m_avail.
     */
    private LWCheckbox m_speed = null;
    private LWCheckbox m_avail = null;

    /**
     * NLS Support
     */
    private static MessageBundle m_msgBundle = new MessageBundle("VdktRew");

    /**
     * Constructor
     *
     * @param obj Object that the page will use to store the values
     */
    public VdktReorgMethodPage(VdkbReorgObject obj)
    {
        // Message "3066" is also what getTitle returns, so the superclass title and getTitle show
        // the same text.
        super(m_msgBundle.getMessage("3066", false), obj);
        m_obj = obj;
    }

    /**
     * @param   obj        Object that the page will use to store the values
     * @param   wizObj     Object that contains the setting of the wizard
     */
    public VdktReorgMethodPage(VdkbReorgObject obj,
                             VdktReorgWizardObject wizObj)
    {
        this(obj);
        m_wizObj = wizObj;
        m_scriptGen = m_wizObj.getScriptGenerator();
        try
        {
            // The comparison returns a negative, zero or positive number; for example, an 8.1
            // database gives a negative result, so the flag is false.
            m_bDB90OrAbove = m_wizObj.getSession().compareDatabaseProductVersionTo("9.0") >= 0;
        }
        catch (VdbLostConnectionException vlce)
        {
            m_bDB90OrAbove = false;
        }
        catch (VdbSQLException vs)
        {
            m_bDB90OrAbove = false;
        }
    }

    /**
     * Get the image that appears on the top.
     */
    public Image getImage()
    {
        Image img = null;
        ImageBundle bundle = getImgBundle();
        if(bundle != null)
            img = bundle.getImage("1003");
        return img;
    }

    private ImageBundle getImgBundle()
    {
        // Created lazily on first use and cached, so repeated getImage calls share one bundle.
        if(m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(),
                                          "VdktRew");
        return m_imgBundle;
    }


    /**
     * Get the title of the page
     */
    public String getTitle()
    {
        String title = "";
        if(m_msgBundle != null)
            title = m_msgBundle.getMessage("3066", false);

        return(title);
    }


    protected void initializePage()
    {
    }

    public void itemStateChanged(ItemEvent ie)
    {
    }


    /**
     * Create the contents of the page
     */
    protected void onCreatePage()
    {
        Container panel1 = createTitledPanel();

        createPagePanel(getImage(), panel1);

        Container topPanel = new EwtContainer();
        topPanel.setLayout(new BorderLayout(0, 10));
        panel1.add(topPanel, "Center");
        String helpText = m_msgBundle.getMessage("3067", false);

        topPanel.add(new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), helpText), "North");
        LWCheckboxGroup[] group = new LWCheckboxGroup[1];

        int MAX_CB = 2;
        LWCheckbox[] checkbox = new LWCheckbox[MAX_CB];
        String[] checkboxLabels = new String[MAX_CB];
        checkboxLabels[0] = m_msgBundle.getMessage("3069", false);
        checkboxLabels[1] = m_msgBundle.getMessage("3071", false);
        String[] checkboxHelp = new String[MAX_CB];
        //
        // The first describes the offline mode
        //
        checkboxHelp[0] = m_msgBundle.getMessage("3070", false);
        //
        // The second describes the online mode
        //
        String onlineHelp = m_msgBundle.getMessage("3072", false);
        // On 9.0 or later, message "3190" is appended to the online help text; older databases see
        // only "3072".
        if (m_bDB90OrAbove)
        {
            onlineHelp = onlineHelp + m_msgBundle.getMessage("3190", false);
        }
        checkboxHelp[1] = onlineHelp;
        //
        // Add radio buttons for the two modes of reorg
        //
        EwtContainer checkPanel = createOptionsPanel(true,
                                                     m_msgBundle.getMessage("3068", false),
                                                     MAX_CB,
                                                     checkbox,
                                                     checkboxLabels,
                                                     checkboxHelp,
                                                     group);

        GridBagConstraints gc = new GridBagConstraints();
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.weightx = 100D;
        gc.weighty = 0.0D;
        gc.fill = GridBagConstraints.BOTH;
        gc.insets = new Insets(5, 25, 5, 0);
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weighty = 10D;
        // Index 0 is the offline option and index 1 the online one, following the order of
        // checkboxLabels and checkboxHelp.
        m_speed = checkbox[0];
        m_avail = checkbox[1];
        topPanel.add(createFixedBorderPanel(checkPanel), "Center");
        //
        // The offline mode is selected by default
        //
        m_speed.setState(true);
        m_avail.setState(false);

    }


    /**
     * Handle page show event
     */
    protected void onShow()
        {
        super.onShow();
        try
        {
            // If the generator is not yet initialized, the exception is ignored and the earlier
            // value, false at first, is kept for the comparison on validation.
            m_currentOnlineReorg = m_scriptGen.isOnlineReorgEnabled();
        }
        catch (VboInsufficientInitException ie)
        {
        }
    }

    /**
     * Set the HelpBook and HelpTopic for this page
     */
    protected void setHelp()
    {
        setHelpBook("vdktrew");
        setHelpTopic("vdktrewReorganization_Method");
    }

    /**
     * Set the Object for this page
     */
    public void setObject(VboObject obj)
    {
    }


    /**
     * Handle wizard validation event
     */
    public void wizardValidatePage(WizardEvent e)
    {
        boolean bOnlineMode = false;
        if (m_avail.getState())
        {
            bOnlineMode = true;
        }
        // Regeneration is requested only on a change. For example, if the generator was offline at
        // show time and the user selects online, bOnlineMode is true, which differs from false, so
        // the report is marked for regeneration.
        if (m_currentOnlineReorg != bOnlineMode)
        {
            //
            // The report needs to be regenerated
            //
            m_wizObj.setGenerateReport(true);
        }
        try
        {
            // The mode is written on every validation, even when it is unchanged. A failure is
            // only traced, so validation of the page still completes.
            m_scriptGen.setOnlineReorgEnabled(bOnlineMode);
        }
        catch (VboInsufficientInitException ie)
        {
            VxxtTRACE.out("VboInsufficientInitException: VdktReorgMethodPage.wizardValidatePage: " + ie.necessaryInit);
            ie.printStackTrace();
        }
        catch (VboDataSourceUpdateException ue)
        {
            VxxtTRACE.out("VboDataSourceUpdateException: VdktReorgMethodPage.wizardValidatePage: " + ue.reason);
            ue.printStackTrace();
        }
        catch (VboValidateException ve)
        {
            VxxtTRACE.out("VboValidateException: VdktReorgMethodPage.wizardValidatePage: " + ve.reason);
            ve.printStackTrace();
        }
    }

}
