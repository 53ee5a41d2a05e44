// Stand-in for the error a server raises when it may not create or reach a requested class.
package oracle.sysman.vxx;

public final class VxxIllegalAccessException extends org.omg.CORBA.UserException {
  public String reason;

  public VxxIllegalAccessException() {
  }

  public VxxIllegalAccessException(String reason) {
    super(reason);
    this.reason = reason;
  }
}
