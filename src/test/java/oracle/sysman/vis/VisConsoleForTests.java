package oracle.sysman.vis;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;

/**
 * What the console hands an integration before it runs: SYSMAN logged on (console.properties in
 * the working directory, which has the systems PRD and QAS) and the console component. The
 * console window is an applet, so these tests need a display.
 */
final class VisConsoleForTests
{
  private VisConsoleForTests()
  {
  }

  /**
   * Synchronized and idempotent: once the console component is registered, later calls return at
   * once, so all tests share one logon.
   */
  static synchronized void logOn() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "the console window needs a display");
    ClientRuntime runtime = ClientRuntime.getDefault();
    if (runtime.getResource(ConsoleComponent.RESOURCE) != null)
      return;
    EMClient client = new EMClient(new EMApplicationName("VisTest"));
    // The password and host come from the management server settings read from console.properties.
    assertTrue(client.silentLogin("SYSMAN", ManagementServer.get("user.SYSMAN.password"),
                                  ManagementServer.host()));
    runtime.setResource("EMSDK_CLIENT_RSC", client);
    // The console component is registered last, so its presence means the client is already in
    // place.
    runtime.setResource(ConsoleComponent.RESOURCE, new ConsoleComponent(new Console()));
  }

  /** Waits until a label of the component shows text holding the expected words. */
  static void awaitText(Component c, String expected) throws InterruptedException
  {
    // Polls every 100 ms, about 10 seconds in all, because pages fill their labels asynchronously.
    for (int i = 0; i < 100; i++)
    {
      if (texts(c, new StringBuilder()).indexOf(expected) >= 0)
        return;
      Thread.sleep(100);
    }
    // The failure message lists every label text that was found.
    fail("no \"" + expected + "\" in: " + texts(c, new StringBuilder()));
  }

  static StringBuilder texts(Component c, StringBuilder sb)
  {
    // Each text ends in '|' so that the texts of separate labels do not run together.
    if (c instanceof LWLabel)
      sb.append(((LWLabel) c).getText()).append('|');
    if (c instanceof MultiLineLabel)
      sb.append(((MultiLineLabel) c).getText()).append('|');
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        texts(child, sb);
    return sb;
  }
}
