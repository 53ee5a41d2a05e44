/*
 * Runs the explorer window of a database tool and tracks the windows it opens. init opens a
 * repository session through a VtzApp, sets launch credentials, and adds either a workspace or a
 * single database component, depending on VtzApp.isShowMultipleViews(); start then destroys the
 * app if credentials or the session are missing. Static tables, shared by every instance, map
 * dot-joined keys to open plan and comparison windows, so showApp and showComparisonViewer bring
 * an existing window forward instead of opening a second one. New windows open offset from the
 * explorer's last recorded position, which componentMoved keeps current. setActiveView swaps in
 * the chosen view's menu bar, toolbar and command adapter, and static checks turn a match between
 * an object's creator and the domain user into access flags.
 */
package oracle.sysman.vtz.vtzi;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzb.VtzbProgressPage;
import oracle.sysman.vtz.vtzc.VtzcCompareApp;
import oracle.sysman.vtz.vtzp.VtzpPlanMan;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtziExplorerApp
  extends VTADbApp
  implements VtzApplication, ComponentListener
{
  private VtziExplorerView m_vtziExplorerViewActive = null;
  private VtziExplorerWorkspace m_explorerWS = null;
  private VtziDbComponent m_explorerComponent = null;
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtz");
  /**
   * Maps keys such as patName.preMonId.lastVersionDate.compareToDate, or comparison uuid-based
   * keys, to open windows; shared by all explorer instances.
   */
  private static Hashtable m_openAppList = new Hashtable(20);
  /**
   * Progress pages keyed by pattern name; this class only stores, finds and removes them.
   */
  private static Hashtable m_runningCaptureList = new Hashtable(20);
  private VtzApp m_vtzApp = null;
  private Object m_launchContext = null;
  /**
   * Static, so the explorer instance moved most recently sets where every new child window opens.
   */
  private static Point m_explorerLocation = new Point(0, 0);
  private VdbIDLSession m_repositorySession = null;
  /**
   * Each flag is a distinct power of two, so flags can be OR-ed into one mask; the update checks
   * below return only FULL_ACCESS, EXECUTE_ACCESS or NO_ACCESS.
   */
  public static int CREATE_PLAN_ACCESS = 1;
  public static int CREATE_BASELINE_ACCESS = 2;
  public static int CREATE_COMPARISON_ACCESS = 4;
  public static int CREATE_CHANGEREQ_ACCESS = 8;
  public static int CREATE_DESTINATION_ACCESS = 16;
  public static int DELETE_PLAN_ACCESS = 32;
  public static int DELETE_BASELINE_ACCESS = 64;
  public static int DELETE_COMPARISON_ACCESS = 128;
  public static int DELETE_CHANGEREQ_ACCESS = 256;
  public static int DELETE_DESTINATION_ACCESS = 1024;
  public static int GENERATE_PLAN_SCRIPT_ACCESS = 2048;
  public static int GENERATE_BASELINE_SCRIPT_ACCESS = 4096;
  public static int EXECUTE_ACCESS = 8192;
  public static int EDIT_PLAN_ACCESS = 16384;
  public static int FULL_ACCESS = 32768;
  public static int NO_ACCESS = 65536;
  /**
   * Stays null unless init finds repository credentials, and start destroys the app in that case.
   */
  private VxxTargetCredentials m_repoVxxCredsConsole = null;
  
  public void closeRepositorySession()
  {
    // Needs init to have run first, because m_vtzApp is created there.
    this.m_vtzApp.closeSession(this.m_repositorySession);
  }
  
  public void componentHidden(ComponentEvent event) {}
  
  public void componentMoved(ComponentEvent event)
  {
    m_explorerLocation = getFrame().getLocation();
  }
  
  public void componentResized(ComponentEvent event) {}
  
  public void componentShown(ComponentEvent event) {}
  
  public void exitApplication()
  {
    super.destroy();
  }
  
  public static VTADbApp findApp(String key)
  {
    return (VTADbApp)m_openAppList.get(key);
  }
  
  public static VtzbProgressPage findRunningCapture(String key)
  {
    return (VtzbProgressPage)m_runningCaptureList.get(key);
  }
  
  public VtziExplorerView getActiveView()
  {
    return this.m_vtziExplorerViewActive;
  }
  
  public String getApplicationBaseName()
  {
    return m_msgBundle.getMessage("10000", false);
  }
  
  public Dialog getApplicationDialog()
  {
    return null;
  }
  
  public Frame getApplicationFrame()
  {
    return (Frame)getParent();
  }
  
  public int getApplicationID()
  {
    return 0;
  }
  
  public String getApplicationIconImageName()
  {
    return "2010";
  }
  
  public String getApplicationLargeIconImageName()
  {
    return "2011";
  }
  
  public String getApplicationName()
  {
    return m_msgBundle.getMessage("10001", false);
  }
  
  public CommandAdapter getCommandAdapter()
  {
    return this.m_adapter;
  }
  
  public String getDisplayName()
  {
    return getApplicationName();
  }
  
  public ImageLoader getImageLoader()
  {
    return this;
  }
  
  /**
   * A context stored by setLaunchContext takes priority; otherwise the superclass value is used,
   * and any exception it throws yields null.
   */
  public Object getLaunchContext()
  {
    if (this.m_launchContext != null) {
      return this.m_launchContext;
    }
    try
    {
      return super.getLaunchContext();
    }
    catch (Exception ex)
    {
      return null;
    }
  }
  
  public FrameworkMenuBar getMenuBarEx()
  {
    return this.menuBar;
  }
  
  public ToolBar getToolBar()
  {
    return this.toolBar;
  }
  
  public VtzApp getVtzApp()
  {
    return this.m_vtzApp;
  }
  
  public WebApplication getWebApp()
  {
    return this;
  }
  
  public void init()
  {
    // The finally block hides the splash screen even when setup throws.
    try
    {
      super.init();
      setFrameSize(800, 600);
      
      getFrame().addComponentListener(this);
      
      Image icon = new ImageBundle("Vtz").getImage("2010");
      if (icon != null) {
        getFrame().setIconImage(icon);
      }
      // Records the starting position, so child windows are placed correctly before any move event
      // arrives.
      m_explorerLocation = getFrame().getLocation();
      
      this.m_vtzApp = new VtzApp();
      // If this returns null, no component is added and start will destroy the app.
      this.m_repositorySession = this.m_vtzApp.init(this);
      
      if ((VtzApp.getEMClient() != null) && (this.m_repositorySession != null))
      {
        this.m_repoVxxCredsConsole = VtzApp.getRepositoryCredentials();
        if (this.m_repoVxxCredsConsole != null)
        {
          VtzApp.initializeOCMRepository(this.m_repoVxxCredsConsole);
          OEMContext oemContext = VtzApp.getOEMContext();
          if (oemContext != null)
          {
            LaunchContext lContext = new LaunchContext();
            lContext.credentials = oemContext.getOEMCredential();
            // setLaunchContext ignores a context whose credentials are null, so a null OEM
            // credential leaves the superclass context in effect.
            setLaunchContext(lContext);
          }
        }
        VxxtTRACE.out("VtzApp.isShowMultipleViews()=> " + VtzApp.isShowMultipleViews());
        if (this.m_repoVxxCredsConsole != null)
        {
          // refreshTree uses m_explorerComponent, which is set only on the single-view branch
          // below.
          if (VtzApp.isShowMultipleViews())
          {
            this.m_explorerWS = new VtziExplorerWorkspace(this);
            addApplicationComponent(this.m_explorerWS);
          }
          else
          {
            this.m_explorerComponent = new VtziDbComponent(this, this);
            addApplicationComponent(this.m_explorerComponent);
          }
          String appName = getApplicationName();
          // The title shows the signed-in domain user, e.g. the base name followed by a space and
          // the user-plus-domain string.
          appName = appName + " " + VtzApp.getDomainUserPlusDomainName();
          setApplicationName(appName);
        }
      }
    }
    finally
    {
      VtzApp.hideSplashScreen();
    }
  }
  
  protected void initCommandAdapter()
  {
    super.initCommandAdapter();
  }
  
  public void initMenuBar()
  {
    super.initMenuBar();
  }
  
  public void initToolBar()
  {
    // There is no toolbar at first; setActiveView installs the active view's toolbar later, which
    // is why it checks for null before hiding the old one.
    this.toolBar = null;
  }
  
  /**
   * For the key "P.7.d1.d2" the compared part is "7.d1.d2", so appType must match the whole
   * remainder. The first match in Hashtable enumeration order is returned, and that order is not
   * defined.
   */
  public static VTADbApp isAppOpen(String appType)
  {
    String emptyName = "";
    // keys are dot-separated; compare the part after the first dot
    for (Enumeration emu = m_openAppList.keys(); emu.hasMoreElements();)
    {
      String patName = (String)emu.nextElement();
      int idx = patName.indexOf('.');
      if (idx != -1)
      {
        String name = patName.substring(idx + 1);
        if (name.equals(appType)) {
          return findApp(patName);
        }
      }
    }
    return null;
  }
  
  /**
   * Baselines use the same creator-only rule as comparisons.
   */
  public static int isUserAllowedToUpdateBaseline(String creator)
  {
    return isUserAllowedToUpdateComparison(creator);
  }
  
  public static int isUserAllowedToUpdateComparison(String creator)
  {
    if (isUserAllowedToUpdateObject(creator)) {
      return FULL_ACCESS;
    }
    return NO_ACCESS;
  }
  
  /**
   * Only an exact, case-sensitive string match with the current domain user counts.
   */
  public static boolean isUserAllowedToUpdateObject(String creator)
  {
    String domainUser = VtzApp.getDomainUser();
    if (domainUser.equals(creator)) {
      return true;
    }
    return false;
  }
  
  /**
   * A creator with runMode 1 and currentRunMode 2 gets EXECUTE_ACCESS; anyone who is not the
   * creator gets NO_ACCESS whatever the run modes are.
   */
  public static int isUserAllowedToUpdatePlan(String creator, int runMode, int currentRunMode)
  {
    if ((isUserAllowedToUpdateObject(creator)) && (runMode == currentRunMode)) {
      return FULL_ACCESS;
    }
    if ((isUserAllowedToUpdateObject(creator)) && (runMode != currentRunMode)) {
      return EXECUTE_ACCESS;
    }
    return NO_ACCESS;
  }
  
  /**
   * Reloads the single-view component's tree, so it depends on multiple views being off.
   */
  public void refreshTree(VtoAdminObjectEvent adminEvent)
  {
    ((DataDrivenTree)this.m_explorerComponent.getTree()).refreshTree(null);
  }
  
  public static void removeApp(String patName)
  {
    m_openAppList.remove(patName);
  }
  
  public static void removeRunningCapture(String patName)
  {
    m_runningCaptureList.remove(patName);
  }
  
  public static void replaceApp(String patName, String newPatName)
  {
    // Without this early return, removeApp would delete the entry that saveApp had just stored
    // under the same key.
    if (patName.equals(newPatName)) {
      return;
    }
    VTADbApp app = findApp(patName);
    if (app != null) {
      saveApp(newPatName, app);
    }
    removeApp(patName);
  }
  
  public static void saveApp(String patName, VTADbApp app)
  {
    m_openAppList.put(patName, app);
  }
  
  public static void saveRunningCapture(String patName, VtzbProgressPage capture)
  {
    m_runningCaptureList.put(patName, capture);
  }
  
  /**
   * The order matters: the old menu bar is removed from the title area before the field is
   * reassigned. The new view must supply a non-null toolbar, because it is made visible without a
   * check.
   */
  public synchronized void setActiveView(VtziExplorerView vtziExplorerViewActive)
  {
    this.m_vtziExplorerViewActive = vtziExplorerViewActive;
    this.titleArea.remove(this.menuBar);
    if (this.toolBar != null) {
      this.toolBar.setVisible(false);
    }
    this.toolBar = this.m_vtziExplorerViewActive.getToolBarView();
    this.m_adapter = this.m_vtziExplorerViewActive.getCommandAdapterView();
    this.menuBar = this.m_vtziExplorerViewActive.getMenuBarView();
    this.toolBar.setVisible(true);
    this.toolBarContainer.validate();
    this.titleArea.addCenter(this.menuBar);
    this.titleArea.validate();
  }
  
  public void setApplicationName(String name)
  {
    super.setApplicationName(name);
  }
  
  public void setLaunchContext(Object launchContext)
  {
    // Contexts that are not LaunchContext instances fail on this cast; a context with null
    // credentials is dropped and the earlier one is kept.
    if (((LaunchContext)launchContext).credentials != null) {
      this.m_launchContext = launchContext;
    }
  }
  
  public void showApp(String patName, String preMonId, String lastVersionDate, String compareToDate, int signaturesOnly, VdbIDLSession rSession)
  {
    // For example, "P", "7", "d1" and "d2" give the key "P.7.d1.d2".
    String patKey = patName + "." + preMonId + "." + lastVersionDate + "." + compareToDate;
    
    VtxWindowsUtil.setCursor(3, this);
    
    VTADbApp app = findApp(patKey);
    // An entry whose frame is null is treated as closed, and a new window is stored under the same
    // key, replacing it.
    if ((app == null) || (app.getFrame() == null))
    {
      VtzpPlanMan man = new VtzpPlanMan(patName, preMonId, lastVersionDate, compareToDate, signaturesOnly, rSession, this);
      man.init();
      // If the explorer sits at (200, 50), the plan window opens at (300, 125).
      man.getFrame().setLocation(m_explorerLocation.x + 100, m_explorerLocation.y + 75);
      man.start();
      // The window is registered only after init and start return, so one that fails during setup
      // is never stored.
      saveApp(patKey, man);
    }
    else
    {
      app.requestFocus();
      app.getFrame().toFront();
    }
    VtxWindowsUtil.setCursor(0, this);
  }
  
  public void showComparisonViewer(String comparisonUuid, String creator, String createdDate, String comparedDate, boolean immediateResize)
  {
    VtxWindowsUtil.setCursor(3, this);
    
    String compKey = comparisonUuid + "." + creator + "." + createdDate + "." + comparedDate;
    VTADbApp app = findApp(compKey);
    // As in showApp, an entry whose frame is gone is treated as closed, and a new window replaces
    // it under the same key.
    if ((app == null) || (app.getFrame() == null))
    {
      VtzcCompareApp capp = new VtzcCompareApp(comparisonUuid, creator, createdDate, comparedDate);
      capp.init();
      capp.getFrame().setLocation(m_explorerLocation.x + 100, m_explorerLocation.y + 75);
      capp.start();
      // Saved results are loaded only after the window has started.
      capp.getVtzcDbComponent().showSavedComparisonResults(immediateResize);
      saveApp(compKey, capp);
    }
    else
    {
      app.requestFocus();
      app.getFrame().toFront();
    }
    VtxWindowsUtil.setCursor(0, this);
  }
  
  public void start()
  {
    super.start();
    // An explorer that could not reach the repository during init closes right after starting.
    if ((this.m_repoVxxCredsConsole == null) || (this.m_repositorySession == null)) {
      super.destroy();
    }
  }
}
