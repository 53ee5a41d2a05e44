// Stand-in for the interface of whatever opens database sessions for clients: the session
// factory itself, or a server that hands sessions out.
package oracle.sysman.vdb;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface VdbIDLSessionFactory {
  VdbCORBASession getSession(VxxTargetCredentials creds)
      throws VdbSQLException, VdbLostConnectionException;
  /** A session opened on behalf of the management-server session the key stands for. */
  VdbCORBASession getManagedSession(VxxOEMKey key, VxxTargetCredentials creds)
      throws VdbSQLException, VdbLostConnectionException;
  /** A session that holds the credentials without reaching the database. */
  VdbCORBASession getSessionDisconnected(VxxOEMKey key, VxxTargetCredentials creds)
      throws VdbSQLException, VdbLostConnectionException;
}
