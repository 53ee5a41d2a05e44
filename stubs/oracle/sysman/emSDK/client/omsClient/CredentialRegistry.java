// Stand-in for the console's standalone credential store: database credentials per service that
// a user saved on this machine for logons without a management server. Kept in the properties
// file the console settings name (standalone.credentials), by default
// data/console/standalone-credentials.properties: SERVICE.username, .password, .role.
package oracle.sysman.emSDK.client.omsClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeSet;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;

public class CredentialRegistry
{
  private static CredentialRegistry s_instance;
  private final File m_file;
  private final Properties m_values = new Properties();

  private CredentialRegistry(File file)
  {
    m_file = file;
    if (file.isFile())
      try (InputStream in = new FileInputStream(file))
      {
        m_values.load(in);
      }
      catch (IOException e)
      {
        throw new IllegalStateException("Cannot read " + file + ": " + e.getMessage());
      }
  }

  static synchronized CredentialRegistry getInstance()
  {
    if (s_instance == null)
    {
      String f = ManagementServer.get("standalone.credentials");
      s_instance = new CredentialRegistry(new File(f != null ? f
                                                   : "data/console/standalone-credentials.properties"));
    }
    return s_instance;
  }

  /** The services that have saved credentials. */
  public synchronized Enumeration getServices()
  {
    TreeSet services = new TreeSet();
    for (Object k : m_values.keySet())
    {
      String key = (String) k;
      services.add(key.substring(0, key.lastIndexOf('.')));
    }
    return java.util.Collections.enumeration(services);
  }

  /** The credentials saved for a service (empty fields when there are none). */
  public synchronized DatabaseCredentials getDBCredential(String service)
  {
    String s = service.toUpperCase();
    return new DatabaseCredentials(m_values.getProperty(s + ".username", ""),
                                   m_values.getProperty(s + ".password", ""),
                                   m_values.getProperty(s + ".role", ""));
  }

  public synchronized void addDBCredential(String service, DatabaseCredentials credentials)
  {
    String s = service.toUpperCase();
    m_values.setProperty(s + ".username", credentials.getUsername());
    m_values.setProperty(s + ".password", credentials.getPassword());
    m_values.setProperty(s + ".role", credentials.getRole());
  }

  public synchronized void save()
  {
    File dir = m_file.getAbsoluteFile().getParentFile();
    if (dir != null)
      dir.mkdirs();
    try (OutputStream out = new FileOutputStream(m_file))
    {
      m_values.store(out, "Standalone database credentials");
    }
    catch (IOException e)
    {
      throw new IllegalStateException("Cannot write " + m_file + ": " + e.getMessage());
    }
  }
}
