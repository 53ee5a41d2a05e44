// Stand-in for the console's error when no standalone repository can be used (the user gave up
// logging on to one).
package oracle.sysman.emSDK.repository.repmgr;

public class StandaloneRepUnavailException extends Exception
{
  public StandaloneRepUnavailException(String message)
  {
    super(message);
  }
}
