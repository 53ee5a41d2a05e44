// Stand-in for a console user on the management server: the user's locale (user.NAME.locale in
// the console settings, else this machine's) and preferred credentials per target, handed out
// encrypted for the session (see oracle.sysman.emSDK.common.credentials.Credentials for the form).
// Written by the console part (EMClient.getBackendUserManager()).
package oracle.sysman.vdv;

import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.emSDK.common.credentials.Credentials;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;

public class VdvUser
{
  private final String m_name;

  public VdvUser(String name)
  {
    m_name = name;
  }

  // Both look-ups also declare VxxIllegalAccessException, as their callers catch it (the stand-in
  // serves every user that exists).
  public VdvLocale getUserLocale(VxxOEMKey key)
    throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException
  {
    check(key);
    String l = ManagementServer.get("user." + m_name.toUpperCase() + ".locale");
    Locale locale = l == null ? Locale.getDefault() : new Locale(l.split("_")[0],
      l.indexOf('_') < 0 ? "" : l.substring(l.indexOf('_') + 1));
    return new VdvLocale(locale.getLanguage(), locale.getCountry(), locale.getVariant());
  }

  public VdvPreferredCredential getPreferredCredential(VxxOEMKey key, String target, String type)
    throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException
  {
    check(key);
    Target t = new Target(target, type);
    String[] c = ManagementServer.preferredCredential(m_name, t);
    String address = ManagementServer.targetProperty(t, "address");
    byte[] plain = Credentials.encode(c[0], c[1], c[2]);
    return new VdvPreferredCredential(address == null ? target : address,
                                      new VxxdClientCryptoContext(key).encrypt(plain));
  }

  private void check(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdvNoSuchUserException
  {
    ManagementServer.userOf(key);
    if (ManagementServer.get("user." + m_name.toUpperCase() + ".password") == null)
      throw new VdvNoSuchUserException("No console user " + m_name + ".");
  }
}
