/*
 * Keeps named SQL statements over the change-plan repository tables in one shared instance,
 * sqlList, with a private constructor. Most statements come in pairs. The plain form binds the
 * user name through a "?" placeholder, and the IDL form has '%s' inside quotes where the user name
 * is put into the text. Queries named for plans filter on cp_type = 0, and those named for
 * baselines filter on cp_type = 1. The _MCW queries use localized message texts as column
 * headings, so these are fixed when the class loads.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLList;

public class VtzpPlanSQLList extends VdbSQLList
{

  /**
   * Must stay above sqlList: static fields initialize in textual order, and the constructor reads
   * msgs, so placing it after sqlList would leave it null during construction.
   */
  private static MessageBundle msgs =
                 VtzpDbComponent.m_msgBundle ;
  /**
   * Created once when the class loads, and shared by every user of these statements.
   */
  public static VtzpPlanSQLList sqlList = new VtzpPlanSQLList();
  
  private VtzpPlanSQLList() 
  {
    super();
    // Ordering by UPPER(cp_name) sorts the plans alphabetically without regard to case.
    addSQLItem(
      "GetActivePlans",
      "select cp_name, cp_id, " +
      "cp_type," +
      "cp_latest_version_no from " +
      "vbz$change_plans WHERE " +
      "cp_type = 0 AND " +
      "cp_user_name = ? ORDER " +
      "BY UPPER(cp_name) asc"
    );
    // Same filter as GetActivePlans, but the user name goes into '%s' in the text, and
    // cp_latest_version_no is not returned.
    addSQLItem(
      "GetActivePlansIDL",
      "select cp_name, cp_id, " +
      "cp_type from " +
      "vbz$change_plans WHERE " +
      "cp_type = 0 AND " +
      "cp_user_name = '%s' ORDER " +
      "BY UPPER(cp_name) asc"
    );
    // The correlated NOT EXISTS keeps only plans that have no row in vbz$exemplars with their
    // cp_id.
    addSQLItem(
      "GetPlansWithoutExemplars",
      "select cp_name, cp_id, " +
      "cp_type from " +
      "vbz$change_plans cp " +
      "where not exists " +
      "(select e.cp_id from " +
      "vbz$exemplars e where " +
      "e.cp_id=cp.cp_id) AND " +
      "cp_type = 0 AND " +
      "cp_user_name = ? order " +
      "by UPPER(cp_name) asc"
    );
    addSQLItem(
      "GetPlansWithoutExemplarsIDL",
      "select cp_name, cp_id from " +
      "vbz$change_plans cp " +
      "where not exists " +
      "(select e.cp_id from " +
      "vbz$exemplars e where " +
      "e.cp_id=cp.cp_id) AND " +
      "cp_type = 0 AND " +
      "cp_user_name = '%s' order " +
      "by UPPER(cp_name) asc"
    );
    // Same pattern as GetPlansWithoutExemplars, checked against vbz$directives instead.
    addSQLItem(
      "GetPlansWithoutDirectives",
      "select cp_name, cp_id from " +
      "vbz$change_plans cp " +
      "where not exists " +
      "(select d.cp_id from " +
      "vbz$directives d where " +
      "d.cp_id=cp.cp_id) AND " +
      "cp_type = 0 AND " +
      "cp_user_name = ? order " +
      "by UPPER(cp_name) asc"
    );
    addSQLItem(
      "GetPlansWithoutDirectivesIDL",
      "select cp_name, cp_id from " +
      "vbz$change_plans cp " +
      "where not exists " +
      "(select d.cp_id from " +
      "vbz$directives d where " +
      "d.cp_id=cp.cp_id) AND " +
      "cp_type = 0 AND " +
      "cp_user_name = '%s' order " +
      "by UPPER(cp_name) asc"
    );

    addSQLItem(
      "GetInactivePlans",
      "select 'NotYetImplemented', " +
      "-1 " +
      "from dual WHERE " +
      "cp_type = 0 "
    );
    // Each column except cp_id is aliased with a quoted message text (8508 to 8512), so the result
    // headings are localized. The join matches cp_id to ocm_rep_obj_id and cp_latest_version_no to
    // version_no, so each plan is listed with its latest version's row.
    addSQLItem(
      "GetActivePlans_MCW",
      "select cp_id, " +
      "cp_name \"" +
      msgs.getMessage(
        "8508",
        false
      ) +
      "\", cp_source_db " +
      "\"" +
      msgs.getMessage(
        "8509",
        false
      ) +
      "\", TO_CHAR(cp_create_date, 'DD-MON-YYYY:HH24:MI:SS') " +
      "\"" +
      msgs.getMessage(
        "8510",
        false
      ) +
      "\", TO_CHAR(last_mod_date, 'DD-MON-YYYY:HH24:MI:SS') " +
      "\"" +
      msgs.getMessage(
        "8511",
        false
      ) +
      "\", CP_LATEST_VERSION_NO " +
      "\"" +
      msgs.getMessage(
        "8512",
        false
      ) +
      "\" from " +
      "vbz$change_plans, vbz$version WHERE " +
      "cp_type = 0 AND " +
      "cp_user_name = ? AND cp_id = ocm_rep_obj_id " +
      "AND cp_latest_version_no = version_no order by " +
      "UPPER(cp_name) asc "
    );
    // Same join and headings as GetActivePlans_MCW, but without the cp_id and latest-version
    // columns, and the user name goes into '%s'.
    addSQLItem(
      "GetActivePlans_MCWIDL",
      "select cp_name \"" +
      msgs.getMessage(
        "8508",
        false
      ) +
      "\", cp_source_db " +
      "\"" +
      msgs.getMessage(
        "8509",
        false
      ) +
      "\", TO_CHAR(cp_create_date, 'DD-MON-YYYY:HH24:MI:SS') " +
      "\"" +
      msgs.getMessage(
        "8510",
        false
      ) +
      "\", TO_CHAR(last_mod_date, 'DD-MON-YYYY:HH24:MI:SS') " +
      "\"" +
      msgs.getMessage(
        "8511",
        false
      ) +
      "\" from " +
      "vbz$change_plans, vbz$version WHERE " +
      "cp_type = 0 AND " +
      "cp_user_name = '%s' AND cp_id = ocm_rep_obj_id " +
      "AND cp_latest_version_no = version_no order by " +
      "UPPER(cp_name) asc "
    );
      addSQLItem(
        "GetInactivePlans_MCW",
        "select 'NotYetImplemented' " +
        "\"Plan\" from dual" +
        "WHERE " +
        "cp_type = 0 "
      );
    // cp_type = 1 selects baselines rather than plans; the result has the same name and id columns
    // as the plan lists.
    addSQLItem(
      "GetBaseLineNames",
      "select cp_name, cp_id from " +
      "vbz$change_plans where cp_type = 1 AND " +
      "cp_user_name = ? order by UPPER(cp_name) asc"
    );
    addSQLItem(
      "GetBaseLineNamesIDL",
      "select cp_name, cp_id from " +
      "vbz$change_plans where cp_type = 1 AND " +
      "cp_user_name = '%s' order by UPPER(cp_name) asc"
    );
    // The UNION adds the name put into '%s' even when that user has no baselines, and it removes
    // duplicate names. "order by 1" sorts on the single result column.
    addSQLItem(
      "GetBaseLineUserNames",
      "select " +
      "distinct cp_user_name from " +
      "vbz$change_plans where cp_type = 1 UNION select " +
      "'%s' from dual order by 1 asc"
    );
     // Returns the distinct schemas recorded for one cp_id, leaving out rows whose schema is a
     // single space.
     addSQLItem(
       "GetBaselineSchemaNames",
       "select " +
       "distinct db_obj_schema from " +
       "vbz$db_obj_names where cp_id = '%s' AND " +
       "db_obj_schema != ' '"
     );
  }   
}
