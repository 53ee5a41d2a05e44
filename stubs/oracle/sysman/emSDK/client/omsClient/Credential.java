// Stand-in for the console's logon credential: the management-server user, password and host a
// client logged on with, handed to programs it launches so that they log on the same way.
package oracle.sysman.emSDK.client.omsClient;

public class Credential
{
  public String username;
  public String password;
  public String host;

  public Credential(String username, String password, String host)
  {
    this.username = username;
    this.password = password;
    this.host = host;
  }
}
