// Stand-in for the business-object framework's snapshot (materialized view), read from
// DBA_SNAPSHOTS: its master (MASTER_OWNER, MASTER, DBLINK), query (QUERY_TEXT), refresh
// (REFRESH_TYPE, REFRESH_MODE, START_DATE, NEXT_DATE, refresh group), whether it is updatable and
// its storage (TABLESPACE, SNAPSHOT_INDEX_TS, rollback segments). The DDL is CREATE SNAPSHOT.
// A snapshot is a schema object like a table (its base is the schema-object base of vbos), unlike
// the snapshot logs and refresh groups.
package oracle.sysman.vbo.vbol;

import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbolOneSnapshotItemImpl extends oracle.sysman.vbo.vbos.VbosSchemaObjectImpl
{
    public VbolOneSnapshotItemImpl()
    {
    }

    protected String kind()
    {
        return "SNAPSHOT";
    }

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[] r = row("SELECT S.MASTER_OWNER, S.MASTER, S.MASTER_LINK, S.UPDATABLE, S.REFRESH_METHOD, S.TYPE, "
                         + "S.START_WITH, S.NEXT, S.QUERY, S.REFRESH_GROUP, T.TABLESPACE_NAME "
                         + "FROM SYS.DBA_SNAPSHOTS S LEFT JOIN SYS.DBA_TABLES T ON T.OWNER = S.OWNER "
                         + "AND T.TABLE_NAME = S.TABLE_NAME WHERE S.OWNER = ? AND S.NAME = ?",
                         getSchemaName(), getObjectName());
        cur().self.set(VbzuDiffAttribute.ON_SCHEMA, r[0]);
        cur().self.set(VbzuDiffAttribute.ON_OBJECT, r[1]);
        cur().self.set(VbzuDiffAttribute.DBLINK, r[2]);
        cur().self.set(VbzuDiffAttribute.UPDATEABLE, "YES".equals(r[3]));
        cur().self.set(VbzuDiffAttribute.REFRESH_MODE, r[4]);
        cur().self.set(VbzuDiffAttribute.REFRESH_TYPE, r[5]);
        cur().self.set(VbzuDiffAttribute.START_DATE, r[6]);
        cur().self.set(VbzuDiffAttribute.NEXT_DATE, r[7]);
        cur().self.set(VbzuDiffAttribute.QUERY_TEXT, r[8]);
        cur().self.set(VbzuDiffAttribute.TABLESPACE, r[10]);
        if (r[9] != null)
        {
            String[][] g = query("SELECT RNAME, ROLLBACK_SEG FROM SYS.DBA_REFRESH WHERE REFGROUP = ?", r[9]);
            if (g.length > 0)
            {
                cur().other.put("REFRESH_GROUP", g[0][0]);
                cur().self.set(VbzuDiffAttribute.SNAPSHOT_LOCAL_RBS, g[0][1]);
            }
        }
    }

    public String getMasterOwner() { return str(VbzuDiffAttribute.ON_SCHEMA); }
    public String getMasterTable() throws VboInsufficientInitException { return str(VbzuDiffAttribute.ON_OBJECT); }
    public String getLinkName() { return str(VbzuDiffAttribute.DBLINK); }
    public boolean getUpdateable() { return flag(VbzuDiffAttribute.UPDATEABLE); }
    /** FAST, COMPLETE or FORCE. */
    public String getRefreshType() { return str(VbzuDiffAttribute.REFRESH_TYPE); }
    public String getStartDate() { return str(VbzuDiffAttribute.START_DATE); }
    public String getNextDate() { return str(VbzuDiffAttribute.NEXT_DATE); }
    public String getTablespace() { return str(VbzuDiffAttribute.TABLESPACE); }
    public String getIndexTableSpace() { return str(VbzuDiffAttribute.SNAPSHOT_INDEX_TS); }
    public String getLocalRollbackSegment() throws VboInsufficientInitException { return str(VbzuDiffAttribute.SNAPSHOT_LOCAL_RBS); }
    public String getMasterRollbackSegment() { return str(VbzuDiffAttribute.SNAPSHOT_MASTER_RBS); }

    /** The name of the refresh group the snapshot refreshes with, or null. */
    public String getRefreshGroup()
    {
        return cur().other.get("REFRESH_GROUP");
    }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        StringBuffer b = new StringBuffer("CREATE SNAPSHOT ").append(qname());
        if (getTablespace() != null)
            b.append(" TABLESPACE ").append(q(getTablespace()));
        if (getRefreshType() != null)
            b.append(" REFRESH ").append(getRefreshType());
        if (getStartDate() != null)
            b.append(" START WITH ").append(getStartDate());
        if (getNextDate() != null)
            b.append(" NEXT ").append(getNextDate());
        if (getUpdateable())
            b.append(" FOR UPDATE");
        b.append(" AS ").append(str(VbzuDiffAttribute.QUERY_TEXT));
        Vector v = new Vector();
        v.addElement(b.toString());
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        if (changes.getScalarAttribute(VbzuDiffAttribute.QUERY_TEXT) != null
            || changes.getScalarAttribute(VbzuDiffAttribute.UPDATEABLE) != null)
        {
            v.addElement(getDropSQL());
            v.addAll(getCreateSQL(options));
        }
        else if (!changes.isEmpty())
            v.addElement("ALTER SNAPSHOT " + qname() + " REFRESH " + getRefreshType()
                         + (getNextDate() == null ? "" : " NEXT " + getNextDate()));
        return v;
    }

}
