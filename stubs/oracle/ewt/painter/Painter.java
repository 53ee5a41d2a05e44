// Stands in for the UI toolkit's painter: an object that paints a value, taken from a paint
// context, into a rectangle of a Graphics, and reports the size it needs.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public interface Painter
{
  Dimension getPreferredSize(PaintContext context);

  void paint(PaintContext context, Graphics g, int x, int y, int width, int height);
}
