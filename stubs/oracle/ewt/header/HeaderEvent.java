// Stand-in for the UI toolkit's header event: an item of a header is being resized or was.
package oracle.ewt.header;

import java.awt.AWTEvent;

public class HeaderEvent extends AWTEvent
{
  public static final int ITEM_RESIZING = 2201;
  public static final int ITEM_RESIZED = 2202;

  public HeaderEvent(Object source, int id, int item)
  {
    super(source, id);
    _item = item;
  }

  public int getItem()
  {
    return _item;
  }

  private int _item;
}
