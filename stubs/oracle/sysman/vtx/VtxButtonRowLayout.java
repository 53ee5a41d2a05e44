// Stands in for the console libraries' button row layout: lays the components out in one row at
// their preferred sizes with a gap between them, aligned horizontally (VtxOrientation LEFT,
// CENTER, RIGHT) and vertically (TOP, CENTER, BOTTOM) in the container.
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class VtxButtonRowLayout implements LayoutManager
{
  private final int m_hAlign;
  private final int m_vAlign;
  private final int m_gap;

  public VtxButtonRowLayout(int hAlign, int vAlign, int gap)
  {
    m_hAlign = hAlign;
    m_vAlign = vAlign;
    m_gap = gap;
  }

  public void addLayoutComponent(String name, Component comp)
  {
  }

  public void removeLayoutComponent(Component comp)
  {
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    int w = 0;
    int h = 0;
    int n = 0;
    for (Component c : parent.getComponents())
    {
      if (!c.isVisible())
        continue;
      Dimension d = c.getPreferredSize();
      w += d.width;
      h = Math.max(h, d.height);
      n++;
    }
    Insets in = parent.getInsets();
    return new Dimension(w + Math.max(0, n - 1) * m_gap + in.left + in.right,
                         h + in.top + in.bottom);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    Dimension pref = preferredLayoutSize(parent);
    Insets in = parent.getInsets();
    int free = parent.getWidth() - pref.width;
    int x = in.left + (m_hAlign == VtxOrientation.RIGHT ? free
                       : m_hAlign == VtxOrientation.CENTER ? free / 2 : 0);
    int height = parent.getHeight() - in.top - in.bottom;
    for (Component c : parent.getComponents())
    {
      if (!c.isVisible())
        continue;
      Dimension d = c.getPreferredSize();
      int y = in.top + (m_vAlign == VtxOrientation.BOTTOM ? height - d.height
                        : m_vAlign == VtxOrientation.CENTER ? (height - d.height) / 2 : 0);
      c.setBounds(x, y, d.width, d.height);
      x += d.width + m_gap;
    }
  }
}
