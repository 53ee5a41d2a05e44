// Stands in for the UI toolkit's equal row layout: lays the components out in one row, all as
// wide and as tall as the largest preferred size, with a gap between them; the row is aligned
// horizontally and vertically in the container (0 centre, 1 left/top, 2 right/bottom).
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class EqualRowLayout implements LayoutManager
{
  private final int _gap;
  private final int _hAlign;
  private final int _vAlign;

  public EqualRowLayout(int gap, int hAlign, int vAlign)
  {
    _gap = gap;
    _hAlign = hAlign;
    _vAlign = vAlign;
  }

  /** The largest preferred size among the visible components, and their number (as x of the
   *  returned array's third slot). */
  static int[] cell(Container parent)
  {
    int w = 0;
    int h = 0;
    int n = 0;
    for (Component c : parent.getComponents())
    {
      if (!c.isVisible())
        continue;
      Dimension d = c.getPreferredSize();
      w = Math.max(w, d.width);
      h = Math.max(h, d.height);
      n++;
    }
    return new int[] { w, h, n };
  }

  static int align(int align, int start, int room, int used)
  {
    if (align == 0)
      return start + (room - used) / 2;
    if (align == 2)
      return start + room - used;
    return start;
  }

  public void addLayoutComponent(String name, Component comp)
  {
  }

  public void removeLayoutComponent(Component comp)
  {
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    int[] c = cell(parent);
    Insets in = parent.getInsets();
    return new Dimension(c[2] * c[0] + Math.max(0, c[2] - 1) * _gap + in.left + in.right,
                         c[1] + in.top + in.bottom);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    int[] c = cell(parent);
    Insets in = parent.getInsets();
    int roomW = parent.getWidth() - in.left - in.right;
    int roomH = parent.getHeight() - in.top - in.bottom;
    int used = c[2] * c[0] + Math.max(0, c[2] - 1) * _gap;
    int x = align(_hAlign, in.left, roomW, used);
    int y = align(_vAlign, in.top, roomH, c[1]);
    for (Component comp : parent.getComponents())
    {
      if (!comp.isVisible())
        continue;
      comp.setBounds(x, y, c[0], c[1]);
      x += c[0] + _gap;
    }
  }
}
