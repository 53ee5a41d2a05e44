// Stand-in for a console user's preferred credentials for a target: user name, password and the
// target data (for a database: the role to connect as). Fields the user has not set are null
// (a standalone logon's role is "" for a normal connection).
package oracle.sysman.emSDK.client.omsClient;

public class PreferredCredential
{
  private final String m_username;
  private final String m_password;
  private final String m_targetData;

  public PreferredCredential(String username, String password, String targetData)
  {
    m_username = username;
    m_password = password;
    m_targetData = targetData;
  }

  public String getUsername()
  {
    return m_username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getTargetData()
  {
    return m_targetData;
  }
}
