// Stands in for the performance-data service's application context: the console window and the
// logged-on client a program embedded in the console works with.
package oracle.sysman.vtd.guiUtil;

import java.awt.Container;

import oracle.sysman.emSDK.client.omsClient.EMClient;

public class VtdAppContext
{
  private final Container m_console;
  private final EMClient m_client;

  public VtdAppContext(Container console, EMClient client)
  {
    m_console = console;
    m_client = client;
  }

  public Container getConsole()
  {
    return m_console;
  }

  public EMClient getClient()
  {
    return m_client;
  }
}
