/*
 * Base for tree-and-detail viewer applications built on WebApplication. init reads trace settings
 * and command-line arguments, may load a test properties file, and then builds the frame, toolbar,
 * the subclass's tree/detail component and the menus, in that order. The connect and
 * add-connection items it creates send their command ids back to commandIssued, which forwards
 * them to the shared tree/detail component. That field stays null until init runs
 * createTreeDetailComponent, so the command handlers need init to have finished.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Image;
import java.io.FileInputStream;
import java.util.Properties;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.omsClient.QuickTourProvider;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//----------------------------------------------------------------------------
// Class: ViwApp
//
// Description:
//   This class specializes the WebApplication.
//
public abstract class ViwApp extends WebApplication implements CommandListener, QuickTourProvider, Runnable  
{
  private ViwTreeDetailComponent m_treeDetailComponent = null;
  private Object m_qtl = null;
  /**
   * When this is set before init runs, init exits at once without building any UI.
   */
  private boolean m_bCancelled = false;
  
  /**
   * Kept so that enableConnect can toggle both controls; each stays null until generateMenus or
   * generateToolBar creates it.
   */
  protected MenuCommandItem m_connectMenuItem  = null;
	protected ToolBarCommandButton m_connectButton = null;
  // TESTING
	protected boolean m_bTESTING  = false;
	protected boolean m_uiTESTING = false;
	protected Properties m_propTESTING = null;

  // -----------------------------------------
  // Methods of CommandListener
  // -----------------------------------------
  public void commandIssued(CommandEvent event) 
  {
    int iId = event.getCommandId();
    ViwUtil.VERBOSE_TRACE(this.toString() + ".commandIssued() - " + iId);

    // The ids have to match those given to the menu items and toolbar buttons created below;
    // unknown ids are ignored.
    switch (iId)
    {
      case 15004: // connect
        ViwUtil.VERBOSE_TRACE(this.toString() + ".commandIssued() - calling doConnect");
        doConnect();
        break;

      case 15000: // add connection
        ViwUtil.VERBOSE_TRACE(this.toString() + ".commandIssued() - calling doAddConnection");
        doAddConnection();
        break;
        
      case 15001: // open
        ViwUtil.VERBOSE_TRACE(this.toString() + ".commandIssued() - calling doOpen");        
        doOpen();
        break;
   
      case 15002: // using help
         ViwUtil.VERBOSE_TRACE(this.toString() + ".commandIssued() - using help");
         showHelpTopic(getHelpBookName(), "Using_Help");
        break;
        
      case 15003: // quick tour
        ViwUtil.VERBOSE_TRACE(this.toString() + ".commandIssued() - calling showQuickTour");
        // Passes false, so getQuickTour is asked without the environment check, unlike the public
        // showQuickTour(), which passes true.
        showQuickTour(false);
        break;  
      default: 
         break;

    }
  }

  // -----------------------------------------
  // protected instance methods
  // -----------------------------------------
  abstract protected ViwTreeDetailComponent createTreeDetailComponent(ViwApp app);
  

  public void doAddConnection()
  {
    // Asks the client component's session manager for a target session with an empty name and the
    // flag set; throws NullPointerException if init has not yet created the component.
    m_treeDetailComponent.getClientComponent().getDbSessionManager().getTargetSession("", true);
  }
  
  private void doAppExit()
  {
    ViwUtil.TRACE_MEM();
    exit();
  }

  public void doConnect()
  {
     m_treeDetailComponent.doConnect();
  }

  public void doOpen()
  {
    m_treeDetailComponent.openSelectedItem();
  }
  
  
  public void enableConnect(boolean bEnable)
  {
    // The null checks allow calls before the controls exist; init builds the toolbar before the
    // menus, so until then only the button can be toggled.
    if(m_connectMenuItem != null)
    {
      LWComponent emComp = (LWComponent)m_connectMenuItem;
      emComp.setEnabled(bEnable);
    }
  
    if(m_connectButton != null)
    {
      ToolBarBaseItem emComp = (ToolBarBaseItem)m_connectButton;
      emComp.setEnabled(bEnable);
    }

  }

  protected void finalize() throws Throwable
  {
    ViwUtil.VERBOSE_TRACE(this.toString() + ".finalize()");

    m_treeDetailComponent = null;
    m_qtl                 = null;
  
    super.finalize();
   }


  protected void generateMenus()
  {
    // Add menus
    LWMenu fileMenu = this.getFileMenu();

    // Inserted at index 0, with add-connection at index 1, so the two connection items head the
    // File menu above the items already in it.
    m_connectMenuItem = new MenuCommandItem(15004, ViwUtil.getMessage("3031"));
    ((Container) fileMenu.getSubMenu()).add(m_connectMenuItem, 0);
    
    // add "Add Connection" menu item
    MenuCommandItem addConnection = new MenuCommandItem(15000, ViwUtil.getMessage("3521"));
    ((Container) fileMenu.getSubMenu()).add(addConnection, 1);

    // add quick tour menu item
    LWMenu helpMenu = this.getHelpMenu();
    Container helpContnr = helpMenu.getSubMenu();
    // The item is added only when a subclass returns a URL, since the base getQuickTour returns
    // null; inserting at index 4 needs the Help submenu to hold at least four items already.
    if(getQuickTour(false) != null)
    {       
      MessageBundle vtxMsgBundle = new MessageBundle("Vtc");
      MenuCommandItem quickTourMenuItem = new MenuCommandItem(15003,
                                                          vtxMsgBundle.getMessage("3202", false));
      helpContnr.add(quickTourMenuItem, 4);
    }

  }
  

  protected ToolBar generateToolBar()
  {
    // image strips constants...
    final int BUTTON_WIDTH = 17;

    // disabled connect button
    Image connImage = ViwUtil.getImage("1020");
    ImageStrip connImgs = new ImageStrip(connImage, BUTTON_WIDTH);

    // Connect starts disabled until enableConnect turns it on, while the add-connection button
    // below stays enabled.
    m_connectButton = new ToolBarCommandButton(15004, connImgs);
    m_connectButton.setHelpText(ViwUtil.getMessage("3030"));
    ((ToolBarBaseItem) m_connectButton).setEnabled(false);
    
    ToolBar toolBar = new ToolBar();
    toolBar.addItem(m_connectButton);

    // enabled add connection
    Image addConnImage = ViwUtil.getImage("1019");
    ImageStrip addConnImgs = new ImageStrip(addConnImage, BUTTON_WIDTH);

    ToolBarCommandButton addButton = new ToolBarCommandButton(15000, addConnImgs);
    addButton.setHelpText(ViwUtil.getMessage("3522"));
    toolBar.addItem(addButton);
    

    // Separate the connection related tools from the other tools.    
    toolBar.addItem(new ToolBarSeparator());

    // The separator is the last item, so anything a subclass appends to the returned bar comes
    // after it.
    return toolBar;
  }


  public String getAppHelpTopic() {
    return "";
  }
  

  abstract protected Image getAppImage();

  abstract protected String getAppName();

  protected boolean getCancelled()
  {
    return m_bCancelled;
  }

  public FontMetrics getFontMetrics() {
    if (m_treeDetailComponent != null) {
      return m_treeDetailComponent.getFontMetrics();
    } else {
      return null;
    }
  }

  abstract protected String getHelpBookName();

  /**
   * A null here means no quick tour: generateMenus adds no menu item and showQuickTour returns
   * without doing anything.
   */
  protected String getQuickTour(boolean bCheckEnv)
  {
    return null;
  }

  protected Object getQuickTourClass()
  {
    return null;
  }

  protected ViwTreeDetailComponent getTreeDetailComponent()
  {
    return m_treeDetailComponent;
  }


  public void init()
  {
    ViwUtil.TRACE_MEM();

    if(m_bCancelled) {
      exit();
      return;
    }

    // The TRACING.ENABLED system property must be "true" (ignoring case) to turn tracing on;
    // TRACING.LEVEL falls back to 5 when it is absent or not an integer.
    VxxtTRACE.traceEnabled(Boolean.getBoolean("TRACING.ENABLED"));
    VxxtTRACE.setTraceLevel(Integer.getInteger("TRACING.LEVEL", 5));
    ViwUtil.DEBUG = isDebug();
    ViwUtil.VERBOSE_DEBUG = isVerboseDebug();

    // output args
    String[] params = getCommandLineArgs();
    if(params != null)
    {
      for(int i=0; i<params.length; i++)
        ViwUtil.TRACE("args[" + i + "]=" + params[i]);
    }
    // TESTING
    String strTestFile = null;
    // Any argument other than TEST or UI (ignoring case) is taken as the test file, so the last
    // one wins: "TEST a.props b.props" loads b.props.
    if( params != null ) {
      for(int i=0; i<params.length; i++ ) {
        String arg = params[i];
        if( arg.equalsIgnoreCase("TEST")) {
          m_bTESTING = true;
        } else
        if( arg.equalsIgnoreCase("UI")) {
          m_uiTESTING = true;
        } else {
          strTestFile = arg;
        }
      }
     
      if( isTESTING() ) {
        // TEST without a file name exits before any UI is built.
        if( strTestFile == null ) {
          ViwUtil.TRACE("Testing file was not set. Please specify a testing file. Exit.");
          exit();
          return;
        }
        try {
          FileInputStream fis = new FileInputStream(strTestFile);
          m_propTESTING = new Properties( );
          m_propTESTING.load(fis);
          fis.close();
       } catch (Exception e) {
         ViwUtil.TRACE("Error in loading test input - " + strTestFile );
         ViwUtil.TRACE(e);
         exit();
         return;
      	}
      }
    }
    
    // Any exception during UI setup is traced and swallowed, so init still reaches the test step.
    try
    {
      AppAlert.setAppAlertTitle(getAppName());
      ExceptionAlert.showExceptionDetailsButton(isVerboseDebug());
      super.init();

      String strAppName = getAppName();

      setApplicationName(strAppName);

      Image appImage = getAppImage(); 	    
      getFrame().setIconImage(appImage);            
      // Set Frame Size
      final int FRAME_WIDTH  = 840;
      final int FRAME_HEIGHT = 600;
      setFrameSize(FRAME_WIDTH, FRAME_HEIGHT);

      // Initialize help
      initHelp();

  	  // register as command listener for menu handling

      getCommandAdapter().addCommandListener(this);

    	// generate tool bar
    	ToolBar toolBar = generateToolBar();
    	getCommandAdapter().addToolBar(toolBar);

      // create ViwTreeDetailComponent - Tree view and 1st level property view
      setTreeDetailComponent(createTreeDetailComponent(this));
      addApplicationComponent(m_treeDetailComponent);

       setApplicationName(strAppName);

    	// generate menu bar
       generateMenus();
      showStatus(ViwUtil.getMessage("3510"));
    }
    catch(Exception e)
    {
      ViwUtil.TRACE(e);
    }
    
    // TESTING
    if( isTESTING() ) {
      // With UI, run executes on a thread named "ViwCMTest" and init returns without waiting;
      // otherwise run completes before init returns.
      if( isUITESTING() ){
        new Thread(this, "ViwCMTest").start();
      } else {
        run();
      }
    }
  }

  protected void initHelp()
  {
  }

  protected boolean isDebug()
  {
    return true;
  }

  public boolean isTESTING() {
    return m_bTESTING;
  }

  public boolean isUITESTING() {
    return m_uiTESTING;
  }
  
  protected boolean isVerboseDebug()
  {
    return true;
  }

  /**
   * Test hook, called from init only in TEST mode; empty in this base class.
   */
  public void run() {
    
  }
  
  
  protected void setCancelled(boolean iCancelled)
  {
    m_bCancelled = iCancelled;
  }


  protected void setTreeDetailComponent(ViwTreeDetailComponent treeDetailComponent)
  {
    m_treeDetailComponent = treeDetailComponent;
  }

  public void showQuickTour()
  {
    showQuickTour(true);
  }

  private void showQuickTour(boolean bCheckEnv)
  {
    String qtUrl = getQuickTour(bCheckEnv);
    if(qtUrl == null)
      return;

    // The returned handle replaces m_qtl and is passed back on the next call.
    m_qtl = BrowserLauncher.showInQuickTour(getFrame(), m_qtl, getQuickTourClass(), qtUrl);
  }
}
