// Stand-in for the console's error raised when a launch property that a program needs is not given.
package oracle.sysman.emSDK.client.appContainer;

public class MissingPropertyException extends Exception
{
  public MissingPropertyException(String message)
  {
    super(message);
  }
}
