// Stand-in for the error raised when no crypto session with the management server can be set up.
package oracle.sysman.vxx.vxxd;

public final class VxxdCryptoSessionException extends org.omg.CORBA.UserException {
  public String reason;

  public VxxdCryptoSessionException() {
  }

  public VxxdCryptoSessionException(String reason) {
    super(reason);
    this.reason = reason;
  }
}
