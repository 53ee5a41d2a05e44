// Stand-in for a top-level navigator node (e.g. a target) whose children come from a tree data
// source; its proxy gives it its behaviour.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;

public class TreeRootNode extends DTreeDeferringRoot implements TreeItem
{
  private final TreeProxy m_proxy;
  private final String m_type;

  public TreeRootNode(String label, Image icon, TreeDataSource dataSource, TreeProxy proxy,
                      String type)
  {
    super(dataSource, label, icon);
    m_proxy = proxy;
    m_type = type;
    setExpanded(false);
  }

  protected DTreeItem createItem(int index)
  {
    return ((TreeDataSource) getDataSource()).createItem(this, index);
  }

  public String getType()
  {
    return m_type;
  }

  public String getID()
  {
    return getLabel();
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
    return new TreeItemData(m_type, getLabel(), getLabel(), getIcon());
  }
}
