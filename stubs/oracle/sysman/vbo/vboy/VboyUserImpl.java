// Stand-in for the business-object framework's user, read from DBA_USERS and DBA_TS_QUOTAS (and
// its grants, see VboyGranteeImpl): how it is identified (IDENTIFIED_BY, USER_PASSWORD), default
// and temporary tablespace, profile, account state, and its quotas as USERQUOTA sub-objects
// (USERQUOTA_SIZE). The DDL is CREATE USER / ALTER USER.
package oracle.sysman.vbo.vboy;

import java.util.List;
import java.util.Vector;

import oracle.sysman.vbo.VboDBAttributes;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyUserPackage.AuthenticationType;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuIntKMOrUnlmDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboyUserImpl extends VboyGranteeImpl
{
    public VboyUserImpl()
    {
    }

    protected String kind()
    {
        return "USER";
    }

    protected void loadGrantee() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[] r = row("SELECT PASSWORD, ACCOUNT_STATUS, DEFAULT_TABLESPACE, TEMPORARY_TABLESPACE, PROFILE, "
                         + "EXTERNAL_NAME FROM SYS.DBA_USERS WHERE USERNAME = ?", getName());
        int auth = r[5] != null ? AuthenticationType.GLOBAL.value()
                 : "EXTERNAL".equals(r[0]) ? AuthenticationType.EXTERNAL.value() : AuthenticationType.PASSWORD.value();
        VboDBAttributes.Sub self = cur().self;
        self.set(VbzuDiffAttribute.IDENTIFIED_BY, auth);
        self.set(VbzuDiffAttribute.USER_PASSWORD, auth == AuthenticationType.PASSWORD.value() ? r[0] : r[5]);
        String status = r[1] == null ? "" : r[1];
        self.set(VbzuDiffAttribute.ACCOUNT_LOCKED, status.contains("LOCKED"));
        self.set(VbzuDiffAttribute.PASSWORD_EXPIRED, status.contains("EXPIRED"));
        self.set(VbzuDiffAttribute.DEF_TABLESPACE, r[2]);
        self.set(VbzuDiffAttribute.TEMP_TABLESPACE, r[3]);
        self.set(VbzuDiffAttribute.PROFILE, r[4]);
        String[][] q = query("SELECT TABLESPACE_NAME, MAX_BYTES FROM SYS.DBA_TS_QUOTAS WHERE USERNAME = ?", getName());
        for (int i = 0; i < q.length; i++)
        {
            long bytes = Long.parseLong(q[i][1].trim());
            try
            {
                cur().addSub(VbzuDiffSubobject.USERQUOTA, q[i][0]).set(VbzuDiffAttribute.USERQUOTA_SIZE,
                    new VbzuIntKMOrUnlmDiffValue(bytes < 0 ? -1 : (int) (bytes / 1024), 2));
            }
            catch (VbzuAssertionException e)
            {
                throw new VboInitFailureException(0, e.getMessage(), new String[0]);
            }
        }
    }

    public int getAuthenticationType() throws VboInsufficientInitException
    {
        checkInit(1);
        return num(VbzuDiffAttribute.IDENTIFIED_BY, AuthenticationType.PASSWORD.value());
    }

    public String getDefaultTS() throws VboInsufficientInitException
    {
        checkInit(1);
        return str(VbzuDiffAttribute.DEF_TABLESPACE);
    }

    public String getTempTS() throws VboInsufficientInitException
    {
        checkInit(1);
        return str(VbzuDiffAttribute.TEMP_TABLESPACE);
    }

    private static VboyUserQuota quota(VboDBAttributes.Sub s)
    {
        VboyUserQuota u = new VboyUserQuota();
        u.tablespace = s.getName();
        String v = s.getString(VbzuDiffAttribute.USERQUOTA_SIZE);
        if (v == null || v.equals("UNLIMITED"))
        {
            u.size = -1;
            u.sizeUnit = 2;
        }
        else
        {
            u.sizeUnit = (short) (v.endsWith("M") ? 4 : v.endsWith("K") ? 2 : 1);
            u.size = Integer.parseInt(v.replaceAll("[KM]$", ""));
        }
        return u;
    }

    public VboyUserQuota[] getAllUserQuota() throws VboInsufficientInitException
    {
        checkInit(1);
        List<VboDBAttributes.Sub> l = subs(VbzuDiffSubobject.USERQUOTA);
        VboyUserQuota[] q = new VboyUserQuota[l.size()];
        for (int i = 0; i < q.length; i++)
            q[i] = quota(l.get(i));
        return q;
    }

    /** The user's quota on a tablespace (size 0 when it has none). */
    public VboyUserQuota getUserQuotaForTablespace(String tablespace)
    {
        VboDBAttributes.Sub s = cur().getSub(VbzuDiffSubobject.USERQUOTA, tablespace);
        if (s != null)
            return quota(s);
        VboyUserQuota u = new VboyUserQuota();
        u.tablespace = tablespace;
        u.sizeUnit = 2;
        return u;
    }

    /** Whether the user holds the UNLIMITED TABLESPACE privilege. */
    public boolean isUnlimitedTablespace() throws VboInsufficientInitException
    {
        checkInit(GRANTS);
        return cur().getSub(VbzuDiffSubobject.SYSPRIV, "UNLIMITED TABLESPACE") != null;
    }

    private VboyProxyUsersItem[] proxies(String where) throws VboInsufficientInitException
    {
        checkInit(1);
        try
        {
            String[][] r = query("SELECT " + (where.equals("PROXY") ? "CLIENT" : "PROXY")
                                 + " FROM SYS.PROXY_USERS WHERE " + where + " = ?", getName());
            VboyProxyUsersItem[] p = new VboyProxyUsersItem[r.length];
            for (int i = 0; i < r.length; i++)
            {
                p[i] = new VboyProxyUsersItem();
                p[i].userName = r[i][0];
            }
            return p;
        }
        catch (VdbSQLException | VdbLostConnectionException e)
        {
            // a database without proxy users
            return new VboyProxyUsersItem[0];
        }
    }

    /** The users that may connect through this one. */
    public VboyProxyUsersItem[] getProxyUsers() throws VboInsufficientInitException
    {
        return proxies("PROXY");
    }

    /** The users this one may connect through. */
    public VboyProxyUsersItem[] getUsersProxiedFor() throws VboInsufficientInitException
    {
        return proxies("CLIENT");
    }

    /** A user is a schema: its name follows the map. */
    public void mapSchemaNames(VbzuSchemaMap map)
    {
        setName(map.applyMap(getName()));
    }

    private String identified()
    {
        int auth = num(VbzuDiffAttribute.IDENTIFIED_BY, 0);
        String pw = str(VbzuDiffAttribute.USER_PASSWORD);
        if (auth == AuthenticationType.EXTERNAL.value())
            return " IDENTIFIED EXTERNALLY";
        if (auth == AuthenticationType.GLOBAL.value())
            return " IDENTIFIED GLOBALLY AS '" + (pw == null ? "" : pw.replace("'", "''")) + "'";
        return pw == null ? " IDENTIFIED BY \"" + getName() + "\"" : " IDENTIFIED BY VALUES '" + pw + "'";
    }

    private String quotas(List<VboDBAttributes.Sub> l)
    {
        StringBuffer b = new StringBuffer();
        for (VboDBAttributes.Sub s : l)
            b.append(" QUOTA ").append(s.getString(VbzuDiffAttribute.USERQUOTA_SIZE)).append(" ON ")
             .append(q(s.getName()));
        return b.toString();
    }

    protected String createGrantee()
    {
        StringBuffer b = new StringBuffer("CREATE USER ").append(q(getName())).append(identified());
        if (str(VbzuDiffAttribute.DEF_TABLESPACE) != null)
            b.append(" DEFAULT TABLESPACE ").append(q(str(VbzuDiffAttribute.DEF_TABLESPACE)));
        if (str(VbzuDiffAttribute.TEMP_TABLESPACE) != null)
            b.append(" TEMPORARY TABLESPACE ").append(q(str(VbzuDiffAttribute.TEMP_TABLESPACE)));
        b.append(quotas(subs(VbzuDiffSubobject.USERQUOTA)));
        if (str(VbzuDiffAttribute.PROFILE) != null)
            b.append(" PROFILE ").append(q(str(VbzuDiffAttribute.PROFILE)));
        if (flag(VbzuDiffAttribute.PASSWORD_EXPIRED))
            b.append(" PASSWORD EXPIRE");
        if (flag(VbzuDiffAttribute.ACCOUNT_LOCKED))
            b.append(" ACCOUNT LOCK");
        return b.toString();
    }

    protected Vector alterGrantee(VbzuDiffCollection changes)
    {
        StringBuffer b = new StringBuffer();
        Vector<VboDBAttributes.Sub> quotas = new Vector<VboDBAttributes.Sub>();
        for (VbzuDiffEntry e : entries(changes))
        {
            VbzuDiffAttribute a = e.getAttributeType();
            if (e.getSubObjectType() == VbzuDiffSubobject.USERQUOTA)
            {
                VboDBAttributes.Sub s = cur().getSub(VbzuDiffSubobject.USERQUOTA, e.getSubObjectIdName());
                if (s == null)
                    b.append(" QUOTA 0 ON ").append(q(e.getSubObjectIdName()));
                else if (!quotas.contains(s))
                    quotas.addElement(s);
            }
            else if (e.getSubObjectType() != VbzuDiffSubobject.NONE)
                continue;
            else if (a == VbzuDiffAttribute.IDENTIFIED_BY || a == VbzuDiffAttribute.USER_PASSWORD)
            {
                if (b.indexOf(" IDENTIFIED") < 0)
                    b.append(identified());
            }
            else if (a == VbzuDiffAttribute.DEF_TABLESPACE)
                b.append(" DEFAULT TABLESPACE ").append(q(str(a)));
            else if (a == VbzuDiffAttribute.TEMP_TABLESPACE)
                b.append(" TEMPORARY TABLESPACE ").append(q(str(a)));
            else if (a == VbzuDiffAttribute.PROFILE)
                b.append(" PROFILE ").append(q(str(a)));
            else if (a == VbzuDiffAttribute.ACCOUNT_LOCKED)
                b.append(flag(a) ? " ACCOUNT LOCK" : " ACCOUNT UNLOCK");
            else if (a == VbzuDiffAttribute.PASSWORD_EXPIRED && flag(a))
                b.append(" PASSWORD EXPIRE");
        }
        b.append(quotas(quotas));
        Vector v = new Vector();
        if (b.length() > 0)
            v.addElement("ALTER USER " + q(getName()) + b);
        return v;
    }
}
