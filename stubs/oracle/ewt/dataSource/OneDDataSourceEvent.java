// Stand-in for the UI toolkit's change event of a one-dimensional data source: which items, from
// which index, were added, removed or changed.
package oracle.ewt.dataSource;

import java.awt.AWTEvent;

public class OneDDataSourceEvent extends AWTEvent
{
  public static final int ITEMS_ADDED = 2001;
  public static final int ITEMS_REMOVED = 2002;
  public static final int INVALIDATE_ITEMS = 2003;

  public OneDDataSourceEvent(Object source, int id, int start, int count)
  {
    super(source, id);
    _start = start;
    _count = count;
  }

  public int getStart()
  {
    return _start;
  }

  public int getCount()
  {
    return _count;
  }

  private int _start;
  private int _count;
}
