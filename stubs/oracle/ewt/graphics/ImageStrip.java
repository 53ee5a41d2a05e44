// Stands in for the UI toolkit's image strip: one image holding a row of equal-width cells
// (for example a button's normal and disabled looks), cut into separate images.
package oracle.ewt.graphics;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;

import javax.swing.ImageIcon;

public class ImageStrip
{
  private final Image _image;
  private final int _cellWidth;

  public ImageStrip(Image image, int cellWidth)
  {
    _image = image;
    _cellWidth = cellWidth;
  }

  private int width()
  {
    if (_image == null)
      return 0;
    int w = _image.getWidth(null);
    return (w >= 0) ? w : new ImageIcon(_image).getIconWidth();
  }

  public int getImageCount()
  {
    return (_cellWidth <= 0) ? 0 : Math.max(0, width() / _cellWidth);
  }

  /** The cell at index, or null when the strip has no such cell. */
  public Image getImage(int index)
  {
    if (index < 0 || index >= getImageCount())
      return null;
    int h = _image.getHeight(null);
    if (h < 0)
      h = new ImageIcon(_image).getIconHeight();
    return Toolkit.getDefaultToolkit().createImage(
      new FilteredImageSource(_image.getSource(),
                              new CropImageFilter(index * _cellWidth, 0, _cellWidth, h)));
  }
}
