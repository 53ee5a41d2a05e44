// Stands in for the console libraries' payload tree node: a node of the toolkit's HTree whose
// children come from its payload when it is first expanded (one child node a payload child, with
// the icon of the child's object type). The icons of the object types, the default icon and the
// component the nodes report to are shared by all nodes.
package oracle.sysman.vtaGallery;

import java.awt.Component;
import java.awt.Image;
import java.util.Hashtable;

import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VTATreeNodeBase extends HTreeItem
{
  private static final Hashtable s_typeIcons = new Hashtable();
  private static Image s_defaultIcon;
  private static Component s_container;

  private VTAPayloadBase m_payload;
  private boolean m_childrenRead;

  public VTATreeNodeBase()
  {
  }

  public VTATreeNodeBase(String label, Image icon)
  {
    super(label, icon);
  }

  public static void setTypeIcon(int type, Image icon)
  {
    if (icon == null)
      s_typeIcons.remove(Integer.valueOf(type));
    else
      s_typeIcons.put(Integer.valueOf(type), icon);
  }

  /** The icon of an object type (the default icon when it has none). */
  public static Image getTypeIcon(int type)
  {
    Image i = (Image) s_typeIcons.get(Integer.valueOf(type));
    return i != null ? i : s_defaultIcon;
  }

  public static void setDefaultIcon(Image icon)
  {
    s_defaultIcon = icon;
  }

  /** The component (window or tree) the nodes belong to, e.g. for cursors and dialogs. */
  public static void setContainer(Component container)
  {
    s_container = container;
  }

  public static Component getContainer()
  {
    return s_container;
  }

  public String getName()
  {
    return getLabel();
  }

  public VTAPayloadBase getPayload()
  {
    return m_payload;
  }

  /** The payload the node's children come from (null: a leaf). */
  public void setPayload(VTAPayloadBase payload)
  {
    m_payload = payload;
    m_childrenRead = false;
    setExpandable(payload != null);
  }

  /** Expanding the node the first time reads its children from its payload. */
  public void setExpanded(boolean expanded)
  {
    if (expanded && !m_childrenRead && m_payload != null)
    {
      m_childrenRead = true;
      try
      {
        m_payload.getChildren();
        for (int i = 0; i < m_payload.getNumChildren(); i++)
          addChild(buildChildNode(i, m_payload, this));
      }
      catch (Exception e)
      {
        VxxtTRACE.out(e);
      }
      if (getChildCount() == 0)
        setExpandable(false);
    }
    super.setExpanded(expanded);
  }

  /** Makes the node of a payload child: its label, its type's icon and its own payload. */
  protected VTATreeNodeBase buildChildNode(int index, VTAPayloadBase payload, Object parent)
  {
    VTATreeNodeBase node = new VTATreeNodeBase(payload.getChildLabel(index),
                                               getTypeIcon(payload.getChildType(index)));
    node.setPayload(payload.getChildPayload(index));
    return node;
  }
}
