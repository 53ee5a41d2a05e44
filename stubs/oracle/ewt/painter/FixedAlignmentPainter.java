// Stands in for the UI toolkit's fixed alignment painter: paints another painter at that
// painter's preferred size, centred in the rectangle, instead of stretched over it.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public class FixedAlignmentPainter implements Painter
{
  private final Painter _wrapped;

  public FixedAlignmentPainter(Painter wrapped)
  {
    _wrapped = wrapped;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _wrapped.getPreferredSize(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Dimension d = _wrapped.getPreferredSize(context);
    int w = Math.min(d.width, width);
    int h = Math.min(d.height, height);
    _wrapped.paint(context, g, x + (width - w) / 2, y + (height - h) / 2, w, h);
  }
}
