// Stand-in for a console user as the management server describes it: its preferred credentials
// per target (from the console settings). release() hands the server-side handle back.
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;

public class User
{
  private final String m_name;
  private boolean m_released;
  private boolean m_standalone;

  User(String name)
  {
    m_name = name;
  }

  /** standalone: a standalone repository logon, whose preferred credentials are saved here. */
  User(String name, boolean standalone)
  {
    this(name);
    m_standalone = standalone;
  }

  public String getName()
  {
    return m_name;
  }

  /** The user's preferred credentials for a known target (fields unset are null), else null. */
  public PreferredCredential getPreferredCredential(Target target)
    throws InternalException, SecureCommException, BadParameterException
  {
    if (target == null || target.name == null)
      throw new BadParameterException("No target given.");
    if (m_released)
      throw new InternalException("The user handle was released.");
    if (m_standalone)
    {
      oracle.sysman.emSDK.common.credentials.DatabaseCredentials c =
        CredentialRegistry.getInstance().getDBCredential(target.name);
      // the role stays "" for a normal connection (the script shell is handed it as it is)
      return new PreferredCredential(orNull(c.getUsername()), orNull(c.getPassword()),
                                     c.getRole() == null ? "" : c.getRole());
    }
    if (ManagementServer.indexOf(target) < 0 && !isNode(target))
      return null;
    String[] c = ManagementServer.preferredCredential(m_name, target);
    return new PreferredCredential(c[0], c[1], c[2]);
  }

  /** Whether the target is the node of a target of the settings (nodes have credentials too). */
  private static boolean isNode(Target target)
  {
    if (!"oracle_sysman_node".equals(target.type))
      return false;
    Target[] all = ManagementServer.targets();
    for (int i = 0; i < all.length; i++)
      if (target.name.equalsIgnoreCase(ManagementServer.targetProperty(all[i], "node")))
        return true;
    return false;
  }

  private static String orNull(String s)
  {
    return (s == null || s.length() == 0) ? null : s;
  }

  public void release()
  {
    m_released = true;
  }
}
