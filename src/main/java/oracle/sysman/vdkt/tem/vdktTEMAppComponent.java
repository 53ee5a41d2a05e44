package oracle.sysman.vdkt.tem;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespaceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdkt.rew.VdktReorgWizard;
import oracle.sysman.vdkt.rew.VdktReorgWizardObject;
import oracle.sysman.vdkt.rew.VdktReorgWizardSelectedItem;
import oracle.sysman.vdkt.utilities.reports.VdktReportTab;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This client component is used to provide a tablespace editor application.  
 */
public class vdktTEMAppComponent extends BaseAppComponent implements CommandListener, vdktTEMSegListEmptyListener
{
	private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
	static final boolean isHorizontal = true;
	private static StringBuffer m_report = null;
	private VbogTablespace m_vbotablespace = null;
	private VdbIDLSession m_session = null;
	private VboDBServer m_vboServer = null;
	private String m_tablespace_name = null;
/** The left list of info. */
	private vdktTEMSegList m_segList = null;
/** The map page. */
	private vdktTEMMapPage m_mapPage = null;
/** The right report tabbed page. */
	private VdktReportTab m_reportPage = null;
	private int m_initLevel = 5;
	private CommandAdapter m_commandAdapter = null;
	private AppComponentMouseHandler m_mouseHandler = null;
/** The menu item used to zoom in. */
	private LWMenuItem m_menu_zoom_in;
/** The menu item used to zoom out. */
	private LWMenuItem m_menu_zoom_out;
/** The client of object */
	private EMClient m_client = null;
/** The object name of the target. */
	private String m_targetName = null;
/** The target type for the database object. */
	private String m_targetType = null;
/** REORG_TABLESPACE is only for tablespace reorg wizard */
	private final static int REORG_TABLESPACE = 1;
/** REORG_SEGMENTS is launching reorg wizard for selected segments. */
	private final static int REORG_SEGMENTS = 2;
          /**
	 * vdktTEMAppComponent constructor.
	 *
	 * @param session used to connect to the repository.
	 * @param server used to create the custom objects.
	 * @param tablespace_name is the name of the tablespace.
	 */
	public vdktTEMAppComponent(vdktTEMApp app, VdbIDLSession session, VboDBServer server, String tablespace_name, EMClient client, String targetName, String targetType)
	{
		super(app);
		m_tablespace_name = tablespace_name;
		m_session = session;
		m_vboServer = server;
          m_client = client;
          m_targetName = targetName;
          m_targetType = targetType;
	}

  /**
   * _verifyOMSConnection() checks the communication channel for its validity
   *
   * @return true if the connection is valid.
   */
  private boolean _verifyOMSConnection()
  {
    boolean success = true;

    Frame host_frame = getContainer().getFrame();

    // An alternate login counts as an invalid channel. The user is alerted and reorganisation is
    // refused.
    if (((Client)(m_client)).wasAlternateLogin())
    {
      vdktTEMApp.showAlert(host_frame, m_vtoMsgBundle.getMessage("2007", false), 0, 1);
      success = false;
    }


	return success;
 }

	/**
	 * attachHelpBook.
	 */
	public void 
	attachHelpBook()
	{
		try
		{
			// The help book class is loaded by name. If it is missing, the failure is traced and
			// the help book and topic below are still set.
			Class helpBookClass = Class.forName("oracle.sysman.help.vdkttem.vdktTEMHelpBook");
			MessageBundle msgBundle = vdktTEMApp.s_msgBundle;
			addHelpBook(helpBookClass, "tem{0}", msgBundle.getMessage("4022", false), msgBundle.getMessage("4020", false));
		}
		catch(ClassNotFoundException exception)
		{
			VxxtTRACE.out("vdktTEMAppComponent.attachHelpBook: ClassNotFoundException" + exception.getMessage());
		}
		setHelpBook("vdkttem");
		setHelpTopic(null);
	}

	/**
	 * This method is invoked to coalesce the tablespace and then re-analyze the tablespace.
	 */
	public void 
	coalesce()
	{
		VdbSQLItem item = new VdbSQLItem(" ","alter tablespace %s coalesce");
		VdbParamList params = new VdbParamList();
		params.addItem(m_tablespace_name);
		try
		{
			// The tablespace name is substituted directly into the statement text.
			m_session.executeDML(item.doSubs(params));
			// The init level gains flag 8 only when the re-analysis reports success. Connection
			// and SQL errors are caught without any message and leave the level unchanged.
			if(m_segList.tablespaceAnalysis(true, true))
			{
				setInit(8);
			}
		}
		catch(VdbLostConnectionException dse)
		{
		}
		catch(VdbSQLException sqle)
		{
		}
	}

	/**
	 * commandIssued.
	 *
	 * @param event
	 */
	public void	
	commandIssued(CommandEvent event)
	{
          boolean success = true;


          // Each command is tested with a separate if rather than else-if, so a single event runs
          // every branch whose name matches. Names are compared exactly and are case-sensitive.
          try
          {
            if(event.getCommand().equals("ANALYSIS"))
            {
              // Call the appropriate tablespace analysis method
              //
              success = m_segList.tablespaceAnalysis(false, false);
              if(success)
              {
                setInit(8);
              }
            }

            if(event.getCommand().equals("REFRESH"))
            {
              success = m_segList.tablespaceAnalysis(true, false);
              if(success)
              {
                setInit(8);
              }
            }

            if(event.getCommand().equals("COALESCE"))
            {
              VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getContainer().getFrame());
              coalesce();
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContainer().getFrame());
            }

            if(event.getCommand().equals("TOOLS_OPTIONS"))
            {
              BufferedFrame m_frame = getContainer().getFrame();
              vdktTEMAnalysisDialog dialog = new vdktTEMAnalysisDialog(m_frame, m_vbotablespace);
            }

            if(event.getCommand().equals("ZOOM_IN"))
            {
              VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getContainer().getFrame());
              zoomIn();
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContainer().getFrame());
            }

            if(event.getCommand().equals("ZOOM_OUT"))
            {
              VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getContainer().getFrame());
              zoomOut();
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContainer().getFrame());
            }

            if(event.getCommand().equals("GRAPH_MAP"))
            {
              (m_menu_zoom_in).setEnabled(true);
              (m_menu_zoom_out).setEnabled(true);

              VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getContainer().getFrame());
              ((CardLayout)m_mapPage.getLayout()).show(m_mapPage, "MapGraph");
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContainer().getFrame());

              // Set the map as the list listener (to listen for changes in the list)
              m_segList.setListener(m_mapPage.getMap());

              // Sync up the selections
              m_mapPage.getMap().syncSelection();
            }

            if(event.getCommand().equals("TEXT_MAP"))
            {
              // The text map list is initialised before its card is shown and before it becomes
              // the listener.
              m_mapPage.initMapList();

              (m_menu_zoom_in).setEnabled(false);
              (m_menu_zoom_out).setEnabled(false);

              VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getContainer().getFrame());
              ((CardLayout)m_mapPage.getLayout()).show(m_mapPage, "MapText");
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContainer().getFrame());

              // Set the map list as the list listener (to listen for changes in the list)
              m_segList.setListener(m_mapPage.getMapList());

              // Sync up the selections
              m_mapPage.getMapList().syncSelection();
            }

            if (event.getCommand().equals("PRINT_SUMMARY"))
            {
                vdktPrintJob printJob = new vdktPrintJob(this);
                printJob.start();
            }

            if (event.getCommand().equals("PRINT_REPORT"))
            {
                m_reportPage.printReport();
            }

            if (event.getCommand().equals("SAVE"))
                m_reportPage.saveReport();

            // Launch the reorg wizard for Tablespace mode
            //
            if (event.getCommand().equals("REORG_TABLESPACE"))
            {
              VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getContainer().getFrame());
              launchReorgWizard(REORG_TABLESPACE);
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContainer().getFrame());
            }

            // Launch the  wizard for Segments reorg mode
            //
            if (event.getCommand().equals("REORG_SEGMENTS"))
            {
              VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getContainer().getFrame());
              launchReorgWizard(REORG_SEGMENTS);
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContainer().getFrame());
            }

            if (event.getCommand().equals("CLOSE"))
            {
              // The report tab is cleaned up before the container exits.
              m_reportPage.doCleanup();
              getContainer().exit();
            }
          }

          finally
          {
            // Whatever branch ran, or if any exception escaped, the cursor ends up back at the
            // default.
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContainer().getFrame());
          }
	}

  /**
	 * This method releases the vbo tablespace.
	 */
	public void 
	destroy()
	{
		// This releases the tablespace obtained in initClient back to the server that supplied it.
		m_vboServer.release(m_vbotablespace);
	}

	private 
	LWMenu generateMenu(String key, LWPopupMenu menu)
	{
		LWMenu lw_menu = null;

		String menu_title = vdktTEMApp.s_msgBundle.getMessage(key, false);	
		lw_menu = new LWMenu(menu_title, menu);
		return lw_menu;
	}
/**
 * Helper method to create generic menu items to the RSM.
 *
 * @param command command name.
 * @param messageID msg id to get text off bundle.
 */
	private
	MenuCommandItem generateMenuItem(String command, String messageID)
	{
		MenuCommandItem menuItem = null;
		String menuText = vdktTEMApp.s_msgBundle.getMessage(messageID, false);
		menuItem = new MenuCommandItem(command, menuText);
		return menuItem;
	}

  /**
   * This method generates the list of menus for the AppComponent.
   *
   * @return an array of menus to be added to the application.
   */
  protected LWMenu[] 
  generateMenus()
  {
          LWMenu menus[] = new LWMenu[2];
          LWPopupMenu popup[] = new LWPopupMenu[2];
          popup[0] = new LWPopupMenu();
          popup[1] = new LWPopupMenu();
          popup[0].addMouseListener(m_mouseHandler);
          popup[1].addMouseListener(m_mouseHandler);
          menus[0] = generateMenu("3015", popup[0]);
          menus[1] = generateMenu("3019", popup[1]);

          popup[0].add(generateMenuItem("REFRESH", "3016"));
          // The separators are inserted at fixed positions. In this menu that gives Refresh 0,
          // separator 1, zoom in 2, zoom out 3, separator 4, then the two radio items. Inserting
          // items earlier shifts these positions.
          popup[0].add(new LWMenuSeparator(), 1);

          // The zoom items are kept so that switching between the graphic and text maps can enable
          // or disable them.
          m_menu_zoom_in = (LWMenuItem)(popup[0].add(generateMenuItem("ZOOM_IN", "3017")));
          m_menu_zoom_out = (LWMenuItem)(popup[0].add(generateMenuItem("ZOOM_OUT", "3018")));

          popup[0].add(new LWMenuSeparator(), 4);
          popup[0].add(generateRadioMenuItem("GRAPH_MAP", "3060", true));
          popup[0].add(generateRadioMenuItem("TEXT_MAP", "3061", false));

          popup[1].add(generateMenuItem("ANALYSIS", "3026"));
          popup[1].add(generateMenuItem("REORG_TABLESPACE", "3020"));
          popup[1].add(generateMenuItem("REORG_SEGMENTS", "3021"));

          popup[1].add(generateMenuItem("COALESCE", "3022"));
          // This places the separator after Analysis 0, Reorganize Tablespace 1, Reorganize
          // Segments 2 and Coalesce 3, so Tools Options ends up alone below it.
          popup[1].add(new LWMenuSeparator(), 4);
          popup[1].add(generateMenuItem("TOOLS_OPTIONS", "3023"));

	  // Rebuild the standard file menu with a print submenu.
	  LWMenu standardSubMenu   = (getContainer()).getFileMenu();
	  standardSubMenu.addMouseListener(m_mouseHandler);
	  LWPopupMenu filePopupMenu = standardSubMenu.getSubMenu();
	  // The container's default File menu items are cleared, so only Print, Save, a separator and
	  // Close remain, in that order.
	  filePopupMenu.removeAll();

	  // Create the print submenu items
	  LWPopupMenu printPopupMenu = new LWPopupMenu();
          printPopupMenu.addMouseListener(m_mouseHandler);

	  LWMenu printMenu = generateMenu("3010", printPopupMenu);
	  printPopupMenu.add(new MenuCommandItem("PRINT_SUMMARY", vdktTEMApp.s_msgBundle.getMessage("3011", false)), 0);
	  printPopupMenu.add(new MenuCommandItem("PRINT_REPORT", vdktTEMApp.s_msgBundle.getMessage("3012", false)), 1);

	  filePopupMenu.add(printMenu, 0);
	  filePopupMenu.add(new MenuCommandItem("SAVE", vdktTEMApp.s_msgBundle.getMessage("3013", false)), 1);
	  filePopupMenu.add(new LWMenuSeparator(), 2);
	  filePopupMenu.add(new MenuCommandItem("CLOSE", vdktTEMApp.s_msgBundle.getMessage("3014", false)), 3);

	  ((getContainer()).getHelpMenu()).addMouseListener(m_mouseHandler);

	  return menus;
  }

private 
RadioMenuCommandItem generateRadioMenuItem(String command, String messageID, boolean selected)
{
	RadioMenuCommandItem menuItem = null;
	String menuText = vdktTEMApp.s_msgBundle.getMessage(messageID, false);
	menuItem = new RadioMenuCommandItem(command, menuText);
	
	menuItem.setState(selected);
		
	return menuItem;
}

  /**
   * This method generates a ToolBar for the AppComponent.
   *
   * @return the ToolBar to be set on the application.
   */
  protected ToolBar 
  generateToolBar()
  {
	ToolBar bar = new ToolBar();
	ImageBundle imageBundle = new ImageBundle("VdktTEM");
	Image image = null;

	// Refresh tool bar
	image = imageBundle.getImage("1051");
	// The second argument is the image count of the strip, which differs between the refresh icon
	// and the other icons.
	ImageStrip strip_refresh = new ImageStrip(image, 16);
	ToolBarCommandButton button_refresh = new ToolBarCommandButton("REFRESH", strip_refresh);
	button_refresh.setHelpText(vdktTEMApp.s_msgBundle.getMessage("3016", false));
	bar.addItem(button_refresh);

	// Analyze tool bar
	image = imageBundle.getImage("1052");
	ImageStrip strip_analyze = new ImageStrip(image, 17);
	ToolBarCommandButton button_analyze = new ToolBarCommandButton("ANALYSIS", strip_analyze);
	button_analyze.setHelpText(vdktTEMApp.s_msgBundle.getMessage("3026", false));
	bar.addItem(button_analyze);

	// Reorganize Tablespace tool bar
	image = imageBundle.getImage("1054");
	ImageStrip strip_tablespace = new ImageStrip(image, 17);
	ToolBarCommandButton button_tablespace = new ToolBarCommandButton("REORG_TABLESPACE", strip_tablespace);
	button_tablespace.setHelpText(vdktTEMApp.s_msgBundle.getMessage("3020", false));
	bar.addItem(button_tablespace);

	// Reorganize Segments tool bar
	image = imageBundle.getImage("1053");
	ImageStrip strip_segment = new ImageStrip(image, 17);
	ToolBarCommandButton button_segment = new ToolBarCommandButton("REORG_SEGMENTS", strip_segment);
	button_segment.setHelpText(vdktTEMApp.s_msgBundle.getMessage("3021", false));
	bar.addItem(button_segment);

	return bar;
  }

  /**
   * This method returns the name of this application.
   *
   * @return the display name of the container.
   */
  protected String 
  getApplicationName()
  {
	return (getContainer()).getDisplayName();
  }

	public static StringBuffer 
	getDefaultReport()
	{
		// This returns null until some instance has read an analysis report in initClient.
		return m_report;
	}

	public vdktTEMMapPage getMapPage()
	{
		return m_mapPage;
	}

  /**
   * This method builds the VtxAboutDialog message list
   *
   */
  private static
  String[] 
  getMessageList()
  {
	  MessageBundle vtxMsgBundle = MessageBundle.getMessageBundle("Vtx");
	  String[] Messages = new String[4];
	  Messages[0] = vdktTEMApp.s_msgBundle.getMessage("3000", false);
	  // The about box combines this tool's title with the shared version and notice lines.
	  Messages[1] = vtxMsgBundle.getMessage("3002", false) + " " + VtxAboutDialog.getVersion();
	  Messages[2] = vtxMsgBundle.getMessage("3004", false);
	  Messages[3] = vtxMsgBundle.getMessage("3005", false);

	  return Messages;
  }

	public vdktTEMSegList getSegList()
	{
		return m_segList;
	}

  /**
   * This method returns the VDB session.
   */
  public
  VdbIDLSession 
  getSession()
  {
	return m_session;
  }

  /**
   * This method returns the VBO tablespace object.
   */
  public
  VbogTablespace 
  getVboTablespace()
  {
	return m_vbotablespace;
  }

  /**
   * This method updates the menu and tool bar when the
   * segment list fires an empty event.
   *
   * @param event the vdktTEMSegListEmptyEvent event.
   */
  public void
  handleListEmptyEvent(vdktTEMSegListEmptyEvent event)
  {
	// Event 2002 also raises a warning before the menu and tool bar are updated.
	int eventID = event.getID();

	if(eventID == 2002)
	{
		vdktTEMApp.showAlert(getContainer().getFrame(), vdktTEMApp.s_msgBundle.getMessage("3043", false), 2, 1);
	}

	updateMenu(eventID);

	updateToolBar(eventID);
  }

  /**
   * This method initializes all the objects once they have
   * been instantiated.
   */
  public void 
  initClient()
  {
	// The mouse handler must exist before the menus, tool bar, map page and segment list are
	// built, because each of them registers it.
	m_mouseHandler = new AppComponentMouseHandler(this);
	super.initClient();
	try
	{
		// The tablespace object must be obtained and initialised before the segment list and map
		// are created, because both are built from it. Any failure here is rethrown unchecked and
		// aborts client initialisation.
		m_vbotablespace = VbogTablespaceHelper.narrow( m_vboServer.getExistingSessObject("oracle.sysman.vbo.vbog.VbogTablespace", m_session.getCORBASession(), m_tablespace_name, 1 ) );
		m_vbotablespace.setTEMFlag(true);
		m_vbotablespace.init(6);
	}
	catch (VxxClassNotFoundException exception)
	{
		VxxtTRACE.out("VxxClassNotFoundException: vdktTEMAppComponent.initobj(): " + exception.reason);
		throw(new RuntimeException(exception.reason));
	}
	catch (VxxInstantiationException exception)
	{
		VxxtTRACE.out("VxxInstantiationException: vdktTEMAppComponent.initobj(): " + exception.reason);
		throw(new RuntimeException(exception.reason));
	}
	catch (VxxIllegalAccessException exception)
	{
		VxxtTRACE.out("VxxIllegalAccessException: vdktTEMAppComponent.initobj(): " + exception.reason);
		throw(new RuntimeException(exception.reason));
	}
	catch(VboInitFailureException initFailure)
	{
		VxxtTRACE.out("VboInitFailureException: vdktTEMAppComponent.initobj(): " + initFailure.reason);
		throw(new RuntimeException(initFailure.reason));
	}

	LWMenu menus[] = this.generateMenus();
	ToolBar bar = this.generateToolBar();
	bar.addMouseListener(m_mouseHandler);
	m_commandAdapter = new CommandAdapter(getContainer());
	m_commandAdapter.checkStandardMenus();
	m_commandAdapter.addMenus(menus);
	m_commandAdapter.addToolBar(bar);
	m_commandAdapter.addCommandListener(this);
	this.attachHelpBook();

	m_mapPage = new vdktTEMMapPage(this);
	m_mapPage.addMouseListener(m_mouseHandler);
	try
	{
		// The alternate-login flag is passed to the segment list, which is the same condition that
		// blocks the reorg wizard in _verifyOMSConnection.
		m_segList = new vdktTEMSegList(m_vbotablespace, getContainer(), this.getSession(), this, m_mapPage, ((Client)(m_client)).wasAlternateLogin());
		m_mapPage.initMap(m_vbotablespace, m_segList);
	}
        catch (VboInsufficientInitException insuff)
        {
          VxxtTRACE.out("vdktTEMAppComponent: VboInsufficientInitException: " + insuff.necessaryInit);

          // The init level the tablespace still needed is substituted into the message shown to
          // the user.
          Object[] in_msg = new Object[1];
          in_msg[0] = new Integer(insuff.necessaryInit);
          String failureMsg = m_vtoMsgBundle.getMessage("2013", true, in_msg);

          throw new RuntimeException(failureMsg);
        }
	m_segList.addMouseListener(m_mouseHandler);
	// The graphic map is the starting list listener, which matches GRAPH_MAP being the radio item
	// selected by default.
	m_segList.setListener(m_mapPage.getMap());

	TabPanel panel = new TabPanel();
	panel.setHelpBook("vdkttem");
	panel.setHelpTopic("vdkttemTablespace_Map");
	panel.addPage(vdktTEMApp.s_msgBundle.getMessage("3025", false), m_mapPage);
	m_reportPage = new VdktReportTab(vdktTEMApp.s_msgBundle.getMessage("3027", false));
	try
	{
		// The report buffer is static, so it holds the analysis of the most recently initialised
		// component and is shared by every instance. If the report cannot be read, the buffer is
		// left unchanged and the tab shows empty text.
		m_report = new StringBuffer(m_vbotablespace.getAnalysisReport());
		m_reportPage.setText(m_report.toString());
	}
	catch(VboInsufficientInitException exception)
	{
		VxxtTRACE.out("VboInsufficientInitException: vdktTEMAppComponent.initClient(): " + exception.necessaryInit);
		m_reportPage.setText("");
	}
	catch(VboInitFailureException exception)
	{
		VxxtTRACE.out("VboInitFailureException: vdktTEMAppComponent.initClient(): " + exception.reason);
		m_reportPage.setText("");
	}

	// The report tab's own print and save buttons are hidden.
	m_reportPage.setPrintVisible(false);

	m_reportPage.setSaveVisible(false);
	panel.addPage(m_reportPage);
	// The segment list listens to the tab panel and also keeps a reference to it.
	panel.addTabPanelListener(m_segList);
	m_segList.setTabPanel(panel);

	Splitter splitter = new Splitter(m_segList, panel, isHorizontal);
	setLayout(new BorderLayout());
	this.add("Center", splitter);
  }

  /**
   * This method extends all the objects once they have
   * been instantiated.
   */
  public 
  void initExtend()
  {
	  // Bit 2 of the init level marks the extended init as done, so the tablespace is extended at
	  // most once. The starting level 5 has bits 1 and 4 set and bit 2 clear, so the first call
	  // always runs it. The bit is set even when init(2) fails, which means a failed extend is not
	  // retried.
	  if((m_initLevel & 2) == 0x0)
	  {
		try
		{
			m_vbotablespace.init(2);
		}
		catch(VboInitFailureException initFailure)
		{
			VxxtTRACE.out("VboInitFailureException: vdktTEMAppComponent.initExtend(): " + initFailure.reason);
		}
		setInit(2);
	  }
  }

 /**
  * launchReorgWizard()
  */
  private 
  void launchReorgWizard(int mode)
  {
    boolean system_schema_flag = false;
    VdbIDLSession session = null;
    VdktReorgWizard wizard = null;
    VdktReorgWizardObject wizardDeployment = null;
    Vector selectedItems = null;
    String currentTargetType = "";
    VdktReorgWizardSelectedItem item = null;

	// Every early return below resets the cursor that is set to wait here.
	BufferedFrame m_frame = getContainer().getFrame();
	VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

    	MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VdktRew");

   	// A client is needed to look up the target and validate the
   	// preferred credential for it.
   	//
    	if (m_client == null)
    	{
        	VxxtTRACE.out("VdktTEMAppComponent.launchReorgWizard(): invalid client component");

          	vdktTEMApp.showAlert(m_frame, m_vtoMsgBundle.getMessage("2015", true), 0, 1);

          // Reset the cursor.
          //
    	 	VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
          return;
    	}
  
        // Make sure the connection to the OMS is valid.
	//
        if(!_verifyOMSConnection())
        {
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
          return;
        }

    // Get the target type for the target name.
    //
    	currentTargetType = VtoDBObjectCommandHandler.getDiscoveredTargetTypeOnSelection(m_targetName, m_client, m_frame);

    	// An empty target type means the target could not be resolved, and the wizard is not
    	// started.
    	if (currentTargetType.equals(""))
    	{
          	vdktTEMApp.showAlert(m_frame, m_msgBundle.getMessage("1001", true), 0, 1);
    
    	  // Reset the cursor.
    	  //
    	  VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    
    	  return;
    	}

    // Validate the preferred credential and open a session
    //
    session = VtoDBObjectCommandHandler.validatePreferredCredential(m_client, m_frame, m_targetName, true, true);
    // A null session means the credential could not be validated or the user stopped. No session
    // is open, so only the cursor is reset.
    if (session == null)
    {
                // Reset the cursor.
          	//
          	VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

          	return;
    }

    // Collect the items to reorganize for the requested mode.
    //
    if (mode == this.REORG_TABLESPACE)
    {
      // Tablespace mode always reorganises exactly one item, which is this tablespace, with the
      // system-schema flag set to false.
      item = new VdktReorgWizardSelectedItem(m_tablespace_name, 14, system_schema_flag);

      // Validate the tablespace for reorganization
      try
      {
        item = DbappCmdHandler.validateReorganizeObject(m_frame, session, item, false);

        // Do nothing; User canceled the operation.
        //
        if (item == null)
        {
          VtoDBObjectCommandHandler.closeSession(m_frame, session);

          // Reset the cursor.
          //
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

          return;
        }
      }
      catch (VxxValidationException validationException)
      {
        vdktTEMApp.showAlert(m_frame, validationException.reason, 2, 1);

        VtoDBObjectCommandHandler.closeSession(m_frame, session);

        // Reset the cursor.
        //
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

        return;
      }

      selectedItems = new Vector();
      selectedItems.addElement(item);
    }
    else
    {
      // Segment mode uses the current selection in the list. A null selection closes the session
      // and alerts the user.
      selectedItems = m_segList.getSelectedItems();
      if (selectedItems == null)
      {
        VtoDBObjectCommandHandler.closeSession(m_frame, session);

        vdktTEMApp.showAlert(m_frame, m_msgBundle.getMessage("1010", false), 2, 1);

        // Reset the cursor.
        //
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

        return;
      }
    }

    try
    {
      wizard = new VdktReorgWizard(getContainer(), true, m_msgBundle.getMessage("3002", false));
      wizardDeployment = new VdktReorgWizardObject(session, m_vboServer, m_client, selectedItems);
      wizardDeployment.setTargetType(currentTargetType);
      wizard.createWizard(wizardDeployment, m_frame);
    }
    catch (VtoCreationFailureException creationFailureException)
    {
      // A failure to create the wizard is only traced. The session is still closed and the cursor
      // reset below.
      VxxtTRACE.out("vdktTEMAppComponent.launchReorgWizardTablespace(): VtoCreationFailureException: " + creationFailureException.reason);
    }

    // The session is closed whether or not the wizard was created.
    VtoDBObjectCommandHandler.closeSession(m_frame, session);

    // Reset the cursor.
    //
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
  }

  /**
   * This method just sets the current init level.
   *
   * @param init the init flags to add to the current level.
   */
  public void 
  setInit(int init)
  {
	// Flags accumulate and are never cleared here. For example, the starting level 5 OR'd with 8
	// after an analysis gives 13, and OR'ing 8 again leaves it at 13.
	m_initLevel = m_initLevel | init;
  }

  /**
   * This method displays the VtxAboutDialog
   *
   */
  protected 
  void showAboutBox()
  {
	  // Create the about message list
	  String[] Messages = this.getMessageList();

	  // Show the about message list
	  VtxAboutDialog dlg = new VtxAboutDialog(getContainer().getFrame(), Messages);
	  dlg.runAlert();
  }

  /**
   * This method handles the menu itmes for when 
   * the event is fired on the list.
   *
   * @param id event id.
   */
  protected void 
  updateMenu(int id)
  {
	LWMenu lwMenu = null;
	BaseMIContainer basemiContainer = null;
	MenuCommandItem commandItem = null;
	int j = 0;

	// This relies on the menu at position 2 of the container's menu bar being the one that holds
	// the ANALYSIS item. Any change to the menu order in generateMenus or in the container's
	// standard menus moves the target.
	lwMenu = (LWMenu)((BaseMIContainer)((vdktTEMApp)getContainer()).getMenuBar()).getContent().getComponent(2);
	basemiContainer = lwMenu.getSubMenu();

	final int subMenuSize = basemiContainer.getContent().getComponentCount();
	
	// The whole submenu is scanned and only the ANALYSIS command is toggled. Separators and other
	// component types are skipped by the instanceof test.
	for( j = 0; j < subMenuSize; j++ ) 
	{
		Component component = basemiContainer.getContent().getComponent(j);

		if(component instanceof MenuCommandItem) 
		{
			commandItem = (MenuCommandItem)component;
			if (commandItem.getCommand().equals("ANALYSIS"))
			{
				if(id == 2002)
				{
					commandItem.setEnabled(false);
				}
				else
				{
					commandItem.setEnabled(true);
				}
			}
		}
	}
  }

  /**
   * This method handles the tool bar items for when the selction 
   * event is fired on the segment list.
   *
   * @param id event id.
   */
  protected void 
  updateToolBar(int id)
  {
	ToolBar toolBar = ((vdktTEMApp)getContainer()).getToolBar();
	// Index 1 is the Analyze button, because generateToolBar adds Refresh at 0, Analyze at 1,
	// Reorganize Tablespace at 2 and Reorganize Segments at 3. Reordering the buttons there
	// changes which one this disables.
	ToolBarItem item = toolBar.getItem(1);
			
	// Event 2002 disables Analyze, and any other event id re-enables it. The same rule applies to
	// the menu item in updateMenu.
	if (id == 2002)
	{
		item.setEnabled(false);
	}
	else
	{
		item.setEnabled(true);
	}
  }

/**
 * This method is called when the user clicks on the zoom in button
 */
public void zoomIn()
{
	m_mapPage.zoomIn();
}

/**
 * This method is called when the user clicks on the zoom out button
 */
public void zoomOut()
{
	m_mapPage.zoomOut();
}
  
}
