// Stand-in for what the management server answers a console client: its users and their
// passwords, the targets it manages (name, type, node, TNS address), each user's preferred
// credentials, the installed palette applications, and the repository a logged-on session works
// in. The answers come from a properties file on this machine: the file named by the system
// property "console.properties", else console.properties in the working directory. Session keys
// are made at logon and are valid until logout. The server's licence check is not here: it always
// refuses (see oracle.sysman.vds.VdsSessionService).
package oracle.sysman.emSDK.client.omsClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

public final class ManagementServer
{
  private static Properties s_settings;
  private static final Map s_sessions = new HashMap();
  private static final SecureRandom s_random = new SecureRandom();

  private ManagementServer()
  {
  }

  /** The settings file's entries (read once). */
  public static synchronized Properties settings()
  {
    if (s_settings == null)
    {
      Properties p = new Properties();
      File f = new File(System.getProperty("console.properties", "console.properties"));
      if (f.isFile())
      {
        try (InputStream in = new FileInputStream(f))
        {
          p.load(in);
        }
        catch (IOException e)
        {
          throw new IllegalStateException("Cannot read " + f + ": " + e.getMessage());
        }
      }
      s_settings = p;
    }
    return s_settings;
  }

  public static String get(String key)
  {
    String v = settings().getProperty(key);
    return v == null ? null : v.trim();
  }

  /** The management server's host name (the console logs on to it), "localhost" by default. */
  public static String host()
  {
    String h = get("oms.host");
    return h == null || h.length() == 0 ? "localhost" : h;
  }

  /** Checks a console user's password; the user name is matched without regard to case. */
  public static boolean checkUser(String user, String password)
  {
    if (user == null || password == null)
      return false;
    String p = get("user." + user.toUpperCase() + ".password");
    return p != null && p.equals(password);
  }

  /** Opens a session for a user whose password was checked: a new key valid until logout. */
  public static synchronized VxxOEMKey logon(String user)
  {
    byte[] secret = new byte[16];
    s_random.nextBytes(secret);
    VxxOEMKey key = new VxxOEMKey(new VxxOEMKey.SessionToken(System.currentTimeMillis(), secret));
    String locale = get("user." + user.toUpperCase() + ".locale");
    key.locale = locale == null || locale.length() == 0 ? java.util.Locale.getDefault().toString()
                                                        : locale;
    s_sessions.put(key, user.toUpperCase());
    return key;
  }

  public static synchronized void logout(VxxOEMKey key)
  {
    s_sessions.remove(key);
  }

  /** The user a session key belongs to. */
  public static synchronized String userOf(VxxOEMKey key) throws VxxInvalidOEMKeyException
  {
    String user = key == null ? null : (String) s_sessions.get(key);
    if (user == null)
      throw new VxxInvalidOEMKeyException("The session key is not valid: log on to the management server first.");
    return user;
  }

  /** The repository credentials handed out for a logged-on session. */
  public static VxxTargetCredentials repositoryCredentials(VxxOEMKey key)
    throws VxxInvalidOEMKeyException
  {
    userOf(key);
    String user = get("repository.username");
    if (user == null)
      throw new VxxInvalidOEMKeyException("No repository is set in the console settings (repository.username).");
    return new VxxTargetCredentials(user, get("repository.password"), get("repository.service"),
                                    value(get("repository.role")),
                                    java.util.Locale.getDefault().toString());
  }

  /** The targets of the settings file (target.N.name/type/node/address), in their order. */
  public static Target[] targets()
  {
    Vector v = new Vector();
    for (int i = 1; get("target." + i + ".name") != null; i++)
      v.addElement(new Target(get("target." + i + ".name"), get("target." + i + ".type")));
    Target[] t = new Target[v.size()];
    v.copyInto(t);
    return t;
  }

  /** The settings index of a target (matched on name without case, and on type), or -1. */
  public static int indexOf(Target target)
  {
    for (int i = 1; get("target." + i + ".name") != null; i++)
      if (get("target." + i + ".name").equalsIgnoreCase(target.name)
          && (target.type == null || target.type.equals(get("target." + i + ".type"))))
        return i;
    return -1;
  }

  public static String targetProperty(Target target, String name)
  {
    int i = indexOf(target);
    return i < 0 ? null : get("target." + i + "." + name);
  }

  /**
   * A user's preferred credentials for a target: {username, password, role}, null entries where
   * none are set (prefcred.USER.TARGET.username/password/role).
   */
  public static String[] preferredCredential(String user, Target target)
  {
    String prefix = "prefcred." + user.toUpperCase() + "." + target.name.toUpperCase() + ".";
    return new String[] { get(prefix + "username"), get(prefix + "password"),
                          value(get(prefix + "role")) };
  }

  private static String value(String s)
  {
    return s == null ? "" : s;
  }
}
