// Stand-in for the console client's error: the client or one of its services is not initialised (no logon).
package oracle.sysman.emSDK.client.omsClient;

public class InitException extends ClientException
{
  public InitException(String message)
  {
    super(message);
  }
}
