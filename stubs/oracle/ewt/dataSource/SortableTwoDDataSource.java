// Stand-in for the UI toolkit's in-memory two-dimensional data source that sorts its rows by a
// column, with a comparator per column.
package oracle.ewt.dataSource;

import java.util.Hashtable;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;

public class SortableTwoDDataSource extends ArrayTwoDDataSource implements Sortable
{
  public SortableTwoDDataSource()
  {
    this(0, 0);
  }

  public SortableTwoDDataSource(int columnCount, int rowCount)
  {
    super(columnCount, rowCount);
  }

  public void setColumnComparator(int column, Comparator comparator)
  {
    if (comparator == null)
      _comparators.remove(Integer.valueOf(column));
    else
      _comparators.put(Integer.valueOf(column), comparator);
  }

  public Comparator getColumnComparator(int column)
  {
    return (Comparator)_comparators.get(Integer.valueOf(column));
  }

  /**
   * Sorts the rows by the values of a column; a column without a comparator sorts by its values'
   * natural order, else by their text.
   */
  public void sort(final int column, final boolean ascending)
  {
    final Comparator cellOrder = getColumnComparator(column);
    int count = getRowCount();
    Object[] rows = new Object[count];
    for (int i = 0; i < count; i++)
      rows[i] = Integer.valueOf(i);
    Sort.qSort(rows, count, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        Object va = getData(column, ((Integer)a).intValue());
        Object vb = getData(column, ((Integer)b).intValue());
        int c = (cellOrder != null) ? cellOrder.compare(va, vb) : naturalCompare(va, vb);
        if (c == 0)
          c = ((Integer)a).intValue() - ((Integer)b).intValue();
        else if (!ascending)
          c = -c;
        return c;
      }
    });
    int[] order = new int[count];
    for (int i = 0; i < count; i++)
      order[i] = ((Integer)rows[i]).intValue();
    reorderRows(order);
  }

  private static int naturalCompare(Object a, Object b)
  {
    if (a == null || b == null)
      return (a == null ? 0 : 1) - (b == null ? 0 : 1);
    if (a instanceof Comparable && a.getClass().isInstance(b))
      return ((Comparable)a).compareTo(b);
    return a.toString().compareTo(b.toString());
  }

  private Hashtable _comparators = new Hashtable();
}
