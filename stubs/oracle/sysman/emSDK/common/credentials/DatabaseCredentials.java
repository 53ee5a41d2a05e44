// Stand-in for the console's credentials of a database: user name, password and role.
package oracle.sysman.emSDK.common.credentials;

public class DatabaseCredentials extends Credentials
{
  public DatabaseCredentials()
  {
  }

  public DatabaseCredentials(String username, String password, String role)
  {
    setCredential(encode(username, password, role));
  }

  public String getUsername()
  {
    return value("username");
  }

  public String getPassword()
  {
    return value("password");
  }

  public String getRole()
  {
    return value("role");
  }
}
