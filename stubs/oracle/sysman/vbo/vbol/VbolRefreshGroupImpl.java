// Stand-in for the business-object framework's refresh group, named "OWNER.NAME" and read from
// DBA_REFRESH (its member snapshots from DBA_SNAPSHOTS): next date and interval, rollback segment
// (REFGROUP_RBS), IMPLICIT_DESTROY, PUSH_DEFERRED, REFRESH_AFTER_ERRS, and the members as
// SNAPSHOT sub-objects named "SCHEMA.NAME". Its DDL is the calls of the database's refresh
// package (MAKE, CHANGE, ADD, SUBTRACT, DESTROY).
package oracle.sysman.vbo.vbol;

import java.util.List;
import java.util.Vector;

import oracle.sysman.vbo.VboDBAttributes;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbolRefreshGroupImpl extends VbolSchemaObjectImpl
{
    public VbolRefreshGroupImpl()
    {
    }

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[] r = row("SELECT REFGROUP, IMPLICIT_DESTROY, PUSH_DEFERRED_RPC, REFRESH_AFTER_ERRORS, "
                         + "ROLLBACK_SEG, NEXT_DATE FROM SYS.DBA_REFRESH WHERE ROWNER = ? AND RNAME = ?",
                         getSchemaName(), getObjectName());
        cur().self.set(VbzuDiffAttribute.IMPLICIT_DESTROY, "Y".equals(r[1]));
        cur().self.set(VbzuDiffAttribute.PUSH_DEFERRED, "Y".equals(r[2]));
        cur().self.set(VbzuDiffAttribute.REFRESH_AFTER_ERRS, "Y".equals(r[3]));
        cur().self.set(VbzuDiffAttribute.REFGROUP_RBS, r[4]);
        cur().self.set(VbzuDiffAttribute.NEXT_DATE, r[5]);
        String[][] s = query("SELECT OWNER, NAME FROM SYS.DBA_SNAPSHOTS WHERE REFRESH_GROUP = ? ORDER BY OWNER, NAME",
                             r[0]);
        for (int i = 0; i < s.length; i++)
            cur().addSub(VbzuDiffSubobject.SNAPSHOT, s[i][0] + "." + s[i][1]).set(VbzuDiffAttribute.EXISTENCE, true);
    }

    public boolean getImplicitDestroy() { return flag(VbzuDiffAttribute.IMPLICIT_DESTROY); }
    public String getRollbackSegment() throws VboInsufficientInitException { return str(VbzuDiffAttribute.REFGROUP_RBS); }

    private static VbolSnapshot[] snapshots(VboDBAttributes a)
    {
        List<VboDBAttributes.Sub> l = a.getSubs(VbzuDiffSubobject.SNAPSHOT);
        VbolSnapshot[] s = new VbolSnapshot[l.size()];
        for (int i = 0; i < s.length; i++)
        {
            String n = l.get(i).getName();
            int dot = n.indexOf('.');
            s[i] = new VbolSnapshot();
            s[i].schema = dot < 0 ? null : n.substring(0, dot);
            s[i].name = n.substring(dot + 1);
        }
        return s;
    }

    public VbolSnapshot[] getSnapshots() throws VboInsufficientInitException
    {
        return snapshots(cur());
    }

    /** Makes the current values the original ones (the bits are not looked at). */
    public void setOriginalToCurrent(int flags)
    {
        saveState();
    }

    private String group()
    {
        return lit(getSchemaName() + "." + getObjectName());
    }

    private static String list(VbolSnapshot[] s)
    {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < s.length; i++)
            b.append(i == 0 ? "" : ",").append(s[i].schema == null ? "" : s[i].schema + ".").append(s[i].name);
        return lit(b.toString());
    }

    private static String bool(boolean b)
    {
        return b ? "TRUE" : "FALSE";
    }

    /** The call that makes the group, with its members when asked. */
    public Vector doCreateRefreshGroupVector(boolean withSnapshots) throws VboInsufficientInitException
    {
        String next = str(VbzuDiffAttribute.NEXT_DATE);
        Vector v = new Vector();
        v.addElement("BEGIN DBMS_REFRESH.MAKE(name => " + group() + ", list => "
                     + (withSnapshots ? list(getSnapshots()) : "''") + ", next_date => "
                     + (next == null ? "NULL" : lit(next)) + ", interval => "
                     + lit(str(VbzuDiffAttribute.INTERVAL)) + ", implicit_destroy => " + bool(getImplicitDestroy())
                     + ", rollback_seg => " + lit(getRollbackSegment()) + ", push_deferred_rpc => "
                     + bool(flag(VbzuDiffAttribute.PUSH_DEFERRED)) + ", refresh_after_errors => "
                     + bool(flag(VbzuDiffAttribute.REFRESH_AFTER_ERRS)) + "); END;");
        return v;
    }

    /**
     * The calls that add the members (DEFINITION: all of them; SHOW_SQL: those the current set
     * adds), or that take them out when remove is set; lax leaves out the members the other side
     * also has.
     */
    public Vector doSnapshotsVector(boolean remove, boolean lax, short mode)
    {
        VboDBAttributes from = mode == VboDBObjectImpl.DEFINITION ? new VboDBAttributes() : orig();
        VboDBAttributes to = cur();
        if (remove)
        {
            VboDBAttributes t = from;
            from = to;
            to = t;
        }
        Vector<VbolSnapshot> changed = new Vector<VbolSnapshot>();
        VbolSnapshot[] all = snapshots(to);
        for (int i = 0; i < all.length; i++)
        {
            String key = (all[i].schema == null ? "" : all[i].schema + ".") + all[i].name;
            if (from.getSub(VbzuDiffSubobject.SNAPSHOT, key) == null)
                changed.addElement(all[i]);
        }
        Vector v = new Vector();
        if (!changed.isEmpty())
            v.addElement("BEGIN DBMS_REFRESH." + (remove ? "SUBTRACT" : "ADD") + "(name => " + group()
                         + ", list => " + list(changed.toArray(new VbolSnapshot[changed.size()])) + "); END;");
        return v;
    }

    public Vector getPlSQLVector(short mode) throws VboInsufficientInitException
    {
        return getPlSQLVector(mode, true, true);
    }

    /** DEFINITION: the group as it is; SHOW_SQL: its changes (members added, removed, as asked). */
    public Vector getPlSQLVector(short mode, boolean add, boolean remove) throws VboInsufficientInitException
    {
        if (mode == VboDBObjectImpl.DEFINITION || isCreating())
            return doCreateRefreshGroupVector(true);
        Vector v = new Vector();
        VbzuDiffCollection changes = getModifications();
        boolean change = false;
        for (VbzuDiffEntry e : entries(changes))
            if (e.getSubObjectType() == VbzuDiffSubobject.NONE)
                change = true;
        if (change)
        {
            String next = str(VbzuDiffAttribute.NEXT_DATE);
            v.addElement("BEGIN DBMS_REFRESH.CHANGE(name => " + group() + ", next_date => "
                         + (next == null ? "NULL" : lit(next)) + ", implicit_destroy => "
                         + bool(getImplicitDestroy()) + ", rollback_seg => " + lit(getRollbackSegment())
                         + "); END;");
        }
        if (remove)
            v.addAll(doSnapshotsVector(true, false, mode));
        if (add)
            v.addAll(doSnapshotsVector(false, false, mode));
        return v;
    }

    public String getDropPlSQL()
    {
        return "BEGIN DBMS_REFRESH.DESTROY(name => " + group() + "); END;";
    }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        return doCreateRefreshGroupVector(true);
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        return changes.isEmpty() ? new Vector() : getPlSQLVector(VboDBObjectImpl.SHOW_SQL);
    }

    protected String getDropSQL()
    {
        return getDropPlSQL();
    }
}
