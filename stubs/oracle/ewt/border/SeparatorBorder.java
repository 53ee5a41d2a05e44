// Stands in for the UI toolkit's separator border: a separator line of a given thickness along
// the top (horizontal) or left (vertical) edge, with an inner border inside it.
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.SwingConstants;
import javax.swing.border.Border;

import oracle.ewt.graphics.separator.SeparatorPainter;

public class SeparatorBorder implements Border
{
  private final int _thickness;
  private final SeparatorPainter _painter;
  private final int _orientation;
  private final Border _inner;

  public SeparatorBorder(int thickness, SeparatorPainter painter, int orientation, Border inner)
  {
    _thickness = thickness;
    _painter = painter;
    _orientation = orientation;
    _inner = inner;
  }

  public Insets getBorderInsets(Component c)
  {
    Insets in = (_inner != null) ? _inner.getBorderInsets(c) : new Insets(0, 0, 0, 0);
    if (_orientation == SwingConstants.VERTICAL)
      in.left += _thickness;
    else
      in.top += _thickness;
    return in;
  }

  public boolean isBorderOpaque()
  {
    return false;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
  {
    boolean horizontal = (_orientation != SwingConstants.VERTICAL);
    _painter.paintSeparator(g, c.getForeground(), x, y, horizontal ? width : height, _thickness,
                            horizontal);
    if (_inner != null)
    {
      if (horizontal)
        _inner.paintBorder(c, g, x, y + _thickness, width, height - _thickness);
      else
        _inner.paintBorder(c, g, x + _thickness, y, width - _thickness, height);
    }
  }
}
