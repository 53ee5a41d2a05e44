// Stands in for the UI toolkit's equal column layout: lays the components out in one column from
// the top, all as wide and as tall as the largest preferred size, with a gap between them.
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class EqualColumnLayout implements LayoutManager
{
  private final int _gap;

  public EqualColumnLayout(int gap)
  {
    _gap = gap;
  }

  public void addLayoutComponent(String name, Component comp)
  {
  }

  public void removeLayoutComponent(Component comp)
  {
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    int[] c = EqualRowLayout.cell(parent);
    Insets in = parent.getInsets();
    return new Dimension(c[0] + in.left + in.right,
                         c[2] * c[1] + Math.max(0, c[2] - 1) * _gap + in.top + in.bottom);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    int[] c = EqualRowLayout.cell(parent);
    Insets in = parent.getInsets();
    int y = in.top;
    for (Component comp : parent.getComponents())
    {
      if (!comp.isVisible())
        continue;
      comp.setBounds(in.left, y, c[0], c[1]);
      y += c[1] + _gap;
    }
  }
}
