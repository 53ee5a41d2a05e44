// Stand-in for a console user as the management server describes it: its preferred credentials
// per target (from the console settings). release() hands the server-side handle back.
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;

public class User
{
  private final String m_name;
  private boolean m_released;

  User(String name)
  {
    m_name = name;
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
    if (ManagementServer.indexOf(target) < 0)
      return null;
    String[] c = ManagementServer.preferredCredential(m_name, target);
    return new PreferredCredential(c[0], c[1], c[2]);
  }

  public void release()
  {
    m_released = true;
  }
}
