// Stand-in for the console client's error: the client and the management server are of different releases.
package oracle.sysman.emSDK.client.omsClient;

public class OmsClientVersionMismatchException extends ClientException
{
  public OmsClientVersionMismatchException(String message)
  {
    super(message);
  }
}
