// Stand-in for the console's launcher component: it keeps the programs it has launched that are
// still running (they add themselves when they start and remove themselves when they end).
package oracle.sysman.emSDK.client.appContainer;

import java.util.Vector;

public class LaunchComponent
{
  private static LaunchComponent s_default;
  private final Vector m_launched = new Vector();

  public static synchronized LaunchComponent getDefault()
  {
    if (s_default == null)
      s_default = new LaunchComponent();
    return s_default;
  }

  public synchronized void addLaunchedApp(Launchable app)
  {
    if (!m_launched.contains(app))
      m_launched.addElement(app);
  }

  public synchronized void removeLaunchedApp(Launchable app)
  {
    m_launched.removeElement(app);
  }

  /** The programs launched from here that are still running. */
  public synchronized Launchable[] getLaunchedApps()
  {
    Launchable[] apps = new Launchable[m_launched.size()];
    m_launched.copyInto(apps);
    return apps;
  }
}
