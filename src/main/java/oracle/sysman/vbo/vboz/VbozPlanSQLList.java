/*
 * Registers, once, the named SQL statements for change plans, their version rows and their
 * per-version child rows, and shares them through the static sqlList instance. Each statement is
 * stored under a string key with addSQLItem, and callers bind values to the ? markers in the order
 * they appear. Plans live in vbz$change_plans, where cp_latest_version_no marks the current
 * version. vbz$version holds one row per plan version, keyed by ocm_rep_obj_id and version_no. The
 * mod-date and bump statements set flags to 1, and the version listings skip rows whose flags
 * value is zero.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vdb.VdbSQLList;

public class VbozPlanSQLList extends VdbSQLList
{
    
    /**
     * The constructor is private, so the only instance is sqlList, and every statement is
     * registered here when the class initialises.
     */
    private VbozPlanSQLList()
    {
		// DUAL has one row, so one call yields exactly one new sequence value.
		addSQLItem("GetOCMRepObjId",
				"SELECT vbz$rep_obj_id_seq.nextVal from DUAL");


        // The eleven binds, in order, are cp_id, cp_type, cp_name, cp_source_db, cp_description,
        // cp_options, cp_user_name, cp_latest_version_no, dm_percentage, pmo_storage_scale and
        // pmo_value; cp_create_date is filled from SYSDATE.
        addSQLItem("CreatePlan",
                "INSERT INTO vbz$change_plans (cp_id, cp_type, cp_name, cp_source_db, " +
                "cp_description, cp_options, cp_user_name, cp_create_date, " +
                "cp_latest_version_no, dm_percentage, pmo_storage_scale, pmo_value) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, SYSDATE, ?, ?, ?, ? )");

        // Copies the plan's latest version number and its description into a new version row, so
        // it inserts nothing unless the plan row already exists. The binds are flags, then cp_id.
        addSQLItem("CreatePlanVersion",
						"INSERT INTO vbz$version (ocm_rep_obj_id, flags, version_no, last_mod_date, description ) SELECT cp_id, ?, cp_latest_version_no, SYSDATE, cp_description FROM vbz$change_plans where cp_id = ?");
															
		// Same as CreatePlan, except that cp_scope is bound as the eighth value, giving twelve
		// placeholders.
		addSQLItem("CreatePlanWScopeSpec",
            "INSERT INTO vbz$change_plans (cp_id, cp_type, cp_name, cp_source_db, " +
                "cp_description, cp_options, cp_user_name, cp_scope, cp_create_date, " +
                "cp_latest_version_no, dm_percentage, pmo_storage_scale, pmo_value) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, ?, ?, ?, ? )");
    
         addSQLItem("RemovePlan",
                        "DELETE FROM VBZ$CHANGE_PLANS WHERE CP_ID = ?");
        
        
        //delete the rows in vbz$output_log for those executions where we are removing all references to those executions  		      
         addSQLItem("DeleteMultipleExecLogs",
         		    "delete from vbz$output_log l where deployment_id in "+
                    "( select deployment_id from vbz$destinations d " +
                    "where d.cp_id = ? and not exists "    +
                    "( select * from vbz$history h "                  +
                    "where l.history_id = h.history_id )) "        );


		// Binds the date format twice (create date, then modification date), then cp_type and
		// cp_id. The join on cp_latest_version_no takes last_mod_date from the latest version row
		// only, and returns no row if that version row is missing.
		addSQLItem("GetPlanInfo",
        	"SELECT cp_id, cp_source_db, cp_description, cp_options, "
                  + " TO_CHAR(cp_create_date, ?) cp_create_date, TO_CHAR(last_mod_date, ?) last_mod_date, cp_user_name, cp_name, dm_percentage, pmo_storage_scale, pmo_value, cp_latest_version_no "
                  + "FROM vbz$change_plans, vbz$version "
                  + "WHERE cp_type = ? AND cp_id = ? AND cp_id = ocm_rep_obj_id AND cp_latest_version_no = version_no");

		// Works like GetPlanInfo, but takes the description from the chosen version row, takes
		// version_no as a fifth bind, and does not return cp_latest_version_no.
		addSQLItem("GetVersionedPlanInfo",
        	"SELECT cp_id, cp_source_db, description, cp_options,  TO_CHAR(cp_create_date, ?) cp_create_date, TO_CHAR(last_mod_date, ?) last_mod_date, cp_user_name, cp_name, dm_percentage, pmo_storage_scale, pmo_value "
                  + "FROM vbz$change_plans, vbz$version "
                  + "WHERE cp_type = ? AND cp_id = ? AND cp_id = ocm_rep_obj_id AND version_no = ?");

		// The subquery limits the update to the row of the plan's latest version, which gets the
		// current time and flags set to 1.
		addSQLItem("UpdatePlanModDate",
            "UPDATE vbz$version SET last_mod_date = SYSDATE, flags = 1 " +
                "WHERE ocm_rep_obj_id = ? AND " +
                "version_no = (SELECT cp_latest_version_no FROM vbz$change_plans WHERE cp_id = ocm_rep_obj_id)");

        // Sets flags to 1 on the latest version row, leaving last_mod_date unchanged.
        addSQLItem("BumpVersion",
						"UPDATE vbz$version SET flags = 1 WHERE ocm_rep_obj_id = ? AND version_no = (SELECT cp_latest_version_no FROM vbz$change_plans WHERE cp_id = ocm_rep_obj_id)");
		
		// Increments only while the stored number still equals the bound one. For example, binding
		// 3 when the plan is already at 4 updates zero rows.
		addSQLItem("UpdatePlanVersion",
                "UPDATE vbz$change_plans SET cp_latest_version_no = cp_latest_version_no+1 " +
                "WHERE cp_id = ? and cp_latest_version_no = ?");

		// Rewrites the plan's own fields without touching any version row or timestamp, and cp_id
		// is the last bind.
		addSQLItem("UpdatePlanNoTimestamp", "UPDATE vbz$change_plans SET cp_name = ?, cp_description = ? , cp_options = ?, dm_percentage = ?, pmo_storage_scale = ?, pmo_value = ? WHERE cp_id = ?");

 		addSQLItem("UpdatePlanVersionDescription",
                "UPDATE vbz$version SET description = ? WHERE ocm_rep_obj_id = ? and version_no=?");
                         
        addSQLItem("ResetDestinationStatus",
                "UPDATE VBZ$DESTINATIONS SET status = ? WHERE cp_id = ?");

		addSQLItem("GetPlansLatestVersionNo","select cp_latest_version_no from vbz$change_plans where cp_id = ? ");
			
		// MAX gives NULL when the plan has no version row with nonzero flags.
		addSQLItem("GetPlansLatestModifiedVersionNo","select max(version_no) from vbz$version where ocm_rep_obj_id = ? and flags != 0 ");
			
		
		// Binds cp_id, then the version to delete, then a limit that is raised by one. A row is
		// kept when its version is the newest at or below that limit for the same db_obj_id. For
		// example, with rows at versions 2 and 3 and the limit bound as 2, the newest at or below
		// 3 is 3, so the version 2 row is deleted; with a row only at 2, it stays.
		addSQLItem("DeleteDirectivesForVersion",/*** SQL queries ***/
			"DELETE FROM vbz$directives o1" +
				" WHERE o1.cp_id = ?" +
				" AND version_no = ?" +
				" AND version_no != (SELECT MAX(version_no) FROM vbz$directives o2, vbz$change_plans c " +
				" WHERE o2.db_obj_id = o1.db_obj_id " +
				" AND c.cp_id = o1.cp_id" +
				" AND o2.version_no <= ?+1 )");

		// Applies the same keep-newest rule as DeleteDirectivesForVersion to exemplar rows,
		// matched by db_obj_id.
		addSQLItem("DeleteExemplarsForVersion",/*** SQL queries ***/
			"DELETE FROM vbz$exemplars o1" +
				" WHERE o1.cp_id = ?" +
				" AND version_no = ?" +
				" AND version_no != (SELECT MAX(version_no) FROM vbz$exemplars o2, vbz$change_plans c " +
				" WHERE o2.db_obj_id = o1.db_obj_id " +
				" AND c.cp_id = o1.cp_id" +
				" AND o2.version_no <= ?+1 )");

		// Uses the same rule, with destinations matched by plan and db_name.
		addSQLItem("DeleteDestinationsForVersion",/*** SQL queries ***/
			"DELETE FROM vbz$destinations o1" +
				" WHERE o1.cp_id = ?" +
				" AND version_no = ?" +
				" AND version_no != (SELECT MAX(version_no) FROM vbz$destinations o2, vbz$change_plans c " +
				" WHERE o2.cp_id = o1.cp_id AND o2.db_name = o1.db_name " +
				" AND c.cp_id = o1.cp_id" +
				" AND o2.version_no <= ?+1 )");

		// Uses the same rule, with system grants matched by plan and grantee.
		addSQLItem("DeleteSystemGrantsForVersion",/*** SQL queries ***/
			"DELETE FROM vbz$sys_priv_grants o1" +
				" WHERE o1.cp_id = ?" +
				" AND version_no = ?" +
				" AND version_no!= (SELECT MAX(version_no) FROM vbz$sys_priv_grants o2, vbz$change_plans c " +
				" WHERE o2.cp_id=o1.cp_id AND o2.grantee_obj_id=o1.grantee_obj_id AND o2.version_no <= ?+1 )");

		// Uses the same rule, with object grants matched by grantee, grantor and target together.
		addSQLItem("DeleteObjectGrantsForVersion",/*** SQL queries ***/
			"DELETE FROM vbz$object_grants o1" +
				" WHERE o1.cp_id = ?" +
				" AND version_no = ?" +
				" AND version_no != (SELECT MAX(version_no) FROM vbz$object_grants o2, vbz$change_plans c " +
				" WHERE o2.cp_id=o1.cp_id" +
				" AND o2.grantee_obj_id=o1.grantee_obj_id" +
				" AND o2.grantor_obj_id = o1.grantor_obj_id" +
				" AND o2.target_obj_id = o1.target_obj_id" +
				" AND o2.version_no <= ?+1 )");

		// Uses the same rule, with role grants matched by grantee and role.
		addSQLItem("DeleteRoleGrantsForVersion",/*** SQL queries ***/
			"DELETE FROM vbz$role_grants o1" +
				" WHERE o1.cp_id = ?" +
				" AND  version_no = ?" +
				" AND version_no != (SELECT MAX(version_no) FROM vbz$role_grants o2, vbz$change_plans c " +
				" WHERE o2.cp_id=o1.cp_id" +
				" AND o2.grantee_obj_id=o1.grantee_obj_id" +
				" AND o2.role_obj_id = o1.role_obj_id" +
				" AND o2.version_no <= ?+1 )");

		// Returns version number and modification date, newest first, leaving out versions whose
		// flags value is zero.
		addSQLItem("GetVersions",/*** SQL queries ***/
            "select v.version_no, v.last_mod_date from vbz$version v, vbz$change_plans p " +
 			" where v.ocm_rep_obj_id = ? and " +
			" v.ocm_rep_obj_id = p.cp_id " +
			" and  v.flags != 0 " +
			"order by v.version_no desc ");
		// Works like GetVersions, but keeps only versions that have a destination row whose
		// exec_status is not -1.
		addSQLItem("GetVersionsForUE",/*** SQL queries ***/
            "select v.version_no, v.last_mod_date from vbz$version v, vbz$change_plans p " +
 			" where v.ocm_rep_obj_id = ? and " +
			" v.ocm_rep_obj_id = p.cp_id " +
			" and  v.flags != 0 " +
			"and " +
			" v.version_no in (select  version_no from vbz$destinations where cp_id = p.cp_id and exec_status != -1) " +
			" order by v.version_no desc ");
			
		// cp_type is not filtered, so more than one row can come back when plans of different
		// types share a name and owner.
		addSQLItem("GetPlanId",/*** SQL queries ***/
		 	"select cp_id from vbz$change_plans p " +
			" where cp_name = ? AND cp_user_name = ?  ");
			
		addSQLItem("GetSomePlanInfo",/*** SQL queries ***/
		 	"select cp_user_name,cp_name,cp_latest_version_no from vbz$change_plans p " +
			" where cp_id = ? ");

		// Deletes only the version row, leaving rows in the child tables untouched.
		addSQLItem("RemoveOnlyVersion",
                "DELETE from VBZ$VERSION where OCM_REP_OBJ_ID = ? and version_no = ?");
		// Returns flagged versions newer than the bound one. The binds are the version number
		// first and the plan id second, the reverse of most statements here.
		addSQLItem("IsPlanFrozenQuery",
						"select version_no from vbz$version where flags=1 and version_no > ? and  ocm_rep_obj_id=? " );
		
		addSQLItem("GetVersionedPlanId",
			"SELECT cp_id FROM vbz$change_plans, vbz$version WHERE cp_type = ? AND cp_name = ? and cp_user_name = ? AND cp_id = ocm_rep_obj_id AND version_no = ?");
			
		addSQLItem("GetOptionsInfo","SELECT cp_options FROM vbz$change_plans WHERE cp_id = ? ");
		
		addSQLItem("GetCopyPercentage", "SELECT dm_percentage FROM vbz$change_plans WHERE cp_id = ? ");

    }


	/**
	 * The single shared instance is built during class initialisation, after which the
	 * constructor's statements are available.
	 */
	public static final VbozPlanSQLList sqlList = new VbozPlanSQLList();
	static final long serialVersionUID = -6147445143684699631L;


}
