/*
 * Builds a keyed catalog of SQL query strings once, at construction, registering each through
 * addSQLItem from VdbSQLList under a lookup name that callers use to fetch it. The queries read
 * change plans, baselines, comparisons and their exemplar and directive objects from the vbz$
 * tables, with ? placeholders that callers must bind in textual order. Quoted column aliases come
 * from the static message bundle, so result headers take whatever text the bundle returns when the
 * constructor runs. Plan queries pick each object's highest version not above a bound version,
 * while baseline queries match one version exactly.
 */
package oracle.sysman.vtz.vtzi;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLList;

/**
 * Rows with cp_type 1 are labelled as baselines and cp_type 0 as plans by the DECODE calls, and
 * that mapping is the same in every query here. Comparison rows are outer-joined to
 * vbz$comparison_results on the latest version, so a comparison with no result row still appears,
 * and NVL puts message 10107 in place of its date. Object queries label numeric db_obj_type codes
 * with readable names, and any code not listed falls through to 'Unknown Type'. The bundle
 * reference is read from VtziDbComponent when this class is initialized, so it must be set up
 * before then.
 */
public class VtziCMSQLList extends VdbSQLList {
	// register all the SQLs needed here, each one under its own key.
    private static MessageBundle msgs = VtziDbComponent.m_msgBundle;

	/**
	 * Bind order follows the placeholders' order in the text. GetCMUserObjects takes user name,
	 * plan cp_type, then user name again for the comparison half; binding 0 as the second value
	 * returns plans alongside baselines. GetPlanChangeRequestsGivenObjectType takes object type,
	 * plan id and version twice, once for exemplars and once for directives. In the plan queries,
	 * if an object has exemplar versions 1, 3 and 5 and 4 is bound, the max subquery selects 3, so
	 * that object shows its state as of version 4. GetDefinition_MCW sorts by its fourth to sixth
	 * columns: type label, schema, then name.
	 */
	public VtziCMSQLList() 
	{
		// get plan info when user selects a plan
		addSQLItem("GetSinglePlanDetails",
				"select cp_name, cp_id, cp_type from vbz$change_plans WHERE cp_id = ? AND cp_type = ? ");
		// get users for whom we have some plans or comparisons. the bound user name is added
		// as well, so that user is always a member of the list
		addSQLItem("GetCMUsers", 
		        new StringBuffer("select distinct cp_user_name from vbz$change_plans UNION ")
		            .append("select distinct user_name from vbz$comparisons UNION ")
		            .append("select ? from dual ORDER BY 1 asc").toString()); 
// get all baselines, plans and comparisons of the user
		addSQLItem("GetCMUserObjects",
		        new StringBuffer("select decode(cp_type,1,'CMUSERALLOBJECTSBASELINES',0,'CMUSERALLOBJECTSPLANS') , ")
		                .append("decode(cp_type,1,'BASELINE',0,'PLAN') \"").append(msgs.getMessage("8503", false)).append("\", ")
		                .append("cp_name ").append("\"").append(msgs.getMessage("8505", false)).append("\", ")
		                .append("TO_CHAR(cp_create_date, 'DD-MON-YYYY:HH24:MI:SS') ").append("\"").append(msgs.getMessage("8510", false)).append("\", ")
		                .append("TO_CHAR(last_mod_date, 'DD-MON-YYYY:HH24:MI:SS') ").append("\"").append(msgs.getMessage("8511", false)).append("\" , ")
		                .append("cp_id ").append(" , CP_LATEST_VERSION_NO ").append("\"").append(msgs.getMessage("8512", false)).append("\" from vbz$change_plans, vbz$version ")
		                .append("WHERE cp_user_name = ? AND cp_id = ocm_rep_obj_id ")
		                .append(" AND cp_latest_version_no = version_no AND (cp_type = 1 or cp_type = ?) ")
                        .append(" UNION ")
                        .append(" select 'CMUSERALLOBJECTSCOMPARISONS', 'COMPARISON', b.name , ")
                        .append(" NVL(TO_CHAR(c.LAST_MOD_DATE,'DD-MON-YYYY:HH24:MI:SS'),'").append(msgs.getMessage("10107", false))
                         .append("') , ")
                        .append(" NVL(TO_CHAR(c.LAST_MOD_DATE,'DD-MON-YYYY:HH24:MI:SS'),'").append(msgs.getMessage("10107", false))
                         .append("') ").append("\"").append(msgs.getMessage("10106", false)).append("\"")
                        .append(", b.comparison_id , ")
                        .append("  b.LATEST_VERSION_NO ")
                        .append("\"").append(msgs.getMessage("8512", false)).append("\"")
                        .append(" from vbz$comparisons b, vbz$comparison_results c where user_name=? and ")
                        .append("b.comparison_id = c.comparison_id (+) and b.latest_version_no = c.version_no (+) ")
                        .toString());   
// same as above, but the rows are tagged NOACCESS for a user without access to the objects
		addSQLItem("GetCMUserObjectsNoAccess",
		        new StringBuffer("select decode(cp_type,1,'CMUSERALLOBJECTSBASELINESNOACCESS',0,'CMUSERALLOBJECTSPLANSNOACCESS') , ") 
		            .append("decode(cp_type,1,'BASELINE',0,'PLAN') \"").append(msgs.getMessage("8503", false)).append("\", ") 
		            .append("cp_name ").append("\"").append(msgs.getMessage("8505", false)).append("\", ")
		            .append("TO_CHAR(cp_create_date, 'DD-MON-YYYY:HH24:MI:SS') ").append("\"").append(msgs.getMessage("8510", false)).append("\", ")
		            .append("TO_CHAR(last_mod_date, 'DD-MON-YYYY:HH24:MI:SS') ").append("\"").append(msgs.getMessage("8511", false)).append("\" , ")
		            .append("cp_id ").append(" , CP_LATEST_VERSION_NO ").append("\"").append(msgs.getMessage("8512", false)).append("\" from vbz$change_plans, vbz$version ") 
		            .append("WHERE cp_user_name = ? AND cp_id = ocm_rep_obj_id ") 
		            .append(" AND cp_latest_version_no = version_no AND (cp_type = 1 or cp_type = ?) ")
                    .append(" UNION ")
                    .append(" select 'CMUSERALLOBJECTSCOMPARISONSNOACCESS', 'COMPARISON', b.name , ")
                    .append(" NVL(TO_CHAR(c.LAST_MOD_DATE,'DD-MON-YYYY:HH24:MI:SS'),'").append(msgs.getMessage("10107", false))
                     .append("') ,")
                    .append(" NVL(TO_CHAR(c.LAST_MOD_DATE,'DD-MON-YYYY:HH24:MI:SS'),'").append(msgs.getMessage("10107", false))
                     .append("') ").append("\"").append(msgs.getMessage("10106", false)).append("\"")
                    .append(" ,b.comparison_id , ")
                    .append(" b.LATEST_VERSION_NO ")
                    .append("\"").append(msgs.getMessage("8512", false)).append("\"")
                    .append(" from vbz$comparisons b, vbz$comparison_results c where user_name=? and ")
                    .append("b.comparison_id = c.comparison_id (+) and b.latest_version_no = c.version_no (+) ")
                    .toString()); 
// baselines of the given user
		addSQLItem("GetActiveBaselines_MCW", 
		        new StringBuffer("select cp_id, cp_name \"").append(msgs.getMessage("9003", false)).append("\", ")
		            .append("cp_source_db ").append("\"").append(msgs.getMessage("8509", false)).append("\", ")
		            .append("TO_CHAR(cp_create_date, 'DD-MON-YYYY:HH24:MI:SS') ").append("\"").append(msgs.getMessage("8510", false)).append("\", ")
		            .append("TO_CHAR(last_mod_date, 'DD-MON-YYYY:HH24:MI:SS') ").append("\"").append(msgs.getMessage("8511", false)).append("\", ")
		            .append("CP_LATEST_VERSION_NO ").append("\"").append(msgs.getMessage("8512", false)).append("\"")
		            .append(" from vbz$change_plans, vbz$version ")
		            .append("WHERE cp_type = 1 AND cp_user_name = ? ")
		            .append(" AND cp_id = ocm_rep_obj_id AND cp_latest_version_no = version_no ")
		            .append("order by UPPER(cp_name) asc ")
		            .toString());
// exemplars and directives of a plan, each at its latest version up to the given one
		addSQLItem("GetDefinition_MCW", 
		        new StringBuffer("select 'BEXEMPLAR', 'EXEMPLAR' \"").append(msgs.getMessage("8502", false)).append("\", ex.db_obj_id ")
		            .append(", DECODE (db_obj_type, ")
		            .append("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', 10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', 15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', 25, 'Instance', 28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', 110, 'Master Group', 111, 'Template', 112, 'Snapshot Group', ")
		            .append("'Unknown Type' ")
		            .append(")").append("\"").append(msgs.getMessage("8503", false)).append("\", db_obj_schema ")
		            .append("\"").append(msgs.getMessage("8504", false)).append("\", db_obj_name ")
		            .append("\"").append(msgs.getMessage("8505", false)).append("\" from vbz$db_obj_names don, vbz$exemplars ex ")
		            .append("where don.db_obj_id = ex.db_obj_id ")
		            .append("and don.cp_id = ? and flags =0 and ex.version_no =  ")
		            .append("(select max(version_no) from vbz$exemplars ex2 where ex.db_obj_id = ex2.db_obj_id and version_no <= ? ) ")
		            .append("UNION ALL ")
		            .append("select ")
		            .append("'BDIRECTIVE'")
		            .append(", 'DIRECTIVE'").append(" \"").append(msgs.getMessage("8502", false)).append("\", di.db_obj_id ")
		            .append(", DECODE (db_obj_type, ")
		            .append("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', 10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', 15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', 25, 'Instance', 28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', 110, 'Master Group', 111, 'Template', 112, 'Snapshot Group', ")
		            .append("'Unknown Type' ")
		            .append(")").append("\"").append(msgs.getMessage("8503", false)).append("\", db_obj_schema ")
		            .append("\"").append(msgs.getMessage("8504", false)).append("\", db_obj_name ")
		            .append("\"").append(msgs.getMessage("8505", false)).append("\" from vbz$db_obj_names don, vbz$directives di ")
		            .append("where don.db_obj_id = di.db_obj_id ")
		            .append("and don.cp_id = ?  and flags = 0 and di.version_no = ")
		            .append("(select max(version_no) from vbz$directives di2 where di.db_obj_id = di2.db_obj_id and version_no <= ? ) ")
		            .append("order by 4,5,6 ")
		            .toString());
// same as above for a baseline: exact version match, and instance objects (type 25) are left out of the exemplars
		addSQLItem("GetDefinition_Baseline_MCW", 
		        new StringBuffer("select 'BEXEMPLAR', 'EXEMPLAR' \"").append(msgs.getMessage("8502", false)).append("\", ex.db_obj_id ")
		            .append(", DECODE (db_obj_type, ")
		            .append("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', 10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', 15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', 25, 'Instance', 28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', 110, 'Master Group', 111, 'Template', 112, 'Snapshot Group', ")
		            .append("'Unknown Type' ")
		            .append(")").append("\"").append(msgs.getMessage("8503", false)).append("\", db_obj_schema ")
		            .append("\"").append(msgs.getMessage("8504", false)).append("\", db_obj_name ")
		            .append("\"").append(msgs.getMessage("8505", false)).append("\" from vbz$db_obj_names don, vbz$exemplars ex ")
		            .append("where ")
		            .append("don.db_obj_id = ex.db_obj_id ")
		            .append("and don.db_obj_type != ").append(25).append(" and don.cp_id = ? ")
		            .append("and flags = 0 and ex.version_no = ? ")
		            .append("UNION ALL ")
		            .append("select ")
		            .append("'BDIRECTIVE'")
		            .append(", 'DIRECTIVE'").append(" \"").append(msgs.getMessage("8502", false)).append("\", di.db_obj_id ")
		            .append(", DECODE (db_obj_type, ")
		            .append("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', 10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', 15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', 25, 'Instance', 28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', 110, 'Master Group', 111, 'Template', 112, 'Snapshot Group', ")
		            .append("'Unknown Type' ")
		            .append(")").append("\"").append(msgs.getMessage("8503", false)).append("\", db_obj_schema ")
		            .append("\"").append(msgs.getMessage("8504", false)).append("\", db_obj_name ")
		            .append("\"").append(msgs.getMessage("8505", false)).append("\" from vbz$db_obj_names don, vbz$directives di ")
		            .append("where ")
		            .append("don.db_obj_id = di.db_obj_id ")
		            .append("and don.cp_id = ? ")
		            .append("and flags = 0 and di.version_no = ? ")
		            .toString());   
// comparisons of the given user, with the date of their latest result
		addSQLItem("GetActiveComparisons_MCW", 
                new StringBuffer("select a.comparison_id, a.name \"").append(msgs.getMessage("10062", false)).append("\", ")
                    .append("decode(a.left_owner,'','Database','Baseline') ").append("\"").append(msgs.getMessage("10063", false)).append("\", ")
                    .append("decode(a.right_owner,'','Database','Baseline') ").append("\"").append(msgs.getMessage("10064", false))
                    .append("\", ").append("a.left_name ").append("\"").append(msgs.getMessage("10065", false)).append("\", ")
                    .append("a.right_name ").append("\"").append(msgs.getMessage("10066", false)).append("\", ")
                    .append("a.LATEST_VERSION_NO ").append("\"").append(msgs.getMessage("8512", false)).append("\", ")
                    .append("NVL(TO_CHAR(b.LAST_MOD_DATE,'DD-MON-YYYY:HH24:MI:SS'),'").append(msgs.getMessage("10107", false))
                     .append("') ").append("\"").append(msgs.getMessage("10106", false)).append("\" from vbz$comparisons a, ")
                     .append("vbz$comparison_results b")
                     .append(" WHERE a.user_name = ? and a.comparison_id = b.comparison_id (+) and")
                     .append(" a.latest_version_no = b.version_no (+) ")
                    .append("order by UPPER(a.name) asc ")
		            .toString());
// in following 4: 2 for plan, 2 for baseline
// objtype based selection for plans
		addSQLItem("GetPlanChangeRequestsGivenObjectType",
		        new StringBuffer("select 'EXEMPLAR'  \"").append(msgs.getMessage("8502", false)).append("\", ex.db_obj_id ")
		            .append(", DECODE ( db_obj_type, ")
		            .append("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', 10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', 15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', 25, 'Instance', 28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', 110, 'Master Group', 111, 'Template', 112, 'Snapshot Group', ")
		            .append("'Unknown Type' ")
		            .append(") ")
		            .append("\"").append(msgs.getMessage("8503", false)).append("\", db_obj_schema ")
		            .append("\"").append(msgs.getMessage("8504", false)).append("\", db_obj_name ")
		            .append("\"").append(msgs.getMessage("8505", false)).append("\"")
		            .append("from vbz$db_obj_names don, vbz$exemplars ex ")
		            .append("where ")
		            .append("don.db_obj_type = ? ")
		            .append("and don.db_obj_id = ex.db_obj_id ")
		            .append("and don.cp_id = ? ")
		            .append("and flags = 0 and ex.version_no = ")
		            .append("(select max(version_no) from vbz$exemplars ex2 where ex.db_obj_id = ex2.db_obj_id  and version_no <= ? ) ")
		            .append("UNION ALL ")
		            .append("select ")
		            .append("'DIRECTIVE' ")
		            .append(" \"").append(msgs.getMessage("8502", false)).append("\", di.db_obj_id ")
		            .append(", DECODE ( db_obj_type, ")
		            .append("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', 10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', 15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', 25, 'Instance', 28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', 110, 'Master Group', 111, 'Template', 112, 'Snapshot Group', ")
		            .append("'Unknown Type' ")
		            .append(") ")
		            .append("\"").append(msgs.getMessage("8503", false)).append("\", db_obj_schema ")
		            .append("\"").append(msgs.getMessage("8504", false)).append("\", db_obj_name ")
		            .append("\"").append(msgs.getMessage("8505", false)).append("\"")
		            .append("from vbz$db_obj_names don, vbz$directives di ")
		            .append("where ")
		            .append("don.db_obj_type = ? ")
		            .append("and don.db_obj_id = di.db_obj_id ")
		            .append("and don.cp_id = ?  ")
		            .append("and flags = 0 and di.version_no = ")
		            .append("(select max(version_no) from vbz$directives di2 where di.db_obj_id = di2.db_obj_id  and version_no <= ? ) ")
		            .toString());
// objtype based selection of baseline
		addSQLItem("GetBaselineChangeRequestsGivenObjectType",
		        new StringBuffer("select 'EXEMPLAR'  \"").append(msgs.getMessage("8502", false)).append("\", ex.db_obj_id ")
		            .append(", DECODE ( db_obj_type, ")
		            .append("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', 10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', 15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', 25, 'Instance', 28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', 110, 'Master Group', 111, 'Template', 112, 'Snapshot Group', ")
		            .append("'Unknown Type' ")
		            .append(") ")
		            .append("\"").append(msgs.getMessage("8503", false)).append("\", db_obj_schema ")
		            .append("\"").append(msgs.getMessage("8504", false)).append("\", db_obj_name ")
		            .append("\"").append(msgs.getMessage("8505", false)).append("\"")
		            .append("from vbz$db_obj_names don, vbz$exemplars ex ")
		            .append("where ")
		            .append("don.db_obj_type = ? ")
		            .append("and don.db_obj_id = ex.db_obj_id ")
		            .append("and don.cp_id = ? ")
		            .append("and flags = 0 and ex.version_no = ? ")
		            .append("UNION ALL ")
		            .append("select ")
		            .append("'DIRECTIVE' ")
		            .append(" \"").append(msgs.getMessage("8502", false)).append("\", di.db_obj_id ")
		            .append(", DECODE ( db_obj_type, ")
		            .append("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', 10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', 15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', 25, 'Instance', 28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', 110, 'Master Group', 111, 'Template', 112, 'Snapshot Group', ")
		            .append("'Unknown Type' ")
		            .append(") ")
		            .append("\"").append(msgs.getMessage("8503", false)).append("\", db_obj_schema ")
		            .append("\"").append(msgs.getMessage("8504", false)).append("\", db_obj_name ")
		            .append("\"").append(msgs.getMessage("8505", false)).append("\"")
		            .append("from vbz$db_obj_names don, vbz$directives di ")
		            .append("where ")
		            .append("don.db_obj_type = ? ")
		            .append("and don.db_obj_id = di.db_obj_id ")
		            .append("and don.cp_id = ?  ")
		            .append("and flags = 0 and di.version_no = ?  ")
		            .toString());
// objtype and schema based selection of plan objects
		addSQLItem("GetPlanChangeRequestsGivenObjectTypeandSchema", 
		        new StringBuffer("select 'EXEMPLAR' \"").append(msgs.getMessage("8502", false)).append("\", ex.db_obj_id ")
		            .append(", DECODE ( db_obj_type, ")
		            .append("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', 10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', 15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', 25, 'Instance', 28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', 110, 'Master Group', 111, 'Template', 112, 'Snapshot Group', ")
		            .append("'Unknown Type' ")
		            .append(") ")
		            .append("\"").append(msgs.getMessage("8503", false)).append("\", db_obj_schema ")
		            .append("\"").append(msgs.getMessage("8504", false)).append("\", db_obj_name ")
		            .append("\"").append(msgs.getMessage("8505", false)).append("\"")
		            .append(" from vbz$db_obj_names don, vbz$exemplars ex ")
		            .append("where ")
		            .append("don.db_obj_type = ? and don.db_obj_schema = ? ")
		            .append("and don.db_obj_id = ex.db_obj_id ")
		            .append("and don.cp_id = ? ")
		            .append("and flags = 0 and ex.version_no = ")
		            .append("(select max(version_no) from vbz$exemplars ex2 where ex.db_obj_id = ex2.db_obj_id and version_no <= ? ) ")
		            .append("UNION ALL ")
		            .append("select ")
		            .append("'DIRECTIVE'")
		            .append(" \"").append(msgs.getMessage("8502", false)).append("\", di.db_obj_id ")
		            .append(", DECODE ( db_obj_type, ")
		            .append("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', 10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', 15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', 25, 'Instance', 28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', 110, 'Master Group', 111, 'Template', 112, 'Snapshot Group', ")
		            .append("'Unknown Type' ")
		            .append(") ")
		            .append("\"").append(msgs.getMessage("8503", false)).append("\", db_obj_schema ")
		            .append("\"").append(msgs.getMessage("8504", false)).append("\", db_obj_name ")
		            .append("\"").append(msgs.getMessage("8505", false)).append("\"")
		            .append(" from vbz$db_obj_names don, vbz$directives di ")
		            .append("where ")
		            .append("don.db_obj_type = ? and don.db_obj_schema = ? ")
		            .append("and don.db_obj_id = di.db_obj_id ")
		            .append("and don.cp_id = ? ")
		            .append("and flags = 0 and di.version_no = ")
		            .append("(select max(version_no) from vbz$directives di2 where di.db_obj_id = di2.db_obj_id  ")
		            .append(" and version_no <= ? )")
		            .toString());
// objtype and schema based selection of baseline objects
		addSQLItem("GetBaselineChangeRequestsGivenObjectTypeandSchema", 
		        new StringBuffer("select 'EXEMPLAR' \"").append(msgs.getMessage("8502", false)).append("\", ex.db_obj_id ")
		            .append(", DECODE ( db_obj_type, ")
		            .append("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', 10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', 15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', 25, 'Instance', 28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', 110, 'Master Group', 111, 'Template', 112, 'Snapshot Group', ")
		            .append("'Unknown Type' ")
		            .append(") ")
		            .append("\"").append(msgs.getMessage("8503", false)).append("\", db_obj_schema ")
		            .append("\"").append(msgs.getMessage("8504", false)).append("\", db_obj_name ")
		            .append("\"").append(msgs.getMessage("8505", false)).append("\"")
		            .append(" from vbz$db_obj_names don, vbz$exemplars ex ")
		            .append("where ")
		            .append("don.db_obj_type = ? and don.db_obj_schema = ? ")
		            .append("and don.db_obj_id = ex.db_obj_id ")
		            .append("and don.cp_id = ? ")
		            .append("and flags = 0 and ex.version_no = ? ")
		            .append("UNION ALL ")
		            .append("select ")
		            .append("'DIRECTIVE'")
		            .append(" \"").append(msgs.getMessage("8502", false)).append("\", di.db_obj_id ")
		            .append(", DECODE ( db_obj_type, ")
		            .append("0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function',4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', 10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', 15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', 25, 'Instance', 28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', 110, 'Master Group', 111, 'Template', 112, 'Snapshot Group', ")
		            .append("'Unknown Type' ")
		            .append(") ")
		            .append("\"").append(msgs.getMessage("8503", false)).append("\", db_obj_schema ")
		            .append("\"").append(msgs.getMessage("8504", false)).append("\", db_obj_name ")
		            .append("\"").append(msgs.getMessage("8505", false)).append("\"")
		            .append(" from vbz$db_obj_names don, vbz$directives di ")
		            .append("where ")
		            .append("don.db_obj_type = ? and don.db_obj_schema = ? ")
		            .append("and don.db_obj_id = di.db_obj_id ")
		            .append("and don.cp_id = ? ")
		            .append("and flags = 0 and di.version_no = ? ")
		            .toString());	
// comparisons of a specific user
		addSQLItem("GetActiveComparisons", 
		        new StringBuffer("SELECT name, comparison_id, latest_version_no from vbz$comparisons ")
		            .append("WHERE user_name = ? ORDER BY UPPER(name) asc")
		            .toString());         
	}

}
