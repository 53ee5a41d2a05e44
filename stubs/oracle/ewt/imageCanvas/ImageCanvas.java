// Stands in for the UI toolkit's image canvas: a component that paints an image at its canvas
// origin and prefers the image's size.
package oracle.ewt.imageCanvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;

import oracle.ewt.EwtComponent;

public class ImageCanvas extends EwtComponent
{
  private Image _image;

  public ImageCanvas()
  {
  }

  public ImageCanvas(Image image)
  {
    _image = image;
  }

  public Image getImage()
  {
    return _image;
  }

  public void setImage(Image image)
  {
    if (image == _image)
      return;
    _image = image;
    revalidate();
    repaint();
  }

  public Dimension getPreferredSize()
  {
    if (_image == null || isPreferredSizeSet())
      return super.getPreferredSize();
    Dimension d = super.getPreferredSize();
    Insets in = getInsets();
    return new Dimension(Math.max(d.width, Math.max(0, _image.getWidth(this)) + in.left + in.right),
                         Math.max(d.height, Math.max(0, _image.getHeight(this)) + in.top + in.bottom));
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (_image != null)
    {
      Point p = getCanvasOrigin();
      g.drawImage(_image, p.x, p.y, this);
    }
  }
}
