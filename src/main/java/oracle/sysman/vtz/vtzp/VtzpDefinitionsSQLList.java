/*
 * Registers named SQL texts that list which definition types and which objects a cp has in
 * vbz$db_obj_names, vbz$exemplars and vbz$directives. The type queries map numeric db_obj_type to
 * plural English names, either for the newest flag-0 rows (optionally capped by a bound version)
 * or for one baseline version, and one query counts type-25 rows at a baseline version.
 * GetDefinition_MCW builds a localized listing of every object for a cp from message bundle labels
 * fetched at construction.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLList;

public class VtzpDefinitionsSQLList extends VdbSQLList
{
	/**
	 * Static copy taken when this class is initialized, so labels reflect the bundle
	 * VtzpDbComponent holds at that moment.
	 */
	private static MessageBundle msgs = VtzpDbComponent.m_msgBundle;

	public VtzpDefinitionsSQLList()
	{
		 String sqlStmt;
		
		// select all distinct definition types
		sqlStmt = "select unique DECODE ( ot, 0, 'Clusters', 1, 'Database Links', "
			+ "2, 'Datafiles', 3, 'Functions',4, 'Indexes', 5, 'Packages', "
			+ "6, 'Package Bodies', 7, 'Procedures', 8, 'Profiles', 9, 'Roles', "
			+ "10, 'Rollback Segments', 11, 'Sequences', 12, 'Synonyms', "
			+ "13, 'Tables', 14, 'Tablespaces', 15, 'Triggers', 16, 'Users', "
			+ "17, 'Views', 18, 'Partitions', "
			+ "19, 'Schemas', 25, 'Instance', "
			+ "28, 'Array Types', 29, 'Table Types', "
			+ "30, 'Object Types', 31, 'Refresh Groups', 32, 'Snapshots', 33, 'Snapshot Logs', "
			+ "110, 'Master Groups', "
			+ "111, 'Templates', "
			+ "112, 'Snapshot Groups', 'Unknown Types' ), ot FROM ("
			+ "select db_obj_type ot from vbz$db_obj_names where db_obj_id in "
			+ "( (select db_obj_id from vbz$exemplars ei where cp_id = %s "
			+ " and flags = 0"
			+ " and version_no = (select max(version_no) from vbz$exemplars ei2 where ei.db_obj_id = ei2.db_obj_id ) )"
			+ "UNION ALL "
			+ "(select db_obj_id from vbz$directives di where cp_id = %s"
			+ " and flags = 0"
			+ " and version_no = (select max(version_no) from vbz$directives di2 where di.db_obj_id = di2.db_obj_id) ) )"
			+ "  ) ORDER BY 1";	
			// The inner query collects db_obj_id values from newest flag-0 exemplars and
			// directives, filtered on their own cp_id with two %s markers; the outer query maps
			// each type through the plural DECODE, 'unique' collapses repeats, and ORDER BY 1
			// sorts by display name rather than code, so 'Partitions' (18) comes before
			// 'Procedures' (7).
			addSQLItem("GetDefinitionTypes", sqlStmt);
			
		
	   sqlStmt = "select unique DECODE ( ot, 0, 'Clusters', 1, 'Database Links', "
			+ "2, 'Datafiles', 3, 'Functions',4, 'Indexes', 5, 'Packages', "
			+ "6, 'Package Bodies', 7, 'Procedures', 8, 'Profiles', 9, 'Roles', "
			+ "10, 'Rollback Segments', 11, 'Sequences', 12, 'Synonyms', "
			+ "13, 'Tables', 14, 'Tablespaces', 15, 'Triggers', 16, 'Users', "
			+ "17, 'Views', 18, 'Partitions', "
			+ "19, 'Schemas', 25, 'Instance', "
			+ "28, 'Array Types', 29, 'Table Types', "
			+ "30, 'Object Types', 31, 'Refresh Groups', 32, 'Snapshots', 33, 'Snapshot Logs', "
			+ "110, 'Master Groups', "
			+ "111, 'Templates', "
			+ "112, 'Snapshot Groups', 'Unknown Types' ), ot FROM ("
			+ "select db_obj_type ot from vbz$db_obj_names where db_obj_id in "
			+ "( (select db_obj_id from vbz$exemplars ex where cp_id = ?"
			+ " and flags = 0"
			+ " and version_no =  (select max(version_no) from vbz$exemplars ex2 where ex.db_obj_id = ex2.db_obj_id and version_no <= ? ) ) "
			+ "UNION ALL "
			+ "(select db_obj_id from vbz$directives di where cp_id = ?"
			+ " and flags = 0"
			+ " and version_no = (select max(version_no) from vbz$directives di2 where di.db_obj_id = di2.db_obj_id and "
			+ " version_no <= ? ) ) "
			+ " )  ) ORDER BY 1";	
			// Bound-version variant: binds are cp, bound, cp, bound, and an object counts through
			// its newest flag-0 row at or below the bound.
			addSQLItem("GetDefinitionTypes1", sqlStmt);
			
			sqlStmt = "select unique DECODE ( db_obj_type, 0, 'Clusters', 1, 'Database Links', "
			+ "2, 'Datafiles', 3, 'Functions',4, 'Indexes', 5, 'Packages', "
			+ "6, 'Package Bodies', 7, 'Procedures', 8, 'Profiles', 9, 'Roles', "
			+ "10, 'Rollback Segments', 11, 'Sequences', 12, 'Synonyms', "
			+ "13, 'Tables', 14, 'Tablespaces', 15, 'Triggers', 16, 'Users', "
			+ "17, 'Views', 18, 'Partitions', "
			+ "19, 'Schemas', 25, 'Instance', "
			+ "28, 'Array Types', 29, 'Table Types', "
			+ "30, 'Object Types', 31, 'Refresh Groups', 32, 'Snapshots', 33, 'Snapshot Logs', "
			+ "110, 'Master Groups', "
			+ "111, 'Templates', "
			+ "112, 'Snapshot Groups', 'Unknown Types' ), db_obj_type "
			+ "FROM vbz$db_obj_names n where cp_id = ? "
			+ "and n.db_obj_type != 25 and exists ( select * from vbz$exemplars e where n.db_obj_id = e.db_obj_id and version_no = ? ) ORDER BY 1";
			
			// Baseline variant: binds are cp, version; an object counts if any exemplar has
			// exactly that version, with no flags test, and type 25 is left out here and counted
			// separately by GetBaselineInitParamExemplar.
			addSQLItem("GetBaselineDefinitionTypes1", sqlStmt);
			
			sqlStmt = "select count(*) "
				+ "FROM vbz$db_obj_names n where cp_id = ? "
				+ "and n.db_obj_type = 25 and exists ( select * from vbz$exemplars e where n.db_obj_id = e.db_obj_id and version_no = ? ) ";
				
				// Returns one row holding the number of type-25 objects for the cp that have an
				// exemplar at exactly the given version, zero when there are none; binds are cp,
				// version.
				addSQLItem("GetBaselineInitParamExemplar", sqlStmt);
			   
		// select the definition instance for given cp
		StringBuffer tempbuf = new StringBuffer();
		
		// Columns: message 8500 text headed by 8502 (8501 in the directive branch), DECODE type
		// name headed by 8503, schema headed by 8504, name headed by 8505.
		tempbuf.append("select ");
		tempbuf.append ("'")
		               .append (msgs.getMessage("8500", false))
		               .append ("'");
		tempbuf.append (" \"")
		               .append (msgs.getMessage("8502", false))
		               .append ("\"");
		tempbuf.append (", DECODE ( db_obj_type, ")
				.append	("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',")
				.append ("4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', " )
				.append ("8, 'Profile', 9, 'Role', 10, 'Rollback Segment', ")
				.append ("11, 'Sequence', 12, 'Synonym', 13, 'Table', ")
				.append ("14, 'Tablespace', 15, 'Trigger', 16, 'User', ")
				.append ("17, 'View', 18, 'Partition', ")
				.append ("19, 'Schema', 25, 'Instance', ")
				.append ("28, 'Array Type', 29, 'Table Type', 30, 'Object Type', ")
				.append ("31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', ")
				.append ("110, 'Master Group', ")
				.append ("111, 'Template', ")
				.append ("112, 'Snapshot Group', ")
				.append("'Unknown Type' ");
        tempbuf.append (") ");
        tempbuf.append ("\"")
               .append (msgs.getMessage("8503", false))
               .append ("\"");

		tempbuf.append (", db_obj_schema ")
		.append ("\"")
        .append (msgs.getMessage("8504", false))
        .append ("\"");
		
		tempbuf.append(", db_obj_name ")
		.append ("\"")
        .append (msgs.getMessage("8505", false))
        .append ("\"");
		
		// No type filter: the exemplar branch keeps every object of the cp whose newest exemplar
		// has flags 0, with cp_id tested on the exemplar row rather than on vbz$db_obj_names.
		tempbuf.append(" from vbz$db_obj_names don, vbz$exemplars ex ")
		.append("where  ")
		.append("don.db_obj_id = ex.db_obj_id ")
		.append("and ex.cp_id = %s ")
		.append("and flags = 0 ")
		.append("and ex.version_no = ")
		.append("(select max(version_no) from vbz$exemplars ex2 where ex.db_obj_id = ex2.db_obj_id ) ")
		.append("UNION ALL ")
		
		.append("select ")
		.append ("'")
		               .append (msgs.getMessage("8501", false))
		               .append ("'");
		tempbuf.append (" \"")
		               .append (msgs.getMessage("8502", false))
		               .append ("\"");
		tempbuf.append (", DECODE ( db_obj_type, ")
				.append	("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',")
				.append ("4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', " )
				.append ("8, 'Profile', 9, 'Role', 10, 'Rollback Segment', ")
				.append ("11, 'Sequence', 12, 'Synonym', 13, 'Table', ")
				.append ("14, 'Tablespace', 15, 'Trigger', 16, 'User', ")
				.append ("17, 'View', 18, 'Partition', ")
				.append ("19, 'Schema', 25, 'Instance', ")
				.append ("28, 'Array Type', 29, 'Table Type', 30, 'Object Type', ")
				.append ("31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', ")
				.append ("110, 'Master Group', ")
				.append ("111, 'Template', ")
				.append ("112, 'Snapshot Group', ")
				.append("'Unknown Type' ");
        tempbuf.append (") ");
        tempbuf.append ("\"")
               .append (msgs.getMessage("8503", false))
               .append ("\"");

		tempbuf.append (", db_obj_schema ")
		.append ("\"")
        .append (msgs.getMessage("8504", false))
        .append ("\"");
		
		tempbuf.append(", db_obj_name ")
		.append ("\"")
        .append (msgs.getMessage("8505", false))
        .append ("\"");
		
		tempbuf.append(" from vbz$db_obj_names don, vbz$directives di ")
		.append("where ")
		.append("don.db_obj_id = di.db_obj_id ")
		.append("and di.cp_id = %s ")
		.append("and flags = 0 ")
		.append("and di.version_no = ")
		.append("(select max(version_no) from vbz$directives di2 where di.db_obj_id = di2.db_obj_id )");
		
		// The directive branch mirrors it, so the whole text has two %s markers, both for cp_id,
		// and no ORDER BY.
		addSQLItem("GetDefinition_MCW", tempbuf.toString());

	}
	
}
