package oracle.sysman.vbo.vboz;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The named SQL of VbozComparisonImpl, over the comparison tables of the repository:
 * vbz$comparisons (one row a comparison: its sides, options, scope and latest version number)
 * and vbz$comparison_results (one row a saved result version: the serialized comparison tree).
 * The bind order of each statement is the order in which VbozComparisonImpl binds.
 */
public class VbozComparisonSQLList extends VdbSQLList
{
    /**
     * Private, so sqlList is the only instance.
     */
    private VbozComparisonSQLList()
    {
        // Thirteen values, bound in the order of createComparison.
        addSQLItem("CreateComparison",
            "INSERT INTO vbz$comparisons (comparison_id, user_name, name, left_name, left_owner, " +
            "right_name, right_owner, options, latest_version_no, scope, left_version_no, " +
            "right_version_no, description) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

        // Twelve binds, with comparison_id last. latest_version_no is not set here; among these
        // statements only IncrementComparisonVersion changes it.
        addSQLItem("UpdateComparison",
            "UPDATE vbz$comparisons SET user_name = ?, name = ?, left_name = ?, left_owner = ?, " +
            "right_name = ?, right_owner = ?, options = ?, scope = ?, left_version_no = ?, " +
            "right_version_no = ?, description = ? WHERE comparison_id = ?");

        // The saved results of the comparison go with it.
        addSQLItem("RemoveComparison",
            "DELETE FROM vbz$comparisons WHERE comparison_id = ?");

        // Twelve columns, read by position in initCompareSpec and showSavedComparisonResults.
        addSQLItem("GetComparisonInfo",
            "SELECT user_name, name, left_name, left_owner, right_name, right_owner, options, " +
            "scope, left_version_no, right_version_no, latest_version_no, description " +
            "FROM vbz$comparisons WHERE comparison_id = ?");

        addSQLItem("GetSomeComparisonInfo",
            "SELECT user_name, name, latest_version_no FROM vbz$comparisons WHERE comparison_id = ?");

        // Counts by name alone, so comparisons of different users with the same name are counted
        // together.
        addSQLItem("GetComparisonRow",
            "SELECT COUNT(*) FROM vbz$comparisons WHERE name = ?");

        // Adds one in the database, for example from 3 to 4. GetLatestVersion reads the new number
        // in a separate statement.
        addSQLItem("IncrementComparisonVersion",
            "UPDATE vbz$comparisons SET latest_version_no = latest_version_no + 1 " +
            "WHERE comparison_id = ?");

        addSQLItem("GetLatestVersion",
            "SELECT latest_version_no FROM vbz$comparisons WHERE comparison_id = ?");

        // Newest first; the caller keeps the first two columns.
        addSQLItem("GetVersions",
            "SELECT version_no, last_mod_date FROM vbz$comparison_results " +
            "WHERE comparison_id = ? ORDER BY version_no DESC");

        // Binds comparison_id, then version_no.
        addSQLItem("RemoveVersion",
            "DELETE FROM vbz$comparison_results WHERE comparison_id = ? AND version_no = ?");

        // Six values, bound in the order of saveResults; the date is set by the database.
        addSQLItem("CreateComparisonResult",
            "INSERT INTO vbz$comparison_results (comparison_id, version_no, history_id, " +
            "last_mod_date, compare_data, left_version, right_version) " +
            "VALUES (?, ?, ?, SYSDATE, ?, ?, ?)");

        // The second column is the serialized comparison tree.
        addSQLItem("GetComparisonResultInfo",
            "SELECT history_id, compare_data FROM vbz$comparison_results " +
            "WHERE comparison_id = ? AND version_no = ?");

        // Counts the results saved under one version of one comparison.
        addSQLItem("ComparisonResultCount",
            "SELECT COUNT(*) FROM vbz$comparison_results WHERE comparison_id = ? AND version_no = ?");

        // The side versions stored with one saved result, in left-then-right order.
        addSQLItem("GetComparisonResultLeftRightVersionNo",
            "SELECT left_version, right_version FROM vbz$comparison_results " +
            "WHERE comparison_id = ? AND version_no = ?");

        // Date of the latest saved result (none yet gives a null date) and the description.
        addSQLItem("GetMinComparisonResultInfo",
            "SELECT TO_CHAR(r.last_mod_date, 'DD-MON-YYYY:HH24:MI:SS'), c.description " +
            "FROM vbz$comparisons c LEFT OUTER JOIN vbz$comparison_results r " +
            "ON r.comparison_id = c.comparison_id AND r.version_no = c.latest_version_no " +
            "WHERE c.comparison_id = ?");

        // A baseline is a plan row of the given type (1); binds: name, type, owner.
        addSQLItem("GetLatestBaselineVersionNo",
            "SELECT cp_latest_version_no FROM vbz$change_plans " +
            "WHERE cp_name = ? AND cp_type = ? AND cp_user_name = ?");

        // The highest version below the latest one. Example: with versions 2 and 5 and latest 5,
        // it gives 2. MAX over no rows still returns one row, with a null value.
        addSQLItem("GetSecondLatestBaselineVersionNo",
            "SELECT MAX(v.version_no) FROM vbz$change_plans cp, vbz$version v " +
            "WHERE cp.cp_name = ? AND cp.cp_type = ? AND cp.cp_user_name = ? " +
            "AND v.ocm_rep_obj_id = cp.cp_id AND v.version_no < cp.cp_latest_version_no");
    }

    /**
     * Built once, when the class is loaded.
     */
    public static final VbozComparisonSQLList sqlList = new VbozComparisonSQLList();
}
