// Stand-in for the console's command item: a menu item or tool bar button that issues a command,
// named by a string and/or a number (-1 when it has none).
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

public interface CommandItem
{
  String getCommand();

  int getCommandId();
}
