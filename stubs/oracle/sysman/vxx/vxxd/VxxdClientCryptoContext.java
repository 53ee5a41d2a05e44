// Stand-in for the crypto context a client shares with the management server for one logon
// session: credentials travel encrypted with the session's secret (see VxxOEMKey). Same cipher as
// VxxdCrypt.
package oracle.sysman.vxx.vxxd;

import java.security.GeneralSecurityException;

import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxOEMKey;

public class VxxdClientCryptoContext {
  private final byte[] m_secret;

  public VxxdClientCryptoContext(VxxOEMKey key) {
    m_secret = key.perSessionToken.secret;
  }

  public byte[] encrypt(byte[] plain) {
    return VxxdCrypt.encrypt(plain, m_secret);
  }

  public byte[] decrypt(byte[] data) throws VxxCryptoException {
    try {
      return VxxdCrypt.decrypt(data, m_secret);
    } catch (GeneralSecurityException e) {
      throw new VxxCryptoException("Cannot decrypt with this session's key: " + e.getMessage());
    }
  }
}
