// Stand-in for a database session whose every statement commits on its own.
package oracle.sysman.vdb;

public interface VdbAutoCommitSession extends VdbCORBASession {
  VdbStatement createStatement(String sql) throws VdbSQLException, VdbLostConnectionException;
  VdbResultSet executeQuery(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException;
  int executeDML(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException;
  void executeDDL(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException;
  int executeSingletonIntQuery(String sql) throws VdbSQLException, VdbLostConnectionException;
  int executeSingletonIntQuery(VdbStatement stmt)
      throws VdbSQLException, VdbLostConnectionException;
}
