// Stand-in for what the console asks of a tool in the console's tool menu (its label and icon).
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public interface ToolDisplayDriver
{
  void setImageLoader(ImageLoader loader);

  String getLabel(String name);

  Image getIcon(String name);
}
