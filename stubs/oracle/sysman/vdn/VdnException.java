// Stand-in for the management server's target service error (e.g. an unknown target).
// Written by the console part (EMClient.getBackendTargetService()).
package oracle.sysman.vdn;

public final class VdnException extends org.omg.CORBA.UserException
{
  public String reason;

  public VdnException()
  {
  }

  public VdnException(String reason)
  {
    super(reason);
    this.reason = reason;
  }
}
