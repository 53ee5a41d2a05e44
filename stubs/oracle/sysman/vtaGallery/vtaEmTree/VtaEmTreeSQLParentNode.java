// Stands in for the console libraries' database navigator folder: a navigator node of a given
// type whose children come from its data source over a database session; it may show a state
// icon in place of its own.
package oracle.sysman.vtaGallery.vtaEmTree;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;

public class VtaEmTreeSQLParentNode extends TreeParentNode implements VtaEmTreeSQLNode
{
  private final String m_type;
  private final VdbIDLSession m_session;
  private Image m_stateIcon;

  /** The label and icon are those of the data item the parent's source made the node from. */
  public VtaEmTreeSQLParentNode(TreeDataSource source, TreeProxy proxy, String type,
                                VdbIDLSession session)
  {
    super(source, proxy, null);
    m_type = type;
    m_session = session;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public String getType()
  {
    return m_type != null ? m_type : super.getType();
  }

  public String getLabel()
  {
    if (getItemData() != null && getItemData().getLabel() != null)
      return getItemData().getLabel();
    return super.getLabel();
  }

  /** Shows this icon (the node's state) in place of the node's own. */
  public void setStateIcon(Image icon)
  {
    m_stateIcon = icon;
    if (getTree() != null)
      getTree().repaint();
  }

  public Image getIcon()
  {
    if (m_stateIcon != null)
      return m_stateIcon;
    if (getItemData() != null && getItemData().getIcon() != null)
      return getItemData().getIcon();
    return super.getIcon();
  }
}
