/*
 * Declares the lookup keys for the VisMsg text table as string constants, which VisMsg implements
 * to name its rows. The numbering runs in blocks: 0 to 39 for five events of eight keys each, 40
 * to 51 for login and navigation labels, then 60 to 69 and 70 to 83 for two information pages. Two
 * folder keys take descriptive strings instead of numbers. A value only has to be unique among
 * VisMsg keys; reusing one would make two constants share one row.
 */
package oracle.sysman.resources;

public interface VisMsgID
{
    // SAP message keys
    static final String facility = "Vis";

    /**
     * Event block layout: key = 8 × event index + slot. Slot 0 is the display name, 1 the
     * description, 2 the instance, 3 and 4 the critical and warning thresholds, 5 and 6 the alert
     * and warning results, and 7 the occurrence count.
     */
    static final String ROLL_AREA_FULL_EVENT_DISPNAME ="0";
    static final String ROLL_AREA_FULL_EVENT_DESC ="1";
    static final String ROLL_AREA_FULL_EVENT_INSTANCE ="2";
    static final String ROLL_AREA_FULL_EVENT_ALERT_THRESHOLD ="3";
    static final String ROLL_AREA_FULL_EVENT_WARNING_THRESHOLD ="4";

    static final String ROLL_AREA_FULL_EVENT_ALERT_RESULT ="5";
    static final String ROLL_AREA_FULL_EVENT_WARNING_RESULT ="6";
    static final String ROLL_AREA_FULL_EVENT_NUM_OCCURENCES ="7";

    static final String PAGE_AREA_FULL_EVENT_DISPNAME ="8";
    static final String PAGE_AREA_FULL_EVENT_DESC ="9";
    static final String PAGE_AREA_FULL_EVENT_INSTANCE ="10";
    static final String PAGE_AREA_FULL_EVENT_ALERT_THRESHOLD ="11";
    static final String PAGE_AREA_FULL_EVENT_WARNING_THRESHOLD ="12";

    static final String PAGE_AREA_FULL_EVENT_ALERT_RESULT ="13";
    static final String PAGE_AREA_FULL_EVENT_WARNING_RESULT ="14";
    static final String PAGE_AREA_FULL_EVENT_NUM_OCCURENCES ="15";

    static final String EXTENDED_MEMORY_EVENT_DISPNAME ="16";
    static final String EXTENDED_MEMORY_EVENT_DESC ="17";
    static final String EXTENDED_MEMORY_EVENT_INSTANCE ="18";
    static final String EXTENDED_MEMORY_EVENT_ALERT_THRESHOLD ="19";
    static final String EXTENDED_MEMORY_EVENT_WARNING_THRESHOLD ="20";

    static final String EXTENDED_MEMORY_EVENT_ALERT_RESULT ="21";
    static final String EXTENDED_MEMORY_EVENT_WARNING_RESULT ="22";
    static final String EXTENDED_MEMORY_EVENT_NUM_OCCURENCES ="23";

    /**
     * Event index 3: BUFFER_QUALITY_EVENT_WARNING_RESULT is slot 6, giving 8 × 3 + 6 = 30.
     */
    static final String BUFFER_QUALITY_EVENT_DISPNAME ="24";
    static final String BUFFER_QUALITY_EVENT_DESC ="25";
    static final String BUFFER_QUALITY_EVENT_INSTANCE ="26";
    static final String BUFFER_QUALITY_EVENT_ALERT_THRESHOLD ="27";
    static final String BUFFER_QUALITY_EVENT_WARNING_THRESHOLD ="28";
    static final String BUFFER_QUALITY_EVENT_ALERT_RESULT ="29";
    static final String BUFFER_QUALITY_EVENT_WARNING_RESULT ="30";
    static final String BUFFER_QUALITY_EVENT_NUM_OCCURENCES ="31";

    /**
     * The last event block, index 4, ends at 8 × 4 + 7 = 39; a sixth event would start at 40,
     * which the labels below already use.
     */
    static final String BAD_RESPONSE_TIME_EVENT_DISPNAME ="32";
    static final String BAD_RESPONSE_TIME_EVENT_DESC ="33";
    static final String BAD_RESPONSE_TIME_EVENT_INSTANCE ="34";
    static final String BAD_RESPONSE_TIME_EVENT_ALERT_THRESHOLD ="35";
    static final String BAD_RESPONSE_TIME_EVENT_WARNING_THRESHOLD ="36";
    static final String BAD_RESPONSE_TIME_EVENT_ALERT_RESULT ="37";
    static final String BAD_RESPONSE_TIME_EVENT_WARNING_RESULT ="38";
    static final String BAD_RESPONSE_TIME_EVENT_NUM_OCCURENCES ="39";

    /**
     * Login field labels. The numbering passes from 44 to 46, and no constant holds 45.
     */
    static final String USERNAME_LABEL = "40";
    static final String PASSWORD_LABEL = "41";
    static final String CONFIRM_PASSWORD_LABEL = "42";
    static final String CLIENT_LABEL = "43";
    static final String SERVICE_LABEL = "44";
    
    static final String SAP_SYSTEM = "46";
    static final String SAP_SYSTEMS = "47";
    /**
     * CONFIRM_PASS_VALIDATION has the same English text as CONFIRM_PASSWORD_LABEL but its own key,
     * so each can be worded separately in a locale table.
     */
    static final String CONFIRM_PASS_VALIDATION = "48";
    /**
     * ListResourceBundle accepts any String key, and no numeric constant here takes 49 or 50.
     */
    static final String FOLDER_NAME_SAP_PERFORMANCE = "folder_oracle_VIS_performance";
    static final String FOLDER_NAME_SAP_MEMORY = "folder_oracle_VIS_memory";
    static final String SAP_PACK_NAME = "51";

    // labels used in sap - physical system summary page:
    public static final String SAP_PS_AGENT_VERSION = "60";
    /**
     * Physical system summary keys start at 60 with SAP_PS_AGENT_VERSION just above; no constant
     * takes 52 to 59.
     */
    public static final String SAP_PS_OS_INFO = "61";
    public static final String SAP_PS_OS_NAME = "62";
    public static final String SAP_PS_OS_VERSION = "63";
    public static final String SAP_PS_OS_ERROR = "64";
    
    public static final String SAP_PS_AGENT_DOWN = "65";
    public static final String SAP_PS_AGENT_UP = "66";
    
    public static final String SAP_PS_AGENT_VERSION_ERROR = "67";
    public static final String SAP_PS_OS_ERROR_NODE = "68";

    public static final String DETAILS_BUTTON_LBL_TITLE = "69";

    // labels used in SAP system page
    public static final String SAP_PS_INFO_LABEL = "70";
    /**
     * System information page keys start at 70 with SAP_PS_INFO_LABEL just above and run without
     * gaps to 83.
     */
    public static final String SAP_PAGE_LABEL = "71";
    public static final String NO_SAP_INFO = "72";
    public static final String SAP_INFO_LABEL = "73";
    public static final String SAP_INFO_ACCESS_IN_PROGRESS = "74";
    public static final String SAP_CONNECT_ERROR = "75";
    public static final String SAP_OLD_VERSION = "76";
    public static final String SAP_WRONG_CREDENTIALS = "77";
    public static final String SAP_AGENT_DOWN = "78";
    public static final String SAP_SYSTEM_DOWN_LONG = "79";
    /**
     * Its VisMsg text ends in two newlines, so text appended after it starts below a blank line.
     */
    public static final String SAP_MSG_PREFIX = "80";
    public static final String UPDATE_CRED_BUTTON_LBL_TITLE = "81";
    public static final String SAP_R3_RELEASE = "82";
    public static final String SAP_DB_RELEASE = "83";
}
