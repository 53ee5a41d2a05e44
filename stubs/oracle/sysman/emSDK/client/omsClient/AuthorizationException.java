// Stand-in for the console client's error: the logged-on user may not do what was asked.
package oracle.sysman.emSDK.client.omsClient;

public class AuthorizationException extends ClientException
{
  public AuthorizationException(String message)
  {
    super(message);
  }
}
