// Stand-in for the console registry's error when the product home it lives in is not set.
package oracle.sysman.emSDK.common.registry;

public class OracleHomeMissingException extends RegistryException
{
  public OracleHomeMissingException(String message)
  {
    super(message);
  }
}
