// Stand-in for what the console asks of an application in the console's tool palette (its label and icon).
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public interface PaletteDisplayDriver
{
  void setImageLoader(ImageLoader loader);

  String getLabel(String name);

  Image getIcon(String name);
}
