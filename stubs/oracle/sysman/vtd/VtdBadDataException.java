// Stands in for the performance-data service's error for a value an agent could not collect.
package oracle.sysman.vtd;

public class VtdBadDataException extends VtdException
{
  public VtdBadDataException(String message)
  {
    super(message);
  }
}
