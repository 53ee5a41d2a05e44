// Stand-in for the console's command listener: told of each command its adapter dispatches.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventListener;

public interface CommandListener extends EventListener
{
  void commandIssued(CommandEvent event);
}
