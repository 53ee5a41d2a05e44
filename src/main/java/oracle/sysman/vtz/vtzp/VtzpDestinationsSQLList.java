/*
 * Holds the named SQL texts used for a plan's destinations, all registered in the constructor.
 * Each query keeps, for each db_name within one cp_id, only the row with the highest version_no,
 * and drops that row if its flags are -1. The Versioned forms cap that version at a given value.
 * The plain forms use ? bind markers, while the _MCW forms use %s placeholders and produce grid
 * columns with localized headings and a readable status column.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLList;

public class VtzpDestinationsSQLList extends VdbSQLList
{
    /**
     * msgs supplies the column headings (8506, 8507), and the Vboz bundle supplies the status
     * texts.
     */
    private static MessageBundle msgs = VtzpDbComponent.m_msgBundle;
    private static MessageBundle vbozMsgs = new MessageBundle("Vboz");
    /**
     * Built when the class initializes, which runs the constructor and reads both bundles at that
     * point.
     */
    public static VtzpDestinationsSQLList sqlList = new VtzpDestinationsSQLList();

    public VtzpDestinationsSQLList()
    {
        super();
        // One bind value, the cp_id, returning db_name and version_no. The subquery takes the
        // maximum before flags are checked: with versions 1, 2 and 3 for one name, only 3 is
        // returned, and nothing at all if version 3 has flags -1.
        addSQLItem(
            "GetDestinations",
            "select db_name, "+
                "version_no from "+
                "vbz$destinations"+
                " d where cp_id = ? and flags != -1 and "+
                "version_no =  (select max(version_no) "+
                "from "+
                "vbz$destinations"+
                " where cp_id = d.cp_id and db_name = d.db_name)");
        // Three bind values in order: a value returned as the second column, the cp_id, and the
        // highest version to consider. For example, a cap of 2 over versions 1, 2 and 3 picks
        // version 2.
        addSQLItem(
            "GetVersionedDestinations",
            "select db_name, "+
                "? from "+
                "vbz$destinations"+
                " d where cp_id = ? and flags != -1 and "+
                "version_no =  (select max(version_no) "+
                "from "+
                "vbz$destinations"+
                " where cp_id = d.cp_id and "+
                "db_name = d.db_name and version_no <= ? )");

        // The single %s takes the cp_id. The status column concatenates a trans_status text (for
        // -1 to 4) with an exec_status text (for 6 to 12), and most exec_status texts begin with a
        // space. An unlisted value adds an empty string, so trans_status 0 with exec_status 5
        // shows only the trans_status text.
        addSQLItem("GetDestinations_MCW",
            "select db_name \"" +
                msgs.getMessage("8506", false) + "\"" +
                ", CONCAT ( " +
                "DECODE(trans_status, " + -1 + ", '" +
                vbozMsgs.getMessage("2008", false) +
                "', " + 0 + ", '" +
                vbozMsgs.getMessage("2009", false) +
                "', " + 1 + ", '" +
                vbozMsgs.getMessage("2019", false) +
                "', " + 2 + ", '" +
                vbozMsgs.getMessage("2020", false) +
                "', " + 3 + ", '" +
                vbozMsgs.getMessage("2021", false) +
                "', " + 4 + ", '" +
                vbozMsgs.getMessage("2011", false) + "', ''), " +
                "DECODE(exec_status, " + 6 + ", ' " +
                vbozMsgs.getMessage("2012", false) +
                "', " + 7 + ", ' " +
                vbozMsgs.getMessage("2013", false) +
                "', " + 8 + ", ' " +
                vbozMsgs.getMessage("2014", false) +
                "', " + 9 + ", ' " +
                vbozMsgs.getMessage("2015", false) +
                "', " + 10 + ", '" +
                vbozMsgs.getMessage("2016", false) +
                "', " + 11 + ", ' " +
                vbozMsgs.getMessage("2017", false) +
                "', " + 12 + ", ' " +
                vbozMsgs.getMessage("2018", false) +
                "', '')" +
                " )\"" +
                msgs.getMessage("8507", false) + "\"" +
                ", trans_history_id \"" +
                "trans_history_id" + "\"" +
                " from vbz$destinations d where d.cp_id = %s and flags != -1 and " +
                "version_no = " +
                " (select max(version_no) " +
                "from vbz$destinations where cp_id = d.cp_id and db_name = d.db_name)");

        // Same status column as the grid form above, but with three %s placeholders in order: the
        // expression shown as version_no, the cp_id, and the version cap.
        addSQLItem("GetVersionedDestinations_MCW",
            "select db_name \"" +
                msgs.getMessage("8506", false) + "\"" +
                ", CONCAT ( " +
                "DECODE(trans_status, " + -1 + ", '" +
                vbozMsgs.getMessage("2008", false) +
                "', " + 0 + ", '" +
                vbozMsgs.getMessage("2009", false) +
                "', " + 1 + ", '" +
                vbozMsgs.getMessage("2019", false) +
                "', " + 2 + ", '" +
                vbozMsgs.getMessage("2020", false) +
                "', " + 3 + ", '" +
                vbozMsgs.getMessage("2021", false) +
                "', " + 4 + ", '" +
                vbozMsgs.getMessage("2011", false) + "', ''), " +
                "DECODE(exec_status, " + 6 + ", ' " +
                vbozMsgs.getMessage("2012", false) +
                "', " + 7 + ", ' " +
                vbozMsgs.getMessage("2013", false) +
                "', " + 8 + ", ' " +
                vbozMsgs.getMessage("2014", false) +
                "', " + 9 + ", ' " +
                vbozMsgs.getMessage("2015", false) +
                "', " + 10 + ", '" +
                vbozMsgs.getMessage("2016", false) +
                "', " + 11 + ", ' " +
                vbozMsgs.getMessage("2017", false) +
                "', " + 12 + ", ' " +
                vbozMsgs.getMessage("2018", false) +
                "', '')" +
                " )\"" +
                msgs.getMessage("8507", false) + "\"" +
                ", %s " +
                "\"" + "version_no" + "\"" +
                " from vbz$destinations d where d.cp_id = %s and flags != -1 and " +
                "version_no = " +
                " (select max(version_no) " +
                "from vbz$destinations where cp_id = d.cp_id and db_name = d.db_name and version_no <= %s)");
    }
}
