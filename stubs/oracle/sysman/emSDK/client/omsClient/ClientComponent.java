// Stand-in for the console client of a program with a window: the program's frame, image loader
// and launch context. launch() logs on the way the console does: silently with the credential of
// the launch context when there is one, else through the management server logon dialog.
package oracle.sysman.emSDK.client.omsClient;

import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;

public class ClientComponent extends EMClient
{
  private final BufferedFrame m_frame;
  private final ImageLoader m_imageLoader;
  private final Object m_context;
  private final Applet m_applet;

  public ClientComponent(BufferedFrame frame, ImageLoader imageLoader, Object context,
                         ApplicationName name, Applet applet)
  {
    super(name, false);
    m_frame = frame;
    m_imageLoader = imageLoader;
    m_context = context;
    m_applet = applet;
  }

  public Object getLaunchContext()
  {
    return m_context;
  }

  public Applet getApplet()
  {
    return m_applet;
  }

  /** Logs on to the management server and warns about a default password. */
  public void logonAndVerify(Frame frame, OMSLogonInfo info) throws ClientException
  {
    silentLogon(info);
    checkForDefaultPassword(frame);
  }

  /**
   * Logs on: with the launch context's credential when it has one, else by asking the user in
   * the logon dialog (InitException when the user cancels).
   */
  public void launch() throws ClientException
  {
    Credential c = m_context instanceof LaunchContext ? ((LaunchContext) m_context).credentials
                   : null;
    if (c != null)
    {
      silentLogon(new OMSLogonInfo(c.username, c.password, c.host));
      return;
    }
    if (isSessionActive())
      return;
    final LogonDialog dialog = new LogonDialog(m_frame, "Logon", true, null);
    final OMSLogonPanel panel = new OMSLogonPanel();
    final boolean[] done = new boolean[1];
    dialog.addLogonPanel("Management server", panel);
    dialog.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if ("OK".equals(e.getActionCommand()))
        {
          try
          {
            logonAndVerify(m_frame, (OMSLogonInfo) dialog.getLogonInfo());
            done[0] = true;
            dialog.dispose();
          }
          catch (ClientException x)
          {
            new AppAlert(dialog, x.getMessage(), 0, 1).runAlert();
            dialog.setActiveFocus();
          }
        }
        else if ("CANCEL".equals(e.getActionCommand()))
          dialog.dispose();
        else if ("HELP".equals(e.getActionCommand()))
          dialog.showHelp();
      }
    });
    dialog.setVisible(true);
    if (!done[0])
      throw new InitException("The logon to the management server was cancelled.");
  }
}
