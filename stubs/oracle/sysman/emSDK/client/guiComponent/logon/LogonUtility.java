// Stand-in for the console's logon utility: the logon dialog a program shows when it was started
// alone. It offers the management server logon and the standalone repository logon; the first
// logs the client on to the management server, the second marks the client's logon as alternate
// (the repository's credentials are asked for next). False when the user cancels.
package oracle.sysman.emSDK.client.guiComponent.logon;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ClientException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.OMSLogonInfo;
import oracle.sysman.emSDK.client.omsClient.OMSLogonPanel;

public class LogonUtility
{
  public static boolean launch(WebApplication app, String title, final EMClient client,
                               String helpHtml)
  {
    Frame owner = app != null && app.getFrame() != null ? app.getFrame() : new Frame();
    final LogonDialog dialog = new LogonDialog(owner, title, true, null, helpHtml);
    final boolean[] done = new boolean[1];
    dialog.addLogonPanel("Standalone repository", new LogonPanel());
    dialog.addLogonPanel("Management server", new OMSLogonPanel());
    dialog.setDefaultLogon(1);
    dialog.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        String c = e.getActionCommand();
        if ("OK".equals(c))
        {
          LogonInfo info = dialog.getLogonInfo();
          try
          {
            if (info instanceof OMSLogonInfo)
            {
              client.silentLogon((OMSLogonInfo) info);
              client.checkForDefaultPassword(dialog.getOwner() instanceof Frame
                                             ? (Frame) dialog.getOwner() : null);
            }
            else
              client.setAlternateLogin(true);
            done[0] = true;
            dialog.dispose();
          }
          catch (ClientException x)
          {
            new AppAlert(dialog, x.getMessage(), 0, 1).runAlert();
            dialog.setActiveFocus();
          }
        }
        else if ("CANCEL".equals(c))
          dialog.dispose();
        else if ("HELP".equals(c))
          dialog.showHelp();
      }
    });
    dialog.setVisible(true);
    // a frame made here only to own the dialog goes with it: left, it keeps the program running
    if (owner != (app != null ? app.getFrame() : null))
      owner.dispose();
    return done[0];
  }
}
