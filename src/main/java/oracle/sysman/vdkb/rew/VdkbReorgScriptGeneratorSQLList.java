/*
 * Registers the named SQL statements the script generator runs, in one shared instance: two look
 * up a DB_OBJ_ID in VBZ$DB_OBJ_NAMES, and the rest list the dependents of a table, index, cluster
 * or table partition from the SYS dictionary views. Each statement is stored under a key through
 * addSQLItem from VdbSQLList, and its ? markers are bound by position.
 */
package oracle.sysman.vdkb.rew;

import oracle.sysman.vdb.VdbSQLList;

public class VdkbReorgScriptGeneratorSQLList extends VdbSQLList
{

    private VdkbReorgScriptGeneratorSQLList()
    {
        // Binds CP_ID, schema, object name and type in that order; the tablespace variant below
        // drops the schema marker, leaving three.
        addSQLItem("GetDbObjIdForSchemaObject", "SELECT DB_OBJ_ID FROM VBZ$DB_OBJ_NAMES WHERE CP_ID=? AND DB_OBJ_SCHEMA=? AND DB_OBJ_NAME=? AND DB_OBJ_TYPE=?");
        addSQLItem("GetDbObjIdForTS", "SELECT DB_OBJ_ID FROM VBZ$DB_OBJ_NAMES WHERE CP_ID=? AND DB_OBJ_NAME=? AND DB_OBJ_TYPE=?");
        // Takes four markers, owner and table name twice, one pair per UNION branch; LOB and IOT -
        // TOP indexes are left out, and a partition appears as TABLE.PARTITION, so table T with
        // partition P1 yields T.P1.
        addSQLItem("DependentsOfTable80", "SELECT OWNER, INDEX_NAME NAME, 'oracle_sysman_index' OBJTYPE FROM SYS.DBA_INDEXES WHERE TABLE_OWNER=? AND TABLE_NAME=? AND INDEX_TYPE NOT IN ('LOB', 'IOT - TOP') UNION SELECT TABLE_OWNER, (TABLE_NAME || '.' || PARTITION_NAME) NAME, 'oracle_sysman_tablePartition' OBJTYPE FROM SYS.DBA_TAB_PARTITIONS WHERE TABLE_OWNER=? AND TABLE_NAME=? ORDER BY OBJTYPE, OWNER, NAME");
        // Two markers, indexes only, with no partition branch.
        addSQLItem("DependentsOfTable73", "SELECT OWNER, INDEX_NAME, 'oracle_sysman_index' FROM SYS.DBA_INDEXES WHERE TABLE_OWNER=? AND TABLE_NAME=? ORDER BY OWNER, INDEX_NAME");
        addSQLItem("DependentsOfIndex80", "SELECT INDEX_OWNER, (INDEX_NAME || '.' || PARTITION_NAME), 'oracle_sysman_indexPartition' FROM SYS.DBA_IND_PARTITIONS WHERE INDEX_OWNER=? AND INDEX_NAME=? ORDER BY INDEX_OWNER, INDEX_NAME");
        addSQLItem("DependentsOfCluster", "SELECT OWNER, INDEX_NAME, 'oracle_sysman_index' FROM SYS.DBA_INDEXES WHERE TABLE_OWNER=? AND TABLE_NAME=? AND TABLE_TYPE='CLUSTER' ORDER BY OWNER, INDEX_NAME");
        // Seven markers: owner and table three times, then the partition name. The branches return
        // non-partitioned indexes, global partitioned indexes, and the local index partitions
        // whose PARTITION_POSITION matches the named table partition, so partition P2 at position
        // 2 pairs with each local index's partition at position 2.
        addSQLItem("DependentsOfTablePartition80", "SELECT OWNER, INDEX_NAME NAME, 'oracle_sysman_index' OBJTYPE FROM SYS.DBA_INDEXES WHERE TABLE_OWNER= ? AND TABLE_NAME= ? AND INDEX_TYPE NOT IN ('LOB', 'IOT - TOP') AND PARTITIONED = 'NO' UNION SELECT A.OWNER, A.INDEX_NAME NAME, 'oracle_sysman_index' OBJTYPE FROM SYS.DBA_INDEXES A, SYS.DBA_PART_INDEXES B WHERE A.TABLE_OWNER= ? AND A.TABLE_NAME= ? AND A.INDEX_TYPE NOT IN ('LOB', 'IOT - TOP') AND A.OWNER = B.OWNER AND A.INDEX_NAME = B.INDEX_NAME AND B.LOCALITY = 'GLOBAL'  UNION SELECT B.INDEX_OWNER, B.INDEX_NAME||'.'||B.PARTITION_NAME NAME, 'oracle_sysman_indexPartition' OBJTYPE FROM SYS.DBA_INDEXES A, SYS.DBA_IND_PARTITIONS B, SYS.DBA_TAB_PARTITIONS C, SYS.DBA_PART_INDEXES D WHERE A.INDEX_TYPE NOT IN ('LOB', 'IOT - TOP') AND A.TABLE_OWNER = ? AND A.TABLE_NAME = ? AND A.TABLE_OWNER = C.TABLE_OWNER AND A.TABLE_NAME = C.TABLE_NAME AND A.OWNER = B.INDEX_OWNER AND A.INDEX_NAME = B.INDEX_NAME AND A.OWNER = D.OWNER AND A.INDEX_NAME = D.INDEX_NAME AND D.LOCALITY = 'LOCAL' AND C.PARTITION_NAME = ? AND B.PARTITION_POSITION = C.PARTITION_POSITION ORDER BY OBJTYPE, OWNER, NAME");
    }

    /**
     * The constructor is private, so this field, created when the class loads, is the only
     * instance.
     */
    public static final VdkbReorgScriptGeneratorSQLList sqlList = new VdkbReorgScriptGeneratorSQLList();

}
