// Stand-in for the console's system command adapter: the dispatcher of the commands chosen in the
// navigator's context menus, kept in the client runtime (resource EMSDK_SYS_CMD_ADP_RSC) so that
// the command handlers of every program register with the same one.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class SystemCommandAdapter extends ApplicationAdapter
{
  public static final String RESOURCE = "EMSDK_SYS_CMD_ADP_RSC";

  private final Object m_container;

  public SystemCommandAdapter(Object container)
  {
    m_container = container;
  }

  public Object getContainer()
  {
    return m_container;
  }

  public static SystemCommandAdapter getInstance(ClientRuntime runtime)
  {
    Object a = runtime.getResource(RESOURCE);
    return a instanceof SystemCommandAdapter ? (SystemCommandAdapter) a : null;
  }
}
