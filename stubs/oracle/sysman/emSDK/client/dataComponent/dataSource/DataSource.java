// Stand-in for the console's table data source: rows of strings under column headings. It is the
// rows (a two-dimensional data source, sortable by a column) and its own column header (a
// one-dimensional data source of the headings); changes are told to both kinds of listeners.
package oracle.sysman.emSDK.client.dataComponent.dataSource;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSourceEvent;

public class DataSource extends AbstractTwoDDataSource implements OneDDataSource, Sortable
{
  private String[] m_header;
  private final Vector m_rows = new Vector();
  private final Vector m_headerListeners = new Vector();

  public DataSource(String[] header, String[][] data)
  {
    m_header = header == null ? new String[0] : header.clone();
    setRows(data);
  }

  private void setRows(String[][] data)
  {
    m_rows.clear();
    if (data != null)
      for (int i = 0; i < data.length; i++)
        m_rows.addElement(row(data[i]));
  }

  private String[] row(String[] r)
  {
    String[] copy = new String[m_header.length];
    if (r != null)
      System.arraycopy(r, 0, copy, 0, Math.min(r.length, copy.length));
    return copy;
  }

  // ---- the rows

  public int getColumnCount()
  {
    return m_header.length;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getData(int column, int row)
  {
    return ((String[]) m_rows.elementAt(row))[column];
  }

  public void setData(int column, int row, Object data)
  {
    ((String[]) m_rows.elementAt(row))[column] = data == null ? null : data.toString();
    invalidateCell(column, row);
  }

  public void addData(String[] row)
  {
    m_rows.addElement(row(row));
    processEvent(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, m_rows.size() - 1, 1));
  }

  public void removeDataAt(int row)
  {
    m_rows.removeElementAt(row);
    processEvent(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, row, 1));
  }

  public void clearData()
  {
    int n = m_rows.size();
    m_rows.clear();
    if (n > 0)
      processEvent(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, 0, n));
  }

  /** Replaces the headings and all rows. */
  public void replaceDataSet(String[] header, String[][] data)
  {
    int oldRows = m_rows.size();
    int oldColumns = m_header.length;
    m_header = header == null ? new String[0] : header.clone();
    setRows(data);
    if (oldRows > 0)
      processEvent(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, 0, oldRows));
    if (oldColumns != m_header.length)
    {
      processEvent(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.COLUMNS_REMOVED, 0, oldColumns));
      processEvent(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.COLUMNS_ADDED, 0, m_header.length));
    }
    if (m_rows.size() > 0)
      processEvent(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, 0, m_rows.size()));
    fireHeader(OneDDataSourceEvent.INVALIDATE_ITEMS, 0, m_header.length);
  }

  /** Tells the listeners that rows changed. */
  public void rowChangeNotify(int start, int count)
  {
    invalidateRows(start, count);
  }

  /** Orders the rows by a column's text (empty cells first). */
  public void sort(final int column, final boolean ascending)
  {
    String[][] rows = (String[][]) m_rows.toArray(new String[m_rows.size()][]);
    Arrays.sort(rows, new Comparator<String[]>()
    {
      public int compare(String[] a, String[] b)
      {
        String x = a[column] == null ? "" : a[column];
        String y = b[column] == null ? "" : b[column];
        return ascending ? x.compareTo(y) : y.compareTo(x);
      }
    });
    m_rows.clear();
    m_rows.addAll(Arrays.asList(rows));
    invalidateRows(0, rows.length);
  }

  // ---- the column header

  public int getItemCount()
  {
    return m_header.length;
  }

  public Object getData(int column)
  {
    return m_header[column];
  }

  public void setData(int column, Object heading)
  {
    m_header[column] = heading == null ? null : heading.toString();
    fireHeader(OneDDataSourceEvent.INVALIDATE_ITEMS, column, 1);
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

  private void fireHeader(int id, int start, int count)
  {
    OneDDataSourceEvent e = new OneDDataSourceEvent(this, id, start, count);
    for (Object o : m_headerListeners.toArray())
      ((OneDDataSourceListener) o).invalidateItems(e);
  }
}
