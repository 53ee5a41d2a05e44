/*
 * Holds one shared, prebuilt set of named SQL statements for destination rows in vbz$destinations
 * and for the rows keyed by deployment_id in the scripts, impact log, output log, edited scripts
 * and schema map tables. The private constructor registers each statement with addSQLItem, and the
 * result is reached only through the static sqlList field. A destination version is identified by
 * cp_id, db_name and version_no. A row with flags = -1 marks that version as deleted, and the
 * info, deployment id and since-version queries filter such rows out. GetDestinationStateText
 * splices message bundle text into SQL string literals, so that text is fixed when the class is
 * first initialized.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLList;

public class VbozDestinationSQLList extends VdbSQLList
{
	static final long serialVersionUID = 3202584366828598817L;

	/**
	 * Static fields initialize in textual order, so this must stay above sqlList; the constructor
	 * reads vbozMsgs and would find it null if the order were swapped.
	 */
	private static MessageBundle vbozMsgs = MessageBundle.getMessageBundle( "Vboz" );

	public static final VbozDestinationSQLList sqlList = new VbozDestinationSQLList();

	private VbozDestinationSQLList()
	{
		// Thirteen placeholders bind the first thirteen columns in the listed order, and mod_date
		// always takes the database SYSDATE.
		addSQLItem( "CreateDestination", "INSERT INTO vbz$destinations "+
				"(cp_id, db_name, dest_description, options, scratch_ts, version_no,  deployment_id, trans_status, trans_history_id, exec_status, exec_history_id, flags, commit_interval, mod_date) "+
		"VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE )" );
		// Writes a tombstone row that carries only the key columns and flags -1, so the
		// flag-filtered lookups such as GetVersionedDestinationInfo and GetDestinationDeploymentId
		// stop finding this version.
		addSQLItem( "CreateDeletedDestination", "INSERT INTO vbz$destinations "+
				"(cp_id, db_name, version_no,deployment_id,  flags, mod_date) "+
		"VALUES (?, ?, ?, ?, -1, SYSDATE )" );
		// The flags = -1 condition restricts this delete to the tombstone row, leaving a live row
		// with the same key alone.
		addSQLItem( "RemoveDeletedDestinationVersion", "DELETE FROM VBZ$destinations WHERE CP_ID = ? and db_name = ? and version_no = ? and flags = -1");
		// Drops every version of the destination, tombstones included, because version_no is not
		// constrained.
		addSQLItem( "RemoveDestination", "DELETE FROM VBZ$destinations WHERE CP_ID = ? and db_name = ?");
		addSQLItem( "RemoveDestinationVersion", "DELETE FROM VBZ$destinations WHERE CP_ID = ? and db_name = ? and version_no = ?");
		addSQLItem( "RemoveDestinationWithDeploymentId", "DELETE FROM VBZ$destinations WHERE deployment_id = ? ");
		// Returns no row when the requested version exists only as a tombstone; callers get an
		// empty result rather than an error.
		addSQLItem( "GetVersionedDestinationInfo", "SELECT dest_description, trans_status, trans_history_id, exec_status, exec_history_id, deployment_id, flags, scratch_ts, options, version_no, mod_date, commit_interval FROM vbz$destinations WHERE CP_ID = ? and db_name = ? and flags != -1 and version_no = ? ");
		// Inner select picks the latest version of the destination
		addSQLItem( "GetDestinationInfo", "SELECT dest_description, trans_status, trans_history_id, exec_status, exec_history_id, deployment_id, flags, scratch_ts, options, version_no, mod_date, commit_interval FROM vbz$destinations WHERE CP_ID = ? and db_name = ? and flags != -1 and version_no =  (select max(version_no) from vbz$destinations where cp_id = ? and db_name = ? )");
		// Unlike the key-based lookups, this one does not exclude flags = -1, so a tombstone with
		// the given deployment_id is also returned.
		addSQLItem( "GetDestinationInfoWithDeployementId", "SELECT dest_description, trans_status, trans_history_id, exec_status, exec_history_id, flags, scratch_ts, mod_date FROM vbz$destinations WHERE deployment_id = ? ");
		// The new values are bound first (positions 1 to 5) and the cp_id, db_name, version_no key
		// last (6 to 8).
		addSQLItem( "UpdateDestination", "UPDATE vbz$destinations SET dest_description = ?, flags = ?, scratch_ts = ?, options = ?, commit_interval = ?, mod_date = SYSDATE WHERE cp_id = ? and db_name = ? and version_no = ? ");
		// Only the PROCEED and COMMENT sections are read, in line-number order; other sections of
		// the script are never returned by this query.
		addSQLItem( "GetScriptLines", "SELECT script_line_type, script_line FROM vbz$scripts WHERE deployment_id = ? AND (script_section = 'PROCEED' OR script_section = 'COMMENT' )ORDER BY script_line_no ASC");
		addSQLItem( "GetImpactLinesSince", "SELECT log_line_no, log_line FROM vbz$impact_log WHERE deployment_id = ? AND log_line_no > ? ORDER BY log_line_no ASC");
		addSQLItem( "SetTransStatusAndHistoryId", "UPDATE vbz$destinations SET trans_status = ?, trans_history_id = ? WHERE deployment_id = ? ");
		addSQLItem( "SetExecStatusAndHistoryId", "UPDATE vbz$destinations SET exec_status = ?, exec_history_id = ? WHERE deployment_id = ? ");
		// Sets both status and history pairs in a single statement, so the two are updated
		// together for the deployment.
		addSQLItem( "SetStatusAndHistoryIds", "UPDATE vbz$destinations SET trans_status = ?, trans_history_id = ?, exec_status = ?, exec_history_id = ? WHERE deployment_id = ? ");
		// Yields a single row holding 1 only when the version's last_mod_date is earlier than the
		// history's start_date; otherwise the result is empty.
		addSQLItem( "GetScriptCurrent", "SELECT DISTINCT 1 FROM vbz$version cp, vbz$history hist WHERE cp.ocm_rep_obj_id = ? AND hist.history_id = ? AND cp.last_mod_date < hist.start_date");
		addSQLItem( "GetOutputLogLines", "SELECT log_line FROM vbz$output_log WHERE history_id = ? ORDER BY log_line_no ASC");
		addSQLItem( "SaveOutputLogLine", "insert into vbz$output_log ( history_id, deployment_id,log_line_no,log_line ) values (?, ?, ?, ?) ");
		// Removes a destination's output lines only when their history row no longer exists, so
		// logs still linked to a history survive.
		addSQLItem( "DeleteOutputLogsForDest", "delete from vbz$output_log l where deployment_id = ? and not exists( select * from vbz$history h where l.history_id = h.history_id ) ");
		// the list of history ids is substituted for %s
		addSQLItem( "DeleteMultipleOutputLogsForHistory", "delete from vbz$output_log l where history_id in (%s) and not exists( select * from vbz$destinations d where l.deployment_id = d.deployment_id )");
		// Placeholders are bound as length, content, deployment_id, then line number;
		// GetEditedScriptLines reads them back ordered by line_num.
		addSQLItem( "AddEditedScriptLine", "insert into vbz$edited_scripts ( script_length, script_content, deployment_id, line_num ) values ( ?, ?, ?, ? )" );
		addSQLItem( "GetEditedScriptLines", "select script_length, line_num, script_content from vbz$edited_scripts where deployment_id = ? order by line_num" );
		addSQLItem( "RemoveEditedScript", "delete from vbz$edited_scripts where deployment_id = ? " );
		addSQLItem( "GetFlags", "select flags from vbz$destinations where deployment_id = ? ");
		// Touches mod_date as well, so changing flags also counts as a modification of the
		// destination.
		addSQLItem( "SetFlags", "update vbz$destinations set flags = ?, mod_date = SYSDATE where deployment_id = ? ");
		addSQLItem( "GetSavedSchemaMaps", "SELECT left_schema, right_schema FROM vbz$schemamaps WHERE ocm_rep_obj_id = ? ");
		// Copies the schema map pairs of one destination version onto the id bound first; the
		// inner select must match at most one row, or the database rejects the statement.
		addSQLItem("CloneDestSchemaMaps", "insert into vbz$schemamaps (ocm_rep_obj_id,left_schema,right_schema) "+
						"SELECT ?, left_schema, right_schema FROM vbz$schemamaps "+
						"WHERE ocm_rep_obj_id = (SELECT deployment_id FROM vbz$destinations WHERE CP_ID = ? and db_name = ? and version_no = ? )" );
		addSQLItem( "InsertSchemaMap", "insert into vbz$schemamaps (ocm_rep_obj_id,left_schema,right_schema) values ( ?, ?, ? )");
		addSQLItem( "RemoveSchemaMap", "delete from vbz$schemamaps where  ocm_rep_obj_id = ? and left_schema = ? and right_schema = ? ");
		addSQLItem( "UpdateDestModDate", "update vbz$destinations set mod_date = SYSDATE where deployment_id = ? " );
		// The four purge statements clear every script, edited script, output log and impact log
		// row of one deployment.
		addSQLItem( "PurgeScripts", "delete from vbz$scripts where deployment_id = ? " );
		addSQLItem( "PurgeEditedScripts", "delete from vbz$edited_scripts where deployment_id = ? " );
		addSQLItem( "PurgeOutputLog", "delete from vbz$output_log where deployment_id = ? " );
		addSQLItem( "PurgeImpactLog", "delete from vbz$impact_log where deployment_id = ? " );
		// builds the localized state text from the translation and execution status codes
		addSQLItem( "GetDestinationStateText", 
				new StringBuffer( "select CONCAT ( " ).
				append( "DECODE(trans_status, " ).
				append( -1 ).append( ", '" ).append( vbozMsgs.getMessage( "2008", false ) ).append( "', " ).
				append( 0 ).append( ", '" ).append( vbozMsgs.getMessage( "2009", false ) ).append( "', " ).
				append( 1 ).append( ", '" ).append( vbozMsgs.getMessage( "2019", false ) ).append( "', " ).
				append( 2 ).append( ", '" ).append( vbozMsgs.getMessage( "2020", false ) ).append( "', " ).
				append( 3 ).append( ", '" ).append( vbozMsgs.getMessage( "2021", false ) ).append( "', " ).
				append( 4 ).append( ", '" ).append( vbozMsgs.getMessage( "2011", false ) ).append( "', ''), " ).
				append( "DECODE(exec_status, " ).
				append( 6 ).append( ", ' " ).append( vbozMsgs.getMessage( "2012", false ) ).append( "', " ).
				append( 7 ).append( ", ' " ).append( vbozMsgs.getMessage( "2013", false ) ).append( "', " ).
				append( 8 ).append( ", ' " ).append( vbozMsgs.getMessage( "2014", false ) ).append( "', " ).
				append( 9 ).append( ", ' " ).append( vbozMsgs.getMessage( "2015", false ) ).append( "', " ).
				append( 10 ).append( ", '" ).append( vbozMsgs.getMessage( "2016", false ) ).append( "', " ).
				append( 11 ).append( ", ' " ).append( vbozMsgs.getMessage( "2017", false ) ).append( "', " ).
				append( 12 ).append( ", ' " ).append( vbozMsgs.getMessage( "2018", false ) ).append( "', '') )" ).
				append( " from vbz$destinations where deployment_id = ? " ).toString() );
		// Like the other versioned lookups it skips tombstones, so a deleted version yields no
		// deployment id.
		addSQLItem( "GetDestinationDeploymentId", "SELECT deployment_id FROM vbz$destinations WHERE CP_ID = ? and db_name = ? and flags != -1 and version_no = ? ");
		// The extra options = 2 condition means a row is returned only for destinations whose
		// options value is 2.
		addSQLItem( "GetSinceVersion", "SELECT option3_sinceversion FROM vbz$destinations WHERE CP_ID = ? and db_name = ? and flags != -1 and version_no = ? and options = 2");
		addSQLItem( "UpdateDestinationSinceVersion", "UPDATE vbz$destinations SET option3_sinceversion = ?, mod_date = SYSDATE WHERE cp_id = ? and db_name = ? and version_no = ? ");
		// Takes the highest version whose exec_status is 9 or 11; with no such row, max still
		// returns one row holding NULL.
		addSQLItem( "GetLastExecVersion", "select max(version_no) from vbz$destinations where cp_id = ? and db_name = ? and (exec_status = 9 or exec_status = 11) " );
	}

}
