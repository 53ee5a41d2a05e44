// Stand-in for the error raised when the management-server session key handed to a server call is not valid.
package oracle.sysman.vxx;

public final class VxxInvalidOEMKeyException extends org.omg.CORBA.UserException {
  public String reason;

  public VxxInvalidOEMKeyException() {
  }

  public VxxInvalidOEMKeyException(String reason) {
    super(reason);
    this.reason = reason;
  }
}
