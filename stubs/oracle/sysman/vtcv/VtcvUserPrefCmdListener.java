// Stands in for the console's user preferences command: command 1431 (edit preferred credentials)
// shows the logged-on user's preferred credentials for each target, as the console settings hold
// them (prefcred.USER.TARGET.username/role; passwords are not shown). Editing them is the
// console's work, which is not here: the settings file is where they are changed.
package oracle.sysman.vtcv;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import oracle.ewt.alert.Alert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.emSDK.common.target.Target;

public class VtcvUserPrefCmdListener implements CommandListener
{
  /** The command that edits the preferred credentials. */
  public static final int PREFERRED_CREDENTIALS = 1431;

  public void commandIssued(CommandEvent event)
  {
    if (event.getCommandId() != PREFERRED_CREDENTIALS)
      return;
    Object c = ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    String user = (c instanceof Client) ? ((Client) c).getSessionUsername() : null;
    StringBuffer text = new StringBuffer();
    if (user == null)
      text.append("No user is logged on to the management server.");
    else
    {
      text.append("Preferred credentials of ").append(user).append(":");
      Target[] targets = ManagementServer.targets();
      for (int i = 0; i < targets.length; i++)
      {
        String[] cred = ManagementServer.preferredCredential(user, targets[i]);
        text.append("\n").append(targets[i].name).append(" (").append(targets[i].type)
            .append("): ").append(cred[0] == null ? "none" : cred[0]
                                  + (cred[2].length() > 0 ? " as " + cred[2] : ""));
      }
      text.append("\nThey are changed in the console settings file (prefcred.")
          .append(user.toUpperCase()).append(".TARGET.username, password, role).");
    }
    if (GraphicsEnvironment.isHeadless())
      System.out.println(text);
    else
      new Alert(new Frame(), text.toString(), 2, 1).runAlert();
  }
}
