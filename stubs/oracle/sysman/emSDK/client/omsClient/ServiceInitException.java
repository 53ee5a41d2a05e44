// Stand-in for the console client's error: a management-server service could not be started for the client.
package oracle.sysman.emSDK.client.omsClient;

public class ServiceInitException extends ClientException
{
  public ServiceInitException(String message)
  {
    super(message);
  }
}
