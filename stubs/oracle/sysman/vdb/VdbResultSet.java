// Stand-in for the rows a query returns: a JDBC result set read forwards, columns numbered from 1.
// A call that returned no rows gives an empty result.
package oracle.sysman.vdb;

import java.io.InputStream;
import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.BLOB;

public class VdbResultSet {
  private final ResultSet m_rs;
  private final String m_sql;

  VdbResultSet(ResultSet rs, String sql) {
    m_rs = rs;
    m_sql = sql;
  }

  private VdbSQLException error(SQLException e) {
    return VdbSession.error(e, m_sql);
  }

  public boolean next() throws VdbSQLException {
    try {
      return m_rs != null && m_rs.next();
    } catch (SQLException e) {
      throw error(e);
    }
  }

  public String getString(int column) throws VdbSQLException {
    try {
      return m_rs.getString(column);
    } catch (SQLException e) {
      throw error(e);
    }
  }

  public int getInt(int column) throws VdbSQLException {
    try {
      return m_rs.getInt(column);
    } catch (SQLException e) {
      throw error(e);
    }
  }

  public long getLong(int column) throws VdbSQLException {
    try {
      return m_rs.getLong(column);
    } catch (SQLException e) {
      throw error(e);
    }
  }

  public short getShort(int column) throws VdbSQLException {
    try {
      return m_rs.getShort(column);
    } catch (SQLException e) {
      throw error(e);
    }
  }

  public boolean getBoolean(int column) throws VdbSQLException {
    try {
      return m_rs.getBoolean(column);
    } catch (SQLException e) {
      throw error(e);
    }
  }

  public byte[] getBytes(int column) throws VdbSQLException {
    try {
      return m_rs.getBytes(column);
    } catch (SQLException e) {
      throw error(e);
    }
  }

  public InputStream getAsciiStream(int column) throws VdbSQLException {
    try {
      return m_rs.getAsciiStream(column);
    } catch (SQLException e) {
      throw error(e);
    }
  }

  public BLOB getBlob(int column) throws VdbSQLException {
    try {
      Blob b = m_rs.getBlob(column);
      return b == null ? null : new BLOB(b);
    } catch (SQLException e) {
      throw error(e);
    }
  }

  /** The remaining rows as text, one array of column values per row ("" for SQL NULL: the
   *  strings of this form are never null). */
  public String[][] getIDLRepresentation() throws VdbSQLException {
    return getRows("");
  }

  /** The remaining rows as text, with nullText for SQL NULL. */
  String[][] getRows(String nullText) throws VdbSQLException {
    List<String[]> rows = new ArrayList<String[]>();
    try {
      if (m_rs != null) {
        int n = m_rs.getMetaData().getColumnCount();
        while (m_rs.next()) {
          String[] row = new String[n];
          for (int i = 0; i < n; i++) {
            String value = m_rs.getString(i + 1);
            row[i] = value == null ? nullText : value;
          }
          rows.add(row);
        }
      }
    } catch (SQLException e) {
      throw error(e);
    }
    return rows.toArray(new String[rows.size()][]);
  }

  public void close() {
    try {
      if (m_rs != null)
        m_rs.close();
    } catch (SQLException e) {
      // nothing is left to free
    }
  }
}
