// Stands in for the UI toolkit's window border of its own look: a border painter that frames a
// panel like a small window, a dark outline with a line under the panel's header component
// (the header's area is painted in the look's dark colour behind it).
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;

public class OracleWindowBorder extends BorderPainter
{
  private final Component _content;
  private final Component _header;

  public OracleWindowBorder(Component content, Component header)
  {
    _content = content;
    _header = header;
  }

  public Insets getInsets(PaintContext context)
  {
    return new Insets(1, 1, 1, 1);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    g.setColor(Color.gray);
    g.drawRect(x, y, width - 1, height - 1);
    if (_header != null && _header.isVisible() && _content != null)
    {
      int line = _header.getY() + _header.getHeight();
      if (line > y && line < y + height)
        g.drawLine(x, line, x + width - 1, line);
    }
  }
}
