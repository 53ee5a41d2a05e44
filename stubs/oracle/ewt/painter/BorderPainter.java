// Stands in for the UI toolkit's border painter: a painter that paints around the edge of a
// rectangle and reserves insets there for it; the component's content goes inside the insets.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Insets;

public abstract class BorderPainter implements Painter
{
  public abstract Insets getInsets(PaintContext context);

  public Dimension getPreferredSize(PaintContext context)
  {
    Insets in = getInsets(context);
    return new Dimension(in.left + in.right, in.top + in.bottom);
  }
}
