// Stands in for the console's database manager application, a program of its own that manages a
// database with the credentials it is launched with. It cannot be had here: once started it shows
// a window naming what it was launched for; destroy closes it.
package oracle.sysman.vth;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;

public class VthDbmgrApp
{
  private String m_launchedFor;
  private BufferedFrame m_frame;

  /** Launched by the console with its logged-on user. */
  public void setLaunchContext(LaunchContext context)
  {
    if (context != null && context.credentials != null)
      m_launchedFor = "console user " + context.credentials.username;
  }

  /** Launched with database credentials of its own. */
  public void setLaunchContext(DBContext context)
  {
    m_launchedFor = String.valueOf(context);
  }

  public void init()
  {
    m_frame = new BufferedFrame("Database manager");
    m_frame.add(new LWLabel("The database manager program is not installed here (launched for "
                            + m_launchedFor + ")."), BorderLayout.CENTER);
    m_frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        destroy();
      }
    });
    m_frame.pack();
  }

  public void start()
  {
    if (m_frame != null)
      m_frame.setVisible(true);
  }

  public void destroy()
  {
    if (m_frame != null)
      m_frame.dispose();
    m_frame = null;
  }
}
