// Stand-in for a query result read whole into memory: every value as the database's text for it
// (dates in the session's NLS format), with each column's name and java.sql.Types code. Rows and
// columns are numbered from 0.
package oracle.sysman.vdb;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class VdbCachedResultSet {
  private final String[] m_names;
  private final int[] m_types;
  private final String[][] m_rows;

  VdbCachedResultSet(ResultSet rs) throws SQLException {
    ResultSetMetaData md = rs.getMetaData();
    int n = md.getColumnCount();
    m_names = new String[n];
    m_types = new int[n];
    for (int i = 0; i < n; i++) {
      m_names[i] = md.getColumnLabel(i + 1);
      m_types[i] = md.getColumnType(i + 1);
    }
    List<String[]> rows = new ArrayList<String[]>();
    while (rs.next()) {
      String[] row = new String[n];
      for (int i = 0; i < n; i++)
        row[i] = rs.getString(i + 1);
      rows.add(row);
    }
    m_rows = rows.toArray(new String[rows.size()][]);
  }

  public int getNumRows() {
    return m_rows.length;
  }

  public int getNumColumns() {
    return m_names.length;
  }

  public String getColumnName(int column) {
    return m_names[column];
  }

  public int getColumnType(int column) {
    return m_types[column];
  }

  public String getItem(int row, int column) {
    return m_rows[row][column];
  }
}
