// Stands in for the UI toolkit's separator: how a line between items (such as a table's rows and
// columns) looks: its painter, colour and thickness.
package oracle.ewt.graphics.separator;

import java.awt.Color;
import java.awt.Graphics;

public class Separator
{
  private final SeparatorPainter _painter;
  private final Color _color;
  private final int _thickness;

  public Separator(SeparatorPainter painter, Color color, int thickness)
  {
    _painter = painter;
    _color = color;
    _thickness = thickness;
  }

  public int getThickness()
  {
    return _thickness;
  }

  public Color getColor()
  {
    return _color;
  }

  public void paintHorizontal(Graphics g, int x, int y, int length)
  {
    _painter.paintSeparator(g, _color, x, y, length, _thickness, true);
  }

  public void paintVertical(Graphics g, int x, int y, int length)
  {
    _painter.paintSeparator(g, _color, x, y, length, _thickness, false);
  }
}
