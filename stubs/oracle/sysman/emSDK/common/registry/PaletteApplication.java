// Stand-in for the console's record of the applications installed in its tool palette: the
// comma-separated names of the console settings' palette.applications.
package oracle.sysman.emSDK.common.registry;

import oracle.sysman.emSDK.client.omsClient.ManagementServer;

public class PaletteApplication
{
  public static boolean isApplicationInstalled(String name)
  {
    String apps = ManagementServer.get("palette.applications");
    if (apps == null || name == null)
      return false;
    String[] a = apps.split(",");
    for (int i = 0; i < a.length; i++)
      if (a[i].trim().equals(name))
        return true;
    return false;
  }
}
