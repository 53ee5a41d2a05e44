/*
 * Writes a generated script as numbered database rows through one prepared statement. Each row
 * carries the deployment id, a line number, a step number, a line type, a phase and the text.
 * startSaveScript must run first: it binds the session, prepares the statement and writes two
 * SETUP lines that set a random script id and the plan id. The putStep overloads add a step by
 * raising the step counter and writing its comments, then its proceed body, then its revert body;
 * putHandlerStep and addHandlerEntry write handler lines and SETUP mappings. Every row shares the
 * running counter m_setupLineNo, so line numbers follow call order across all phases, and
 * finishSaveScript optionally adds an ERROR line and closes the statement.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Random;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxx.UnicodeByteInputStream;

public class VbztScript {

    /**
     * Suffix that marks deferred line types; SQL_DEFER becomes "SQL DEFER" and COMMENT_DEFER
     * becomes "COMMENT DEFER", and isDeferred tests for it.
     */
    private static String DEFER = "DEFER";
    public static String CHANGE_USER = "CHANGE USER";
    /**
     * Step flags are bit masks: CHANGE_USER_STEP_FLAG is 12 = 4 | 8, so it sets the change-user
     * bit for both the proceed and the revert body.
     */
    public static int CHANGE_USER_PROCEED_STEP_FLAG = 4;
    public static int CHANGE_USER_REVERT_STEP_FLAG = 8;
    public static int CHANGE_USER_STEP_FLAG = 12;
    public static String CLEANUP = "CLEANUP";
    public static String COMMENT = "COMMENT";
    public static String COMMENT_DEFER = (String.valueOf(COMMENT) + " " + DEFER);
    public static String COMMIT = "COMMIT";
    /**
     * The commit bit is tested by the proceed, revert, handler and cleanup bodies, and in each it
     * only appends a COMMIT row after SQL lines.
     */
    public static int COMMIT_STEP_FLAG = 2;
    public static String COPY_DATA = "COPY DATA";
    public static String ERROR = "ERROR";
    public static String EXEC = "EXEC";
    public static String HANDLER = "HANDLER";
    public static String NO_OP = "NO-OP";
    public static String PLSQL = "PLSQL";
    public static String PROCEED = "PROCEED";
    public static String RESET_USER = "RESET USER";
    public static int RESET_USER_PROCEED_STEP_FLAG = 16;
    public static int RESET_USER_REVERT_STEP_FLAG = 32;
    /**
     * 48 = 16 | 32, so this resets the user in both the proceed and the revert body.
     */
    public static int RESET_USER_STEP_FLAG = 48;
    public static String REVERT = "REVERT";
    public static String SETUP = "SETUP";
    public static String SQL = "SQL";
    public static String SQL_DEFER = (String.valueOf(SQL) + " " + DEFER);
    public static String TCL = "TCL";
    /**
     * Insert statement shared by every write; startSaveScript creates it and finishSaveScript
     * closes it.
     */
    VdbStatement m_scriptItem = null;
    VdbAutoCommitSession m_sess = null;
    private MessageBundle m_msgs = null;
    int m_cpId = 0;
    int m_deploymentId = 0;
    protected boolean m_scriptErrorOccurred = false;
    /**
     * Despite the name, this numbers every saved row in any phase, not only SETUP rows; it is
     * raised after each row is written.
     */
    int m_setupLineNo = 0;
    /**
     * Current step number; bodyHandler swaps it for the exception id while it writes, then puts it
     * back.
     */
    protected int m_steps;
    /**
     * Next id handed out by addHandlerEntry(String), starting at 1.
     */
    private int m_tclTclTempScriptid = 1;

    public VbztScript() {
    }

    /**
     * Resets only the step count; the line counter and the handler id counter keep their values.
     */
    public void init(MessageBundle msgs) {
        this.m_msgs = msgs;
        this.m_steps = 0;
    }

    public void setScriptGenError(boolean z) {
        this.m_scriptErrorOccurred = z;
    }

    public void startSaveScript(VbztSQLList logItemList, VdbAutoCommitSession session, int deploymentId, int cpId) throws VdbSQLException, VdbLostConnectionException {
        this.m_sess = session;
        this.m_setupLineNo = 0;
        this.m_deploymentId = deploymentId;
        this.m_cpId = cpId;
        this.m_scriptItem = null;
        // The statement comes from the "SaveScriptLine" item, and its placeholders must match the
        // six values bound in saveLine, in that order.
        this.m_scriptItem = ((VdbSession) session).createStatement(logItemList.getSQLItem("SaveScriptLine").getStatement());
        Random rand = new Random();
        // The script id is a random long, so it may be negative; this SETUP line is row 0 and the
        // PLANID line is row 1.
        saveLine(this.m_sess, this.m_scriptItem, this.m_setupLineNo, 0, TCL, "set SCRIPTID " + rand.nextLong(), SETUP);
        this.m_setupLineNo++;
        saveLine(this.m_sess, this.m_scriptItem, this.m_setupLineNo, 0, TCL, "set PLANID " + cpId, SETUP);
        this.m_setupLineNo++;
    }

    public void finishStep() {
    }

    public static boolean isDeferred(String lineType) {
        // For example, "SQL DEFER" returns true and "SQL" returns false.
        return lineType.endsWith(DEFER);
    }

    public void startStep() {
        this.m_steps++;
    }

    /**
     * Core step writer; cleanupType and cleanupRefText are the proceed type and text, and
     * cleanupName and cleanupCode are the revert type and text (see the five-argument overload).
     * Empty strings count as null, and if both texts are absent nothing is written and the step
     * number is returned unchanged. Otherwise the step number goes up, the comments become PROCEED
     * comment rows under the new step, and then the proceed body and the revert body are written.
     * For example, putStep(null, "x", "") writes the proceed SQL and a NO-OP revert row.
     */
    int putStep(Vector commentList, String cleanupType, String cleanupRefText, String cleanupName, String cleanupCode, int flags, String loginName) throws VdbSQLException, VdbLostConnectionException {
        if (cleanupRefText != null && cleanupRefText.equals("")) {
            cleanupRefText = null;
        }
        if (cleanupCode != null && cleanupCode.equals("")) {
            cleanupCode = null;
        }
        if (cleanupRefText == null && cleanupCode == null) {
            return this.m_steps;
        }
        this.m_steps++;
        if (commentList != null) {
            Enumeration e = commentList.elements();
            while (e.hasMoreElements()) {
                putCommentProceed(this.m_steps, (VbztComment) e.nextElement());
            }
        }
        bodyProceed(cleanupType, cleanupRefText, flags, loginName);
        bodyRevert(cleanupName, cleanupCode, flags, loginName);
        return this.m_steps;
    }

    /**
     * With no revert text, the revert phase gets a NO-OP row.
     */
    public int putStep(Vector comments, String lineText) throws VdbSQLException, VdbLostConnectionException {
        return putStep(comments, lineText, null);
    }

    public int putStep(Vector comments, String proceedText, String revertText) throws VdbSQLException, VdbLostConnectionException {
        return putStep(comments, SQL, proceedText, SQL, revertText, 0, null);
    }

    public int putStep(Vector comments, String proceedText, String revertText, int flags, String loginName) throws VdbSQLException, VdbLostConnectionException {
        return putStep(comments, SQL, proceedText, SQL, revertText, flags, loginName);
    }

    /**
     * Passing a login name sets CHANGE_USER_STEP_FLAG, so a CHANGE USER row comes before the SQL
     * in both the proceed and the revert phase.
     */
    public int putStep(Vector comments, String proceedText, String revertText, String loginName) throws VdbSQLException, VdbLostConnectionException {
        return putStep(comments, SQL, proceedText, SQL, revertText, CHANGE_USER_STEP_FLAG, loginName);
    }

    public int putStep(Vector comments, String proceedType, String proceedText, String revertType, String revertText) throws VdbSQLException, VdbLostConnectionException {
        return putStep(comments, proceedType, proceedText, revertType, revertText, 0, null);
    }

    /**
     * Does not raise the step counter. The comments are written as PROCEED rows under the current
     * step, while the body goes under exceptionId in the HANDLER phase; an empty or null code
     * writes nothing at all.
     */
    public void putHandlerStep(int exceptionId, int line, Vector comments, String cleanupType, String cleanupCode, int flags, String loginName) throws VdbSQLException, VdbLostConnectionException {
        if (cleanupCode == null || cleanupCode.equals("")) {
            return;
        }
        if (comments != null) {
            Enumeration e = comments.elements();
            while (e.hasMoreElements()) {
                putCommentProceed(this.m_steps, (VbztComment) e.nextElement());
            }
        }
        bodyHandler(exceptionId, cleanupType, cleanupCode, flags, loginName);
        return;
    }

    public void putCommentCleanup(VbztComment comment) throws VdbSQLException, VdbLostConnectionException {
        // Cleanup comments are stored with step 0.
        saveScriptLine(new VbztStepEntry(COMMENT, "-- " + comment.getMessage(this.m_msgs), 0), CLEANUP);
    }

    public void putCommentHandler(int step, VbztComment comment) throws VdbSQLException, VdbLostConnectionException {
        saveScriptLine(new VbztStepEntry(COMMENT, "-- " + comment.getMessage(this.m_msgs), step), HANDLER);
    }

    public void putCommentProceed(int step, VbztComment comment) throws VdbSQLException, VdbLostConnectionException {
        putCommentProceed(step, comment, false);
    }

    /**
     * The deferred flag only changes the line type to COMMENT DEFER; the phase stays PROCEED.
     */
    public void putCommentProceed(int step, VbztComment comment, boolean deferred) throws VdbSQLException, VdbLostConnectionException {
        String type;
        if (deferred) {
            type = COMMENT_DEFER;
        } else {
            type = COMMENT;
        }
        saveScriptLine(new VbztStepEntry(type, "-- " + comment.getMessage(this.m_msgs), step), PROCEED);
    }

    public void putCommentRevert(int step, VbztComment comment) throws VdbSQLException, VdbLostConnectionException {
        putCommentRevert(step, comment, false);
    }

    public void putCommentRevert(int step, VbztComment comment, boolean deferred) throws VdbSQLException, VdbLostConnectionException {
        String type;
        if (deferred) {
            type = COMMENT_DEFER;
        } else {
            type = COMMENT;
        }
        saveScriptLine(new VbztStepEntry(type, "-- " + comment.getMessage(this.m_msgs), step), REVERT);
    }

    public void putCommentScript(VbztComment comment) throws VdbSQLException, VdbLostConnectionException {
        if (comment != null) {
            // Script-level comments use COMMENT as both the line type and the phase, with step 0;
            // a null comment is skipped.
            saveScriptLine(new VbztStepEntry(COMMENT, "-- " + comment.getMessage(this.m_msgs), 0), COMMENT);
        }
    }

    public void finishSaveScript() throws VdbSQLException, VdbLostConnectionException {
        try {
            // The ERROR row is written only when setScriptGenError(true) was called; the statement
            // is closed in the finally block even if this write throws.
            if (this.m_scriptErrorOccurred) {
                saveLine(this.m_sess, this.m_scriptItem, this.m_setupLineNo, 0, TCL, "errorExit \"" + this.m_msgs.getMessage("3321", false) + "\"", ERROR);
            }
            this.m_setupLineNo++;
        } finally {
            if (this.m_scriptItem != null) {
                this.m_scriptItem.close();
            }
        }
    }

    public int getStepNo() {
        return this.m_steps;
    }

    protected void bodyCleanup(String cleanupType, String cleanupCode) throws VdbSQLException, VdbLostConnectionException {
        bodyCleanup(cleanupType, cleanupCode, 0);
    }

    /**
     * Only SQL, SQL DEFER, EXEC and COPY DATA produce rows; any other type writes nothing. Types
     * are compared with ==, so callers must pass these constants (or equal literals, which Java
     * interns); an equal string built at run time falls through. The commit flag adds a COMMIT row
     * only after SQL.
     */
    protected void bodyCleanup(String cleanupType, String cleanupCode, int flags) throws VdbSQLException, VdbLostConnectionException {
        if (cleanupType == SQL || cleanupType == SQL_DEFER) {
            addOraSql(CLEANUP, cleanupCode, cleanupType);
            if ((flags & COMMIT_STEP_FLAG) != 0) {
                addOraCommit(CLEANUP);
                return;
            }
            return;
        } else if (cleanupType == EXEC) {
            addExec(CLEANUP, cleanupCode);
            return;
        } else if (cleanupType == COPY_DATA) {
            addCopyData(CLEANUP, cleanupCode);
            return;
        } else {
            return;
        }
    }

    /**
     * Handler rows take exceptionId as their step number. A null code or NO-OP type writes a NO-OP
     * row. TCL is accepted only here, and any unlisted type is written as EXEC.
     */
    protected void bodyHandler(int exceptionId, String cleanupType, String cleanupCode, int flags, String loginName) throws VdbSQLException, VdbLostConnectionException {
        boolean changeUser = (flags & CHANGE_USER_PROCEED_STEP_FLAG) != 0;
        boolean resetUser = (flags & RESET_USER_PROCEED_STEP_FLAG) != 0;
        boolean commit = (flags & COMMIT_STEP_FLAG) != 0;
        // handler lines are stored under the handler's id instead of the current step
        int savedStepNo = this.m_steps;
        this.m_steps = exceptionId;
        if (cleanupCode == null || cleanupType == NO_OP) {
            saveScriptLine(new VbztStepEntry(NO_OP, " ", this.m_steps), HANDLER);
        } else if (cleanupType == SQL || cleanupType == SQL_DEFER) {
            // If both the change-user and reset-user bits are set, only CHANGE USER is written.
            if (changeUser) {
                addChangeUser(HANDLER, loginName);
            } else if (resetUser) {
                addResetUser(HANDLER);
            }
            addOraSql(HANDLER, cleanupCode, cleanupType);
            if (commit) {
                addOraCommit(HANDLER);
            }
        } else if (cleanupType == COPY_DATA) {
            addCopyData(HANDLER, cleanupCode);
        } else if (cleanupType == PLSQL) {
            addPlSql(HANDLER, cleanupCode);
        } else if (cleanupType == TCL) {
            addTCL(HANDLER, cleanupCode);
        } else {
            addExec(HANDLER, cleanupCode);
        }
        this.m_steps = savedStepNo;
    }

    /**
     * Same dispatch as bodyHandler but without TCL, under the current step, using the proceed bits
     * 4 and 16.
     */
    protected void bodyProceed(String cleanupType, String cleanupCode, int flags, String loginName) throws VdbSQLException, VdbLostConnectionException {
        boolean changeUser = (flags & CHANGE_USER_PROCEED_STEP_FLAG) != 0;
        boolean resetUser = (flags & RESET_USER_PROCEED_STEP_FLAG) != 0;
        boolean commit = (flags & COMMIT_STEP_FLAG) != 0;
        if (cleanupCode == null || cleanupType == NO_OP) {
            saveScriptLine(new VbztStepEntry(NO_OP, " ", this.m_steps), PROCEED);
        } else if (cleanupType == SQL || cleanupType == SQL_DEFER) {
            if (changeUser) {
                addChangeUser(PROCEED, loginName);
            } else if (resetUser) {
                addResetUser(PROCEED);
            }
            addOraSql(PROCEED, cleanupCode, cleanupType);
            if (commit) {
                addOraCommit(PROCEED);
            }
        } else if (cleanupType == COPY_DATA) {
            addCopyData(PROCEED, cleanupCode);
        } else if (cleanupType == PLSQL) {
            addPlSql(PROCEED, cleanupCode);
        } else {
            addExec(PROCEED, cleanupCode);
        }
    }

    /**
     * cleanupName holds the revert line type; this method reads the revert bits 8 and 32.
     */
    protected void bodyRevert(String cleanupName, String cleanupCode, int flags, String loginName) throws VdbSQLException, VdbLostConnectionException {
        boolean changeUser = (flags & CHANGE_USER_REVERT_STEP_FLAG) != 0;
        boolean resetUser = (flags & RESET_USER_REVERT_STEP_FLAG) != 0;
        boolean commit = (flags & COMMIT_STEP_FLAG) != 0;
        if (cleanupCode == null || cleanupName == NO_OP) {
            saveScriptLine(new VbztStepEntry(NO_OP, " ", this.m_steps), REVERT);
        } else if (cleanupName == SQL || cleanupName == SQL_DEFER) {
            if (changeUser) {
                addChangeUser(REVERT, loginName);
            } else if (resetUser) {
                addResetUser(REVERT);
            }
            addOraSql(REVERT, cleanupCode, cleanupName);
            if (commit) {
                addOraCommit(REVERT);
            }
        } else if (cleanupName == COPY_DATA) {
            addCopyData(REVERT, cleanupCode);
        } else if (cleanupName == PLSQL) {
            addPlSql(REVERT, cleanupCode);
        } else {
            addExec(REVERT, cleanupCode);
        }
    }

    /**
     * For example, owner "S" and object "T" give "unloader $connect_str S.T"; $connect_str is left
     * unexpanded in the text.
     */
    public static String getUnloadText(String owner, String object) {
        return "unloader $connect_str " + owner + "." + object;
    }

    /**
     * For example, object "T" gives data=T.dat control=T.ctl.
     */
    public static String getLoadText(String object) {
        return "sqlldr userid=$connect_str data=" + object + ".dat control=" + object + ".ctl";
    }

    protected void addExec(String phase, String tool) throws VdbSQLException, VdbLostConnectionException {
        saveScriptLine(new VbztStepEntry(EXEC, tool, this.m_steps), phase);
    }

    protected void addTCL(String phase, String tool) throws VdbSQLException, VdbLostConnectionException {
        saveScriptLine(new VbztStepEntry(TCL, tool, this.m_steps), phase);
    }

    protected void addPlSql(String phase, String tool) throws VdbSQLException, VdbLostConnectionException {
        saveScriptLine(new VbztStepEntry(PLSQL, tool, this.m_steps), phase);
    }

    protected void addOraSql(String phase, String cleanupCode, String oraSqlOrDefer) throws VdbSQLException, VdbLostConnectionException {
        saveScriptLine(new VbztStepEntry(oraSqlOrDefer, cleanupCode, this.m_steps), phase);
    }

    protected void addOraCommit(String phase) throws VdbSQLException, VdbLostConnectionException {
        // The COMMIT row's text is also the word COMMIT.
        saveScriptLine(new VbztStepEntry(COMMIT, COMMIT, this.m_steps), phase);
    }

    protected void addCopyData(String phase, String tool) throws VdbSQLException, VdbLostConnectionException {
        saveScriptLine(new VbztStepEntry(COPY_DATA, tool, this.m_steps), phase);
    }

    protected void addChangeUser(String phase, String loginName) throws VdbSQLException, VdbLostConnectionException {
        saveScriptLine(new VbztStepEntry(CHANGE_USER, loginName, this.m_steps), phase);
    }

    protected void addResetUser(String phase) throws VdbSQLException, VdbLostConnectionException {
        // The text is a single space, like the NO-OP rows, so that saveScriptLine's non-empty
        // check still writes it.
        saveScriptLine(new VbztStepEntry(RESET_USER, " ", this.m_steps), phase);
    }

    /**
     * Takes the next temporary id; for example, the first call with "E1" writes "set E1 handler_1"
     * and returns 1, and the next call returns 2.
     */
    public int addHandlerEntry(String errorCode) throws VdbLostConnectionException, VdbSQLException {
        int tempId = this.m_tclTclTempScriptid;
        this.m_tclTclTempScriptid++;
        addHandlerEntry(errorCode, tempId);
        return tempId;
    }

    public void addHandlerEntry(String errorCode, int tempId) throws VdbLostConnectionException, VdbSQLException {
        // Mapping rows are SETUP lines with step 0, and they take the next shared line number.
        saveLine(this.m_sess, this.m_scriptItem, this.m_setupLineNo, 0, TCL, "set " + errorCode + " " + "handler_" + tempId, SETUP);
        this.m_setupLineNo++;
    }

    public void saveScriptLine(VbztStepEntry entry, String phase) throws VdbSQLException, VdbLostConnectionException {
        // Empty text writes no row and uses no line number.
        if (entry.m_text.length() > 0) {
            saveLine(this.m_sess, this.m_scriptItem, this.m_setupLineNo, entry.m_stepNo, entry.m_lineType, entry.m_text, phase);
            this.m_setupLineNo++;
        }
    }

    /**
     * Binds deployment id, line number, step, line type, phase, and then the text as a Unicode
     * stream whose length is text.length(); callers pass m_sess and m_scriptItem.
     */
    protected void saveLine(VdbAutoCommitSession sess, VdbStatement stmt, int lineNo, int stepNo, String lineType, String text, String phase) throws VdbSQLException, VdbLostConnectionException {
        stmt.clearParameters();
        stmt.bindParameter(this.m_deploymentId);
        stmt.bindParameter(lineNo);
        stmt.bindParameter(stepNo);
        stmt.bindParameter(lineType);
        stmt.bindParameter(phase);
        stmt.bindUnicodeStream(new UnicodeByteInputStream(text), text.length());
        sess.executeDML(stmt);
    }
}
