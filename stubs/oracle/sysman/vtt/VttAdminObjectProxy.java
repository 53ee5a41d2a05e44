// Stands in for the navigator libraries' object proxy: the behaviour of a navigator node that
// stands for one database object. Selecting the node makes the object's tool object (a subclass
// says how, getVtoObject) and puts its class and type id in the selection (an instance, not a
// folder); the detail beside the tree is the tool object's property sheet. The tool object
// reports its changes to the application's event relay.
package oracle.sysman.vtt;

import java.awt.BorderLayout;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTypeConstants;

public abstract class VttAdminObjectProxy extends TreeProxy
{
  private TreeItem m_item;
  private VtoObject m_object;

  public VttAdminObjectProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /** The tool object of the named object (null when it can't be made). */
  protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
  {
    return null;
  }

  /** The class name of the node's tool object. */
  protected String getVtoObjectType()
  {
    return null;
  }

  /** The node's object type id (-1: none). */
  protected int getVxxObjectId()
  {
    return -1;
  }

  /** Whether the tool object is shown the change-management way. */
  protected boolean isASMMode()
  {
    return false;
  }

  /** Whether the tool object is shown for the reorganization wizard. */
  protected boolean isReorgWizMode()
  {
    return false;
  }

  /** The session the node's object is read through. */
  static VdbIDLSession sessionOf(DataDrivenTree tree, TreeItem item)
  {
    if (item instanceof VtaEmTreeSQLNode && ((VtaEmTreeSQLNode) item).getSession() != null)
      return ((VtaEmTreeSQLNode) item).getSession();
    Object target = item.getContext();
    if (tree instanceof VtaEmTree && ((VtaEmTree) tree).getDbSessionManager() != null
        && target != null)
      return ((VtaEmTree) tree).getDbSessionManager().findSessionByTarget(target.toString());
    return null;
  }

  /** The object server of the tree's application, else the console's. */
  static VboDBServer serverOf(DataDrivenTree tree)
  {
    Object app = tree == null ? null : tree.getAppComponent();
    if (app != null)
    {
      try
      {
        Object s = app.getClass().getMethod("getObjectServer").invoke(app);
        if (s instanceof VboDBServer)
          return (VboDBServer) s;
      }
      catch (ReflectiveOperationException e)
      {
        // the application has no object server of its own
      }
    }
    return EMClient.getBackendVboDBServer();
  }

  /**
   * The context menu items of a node of the type id: those of the tree application's menu factory
   * (else of the navigator's factory for the type), updated for the node before they show.
   */
  static Vector menuItems(DataDrivenTree tree, TreeItem item, int type)
  {
    String typeName = type < 0 ? null : VxxTypeConstants.typeIndextoName(type);
    if (typeName == null)
      return null;
    VtaMenuFactory factory = menuFactory(tree, type);
    if (factory == null)
      return null;
    VdbIDLSession session = sessionOf(tree, item);
    Vector items = factory.getRMMenuCommandItems(typeName, item.getID(), session);
    if (items != null && !items.isEmpty())
    {
      PopupCommandMenu menu = new PopupCommandMenu();
      for (Object o : items)
        if (o instanceof MenuItem)
          menu.add((MenuItem) o);
      factory.updateMenu(typeName, item.getID(), session, menu);
    }
    return items;
  }

  /** The tree application's menu factory, else the navigator's factory for the type id. */
  static VtaMenuFactory menuFactory(DataDrivenTree tree, int type)
  {
    VtaMenuFactory factory = null;
    Object app = tree == null ? null : tree.getAppComponent();
    if (app != null)
    {
      try
      {
        Object f = app.getClass().getMethod("getMenuFactory").invoke(app);
        if (f instanceof VtaMenuFactory)
          factory = (VtaMenuFactory) f;
      }
      catch (ReflectiveOperationException e)
      {
        // the application has no menu factory of its own
      }
    }
    return factory != null ? factory : VttMenuFactoryUtil.getMenuFactory(type);
  }

  /** The node's context menu items. */
  public Vector getRMenuCommandItems(TreeItem item)
  {
    return menuItems(getTree(), item, getVxxObjectId());
  }

  private VtoObject objectFor(TreeItem item)
  {
    if (item != m_item || m_object == null)
    {
      m_item = item;
      m_object = getVtoObject(item.getID(), sessionOf(getTree(), item), serverOf(getTree()));
      if (m_object != null)
      {
        if (isASMMode())
          m_object.setASMMode(true);
        if (isReorgWizMode())
          m_object.setReorgWizMode(true);
        Object app = getTree() == null ? null : getTree().getAppComponent();
        if (app instanceof VtoApp && ((VtoApp) app).getVtoEventAdapter() != null)
          m_object.addVtoAdminObjectListener(((VtoApp) app).getVtoEventAdapter());
      }
    }
    return m_object;
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    super.setSelectionInfo(selection, item);
    selection.setVxxType(getVxxObjectId());
    selection.setVtoType(getVtoObjectType());
    // the node stands for one object, whether or not it holds others (a destination's script)
    selection.setNodeTypeInstance();
    selection.setTargetSession(sessionOf(getTree(), item));
    // a node selected anew shows its object as it is now (a destination's run after a generation)
    m_object = null;
    objectFor(item);
  }

  /** The tool object's property sheet, in a panel. */
  protected Object getDetailObject(TreeItem item)
  {
    VtoObject object = objectFor(item);
    if (object == null)
      return null;
    EwtContainer panel = new EwtContainer(new BorderLayout());
    VtoPropertySheet ps = object.getPropertySheet(getTree() == null ? null
                                                                    : getTree().getImageLoader());
    ps.createEmbedded(object, panel);
    return panel;
  }
}
