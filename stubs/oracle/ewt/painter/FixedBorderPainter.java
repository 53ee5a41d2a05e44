// Stands in for the UI toolkit's fixed border painter: a blank margin of fixed widths
// (top, left, bottom, right) around a component's content.
package oracle.ewt.painter;

import java.awt.Graphics;
import java.awt.Insets;

public class FixedBorderPainter extends BorderPainter
{
  private final Insets _insets;

  public FixedBorderPainter(int top, int left, int bottom, int right)
  {
    _insets = new Insets(top, left, bottom, right);
  }

  public Insets getInsets(PaintContext context)
  {
    return (Insets) _insets.clone();
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
  }
}
