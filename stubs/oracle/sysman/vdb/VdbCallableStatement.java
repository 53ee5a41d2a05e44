// Stand-in for a database call statement (a procedural block). bindParameter binds the next parameter
// as input, registerOutParameter(sqlType) the next one as output of that java.sql.Types code (2 is
// NUMERIC); after the session executes it, the out values are read by their position.
package oracle.sysman.vdb;

import java.sql.CallableStatement;
import java.sql.SQLException;

public class VdbCallableStatement extends VdbStatement {

  VdbCallableStatement(CallableStatement cs, String sql, java.util.List<Integer> refs) {
    super(cs, sql, refs);
  }

  public void registerOutParameter(int sqlType) throws VdbSQLException {
    try {
      ((CallableStatement) m_ps).registerOutParameter(m_next, sqlType);
      m_next++;
    } catch (SQLException e) {
      throw VdbSession.error(e, getSQL());
    }
  }

  public long getLong(int position) throws VdbSQLException {
    try {
      return ((CallableStatement) m_ps).getLong(position);
    } catch (SQLException e) {
      throw VdbSession.error(e, getSQL());
    }
  }
}
