// Stand-in for the business-object framework's ways a role is enabled: without identification,
// by password, externally or globally.
package oracle.sysman.vbo.vboy.VboyRolePackage;

public final class AuthenticationType implements java.io.Serializable
{
    public static final AuthenticationType NONE = new AuthenticationType(0);
    public static final AuthenticationType PASSWORD = new AuthenticationType(1);
    public static final AuthenticationType EXTERNAL = new AuthenticationType(2);
    public static final AuthenticationType GLOBAL = new AuthenticationType(3);

    private final int m_value;

    private AuthenticationType(int value)
    {
        m_value = value;
    }

    public int value()
    {
        return m_value;
    }
}
