// Stand-in for the business-object framework's snapshot log, named "OWNER.MASTER" after its
// master table and read from DBA_SNAPSHOT_LOGS: master (ON_SCHEMA, ON_OBJECT), whether it logs
// rowids (ROWID_SNAPSHOT) and primary keys (PK_SNAPSHOT), filter columns (FILTER_COLUMN
// sub-objects) and the tablespace of its log table. The DDL is CREATE SNAPSHOT LOG ON.
package oracle.sysman.vbo.vbol;

import java.util.List;
import java.util.Vector;

import oracle.sysman.vbo.VboDBAttributes;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbolSnapshotLogImpl extends VbolSchemaObjectImpl
{
    public VbolSnapshotLogImpl()
    {
    }

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[] r = row("SELECT L.LOG_TABLE, L.ROWIDS, L.PRIMARY_KEY, T.TABLESPACE_NAME FROM SYS.DBA_SNAPSHOT_LOGS L "
                         + "LEFT JOIN SYS.DBA_TABLES T ON T.OWNER = L.LOG_OWNER AND T.TABLE_NAME = L.LOG_TABLE "
                         + "WHERE L.LOG_OWNER = ? AND L.MASTER = ?", getSchemaName(), getObjectName());
        cur().self.set(VbzuDiffAttribute.ON_SCHEMA, getSchemaName());
        cur().self.set(VbzuDiffAttribute.ON_OBJECT, getObjectName());
        cur().self.set(VbzuDiffAttribute.ROWID_SNAPSHOT, "YES".equals(r[1]));
        cur().self.set(VbzuDiffAttribute.PK_SNAPSHOT, "YES".equals(r[2]));
        cur().self.set(VbzuDiffAttribute.TABLESPACE, r[3]);
        cur().other.put("LOG_TABLE", r[0]);
        try
        {
            String[][] c = query("SELECT COLUMN_NAME FROM SYS.DBA_SNAPSHOT_LOG_FILTER_COLS WHERE OWNER = ? "
                                 + "AND NAME = ?", getSchemaName(), getObjectName());
            for (int i = 0; i < c.length; i++)
                cur().addSub(VbzuDiffSubobject.FILTER_COLUMN, c[i][0]).set(VbzuDiffAttribute.EXISTENCE, true);
        }
        catch (VdbSQLException e)
        {
            // no filter column list in this database: the log has none
        }
    }

    public String getMasterTable() throws VboInsufficientInitException { return str(VbzuDiffAttribute.ON_OBJECT); }
    public String getOriginalMasterTable() { return orig().self.getString(VbzuDiffAttribute.ON_OBJECT); }
    public boolean getPrimaryKey() throws VboInsufficientInitException { return flag(VbzuDiffAttribute.PK_SNAPSHOT); }
    public String getTablespace() throws VboInsufficientInitException { return str(VbzuDiffAttribute.TABLESPACE); }

    public String getSchemaName()
    {
        String s = str(VbzuDiffAttribute.ON_SCHEMA);
        return s == null ? super.getSchemaName() : s;
    }

    public VbolColumn[] getFilterColumns() throws VboInsufficientInitException
    {
        List<VboDBAttributes.Sub> l = cur().getSubs(VbzuDiffSubobject.FILTER_COLUMN);
        VbolColumn[] c = new VbolColumn[l.size()];
        for (int i = 0; i < c.length; i++)
        {
            c[i] = new VbolColumn();
            c[i].name = l.get(i).getName();
        }
        return c;
    }

    /** Takes a column out of the filter columns the log records. */
    public void removeFilterColumn(String name) throws VboInsufficientInitException
    {
        cur().removeSub(VbzuDiffSubobject.FILTER_COLUMN, name);
    }

    private String master()
    {
        return q(getSchemaName()) + "." + q(str(VbzuDiffAttribute.ON_OBJECT));
    }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        StringBuffer b = new StringBuffer("CREATE SNAPSHOT LOG ON ").append(master());
        if (getTablespace() != null)
            b.append(" TABLESPACE ").append(q(getTablespace()));
        StringBuffer with = new StringBuffer();
        if (getPrimaryKey())
            with.append("PRIMARY KEY");
        if (flag(VbzuDiffAttribute.ROWID_SNAPSHOT))
            with.append(with.length() == 0 ? "" : ", ").append("ROWID");
        VbolColumn[] cols = getFilterColumns();
        if (cols.length > 0)
        {
            with.append(with.length() == 0 ? "" : ", ").append("(");
            for (int i = 0; i < cols.length; i++)
                with.append(i == 0 ? "" : ", ").append(q(cols[i].name));
            with.append(")");
        }
        if (with.length() > 0)
            b.append(" WITH ").append(with);
        Vector v = new Vector();
        v.addElement(b.toString());
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        if (!changes.isEmpty())
        {
            v.addElement(getDropSQL());
            v.addAll(getCreateSQL(options));
        }
        return v;
    }

    protected String getDropSQL()
    {
        return "DROP SNAPSHOT LOG ON " + master();
    }
}
