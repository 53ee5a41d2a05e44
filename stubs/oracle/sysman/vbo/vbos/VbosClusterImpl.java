// Stand-in for the business-object framework's cluster, read from DBA_CLUSTERS and
// DBA_CLU_COLUMNS: an index cluster (INDEX) or a hash cluster (HASH_KEYS), its key size (SIZE),
// storage, and its key columns as COLUMN sub-objects. The DDL is CREATE CLUSTER.
package oracle.sysman.vbo.vbos;

import java.util.List;
import java.util.Vector;

import oracle.sysman.vbo.VboDBAttributes;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;

public class VbosClusterImpl extends VbosStorageImpl
{
    private short m_columnsCompareFlag;

    public VbosClusterImpl()
    {
    }

    protected String kind()
    {
        return "CLUSTER";
    }

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String owner = getSchemaName(), name = getObjectName();
        String[] r = row("SELECT TABLESPACE_NAME, PCT_FREE, PCT_USED, INI_TRANS, MAX_TRANS, INITIAL_EXTENT, "
                         + "NEXT_EXTENT, MIN_EXTENTS, MAX_EXTENTS, PCT_INCREASE, NULL, NULL, NULL, "
                         + "CLUSTER_TYPE, HASHKEYS, CACHE, KEY_SIZE FROM SYS.DBA_CLUSTERS "
                         + "WHERE OWNER = ? AND CLUSTER_NAME = ?", owner, name);
        readStorage(cur().self, r, 0);
        cur().self.set(VbzuDiffAttribute.INDEX, !"HASH".equals(r[13]));
        cur().self.set(VbzuDiffAttribute.HASH_KEYS, number(r[14]));
        cur().self.set(VbzuDiffAttribute.CACHE, yes(r[15]));
        cur().self.set(VbzuDiffAttribute.SIZE, number(r[16]));
        String[][] c = query("SELECT C.CLU_COLUMN_NAME, T.DATA_TYPE, T.DATA_LENGTH, T.DATA_PRECISION, "
                             + "T.DATA_SCALE FROM SYS.DBA_CLU_COLUMNS C, SYS.DBA_TAB_COLUMNS T "
                             + "WHERE C.OWNER = ? AND C.CLUSTER_NAME = ? AND T.OWNER = C.OWNER "
                             + "AND T.TABLE_NAME = C.TABLE_NAME AND T.COLUMN_NAME = C.TAB_COLUMN_NAME",
                             owner, name);
        for (int i = 0; i < c.length; i++)
        {
            if (cur().getSub(VbzuDiffSubobject.COLUMN, c[i][0]) != null)
                continue;
            boolean number = "NUMBER".equals(c[i][1]);
            cur().addSub(VbzuDiffSubobject.COLUMN, c[i][0])
                .set(VbzuDiffAttribute.POSITION, i + 1)
                .set(VbzuDiffAttribute.COLUMN_DATATYPE, new VbzuDatatypeDiffValue(
                    VxxDatatypeConstants.typeNameToIndex(c[i][1]),
                    toInt(number ? c[i][3] : c[i][2], 0), number ? toInt(c[i][4], 0) : 0, null));
        }
    }

    public boolean isHashCluster()
    {
        return !flag(VbzuDiffAttribute.INDEX);
    }

    private static VbosClusterColumnList columns(VboDBAttributes a)
    {
        VbosClusterColumnList l = new VbosClusterColumnList();
        List<VboDBAttributes.Sub> subs = a.getSubs(VbzuDiffSubobject.COLUMN);
        for (int i = 0; i < subs.size(); i++)
        {
            VbosClusterColumn c = new VbosClusterColumn();
            c.name = subs.get(i).getName();
            c.ordinal = (short) (i + 1);
            VbzuDiffValue v = subs.get(i).values.get(VbzuDiffAttribute.COLUMN_DATATYPE);
            if (v instanceof VbzuDatatypeDiffValue)
            {
                VbzuDatatypeDiffValue d = (VbzuDatatypeDiffValue) v;
                c.datatype = VxxDatatypeConstants.typeIndexToName(d.datatype());
                c.length = (short) d.length();
                c.precision = (short) d.scale();
                c.lengthUnit = d.lengthUnit();
            }
            l.addElement(c);
        }
        return l;
    }

    public VbosClusterColumnList getCurrentColumns()
    {
        return columns(cur());
    }

    public VbosClusterColumnList getOriginalClusterColumnList()
    {
        return columns(orig());
    }

    public void setColumnsCompareFlag(short flag)
    {
        m_columnsCompareFlag = flag;
    }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        StringBuffer b = new StringBuffer("CREATE CLUSTER ").append(qname()).append(" (");
        VbosClusterColumnList cols = getCurrentColumns();
        for (int i = 0; i < cols.size(); i++)
        {
            VbosClusterColumn c = cols.elementAt(i);
            VbosTabColumn t = new VbosTabColumn();
            t.datatype = c.datatype;
            t.length = c.length;
            t.precision = c.precision;
            t.lengthUnit = c.lengthUnit;
            b.append(i == 0 ? "" : ", ").append(q(c.name)).append(" ")
             .append(VbosTabColumnList.datatypeDesc(t, getSession()));
        }
        b.append(")");
        if (num(VbzuDiffAttribute.SIZE, 0) > 0)
            b.append(" SIZE ").append(num(VbzuDiffAttribute.SIZE, 0));
        if (isHashCluster() && num(VbzuDiffAttribute.HASH_KEYS, 0) > 0)
            b.append(" HASHKEYS ").append(num(VbzuDiffAttribute.HASH_KEYS, 0));
        b.append(storageClause());
        if (flag(VbzuDiffAttribute.CACHE))
            b.append(" CACHE");
        Vector v = new Vector();
        v.addElement(b.toString());
        if (!isHashCluster())
            v.addElement("CREATE INDEX " + q(getSchemaName()) + "." + q(getObjectName() + "_IDX")
                         + " ON CLUSTER " + qname());
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        java.util.Set<VbzuDiffAttribute> storage = new java.util.HashSet<VbzuDiffAttribute>();
        for (oracle.sysman.vbz.vbzu.VbzuDiffEntry e : entries(changes))
            if (e.getSubObjectType() == VbzuDiffSubobject.NONE)
                storage.add(e.getAttributeType());
        String s = alterStorageClauses(cur().self, storage);
        if (s.length() > 0)
            v.addElement("ALTER CLUSTER " + qname() + s);
        return v;
    }
}
