/*
 * Handles command events from the console GUI, acting only on those raised by popup menu items,
 * from which it reads the item's label, type and command.
 */
package oracle.sysman.vis;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;

public 
class 
VisCommandHandler
  implements
    CommandListener
{
  public VisCommandHandler() 
  {
  }

  public void commandIssued(CommandEvent event)
  {
    // The instanceof test guards the cast below, so events from any other source cannot raise
    // ClassCastException.
    if (event.getSource() instanceof PopupMenuCommandItem) 
    {
      PopupMenuCommandItem item = (PopupMenuCommandItem)event.getSource();
      String label = item.getLabel();
      item.getType();
      item.getCommand();
      String msg = (new StringBuffer()).append("Properties for ").append(label).toString();
    }
    return;
  }
}
