// Stand-in for the error a server raises when a requested class cannot be instantiated.
package oracle.sysman.vxx;

public final class VxxInstantiationException extends org.omg.CORBA.UserException {
  public String reason;

  public VxxInstantiationException() {
  }

  public VxxInstantiationException(String reason) {
    super(reason);
    this.reason = reason;
  }
}
