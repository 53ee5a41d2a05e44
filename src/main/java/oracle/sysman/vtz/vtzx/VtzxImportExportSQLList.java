/*
 * Registers the named SQL used by import and export in one shared list. The list is built once
 * when the class loads and is reached through sqlList. Each item pairs a name with query text
 * added by addSQLItem, and its ? placeholders are left for the caller to bind.
 */
package oracle.sysman.vtz.vtzx;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLList;

public class VtzxImportExportSQLList extends VdbSQLList
{

  private VtzxImportExportSQLList()
  {
    // Change plans and baselines share one table and differ only by cp_type, 0 here and 1 in
    // GetBaselines. The join to vbz$version keeps only the row for each plan's latest version.
    addSQLItem("GetPlans", 
          "select cp_user_name, cp_name, cp_source_db, " +
          "to_char(last_mod_date, 'dd-mon-yyyy:hh24:mi:ss')," +
          "cp_id from vbz$change_plans, vbz$version " +
          "where cp_type = 0 " +
          "AND cp_id = ocm_rep_obj_id " + 
          "AND cp_latest_version_no = version_no " +
          "ORDER BY UPPER(cp_user_name)," +
          "UPPER(cp_name) asc");

    addSQLItem("GetBaselines", 
          "select cp_user_name, cp_name, cp_source_db, " +
          "to_char(last_mod_date, 'dd-mon-yyyy:hh24:mi:ss')," +
          "cp_id from vbz$change_plans, vbz$version " +
          "where cp_type = 1 " +
	  "AND cp_id = ocm_rep_obj_id " + 
          "AND cp_latest_version_no = version_no " +
	  "ORDER BY UPPER(cp_user_name)," +
          "UPPER(cp_name) asc");

    // Builds an "owner.name-owner.name" label for the two sides and drops the dot when an owner is
    // NULL. For example, left owner A, left name T1, no right owner and right name T2 give
    // "A.T1-T2". The outer joins keep comparisons that have no result row, and NVL shows the text
    // of message 10107 in place of their missing date.
    addSQLItem("GetComparisons",
          "select user_name, name, " +
          "CONCAT(CONCAT(CONCAT(CONCAT(left_owner, decode(left_owner, " +
          "NULL, '', '.')),left_name), '-'), " +
          "CONCAT(CONCAT(right_owner, decode(right_owner, NULL, '', '.'))," +
          "right_name)), " +
  	  "NVL(to_char(last_mod_date, 'dd-mon-yyyy:hh24:mi:ss'), '" +
          m_vtzMsgBundle.getMessage("10107", false) + "')," +
          "c.comparison_id, " +
          "left_owner, right_owner " +
          "from vbz$comparisons c, vbz$comparison_results r " +
          "where c.comparison_id = r.comparison_id (+) " +
          "AND latest_version_no = version_no (+) " +
          "ORDER BY UPPER(user_name)," +
          "UPPER(name) asc");

    addSQLItem("GetCountExemplars","select count(*) from vbz$exemplars where " +
                                   "cp_id = ?");

    addSQLItem("GetCountDirectives","select count(*) from vbz$directives where " +
                                    "cp_id = ?");

    addSQLItem("GetCountDestinations","select count(*) from vbz$destinations where " + 
                                      "cp_id = ?");

    addSQLItem("GetCountComparisonResults","select count(*) from vbz$comparison_results " +
                                           "where comparison_id = ?");

    // The parameters are a LIKE pattern, the user name and the plan type, in that order.
    addSQLItem("FindPlanNames","SELECT cp_name from vbz$change_plans WHERE " + 
                               "cp_name like ? AND cp_user_name = ? AND cp_type = ? " +
				"ORDER BY UPPER(cp_name) asc");
 
    addSQLItem("FindComparisonNames","SELECT name from vbz$comparisons WHERE " + 
                               "name like ? AND user_name = ? " +
				"ORDER BY UPPER(name) asc");

  }

  /**
   * This must stay declared before sqlList. Static fields initialize in text order and the
   * constructor reads this bundle, so it would still be null otherwise.
   */
  private static MessageBundle m_vtzMsgBundle = MessageBundle.getMessageBundle("Vtz");
  public static final VtzxImportExportSQLList sqlList = new VtzxImportExportSQLList();
}
