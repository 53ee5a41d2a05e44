/*
 * Declares the message keys shared by the VbozMsg bundle classes; each is a constant holding a
 * distinct numeric string. Keys are grouped by thousands: 1000s for schema queries and baseline
 * menus, 2000s for destinations, 3000 for directives, 4000 for exemplars, 5000s for plans and
 * related removal prompts, and 6000s for task states, script runs and error prefixes. The bundles
 * implement this interface and put the constants first in each row, and callers pass the same
 * constants to getString. Because the values are compile-time constant strings, Java copies them
 * into every class that uses them, so changing a value means recompiling those classes as well.
 */
package oracle.sysman.resources;

/**
 * Interface fields are implicitly public, static and final, so the explicit modifiers below change
 * nothing. Key values must stay distinct: two constants sharing a value would share one bundle
 * row, and the later row in a table would replace the earlier one.
 */
public interface VbozMsgID {
    /**
     * Holds "Vboz", the same text that prefixes the bundle class names; it is not a message key,
     * and none of the content tables has a row for it.
     */
    public static final String facility = "Vboz";

    // Queries on Schemas and Object types
    public static final String SSPEC_OBJECTTYPES = "1000";
    public static final String SSPEC_SCHEMAS = "1001";

    // Baseline Menu
    public static final String MENU_LATEST = "1002";
    public static final String MENU_SECONDLATEST = "1003";
    public static final String BASE_CAPTURE = "1004";
  
    // Destinations
        public static final String DEST_ENTER_VALID_DEST = "2000";
        public static final String DEST_REMOVE_WARNING = "2001";
        public static final String DEST_ALREADY_EXISTS = "2002";
        public static final String DEST_TRANS_STARTED = "2003";     
        public static final String DEST_TRANS_ERROR_AT = "2004";
        public static final String DEST_SCRIPT_COPY_DATA = "2005";
        public static final String DEST_NO_EDITED_SCRIPT = "2006";
        public static final String DEST_NO_FLAGS_FOUND = "2007";
    // messages for destination Transaction
        public static final String DEST_TXN_NO_SCRIPT = "2008";
        public static final String DEST_TXN_GEN_SCRIPT = "2009";
        /**
         * Value "2010" is skipped; keys only need to be distinct, not contiguous, so the gap has
         * no effect on lookup.
         */
        public static final String DEST_TXN_GEN_FAILED = "2011";
        
        public static final String DEST_EXE_JOB_SUBMITTED = "2012";
        public static final String DEST_EXE_EXECUTING = "2013";
        public static final String DEST_EXE_REVERTING = "2014";
        public static final String DEST_EXE_SUCCEEDED = "2015";
        public static final String DEST_EXE_FAILED = "2016";
        public static final String DEST_EXE_ACCEPTED = "2017";
        public static final String DEST_EXE_ABANDONED = "2018";
        
    // messages for translation View
        public static final String DEST_TXN_SCRIPT_GEN_NOERR = "2019";
        public static final String DEST_TXN_SCRIPT_GEN_WARN = "2020";
        public static final String DEST_TXN_SCRIPT_GEN_ERR = "2021";
    
    // Directives
        public static final String DIRECTIVE_REMOVE_WARNING = "3000";
    
    // Exemplars
        public static final String EXEMPLAR_REMOVE_WARNING = "4000";
    
    // Plans
        public static final String PLAN_EXISTS = "5000";
        public static final String PLAN_NAME_INVALID = "5001";
        public static final String PLAN_NAME_RESERVED = "5002";
        public static final String PLAN_REMOVE_WARNING = "5003";
        /**
         * Keys a format pattern rather than display text, and every language table gives it the
         * same value.
         */
        public static final String PLAN_DATETIME_FORMAT = "5004";
        public static final String PLAN_NOT_FOUND = "5005";
        public static final String BASELINE_REMOVE_WARNING = "5006";
        public static final String COMP_REMOVE_WARNING = "5007";
    
    // Task Transactions
        public static final String GENERATION = "6000";
        public static final String DO_EXECUTE = "6001";
        public static final String UNDO_EXECUTE = "6002";
        public static final String KEEP_EXECUTE = "6003";
        public static final String CAPTURE = "6004";
        public static final String COMPARISON = "6005";
        public static final String FWD_EXECUTE_NOT_COMMIT = "6006";
        public static final String FAILED_EXECUTE = "6007";
        public static final String TRANSLATION_NOT_STARTED = "6008";
        public static final String TRANSLATION_UNDERWAY = "6009";
        public static final String TRANSLATION_DONE_NOERR = "6010";
        public static final String TRANSLATION_DONE_WARN = "6011";
        public static final String TRANSLATION_DONE_ERR = "6012";
        public static final String TRANSLATION_FAILED = "6013";
        public static final String JOB_SUBMITTED = "6014";
        public static final String EXECUTING_FORWARD = "6015";
        public static final String EXECUTING_BACKWARD = "6016";
        public static final String EXECUTION_SUCCEEDED = "6017";
        public static final String EXECUTION_COMMITTED = "6018";
        public static final String EXECUTION_ABANDONED = "6019";                                            
        public static final String CAPTURE_NO_STATE = "6020";
        public static final String CAPTURING = "6021";
        public static final String CAPTURE_INTERRUPTED = "6022";
        public static final String CAPTURED = "6023";
        public static final String CAPTURE_FAILED = "6024";
        public static final String DIFF_NO_STATE = "6025";
        public static final String COMPARING = "6026";
        public static final String DIFF_INTERRUPTED = "6027";
        public static final String COMPARED = "6028";
        public static final String DIFF_FAILED = "6029";
        public static final String INVALID_LAUNCH_ID = "6030";
        public static final String CANNOT_DELETE_LATEST_VERSION = "6031";
        public static final String COMPARISON_EXISTS = "6032";
        public static final String COMPARISON_NAME_INVALID = "6033";
        /**
         * Declared after 6033 with value 6034, and listed before CANNOT_DELETE_LATEST_VERSION in
         * the tables; order matters in neither place, because lookup is by value.
         */
        public static final String STALE_TASK = "6034";
        /**
         * Values 6035 and 6037 to 6069 are not assigned in this interface.
         */
        public static final String TASK_TARGET_IS_NULL = "6036";

    // Script run related messages
        public static final String SCRIPT_EXECUTE_ERR = "6070";
        public static final String JOB_INTERRUPTED = "6071";
        public static final String JOB_SUCCEEDED = "6072";
        public static final String JOB_EXIT_VALUE = "6073";
        public static final String JOB_FAILED = "6074";
        public static final String EXIT_STATUS_ERR = "6075";
        public static final String NO_JOB_OUTPUT_ERR = "6076";
        public static final String IMMED_JOB_OUT_ERR = "6077";
        public static final String DEST_OBJ_INIT_ERR = "6078";
        public static final String INVALID_SOURCEDB = "6079";
        public static final String ORATCLSH_LAUNCH_ERROR = "6080";
    // Error prefixes
        public static final String SQL_ERROR = "6081";
        public static final String LOSTCONNECTION_ERROR = "6082";      
        public static final String TXN_ERROR = "6083";      
        /**
         * The highest key here; a new key needs a value that no constant already holds, inside the
         * range its group uses.
         */
        public static final String TRANSLATE_ERROR = "6084";

}
