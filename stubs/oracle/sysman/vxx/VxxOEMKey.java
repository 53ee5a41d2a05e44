// Stand-in for the key of a logon session with the management server, handed to server calls to
// prove the caller logged on. Its token carries the time the logon was made (callers compare it to
// see whether the logon was renewed) and the secret that the session's crypto context
// (VxxdClientCryptoContext) encrypts credentials with.
package oracle.sysman.vxx;

public final class VxxOEMKey implements org.omg.CORBA.portable.IDLEntity {

  /** The token issued for one logon session. */
  public static final class SessionToken implements org.omg.CORBA.portable.IDLEntity {
    public long timeStamp;
    public byte[] secret;

    public SessionToken(long timeStamp, byte[] secret) {
      this.timeStamp = timeStamp;
      this.secret = secret;
    }
  }

  public SessionToken perSessionToken;

  /** The locale of the logged-on console user ("en_US"; the management server sets it). */
  public String locale;

  public VxxOEMKey(SessionToken perSessionToken) {
    this.perSessionToken = perSessionToken;
  }
}
