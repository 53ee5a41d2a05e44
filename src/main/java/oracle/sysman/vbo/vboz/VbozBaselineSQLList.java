/*
 * Holds one shared, named set of SQL statements for baselines, registered once in the private
 * constructor. The set removes a change plan row, reads a baseline's types, schemas and scope
 * spec, stores a scope spec, lists the schemas captured for a version, and deletes a plan's
 * exemplars, destinations and grants for one version.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vdb.VdbSQLList;

public class VbozBaselineSQLList extends VdbSQLList 
{
  // The singleton instance variable
  static final VbozBaselineSQLList sqlList = new VbozBaselineSQLList();
  
  /***
   * private constructor VbozBaselineSQLList
   */
  private VbozBaselineSQLList()
  {
    super();

    // The cp_id goes in by text substitution into %s, while every other statement here takes its
    // values through ? bind markers.
    addSQLItem("RemoveBaseline", 
      "DELETE FROM VBZ$CHANGE_PLANS WHERE cp_id = %s");

    addSQLItem("GetBaselineTypes", 
      "SELECT db_obj_type FROM " + "vbz$baseline_types" + " WHERE cp_id = ?");
      
    addSQLItem("GetBaselineSchemas",
      "SELECT bl_schema_name FROM " + "vbz$baseline_schemas" + " WHERE cp_id = ?");
      
    addSQLItem("AddScopeSpec",
   "UPDATE vbz$change_plans SET cp_scope = ? WHERE cp_id = ?");
    
    addSQLItem("InitScopeSpec",
   "Select cp_scope FROM vbz$change_plans WHERE cp_id = ?");

    // Binds cp_id first and version_no second; the join on db_obj_id keeps only names that have an
    // exemplar for that version, and distinct returns each schema once.
    addSQLItem("GetCapturedBaselineSchemas",
    "select distinct db_obj_schema"
  + " from vbz$db_obj_names don, vbz$exemplars ex "
  + " where don.cp_id = ? and don.db_obj_id = ex.db_obj_id and"
  + "   ex.version_no = ? ");

    // Each of the five delete-for-version statements binds cp_id first and version_no second, in
    // that order.
    addSQLItem("DeleteExemplarsForVersion",
    "DELETE FROM vbz$exemplars o1"
  + " WHERE o1.cp_id = ? AND version_no = ? ");

    addSQLItem("DeleteDestinationsForVersion",
    "DELETE FROM vbz$destinations o1"
  + " WHERE o1.cp_id = ? AND version_no = ? ");

    addSQLItem("DeleteSystemGrantsForVersion",
    "DELETE FROM vbz$sys_priv_grants o1"
  + " WHERE o1.cp_id = ? AND version_no = ? ");

    addSQLItem("DeleteObjectGrantsForVersion",
    "DELETE FROM vbz$object_grants o1"
  + " WHERE o1.cp_id = ? AND version_no = ? ");

    addSQLItem("DeleteRoleGrantsForVersion",
    "DELETE FROM vbz$role_grants o1"
  + " WHERE o1.cp_id = ? AND  version_no = ? ");

  }

  static final long serialVersionUID = 95495430737897084L;
}
