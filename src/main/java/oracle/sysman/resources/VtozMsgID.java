/*
 * Defines over three hundred String constants: one facility value and many decimal numbers written
 * as text, grouped by name prefix into numeric ranges. Nothing else is declared here, and there is
 * no state beyond these values. Every field is implicitly public, static and final, and each is a
 * compile-time constant. Code that refers to one of them gets the value inlined when it is
 * compiled, so a changed value reaches another class only after that class is recompiled. All
 * values are distinct, but the ranges have gaps and some prefixes show up far outside their own
 * range.
 */
package oracle.sysman.resources;

public interface VtozMsgID
{
	/**
	 * This is the only constant whose value is not a string of digits; every other field below
	 * holds a decimal number as text.
	 */
	public static final String facility                     = "Vtoz";

	/**
	 * Values are Strings, not ints, so compare them with equals. Their natural String order is not
	 * numeric order: "500".compareTo("1000") is positive because '5' sorts after '1', even though
	 * 500 is smaller.
	 */
	public static final String CREATE                       = "1";
	public static final String GENERAL_PAGE_TITLE           = "2";
	/**
	 * The 500 range holds just these two values; 502 to 999 carry no constant in this interface.
	 */
	public static final String PROP_SCHEMA_LABEL            = "500";
	public static final String PROP_NAME_LABEL              = "501";
	/**
	 * EX_ values here run from 1000 to 1006, and the next block starts at 2000.
	 */
	public static final String EX_DISPLAY_NAME              = "1000";
	public static final String EX_PROP_TYPE_NAME            = "1001";
	public static final String EX_OPTIONS_LABEL             = "1002";
	public static final String EX_CLONE_DATA                = "1003";
	public static final String EX_CLONE_DATA2               = "1004";
	public static final String EX_CLONE_DATA3               = "1005";
	public static final String EX_CLONE_DATA4               = "1006";
	/**
	 * DEP_ uses 2000 to 2002. The compiler does not reject two constants with the same value, so
	 * any new id must be checked by hand against every value in this interface.
	 */
	public static final String DEP_ADD_TO_PLAN              = "2000";
	public static final String DEP_DEPENDENCIES_TITLE       = "2001";
	public static final String DEP_DEPENDENTS_TITLE         = "2002";
	/**
	 * The 3000 range runs without gaps from 3000 to 3023, but it mixes DIR_ names, UE_ names and
	 * the unprefixed VIEW_CHANGES_VERSION_TITLE.
	 */
	public static final String DIR_VIEW_CHANGES_LABEL       = "3000";
	public static final String DIR_EDIT_DIRECTIVE_LABEL     = "3001";
	public static final String DIR_CANT_START_EDITOR        = "3002";
	public static final String DIR_DISPLAY_NAME             = "3003";
	public static final String DIR_VIEW_ACTION_COLHEAD      = "3004";
	public static final String DIR_VIEW_ATTRIBUTE_COLHEAD   = "3005";
	public static final String DIR_VIEW_VALUE_COLHEAD       = "3006";
	public static final String DIR_VIEW_ADD_VERB            = "3007";
	public static final String DIR_VIEW_DROP_VERB           = "3008";
	public static final String DIR_VIEW_CHANGE_VERB         = "3009";
	public static final String DIR_PROP_TYPE_NAME           = "3010";
	public static final String DIR_VIEW_CHANGES_TITLE       = "3011";
	public static final String DIR_VIEW_CHANGES_CLOSE_LABEL = "3012";
	public static final String DIR_REFRESH_CHANGES_LABEL    = "3013";
	public static final String DIR_EDIT_SCOPE_LABEL         = "3014";
	public static final String DIR_EDIT_SCOPE_TITLE         = "3015";

	/**
	 * UE_ constants carry on the DIR_ sequence at 3016 instead of opening a range of their own.
	 */
	public static final String UE_UPDATES_SHOWN_LABEL       = "3016";
	public static final String UE_DOT_DOT_DOT               = "3017";
	public static final String UE_VIEW_UPDATES_LABEL        = "3018";
	public static final String UE_UPDATES_SHOWN_INITIAL     = "3019";
	public static final String UE_UPDATES_SHOWN_VERSION     = "3020";
	public static final String VIEW_CHANGES_VERSION_TITLE   = "3021";
	/**
	 * DIR_ names come back at 3022 after the UE_ block, so the DIR_ values are 3000 to 3015 plus
	 * 3022 and 3023.
	 */
	public static final String DIR_DELETE_DIRECTIVE_LABEL   = "3022";
	public static final String DIR_DELETE_DIRECTIVE_CONFIRM = "3023";

	/**
	 * GRANTS_ values run unbroken from 4000 to 4023.
	 */
	public static final String GRANTS_INCLUDE_LABEL                = "4000";
	public static final String GRANTS_EXCLUDE_LABEL                = "4001";
	public static final String GRANTS_REFRESH_LABEL                = "4002";
	public static final String GRANTS_INCLUDE_TOOLTIP              = "4003";
	public static final String GRANTS_EXCLUDE_TOOLTIP              = "4004";
	public static final String GRANTS_REFRESH_TOOLTIP              = "4005";
	public static final String GRANTS_DISPLAY_NAME                 = "4006";
	public static final String GRANTS_WGO_COL_HEAD                 = "4007";
	public static final String GRANTS_DEF_COL_HEAD                 = "4008";
	public static final String GRANTS_IN_PLAN_COL_HEAD             = "4009";
	public static final String GRANTS_PRIVILEGE_COL_HEAD           = "4010";
	public static final String GRANTS_GRANTEE_COL_HEAD             = "4011";
	public static final String GRANTS_GRANTOR_COL_HEAD             = "4012";
	public static final String GRANTS_OBJECT_COL_HEAD              = "4013";
	public static final String GRANTS_ROLE_COL_HEAD                = "4014";
	public static final String GRANTS_TRUE_TEXT                    = "4015";
	public static final String GRANTS_FALSE_TEXT                   = "4016";
	public static final String GRANTS_GRANTS_TITLE                 = "4017";
	public static final String GRANTS_OBJ_PRIVS_TITLE              = "4018";
	public static final String GRANTS_OBJ_PRIVS_GNTR_TITLE         = "4019";
	public static final String GRANTS_ROLE_TITLE                   = "4020";
	public static final String GRANTS_ROLE_GNTD_TITLE              = "4021";
	public static final String GRANTS_SYS_PRIVS_TITLE              = "4022";
	public static final String GRANTS_ERR_EXEMPLAR_INFO            = "4023";

	/**
	 * JOB_ values fill the 5000 range up to 5028, with a single gap.
	 */
	public static final String JOB_TEMPORARY_PLAN                  = "5000";
	public static final String JOB_TEMP_PLAN_TITLE                 = "5001";
	public static final String JOB_SAVE_PLAN                       = "5002";
	public static final String JOB_SAVE_PLAN_AS                    = "5003";
	public static final String JOB_UNDO_LABEL                      = "5004";
	public static final String JOB_UNDO_TOOLTIP                    = "5005";
	public static final String JOB_EXECUTE_LABEL                   = "5006";
	public static final String JOB_EXECUTE_TOOLTIP                 = "5007";
	public static final String JOB_SUBMIT_LABEL                    = "5008";
	public static final String JOB_CANCEL_LABEL                    = "5009";
	public static final String JOB_INTERRUPT_LABEL                 = "5010";
	public static final String JOB_INTERRUPT_TOOLTIP               = "5011";
	public static final String JOB_KEEP_LABEL                      = "5012";
	public static final String JOB_KEEP_TOOLTIP                    = "5013";
	public static final String JOB_CONTINUE_LABEL                  = "5014";
	public static final String JOB_CONTINUE_TOOLTIP                = "5015";
	public static final String JOB_DISPLAY_NAME                    = "5016";
	public static final String JOB_JOB_PAGE_TITLE                  = "5017";
	/**
	 * 5018 is unassigned, so the sequence jumps from JOB_JOB_PAGE_TITLE at 5017 to this value at
	 * 5019.
	 */
	public static final String JOB_INTERRUPTED                     = "5019";
	public static final String JOB_SUCCEEDED                       = "5020";
	public static final String JOB_FAILED                          = "5021";
	public static final String JOB_EXIT_VALUE                      = "5022";
	public static final String JOB_SCRIPT_STALE_NOERR              = "5023";
	public static final String JOB_SCRIPT_STALE_WARN               = "5024";
	public static final String JOB_SCRIPT_CURRENT_WARN             = "5025";
	public static final String JOB_SCRIPT_ERRORS                   = "5026";
	public static final String JOB_SCRIPT_SUSPECT_TITLE            = "5027";
	public static final String JOB_SCRIPT_NODBAPRIV_WARN           = "5028";

	/**
	 * SCRIPT_ values span 6000 to 6050, with no constant for 6011, 6012, 6028, 6040 or 6041.
	 */
	public static final String SCRIPT_GENERATE_LABEL               = "6000";
	public static final String SCRIPT_INTERRUPT_LABEL              = "6001";
	public static final String SCRIPT_TXN_NOT_STARTED              = "6002";
	public static final String SCRIPT_TXN_PCT_PROGRESS             = "6003";
	public static final String SCRIPT_TXN_INTERRUPTED_CHAR         = "6004";
	public static final String SCRIPT_TXN_INTERRUPTED_TEXT         = "6005";
	public static final String SCRIPT_TXN_FAILED_PROGRESS          = "6006";
	public static final String SCRIPT_TXN_FAILED_STATUS            = "6007";
	public static final String SCRIPT_TXN_SUCCEEDED_PROGRESS       = "6008";
	public static final String SCRIPT_TXN_SUCCEEDED_STATUS         = "6009";
	public static final String SCRIPT_EDITOR_TITLE                 = "6010";
	/**
	 * 6011 and 6012 are skipped, so this value is three above SCRIPT_EDITOR_TITLE at 6010.
	 */
	public static final String SCRIPT_DISCARD_TITLE                = "6013";
	public static final String SCRIPT_DISCARD_MSG                  = "6014";
	public static final String SCRIPT_DISCARD                      = "6015";
	public static final String SCRIPT_SCRIPT_TITLE                 = "6016";
	public static final String SCRIPT_MAKE_MORE_EDITS              = "6017";
	public static final String SCRIPT_DISCARD_EDITED_SCRIPT        = "6018";
	public static final String SCRIPT_VIEW_SCRIPT                  = "6019";
	public static final String SCRIPT_DISPLAY_NAME                 = "6020";
	public static final String SCRIPT_DESTLGR_NOT_STARTED          = "6021";
	public static final String SCRIPT_DESTLGR_UNDERWAY             = "6022";
	public static final String SCRIPT_IMPACT_TITLE                 = "6023";
	public static final String SCRIPT_IMPACT_LOG_LABEL             = "6024";
	public static final String SCRIPT_OPTIONS_TITLE                = "6025";
	public static final String SCRIPT_SCHEMA_MAP_GROUP_LABEL       = "6026";
	public static final String SCRIPT_WAS_EDITED                   = "6027";
	/**
	 * 6028 is skipped between SCRIPT_WAS_EDITED at 6027 and this value.
	 */
	public static final String SCRIPT_EDIT_SCRIPT_LABEL            = "6029";
	/**
	 * This constant (6030) and NO_SCRIPT_FOUND (9116) are separate fields with different values,
	 * so a check against one will not match the other.
	 */
	public static final String SCRIPT_NO_SCRIPT_FOUND              = "6030";
	public static final String SCRIPT_SCHEMAMAP_TITLE              = "6031";
	public static final String SCRIPT_SCHEMAMAP_SRC_DB_LABEL       = "6032";
	public static final String SCRIPT_SCHEMAMAP_DST_DB_LABEL       = "6033";
	public static final String SCRIPT_SCRATCH_TS_GROUP_LABEL       = "6034";
	public static final String SCRIPT_ALWYS_USE_SCRTCH_TS_CBOX     = "6035";
	public static final String SCRIPT_USE_SCRTCH_TS_AS_REQ_CBOX    = "6036";
	public static final String SCRIPT_SCRTCH_TS_NONE               = "6037";
	public static final String SCRIPT_SCRTCH_WARN_MSG              = "6038";
	public static final String SCRIPT_SCRTCH_TS_TTIP               = "6039";

	/**
	 * 6040 and 6041 have no constant; the SCRIPT_ block starts again here at 6042 and ends at
	 * 6050. This value differs from SAVETOFILE at 9006, even though the names are alike.
	 */
	public static final String SCRIPT_SAVETOFILE                   = "6042";
	public static final String SCRIPT_TXN_SUCC_WARN_PROGRESS       = "6043";
	public static final String SCRIPT_TXN_SUCC_WARN_STATUS         = "6044";
	public static final String SCRIPT_TXN_SUCC_ERR_PROGRESS        = "6045";
	public static final String SCRIPT_TXN_SUCC_ERR_STATUS          = "6046";
	public static final String SCRIPT_ADVANCED_TITLE               = "6047";
	public static final String SCRIPT_COMMIT_INTERVAL_LABEL        = "6048";
	public static final String SCRIPT_COMMIT_INTERVAL_CBOX         = "6049";
	public static final String SCRIPT_COMMIT_INTERVAL_ROW          = "6050";

	/**
	 * PLAN_ values run unbroken from 7000 to 7037. The blank line splits them into general options
	 * and the PLAN_PMO_ group, which starts at 7017.
	 */
	public static final String PLAN_SAVE_PLAN_MODAL                = "7000";
	public static final String PLAN_DISPLAY_NAME                   = "7001";
	public static final String PLAN_PLAN_LABEL                     = "7002";
	public static final String PLAN_SOURCE_DB_LABEL                = "7003";
	public static final String PLAN_DESCRIPTION_LABEL              = "7004";
	public static final String PLAN_PROP_ATTS_TITLE                = "7005";
	public static final String PLAN_IGN_PHYS_ATTR_CBOX             = "7006";
	public static final String PLAN_IGN_TABLESPACE_CBOX            = "7007";
	public static final String PLAN_STORAGE_ATTR_LABEL             = "7008";
	public static final String PLAN_DONT_DROP_COLS_CBOX            = "7009";
	public static final String PLAN_DONT_REVOKE_GRANTS_CBOX        = "7010";
	public static final String PLAN_CONSTRAINT_ATTR_LABEL          = "7011";
	public static final String PLAN_DONT_DROP_CONSTRNTS_CBOX       = "7012";
	public static final String PLAN_MATCH_CONSTRNTS_LABEL          = "7013";
	public static final String PLAN_MATCH_CONS_BY_DEF_CBOX         = "7014";
	public static final String PLAN_MATCH_CONS_BY_NAME_CBOX        = "7015";
	public static final String PLAN_IGN_NAME_DIFFS_CBOX            = "7016";

	public static final String PLAN_PMO_UNCHANGED                  = "7017";
	public static final String PLAN_PMO_SET_VALUE                  = "7018";
	public static final String PLAN_PMO_MULTIPLY_BY                = "7019";
	public static final String PLAN_PMO_INCREASE_SIZE              = "7020";
	public static final String PLAN_PMO_SPACE_USAGE                = "7021";
	public static final String PLAN_PMO_ACTIVE                     = "7022";
	public static final String PLAN_PMO_PCT_USED_LABEL             = "7023";
	public static final String PLAN_PMO_DIALOGUE_TITLE             = "7024";
	public static final String PLAN_PMO_BUTTON                     = "7025";
	/**
	 * The numeric suffixes on the PLAN_PMO_WARN_MSG names do not match the value order: WARN_MSG
	 * is 7026, WARN_MSG2 7030, WARN_MSG3 7036 and WARN_MSG4 7037.
	 */
	public static final String PLAN_PMO_WARN_MSG                   = "7026";
	public static final String PLAN_PMO_SCALE_RADIO_BUTTON         = "7027";
	public static final String PLAN_PMO_SCALE_PERCENT_SIGN         = "7028";
	public static final String PLAN_PMO_CUSTOMIZE_RADIO_BUTTON     = "7029";
	public static final String PLAN_PMO_WARN_MSG2                  = "7030";
	public static final String PLAN_PMO_PHYSICAL_ATTRIBUTES        = "7031";
	public static final String PLAN_PMO_IGNORE_RADIO_BUTTON        = "7032";
	public static final String PLAN_PMO_USE_EXISTING_RADIO_BUTTON  = "7033";
	public static final String PLAN_PMO_SCALE_TEXT                 = "7034";
	public static final String PLAN_PMO_OTHER_OPTIONS              = "7035";
	public static final String PLAN_PMO_WARN_MSG3                  = "7036";
	public static final String PLAN_PMO_WARN_MSG4                  = "7037";

	/**
	 * DEST_ takes only 8000 to 8003, but other DEST_ names such as DEST_DESCR_SAVE_ERR appear
	 * later in the 9000 range.
	 */
	public static final String DEST_DISPLAY_NAME                   = "8000";
	public static final String DEST_DATABASE_LABEL                 = "8001";
	public static final String DEST_STATUS_LABEL                   = "8002";
	public static final String DEST_DESCRIPTION_LABEL              = "8003";

	/**
	 * BL_ uses 9000 to 9005 here, and BL_OPERATION_FAILED_ERR at 9029 adds one more. From 9006 on,
	 * the 9000 range holds mostly unprefixed or mixed-prefix names.
	 */
	public static final String BL_DISPLAY_NAME                     = "9000";
	public static final String BL_BASELINE_LABEL                   = "9001";
	public static final String BL_DATABASE_LABEL                   = "9002";
	public static final String BL_CREATED_LABEL                    = "9003";
	public static final String BL_DESCRIPTION_LABEL                = "9004";
	public static final String BL_SCOPE_SPEC_LABEL                 = "9005";

	public static final String SAVETOFILE                          = "9006";
	public static final String SCRIPT_FILTER_SQL                   = "9007";
	public static final String SCRIPT_SAVE_TITLE                   = "9008";

	/**
	 * 9009 has no constant, so the sequence picks up here at 9010 after SCRIPT_SAVE_TITLE at 9008.
	 */
	public static final String FILEOPEN_ERROR                      = "9010";
	public static final String IMPACT_FILTER                       = "9011";
	public static final String IMPACT_SAVE_TITLE                   = "9012";
	public static final String JOB_FILTER                          = "9013";
	public static final String JOB_SAVE_TITLE                      = "9014";
	public static final String TCL_SAVE_TITLE                      = "9015";
	public static final String TCL_FILTER                          = "9016";
	public static final String DATES_LBL                           = "9017";
	public static final String CREDATE_LBL                         = "9018";
	public static final String MODDATE_LBL                         = "9019";
	public static final String OK_BUTTON_TEXT                      = "9020";
	public static final String CANCEL_BUTTON_TEXT                  = "9021";
	public static final String PRINTHTML                           = "9022";
	public static final String TASK_NAME_HDR                       = "9023";
	public static final String TASK_OPER_HDR                       = "9024";
	public static final String TASK_START_DATE_HDR                 = "9025";
	/**
	 * 9026 is unassigned, so this value follows TASK_START_DATE_HDR at 9025 directly.
	 */
	public static final String TASK_LAST_UPDATE_LABEL              = "9027";
	public static final String NO_PLAN_INFO_ERR                    = "9028";
	public static final String BL_OPERATION_FAILED_ERR             = "9029";
	public static final String COMPARISON                          = "9030";
	public static final String COMPARISON_NAME                     = "9031";
	public static final String DESCRIPTION_LABEL                   = "9032";
	public static final String SCOPE_SPEC_LABEL                    = "9033";
	public static final String CANNOT_CREATE_EXEMP_ERR             = "9034";
	public static final String REP_CONNECT_ERR                     = "9035";
	public static final String NO_EXEMP_INFO_ERR                   = "9036";
	/**
	 * This constant (9037) and SCRIPT_INFO_DISPLAY_ERR (9073) have near-identical names but
	 * different values. The same is true of TRANS_NO_OUT_ERR (9038) and NO_TRANS_OUT_ERR (9074),
	 * so choose by exact name.
	 */
	public static final String SCRIPT_INFO_DISP_ERR                = "9037";
	public static final String TRANS_NO_OUT_ERR                    = "9038";
	public static final String DEST_DESCR_SAVE_ERR                 = "9039";
	public static final String DIR_DEF_UPDATE_ERR                  = "9040";
	public static final String SAVE_DIR_ERR                        = "9041";
	public static final String DIR_EDITOR_LAUNCH_ERR               = "9042";
	public static final String GRANT_SYSTEM_ERR                    = "9043";
	public static final String INCORRECT_GRANT_PAGE_TYPE           = "9044";
	public static final String ERROR                               = "9045";
	public static final String INCORRECT_INIT_ERR                  = "9046";
	/**
	 * The TASK_ headers are scattered: 9023 to 9025 above, 9047 to 9049 here, and 9062 and 9093
	 * below. A prefix therefore does not mark a contiguous block.
	 */
	public static final String TASK_STATUS_HDR                     = "9047";
	public static final String TASK_TYPE_HDR                       = "9048";
	public static final String TASK_OWNER_HDR                      = "9049";

	public static final String NO_JOB_OUTPUT_ERR                   = "9050";
	public static final String SCRIPT_EXECUTE_ERR                  = "9051";
	public static final String SCRIPT_EXECUTE_ACTIVE_ERR           = "9052";
	public static final String EXIT_STATUS_ERR                     = "9053";
	public static final String SCRIPT_FILE_CREATE_ERR              = "9054";
	public static final String IMMED_JOB_OUT_ERR                   = "9055";
	public static final String DEST_OBJ_INIT_ERR                   = "9056";
	/**
	 * 9057 is unassigned. JOB_OPTIONS at 9058 also sits far from the other JOB_ values in the 5000
	 * range.
	 */
	public static final String JOB_OPTIONS                         = "9058";
	public static final String DEST_STATUS_INFO_ERR                = "9059";
	public static final String OPERATION_ERR                       = "9060";
	public static final String SAVE_STATUS_ERR                     = "9061";
	public static final String TASK_TARGET_HDR                     = "9062";
	public static final String PLAN_NAME_ERR                       = "9063";
	public static final String SOURCE_DB_ERR                       = "9064";
	public static final String PLAN_DESC_ERR                       = "9065";
	public static final String LOGICAL_SQL_COMP_LABEL              = "9066";
	public static final String PLAN_SET_OPTION_ERR                 = "9067";
	public static final String SCRIPT_OPTIONS_INIT_ERR             = "9068";
	public static final String SCRIPT_OPTIONS_CRED_ERR             = "9069";
	public static final String SCRIPT_SCRTCH_SAVE_ERR              = "9070";
	public static final String SCRIPT_USE_SCRTCH_SAVE_ERR          = "9071";
	public static final String UNKNOWN_DEST_STATUS_ERR             = "9072";
	public static final String SCRIPT_INFO_DISPLAY_ERR             = "9073";
	public static final String NO_TRANS_OUT_ERR                    = "9074";
	public static final String EDIT_SCRIPT_ERR                     = "9075";
	public static final String REMOVE_EDITED_SCRIPT_ERR            = "9076";

	/**
	 * 9078 has no constant, so PENDING_PAGE_TITLE comes next at 9079.
	 */
	public static final String TASK_DIALOG_TITLE                   = "9077";
	public static final String PENDING_PAGE_TITLE                  = "9079";
	public static final String HISTORY_PAGE_TITLE                  = "9080";
	public static final String HISTORY_REMOVE_WARN                 = "9081";
	public static final String HISTORY_DELETE_SUCCESS              = "9082";
	public static final String TASK_NO_SELECTION_ERR               = "9083";
	public static final String TASK_MANY_SELECTION_ERR             = "9084";
	public static final String TASK_INTERRUPT_BTTN                 = "9085";
	public static final String TASK_REFRESH_BTTN                   = "9086";
	public static final String TASK_GOTO_BTTN                      = "9087";
	public static final String TASK_EXTRACT_BTTN                   = "9088";
	public static final String TASK_CLOSE_BTTN                     = "9089";

	public static final String TASK_KEEP_LABEL                     = "9090";
	public static final String TASK_REMOVE_LABEL                   = "9091";
	public static final String TASK_UNDO_LABEL                     = "9092";
	public static final String TASK_VERSION_HDR                    = "9093";
	public static final String TASK_DOESNT_EXIST                   = "9094";
	public static final String TASK_PURGE_BTTN                     = "9095";
	public static final String ACTIVE_HISTORY_PURGE_WARN           = "9096";
	public static final String SECURITY_WARNING                    = "9097";
	public static final String TASK_PENDING_REPORT_TITLE           = "9098";
	public static final String TASK_HISTORY_REPORT_TITLE           = "9099";

	public static final String PENDING_HISTORY_PURGE_WARN          = "9100";
	/**
	 * EX_CLONE_DATA1 is 9101, not next to EX_CLONE_DATA2 to EX_CLONE_DATA4 at 1004 to 1006. The
	 * digit in a name does not predict where its value lies.
	 */
	public static final String EX_CLONE_DATA1                      = "9101";
	public static final String JOB_PS_TITLE                        = "9102";
	public static final String GENERATED_SQL                       = "9103";
	public static final String INITIALIZING_HISTORY                = "9104";
	public static final String IMPACT_REPORT_LOADING               = "9105";
	public static final String READY_STATUS                        = "9106";
	public static final String USE_EXACT_COPY                      = "9107";
	public static final String USE_MODIFIED_COPY                   = "9108";
	public static final String UE_ERR                              = "9109";
	public static final String UE_ERR_NOOBJ                        = "9110";
	public static final String EXEMPLAR_UPDATE_ERR                 = "9111";
	public static final String UE_DISCARD_CHANGES                  = "9112";
	public static final String SUBMIT_HELP_MESSAGE                 = "9113";
	public static final String SUBMIT_WARNING_MESSAGE              = "9114";
	public static final String SUBMIT_LBL                          = "9115";
	public static final String NO_SCRIPT_FOUND                     = "9116";
	public static final String CHANGE_TYPE                         = "9117";
	public static final String ORIGINAL_OBJECT                     = "9118";
	public static final String UPDATEDCHANGE_OBJECT                = "9119";
	public static final String ADVUPDATEDCHANGE_OBJECT             = "9120";
	public static final String APPLYCHANGE_LABEL                   = "9121";
	public static final String APPLYCHANGE4                        = "9122";
	public static final String USECHANGE_OBJECT                    = "9123";
	public static final String UE_UPDATES_CHOOSE_VERSION           = "9124";
	/**
	 * The data-copy constants from 9125 to 9144 close the interface. 9144 is the highest value, so
	 * a new id added after it keeps the ascending order only if it is 9145 or higher.
	 */
	public static final String DATA_COPY_TAB_TITLE                 = "9125";
	public static final String DATA_COPY_TEXT                      = "9126";
	public static final String COPY_ALL_DATA_RADIO                 = "9127";
	public static final String COPY_PERCENT_DATA_RADIO             = "9128";
	public static final String COPY_PERCENT_DATA_LABEL             = "9129";
	public static final String COPY_PERCENT_DATA_TEXT              = "9130";
	public static final String COPY_DATA_PER_TABLE_RADIO           = "9131";
	public static final String COPY_DATA_PER_TABLE_LABEL           = "9132";
	public static final String COPY_OPTIMIZER_STATS_CHECKBOX       = "9133";
	public static final String COPY_OPTIMIZER_STATS_LABEL          = "9134";
	public static final String DATA_COPY_EXEMPLAR_TEXT             = "9135";
	public static final String COPY_ALL_DATA_EXEMPLAR_RADIO        = "9136";
	public static final String COPY_PERCENT_DATA_EXEMPLAR_LABEL1   = "9137";
	public static final String COPY_PERCENT_DATA_EXEMPLAR_LABEL    = "9138";
	public static final String COPY_PERCENT_DATA_EXEMPLAR_TEXT     = "9139";
	public static final String COPY_DATA_FILTER_RADIO              = "9140";
	public static final String COPY_DATA_PER_TABLE_TEXT            = "9141";
	public static final String COPY_DATA_NOT_SELECTED_TEXT         = "9142";
	public static final String COPY_DATA_DISABLED_ALL_TEXT         = "9143";
	public static final String COPY_DATA_DISABLED_PERCENT_TEXT     = "9144";
}
