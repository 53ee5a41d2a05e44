// Stands in for the console libraries' database navigator leaf: a navigator leaf of a given type
// read over a database session; it may show a state icon in place of its own.
package oracle.sysman.vtaGallery.vtaEmTree;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;

public class VtaEmTreeSQLChildNode extends TreeChildNode implements VtaEmTreeSQLNode
{
  private final String m_type;
  private final VdbIDLSession m_session;
  private Image m_stateIcon;

  /** The label and icon are those of the data item the parent's source made the node from. */
  public VtaEmTreeSQLChildNode(TreeProxy proxy, String type, VdbIDLSession session)
  {
    super(proxy, null);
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

  /** Shows this icon (the node's state) in place of the node's own. */
  public void setStateIcon(Image icon)
  {
    m_stateIcon = icon;
    if (getTree() != null)
      getTree().repaint();
  }

  public Image getIcon()
  {
    return m_stateIcon != null ? m_stateIcon : super.getIcon();
  }
}
