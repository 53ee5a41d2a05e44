// Stand-in for the console's integration registry: the navigator node infos integrations register
// (static folders and service types) and where each node type goes under another (addNodeToNode).
// The navigator makes its nodes from it: a node's proxy, data source and display driver are the
// registered classes, made by reflection (a proxy from (DataDrivenTree) or (); a data source from
// (DataDrivenTree, String containerType, String nodeName) or (DataDrivenTree)).
package oracle.sysman.emSDK.client.integration;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class Registration
{
  public static final String RESOURCE = "EMSDK_NTG_REG_RSC";

  private final Hashtable m_static = new Hashtable();
  private final Hashtable m_services = new Hashtable();
  private final Hashtable m_children = new Hashtable();

  /** The registry of the default client runtime (made and kept there when there is none). */
  public static synchronized Registration getDefault()
  {
    ClientRuntime cr = ClientRuntime.getDefault();
    Object r = cr.getResource(RESOURCE);
    if (!(r instanceof Registration))
      cr.setResource(RESOURCE, r = new Registration());
    return (Registration) r;
  }

  /** The type of the folder that holds nodes of a type. */
  public static String getContainerType(String type)
  {
    return type + "_container";
  }

  public void addNodeInfo(StaticNodeInfo info)
  {
    m_static.put(info.type, info);
  }

  public void addNodeInfo(ServiceNodeInfo info)
  {
    m_services.put(info.type, info);
  }

  /** Node type child goes under nodes of type parent. */
  public void addNodeToNode(String parent, String child)
  {
    Vector v = (Vector) m_children.get(parent);
    if (v == null)
      m_children.put(parent, v = new Vector());
    if (!v.contains(child))
      v.addElement(child);
  }

  public String[] getChildTypes(String parent)
  {
    Vector v = (Vector) m_children.get(parent);
    return v == null ? new String[0] : (String[]) v.toArray(new String[v.size()]);
  }

  public StaticNodeInfo getStaticNodeInfo(String type)
  {
    return (StaticNodeInfo) m_static.get(type);
  }

  public ServiceNodeInfo getServiceNodeInfo(String type)
  {
    return (ServiceNodeInfo) m_services.get(type);
  }

  /** The static folder nodes registered under a node type (for a node of that name, or null). */
  public DTreeItem[] createStaticNodes(DataDrivenTree tree, String parentType, String nodeName)
  {
    Vector v = new Vector();
    String[] types = getChildTypes(parentType);
    for (int i = 0; i < types.length; i++)
    {
      StaticNodeInfo info = getStaticNodeInfo(types[i]);
      if (info == null)
        continue;
      TreeItemData data = new TreeItemData(info.type, info.id,
                                           label(info.displayDriverClassName, info.type, info.id),
                                           icon(info.displayDriverClassName, info.type, info.id));
      TreeProxy proxy = proxy(info.proxyClassName, tree);
      TreeDataSource source = dataSource(info.datasourceClassName, tree, info.type, nodeName);
      v.addElement(source != null ? (DTreeItem) new TreeParentNode(source, proxy, data)
                                  : new TreeChildNode(proxy, data));
    }
    return (DTreeItem[]) v.toArray(new DTreeItem[v.size()]);
  }

  /** The node for a child of a registered type (a target of a service type), else null. */
  public DTreeItem createNode(DataDrivenTree tree, TreeItemData data)
  {
    ServiceNodeInfo info = data.getType() == null ? null : getServiceNodeInfo(data.getType());
    if (info == null)
      return null;
    String id = data.getID() != null ? data.getID() : data.getLabel();
    TreeItemData shown = new TreeItemData(data.getType(), id,
                                          label(info.displayDriverClassName, data.getType(), id),
                                          icon(info.displayDriverClassName, data.getType(), id));
    return new TreeChildNode(proxy(info.proxyClassName, tree), shown);
  }

  private DisplayDriver driver(String className)
  {
    Object d = make(className, new Class[0], new Object[0]);
    if (d instanceof DisplayDriver)
    {
      ((DisplayDriver) d).setClientRuntime(ClientRuntime.getDefault());
      return (DisplayDriver) d;
    }
    return null;
  }

  private String label(String driverClass, String type, String id)
  {
    DisplayDriver d = driver(driverClass);
    String l = d == null ? null : d.getLabel(type, id);
    return l != null ? l : id;
  }

  private Image icon(String driverClass, String type, String id)
  {
    DisplayDriver d = driver(driverClass);
    return d == null ? null : d.getIcon(type, id, 16);
  }

  private static TreeProxy proxy(String className, DataDrivenTree tree)
  {
    Object p = make(className, new Class[] { DataDrivenTree.class }, new Object[] { tree });
    if (p == null)
      p = make(className, new Class[0], new Object[0]);
    if (p instanceof TreeProxy)
    {
      ((TreeProxy) p).setTree(tree);
      return (TreeProxy) p;
    }
    return new TreeProxy(tree);
  }

  private static TreeDataSource dataSource(String className, DataDrivenTree tree, String type,
                                           String nodeName)
  {
    Object s = make(className, new Class[] { DataDrivenTree.class, String.class, String.class },
                    new Object[] { tree, type, nodeName });
    if (s == null)
      s = make(className, new Class[] { DataDrivenTree.class }, new Object[] { tree });
    return s instanceof TreeDataSource ? (TreeDataSource) s : null;
  }

  private static Object make(String className, Class[] types, Object[] args)
  {
    if (className == null)
      return null;
    try
    {
      return Class.forName(className).getConstructor(types).newInstance(args);
    }
    catch (NoSuchMethodException e)
    {
      return null;
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot make " + className + ": " + e.getCause(), e);
    }
  }
}
