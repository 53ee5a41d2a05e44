// Stands in for the UI toolkit's image painter: paints the context's image (its image data, or
// its label when that is an image) centred in the rectangle.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class ImagePainter implements Painter
{
  /** options: the callers pass 0 (no options). */
  public ImagePainter(int options)
  {
  }

  public Image getImageData(PaintContext context)
  {
    Object data = context.getPaintData(PaintContext.IMAGE_KEY);
    if (data == null)
      data = context.getPaintData(PaintContext.LABEL_KEY);
    return (data instanceof Image) ? (Image) data : null;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Image img = getImageData(context);
    if (img == null)
      return new Dimension(0, 0);
    return new Dimension(Math.max(0, img.getWidth(null)), Math.max(0, img.getHeight(null)));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Image img = getImageData(context);
    if (img == null)
      return;
    int w = img.getWidth(null);
    int h = img.getHeight(null);
    g.drawImage(img, x + (width - w) / 2, y + (height - h) / 2, null);
  }
}
