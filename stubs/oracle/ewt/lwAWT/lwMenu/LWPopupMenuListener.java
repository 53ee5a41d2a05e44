// Stands in for the UI toolkit's popup menu listener: told before a popup menu shows, so it can
// fill or adjust the menu's items.
package oracle.ewt.lwAWT.lwMenu;

import java.util.EventListener;

public interface LWPopupMenuListener extends EventListener
{
  void menuPoppingUp(LWPopupMenuEvent e);
}
