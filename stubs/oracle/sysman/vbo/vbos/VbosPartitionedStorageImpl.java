// Stand-in for the business-object framework's base of objects that may be partitioned (tables,
// indexes): the partitions are PARTITION sub-objects, in position order, each with its high
// values and its own tablespace and storage.
package oracle.sysman.vbo.vbos;

import java.util.List;

import oracle.sysman.vbo.VboDBAttributes;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public abstract class VbosPartitionedStorageImpl extends VbosStorageImpl
{
    private boolean m_unpartitioned;
    private short m_partitionsCompareFlag;
    /** Partitions whose storage clause leaves the extent sizes out. */
    private final java.util.Set<String> m_noExtents = new java.util.HashSet<String>();

    /**
     * Reads the partitions: rows of PARTITION_NAME, HIGH_VALUE, PARTITION_POSITION, then the
     * storage columns from TABLESPACE_NAME on (see readStorage).
     */
    void readPartitions(String[][] rows)
    {
        for (int i = 0; i < rows.length; i++)
        {
            VboDBAttributes.Sub p = cur().addSub(VbzuDiffSubobject.PARTITION, rows[i][0]);
            p.set(VbzuDiffAttribute.PARTITION_HIGHVALUES, text(rows[i][1]));
            p.set(VbzuDiffAttribute.POSITION, number(rows[i][2]));
            readStorage(p, rows[i], 3);
        }
    }

    /** The partition key columns, in order. */
    void readPartitionColumns(String owner, String name, String objectType)
        throws VdbLostConnectionException
    {
        try
        {
            String[][] r = query("SELECT COLUMN_NAME FROM SYS.DBA_PART_KEY_COLUMNS WHERE OWNER = ? "
                                 + "AND NAME = ? AND OBJECT_TYPE = ? ORDER BY COLUMN_POSITION",
                                 owner, name, objectType);
            for (int i = 0; i < r.length; i++)
                cur().addSub(VbzuDiffSubobject.PARTITION_COLUMN_NAME, r[i][0])
                    .set(VbzuDiffAttribute.POSITION, i + 1);
        }
        catch (VdbSQLException e)
        {
            // a database without partition key columns has no partitioned objects
        }
    }

    /** Records how the object is partitioned (RANGE, HASH, LIST) as the dictionary says. */
    void setPartitionType(String type)
    {
        cur().other.put("PARTITIONING_TYPE", type);
    }

    /** RANGE, HASH or LIST, or NONE when the object is not partitioned. */
    public String getPartitionType()
    {
        if (!asmIsPartitioned())
            return "NONE";
        String t = cur().other.get("PARTITIONING_TYPE");
        return t == null ? "RANGE" : t.trim();
    }

    /** The tablespace of partition i's overflow segment (index-organised tables), or null. */
    public String asmGetOverflowPartitionsTablespace(int i)
    {
        return parts().get(i).getString(VbzuDiffAttribute.OVERFLOW);
    }

    public void asmSetOverflowPartitionsTablespace(int i, String tablespace)
    {
        parts().get(i).set(VbzuDiffAttribute.OVERFLOW, tablespace);
    }

    private List<VboDBAttributes.Sub> parts()
    {
        return cur().getSubs(VbzuDiffSubobject.PARTITION);
    }

    public boolean asmIsPartitioned()
    {
        return !m_unpartitioned && !parts().isEmpty();
    }

    public boolean isPartitioned()
    {
        return asmIsPartitioned();
    }

    public int asmNumPartitions()
    {
        return m_unpartitioned ? 0 : parts().size();
    }

    public String asmGetPartitionsName(int i)
    {
        return parts().get(i).getName();
    }

    public String asmGetPartitionsTablespace(int i) throws VboInsufficientInitException
    {
        return parts().get(i).getString(VbzuDiffAttribute.TABLESPACE);
    }

    public void asmSetPartitionsTablespace(int i, String tablespace)
    {
        parts().get(i).set(VbzuDiffAttribute.TABLESPACE, tablespace);
    }

    public String asmGetPartitionsOriginalTablespace(int i)
    {
        VboDBAttributes.Sub p = orig().getSub(VbzuDiffSubobject.PARTITION, asmGetPartitionsName(i));
        return p == null ? null : p.getString(VbzuDiffAttribute.TABLESPACE);
    }

    /**
     * The storage clauses of partition i without TABLESPACE, which the caller (a MOVE or REBUILD
     * PARTITION) writes itself (options are not used for a single partition).
     */
    public String asmPartitionStorageClause(int i, int options)
    {
        return partitionStorageClauses(i, false);
    }

    /** The storage clauses of partition i, with its TABLESPACE clause or without. */
    private String partitionStorageClauses(int i, boolean tablespace)
    {
        VboDBAttributes.Sub p = parts().get(i);
        boolean force = !m_noExtents.contains(p.getName());
        setForceExtents(force);
        try
        {
            return tablespace ? storageClauses(p) : blockClauses(p);
        }
        finally
        {
            setForceExtents(true);
        }
    }

    /** Whether partition i states its extent sizes (second flag: also for its subpartitions). */
    public void asmSetPartitionForceExtent(int i, boolean force, boolean subpartitions)
    {
        if (force)
            m_noExtents.remove(asmGetPartitionsName(i));
        else
            m_noExtents.add(asmGetPartitionsName(i));
    }

    public void asmClearAllPartitionsForceExtent()
    {
        for (VboDBAttributes.Sub p : parts())
            m_noExtents.add(p.getName());
    }

    public void asmSetForceExtentClauses(boolean force)
    {
        setForceExtents(force);
        if (force)
            m_noExtents.clear();
    }

    /** Treats the object as not partitioned (its DDL leaves the partitions out). */
    public void asmSetUnpartitioned(boolean unpartitioned)
    {
        m_unpartitioned = unpartitioned;
    }

    public boolean isLocalIndex() throws VboInsufficientInitException
    {
        return false;
    }

    public boolean isPartitionSupportedByDB()
    {
        try
        {
            return compareDBVersionTo("8.0") >= 0;
        }
        catch (VdbSQLException | VdbLostConnectionException e)
        {
            return false;
        }
    }

    /** How partitions are compared (0: leave them out of the comparison). */
    public void setPartitionsCompareFlag(short flag)
    {
        m_partitionsCompareFlag = flag;
    }

    protected boolean comparesPartitions()
    {
        return m_partitionsCompareFlag != 0;
    }

    public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem[] getAllSimplePartItems()
    {
        List<VboDBAttributes.Sub> ps = parts();
        oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem[] items =
            new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem[ps.size()];
        for (int i = 0; i < items.length; i++)
        {
            items[i] = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem();
            items[i].partitionName = ps.get(i).getName();
            items[i].tablespace = ps.get(i).getString(VbzuDiffAttribute.TABLESPACE);
        }
        return items;
    }

    public void applyPMOPartition(VbozPMOAttributes pmo)
    {
        for (VboDBAttributes.Sub p : parts())
            applyPMO(p, pmo);
    }

    public void applyPMOPartition(int percent)
    {
        for (VboDBAttributes.Sub p : parts())
            scaleStorage(p, percent);
    }

    /** The PARTITION BY RANGE (LIST, HASH) clause of the DDL, or "" when not partitioned. */
    String partitionClause()
    {
        if (!asmIsPartitioned())
            return "";
        StringBuffer cols = new StringBuffer();
        for (VboDBAttributes.Sub c : cur().getSubs(VbzuDiffSubobject.PARTITION_COLUMN_NAME))
            cols.append(cols.length() == 0 ? "" : ", ").append(q(c.getName()));
        return " PARTITION BY " + getPartitionType() + " (" + cols + ")" + partitionList(true);
    }

    /** The list of partitions with their storage, and their bounds when values is true. */
    String partitionList(boolean values)
    {
        String type = getPartitionType();
        StringBuffer b = new StringBuffer(" (");
        List<VboDBAttributes.Sub> ps = parts();
        for (int i = 0; i < ps.size(); i++)
        {
            VboDBAttributes.Sub p = ps.get(i);
            b.append(i == 0 ? "" : ", ").append("PARTITION ").append(q(p.getName()));
            String high = p.getString(VbzuDiffAttribute.PARTITION_HIGHVALUES);
            if (values && high != null && !type.equals("HASH"))
                b.append(type.equals("LIST") ? " VALUES (" : " VALUES LESS THAN (").append(high).append(")");
            b.append(partitionStorageClauses(i, true));
        }
        return b.append(")").toString();
    }
}
