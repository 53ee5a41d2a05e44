// Stand-in for a navigator leaf node: its data (given, or the data item its parent's source made
// it from) gives its label and icon, its proxy its behaviour.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleChild;

public class TreeChildNode extends DTreeSimpleChild implements TreeItem
{
  private final TreeProxy m_proxy;
  private final TreeItemData m_data;

  public TreeChildNode(TreeProxy proxy, TreeItemData data)
  {
    super(data == null ? null : data.getLabel(), data == null ? null : data.getIcon());
    m_proxy = proxy;
    m_data = data;
  }

  public String getLabel()
  {
    TreeItemData d = getItemData();
    return d != null && d.getLabel() != null ? d.getLabel() : super.getLabel();
  }

  public Image getIcon()
  {
    TreeItemData d = getItemData();
    return d != null && d.getIcon() != null ? d.getIcon() : super.getIcon();
  }

  public String getType()
  {
    TreeItemData d = getItemData();
    return d == null ? null : d.getType();
  }

  public String getID()
  {
    TreeItemData d = getItemData();
    return d == null || d.getID() == null ? getLabel() : d.getID();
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
