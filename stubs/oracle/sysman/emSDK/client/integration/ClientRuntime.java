// Stand-in for the console's client runtime: the named resources the console shares with the
// programs and integrations it hosts (EMSDK_CLIENT_RSC the logged-on client, EMSDK_APP_FRM_RSC
// the console frame, EMSDK_IMG_LDR_RSC its image loader, EMSDK_NTG_REG_RSC the integration
// registry, EMSDK_MNU_FCT_ADP_RSC the menu factories, EMSDK_SYS_CMD_ADP_RSC the system command
// adapter, EMSDK_EM_SEL_MGR_RSC the selection manager) and its application properties.
package oracle.sysman.emSDK.client.integration;

import java.util.Hashtable;

public class ClientRuntime
{
  private static ClientRuntime s_default;
  private final Hashtable m_resources = new Hashtable();

  public static synchronized ClientRuntime getDefault()
  {
    if (s_default == null)
      s_default = new ClientRuntime();
    return s_default;
  }

  public Object getResource(String name)
  {
    return m_resources.get(name);
  }

  public void setResource(String name, Object resource)
  {
    if (resource == null)
      m_resources.remove(name);
    else
      m_resources.put(name, resource);
  }

  /** The console runs as a program here, never in a browser. */
  public boolean isApplet()
  {
    return false;
  }

  /** A property of the console application (a system property of this process). */
  public String getApplicationProperty(String name)
  {
    return System.getProperty(name);
  }
}
