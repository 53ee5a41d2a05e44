// Stand-in for the UI toolkit's shuttle event: items were moved to the "to" list, removed from it
// (moved back) or reordered in it.
package oracle.ewt.shuttle;

import java.awt.AWTEvent;

public class ShuttleEvent extends AWTEvent
{
  public static final int ITEMS_MOVED = 2301;
  public static final int ITEMS_REMOVED = 2302;
  public static final int ITEMS_REORDERED = 2303;

  public ShuttleEvent(Object source, int id, Object[] items)
  {
    super(source, id);
    _items = items;
  }

  public Object[] getItems()
  {
    return _items;
  }

  private Object[] _items;
}
