// Stand-in for the console's context menu of command items (an AWT popup menu).
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.MenuItem;
import java.awt.PopupMenu;

public class PopupCommandMenu extends PopupMenu
{
  public PopupCommandMenu()
  {
  }

  public MenuItem getItemAt(int index)
  {
    return getItem(index);
  }
}
