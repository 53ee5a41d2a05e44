// Stands in for the performance-data service's error.
package oracle.sysman.vtd;

public class VtdException extends Exception
{
  public VtdException(String message)
  {
    super(message);
  }
}
