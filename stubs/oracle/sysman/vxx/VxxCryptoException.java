// Stand-in for the error raised when encrypting or decrypting stored credentials fails.
package oracle.sysman.vxx;

public final class VxxCryptoException extends org.omg.CORBA.UserException {
  public String reason;

  public VxxCryptoException() {
  }

  public VxxCryptoException(String reason) {
    super(reason);
    this.reason = reason;
  }
}
