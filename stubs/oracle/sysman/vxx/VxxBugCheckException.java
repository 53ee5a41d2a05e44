// Stand-in for the error raised when an internal consistency check fails.
package oracle.sysman.vxx;

public final class VxxBugCheckException extends org.omg.CORBA.UserException {
  public String reason;

  public VxxBugCheckException() {
  }

  public VxxBugCheckException(String reason) {
    super(reason);
    this.reason = reason;
  }
}
