// Stand-in for the remote interface of a database session, as the servers hand it to clients.
// In this program the object behind it is always a VdbSession in the same process (see
// VdbSessionFactory), so the calls run straight against its JDBC connection.
package oracle.sysman.vdb;

public interface VdbCORBASession extends com.inprise.vbroker.CORBA.Object {
  int getSessionId();
  String getUsername();
  String getPassword();
  String getService();
  String getRole();
  /** The connect string the session was opened with (its service). */
  String getConnectDescriptor();
  /** The JDBC URL that vdb.properties gives for a service, or null when it names none. */
  String getTnsDescriptor(String service);
  /** False for a session opened disconnected (the database could not be reached). */
  boolean isRealConnection();
  void close() throws VdbSQLException, VdbLostConnectionException;

  String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException;
  String[][] executeQueryWithBinds(String sql, String[] binds)
      throws VdbSQLException, VdbLostConnectionException;
  VdbCachedResultSet executeCachedQueryDF(String sql, boolean describe, int maxRows)
      throws VdbSQLException, VdbLostConnectionException;
  int executeDML(String sql) throws VdbSQLException, VdbLostConnectionException;
  void executeDDL(String sql) throws VdbSQLException, VdbLostConnectionException;

  boolean checkSysPrivs() throws VdbSQLException, VdbLostConnectionException;
  boolean hasCMPrivs() throws VdbSQLException, VdbLostConnectionException;
  int getDatabaseState() throws VdbSQLException, VdbLostConnectionException;
  int compareDatabaseProductVersionTo(String version)
      throws VdbSQLException, VdbLostConnectionException;
  int compareDatabaseCompatibleVersionTo(String version)
      throws VdbSQLException, VdbLostConnectionException;
  boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;
  String getNLSTimestampFormat() throws VdbSQLException, VdbLostConnectionException;
  void setSQLLoggingOn(short logSize);
}
