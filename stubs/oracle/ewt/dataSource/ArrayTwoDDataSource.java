// Stand-in for the UI toolkit's two-dimensional data source that holds its cells in memory, with
// rows and columns that can be added and removed.
package oracle.ewt.dataSource;

import java.util.Vector;

public class ArrayTwoDDataSource extends AbstractTwoDDataSource
{
  public ArrayTwoDDataSource(int columnCount, int rowCount)
  {
    _columnCount = columnCount;
    for (int i = 0; i < rowCount; i++)
      _rows.addElement(new Object[columnCount]);
  }

  public int getColumnCount()
  {
    return _columnCount;
  }

  public int getRowCount()
  {
    return _rows.size();
  }

  public Object getData(int column, int row)
  {
    return ((Object[])_rows.elementAt(row))[column];
  }

  public void setData(int column, int row, Object data)
  {
    ((Object[])_rows.elementAt(row))[column] = data;
    fireEvent(TwoDDataSourceEvent.INVALIDATE_CELLS, row, 1);
  }

  public void addRows(int index, int count)
  {
    if (count <= 0)
      return;
    for (int i = 0; i < count; i++)
      _rows.insertElementAt(new Object[_columnCount], index + i);
    fireEvent(TwoDDataSourceEvent.ROWS_ADDED, index, count);
  }

  public void removeRows(int index, int count)
  {
    if (count <= 0)
      return;
    for (int i = 0; i < count; i++)
      _rows.removeElementAt(index);
    fireEvent(TwoDDataSourceEvent.ROWS_REMOVED, index, count);
  }

  public void addColumns(int index, int count)
  {
    if (count <= 0)
      return;
    for (int r = 0; r < _rows.size(); r++)
    {
      Object[] old = (Object[])_rows.elementAt(r);
      Object[] row = new Object[_columnCount + count];
      System.arraycopy(old, 0, row, 0, index);
      System.arraycopy(old, index, row, index + count, _columnCount - index);
      _rows.setElementAt(row, r);
    }
    _columnCount += count;
    fireEvent(TwoDDataSourceEvent.COLUMNS_ADDED, index, count);
  }

  public void removeColumns(int index, int count)
  {
    if (count <= 0)
      return;
    for (int r = 0; r < _rows.size(); r++)
    {
      Object[] old = (Object[])_rows.elementAt(r);
      Object[] row = new Object[_columnCount - count];
      System.arraycopy(old, 0, row, 0, index);
      System.arraycopy(old, index + count, row, index, _columnCount - index - count);
      _rows.setElementAt(row, r);
    }
    _columnCount -= count;
    fireEvent(TwoDDataSourceEvent.COLUMNS_REMOVED, index, count);
  }

  /**
   * Puts the rows in the given order: row i becomes the old row order[i].
   */
  protected void reorderRows(int[] order)
  {
    Vector rows = new Vector(_rows.size());
    for (int i = 0; i < order.length; i++)
      rows.addElement(_rows.elementAt(order[i]));
    _rows = rows;
    fireEvent(TwoDDataSourceEvent.INVALIDATE_ROWS, 0, rows.size());
  }

  private int _columnCount;
  private Vector _rows = new Vector();
}
