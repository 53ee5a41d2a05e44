// Stand-in for the error raised when a value fails validation; reason says why.
package oracle.sysman.vxx;

public final class VxxValidationException extends org.omg.CORBA.UserException {
  public String reason;

  public VxxValidationException() {
  }

  public VxxValidationException(String reason) {
    super(reason);
    this.reason = reason;
  }
}
