/*
 * Builds and drives a wizard shell: construction creates a VtzApp, takes the repository session it
 * returns, and prepares either its own WizardDialog or a caller-supplied frame. When no EM client
 * is found, construction stops after initializeVtzApp and the dialog, media tracker and listeners
 * are never created. Otherwise a background thread waits for images, loads tree icons and hides
 * the splash screen, while the constructor thread may run the dialog. Wizard events are forwarded
 * to the current page, which must be a VtzBaseWizardPage2, and cancel ends with a confirmation
 * that either vetoes the event or disposes everything and logs the client out. Width, height and
 * the message bundle are static, so each construction overwrites them for every instance.
 */
package oracle.sysman.vtz;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.EventObject;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vtaDbApp.VTAApp;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vtx.VtxVtaIconInitializer;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzBaseWizard2 extends Wizard implements ImageLoader, Runnable, VTAApp, VtzApplication, WizardListener, WindowListener
{
  private VboDBServer m_VboDBServer = null;
  private VdbIDLSession m_VdbIDLSession = null;
  private VxxTargetCredentials m_VxxRepositoryCred = null;
  protected WizardDialog m_WizardDialog = null;
  protected VtoWizardFrame m_Frame = null;
  private boolean m_bLogonDone = false;
  private MediaTracker m_MediaTracker = null;
  /**
   * Static, so the last constructed wizard's size wins for all instances; the caption constructor
   * reads these current values.
   */
  static int m_nWidth = 640;
  static int m_nHeight = 480;
  private ImageBundle m_vtzImageBundle = null;
  private static MessageBundle m_vtzMsgBundle = null;
  private Font m_Font = null;
  private boolean m_bNoConsoleAlertDone = false;
  private boolean m_bDatabasePageModified = false;
  private Thread m_threadBaseWizard = null;
  private VtzApp m_vtzApp = null;
  private VtoApp m_vtoApp = null; 
  private boolean m_launchedStandalone = false;

  private Object m_launchContext = null;
  
  /**
   * Creates its own frame and dialog, then shows the dialog modally from the constructor, so the
   * constructor returns only after runDialog finishes.
   */
  public VtzBaseWizard2(int nWidth, int nHeight)
  {
    VtzApp.BUG684387Fix();
    m_nWidth = nWidth;
    m_nHeight = nHeight;
    m_vtzImageBundle = new ImageBundle(this, "Vtz");
    m_vtzMsgBundle = new MessageBundle("Vtz");
    try
    {
      Create();
      // Create also checks this; without an EM client there is no dialog, so starting the loader
      // thread or showing anything would fail.
      if (VtzApp.getEMClient() == null) {
		return;
	}
      if (m_threadBaseWizard == null)
      {
        m_threadBaseWizard = new Thread(this);
        m_threadBaseWizard.start();
      }
      // run() nulls the field when it finishes, so a local copy is taken; if the thread already
      // ended, the field is null and the dialog runs unsynchronized.
      Thread threadBaseWizard = m_threadBaseWizard;
      if (threadBaseWizard != null) {
        synchronized (threadBaseWizard)
        {
          runWizardDialog();
        }
      } else {
        runWizardDialog();
      }
    }
    catch (VdbLostConnectionException e)
    {
      // Both failures end the application with the same exit code and message, then log the trace.
      m_vtzApp.exitApp(2, true, getMessageBundle().getMessage("0027", false));
      VxxtTRACE.stackTrace(e);
    } catch (MalformedURLException e) {
       m_vtzApp.exitApp(2, true, getMessageBundle().getMessage("0027", false));
       VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * VtzBaseWizard2 - Constructor using a given parent frame.
   * @param nWidth  width size of window
   * @param nHeight height size of window
   * @param wizFrame  parent frame
   * @param launchedStandalone flag - is true if launched standalone. 
   */
  public VtzBaseWizard2(int nWidth, int nHeight, VtoWizardFrame wizFrame, boolean launchedStandalone)
  {
    // Uses the caller's frame, so no WizardDialog is created here; setTitle and showCenter then
    // act on the frame instead.
    m_launchedStandalone = launchedStandalone;
    VtzApp.BUG684387Fix();
    m_nWidth = nWidth;
    m_nHeight = nHeight;
    m_vtzImageBundle = new ImageBundle(this, "Vtz");
    m_vtzMsgBundle = new MessageBundle("Vtz");
    try
    {
      Create(wizFrame);
      if (VtzApp.getEMClient() == null) {
      	return;
      }

      if (m_threadBaseWizard == null)
      {
        m_threadBaseWizard = new Thread(this);
        m_threadBaseWizard.start();
      }
      
      Thread threadBaseWizard = m_threadBaseWizard;
      if (threadBaseWizard != null) {
        // Only acquires and releases the loader thread's monitor; unlike the first constructor,
        // nothing is shown here.
        synchronized (threadBaseWizard)
        {
        	
        }
      } 
    }
    catch (VdbLostConnectionException e)
    {
    	m_vtzApp.exitApp(2, true, getMessageBundle().getMessage("0027", false));
   	    VxxtTRACE.stackTrace(e);
    } 
    catch (MalformedURLException e) 
    {
       m_vtzApp.exitApp(2, true, getMessageBundle().getMessage("0027", false));
       VxxtTRACE.stackTrace(e);
    }
  }
  
  /**
   * VtzBaseWizard2 - Constructor using a given parent frame and launch context. 
   * @param nWidth  width size of window
   * @param nHeight height size of window
   * @param wizFrame  parent frame
   * @param launchedStandalone flag - is true if launched standalone.
   * @param context - launch context, kept only if it carries credentials. 
   */
  public VtzBaseWizard2(int nWidth, int nHeight, VtoWizardFrame wizFrame, boolean launchedStandalone, LaunchContext context)
  {
	  LaunchContext lc = context;
	  // Runs before anything else; setLaunchContext reads the credentials field directly, so a
	  // null context throws NullPointerException before the wizard is built.
	  setLaunchContext(lc);
	  
	  m_launchedStandalone = launchedStandalone;
	  VtzApp.BUG684387Fix();
	  m_nWidth = nWidth;
	  m_nHeight = nHeight;
	  m_vtzImageBundle = new ImageBundle(this, "Vtz");
	  m_vtzMsgBundle = new MessageBundle("Vtz");
	  try
	  {
		  Create(wizFrame);
		  if (VtzApp.getEMClient() == null){ 
			  return;
		  }

		  if (m_threadBaseWizard == null)
		  {
			  m_threadBaseWizard = new Thread(this);
			  m_threadBaseWizard.start();
		  }

		  Thread threadBaseWizard = m_threadBaseWizard;
		  if (threadBaseWizard != null) {
			  synchronized (threadBaseWizard)
			  {

			  }
		  } 
	  }
	  catch (VdbLostConnectionException e)
	  {
		  m_vtzApp.exitApp(2, true, getMessageBundle().getMessage("0027", false));
		  VxxtTRACE.stackTrace(e);
	  } 
	  catch (MalformedURLException e) 
	  {
		   m_vtzApp.exitApp(2, true, getMessageBundle().getMessage("0027", false));
		   VxxtTRACE.stackTrace(e);
	  }
   
  }
 

  public VtzBaseWizard2(String caption)
  {
    // The caption is ignored; the size comes from the static fields, i.e. from whichever wizard
    // was built last.
    this(m_nWidth, m_nHeight);
  }

  public void Create()
    throws MalformedURLException, VdbLostConnectionException
  {
    m_Frame = new VtoWizardFrame();
    // Must precede the EM client check, because the VtzApp created there is what makes that check
    // meaningful.
    initializeVtzApp();

    if (VtzApp.getEMClient() == null) {
      return;
    }
    m_MediaTracker = new MediaTracker(this);
    // Style 1 is bold; this 16-point font is what getBannerFont returns.
    m_Font = new Font("Times", 1, 16);
    m_WizardDialog = new WizardDialog(this, m_Frame);
    // getWidth and getHeight return the static size fields set by the constructor.
    m_WizardDialog.setPreferredSize(getWidth(), getHeight());
    // Registering itself lets window and wizard events reach windowClosing and the wizard*
    // handlers below.
    m_WizardDialog.addWindowListener(this);
    addWizardListener(this);
  }

  public void Create(VtoWizardFrame wizFrame)
  throws MalformedURLException, VdbLostConnectionException
  {
  	this.m_Frame = wizFrame;
     
  	initializeVtzApp();
  	if (VtzApp.getEMClient() == null) {
  	      return;
  	}
  	m_MediaTracker = new MediaTracker(this);
  	m_Font = new Font("Times", 1, 16);
  	addWizardListener(this);
  	
  	// The banner font stays bold Times; the supplied frame gets a plain 12-point sans serif
  	// default.
  	Font standardFont = new Font("sansserif", Font.PLAIN, 12);
  	m_Frame.setFont( standardFont );
  }
  
  public void CreateEx()
  throws MalformedURLException, VdbLostConnectionException
  {
  	
  }
  

  public void askBeforeExiting(EventObject eventObject) {
    Object[] applicationArray = new Object[1];
    applicationArray[0] = getApplicationName();

    // The application name fills the message's single argument; the alert's result decides between
    // staying open and exiting.
    AppAlert exitSessionDialog = m_vtzApp.getEwtAlert(getMessageBundle().getMessage("0022", false, applicationArray), 1, 5);
    // A result of 4 keeps the wizard open by cancelling the event, so eventObject must implement
    // Cancelable; any other result tears everything down.
    if (exitSessionDialog.runAlert() == 4)
    {
      ((BufferedDialog)exitSessionDialog).dispose();
      ((Cancelable)eventObject).cancel();
    }
    else {
      destroyWizard();
    }
  }

  public void closeSession(VdbIDLSession session) {
    m_vtzApp.closeSession(session);
  }

  /**
   * Disposal comes before logout so sessions are closed while the client is still logged in.
   */
  private void destroyWizard() {
    disposeWizard();
    m_vtzApp.logoutClient();
  }

  public void disposeWizard()
  {
    // Overridable hook, empty here, run before the repository session is closed so subclasses can
    // release their own sessions first.
    releaseSessions();

    closeSession(m_VdbIDLSession);

    removeAllPages();
    // The dialog exists only when Create() built it; the frame is always disposed.
    if (m_WizardDialog != null) {
      ((BufferedDialog)m_WizardDialog).dispose();
    }
    ((BufferedFrame)m_Frame).dispose();
  }

  public void doNext()
  {
    super.doNext();
  }

  /**
   * The current page is told before the move back, while it is still selected.
   */
  public void doPrevious() {
    ((VtzBaseWizardPage2)getSelectedPage()).onPreviousPage();

    super.doPrevious();
  }

  public void exitApplication()
  {
    destroyWizard();
  }

  public String getApplicationBaseName()
  {
    return getMessageBundle().getMessage("1063", false);
  }

  public Dialog getApplicationDialog()
  {
    return getWizardDialog();
  }

  public Frame getApplicationFrame()
  {
    return getFrame();
  }

  public int getApplicationID()
  {
    return 1;
  }

  public String getApplicationIconImageName()
  {
    return "1601";
  }

  public String getApplicationLargeIconImageName()
  {
    return "1814";
  }

  public String getApplicationName()
  {
    return getMessageBundle().getMessage("9000", false);
  }

  public Font getBannerFont()
  {
    return m_Font;
  }

  public Target[] getDBServices()
  {
    return VtzApp.getServices();
  }

  public boolean getDatabasePageModified()
  {
    return m_bDatabasePageModified;
  }

  public BufferedFrame getFrame() {
    return m_Frame;
  }

  public int getHeight() {
    return m_nHeight;
  }

  public final Image getImage(URL imageURL)
  {
    return Toolkit.getDefaultToolkit().getImage(imageURL);
  }

  public ImageBundle getImageBundle()
  {
    return m_vtzImageBundle;
  }

  public ImageLoader getImageLoader()
  {
    return this;
  }

  protected String getInputBaselineName()
  {
    return "";
  }
  
  public Object getLaunchContext() {
    return m_launchContext;
  }  

  public MediaTracker getMediaTracker()
  {
    return m_MediaTracker;
  }

  public static MessageBundle getMessageBundle()
  {
    return m_vtzMsgBundle;
  }

  public VdbIDLSession getRepSession()
  throws VdbLostConnectionException
  {
    // Callers get an exception carrying a reason instead of a null session.
    if (m_VdbIDLSession == null) {
      VdbLostConnectionException ex = new VdbLostConnectionException();
      ex.reason = "No connection to repository session found.";

      throw ex;
    }
    return m_VdbIDLSession;
  }

  public VboDBServer getVboDBServer() {
    // Re-reads the server from VtzApp on every call, so the cached field is only the latest value.
    m_VboDBServer = VtzApp.getVboDBServer();
    return m_VboDBServer;
  }
  
  public VtoApp getVtoApp() {
	  return m_vtoApp; 	  
  }

  public VtzApp getVtzApp() {
    return m_vtzApp;
  }

  public WebApplication getWebApp() {
      return null;
  }

  public int getWidth() {
    return m_nWidth;
  }

  public WizardDialog getWizardDialog()
  {
    return m_WizardDialog;
  }

  private void initializeVtzApp()
  {
    m_vtzApp = new VtzApp();
    // The session returned by init becomes the repository session used by getRepSession and closed
    // in disposeWizard.
    m_VdbIDLSession = m_vtzApp.init(this);
  }

  public boolean logonCallback() {
    // Records that logon has happened and always reports success.
    m_bLogonDone = true;

    return true;
  }

  protected void processWindowEvent(WindowEvent e)
  {
    // 201 is WindowEvent.WINDOW_CLOSING; every other window event is dropped without reaching the
    // superclass.
    if (e.getID() == 201) {
      windowClosing(e);
    }
  }

  public void refreshTree(VtoAdminObjectEvent aoEvent) {
  }

  protected void releaseSessions()
  {
  }

  /**
   * Runs on the loader thread; waitForID returns at once if no image with ID 1 was registered on
   * the media tracker.
   */
  public void run() {
    try {
      VxxtTRACE.out("Loading Images");
      m_MediaTracker.waitForID(1);
      VtxVtaIconInitializer.staticLoadTreeIcons(this);
      VxxtTRACE.out("Images Loaded");
      VtzApp.hideSplashScreen();
    }
    catch (InterruptedException e) {
    }
    // Cleared whether loading finished or was interrupted, so later checks see the loader as done.
    m_threadBaseWizard = null;
  }

  private void runWizardDialog()
  {
    showCenter();
    // A false result disposes the dialog and frame but, unlike destroyWizard, does not log the
    // client out.
    if (!m_WizardDialog.runDialog()) {
      ((BufferedDialog)m_WizardDialog).dispose();
      ((BufferedFrame)m_Frame).dispose();
    }
  }

  public void selectPage(WizardPage page, boolean bRedundant) {
    super.selectPage(page, bRedundant);
  }

  public void setDatabasePageModified(boolean bDatabasePageModified)
  {
    m_bDatabasePageModified = bDatabasePageModified;
  }

  public void setLaunchContext(Object launchContext) {
	  	// keep only a launch context that carries credentials
		  if (((LaunchContext)launchContext).credentials!= null){
			  m_launchContext = launchContext;		  
		  }
	  }

  public void setTitle(String s) {
    if (m_WizardDialog != null)
      ((BufferedDialog)m_WizardDialog).setTitle(s);
    else
      ((BufferedFrame)m_Frame).setTitle(s);
  }

  public void setVtoApp(VtoApp vtoApp) {
    m_vtoApp = vtoApp;
  }

  public void showCenter()
  {
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension screenSize = toolkit.getScreenSize();
    // For a 1280x1024 screen and a 640x480 wizard, nX = 640 - 320 = 320 and nY = 512 - 240 = 272.
    int nX = screenSize.width / 2 - m_nWidth / 2;
    int nY = screenSize.height / 2 - m_nHeight / 2;
    // Positions the dialog when one exists, else the caller-supplied frame.
    if (m_WizardDialog != null)
      ((Component)m_WizardDialog).setBounds(nX, nY, m_nWidth, m_nHeight);
    else {
      ((Component)m_Frame).setBounds(nX, nY, m_nWidth, m_nHeight);
    }
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // The close button is routed through the wizard's cancel path, so the same confirmation
    // applies as for the Cancel button.
    doCancel();
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }

  public void wizardApplyState(WizardEvent wizEvent)
  {
    ((VtzBaseWizardPage2)wizEvent.getPage()).wizardApplyState(wizEvent);
  }

  public void wizardCanceled(WizardEvent wizEvent)
  {
    ((VtzBaseWizardPage2)wizEvent.getPage()).wizardCanceled(wizEvent);
    // The page hears about the cancel before the user is asked whether to exit.
    askBeforeExiting(wizEvent);
  }

  public void wizardFinished(WizardEvent wizEvent)
  {
    ((VtzBaseWizardPage2)wizEvent.getPage()).wizardFinished(wizEvent);
  }

  public void wizardSelectionChanged(WizardEvent wizEvent)
  {
    VtzBaseWizardPage2 curPage = (VtzBaseWizardPage2)wizEvent.getPage();

    // Only this handler allows a missing page; the others cast and call it directly.
    if (curPage != null)
      curPage.wizardSelectionChanged(wizEvent);
  }
}
