// Stand-in for the console client's error: the management server could not answer (its message carries the server's error code, e.g. VD-4505 for an unknown target).
package oracle.sysman.emSDK.client.omsClient;

public class InternalException extends ClientException
{
  public InternalException(String message)
  {
    super(message);
  }
}
