// Stand-in for the console's tool bar command toggle button: a two-state tool bar button that
// issues its command each time it is pushed.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Image;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.toolBar.ToolBarToggleButton;

public class ToolBarCommandToggleButton extends ToolBarToggleButton implements CommandItem
{
  public ToolBarCommandToggleButton(int commandId, ImageStrip images)
  {
    super(commandId, images);
  }

  public ToolBarCommandToggleButton(int commandId, Image icon)
  {
    super(commandId, icon);
  }

  public String getCommand()
  {
    return null;
  }

  public int getCommandId()
  {
    return getID();
  }
}
