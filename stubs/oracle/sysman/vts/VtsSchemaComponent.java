// Stands in for the console libraries' schema navigator component: a database application
// component whose tree lists the database targets the console knows and, under each, the users
// (schemas) of that database, read over a session of the component's session manager when the
// target is expanded. Its View menu refreshes the tree.
package oracle.sysman.vts;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaDbApp.VTADbCommand;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtsSchemaComponent extends DbappComponent
{
  /** The console's type of database targets. */
  public static final String DATABASE = "oracle_sysman_database";
  /** The type of a schema node. */
  public static final String SCHEMA = "oracle_sysman_schema";

  public VtsSchemaComponent(WebApplication application)
  {
    super(application);
  }

  public void populateTree(VtaEmTree tree)
  {
    tree.setRoot(new TreeRootNode("", null, new DatabasesSource(tree), null, DATABASE + "_container"));
  }

  /** A View menu with Refresh. */
  protected LWMenu[] generateMenus()
  {
    LWMenu view = new LWMenu("View", new LWPopupMenu());
    view.getSubMenu().add(new MenuCommandItem(VTADbCommand.REFRESH, "Refresh"));
    return new LWMenu[] { view };
  }

  /** The database targets: the client's (a console logon, or the database services of this
   *  machine after a standalone logon), else those of the console settings. */
  private Target[] databases()
  {
    try
    {
      if (m_client != null && m_client.isSessionActive())
        return ((Client) m_client).getTargetManager().getTargets(DATABASE);
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
    Target[] all = ManagementServer.targets();
    java.util.Vector v = new java.util.Vector();
    for (int i = 0; i < all.length; i++)
      if (DATABASE.equals(all[i].type))
        v.addElement(all[i]);
    Target[] t = new Target[v.size()];
    v.copyInto(t);
    return t;
  }

  /** The database targets under the root. */
  private class DatabasesSource extends TreeDataSource
  {
    DatabasesSource(DataDrivenTree tree)
    {
      super(tree);
      setCheckRegistry(false);
      setSorted(true);
    }

    protected void populateData()
    {
      Target[] t = databases();
      for (int i = 0; i < t.length; i++)
        addData(new TreeItemData(DATABASE, t[i].name, t[i].name, VTATreeNodeBase.getTypeIcon(1)));
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int row)
    {
      TreeItemData d = (TreeItemData) getData(row);
      return new VtaEmTreeSQLParentNode(new SchemasSource(getTree(), d.getID()),
                                        new TreeProxy(getTree()), DATABASE, null);
    }
  }

  /** The users of one database, read when the database is expanded. */
  private class SchemasSource extends TreeDataSource
  {
    private final String m_target;

    SchemasSource(DataDrivenTree tree, String target)
    {
      super(tree);
      m_target = target;
      setCheckRegistry(false);
    }

    protected void populateData()
    {
      VdbIDLSession session = getDbSessionManager().getTargetSession(m_target);
      if (session == null)
        return;
      try
      {
        String[][] rows = session.executeQuery("SELECT USERNAME FROM DBA_USERS ORDER BY USERNAME");
        for (int i = 0; i < rows.length; i++)
          addData(new TreeItemData(SCHEMA, rows[i][0], rows[i][0], VTATreeNodeBase.getTypeIcon(19)));
      }
      catch (Exception e)
      {
        VxxtTRACE.out(e);
      }
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int row)
    {
      return new TreeChildNode(new TreeProxy(getTree()), (TreeItemData) getData(row));
    }
  }
}
