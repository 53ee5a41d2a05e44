/*
 * Declares the message keys for the wizard's resource bundle. Each constant holds a short numeric
 * string that VdktRewMsg uses as a row key and that callers pass to ResourceBundle.getString to
 * fetch the matching text. The bundle matches on the string value, not on the field name. A field
 * can therefore be renamed, but changing its number detaches it from its text. Values fall into
 * bands: 1000s for launch failures, 3000s for page titles, labels and summary text, 5000s for
 * in-wizard warnings and prompts, and 6000s for help settings.
 */
package oracle.sysman.resources;

/**
 * As interface fields these constants are implicitly public, static and final, so any class that
 * implements or names the interface can read them. The explicit static final modifiers add
 * nothing.
 */
public interface VdktRewMsgID {
    /**
     * VdktRewMsg has no row keyed by this value, so getString with it would not find a message in
     * that bundle.
     */
    static final String facility = "VdktRew";

    /**
     * Each value must stay unique across the interface. Two fields sharing a number would both
     * resolve to the single row the bundle holds for that string.
     */
    static final String LAUNCH_CONTEXT_ERROR = "1000";
    static final String TARGET_NOT_DISCOVERED_ERROR = "1001";
    static final String REORG_SCHEMA_NOSUPP_ERROR = "1007";
    static final String REORG_CONTAINER_NOSUPP_ERROR = "1008";
    static final String REORG_ERROR_PREFCRED = "1009";
    static final String MAP_LAUNCH_CONTEXT_ERROR = "1010";

    /**
     * Page keys start here, and within one page the numbers mostly run in sequence, e.g. the
     * welcome title 3006, its checkbox label 3007 and its intro parts 3008 to 3010.
     */
    static final String REORG_SPLASH_TITLE = "3001";
    static final String REORG_WIZARD_DISPLAY_NAME = "3002";
    static final String REORG_WELCOME_TITLE = "3006";
    static final String REORG_WELCOME_PAGE_SHOWAGAIN = "3007";
    static final String REORG_INTRO1 = "3008";
    static final String REORG_INTRO2 = "3009";
    static final String REORG_INTRO3 = "3010";

    /**
     * The tablespace set (3011–3013) and schema set (3014–3016) parallel the general intro set
     * 3008–3010. Each has its own keys, so one page's wording can change without touching the
     * others.
     */
    static final String REORG_TBSP_INTRO1 = "3011";
    static final String REORG_TBSP_INTRO2 = "3012";
    static final String REORG_TBSP_INTRO3 = "3013";

    static final String REORG_SCHEMA_INTRO1 = "3014";
    static final String REORG_SCHEMA_INTRO2 = "3015";
    static final String REORG_SCHEMA_INTRO3 = "3016";

    static final String REORG_OPTIONS_TITLE = "3020";
    static final String REORG_OPTIONS_INTRO = "3021";
    static final String REORG_OPTIONS_SCHEMA = "3022";
    static final String REORG_OPTIONS_SCHEMA_DESC = "3023";
    static final String REORG_OPTIONS_TBSP = "3024";
    static final String REORG_OPTIONS_TBSP_DESC = "3025";
    static final String REORG_OPTIONS_MIGRATED = "3026";
    static final String REORG_OPTIONS_MIGRATED_DESC = "3027";

    static final String REORG_OBJECT_SEL_TITLE = "3030";
    static final String REORG_OBJECT_SEL_INTRO = "3031";
    static final String MIGRATED_OBJECT_SEL_INTRO = "3032";
    static final String REORG_OBJECT_SEL_SOURCE = "3033";
    static final String REORG_OBJECT_SEL_DESTINATION = "3034";
    static final String REORG_ADD_BUTTON = "3035";
    static final String REORG_REMOVE_BUTTON = "3036";
    static final String REORG_INTERRUPT_BUTTON = "3037";
    static final String REORG_ADDSELECTION_ERROR = "3038";

    static final String REORG_TBSP_METHOD_TITLE = "3040";
    static final String REORG_TBSP_METHOD_INTRO = "3041";
    static final String REORG_TBSP_METHOD_TBSP = "3042";
    static final String REORG_TBSP_METHOD_TBSP_DESC = "3043";
    static final String REORG_TBSP_METHOD_OBJ = "3044";
    static final String REORG_TBSP_METHOD_OBJ_DESC = "3045";

    static final String REORG_ATTRIB_TITLE = "3050";
    static final String REORG_ATTRIB_INTRO = "3051";

    static final String REORG_ST_STBSP = "3055";
    static final String REORG_ST_OBJ_INTRO = "3056";
    static final String REORG_ST_TBSP_INTRO = "3057";
    static final String REORG_ST_MIGRATED_INTRO = "3058";

    static final String REORG_ST_QUESTION = "3059";
    static final String REORG_ST_CTBSP = "3060";
    static final String REORG_ST_CTBSP_OBJ_DESC = "3061";
    static final String REORG_ST_CTBSP_MIGRATED_DESC = "3062";
    static final String REORG_ST_STBSP_OBJ_DESC = "3063";
    /**
     * 3064 is not assigned here: this key jumps to 3065, and REORG_METHOD_TITLE follows at 3066.
     */
    static final String REORG_ST_STBSP_MIGRATED_DESC = "3065";

    static final String REORG_METHOD_TITLE = "3066";
    static final String REORG_METHOD_INTRO = "3067";
    static final String REORG_METHOD_QUESTION = "3068";
    static final String REORG_METHOD_SPEED = "3069";
    static final String REORG_METHOD_SPEED_DESC = "3070";
    static final String REORG_METHOD_AVAIL = "3071";
    static final String REORG_METHOD_AVAIL_DESC = "3072";
    static final String REORG_METHOD_AVAIL_NOTE = "3073";

    static final String REORG_IMPACT_SUMMARY_TITLE = "3075";
    static final String REORG_IMPACT_SUMMARY_INTRO = "3076";
    static final String REORG_IMPACT_SUMMARY_LABEL = "3077";
    static final String REORG_JOB_SCRIPT_LABEL = "3078";
    static final String REORG_GENERATE_LABEL = "3079";
    /**
     * This key and the next fetch file names (ReorgImpactRpt.html, ReorgScript.html) rather than
     * sentences.
     */
    static final String REORG_IMPACT_RPT_NAME = "3080";
    static final String REORG_SCRIPT_NAME = "3081";

    static final String WIP_TITLE = "3085";
    static final String WIP_STEP1 = "3086";
    static final String WIP_CANCELING = "3087";
    static final String WIP_DONE = "3088";
    static final String WIP_FAILED = "3089";
    static final String WIP_USER_CANCEL = "3090";
    static final String WIP_FORCE_CANCEL = "3091";
    static final String WIP_CANCEL = "3092";
    static final String WIP_CLOSE = "3093";
    static final String WIP_SHOW = "3094";
    static final String WIP_HIDE = "3095";

    static final String REORG_SCHEDULE_TITLE = "3100";
    static final String REORG_SCHEDULE_INTRO = "3101";
    static final String REORG_SCHEDULE_JOB_DESC_TEXT = "3102";
    static final String REORG_SCHEDULE_NAME = "3103";
    static final String REORG_SCHEDULE_DESC = "3104";
    static final String REORG_SCHEDULE_JOB_SCHED_TEXT = "3105";
    static final String REORG_SCHEDULE_IMMEDIATELY = "3106";
    static final String REORG_SCHEDULE_LATER = "3107";
    static final String REORG_SCHEDULE_DATE = "3108";
    /**
     * This key and REORG_SCHEDULE_TIME_RES (3111) fetch date and time patterns, not labels, unlike
     * the keys around them.
     */
    static final String REORG_SCHEDULE_DATE_RES = "3109";
    static final String REORG_SCHEDULE_TIME = "3110";
    static final String REORG_SCHEDULE_TIME_RES = "3111";
    static final String REORG_SCHEDULE_ERR_JOBNAME = "3112";

    /**
     * Numbered 3113, after the error key 3112, although its text is a shorter form of
     * REORG_SCHEDULE_INTRO at 3101.
     */
    static final String ALTERNATIVE_SCHEDULE_INTRO = "3113";

    static final String CLUSTER_DISPLAY_NAME = "3120";
    static final String TABLE_DISPLAY_NAME = "3121";
    static final String TABLE_PARTITION_DISPLAY_NAME = "3122";
    static final String INDEX_DISPLAY_NAME = "3123";
    static final String INDEX_PARTITION_DISPLAY_NAME = "3124";
    static final String DEPENDENTS_DISPLAY_NAME = "3125";

    static final String REORG_SUM_TITLE = "3140";
    static final String REORG_SUM_GENERAL = "3141";
    static final String REORG_SUM_REORG_TYPE = "3142";
    static final String REORG_SUM_TBLSPC = "3143";
    static final String REORG_SUM_SCHEMA_OBJ = "3144";
    static final String REORG_SUM_MIGRATED = "3145";
    static final String REORG_SUM_METHOD = "3146";
    static final String REORG_SUM_SPEED = "3147";
    static final String REORG_SUM_AVAILABILITY = "3148";
    static final String REORG_SUM_DEST = "3149";
    static final String REORG_SUM_SCRATCH_TBLSPC = "3150";
    static final String REORG_SUM_CURRENT_TBLSPC = "3151";
    static final String REORG_SUM_JOB_INFO = "3152";
    static final String REORG_SUM_NAME = "3153";
    static final String REORG_SUM_DESC = "3154";
    static final String REORG_SUM_SCHEDULING = "3155";
    static final String REORG_SUM_SCHED_NOW = "3156";
    static final String REORG_SUM_SCHED_LATER = "3157";
    static final String REORG_SUM_DATE = "3158";
    static final String REORG_SUM_TIME = "3159";
    static final String REORG_SUM_SELECTED_OBJ = "3160";

    static final String REORG_PLAN_NAME = "3180";
    static final String REORG_PLAN_DESC = "3181";

    /**
     * Keys in the 5000s fetch warnings, questions and tips shown while the user moves through the
     * wizard. 5005 holds only the question "Do you want to continue?", separate from the error
     * texts at 5002 to 5004.
     */
    static final String REORG_OBJECT_SELECTION_NEEDED = "5000";
    static final String REORG_APPLY_CHANGES_QUESTION = "5001";
    static final String REORG_REPORTS_GENERATE_ERROR = "5002";
    static final String REORG_REPORTS_DETECTED_WARN = "5003";
    static final String REORG_REPORTS_DETECTED_ERROR = "5004";
    static final String REORG_REPORTS_GENERATE_ERROR_CONTINUE = "5005";
    static final String REORG_REPORTS_GENERATE_NEEDED = "5006";
    static final String REORG_REPORTS_GENERATE_WARNING = "5007";
    static final String REORG_NO_SCRATCH_TBLSPC_AVAILABLE = "5008";
    static final String REORG_RESIZE_WINDOW_INFO = "5009";
    static final String REORG_INSUFFICIENT_PRIV = "5010";
   
    /**
     * HELP_BOOK_NAME at 6002 fetches a short identifier rather than a sentence, and 6001 is
     * unassigned.
     */
    static final String HELP_BOOK_TITLE = "6000";
    static final String HELP_BOOK_NAME = "6002";

    /**
     * The 3190–3197 keys are listed after the 6000s but fall numerically between 3181 and 5000.
     * Each fetches a reworded variant of an earlier message, e.g. 3192 says "Impact Report and Job
     * Summary" where WIP_STEP1 (3086) says "Impact Summary and Job Script".
     */
    static final String UPDATED_REORG_METHOD_AVAIL_NOTE = "3190";
    static final String UPDATED_REORG_IMPACT_SUMMARY_INTRO = "3191";
    static final String UPDATED_WIP_STEP1 = "3192";
    static final String UPDATED_REORG_REPORTS_GENERATE_ERROR = "3193";
    static final String UPDATED_REORG_REPORTS_DETECTED_WARN = "3194";
    static final String UPDATED_REORG_REPORTS_DETECTED_ERROR = "3195";
    static final String UPDATED_REORG_REPORTS_GENERATE_NEEDED = "3196";
    static final String UPDATED_REORG_REPORTS_GENERATE_WARNING = "3197";
}
