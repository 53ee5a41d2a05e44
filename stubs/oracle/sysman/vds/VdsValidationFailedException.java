// Stand-in for the management server's refusal of a product check (the reason text says why).
// Written by the console part with the session service that throws it.
package oracle.sysman.vds;

public final class VdsValidationFailedException extends org.omg.CORBA.UserException
{
  public String reason;

  public VdsValidationFailedException()
  {
  }

  public VdsValidationFailedException(String reason)
  {
    super(reason);
    this.reason = reason;
  }
}
