// Stand-in for a navigator leaf node: its data (given, or the data item its parent's source made
// it from) gives its label and icon, its proxy its behaviour.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleChild;

public class TreeChildNode extends DTreeSimpleChild implements TreeItem
{
  private final TreeProxy m_proxy;
  private final TreeItemData m_data;
  private final String m_type;

  /**
   * typeOrData: the node's data (a TreeItemData), or its type (a String: the label and icon are
   * then those of the data item its parent's source made it from). Callers pass either, or null.
   */
  public TreeChildNode(TreeProxy proxy, Object typeOrData)
  {
    this(proxy, typeOrData instanceof TreeItemData ? (TreeItemData) typeOrData : null,
         typeOrData instanceof String ? (String) typeOrData : null);
  }

  private TreeChildNode(TreeProxy proxy, TreeItemData data, String type)
  {
    super(data == null ? null : data.getLabel(), data == null ? null : data.getIcon());
    m_proxy = proxy;
    m_data = data;
    m_type = type;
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
    if (m_type != null)
      return m_type;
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
