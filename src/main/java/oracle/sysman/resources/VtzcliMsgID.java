package oracle.sysman.resources;

/**
 * The bundle contains locale-specific objects for the VtzcliPackage.
 */
public interface VtzcliMsgID
{
    /**
     * ID for the facility for accessing the resource.
     */
    public static final String facility                       = "Vtzcli";

    /**
     * ID for normal processing, no error
     */
    public static final String VTZCLI_SUCCESS                 = "0000";

    /**
     * ID for usage is displayed if cmd line syntax error
     */
    public static final String VTZCLI_SYNTAX_ERROR            = "0001";

    /**
     * ID for cannot find the repository in the system to use.
     */

    public static final String VTZCLI_NO_REPOSITORY_ERROR           = "0002",
                               VTZCLI_STATUS_OMS_CREDENTIALS_NOLOGIN = "0003",
                               VTZCLI_PROCESSING_ERROR              = "0004",
                               VTZCLI_CANNOT_FIND_BASELINE_ERROR    = "0005",
                               VTZCLI_CANNOT_FIND_COMPARISON_ERROR  = "0006",
                               VTZCLI_CANNOT_FIND_CHANGE_PLAN_ERROR = "0007",
                               VTZCLI_STATUS_SCRIPT_ALREADY_EXECUTING = "0008",
                               VTZCLI_STATUS_EXECUTION_FAILED = "0009",
                               VTZCLI_STATUS_GENERATED_WITH_WARNINGS = "0010",
                               VTZCLI_STATUS_GENERATED_WITH_ERRORS   = "0011",
                               VTZCLI_STATUS_GENERATION_FAILED = "0012",
                               VTZCLI_DESTINATION_EXCEPTION   = "0013",
                               VTZCLI_DEST_NO_PREF_CREDS      = "0014",
                               VTZCLI_STATUS_OMS_NOT_LOGGED_ON = "0015";

    /**
     * ID for usage is displayed if cmd line syntax error
     */
    public static final String USAGE                          = "1001";

    /**
     * ID for usage logging in is displayed if cmd line syntax error
     */
    public static final String USAGE_LOGIN                    = "1002";

    /**
     * ID for usage logging out is displayed if cmd line syntax error
     */
    public static final String USAGE_LOGOUT                   = "1003";

    /**
     * ID for usage capture cmd is displayed if cmd line syntax error
     */
    public static final String USAGE_CAPTURE                  = "1004";

    /**
     * ID for usage compare cmd is displayed if cmd line syntax error
     */
    public static final String USAGE_COMPARE                  = "1005";

    /**
     * ID for usage generation cmd is displayed if cmd line syntax error
     */
    public static final String USAGE_GENERATE                 = "1006";

    /**
     * ID for usage execute cmd is displayed if cmd line syntax error
     */
    public static final String USAGE_EXECUTE                  = "1007";

    /**
     * Text for the -d execute option. The IDs from here to USAGE_IDENTITY continue the 1001-series
     * numbering that the commented usage lines start.
     */
    public static final String USAGE_EXEC_OPTION_D            = "1008";

    /**
     * Text for the -s execute option line of the usage block.
     */
    public static final String USAGE_EXEC_OPTION_S            = "1009";

    /**
     * Text for the -e execute option line of the usage block.
     */
    public static final String USAGE_EXEC_OPTION_E            = "1010";

    /**
     * Text for the -l logging flag line of the usage block.
     */
    public static final String USAGE_LOGGING_FLAG             = "1011";

    /**
     * No row for this ID exists in the VtzcliMsg, VtzcliMsg_de or VtzcliMsg_es tables.
     */
    public static final String USAGE_LOGIN_SA                 = "1012";

    /**
     * Example 1
     */

    public static final String USAGE_EXAMPLES1                = "1013";

    /**
     * Example2
     */

    public static final String USAGE_EXAMPLES2                = "1014";

    /**
     * The ID is 1015, numbered after the example lines, but the tables list this row before the
     * examples. Row order does not matter to a bundle lookup.
     */
    public static final String USAGE_IDENTITY                 = "1015";


    /**
     * The 2000-series IDs are status and result messages. The shown values skip 2013. Every value
     * must stay unique across the whole interface, because the bundles key their rows by the
     * string value, not by the constant name.
     */
    public static final String VTZCLI_STATUS_PROCESS_SAVE_STATUS_ERROR_R = "2001";
    /**
     * Several constants are declared in one statement. Each is still public static final, like the
     * single-line constants.
     */
    public static final String VTZCLI_STATUS_SCRIPT_EXEC_ERROR = "2002", VTZCLI_STATUS_SCRIPT_CLEANUP_ERROR = "2003",
                               VTZCLI_STATUS_SCRIPT_UNDO_ERROR = "2004", VTZCLI_STATUS_SCRIPT_CLEANUP_SUCCESS = "2005",
                               VTZCLI_STATUS_SCRIPT_UNDO_SUCCESS = "2006", VTZCLI_STATUS_SCRIPT_EXECUTION_SUCCESS = "2007", 
                               VTZCLI_STATUS_SCRIPT_EXECUTING_CLEANUP = "2008", VTZCLI_STATUS_SCRIPT_EXECUTING_UNDO = "2009", 
                               VTZCLI_STATUS_PROCESS_SAVE_IMMED_JOB_OUTPUT = "2010", VTZCLI_STATUS_EXCEPTION_THROWN = "2011",
                               VTZCLI_STATUS_ERROR_REPORTED = "2012", VTZCLI_STATUS_EXECUTION_STATUS = "2014", 
                               VTZCLI_STATUS_PROCESS_SAVE_DEST_NOT_INITTED = "2015", VTZCLI_STATUS_EXECUTION_SUCCEEDED = "2016";

    /**
     * These values continue the 2000 series after 2016.
     */
    public static final String VTZCLI_STATUS_PROCESS_EXIT_STATUS_ERROR = "2017", VTZCLI_STATUS_PROCESS_SAVE_STATUS_ERROR = "2018",
                               VTZCLI_STATUS_GENERATION_SUCCEEDED = "2019";
    
    /**
     * Its text takes the operation name as {0}.
     */
    public static final String VTZCLI_OPERATION_SUCCESSFUL = "2020";

    /**
     * The title text is identical in the English, German and Spanish tables.
     */
    public static final String VTZCLI_TITLE = "2021";

    /**
     * Its text takes the identity name as {0}.
     */
    public static final String VTZCLI_IDENTITY_NOT_FOUND = "2022";

}
