// Stands in for the console libraries' database application component: the part of a database
// application's frame that holds its navigator tree and detail panel. When the application adds
// it (or a program calls init), it builds itself through hooks the programs override: the tree
// (generateLhsTree, populateTree), the icons (loadImages, loadTreeIcons, moreTypeIcons), the menus
// and tool bar it adds to the application (generateMenus, generateToolBar), the command handler of
// the tool objects (setObjectCommandHandler), the connection to the launch target
// (getDBConnection, getDBSession); then it carries out the commands it knows (refresh, save list,
// help contents), keeps the tool objects' event relay and property sheet manager, shows a banner
// for a selected node without details (getBannerText) and asks the menu factory to update its
// popup menus (updatePopupMenu).
package oracle.sysman.vt.dbapp;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DateFormat;
import java.util.Date;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbCommand;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vtx.VtxVtaIconInitializer;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DbappComponent extends VTADbComponent
  implements VtoApp, VtoAdminObjectListener, CommandListener, LWPopupMenuListener, FocusListener
{
  /** The command handler of the tool objects (set by setObjectCommandHandler). */
  protected DbappCmdHandler m_objectCommandHandler;
  /** The tool bar the component added to its application (null: none). */
  protected ToolBar toolBar;

  private final VtoAdminObjectEventAdapter m_eventAdapter = new VtoAdminObjectEventAdapter();
  private VtoPSManager m_psManager;
  private VdbIDLSession m_targetSession;
  private boolean m_initialized;
  private int m_detailsShown;

  public DbappComponent(WebApplication container)
  {
    super(container);
  }

  /** The application adds the component: it builds itself. */
  protected void initClient()
  {
    super.initClient();
    init();
  }

  public void init()
  {
    init(true);
  }

  /** Builds the component (once); connect: open a session to the application's launch target
   *  (getDBConnection). */
  public void init(boolean connect)
  {
    if (m_initialized)
      return;
    m_initialized = true;
    setupClientRuntime();
    loadImages();
    VtaEmTree tree = generateLhsTree();
    setTree(tree);
    tree.setDbSessionManager(getDbSessionManager());
    m_eventAdapter.addVtoAdminObjectListener(tree);
    tree.addFocusListener(this);
    tree.addSelectionListener(new DTreeSelectionListener()
    {
      public void dTreeSelectionChanging(DTreeSelectionEvent e)
      {
        m_detailsShown = getDetailPanel().getShowCount();
      }

      public void dTreeSelectionChanged(DTreeSelectionEvent e)
      {
        selectionChanged();
      }
    });
    if (connect)
      getDBConnection();
    populateTree(tree);
    setObjectCommandHandler();
    CommandAdapter adapter = getCommandAdapter();
    LWMenu[] menus = generateMenus();
    if (menus != null)
    {
      for (int i = 0; i < menus.length; i++)
        if (menus[i] != null)
          menus[i].getSubMenu().addPopupMenuListener(this);
      if (adapter != null)
        adapter.addMenus(menus);
    }
    toolBar = generateToolBar();
    if (toolBar != null && adapter != null)
      adapter.addToolBar(toolBar);
    if (adapter != null)
      adapter.addCommandListener(this);
    resetStatusBar();
  }

  /** After a selection: the tool bar follows it, and a node the navigator showed no details of
   *  gets the banner. */
  private void selectionChanged()
  {
    updateToolbarOnSelectionChanged();
    TreeItem[] items = getTree().getSelectedItems();
    if (items.length == 1 && getDetailPanel().getShowCount() == m_detailsShown)
    {
      getDetailPanel().setBanner(getBannerText(items[0].getLabel()));
      getDetailPanel().showBannerPanel();
    }
  }

  // ---- hooks

  /** Registers what the component shares in the console's client runtime (nothing here). */
  protected void setupClientRuntime()
  {
  }

  /** Loads the component's images (the programs load theirs; nothing here). */
  public void loadImages()
  {
  }

  /** Loads the tree's type icons, then moreTypeIcons() from type 169 on. */
  public void loadTreeIcons()
  {
    VtxVtaIconInitializer.staticLoadTreeIcons(this);
    Image[] more = moreTypeIcons();
    if (more != null)
      for (int i = 0; i < more.length; i++)
        VTATreeNodeBase.setTypeIcon(169 + i, more[i]);
  }

  /** The icons of the program's own object types (from type 169 on; null: none). */
  protected Image[] moreTypeIcons()
  {
    return null;
  }

  /** Makes the navigator tree. */
  public VtaEmTree generateLhsTree()
  {
    return new VtaEmTree();
  }

  /** Puts the tree's root and nodes in (nothing here). */
  public void populateTree(VtaEmTree tree)
  {
  }

  /** Expands the first node under the tree's root. */
  public void expandTree()
  {
    DTreeItem root = ((DTree) getTree()).getRoot();
    if (root != null && root.getItemCount() > 0)
      root.getItem(0).setExpanded(true);
  }

  /** The component's menus, added before the application's Help menu (null: none). */
  protected LWMenu[] generateMenus()
  {
    return null;
  }

  /** The component's tool bar (null: none). */
  protected ToolBar generateToolBar()
  {
    return null;
  }

  /** Makes the command handler of the tool objects and makes it hear the application's
   *  commands. */
  protected void setObjectCommandHandler()
  {
    Frame frame = (getContainer() == null) ? null : getContainer().getFrame();
    m_objectCommandHandler = new DbappCmdHandler((BufferedFrame) frame, this,
      getSelectionManager(), getDbSessionManager(), this, getObjectServer(), m_client);
    if (getCommandAdapter() != null)
      getCommandAdapter().addCommandListener(m_objectCommandHandler);
  }

  /** Opens a session to the application's launch target (a database), if it has one. */
  protected void getDBConnection()
  {
    Object context = null;
    try
    {
      if (getContainer() != null)
        context = getContainer().getLaunchContext();
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
    if (context instanceof LaunchContext && ((LaunchContext) context).targetIdentifier != null)
      m_targetSession = getDbSessionManager().getTargetSession(
        ((LaunchContext) context).targetIdentifier);
  }

  /** A session with these credentials (through the object server), or null when it fails. */
  protected Object getDBSession(VxxTargetCredentials credentials)
  {
    try
    {
      return new VdbIDLSession(getObjectServer().getSession(credentials));
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return null;
    }
  }

  /** The session of the launch target (null: none). */
  public VdbIDLSession getTargetSession()
  {
    return m_targetSession;
  }

  /** The repository session of the component (none here). */
  protected VdbIDLSession getRepositorySession()
  {
    return null;
  }

  /** Whether the session manager refuses users without the system privileges. */
  protected boolean getCheckSysPrivs()
  {
    return m_client != null && m_client.getCheckSysPrivs();
  }

  /** Shows the banner of the database the component works on (its launch target's, else the
   *  application's name). */
  public void displayDbBanner()
  {
    String name = (m_targetSession != null) ? m_targetSession.getService() : getApplicationString();
    getDetailPanel().setBanner(getBannerText(name));
    getDetailPanel().showBannerPanel();
  }

  /** The tree got the focus: the status bar shows its ready text. */
  public void focusGained(FocusEvent event)
  {
    resetStatusBar();
  }

  public void focusLost(FocusEvent event)
  {
  }

  /** The text of the banner shown for a selected node without details. */
  protected String getBannerText(String label)
  {
    return label;
  }

  /** The application's name, as the component reports it. */
  protected String getApplicationString()
  {
    return getContainer() == null ? "" : getContainer().getApplicationName();
  }

  /** The title of a saved list: the application's name and the date. */
  public String getHTMLTitle()
  {
    return getApplicationString() + " - " + DateFormat.getDateTimeInstance().format(new Date());
  }

  /** The menu factory of the component's popup menus (null: none). */
  public VtaMenuFactory getMenuFactory()
  {
    return null;
  }

  /** Shows the status bar's ready text. */
  protected void resetStatusBar()
  {
    if (getContainer() != null)
      getContainer().showStatus("");
  }

  /** Follows the selection in the tool bar (nothing here). */
  protected void updateToolbarOnSelectionChanged()
  {
  }

  /** Asks the menu factory to update a popup menu for the selected node. */
  protected void updatePopupMenu(LWPopupMenu menu)
  {
    if (menu == null || getMenuFactory() == null)
      return;
    EMSelection[] s = getSelectionManager().getAllSelections();
    String category = "";
    String type = "";
    if (s != null && s.length > 0)
    {
      category = VxxTypeConstants.typeIndextoName(s[0].getVxxType());
      type = s[0].isNodeTypeFolder() ? "" : ((Selection) s[0]).getID();
    }
    getMenuFactory().updateMenu(category, type, null, menu);
  }

  public void menuPoppingUp(LWPopupMenuEvent e)
  {
    updatePopupMenu(e.getPopupMenu());
  }

  /** A File menu item that saves the list shown in the detail view. */
  protected MenuCommandItem newExtractMenuItem()
  {
    return new MenuCommandItem(VTADbCommand.EXTRACT, getVtaMsg().getMessage("3070", false));
  }

  /** Saves the list shown in the detail view; without one, tells the user. */
  protected void doExtract()
  {
    Frame frame = (getContainer() == null) ? null : getContainer().getFrame();
    if (getMCW() instanceof MultiColumnWidget)
      ((MultiColumnWidget) getMCW()).doExtract(frame);
    else if (frame != null && !GraphicsEnvironment.isHeadless())
      new AppAlert(frame, getVtaMsg().getMessage("2013", false), 2, 1).runAlert();
  }

  /** The application's frame (null outside an application). */
  public BufferedFrame getFrame()
  {
    return getContainer() == null ? null : getContainer().getFrame();
  }

  public void showHelp()
  {
    if (getContainer() != null)
      getContainer().showHelp();
  }

  public boolean isRunningInBrowser()
  {
    return getContainer() != null && getContainer().getAppletContext() != null;
  }

  // ---- commands

  public void commandIssued(CommandEvent event)
  {
    switch (event.getCommandId())
    {
      case VTADbCommand.REFRESH:
        if (getTree() != null)
          getTree().refreshTree(null);
        refreshMCW();
        break;
      case VTADbCommand.EXTRACT:
        doExtract();
        break;
      case VTADbCommand.HELP_CONTENTS:
        if (getContainer() != null)
          getContainer().showHelpContents();
        break;
      default:
        break;
    }
  }

  // ---- tool objects

  public VtoAdminObjectEventAdapter getVtoEventAdapter()
  {
    return m_eventAdapter;
  }

  public synchronized VtoPSManager getVtoPSManager()
  {
    if (m_psManager == null)
      m_psManager = new VtoPSManager(getContainer() == null ? null : getContainer().getFrame(),
                                     this);
    return m_psManager;
  }

  /** Makes the component hear the tool objects' events (its details follow changes). */
  public void addAdminObjectListener()
  {
    m_eventAdapter.addVtoAdminObjectListener(this);
  }

  public void objectCreated(VtoAdminObjectEvent event)
  {
    refreshDetailPanel();
  }

  public void objectModified(VtoAdminObjectEvent event)
  {
    refreshDetailPanel();
  }

  public void objectRemoved(VtoAdminObjectEvent event)
  {
    refreshDetailPanel();
  }

  /** Shows the details again after a tool object changed. */
  public void refreshDetailPanel()
  {
    refreshMCW();
  }

  public void destroy()
  {
    m_eventAdapter.removeAllVtoAdminObjectListeners();
    getDbSessionManager().doCleanup();
  }
}
