package oracle.sysman.vtz.vtzb;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtz.VtzBaseWizard2;
import oracle.sysman.vtz.VtzBaseWizardPage2;
import oracle.sysman.vtz.vtzi.VtziGridPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
*
* Introduction page of the baseline capture wizard, letting the user choose
* how a baseline is to be created.
*
*/
public class VtzbIntroPage extends VtzBaseWizardPage2
    implements ItemListener
{

    /**
     * Introductory banner string
     */
    private String m_strIntroBanner;

    /**
     * The page's title, dynamically showing the user's decision
     */
    private String m_strTitle;

    /**
     * Assembled description of this page.
     */
    private String m_strDescription;

    /**
     * Never assigned in this class, so the branch in itemStateChanged that compares against it
     * cannot match an event from any checkbox created here.
     */
    private LWCheckbox      m_checkCreateMain;
    /**
     * Created but never added to a panel, so the user cannot select it; wizardValidatePage can
     * still read its state.
     */
    private LWCheckbox      m_checkCreate;
    private LWCheckbox      m_checkCreateAdvanced;
    private LWCheckbox      m_checkCreateLike;

    private MultiLineLabel  m_labelCreate;
    private MultiLineLabel  m_labelCreateAdvanced;
    private MultiLineLabel  m_labelCreateLike;

    private EwtContainer   m_panelRight;

    /**
     * Create the introduction page.
     *
     * @param wiz the wizard owning this page
     */
    public VtzbIntroPage(EwtContainer obj, String strId, VtzBaseWizard2 wiz)
        throws MalformedURLException
    {
        // The final argument is passed through to the base page unchanged; its meaning is defined
        // there.
        super(obj, strId, wiz, 1);

        Create();
    }

    /**
     *  Create Introduction Page
     */
    private void Create()
    {
        m_strIntroBanner = getMessageBundle().getMessage("9043", false);

        m_strDescription = getMessageBundle().getMessage("9045", false);

        // Initial title matches the "9051" title text used for the plain create choice, even
        // though the advanced option starts selected; setTitleEx shows this value until a checkbox
        // event replaces it.
        m_strTitle = m_Wiz.getApplicationName() +
                     getMessageBundle().getMessage("9051", false);


        // The right panel, not panelMain, is what gets handed to the base page, so all visible
        // content must be added here.
        m_panelRight = new EwtContainer();

        ((Container) m_panelRight).setLayout(new BorderLayout());
        ((Component) m_panelRight).setSize(getWizard().getWidth() * 2/3, getWizard().getHeight());
        ((EwtComponent) m_panelRight).setBorderPainter(new FixedBorderPainter(0, 5, 0, 0));

        LWComponent instructions = new MultiLineLabel(WordWrapper.getTextWrapper(), m_strDescription);
        instructions.setAlignment(1);
        ((Container) m_panelRight).add("North", (Component) instructions);

        // The following objects comprise the three functionality options presented
        // to the user.  Each has an assoicated label describing its function.
        VtziGridPanel check_panel = new VtziGridPanel();

        // All three checkboxes share this group, so at most one can be selected and they behave as
        // radio buttons.
        LWCheckboxGroup radioGroup = new LWCheckboxGroup();

        m_checkCreate = new LWCheckbox(getMessageBundle().getMessage("9143", false), radioGroup, false);
        // Listeners are registered before setState below, so the initial selection may already
        // raise an itemStateChanged event and set the title.
        m_checkCreate.addItemListener(this);

        m_checkCreateAdvanced = new LWCheckbox(getMessageBundle().getMessage("9144", false), radioGroup, false);
        m_checkCreateAdvanced.addItemListener(this);
        // The advanced option is the default choice when the page first opens.
        m_checkCreateAdvanced.setState(true);

                // Create baseline like an existing baseline
        m_checkCreateLike = new LWCheckbox(getMessageBundle().getMessage("9013", false), radioGroup, false);
        m_checkCreateLike.addItemListener(this);


        VtziGridPanel descPanel = new VtziGridPanel();

        m_labelCreate = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                           getMessageBundle().getMessage("9145", false));
        ((LWComponent) m_labelCreate).setAlignment(1);
        // An aspect ratio of zero lets the label wrap to the width it is given rather than keep a
        // shape of its own.
        m_labelCreate.setPreferredAspectRatio(0.0f);

        // Rows 3 to 6 alternate checkbox and description; checkboxes take no extra space and are
        // indented 35, descriptions grow and sit further right at 50.
        descPanel.add(m_checkCreateAdvanced, 0, 3, 1, 1, 0,
                      18,0.0, 0.0,0,35,0,0);

        m_labelCreateAdvanced = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                               getMessageBundle().getMessage("9146", false));
        ((LWComponent) m_labelCreateAdvanced).setAlignment(1);
        m_labelCreateAdvanced.setPreferredAspectRatio(0.0f);


        descPanel.add(m_labelCreateAdvanced, 0, 4, 1, 1, 1,
                      18,1.0,0.5,10,50,15,20);

        descPanel.add(m_checkCreateLike, 0, 5, 1, 1, 0,
                      18,0.0, 0.0,0,35,0,0);

        m_labelCreateLike = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                               getMessageBundle().getMessage("9014", false));
        ((LWComponent) m_labelCreateLike).setAlignment(1);
        m_labelCreateLike.setPreferredAspectRatio(0.0f);

        descPanel.add(m_labelCreateLike, 0, 6, 1, 1, 1,
                      18,1.0,0.5,10,50,15,20);


        // The description panel gets all extra space in the check panel, so the options stay at
        // the top-left as the page grows.
        check_panel.add(descPanel, 0, 1, 1, 1, 1,
                        18,2.5,2.5,5,20,0,0);
        ((Container) m_panelRight).add("Center", check_panel );



        // Main panel
        Container panelMain = new EwtContainer();
        // panelMain is built but never passed on; only m_panelRight reaches super.Create.
        panelMain.setLayout(new BorderLayout());

        panelMain.add("North", m_panelRight);

        // "1408" is passed through to the base page as given.
        super.Create(m_strIntroBanner, "1408", m_strTitle, m_panelRight);

VxxtTRACE.out("Created VtzbIntroPage");

    }

    /**
     * Reapplies the stored title so the wizard header follows the last choice made on this page.
     */
    protected void CreateEx()
    {
        setTitleEx();
    }

    /**
     * Respond to checkbox changes and update the Title for this page.
     *
     * @param e_main Specifies the object that generated the ItemEvent.
     */
    public void itemStateChanged(ItemEvent e_main)
    {

        // If user selects "Create baseline..."
        // all three options should be available;
        if (e_main.getSource() == m_checkCreateMain)
        {
            // Selecting the master option re-enables all options and restores the title for
            // whichever option is currently selected.
            if (e_main.getStateChange()== ItemEvent.SELECTED)
            {

                ((LWComponent) m_checkCreate).setEnabled(true);
                ((LWComponent) m_checkCreateAdvanced).setEnabled(true);
                ((LWComponent) m_checkCreateLike).setEnabled(true);

                ((LWComponent) m_labelCreate).setEnabled(true);
                ((LWComponent) m_labelCreateAdvanced).setEnabled(true);
                ((LWComponent) m_labelCreateLike).setEnabled(true);

                if(m_checkCreate.getState())
                    m_strTitle = m_Wiz.getApplicationName() +
                                  getMessageBundle().getMessage("9051", false);
                if(m_checkCreateAdvanced.getState())
                    m_strTitle = m_Wiz.getApplicationName() +
                                  getMessageBundle().getMessage("9141", false);
                // The create-like option gets the "9051" title here but "9044" in the per-checkbox
                // branch below, so the two paths can produce different titles.
                if(m_checkCreateLike.getState())
                    m_strTitle = m_Wiz.getApplicationName() +
                                  getMessageBundle().getMessage("9051", false);

                (getWizard()).setTitle(m_strTitle);
                // Returns early so the per-checkbox checks below do not run for master events.
                return;

            } else if (e_main.getStateChange() == ItemEvent.DESELECTED)
            {
                 ((LWComponent) m_checkCreate).setEnabled(false);
                ((LWComponent) m_checkCreateAdvanced).setEnabled(false);
                ((LWComponent) m_checkCreateLike).setEnabled(false);

                ((LWComponent) m_labelCreate).setEnabled(false);
                ((LWComponent) m_labelCreateAdvanced).setEnabled(false);
                ((LWComponent) m_labelCreateLike).setEnabled(false);
                // Disabled options are skipped in wizardValidatePage, so the wizard mode is left
                // unchanged.
                return;
            }
        }

        // Each option sets its own title text; deselection events from the radio group also reach
        // these checks, so the last event received decides the title.
        if (e_main.getSource() == m_checkCreate)
        {
            m_strTitle = m_Wiz.getApplicationName() +
                          getMessageBundle().getMessage("9051", false);

        }
        if (e_main.getSource() == m_checkCreateAdvanced)
        {
            m_strTitle = m_Wiz.getApplicationName() +
                          getMessageBundle().getMessage("9141", false);

        }
        if (e_main.getSource() == m_checkCreateLike)
        {
            m_strTitle = m_Wiz.getApplicationName() +
                          getMessageBundle().getMessage("9044", false);

        }

        // Now update the title
        (getWizard()).setTitle(m_strTitle);



    }

   /**
    *  Called when page is showing and able to interact with user.
    *  This is called when page is given user focus and ready to process user request.
    */
    public void onShow()
    {

        ((LWComponent) getParent()).setHelpBook("master");
        ((LWComponent) getParent()).setHelpTopic("vtzIntroduction_page_Create_Baseline");

    }





   /**
    * Interface method that allows a page to set or change the title at the time
    * the wizard page is positioned in the view.  The title is set immediately
    * prior to onShow() being called.
    */
    public void setTitleEx()
    {
        (this.getWizard()).setTitle(m_strTitle);
    }

    /**
     * <p>Context changed message.  Sent to the added listener when the selected
     * item in a tree or list changes.</p>
    *
    * @param e WizardEvent object that contains the event information
     */
    public void wizardSelectionChanged(WizardEvent e)
    {
        super.wizardSelectionChanged(e);
    }



    /*
     * Called when a page is about to be left.
     */
    public void wizardValidatePage(WizardEvent e)
    {
        // Cast because we use derived method
        VtzbDBCaptureWizard  wiz = (VtzbDBCaptureWizard )(getWizard());


        // A choice counts only if its checkbox is both enabled and selected; if none qualifies,
        // the mode stays as it was before initPages runs.
        if (m_checkCreate.isEnabled() && m_checkCreate.getState())
            wiz.setWizardMode(1);
        else if (m_checkCreateAdvanced.isEnabled() && m_checkCreateAdvanced.getState())
            wiz.setWizardMode(6);
        else if (m_checkCreateLike.isEnabled() && m_checkCreateLike.getState())
            wiz.setWizardMode(2);

        ((VtzbDBCaptureWizard )(getWizard())).initPages();
    }
}
