// Stands in for the UI toolkit's line painter: paints a one-pixel line in the foreground colour
// through the middle of the rectangle, horizontal and/or vertical.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public class LinePainter implements Painter
{
  private final boolean _horizontal;
  private final boolean _vertical;

  public LinePainter(boolean horizontal, boolean vertical)
  {
    _horizontal = horizontal;
    _vertical = vertical;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return new Dimension(_vertical ? 1 : 0, _horizontal ? 1 : 0);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    g.setColor(TruncatingTextPainter.foreground(context));
    if (_horizontal)
      g.drawLine(x, y + height / 2, x + width - 1, y + height / 2);
    if (_vertical)
      g.drawLine(x + width / 2, y, x + width / 2, y + height - 1);
  }
}
