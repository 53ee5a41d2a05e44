// Stand-in for the console's error raised when a launch property's value is not well formed.
package oracle.sysman.emSDK.client.appContainer.contextLibrary;

public class MalformedPropertyException extends Exception
{
  public MalformedPropertyException(String message)
  {
    super(message);
  }
}
