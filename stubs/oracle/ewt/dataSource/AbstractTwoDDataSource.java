// Stand-in for the UI toolkit's base two-dimensional data source: keeps the listeners and hands
// each change event to them.
package oracle.ewt.dataSource;

import java.util.Vector;

public abstract class AbstractTwoDDataSource implements TwoDDataSource
{
  public abstract int getColumnCount();

  public abstract int getRowCount();

  public abstract Object getData(int column, int row);

  /**
   * A read-only source ignores writes.
   */
  public void setData(int column, int row, Object data)
  {
  }

  public void addTwoDDataSourceListener(TwoDDataSourceListener l)
  {
    if (!_listeners.contains(l))
      _listeners.addElement(l);
  }

  public void removeTwoDDataSourceListener(TwoDDataSourceListener l)
  {
    _listeners.removeElement(l);
  }

  protected void processEvent(TwoDDataSourceEvent e)
  {
    Vector copy = (Vector)_listeners.clone();
    for (int i = 0; i < copy.size(); i++)
    {
      TwoDDataSourceListener l = (TwoDDataSourceListener)copy.elementAt(i);
      switch (e.getID())
      {
        case TwoDDataSourceEvent.ROWS_ADDED:         l.rowsAdded(e);         break;
        case TwoDDataSourceEvent.ROWS_REMOVED:       l.rowsRemoved(e);       break;
        case TwoDDataSourceEvent.COLUMNS_ADDED:      l.columnsAdded(e);      break;
        case TwoDDataSourceEvent.COLUMNS_REMOVED:    l.columnsRemoved(e);    break;
        case TwoDDataSourceEvent.INVALIDATE_ROWS:    l.invalidateRows(e);    break;
        case TwoDDataSourceEvent.INVALIDATE_COLUMNS: l.invalidateColumns(e); break;
        default:                                     l.invalidateCells(e);
      }
    }
  }

  /**
   * Tells the listeners that rows changed their values.
   */
  public void invalidateRows(int start, int count)
  {
    fireEvent(TwoDDataSourceEvent.INVALIDATE_ROWS, start, count);
  }

  public void invalidateCell(int column, int row)
  {
    fireEvent(TwoDDataSourceEvent.INVALIDATE_CELLS, row, 1);
  }

  protected void fireEvent(int id, int start, int count)
  {
    processEvent(new TwoDDataSourceEvent(this, id, start, count));
  }

  private Vector _listeners = new Vector();
}
