/*
 * Registers, when constructed, the named SQL statements the reorganization screens look up:
 * tablespace and schema lists plus per-owner names of clusters, tables, indexes and their
 * partitions. Each addSQLItem call pairs a lookup name with query text held by the inherited list.
 * A '?' is a positional bind parameter: the owner comes first, and in the last two queries the
 * table or index name comes second.
 */
package oracle.sysman.vdkt.rew;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Named SQL statements used for reorganization.
 */

public class VdktReorgSQLList extends VdbSQLList
{

  public VdktReorgSQLList ()
  {
    // The inherited set-up runs before any item is added.
    super ();

    addSQLItem ("GetTablespaceNames", "SELECT TABLESPACE_NAME " +
            "FROM SYS.DBA_TABLESPACES " +
            "ORDER BY 1");

    // Scratch candidates are online, permanent and not SYSTEM.
    addSQLItem ("GetScratchTablespaceNames",
                "SELECT TABLESPACE_NAME " +
                "FROM SYS.DBA_TABLESPACES " +
                "WHERE STATUS='ONLINE' AND CONTENTS='PERMANENT' AND TABLESPACE_NAME<>'SYSTEM' " +
                "ORDER BY 1");


    // Distinct owners of at least one object, with each user's number as the second column.
    addSQLItem ("GetSchemaNames",
                "SELECT DISTINCT(U.NAME),U.USER# FROM SYS.OBJ$ O, SYS.USER$ U " +
                "WHERE O.OWNER#=U.USER# " +
                "ORDER BY 1");

    addSQLItem ("GetClusterNames",
                "SELECT CLUSTER_NAME FROM SYS.DBA_CLUSTERS" +
                " WHERE OWNER=?" +
                " ORDER BY 1");

    // Keeps ordinary tables (null IOT_TYPE) and index-organized tables, dropping nested tables and
    // any other IOT_TYPE value.
    addSQLItem ("GetAllTableNames",
                "SELECT TABLE_NAME, IOT_TYPE " +
                "FROM SYS.DBA_ALL_TABLES " +
                "WHERE OWNER=? " +
                "AND NESTED<>'YES' " +
                "AND (IOT_TYPE='IOT' OR IOT_TYPE IS NULL) " +
                "ORDER BY 1");

    addSQLItem ("GetTableNames80",
                "SELECT TABLE_NAME, IOT_TYPE " +
                "FROM SYS.DBA_TABLES " +
                "WHERE OWNER=? " +
                "AND (IOT_TYPE='IOT' OR IOT_TYPE IS NULL) " +
                "ORDER BY 1");


    addSQLItem ("GetTableNames73",
                "SELECT TABLE_NAME " +
                "FROM SYS.DBA_TABLES " +
                "WHERE OWNER=? " +
                "ORDER BY 1");

    // Leaves out LOB indexes and the 'IOT - TOP' index type.
    addSQLItem ("GetIndexNames80",
                "SELECT INDEX_NAME " +
                "FROM SYS.DBA_INDEXES " +
                "WHERE OWNER=? " +
                "AND INDEX_TYPE NOT IN ('LOB', 'IOT - TOP') " +
                "ORDER BY 1");


    addSQLItem ("GetIndexNames73",
                "SELECT INDEX_NAME " +
                "FROM SYS.DBA_INDEXES " +
                "WHERE OWNER=? " +
                "ORDER BY 1");


      // Partition queries return one column: the table or index name and the partition name joined
      // by a period, such as EMP.P1.
      addSQLItem ("GetTablePartitionNames80",
                  "SELECT TABLE_NAME || '.' || PARTITION_NAME " +
                  "FROM SYS.DBA_TAB_PARTITIONS " +
                  "WHERE TABLE_OWNER=? " +
                  "ORDER BY 1");


      addSQLItem ("GetIndexPartitionNames80",
                  "SELECT INDEX_NAME || '.' || PARTITION_NAME " +
                  "FROM SYS.DBA_IND_PARTITIONS " +
                  "WHERE INDEX_OWNER=? " +
                  "ORDER BY 1");



      // The join limits partitions to tables whose IOT_TYPE passes the same filter as
      // GetAllTableNames.
      addSQLItem ("GetTablePartitionNames81",
                  "SELECT P.TABLE_NAME || '.' || P.PARTITION_NAME " +
                  "FROM SYS.DBA_TAB_PARTITIONS P, SYS.DBA_TABLES T " +
                  "WHERE P.TABLE_OWNER=? " +
                  "AND P.TABLE_OWNER=T.OWNER " +
                  "AND P.TABLE_NAME=T.TABLE_NAME " +
                  "AND (T.IOT_TYPE='IOT' OR T.IOT_TYPE IS NULL) " +
                  "ORDER BY 1");


      // Applies the same index-type filter as GetIndexNames80 through the join.
      addSQLItem ("GetIndexPartitionNames81",
                  "SELECT P.INDEX_NAME || '.' || P.PARTITION_NAME " +
                  "FROM SYS.DBA_IND_PARTITIONS P, SYS.DBA_INDEXES I " +
                  "WHERE P.INDEX_OWNER=? " +
                  "AND P.INDEX_OWNER=I.OWNER " +
                  "AND P.INDEX_NAME = I.INDEX_NAME " +
                  "AND I.INDEX_TYPE NOT IN ('LOB', 'IOT - TOP') " +
                  "ORDER BY 1");

    // Two binds, owner then table name; this query and the next read the views without the SYS
    // prefix.
    addSQLItem ("GetPartitionNamesOfTable",
                "SELECT TABLE_NAME || '.' || PARTITION_NAME " +
                "FROM DBA_TAB_PARTITIONS " +
                "WHERE TABLE_OWNER = ? AND TABLE_NAME = ?");

    addSQLItem ("GetPartitionNamesOfIndex",
                "SELECT INDEX_NAME || '.' || PARTITION_NAME " +
                "FROM DBA_IND_PARTITIONS " +
                "WHERE INDEX_OWNER = ? AND INDEX_NAME = ?");

  }
}
