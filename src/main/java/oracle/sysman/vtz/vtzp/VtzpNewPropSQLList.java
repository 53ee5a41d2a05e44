/*
 * Registers, under fixed names, the SQL used to list source-database objects for the plan tree and
 * the propagules a plan already holds. Every query returns one column ordered ascending. Many mark
 * values with '%s' placeholders, quoted where they stand for an owner or schema and unquoted for
 * the plan and type values. The per-object lists use MINUS to subtract the tables, views, triggers
 * and indexes that belong to snapshots or snapshot logs, and the variants with version suffixes
 * add further exclusions. The two propagule queries read the repository tables rather than the
 * dictionary views.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.vdb.VdbSQLList;

/**
 *  The <code>VtzpNewPropSQLList</code> class holds the named SQL
 *  statements used to list database objects and plan propagules.
 */
public class VtzpNewPropSQLList extends VdbSQLList
{
    /**
     * Each addSQLItem call stores the text under the name given as its first argument.
     */
    public VtzpNewPropSQLList()
    {
        addSQLItem("GetDatafiles", "select file_name "
                + "from sys.dba_data_files"
                + " order by 1 asc");

        // distinct is needed because dba_profiles holds one row per resource limit of each
        // profile.
        addSQLItem("GetProfiles", "select distinct profile from sys.dba_profiles"
                + " order by 1 asc");

        addSQLItem("GetRoles", "select role from sys.dba_roles"
                + " order by 1 asc");

        addSQLItem("GetRollbackSegments", "select segment_name "
                + "from sys.dba_rollback_segs"
                + " order by 1 asc");

        // UNION adds the literal PUBLIC to the user names and removes duplicates before sorting.
        addSQLItem("GetUsers", "select username from sys.dba_users union "
                + "select 'PUBLIC' from dual order by 1 asc");

        addSQLItem("GetTablespaces", "select tablespace_name from sys.dba_tablespaces"
                + " order by 1 asc");

        // Lists the distinct object kinds an owner has, leaving out TYPE, plus a SNAPSHOT,
        // SNAPSHOT LOG or REFRESH GROUP row when the owner has any of those; all four '%s' take
        // the same owner.
        addSQLItem("GetTypesForSchema<80", "select distinct object_type"
                + " from sys.dba_objects where owner = '%s'"
                + " and object_type <> 'TYPE'"
                + " UNION "
                + "select distinct 'SNAPSHOT'"
                + " from sys.dba_snapshots where owner = '%s'"
                + " UNION "
                + "select distinct 'SNAPSHOT LOG'"
                + " from sys.dba_snapshot_logs where log_owner = '%s'"
                + " UNION "
                + "select distinct 'REFRESH GROUP'"
                + " from sys.dba_refresh where rowner = '%s'"
                + " order by 1 asc");

        // Same text as the entry above; only the key differs.
        addSQLItem("GetTypesForSchema>=80", "select distinct object_type"
                + " from sys.dba_objects where owner = '%s'"
                + " and object_type <> 'TYPE'"
                + " UNION "
                + "select distinct 'SNAPSHOT'"
                + " from sys.dba_snapshots where owner = '%s'"
                + " UNION "
                + "select distinct 'SNAPSHOT LOG'"
                + " from sys.dba_snapshot_logs where log_owner = '%s'"
                + " UNION "
                + "select distinct 'REFRESH GROUP'"
                + " from sys.dba_refresh where rowner = '%s'"
                + " order by 1 asc");

        // MINUS drops tables that back a snapshot, a snapshot's update log or a snapshot log
        // table, so only plain tables remain; the four '%s' all take the owner.
        addSQLItem("GetTables", "select table_name from sys.dba_tables"
                + " where owner = '%s' MINUS "
                + "( select table_name from sys.dba_snapshots"
                + " where owner = '%s'  "
                + " union  "
                + "select update_log from sys.dba_snapshots"
                + " where owner = '%s'  "
                + " union  "
                + "select log_table from sys.dba_snapshot_logs"
                + " where log_owner = '%s' )"
                + "order by 1 asc");

        // Also drops IOT overflow segments and nested tables. The explicit is-null test keeps
        // ordinary tables, because iot_type != 'IOT_OVERFLOW' is not true when iot_type is null.
        addSQLItem("GetTables80", "select table_name from sys.dba_tables"
                + " where owner = '%s' and (iot_type != 'IOT_OVERFLOW' or iot_type is null)"
                + " and nested <> 'YES'"
                + " MINUS ( select table_name from sys.dba_snapshots where owner = '%s'  "
                + " union  select update_log from sys.dba_snapshots where owner = '%s'   "
                + " union  select log_table from sys.dba_snapshot_logs where log_owner = '%s')  "
                + " order by 1 asc");

        // Removes typed views, where view_type is set, and views that are a snapshot's master view
        // or share a snapshot's name.
        addSQLItem("GetViews", "select view_name from sys.dba_views"
                + " where owner = '%s' "
                + "MINUS ( select view_name from sys.dba_views where owner = '%s' and view_type IS NOT NULL  "
                + " union  "
                + "select master_view from sys.dba_snapshots"
                + " where owner = '%s'  "
                + " union  "
                + "select name from sys.dba_snapshots"
                + " where owner = '%s' )"
                + " order by 1 asc");

        // Removes snapshot update triggers and snapshot log triggers from the owner's triggers.
        addSQLItem("GetTriggers", "select trigger_name "
                + "from sys.dba_triggers where owner"
                + " = '%s' MINUS (select update_trig "
                + "from sys.dba_snapshots where owner"
                + " = '%s'   union select log_trigger "
                + "from sys.dba_snapshot_logs "
                + "where log_owner = '%s' )"
                + "order by 1 asc");

        // Removes indexes on snapshot tables and on snapshot log tables, matched by table owner
        // and table name.
        addSQLItem("GetIndexes", "select index_name from sys.dba_indexes"
                + " where owner = '%s' MINUS "
                + "(SELECT index_name "
                + "FROM sys.dba_indexes idxs, sys.dba_snapshots snps "
                + "WHERE idxs.owner = '%s' and idxs.table_owner = snps.owner and "
                + "idxs.table_name = snps.table_name  "
                + "UNION "
                + "SELECT index_name "
                + "FROM sys.dba_indexes idxs, sys.dba_snapshot_logs ssls "
                + "WHERE idxs.owner = '%s' and idxs.table_owner = ssls.log_owner and "
                + "idxs.table_name = ssls.log_table) order by 1 asc");

        // Beyond GetIndexes it leaves out domain, function-based, IOT top and LOB indexes. Those
        // kinds are filtered out in the outer where clause, on this owner's rows.
        addSQLItem("GetIndexes80", "select index_name from sys.dba_indexes"
                + " where owner = '%s' and index_type <> 'DOMAIN' "
                + "and instr(index_type,'FUNCTION-BASED') <> 1 "
                + "and index_type <> 'IOT - TOP' and index_type <> 'LOB' MINUS "
                + "(SELECT index_name "
                + "FROM sys.dba_indexes idxs, sys.dba_snapshots snps "
                + "WHERE idxs.owner = '%s' and idxs.table_owner = snps.owner and "
                + "idxs.table_name = snps.table_name "
                + "UNION "
                + "SELECT index_name "
                + "FROM sys.dba_indexes idxs, sys.dba_snapshot_logs ssls "
                + "WHERE idxs.owner = '%s' and idxs.table_owner = ssls.log_owner and "
                + "idxs.table_name = ssls.log_table) order by 1 asc");

        // Extends GetIndexes80 by also dropping join indexes and indexes on tables whose
        // table_type is XMLTYPE; this text has four '%s', one more than GetIndexes80.
        addSQLItem("GetIndexes9i", "select index_name from sys.dba_indexes"
                + " where owner = '%s' and index_type <> 'DOMAIN' "
                + "and instr(index_type,'FUNCTION-BASED') <> 1 and join_index <> 'YES' "
                + "and index_type <> 'IOT - TOP' and index_type <> 'LOB' "
                + "MINUS "
                +    "(SELECT index_name "
                +    "FROM sys.dba_indexes idxs, sys.dba_snapshots snps "
                +    "WHERE idxs.owner = '%s' and idxs.table_owner = snps.owner and "
                +    "idxs.table_name = snps.table_name "
                +    "UNION "
                +    "SELECT index_name "
                +    "FROM sys.dba_indexes idxs, sys.dba_snapshot_logs ssls "
                +    "WHERE idxs.owner = '%s' and idxs.table_owner = ssls.log_owner and "
                +        "idxs.table_name = ssls.log_table "
                +    "UNION "
                +    "SELECT index_name "
                +    "FROM sys.dba_indexes idxs, sys.all_all_tables tbls "
                +    "WHERE idxs.owner = '%s' and idxs.owner = tbls.owner and "
                +        "idxs.table_name =tbls.table_name and tbls.table_type='XMLTYPE'"
                + ") order by 1 asc");

        addSQLItem("GetSequences", "select sequence_name "
                + "from sys.dba_sequences where "
                + "sequence_owner = '%s'"
                + " order by 1 asc");

        addSQLItem("GetClusters", "select cluster_name "
                + "from sys.dba_clusters where owner"
                + " = '%s'"
                + " order by 1 asc");

        // The procedure, function, package and package body lists differ only in the object_type
        // literal.
        addSQLItem("GetProcedures", "select object_name "
                + "from sys.dba_objects where owner"
                + " = '%s' and object_type = 'PROCEDURE' "
                + "order by 1 asc");

        addSQLItem("GetFunctions", "select object_name "
                + "from sys.dba_objects where owner"
                + " = '%s' and object_type = 'FUNCTION' "
                + "order by 1 asc");

        addSQLItem("GetPackages", "select object_name"
                + " from sys.dba_objects where owner"
                + " = '%s' and object_type = 'PACKAGE'"
                + " order by 1 asc");

        addSQLItem("GetPackageBodies", "select object_name "
                + "from sys.dba_objects where owner"
                + " = '%s' and object_type = 'PACKAGE BODY' "
                + "order by 1 asc");

        addSQLItem("GetSynonyms", "select synonym_name from sys.dba_synonyms"
                + " where owner = '%s' "
                + "order by 1 asc");

        // The outer join to javasnm keeps every synonym. A synonym with no matching long name is
        // listed by its own name, one with a match by l.longname instead, and UNION merges both
        // lists.
        addSQLItem("GetSynonyms81", "SELECT s.synonym_name FROM sys.dba_synonyms s, javasnm l"
                + " WHERE s.owner = '%s' and s.synonym_name = l.short(+) and l.longname is NULL "
                + "UNION SELECT l.longname FROM sys.dba_synonyms s, javasnm l"
                + " WHERE s.owner = '%s' and s.synonym_name = l.short(+) and l.longname is not NULL "
                + "order by 1 asc");

        addSQLItem("GetDBLinks", "select db_link from sys.dba_db_links"
                + " where owner = '%s' order by 1 asc");

        addSQLItem("GetSnapshots", "select name "
                + "from sys.dba_snapshots where owner"
                + " = '%s'"
                + " order by 1 asc");

        addSQLItem("GetSnapshotLogs", "select log_table "
                + "from sys.dba_snapshot_logs where "
                + "log_owner = '%s'"
                + " order by 1 asc");

        addSQLItem("GetRefreshGroups", "select rname "
                + "from sys.dba_refresh where rowner = "
                + "'%s'"
                + " order by 1 asc");

        // Same rows as GetUsers; the outer select only wraps the union before sorting.
        addSQLItem("GetUsersPlusPublic", "select * from (select username from sys.dba_users "
                + "UNION select 'PUBLIC' from dual) order by 1 asc");
       
        // Gives the names of objects of one type and schema that the plan holds as an exemplar or
        // directive with flags 0; the placeholders, in order, are plan id, plan id, type and
        // schema. A row counts only if its version_no is the highest for that db_obj_id across the
        // whole table, not just within the plan or flag filter.
        addSQLItem("GetSchemaPropagules", "select distinct don.db_obj_name "
                + "from vbz$db_obj_names don, "
                + "    (select db_obj_id "
                + "     from vbz$exemplars ex where ex.cp_id = %s "
                + "    and ex.flags = 0 and ex.version_no ="
                + "       (select max(version_no) from vbz$exemplars where db_obj_id = ex.db_obj_id ) "
                + "   union  "
                + "    select db_obj_id "
                + "    from vbz$directives di where di.cp_id = %s "
                + "    and di.flags = 0 and di.version_no ="
                + "       (select max(version_no) from vbz$directives where db_obj_id = di.db_obj_id ) "
                + "   )exdir "
                + " where "
                + "    don.db_obj_id = exdir.db_obj_id and "
                + "    don.db_obj_type = %s and "
                + "    don.db_obj_schema = '%s' "
                + " order by 1 asc ");
              
        // Same as GetSchemaPropagules without the schema filter, so it takes three placeholders:
        // plan id, plan id and type.
        addSQLItem("GetNonschemaPropagules", "select distinct don.db_obj_name "
                + "from vbz$db_obj_names don, "
                + "    (select db_obj_id "
                + "     from vbz$exemplars ex where ex.cp_id = %s "
                + "    and ex.flags = 0 and ex.version_no ="
                + "       (select max(version_no) from vbz$exemplars where db_obj_id = ex.db_obj_id ) "
                + "   union  "
                + "    select db_obj_id "
                + "    from vbz$directives di where di.cp_id = %s "
                + "    and di.flags = 0 and di.version_no ="
                + "       (select max(version_no) from vbz$directives where db_obj_id = di.db_obj_id ) "
                + "   )exdir "
                + " where "
                + "    don.db_obj_id = exdir.db_obj_id and "
                + "    don.db_obj_type = %s "
                + " order by 1 asc ");
  
      
    }
}
