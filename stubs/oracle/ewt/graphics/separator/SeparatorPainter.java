// Stands in for the UI toolkit's separator painter: paints a separator line of a given length and
// thickness, horizontal or vertical, starting at a point.
package oracle.ewt.graphics.separator;

import java.awt.Color;
import java.awt.Graphics;

public abstract class SeparatorPainter
{
  public abstract void paintSeparator(Graphics g, Color color, int x, int y, int length,
                                      int thickness, boolean horizontal);
}
