// Stands in for the object tools' creation error: a tool object could not make or load its
// business object; reason says why.
package oracle.sysman.vto;

public class VtoCreationFailureException extends VtoException
{
  public String reason;

  public VtoCreationFailureException(String reason)
  {
    super(reason);
    this.reason = reason;
  }
}
