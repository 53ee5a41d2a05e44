// Stand-in for the UI toolkit's two-image painter: paints one image for a true value and the
// other for any other value (a check box look for Boolean cells).
package oracle.ewt.grid;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class TwoImagePainter implements Painter
{
  public TwoImagePainter(Image trueImage, Image falseImage)
  {
    _true = trueImage;
    _false = falseImage;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Image img = _image(context);
    return (img == null) ? new Dimension(0, 0) :
           new Dimension(Math.max(0, img.getWidth(null)), Math.max(0, img.getHeight(null)));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Image img = _image(context);
    if (img != null)
      g.drawImage(img, x + (width - img.getWidth(null)) / 2,
                  y + (height - img.getHeight(null)) / 2, null);
  }

  private Image _image(PaintContext context)
  {
    return Boolean.TRUE.equals(context.getPaintData(PaintContext.LABEL_KEY)) ? _true : _false;
  }

  private Image _true;
  private Image _false;
}
