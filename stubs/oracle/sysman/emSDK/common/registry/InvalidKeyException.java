// Stand-in for the console registry's error for a key it cannot store (empty or with spaces).
package oracle.sysman.emSDK.common.registry;

public class InvalidKeyException extends RegistryException
{
  public InvalidKeyException(String message)
  {
    super(message);
  }
}
