// Stands in for the UI toolkit's group box border: a frame around a group of fields with its
// title set into the top edge.
package oracle.ewt.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.border.Border;

import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class GroupBoxBorder implements Border
{
  private final String _title;
  private final Painter _framePainter;
  private final int _thickness;

  public GroupBoxBorder(String title, Painter framePainter, int thickness)
  {
    _title = title;
    _framePainter = framePainter;
    _thickness = thickness;
  }

  public Insets getBorderInsets(Component c)
  {
    return titleInsets(_title, c.getFont(), _thickness);
  }

  public boolean isBorderOpaque()
  {
    return false;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
  {
    paintGroupBox(g, new LWComponent.ComponentPaintContext(c, null), _title, _framePainter,
                  x, y, width, height);
  }

  static FontMetrics metrics(Font font)
  {
    if (font == null)
      font = javax.swing.UIManager.getFont("Label.font");
    return Toolkit.getDefaultToolkit().getFontMetrics(font);
  }

  /** Room for the title line on top and a frame plus a small gap on the other sides. */
  public static Insets titleInsets(String title, Font font, int thickness)
  {
    int gap = thickness + 4;
    return new Insets(Math.max(gap, metrics(font).getHeight() + 2), gap, gap, gap);
  }

  /** Paints the frame (with framePainter, or an etched line) and the title over its top edge. */
  public static void paintGroupBox(Graphics g, PaintContext context, String title,
                                   Painter framePainter, int x, int y, int width, int height)
  {
    FontMetrics fm = metrics(context.getPaintFont());
    Color fg = context.getPaintForeground();
    int top = y + fm.getHeight() / 2;
    if (framePainter == null)
      framePainter = InsetFramePainter.getFramePainter();
    framePainter.paint(context, g, x, top, width, height - (top - y));
    if (title != null && title.length() > 0)
    {
      int tw = fm.stringWidth(title);
      g.setColor(context.getPaintBackground());
      g.fillRect(x + 6, y, tw + 6, fm.getHeight());
      g.setFont(fm.getFont());
      g.setColor(fg != null ? fg : Color.black);
      g.drawString(title, x + 9, y + fm.getAscent());
    }
  }
}
