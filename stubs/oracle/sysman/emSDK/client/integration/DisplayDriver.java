// Stand-in for what an integration supplies for the nodes of its types in the navigator: the
// label and icon of a node (type and identifier).
package oracle.sysman.emSDK.client.integration;

import java.awt.Image;

public interface DisplayDriver
{
  void setClientRuntime(ClientRuntime runtime);

  String getLabel(String type, String id);

  Image getIcon(String type, String id, int size);
}
