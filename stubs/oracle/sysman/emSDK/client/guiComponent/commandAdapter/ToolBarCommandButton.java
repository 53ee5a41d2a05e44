// Stand-in for the console's tool bar command button: a tool bar button that issues a command
// (a number, or a string).
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Image;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.toolBar.ToolBarButton;

public class ToolBarCommandButton extends ToolBarButton implements CommandItem
{
  private String m_command;

  public ToolBarCommandButton(int commandId, ImageStrip images)
  {
    super(commandId, images);
  }

  public ToolBarCommandButton(String command, ImageStrip images)
  {
    super(-1, images);
    m_command = command;
  }

  public ToolBarCommandButton(int commandId, Image icon)
  {
    super(commandId, icon);
  }

  public String getCommand()
  {
    return m_command;
  }

  public int getCommandId()
  {
    return getID();
  }
}
