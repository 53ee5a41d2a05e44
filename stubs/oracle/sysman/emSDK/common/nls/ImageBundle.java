// Stand-in for the console's image catalogue: facility "Xyz" reads the resource bundle
// oracle.sysman.resources.XyzImg for the default locale, whose values are class-path names of
// image files; an image is loaded through the caller's image loader, else whole, so a painter
// draws it at once. A key, bundle or file that is not there gives a blank placeholder image, so
// a screen still opens.
package oracle.sysman.emSDK.common.nls;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class ImageBundle
{
  private final ImageLoader m_loader;
  private final String m_facility;

  public ImageBundle(String facility)
  {
    this(null, facility);
  }

  public ImageBundle(ImageLoader loader, String facility)
  {
    m_loader = loader;
    m_facility = facility;
  }

  public static ImageBundle getImageBundle(String facility)
  {
    return new ImageBundle(facility);
  }

  /** The class-path name of the image file for the key, or null when the bundle has none. */
  public String getImageFileName(String key)
  {
    try
    {
      Object value = ResourceBundle.getBundle("oracle.sysman.resources." + m_facility + "Img",
                                              Locale.getDefault()).getObject(key);
      return value == null ? null : value.toString();
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }

  public Image getImage(String key)
  {
    String name = getImageFileName(key);
    URL url = name == null ? null : ImageBundle.class.getResource(name.startsWith("/") ? name
                                                                                      : "/" + name);
    if (url == null)
      return blank();
    Image image = m_loader != null ? m_loader.getImage(url) : new javax.swing.ImageIcon(url).getImage();
    return image != null ? image : blank();
  }

  /** A transparent 16 by 16 image standing for a picture that is not there. */
  static Image blank()
  {
    return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
  }
}
