// Stand-in for the console's checkbox menu command item: an on/off menu item that issues a
// command each time it is toggled.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;

public class CheckboxMenuCommandItem extends LWCheckboxMenuItem implements CommandItem
{
  private String m_command;
  private int m_commandId = -1;

  public CheckboxMenuCommandItem(int commandId, String label)
  {
    super(label == null ? "" : MnemonicUtils.removeMarker(label));
    m_commandId = commandId;
  }

  public CheckboxMenuCommandItem(String command, String label)
  {
    super(label == null ? "" : MnemonicUtils.removeMarker(label));
    m_command = command;
  }

  public String getCommand()
  {
    return m_command;
  }

  public int getCommandId()
  {
    return m_commandId;
  }
}
