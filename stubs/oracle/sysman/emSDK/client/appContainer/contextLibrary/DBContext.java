// Stand-in for the console's database launch context: the database a program is started on and
// the credentials to connect with (user, password, service, role).
package oracle.sysman.emSDK.client.appContainer.contextLibrary;

public class DBContext
{
  public String username;
  public String password;
  public String service;
  public String role;

  public DBContext(String username, String password, String service, String role)
  {
    this.username = username;
    this.password = password;
    this.service = service;
    this.role = role;
  }
}
