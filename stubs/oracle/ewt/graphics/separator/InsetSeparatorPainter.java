// Stands in for the UI toolkit's inset separator painter: an etched line, a dark half above (or
// left of) a light half.
package oracle.ewt.graphics.separator;

import java.awt.Color;
import java.awt.Graphics;

public class InsetSeparatorPainter extends SeparatorPainter
{
  private static final InsetSeparatorPainter _sPainter = new InsetSeparatorPainter();

  public static SeparatorPainter getSeparatorPainter()
  {
    return _sPainter;
  }

  public void paintSeparator(Graphics g, Color color, int x, int y, int length, int thickness,
                             boolean horizontal)
  {
    int dark = Math.max(1, thickness / 2);
    g.setColor(Color.gray);
    if (horizontal)
      g.fillRect(x, y, length, dark);
    else
      g.fillRect(x, y, dark, length);
    g.setColor(Color.white);
    if (horizontal)
      g.fillRect(x, y + dark, length, thickness - dark);
    else
      g.fillRect(x + dark, y, thickness - dark, length);
  }
}
