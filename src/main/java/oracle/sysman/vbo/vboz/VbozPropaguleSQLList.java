/*
 * Registers, under string keys, the SQL used to read, add, update and delete rows of
 * vbz$db_obj_names, plus one update of VBZ$DESTINATIONS status by cp_id. The private constructor
 * runs once, to build the shared static sqlList instance, so callers look statements up by key
 * rather than building a list of their own.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vdb.VdbSQLList;

/**
 *      This class contains all the SQL statements used in support of VboPropagule object.
 */

public class VbozPropaguleSQLList extends VdbSQLList
{

	final static long serialVersionUID = 262935127618634473L;
    // -- private constructor, 
    // -- SQL statements for the vbz$db_obj_names table are registered here
    private VbozPropaguleSQLList()
    {
        addSQLItem("GetPropaguleInfo",
            "select cp_id, don.db_obj_type, db_obj_schema, db_obj_name, db_obj_scope from vbz$db_obj_names don where db_obj_id = ?");

        // Takes the id through a %s placeholder rather than the ? bind markers used by the other
        // parameterised statements.
        addSQLItem("RemovePropagule",
            "delete from vbz$db_obj_names where db_obj_id = %s");

        // Draws the next sequence value, which gives a fresh db_obj_id to bind as the second
        // parameter of AddPropagule.
        addSQLItem("GetNewDBObjId",
            "select vbz$DB_OBJ_NAMES_SEQ.nextval from DUAL ");

        addSQLItem("AddPropagule",
            "insert into vbz$db_obj_names (cp_id, db_obj_id, db_obj_type, db_obj_schema, db_obj_name, db_obj_scope) values( ?, ?, ?, ?, ?, ? )");

        // Matches on cp_id, type and name only, while GetSchemaPropIdEtc also matches
        // db_obj_schema, so the parameters must be bound in the order they appear.
        addSQLItem("GetNonschemaPropIdEtc",
            "select db_obj_id from vbz$db_obj_names don where cp_id = ? and don.db_obj_type = ? and db_obj_name = ? ");

        addSQLItem("GetSchemaPropIdEtc",
            "select db_obj_id from vbz$db_obj_names don where cp_id = ? and don.db_obj_type = ? and db_obj_schema = ? and db_obj_name = ? ");

        addSQLItem("ResetDestinationStatus",
            "UPDATE VBZ$DESTINATIONS SET status = ? WHERE cp_id = ?");

        addSQLItem("UpdatePropagule",
            " update vbz$db_obj_names set db_obj_scope = ?  where db_obj_id = ?");

    }

    // -- singleton pattern
    static final VbozPropaguleSQLList sqlList = new VbozPropaguleSQLList();
}
