// Stands in for the UI toolkit's truncating text painter: paints the context's label as one line
// of text, cut short with "..." when it does not fit the width.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;

public class TruncatingTextPainter implements Painter
{
  public TruncatingTextPainter()
  {
  }

  protected String getText(PaintContext context)
  {
    Object data = context.getPaintData(PaintContext.LABEL_KEY);
    return (data == null) ? "" : data.toString();
  }

  static FontMetrics metrics(PaintContext context, Graphics g)
  {
    Font f = context.getPaintFont();
    if (f == null)
      f = javax.swing.UIManager.getFont("Label.font");
    return (g != null) ? g.getFontMetrics(f) : Toolkit.getDefaultToolkit().getFontMetrics(f);
  }

  static Color foreground(PaintContext context)
  {
    Color c = context.getPaintForeground();
    if ((context.getPaintState() & PaintContext.STATE_DISABLED) != 0)
      return Color.gray;
    return (c != null) ? c : Color.black;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    FontMetrics fm = metrics(context, null);
    return new Dimension(fm.stringWidth(getText(context)) + 4, fm.getHeight() + 2);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    FontMetrics fm = metrics(context, g);
    String text = getText(context);
    int avail = width - 4;
    if (fm.stringWidth(text) > avail)
    {
      String dots = "...";
      int n = text.length();
      while (n > 0 && fm.stringWidth(text.substring(0, n) + dots) > avail)
        n--;
      text = text.substring(0, n) + dots;
    }
    g.setFont(fm.getFont());
    g.setColor(foreground(context));
    g.drawString(text, x + 2, y + (height - fm.getHeight()) / 2 + fm.getAscent());
  }
}
