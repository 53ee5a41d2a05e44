/*
 * Holds the English texts of the command-line tool as a ListResourceBundle, keyed by the string
 * IDs in VtzcliMsgID. Standard ResourceBundle.getBundle resolution makes this base class the
 * parent of the locale classes such as VtzcliMsg_de and VtzcliMsg_es. Any key a locale table lacks
 * is therefore answered from here, and this table is also used when no locale class matches. The
 * IDs fall into the ranges 0000 to 0015, 1001 to 1015 and 2001 to 2022, and the middle range holds
 * the usage lines.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The bundle contains locale-specific objects for the VtzcliPackage.
 */
public class VtzcliMsg extends ListResourceBundle
                       implements VtzcliMsgID
{
    /**
     * ListResourceBundle calls this to index the rows by key. The static array is returned
     * directly, so every call and every instance sees the same rows.
     */
    public Object[][] getContents()
    {
        return contents;
    }


    /**
     * Each row is {ID constant, text}, and rows need not follow ID order since lookup goes by key.
     * Keys are strings, so "0005" and "5" are different keys and the leading zeros must match the
     * constant. A {0} marks a slot for one argument that this class leaves for the caller to fill
     * in MessageFormat style. For example, "0005" formatted with baseline_1 would read "Baseline
     * baseline_1 does not exist in the repository." If texts pass through MessageFormat, a single
     * quote in a new text must be doubled. Usage lines start with tabs for indentation, and
     * USAGE_IDENTITY ends with two newlines, so a blank gap follows it when printed.
     */
    static final Object[][] contents =  {
        {VTZCLI_SUCCESS,                 "Success"},
        {VTZCLI_SYNTAX_ERROR,            "Command line syntax error."},
        {USAGE,                          "Usage: "},
        {USAGE_LOGIN,                    "\tocm login <identity>"},
        {USAGE_LOGOUT,                   "\tocm logout <identity>"},
        {USAGE_CAPTURE,                  "\tocm capture <flags> baseline-spec-name <identity>"},
        {USAGE_COMPARE,                  "\tocm compare <flags> comparison-spec-name <identity>"},
        {USAGE_GENERATE,                 "\tocm generate <flags> planName databaseName <identity>"},
        {USAGE_EXECUTE,                  "\tocm execute <flags> planName databaseName <options> <identity>"},
        {USAGE_EXEC_OPTION_D,            "\t\toptions: -d{forward|backward|cleanup}"},
        {USAGE_EXEC_OPTION_S,            "\t\t         -s{cleanup|exit}"},
        {USAGE_EXEC_OPTION_E,            "\t\t         -e{undo|exit}"},
        {USAGE_LOGGING_FLAG,             "\t\tflags:   -l"},
        {USAGE_IDENTITY,                 "\t\tidentity:-id{identity name}\n\n"},
        {USAGE_EXAMPLES1,                "\tExamples: ocm login -idFOOBAR"},
        {USAGE_EXAMPLES2,                "\t          ocm capture -l baseline_1 -idFOOBAR"},
        {VTZCLI_STATUS_SCRIPT_ALREADY_EXECUTING, "Script currently executing...aborting"},
        {VTZCLI_STATUS_SCRIPT_EXEC_ERROR,"Script execution error..."},
        {VTZCLI_STATUS_SCRIPT_CLEANUP_ERROR, "Error in cleanup execution"},
        {VTZCLI_STATUS_SCRIPT_UNDO_ERROR, "Error in undo execution"},
        {VTZCLI_STATUS_SCRIPT_CLEANUP_SUCCESS, "Cleanup successful"},
        {VTZCLI_STATUS_SCRIPT_UNDO_SUCCESS, "Undo successful"},
        {VTZCLI_STATUS_SCRIPT_EXECUTION_SUCCESS, "Script execution successful..."},
        {VTZCLI_STATUS_SCRIPT_EXECUTING_CLEANUP, "....executing cleanup"},
        {VTZCLI_STATUS_SCRIPT_EXECUTING_UNDO, "....executing undo"},
        {VTZCLI_STATUS_OMS_CREDENTIALS_NOLOGIN,    "Credentials failed to login to the Oracle Management Server"},
        {VTZCLI_STATUS_EXCEPTION_THROWN, "Exception: {0}"},
        {VTZCLI_STATUS_ERROR_REPORTED, "Error: {0}"},
        {VTZCLI_STATUS_EXECUTION_STATUS, "Execution exit status: {0}"},
        {VTZCLI_STATUS_EXECUTION_FAILED, "Execution failed"},
        {VTZCLI_STATUS_EXECUTION_SUCCEEDED, "Execution succeeded"},
        {VTZCLI_STATUS_PROCESS_EXIT_STATUS_ERROR, "Error getting exit status of running process."},
        {VTZCLI_STATUS_PROCESS_SAVE_STATUS_ERROR, "Error attempting to save the status."},
        {VTZCLI_STATUS_PROCESS_SAVE_STATUS_ERROR_R, "Error attempting to save the status: {0} "},
        {VTZCLI_STATUS_PROCESS_SAVE_IMMED_JOB_OUTPUT, "Error attempting to store IMMED job output."},
        {VTZCLI_STATUS_PROCESS_SAVE_DEST_NOT_INITTED, "The destination object was not sufficiently initialized"},
        {VTZCLI_CANNOT_FIND_BASELINE_ERROR, "Baseline {0} does not exist in the repository."},
        {VTZCLI_CANNOT_FIND_COMPARISON_ERROR, "Comparison {0} does not exist in the repository."},
        {VTZCLI_CANNOT_FIND_CHANGE_PLAN_ERROR, "Change plan {0} does not exist in the repository."},
        {VTZCLI_PROCESSING_ERROR,        "A processing error occurred."},
        {VTZCLI_NO_REPOSITORY_ERROR,     "Cannot find the specified repository."},
        {VTZCLI_STATUS_GENERATED_WITH_WARNINGS, "Generation completed with warnings."},
        {VTZCLI_STATUS_GENERATED_WITH_ERRORS,   "Generation completed with errors."},
        {VTZCLI_STATUS_GENERATION_FAILED,"Generation failed"},
        {VTZCLI_STATUS_GENERATION_SUCCEEDED, "Generation succeeded with no errors."},
        {VTZCLI_DESTINATION_EXCEPTION,    "A problem occurred with the specified target database, {0}."},
        {VTZCLI_DEST_NO_PREF_CREDS,       "Preferred credentials are not defined for the target database, {0}."},
        {VTZCLI_OPERATION_SUCCESSFUL, "Operation ({0}) completed successfully."},
        {VTZCLI_STATUS_OMS_NOT_LOGGED_ON, "No management server login credentials have been set!  > ocm login username/password@management_server_node"},
        {VTZCLI_TITLE, "Oracle Change Manager - CLI"},
        {VTZCLI_IDENTITY_NOT_FOUND, "Identity {0} not found..."},
    };
}
