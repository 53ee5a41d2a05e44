// Stands in for the console libraries' cached result set: the rows of a query held in memory as
// text, read by row and column (both from 0), with the columns' labels and java.sql types.
package oracle.sysman.vtx;

import oracle.sysman.vdb.VdbCachedResultSet;

public class VtxCachedResultSet
{
  private String[] m_labels;
  private int[] m_types;
  private String[][] m_rows;

  /** Copies the rows of the data layer's result set; trim: strip the blanks around each value. */
  public VtxCachedResultSet(VdbCachedResultSet rs, boolean trim)
  {
    int cols = rs.getNumColumns();
    int rows = rs.getNumRows();
    m_labels = new String[cols];
    m_types = new int[cols];
    for (int c = 0; c < cols; c++)
    {
      m_labels[c] = rs.getColumnName(c);
      m_types[c] = rs.getColumnType(c);
    }
    m_rows = new String[rows][cols];
    for (int r = 0; r < rows; r++)
      for (int c = 0; c < cols; c++)
      {
        String v = rs.getItem(r, c);
        m_rows[r][c] = (trim && v != null) ? v.trim() : v;
      }
  }

  public int getNumRows()
  {
    return m_rows.length;
  }

  public int getNumColumns()
  {
    return m_labels.length;
  }

  public String getColumnLabel(int column)
  {
    return m_labels[column];
  }

  /** The column's java.sql.Types code. */
  public int getColumnType(int column)
  {
    return m_types[column];
  }

  /** The value as text, or null for a database null. */
  public String getItem(int row, int column)
  {
    return m_rows[row][column];
  }

  /** Drops the rows. */
  public void release()
  {
    m_rows = new String[0][0];
  }
}
