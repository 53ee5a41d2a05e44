// Stand-in for the console client's error: no management server (domain) is reachable under the given name.
package oracle.sysman.emSDK.client.omsClient;

public class NoDomainException extends InitException
{
  public NoDomainException(String message)
  {
    super(message);
  }
}
