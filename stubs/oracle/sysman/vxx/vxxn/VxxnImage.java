// Stand-in for an image bundle: the images of a facility are listed in the resource bundle
// oracle.sysman.resources.<facility>Img (image id -> resource path); getImage loads the image at
// that path from the class path, whole (its size is known at once). An image that is not there is
// a blank 16x16 placeholder.
package oracle.sysman.vxx.vxxn;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VxxnImage {
  private final String m_facility;

  public VxxnImage(String facility) {
    m_facility = facility;
  }

  /** The loader (the application or frame asking) does not change where images are found. */
  public VxxnImage(Object loader, String facility) {
    this(facility);
  }

  public Image getImage(String id) {
    String path = null;
    try {
      path = ResourceBundle.getBundle("oracle.sysman.resources." + m_facility + "Img")
          .getString(id);
    } catch (MissingResourceException e) {
      VxxtTRACE.out("No image " + id + " in " + m_facility + "Img");
    }
    URL url = path == null ? null : VxxnImage.class.getResource(path);
    if (url == null) {
      if (path != null)
        VxxtTRACE.out("Image file not found: " + path);
      return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    }
    return new javax.swing.ImageIcon(url).getImage();
  }
}
