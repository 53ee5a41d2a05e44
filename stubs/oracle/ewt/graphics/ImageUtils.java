// Stands in for the UI toolkit's image utilities: loads an image resource beside a class, and
// hands out the placeholder image shown for an image that is not loaded.
package oracle.ewt.graphics;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.net.URL;

public class ImageUtils
{
  private static Image _sNotLoaded;

  private ImageUtils()
  {
  }

  /** The image named name, looked up as a resource relative to the class; null if none. */
  public static Image getImageResource(Class cls, String name)
  {
    if (name == null)
      return null;
    URL url = cls.getResource(name);
    return (url == null) ? null : Toolkit.getDefaultToolkit().getImage(url);
  }

  /** A blank 16x16 image. */
  public static synchronized Image getNotLoadedImage()
  {
    if (_sNotLoaded == null)
      _sNotLoaded = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    return _sNotLoaded;
  }
}
