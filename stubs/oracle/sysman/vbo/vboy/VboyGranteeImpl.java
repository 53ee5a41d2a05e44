// Stand-in for the business-object framework's base of grantees (users, roles): named by the
// user or role name; its grants, read from DBA_SYS_PRIVS, DBA_ROLE_PRIVS, DBA_TAB_PRIVS and
// DBA_COL_PRIVS when init bit 2 is asked for, are SYSPRIV, ROLE, OBJPRIV and COLUMNPRIV
// sub-objects; the DDL grants and revokes them.
package oracle.sysman.vbo.vboy;

import java.util.List;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBAttributes;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo._tie_VboDBObject;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public abstract class VboyGranteeImpl extends VboDBObjectImpl
{
    /** doSQLText options: the grantee's own statement only, or its default roles only. */
    public static final int GRANTEE_ONLY = 1;
    public static final int DEFAULT_ROLES_ONLY = 2;

    /** The init bit of the grants. */
    static final int GRANTS = 2;

    private boolean m_ignoreRevokes;

    /** A grantee's statements ask nothing of the database, so no database error is declared. */
    public String doSQLText(short mode, int options) throws VboInsufficientInitException
    {
        try
        {
            return super.doSQLText(mode, options);
        }
        catch (VdbSQLException | VdbLostConnectionException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the grantee's own attributes (the name is set). */
    protected abstract void loadGrantee() throws VdbSQLException, VdbLostConnectionException,
        VboInitFailureException;

    /** USER or ROLE. */
    protected abstract String kind();

    /** The grantee's own CREATE statement. */
    protected abstract String createGrantee();

    /** The grantee's own ALTER statements for changes. */
    protected abstract Vector alterGrantee(VbzuDiffCollection changes);

    public VboObject getTieObject()
    {
        return new _tie_VboDBObject(this);
    }

    protected void initFromDataSource(int flags) throws VboInitFailureException
    {
        try
        {
            String name = getName();
            cur().self.values.clear();
            cur().subs.clear();
            loadGrantee();
            boolean grants = (flags & GRANTS) != 0;
            if (grants)
                loadGrants(name);
            setInit(grants ? -1 : ~GRANTS);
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

    /** The first row of a query, or a failure saying the grantee does not exist. */
    protected String[] row(String sql, String... binds)
        throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[][] r = query(sql, binds);
        if (r.length == 0)
            throw new VboInitFailureException(0, kind() + " " + getName() + " does not exist", new String[0]);
        return r[0];
    }

    private void loadGrants(String name) throws VdbSQLException, VdbLostConnectionException
    {
        VboDBAttributes a = cur();
        String[][] r = query("SELECT PRIVILEGE, ADMIN_OPTION FROM SYS.DBA_SYS_PRIVS WHERE GRANTEE = ?", name);
        for (int i = 0; i < r.length; i++)
            a.addSub(VbzuDiffSubobject.SYSPRIV, r[i][0]).set(VbzuDiffAttribute.SYSPRIV_ADMIN, "YES".equals(r[i][1]));
        r = query("SELECT GRANTED_ROLE, ADMIN_OPTION, DEFAULT_ROLE FROM SYS.DBA_ROLE_PRIVS WHERE GRANTEE = ?", name);
        for (int i = 0; i < r.length; i++)
            a.addSub(VbzuDiffSubobject.ROLE, r[i][0]).set(VbzuDiffAttribute.ROLE_ADMIN, "YES".equals(r[i][1]))
                .set(VbzuDiffAttribute.ROLE_DEFAULT, "YES".equals(r[i][2]));
        r = query("SELECT PRIVILEGE, OWNER, TABLE_NAME, GRANTABLE FROM SYS.DBA_TAB_PRIVS WHERE GRANTEE = ?", name);
        for (int i = 0; i < r.length; i++)
            a.addSub(VbzuDiffSubobject.OBJPRIV, VboyObjPrivList.useName(r[i][0], r[i][1], r[i][2]))
                .set(VbzuDiffAttribute.OBJPRIV_GRANTABLE, "YES".equals(r[i][3]));
        r = query("SELECT PRIVILEGE, COLUMN_NAME, OWNER, TABLE_NAME, GRANTABLE FROM SYS.DBA_COL_PRIVS "
                  + "WHERE GRANTEE = ?", name);
        for (int i = 0; i < r.length; i++)
            a.addSub(VbzuDiffSubobject.COLUMNPRIV, VboyColumnPrivList.useName(r[i][0], r[i][1], r[i][2], r[i][3]))
                .set(VbzuDiffAttribute.COLUMNPRIV_GRANTABLE, "YES".equals(r[i][4]));
    }

    public boolean getIgnoreRevokesInCompare()
    {
        return m_ignoreRevokes;
    }

    /** When set, grants the other side lacks are not reported as to be revoked. */
    public void setIgnoreRevokesInCompare(boolean ignore)
    {
        m_ignoreRevokes = ignore;
    }

    protected VbzuDiffCollection compareAttributes(VboAttributesObject from, VboAttributesObject to)
    {
        VbzuDiffCollection c = super.compareAttributes(from, to);
        if (m_ignoreRevokes)
        {
            VbzuDiffEntryEnum e = c.elements();
            VbzuDiffEntry d;
            while ((d = e.nextEntry()) != null)
                if (d.getAttributeType() == VbzuDiffAttribute.EXISTENCE && isGrant(d.getSubObjectType())
                    && d.getNewValue() instanceof VbzuBoolDiffValue
                    && !((VbzuBoolDiffValue) d.getNewValue()).booleanValue())
                    ((oracle.sysman.vbz.vbzu.VbzuBtreeEnum) e).removeCurrentElement();
        }
        return c;
    }

    private static boolean isGrant(VbzuDiffSubobject s)
    {
        return s == VbzuDiffSubobject.SYSPRIV || s == VbzuDiffSubobject.ROLE || s == VbzuDiffSubobject.OBJPRIV
            || s == VbzuDiffSubobject.COLUMNPRIV;
    }

    protected static String q(String name)
    {
        return "\"" + name + "\"";
    }

    /** The GRANT statement of one grant sub-object. */
    private String grant(VboDBAttributes.Sub s)
    {
        String to = " TO " + q(getName());
        if (s.type == VbzuDiffSubobject.SYSPRIV)
            return "GRANT " + s.getName() + to + (s.getBool(VbzuDiffAttribute.SYSPRIV_ADMIN) ? " WITH ADMIN OPTION" : "");
        if (s.type == VbzuDiffSubobject.ROLE)
            return "GRANT " + q(s.getName()) + to + (s.getBool(VbzuDiffAttribute.ROLE_ADMIN) ? " WITH ADMIN OPTION" : "");
        if (s.type == VbzuDiffSubobject.OBJPRIV)
        {
            VboyObjPriv p = VboyObjPrivList.createUseName(s.getName());
            return "GRANT " + p.privilege + " ON " + q(p.schemaName) + "." + q(p.objectName) + to
                + (s.getBool(VbzuDiffAttribute.OBJPRIV_GRANTABLE) ? " WITH GRANT OPTION" : "");
        }
        VboyColumnPriv p = VboyColumnPrivList.createUseName(s.getName());
        return "GRANT " + p.privilege + " (" + q(p.columnName) + ") ON " + q(p.schemaName) + "."
            + q(p.objectName) + to + (s.getBool(VbzuDiffAttribute.COLUMNPRIV_GRANTABLE) ? " WITH GRANT OPTION" : "");
    }

    /** The REVOKE statement of one grant sub-object. */
    private String revoke(VboDBAttributes.Sub s)
    {
        String from = " FROM " + q(getName());
        if (s.type == VbzuDiffSubobject.SYSPRIV)
            return "REVOKE " + s.getName() + from;
        if (s.type == VbzuDiffSubobject.ROLE)
            return "REVOKE " + q(s.getName()) + from;
        VboyObjPriv p = s.type == VbzuDiffSubobject.OBJPRIV ? VboyObjPrivList.createUseName(s.getName()) : null;
        if (p == null)
        {
            VboyColumnPriv c = VboyColumnPrivList.createUseName(s.getName());
            return "REVOKE " + c.privilege + " ON " + q(c.schemaName) + "." + q(c.objectName) + from;
        }
        return "REVOKE " + p.privilege + " ON " + q(p.schemaName) + "." + q(p.objectName) + from;
    }

    private String defaultRoles()
    {
        StringBuffer b = new StringBuffer();
        for (VboDBAttributes.Sub s : cur().getSubs(VbzuDiffSubobject.ROLE))
            if (s.getBool(VbzuDiffAttribute.ROLE_DEFAULT))
                b.append(b.length() == 0 ? "" : ", ").append(q(s.getName()));
        return "ALTER USER " + q(getName()) + " DEFAULT ROLE " + (b.length() == 0 ? "NONE" : b.toString());
    }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        if (options != DEFAULT_ROLES_ONLY)
            v.addElement(createGrantee());
        if (options == 0)
            for (VboDBAttributes.Sub s : cur().subs.values())
                if (isGrant(s.type))
                    v.addElement(grant(s));
        if (options != GRANTEE_ONLY && "USER".equals(kind()) && !cur().getSubs(VbzuDiffSubobject.ROLE).isEmpty())
            v.addElement(defaultRoles());
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        if (options != DEFAULT_ROLES_ONLY)
            v.addAll(alterGrantee(changes));
        boolean roles = false;
        for (VbzuDiffEntry e : entries(changes))
        {
            if (!isGrant(e.getSubObjectType()))
                continue;
            if (e.getAttributeType() == VbzuDiffAttribute.ROLE_DEFAULT)
            {
                roles = true;
                continue;
            }
            if (options != 0)
                continue;
            VboDBAttributes.Sub now = cur().getSub(e.getSubObjectType(), e.getSubObjectIdName());
            VboDBAttributes.Sub was = orig().getSub(e.getSubObjectType(), e.getSubObjectIdName());
            if (now == null && was != null && e.getAttributeType() == VbzuDiffAttribute.EXISTENCE)
                v.addElement(revoke(was));
            else if (now != null && !v.contains(grant(now)))
            {
                if (was != null)
                    v.addElement(revoke(was));
                v.addElement(grant(now));
            }
        }
        if (roles && options != GRANTEE_ONLY && "USER".equals(kind()))
            v.addElement(defaultRoles());
        return v;
    }

    protected String getDropSQL()
    {
        return "DROP " + kind() + " " + q(getName()) + ("USER".equals(kind()) ? " CASCADE" : "");
    }

    protected List<VboDBAttributes.Sub> subs(VbzuDiffSubobject type)
    {
        return cur().getSubs(type);
    }
}
