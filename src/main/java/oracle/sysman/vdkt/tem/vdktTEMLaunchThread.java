/*
 * Creates a launchable by class name through its no-argument constructor, hands it the launch
 * context, and calls its start method on a thread named "launch". init must run before the thread
 * starts.
 */
package oracle.sysman.vdkt.tem;

import oracle.sysman.emSDK.client.appContainer.Launchable;

public class vdktTEMLaunchThread extends Thread
{

  Object m_launchContext = null;

  String m_appName;
  Object m_app           = null;

  public vdktTEMLaunchThread()
  {
    super("launch");

  }//vdktTEMLaunchThread()

  public Launchable init(String launchClassname, Object launchContext)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    // Save parameters

    m_appName = launchClassname;
    m_launchContext = launchContext;

    // Instantiate the launchable

    m_app = Class.forName(m_appName).newInstance();
    if (m_app instanceof Launchable)
    {
      ((Launchable)m_app).setLaunchContext(m_launchContext);
      return (Launchable)m_app;
    }
    // Null means the named class is not a Launchable; the instance is still kept in m_app.
    return null;
  }

  public void run()
  {
    ((Launchable)m_app).start();
  }

}//class vdktTEMLaunchThread
