// Stand-in for a navigator node with children (a folder or an object that contains others): its
// children come from its tree data source, its behaviour from its proxy.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;

public class TreeParentNode extends DTreeDeferringParent implements TreeItem
{
  private final TreeProxy m_proxy;
  private final TreeItemData m_data;

  public TreeParentNode(TreeDataSource dataSource, TreeProxy proxy, TreeItemData data)
  {
    super(dataSource, data == null ? null : data.getLabel(), data == null ? null : data.getIcon());
    m_proxy = proxy;
    m_data = data;
  }

  protected DTreeItem createItem(int index)
  {
    return ((TreeDataSource) getDataSource()).createItem(this, index);
  }

  public String getType()
  {
    TreeItemData d = getItemData();
    return d == null ? null : d.getType();
  }

  public String getID()
  {
    TreeItemData d = getItemData();
    return d == null ? getLabel() : d.getID();
  }

  public Object getContext()
  {
    return Nodes.contextOf(this);
  }

  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  public TreeItemData getItemData()
  {
    return Nodes.dataOf(this, m_data);
  }
}
