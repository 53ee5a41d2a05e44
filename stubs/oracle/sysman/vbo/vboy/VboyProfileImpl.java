// Stand-in for the business-object framework's profile, read from DBA_PROFILES: each resource or
// password limit as text (a number, UNLIMITED or DEFAULT). The DDL is CREATE PROFILE / ALTER
// PROFILE ... LIMIT.
package oracle.sysman.vbo.vboy;

import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo._tie_VboDBObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboyProfileImpl extends VboDBObjectImpl
{
    /** Resource names, and the attribute of each. */
    private static final Object[][] LIMITS = {
        { "COMPOSITE_LIMIT", VbzuDiffAttribute.COMPOSITE_LIMIT },
        { "SESSIONS_PER_USER", VbzuDiffAttribute.SESS_PER_USER },
        { "CPU_PER_SESSION", VbzuDiffAttribute.CPU_PER_SESS },
        { "CPU_PER_CALL", VbzuDiffAttribute.CPU_PER_CALL },
        { "LOGICAL_READS_PER_SESSION", VbzuDiffAttribute.LOG_READ_P_SESS },
        { "LOGICAL_READS_PER_CALL", VbzuDiffAttribute.LOG_READ_P_CALL },
        { "IDLE_TIME", VbzuDiffAttribute.IDLE_TIME },
        { "CONNECT_TIME", VbzuDiffAttribute.CONNECT_TIME },
        { "PRIVATE_SGA", VbzuDiffAttribute.PRIVATE_SGA },
        { "FAILED_LOGIN_ATTEMPTS", VbzuDiffAttribute.PWD_FAIL },
        { "PASSWORD_LIFE_TIME", VbzuDiffAttribute.PWD_EXPIRE },
        { "PASSWORD_REUSE_TIME", VbzuDiffAttribute.PWD_RMBR_FOR },
        { "PASSWORD_REUSE_MAX", VbzuDiffAttribute.PWD_RMBR_NUM },
        { "PASSWORD_VERIFY_FUNCTION", VbzuDiffAttribute.PWD_COMPLEX },
        { "PASSWORD_LOCK_TIME", VbzuDiffAttribute.LOCK_TIME },
        { "PASSWORD_GRACE_TIME", VbzuDiffAttribute.GRACE_TIME } };

    public VboyProfileImpl()
    {
    }

    public VboObject getTieObject()
    {
        return new _tie_VboDBObject(this);
    }

    protected void initFromDataSource(int flags) throws VboInitFailureException
    {
        try
        {
            String[][] r = query("SELECT RESOURCE_NAME, LIMIT FROM SYS.DBA_PROFILES WHERE PROFILE = ?", getName());
            if (r.length == 0)
                throw new VboInitFailureException(0, "Profile " + getName() + " does not exist", new String[0]);
            cur().self.values.clear();
            for (int i = 0; i < r.length; i++)
            {
                VbzuDiffAttribute a = attribute(r[i][0]);
                if (a != null)
                    cur().self.set(a, r[i][1]);
            }
            setInit(-1);
        }
        catch (VdbSQLException e)
        {
            throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
        }
        catch (VdbLostConnectionException e)
        {
            throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
        }
    }

    private static VbzuDiffAttribute attribute(String resource)
    {
        for (int i = 0; i < LIMITS.length; i++)
            if (LIMITS[i][0].equals(resource))
                return (VbzuDiffAttribute) LIMITS[i][1];
        return null;
    }

    private static String resource(VbzuDiffAttribute a)
    {
        for (int i = 0; i < LIMITS.length; i++)
            if (LIMITS[i][1] == a)
                return (String) LIMITS[i][0];
        return null;
    }

    private String limits(Iterable<VbzuDiffAttribute> attrs)
    {
        StringBuffer b = new StringBuffer();
        for (VbzuDiffAttribute a : attrs)
            if (resource(a) != null && str(a) != null)
                b.append(" ").append(resource(a)).append(" ").append(str(a));
        return b.toString();
    }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        v.addElement("CREATE PROFILE \"" + getName() + "\" LIMIT" + limits(cur().self.values.keySet()));
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector<VbzuDiffAttribute> changed = new Vector<VbzuDiffAttribute>();
        for (VbzuDiffEntry e : entries(changes))
            changed.addElement(e.getAttributeType());
        String l = limits(changed);
        Vector v = new Vector();
        if (l.length() > 0)
            v.addElement("ALTER PROFILE \"" + getName() + "\" LIMIT" + l);
        return v;
    }

    protected String getDropSQL()
    {
        return "DROP PROFILE \"" + getName() + "\" CASCADE";
    }
}
