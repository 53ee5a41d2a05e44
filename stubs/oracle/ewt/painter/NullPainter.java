// Stands in for the UI toolkit's null painter: paints nothing and takes no room (used to remove
// a component's border).
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public class NullPainter implements Painter
{
  public Dimension getPreferredSize(PaintContext context)
  {
    return new Dimension(0, 0);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
  }
}
