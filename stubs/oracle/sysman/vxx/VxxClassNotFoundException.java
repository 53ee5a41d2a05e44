// Stand-in for the error a server raises when a requested class does not exist.
package oracle.sysman.vxx;

public final class VxxClassNotFoundException extends org.omg.CORBA.UserException {
  public String reason;

  public VxxClassNotFoundException() {
  }

  public VxxClassNotFoundException(String reason) {
    super(reason);
    this.reason = reason;
  }
}
