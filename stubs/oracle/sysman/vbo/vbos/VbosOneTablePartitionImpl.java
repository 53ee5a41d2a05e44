// Stand-in for the business-object framework's single table partition, read from
// DBA_TAB_PARTITIONS.
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbosOneTablePartitionImpl extends VbosOnePartitionImpl
{
    private VbosAnalyzeTableStats m_statistics = new VbosAnalyzeTableStats();

    public VbosOneTablePartitionImpl()
    {
    }

    protected String kind()
    {
        return "TABLE PARTITION";
    }

    protected String ownerKind()
    {
        return "TABLE";
    }

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[] r = row("SELECT TABLESPACE_NAME, PCT_FREE, PCT_USED, INI_TRANS, MAX_TRANS, INITIAL_EXTENT, "
                         + "NEXT_EXTENT, MIN_EXTENT, MAX_EXTENT, PCT_INCREASE, NULL, NULL, NULL, HIGH_VALUE, "
                         + "PARTITION_POSITION FROM SYS.DBA_TAB_PARTITIONS WHERE TABLE_OWNER = ? "
                         + "AND TABLE_NAME = ? AND PARTITION_NAME = ?",
                         getSchemaName(), getPartitionedObjectName(), getObjectName());
        readStorage(cur().self, r, 0);
        cur().self.set(VbzuDiffAttribute.PARTITION_HIGHVALUES, text(r[13]));
        cur().self.set(VbzuDiffAttribute.POSITION, number(r[14]));
        String[] st = optionalRow("SELECT NUM_ROWS, AVG_ROW_LEN, LAST_ANALYZED FROM SYS.DBA_TAB_PARTITIONS "
                                  + "WHERE TABLE_OWNER = ? AND TABLE_NAME = ? AND PARTITION_NAME = ?",
                                  getSchemaName(), getPartitionedObjectName(), getObjectName());
        m_statistics = new VbosAnalyzeTableStats();
        if (st != null)
        {
            m_statistics.num_rows = trim(st[0]);
            m_statistics.avg_row_len = trim(st[1]);
            m_statistics.last_analyzed = trim(st[2]);
        }
    }

    /** A partition of an index-organized table. */
    public boolean isIOT()
    {
        try
        {
            String[][] r = query("SELECT IOT_TYPE FROM SYS.DBA_TABLES WHERE OWNER = ? AND TABLE_NAME = ?",
                                 getSchemaName(), getPartitionedObjectName());
            return r.length > 0 && r[0][0] != null;
        }
        catch (VdbSQLException | VdbLostConnectionException e)
        {
            return false;
        }
    }

    public VbosAnalyzeTableStats getTableStatistics()
    {
        return m_statistics;
    }
}
