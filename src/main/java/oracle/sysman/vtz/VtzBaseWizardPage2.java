package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * VtzBaseWizardPage2 - The base class from which all wizard pages in the Change Manager wizard
 * are derived; it applies the VTZ look and feel to the base WizardPage class.
 * <p>
 * All subclasses should call Create() in their constructors.  Then, they should override
 * CreateEx() to perform the actual creation.
 */

public abstract class VtzBaseWizardPage2 extends WizardPage 
    implements WindowListener, WizardValidateListener, WizardListener, ComponentListener
{
    /**
     * Shared by every page so each can reach the wizard's fonts, image bundle, media tracker and
     * baseline name through getWizard().
     */
    protected VtzBaseWizard2    m_Wiz = null;

    /* The main wizard page and panels */
    protected EwtContainer          m_panelWizardPage = null;

    /* The wizard page title and banner text */
    private   String                m_strTitle = null;

    /* Whether the page has been initialized */
    protected boolean       m_bInitialized = false;
    
    /* The ID by which to track the image we load */
    private   int           m_nTrackerID = 0;

    /* The original input baseline name */
    private String          m_strInputBaselineName = "";

    private EwtContainer    m_panelLeft = null;
    private MultiLineLabel  m_labelBanner = null;
    private String          m_strBanner;


/**
 * The tracker ID is kept so the banner image loaded in Create can be registered with the wizard's
 * media tracker under this page's own ID.
 */
public VtzBaseWizardPage2(EwtContainer panelWizardPage, String strTitle, VtzBaseWizard2 Wiz, int nTrackerID)
{
    super(panelWizardPage, strTitle);

    // a reference to the current Wizard
    m_Wiz = Wiz;
    m_panelWizardPage = panelWizardPage;
    m_nTrackerID = nTrackerID;

    // we want to know when the wizard is shown, so we can Initialize our panel when
    // it's about to be shown
    getContent().addComponentListener(this);
}

/**
 * Create
 */

protected void Create(String strBanner, String strTitle, Component c, EwtContainer panelRight)
{
    // Registers this page as its own validate listener, so the wizard calls wizardValidatePage on
    // it before leaving the page.
    addWizardValidateListener(this);

    m_strTitle = strTitle;

    m_panelLeft = new EwtContainer();
    m_panelLeft.setLayout(new BorderLayout());
    
    // With no component the banner label is never made and the left panel stays empty; setBanner
    // then stores its text without showing it.
    if (c != null)
    {
        m_labelBanner = new MultiLineLabel(WordWrapper.getTextWrapper(), strBanner);
        m_labelBanner.setFont(getWizard().getBannerFont());
        // The alignment 1 and navy colour match the image variant of Create so both kinds of page
        // look the same.
        m_labelBanner.setAlignment(1);
        m_labelBanner.setForeground(new Color(0, 0, 128));
        
        // add it at the top
        m_panelLeft.add(m_labelBanner, BorderLayout.NORTH);
        
        // add it to the center
        m_panelLeft.add(c, BorderLayout.CENTER);
     }

    // Must run after the left panel is filled; wizardLayout adds it to the page container as it
    // stands.
    wizardLayout(m_panelLeft, panelRight);
}

/**
 * Create
 */

protected void Create(String strBanner, String strImgName, String strTitle, EwtContainer panelRight)
{
    Container       top = null;
    Container       bottom = null;
    
    // Both Create variants register the listener; a subclass should call only one of them, or the
    // page is registered twice.
    addWizardValidateListener(this);

    m_strTitle = strTitle;

    // create text to be displayed in the banner
    m_labelBanner = new MultiLineLabel(WordWrapper.getTextWrapper(), strBanner);
    m_labelBanner.setFont(getWizard().getBannerFont());
    m_labelBanner.setAlignment(1);
    m_labelBanner.setForeground(new Color(0, 0, 128));

    // create large banner image
    Image   imgBannerLarge = getWizard().getImageBundle().getImage(strImgName);
    // Tracking the image lets the wizard wait on this page's tracker ID until the banner image has
    // loaded.
    getWizard().getMediaTracker().addImage(imgBannerLarge, m_nTrackerID);
    
    // set the image into an ImageCanvas
    ImageCanvas canvas = new ImageCanvas(imgBannerLarge);
    

    /* add the banner to the top panel, and the icon canvas to the bottom */
    m_panelLeft = new EwtContainer();
    // The 5 pixel gaps keep the banner text apart from the image below it.
    m_panelLeft.setLayout(new BorderLayout(5, 5));
    m_panelLeft.add(m_labelBanner, BorderLayout.NORTH);  /* title */
    m_panelLeft.add(canvas, BorderLayout.CENTER);  /* image */
    
    wizardLayout(m_panelLeft, panelRight);
}

/**
 * CreateEx - this method is called when the page is selected, allowing
 * for any implementation-specific layout.
 */

protected void CreateEx()
{
}

public void componentHidden(ComponentEvent e)
{
}

public void componentMoved(ComponentEvent e)
{
}

public void componentResized(ComponentEvent e)
{
}

public void componentShown(ComponentEvent e)
{
    // Every time the page content becomes visible, onShow runs, which can be more than once per
    // page.
    onShow();
}

public boolean getBaselinePageModified()
{
    boolean bResult = false;

    // True when the wizard's input baseline name differs from the one recorded when this page was
    // last selected; before the first selection the recorded name is empty.
    if (!getWizard().getInputBaselineName().equals(m_strInputBaselineName))
        bResult = true;

    return (bResult);
}

public MessageBundle getMessageBundle()
{
    return VtzBaseWizard2.getMessageBundle();
}

protected VtzBaseWizard2 getWizard()
{
    return m_Wiz;
}

/**
 * isInitialized
 */

public boolean isInitialized()
{
    return (m_bInitialized);
}

public void onPreviousPage()
{
    // subclasses should override and fill
}

protected void onShow()
{
    // subclasses should override and fill
}

/**
 * setBanner
 */

public void setBanner(String strBanner)
{
    // The text is kept even when there is no label, so later calls still hold the latest banner.
    m_strBanner = strBanner;
    
    if (m_labelBanner != null)
    {
        m_labelBanner.setText(m_strBanner);
        // Repaint so the new text shows at once instead of at the next layout pass.
        m_labelBanner.repaint();
    }
}

public boolean validatePageEx()
{
    return validatePage();
}

/**
 * windowActivated
 */

public void windowActivated(java.awt.event.WindowEvent windowEvent) 
{
}

/**
 * windowClosed
 */

public void windowClosed(java.awt.event.WindowEvent windowEvent) 
{
}

/**
 * windowClosing 
 */

public void windowClosing(java.awt.event.WindowEvent windowEvent) 
{
}

/**
 * windowDeactivated
 */

public void windowDeactivated(java.awt.event.WindowEvent windowEvent) 
{
}

/**
 * windowDeiconified
 */

public void windowDeiconified(java.awt.event.WindowEvent windowEvent) 
{
}

/**
 * windowIconified
 */

public void windowIconified( java.awt.event.WindowEvent windowEvent) 
{
}

/**
 * windowOpened
 */

public void windowOpened(java.awt.event.WindowEvent windowEvent) 
{
}

/**
 * wizardApplyState
 */

public void wizardApplyState(WizardEvent e)
{
}

/**
 * wizardCanceled
 */

public void wizardCanceled(WizardEvent event)
{
}

/**
 * wizardFinished
 */

public void wizardFinished(WizardEvent event)
{
}

/**
 * wizardLayout - this method lays out the two panels properly
 */

public void wizardLayout(EwtContainer panelWest, EwtContainer panelCenter)
{
    // Replaces the page container's layout; the west panel keeps its preferred width and the
    // centre panel takes the rest.
    m_panelWizardPage.setLayout(new BorderLayout(5,5));
    m_panelWizardPage.add(panelWest, BorderLayout.WEST);
    m_panelWizardPage.add(panelCenter, BorderLayout.CENTER);
}

/**
 * wizardSelectionChanged
 */

public void wizardSelectionChanged(WizardEvent event)
{
    // The wait cursor is shown while CreateEx builds the page; it is reset at the end, so an
    // exception in CreateEx leaves the wait cursor on.
    getWizard().getVtzApp().setWaitCursor();

    /* Let subclasses do any initialization they like now that the panel is visible */
    CreateEx();

    // Set after CreateEx, so isInitialized is false while the subclass is still building.
    m_bInitialized = true;

    // Revalidating after CreateEx lays out any components it added; the page, the wizard and the
    // left panel are each done.
    m_panelWizardPage.validate();
    getWizard().validate();
    m_panelLeft.validate();

    // Records the baseline name at selection time, as the reference for getBaselinePageModified.
    m_strInputBaselineName = getWizard().getInputBaselineName();

    getWizard().getVtzApp().setDefaultCursor();
}

public abstract void wizardValidatePage(WizardEvent event);
}
