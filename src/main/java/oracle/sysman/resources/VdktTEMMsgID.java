/*
 * Names every message key for the Tablespace Map text table as a String constant that holds a
 * short digit string. The keys are grouped by screen area in numbered ranges: the 1000s for launch
 * errors, the 3000s for menus, tabs, table headers and tips, and the 4000s for help, printing,
 * tables, the legend, the options dialog, the progress dialog, map columns and analysis strings.
 * VdktTEMMsg implements this interface and uses the constants as its keys, so a value here must
 * match a row there to be found.
 */
package oracle.sysman.resources;

/**
 * Fields in an interface are implicitly public, static and final, so implementers such as
 * VdktTEMMsg can use these names without qualification.
 */
public interface VdktTEMMsgID 
{
  String facility =  "VdktTEM";

  // Launch error messages
  String LAUNCH_CONTEXT_ERROR = "1000";
  /**
   * The values are lookup keys, not numbers, so they need only be unique. The 8X and 73 privilege
   * variants take 1006 and 1007, after OFFLINE_ERROR, rather than sitting beside 1002.
   */
  String INIT_FAILURE_ERROR = "1001";
  String INSUFFICIENT_PRIVILEGE_ERROR = "1002";
  String TEMPORARY_ERROR = "1003";
  String UNDO_ERROR = "1004";
  String OFFLINE_ERROR = "1005";
  String INSUFFICIENT_PRIVILEGE_ERROR_8X = "1006";
  String INSUFFICIENT_PRIVILEGE_ERROR_73 = "1007";

  //SPLASH DIALOGS
  String SPLASH_TITLE = "3000";
  String SPLASH_LAUNCH_APP = "3001";
  
  //POPUP MENU MNEMONICS
  String PRINT = "3010";
  String PRINT_SUMMARY = "3011";
  String PRINT_REPORT = "3012";
  String SAVE = "3013";
  String CLOSE = "3014";
  String VIEW_MENU = "3015";
  String REFRESH = "3016";
  String ZOOM_IN = "3017";
  String ZOOM_OUT = "3018";
  String TOOLS_MENU = "3019";
  String REORG_TABLESPACE = "3020";
  String REORG_SEGMENTS = "3021";
  String COALESCE = "3022";
  String TOOLS_OPTIONS = "3023";
  
  //TAB PAGE
  String MAP_PAGE = "3025";
  String ANALYSIS = "3026";
  String ANALYSIS_REPORT = "3027";


  //TABLE HEADERS
  String IN_REORG_HEADER = "3028";
  String ANALYSIS_HEADER = "3029";
  String TYPE_HEADER = "3030";
  String SEGMENT_NAME = "3031";
  String EXTENTS_HEADER = "3032";
  String SIZE_HEADER = "3033";
  String MAX_EXTENTS_HEADER = "3034";
  String NEXT_EXTENT_HEADER = "3035";
  String PCT_INCREASE_HEADER = "3036";

  /**
   * The alert dialog keys continue the 3000 range without a heading. Values 3037 to 3042 are not
   * assigned in this interface.
   */
  String LIST_EMPTY_DIALOG = "3043";
  String IMAGE_ZOOM_FAILURE_DIALOG = "3044";
  String IMAGE_INITIAL_FAILURE_DIALOG = "3045";

  //TIP TEXT
  String TIP_IN_REORG_NO = "3046";
  String TIP_IN_REORG_YES = "3047";
  String TIP_ANALYSIS_UNKNOWN = "3048";
  String TIP_ANALYSIS_OK = "3049";
  String TIP_ANALYSIS_WARNING = "3050";
  String TIP_ANALYSIS_ERROR = "3051";
  String TIP_SEGMENT_NAME = "3055";
  String TIP_BLK_ID = "3056";
  String TIP_EXT_ID = "3057";
  String TIP_EXT_SIZE = "3058";
  String TIP_DATAFILE = "3059";

  //MAP PAGE
  String GRAPH_MAP = "3060";
  String TEXT_MAP = "3061";

  //HELP
  String HELP_BOOK_TITLE = "4020";
  /**
   * Unlike the texts around it, the value for this key is the plain token vdkttem rather than a
   * sentence.
   */
  String HELP_BOOK_NAME = "4022";
  
  //PRINTING TITLE
  String TITLE_FONT_SIZE = "4030";
  /**
   * The font sizes and font name under these keys are stored as strings such as "10" and "Arial",
   * so a reader has to convert the sizes before use.
   */
  String CATALOG_FONT_SIZE = "4031";
  String NORMAL_FONT_SIZE = "4032";
  String FONT_NAME = "4033";
  String PRINT_TITLE = "4034";
  String TABLESPACE_STATUS = "4035";
  String TABLESPACE_DBNAME = "4036";
  String LOCAL_DATABASE = "4037";
  String TABLESPACE_PRINT_DATE = "4038";
  String ONLINE_READONLY = "4039";
  String ONLINE_READWRITE = "4040";
  String OFFLINE = "4041";
  String TABLESPACE_CONTENTS = "4042";
  String TEMPORARY = "4043";
  String PERMANENT = "4044";
  String TABLESPACE_LOGGING = "4045";
  String LOGGING = "4046";
  String NOT_LOGGING = "4047";
  String TABLESPACE_EXTENT_MGT = "4048";
  String DICTIONARY_MANAGED = "4049";
  String LOCALLY_MANAGED_UNIFORM = "4050";
  String SYSTEM_MANAGED = "4051";
  String TABLESPACE_SEGMENT_MGT = "4052";
  String SEGMENT_AUTO_MANAGED = "4053";
  String SEGMENT_MANUAL_MANAGED = "4054";
  String TABLESPACE_BLOCK_SIZE = "4055";
  /**
   * Its text is the pattern "{0} Bytes", so any value filled into the slot is shown with Bytes as
   * the unit.
   */
  String TABLESPACE_BLOCK_SIZE_KBYTES = "4056";
  
  //DATAFILE TABLE MODEL
  String DF_DATAFILE_NAME = "4060";
  String DF_USED = "4062";
  String DF_SIZE = "4063";
  String DF_USED_PCT = "4064";

  //TABLE TOTAL
  String TABLESPACE_TOTAL = "4065";

  //AUTOEXTEND   
  String AUTOEXTEND = "4066";
  String AUTOEXTEND_YES = "4067";
  String AUTOEXTEND_NO = "4068";

  //TABLE MODEL WIDTHS
  String DF_DATAFILE_NAME_WIDTH = "4070";
  /**
   * Width keys map to digit strings such as "65". Value 4071 is not assigned, which matches the
   * 4061 gap in the datafile header keys.
   */
  String DF_USED_WIDTH = "4072";
  String DF_SIZE_WIDTH = "4073";
  String DF_USED_PCT_WIDTH = "4074";
  String AUTOEXTEND_WIDTH = "4075";
  String SG_ANALYSIS_WIDTH = "4076";
  String SG_TYPE_WIDTH = "4077";
  String SG_SEG_NAME_WIDTH = "4078";
  String SG_EXTENTS_WIDTH = "4079";
  String SG_SIZE_WIDTH = "4080";

  String SG_NO_PROBLEM = "4085";
  String SG_WARNING = "4086";
  String SG_ALERT = "4087";
  String SG_NO_ANALYSIS = "4088";

  //TABLE MODEL HEADER CATALOGS
  String EXTENT_MAP_CAT = "4095";
  String DF_LIST_CAT = "4096";
  String SG_LIST_CAT = "4097";

  //LEGEND, LABEL PANEL
  String LP_USED = "4100";
  String LP_SELECTED = "4101";
  String LP_FREE = "4102";
  String LP_HEADER = "4103";
  /**
   * LP_TOTAL_SIZE through LP_AUTOEXTEND, together with LP_EXTENT_MGMT and LP_BLOCK_SIZE, have
   * texts with one {0} slot each, e.g. "Size (M): {0}".
   */
  String LP_TOTAL_SIZE = "4104";
  String LP_USED_SIZE = "4105";
  String LP_USED_PCT = "4106";
  String LP_AUTOEXTEND = "4107";
  String LP_AUTOEXTEND_YES = "4108";
  String LP_AUTOEXTEND_NO = "4109";
  String LP_EXTENT_MGMT = "4110";
  String LP_EXTENT_MGMT_DICT = "4111";
  String LP_EXTENT_MGMT_LOCAL = "4112";
  String LP_BLOCK_SIZE = "4113";
  String SG_NO_SEGMENT = "4115";
  /**
   * TABLESPACE_TITLE takes 4116 at the end of this group, although its text "Tablespace: " is
   * listed with the print headings in VdktTEMMsg. Only the key value matters for lookup.
   */
  String TABLESPACE_TITLE = "4116";


  //Analysis Options and Alerts Dialog Box
  String ANALYSIS_OPTIONS = "4120";
  String OK = "4121";
  String CANCEL = "4122";
  String RESET_DEFAULTS = "4123";
  String OPTIONS_LABEL = "4124";
  /**
   * Each numbered pair holds the start and the end of one sentence, e.g. "Detect segments with
   * more than" and "% row chaining/migration".
   */
  String MAXEXTENT1 = "4126";
  String MAXEXTENT2 = "4127";
  String ROWCHAIN1 = "4128";
  String ROWCHAIN2 = "4129";
  String ALERT = "4130";
  String A_OVEREXTENDED1 = "4131";
  String A_OVEREXTENDED2 = "4132";
  String A_FREESPACE = "4133";
  String A_INDEXFRAG = "4134";
  String WARNING = "4135";
  String W_USEROBJ = "4136";
  String W_PCTINCREASE = "4137";
  String ALERT_WRONG_VALUE = "4138";
  String ALERT_NO_SELECTION = "4139";

  //Work In Progress Dialog
  String WIP_REFRESH = "4145";
  String WIP_REFRESHING = "4146";
  String WIP_COLLECTING = "4147";
  String WIP_COLLECTED = "4148";
  String WIP_TABLESPACE = "4149";
  String WIP_ROWCHAIN = "4150";
  String WIP_INDEXFRAG = "4151";
  String WIP_ANALYZING = "4152";
  String WIP_REPORT = "4153";
  String WIP_TITLE = "4154";
  String WIP_CANCELING = "4155";
  String WIP_DONE_NOANALYSIS = "4156";
  /**
   * The texts for 4157 and 4158 contain \n line breaks inside the string.
   */
  String WIP_DONE_DIRECT = "4157";
  String WIP_DONE_OMS = "4158";
  String WIP_FAILED = "4159";
  String WIP_USER_CANCEL = "4160";
  String WIP_FORCE_CANCEL = "4161";
  String WIP_CANCEL = "4162";
  String WIP_CLOSE = "4163";
  String WIP_SHOW = "4164";
  String WIP_HIDE = "4165";
  String WIP_UPDATE_REPORT = "4166";
  String WIP_LOAD_REPORT = "4167";

  //TABLESPACE MAP
  String TM_EXTENT = "4200";
  String TM_SEGMENT_NAME = "4201";
  String TM_SEGMENT_ID = "4202";
  String TM_EXTENT_ID = "4203";
  String TM_EXTENT_SIZE = "4204";
  String TM_FILENAME = "4205";


  // Tablespace Analysis Data Strings
  String ADA_NOT_SELECTED_FOR_REORG = "4220";
  /**
   * The 4220 range holds analysis status names and segment type names. In VdktTEMMsg these rows
   * end with a trailing comma, which Java ignores.
   */
  String ADA_SELECTED_FOR_REORG = "4221";
  String ADA_ANALYSIS_NOT_PERFORMED = "4222";
  String ADA_YELLOW_WARNING = "4223";
  String ADA_RED_ALERT = "4224";
  String ADA_GREEN_OK = "4225";
  String ADA_CACHE = "4226";
  String ADA_CLUSTER = "4227";
  String ADA_INDEX = "4228";
  String ADA_INDEX_PARTITION = "4229";
  String ADA_LOB_INDEX = "4230";
  String ADA_LOB_PARTITION = "4231";
  String ADA_LOB_SEGMENT = "4232";
  String ADA_ROLLBACK_SEGMENT = "4233";
  String ADA_TABLE = "4234";
  String ADA_TABLE_PARTITION = "4235";
  String ADA_TEMPORARY = "4236";

}
