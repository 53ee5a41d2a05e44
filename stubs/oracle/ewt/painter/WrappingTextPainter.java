// Stands in for the UI toolkit's wrapping text painter: paints the context's label as several
// lines, broken by a text wrapper to fit the width.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.textWrapper.TextWrapper;

public class WrappingTextPainter implements Painter
{
  private final TextWrapper _wrapper;

  public WrappingTextPainter(TextWrapper wrapper)
  {
    _wrapper = wrapper;
  }

  private String getText(PaintContext context)
  {
    Object data = context.getPaintData(PaintContext.LABEL_KEY);
    return (data == null) ? "" : data.toString();
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    FontMetrics fm = TruncatingTextPainter.metrics(context, null);
    String[] lines = getText(context).split("\r?\n", -1);
    int w = 0;
    for (String line : lines)
      w = Math.max(w, fm.stringWidth(line));
    return new Dimension(w + 4, lines.length * fm.getHeight() + 2);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    FontMetrics fm = TruncatingTextPainter.metrics(context, g);
    g.setFont(fm.getFont());
    g.setColor(TruncatingTextPainter.foreground(context));
    int ly = y + 1 + fm.getAscent();
    for (String line : _wrapper.wrap(getText(context), fm, width - 4))
    {
      g.drawString(line, x + 2, ly);
      ly += fm.getHeight();
    }
  }
}
