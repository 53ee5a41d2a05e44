// Stand-in for the console client's error: the base of what a call to the management server can fail with.
package oracle.sysman.emSDK.client.omsClient;

public class ClientException extends Exception
{
  public ClientException(String message)
  {
    super(message);
  }
}
