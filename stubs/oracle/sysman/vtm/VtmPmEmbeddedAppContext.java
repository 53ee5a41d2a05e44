// Stands in for the performance manager's context when it runs inside the console: one
// application context per console window, with the console's logged-on client.
package oracle.sysman.vtm;

import java.awt.Container;
import java.util.Hashtable;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

public class VtmPmEmbeddedAppContext extends VtdAppContext
{
  private static final Hashtable s_contexts = new Hashtable();

  private VtmPmEmbeddedAppContext(Container console, EMClient client)
  {
    super(console, client);
  }

  /** The context of this console window (made the first time it is asked for). */
  public static synchronized VtdAppContext getAppContext(Container console, EMClient client)
  {
    VtdAppContext c = (VtdAppContext) s_contexts.get(console);
    if (c == null || c.getClient() != client)
    {
      c = new VtmPmEmbeddedAppContext(console, client);
      s_contexts.put(console, c);
    }
    return c;
  }
}
