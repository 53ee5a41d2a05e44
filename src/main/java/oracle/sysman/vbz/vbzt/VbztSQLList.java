/*
 * Gathers every named SQL statement the deployment code runs, registering each one under a key
 * through addSQLItem in the constructor. One shared instance is held in sqlList. The statements
 * read the vbz$ repository tables, dictionary views, parameters and tablespace details, and call
 * DBMS_STATS and DBMS_REDEFINITION. Two kinds of placeholder appear: "?" is a JDBC bind variable,
 * while "%s" is not valid SQL. Text must be substituted for each %s before the statement is
 * prepared.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vdb.VdbSQLList;

/**This class contains the list of SQL strings used by Vbz.
 */
public class VbztSQLList extends VdbSQLList
{
  /**
   * Created during class initialisation; because the constructor does the registering, any extra
   * instance builds its own full list.
   */
  public static VbztSQLList sqlList = new VbztSQLList();
  
  /**
   * Matches the table name written literally in RemoveStats and MapStatTableSchemas.
   */
  static String STATS_TABLE_NAME = "VBZ$OBJECT_STATS";
  /**
   * Concatenated into getTSInfo and getTSInfo81 as a literal second column. All three getTSInfo
   * variants therefore return four columns in the same order, and getTSInfo9i reads that column
   * from block_size.
   */
  private static final int DEFAULT_BLOCK_SIZE = -1;
  
  //===============================================
  public VbztSQLList ()
  //===============================================
  {
    // The correlated subquery keeps only the highest version_no of each object, restricted to rows
    // with flags = 0 for the change plan bound to the single parameter.
    this.addSQLItem(
      "GetDirectives",
      "select d.db_obj_id, d.def_length, n.db_obj_name, " +
      "n.db_obj_schema, n.db_obj_type from vbz$directives d, " +
      "vbz$db_obj_names n where d.cp_id = ? and d.db_obj_id = " +
      "n.db_obj_id and n.cp_id = d.cp_id and flags = 0 and " +
      "version_no = (select max(version_no) from vbz$directives " +
      "where db_obj_id = d.db_obj_id )");
      
    // The second bind caps the version. Example: if an object has versions 1, 3 and 5 and the cap
    // is 4, version 3 is returned.
    this.addSQLItem(
      "GetDirectiveVersions",
      "select d.db_obj_id, d.def_length, n.db_obj_name, " +
      "n.db_obj_schema, n.db_obj_type from vbz$directives d, " +
      "vbz$db_obj_names n where d.cp_id = ? and d.db_obj_id = " +
      "n.db_obj_id and n.cp_id = d.cp_id and flags = 0 and " +
      "version_no = (select max(version_no) from vbz$directives " +
      "where db_obj_id = d.db_obj_id and version_no <= ? )");

    this.addSQLItem(
      "GetExemplars",
      "select d.db_obj_id, d.options, d.def_length, n.db_obj_name, " +
      "n.db_obj_schema, n.db_obj_type from vbz$exemplars d, " +
      "vbz$db_obj_names n where d.cp_id = ? and d.db_obj_id = " +
      "n.db_obj_id and n.cp_id = d.cp_id and flags = 0 and " +
      "version_no = (select max(version_no) from vbz$exemplars " +
      "where db_obj_id = d.db_obj_id )");
      
    // Adds dm_predicate as a seventh column.
    this.addSQLItem(
      "GetExemplarVersions",
      "select d.db_obj_id, d.options, d.def_length, n.db_obj_name, " +
      "n.db_obj_schema, n.db_obj_type, d.dm_predicate from vbz$exemplars d, " +
      "vbz$db_obj_names n where d.cp_id = ? and d.db_obj_id = " +
      "n.db_obj_id and n.cp_id = d.cp_id and flags = 0 and " +
      "version_no = (select max(version_no) from vbz$exemplars " +
      "where db_obj_id = d.db_obj_id and version_no <= ? )");

    // Selects one exact version and puts NULL in the seventh column, so rows have the same shape
    // as GetExemplarVersions.
    this.addSQLItem(
      "GetExemplarVersionsBL",
      "select d.db_obj_id, d.options, d.def_length, n.db_obj_name, " +
      "n.db_obj_schema, n.db_obj_type, NULL from vbz$exemplars d, " +
      "vbz$db_obj_names n where d.cp_id = ? and d.db_obj_id = " +
      "n.db_obj_id and n.cp_id = d.cp_id and flags = 0 and " +
      "version_no = ?");
      
    // The six binds are, in order: deployment_id, line number, step number, line type, section and
    // the line text.
    this.addSQLItem(
      "SaveScriptLine",
      "insert into vbz$scripts ( deployment_id, script_line_no, " +
      "script_step_no, script_line_type, script_section, script_line ) values " +
      "(?,?,?,?,?,?) ");

    this.addSQLItem(
      "SaveImpactLine",
      "insert into vbz$impact_log ( deployment_id, log_line_no, " +
      "log_line ) values (?,?,?) ");

    // DECODE ranks sections ERROR 0, COMMENT 1, PROCEED 2, REVERT 3 and CLEANUP 4, with any other
    // section ranked 5. Lines are then ordered by line number within each section, so every ERROR
    // line precedes every COMMENT line whatever its number.
    this.addSQLItem(
      "GetScriptLines",
      "SELECT script_step_no, script_line_type, " +
      "script_section, script_line FROM vbz$scripts WHERE " +
      "deployment_id = ? " +
      "ORDER BY DECODE( script_section, 'ERROR', 0, 'COMMENT', 1, " +
      "'PROCEED', 2, 'REVERT', 3, 'CLEANUP', 4, 5), script_line_no ASC");

    this.addSQLItem(
      "GetPrivGrantor",
      "SELECT GRANTOR FROM SYS.DBA_TAB_PRIVS " +
      "WHERE GRANTEE = ? AND OWNER = ? AND TABLE_NAME = ? AND " +
      "PRIVILEGE = ?");

    this.addSQLItem(
      "GetColumnPrivGrantor",
      "SELECT GRANTOR FROM SYS.DBA_COL_PRIVS " +
      "WHERE GRANTEE = ? AND OWNER = ? AND TABLE_NAME = ? AND " +
      "PRIVILEGE = ? AND COLUMN_NAME = ?");

    // Joins the plan to its version row, matched on the plan's latest version number.
    this.addSQLItem(
      "GetPlanNameAndDate",
      "SELECT cp_name, last_mod_date, cp_user_name FROM vbz$change_plans, vbz$version " +
      "WHERE cp_id = ? AND cp_id = ocm_rep_obj_id AND cp_latest_version_no = version_no ");
      
    this.addSQLItem(
      "FindSQLObject",
      "select count(*) from sys.dba_objects where " +
      "object_name = ? and owner = ? and object_type = ?");
    
    // Takes four binds, name and owner twice. Clusters, indexes, triggers and database links are
    // excluded. Because UNION drops duplicates, a name found in both sources counts once.
    this.addSQLItem(
      "FindSQLObjectSharedNamespace",
      "select count(*) from (select object_name from sys.dba_objects where " +
      "object_name = ? and owner = ? and object_type not in " +
      "('CLUSTER', 'INDEX', 'TRIGGER', 'DATABASE LINK') " +
      "UNION select name from sys.dba_snapshots where " +
      "name = ? and owner = ? )");

    // The decode() function below translates the constraint type:
    // V and O both map to 17, all others to 13
    this.addSQLItem(
      "FindConstraint",
    "select table_name, decode( constraint_type, 'V', " + 
      "17, 'O', " + 
      "17, " +
      "13) from dba_constraints where " +
      "owner = ? and constraint_name = ?");

    // Both the table and the column are inserted as text through %s; only the value is bound.
    this.addSQLItem(
      "FindNonSchemaObject",
      "select count(*) from %s where %s = ?");

    this.addSQLItem(
      "GetObjectType",
      "SELECT o.object_type FROM sys.dba_objects o WHERE " +
      "o.owner = ? AND o.object_name = ? AND o.subobject_name IS NULL");

    this.addSQLItem(
      "GetSYSDATE",
      "select sysdate from dual");

    // The %s must be a parenthesised list of column names; "unique" collapses an index that
    // matches on several columns to one row.
    this.addSQLItem(
      "GetIndexFromColList",
      "select unique index_owner, index_name from " +
      "dba_ind_columns " +
      "where table_owner = ? and table_name = ? and column_name in %s ");

    // The %s is the required column count, so only indexes with exactly that many columns are
    // returned.
    this.addSQLItem(
      "GetIndexWithNumCols",
      "select a.owner, a.index_name from dba_indexes a " +
      "where a.table_owner = ? and a.table_name = ? and " +
      "%s = (select count(*) from dba_ind_columns " +
      "where index_name = a.index_name and index_owner = a.owner )");
      
    // Columns are matched as "NAME-POSITION" strings (for example EMPNO-1), so the %s list must
    // use that form for a column to count.
    this.addSQLItem(
      "GetNumIndexColsThatMatch",
      "select count(*) from dba_ind_columns a " +
      "where a.index_owner = ? and a.index_name = ? and " +
      "(column_name || '-' || column_position) in  %s");

    // Four binds: owner and table for the outer query, then owner and table again for the
    // subquery.
    this.addSQLItem(
      "GetUPConstraintWithNumCols",
      "select a.constraint_name from dba_constraints a " +
      "where a.owner = ? and a.table_name = ? and " +
      "a.constraint_type in ('U', 'P') and " +
      "%s = (select count(*) from dba_cons_columns " +
      "where owner = ? and table_name = ? and " +
      "a.constraint_name = constraint_name)");
      
    this.addSQLItem(
      "GetNumConsColsThatMatch",
      "select count(*) from dba_cons_columns a " +
      "where a.owner = ? and a.constraint_name = ? " +
      "and column_name in %s");

    // Yields a 'true' row for each segment stored in the named tablespace; no row means the
    // tablespace is empty.
    this.addSQLItem(
      "IsTablespaceEmpty",
      "select 'true' from sys.seg$ s, sys.ts$ t " +
      "where t.name = ? " +
      "and t.ts# = s.ts#");

    this.addSQLItem(
      "GetParameterVal",
      "select type, value, isdefault from v$parameter where name = ?");

    this.addSQLItem(
      "GetReferencingConstraints",
      "select b.table_name, a.constraint_name, b.constraint_name from " +
      "dba_constraints b, dba_constraints a " +
      "where b.owner = ? and b.r_owner = ? and " +
      "b.r_constraint_name = a.constraint_name and a.table_name = ? " +
      "and a.owner = b.r_owner");
      
    // Seven binds: four for the column-privilege branch (grantee, owner, table, column) and three
    // for the table-privilege branch.
    this.addSQLItem(
      "IsPrivInDB",
      "select 1 from dba_col_privs where " +
      "grantee = ? and owner = ? and table_name = ? " +
      "and column_name = ? and privilege = 'REFERENCES' " +
      "UNION " +
      "select 1 from dba_tab_privs where " +
      "grantee = ? and owner = ? and table_name = ? and " +
      "privilege = 'REFERENCES'");

    this.addSQLItem(
      "GetObjectIndex",
      "select owner, index_name from dba_indexes where table_owner = ? " +
      "and table_name = ?");

    this.addSQLItem(
      "GetBitmapIndexWithNumCols",
      "select a.owner, a.index_name from dba_indexes a " +
      "where a.table_owner = ? and a.table_name = ? and " +
      "a.index_type = 'BITMAP' and " +
      "%s = (select count(*) from dba_ind_columns " +
      "where index_name = a.index_name and index_owner = a.owner )");
      
    this.addSQLItem(
      "GetGlobalDBName",
      "select GLOBAL_NAME from GLOBAL_NAME");

    // Matches a link owned by PUBLIC or by the bound user.
    this.addSQLItem(
      "GetVisibleDBLink",
      "select owner from dba_db_links where " +
      "db_link = ? and (owner = 'PUBLIC' or owner = ?)");

      
    this.addSQLItem(
      "GetScopeSpec",
      "select db_obj_scope from vbz$db_obj_names where db_obj_id = ?");

    this.addSQLItem(
      "CheckDBAPrivs",
      "select GRANTED_ROLE from SYS.DBA_ROLE_PRIVS " +
      "where GRANTED_ROLE = 'DBA' and GRANTEE = ?");

    this.addSQLItem(
      "GetCheckConstCondition",
      "SELECT c.search_condition FROM " +
      "sys.dba_constraints c, sys.dba_cons_columns cc " +
      "WHERE c.owner = ? AND c.table_name = ? " +
      "AND c.constraint_type = 'C' " +
      "AND c.constraint_name = cc.constraint_name " +
      "AND c.owner = cc.owner " +
      "AND cc.column_name = ?");

    this.addSQLItem(
      "CheckGlobeQueryRewrite",
      "select 1 from sys.dba_sys_privs where " +
      "grantee = ? and privilege = 'GLOBAL QUERY REWRITE'");
    
    // A PL/SQL block with two binds rather than a query.
    this.addSQLItem(
      "GetCheckRedef",
      "BEGIN DBMS_REDEFINITION.CAN_REDEF_TABLE( ?, ? ); END;" );
    
    // Tablespace information queries for the different database versions
    this.addSQLItem(
      "getTSInfo",
      "SELECT 'DICTIONARY', " + DEFAULT_BLOCK_SIZE + 
      ", status, contents FROM sys.dba_tablespaces " +
      "WHERE tablespace_name = ?" );

    this.addSQLItem(
      "getTSInfo81",
      "SELECT extent_management, " + DEFAULT_BLOCK_SIZE + 
      ", status, contents FROM sys.dba_tablespaces " +
      "WHERE tablespace_name = ?" );
    
    this.addSQLItem(
      "getTSInfo9i",
      "SELECT extent_management, block_size, status, contents " +
      "FROM sys.dba_tablespaces WHERE tablespace_name = ?" );
    
    // this statement gets the NLS character set of the DB
    this.addSQLItem(
      "GetNLSCharSet",
      "SELECT value FROM sys.nls_database_parameters WHERE " +
      "parameter = 'NLS_NCHAR_CHARACTERSET'" );

    // this query gets the NLS char lengths
    this.addSQLItem(
      "GetNLSCharLength",
      "SELECT nls_charset_decl_len( ?, nls_charset_id(?) ) FROM DUAL" );

    // A PL/SQL call with two binds; the stats table name is supplied by the caller.
    this.addSQLItem(
      "CreateStatsTable",
        "BEGIN DBMS_STATS.CREATE_STAT_TABLE( ?, ? ); END;" );
    
    // Clears one statid from the stats table named in STATS_TABLE_NAME.
    this.addSQLItem(
      "RemoveStats",
      "DELETE FROM VBZ$OBJECT_STATS WHERE statid = ?" );

    this.addSQLItem(
      "ExportTableStats",
      "BEGIN DBMS_STATS.EXPORT_TABLE_STATS( ?, ?, " +
      "stattab=>?, statid=>?, statown=>? ); END;" );

    // Unlike ExportTableStats, every value is inlined as text inside quotes via %s rather than
    // bound.
    this.addSQLItem(
      "ImportTableStats",
      "BEGIN DBMS_STATS.IMPORT_TABLE_STATS( '%s', '%s', " +
      "stattab=>'%s', statid=>'%s', statown=>'%s' ); END;" );

    // Binds, in order: the new c5 value, the old c5 value, and the statid the change is limited
    // to.
    this.addSQLItem(
      "MapStatTableSchemas",
      "UPDATE VBZ$OBJECT_STATS SET c5 = ? WHERE c5 = ? AND statid = ?" );

  }
}
