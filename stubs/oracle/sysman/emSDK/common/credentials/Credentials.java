// Stand-in for the console's target credentials: what a preferred credential for a target holds,
// passed between the management server and a client as bytes: lines "key=value" (properties form)
// with at least username, password and role.
package oracle.sysman.emSDK.common.credentials;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;

public abstract class Credentials
{
  protected final Properties m_values = new Properties();

  /** Reads the credential from its bytes. */
  public void setCredential(byte[] credential)
  {
    m_values.clear();
    if (credential == null)
      return;
    try
    {
      m_values.load(new ByteArrayInputStream(credential));
    }
    catch (IOException e)
    {
      throw new IllegalArgumentException("Not a credential: " + e.getMessage());
    }
  }

  public byte[] getCredential()
  {
    return encode(m_values);
  }

  protected String value(String key)
  {
    String v = m_values.getProperty(key);
    return v == null ? "" : v;
  }

  /** The bytes of a credential with the given user name, password and role (nulls left out). */
  public static byte[] encode(String username, String password, String role)
  {
    Properties p = new Properties();
    if (username != null)
      p.setProperty("username", username);
    if (password != null)
      p.setProperty("password", password);
    if (role != null)
      p.setProperty("role", role);
    return encode(p);
  }

  private static byte[] encode(Properties p)
  {
    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      p.store(out, null);
      return out.toByteArray();
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
