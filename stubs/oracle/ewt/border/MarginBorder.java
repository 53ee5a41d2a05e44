// Stands in for the UI toolkit's margin border: blank space of fixed widths (top, left, bottom,
// right).
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

public class MarginBorder implements Border
{
  private final Insets _insets;

  public MarginBorder(int top, int left, int bottom, int right)
  {
    _insets = new Insets(top, left, bottom, right);
  }

  public Insets getBorderInsets(Component c)
  {
    return (Insets) _insets.clone();
  }

  public boolean isBorderOpaque()
  {
    return false;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
  {
  }
}
