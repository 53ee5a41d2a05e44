// Stands in for the UI toolkit's plain separator painter: a solid line in the separator's colour.
package oracle.ewt.graphics.separator;

import java.awt.Color;
import java.awt.Graphics;

public class PlainSeparatorPainter extends SeparatorPainter
{
  private static final PlainSeparatorPainter _sPainter = new PlainSeparatorPainter();

  public static SeparatorPainter getSeparatorPainter()
  {
    return _sPainter;
  }

  public void paintSeparator(Graphics g, Color color, int x, int y, int length, int thickness,
                             boolean horizontal)
  {
    g.setColor(color != null ? color : Color.gray);
    if (horizontal)
      g.fillRect(x, y, length, thickness);
    else
      g.fillRect(x, y, thickness, length);
  }
}
