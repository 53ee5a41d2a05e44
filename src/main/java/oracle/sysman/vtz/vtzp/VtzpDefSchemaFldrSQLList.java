/*
 * Holds the named SQL used by the schema folder: one statement listing the distinct schemas that
 * own current definitions of a type in a plan, and one building the grid query that lists those
 * definitions. Both read the exemplar and directive tables and keep only rows with flags 0 at the
 * highest version_no for their object. Grid column headings come from the message bundle and are
 * fixed when the list is constructed.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLList;

/**
 * Adds nothing to the generic named-statement list beyond the entries its constructor registers.
 */
public class VtzpDefSchemaFldrSQLList extends VdbSQLList
{

    /**
     * Taken from the component's bundle when the class loads; since the schema folder builds only
     * one list, the headings are read once.
     */
    private static MessageBundle msgs = VtzpDbComponent.m_msgBundle;

    /**
     * In the grid query the DECODE maps each numeric db_obj_type to an English type name, so type
     * 13 shows as Table and any code not listed, such as 20, as Unknown Type; the first column
     * holds one of two bundle messages, one per half.
     */
    public VtzpDefSchemaFldrSQLList()
    {
        // Each half of the inner UNION ALL takes cp_id then db_obj_type, so parameters run plan,
        // type, plan, type; the outer distinct collapses a schema reached through several objects
        // or through both an exemplar and a directive.
        addSQLItem("GetDefinitionSchemas", "select distinct db_obj_schema from vbz$db_obj_names where db_obj_id in (select ex.db_obj_id from vbz$exemplars ex, vbz$db_obj_names don where ex.cp_id = %s and ex.db_obj_id = don.db_obj_id and don.db_obj_type = %s and ex.flags = 0 and version_no = (select max(version_no) from vbz$exemplars ei2 where ex.db_obj_id = ei2.db_obj_id ) UNION ALL select di.db_obj_id from vbz$directives di, vbz$db_obj_names don where di.cp_id = %s and di.db_obj_id = don.db_obj_id and don.db_obj_type = %s and di.flags = 0 and version_no = (select max(version_no) from vbz$directives di2 where di.db_obj_id = di2.db_obj_id ))");
        // Two %s slots per half, in the order type, plan, and the latest version of each object; the
        // first column tags each row with the label of its source (exemplar or directive).
        addSQLItem("GetSchemaDefInstsByType_MCW", new StringBuffer("select '").append(msgs.getMessage("8500", false)).append("'").append(" \"").append(msgs.getMessage("8502", false)).append("\"").append(", DECODE ( db_obj_type, ").append("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', 10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', 15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', 25, 'Instance', 28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', 110, 'Master Group', 111, 'Template', 112, 'Snapshot Group', 'Unknown Type' ").append(") ").append("\"").append(msgs.getMessage("8503", false)).append("\"").append(", db_obj_schema ").append("\"").append(msgs.getMessage("8504", false)).append("\"").append(", db_obj_name ").append("\"").append(msgs.getMessage("8505", false)).append("\"").append(" from vbz$db_obj_names don, vbz$exemplars ex ").append("where ").append("don.db_obj_type = %s ").append("and don.db_obj_id = ex.db_obj_id ").append("and ex.cp_id = %s ").append("and flags = 0 and ex.version_no = (select max(version_no) from vbz$exemplars ex2 where ex.db_obj_id = ex2.db_obj_id ) ").append("UNION ALL ").append("select ").append("'").append(msgs.getMessage("8501", false)).append("'").append(" \"").append(msgs.getMessage("8502", false)).append("\"").append(", DECODE ( db_obj_type, ").append("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', 10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', 15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', 25, 'Instance', 28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', 110, 'Master Group', 111, 'Template', 112, 'Snapshot Group', 'Unknown Type' ").append(") ").append("\"").append(msgs.getMessage("8503", false)).append("\"").append(", db_obj_schema ").append("\"").append(msgs.getMessage("8504", false)).append("\"").append(", db_obj_name ").append("\"").append(msgs.getMessage("8505", false)).append("\"").append(" from vbz$db_obj_names don, vbz$directives di ").append("where ").append("don.db_obj_type = %s ").append("and don.db_obj_id = di.db_obj_id ").append("and di.cp_id = %s ").append("and flags = 0 and di.version_no = (select max(version_no) from vbz$directives di2 where di.db_obj_id = di2.db_obj_id ) ").toString());
    }
}
