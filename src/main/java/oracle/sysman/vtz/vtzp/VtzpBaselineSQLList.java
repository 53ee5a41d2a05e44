/*
 * Registers the named queries behind the baseline folder. Each one selects change plans with
 * cp_type = 1 owned by the user bound to its single ? placeholder, sorted by name ignoring case.
 * VtzpBaselineFolderPayload runs GetActiveBaselines with the domain user bound.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.vdb.VdbSQLList;

public class VtzpBaselineSQLList extends VdbSQLList
{
    /**
     *  Default constructor
     */
    public VtzpBaselineSQLList()
    {
    	super() ;

        // Returns the name, id and latest version number, one row per matching plan.
        addSQLItem("GetActiveBaselines",
                        "SELECT " +
                            "cp_name, " +
                            "cp_id, " +
                            "cp_latest_version_no " +
                            "from vbz$change_plans "+
                        "WHERE " +
                            "cp_type = 1 AND " +
                            "cp_user_name = ? " +
                        "ORDER BY UPPER(cp_name) asc"
                  );
        // The join keeps only the vbz$version row whose object id equals cp_id and whose version
        // number is the plan's latest. Each row adds the source database and that version's last
        // modification date.
        addSQLItem("GetActiveBaselinesProperties",
                "SELECT " +
                    "cp_name, " +
                    "cp_source_db, " +
                    "last_mod_date " +
                    "from vbz$change_plans, vbz$version "+
                "WHERE " +
                    "cp_type = 1 AND " +
                    "cp_user_name = ? AND " +
                    "cp_id = ocm_rep_obj_id AND "+
                    "cp_latest_version_no = version_no "+
                "ORDER BY UPPER(cp_name) asc"
          );
    }
}
