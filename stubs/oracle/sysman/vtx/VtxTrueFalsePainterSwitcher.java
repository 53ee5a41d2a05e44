// Stands in for the console libraries' true/false painter: paints one image for a cell whose
// value is true and another for false.
package oracle.sysman.vtx;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class VtxTrueFalsePainterSwitcher implements Painter
{
  private final Image m_true;
  private final Image m_false;

  public VtxTrueFalsePainterSwitcher(Image trueImage, Image falseImage)
  {
    m_true = trueImage;
    m_false = falseImage;
  }

  private Image image(PaintContext context)
  {
    Object value = context.getPaintData(PaintContext.LABEL_KEY);
    boolean on = (value instanceof Boolean) ? ((Boolean) value).booleanValue()
                                            : value != null && Boolean.valueOf(value.toString().trim());
    return on ? m_true : m_false;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return new Dimension(Math.max(m_true.getWidth(null), m_false.getWidth(null)),
                         Math.max(m_true.getHeight(null), m_false.getHeight(null)));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Image img = image(context);
    if (img != null)
      g.drawImage(img, x + (width - img.getWidth(null)) / 2,
                  y + (height - img.getHeight(null)) / 2, null);
  }
}
