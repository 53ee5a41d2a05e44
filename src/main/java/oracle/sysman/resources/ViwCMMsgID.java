/*
 * Declares the message ids of the ViwCM facility as String constants, one for each user-visible
 * text: error and login messages, report titles and descriptions, column headings, view labels,
 * tooltips, state words and tuning advice. The interface holds no wording itself, since each value
 * is only a digit string that a ViwCMMsg resource bundle uses as its key. Every field is a
 * compile-time constant, so the compiler copies its value into each class that reads it, and
 * changing a value means recompiling every user. Ids are matched by value, so their order in this
 * file carries no meaning.
 */
package oracle.sysman.resources;

/** Resource message id constants for category ViwCM */
public interface ViwCMMsgID {
    /** facility name */
    static final String facility = "ViwCM";
    /**
     * Ids below 2000 are used only by this constant and LOGIN_INVALID_APPS_SCHEMA at 1001.
     */
    static final String UNEXPECTED_EXCEPTION = "1000";
    static final String LOGIN_INVALID_APPS_SCHEMA = "1001";
    /**
     * The 2000 range holds connection and file errors, and its four constants take 2000, 2001,
     * 2003 and 2004, with 2002 skipped.
     */
    static final String ERROR_CONNECTING = "2000";
    static final String LOST_CONNECTION = "2001";
    static final String FILE_NOT_FOUND = "2003";
    static final String LOGIN_NO_APPS_PATCH = "2004";
    /**
     * From 3000 on come ordinary interface texts; 3001 and 3010 are not assigned in this
     * interface, so SUBTYPE_CM_QUEUE starts at 3002 and SUBTYPE_CM_TUNING sits at 3011.
     */
    static final String APP_NAME = "3000";
    static final String SUBTYPE_CM_QUEUE = "3002";
    static final String SUBTYPE_CM_REQUEST = "3003";
    static final String SUBTYPE_CM_PROGRAM = "3004";
    static final String SUBTYPE_CM_ROOT = "3005";
    /**
     * Titles come in pairs: each constant that has a _DESC partner sits exactly one below it, as
     * 3006 and 3007 here, and every such pair in the interface follows this pattern.
     */
    static final String REP_CM_QUEUE_USAGE = "3006";
    static final String REP_CM_QUEUE_USAGE_DESC = "3007";
    static final String REP_CM_PROG_EXEC_SUMMARY = "3008";
    static final String REP_CM_PROG_EXEC_SUMMARY_DESC = "3009";
    static final String SUBTYPE_CM_TUNING = "3011";
    static final String REP_LABEL_TIME_PERIOD = "3012";
    static final String REP_LABEL_UTILIZATION = "3013";
    static final String REP_LABEL_CAPACITY = "3014";
    static final String DETAIL_OPTIONS_GROUP_PERIOD = "3015";
    static final String REP_CM_REQ_WAITING = "3016";
    static final String REP_CM_REQ_WAITING_DESC = "3017";
    static final String REP_TUNING_ADVISOR = "3018";
    static final String REP_TUNING_ADVISOR_DESC = "3019";
    static final String TUNING_OPTIONS_FILTER_HIGH_UTIL = "3020";
    static final String TUNING_OPTIONS_FILTER_LOW_UTIL = "3021";
    static final String TUNING_OPTIONS_FILTER_WAIT = "3022";
    static final String DETAIL_OPTIONS_GROUP_ITEMS = "3023";
    /**
     * These ids name words, not booleans: their values are the strings 3024 and 3025, so a test
     * against them compares keys rather than displayed text.
     */
    static final String YES = "3024";
    static final String NO = "3025";
    static final String TUNING_OPTIONS_FILTER_THRESHOLDS = "3026";
    static final String REP_TUNING_SUGGESTION = "3027";
    static final String REP_TUNING_SUGGESTION_DESC = "3028";
    static final String REP_LABEL_RUNNING_REQ = "3029";
    static final String REP_LABEL_WAITING_REQ = "3030";
    static final String REP_LABEL_DIAG_MESSAGE = "3031";
    static final String REP_LABEL_SUGGESTION = "3032";
    static final String REP_LABEL_REASON = "3033";
    static final String REP_CM_REQ_BACKUP_BY_TIME = "3034";
    static final String REP_CM_REQ_BACKUP_BY_TIME_DESC = "3035";
    static final String REP_LABEL_SUGGESTION_TAB = "3036";
    static final String STATUS_ANALYZING_DATA = "3037";
    /**
     * REP_COL_ ids name column headings and are spread across the range; this first run covers
     * 3038 to 3057 before DB_DATE_TIME_FORMAT breaks it.
     */
    static final String REP_COL_CM_NAME = "3038";
    static final String REP_COL_PROG_NAME = "3039";
    static final String REP_COL_TIMES_RUN = "3040";
    static final String REP_COL_QUEUE_ID = "3041";
    static final String REP_COL_REQ_AVE_DURATION = "3042";
    static final String REP_COL_REQ_MIN_DURATION = "3043";
    static final String REP_COL_REQ_MAX_DURATION = "3044";
    static final String REP_COL_REQ_TOT_DURATION = "3045";
    static final String REP_COL_CM_NODE_NAME = "3046";
    static final String REP_COL_CM_MANAGER_TYPE = "3047";
    static final String REP_COL_REQ_WAIT_LEN_MIN = "3048";
    static final String REP_COL_USER_NAME = "3049";
    static final String REP_COL_REQ_PRIORITY = "3050";
    static final String REP_COL_REQ_SINGLE_THREAD = "3051";
    static final String REP_COL_REQ_EARLIEST_START = "3052";
    static final String REP_COL_REQ_ACTUAL_START = "3053";
    static final String REP_COL_REQ_ACTUAL_COMPLETION = "3054";
    static final String REP_COL_REQ_REQUEST_ID = "3055";
    static final String REP_COL_REQ_CONSTRAINED = "3056";
    static final String REP_COL_RUN_ALONE = "3057";
    /**
     * Even the database date-time format is addressed by id, so its pattern comes from the bundle
     * like any other message, and a locale bundle can supply its own.
     */
    static final String DB_DATE_TIME_FORMAT = "3058";
    static final String REP_CM_UTILIZATION = "3059";
    static final String REP_CM_UTILIZATION_DESC = "3060";
    static final String REP_CM_REQ_RUNNING = "3061";
    static final String REP_CM_REQ_RUNNING_DESC = "3062";
    static final String REP_CM_REQ_LONG_RUNNING = "3063";
    static final String REP_CM_REQ_LONG_RUNNING_DESC = "3064";
    static final String REP_COL_REQ_DURATION_MIN = "3065";
    static final String REP_COL_REQ_ARGUMENTS = "3066";
    static final String REP_CM_PROG_WAIT_SUMMARY = "3067";
    static final String REP_CM_PROG_WAIT_SUMMARY_DESC = "3068";
    static final String REP_COL_REQ_AVE_WAIT = "3069";
    static final String REP_COL_REQ_MIN_WAIT = "3070";
    static final String REP_COL_REQ_MAX_WAIT = "3071";
    static final String REP_COL_REQ_TOT_WAIT = "3072";
    static final String WAIT_VIEW_LABEL_PROGRAM = "3073";
    static final String WAIT_VIEW_LABEL_DATA_DISPLAYED = "3074";
    static final String WAIT_VIEW_LABEL_THRESHOLD = "3075";
    static final String WAIT_VIEW_TOOLTIP_CHOOSE_PROGRAM = "3076";
    static final String WAIT_VIEW_TOOLTIP_CHOOSE_DATA_DISPLAYED = "3077";
    static final String WAIT_VIEW_TOOLTIP_SLIDER = "3078";
    static final String WAIT_VIEW_CHOICE_DISPLAY_MINUTES_WAITED = "3079";
    static final String WAIT_VIEW_CHOICE_DISPLAY_NUM_REQUESTS = "3080";
    static final String WAIT_VIEW_CHOICE_ALL_PROGRAMS = "3081";
    /**
     * The weekday ids run without a break from Monday at 3082 to Sunday at 3088, and the next
     * constant jumps to 3090.
     */
    static final String WEEKDAY_MONDAY = "3082";
    static final String WEEKDAY_TUESDAY = "3083";
    static final String WEEKDAY_WEDNESDAY = "3084";
    static final String WEEKDAY_THURSDAY = "3085";
    static final String WEEKDAY_FRIDAY = "3086";
    static final String WEEKDAY_SATURDAY = "3087";
    static final String WEEKDAY_SUNDAY = "3088";
    static final String UTIL_VIEW_LABEL_CONCURRENT_MANAGER = "3090";
    static final String UTIL_VIEW_CHOICE_PERCENT_UTIL = "3091";
    static final String UTIL_VIEW_CHOICE_FRACTIONAL_UTIL = "3092";
    static final String UTIL_VIEW_CHOICE_CM_CAPACITY = "3093";
    static final String UTIL_VIEW_CHOICE_REQUEST_RUNTIME = "3094";
    static final String UTIL_VIEW_CHOICE_NUM_REQUESTS = "3095";
    static final String UTIL_VIEW_CHOICE_REQUEST_TO_CAPACITY = "3096";
    static final String UTIL_VIEW_TOOLTIP_CHOOSE_DATA_DISPLAYED = "3097";
    static final String UTIL_VIEW_TOOLTIP_SLIDER = "3098";
    static final String UTIL_VIEW_TOOLTIP_CHOOSE_QUEUE = "3099";
    static final String UTIL_VIEW_CHOICE_ALL_QUEUES = "3100";
    /**
     * The DETAIL_OPTIONS_ ids from 3101 to 3108 are contiguous, but the same prefix also appears
     * at 3015, 3023, 3118, 3119, 3122 to 3125, 3129 and 3150 to 3154, so the family is not one
     * block.
     */
    static final String DETAIL_OPTIONS_PREV_WEEK = "3101";
    static final String DETAIL_OPTIONS_PREV_4WEEKS = "3102";
    static final String DETAIL_OPTIONS_WEEK_STARTING = "3103";
    static final String DETAIL_OPTIONS_SPECIFY_PERIOD = "3104";
    static final String DETAIL_OPTIONS_DATE_START = "3105";
    static final String DETAIL_OPTIONS_DATE_END = "3106";
    static final String DETAIL_OPTIONS_FILTER_REQUESTS = "3107";
    static final String DETAIL_OPTIONS_FILTER_MIN_DURATION = "3108";
    /**
     * The value 3109 also appears as a key in the ViwMsg table, where it maps to the text Cancel;
     * ids are unique only within one facility, so a key has meaning only together with the bundle
     * it is looked up in.
     */
    static final String REP_COL_RESUBMIT_INTERVAL = "3109";
    static final String REP_COL_RESUBMIT_INT_UNIT = "3110";
    static final String REP_COL_RESUBMIT_INT_TYPE = "3111";
    static final String REP_COL_RESUBMIT_TIME = "3112";
    static final String REP_COL_RESUBMIT_END_DATE = "3113";
    static final String REP_COL_DURATION_HOUR = "3114";
    static final String REP_COL_DESCRIPTION = "3115";
    /**
     * 3116 and 3117 are not assigned here, so the sequence resumes at 3118.
     */
    static final String DETAIL_OPTIONS_FILTER_MIN_WAIT = "3118";
    static final String DETAIL_OPTIONS_FILTER_MAX_WAIT = "3119";
    static final String REP_COL_STATUS = "3120";
    static final String REP_COL_APP_NAME = "3121";
    static final String DETAIL_OPTIONS_GROUP_APP = "3122";
    static final String DETAIL_OPTIONS_FILTER_PROGRAM = "3123";
    static final String DETAIL_OPTIONS_FILTER_APPLICATION = "3124";
    static final String DETAIL_OPTIONS_CHOICE_ALL_APPLICATIONS = "3125";
    static final String REP_CM_REQ_SHORT_WAITERS = "3126";
    static final String REP_CM_REQ_SHORT_WAITERS_DESC = "3127";
    static final String REP_COL_PHASE = "3128";
    static final String DETAIL_OPTIONS_FILTER_MAX_RUN = "3129";
    static final String REP_DRILL_FROM = "3130";
    static final String REP_REQUESTS = "3131";
    static final String REP_PERIODS = "3132";
    static final String LOGIN_WINDOW_TITLE = "3133";
    static final String LOGIN_WINDOW_INSTRUCTION = "3134";
    static final String STATUS_REQUESTS_THAT_WAITED = "3135";
    static final String RETRIEVING_REQUEST_DETAILS = "3136";
    static final String STATUS_CALCULATE_WAIT = "3137";
    static final String RETRIEVING_REQ_NOTIFICATION = "3138";
    static final String STATUS_RETRIEVING_QUEUES = "3139";
    static final String STATUS_RETRIEVING_QUEUE_CAPACITY = "3140";
    static final String STATUS_RETRIEVING_QUEUE_UTILIZATION = "3141";
    static final String RETRIEVING_REQ_PRINT = "3142";
    static final String REP_COL_REQ_REQUEST_LIMIT = "3143";
    static final String ABOUT_BOX_TITLE = "3144";
    static final String UTIL_VIEW_LABEL_THRESHOLD = "3148";
    static final String HELPBOOK_TITLE = "3149";
    static final String DETAIL_OPTIONS_PERIOD_MINUTES = "3150";
    static final String DETAIL_OPTIONS_PERIOD_HOURS = "3151";
    static final String DETAIL_OPTIONS_PERIOD_DAYS = "3152";
    static final String DETAIL_OPTIONS_PERIOD_WEEKS = "3153";
    static final String DETAIL_OPTIONS_PERIOD_NONE = "3154";
    /**
     * 3155 to 3157 are not assigned, so the request summary pair starts at 3158.
     */
    static final String REP_CM_REQ_SUMMARY = "3158";
    static final String REP_CM_REQ_SUMMARY_DESC = "3159";
    static final String REP_COL_REQ_MONTH_YEAR = "3160";
    static final String REP_COL_REQ_NUM_REQUESTS = "3161";
    static final String REP_COL_REQ_LANGUAGE = "3162";
    static final String REP_COL_REQ_SUBMITTED = "3163";
    static final String REP_COL_REQ_REQUESTED_START = "3164";
    static final String REP_COL_REQ_COMPLETION_TEXT = "3165";
    static final String REP_CM_REQ_DETAILS = "3166";
    static final String REP_CM_REQ_DETAILS_DESC = "3167";
    /**
     * The state words fill the unbroken block 3168 to 3186, from COMPLETED first to TERMINATED
     * last.
     */
    static final String COMPLETED = "3168";
    static final String INACTIVE = "3169";
    static final String PENDING = "3170";
    static final String RUNNING = "3171";
    static final String WAITING = "3172";
    static final String RESUMING = "3173";
    static final String NORMAL = "3174";
    static final String CANCELLED = "3175";
    static final String ERROR = "3176";
    static final String SCHEDULED = "3177";
    static final String WARNING = "3178";
    static final String ONHOLD = "3179";
    static final String NOMANAGER = "3180";
    static final String STANDBY = "3181";
    static final String SUSPENDED = "3182";
    static final String TERMINATING = "3183";
    static final String DISABLED = "3184";
    static final String PAUSED = "3185";
    static final String TERMINATED = "3186";
    static final String REP_COL_PRINTSTYLE = "3187";
    static final String REP_COL_REQ_COPIES = "3188";
    static final String REP_LABEL_REPEATING_REQ = "3189";
    static final String REP_COL_APPLICATION_ID = "3190";
    static final String REP_COL_REQ_NOTIFY = "3191";
    static final String REP_COL_REQ_PRINTER = "3192";
    static final String REP_COL_REQ_NAME = "3193";
    static final String REP_COL_REQ_REQUESTOR = "3194";
    static final String REP_COL_REQ_COMPLETED = "3195";
    static final String REP_COL_REQ_SCHEDULE = "3196";
    static final String LABEL_DATE = "3197";
    static final String REQDET_TAB_GENERAL = "3198";
    static final String REQDET_TAB_SCHEDULE = "3199";
    static final String REQDET_TAB_COMPLETION = "3200";
    static final String DEFAULT_REQDETAILS_FILENAME = "3201";
    static final String ABOUT_MENU = "3202";
    /**
     * Tuning texts come in parallel triples ordered none capacity, high utilization, low
     * utilization: DESC at 3203 to 3205 and DIAG at 3206 to 3208, so the same offset from each
     * block start picks the same case, as 3204 and 3207 for high utilization.
     */
    static final String TUNING_DESC_NONE_CAPACITY = "3203";
    static final String TUNING_DESC_HIGH_UTILIZATION = "3204";
    static final String TUNING_DESC_LOW_UTILIZATION = "3205";
    static final String TUNING_DIAG_NONE_CAPACITY = "3206";
    static final String TUNING_DIAG_HIGH_UTILIZATION = "3207";
    static final String TUNING_DIAG_LOW_UTILIZATION = "3208";
    /**
     * Every REASON_ id has a _0 variant one higher, but among the SUGGEST_ ids only
     * SUGGEST_ADD_CMANAGER has one; the other three have no _0 partner.
     */
    static final String SUGGEST_ADD_CMANAGER = "3209";
    static final String SUGGEST_ADD_CMANAGER_0 = "3210";
    static final String SUGGEST_REBALANCE_RESOURCES = "3211";
    static final String SUGGEST_REPEATING_REQ = "3212";
    static final String SUGGEST_NON_REPEATING_REQ = "3213";
    static final String REASON_ADD_CMANAGER = "3214";
    static final String REASON_ADD_CMANAGER_0 = "3215";
    static final String REASON_REBALANCE_RESOURCES = "3216";
    static final String REASON_REBALANCE_RESOURCES_0 = "3217";
    static final String REASON_REPEATING_REQ = "3218";
    static final String REASON_REPEATING_REQ_0 = "3219";
    static final String REASON_NON_REPEATING_REQ = "3220";
    static final String REASON_NON_REPEATING_REQ_0 = "3221";
    /**
     * 3222 is not assigned, so the legend and problem labels start at 3223.
     */
    static final String LABEL_LEGEND = "3223";
    static final String LABEL_HIGH_UTIL_MANY_WAITING = "3224";
    static final String LABEL_LOW_UTIL_MANY_WAITING = "3225";
    static final String LABEL_NONE_CAP_MANY_WAITING = "3226";
    static final String LABEL_NO_PROBLEM_FOUND = "3227";
    static final String LABEL_PROBLEM_OVERVIEW = "3228";
    static final String TOOLTIP_PROBLEM_OVERVIEW = "3229";
    static final String TOOLTIP_CONCURRENT_MANAGER = "3230";
    static final String LABEL_INCREASE_CAPACITY = "3231";
    static final String LABEL_REBALANCE_RESOURCES = "3232";
    static final String LABEL_RESCHEDULE_REQUESTS = "3233";
    static final String LABEL_NONREPEAT_PROGRAMS = "3234";
    static final String TOOLTIP_HIGH_UTIL_THRESHOLD = "3235";
    static final String TOOLTIP_LOW_TUIL_THRESHOLD = "3236";
    static final String TOOLTIP_WAIT_THRESHOLD = "3237";
    static final String TOOLTIP_TUNING_ADVISOR_THRESHOLD = "3238";
    /**
     * The COL_ ids at 3239 to 3242 repeat the order of the LABEL_ ids at 3224 to 3227, and the
     * TIP_COLUMN_ ids at 3247 to 3250 follow it again: high utilization, low utilization, no
     * capacity, no problem.
     */
    static final String COL_HIGH_UTIL_MANY_WAITING = "3239";
    static final String COL_LOW_UTIL_MANY_WAITING = "3240";
    static final String COL_NONE_CAP_MANY_WAITING = "3241";
    static final String COL_NO_PROBLEM_FOUND = "3242";
    static final String MEANING_PROBLEM_OVERVIEW = "3243";
    static final String TITLE_APPS_CONNECT_INFO = "3244";
    static final String ORACLE_APPLICATIONS = "3245";
    static final String NO_CM_DISCOVERED = "3246";
    static final String TIP_COLUMN_HIGH_UTIL = "3247";
    static final String TIP_COLUMN_LOW_UTIL = "3248";
    static final String TIP_COLUMN_NO_CAPACITY = "3249";
    static final String TIP_COLUMN_NO_PROBLEMS = "3250";
    /**
     * CONNECTING_TO and DISCONNECTING take 3501 and 3502 yet are declared before 3251 and 3252;
     * lookups go by value, so where they are placed has no effect.
     */
    static final String CONNECTING_TO = "3501";
    static final String DISCONNECTING = "3502";
    /**
     * These last two ids continue the 3000 block directly after TIP_COLUMN_NO_PROBLEMS at 3250.
     */
    static final String LABEL_CONNECT_APPS = "3251";
    static final String LABEL_INFO_LIVE_APPS = "3252";
}
