/*
 * Registers named SQL for vbz$directives rows, keyed by db_obj_id and version_no, in a single
 * instance built by the private constructor and exposed as sqlList. Flag 0 marks a live directive
 * and flag 1 a deleted one. The lookup queries choose the highest matching version through a
 * subquery.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vdb.VdbSQLList;

public class VbozDirectiveSQLList extends VdbSQLList
{
	static final long serialVersionUID = 1903258482099087279L;

	// Singleton pattern
	public static final VbozDirectiveSQLList sqlList = new VbozDirectiveSQLList();

	private VbozDirectiveSQLList()
	{
		addSQLItem ( "AddDirective", "insert into vbz$directives( cp_id, db_obj_id, version_no, flags, def_length, definition )  values( ?,?,?, 0,?,? )");
		// A deleted directive is stored as flags 1 with zero length and a NULL definition.
		addSQLItem ( "AddDeletedDirective", "insert into vbz$directives( cp_id, db_obj_id, version_no, flags, def_length, definition )  " +
				"values ( ?, ?, ?, 1, 0, NULL ) " ); 
		addSQLItem ( "DeleteDirective", "update vbz$directives set flags = 1 where db_obj_id = ? and version_no =  ? " );
		// The object id is substituted into the text for %s rather than bound, and every version
		// of the directive is removed.
		addSQLItem ( "RemoveDirective", "delete from vbz$directives where db_obj_id = %s" );
		addSQLItem ( "UpdateDirective", "update vbz$directives d set def_length = ?, definition = ? where db_obj_id = ? and  version_no = ? ");
		// Restores a deleted version by writing a new definition and resetting flags to 0 in one
		// statement.
		addSQLItem ( "AddBackDeletedDirective", "update vbz$directives d set def_length = ?, definition = ?, flags = 0 where db_obj_id = ? and  version_no = ? ");

		addSQLItem ( "GetDirectiveDiffs", "select definition from vbz$directives where db_obj_id = ? and version_no = (select max(version_no) from vbz$directives where db_obj_id = :1 )");
		// Picks the highest version not above the bound one; with versions 1, 3 and 5 and a bound
		// value of 4, version 3 is read.
		addSQLItem ( "GetDirectiveVersionDiffs", "select definition from vbz$directives where db_obj_id = ? and version_no = (select max(version_no) from vbz$directives where version_no <= ? and  db_obj_id = :1 )" );
		addSQLItem ( "GetDirectiveLength", "select def_length from vbz$directives where db_obj_id = ? and version_no = (select max(version_no) from vbz$directives where db_obj_id = :1 )");
		addSQLItem ( "GetDirectiveVersionLength", "select def_length from vbz$directives where db_obj_id = ? and version_no = (select max(version_no) from vbz$directives where version_no <= ?  and db_obj_id = :1)");
		// Counts the cp_id's directives whose newest version up to the bound limit has exactly
		// that version number, using a subquery correlated on db_obj_id.
		addSQLItem ( "GetDirectiveVersionCount", "select count(*) from vbz$directives d where d.cp_id = ? and version_no = (select max(version_no) from vbz$directives where  d.db_obj_id = db_obj_id and version_no <= ?) ");
	}

}
