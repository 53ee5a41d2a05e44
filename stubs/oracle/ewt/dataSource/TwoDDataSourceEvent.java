// Stand-in for the UI toolkit's change event of a two-dimensional data source: which rows,
// columns or cells were added, removed or changed.
package oracle.ewt.dataSource;

import java.awt.AWTEvent;

public class TwoDDataSourceEvent extends AWTEvent
{
  public static final int ROWS_ADDED = 2001;
  public static final int ROWS_REMOVED = 2002;
  public static final int COLUMNS_ADDED = 2003;
  public static final int COLUMNS_REMOVED = 2004;
  public static final int INVALIDATE_CELLS = 2005;
  public static final int INVALIDATE_ROWS = 2006;
  public static final int INVALIDATE_COLUMNS = 2007;

  /**
   * @param start first row or column touched
   * @param count how many rows or columns
   */
  public TwoDDataSourceEvent(Object source, int id, int start, int count)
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
