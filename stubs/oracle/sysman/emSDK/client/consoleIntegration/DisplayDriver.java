// Stand-in for what the console asks of a console integration's folder (its label and icon by name).
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public interface DisplayDriver
{
  void setImageLoader(ImageLoader loader);

  String getLabel(String name);

  Image getIcon(String name);
}
