// Stand-in for the console's error raised when a launch property names a value the program cannot take.
package oracle.sysman.emSDK.client.appContainer;

public class LaunchPropertyException extends Exception
{
  public LaunchPropertyException(String message)
  {
    super(message);
  }
}
