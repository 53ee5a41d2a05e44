// Stands in for the UI toolkit's tree look: the Swing UI delegate of a tree, which hands out the
// painter for its items (an item's icon, IMAGE_KEY, followed by its label, LABEL_KEY).
package oracle.ewt.plaf;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Component;

import javax.swing.plaf.ComponentUI;

import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TruncatingTextPainter;

public class TreeUI extends ComponentUI
{
  private static final Painter _sItemPainter = new Painter()
  {
    private final ImagePainter _image = new ImagePainter(0)
    {
      public Image getImageData(PaintContext context)
      {
        Object data = context.getPaintData(PaintContext.IMAGE_KEY);
        return (data instanceof Image) ? (Image) data : null;
      }
    };
    private final TruncatingTextPainter _text = new TruncatingTextPainter();

    public Dimension getPreferredSize(PaintContext context)
    {
      Dimension i = _image.getPreferredSize(context);
      Dimension t = _text.getPreferredSize(context);
      return new Dimension(i.width + (i.width > 0 ? 2 : 0) + t.width, Math.max(i.height, t.height));
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      int iw = _image.getPreferredSize(context).width;
      if (iw > 0)
      {
        _image.paint(context, g, x, y, iw, height);
        iw += 2;
      }
      if ((context.getPaintState() & PaintContext.STATE_SELECTED) != 0)
      {
        g.setColor(javax.swing.UIManager.getColor("textHighlight"));
        g.fillRect(x + iw, y, width - iw, height);
      }
      _text.paint(context, g, x + iw, y, width - iw, height);
    }
  };

  public Painter getItemPainter(Component tree, Object item)
  {
    return _sItemPainter;
  }
}
