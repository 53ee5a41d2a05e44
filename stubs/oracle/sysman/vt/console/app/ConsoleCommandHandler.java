// Stands in for the console's handler of its own navigator commands. A program that sets up its
// own system command adapter makes one so that the adapter has the console's handler too. The
// console's navigator commands act on the console window, which is not here: the handler hears
// the commands of the system command adapter of the runtime and carries out none of them.
package oracle.sysman.vt.console.app;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class ConsoleCommandHandler implements CommandListener
{
  public ConsoleCommandHandler(ClientRuntime runtime)
  {
    SystemCommandAdapter adapter = SystemCommandAdapter.getInstance(runtime);
    if (adapter != null)
      adapter.addCommandListener(this);
  }

  public void commandIssued(CommandEvent event)
  {
  }
}
