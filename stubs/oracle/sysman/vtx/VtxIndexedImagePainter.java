// Stands in for the console libraries' indexed image painter: paints one of its images, chosen
// by the cell's value: a number is the index, a text is looked up among the image names.
package oracle.sysman.vtx;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class VtxIndexedImagePainter implements Painter
{
  private final Image[] m_images;
  private final String[] m_names;

  public VtxIndexedImagePainter(Image[] images, String[] names)
  {
    m_images = images;
    m_names = names;
  }

  /** The image for the value in the context, or null. */
  public Image getImage(PaintContext context)
  {
    Object value = context.getPaintData(PaintContext.LABEL_KEY);
    int index = -1;
    if (value instanceof Number)
      index = ((Number) value).intValue();
    else if (value != null && m_names != null)
      for (int i = 0; i < m_names.length; i++)
        if (m_names[i].equals(value.toString().trim()))
          index = i;
    return (index >= 0 && index < m_images.length) ? m_images[index] : null;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    int w = 0;
    int h = 0;
    for (int i = 0; i < m_images.length; i++)
    {
      w = Math.max(w, m_images[i].getWidth(null));
      h = Math.max(h, m_images[i].getHeight(null));
    }
    return new Dimension(w, h);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Image img = getImage(context);
    if (img != null)
      g.drawImage(img, x + (width - img.getWidth(null)) / 2,
                  y + (height - img.getHeight(null)) / 2, null);
  }
}
