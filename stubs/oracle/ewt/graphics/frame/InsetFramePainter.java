// Stands in for the UI toolkit's inset frame painter: paints a sunken two-pixel frame around the
// edge of the rectangle (dark on top and left, light on bottom and right).
package oracle.ewt.graphics.frame;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class InsetFramePainter implements Painter
{
  private static final InsetFramePainter _sPainter = new InsetFramePainter();

  public static Painter getFramePainter()
  {
    return _sPainter;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return new Dimension(4, 4);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    if (width < 2 || height < 2)
      return;
    int r = x + width - 1;
    int b = y + height - 1;
    g.setColor(Color.gray);
    g.drawLine(x, y, r - 1, y);
    g.drawLine(x, y, x, b - 1);
    g.setColor(Color.white);
    g.drawLine(x, b, r, b);
    g.drawLine(r, y, r, b);
    if (width < 4 || height < 4)
      return;
    g.setColor(Color.darkGray);
    g.drawLine(x + 1, y + 1, r - 2, y + 1);
    g.drawLine(x + 1, y + 1, x + 1, b - 2);
    g.setColor(Color.lightGray);
    g.drawLine(x + 1, b - 1, r - 1, b - 1);
    g.drawLine(r - 1, y + 1, r - 1, b - 1);
  }
}
