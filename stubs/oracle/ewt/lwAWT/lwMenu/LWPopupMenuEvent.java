// Stands in for the UI toolkit's popup menu event: a popup menu is about to be shown.
package oracle.ewt.lwAWT.lwMenu;

import java.util.EventObject;

public class LWPopupMenuEvent extends EventObject
{
  public LWPopupMenuEvent(LWPopupMenu source)
  {
    super(source);
  }

  public LWPopupMenu getPopupMenu()
  {
    return (LWPopupMenu) getSource();
  }
}
