// Stand-in for the business-object framework's proxy relation of a user: the other user, and
// the roles the proxy may use.
package oracle.sysman.vbo.vboy.VboyUserPackage;

public final class VboyProxyUsersItem implements java.io.Serializable
{
    public String userName;
    public String[] roles = new String[0];

    public VboyProxyUsersItem()
    {
    }
}
