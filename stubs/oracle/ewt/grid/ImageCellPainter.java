// Stand-in for the UI toolkit's image cell painter: paints a grid cell's background and the image
// for the cell's value (getCellImage), centred.
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.graphics.Appearance;

public class ImageCellPainter
{
  public ImageCellPainter()
  {
  }

  /**
   * The image for a cell value: the value itself when it is an image.
   */
  public Image getCellImage(Object value)
  {
    return (value instanceof Image) ? (Image)value : null;
  }

  public void paint(Graphics g, int column, int row, int width, int height, Object data,
                    Appearance appearance, boolean paintSelected)
  {
    Color bg = paintSelected ? javax.swing.UIManager.getColor("textHighlight") :
               (appearance != null) ? appearance.getBackground() : null;
    if (bg != null)
    {
      g.setColor(bg);
      g.fillRect(0, 0, width, height);
    }
    Image img = getCellImage(data);
    if (img != null)
      g.drawImage(img, (width - img.getWidth(null)) / 2, (height - img.getHeight(null)) / 2, null);
  }
}
