// Stand-in for the console's client configuration registry of this machine: a properties-file
// registry in the file the console settings name (client.registry), by default
// data/console/client-registry.properties under the working directory.
package oracle.sysman.emSDK.common.registry;

import oracle.sysman.emSDK.client.omsClient.ManagementServer;

public class ClientConfigPropertiesRegistry extends PropertiesFileRegistry
{
  private static ClientConfigPropertiesRegistry s_instance;

  private ClientConfigPropertiesRegistry(String fileName)
  {
    super(fileName);
  }

  public static synchronized PropertiesFileRegistry getInstance()
  {
    if (s_instance == null)
    {
      String f = ManagementServer.get("client.registry");
      s_instance = new ClientConfigPropertiesRegistry(f != null ? f
                                                        : "data/console/client-registry.properties");
    }
    return s_instance;
  }
}
