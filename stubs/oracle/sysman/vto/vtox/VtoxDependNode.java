// Stands in for the object tools' dependency tree node: one database object (its qualified name and
// type id) in a dependencies page's tree, or a folder. A greyed node (status true) is shown
// disabled; the node's own dependencies are read when it is first expanded.
package oracle.sysman.vto.vtox;

import java.awt.Color;
import java.awt.Font;

import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.painter.PaintContext;

public class VtoxDependNode extends DTreeSimpleParent
{
  private final String m_qName;
  private final int m_qType;
  private final boolean m_folder;
  private final VtoxDependencyPage m_page;
  private boolean m_greyed;
  boolean m_loaded;

  VtoxDependNode(VtoxDependencyPage page, String qName, int qType, boolean folder, String label)
  {
    super(label, null);
    m_page = page;
    m_qName = qName;
    m_qType = qType;
    m_folder = folder;
  }

  /** The object's name as schema.name (just the name for objects outside schemas). */
  public String getQName()
  {
    return m_qName;
  }

  /** The object's type id. */
  public int getQType()
  {
    return m_qType;
  }

  public boolean isFolder()
  {
    return m_folder;
  }

  /** Whether the node is greyed out. */
  public boolean getNodeStatus()
  {
    return m_greyed;
  }

  /** Greys the node out (true) or shows it normally (false). */
  public void isEnabled(boolean greyed)
  {
    m_greyed = greyed;
    if (getTree() != null)
      getTree().repaint();
  }

  public VtoxDependencyPage getDepPage()
  {
    return m_page;
  }

  public PaintContext getPaintContext(boolean isSelected, boolean hasFocus)
  {
    final PaintContext base = super.getPaintContext(isSelected, hasFocus);
    if (!m_greyed)
      return base;
    return new PaintContext()
    {
      public Object getPaintData(Object key)
      {
        return base.getPaintData(key);
      }

      public Font getPaintFont()
      {
        return base.getPaintFont();
      }

      public Color getPaintForeground()
      {
        return Color.gray;
      }

      public Color getPaintBackground()
      {
        return base.getPaintBackground();
      }

      public int getPaintState()
      {
        return base.getPaintState() | STATE_DISABLED;
      }
    };
  }
}
