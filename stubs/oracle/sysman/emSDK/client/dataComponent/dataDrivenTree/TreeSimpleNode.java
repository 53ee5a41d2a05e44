// Stand-in for a navigator node made directly (not from a data source), whose children are added
// to it by the program; its proxy gives it its behaviour.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleParent;

public class TreeSimpleNode extends DTreeSimpleParent implements TreeItem
{
  private final TreeProxy m_proxy;
  private final TreeItemData m_data;

  public TreeSimpleNode(String label, Image icon, TreeProxy proxy, TreeItemData data)
  {
    super(label != null ? label : data == null ? null : data.getLabel(),
          icon != null ? icon : data == null ? null : data.getIcon());
    m_proxy = proxy;
    m_data = data;
  }

  public String getType()
  {
    return m_data == null ? null : m_data.getType();
  }

  public String getID()
  {
    return m_data == null || m_data.getID() == null ? getLabel() : m_data.getID();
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
    return m_data != null ? m_data : new TreeItemData(null, getLabel(), getLabel(), getIcon());
  }
}
