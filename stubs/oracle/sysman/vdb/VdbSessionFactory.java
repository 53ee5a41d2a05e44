// Stand-in for the factory of database sessions. A session's service maps to a JDBC URL through a
// properties file on this machine: the file named by the system property vdb.properties, else
// vdb.properties in the working directory, one line <SERVICE>=<jdbc url> per service, the service
// matched case-insensitively. Sessions are plain objects in this process.
package oracle.sysman.vdb;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VdbSessionFactory implements VdbIDLSessionFactory {

  /** The JDBC driver kind: the drivers reached through vdb.properties are pure Java. */
  public static String protocol = "thin:";

  /**
   * The arguments choose whether sessions go through the ORB and whether they are pooled; in this
   * program sessions are always in-process and each call opens its own connection.
   */
  public VdbSessionFactory(boolean useORB, boolean pooled) {
  }

  public VdbSessionFactory() {
  }

  public VdbCORBASession getSession(VxxTargetCredentials creds)
      throws VdbSQLException, VdbLostConnectionException {
    return getAutoCommitSession(creds);
  }

  /**
   * With a key, the password arrives encrypted with the key's crypto context (as hex text, the way
   * the clients send it) and is decrypted before connecting; without one it is used as given.
   */
  public VdbCORBASession getManagedSession(VxxOEMKey key, VxxTargetCredentials creds)
      throws VdbSQLException, VdbLostConnectionException {
    if (key == null)
      return getAutoCommitSession(creds);
    String password;
    try {
      password = new String(new VxxdClientCryptoContext(key).decrypt(
          VxxxString.asciiStringToByteArray(creds.password)), StandardCharsets.UTF_8);
    } catch (VxxCryptoException | RuntimeException e) {
      throw new VdbLostConnectionException("Cannot read the credentials: " + e.getMessage(), 1017);
    }
    return getAutoCommitSession(new VxxTargetCredentials(creds.username, password, creds.service,
        creds.role, creds.strLocale));
  }

  public VdbCORBASession getSessionDisconnected(VxxOEMKey key, VxxTargetCredentials creds)
      throws VdbSQLException, VdbLostConnectionException {
    return new VdbSession.AutoCommit(creds, false);
  }

  public VdbAutoCommitSession getAutoCommitSession(VxxTargetCredentials creds)
      throws VdbSQLException, VdbLostConnectionException {
    return new VdbSession.AutoCommit(creds, true);
  }

  public VdbTransactionSession getTransactionSession(VxxTargetCredentials creds)
      throws VdbSQLException, VdbLostConnectionException {
    return new VdbSession.Transaction(creds);
  }

  public void releaseSession(VdbAutoCommitSession session)
      throws VdbSQLException, VdbLostConnectionException {
    if (session != null)
      session.close();
  }

  public void releaseSession(VdbTransactionSession session)
      throws VdbSQLException, VdbLostConnectionException {
    if (session != null)
      session.close();
  }

  /** Sessions are not pooled here: giving one back to the pool closes it. */
  public void releaseToPool(VdbAutoCommitSession session) {
    try {
      releaseSession(session);
    } catch (VdbSQLException | VdbLostConnectionException e) {
      // the session is gone either way
    }
  }

  // ---- the service settings ----

  static File settingsFile() {
    return new File(System.getProperty("vdb.properties", "vdb.properties"));
  }

  /** The JDBC URL of a service, or null when the settings name none. */
  static String urlFor(String service) {
    if (service == null)
      return null;
    Properties p = new Properties();
    File f = settingsFile();
    if (f.isFile()) {
      try (InputStream in = new FileInputStream(f)) {
        p.load(in);
      } catch (IOException e) {
        return null;
      }
    }
    String url = p.getProperty(service);
    if (url == null)
      for (String name : p.stringPropertyNames())
        if (name.equalsIgnoreCase(service.trim()))
          return p.getProperty(name).trim();
    return url == null ? null : url.trim();
  }

  /** Opens the connection of a session and moves it to the user's own schema when there is one. */
  static Connection connect(VxxTargetCredentials creds) throws VdbLostConnectionException {
    String url = urlFor(creds.service);
    if (url == null)
      throw new VdbLostConnectionException("No JDBC URL for service '" + creds.service + "' in "
          + settingsFile().getAbsolutePath(), 12154);
    try {
      Connection conn = DriverManager.getConnection(url, creds.username, creds.password);
      if (creds.username != null) {
        String schema = creds.username.toUpperCase();
        try (ResultSet rs = conn.getMetaData().getSchemas()) {
          while (rs.next()) {
            if (schema.equals(rs.getString(1))) {
              conn.setSchema(schema);
              break;
            }
          }
        }
      }
      return conn;
    } catch (SQLException e) {
      throw VdbSession.lost(e);
    }
  }
}
