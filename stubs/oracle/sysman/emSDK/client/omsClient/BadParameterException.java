// Stand-in for the console client's error: a call was given a value it cannot take.
package oracle.sysman.emSDK.client.omsClient;

public class BadParameterException extends ClientException
{
  public BadParameterException(String message)
  {
    super(message);
  }
}
