// Stand-in for the console's system command event: a command on the objects selected in the
// navigator (from a tree's context menu), dispatched by the system command adapter.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

public class SystemEvent extends CommandEvent
{
  public SystemEvent(Object source, int commandId)
  {
    super(source, commandId);
  }

  public SystemEvent(Object source, String command, int commandId)
  {
    super(source, command, commandId);
  }
}
