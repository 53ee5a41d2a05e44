// Stands in for the UI toolkit's nameless card layout: every component fills the container, one
// on top of the other, and the caller shows one card by making only it visible; the preferred
// size is that of the largest card.
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class NamelessCardLayout implements LayoutManager
{
  private static final NamelessCardLayout _sLayout = new NamelessCardLayout();

  public static LayoutManager getLayoutManager()
  {
    return _sLayout;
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
    for (Component c : parent.getComponents())
    {
      Dimension d = c.getPreferredSize();
      w = Math.max(w, d.width);
      h = Math.max(h, d.height);
    }
    Insets in = parent.getInsets();
    return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    Insets in = parent.getInsets();
    for (Component c : parent.getComponents())
      c.setBounds(in.left, in.top, parent.getWidth() - in.left - in.right,
                  parent.getHeight() - in.top - in.bottom);
  }
}
