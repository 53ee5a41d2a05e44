// Stand-in for the console client's error: the secure channel to the management server failed.
package oracle.sysman.emSDK.client.omsClient;

public class SecureCommException extends ClientException
{
  public SecureCommException(String message)
  {
    super(message);
  }
}
