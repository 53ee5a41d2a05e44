/*
 * Registers a fixed set of named SQL query texts with the VdbSQLList base through addSQLItem when
 * the object is built; every one reads vbz$db_obj_names joined to vbz$exemplars and/or
 * vbz$directives. Most queries keep only the row with the highest version_no for each db_obj_id,
 * sometimes capped by a bound version, and require flags = 0 on that row. The baseline variants
 * instead match one exact version_no. Some texts carry %s markers and others JDBC ? markers, so
 * callers must supply values in the order the markers appear. Column headings and row labels of
 * the _MCW queries come from the shared message bundle at construction time.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLList;

public class VtzpDefTypeFldrSQLList extends VdbSQLList
{
	/**
	 * Static copy of VtzpDbComponent.m_msgBundle taken when this class is initialized, so a later
	 * change to that field is not seen here; every localized label below is read through it during
	 * the constructor.
	 */
	private static MessageBundle msgs = VtzpDbComponent.m_msgBundle;

	public VtzpDefTypeFldrSQLList()
	{
		
		 // Holds each plain-string query in turn; overwriting it is harmless because each text has
		 // already been passed to addSQLItem before the next assignment.
		 String sqlStmt;
		 //get the definition instances for a cp for a definition type
		sqlStmt = "select db_obj_name, don.db_obj_id, "
		+ "170, 'NOT_SCOPED' "
		+ "from vbz$db_obj_names don, vbz$exemplars ex "
		+ "where don.db_obj_type = %s %s "
		+ "and don.db_obj_id = ex.db_obj_id "
		+ "and don.cp_id = %s "
		+ " and ex.flags = 0 "
		+ " and ex.version_no = " 
		+ " (select max( version_no ) from vbz$exemplars where ex.db_obj_id = db_obj_id) "
		+ " UNION ALL "
		+ "select db_obj_name, don.db_obj_id, "
		+ "171, 'NOT_SCOPED' "
		+ "from vbz$db_obj_names don, vbz$directives di "
		+ "where don.db_obj_type = %s %s "
		+ "and don.db_obj_id = di.db_obj_id "
		+ "and don.cp_id = %s "
		+ "and don.db_obj_scope is null "
		+ " and di.flags = 0 "
		+ " and di.version_no = " 
		+ " (select max( version_no ) from vbz$directives where di.db_obj_id = db_obj_id) "
		+ " UNION ALL "
		+ "select db_obj_name, don.db_obj_id, "
		+ "171, 'SCOPED' "
		+ "from vbz$db_obj_names don, vbz$directives di "
		+ "where don.db_obj_type = %s %s "
		+ "and don.db_obj_id = di.db_obj_id "
		+ "and don.cp_id = %s "
		+ "and don.db_obj_scope is not null "
		+ " and di.flags = 0 "
		+ " and di.version_no = " 
		+ " (select max( version_no ) from vbz$directives where di.db_obj_id = db_obj_id)"
		+ " ORDER BY db_obj_name";
		
		// Three UNION ALL branches: exemplar rows tagged 170/'NOT_SCOPED', directive rows with
		// null db_obj_scope tagged 171/'NOT_SCOPED', and directive rows with a scope tagged
		// 171/'SCOPED'; the trailing ORDER BY sorts the combined result by name. Each branch has
		// 'db_obj_type = %s %s' then 'cp_id = %s', so the text holds nine %s markers in three
		// identical triples. The max(version_no) subquery ignores flags, so an object whose newest
		// row has nonzero flags is dropped entirely rather than falling back to an older version.
		addSQLItem("GetDefinitionInstances", sqlStmt);
		
		
		// get definition instances that do not apply to a schema by type
		StringBuffer tempbuf = new StringBuffer();
		
		// The first column is the text of message 8500 as a single-quoted literal, headed by
		// message 8502 as a double-quoted alias; the directive branch puts message 8501 there
		// instead.
		tempbuf.append("select ");
		tempbuf.append ("'")
		               .append (msgs.getMessage("8500", false))
		               .append ("'");
		tempbuf.append (" \"")
		               .append (msgs.getMessage("8502", false))
		               .append ("\"");
		// DECODE turns the numeric db_obj_type into a singular English name, e.g. 13 becomes
		// 'Table' and 112 'Snapshot Group'; any code not listed, such as 20, falls to the default
		// 'Unknown Type'. The same list is repeated in every branch of every query, so a new type
		// must be added to each copy.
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
		
		tempbuf.append(", db_obj_name ")
		.append ("\"")
        .append (msgs.getMessage("8505", false))
        .append ("\"");
		
		// Exemplar branch markers are db_obj_type then cp_id; the subquery alias ex2 keeps the
		// inner and outer exemplar rows apart in the correlation.
		tempbuf.append(" from vbz$db_obj_names don, vbz$exemplars ex ")
		.append("where  ")
		.append("don.db_obj_type = %s ")
		.append("and don.db_obj_id = ex.db_obj_id ")
		.append("and don.cp_id = %s ")
		.append("and ex.flags = 0 ")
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

		tempbuf.append(", db_obj_name ")
		.append ("\"")
        .append (msgs.getMessage("8505", false))
        .append ("\"");
		
		// Directive branch has no db_obj_scope filter, so scoped and unscoped directives both
		// appear; together with the exemplar branch the text has four %s markers in type, cp,
		// type, cp order.
		tempbuf.append(" from vbz$db_obj_names don, vbz$directives di ")
		.append("where ")
		.append("don.db_obj_type = %s ")
		.append("and don.db_obj_id = di.db_obj_id ")
		.append("and don.cp_id = %s ")
		.append("and di.flags = 0 ")
		.append("and di.version_no = ")
		.append("(select max(version_no) from vbz$directives di2 where di.db_obj_id = di2.db_obj_id )");
		
		addSQLItem("GetNonSchemaDefInstsByType_MCW", tempbuf.toString());
		
		
		// Empties the buffer so the next query starts from nothing; without it the schema query
		// would be appended after the text just registered.
		tempbuf.delete(0, tempbuf.length());
		
		// get the definition instances that belong to a schema within a defn type
		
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

		// db_obj_schema headed by message 8504 is the one column this query has beyond
		// GetNonSchemaDefInstsByType_MCW.
		tempbuf.append (", db_obj_schema ")
		.append ("\"")
        .append (msgs.getMessage("8504", false))
        .append ("\"");
		
		tempbuf.append(", db_obj_name ")
		.append ("\"")
        .append (msgs.getMessage("8505", false))
        .append ("\"");
		
		// The schema marker sits inside single quotes, so the substituted value is used as a
		// string literal; per branch the order is type, schema, cp, six markers in all.
		tempbuf.append(" from vbz$db_obj_names don, vbz$exemplars ex ")
		.append("where ")
		.append("don.db_obj_type = %s and don.db_obj_schema = '%s' ")
		.append("and don.db_obj_id = ex.db_obj_id ")
		.append("and don.cp_id = %s ")
		.append("and ex.flags = 0 ")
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
		.append("don.db_obj_type = %s and don.db_obj_schema = '%s' ")
		.append("and don.db_obj_id = di.db_obj_id ")
		.append("and don.cp_id = %s ")
		.append("and di.flags = 0 ")
		.append("and di.version_no = ")
		.append("(select max(version_no) from vbz$directives di2 where di.db_obj_id = di2.db_obj_id )");
		
		addSQLItem("GetSchemaDefInstsByTypeAndSchema_MCW", tempbuf.toString());
		
		
		
		// get the definition instances for a schema
		sqlStmt = "select db_obj_name, don.db_obj_id, "
		+ "170, 'NOT_SCOPED' "
		+ "from vbz$db_obj_names don, vbz$exemplars ex "
		+ "where don.db_obj_type = ? "
		+ "and don.db_obj_id = ex.db_obj_id "
		+ "and don.cp_id = ? "
		+ "and don.db_obj_schema = ? "
       	+ " and ex.flags = 0 "
       	+ " and ex.version_no =  "
    	+ " (select max( version_no ) from vbz$exemplars where ex.db_obj_id = db_obj_id "
    	+ " and version_no <= ?) "
    	+ "UNION ALL "
    	+ "select db_obj_name, don.db_obj_id, "
    	+ "171, 'NOT_SCOPED' "
		+ "from vbz$db_obj_names don, vbz$directives di "
		+ "where don.db_obj_type = ? "
		+ "and don.db_obj_id = di.db_obj_id "
		+ "and don.cp_id = ? "
		+ "and don.db_obj_schema = ? "
		+ "and don.db_obj_scope is null "
		+ " and di.flags = 0 "
		+ " and di.version_no = " 
		+ " (select max( version_no ) from vbz$directives where di.db_obj_id = db_obj_id and version_no <= ?) "
		+ "UNION ALL "
		+ "select db_obj_name, don.db_obj_id, "
		+ "171, 'SCOPED' "
		+ "from vbz$db_obj_names don, vbz$directives di "
		+ "where don.db_obj_type = ? "
		+ "and don.db_obj_id = di.db_obj_id "
		+ "and don.cp_id = ? "
		+ "and don.db_obj_schema = ? "
		+ "and don.db_obj_scope is not null "
		+ " and di.flags = 0 "
		+ " and di.version_no =  "
	    + " (select max( version_no ) from vbz$directives where di.db_obj_id = db_obj_id"
	    + " and version_no <= ?)"
	    + "ORDER BY db_obj_name";
		
		// Same three-branch shape as GetDefinitionInstances but with bind variables and a schema
		// filter, and each max(version_no) is capped by version_no <= ?, picking the newest
		// version at or below the bound. Binds per branch are type, cp, schema, bound, twelve in
		// all. Example: exemplar versions 1, 3 and 5 with bound 4 give max 3, so the version-3 row
		// is returned if its flags are 0.
		addSQLItem("GetDefinitionInstances1", sqlStmt);
		
		// get the definition instances that belong to baseline
		
		sqlStmt = "select db_obj_name, don.db_obj_id, "
		+ "170, 'NOT_SCOPED' "
		+ "from vbz$db_obj_names don, vbz$exemplars ex "
		+ "where don.db_obj_type = ? "
		+ "and don.db_obj_id = ex.db_obj_id "
		+ "and don.cp_id = ? "
		+ "and don.db_obj_schema = ? "
		+ " and ex.version_no = ?" 
    	
		+ " ORDER BY db_obj_name";
		
		// Baseline form: exemplars only, exact version_no match, no flags filter and no directive
		// branch; binds are type, cp, schema, version.
		addSQLItem("GetBaselineDefinitionInstances1", sqlStmt);
		
		
		//get the definition instances for a database 
		sqlStmt = "select db_obj_name, don.db_obj_id, "
		+ "170, 'NOT_SCOPED' "
		+ "from vbz$db_obj_names don, vbz$exemplars ex "
		+ "where don.db_obj_type = ? "
		+ "and don.db_obj_id = ex.db_obj_id "
		+ "and don.cp_id = ? "
	   	+ " and ex.flags = 0 "
	   	+ " and ex.version_no =  "
	   	+ " (select max( version_no ) from vbz$exemplars where ex.db_obj_id = db_obj_id and version_no <= ?) "
	   	+ "UNION ALL "
	   	+ "select db_obj_name, don.db_obj_id, "
	   	+ "171, 'NOT_SCOPED' "
		+ "from vbz$db_obj_names don, vbz$directives di "
		+ "where don.db_obj_type = ? "
		+ "and don.db_obj_id = di.db_obj_id "
		+ "and don.cp_id = ? "
		+ "and don.db_obj_scope is null "
		+ " and di.flags = 0 "
		+ " and di.version_no =  " 
		+ " (select max( version_no ) from vbz$directives where di.db_obj_id = db_obj_id and version_no <= ? )"
		+ "UNION ALL "
		+ "select db_obj_name, don.db_obj_id, "
		+ "171, 'SCOPED' "
		+ "from vbz$db_obj_names don, vbz$directives di "
		+ "where don.db_obj_type = ? "
		+ "and don.db_obj_id = di.db_obj_id "
		+ "and don.cp_id = ? "
		+ "and don.db_obj_scope is not null "
		+ " and di.flags = 0 "
		+ " and di.version_no =  "
	    + " (select max( version_no ) from vbz$directives where di.db_obj_id = db_obj_id and version_no <= ?)"
	    + " ORDER BY db_obj_name";

		
		// As GetDefinitionInstances1 without the schema filter; binds per branch are type, cp,
		// bound, nine in all.
		addSQLItem("GetDefinitionInstances2", sqlStmt);
		
		// get the definition instances that belong to baseline
		
		sqlStmt = "select db_obj_name, don.db_obj_id, "
			+ "170, 'NOT_SCOPED' "
			+ "from vbz$db_obj_names don, vbz$exemplars ex "
			+ "where don.db_obj_type = ? "
			+ "and don.db_obj_id = ex.db_obj_id "
			+ "and don.cp_id = ? "
			+ " and ex.version_no = ? ORDER BY db_obj_name";

		// Baseline form without schema: exemplars at exactly the given version; binds are type,
		// cp, version.
		addSQLItem("GetBaselineDefinitionInstances2", sqlStmt);
		
		// select all distinct schemas of a given type for a given cp
		
		sqlStmt = "select distinct db_obj_schema from vbz$db_obj_names don, vbz$exemplars ex "
			+ "where don.db_obj_type = ? "
			+ "and don.db_obj_id = ex.db_obj_id "
			+ "and don.cp_id = ? "
	       	+ " and ex.flags = 0 "
	       	+ " and ex.version_no = "
	    	+ " (select max( version_no ) from vbz$exemplars where ex.db_obj_id = db_obj_id "
	    	+ " and version_no <= ?) "
	    	+ "UNION "
	    	+ "select distinct db_obj_schema from vbz$db_obj_names don, vbz$directives di "
			+ "where don.db_obj_type = ? "
			+ "and don.db_obj_id = di.db_obj_id "
			+ "and don.cp_id = ? "
		
			+ " and di.flags = 0 "
			+ " and di.version_no =  " 
			+ " (select max( version_no ) from vbz$directives where di.db_obj_id = db_obj_id and version_no <= ?) ";
		
		// UNION, unlike the UNION ALL elsewhere, removes duplicates across the two branches, so a
		// schema holding both exemplars and directives is listed once; binds are type, cp, bound,
		// type, cp, bound. There is no ORDER BY, so row order is not fixed.
		addSQLItem("GetObjectSchemaNames", sqlStmt);
		
		// select all distinct schemas of a given type for a given cp of a baseline
		
		sqlStmt = "select distinct db_obj_schema from vbz$db_obj_names don, vbz$exemplars ex "
			+ "where don.db_obj_type = ? "
			+ "and don.db_obj_id = ex.db_obj_id "
			+ "and don.cp_id = ? "
	       	
	       	+ " and ex.version_no = ? ";
			
			
		
		// Exemplars only at an exact version; binds are type, cp, version, and DISTINCT removes
		// repeated schemas.
		addSQLItem("GetBaselineObjectSchemaNames", sqlStmt);
		
		
		// One bind, the cp_id; returns schema, type and name of every object whose newest exemplar
		// has flags 0, sorted by schema then type, with no order on name inside that.
		addSQLItem("GetONamesFromRepos", 
			   		"select db_obj_schema,db_obj_type,db_obj_name "+
			   		"from vbz$db_obj_names n, vbz$exemplars e "+
			   		"where n.cp_id = ? "+
			   		"and n.db_obj_id=e.db_obj_id "+
	           		" and e.flags = 0 "+
	           		" and e.version_no = "+
	           		" (select max( version_no ) from vbz$exemplars where e.db_obj_id = db_obj_id)  "+
			   		"order by db_obj_schema,db_obj_type");

	}
}
