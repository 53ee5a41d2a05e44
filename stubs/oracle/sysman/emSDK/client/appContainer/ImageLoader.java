// Stand-in for the console's image loader: what an application hands to image bundles and
// components so that images are loaded the way its container loads them.
package oracle.sysman.emSDK.client.appContainer;

import java.awt.Image;
import java.net.URL;

public interface ImageLoader
{
  Image getImage(URL url);
}
