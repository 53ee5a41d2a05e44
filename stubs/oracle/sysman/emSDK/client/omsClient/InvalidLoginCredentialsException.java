// Stand-in for the console client's error: the user name or password was refused at logon.
package oracle.sysman.emSDK.client.omsClient;

public class InvalidLoginCredentialsException extends ClientException
{
  public InvalidLoginCredentialsException(String message)
  {
    super(message);
  }
}
