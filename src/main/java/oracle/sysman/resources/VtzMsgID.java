/*
 * Defines one interface that holds nothing but String constants: a facility string and several
 * hundred named keys whose values are short decimal digit strings. The keys are laid out in
 * numeric bands under section comments. There are no methods, no mutable state and no call order:
 * other code reads a key as VtzMsgID.NAME, or implements the interface so the names come into
 * scope unqualified. Every value is a literal, so each field is a compile-time constant that
 * referencing classes copy in when they are compiled. The closing ARC_MSG block repeats values
 * already given to descriptive names, so one digit string can be reached through two names.
 */
package oracle.sysman.resources;

/**
 * Fields declared in an interface are implicitly public, static and final, so the modifiers
 * written on each line add nothing. Because each field is a String initialized by a literal, Java
 * treats it as a constant variable and inlines its value into every class that uses it. After a
 * value here changes, classes compiled against the old value keep the old digit string until they
 * are recompiled too.
 */
public interface VtzMsgID
{
  // default facility
  static final String facility = "Vtz";

  /**
   * Values under 1000 are written with leading zeros to four characters, so this key is the
   * four-character string "0006". Keys compare as strings, not numbers: "0006".equals("6") is
   * false. Code that builds a key from an int has to pad it the same way, for example
   * String.format("%04d", 6) gives "0006", or the result matches no constant here.
   */
  static final String PAGE_STRING_WS                     = "0006";
  static final String SEPARATOR                     = "0007";
  static final String OF                =  "0008";
  static final String WIZARD_IMAGE_LOADING_THREAD =  "0009";
  /**
   * Numbers in this first band are not contiguous: 0012 has no name here, and 0016 to 0019, 0023,
   * 0024, 0060 and 0063 are skipped as well. Nothing in the interface enforces uniqueness. Before
   * a new name takes one of these free values, check the whole file, including the ARC_MSG block
   * at the end, for a name that already holds it.
   */
  static final String REPOSITORY_LOGON   = "0010";
  static final String CONNECT_FAILURE = "0011";
  static final String FAILURE_CREATING_SESSION = "0013";

  /**
   * The digit at the end of a name such as FATAL_ERROR1 is part of the identifier only and is not
   * derived from the value, which is "0014" here and "0015" for the second name. Each is a
   * separate literal, so changing one has no effect on the other.
   */
  static final String FATAL_ERROR1 = "0014";
  static final String FATAL_ERROR2 = "0015";

  /**
   * The APP_ keys hold 0020 to 0022 and then 0025, with the two values in between unassigned. The
   * prefix group is therefore not a contiguous range, and code cannot walk it by counting up from
   * 0020.
   */
  static final String APP_PREVENT_USE = "0020";
  static final String APP_HELP_MESSAGE = "0021";
  static final String APP_EXIT_QUESTION = "0022";
  static final String APP_WARNING_MESSAGE = "0025";

  /**
   * UNRECOVERABLE_EXCEPTION, FATAL_APPINIT_ERROR and FATAL_MODULE_LOAD_ERROR take the consecutive
   * values 0026 to 0028, directly after APP_WARNING_MESSAGE. The blank lines between groups only
   * separate the declarations visually and mean nothing to the compiler.
   */
  static final String UNRECOVERABLE_EXCEPTION = "0026";
  static final String FATAL_APPINIT_ERROR = "0027";
  static final String FATAL_MODULE_LOAD_ERROR = "0028";


  /**
   * The four OBJECT_TYPES_ names hold 0029 to 0032, in the order ALL, SOME, NON_SCHEMA, SCHEMA.
   * Their values continue straight on from the fatal-error keys above, so no free number is left
   * between these groups for a new key.
   */
  static final String OBJECT_TYPES_PAGE_ALL = "0029";
  static final String OBJECT_TYPES_PAGE_SOME = "0030";
  static final String OBJECT_TYPES_NON_SCHEMA = "0031";
  static final String OBJECT_TYPES_SCHEMA = "0032";

  /**
   * CLUSTER through ROLLBACKSEGMENT form an unbroken run of seventeen values, 0033 to 0049, one
   * per name. Names of the same style also sit elsewhere: SNAPSHOT at 0053, SNAPSHOTLOG at 0054,
   * ARCHIVE_LOG to QUEUE_TABLE at 10455 to 10463, DATAFILE at 10465 and JAVA_CLASS at 10473. A
   * list of these names therefore cannot be built from one numeric range.
   */
  static final String CLUSTER = "0033";
  static final String PACKAGE = "0034";
  static final String SYNONYM = "0035";
  static final String DATABASELINK = "0036";
  static final String PACKAGEBODY = "0037";
  static final String TABLE = "0038";
  static final String PROCEDURE = "0039";
  static final String TRIGGER = "0040";
  static final String INDEX = "0041";
  static final String SEQUENCE = "0042";
  static final String VIEW = "0043";
  static final String PROFILE = "0044";
  static final String TABLESPACE = "0045";
  /**
   * Generic names such as USER and ROLE are inherited unqualified by any class that implements
   * this interface. In such a class, a field or local variable with the same name hides the
   * constant, and the bare name then refers to the local declaration.
   */
  static final String USER = "0046";
  static final String ROLE = "0047";
  static final String FUNCTION = "0048";
  static final String ROLLBACKSEGMENT = "0049";

  /**
   * SOURCE_LBL and DEST_LBL take 0050 and 0051. VTZG_SELECTDB_SRC_LBL and VTZG_SELECTDB_DEST_LBL,
   * at 4046 and 4047, are different strings, so the two pairs are independent even though their
   * names look alike.
   */
  static final String SOURCE_LBL = "0050";
  static final String DEST_LBL = "0051";


  /**
   * DEFAULT_DB at 0052 sits between the label keys and SNAPSHOT and SNAPSHOTLOG, which resume the
   * type-style names at 0053 and 0054.
   */
  static final String DEFAULT_DB = "0052";
  static final String SNAPSHOT = "0053";
  static final String SNAPSHOTLOG = "0054";

  /**
   * LOGON, V1_LOGON_PROMPT and V2_LOGON_PROMPT hold 0055 to 0057, and OMS_LOGON follows at 0058.
   * The extra space before V1_LOGON_PROMPT's name is whitespace and has no effect.
   */
  static final String LOGON = "0055";
  static final String  V1_LOGON_PROMPT = "0056";
  static final String V2_LOGON_PROMPT = "0057";

  static final String OMS_LOGON = "0058";

  /**
   * DOMAIN_LABEL at 0059 is followed by a gap: 0060 has no name, so OLD_NAME starts at 0061.
   */
  static final String DOMAIN_LABEL = "0059";

  static final String OLD_NAME = "0061";
  static final String NEW_NAME =  "0062";

  /**
   * REFRESH_GROUP at 0064 skips 0063. CONNECT_TO_REPOS_LABEL and CREDENTIAL_FILE_NOT_FOUND, at
   * 0065 and 0066, close the zero-padded band, and 0066 is the highest value written with leading
   * zeros.
   */
  static final String REFRESH_GROUP =  "0064";

  static final String CONNECT_TO_REPOS_LABEL = "0065";
  static final String CREDENTIAL_FILE_NOT_FOUND = "0066";
  
  // BaseWizard messages
  static final String VTZ_BASE_WIZARD_PLAN_GENERATED_BY = "1005";
  /**
   * From here on, values have four significant digits and need no padding. This band starts at
   * 1005, on the declaration just above, and 1006, then jumps to 1010, leaving 1001 to 1004 and
   * 1007 to 1009 unassigned.
   */
  static final String VTZ_BASE_WIZARD_DESTINATION_GENERATED_BY = "1006";
  /**
   * Numbering in the 1000 band is sparse (1010, 1011, 1015, 1018 and onward), so its names cannot
   * be enumerated by counting. A loop from 1005 to 1070 would produce strings such as "1012" that
   * no constant holds.
   */
  static final String VTZ_DEST_TRANS_FAILED = "1010";
  static final String VTZ_NEW_PROP_DIALOG_SCHEMA_FLDR = "1011";
  static final String VTZ_NEW_PROP_DIALOG_DISMISS = "1015";
  /**
   * VTZ_JOBRUNNING, VTZ_DONOTCANCELJOB and VTZ_CANCELJOB take 1018 to 1020 back to back. The
   * double space before the first equals sign is formatting only.
   */
  static final String VTZ_JOBRUNNING  = "1018";
  static final String VTZ_DONOTCANCELJOB = "1019";
  static final String VTZ_CANCELJOB = "1020";
  static final String VTZ_SCRIPTINTRO_TEXT = "1021";
  static final String VTZ_SCRIPTINTRO1_TEXT = "1022";
  static final String VTZ_SAVECHANGES_PLAN = "1023";
  static final String VTZ_RUNSCRIPT = "1024";
  static final String VTZ_SOMESCHEMASNAMES_DIFFER = "1025";
  static final String VTZ_ANYSUCHSCHEMAS_Q = "1026";
  /**
   * VTZ_NO and VTZ_YES hold 1027 and 1028. They are distinct from VTZF_YES and VTZF_NO at 9722 and
   * 9723 and from VTZ_YES_MAP at 10095, so changing or removing one of these keys leaves the
   * others untouched.
   */
  static final String VTZ_NO = "1027";
  static final String VTZ_YES  = "1028";
  static final String VTZ_SELECTLANDRSCHEMA = "1029";
  static final String VTZ_JOB_PAGE_TEXT = "1030";
  static final String VTZ_JOB_PAGE_LABEL = "1031";
  /**
   * The two VTZ_ALERT_EXECUTIONNOTCOMMITTED keys sit side by side at 1032 and 1033. The trailing 1
   * on the second name belongs to the identifier and is not an offset added to the first value.
   */
  static final String VTZ_ALERT_EXECUTIONNOTCOMMITTED = "1032";
  static final String VTZ_ALERT_EXECUTIONNOTCOMMITTED1 = "1033";
  /**
   * After 1033 the band jumps to 1038; 1034 to 1037 have no name in this interface.
   */
  static final String VTZ_HELP_ABOUT_CAPTION = "1038";
  static final String VTZ_HELP_ABOUT_CONTENT = "1039";
  static final String VTZ_CHANGE_MGR_HELPTITLE = "1040";
  static final String VTZ_SHUTTLE_DELETE_EXCEPTION = "1042";
  static final String VTZ_CONNECTING_REPOSITORY = "1048";
  static final String VTZ_DRAGDROP_TITLE = "1053";
  static final String VTZ_HELP_QUICK_TOUR = "1054";
  /**
   * VTZ_ALTER_BASE_NAME through VTZ_SYNCHRONIZE_BASE_NAME are nine consecutive values, 1062 to
   * 1070. Two more BASE_NAME keys lie outside this run: VTZ_PLANEXPLORER_BASE_NAME at 10000 and
   * VTZP_BASELINEVIEWER_BASE_NAME at 10003. The run alone therefore does not hold all such names.
   */
  static final String VTZ_ALTER_BASE_NAME = "1062";
  static final String VTZ_CAPTURE_BASE_NAME = "1063";
  static final String VTZ_DIFF_BASE_NAME = "1064";
  static final String VTZ_PROPAGATE_BASE_NAME = "1065";
  static final String VTZ_QUICK_CHANGE_BASE_NAME = "1066";
  static final String VTZ_SEARCH_BASE_NAME = "1067";
  static final String VTZ_PLANMAN_BASE_NAME = "1068";
  static final String VTZ_DEPLOY_BASE_NAME = "1069";
  static final String VTZ_SYNCHRONIZE_BASE_NAME = "1070";
  
  //Quick Change
  static final String QUICK_CHANGE_TITLE = "2001";
  /**
   * The 2000 band opens with QUICK_CHANGE_TITLE at 2001, which lacks the VTZQ_ prefix that the
   * rest of the band uses, so a key's value, not its prefix, is what places it in a band. Values
   * 2010, 2011 and 2014 are unassigned.
   */
  static final String VTZQ_INTRO_PAGE_BASE_TITLE = "2002";
  static final String VTZQ_INTRO_PAGE_LABEL = "2003";
  static final String VTZQ_INTRO_PAGE_ICHELP = "2004";
  static final String VTZQ_INTRO_PAGE_TEXT = "2005";

  /**
   * The page names follow a BASE_TITLE, LABEL and ICHELP pattern, but only partly. The select page
   * has all three at 2006 to 2008, while the edit page has only a base title, at 2009.
   */
  static final String VTZQ_SELECT_PAGE_BASE_TITLE = "2006";
  static final String VTZQ_SELECT_PAGE_LABEL = "2007";
  static final String VTZQ_SELECT_PAGE_ICHELP = "2008";
  static final String VTZQ_EDIT_PAGE_BASE_TITLE = "2009";

  /**
   * VTZQ_IMPACT_PAGE_IMPACT and VTZQ_IMPACT_PAGE_SCRIPT take 2012 and 2013 after a two-value gap.
   * VTZQ_SAVECHANGESQ and VTZQ_NOCHANGES then close the band at 2015 and 2016.
   */
  static final String VTZQ_IMPACT_PAGE_IMPACT = "2012";
  static final String VTZQ_IMPACT_PAGE_SCRIPT = "2013";
  static final String VTZQ_SAVECHANGESQ = "2015";
  static final String VTZQ_NOCHANGES = "2016";

  //Alter Wizard
  static final String ALTER_TITLE = "3001";
  /**
   * The 3000 band uses the VTZA_ prefix, again after an unprefixed title key at 3001. It runs from
   * 3002 to 3009, skips 3010, uses 3011, skips 3012 and ends with 3013 and 3014.
   */
  static final String VTZA_INTRO_PAGE_BASE_TITLE = "3002";
  static final String VTZA_INTRO_PAGE_LABEL = "3003";
  static final String VTZA_INTRO_PAGE_TEXT = "3004";
  static final String VTZA_SELECT_PAGE_BASE_TITLE = "3005";
  static final String VTZA_SELECT_PAGE_NEW_PLAN_BUTTON = "3006";
  static final String VTZA_SELECT_PAGE_PLAN_FLDR_ROOT = "3007";
  static final String VTZA_SELECT_PAGE_ICHELP = "3008";
  static final String VTZA_EDIT_PAGE_BASE_TITLE = "3009";
  static final String VTZA_OPTIONS_PAGE_BASE_TITLE = "3011";
  static final String VTZA_JOB_PAGE_BASE_TITLE = "3013";
  /**
   * VTZA_EDIT_PAGE_BASE_TEXT at 3014 is numbered after the job page title rather than beside
   * VTZA_EDIT_PAGE_BASE_TITLE at 3009. Related names need not have adjacent values.
   */
  static final String VTZA_EDIT_PAGE_BASE_TEXT = "3014";

  //Propogate Wizard
  static final String PROPAGATE_TITLE = "4001";
  /**
   * The 4000 band uses VTZG_ and is the densest wizard block. Its gaps are still wide: 4007 to
   * 4011, 4013 to 4022, 4025, 4035 and 4066 hold no name.
   */
  static final String VTZG_INTRO_PAGE_BASE_TITLE = "4002";
  static final String VTZG_INTRO_PAGE_LABEL = "4003";
  static final String VTZG_INTRO_PAGE_TEXT = "4004";
 
  static final String VTZG_SELECT_PAGE_BASE_TITLE = "4005";
  static final String VTZG_EDIT_PAGE_BASE_TITLE = "4006";
  static final String VTZG_TEST_PAGE_BASE_TITLE = "4012";
  static final String VTZG_REEDIT_PAGE_BASE_TITLE = "4023";
  static final String VTZG_OPTIONS_PAGE_BASE_TITLE = "4024";
  /**
   * These four keys form DANGLING and NO_DANGLING pairs at 4026 to 4029. Within each pair the
   * values differ by one, with the DANGLING form first.
   */
  static final String VTZG_DANGLING_DEPENDENCIES = "4026";
  static final String VTZG_NO_DANGLING_DEPENDENCIES = "4027";
  static final String VTZG_DANGLING_GRANTS = "4028";
  static final String VTZG_NO_DANGLING_GRANTS = "4029";
  /**
   * ATTRIBUTES, GRANT and DEPEND names take 4030 to 4032, and the add and remove exemplar keys
   * take 4033 and 4034. The value 4035 after them is unassigned.
   */
  static final String VTZG_ATTRIBUTES_NAME = "4030";
  static final String VTZG_GRANT_NAME = "4031";
  static final String VTZG_DEPEND_NAME = "4032";
  static final String VTZG_ADD_EXEMPLARS = "4033";
  static final String VTZG_REMOVE_EXEMPLARS = "4034";

  /**
   * The INTRO_PAGE names of this band are split: QCHOICE and CCHOICE are here at 4036 and 4037,
   * and QUEST, QUICK and CUSTOM are further down at 4067 to 4069. Grouping them in one run would
   * mean changing values, which changes the strings that every user of these names compiles in.
   */
  static final String VTZG_INTRO_PAGE_QCHOICE = "4036";
  static final String VTZG_INTRO_PAGE_CCHOICE = "4037";

  /**
   * From 4038 to 4065 the values run without a gap, twenty-eight consecutive keys.
   */
  static final String VTZG_GENERALOPTS_PAGE_BASE_TITLE = "4038";
  static final String VTZG_SELECTDBS_PAGE_BASE_TITLE = "4039";
  static final String VTZG_SUMMARY_PAGE_BASE_TITLE = "4040";
  static final String VTZG_GENERALOPT_PAGE_TEXT = "4041";
  static final String VTZG_GENERALOPT_NEWWORK_TEXT = "4042";
  static final String VTZG_GENERALOPT_EXISTWORK_TEXT = "4043";
  static final String VTZG_GENERALOPT_PLANNAME_LABEL = "4044";
  static final String VTZG_SELECTDBS_PAGE_TEXT = "4045";
  static final String VTZG_SELECTDB_SRC_LBL = "4046";
  static final String VTZG_SELECTDB_DEST_LBL = "4047";
  static final String VTZG_SUMMARY_TEXT = "4048";
  static final String VTZG_SUMMARY_OPTIONS = "4049";
  static final String VTZG_OBJSEL_LABEL = "4050";
  static final String VTZG_SUMMARY_WARNING = "4051";
  static final String VTZG_SUMMARY_WARN_TEXT = "4052";
  static final String VTZG_MODE_LABEL = "4053";
  static final String VTZG_LAUNCH_TITLE = "4054";
  static final String VTZG_SOURCE_CONNECT_STRING = "4055";
  static final String VTZG_OBJ_CALCULATE_STR = "4056";
  static final String VTZG_TOTAL_OBJ_TOBEPROCESSED = "4057";
  static final String VTZG_PROCESSING_STR = "4058";
  static final String VTZG_COPY_TERMINATING = "4059";
  static final String VTZG_COPY_CANCEL_DELETE = "4060";
  /**
   * The four CONFIRM keys at 4061 to 4064 carry FLDRFLDR, OBJFLDR, FLDRDB and OBJDB in their
   * names, and VTZG_CONFIRM_NOT_COPY follows at 4065. 4066 is then skipped before the remaining
   * intro keys.
   */
  static final String VTZG_CONFIRM_FLDRFLDR_COPY = "4061";
  static final String VTZG_CONFIRM_OBJFLDR_COPY = "4062";
  static final String VTZG_CONFIRM_FLDRDB_COPY = "4063";
  static final String VTZG_CONFIRM_OBJDB_COPY = "4064";
  static final String VTZG_CONFIRM_NOT_COPY = "4065";

  static final String VTZG_INTRO_PAGE_QUEST = "4067";
  static final String VTZG_INTRO_PAGE_QUICK = "4068";
  static final String VTZG_INTRO_PAGE_CUSTOM = "4069";
  
  //Synch Wizard
  static final String SYNC_TITLE = "5001";
  /**
   * The 5000 band uses VTZS_, after SYNC_TITLE at 5001. VTZS_REEDIT_PAGE_BASE_TITLE, declared much
   * later, holds 10412, so not every VTZS_ key lies in this band.
   */
  static final String VTZS_INTRO_PAGE_BASE_TITLE = "5002";
  static final String VTZS_INTRO_PAGE_TEXT = "5003";

  /**
   * The DIRECTION keys run from 5004 to 5008: a base title, a label and a help key, then SOURCE
   * and TARGET at 5007 and 5008.
   */
  static final String VTZS_DIRECTION_PAGE_BASE_TITLE = "5004";
  static final String VTZS_DIRECTION_PAGE_LABEL = "5005";
  static final String VTZS_DIRECTION_PAGE_ICHELP = "5006";
  static final String VTZS_DIRECTION_SOURCE = "5007";
  static final String VTZS_DIRECTION_TARGET = "5008";

  static final String VTZS_SELECT_PAGE_BASE_TITLE = "5009";
  static final String VTZS_SELECT_PAGE_LABEL = "5010";
  static final String VTZS_SELECT_PAGE_ICHELP = "5011";

  /**
   * There are four VTZS_SELECT_MCW_HEADER_ keys (STATE, TYPE, SCHEMA and NAME, at 5012 to 5015)
   * and four DEFAULT keys (5016 to 5019). The export select page has its own VTZX_SELECT_MCW_ keys
   * at 9206 to 9212, with two headers and five defaults, so the two sets are not interchangeable.
   */
  static final String VTZS_SELECT_MCW_HEADER_STATE = "5012";
  static final String VTZS_SELECT_MCW_HEADER_TYPE = "5013";
  static final String VTZS_SELECT_MCW_HEADER_SCHEMA = "5014";
  static final String VTZS_SELECT_MCW_HEADER_NAME = "5015";

  static final String VTZS_SELECT_MCW_DEFAULT1 = "5016";
  static final String VTZS_SELECT_MCW_DEFAULT2 = "5017";
  static final String VTZS_SELECT_MCW_DEFAULT3 = "5018";
  static final String VTZS_SELECT_MCW_DEFAULT4 = "5019";

  /**
   * VTZS_OPTIONS_PAGE_LABEL at 5021 is followed by a gap. VTZS_OPTIONS_PAGE_ICHELP holds 5025, not
   * 5022, and 5026 is unassigned before the edit page keys.
   */
  static final String VTZS_OPTIONS_PAGE_BASE_TITLE = "5020";
  static final String VTZS_OPTIONS_PAGE_LABEL = "5021";

  static final String VTZS_OPTIONS_PAGE_ICHELP = "5025";

  /**
   * VTZS_EDITPAGE_TITLE and VTZS_EDITPAGE_TITLE1 hold 5027 and 5028 and close the 5000 band.
   */
  static final String VTZS_EDITPAGE_TITLE = "5027";
  static final String VTZS_EDITPAGE_TITLE1 = "5028";
  //Deploy Wizard
  static final String VTZO_DEPLOY_TITLE = "6000";
  /**
   * The 6000 band starts at 6000 with VTZO_DEPLOY_TITLE, just above, whereas the other wizard
   * bands put their title at 2001, 3001, 4001 and 5001. 6002, 6005 and 6007 are unassigned.
   */
  static final String VTZO_DESTINATION_PAGE_BASE_TITLE = "6001";

  static final String VTZO_SCHEMA_MAP_Q_PAGE_BASE_TITLE = "6003";
  static final String VTZO_SCHEMA_MAP_PAGE_BASE_TITLE = "6004";
  static final String VTZO_IMP_SCPT_PAGE_BASE_TITLE = "6006";
  /**
   * VTZO_HELPLABEL through VTZO_INITMSG run from 6008 to 6014 without a gap, seven keys.
   */
  static final String VTZO_HELPLABEL = "6008";
  static final String VTZO_NEWDESTLBL = "6009";
  static final String VTZO_CURRENTSTATUS = "6010";
  static final String VTZO_GENERATE = "6011";
  static final String VTZO_WAITMSG = "6012";
  static final String VTZO_INTERRUPT = "6013";
  static final String VTZO_INITMSG = "6014";

  /**
   * The VTZC_ keys begin at 7008 without a section comment and fill the 7000 band up to 7543 in
   * sub-blocks: 7008 to 7074, 7201 to 7229, 7250 to 7267, 7275 to 7290, 7301 to 7340, 7400 to 7414
   * and 7500 to 7543. More VTZC_ keys appear in the 10000 band, so the prefix spans two bands.
   */
  static final String VTZC_SINGLEDBPAGE_INTROLABEL = "7008";
  static final String VTZC_DIFFTITLE = "7009";
  static final String VTZC_SINGLEDBPAGE_TITLE = "7010";
  /**
   * VTZC_LIMITCOMPAREQ_LABEL and its SOMESCHEMAS and ALLSCHEMAS forms take 7011 to 7013, with the
   * page title at 7014.
   */
  static final String VTZC_LIMITCOMPAREQ_LABEL = "7011";
  static final String VTZC_LIMITCOMPAREQ_SOMESCHEMAS = "7012";
  static final String VTZC_LIMITCOMPAREQ_ALLSCHEMAS = "7013";
  static final String VTZC_LIMITCOMPARISONPAGE_TITLE = "7014";
  static final String VTZC_WHICH_OBJECTTYPES_LABEL = "7015";
  static final String VTZC_OBJECTTYPES_TITLE = "7016";

  /**
   * The SINGLEDBSCHEMA, LEFTSCHEMA and RIGHTSCHEMA labels are 7017 to 7019. In the LEFT and RIGHT
   * pairs of this band, such as 7018 and 7019, 7031 and 7032, 7036 and 7037, and 7045 and 7046,
   * the values are adjacent with LEFT first.
   */
  static final String VTZC_SINGLEDBSCHEMA_LABEL = "7017";
  static final String VTZC_LEFTSCHEMA_LABEL = "7018";
  static final String VTZC_RIGHTSCHEMA_LABEL = "7019";
  static final String VTZC_SINGLEDBSCHEMA_TITLE = "7020";
  static final String VTZC_SELECTSCHEMAMAP_LABEL = "7021";
  static final String VTZC_SELECTBUTTON_LABEL = "7022";
  static final String VTZC_DESELECTBUTTON_LABEL = "7023";
  static final String VTZC_FILTERSELECTION_TITLE = "7024";
  /**
   * Two COMPAREDBBL labels carry 1 and 2 in their names. As elsewhere, those digits belong to the
   * identifier, and the values are 7027 and 7028.
   */
  static final String VTZC_COMPARELABEL = "7025";
  static final String VTZC_COMPAREDBORBL_LABEL = "7026";
  static final String VTZC_COMPAREDBBL_LABEL1 = "7027";
  static final String VTZC_COMPAREDBBL_LABEL2 = "7028";
  /**
   * VTZC_COMPARE_TITLE holds 7029. 7030 is skipped, so VTZC_LEFT_LABEL starts at 7031.
   */
  static final String VTZC_COMPARE_TITLE = "7029";
  static final String VTZC_LEFT_LABEL = "7031";
  static final String VTZC_RIGHT_LABEL = "7032";
  static final String VTZC_DATABASE_LABEL = "7033";
  static final String VTZC_BASELINE_LABEL = "7034";
  static final String VTZC_DATABASESQ_LABEL = "7035";
  static final String VTZC_LEFTDATABASE_LABEL = "7036";
  static final String VTZC_RIGHTDATABASE_LABEL = "7037";
  static final String VTZC_DUALDATABASE_TITLE = "7038";
  static final String VTZC_SAMESCHEMA_LABEL = "7039";
  static final String VTZC_SINGLEBLPAGE_TITLE = "7040";
  static final String VTZC_SINGLEBLPAGE_INTROLABEL = "7041";
  /**
   * 7042 has no name, so VTZC_DATABASEBASELINE_TITLE at 7043 directly follows
   * VTZC_SINGLEBLPAGE_INTROLABEL at 7041.
   */
  static final String VTZC_DATABASEBASELINE_TITLE = "7043";
  static final String VTZC_DBBLQ_LABEL = "7044";
  static final String VTZC_LEFTBASELINE_LABEL = "7045";
  static final String VTZC_RIGHTBASELINE_LABEL = "7046";
  static final String VTZC_BLDBQ_LABEL = "7047";
  static final String VTZC_BASELINEDATABASE_TITLE = "7048";
  static final String VTZC_DUALBASELINE_TITLE = "7049";
  static final String VTZC_BLBLQ_LABEL = "7050";
  /**
   * VTZC_CONSTOPT_TITLE at 7051 and VTZC_CONSTOPT_TEXT at 7068 share a stem but are seventeen
   * values apart. Nothing derives one from the other.
   */
  static final String VTZC_CONSTOPT_TITLE = "7051";

  /**
   * VTZC_EXITMESSAGE and the two DBCONNECT_FAILURE keys take 7052 to 7054. The double space before
   * the second failure key's equals sign is formatting only.
   */
  static final String VTZC_EXITMESSAGE = "7052";
  static final String VTZC_DBCONNECT_FAILURE1 = "7053";
  static final String VTZC_DBCONNECT_FAILURE2  = "7054";


  /**
   * These option keys run from 7055 to 7067 with no gap. MATCHCONST, MATCHCONSTBYDEF and
   * MATCHCONSTBYNAME at 7059 to 7061 share a stem, and VTZC_REPORT_MATCH_CONSTRAINTS_BY_NAME at
   * 7522 is a separate string.
   */
  static final String VTZC_IGNOREPHYATTR = "7055";
  static final String VTZC_IGNORETBLSP = "7056";
  static final String VTZC_STORAGEATTR = "7057";
  static final String VTZC_CONSATTR  = "7058";
  static final String VTZC_MATCHCONST = "7059";
  static final String VTZC_MATCHCONSTBYDEF = "7060";
  static final String VTZC_MATCHCONSTBYNAME = "7061";
  static final String VTZC_IGNORENAMEDIFF = "7062";
  static final String VTZC_SELECT = "7063";
  static final String VTZC_MAPSTO = "7064";
  static final String VTZC_NONE = "7065";
  static final String VTZC_EQUIV = "7066";
  static final String VTZC_SYNCH_TIP = "7067";

  /**
   * 7068 to 7074 finish the first VTZC_ sub-block. After 7074 the values jump to 7201, and no name
   * here holds 7075 to 7200.
   */
  static final String VTZC_CONSTOPT_TEXT = "7068";
  static final String VTZC_OBJNAMES_HELP = "7069";
  static final String VTZC_OWNED_BY_LABEL = "7070";
  static final String VTZC_DIFF_CREATE_TITLE = "7071";
  static final String VTZC_COMPARESTATISTICS = "7072";
  /**
   * VTZC_SELECTALLBUTTON_LABEL and VTZC_DESELECTALLBUTTON_LABEL (7073 and 7074) are separate keys
   * from VTZC_SELECTBUTTON_LABEL and VTZC_DESELECTBUTTON_LABEL at 7022 and 7023.
   */
  static final String VTZC_SELECTALLBUTTON_LABEL = "7073";
  static final String VTZC_DESELECTALLBUTTON_LABEL = "7074";

  /**
   * The second VTZC_ sub-block, 7201 to 7229, skips 7208 and 7217.
   */
  static final String VTZC_REFRESHING = "7201";
  static final String VTZC_REINITING = "7202";
  static final String VTZC_HELP = "7203";
  static final String VTZC_SYNCH_WIZ = "7204";
  /**
   * Several names in this band end in _XXX (7205, 7213, 7214, 7215, 7218, 7222, 7225, and more
   * below). Nothing in this interface attaches any behavior to that suffix, and such keys hold
   * plain digit strings like the rest.
   */
  static final String VTZC_LAUNCHING_XXX = "7205";
  static final String VTZC_FILTER_IN_PROGRESS = "7206";
  static final String VTZC_FILTER_COMPLETED = "7207";
  static final String VTZC_INITIALIZING = "7209";
  static final String VTZC_CONNECTING_LEFT = "7210";
  static final String VTZC_CONNECTING_RIGHT = "7211";
  static final String VTZC_DIFF_GUI_TITLE = "7212";
  static final String VTZC_IDENTIFYING_OBJS_IN_XXX = "7213";
  /**
   * VTZC_PHASE1_XXX and VTZC_PHASE2_XXX (7214 and 7215) are different strings from VTZC_PHASE1 and
   * VTZC_PHASE2 at 7329 and 7330 and from VTZC_PHASE2_TIP at 7220.
   */
  static final String VTZC_PHASE1_XXX = "7214";
  static final String VTZC_PHASE2_XXX = "7215";
  static final String VTZC_TYPE_AND_NAME = "7216";
  static final String VTZC_IDENTIFIED_XXX = "7218";
  static final String VTZC_COMPLETE = "7219";
  static final String VTZC_PHASE2_TIP = "7220";
  static final String VTZC_BEGINNING = "7221";
  static final String VTZC_COMPARING_XXX = "7222";
  /**
   * COMPARISON_COMPLETE, COMPARISON_HALTED and COMPARISON_NOT_COMPLETE are 7223, 7224 and 7227.
   * VTZC_COMPARISON_ABORTED lies far away at 10475, and VTZC_COMPLETE at 7219 is another distinct
   * key.
   */
  static final String VTZC_COMPARISON_COMPLETE = "7223";
  static final String VTZC_COMPARISON_HALTED = "7224";
  static final String VTZC_NOT_IN_XXX = "7225";
  static final String VTZC_EQUAL = "7226";
  static final String VTZC_COMPARISON_NOT_COMPLETE = "7227";
  static final String VTZC_OBJECT_VIEWER = "7228";
  /**
   * VTZC_COMP_OUT_OF_MEM at 7229 is one of three OUT_OF_MEM names, with VTZP_EXEC_SQL_OUT_OF_MEM
   * at 8066 and VTZB_CAPT_OUT_OF_MEM at 9148. They share no value.
   */
  static final String VTZC_COMP_OUT_OF_MEM = "7229";

  /**
   * The menu sub-block runs from 7250 to 7267 with no gap. VTZC_MENU_TOOLS at 7251 is distinct
   * from VTZP_PLANMAN_MENU_TOOLS at 8011.
   */
  static final String VTZC_MENU_SHOW_FILTER = "7250";
  static final String VTZC_MENU_TOOLS = "7251";
  static final String VTZC_MENU_SAME = "7252";
  static final String VTZC_MENU_DIFFERENT = "7253";
  static final String VTZC_MENU_LEFT_ONLY = "7254";
  static final String VTZC_MENU_RIGHT_ONLY = "7255";
  static final String VTZC_MENU_VIEW_OBJS = "7256";
  static final String VTZC_MENU_NEW_COMP = "7257";
  static final String VTZC_MENU_REPEAT_COMP = "7258";
  static final String VTZC_MENU_SHOW_SUMMARY = "7259";
  static final String VTZC_MENU_DB_DIFF = "7260";
  static final String VTZC_MENU_REPORT = "7261";
  static final String VTZC_MENU_SYNCH_WIZ = "7262";
  /**
   * Two VTZC_BAR_ keys, SHOW_SUMMARY and REPEAT_COMP at 7263 and 7264, sit inside the menu run.
   * Their MENU_ counterparts are at 7259 and 7258, so the pair's order is reversed between the two
   * forms.
   */
  static final String VTZC_BAR_SHOW_SUMMARY = "7263";
  static final String VTZC_BAR_REPEAT_COMP = "7264";
  static final String VTZC_MENU_SHOW_TEXT_DIFF = "7265";
  static final String VTZC_MENU_LATEST = "7266";
  static final String VTZC_MENU_SECONDLATEST = "7267";

  /**
   * The tooltip keys fill 7275 to 7290, sixteen consecutive values. SHOW_ and HIDE_ names pair up
   * by suffix (SAME, DIFFERENT, LEFT, RIGHT), with SHOW_ at 7276 to 7279 and HIDE_ at 7286 to
   * 7289, ten apart; for example SHOW_SAME is 7276 and HIDE_SAME is 7286.
   */
  static final String VTZC_TTIP_NEW_COMP = "7275";
  static final String VTZC_TTIP_SHOW_SAME = "7276";
  static final String VTZC_TTIP_SHOW_DIFFERENT = "7277";
  static final String VTZC_TTIP_SHOW_LEFT = "7278";
  static final String VTZC_TTIP_SHOW_RIGHT = "7279";
  static final String VTZC_TTIP_LAUNCH_SYNCH = "7280";
  static final String VTZC_TTIP_LAUNCH_VIEWERS = "7281";
  static final String VTZC_TTIP_HELP = "7282";
  /**
   * VTZC_TTIP_VIEW_OBJECT and VTZC_TTIP_VIEW_OBJECTS differ only by a final letter and hold 7283
   * and 7284. Mistyping one still compiles and silently selects the other key.
   */
  static final String VTZC_TTIP_VIEW_OBJECT = "7283";
  static final String VTZC_TTIP_VIEW_OBJECTS = "7284";
  static final String VTZC_TTIP_REPORT = "7285";
  static final String VTZC_TTIP_HIDE_SAME = "7286";
  static final String VTZC_TTIP_HIDE_DIFFERENT = "7287";
  static final String VTZC_TTIP_HIDE_LEFT = "7288";
  static final String VTZC_TTIP_HIDE_RIGHT = "7289";
  static final String VTZC_TTIP_SHOW_TEXT_DIFF = "7290";

  /**
   * The error sub-block 7301 to 7340 leaves 7303, 7308, 7312, 7317, 7318 and 7322 unassigned.
   */
  static final String VTZC_AUDIO_ERROR = "7301";
  static final String VTZC_UNABLE_TO_CREATE_DB_SESS = "7302";
  static final String VTZC_SQL_OR_LOST_CONN = "7304";
  static final String VTZC_SQL_EXC_DURING_ENUM = "7305";
  static final String VTZC_LOST_CONN_DURING_ENUM = "7306";
  static final String VTZC_NO_SCOPE_SPEC = "7307";

  /**
   * VTZC_UNRECOGNIZED_TYPE and VTZC_UNRECOGNIZED_TYPE_XXX are separate keys at 7309 and 7310, and
   * picking the wrong one compiles without complaint.
   */
  static final String VTZC_UNRECOGNIZED_TYPE = "7309";
  static final String VTZC_UNRECOGNIZED_TYPE_XXX = "7310";
  static final String VTZC_DESERIALIZATION_ERROR = "7311";
  static final String VTZC_BL_OBJ_INIT_ERROR = "7313";
  /**
   * VTZC_SQL_EXC_ and VTZC_LOST_CONN_EXC_ end with an underscore that is part of the identifier.
   * They hold 7314 and 7315 and are distinct from VTZC_SQL_EXC_DURING_ENUM and
   * VTZC_LOST_CONN_DURING_ENUM at 7305 and 7306.
   */
  static final String VTZC_SQL_EXC_ = "7314";
  static final String VTZC_LOST_CONN_EXC_ = "7315";
  static final String VTZC_EXC_READING_EXEMPLAR = "7316";
  static final String VTZC_UNEXPECTED_EXC_CREATING_VTO = "7319";
  static final String VTZC_UNRECOGNIZED_NODE_STATE = "7320";
  static final String VTZC_INIT_FAILURE = "7321";
  static final String VTZC_STATE_ICON_MISSING = "7323";
  static final String VTZC_BAD_NEEDSCOMP_PARM = "7324";
  /**
   * 7325 to 7340 continue without a gap after VTZC_BAD_NEEDSCOMP_PARM, so the numbering marks no
   * boundary between the names above that end in FAILURE or MISSING and the ones below.
   */
  static final String VTZC_COMPARISON_PROGRESS = "7325";
  static final String VTZC_OBJECT_COUNTS = "7326";
  static final String VTZC_TEMP_LEFT_HDR = "7327";
  static final String VTZC_TEMP_RIGHT_HDR = "7328";
  static final String VTZC_PHASE1 = "7329";
  static final String VTZC_PHASE2 = "7330";
  static final String VTZC_PRE_PHASE2_STATUS = "7331";
  static final String VTZC_SOUND = "7332";
  /**
   * VTZC_HALT and VTZC_HALTING at 7333 and 7334 differ only by a suffix. The same holds for
   * VTZC_DONE_TIP and VTZC_DONE at 7338 and 7339, where the TIP key comes first.
   */
  static final String VTZC_HALT = "7333";
  static final String VTZC_HALTING = "7334";
  /**
   * VTZC_CLOSE at 7335 is a separate key from VTZF_CLOSE at 9704 and from VTZB_CLOSE_BUTTON at
   * 9106.
   */
  static final String VTZC_CLOSE = "7335";
  static final String VTZC_XXX_COLON = "7336";
  static final String VTZC_XXX_OF_XXX = "7337";
  static final String VTZC_DONE_TIP = "7338";
  static final String VTZC_DONE = "7339";
  static final String VTZC_COMPARISON_SUMMARY = "7340";

  /**
   * The 7400 sub-block runs from 7400 to 7414 without a gap. VTZC_STATE, VTZC_TYPE, VTZC_SCHEMA
   * and VTZC_NAME at 7404 to 7407 use the same four words as VTZS_SELECT_MCW_HEADER_STATE to _NAME
   * at 5012 to 5015, but they are separate strings.
   */
  static final String VTZC_ATTRIBUTE = "7400";
  static final String VTZC_LEFT_QUOTE = "7401";
  static final String VTZC_RIGHT_QUOTE = "7402";
  static final String VTZC_EXISTS = "7403";
  static final String VTZC_STATE = "7404";
  static final String VTZC_TYPE = "7405";
  static final String VTZC_SCHEMA = "7406";
  static final String VTZC_NAME = "7407";
  static final String VTZC_SCHEMA_MAP_ARROW = "7408";
  static final String VTZC_DEFAULT_REPORT_FILE_NAME = "7409";
  /**
   * The five ADA_ keys, 7410 to 7414, end with UNKNOWN. The MENU_ set at 7252 to 7255 has no
   * UNKNOWN member, and the report set at 7524 to 7527 uses EQUAL where these use SAME.
   */
  static final String VTZC_ADA_SAME = "7410";
  static final String VTZC_ADA_DIFFERENT = "7411";
  static final String VTZC_ADA_LEFT_ONLY = "7412";
  static final String VTZC_ADA_RIGHT_ONLY = "7413";
  static final String VTZC_ADA_UNKNOWN = "7414";

  /**
   * The report sub-block runs from 7500 to 7543 and skips only 7531.
   */
  static final String VTZC_REPORT_OPTION_TITLE = "7500";
  static final String VTZC_REPORT_OPTION_PROMPT = "7501";
  static final String VTZC_REPORT_SHOW_TREE = "7502";
  static final String VTZC_REPORT_FULLY_EXPANDED = "7503";
  static final String VTZC_REPORT_SHOW_COMPAR_DETAILS = "7504";
  /**
   * VTZC_OK_BUTTON_LABEL and VTZC_CANCEL_BUTTON_LABEL (7505 and 7506) are distinct from the other
   * OK and cancel keys in this interface, such as VTZF_OK and VTZF_CANCEL at 9724 and 9725 and
   * VTZX_CANCEL_BUTTON_LABEL at 9601.
   */
  static final String VTZC_OK_BUTTON_LABEL = "7505";
  static final String VTZC_CANCEL_BUTTON_LABEL = "7506";
  static final String VTZC_REPORT_WRITE_TO = "7507";
  static final String VTZC_REPORT_TITLE = "7508";
  static final String VTZC_REPORT_COMPARISON_OF_XXX = "7509";
  static final String VTZC_REPORT_COMPARISON_SPEC = "7510";
  static final String VTZC_REPORT_RESULTS_SUMMARY = "7511";
  static final String VTZC_REPORT_TREE_FULLY_EXPANDED = "7512";
  static final String VTZC_REPORT_TREE = "7513";
  static final String VTZC_REPORT_WHAT_TO_COMPARE = "7514";
  static final String VTZC_REPORT_SCHEMA_MAP = "7515";
  static final String VTZC_REPORT_COMPARISON_OPTS = "7516";
  static final String VTZC_REPORT_BASELINE = "7517";
  static final String VTZC_REPORT_DATABASE = "7518";
  /**
   * The 2 inside the identifier VTZC_REPORT_2_SCHEMAS_IN_XXX_XXX is unrelated to its value, 7519.
   */
  static final String VTZC_REPORT_2_SCHEMAS_IN_XXX_XXX = "7519";
  static final String VTZC_REPORT_IGNORE_TABLESPACE = "7520";
  static final String VTZC_REPORT_IGNORE_STORAGE_ATTRS = "7521";
  static final String VTZC_REPORT_MATCH_CONSTRAINTS_BY_NAME = "7522";
  static final String VTZC_REPORT_IGNORE_CONSTRAINT_NAME_DIFFS = "7523";
  /**
   * EQUAL, DIFFERENT, LEFT_ONLY, RIGHT_ONLY, NOT_COMPARED and TOTAL are consecutive at 7524 to
   * 7529. VTZC_EQUAL at 7226 is a different key.
   */
  static final String VTZC_REPORT_EQUAL = "7524";
  static final String VTZC_REPORT_DIFFERENT = "7525";
  static final String VTZC_REPORT_LEFT_ONLY = "7526";
  static final String VTZC_REPORT_RIGHT_ONLY = "7527";
  static final String VTZC_REPORT_NOT_COMPARED = "7528";
  static final String VTZC_REPORT_TOTAL = "7529";
  static final String VTZC_REPORT_ATTRIBUTE = "7530";
  static final String VTZC_REPORT_NONE_DIFFERENT = "7532";
  static final String VTZC_REPORT_LEFT_XXX = "7533";
  static final String VTZC_REPORT_RIGHT_XXX = "7534";
  static final String VTZC_REPORT_TYPES = "7535";
  static final String VTZC_REPORT_SCHEMA = "7536";
  static final String VTZC_REPORT_SCHEMAS = "7537";
  static final String VTZC_REPORT_COMPARISON_DETAILS = "7538";
  static final String VTZC_REPORT_NAME_FILTER = "7539";
  static final String VTZC_REPORT_DETAILS_INTRO = "7540";
  static final String VTZC_REPORT_IGNORE_INSIGNFICANT_DIFFS = "7541";
  /**
   * VTZC_COMPARE_STATISTICS at 7542 and VTZC_COMPARESTATISTICS at 7072 differ only by an
   * underscore. Either compiles wherever a String is expected, so check each reference against the
   * value it is meant to use.
   */
  static final String VTZC_COMPARE_STATISTICS = "7542";
  static final String VTZC_LIST_DIFFERENCES = "7543";

  //PlanMan
  static final String VTZP_PLANMAN_TITLE = "8000";
  /**
   * The 8000 band uses VTZP_, starting after VTZP_PLANMAN_TITLE at 8000. 8001, 8004 and 8007 are
   * unassigned, so the values do not step by one from the title.
   */
  static final String VTZP_PLANMAN_READY_STATUS = "8002";
  static final String VTZP_PLANMAN_NO_SESSION_MSG = "8003";
  static final String VTZP_PLANMAN_EXEMP_FAILCRE = "8005";
  static final String VTZP_PLANMAN_DIR_FAILCRE = "8006";
  /**
   * The menu names EDIT, VIEW, PLAN and TOOLS take 8008 to 8011 contiguously, while
   * VTZP_PLANMAN_MENU_OBJECTS, from the same stem, sits at 8065.
   */
  static final String VTZP_PLANMAN_MENU_EDIT = "8008";
  static final String VTZP_PLANMAN_MENU_VIEW = "8009";
  static final String VTZP_PLANMAN_MENU_PLAN = "8010";
  static final String VTZP_PLANMAN_MENU_TOOLS = "8011";
  /**
   * The ITEM_ keys skip several values: 8014 to 8016, 8024, 8025, 8029 and 8030 are unassigned
   * between REFRESH at 8013 and the TREE_ keys from 8031.
   */
  static final String VTZP_PLANMAN_ITEM_REMOVE = "8012";
  static final String VTZP_PLANMAN_ITEM_REFRESH = "8013";
  static final String VTZP_PLANMAN_ITEM_NEW_PLN = "8017";
  static final String VTZP_PLANMAN_ITEM_NEW_CRS = "8018";
  static final String VTZP_PLANMAN_ITEM_NEW_DST = "8019";
  static final String VTZP_PLANMAN_ITEM_QCK_CHANGE = "8020";
  static final String VTZP_PLANMAN_ITEM_ALTER = "8021";
  static final String VTZP_PLANMAN_ITEM_PROPAGATE = "8022";
  static final String VTZP_PLANMAN_ITEM_DEPLOY = "8023";
  static final String VTZP_PLANMAN_ITEM_EXPORT = "8026";
  static final String VTZP_PLANMAN_ITEM_IMPORT = "8027";
  static final String VTZP_PLANMAN_ITEM_SEARCH = "8028";
  /**
   * The TREE_ names occupy 8031 to 8036 and resume at 8046 and 8047, after the two keys at 8044
   * and 8045. VTZ_TREE_CHNG_REQS at 10300 is a separate string from VTZP_PLANMAN_TREE_CHNG_REQS at
   * 8046.
   */
  static final String VTZP_PLANMAN_TREE_CPLNS = "8031";
  static final String VTZP_PLANMAN_TREE_SCRIPT = "8032";
  static final String VTZP_PLANMAN_TREE_JOB = "8033";
  static final String VTZP_PLANMAN_TREE_ATTRS = "8034";
  static final String VTZP_PLANMAN_TREE_GNTS = "8035";
  static final String VTZP_PLANMAN_TREE_DEPS = "8036";

  static final String VTZP_PLANMAN_LOST_CONN_MSG = "8044";
  static final String VTZP_PLANMAN_DBRD_ERR_MSG = "8045";

  static final String VTZP_PLANMAN_TREE_CHNG_REQS = "8046";
  static final String VTZP_PLANMAN_TREE_DESTS = "8047";

  /**
   * The twelve VTZP_BAR_ keys fill 8050 to 8061. Several have an ITEM_ counterpart, but the offset
   * between them varies: REFRESH is 8013 and 8050, 37 apart, while NEW_PLN is 8017 and 8051, 34
   * apart. Neither form can be computed from the other.
   */
  static final String VTZP_BAR_REFRESH = "8050";
  static final String VTZP_BAR_NEW_PLN = "8051";
  static final String VTZP_BAR_NEW_CRS = "8052";
  static final String VTZP_BAR_NEW_DST = "8053";
  static final String VTZP_BAR_QCK_CHANGE = "8054";
  static final String VTZP_BAR_ALTER = "8055";
  static final String VTZP_BAR_PROPAGATE = "8056";
  /**
   * VTZP_BAR_CAPTURE and VTZP_BAR_DIFF at 8057 and 8058 have no ITEM_ counterpart in this band.
   * VTZP_BAR_RECAPTURE at 10053 adds one more BAR_ key from the 10000 band.
   */
  static final String VTZP_BAR_CAPTURE = "8057";
  static final String VTZP_BAR_DIFF = "8058";
  static final String VTZP_BAR_SEARCH = "8059";
  static final String VTZP_BAR_REMOVE = "8060";
  static final String VTZP_BAR_HELP = "8061";

  /**
   * VTZP_EXEC_ERROR at 8064 follows a gap at 8062 and 8063. VTZP_PLANMAN_MENU_OBJECTS and
   * VTZP_EXEC_SQL_OUT_OF_MEM, at 8065 and 8066, end the 8000 run.
   */
  static final String VTZP_EXEC_ERROR = "8064";
  static final String VTZP_PLANMAN_MENU_OBJECTS = "8065";
  static final String VTZP_EXEC_SQL_OUT_OF_MEM = "8066";

  //Multi-column selector strings
  static final String VTZP_PM_MCW_EXEMPLAR_VALUE    = "8500";
  /**
   * The multi-column selector keys fill 8500 to 8512 without a gap, thirteen values. The padding
   * spaces before their equals signs are formatting only.
   */
  static final String VTZP_PM_MCW_DIRECTIVE_VALUE   = "8501";
  static final String VTZP_PM_MCW_ITMTYP_COLHEAD    = "8502";
  static final String VTZP_PM_MCW_DBTYP_COLHEAD     = "8503";
  static final String VTZP_PM_MCW_SCHEMA_COLHEAD    = "8504";
  static final String VTZP_PM_MCW_NAME_COLHEAD      = "8505";
  static final String VTZP_PM_MCW_DATABASE_COLHEAD  = "8506";
  static final String VTZP_PM_MCW_CUR_STS_COLHEAD   = "8507";
  static final String VTZP_PM_MCW_PLAN_COLHEAD      = "8508";
  static final String VTZP_PM_MCW_SRC_DB_COLHEAD    = "8509";
  static final String VTZP_PM_MCW_CREDATE_COLHEAD   = "8510";
  static final String VTZP_PM_MCW_MODDATE_COLHEAD   = "8511";
  /**
   * VTZP_PM_MCW_VERSIONNO_COLHEAD at 8512 is a different key from VTZP_PLANMAN_VERSION_NO at 10060
   * and from VTZC_VERSIONNO_TITLE at 10038.
   */
  static final String VTZP_PM_MCW_VERSIONNO_COLHEAD = "8512";

  //Baseline Wizard
  static final String VTZB_CAPTURE_TITLE = "9000";
  /**
   * The 9000 band uses VTZB_ and is declared in several runs separated by blank lines and
   * comments. Its values rise through the declarations but skip 9027, 9030, 9040, 9041, 9046 to
   * 9050, 9052, 9053, 9062, 9065, 9074, 9080, 9084, 9089, 9109 and 9122 to 9124.
   */
  static final String VTZB_OBJECT_INIT_FAILURE = "9001";
  static final String VTZB_BASELINE_DELETE_INIT = "9002";
  static final String VTZB_BASELINE = "9003";
  static final String VTZB_CREATED = "9004";
  static final String VTZB_CONNECT_ERROR_DB = "9005";
  static final String VTZB_DATABASE = "9006";
  static final String VTZB_DELETE = "9007";
  /**
   * VTZB_END_OF_SENTENCE at 9008 and VTZB_ELIPSE at 9022 are keys like the rest. This interface
   * holds only their digit strings and defines no text for them.
   */
  static final String VTZB_END_OF_SENTENCE = "9008";

  static final String VTZB_SELECT_BASELINE = "9009";
  static final String VTZB_ERROR_BASELINE_INIT = "9010";
  static final String VTZB_DELETE_PROGRESS_TITLE = "9011";
  static final String VTZB_DESCRIPTION = "9012";
  static final String VTZB_CREATE_LIKE = "9013";
  static final String VTZB_CREATE_LIKE_DESC = "9014";
  static final String VTZB_DELETE_BASELINE = "9015";
  static final String VTZB_DELETE_BASELINE_DESC = "9016";
  static final String VTZB_VIEW_BASELINE = "9017";
  static final String VTZB_VIEW_BASELINE_DESC = "9018";
  static final String VTZB_DELETE_FAIL_INIT = "9019";

  static final String VTZB_CONNECTION_LOST = "9020";
  static final String VTZB_DELETE_CANCELLED = "9021";
  static final String VTZB_ELIPSE = "9022";
  static final String VTZB_DELETE_BASELINE_MSG = "9023";
  static final String VTZB_DELETED = "9024";
  static final String VTZB_DELETE_FAIL_MSG = "9025";
  static final String VTZB_DELETE_FAIL = "9026";
  /**
   * The PAGE_n_OF_m names do not follow their values. VTZB_PAGE_1_OF_8 is 9044, while
   * VTZB_PAGE_2_OF_8 is the lower 9038, and VTZB_PAGE_4_OF_5 and VTZB_PAGE_6_OF_8 sit at 10097 and
   * 10098. A page key must be chosen by name, since it cannot be computed from the digits in the
   * name.
   */
  static final String VTZB_PAGE_2_OF_2 = "9028";
  static final String VTZB_PAGE_2_OF_6 = "9029";
  static final String VTZB_DELETE_CANCEL_MSG1 = "9031";

  static final String VTZB_BASELINE_SELECT = "9032";
  static final String VTZB_DELETE_Q = "9033";
  static final String VTZB_PAGE_3_OF_6 = "9034";
  static final String VTZB_DATABASE_DESC = "9035";
  static final String VTZB_AVAILABLE_DATABASE = "9036";
  static final String VTZB_DATABASE_SELECT = "9037";


  /**
   * VTZB_PAGE_2_OF_8 at 9038 sits between VTZB_DATABASE_SELECT at 9037 and the key at 9039. The
   * blank lines around it are formatting only.
   */
  static final String VTZB_PAGE_2_OF_8 = "9038";

  static final String VTZB_BASLINE_DETAILS = "9039";
  static final String VTZB_VIEW_SQL = "9042";
  static final String VTZB_INTRODUCTION = "9043";
  static final String VTZB_PAGE_1_OF_8 = "9044";
  static final String VTZB_INTRO_DESCRIPTION = "9045";
  static final String VTZB_PAGE_1_OF_6 = "9051";
  static final String VTZB_OUTPUT = "9054";
  static final String VTZB_OUTPUT_DESCRIPTION = "9055";
  static final String VTZB_OUTPUT_NAME_Q = "9056";
  static final String VTZB_OUTPUT_DESC = "9057";
  static final String VTZB_BASELINE_NEW_NAME = "9058";
  static final String VTZB_UNEXPECTED_ERROR = "9059";
  static final String VTZB_BASELINE_TERMINATE = "9060";
  static final String VTZB_BASELINE_UNIQUENAME = "9061";
  static final String VTZB_BASELINE_INIT = "9063";
  static final String VTZB_BASELINE_INIT_ERROR = "9064";

  /**
   * VTZB_BASELINE_OBJECTS1 and VTZB_BASELINE_OBJECTS2 are adjacent at 9066 and 9067, but
   * VTZB_DELETE_CANCEL_MSG1 at 9031 is far from its siblings MSG2 and MSG3 at 9125 and 9126. A
   * numbered name suffix does not imply adjacent values.
   */
  static final String VTZB_BASELINE_OBJECTS1 = "9066";
  static final String VTZB_BASELINE_OBJECTS2 = "9067";
  static final String VTZB_BASELINE_CREATE_CANCEL = "9068";
  static final String VTZB_BASELINE_TERMINATING = "9069";
  static final String VTZB_BASELINE_CANCEL_DELETE = "9070";
  static final String VTZB_BASELINE_DELETE_ERROR = "9071";

  static final String VTZB_PAGE_4_OF_8 = "9072";
  static final String VTZB_PAGE_6_OF_6 = "9073";
  /**
   * VTZB_BANNER_SQL_PAGE and VTZB_TITLE_SQL_PAGE (9075 and 9076) are apart from
   * VTZB_SQL_PAGE_BANNER and VTZB_SQL_PAGE_HELP at 9134 and 9135. The words are the same in a
   * different order, and each name is its own key.
   */
  static final String VTZB_BANNER_SQL_PAGE = "9075";
  static final String VTZB_TITLE_SQL_PAGE = "9076";
  static final String VTZB_DETAILS_BUTTON = "9077";
  static final String VTZB_SAVE_BUTTON = "9078";
  static final String VTZB_SQL_REGENERATE = "9079";

  static final String VTZB_DESTINATION_INIT_ERROR = "9081";
  /**
   * VTZB_SQL_HEADER, VTZB_GENERATING_SQL and VTZB_SQL_GENERATED hold 9082, 9083 and 9085, with
   * 9084 unassigned.
   */
  static final String VTZB_SQL_HEADER = "9082";
  static final String VTZB_GENERATING_SQL = "9083";
  static final String VTZB_SQL_GENERATED = "9085";
  static final String VTZB_SQL_CANCEL_Q = "9086";
  static final String VTZB_SQL_TERMINATING = "9087";
  static final String VTZB_BASELINE_PROPERTIES = "9088";
  static final String VTZB_SAVE_TITLE = "9090";
  static final String VTZB_FILTER_SQL = "9091";
  static final String VTZB_FILEOPEN_ERROR = "9092";
  static final String VTZB_SCHEMAS = "9093";
  static final String VTZB_SCHEMAS_DESCRIPTION = "9094";
  /**
   * VTZB_SCHEMA_HEADER1 at 9095 has no HEADER2 in this interface; the 1 is part of the name only.
   */
  static final String VTZB_SCHEMA_HEADER1 = "9095";
  static final String VTZB_SCHEMA_Q = "9096";
  static final String VTZB_SCHEMA_ALL = "9097";
  static final String VTZB_SCHEMA_SELECT = "9098";
  static final String VTZB_SCHEMA_SELECT_VALIDATE  = "9099";


  /**
   * VTZB_PAGE_5_OF_8 and VTZB_PAGE_5_OF_6 at 9100 and 9101 are the first values in the 9100s. All
   * keys in this band have four digits, so their string order matches their numeric order.
   */
  static final String VTZB_PAGE_5_OF_8 = "9100";
  static final String VTZB_PAGE_5_OF_6 = "9101";

  //PROGRESS Dialog
  static final String VTZB_PROGRESS_CANCEL  = "9102";
  /**
   * VTZB_PROGRESS_CANCEL at 9102 is a different key from VTZB_BASELINE_CREATE_CANCEL at 9068. The
   * aligned padding in these progress keys does not change the values.
   */
  static final String VTZB_LABEL_PROGRESS   = "9103";
  static final String VTZB_LABEL_RESULTS    = "9104";
  static final String VTZB_PROGRESS_FATAL   = "9105";
  static final String VTZB_CLOSE_BUTTON     = "9106";
  static final String VTZB_PROGRESS_COMPLETE     = "9107";

  /**
   * VTZB_INIT_FAILURE at 9108 is separate from VTZB_OBJECT_INIT_FAILURE at 9001 and from
   * VTZC_INIT_FAILURE at 7321.
   */
  static final String VTZB_INIT_FAILURE = "9108";
  static final String VTZB_VIEW_SQL_BUTTON = "9110";
  static final String VTZB_ERROR_CLOSING_SRC_SESSION = "9111";

  /**
   * The double space before VTZB_OBJECT_TYPES's equals sign is formatting only. Its value, 9112,
   * is followed by VTZB_TYPES_DESCRIPTION and two PAGE_ keys through 9115.
   */
  static final String VTZB_OBJECT_TYPES  = "9112";
  static final String VTZB_TYPES_DESCRIPTION = "9113";
  static final String VTZB_PAGE_3_OF_8 = "9114";
  static final String VTZB_PAGE_4_OF_6 = "9115";
  static final String VTZB_SELECT_OBJECT_TYPES = "9116";
  static final String VTZB_WHICH_TYPES_Q = "9117";
  static final String VTZB_PAGE_7_OF_8 = "9118";
  static final String VTZB_PAGE_8_OF_8 = "9119";
  /**
   * VTZB_GENERATE and VTZB_GENERATE_SQL_Q hold 9120 and 9121. VTZB_GENERATE_SQL_NO, declared far
   * below, holds 10092, and VTZO_GENERATE at 6011 is yet another key.
   */
  static final String VTZB_GENERATE = "9120";
  static final String VTZB_GENERATE_SQL_Q = "9121";

  static final String VTZB_DELETE_CANCEL_MSG2 = "9125";
  static final String VTZB_DELETE_CANCEL_MSG3 = "9126";
  static final String VTZB_CAPTURE = "9127";

  //Baseline Lite ----------------------------------------------
  static final String VTZB_SCOPE_PAGE_HELP = "9128";
  /**
   * This run continues the VTZB_ numbering from 9128 to 9148 with no gap, twenty-one keys.
   */
  static final String VTZB_SCOPE_PAGE_INTRO = "9129";
  static final String VTZB_PAGE_2_OF_5 = "9130";
  static final String VTZB_PAGE_5_OF_5 = "9131";
  static final String VTZB_OUTPUT_PAGE_HELP = "9132";
  static final String VTZB_OUTPUT_PAGE_BANNER = "9133";
  static final String VTZB_SQL_PAGE_BANNER = "9134";
  static final String VTZB_SQL_PAGE_HELP = "9135";
  static final String VTZB_PROCESSING = "9136";
  static final String VTZB_PAGE_3_OF_5 = "9137";
  static final String VTZB_SQL_NOT_EXECUTABLE = "9138";
  static final String VTZB_SQL_USE_SYNCH_OR_PROP = "9139";
  static final String VTZB_BASELINE_SQL_TITLE = "9140";
  static final String VTZB_PAGE_1_OF_5 = "9141";
  /**
   * VTZB_CREATE_BASELINE, _BASIC and _ADVANCED hold 9142 to 9144, and VTZB_CREATE_DESC and
   * VTZB_CREATE_ADV_DESC follow at 9145 and 9146. The three title names are matched by only two
   * DESC names.
   */
  static final String VTZB_CREATE_BASELINE = "9142";
  static final String VTZB_CREATE_BASELINE_BASIC = "9143";
  static final String VTZB_CREATE_BASELINE_ADVANCED = "9144";
  static final String VTZB_CREATE_DESC = "9145";
  static final String VTZB_CREATE_ADV_DESC = "9146";
  static final String VTZB_GETTING_METADATA_FOR = "9147";

  static final String VTZB_CAPT_OUT_OF_MEM = "9148";

  //Export and Import
  static final String EXPORT_TITLE = "9202";
  /**
   * The export and import run uses the 9200s. EXPORT_TITLE at 9202 has no VTZX_ prefix, and 9203
   * and 9204 hold no name, so the first VTZX_ key is 9205.
   */
  static final String VTZX_SELECT_PAGE_LABEL = "9205";
  static final String VTZX_SELECT_MCW_HEADER_TYPE = "9206";
  static final String VTZX_SELECT_MCW_HEADER_NAME = "9207";
  /**
   * VTZX_SELECT_MCW_DEFAULT1 to DEFAULT5 fill 9208 to 9212, one more than the
   * VTZS_SELECT_MCW_DEFAULT set at 5016 to 5019. VTZX_SELECT_PAGE_TEXT at 9225 shares the
   * SELECT_PAGE stem but is declared apart from VTZX_SELECT_PAGE_LABEL at 9205.
   */
  static final String VTZX_SELECT_MCW_DEFAULT1 = "9208";
  static final String VTZX_SELECT_MCW_DEFAULT2 = "9209";
  static final String VTZX_SELECT_MCW_DEFAULT3 = "9210";
  static final String VTZX_SELECT_MCW_DEFAULT4 = "9211";
  static final String VTZX_SELECT_MCW_DEFAULT5 = "9212";
  static final String VTZX_SELECT_PAGE_INSTRUCTIONS = "9213";

  /**
   * Values skip 9214 to 9216 and 9218 here, so CURRENTLY_EXPORTING is 9217 and
   * PROGRESS_OF_TOT_EXPORT is 9219.
   */
  static final String CURRENTLY_EXPORTING = "9217";
  static final String PROGRESS_OF_TOT_EXPORT = "9219";
  static final String EXPORT_COMPLETE = "9220";
  static final String EXPORT_FILE_DIALOG_TITLE = "9221";


  /**
   * IMPORT_TITLE at 9222 and EXPORT_TITLE at 9202 are different keys from VTZX_IMPORT_TITLE and
   * VTZX_EXPORT_TITLE at 9602 and 9603.
   */
  static final String IMPORT_TITLE = "9222";
  static final String IMPORT_FILE_NOT_THERE = "9224";
  static final String VTZX_SELECT_PAGE_TEXT = "9225";
  /**
   * Unprefixed names such as REP_VERSION, FILE_HEADER and SKIP_PLAN are inherited unqualified by
   * implementing classes just like the prefixed ones. This makes a clash with a local name in such
   * a class more likely.
   */
  static final String REP_VERSION = "9226";

  static final String EXPORT_DATE = "9227";
  static final String EXPORT_USER = "9228";
  static final String IMPORT_FILE_DIALOG_TITLE = "9229";


  /**
   * CURRENTLY_IMPORTING, PROGRESS_OF_TOT_IMPORT and IMPORT_COMPLETE (9230 to 9232) parallel the
   * export trio at 9217, 9219 and 9220. The import trio is contiguous, but the export trio is not.
   */
  static final String CURRENTLY_IMPORTING = "9230";
  static final String PROGRESS_OF_TOT_IMPORT = "9231";
  static final String IMPORT_COMPLETE = "9232";

  static final String FILE_HEADER = "9236";
  static final String FILE_CONTENTS = "9237";

  /**
   * NAME_CHANGE_TITLE to CHANGE_NAME_BLANK_ALERT fill 9238 to 9244, with the three SKIP_ keys at
   * 9241 to 9243. VTZX_CHANGE_NAME_TO_ALL and VTZX_SKIP_NAME_TO_ALL share these stems but carry a
   * prefix and are numbered apart, at 9258 and 9259.
   */
  static final String NAME_CHANGE_TITLE = "9238";
  static final String NAME_CHANGE_TEXT = "9239";
  static final String CHANGE_NAME = "9240";
  static final String SKIP_PLAN = "9241";
  static final String SKIP_BASELINE = "9242";
  static final String SKIP_COMPARISON = "9243";
  static final String CHANGE_NAME_BLANK_ALERT = "9244";

  /**
   * The change-request shuttle keys at 9245 to 9248 and the SHUTTLE_ keys at 9251 to 9254 are
   * separated by EXPORT_ERROR and IMPORT_ERROR at 9249 and 9250.
   */
  static final String CHANGEREQUEST_SHUTTLE_TITLE = "9245";
  static final String CHANGEREQUEST_SHUTTLE_HELP = "9246";
  static final String LEFTSHUTTLEBORDER = "9247";
  static final String RIGHTSHUTTLEBORDER = "9248";

  static final String EXPORT_ERROR = "9249";
  static final String IMPORT_ERROR = "9250";

  static final String SHUTTLE_STOP_PROCESS = "9251";
  static final String SHUTTLE_REMOVE_CR = "9252";
  static final String SHUTTLE_CREATEEXEMPLAR = "9253";
  static final String SHUTTLE_CREATEDIRECTIVE = "9254";
  /**
   * IMPORT_ABORT_ERROR and EXPORT_ABORT_ERROR at 9255 and 9256 put import first, while
   * EXPORT_ERROR and IMPORT_ERROR at 9249 and 9250 put export first. No single ordering rule
   * covers both pairs.
   */
  static final String IMPORT_ABORT_ERROR = "9255";
  static final String EXPORT_ABORT_ERROR = "9256";
  static final String VTZX_INVALID_REPOSITORY_VERSION = "9257";
  static final String VTZX_CHANGE_NAME_TO_ALL = "9258";
  /**
   * 9259 is the last value in the 9200s; the utilities run starts again at 9601.
   */
  static final String VTZX_SKIP_NAME_TO_ALL = "9259";

  //Utilities
  static final String VTZX_CANCEL_BUTTON_LABEL = "9601";
  /**
   * The utilities run fills 9601 to 9616 except 9610. Its cancel, import-OK and export-OK labels
   * (9601, 9616 and 9615) are distinct from the VTZC_ OK and cancel labels at 7505 and 7506.
   */
  static final String VTZX_IMPORT_TITLE = "9602";
  static final String VTZX_EXPORT_TITLE = "9603";
  static final String VTZX_FILE_FILTER = "9604";

  static final String VTZX_IMPORT_USERCANCEL = "9605";
  static final String VTZX_IMPORT_TERMINATING = "9606";
  static final String VTZX_EXPORT_USERCANCEL = "9607";
  static final String VTZX_EXPORT_TERMINATING = "9608";
  static final String VTZX_ERROR_GETTING_PLANID = "9609";
  static final String VTZX_ERROR_PLAN_NAME = "9611";
  static final String VTZX_PLAN = "9612";
  static final String VTZX_BASELINE = "9613";
  static final String VTZX_COMPARISON = "9614";
  static final String VTZX_EXPORT_OK_BUTTON_LABEL = "9615";
  static final String VTZX_IMPORT_OK_BUTTON_LABEL = "9616";

  //Search
  static final String VTZF_SRCH_CRITERIA = "9700";
  /**
   * The search run uses VTZF_ and spans 9700 to 9762. Unassigned values in it are 9705, 9721,
   * 9729, 9753 to 9755 and 9758.
   */
  static final String VTZF_OBJS_FOUND = "9701";
  static final String VTZF_FIND_NOW = "9702";
  static final String VTZF_CLEAR_SEARCH = "9703";
  static final String VTZF_CLOSE = "9704";

  static final String VTZF_DB_SEARCH_TITLE = "9706";

  static final String VTZF_STOP = "9707";
  static final String VTZF_DATABASE = "9708";
  static final String VTZF_OBJ_TYPE = "9709";
  static final String VTZF_OBJ_TYPES = "9710";
  /**
   * VTZF_All_SCHEMA_OBJS and VTZF_All_NONSCHEMA_OBJS are written with a lower-case "ll". Java
   * identifiers are case-sensitive, so a reference spelled VTZF_ALL_SCHEMA_OBJS does not resolve
   * to this field. Both are distinct from VTZ_ALL_SCHEMA_FOLDER and VTZ_ALL_NON_SCHEMA_FOLDER at
   * 10453 and 10454.
   */
  static final String VTZF_All_SCHEMA_OBJS = "9711"; // Search/Find Filter
  static final String VTZF_All_NONSCHEMA_OBJS = "9712";
  static final String VTZF_SCHEMAS = "9713";
  static final String VTZF_ANY_SCHEMA = "9714";
  static final String VTZF_EXCLUDE_SYS = "9715";
  static final String VTZF_ADD = "9716";
  static final String VTZF_REMOVE = "9717";
  static final String VTZF_NAMES = "9718";
  static final String VTZF_ANY_NAME = "9719";
  static final String VTZF_SPCF_NAMES = "9720";

  /**
   * VTZF_YES and VTZF_NO at 9722 and 9723 put YES first, while VTZ_NO and VTZ_YES at 1027 and 1028
   * put NO first.
   */
  static final String VTZF_YES = "9722";
  static final String VTZF_NO = "9723";
  static final String VTZF_OK = "9724";
  static final String VTZF_CANCEL = "9725";
  static final String VTZF_ADD_NAME_PT = "9726";
  static final String VTZF_MATCH_CASE = "9727";
  static final String VTZF_SELECT_NAMES = "9728";
  static final String VTZF_SELECTED_NAMES = "9730";
  /**
   * The LEFT_ and RIGHT_ DATABASE and BASELINE keys at 9731 to 9734 echo the VTZC_ left and right
   * labels at 7036, 7037, 7045 and 7046, but they are separate strings.
   */
  static final String VTZF_LEFT_DATABASE = "9731";
  static final String VTZF_RIGHT_DATABASE = "9732";
  static final String VTZF_LEFT_BASELINE = "9733";
  static final String VTZF_RIGHT_BASELINE = "9734";
  /**
   * VTZF_MCW_TYPE, _SCHEMA and _NAME (9735 to 9737) and their plural forms VTZF_MCW_TYPES,
   * _SCHEMAS and _NAMES (9747 to 9749) differ by one letter, and choosing the wrong one still
   * compiles.
   */
  static final String VTZF_MCW_TYPE = "9735";
  static final String VTZF_MCW_SCHEMA = "9736";
  static final String VTZF_MCW_NAME = "9737";
  static final String VTZF_MCW_CREATED = "9738";
  static final String VTZF_MCW_LAST_MDF = "9739";
  static final String VTZF_MENU_EDIT = "9740";
  static final String VTZF_MENU_VIEW = "9741";
  static final String VTZF_MENU_CRT_LIKE = "9742";
  static final String VTZF_MENU_SH_DEPEND = "9743";
  /**
   * VTZF_SELECT_SCHEMAS, VTZF_AVLB_SCHEMAS and VTZF_SELECTED_SCHEMAS fill 9744 to 9746. On the
   * names side, VTZF_SELECT_NAMES is 9728 and VTZF_SELECTED_NAMES is 9730, with 9729 unassigned
   * between them.
   */
  static final String VTZF_SELECT_SCHEMAS = "9744";
  static final String VTZF_AVLB_SCHEMAS = "9745";
  static final String VTZF_SELECTED_SCHEMAS = "9746";
  static final String VTZF_MCW_TYPES = "9747";
  static final String VTZF_MCW_SCHEMAS = "9748";
  static final String VTZF_MCW_NAMES = "9749";
  static final String VTZF_MCW_SELECTED = "9750";
  static final String VTZF_CLEAR_CRITERIA = "9751";
  static final String VTZF_INIT_SEARCH = "9752";
  /**
   * VTZF_REPORT_TITLE and VTZF_REPORT_MENU at 9756 and 9757 are separate from VTZC_REPORT_TITLE at
   * 7508 and from VTZC_MENU_REPORT at 7261.
   */
  static final String VTZF_REPORT_TITLE = "9756";
  static final String VTZF_REPORT_MENU = "9757";

  static final String VTZF_ADVANCED_TAB = "9759";
  static final String VTZF_GEN_TIP_LABEL = "9760";
  static final String VTZF_SESSION_CREATE_ERR = "9761";
  /**
   * VTZF_DIALOG_HELP at 9762 is the highest value below 10000; the next declaration moves to
   * five-digit values.
   */
  static final String VTZF_DIALOG_HELP = "9762";

  /**
   * From here on, values have five digits, and five-digit strings do not sort numerically against
   * four-digit ones. Compared as text, "10000" comes before "1005" because the fourth characters,
   * '0' and '5', differ, even though 10000 is the larger number. Code that sorts or ranges over
   * these keys as strings has to allow for this.
   */
  static final String VTZ_PLANEXPLORER_BASE_NAME = "10000";
  /**
   * VTZP_PLANEXPLORER_TITLE and VTZP_BASELINEVIEWER_TITLE at 10001 and 10002 sit between two
   * BASE_NAME keys, VTZ_PLANEXPLORER_BASE_NAME at 10000 and VTZP_BASELINEVIEWER_BASE_NAME at
   * 10003, and those two use different prefixes.
   */
  static final String VTZP_PLANEXPLORER_TITLE = "10001";
  static final String VTZP_BASELINEVIEWER_TITLE = "10002";

  static final String VTZP_BASELINEVIEWER_BASE_NAME = "10003";

  /**
   * The VTZI_ menu keys fill 10004 to 10009. VTZI_VIEW_TASKS_MENU at 10021 and VTZI_VIEW_PLAN_MENU
   * at 10067 share the MENU suffix but are declared apart.
   */
  static final String VTZI_SHOW_VERSIONS_MENU = "10004";
  static final String VTZI_VIEW_COMPARISON_MENU = "10005";
  static final String VTZI_EDIT_PLAN_MENU = "10006";
  static final String VTZI_VIEW_BASELINE_MENU = "10007";
  static final String VTZI_CREATE_BASELINE_MENU = "10008";
  static final String VTZI_CREATE_COMPARISON_MENU = "10009";

  /**
   * VTZI_VERSION to VTZI_LAST_COMPARED run from 10010 to 10016, and 10017 is skipped.
   * VTZI_LAST_SCRIPT_EXEC at 10061 shares the LAST_ stem but lies further on.
   */
  static final String VTZI_VERSION = "10010";
  static final String VTZI_SHOWVERSIONS_TITLE = "10011";
  static final String VTZI_TOTAL_VERSIONS_LBL = "10012";
  static final String VTZI_VIEW_VERSION = "10013";
  static final String VTZI_REMOVE_VERSION = "10014";
  static final String VTZI_LAST_CAPTURED = "10015";
  static final String VTZI_LAST_COMPARED = "10016";
  static final String VTZI_VERSIONS_DELETED = "10018";
  static final String VTZI_REM_VERSIONS_WARNING = "10019";
  /**
   * VTZI_DBMANAGER_LAUNCH_ERROR, VTZI_VIEW_TASKS_MENU and VTZI_DBMANAGER hold 10020 to 10022.
   */
  static final String VTZI_DBMANAGER_LAUNCH_ERROR = "10020";
  static final String VTZI_VIEW_TASKS_MENU = "10021";
  static final String VTZI_DBMANAGER = "10022";

  //Capture Run-when dialog
  //Baseline Wizard
  static final String VTZB_RUNWHENBANNER = "10023";
  /**
   * The VTZB_ run-when keys fill 10023 to 10028, with the label before the help key.
   * VTZC_RUNWHENHELP at 10045 and VTZC_RUNWHENLBL at 10069 use the same stems in the opposite
   * order and are distinct keys.
   */
  static final String VTZB_RUNWHENLBL = "10024";
  static final String VTZB_NOW = "10025";
  static final String VTZB_LATER = "10026";
  static final String VTZB_RUNWHENHELP = "10027";
  static final String VTZB_POSTBASELINECREATIONHELP = "10028";
  
  //Comparison Wizard ----------------------------------------------------
  static final String VTZC_COMPAREDETAILS_TITLE = "10029";
  /**
   * VTZC_COMPAREOPEN_ERROR and VTZC_COMPAREOPENERR_TITLE at 10030 and 10031 follow
   * VTZC_COMPAREDETAILS_TITLE at 10029, the first VTZC_ key of the 10000 band.
   */
  static final String VTZC_COMPAREOPEN_ERROR = "10030";
  static final String VTZC_COMPAREOPENERR_TITLE = "10031";
  
  //Comparison Viewer Save and Reopen string keys
  static final String VTZC_SAVINGCOMPARISON_STATUS = "10032";
  /**
   * The save and reopen keys run from 10032 to 10045 without a gap. VTZC_ERRORSAVINGCOMPARE and
   * VTZC_ERRORSAVINGCOMPARE1 at 10039 and 10040 differ only by the trailing 1, and
   * VTZC_ERRORSAVINGCOMPARE_TITLE at 10043 shares the same stem.
   */
  static final String VTZC_SAVECOMPARE_MENU = "10033";
  static final String VTZC_SAVEVERSION_MENU = "10034";
  /**
   * VTZC_TEXTDIFF_TITLE at 10035 is one of several text-diff names spread across the band,
   * alongside the VTZD_ keys and VTZC_TEXT_DIFF_HELP at 10416.
   */
  static final String VTZC_TEXTDIFF_TITLE = "10035";
  static final String VTZC_SAVECOMPARE_QTITLE = "10036";
  static final String VTZC_SAVECOMPARE_Q = "10037";
  static final String VTZC_VERSIONNO_TITLE = "10038";
  static final String VTZC_ERRORSAVINGCOMPARE = "10039";
  static final String VTZC_ERRORSAVINGCOMPARE1 = "10040";
  static final String VTZC_PROCEEDCONFIRM = "10041";
  static final String VTZC_PROCEEDMESSAGE = "10042";
  static final String VTZC_ERRORSAVINGCOMPARE_TITLE = "10043";
  static final String VTZC_OBJECTNAMES_TITLE  = "10044";
  static final String VTZC_RUNWHENHELP = "10045";
  //String keys for TextDiff buttons
  static final String VTZD_PREVDIFF = "10046";
  /**
   * The VTZD_ keys fill 10046 to 10050. Three more VTZD_ keys, NODIFFS, TOTALDIFFS and
   * CURRENTDIFF, sit at 10450 to 10452.
   */
  static final String VTZD_NEXTDIFF = "10047";
  static final String VTZD_DELETEDLINES = "10048";
  static final String VTZD_INSERTEDLINES = "10049";
  static final String VTZD_CHANGEDLINES = "10050";
  /**
   * VTZP_BASELINE_TREE at 10051 is declared under the TextDiff comment, but nothing links it to
   * the VTZD_ keys except that its value comes right after theirs.
   */
  static final String VTZP_BASELINE_TREE = "10051";

  //Recapture and capture run-when dialog string keys
  static final String VTZP_RECAPTURE = "10052";
  /**
   * VTZP_RECAPTURE and VTZP_BAR_RECAPTURE hold adjacent values, 10052 and 10053, unlike the VTZP_
   * ITEM_ and BAR_ pairs of the 8000 band.
   */
  static final String VTZP_BAR_RECAPTURE = "10053";
  static final String VTZP_CAPTUREDIALOG_TITLE = "10054";
  /**
   * VTZ_SELECTBLVER_LBL at 10055 uses the bare VTZ_ prefix within a run of VTZP_ and VTZI_ keys.
   */
  static final String VTZ_SELECTBLVER_LBL = "10055";
  
  //DB manager strings
  static final String VTZI_BAR_DBMANAGER = "10056";
  /**
   * VTZI_BAR_DBMANAGER and VTZI_BAR_VIEW_TASKS_MENU take 10056 and 10057. Their plain forms are
   * 10022 and 10021, in the opposite order.
   */
  static final String VTZI_BAR_VIEW_TASKS_MENU = "10057";
  
  /**
   * VTZX_SELECT_MCW_HEADER_USERNAME and _ID at 10058 and 10059 add two headers to the VTZX_ select
   * set, whose TYPE and NAME headers are at 9206 and 9207.
   */
  static final String VTZX_SELECT_MCW_HEADER_USERNAME = "10058";
  static final String VTZX_SELECT_MCW_HEADER_ID = "10059";
  //Planman
  static final String VTZP_PLANMAN_VERSION_NO = "10060";
  /**
   * VTZP_PLANMAN_VERSION_NO at 10060 and VTZI_LAST_SCRIPT_EXEC at 10061 are adjacent even though
   * their prefixes differ.
   */
  static final String VTZI_LAST_SCRIPT_EXEC = "10061";
  
  /**
   * The VTZI_MCW_HEADER_ keys fill 10062 to 10066 in the order COMPARE_NAME, LEFT_TYPE,
   * RIGHT_TYPE, LEFT_NAME, RIGHT_NAME. VTZI_MCW_HEADER_MOD_DATE, from further down, holds 10106.
   */
  static final String VTZI_MCW_HEADER_COMPARE_NAME = "10062";
  static final String VTZI_MCW_HEADER_LEFT_TYPE = "10063";
  static final String VTZI_MCW_HEADER_RIGHT_TYPE = "10064";
  static final String VTZI_MCW_HEADER_LEFT_NAME = "10065";
  static final String VTZI_MCW_HEADER_RIGHT_NAME = "10066";
  
  static final String VTZI_VIEW_PLAN_MENU = "10067";
  
  /**
   * VTZI_CHANGE_MANAGER_OBJECTS at 10068 and VTZC_RUNWHENLBL at 10069 are adjacent across
   * prefixes. Nothing ties either value to its neighbors except the declarations themselves.
   */
  static final String VTZI_CHANGE_MANAGER_OBJECTS = "10068";
  static final String VTZC_RUNWHENLBL = "10069";
  
  /**
   * VTZC_POSTCOMPARECREATIONHELP at 10070 parallels VTZB_POSTBASELINECREATIONHELP at 10028, and
   * the two are distinct keys.
   */
  static final String VTZC_POSTCOMPARECREATIONHELP = "10070";
  static final String VTZI_CREATE_PLAN_WAYS_HELP_TEXT = "10071";
  static final String VTZI_CREATE_PLAN_WAYS_TITLE = "10072";

  /**
   * The CREATE_PLAN TEXT keys at 10073 to 10075 pair with DESC keys at 10088 to 10090, fifteen
   * apart: MANUALLY is 10073 and 10088. The QUICK pair sits at 10086 and 10087, one apart. Because
   * the offset differs, a DESC key has to be found by name rather than computed from its TEXT key.
   */
  static final String VTZI_CREATE_PLAN_MANUALLY_TEXT = "10073";
  static final String VTZI_CREATE_PLAN_ALTER_TEXT = "10074";
  static final String VTZI_CREATE_PLAN_PROPAGATE_TEXT = "10075";
  
  static final String VTZI_EDITOR_OPEN_ERROR = "10076";
  static final String VTZI_NO_SELECT_PRIVS = "10077";
  
  /**
   * VTZP_LATEST_VERSION_STR at 10078 is a separate key from VTZC_MENU_LATEST at 7266.
   */
  static final String VTZP_LATEST_VERSION_STR = "10078";
  /**
   * VTZB_INVALID_BASELINE_NAME at 10079 is separate from VTZB_BASELINE_NEW_NAME at 9058 and from
   * VTZB_BASELINE_UNIQUENAME at 9061.
   */
  static final String VTZB_INVALID_BASELINE_NAME = "10079";
  
  /**
   * VTZ_LOGON_DIALOG_WAIT_MESSAGE at 10080 is separate from the LOGON keys at 0055 to 0058, and
   * VTZ_TREEEMPTY_INFO_MESSAGE follows it at 10081.
   */
  static final String VTZ_LOGON_DIALOG_WAIT_MESSAGE = "10080";
  static final String VTZ_TREEEMPTY_INFO_MESSAGE = "10081";
  
  /**
   * VTZ_CMAPPS_OPEN and VTZ_READONLY take 10082 and 10083. The VTZC_ key declared after them under
   * its own comment holds 10084.
   */
  static final String VTZ_CMAPPS_OPEN = "10082";
  static final String VTZ_READONLY = "10083";
  
  //Replaying old capture version in new comparison
  static final String VTZC_NOCOMPARISONRAN = "10084";
  
  /**
   * VTZ_PENDING_TASKS_ON_EXIT at 10085 directly precedes the CREATE_PLAN QUICK pair at 10086; the
   * blank lines between them are formatting only.
   */
  static final String VTZ_PENDING_TASKS_ON_EXIT = "10085";

  
  static final String VTZI_CREATE_PLAN_QUICK_TEXT = "10086";
  static final String VTZI_CREATE_PLAN_QUICK_DESC = "10087";
  static final String VTZI_CREATE_PLAN_MANUALLY_DESC = "10088";
  static final String VTZI_CREATE_PLAN_ALTER_DESC = "10089";
  static final String VTZI_CREATE_PLAN_PROPAGATE_DESC = "10090";
  
  /**
   * 10091 is unassigned, so VTZB_GENERATE_SQL_NO is 10092. VTZC_SELECTSCHEMAMAP_LABEL_CHECK at
   * 10093 extends the name of VTZC_SELECTSCHEMAMAP_LABEL at 7021 but is a separate key.
   */
  static final String VTZB_GENERATE_SQL_NO = "10092";
  static final String VTZC_SELECTSCHEMAMAP_LABEL_CHECK = "10093";
  
  //Alert message string
  static final String VTZC_POSTBASELINEZEROCOUNT = "10094";

  /**
   * VTZ_YES_MAP at 10095 shares a stem with VTZ_YES at 1028 but is not derived from it. The alert
   * key just above it holds 10094.
   */
  static final String VTZ_YES_MAP = "10095";
  
  /**
   * VTZC_EXPRESSIONNOSELECT at 10096 is followed by the two late page keys, VTZB_PAGE_4_OF_5 and
   * VTZB_PAGE_6_OF_8, at 10097 and 10098.
   */
  static final String VTZC_EXPRESSIONNOSELECT = "10096";
  
  static final String VTZB_PAGE_4_OF_5 = "10097";
  static final String VTZB_PAGE_6_OF_8 = "10098";
  
  
  /**
   * The three NO_...VERSIONS_ERROR keys take 10099 to 10101. All three have five digits, so their
   * string order matches their numeric order.
   */
  static final String VTZI_NO_BLVERSIONS_ERROR = "10099";
  static final String VTZI_NO_PLVERSIONS_ERROR = "10100";
  static final String VTZI_NO_COMPVERSIONS_ERROR = "10101";
  /**
   * VTZB_BASELINE_INTERRUPTED, VTZC_COMPARISONINPROGRESS and VTZC_CAPTUREINPROGRESS take 10102 to
   * 10104, and VTZF_SQL_ERROR follows at 10105.
   */
  static final String VTZB_BASELINE_INTERRUPTED = "10102";
  static final String VTZC_COMPARISONINPROGRESS = "10103";
  static final String VTZC_CAPTUREINPROGRESS = "10104";

  static final String VTZF_SQL_ERROR = "10105";
  //Manage Plan Explorer modification date
  static final String VTZI_MCW_HEADER_MOD_DATE = "10106";
  /**
   * The key at 10107, together with VTZI_MCW_HEADER_MOD_DATE at 10106, ends the run that began at
   * 10000. The next value is 10300, and no name holds 10108 to 10299.
   */
  static final String VTZI_MCW_DATE_SUBSTITUE = "10107";

  /**
   * VTZ_TREE_CHNG_REQS at 10300 is separate from VTZP_PLANMAN_TREE_CHNG_REQS at 8046; the two
   * names differ only in prefix and the PLANMAN word.
   */
  static final String VTZ_TREE_CHNG_REQS = "10300";

  static final String VTZC_BASELINE_NOT_CAPTURED = "10301";

  /**
   * VTZ_SEMICOLON holds the key "10302", not a semicolon character. Code that needs the character
   * itself does not get it from this constant.
   */
  static final String VTZ_SEMICOLON = "10302";

  //file modification date column is not available
  static final String VTZF_DATE_NOT_AVAILABLE = "10303";
  //String for progress dialog message
  static final String VTZC_CANCELING_SYNCH = "10400";
  
  /**
   * After 10303 the values jump to 10400, held by the key declared under the progress comment just
   * above. VTZC_BASELINE_DOESNT_EXIST and VTZC_CHECK_BL_EXISTENCE continue at 10401 and 10402.
   */
  static final String VTZC_BASELINE_DOESNT_EXIST = "10401";
  static final String VTZC_CHECK_BL_EXISTENCE = "10402";
  
  /**
   * VTZC_SIDE_BY_SIDE_OBJ_MISSING to VTZC_NO_SCHEMAS_SELECTED_ERR fill 10403 to 10405, and 10406
   * is unassigned.
   */
  static final String VTZC_SIDE_BY_SIDE_OBJ_MISSING = "10403";
  static final String VTZC_CANNOT_DISPLAY_SIDE_BY_SIDE = "10404";
  static final String VTZC_NO_SCHEMAS_SELECTED_ERR = "10405";

  /**
   * VTZC_SOME_NAMES_BUTTON and VTZC_ALL_NAMES_BUTTON hold 10407 and 10408. The names error, tip
   * and label keys follow at 10409 to 10411.
   */
  static final String VTZC_SOME_NAMES_BUTTON = "10407";
  static final String VTZC_ALL_NAMES_BUTTON = "10408";

  //no names specified for some names selection
  static final String VTZC_NO_NAMES_ERROR = "10409";
  static final String VTZC_NAMES_TIP = "10410";
  static final String VTZC_NAMES_LABEL = "10411";

    /**
     * The extra indentation on this declaration is whitespace only. Its value, 10412, puts a VTZS_
     * key in the 10400s, far from the other VTZS_ keys at 5002 to 5028, and it is distinct from
     * VTZG_REEDIT_PAGE_BASE_TITLE at 4023.
     */
    static final String VTZS_REEDIT_PAGE_BASE_TITLE = "10412";
  /**
   * VTZC_LOGICAL_SQL_COMP_LABEL and VTZC_GENERAL_OPTIONS_LABEL at 10413 and 10414 close this run
   * before the text diff viewer keys.
   */
  static final String VTZC_LOGICAL_SQL_COMP_LABEL  = "10413";
  static final String VTZC_GENERAL_OPTIONS_LABEL = "10414";

// Text DIFF Viewer       
   static final String   VTZC_COMPARE_VIEWER_TITLE = "10415";
   /**
    * The text diff viewer keys continue from VTZC_COMPARE_VIEWER_TITLE at 10415 through 10418. The
    * uneven spacing in these declarations does not affect the values.
    */
   static final String VTZC_TEXT_DIFF_HELP = "10416";
   /**
    * VTZC_STATUS_COMP_READ and VTZC_STATUS_COMP_READ_WAIT at 10417 and 10418 differ only by the
    * _WAIT suffix.
    */
   static final String  VTZC_STATUS_COMP_READ = "10417";
   static final String  VTZC_STATUS_COMP_READ_WAIT = "10418";


  //Strings for progress dialog title and task in baseline creation
  static final String VTZB_CAPTURE_PROGRESS_TITLE = "10419";
  /**
   * VTZ_APPSCANNOTRUN_NOOMSMODE at 10420 follows VTZB_CAPTURE_PROGRESS_TITLE at 10419. After it
   * the values jump to 10450, leaving 10421 to 10449 unassigned.
   */
  static final String VTZ_APPSCANNOTRUN_NOOMSMODE = "10420";


  /**
   * VTZD_NODIFFS, VTZD_TOTALDIFFS and VTZD_CURRENTDIFF take 10450 to 10452, continuing the VTZD_
   * prefix used at 10046 to 10050.
   */
  static final String VTZD_NODIFFS = "10450";
  static final String VTZD_TOTALDIFFS = "10451";
  static final String VTZD_CURRENTDIFF = "10452";
 /**
  * The declarations from here on use one space of indentation instead of two, which has no effect
  * on an interface field.
  */
 static final String VTZ_ALL_SCHEMA_FOLDER = "10453";
 static final String VTZ_ALL_NON_SCHEMA_FOLDER = "10454";

 /**
  * ARCHIVE_LOG to QUEUE_TABLE fill 10455 to 10463 without a gap: nine unprefixed names, next to
  * the earlier run at 0033 to 0049.
  */
 static final String ARCHIVE_LOG = "10455";
 static final String REDO_LOG_GROUP = "10456";
 static final String ARRAY_TYPE = "10457";
 static final String DIMENSION = "10458";
 static final String JAVA_SOURCE = "10459";
 /**
  * OBJECT_TYPE at 10460 and the OBJECT_TYPES_ keys at 0029 to 0032 differ by an S and a suffix,
  * and they are separate keys.
  */
 static final String OBJECT_TYPE = "10460";
 static final String TABLE_TYPE = "10461";
 static final String QUEUE = "10462";
 static final String QUEUE_TABLE = "10463";
  
 //paramaters support
 static final String VTZ_INIT_PARAM_FOLDER= "10464";
 /**
  * DATAFILE at 10465 is declared between VTZ_INIT_PARAM_FOLDER at 10464 and VTZ_INIT_PARAM_MSG at
  * 10466. The two checkbox keys just below take 10467 and 10468.
  */
 static final String DATAFILE= "10465";
 static final String VTZ_INIT_PARAM_MSG= "10466";
  
  //paramaters support on baseline wizard
 static final String VTZB_INIT_PARAM_CHKBOX= "10467";  
 
  //grants support
 static final String VTZB_INCLUDE_GRANTS_CHKBOX= "10468";      
 
 //progress catcher UI strings
 static final String VTZ_CONTENTS= "10469";
 /**
  * VTZ_CONTENTS at 10469 and the two tooltip keys at 10470 and 10471 come before
  * VTZ_TARGET_NOT_FOUND at 10472 and JAVA_CLASS at 10473.
  */
 static final String VTZ_ADDTOOLTIP= "10470";
 static final String VTZ_DELETETOOLTIP= "10471";
 
 //web ui strings
  
 static final String VTZ_TARGET_NOT_FOUND = "10472";
 //class support
 static final String JAVA_CLASS = "10473";

 //quick mode support
 static final String VTZ_QUICK_MODE_COPY_DATA = "10474";
 /**
  * VTZC_COMPARISON_ABORTED at 10475 follows VTZ_QUICK_MODE_COPY_DATA at 10474.
  */
 static final String VTZC_COMPARISON_ABORTED = "10475";
 /**
  * VTZG_NO_PLAN_NAME_ERR holds 10476, the highest value of any name here, so a new key above it
  * cannot collide with an existing one. It also puts a VTZG_ key in the 10400s, far from the rest
  * of that prefix at 4002 to 4069.
  */
 static final String VTZG_NO_PLAN_NAME_ERR = "10476";
 

  // Keys that the base bundle names by their number
  static final String ARC_MSG0006 = "0006";
  /**
   * The ARC_MSG names repeat values held by descriptive names above; for example, ARC_MSG0006 and
   * PAGE_STRING_WS are both "0006". Identical string literals are interned, so such a pair even
   * refers to one String object, but keys should still be compared with equals. Changing one side
   * leaves the other unchanged, so a renumbering must edit both names.
   */
  static final String ARC_MSG0007 = "0007";
  /**
   * Each ARC_MSG name spells out its own value, padding included: ARC_MSG0007 holds "0007".
   */
  static final String ARC_MSG0008 = "0008";
  static final String ARC_MSG0009 = "0009";
  static final String ARC_MSG0010 = "0010";
  static final String ARC_MSG0011 = "0011";
  static final String ARC_MSG0013 = "0013";
  static final String ARC_MSG0014 = "0014";
  static final String ARC_MSG0015 = "0015";
  static final String ARC_MSG0020 = "0020";
  static final String ARC_MSG0021 = "0021";
  static final String ARC_MSG0022 = "0022";
  static final String ARC_MSG0025 = "0025";
  static final String ARC_MSG0026 = "0026";
  static final String ARC_MSG0027 = "0027";
  static final String ARC_MSG0028 = "0028";
  /**
   * ARC_MSG0029 to ARC_MSG0049 repeat the OBJECT_TYPES_ values and the CLUSTER to ROLLBACKSEGMENT
   * values in the same order.
   */
  static final String ARC_MSG0029 = "0029";
  static final String ARC_MSG0030 = "0030";
  static final String ARC_MSG0031 = "0031";
  static final String ARC_MSG0032 = "0032";
  static final String ARC_MSG0033 = "0033";
  static final String ARC_MSG0034 = "0034";
  static final String ARC_MSG0035 = "0035";
  static final String ARC_MSG0036 = "0036";
  static final String ARC_MSG0037 = "0037";
  static final String ARC_MSG0038 = "0038";
  static final String ARC_MSG0039 = "0039";
  static final String ARC_MSG0040 = "0040";
  static final String ARC_MSG0041 = "0041";
  static final String ARC_MSG0042 = "0042";
  static final String ARC_MSG0043 = "0043";
  static final String ARC_MSG0044 = "0044";
  static final String ARC_MSG0045 = "0045";
  static final String ARC_MSG0046 = "0046";
  static final String ARC_MSG0047 = "0047";
  static final String ARC_MSG0048 = "0048";
  static final String ARC_MSG0049 = "0049";
  static final String ARC_MSG0050 = "0050";
  static final String ARC_MSG0051 = "0051";
  static final String ARC_MSG0052 = "0052";
  static final String ARC_MSG0053 = "0053";
  static final String ARC_MSG0054 = "0054";
  static final String ARC_MSG0055 = "0055";
  static final String ARC_MSG0056 = "0056";
  static final String ARC_MSG0057 = "0057";
  static final String ARC_MSG0058 = "0058";
  static final String ARC_MSG0059 = "0059";
  /**
   * ARC_MSG0061 follows ARC_MSG0059 with no ARC_MSG0060, matching the gap in the descriptive
   * names.
   */
  static final String ARC_MSG0061 = "0061";
  static final String ARC_MSG0062 = "0062";
  static final String ARC_MSG0064 = "0064";
  static final String ARC_MSG0065 = "0065";
  /**
   * ARC_MSG0066 is the last padded name in the block.
   */
  static final String ARC_MSG0066 = "0066";
  /**
   * The block is sorted by value as text, not as a number. Five-digit values beginning with 100
   * therefore come before "1005", because at the fourth character '0' sorts before '5'.
   */
  static final String ARC_MSG10000 = "10000";
  static final String ARC_MSG10001 = "10001";
  static final String ARC_MSG10002 = "10002";
  static final String ARC_MSG10003 = "10003";
  static final String ARC_MSG10004 = "10004";
  static final String ARC_MSG10005 = "10005";
  static final String ARC_MSG10006 = "10006";
  static final String ARC_MSG10007 = "10007";
  static final String ARC_MSG10008 = "10008";
  static final String ARC_MSG10009 = "10009";
  static final String ARC_MSG10010 = "10010";
  static final String ARC_MSG10011 = "10011";
  static final String ARC_MSG10012 = "10012";
  static final String ARC_MSG10013 = "10013";
  static final String ARC_MSG10014 = "10014";
  static final String ARC_MSG10015 = "10015";
  static final String ARC_MSG10016 = "10016";
  static final String ARC_MSG10018 = "10018";
  static final String ARC_MSG10019 = "10019";
  static final String ARC_MSG10020 = "10020";
  static final String ARC_MSG10021 = "10021";
  static final String ARC_MSG10022 = "10022";
  static final String ARC_MSG10023 = "10023";
  static final String ARC_MSG10024 = "10024";
  static final String ARC_MSG10025 = "10025";
  static final String ARC_MSG10026 = "10026";
  static final String ARC_MSG10027 = "10027";
  static final String ARC_MSG10028 = "10028";
  static final String ARC_MSG10029 = "10029";
  static final String ARC_MSG10030 = "10030";
  static final String ARC_MSG10031 = "10031";
  static final String ARC_MSG10032 = "10032";
  static final String ARC_MSG10033 = "10033";
  static final String ARC_MSG10034 = "10034";
  static final String ARC_MSG10035 = "10035";
  static final String ARC_MSG10036 = "10036";
  static final String ARC_MSG10037 = "10037";
  static final String ARC_MSG10038 = "10038";
  static final String ARC_MSG10039 = "10039";
  static final String ARC_MSG10040 = "10040";
  static final String ARC_MSG10041 = "10041";
  static final String ARC_MSG10042 = "10042";
  static final String ARC_MSG10043 = "10043";
  static final String ARC_MSG10044 = "10044";
  static final String ARC_MSG10045 = "10045";
  static final String ARC_MSG10046 = "10046";
  static final String ARC_MSG10047 = "10047";
  static final String ARC_MSG10048 = "10048";
  static final String ARC_MSG10049 = "10049";
  /**
   * ARC_MSG1005 sits between ARC_MSG10049 and ARC_MSG10050. As text, "10049" and "1005" first
   * differ at the fourth character, '4' before '5', so "10049" comes first. "1005" is a prefix of
   * "10050", and a prefix sorts before any longer string that starts with it.
   */
  static final String ARC_MSG1005 = "1005";
  static final String ARC_MSG10050 = "10050";
  static final String ARC_MSG10051 = "10051";
  static final String ARC_MSG10052 = "10052";
  static final String ARC_MSG10053 = "10053";
  static final String ARC_MSG10054 = "10054";
  static final String ARC_MSG10055 = "10055";
  static final String ARC_MSG10056 = "10056";
  static final String ARC_MSG10057 = "10057";
  static final String ARC_MSG10058 = "10058";
  static final String ARC_MSG10059 = "10059";
  /**
   * ARC_MSG1006 follows ARC_MSG10059 by the same rule: "10059" and "1006" differ at the fourth
   * character, '5' before '6', and "1006" is a prefix of "10060".
   */
  static final String ARC_MSG1006 = "1006";
  static final String ARC_MSG10060 = "10060";
  static final String ARC_MSG10061 = "10061";
  static final String ARC_MSG10062 = "10062";
  static final String ARC_MSG10063 = "10063";
  static final String ARC_MSG10064 = "10064";
  static final String ARC_MSG10065 = "10065";
  static final String ARC_MSG10066 = "10066";
  static final String ARC_MSG10067 = "10067";
  static final String ARC_MSG10068 = "10068";
  static final String ARC_MSG10069 = "10069";
  static final String ARC_MSG10070 = "10070";
  static final String ARC_MSG10071 = "10071";
  static final String ARC_MSG10072 = "10072";
  static final String ARC_MSG10073 = "10073";
  static final String ARC_MSG10074 = "10074";
  static final String ARC_MSG10075 = "10075";
  static final String ARC_MSG10076 = "10076";
  static final String ARC_MSG10077 = "10077";
  static final String ARC_MSG10078 = "10078";
  static final String ARC_MSG10079 = "10079";
  static final String ARC_MSG10080 = "10080";
  static final String ARC_MSG10081 = "10081";
  static final String ARC_MSG10082 = "10082";
  static final String ARC_MSG10083 = "10083";
  static final String ARC_MSG10084 = "10084";
  static final String ARC_MSG10085 = "10085";
  static final String ARC_MSG10086 = "10086";
  static final String ARC_MSG10087 = "10087";
  static final String ARC_MSG10088 = "10088";
  static final String ARC_MSG10089 = "10089";
  static final String ARC_MSG10090 = "10090";
  /**
   * ARC_MSG10092 follows ARC_MSG10090 directly, matching the unassigned 10091 in the descriptive
   * names.
   */
  static final String ARC_MSG10092 = "10092";
  static final String ARC_MSG10093 = "10093";
  static final String ARC_MSG10094 = "10094";
  static final String ARC_MSG10095 = "10095";
  static final String ARC_MSG10096 = "10096";
  static final String ARC_MSG10097 = "10097";
  static final String ARC_MSG10098 = "10098";
  static final String ARC_MSG10099 = "10099";
  /**
   * ARC_MSG1010 is placed after ARC_MSG10099, because "10099" and "1010" differ at the third
   * character, '0' before '1'. It comes before ARC_MSG10100 because "1010" is a prefix of "10100".
   */
  static final String ARC_MSG1010 = "1010";
  static final String ARC_MSG10100 = "10100";
  static final String ARC_MSG10101 = "10101";
  static final String ARC_MSG10102 = "10102";
  static final String ARC_MSG10103 = "10103";
  static final String ARC_MSG10104 = "10104";
  static final String ARC_MSG10105 = "10105";
  static final String ARC_MSG10106 = "10106";
  static final String ARC_MSG10107 = "10107";
  /**
   * ARC_MSG1011 follows ARC_MSG10107, since "10107" and "1011" first differ at the fourth
   * character, '0' before '1'. The four-digit entries then run until "1030", which is a prefix of
   * "10300".
   */
  static final String ARC_MSG1011 = "1011";
  static final String ARC_MSG1015 = "1015";
  static final String ARC_MSG1018 = "1018";
  static final String ARC_MSG1019 = "1019";
  static final String ARC_MSG1020 = "1020";
  static final String ARC_MSG1021 = "1021";
  static final String ARC_MSG1022 = "1022";
  static final String ARC_MSG1023 = "1023";
  static final String ARC_MSG1024 = "1024";
  static final String ARC_MSG1025 = "1025";
  static final String ARC_MSG1026 = "1026";
  static final String ARC_MSG1027 = "1027";
  static final String ARC_MSG1028 = "1028";
  static final String ARC_MSG1029 = "1029";
  static final String ARC_MSG1030 = "1030";
  /**
   * ARC_MSG10300 comes right after ARC_MSG1030 by the prefix rule, and the 10300s continue until
   * ARC_MSG1031.
   */
  static final String ARC_MSG10300 = "10300";
  static final String ARC_MSG10301 = "10301";
  static final String ARC_MSG10302 = "10302";
  static final String ARC_MSG10303 = "10303";
  static final String ARC_MSG1031 = "1031";
  static final String ARC_MSG1032 = "1032";
  static final String ARC_MSG1033 = "1033";
  static final String ARC_MSG1038 = "1038";
  static final String ARC_MSG1039 = "1039";
  static final String ARC_MSG1040 = "1040";
  /**
   * ARC_MSG10400 follows ARC_MSG1040 by the prefix rule. The 10400s then run until "10419", which
   * sorts before "1042" because '1' comes before '2' at the fourth character.
   */
  static final String ARC_MSG10400 = "10400";
  static final String ARC_MSG10401 = "10401";
  static final String ARC_MSG10402 = "10402";
  static final String ARC_MSG10403 = "10403";
  static final String ARC_MSG10404 = "10404";
  static final String ARC_MSG10405 = "10405";
  static final String ARC_MSG10407 = "10407";
  static final String ARC_MSG10408 = "10408";
  static final String ARC_MSG10409 = "10409";
  static final String ARC_MSG10410 = "10410";
  static final String ARC_MSG10411 = "10411";
  static final String ARC_MSG10412 = "10412";
  static final String ARC_MSG10413 = "10413";
  static final String ARC_MSG10414 = "10414";
  static final String ARC_MSG10415 = "10415";
  static final String ARC_MSG10416 = "10416";
  static final String ARC_MSG10417 = "10417";
  static final String ARC_MSG10418 = "10418";
  static final String ARC_MSG10419 = "10419";
  /**
   * ARC_MSG1042 sits before ARC_MSG10420 because "1042" is a prefix of "10420".
   */
  static final String ARC_MSG1042 = "1042";
  static final String ARC_MSG10420 = "10420";
  /**
   * ARC_MSG10450 follows ARC_MSG10420 with no entries for 10421 to 10449, matching the gap above.
   */
  static final String ARC_MSG10450 = "10450";
  static final String ARC_MSG10451 = "10451";
  static final String ARC_MSG10452 = "10452";
  static final String ARC_MSG10453 = "10453";
  static final String ARC_MSG10454 = "10454";
  static final String ARC_MSG10455 = "10455";
  static final String ARC_MSG10456 = "10456";
  static final String ARC_MSG10457 = "10457";
  static final String ARC_MSG10458 = "10458";
  static final String ARC_MSG10459 = "10459";
  static final String ARC_MSG10460 = "10460";
  static final String ARC_MSG10461 = "10461";
  static final String ARC_MSG10462 = "10462";
  static final String ARC_MSG10463 = "10463";
  static final String ARC_MSG10464 = "10464";
  static final String ARC_MSG10465 = "10465";
  static final String ARC_MSG10466 = "10466";
  static final String ARC_MSG10467 = "10467";
  static final String ARC_MSG10468 = "10468";
  static final String ARC_MSG10469 = "10469";
  static final String ARC_MSG10470 = "10470";
  static final String ARC_MSG10471 = "10471";
  static final String ARC_MSG10472 = "10472";
  static final String ARC_MSG10473 = "10473";
  static final String ARC_MSG10474 = "10474";
  static final String ARC_MSG10475 = "10475";
  static final String ARC_MSG10476 = "10476";
  /**
   * ARC_MSG1048 comes after ARC_MSG10476, because "10476" and "1048" differ at the fourth
   * character, '7' before '8'. From here to the end every value has four digits, so string order
   * and numeric order agree.
   */
  static final String ARC_MSG1048 = "1048";
  static final String ARC_MSG1053 = "1053";
  static final String ARC_MSG1054 = "1054";
  static final String ARC_MSG1062 = "1062";
  static final String ARC_MSG1063 = "1063";
  static final String ARC_MSG1064 = "1064";
  static final String ARC_MSG1065 = "1065";
  static final String ARC_MSG1066 = "1066";
  static final String ARC_MSG1067 = "1067";
  static final String ARC_MSG1068 = "1068";
  static final String ARC_MSG1069 = "1069";
  static final String ARC_MSG1070 = "1070";
  /**
   * ARC_MSG2001 starts the repeats of the wizard bands, which keep the same gaps as the
   * descriptive names; for example, there is no ARC_MSG2010 and no ARC_MSG3010.
   */
  static final String ARC_MSG2001 = "2001";
  static final String ARC_MSG2002 = "2002";
  static final String ARC_MSG2003 = "2003";
  static final String ARC_MSG2004 = "2004";
  static final String ARC_MSG2005 = "2005";
  static final String ARC_MSG2006 = "2006";
  static final String ARC_MSG2007 = "2007";
  static final String ARC_MSG2008 = "2008";
  static final String ARC_MSG2009 = "2009";
  static final String ARC_MSG2012 = "2012";
  static final String ARC_MSG2013 = "2013";
  static final String ARC_MSG2015 = "2015";
  static final String ARC_MSG2016 = "2016";
  static final String ARC_MSG3001 = "3001";
  static final String ARC_MSG3002 = "3002";
  static final String ARC_MSG3003 = "3003";
  static final String ARC_MSG3004 = "3004";
  static final String ARC_MSG3005 = "3005";
  static final String ARC_MSG3006 = "3006";
  static final String ARC_MSG3007 = "3007";
  static final String ARC_MSG3008 = "3008";
  static final String ARC_MSG3009 = "3009";
  static final String ARC_MSG3011 = "3011";
  static final String ARC_MSG3013 = "3013";
  static final String ARC_MSG3014 = "3014";
  static final String ARC_MSG4001 = "4001";
  static final String ARC_MSG4002 = "4002";
  static final String ARC_MSG4003 = "4003";
  static final String ARC_MSG4004 = "4004";
  static final String ARC_MSG4005 = "4005";
  static final String ARC_MSG4006 = "4006";
  static final String ARC_MSG4012 = "4012";
  static final String ARC_MSG4023 = "4023";
  static final String ARC_MSG4024 = "4024";
  static final String ARC_MSG4026 = "4026";
  static final String ARC_MSG4027 = "4027";
  static final String ARC_MSG4028 = "4028";
  static final String ARC_MSG4029 = "4029";
  static final String ARC_MSG4030 = "4030";
  static final String ARC_MSG4031 = "4031";
  static final String ARC_MSG4032 = "4032";
  static final String ARC_MSG4033 = "4033";
  static final String ARC_MSG4034 = "4034";
  static final String ARC_MSG4036 = "4036";
  static final String ARC_MSG4037 = "4037";
  static final String ARC_MSG4038 = "4038";
  static final String ARC_MSG4039 = "4039";
  static final String ARC_MSG4040 = "4040";
  static final String ARC_MSG4041 = "4041";
  static final String ARC_MSG4042 = "4042";
  static final String ARC_MSG4043 = "4043";
  static final String ARC_MSG4044 = "4044";
  static final String ARC_MSG4045 = "4045";
  static final String ARC_MSG4046 = "4046";
  static final String ARC_MSG4047 = "4047";
  static final String ARC_MSG4048 = "4048";
  static final String ARC_MSG4049 = "4049";
  static final String ARC_MSG4050 = "4050";
  static final String ARC_MSG4051 = "4051";
  static final String ARC_MSG4052 = "4052";
  static final String ARC_MSG4053 = "4053";
  static final String ARC_MSG4054 = "4054";
  static final String ARC_MSG4055 = "4055";
  static final String ARC_MSG4056 = "4056";
  static final String ARC_MSG4057 = "4057";
  static final String ARC_MSG4058 = "4058";
  static final String ARC_MSG4059 = "4059";
  static final String ARC_MSG4060 = "4060";
  static final String ARC_MSG4061 = "4061";
  static final String ARC_MSG4062 = "4062";
  static final String ARC_MSG4063 = "4063";
  static final String ARC_MSG4064 = "4064";
  static final String ARC_MSG4065 = "4065";
  static final String ARC_MSG4067 = "4067";
  static final String ARC_MSG4068 = "4068";
  static final String ARC_MSG4069 = "4069";
  /**
   * ARC_MSG5001 to ARC_MSG5028 repeat the VTZS_ band. The 10412 value of
   * VTZS_REEDIT_PAGE_BASE_TITLE appears as ARC_MSG10412 among the five-digit entries, not here.
   */
  static final String ARC_MSG5001 = "5001";
  static final String ARC_MSG5002 = "5002";
  static final String ARC_MSG5003 = "5003";
  static final String ARC_MSG5004 = "5004";
  static final String ARC_MSG5005 = "5005";
  static final String ARC_MSG5006 = "5006";
  static final String ARC_MSG5007 = "5007";
  static final String ARC_MSG5008 = "5008";
  static final String ARC_MSG5009 = "5009";
  static final String ARC_MSG5010 = "5010";
  static final String ARC_MSG5011 = "5011";
  static final String ARC_MSG5012 = "5012";
  static final String ARC_MSG5013 = "5013";
  static final String ARC_MSG5014 = "5014";
  static final String ARC_MSG5015 = "5015";
  static final String ARC_MSG5016 = "5016";
  static final String ARC_MSG5017 = "5017";
  static final String ARC_MSG5018 = "5018";
  static final String ARC_MSG5019 = "5019";
  static final String ARC_MSG5020 = "5020";
  static final String ARC_MSG5021 = "5021";
  static final String ARC_MSG5025 = "5025";
  static final String ARC_MSG5027 = "5027";
  static final String ARC_MSG5028 = "5028";
  static final String ARC_MSG6000 = "6000";
  static final String ARC_MSG6001 = "6001";
  static final String ARC_MSG6003 = "6003";
  static final String ARC_MSG6004 = "6004";
  static final String ARC_MSG6006 = "6006";
  static final String ARC_MSG6008 = "6008";
  static final String ARC_MSG6009 = "6009";
  static final String ARC_MSG6010 = "6010";
  static final String ARC_MSG6011 = "6011";
  static final String ARC_MSG6012 = "6012";
  static final String ARC_MSG6013 = "6013";
  static final String ARC_MSG6014 = "6014";
  /**
   * ARC_MSG7008 starts the repeats of the VTZC_ band, which run through ARC_MSG7543 with the same
   * jumps, such as the one from ARC_MSG7074 to ARC_MSG7201.
   */
  static final String ARC_MSG7008 = "7008";
  static final String ARC_MSG7009 = "7009";
  static final String ARC_MSG7010 = "7010";
  static final String ARC_MSG7011 = "7011";
  static final String ARC_MSG7012 = "7012";
  static final String ARC_MSG7013 = "7013";
  static final String ARC_MSG7014 = "7014";
  static final String ARC_MSG7015 = "7015";
  static final String ARC_MSG7016 = "7016";
  static final String ARC_MSG7017 = "7017";
  static final String ARC_MSG7018 = "7018";
  static final String ARC_MSG7019 = "7019";
  static final String ARC_MSG7020 = "7020";
  static final String ARC_MSG7021 = "7021";
  static final String ARC_MSG7022 = "7022";
  static final String ARC_MSG7023 = "7023";
  static final String ARC_MSG7024 = "7024";
  static final String ARC_MSG7025 = "7025";
  static final String ARC_MSG7026 = "7026";
  static final String ARC_MSG7027 = "7027";
  static final String ARC_MSG7028 = "7028";
  static final String ARC_MSG7029 = "7029";
  static final String ARC_MSG7031 = "7031";
  static final String ARC_MSG7032 = "7032";
  static final String ARC_MSG7033 = "7033";
  static final String ARC_MSG7034 = "7034";
  static final String ARC_MSG7035 = "7035";
  static final String ARC_MSG7036 = "7036";
  static final String ARC_MSG7037 = "7037";
  static final String ARC_MSG7038 = "7038";
  static final String ARC_MSG7039 = "7039";
  static final String ARC_MSG7040 = "7040";
  static final String ARC_MSG7041 = "7041";
  static final String ARC_MSG7043 = "7043";
  static final String ARC_MSG7044 = "7044";
  static final String ARC_MSG7045 = "7045";
  static final String ARC_MSG7046 = "7046";
  static final String ARC_MSG7047 = "7047";
  static final String ARC_MSG7048 = "7048";
  static final String ARC_MSG7049 = "7049";
  static final String ARC_MSG7050 = "7050";
  static final String ARC_MSG7051 = "7051";
  static final String ARC_MSG7052 = "7052";
  static final String ARC_MSG7053 = "7053";
  static final String ARC_MSG7054 = "7054";
  static final String ARC_MSG7055 = "7055";
  static final String ARC_MSG7056 = "7056";
  static final String ARC_MSG7057 = "7057";
  static final String ARC_MSG7058 = "7058";
  static final String ARC_MSG7059 = "7059";
  static final String ARC_MSG7060 = "7060";
  static final String ARC_MSG7061 = "7061";
  static final String ARC_MSG7062 = "7062";
  static final String ARC_MSG7063 = "7063";
  static final String ARC_MSG7064 = "7064";
  static final String ARC_MSG7065 = "7065";
  static final String ARC_MSG7066 = "7066";
  static final String ARC_MSG7067 = "7067";
  static final String ARC_MSG7068 = "7068";
  static final String ARC_MSG7069 = "7069";
  static final String ARC_MSG7070 = "7070";
  static final String ARC_MSG7071 = "7071";
  static final String ARC_MSG7072 = "7072";
  static final String ARC_MSG7073 = "7073";
  static final String ARC_MSG7074 = "7074";
  static final String ARC_MSG7201 = "7201";
  static final String ARC_MSG7202 = "7202";
  static final String ARC_MSG7203 = "7203";
  static final String ARC_MSG7204 = "7204";
  static final String ARC_MSG7205 = "7205";
  static final String ARC_MSG7206 = "7206";
  static final String ARC_MSG7207 = "7207";
  static final String ARC_MSG7209 = "7209";
  static final String ARC_MSG7210 = "7210";
  static final String ARC_MSG7211 = "7211";
  static final String ARC_MSG7212 = "7212";
  static final String ARC_MSG7213 = "7213";
  static final String ARC_MSG7214 = "7214";
  static final String ARC_MSG7215 = "7215";
  static final String ARC_MSG7216 = "7216";
  static final String ARC_MSG7218 = "7218";
  static final String ARC_MSG7219 = "7219";
  static final String ARC_MSG7220 = "7220";
  static final String ARC_MSG7221 = "7221";
  static final String ARC_MSG7222 = "7222";
  static final String ARC_MSG7223 = "7223";
  static final String ARC_MSG7224 = "7224";
  static final String ARC_MSG7225 = "7225";
  static final String ARC_MSG7226 = "7226";
  static final String ARC_MSG7227 = "7227";
  static final String ARC_MSG7228 = "7228";
  static final String ARC_MSG7229 = "7229";
  static final String ARC_MSG7250 = "7250";
  static final String ARC_MSG7251 = "7251";
  static final String ARC_MSG7252 = "7252";
  static final String ARC_MSG7253 = "7253";
  static final String ARC_MSG7254 = "7254";
  static final String ARC_MSG7255 = "7255";
  static final String ARC_MSG7256 = "7256";
  static final String ARC_MSG7257 = "7257";
  static final String ARC_MSG7258 = "7258";
  static final String ARC_MSG7259 = "7259";
  static final String ARC_MSG7260 = "7260";
  static final String ARC_MSG7261 = "7261";
  static final String ARC_MSG7262 = "7262";
  static final String ARC_MSG7263 = "7263";
  static final String ARC_MSG7264 = "7264";
  static final String ARC_MSG7265 = "7265";
  static final String ARC_MSG7266 = "7266";
  static final String ARC_MSG7267 = "7267";
  static final String ARC_MSG7275 = "7275";
  static final String ARC_MSG7276 = "7276";
  static final String ARC_MSG7277 = "7277";
  static final String ARC_MSG7278 = "7278";
  static final String ARC_MSG7279 = "7279";
  static final String ARC_MSG7280 = "7280";
  static final String ARC_MSG7281 = "7281";
  static final String ARC_MSG7282 = "7282";
  static final String ARC_MSG7283 = "7283";
  static final String ARC_MSG7284 = "7284";
  static final String ARC_MSG7285 = "7285";
  static final String ARC_MSG7286 = "7286";
  static final String ARC_MSG7287 = "7287";
  static final String ARC_MSG7288 = "7288";
  static final String ARC_MSG7289 = "7289";
  static final String ARC_MSG7290 = "7290";
  static final String ARC_MSG7301 = "7301";
  static final String ARC_MSG7302 = "7302";
  static final String ARC_MSG7304 = "7304";
  static final String ARC_MSG7305 = "7305";
  static final String ARC_MSG7306 = "7306";
  static final String ARC_MSG7307 = "7307";
  static final String ARC_MSG7309 = "7309";
  static final String ARC_MSG7310 = "7310";
  static final String ARC_MSG7311 = "7311";
  static final String ARC_MSG7313 = "7313";
  static final String ARC_MSG7314 = "7314";
  static final String ARC_MSG7315 = "7315";
  static final String ARC_MSG7316 = "7316";
  static final String ARC_MSG7319 = "7319";
  static final String ARC_MSG7320 = "7320";
  static final String ARC_MSG7321 = "7321";
  static final String ARC_MSG7323 = "7323";
  static final String ARC_MSG7324 = "7324";
  static final String ARC_MSG7325 = "7325";
  static final String ARC_MSG7326 = "7326";
  static final String ARC_MSG7327 = "7327";
  static final String ARC_MSG7328 = "7328";
  static final String ARC_MSG7329 = "7329";
  static final String ARC_MSG7330 = "7330";
  static final String ARC_MSG7331 = "7331";
  static final String ARC_MSG7332 = "7332";
  static final String ARC_MSG7333 = "7333";
  static final String ARC_MSG7334 = "7334";
  static final String ARC_MSG7335 = "7335";
  static final String ARC_MSG7336 = "7336";
  static final String ARC_MSG7337 = "7337";
  static final String ARC_MSG7338 = "7338";
  static final String ARC_MSG7339 = "7339";
  static final String ARC_MSG7340 = "7340";
  static final String ARC_MSG7400 = "7400";
  static final String ARC_MSG7401 = "7401";
  static final String ARC_MSG7402 = "7402";
  static final String ARC_MSG7403 = "7403";
  static final String ARC_MSG7404 = "7404";
  static final String ARC_MSG7405 = "7405";
  static final String ARC_MSG7406 = "7406";
  static final String ARC_MSG7407 = "7407";
  static final String ARC_MSG7408 = "7408";
  static final String ARC_MSG7409 = "7409";
  static final String ARC_MSG7410 = "7410";
  static final String ARC_MSG7411 = "7411";
  static final String ARC_MSG7412 = "7412";
  static final String ARC_MSG7413 = "7413";
  static final String ARC_MSG7414 = "7414";
  static final String ARC_MSG7500 = "7500";
  static final String ARC_MSG7501 = "7501";
  static final String ARC_MSG7502 = "7502";
  static final String ARC_MSG7503 = "7503";
  static final String ARC_MSG7504 = "7504";
  static final String ARC_MSG7505 = "7505";
  static final String ARC_MSG7506 = "7506";
  static final String ARC_MSG7507 = "7507";
  static final String ARC_MSG7508 = "7508";
  static final String ARC_MSG7509 = "7509";
  static final String ARC_MSG7510 = "7510";
  static final String ARC_MSG7511 = "7511";
  static final String ARC_MSG7512 = "7512";
  static final String ARC_MSG7513 = "7513";
  static final String ARC_MSG7514 = "7514";
  static final String ARC_MSG7515 = "7515";
  static final String ARC_MSG7516 = "7516";
  static final String ARC_MSG7517 = "7517";
  static final String ARC_MSG7518 = "7518";
  static final String ARC_MSG7519 = "7519";
  static final String ARC_MSG7520 = "7520";
  static final String ARC_MSG7521 = "7521";
  static final String ARC_MSG7522 = "7522";
  static final String ARC_MSG7523 = "7523";
  static final String ARC_MSG7524 = "7524";
  static final String ARC_MSG7525 = "7525";
  static final String ARC_MSG7526 = "7526";
  static final String ARC_MSG7527 = "7527";
  static final String ARC_MSG7528 = "7528";
  static final String ARC_MSG7529 = "7529";
  static final String ARC_MSG7530 = "7530";
  static final String ARC_MSG7532 = "7532";
  static final String ARC_MSG7533 = "7533";
  static final String ARC_MSG7534 = "7534";
  static final String ARC_MSG7535 = "7535";
  static final String ARC_MSG7536 = "7536";
  static final String ARC_MSG7537 = "7537";
  static final String ARC_MSG7538 = "7538";
  static final String ARC_MSG7539 = "7539";
  static final String ARC_MSG7540 = "7540";
  static final String ARC_MSG7541 = "7541";
  static final String ARC_MSG7542 = "7542";
  static final String ARC_MSG7543 = "7543";
  /**
   * ARC_MSG8000 to ARC_MSG8066 repeat the VTZP_ values, and ARC_MSG8500 to ARC_MSG8512 the
   * selector column keys.
   */
  static final String ARC_MSG8000 = "8000";
  static final String ARC_MSG8002 = "8002";
  static final String ARC_MSG8003 = "8003";
  static final String ARC_MSG8005 = "8005";
  static final String ARC_MSG8006 = "8006";
  static final String ARC_MSG8008 = "8008";
  static final String ARC_MSG8009 = "8009";
  static final String ARC_MSG8010 = "8010";
  static final String ARC_MSG8011 = "8011";
  static final String ARC_MSG8012 = "8012";
  static final String ARC_MSG8013 = "8013";
  static final String ARC_MSG8017 = "8017";
  static final String ARC_MSG8018 = "8018";
  static final String ARC_MSG8019 = "8019";
  static final String ARC_MSG8020 = "8020";
  static final String ARC_MSG8021 = "8021";
  static final String ARC_MSG8022 = "8022";
  static final String ARC_MSG8023 = "8023";
  static final String ARC_MSG8026 = "8026";
  static final String ARC_MSG8027 = "8027";
  static final String ARC_MSG8028 = "8028";
  static final String ARC_MSG8031 = "8031";
  static final String ARC_MSG8032 = "8032";
  static final String ARC_MSG8033 = "8033";
  static final String ARC_MSG8034 = "8034";
  static final String ARC_MSG8035 = "8035";
  static final String ARC_MSG8036 = "8036";
  static final String ARC_MSG8044 = "8044";
  static final String ARC_MSG8045 = "8045";
  static final String ARC_MSG8046 = "8046";
  static final String ARC_MSG8047 = "8047";
  static final String ARC_MSG8050 = "8050";
  static final String ARC_MSG8051 = "8051";
  static final String ARC_MSG8052 = "8052";
  static final String ARC_MSG8053 = "8053";
  static final String ARC_MSG8054 = "8054";
  static final String ARC_MSG8055 = "8055";
  static final String ARC_MSG8056 = "8056";
  static final String ARC_MSG8057 = "8057";
  static final String ARC_MSG8058 = "8058";
  static final String ARC_MSG8059 = "8059";
  static final String ARC_MSG8060 = "8060";
  static final String ARC_MSG8061 = "8061";
  static final String ARC_MSG8064 = "8064";
  static final String ARC_MSG8065 = "8065";
  static final String ARC_MSG8066 = "8066";
  static final String ARC_MSG8500 = "8500";
  static final String ARC_MSG8501 = "8501";
  static final String ARC_MSG8502 = "8502";
  static final String ARC_MSG8503 = "8503";
  static final String ARC_MSG8504 = "8504";
  static final String ARC_MSG8505 = "8505";
  static final String ARC_MSG8506 = "8506";
  static final String ARC_MSG8507 = "8507";
  static final String ARC_MSG8508 = "8508";
  static final String ARC_MSG8509 = "8509";
  static final String ARC_MSG8510 = "8510";
  static final String ARC_MSG8511 = "8511";
  static final String ARC_MSG8512 = "8512";
  /**
   * ARC_MSG9000 to ARC_MSG9148 repeat the VTZB_ band, including the page keys whose values do not
   * follow their names: ARC_MSG9038 and ARC_MSG9044 hold the values of VTZB_PAGE_2_OF_8 and
   * VTZB_PAGE_1_OF_8.
   */
  static final String ARC_MSG9000 = "9000";
  static final String ARC_MSG9001 = "9001";
  static final String ARC_MSG9002 = "9002";
  static final String ARC_MSG9003 = "9003";
  static final String ARC_MSG9004 = "9004";
  static final String ARC_MSG9005 = "9005";
  static final String ARC_MSG9006 = "9006";
  static final String ARC_MSG9007 = "9007";
  static final String ARC_MSG9008 = "9008";
  static final String ARC_MSG9009 = "9009";
  static final String ARC_MSG9010 = "9010";
  static final String ARC_MSG9011 = "9011";
  static final String ARC_MSG9012 = "9012";
  static final String ARC_MSG9013 = "9013";
  static final String ARC_MSG9014 = "9014";
  static final String ARC_MSG9015 = "9015";
  static final String ARC_MSG9016 = "9016";
  static final String ARC_MSG9017 = "9017";
  static final String ARC_MSG9018 = "9018";
  static final String ARC_MSG9019 = "9019";
  static final String ARC_MSG9020 = "9020";
  static final String ARC_MSG9021 = "9021";
  static final String ARC_MSG9022 = "9022";
  static final String ARC_MSG9023 = "9023";
  static final String ARC_MSG9024 = "9024";
  static final String ARC_MSG9025 = "9025";
  static final String ARC_MSG9026 = "9026";
  static final String ARC_MSG9028 = "9028";
  static final String ARC_MSG9029 = "9029";
  static final String ARC_MSG9031 = "9031";
  static final String ARC_MSG9032 = "9032";
  static final String ARC_MSG9033 = "9033";
  static final String ARC_MSG9034 = "9034";
  static final String ARC_MSG9035 = "9035";
  static final String ARC_MSG9036 = "9036";
  static final String ARC_MSG9037 = "9037";
  static final String ARC_MSG9038 = "9038";
  static final String ARC_MSG9039 = "9039";
  static final String ARC_MSG9042 = "9042";
  static final String ARC_MSG9043 = "9043";
  static final String ARC_MSG9044 = "9044";
  static final String ARC_MSG9045 = "9045";
  static final String ARC_MSG9051 = "9051";
  static final String ARC_MSG9054 = "9054";
  static final String ARC_MSG9055 = "9055";
  static final String ARC_MSG9056 = "9056";
  static final String ARC_MSG9057 = "9057";
  static final String ARC_MSG9058 = "9058";
  static final String ARC_MSG9059 = "9059";
  static final String ARC_MSG9060 = "9060";
  static final String ARC_MSG9061 = "9061";
  static final String ARC_MSG9063 = "9063";
  static final String ARC_MSG9064 = "9064";
  static final String ARC_MSG9066 = "9066";
  static final String ARC_MSG9067 = "9067";
  static final String ARC_MSG9068 = "9068";
  static final String ARC_MSG9069 = "9069";
  static final String ARC_MSG9070 = "9070";
  static final String ARC_MSG9071 = "9071";
  static final String ARC_MSG9072 = "9072";
  static final String ARC_MSG9073 = "9073";
  static final String ARC_MSG9075 = "9075";
  static final String ARC_MSG9076 = "9076";
  static final String ARC_MSG9077 = "9077";
  static final String ARC_MSG9078 = "9078";
  static final String ARC_MSG9079 = "9079";
  static final String ARC_MSG9081 = "9081";
  static final String ARC_MSG9082 = "9082";
  static final String ARC_MSG9083 = "9083";
  static final String ARC_MSG9085 = "9085";
  static final String ARC_MSG9086 = "9086";
  static final String ARC_MSG9087 = "9087";
  static final String ARC_MSG9088 = "9088";
  static final String ARC_MSG9090 = "9090";
  static final String ARC_MSG9091 = "9091";
  static final String ARC_MSG9092 = "9092";
  static final String ARC_MSG9093 = "9093";
  static final String ARC_MSG9094 = "9094";
  static final String ARC_MSG9095 = "9095";
  static final String ARC_MSG9096 = "9096";
  static final String ARC_MSG9097 = "9097";
  static final String ARC_MSG9098 = "9098";
  static final String ARC_MSG9099 = "9099";
  static final String ARC_MSG9100 = "9100";
  static final String ARC_MSG9101 = "9101";
  static final String ARC_MSG9102 = "9102";
  static final String ARC_MSG9103 = "9103";
  static final String ARC_MSG9104 = "9104";
  static final String ARC_MSG9105 = "9105";
  static final String ARC_MSG9106 = "9106";
  static final String ARC_MSG9107 = "9107";
  static final String ARC_MSG9108 = "9108";
  static final String ARC_MSG9110 = "9110";
  static final String ARC_MSG9111 = "9111";
  static final String ARC_MSG9112 = "9112";
  static final String ARC_MSG9113 = "9113";
  static final String ARC_MSG9114 = "9114";
  static final String ARC_MSG9115 = "9115";
  static final String ARC_MSG9116 = "9116";
  static final String ARC_MSG9117 = "9117";
  static final String ARC_MSG9118 = "9118";
  static final String ARC_MSG9119 = "9119";
  static final String ARC_MSG9120 = "9120";
  static final String ARC_MSG9121 = "9121";
  static final String ARC_MSG9125 = "9125";
  static final String ARC_MSG9126 = "9126";
  static final String ARC_MSG9127 = "9127";
  static final String ARC_MSG9128 = "9128";
  static final String ARC_MSG9129 = "9129";
  static final String ARC_MSG9130 = "9130";
  static final String ARC_MSG9131 = "9131";
  static final String ARC_MSG9132 = "9132";
  static final String ARC_MSG9133 = "9133";
  static final String ARC_MSG9134 = "9134";
  static final String ARC_MSG9135 = "9135";
  static final String ARC_MSG9136 = "9136";
  static final String ARC_MSG9137 = "9137";
  static final String ARC_MSG9138 = "9138";
  static final String ARC_MSG9139 = "9139";
  static final String ARC_MSG9140 = "9140";
  static final String ARC_MSG9141 = "9141";
  static final String ARC_MSG9142 = "9142";
  static final String ARC_MSG9143 = "9143";
  static final String ARC_MSG9144 = "9144";
  static final String ARC_MSG9145 = "9145";
  static final String ARC_MSG9146 = "9146";
  static final String ARC_MSG9147 = "9147";
  static final String ARC_MSG9148 = "9148";
  /**
   * ARC_MSG9202 begins the export and import repeats, with no entries for the unassigned 9203 and
   * 9204.
   */
  static final String ARC_MSG9202 = "9202";
  static final String ARC_MSG9205 = "9205";
  static final String ARC_MSG9206 = "9206";
  static final String ARC_MSG9207 = "9207";
  static final String ARC_MSG9208 = "9208";
  static final String ARC_MSG9209 = "9209";
  static final String ARC_MSG9210 = "9210";
  static final String ARC_MSG9211 = "9211";
  static final String ARC_MSG9212 = "9212";
  static final String ARC_MSG9213 = "9213";
  static final String ARC_MSG9217 = "9217";
  static final String ARC_MSG9219 = "9219";
  static final String ARC_MSG9220 = "9220";
  static final String ARC_MSG9221 = "9221";
  static final String ARC_MSG9222 = "9222";
  static final String ARC_MSG9224 = "9224";
  static final String ARC_MSG9225 = "9225";
  static final String ARC_MSG9226 = "9226";
  static final String ARC_MSG9227 = "9227";
  static final String ARC_MSG9228 = "9228";
  static final String ARC_MSG9229 = "9229";
  static final String ARC_MSG9230 = "9230";
  static final String ARC_MSG9231 = "9231";
  static final String ARC_MSG9232 = "9232";
  static final String ARC_MSG9236 = "9236";
  static final String ARC_MSG9237 = "9237";
  static final String ARC_MSG9238 = "9238";
  static final String ARC_MSG9239 = "9239";
  static final String ARC_MSG9240 = "9240";
  static final String ARC_MSG9241 = "9241";
  static final String ARC_MSG9242 = "9242";
  static final String ARC_MSG9243 = "9243";
  static final String ARC_MSG9244 = "9244";
  static final String ARC_MSG9245 = "9245";
  static final String ARC_MSG9246 = "9246";
  static final String ARC_MSG9247 = "9247";
  static final String ARC_MSG9248 = "9248";
  static final String ARC_MSG9249 = "9249";
  static final String ARC_MSG9250 = "9250";
  static final String ARC_MSG9251 = "9251";
  static final String ARC_MSG9252 = "9252";
  static final String ARC_MSG9253 = "9253";
  static final String ARC_MSG9254 = "9254";
  static final String ARC_MSG9255 = "9255";
  static final String ARC_MSG9256 = "9256";
  static final String ARC_MSG9257 = "9257";
  static final String ARC_MSG9258 = "9258";
  static final String ARC_MSG9259 = "9259";
  /**
   * ARC_MSG9601 to ARC_MSG9616 repeat the utilities run and skip 9610, as the descriptive names
   * do.
   */
  static final String ARC_MSG9601 = "9601";
  static final String ARC_MSG9602 = "9602";
  static final String ARC_MSG9603 = "9603";
  static final String ARC_MSG9604 = "9604";
  static final String ARC_MSG9605 = "9605";
  static final String ARC_MSG9606 = "9606";
  static final String ARC_MSG9607 = "9607";
  static final String ARC_MSG9608 = "9608";
  static final String ARC_MSG9609 = "9609";
  static final String ARC_MSG9611 = "9611";
  static final String ARC_MSG9612 = "9612";
  static final String ARC_MSG9613 = "9613";
  static final String ARC_MSG9614 = "9614";
  static final String ARC_MSG9615 = "9615";
  static final String ARC_MSG9616 = "9616";
  static final String ARC_MSG9700 = "9700";
  static final String ARC_MSG9701 = "9701";
  static final String ARC_MSG9702 = "9702";
  static final String ARC_MSG9703 = "9703";
  static final String ARC_MSG9704 = "9704";
  static final String ARC_MSG9706 = "9706";
  static final String ARC_MSG9707 = "9707";
  static final String ARC_MSG9708 = "9708";
  static final String ARC_MSG9709 = "9709";
  static final String ARC_MSG9710 = "9710";
  static final String ARC_MSG9711 = "9711";
  static final String ARC_MSG9712 = "9712";
  static final String ARC_MSG9713 = "9713";
  static final String ARC_MSG9714 = "9714";
  static final String ARC_MSG9715 = "9715";
  static final String ARC_MSG9716 = "9716";
  static final String ARC_MSG9717 = "9717";
  static final String ARC_MSG9718 = "9718";
  static final String ARC_MSG9719 = "9719";
  static final String ARC_MSG9720 = "9720";
  static final String ARC_MSG9722 = "9722";
  static final String ARC_MSG9723 = "9723";
  static final String ARC_MSG9724 = "9724";
  static final String ARC_MSG9725 = "9725";
  static final String ARC_MSG9726 = "9726";
  static final String ARC_MSG9727 = "9727";
  static final String ARC_MSG9728 = "9728";
  static final String ARC_MSG9730 = "9730";
  static final String ARC_MSG9731 = "9731";
  static final String ARC_MSG9732 = "9732";
  static final String ARC_MSG9733 = "9733";
  static final String ARC_MSG9734 = "9734";
  static final String ARC_MSG9735 = "9735";
  static final String ARC_MSG9736 = "9736";
  static final String ARC_MSG9737 = "9737";
  static final String ARC_MSG9738 = "9738";
  static final String ARC_MSG9739 = "9739";
  static final String ARC_MSG9740 = "9740";
  static final String ARC_MSG9741 = "9741";
  static final String ARC_MSG9742 = "9742";
  static final String ARC_MSG9743 = "9743";
  static final String ARC_MSG9744 = "9744";
  static final String ARC_MSG9745 = "9745";
  static final String ARC_MSG9746 = "9746";
  static final String ARC_MSG9747 = "9747";
  static final String ARC_MSG9748 = "9748";
  static final String ARC_MSG9749 = "9749";
  static final String ARC_MSG9750 = "9750";
  static final String ARC_MSG9751 = "9751";
  static final String ARC_MSG9752 = "9752";
  static final String ARC_MSG9756 = "9756";
  static final String ARC_MSG9757 = "9757";
  static final String ARC_MSG9759 = "9759";
  static final String ARC_MSG9760 = "9760";
  static final String ARC_MSG9761 = "9761";
  /**
   * ARC_MSG9762 is the last entry and matches VTZF_DIALOG_HELP. Because the block is sorted as
   * text, the highest number, ARC_MSG10476, appears earlier in the block rather than here.
   */
  static final String ARC_MSG9762 = "9762";
}
