// Stand-in for the management server's error for a user it does not know.
// Written by the console part (EMClient.getBackendUserManager()).
package oracle.sysman.vdv;

public final class VdvNoSuchUserException extends org.omg.CORBA.UserException
{
  public String reason;

  public VdvNoSuchUserException()
  {
  }

  public VdvNoSuchUserException(String reason)
  {
    super(reason);
    this.reason = reason;
  }
}
