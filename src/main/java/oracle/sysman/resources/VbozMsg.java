/*
 * Supplies the default message table for the Vboz resource family: a ListResourceBundle whose rows
 * pair the string keys declared in VbozMsgID with English text. ResourceBundle.getBundle with the
 * base name oracle.sysman.resources.VbozMsg ends up here when no locale-specific class answers. It
 * is also the parent of VbozMsg_de and VbozMsg_es, so a key their tables lack is looked up here
 * next. A caller passes a key such as VbozMsgID.PLAN_NOT_FOUND, whose value is "5005", and gets
 * the matching string back. Texts containing {0}, {1} or {2} leave slots for arguments the caller
 * fills in.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implements VbozMsgID only so the key constants can be written unqualified in the table below;
 * the interface adds no methods. Under the default getBundle rules, a locale with no matching
 * class tries the JVM default locale's classes before this one. For example, a French request on a
 * JVM whose default locale is German gets VbozMsg_de text, not English.
 */
public class VbozMsg extends ListResourceBundle implements VbozMsgID {
    
    /**
     * ListResourceBundle calls this when it first needs a key and builds its own lookup map from
     * the rows. A row whose key or text is null makes that build throw NullPointerException, and a
     * later row with a repeated key replaces an earlier one.
     */
    public Object[][] getContents() {
        // Hands back the shared static array itself; lookup goes through the map built from it, so
        // row order affects only readability.
        return contents;
    }
    
    /**
     * Each row is {key, text}: the key is a VbozMsgID constant whose numeric string value is what
     * lookup matches, and the text is what getString returns. Rows follow the same numbered groups
     * as VbozMsgID. Placeholders keep the same indexes as in the translations;
     * DIRECTIVE_REMOVE_WARNING, for example, has {0}{1} before a quoted {2} in every language
     * file, so one call site can format any of them. PLAN_DATETIME_FORMAT holds a pattern in
     * Oracle SQL format-model style (DD, MON, YYYY, HH24, MI, SS) rather than prose, and has the
     * same value in the German and Spanish tables.
     */
    static final Object[][] contents = {
          // Queries on Schemas and Object types
          { SSPEC_OBJECTTYPES, "Object Types:"},  
          { SSPEC_SCHEMAS, "Schemas:"},    

          // Baseline Menu Items
          { MENU_LATEST, "Latest"},
          { MENU_SECONDLATEST, "2ndLatest"},        
          { BASE_CAPTURE, " Capture the following: "},
           
          // Destinations
          { DEST_ENTER_VALID_DEST, "Please specify a valid destination."},
          { DEST_REMOVE_WARNING, "Are you sure you want to remove Destination \"{0}\"?"},
          { DEST_ALREADY_EXISTS, "This plan already contains Destination \"{0}\"."},
          { DEST_TRANS_STARTED, "Translation Started..." },
          { DEST_TRANS_ERROR_AT, "Translation error at "},
          { DEST_SCRIPT_COPY_DATA, "Copy data: " },
          { DEST_NO_EDITED_SCRIPT, "Edited script not found for Destination \"{0}\"." },
          { DEST_NO_FLAGS_FOUND, "Flags not found for Destination \"{0}\"." },

          // messages for destination Transaction
          { DEST_TXN_NO_SCRIPT, "No script generated." },
          { DEST_TXN_GEN_SCRIPT, "Generating script" },
          { DEST_TXN_GEN_FAILED, "Script generation failed." },
          { DEST_EXE_JOB_SUBMITTED, "Job submitted." },
          { DEST_EXE_EXECUTING, "Executing" },
          { DEST_EXE_REVERTING, "Reverting changes" },
          { DEST_EXE_SUCCEEDED, "Execution succeeded." },
          { DEST_EXE_FAILED, "Execution failed." },
          { DEST_EXE_ACCEPTED, "Changes made permanent." },
          { DEST_EXE_ABANDONED, "Changes abandoned." },
          
          // messages for translation View
          { DEST_TXN_SCRIPT_GEN_NOERR, "Script generated: no errors" },
          { DEST_TXN_SCRIPT_GEN_WARN, "Script generated: warnings" },
          { DEST_TXN_SCRIPT_GEN_ERR, "Script generated: errors" },

          // Directives
          { DIRECTIVE_REMOVE_WARNING, "Are you sure you want to remove the directive for {0}{1}\"{2}\"?" },

          // Exemplars
          { EXEMPLAR_REMOVE_WARNING, "Are you sure you want to remove the exemplar for {0}{1}\"{2}\"?" },

          // Plans
          { PLAN_EXISTS, "There is already a plan named \"{0}\".\nPlease select a different name.\nFor a full list of existing change plan names, see the contents of your plans folder in Change Manager navigator tree."},
          { PLAN_NAME_INVALID, "Please specify a valid plan name."},
          { PLAN_NAME_RESERVED, "Please specify a plan name that does not begin with \"{0}\"."},
          { PLAN_REMOVE_WARNING, "Are you sure you want to remove Plan \"{0}\"?"},
          { PLAN_DATETIME_FORMAT, "DD-MON-YYYY  HH24:MI:SS" },  
          { PLAN_NOT_FOUND, "Plan not found." },
      { BASELINE_REMOVE_WARNING, "Are you sure you want to remove Baseline \"{0}\"?"},
      { COMP_REMOVE_WARNING, "Are you sure you want to remove Comparison \"{0}\"?"},

          // Task Transactions
          { GENERATION, "Generation"},
          { DO_EXECUTE, "Execute"},
          { UNDO_EXECUTE, "Undo execution"},
          { KEEP_EXECUTE, "Keep execution"},
          { CAPTURE, "Capture"},
          { COMPARISON, "Comparison"},
          { FWD_EXECUTE_NOT_COMMIT, "Execution succeeded , \"Keep\" or \"Undo\" not performed"},
          { FAILED_EXECUTE,"Execution failed"},
          { TRANSLATION_NOT_STARTED, "Translation not started"},
          { TRANSLATION_UNDERWAY, "Translation underway"},
          { TRANSLATION_DONE_NOERR, "Translation succeeded"},
          { TRANSLATION_DONE_WARN, "Translation completed with warnings"},
          { TRANSLATION_DONE_ERR, "Translation completed with errors"},
          { TRANSLATION_FAILED, "Translation failed"},
          { JOB_SUBMITTED, "Job submitted"},
          { EXECUTING_FORWARD, "Executing"},
          { EXECUTING_BACKWARD, "Reverting execution"},
          { EXECUTION_SUCCEEDED, "Execution succeeded"},
          { EXECUTION_COMMITTED, "Execution committed"},
          { EXECUTION_ABANDONED, "Execution abandoned"},                                            
          { CAPTURE_NO_STATE, "Unknown capture state"},
          { CAPTURING, "Capturing"},
          { CAPTURE_INTERRUPTED,"Capture interrupted"},
          { CAPTURED,"Captured"},
          { CAPTURE_FAILED,"Capture failed"},
          { DIFF_NO_STATE, "Unknown comparison state"},
          { COMPARING, "Comparing"},
          { DIFF_INTERRUPTED,"Comparison interrupted"},
          { COMPARED,"Compared"},
          { DIFF_FAILED,"Comparison failed"},
          { INVALID_LAUNCH_ID,"Invalid Launch Id."},
          { STALE_TASK,"Stale"},
          { CANNOT_DELETE_LATEST_VERSION, "You cannot remove the latest version of the object here. If you remove the latest version using the Remove option on the Object menu in Change Manager, all versions of the object will be removed."  },
          { COMPARISON_EXISTS, "There is already a comparison named \"{0}\".\nPlease select a different name."},
          { COMPARISON_NAME_INVALID, "Please specify a comparison name."},
          { TASK_TARGET_IS_NULL, "\"Not applicable\""},

          // Script run related messages
          { SCRIPT_EXECUTE_ERR, "Error attempting to execute the script. " },
          { JOB_INTERRUPTED, "interrupted!" },
          { JOB_SUCCEEDED, "Script execution succeeded." },
          { JOB_EXIT_VALUE, "Exit Value:" },
          { JOB_FAILED, "Script execution failed." },
          { EXIT_STATUS_ERR, "Tried to get exit status of running process. " },
          { NO_JOB_OUTPUT_ERR, "Error attempting to get previous job output. " },
          { IMMED_JOB_OUT_ERR, "Error attempting to store IMMED job output." },
          { DEST_OBJ_INIT_ERR, "The destination object was not sufficiently initialized" },
          { INVALID_SOURCEDB, "Please specify a valid source database name" },
          { ORATCLSH_LAUNCH_ERROR, "Unable to execute the script, probably because Oracle Change Manager \nis not installed correctly or the application has ran out of memory." },
          
          // Error prefixes
          { SQL_ERROR,"SQL exception: "},
          { LOSTCONNECTION_ERROR,"Lost connection: "},
          { TXN_ERROR,"Transaction error: "},
          { TRANSLATE_ERROR,"Exception trying to translate: "},


};
} // VbozMsg
