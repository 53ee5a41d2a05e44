// Stand-in for the client-side handle of a database session: it wraps the session reference a
// factory or server hands out and passes each call on to it.
package oracle.sysman.vdb;

public class VdbIDLSession {
  private final VdbCORBASession m_session;

  public VdbIDLSession(VdbCORBASession session) {
    m_session = session;
  }

  public VdbCORBASession getCORBASession() {
    return m_session;
  }

  public String getUsername() {
    return m_session.getUsername();
  }

  public String getPassword() {
    return m_session.getPassword();
  }

  public String getService() {
    return m_session.getService();
  }

  public String getRole() {
    return m_session.getRole();
  }

  public String getConnectDescriptor() {
    return m_session.getConnectDescriptor();
  }

  public boolean isRealConnection() {
    return m_session.isRealConnection();
  }

  public void close() throws VdbSQLException, VdbLostConnectionException {
    m_session.close();
  }

  public void setSQLLoggingOn(short logSize) {
    m_session.setSQLLoggingOn(logSize);
  }

  public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException {
    return m_session.executeQuery(sql);
  }

  public String[][] executeQueryWithBinds(String sql, String[] binds)
      throws VdbSQLException, VdbLostConnectionException {
    return m_session.executeQueryWithBinds(sql, binds);
  }

  public VdbCachedResultSet executeCachedQueryDF(String sql, boolean describe, int maxRows)
      throws VdbSQLException, VdbLostConnectionException {
    return m_session.executeCachedQueryDF(sql, describe, maxRows);
  }

  public int executeDML(String sql) throws VdbSQLException, VdbLostConnectionException {
    return m_session.executeDML(sql);
  }

  public void executeDDL(String sql) throws VdbSQLException, VdbLostConnectionException {
    m_session.executeDDL(sql);
  }

  public boolean checkSysPrivs() throws VdbSQLException, VdbLostConnectionException {
    return m_session.checkSysPrivs();
  }

  public boolean hasCMPrivs() throws VdbSQLException, VdbLostConnectionException {
    return m_session.hasCMPrivs();
  }

  public int getDatabaseState() throws VdbSQLException, VdbLostConnectionException {
    return m_session.getDatabaseState();
  }

  public int compareDatabaseProductVersionTo(String version)
      throws VdbSQLException, VdbLostConnectionException {
    return m_session.compareDatabaseProductVersionTo(version);
  }

  public int compareDatabaseCompatibleVersionTo(String version)
      throws VdbSQLException, VdbLostConnectionException {
    return m_session.compareDatabaseCompatibleVersionTo(version);
  }

  public boolean isOptionSupported(short option)
      throws VdbSQLException, VdbLostConnectionException {
    return m_session.isOptionSupported(option);
  }

  public String getNLSTimestampFormat() throws VdbSQLException, VdbLostConnectionException {
    return m_session.getNLSTimestampFormat();
  }
}
