// Stand-in for the console's menu command item: a lightweight menu item that issues a command
// (a number and/or a string). Its action events carry the command (the string, else the number's
// digits) as their action command; the label's '&' mnemonic marker is not shown.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

public class MenuCommandItem extends LWMenuItem implements CommandItem
{
  private String m_command;
  private int m_commandId = -1;
  private final Map m_wrappers = new HashMap();

  public MenuCommandItem(int commandId, String label)
  {
    setLabel(label);
    m_commandId = commandId;
  }

  public MenuCommandItem(String command, String label)
  {
    setLabel(label);
    m_command = command;
  }

  public MenuCommandItem(String command, int commandId, String label)
  {
    setLabel(label);
    m_command = command;
    m_commandId = commandId;
  }

  public String getCommand()
  {
    return m_command;
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public void setCommand(String command)
  {
    m_command = command;
  }

  public void setCommandId(int commandId)
  {
    m_commandId = commandId;
  }

  public void setLabel(String label)
  {
    super.setLabel(label == null ? "" : MnemonicUtils.removeMarker(label));
  }

  public synchronized void addActionListener(final ActionListener l)
  {
    ActionListener w = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        l.actionPerformed(new ActionEvent(MenuCommandItem.this, e.getID(),
                                          m_command != null ? m_command
                                                            : String.valueOf(m_commandId)));
      }
    };
    m_wrappers.put(l, w);
    super.addActionListener(w);
  }

  public synchronized void removeActionListener(ActionListener l)
  {
    ActionListener w = (ActionListener) m_wrappers.remove(l);
    if (w != null)
      super.removeActionListener(w);
  }
}
