package oracle.sysman.vdkt.itw;

import java.awt.Image;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdkb.itw.VdkbItwExpertException;
import oracle.sysman.vdkb.itw.VdkbItwRepMgrException;
import oracle.sysman.vdkb.itw.VdkbItwReposException;
import oracle.sysman.vdkb.itw.VdkbItwTargetException;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardApplication;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * The VdktItwApp class is the embedded application that runs
 * Index Tuning Wizard in stand-alone mode.
 */
public class VdktItwApp extends VtoWizardApplication implements WindowListener
{
    private VdktItwWizard m_wizard = null;
    private VdktItwObjectImpl m_wizObj = null;

    // the below variables are used for splash screen
    private static MessageBundle m_msgBundle = new MessageBundle("VdktItw");
    private VxxnImage m_imgBundle;
    private static EMSplashRenderer m_renderer;

    /**
     * The VdktItwApp constructor does the following things:
     * 1. Shows the splash screen.
     * 2. Creates a new instance of VdktItwWizard.
     * 3. Creates a new instance of VdktItwObjectImpl and builds
     *    the wizard with it.
     * 4. Sets the route to the initial route, as defined by
     *    VdktItwObjectImpl.
     */
    private VdktItwApp()
    {
        // Any exception thrown below, including one from the backend checks in VdktItwObjectImpl,
        // lands in the catch, which alerts, cleans up and closes instead of showing the wizard.
        try
        {
            // create and show splash screen along with the status
            createSplashScreen();

            m_wizard = new VdktItwWizard(this, true);
            ((VtoWizard)m_wizard).setAutoTitle(true);

            // Create m_wizObj at start up.  Will encounter exceptions now.
            m_wizObj = new VdktItwObjectImpl(null);

            ((VtoWizard)m_wizard).createWizard(m_wizObj, this);

            // Find out whether the Welcome page is needed.
            m_wizObj.testPages();
            // The route is set only after testPages, because route 0 reads the welcome flag that
            // testPages fills in.
            m_wizObj.setRoute(VdktItwObjectImpl.INITIAL_ROUTE);

            add(m_wizard);
            pack();

            // get icons from resource bundles.
            Image icon = getImgBundle().getImage("1000");

            if (icon != null)
                setIconImage(icon);

            // The splash progress is cancelled only after the wizard is visible, so the user
            // always has one window on screen.
            setVisible(true);

            // cancel progress of splash screen when wizard appears
            cancelProgress();
        }
        catch (Exception e)
        {
            // A repository-manager failure leaves title and message null, so the alert is launched
            // with no text of its own.
            String title = null;
            String msg = null;

            if (e instanceof VdkbItwRepMgrException)
            {
                // title and message stay empty
            }
            else if (e instanceof VdkbItwTargetException)
            {
                title = m_msgBundle.getMessage("5007", false);
                msg = e.getMessage();
            }
            else if (e instanceof VdkbItwExpertException)
            {
                title = m_msgBundle.getMessage("5009", false);
                msg = e.getMessage();
            }
            else if (e instanceof VdkbItwReposException)
            {
                title = m_msgBundle.getMessage("5010", false);
                msg = e.getMessage();
            }
            else
            {
                title = m_msgBundle.getMessage("5017", false);
                msg = e.getMessage();
            }

            // m_wizard is created before the backend object, so it is set when the
            // VdktItwObjectImpl constructor fails; it is still null only if the splash setup or
            // the wizard constructor itself threw.
            m_wizard.launchAlert(0, title, msg);

            // m_wizObj stays null when its own constructor threw, so there is no backend to clean
            // up in that case.
            if (m_wizObj != null)
                m_wizObj.cleanupBackend();

            closeApp(true);
        }
    }

    // to cancel progress of splash screen
    private static void cancelProgress()
    {
        if (m_renderer != null)
            m_renderer.cancelProgress();
    }

    /**
     * Cancels the splash before dismissing, so its progress thread does not keep running after the
     * app closes.
     */
    private void closeApp(boolean destroy)
    {
        cancelProgress();
        dismiss(destroy);
    }

    // create and show splash screen with a status bar
    private void createSplashScreen()
    {
        Image splashImage = getImgBundle().getImage("1001");
        String title = m_msgBundle.getMessage("3002", false);
        String trademarks = m_msgBundle.getMessage("3164", false);

        if (splashImage != null)
        {
            // The renderer is created only when the splash image loads; otherwise m_renderer stays
            // null and setProgress and cancelProgress do nothing.
            m_renderer = EMSplashScreen.create(splashImage, title, trademarks);

            // The splash runs on its own thread so the constructor can keep initializing the
            // backend while the progress is shown.
            Thread splashThread  = new Thread(m_renderer);
            splashThread.start();
        }
    }

    // Get image bundle
    private VxxnImage getImgBundle()
    {
        // Lazily created on first use, because the splash is built before any other image is
        // needed.
        if (m_imgBundle == null)
            m_imgBundle = new VxxnImage(this, "VdktItw");

        return m_imgBundle;
    }

    /**
     * The VdktItwApp main method creates an instance of
     * the VdktItwApp class
     */
    public static void main(String[] args)
    {
        new VdktItwApp();
    }

    // Set progress of splash screen
    public static void setProgress(String message)
    {
        // Static, so the backend steps in VdktItwObjectImpl can report progress without a
        // reference to the app; without a splash the call is ignored.
        if (m_renderer != null)
            m_renderer.setProgress(message);

    }

    /**
     * WindowListener interface event handler
     * You can override this method to respond to
     * window events.
     */
    public void windowActivated(WindowEvent e) {}

    /**
     * WindowListener interface event handler
     * You can override this method to respond to
     * window events.
     */
    public void windowClosed(WindowEvent e) {}

    /**
     * WindowListener interface event handler
     * Cleans up the wizard before the window closes.
     */
    public void windowClosing(WindowEvent e)
    {
        // Cleans up the wizard first; the superclass then closes the window.
        m_wizard.cleanup();
        super.windowClosing(e);
    }

    /**
     * WindowListener interface event handler
     * You can override this method to respond to
     * window events.
     */
    public void windowDeactivated(WindowEvent e) {}

    /**
     * WindowListener interface event handler
     * You can override this method to respond to
     * window events.
     */
    public void windowDeiconified(WindowEvent e) {}

    /**
     * WindowListener interface event handler
     * You can override this method to respond to
     * window events.
     */
    public void windowIconified(WindowEvent e) {}

    /**
     * WindowListener interface event handler
     * You can override this method to respond to
     * window events.
     */
    public void windowOpened(WindowEvent e) {}

    /**
     * This overridden method of VtoWizardApplication is called when
     * the user finishes the Wizard.  The wizard is only finished
     * if the onFinished method of VdktItwWizard succeeds.
     */
    public void wizardFinished(WizardEvent e)
    {
        // A false result from onFinished keeps the wizard open instead of finishing.
        if (m_wizard.onFinished())
            super.wizardFinished(e);
    }
}
