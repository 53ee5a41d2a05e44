// Stand-in for the console's credentials of a concurrent manager target: the applications
// foundation schema's user name and password (the credential's username and password).
package oracle.sysman.emSDK.common.credentials;

public class CmCredentials extends Credentials
{
  public CmCredentials()
  {
  }

  public String getFndNam()
  {
    return value("username");
  }

  public String getFndNamPassword()
  {
    return value("password");
  }
}
