// Stands in for the console libraries' grid data source that also serves the column header: the
// cells (by column and row) and the header's items (one a column), with a row header source that
// follows the rows added and removed.
package oracle.sysman.vtx;

import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSourceEvent;

public abstract class VtxGridAndColHeadDataSource extends AbstractTwoDDataSource
  implements OneDDataSource
{
  private final OneDDataSource m_rowHeader;
  private final Vector m_headerListeners = new Vector();

  /** rowHeader: the row header's items, kept in step with the rows. */
  public VtxGridAndColHeadDataSource(OneDDataSource rowHeader)
  {
    m_rowHeader = rowHeader;
  }

  public OneDDataSource getRowHeaderDataSource()
  {
    return m_rowHeader;
  }

  /** The header text of a column. */
  public abstract Object getData(int column);

  /** Column headers are read-only unless a subclass says otherwise. */
  public void setData(int column, Object data)
  {
  }

  /** Tells the grid that rows were added (the row count already includes them). */
  public void addRows(int start, int count)
  {
    if (m_rowHeader instanceof NullOneDDataSource)
      ((NullOneDDataSource) m_rowHeader).addItems(start, count);
    fireEvent(TwoDDataSourceEvent.ROWS_ADDED, start, count);
  }

  /** Tells the grid that rows were removed. */
  public void removeRows(int start, int count)
  {
    if (m_rowHeader instanceof NullOneDDataSource)
      ((NullOneDDataSource) m_rowHeader).removeItems(start, count);
    fireEvent(TwoDDataSourceEvent.ROWS_REMOVED, start, count);
  }

  public void addOneDDataSourceListener(OneDDataSourceListener l)
  {
    if (!m_headerListeners.contains(l))
      m_headerListeners.addElement(l);
  }

  public void removeOneDDataSourceListener(OneDDataSourceListener l)
  {
    m_headerListeners.removeElement(l);
  }

  /** Tells the column header that its texts changed. */
  public void invalidateColumnHeaders()
  {
    OneDDataSourceEvent e = new OneDDataSourceEvent(this, OneDDataSourceEvent.INVALIDATE_ITEMS, 0,
                                                    getItemCount());
    Vector copy = (Vector) m_headerListeners.clone();
    for (int i = 0; i < copy.size(); i++)
      ((OneDDataSourceListener) copy.elementAt(i)).invalidateItems(e);
  }
}
