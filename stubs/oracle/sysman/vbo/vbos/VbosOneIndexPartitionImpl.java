// Stand-in for the business-object framework's single index partition, read from
// DBA_IND_PARTITIONS.
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbosOneIndexPartitionImpl extends VbosOnePartitionImpl
{
    private VbosAnalyzeIndexStats m_statistics = new VbosAnalyzeIndexStats();

    public VbosOneIndexPartitionImpl()
    {
    }

    protected String kind()
    {
        return "INDEX PARTITION";
    }

    protected String ownerKind()
    {
        return "INDEX";
    }

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[] r = row("SELECT TABLESPACE_NAME, PCT_FREE, NULL, INI_TRANS, MAX_TRANS, INITIAL_EXTENT, "
                         + "NEXT_EXTENT, MIN_EXTENT, MAX_EXTENT, PCT_INCREASE, NULL, NULL, NULL, HIGH_VALUE, "
                         + "PARTITION_POSITION FROM SYS.DBA_IND_PARTITIONS WHERE INDEX_OWNER = ? "
                         + "AND INDEX_NAME = ? AND PARTITION_NAME = ?",
                         getSchemaName(), getPartitionedObjectName(), getObjectName());
        readStorage(cur().self, r, 0);
        cur().self.set(VbzuDiffAttribute.PARTITION_HIGHVALUES, text(r[13]));
        cur().self.set(VbzuDiffAttribute.POSITION, number(r[14]));
        String[] st = optionalRow("SELECT LEAF_BLOCKS, LAST_ANALYZED FROM SYS.DBA_IND_PARTITIONS WHERE INDEX_OWNER = ? "
                                  + "AND INDEX_NAME = ? AND PARTITION_NAME = ?",
                                  getSchemaName(), getPartitionedObjectName(), getObjectName());
        m_statistics = new VbosAnalyzeIndexStats();
        if (st != null)
        {
            m_statistics.leaf_blocks = trim(st[0]);
            m_statistics.last_analyzed = trim(st[1]);
        }
    }

    protected String tableName()
    {
        try
        {
            String[][] r = query("SELECT TABLE_NAME FROM SYS.DBA_INDEXES WHERE OWNER = ? AND INDEX_NAME = ?",
                                 getSchemaName(), getPartitionedObjectName());
            return r.length > 0 ? r[0][0] : getPartitionedObjectName();
        }
        catch (VdbSQLException | VdbLostConnectionException e)
        {
            return getPartitionedObjectName();
        }
    }

    public VbosAnalyzeIndexStats getIndexStatistics()
    {
        return m_statistics;
    }
}
