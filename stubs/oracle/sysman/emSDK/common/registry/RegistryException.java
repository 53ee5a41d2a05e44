// Stand-in for the console registry's error.
package oracle.sysman.emSDK.common.registry;

public class RegistryException extends RuntimeException
{
  public RegistryException(String message)
  {
    super(message);
  }
}
