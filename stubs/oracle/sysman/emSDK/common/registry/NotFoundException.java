// Stand-in for the console registry's answer for a key it does not hold.
package oracle.sysman.emSDK.common.registry;

public class NotFoundException extends RuntimeException
{
  public NotFoundException(String message)
  {
    super(message);
  }
}
