// Stand-in for the database layer's utility calls: closing a statement or result set whatever state
// it is in (null included), as cleanup code needs.
package oracle.sysman.vdb;

public class Vdb {
  public static void forceStatementClose(VdbStatement stmt) {
    try {
      if (stmt != null)
        stmt.close();
    } catch (VdbSQLException | VdbLostConnectionException e) {
      // the statement is gone either way
    }
  }

  public static void forceResultSetClose(VdbResultSet rs) {
    if (rs != null)
      rs.close();
  }
}
