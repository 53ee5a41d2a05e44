/*
 * Registers under string keys the SQL that stores and reads per-object definitions in
 * vbz$exemplars, their diff rows in vbz$ex_updates, and the system, role and object grants of a
 * change plan. Rows are versioned: new rows take the plan's cp_latest_version_no, and reads pick
 * the highest version_no at or below a requested version, so older versions stay readable.
 * Deletion is normally recorded by setting flags to 1, while the Remove statements delete rows
 * outright. Most values are ? binds, but entries with %s markers expect their values spliced into
 * the text, which is why string values there sit inside quotes.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vdb.VdbSQLList;

public class VbozExemplarSQLList extends VdbSQLList
{
  /**
   * Single shared instance, since the constructor is private; its statements are registered when
   * the class is initialized.
   */
  public static final VbozExemplarSQLList sqlList = new VbozExemplarSQLList();
  private VbozExemplarSQLList()
  {
    // Adds a live row: flags starts at 0, and def_length is bound separately from the definition
    // itself.
    addSQLItem("AddExemplar",
               "insert into vbz$exemplars("+
               " cp_id, db_obj_id, version_no, options, flags, def_length, definition, dm_predicate "+
               ") "+
               " values (?,?,?,?,0,?,?,?) ");
    // Inserts a row marking the object as deleted at the plan's current version, with flags 1,
    // zero length, and no definition or predicate.
    addSQLItem("AddDeletedExemplar",
               "insert into vbz$exemplars("+
               " cp_id, db_obj_id, version_no, options, flags, def_length, definition, dm_predicate "+
               ") "+
               " select ?, ?, cp_latest_version_no, 0, 1, 0, NULL, NULL from vbz$change_plans where cp_id = :1 ");
    // Marks the existing row at the plan's latest version as deleted rather than inserting a new
    // one; flags 1 is the same deleted marker that AddDeletedExemplar writes.
    addSQLItem("DeleteExemplar",
               "update vbz$exemplars set flags = 1 where db_obj_id = ? and version_no = (select cp_latest_version_no from vbz$change_plans where cp_id = ?) ");
    // Drops every version of the object at once, since no version_no condition is given.
    addSQLItem("RemoveExemplar",
               "delete from vbz$exemplars where db_obj_id = %s");
    addSQLItem("RemoveExemplarVersion",
               "delete from vbz$exemplars where db_obj_id = ? and version_no = ?");
    addSQLItem("AddSystemGrant",
               "INSERT INTO vbz$sys_priv_grants"+
               "(cp_id,privilege, grantee_obj_id,with_admin_opt, version_no) "+
               " select ?,?,?, ?, cp_latest_version_no from vbz$change_plans cp where cp.cp_id = :1");
    addSQLItem("AddRoleGrant",
               "INSERT INTO vbz$role_grants"+
               "(cp_id,role_obj_id, grantee_obj_id,with_admin_opt,default_flag, version_no) "+
               "  select ?,?,?,?,?, cp_latest_version_no from vbz$change_plans cp where cp.cp_id = :1");
    addSQLItem("AddObjectGrant",
               "INSERT INTO vbz$object_grants"+
               "(cp_id,privilege, grantee_obj_id,with_grant_opt,"+
               "                                   target_obj_id, subobject_name, grantor_obj_id, version_no) "+
               "  select ?,?,?,?,?,?,?, cp_latest_version_no from vbz$change_plans cp where cp.cp_id = :1");
    // Matches a grant across all versions of the plan; the later entries registered under the same
    // three names also require a version_no match.
    addSQLItem("RemoveSystemGrant",
               "DELETE FROM vbz$sys_priv_grants "+
               "WHERE cp_id=%s AND privilege='%s' AND grantee_obj_id=%s ");
    addSQLItem("RemoveRoleGrant",
               "DELETE FROM vbz$role_grants "+
               "WHERE cp_id=%s AND role_obj_id=%s AND grantee_obj_id=%s ");
    // nvl maps a null subobject_name on both sides to '!', so a grant with no subobject matches
    // when an empty value is spliced in, because Oracle treats '' as null.
    addSQLItem("RemoveObjectGrant",
               "DELETE FROM vbz$object_grants "+
               "WHERE cp_id=%s AND privilege='%s' AND grantee_obj_id=%s AND "+
               "      target_obj_id=%s AND nvl(subobject_name,'!')=nvl('%s','!') AND grantor_obj_id=%s ");
    addSQLItem("RemoveSystemGrant",
               "DELETE FROM vbz$sys_priv_grants "+
               "WHERE cp_id=%s AND privilege='%s' AND grantee_obj_id=%s AND version_no = %s");
    addSQLItem("RemoveRoleGrant",
               "DELETE FROM vbz$role_grants "+
               "WHERE cp_id=%s AND role_obj_id=%s AND grantee_obj_id=%s AND version_no = %s");
    addSQLItem("RemoveObjectGrant",
               "DELETE FROM vbz$object_grants "+
               "WHERE cp_id=%s AND privilege='%s' AND grantee_obj_id=%s AND "+
               "      target_obj_id=%s AND nvl(subobject_name,'!')=nvl('%s','!') AND grantor_obj_id=%s "+
               "      AND version_no = %s ");
    // Deletes a plan's system grants whose grantee no longer has any row in vbz$exemplars for that
    // plan.
    addSQLItem("GCSystemGrants",
               "DELETE FROM vbz$sys_priv_grants g WHERE cp_id=%s AND "+
               "grantee_obj_id NOT IN (SELECT db_obj_id FROM vbz$exemplars e where g.cp_id=e.cp_id) ");
    // A role grant survives while either its grantee or its role still has a row, and it goes only
    // when both are gone.
    addSQLItem("GCRoleGrants",
               "DELETE FROM vbz$role_grants g WHERE cp_id=%s AND "+
               "grantee_obj_id NOT IN (SELECT db_obj_id FROM vbz$exemplars e where g.cp_id=e.cp_id) AND "+
               "role_obj_id    not in (SELECT db_obj_id FROM vbz$exemplars e where g.cp_id=e.cp_id)");
    // Object grants are removed only when grantee, grantor and target all lack rows; a grant whose
    // target remains but whose grantee was removed is kept.
    addSQLItem("GCObjectGrants",
               "DELETE FROM vbz$object_grants g WHERE cp_id=%s AND "+
               "grantee_obj_id NOT IN (SELECT db_obj_id FROM vbz$exemplars e where g.cp_id=e.cp_id) AND "+
               "grantor_obj_id NOT IN (SELECT db_obj_id FROM vbz$exemplars e where g.cp_id=e.cp_id) AND "+
               "target_obj_id  NOT IN (SELECT db_obj_id FROM vbz$exemplars e where g.cp_id=e.cp_id)");
    // The subquery takes max(version_no) over every row of the object, so this returns the newest
    // definition regardless of version.
    addSQLItem("GetExemplarDefinition",
               "select definition from vbz$exemplars where db_obj_id = ? and "+
               "version_no = (select max(version_no) from vbz$exemplars where db_obj_id = ? )");
    // Reads the definition as of a version: with rows at versions 1, 3 and 5, asking for 4 returns
    // the version 3 row, and asking for 0 returns no row.
    addSQLItem("GetExemplarVersionDefinition",
               "select definition from vbz$exemplars where db_obj_id = ? and "+
               "version_no = (select max(version_no) from vbz$exemplars where db_obj_id = ? and version_no <= ? )");
    addSQLItem("GetPlanType", "select cp_type from vbz$change_plans where cp_id = ?");
    // cp_type=1 limits the lookup to the plan type that CreatePlanHistory records as
    // BASELINE_OBJECT_TYPE. The baseline is found by name and owner, and nvl lets a null schema
    // match a null argument.
    addSQLItem("GetExemplarDefinitionFromBaseline",
               "select cp.cp_id, e.db_obj_id, definition, e.options from vbz$exemplars e,vbz$change_plans cp, "+
               "vbz$db_obj_names n where cp_name=? and cp_user_name=? and cp_type=1 and "+
               "  n.db_obj_id=e.db_obj_id and n.cp_id=cp.cp_id and e.cp_id=cp.cp_id and "+
               "  n.db_obj_name=? and nvl(n.db_obj_schema,'!')=nvl(?,'!') and n.db_obj_type=? and "+
               "version_no = (select max(version_no) from vbz$exemplars where db_obj_id = e.db_obj_id )");
    addSQLItem("GetExemplarVersionDefinitionFromBaseline",
               "select cp.cp_id, e.db_obj_id, definition, e.options from vbz$exemplars e,vbz$change_plans cp, "+
               "vbz$db_obj_names n where cp_name=? and cp_user_name=? and cp_type=1 and "+
               "  n.db_obj_id=e.db_obj_id and n.cp_id=cp.cp_id and "+
               "  n.db_obj_name=? and nvl(n.db_obj_schema,'!')=nvl(?,'!') and n.db_obj_type=? and "+
               "version_no = (select max(version_no) from vbz$exemplars where db_obj_id = e.db_obj_id and version_no <= ? )");
    // The %s sits between the type test and the trailing and, so it must be empty or a complete
    // extra condition starting with AND. Schema, name and type are returned because one call can
    // match many objects.
    addSQLItem("ScopedGetExemplarVersionDefinitionFromBaseline",
               "select cp.cp_id, e.db_obj_id, n.db_obj_schema, n.db_obj_name, n.db_obj_type, "+
               "definition, options from vbz$exemplars e,vbz$change_plans cp, vbz$db_obj_names n "+
               "where cp_name=? and cp_user_name=? and cp_type=1 and "+
               "  n.db_obj_id=e.db_obj_id and n.cp_id=cp.cp_id and "+
               "  n.db_obj_type = ? %s and "+
               "version_no = (select max(version_no) from vbz$exemplars where db_obj_id = e.db_obj_id and version_no <= ? )");
    addSQLItem("GetExemplarInfo",
               "select options, def_length, dm_predicate from vbz$exemplars where db_obj_id = ? and "+
               "version_no = (select max(version_no) from vbz$exemplars where db_obj_id = ? )");
    addSQLItem("GetExemplarVersionInfo",
               "select options, def_length, dm_predicate from vbz$exemplars where db_obj_id = ? and "+
               "version_no = (select max(version_no) from vbz$exemplars where db_obj_id = ? "+
               " and version_no <= ? )");
    // Changes options and dm_predicate on the row current as of the bound version and leaves the
    // definition untouched; binds are options, predicate, cp_id, db_obj_id, then version.
    addSQLItem("UpdateExemplarInfo",
               "UPDATE vbz$exemplars d "+
               "SET options = ?, dm_predicate = ? "+
               "WHERE cp_id = ? and db_obj_id = ? and "+
               " version_no = (select max(version_no) from vbz$exemplars where db_obj_id = d.db_obj_id and version_no <= ? ) "
               );
    // Counts, for one plan, each object's row that is current as of the given version, which gives
    // the object count at that version; rows flagged as deleted are counted too.
    addSQLItem("GetExemplarVersionCount",
               "select count(*) from vbz$exemplars e where e.cp_id = ? and "+
               " version_no = (select max(version_no) from vbz$exemplars where "+
               " e.db_obj_id = db_obj_id and version_no <= ?) ");
    // Counts only rows written at exactly the given version, not the latest row at or below it.
    addSQLItem("GetExemplarVersionCountBL",
               "select count(*) from vbz$exemplars e where e.cp_id = ? and "+
               " version_no = ? ");
    // Overwrites the diff row at the plan's latest version; if no row exists there, the update
    // changes nothing, and AddExemplarUpdate is the insert form.
    addSQLItem("UpdateExemplarUpdate",
               "update vbz$ex_updates d set def_length = ?, definition = ? where db_obj_id = ? and "+
               " version_no = (select cp_latest_version_no from vbz$change_plans c where d.cp_id = c.cp_id) ");
    addSQLItem("AddExemplarUpdate",
               "insert into vbz$ex_updates("+
               " cp_id, db_obj_id, version_no, flags, def_length, definition "+
               ") "+
               " values( ?,?,?, 0,?,? )");
    // Revives a deleted diff row at an explicit version by resetting flags to 0 and storing new
    // contents.
    addSQLItem("AddBackDeletedExUpdate",
               "update vbz$ex_updates d set def_length = ?, definition = ?, flags = 0 where db_obj_id = ? and "+
               " version_no = ? ");
    addSQLItem("GetExUpdateDiffs",
               "select definition from vbz$ex_updates where db_obj_id = ? and "+
               "version_no = (select max(version_no) from vbz$ex_updates where db_obj_id = :1 )");
    addSQLItem("GetExUpdateVersionDiffs",
               "select definition from vbz$ex_updates where db_obj_id = ? and "+
               "version_no = (select max(version_no) from vbz$ex_updates where version_no <= ? and "+
               " db_obj_id = :1 )");
    addSQLItem("GetExUpdateLength",
               "select def_length from vbz$ex_updates where db_obj_id = ? and "+
               "version_no = (select max(version_no) from vbz$ex_updates where db_obj_id = :1 )");
    addSQLItem("GetExUpdateVersionLength",
               "select def_length from vbz$ex_updates where db_obj_id = ? and "+
               "version_no = (select max(version_no) from vbz$ex_updates where version_no <= ? "+
               " and db_obj_id = :1)");
    addSQLItem("AddDeletedExUpdate",
               "insert into vbz$ex_updates("+
               " cp_id, db_obj_id, version_no, flags, def_length, definition "+
               ") "+
               " select ?, ?, cp_latest_version_no, 1, 0, NULL from vbz$change_plans where cp_id = :1 ");
    // Unlike DeleteExemplar, this also replaces the stored definition with a bound value while
    // setting flags to 1.
    addSQLItem("DeleteExUpdate",
               "update vbz$ex_updates set flags = 1, definition = ? where db_obj_id = ? and "+
               "version_no = (select cp_latest_version_no from vbz$change_plans where cp_id = ?) ");
    addSQLItem("RemoveExUpdate",
               "delete from vbz$ex_updates where db_obj_id = %s");
  }
  static final long serialVersionUID = 4269719364802469952L;
}
