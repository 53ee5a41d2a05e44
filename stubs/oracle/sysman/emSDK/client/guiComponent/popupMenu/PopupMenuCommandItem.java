// Stand-in for the console's context menu command item: an AWT menu item that issues a command
// number on objects of a type; its action command is the number's digits.
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.MenuItem;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuItem;

public class PopupMenuCommandItem extends MenuItem implements CommandItem, VtaMenuItem
{
  private final int m_commandId;
  private final String m_type;
  private final int m_group;

  /** The command number, the label, the type of object it acts on and its group in the menu. */
  public PopupMenuCommandItem(int commandId, String label, String type, int group)
  {
    super(label == null ? "" : MnemonicUtils.removeMarker(label));
    m_commandId = commandId;
    m_type = type;
    m_group = group;
    setName(getLabel());
    setActionCommand(String.valueOf(commandId));
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public String getCommand()
  {
    return String.valueOf(m_commandId);
  }

  public String getType()
  {
    return m_type;
  }

  public int getGroup()
  {
    return m_group;
  }
}
