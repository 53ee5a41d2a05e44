// Stand-in for query rows already read as text: row and column numbered from 0.
package oracle.sysman.vdb;

public class VdbStringResultSet {
  private final String[][] m_rows;

  public VdbStringResultSet(String[][] rows) {
    m_rows = rows == null ? new String[0][] : rows;
  }

  public int getNumRows() {
    return m_rows.length;
  }

  public String getItem(int row, int column) {
    return m_rows[row][column];
  }

  public String[][] getIDLRepresentation() {
    return m_rows;
  }
}
