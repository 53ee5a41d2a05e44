// Stand-in for the console's command event: the command issued (a string, and a number when it
// has one; a numeric string gives that number, a number alone gives its digits as the string).
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventObject;

public class CommandEvent extends EventObject
{
  private final String m_command;
  private final int m_commandId;

  public CommandEvent(Object source, int commandId)
  {
    this(source, null, commandId);
  }

  public CommandEvent(Object source, String command)
  {
    this(source, command, idOf(command));
  }

  public CommandEvent(Object source, String command, int commandId)
  {
    super(source);
    m_command = command != null ? command : String.valueOf(commandId);
    m_commandId = commandId;
  }

  private static int idOf(String command)
  {
    try
    {
      return command == null ? -1 : Integer.parseInt(command.trim());
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  public String getCommand()
  {
    return m_command;
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public String toString()
  {
    return getClass().getName() + "[" + m_command + "]";
  }
}
