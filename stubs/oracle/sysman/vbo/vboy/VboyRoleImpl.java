// Stand-in for the business-object framework's role, read from DBA_ROLES (and its grants, see
// VboyGranteeImpl): how it is enabled (IDENTIFIED_BY). The DDL is CREATE ROLE / ALTER ROLE.
package oracle.sysman.vbo.vboy;

import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboyRoleImpl extends VboyGranteeImpl
{
    public VboyRoleImpl()
    {
    }

    protected String kind()
    {
        return "ROLE";
    }

    protected void loadGrantee() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[] r = row("SELECT PASSWORD_REQUIRED FROM SYS.DBA_ROLES WHERE ROLE = ?", getName());
        int auth = "YES".equals(r[0]) ? AuthenticationType.PASSWORD.value()
                 : "EXTERNAL".equals(r[0]) ? AuthenticationType.EXTERNAL.value()
                 : "GLOBAL".equals(r[0]) ? AuthenticationType.GLOBAL.value() : AuthenticationType.NONE.value();
        cur().self.set(VbzuDiffAttribute.IDENTIFIED_BY, auth);
    }

    public int getAuthenticationType() throws VboInsufficientInitException
    {
        checkInit(1);
        return num(VbzuDiffAttribute.IDENTIFIED_BY, AuthenticationType.NONE.value());
    }

    private String identified()
    {
        int auth = num(VbzuDiffAttribute.IDENTIFIED_BY, 0);
        String pw = str(VbzuDiffAttribute.ROLE_PASSWORD);
        if (auth == AuthenticationType.PASSWORD.value())
            return " IDENTIFIED BY \"" + (pw == null ? getName() : pw) + "\"";
        if (auth == AuthenticationType.EXTERNAL.value())
            return " IDENTIFIED EXTERNALLY";
        if (auth == AuthenticationType.GLOBAL.value())
            return " IDENTIFIED GLOBALLY";
        return " NOT IDENTIFIED";
    }

    protected String createGrantee()
    {
        return "CREATE ROLE " + q(getName()) + identified();
    }

    protected Vector alterGrantee(VbzuDiffCollection changes)
    {
        Vector v = new Vector();
        for (VbzuDiffEntry e : entries(changes))
            if ((e.getAttributeType() == VbzuDiffAttribute.IDENTIFIED_BY
                 || e.getAttributeType() == VbzuDiffAttribute.ROLE_PASSWORD) && v.isEmpty())
                v.addElement("ALTER ROLE " + q(getName()) + identified());
        return v;
    }
}
