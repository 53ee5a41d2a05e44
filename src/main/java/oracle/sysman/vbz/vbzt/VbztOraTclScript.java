/*
 * Turns the stored lines of one script into a Tcl job script, returned as numbered log lines. The
 * constructor builds a fixed prologue and epilogue in init. getOraTcl then reads the script's rows
 * and uses bodyCode to turn each row into Tcl lines in one of several buffers. Those buffers are
 * proceed, revert, handler, cleanup, job-specific and comment. Consecutive rows that share a step
 * number and step type are wrapped in one proc, opened by startStep and closed by finishStep.
 * getLineArray then joins the buffers in a fixed order, with "set steps N" placed after the
 * prologue.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance builds one script. Its buffers only grow, and the generated procs keep track of
 * progress through a job table so that a rerun can resume from the last recorded step.
 */
public class VbztOraTclScript 
{
  /**
   * Lines for the step_<n> procs that carry out proceed steps in forward order.
   */
  protected Vector m_forward;
  /**
   * Lines for the revert_<n> procs. Each one undoes step n and hands control to revert_<n-1>, or
   * to "start" after step 1.
   */
  protected Vector m_reverse;
  protected Vector m_handler;
  protected Vector m_cleanup;
  /**
   * Step number of the row being processed. startProceed, startRevert and startHandler read it to
   * name the proc, so it must be set before startStep is called.
   */
  protected int m_steps;
  /**
   * Index in m_forward of the setNextStep line that the most recent startProceed wrote. getOraTcl
   * overwrites that line with "finish" so the last proceed proc ends the run loop.
   */
  protected int m_lastNextStepIndex = 0;
  protected Vector m_prologue;
  protected Vector m_epilogue;
  /**
   * Prefix of the line that getLineArray inserts after the prologue. It defines the Tcl variable
   * steps, which the epilogue compares against s_no.
   */
  static String m_setSteps = "set steps ";  
  /**
   * Holds body lines from rows whose step type matches no known branch, plus one blank line added
   * by getLineArray. These are emitted at top level, before any proc.
   */
  protected Vector m_comment;
  /**
   * Holds setup and error rows first, then the job-table procs appended by doJobSpecific. Because
   * of this order, those rows come before the proc definitions in the output.
   */
  protected Vector m_jobSpecific;
  /**
   * Static, so every instance shares one list, and each constructor call replaces it. getOraTcl
   * reads the "GetScriptLines" statement from it.
   */
  static protected VbztSQLList sqlList = null;
  private MessageBundle m_msgs;
  private Locale        m_locale;

  /**
   * The step buffers must exist and m_locale must be set before init runs, because init reads
   * m_locale to load the message bundle and fills m_prologue and m_epilogue.
   */
  public VbztOraTclScript(Locale locale) 
  {
	 this.m_forward = new Vector();
	 this.m_reverse = new Vector();
	 this.m_handler = new Vector();
	 this.m_steps = 0; 
     this.m_comment = new Vector(); 
     this.m_cleanup = new Vector(); 
     this.m_jobSpecific = new Vector(); 

     sqlList = new VbztSQLList(); 
     
     m_locale = locale;
     
     init();
  }

  /**
   * Emits a message line and then cmchangeuser. cmchangeuser switches the session user only when
   * the name differs from the user last set.
   */
  protected void addChangeUser(Vector veclines, String userName)
  {
	  veclines.addElement("    sendMsg { CONNECT AS: " + userName + " }");
	  veclines.addElement("    cmchangeuser $cur [convertin $oramsg(agent_characterset) {" + userName + "} ]");
  }
  
  /**
   * A null line produces no output at all.
   */
  protected void addComment(Vector veclines, String lineToAdd)
  {
	if (lineToAdd != null) 
	{
      veclines.addElement("     sendMsg { " + lineToAdd + " }");
    }
  }

  /**
   * Emits Tcl that calls CopyData to build a PL/SQL block from the copy specification and runs
   * that block. If the run leaves error text, the script may try MoveLongCommand as a fallback;
   * otherwise it fails the job.
   */
  protected void addCopyData(Vector veclines, String lineToAdd)
  {
    // Braces stop Tcl from substituting inside the text, so no escaping is applied here. By
    // contrast, addOraSql uses double quotes and addEscapeChars.
    veclines.addElement("    set sqlText [convertin $oramsg(agent_characterset) {" + lineToAdd + " }]");
    veclines.addElement("    sendMsg \"" + m_msgs.getMessage("3320", false) + " \"");
    veclines.addElement("    set tcl [CopyData $sqlText ]");
    veclines.addElement("    sendMsg \"[convertout $oramsg(agent_characterset) $tcl]\"");
    veclines.addElement("    oraplexec $cur $tcl ");
    veclines.addElement("    if { $oramsg(errortxt) != \"\" } {");
    veclines.addElement("        set copyErr $oramsg(errortxt)");
    // deferStepActive is true only after an SQL_DEFER row in the current step. In that case the
    // failure path re-issues the stored deferText before choosing how to proceed.
    if (deferStepActive)
    {	veclines.addElement("        orasql $cur $deferText");
    }
    // Only error text that contains 06502 triggers the MoveLongCommand retry. Any other copy
    // error, or a retry that returns non-zero, calls errorExit.
    veclines.addElement("        if { [string first 06502 $copyErr] != -1 } {");
    veclines.addElement("            sendMsg \" " + m_msgs.getMessage("3324", false) + " \"");
    veclines.addElement("            set retval [MoveLongCommand $cur $sqlText ]");
    veclines.addElement("            if {$retval != 0} {");
    veclines.addElement("                errorExit \" " + m_msgs.getMessage("3325", false) + " \"");
    veclines.addElement("            }");
    veclines.addElement("        } else {");
    veclines.addElement("            errorExit \" " + m_msgs.getMessage("3325", false) + " \"");
    veclines.addElement("        }");
    veclines.addElement("    }");
  }
  
  // Changes values sch as this \'0\' into this \\'0\\'
  private String addEscapeChars(String sqlToCheck)
  {
    // Puts a backslash before each of { } \ " $ [ ] so the text can sit inside a double-quoted Tcl
    // string without substitution. For example, a$b[1] becomes a\$b\[1\]. Single quotes are left
    // as they are. If nothing needed escaping, the original string object is returned. The
    // argument must not be null.
    String retString = sqlToCheck;
    int length = sqlToCheck.length();
    StringBuffer retBuffer = new StringBuffer(length);
    boolean modified = false;    
    
    for (int loop = 0; loop < length; loop++)
    {
      char theNextChar = sqlToCheck.charAt(loop);
      if ( (theNextChar == '{') || 
           (theNextChar == '}') ||
           (theNextChar == '\\') ||
           (theNextChar == '\"') ||
           (theNextChar == '$') ||
           (theNextChar == '[') ||           
           (theNextChar == ']') )
      {
    	modified = true;
        retBuffer.append('\\');
      }
      retBuffer.append(theNextChar);
    }
    
    // The buffer is built on every call but is used only when at least one character was escaped.
    if (modified)
    {
      retString = new String (retBuffer);
    }
    
    return retString;
  }

  /**
   * Emits Tcl that converts the text and runs it as an external command through eval exec. The
   * text is first logged with sendMsg.
   */
  protected void addExec(Vector veclines, String lineToAdd)
  {
    veclines.addElement("    set sqlText [convertin $oramsg(agent_characterset) {" + lineToAdd + " }]");
    veclines.addElement("    sendMsg \"[convertout $oramsg(agent_characterset) $sqlText]\"");
    veclines.addElement("    eval exec $sqlText");    
  }

  /**
   * Handles unrecognised statement types, so such rows add no lines.
   */
  protected void addNoOp(Vector commentLines) 
  {
  }  

  protected void addOraCommit(Vector commitlines) 
  {
    commitlines.addElement("    sendMsg { COMMIT }");
    commitlines.addElement("    oracommit $cur");
  } 

  /**
   * The block runs through oraplexec. Any error text ends the job through errorExit. Otherwise the
   * block is committed right away, because the prologue turns autocommit off.
   */
  protected void addOraPlSql(Vector veclines, String lineToAdd) 
  {
    veclines.addElement("    set sqlText [convertin $oramsg(agent_characterset) { " + lineToAdd + " }] ");
    veclines.addElement("    sendMsg \"[convertout $oramsg(agent_characterset) $sqlText]\"");
    veclines.addElement("    oraplexec $cur $sqlText ");
    veclines.addElement("    if { $oramsg(errortxt) != \"\" } {");
    veclines.addElement("        errorExit \"\"");
    veclines.addElement("    }");
    veclines.addElement("    oracommit $cur");
  }  

  /**
   * Unlike addOraPlSql, this emits no error check or commit. A failing orasql raises a Tcl error,
   * which the epilogue's catch around each step proc handles.
   */
  protected void addOraSql(Vector veclines, String sqlTextToCheck)
  {
	String sqlTextToAdd = addEscapeChars(sqlTextToCheck);
	  
    veclines.addElement("    set sqlText [convertin $oramsg(agent_characterset) \"" + sqlTextToAdd + "\"]");
    veclines.addElement("    sendMsg \"[convertout $oramsg(agent_characterset) $sqlText]\"");
    veclines.addElement("    orasql $cur $sqlText");
  }
  
  /**
   * Stores the statement in the Tcl variable deferText so that addCopyData can re-run it, and sets
   * deferStepActive until finishStep clears it.
   */
  protected void addOraSqlDefer(Vector veclines, String sqlTextToCheck)
  {
	String sqlTextToAdd = addEscapeChars(sqlTextToCheck);
	  
    veclines.addElement("    set deferText [convertin $oramsg(agent_characterset) \"" + sqlTextToAdd + "\"]");
    veclines.addElement("    sendMsg \"[convertout $oramsg(agent_characterset) $deferText]\"");
    veclines.addElement("    orasql $cur $deferText");
    deferStepActive = true;
  }
  
  /**
   * Emits a call to the resetUser proc from doJobSpecific, which switches the cursor back to the
   * login user.
   */
  protected void addResetUser(Vector commandlines) 
  {
	  commandlines.addElement("    resetUser $cur");
  } 

  /**
   * Copies the Tcl line as it is, with no conversion or escaping. A null line produces no output.
   */
  protected void addTCL(Vector commandlines, String lineToAdd) 
  {
    if (lineToAdd != null) 
    {
      commandlines.addElement(lineToAdd);
    }
  }

  /**
   * Sends one row's body text to the emitter chosen by statementType and appends the output to
   * veclines. COMMENT and COMMENT_DEFER both become sendMsg lines. COMMIT and RESET_USER ignore
   * lineToAdd. A type that matches nothing adds nothing.
   */
  protected void bodyCode(Vector veclines, String statementType, String lineToAdd) 
  {
    /* Check for sql */
    if (statementType.equals(VbztScript.SQL)) 
    { 
      addOraSql(veclines, lineToAdd);
    }
    else if (statementType.equals(VbztScript.SQL_DEFER))
    {
      addOraSqlDefer(veclines, lineToAdd);
    }
    else if (statementType.equals(VbztScript.EXEC))
    {
    	addExec(veclines, lineToAdd);
    } 
    else if (statementType.equals(VbztScript.CHANGE_USER))
    {
    	addChangeUser(veclines, lineToAdd);
    } 
    else if (statementType.equals(VbztScript.PLSQL)) 
    {
      addOraPlSql(veclines, lineToAdd);
    }
    else if (statementType.equals(VbztScript.COPY_DATA))
    {
      addCopyData(veclines, lineToAdd);
    } 
    else if (statementType.equals(VbztScript.COMMENT)||statementType.equals(VbztScript.COMMENT_DEFER))
    {
      addComment(veclines, lineToAdd);
    }
    else if (statementType.equals(VbztScript.COMMIT))
    {
      addOraCommit(veclines);
    }
    else if (statementType.equals(VbztScript.TCL))
    {
    	addTCL(veclines, lineToAdd);
    } 
    else if (statementType.equals(VbztScript.RESET_USER))
    {
    	addResetUser(veclines);
    } 
    else
    {
      addNoOp(veclines);
    }
  }

  /**
   * Adds the procs that read and write this script's row in the job table, then a top-level call
   * to setupJobTable that sets s_no. The PLAN_ID and SCRIPT_ID values come from the Tcl globals
   * PLANID and SCRIPTID, and TRANS_ID is the scriptId passed in.
   */
  protected void doJobSpecific(int scriptId) 
  {    
    String [] theArgArray = new String[1];
  
    m_jobSpecific.addElement(" ");
    m_jobSpecific.addElement("proc deleteJobTableEntry cur {");
    m_jobSpecific.addElement("    global job_table_name");
    m_jobSpecific.addElement("    global user_name");
    m_jobSpecific.addElement("    global SCRIPTID");
    m_jobSpecific.addElement("    global PLANID");    
    // The scriptId is written into the SQL text as a literal. The Tcl variables are substituted
    // when the script runs.
    m_jobSpecific.addElement("    set delete_text \"delete from $job_table_name where PLAN_ID = $PLANID and TRANS_ID = " + scriptId + " and SCRIPT_ID = $SCRIPTID\"");
    m_jobSpecific.addElement("    cmchangeuser $cur $user_name");
    m_jobSpecific.addElement("    set code [catch {orasql $cur $delete_text}]");
    m_jobSpecific.addElement("    if {$code != 0} {");
    // The message argument is the Tcl reference ${job_table_name}, so the table name is filled in
    // at run time, not when the script is generated.
    theArgArray[0] = "${job_table_name}";
    m_jobSpecific.addElement("        errorExit \"" + m_msgs.getMessage("3322", false, theArgArray) + "\"");
    m_jobSpecific.addElement("    }");
    m_jobSpecific.addElement("    oracommit $cur");
    m_jobSpecific.addElement("}");
    m_jobSpecific.addElement(" ");
    m_jobSpecific.addElement("proc setS_No {stepNo} {");
    m_jobSpecific.addElement("    global s_no");
    m_jobSpecific.addElement("    set s_no $stepNo");
    m_jobSpecific.addElement("}");
    m_jobSpecific.addElement(" ");
    m_jobSpecific.addElement("proc setStep {cur stepNo} {");
    m_jobSpecific.addElement("    global job_table_name");
    m_jobSpecific.addElement("    global user_name");
    m_jobSpecific.addElement("    global SCRIPTID");
    m_jobSpecific.addElement("    global PLANID");    
    m_jobSpecific.addElement("    setS_No $stepNo");
    // setStep records the step in LAST_STEP and in s_no but does not commit. Commits come from
    // body lines, deferred step ends or the epilogue failure path.
    m_jobSpecific.addElement("    set update_text \"update $job_table_name set LAST_STEP = $stepNo where PLAN_ID = $PLANID and TRANS_ID = " + scriptId + " and SCRIPT_ID = $SCRIPTID\"");
    m_jobSpecific.addElement("    cmchangeuser $cur $user_name");
    m_jobSpecific.addElement("    set code [catch {orasql $cur $update_text}]");
    m_jobSpecific.addElement("    if {$code != 0} {");
    m_jobSpecific.addElement("        errorExit \"" + m_msgs.getMessage("3317", false, theArgArray) + "\"");
    m_jobSpecific.addElement("    }");
    m_jobSpecific.addElement("}");
    m_jobSpecific.addElement(" ");    
    m_jobSpecific.addElement("proc setNextStep nextStep {");
    m_jobSpecific.addElement("    global step");
    m_jobSpecific.addElement("    set step $nextStep");
    m_jobSpecific.addElement("}");    
    m_jobSpecific.addElement(" ");
    // Runs at top level once the procs above exist. It sets s_no to the step recorded from a
    // previous run, or to 0 for a new row.
    m_jobSpecific.addElement("set s_no [setupJobTable $cur $PLANID " + scriptId + " $SCRIPTID ]");
    m_jobSpecific.addElement(" ");

    m_jobSpecific.addElement("proc resetUser cur {");
    m_jobSpecific.addElement("    global user_name");
    m_jobSpecific.addElement("    cmchangeuser $cur $user_name");
    m_jobSpecific.addElement("}");
    m_jobSpecific.addElement(" ");        
  }  

  /**
   * Closes the cleanup proc opened by startCleanup. Cleanup ends by removing this script's
   * job-table row, so a later run starts from step 0.
   */
  protected void finishCleanup() 
  {
    m_cleanup.addElement("    deleteJobTableEntry $cur ");
    m_cleanup.addElement("    sendMsg {" + m_msgs.getMessage("3319", false) + "}");
    m_cleanup.addElement("}");
    m_cleanup.addElement(" ");  
  }

  /**
   * The steps argument is unused. Handler procs record no step.
   */
  protected void finishHandler(int steps) 
  {
    m_handler.addElement("}");
    m_handler.addElement(" ");
  }
  
  /**
   * A deferred proceed step records only s_no when it starts. For example, deferred step 4 ends
   * with "setStep $cur 4" and a commit, so the table shows step 4 only after all its statements
   * have run.
   */
  protected void finishProceed(int steps, boolean deferred) 
  {
	//Commit the defer commands
	if (deferred)
	{
	  m_forward.addElement("    setStep $cur " + steps);
      m_forward.addElement("    oracommit $cur");
	}
	
	m_forward.addElement("}");
    m_forward.addElement(" ");
  }

  /**
   * A deferred revert step records the step below it at the end. For example, revert_3 ends with
   * "setStep $cur 2" and a commit.
   */
  protected void finishRevert(int steps, boolean deferred) 
  {
	//Commit the defer commands
	if (deferred)
	{
	  m_reverse.addElement("    setStep $cur " + (steps - 1));
      m_reverse.addElement("    oracommit $cur");
	}
	
    m_reverse.addElement("}");
    m_reverse.addElement(" ");    
  }
  
  /**
   * Shorthand for a non-deferred finish.
   */
  public void finishStep(String stepType, int steps)
  {
	  finishStep(stepType, steps, false);
  }
  
  /**
   * Starts false for each instance. It is set by addOraSqlDefer and cleared by every finishStep
   * call, so it only affects copy-data rows that come after a deferred SQL row in the same step.
   */
  private boolean deferStepActive = false;
  
  /**
   * Closes the proc of the given type. A step type other than proceed, revert or handler adds
   * nothing, but it still clears deferStepActive.
   */
  public void finishStep(String stepType, int steps, boolean deferStep)
  {
	deferStepActive = false;
	  
    /* Check for case of a stored proceed */
    if (stepType.equals(VbztScript.PROCEED)) 
    {
      finishProceed(steps, deferStep);
    } 
    
    /* Check for case of a stored revert */
    else if (stepType.equals(VbztScript.REVERT))
    {
      finishRevert(steps, deferStep);
    }
    
    /* Check for case of a stored handler */
    else if (stepType.equals(VbztScript.HANDLER))
    {
      finishHandler(steps);
    }    
  }

  /**
   * Returns one array of numbered lines in this order: prologue, a blank line, "set steps
   * finalStep", comment, forward, reverse, handler, cleanup, job-specific, epilogue. The "+2" in
   * the size covers the two inserted lines. The blank line added to m_comment is counted because
   * it is added before the size is computed.
   */
  protected VbozLogLine[] getLineArray(int finalStep) 
  {
    int loop; 
    Enumeration eNum;

    m_comment.addElement(" ");    
    int totalSize = m_prologue.size() + m_comment.size() + m_forward.size() + 
                    m_reverse.size() + m_handler.size() + m_cleanup.size() + 
                    m_jobSpecific.size() + m_epilogue.size()+2; 
    VbozLogLine[] retLines = new VbozLogLine[totalSize];

    loop=0;    
    eNum = m_prologue.elements();
    while (eNum.hasMoreElements()) 
    {
      // Java evaluates the array index before the right-hand side, so loop is already incremented
      // when VbozLogLine is built. Line numbers therefore start at 1. For example, the first
      // prologue line goes in slot 0 with number 1.
      retLines[loop++] = new VbozLogLine(loop, (String)eNum.nextElement());
    } 

    retLines[loop++] = new VbozLogLine(loop, " ");
    retLines[loop++] = new VbozLogLine(loop, m_setSteps + finalStep); 

    eNum = m_comment.elements();    
    while (eNum.hasMoreElements()) 
    {
      retLines[loop++] = new VbozLogLine(loop, (String)eNum.nextElement());
    } 

    eNum = m_forward.elements();    
    while (eNum.hasMoreElements()) 
    {
      retLines[loop++] = new VbozLogLine(loop, (String)eNum.nextElement());
    }           

    eNum = m_reverse.elements();    
    while (eNum.hasMoreElements()) 
    {
      retLines[loop++] = new VbozLogLine(loop, (String)eNum.nextElement());
    }     

    eNum = m_handler.elements();    
    while (eNum.hasMoreElements()) 
    {
      retLines[loop++] = new VbozLogLine(loop, (String)eNum.nextElement());
    }             

    eNum = m_cleanup.elements();    
    while (eNum.hasMoreElements()) 
    {
      retLines[loop++] = new VbozLogLine(loop, (String)eNum.nextElement());
    }             

    eNum = m_jobSpecific.elements();    
    while (eNum.hasMoreElements()) 
    {
      retLines[loop++] = new VbozLogLine(loop, (String)eNum.nextElement());
    }         

    eNum = m_epilogue.elements();    
    while (eNum.hasMoreElements()) 
    {
      retLines[loop++] = new VbozLogLine(loop, (String)eNum.nextElement());
    }   

    return(retLines);  
  } 

  /**
   * Builds the whole script for scriptId. This method opens the cleanup proc, turns every query
   * row into Tcl, closes the last step, and then adds the cleanup end, the job procs and the final
   * line array. maxStep, the highest step number seen, becomes the value of "set steps".
   */
  public VbozLogLine[] getOraTcl(int scriptId, VdbAutoCommitSession m_session) 
    throws VdbSQLException, VdbLostConnectionException
  {  
    VdbStatement    stmt     = null;
    VdbResultSet    rset     = null;
    VbozLogLine[]   retArray = null;
    String 			bodyType;
    String 			stepType;
    String 			bodyText;
    int    			currentStep = 0;
    int             maxStep = 0;
    String			currentStepType = "";
    boolean         deferStep = false;
    
    startCleanup();
    
    try
    {
      // The single bound parameter is the script id. Each row supplies the step number, the body
      // type, the step type and the body text, in that order.
      stmt = m_session.createStatement(sqlList.getSQLItem("GetScriptLines").getStatement());
      try
      {
        stmt.bindParameter(scriptId);
        rset = m_session.executeQuery(stmt);
        while (rset.next())
        {          
      	// The row's step number goes into the m_steps field, not a local variable, because
      	// startStep reads it from there to name the new proc.
      	m_steps = rset.getInt(1);
          bodyType = rset.getString(2);
          stepType = rset.getString(3);   
          bodyText = rset.getString(4);     
      
          //Get the maximum step number
          if (m_steps > maxStep)
          {
            maxStep = m_steps;
          }
      
          /* Collect the steps of proceed, revert and handler */  
          if (stepType.equals(VbztScript.PROCEED) ||
              stepType.equals(VbztScript.REVERT) ||
          	  stepType.equals(VbztScript.HANDLER))
          {
            //Check for end of a step
            if ( (m_steps != currentStep) || !(stepType.equals(currentStepType)) )
            {
              //This means a step had just finished
              if (currentStep != 0)
              {
                // A change in step number or step type ends the open proc. currentStep is 0 only
                // before the first step has opened, so no close is emitted before the first proc.
                finishStep(currentStepType, currentStep, deferStep);    
              }
        
              //Check if we are starting a new step      
              if (m_steps != 0)
              {
                // Whether a step is deferred depends on the body type of its first row. Later rows
                // in the same step do not change it.
                deferStep = VbztScript.isDeferred(bodyType);
                startStep(stepType, deferStep);
              }
            
              // Rows with step number 0 do not open a proc, but they still become the current
              // step. Their bodies are appended to the buffer with no proc header.
              currentStep = m_steps;
              currentStepType = stepType;
            }
      	  
            if (stepType.equals(VbztScript.PROCEED)) 
            {
              bodyCode(m_forward, bodyType, bodyText);
            } 
            else if (stepType.equals(VbztScript.REVERT)) 
            {
              bodyCode(m_reverse, bodyType, bodyText);
            } 
            else 
            {
              bodyCode(m_handler, bodyType, bodyText);
            }
          }
          /* Collect the steps of cleanup */
          else if (stepType.equals(VbztScript.CLEANUP))
          {
            // Cleanup rows go inside the single cleanup proc opened by startCleanup, whatever
            // their step number.
            bodyCode(m_cleanup, bodyType, bodyText);
          } 
          /* Collect the steps of error */
          else if (stepType.equals(VbztScript.ERROR))
          {
            // Setup and error rows both go to m_jobSpecific. They run at top level ahead of the
            // job-table procs, not inside a proc.
            bodyCode(m_jobSpecific, bodyType, bodyText);
          } 
          /* Collect the steps of setup */
          else if (stepType.equals(VbztScript.SETUP))
          {
            bodyCode(m_jobSpecific, bodyType, bodyText);
          } 
          else 
          {        
            // Rows with any other step type become top-level lines that run before the step procs
            // are defined.
            bodyCode(m_comment, bodyType, bodyText);
          }
        }
        
        //Add finish step if last step had finished
        if (maxStep != 0)
        {
          // The final open step has no following row to close it. The close uses maxStep, the
          // highest step seen, as its number. For example, with steps 1 to 3, step_3 first gets
          // setNextStep "step_4", which is then replaced with "finish".
          finishStep(currentStepType, maxStep, deferStep);    
        
          //Set the last next step
          m_forward.setElementAt("    setNextStep \"finish\"", m_lastNextStepIndex);        
        }
      } 
      finally
      {
        // The statement is closed even if binding, the query or row processing throws.
        if (stmt != null)
        {
          stmt.close();
        }
      }
    }
    catch (VdbSQLException vsqle)
    {
      // Both database exceptions are traced and rethrown unchanged. When that happens, the cleanup
      // proc is left unclosed and no lines are returned.
      VxxtTRACE.stackTrace( vsqle );      
      throw vsqle;
    }
    catch (VdbLostConnectionException vlcee)
    {
      VxxtTRACE.stackTrace( vlcee );      
      throw vlcee;
    }
    
    // These run after every query that succeeds, so the cleanup proc and job-table procs are
    // closed and present even when no rows were returned.
    finishCleanup();
    doJobSpecific(scriptId);                  
    // maxStep is 0 when no row has a positive step number. In that case the epilogue deletes the
    // job-table row instead of running steps.
    retArray = getLineArray(maxStep); 
    return(retArray);
  } 
  
  /**
   * Loads the message bundle for the locale, then builds the fixed Tcl prologue and epilogue. The
   * prologue parses arguments, opens the connection and defines the shared procs. The epilogue
   * picks the direction, resumes from the recorded step and logs off.
   */
  private void init()
  {
	//Obtain message bundle
	m_msgs = new MessageBundle("Vbz",m_locale);	  
	  
	// Each message that needs an argument gets a Tcl variable reference or command as text, so the
	// value is filled in only when the script runs.
	String theArgArray[] = new String[1];  
	m_prologue = new Vector();
    m_prologue.addElement("# " + m_msgs.getMessage("3301", false));
    m_prologue.addElement("# ==============================================");
    m_prologue.addElement(" ");
    m_prologue.addElement("oradefine job /oracle/OEM/OCM/task description=OCM-1.6.0");
    m_prologue.addElement("oraarguments connect_str job direction role");
    m_prologue.addElement("oravardesc connect_str oracle_signon");
    m_prologue.addElement("oravardesc job string");
    m_prologue.addElement("oravardesc direction string");
    m_prologue.addElement("oravardesc role string");
    m_prologue.addElement("oradefine end");
    m_prologue.addElement(" ");
    // The script takes four positional arguments in this order: connection string, job flag,
    // direction and role. Each is converted from the agent character set.
    m_prologue.addElement("set connect_str  [convertin $oramsg(agent_characterset) [lindex $argv 0]]");
    m_prologue.addElement("set job                  [convertin $oramsg(agent_characterset) [lindex $argv 1]]");
    m_prologue.addElement("set direction    [convertin $oramsg(agent_characterset) [lindex $argv 2]]");
    m_prologue.addElement("set role         [convertin $oramsg(agent_characterset) [lindex $argv 3]]");
    m_prologue.addElement("set last_direction $direction");
    
    // The literal "agent" means the connection is built from the SMP_USER and SMP_PASSWORD globals
    // plus the agent's database address. Any other value is the path of a file whose first line
    // holds the connection string, and the file is deleted after reading.
    m_prologue.addElement("if { $connect_str == \"agent\" } {");
    m_prologue.addElement("    global SMP_USER");
    m_prologue.addElement("    global SMP_PASSWORD");
    m_prologue.addElement("    global oramsg");
    m_prologue.addElement("    set connect_str $SMP_USER");
    m_prologue.addElement("    append connect_str \"/\"");
    m_prologue.addElement("    append connect_str $SMP_PASSWORD");
    m_prologue.addElement("    append connect_str \"@\"");
    m_prologue.addElement("    append connect_str $oramsg(db_address)");
    m_prologue.addElement("    set user_name $SMP_USER");
    m_prologue.addElement("} else {");
    m_prologue.addElement("    set cs_file $connect_str");
    m_prologue.addElement("    set cs_fileid [open $cs_file]");
    m_prologue.addElement("    set connect_str [gets $cs_fileid]");    
    m_prologue.addElement("    close $cs_fileid");
    m_prologue.addElement("    file delete $cs_file");
    // The user name is the part before the first "/", in upper case. For example, "abc/xyz@db"
    // gives "ABC".
    m_prologue.addElement("    set user_name [string range $connect_str 0 [expr [string first / $connect_str]-1]]");
    m_prologue.addElement("    set user_name [string toupper $user_name]");    
    m_prologue.addElement("}");

    // The doubled backslash in Java becomes \$ in Tcl, so the dollar sign is part of the table
    // name and not a variable reference.
    m_prologue.addElement("set job_table_name \"$user_name.VBZ\\$CHECKPOINT_SID_9i\"");
    
    m_prologue.addElement("set addr [lindex [orainfo] 2]");
    m_prologue.addElement("set current_user $user_name");
    
    m_prologue.addElement(" ");    
    // Sends a message to the job status channel when the job argument is "true", and prints to
    // standard output otherwise.
    m_prologue.addElement("proc sendMsg msg {");
    m_prologue.addElement("    global job addr ");
    m_prologue.addElement("    if {$job == \"true\"} {");
    m_prologue.addElement("        orajobstat $addr $msg");
    m_prologue.addElement("    } else {");
    m_prologue.addElement("        puts $msg;");
    m_prologue.addElement("    }");
    m_prologue.addElement("}");
    m_prologue.addElement(" ");
    // Maps the direction argument to a localized label for the start-up messages. Unknown
    // directions get the last message.
    m_prologue.addElement("proc xlateDirection dir {");
    m_prologue.addElement("    if { $dir == \"proceed\" } {");
    m_prologue.addElement("      return \"" + m_msgs.getMessage("3327", false) +"\"");
    m_prologue.addElement("    } elseif { $dir == \"revert\" } {");
    m_prologue.addElement("      return \"" + m_msgs.getMessage("3328", false) +"\"");
    m_prologue.addElement("    } elseif { $dir == \"cleanup\" } {");
    m_prologue.addElement("      return \"" + m_msgs.getMessage("3329", false) +"\"");
    m_prologue.addElement("    } elseif { $dir == \"proceed_and_cleanup\" } {");
    m_prologue.addElement("      return \"" + m_msgs.getMessage("3330", false) +"\"");
    m_prologue.addElement("    } else {");
    m_prologue.addElement("      return \"" + m_msgs.getMessage("3331", false) +"\"");
    m_prologue.addElement("    }");
    m_prologue.addElement("}");
    m_prologue.addElement(" ");    
    m_prologue.addElement("sendMsg \"" + m_msgs.getMessage("3302", false) + "\"");
    
    theArgArray[0] = "[xlateDirection $direction]";
    m_prologue.addElement("sendMsg \"  " + m_msgs.getMessage("3303", false, theArgArray) + "\"");

    theArgArray[0] = "${user_name}";
    m_prologue.addElement("sendMsg \"  " + m_msgs.getMessage("3304", false, theArgArray) + "\"");
    m_prologue.addElement("sendMsg \" \" ");
    m_prologue.addElement(" ");    
    // Only the role "NORMAL" logs on without a role argument. If the uncached logon fails for any
    // role, the script falls back to a cached logon without the role.
    m_prologue.addElement("if { $role == \"NORMAL\"} {");
    m_prologue.addElement("    if { [ catch { set loh [oralogon_uncached $connect_str] } err ] } {");
    m_prologue.addElement("        set loh [oralogon $connect_str]");
    m_prologue.addElement("    }");
    m_prologue.addElement("} else {");
    m_prologue.addElement("    if { [ catch { set loh [oralogon_uncached $connect_str $role] } err ] } {");
    m_prologue.addElement("        set loh [oralogon $connect_str]");
    m_prologue.addElement("    }");
    m_prologue.addElement("}");
    m_prologue.addElement("set cur [oraopen $loh]");        
    m_prologue.addElement(" ");
    // With autocommit off, each change waits for an explicit commit: a PL/SQL line, a COMMIT row,
    // a deferred step end, or the epilogue failure path.
    m_prologue.addElement("oraautocom $cur off");
    m_prologue.addElement(" ");    
    // Logs the database error text held in oramsg before orafail ends the job with msg.
    m_prologue.addElement("proc errorExit msg {");
    m_prologue.addElement("    global oramsg");    
    m_prologue.addElement("    sendMsg [convertout $oramsg(agent_characterset) $oramsg(errortxt)]");    
    m_prologue.addElement("    orafail $msg");
    m_prologue.addElement("}");
    m_prologue.addElement(" ");    
    // Used where the database error text was captured earlier, before a rollback could overwrite
    // oramsg.
    m_prologue.addElement("proc errorExitWithOraError {msg errMsg} {");
    m_prologue.addElement("    sendMsg $errMsg");
    m_prologue.addElement("    orafail $msg");
    m_prologue.addElement("}");
    m_prologue.addElement(" ");
    
    //Change the user only when it differs from the current one
    m_prologue.addElement("# " + m_msgs.getMessage("3326", false));
    // Tracks current_user so that switching to the user already set costs no database call.
    m_prologue.addElement("proc cmchangeuser {cur name} {");
    m_prologue.addElement("    global current_user");
    m_prologue.addElement("    if {$name == $current_user} {");
    m_prologue.addElement("    } else {");
    m_prologue.addElement("      orachangeuser $cur $name");
    m_prologue.addElement("    }");
    m_prologue.addElement("    set current_user $name");
    m_prologue.addElement("}");
    m_prologue.addElement(" ");

    
    
    //Check for the dba privileges
    m_prologue.addElement("# " + m_msgs.getMessage("3305", false));
    // A failed user switch ends the job. A failed role query, or a fetch with a non-zero return
    // code, only sends a message, and the script continues.
    m_prologue.addElement("proc checkDBAPrivs cur {");
    m_prologue.addElement("    global oramsg");    
    m_prologue.addElement("    global user_name");
    m_prologue.addElement("    # " + m_msgs.getMessage("3307", false));
    m_prologue.addElement("    set code [catch {cmchangeuser $cur $user_name} ]");
    m_prologue.addElement("    if {$code != 0} {");
    theArgArray[0] = "${user_name}";
    m_prologue.addElement("        errorExit \"" + m_msgs.getMessage("3310", false, theArgArray) + "\"");
    m_prologue.addElement("    }");
    m_prologue.addElement("    # " + m_msgs.getMessage("3305", false));    
    m_prologue.addElement("    set ckDBAsqlt \"select GRANTED_ROLE from SYS.DBA_ROLE_PRIVS where GRANTED_ROLE = 'DBA' and GRANTEE = (select USER from DUAL)\"");
    m_prologue.addElement("    set code [catch {orasql $cur $ckDBAsqlt} ]");
    m_prologue.addElement("    if {$code != 0} {");
    m_prologue.addElement("        sendMsg \"" + m_msgs.getMessage("3311", false, theArgArray) + "\"");
    m_prologue.addElement("    }");
    m_prologue.addElement("    set ckres [lindex [orafetch $cur] 0]");
    m_prologue.addElement("    if {$oramsg(rc) != 0} {");
    m_prologue.addElement("        sendMsg \"" + m_msgs.getMessage("3311", false, theArgArray) + "\"");
    m_prologue.addElement("    }");
    m_prologue.addElement("}");
    m_prologue.addElement(" ");    
    m_prologue.addElement("checkDBAPrivs $cur");
    m_prologue.addElement(" ");    
    // Makes sure the job table exists and holds the row keyed by plan, script and transaction ids.
    // The proc reads the recorded step and last direction, stores the current direction, and
    // returns the step.
    m_prologue.addElement("proc setupJobTable {cur p_id t_id s_id} {");
    m_prologue.addElement("    global oramsg");
    m_prologue.addElement("    global job_table_name");
    m_prologue.addElement("    global direction");
    m_prologue.addElement("    global last_direction");            
    m_prologue.addElement("    set ctsql_text \"create table $job_table_name (PLAN_ID NUMBER, TRANS_ID NUMBER, SCRIPT_ID NUMBER(20), LAST_STEP NUMBER, LAST_DIRECTION VARCHAR2(20) NOT NULL, unique (PLAN_ID, TRANS_ID, SCRIPT_ID))\"");
    m_prologue.addElement("    set itsql_text \"insert into $job_table_name (PLAN_ID, TRANS_ID, SCRIPT_ID, LAST_STEP, LAST_DIRECTION) values ($p_id, $t_id, $s_id, 0, '$direction')\"");
    m_prologue.addElement("    set stsql_text \"select LAST_STEP, LAST_DIRECTION from $job_table_name where PLAN_ID = $p_id and TRANS_ID = $t_id and SCRIPT_ID = $s_id\"");
    
    m_prologue.addElement("    set atsql_text \"alter table $job_table_name add(LAST_DIRECTION VARCHAR2(10) DEFAULT 'proceed' NOT NULL)\"");
    m_prologue.addElement("    set utsql_text \"update $job_table_name set LAST_DIRECTION = '$direction' where PLAN_ID = $p_id and TRANS_ID = $t_id and SCRIPT_ID = $s_id\"");
        
    m_prologue.addElement(" ");
    
    // If the create fails, the script tries to add the LAST_DIRECTION column. If that also fails,
    // the result is ignored and code is reset to 0.
    m_prologue.addElement("    set code [catch {orasql $cur $ctsql_text} ]");
    m_prologue.addElement("    if {$code != 0} {");
    m_prologue.addElement("        set code [catch {orasql $cur $atsql_text} ]");
    m_prologue.addElement("        if {$code != 0} {");
    m_prologue.addElement("            set code 0");
    m_prologue.addElement("        }");
    m_prologue.addElement("    }");
    
    m_prologue.addElement(" ");
    m_prologue.addElement("    set code [catch {orasql $cur $stsql_text} ]");
    m_prologue.addElement("    if {$code != 0} {");
    theArgArray[0] = "${job_table_name}";
    m_prologue.addElement("     errorExit \"" + m_msgs.getMessage("3315", false, theArgArray) + "\"");
    m_prologue.addElement("    } else {");
    m_prologue.addElement("        set row [orafetch $cur]");
    // A fetch return code of 1403 is treated as no row: the proc inserts a new row and starts at
    // step 0. Any other non-zero code ends the job. Otherwise the stored step and direction are
    // used.
    m_prologue.addElement("        if {$oramsg(rc) == 1403} {");
    m_prologue.addElement("            set code [catch {orasql $cur $itsql_text} ]");
    m_prologue.addElement("            set s_no 0");
    m_prologue.addElement("        } elseif {$oramsg(rc) != 0} {");
    m_prologue.addElement("            errorExit \"" + m_msgs.getMessage("3316", false, theArgArray) + "\"");    
    m_prologue.addElement("        } else {");
    m_prologue.addElement("            set s_no [lindex $row 0]");
    m_prologue.addElement("            set last_direction [lindex $row 1]");
    m_prologue.addElement("        }");
    m_prologue.addElement("    }");
    
    // "proceed_and_cleanup" is treated as "proceed", so the is_*_was_ variable lookups in the
    // epilogue use the same key for both.
    m_prologue.addElement("    if {$last_direction == \"proceed_and_cleanup\"} {");
    m_prologue.addElement("        set last_direction \"proceed\" ");
    m_prologue.addElement("    }");    
    
    m_prologue.addElement("    if {$code != 0} {");
    m_prologue.addElement("        errorExit \"" + m_msgs.getMessage("3317", false, theArgArray) + "\"");    
    m_prologue.addElement("    }");    
                
    // Runs on every call, so the row always holds the direction of the current run.
    m_prologue.addElement("    set code [catch {orasql $cur $utsql_text} ]");
    m_prologue.addElement("    if {$code != 0} {");
    m_prologue.addElement("        errorExit \"" + m_msgs.getMessage("3315", false, theArgArray) + "\"");    
    m_prologue.addElement("    }");        
    
    // The proc returns s_no, which the caller stores in the global s_no.
    m_prologue.addElement("    expr $s_no");
    m_prologue.addElement("}");    
    m_prologue.addElement(" ");      


    /* Build procedure to invoke move long command */
    m_prologue.addElement("###################################################################");
    m_prologue.addElement("# sourcecol destcol coldatatype sourcestmt deststmt commit_interval");
    m_prologue.addElement("###################################################################");
    m_prologue.addElement("# Executes the oramovelong given the above information. ");
    m_prologue.addElement(" ");
    // Runs a copy with oramovelong. The proc reads six list elements from cdargs and adds one
    // numbered bind placeholder per destination column to the insert SQL. For example, three
    // destination columns give "(:1,:2,:3)".
    m_prologue.addElement("proc MoveLongCommand {cur cdargs} {");
    m_prologue.addElement(" ");
    m_prologue.addElement("    set sourcecols [lindex $cdargs 0]");
    m_prologue.addElement("    set destcols [lindex $cdargs 1]");
    m_prologue.addElement("    set t [lindex $cdargs 2]");
    m_prologue.addElement("    set selectsql [lindex $cdargs 3]");
    m_prologue.addElement("    set insertsql [lindex $cdargs 4]");
    m_prologue.addElement("    set commit_interval [lindex $cdargs 5]");
    m_prologue.addElement(" ");
    m_prologue.addElement("    append insertsql \"(\"");
    m_prologue.addElement(" ");
    m_prologue.addElement("    for {set el 1} { $el <= [llength $destcols]} { incr el 1} {");
    m_prologue.addElement("        if {$el > 1} {");
    m_prologue.addElement("            append insertsql \",\"");
    m_prologue.addElement("        }");
    m_prologue.addElement("        append insertsql \":\"");
    m_prologue.addElement("        append insertsql $el");
    m_prologue.addElement("    }");
    m_prologue.addElement(" ");
    m_prologue.addElement("    append insertsql \")\"");
    m_prologue.addElement(" ");
    m_prologue.addElement("    oramovelong $cur $selectsql $insertsql $commit_interval");
    m_prologue.addElement("}");
    
    m_prologue.addElement(" ");
    
    /* Build procedure that generates the PL/SQL block copying the data */    
    m_prologue.addElement("###################################################################");
    m_prologue.addElement("# sourcecol destcol coldatatype sourcestmt deststmt commit_interval");
    m_prologue.addElement("###################################################################");   
    m_prologue.addElement(" ");   
    // Returns, without running it, a PL/SQL block that loops over the source query with a cursor.
    // For each row it inserts the quoted source columns through the destination statement and
    // finishes with a commit.
    m_prologue.addElement("proc CopyData cdargs {");
    m_prologue.addElement(" ");
    m_prologue.addElement("    set sourcecols [lindex $cdargs 0]");
    m_prologue.addElement("    set destcols [lindex $cdargs 1]");
    m_prologue.addElement("    set t [lindex $cdargs 2]");
    m_prologue.addElement("    set sourcesql [lindex $cdargs 3]");
    m_prologue.addElement("    set destsql [lindex $cdargs 4]");        
    m_prologue.addElement("    set commit_interval [lindex $cdargs 5]");        
    m_prologue.addElement(" "); 
    m_prologue.addElement("    set plsqlblock \"\"");
    m_prologue.addElement("    append plsqlblock \"declare\\n\"");
    m_prologue.addElement(" ");
    m_prologue.addElement("    append plsqlblock \"         \"");
    m_prologue.addElement("    append plsqlblock \"cursor c1 IS \\n\"");                
    m_prologue.addElement("    append plsqlblock \"             \"");   
    m_prologue.addElement("    append plsqlblock $sourcesql");        
    m_prologue.addElement("    append plsqlblock \";\\n\""); 
    // The counter is declared only when commit_interval is positive. The same test guards its
    // initialisation and its use further down.
    m_prologue.addElement("    if {$commit_interval > 0} {");
    m_prologue.addElement("        append plsqlblock \"         \"");    
    m_prologue.addElement("        append plsqlblock \"counter NUMBER;\\n\"");    
    m_prologue.addElement("    }"); 
    m_prologue.addElement("    append plsqlblock \"BEGIN\\n\"");     
    m_prologue.addElement("    if {$commit_interval > 0} {");
    m_prologue.addElement("        append plsqlblock \"  \"");    
    m_prologue.addElement("        append plsqlblock \"counter := 0;\\n\"");    
    m_prologue.addElement("    }"); 
    m_prologue.addElement("    append plsqlblock \"  \"");           
    m_prologue.addElement("    append plsqlblock \"FOR c1rec in c1 loop\\n\"");  
    m_prologue.addElement("    append plsqlblock \"      \"");     
    m_prologue.addElement("    append plsqlblock $destsql");
    m_prologue.addElement("    append plsqlblock \"(\"");
    m_prologue.addElement(" ");
    m_prologue.addElement("    set val  0");
    m_prologue.addElement(" ");
    // Each source column is written as c1rec."NAME", separated by commas. For example, sourcecols
    // {A B} gives (c1rec."A",c1rec."B").
    m_prologue.addElement("    for {set el 0} { $el < [llength $sourcecols]} { incr el 1} {");    
    m_prologue.addElement("        if {$val > 0} {");
    m_prologue.addElement("            append plsqlblock \",\"");
    m_prologue.addElement("        }");   
    m_prologue.addElement("        append plsqlblock \"c1rec.\\\"\"");
    m_prologue.addElement("        append plsqlblock  [lindex $sourcecols $el]");
    m_prologue.addElement("        append plsqlblock  \\\"");  
    m_prologue.addElement("        incr val");      
    m_prologue.addElement("    }");                
    m_prologue.addElement(" ");                
  
    m_prologue.addElement("    append plsqlblock \");\\n\"");                
    // With a positive commit_interval, for example 100, the loop commits after every 100th row.
    // The final commit after the loop covers the rest.
    m_prologue.addElement("    if {$commit_interval > 0} {");
    m_prologue.addElement("        append plsqlblock \"      \"");    
    m_prologue.addElement("        append plsqlblock \"counter := counter + 1;\\n\"");    
    m_prologue.addElement("        append plsqlblock \"      \"");    
    m_prologue.addElement("        append plsqlblock \"IF MOD(counter, \"");    
    m_prologue.addElement("        append plsqlblock $commit_interval");    
    m_prologue.addElement("        append plsqlblock \") = 0 THEN COMMIT; END IF;\\n\"");    
    m_prologue.addElement("    }"); 
    m_prologue.addElement(" ");                             
    m_prologue.addElement("    append plsqlblock \"  \"");     
    m_prologue.addElement("    append plsqlblock \"END loop;\\n\"");    
    m_prologue.addElement("    append plsqlblock \"commit;\\n\"");      
    m_prologue.addElement("    append plsqlblock \"END;\\n\"");     
    m_prologue.addElement("}");                	
    m_prologue.addElement(" ");             
    
  
    m_prologue.addElement(" ");
    m_prologue.addElement("# " + m_msgs.getMessage("3312", false));
    m_prologue.addElement("# ========================================================");
    m_prologue.addElement(" ");

    m_epilogue = new Vector();    
    m_epilogue.addElement(" ");
    m_epilogue.addElement("# " + m_msgs.getMessage("3313", false));
    m_epilogue.addElement("# ========================================================");
    m_epilogue.addElement(" ");
    // For proceed, the run resumes at step_<s_no+1>, or stops at once if s_no already equals
    // steps. For example, s_no 2 with steps 5 starts at step_3.
    m_epilogue.addElement("if { $direction == \"proceed\" || $direction == \"proceed_and_cleanup\" } {");
    m_epilogue.addElement("    if { $s_no == $steps } {");
    m_epilogue.addElement("        set step \"finish\" ");
    m_epilogue.addElement("    } else { ");
    m_epilogue.addElement("        set step [format {step_%s} [expr {$s_no + 1} ] ]");
    m_epilogue.addElement("    } ");
    // When there are no steps at all, nothing runs, and the job-table row is removed.
    m_epilogue.addElement("    if {$steps == 0} {");
    m_epilogue.addElement("        deleteJobTableEntry $cur");
    m_epilogue.addElement("    } else {");
    m_epilogue.addElement("        if {$s_no != 0} {");
    // The lookup builds a name such as is_proceed_was_proceed_3. If some body line defined a
    // variable with that name, its value replaces the start step. If not, catch absorbs the error
    // and the start step stays the same.
    m_epilogue.addElement("            set code [catch {eval set step [format {$is_proceed_was_%s_%s} $last_direction $s_no]} msg]");
    m_epilogue.addElement("        }");
    m_epilogue.addElement("        while { $step != \"finish\"} {"); 
    // Each step proc sets the global step through setNextStep, so the loop follows that chain
    // until some proc sets "finish".
    m_epilogue.addElement("            set code [catch {eval $step $cur} msg]");
    // On failure the work is rolled back, s_no-1 is recorded and committed, and the job fails.
    // step_n sets s_no to n, so the table then shows n-1, and a rerun starts at step_n again.
    m_epilogue.addElement("            if {$code != 0} {");
    m_epilogue.addElement("                set errMsg [convertout $oramsg(agent_characterset) $oramsg(errortxt)]");    
    m_epilogue.addElement("                oraroll $cur");
    m_epilogue.addElement("                setStep $cur [expr {$s_no-1}]");
    m_epilogue.addElement("                oracommit $cur");
    m_epilogue.addElement("                errorExitWithOraError $msg $errMsg");    
    m_epilogue.addElement("            }");
    m_epilogue.addElement("        }");
    //Always do cleanup if proceed with cleanup
    m_epilogue.addElement("        if {$direction == \"proceed_and_cleanup\"} {");  
    m_epilogue.addElement("            set code [catch {cleanup $cur} msg]");
    m_epilogue.addElement("            if {$code != 0} {");
    m_epilogue.addElement("                set errMsg [convertout $oramsg(agent_characterset) $oramsg(errortxt)]");
    m_epilogue.addElement("                errorExitWithOraError $msg $errMsg");
    m_epilogue.addElement("            }");
    m_epilogue.addElement("        }");    
    m_epilogue.addElement("    }");    
    // Revert goes downward from revert_<s_no> until a proc sets "start", then removes the
    // job-table row. With s_no 0 there is nothing to undo.
    m_epilogue.addElement("} elseif { $direction == \"revert\" } {"); 
    m_epilogue.addElement("    if { $s_no == 0 } {");
    m_epilogue.addElement("        set step \"start\" ");
    m_epilogue.addElement("    } else { ");
    m_epilogue.addElement("        set step [format {revert_%s} $s_no ]");
    m_epilogue.addElement("    } ");
    // The lookup is skipped when every step was recorded as done, so the run starts directly at
    // revert_<steps>.
    m_epilogue.addElement("    if {$s_no != $steps} {");
    m_epilogue.addElement("        set code [catch {eval set step [format {$is_revert_was_%s_%s} $last_direction $s_no]} msg]");
    m_epilogue.addElement("    }");    
    m_epilogue.addElement("    while { $step != \"start\" } {"); 
    m_epilogue.addElement("        set code [catch { eval $step $cur} msg]");
    m_epilogue.addElement("        if {$code != 0} {");
    m_epilogue.addElement("            set errMsg [convertout $oramsg(agent_characterset) $oramsg(errortxt)]");    
    m_epilogue.addElement("            oraroll $cur");
    // revert_n has already set s_no to n-1, so recording s_no+1 keeps n as the next step to undo
    // when the job is rerun.
    m_epilogue.addElement("            setStep $cur [expr { $s_no + 1} ]");
    m_epilogue.addElement("            oracommit $cur");        
    m_epilogue.addElement("            errorExitWithOraError $msg $errMsg");    
    m_epilogue.addElement("        }");  
    m_epilogue.addElement("    }"); 
    m_epilogue.addElement("    deleteJobTableEntry $cur");     
    // Cleanup direction only calls the cleanup proc. It does not run or revert any step.
    m_epilogue.addElement("} elseif { $direction == \"cleanup\" } {"); 
    m_epilogue.addElement("    set code [catch {cleanup $cur} msg]");
    m_epilogue.addElement("    if {$code != 0} {");
    m_epilogue.addElement("        set errMsg [convertout $oramsg(agent_characterset) $oramsg(errortxt)]");    
    m_epilogue.addElement("        errorExitWithOraError $msg $errMsg");
    m_epilogue.addElement("    }");
    m_epilogue.addElement("}");  
    m_epilogue.addElement(" ");
    // The script closes the cursor and logs off, trying the uncached logoff first, whichever
    // direction ran.
    m_epilogue.addElement("oraclose $cur");
    m_epilogue.addElement("if { [ catch { oralogoff_uncached $loh } err ] } {");
    m_epilogue.addElement("   oralogoff $loh");
    m_epilogue.addElement("}");    
    m_epilogue.addElement(" ");
    m_epilogue.addElement("sendMsg { " +  m_msgs.getMessage("3314", false) + "}");
    m_epilogue.addElement(" ");                                  
  }

  /**
   * Opens the single cleanup proc. It must be called before any cleanup row is added, and
   * finishCleanup must close it later.
   */
  protected void startCleanup() 
  {
    m_cleanup.addElement("proc cleanup cur {");
    m_cleanup.addElement("    global oramsg");
    m_cleanup.addElement("    sendMsg {" + m_msgs.getMessage("3318", false) + "}");
  }

  /**
   * Handler procs record no step and set no next step, so the run loop never calls them directly.
   */
  protected void startHandler() 
  {
    m_handler.addElement("proc handler_" + m_steps + " cur {");
    m_handler.addElement("    global oramsg");                
  }
  
  /**
   * Opens step_<m_steps>. A non-deferred step records its number at the start, while a deferred
   * one only sets s_no. For example, step 2 emits "setStep $cur 2" and setNextStep "step_3".
   */
  protected void startProceed(boolean deferred)
  {
    m_forward.addElement("proc step_" + m_steps + " cur {");
    m_forward.addElement("    global oramsg");
    if (!deferred)
    {
      m_forward.addElement("    setStep $cur " + m_steps);    
    }
    else
    {
      m_forward.addElement("    setS_No " + m_steps);                  	
    }
    
    // The index is stored before the line is added, so it points at this setNextStep line.
    // getOraTcl can then change the target of the last step to "finish".
    m_lastNextStepIndex = m_forward.size();
    String nextStep = "step_" + (m_steps + 1);
    m_forward.addElement("    setNextStep \"" + nextStep + "\"");
  }

  protected void startRevert() 
  {
    startRevert(false);
  }
  
  /**
   * Opens revert_<m_steps>, which records or sets the step below it and hands control to that
   * step. For example, revert_3 records 2 and moves to revert_2, while revert_1 records 0 and
   * moves to "start".
   */
  protected void startRevert(boolean deferred) 
  {
    m_reverse.addElement("proc revert_" + m_steps + " cur {");
    m_reverse.addElement("    global oramsg");                
    int nextStepNum = m_steps-1;
    String nextStep = "start";
    if (nextStepNum != 0) 
    {
      nextStep = "revert_" + nextStepNum;
    }
    // A deferred revert only sets s_no here. finishRevert records the lower step and commits once
    // the step's statements have run.
    if (!deferred)
    {
      m_reverse.addElement("    setStep $cur " + nextStepNum);    
    }
    else
    {
      m_reverse.addElement("    setS_No " + nextStepNum);    	
    }
    
    m_reverse.addElement("    setNextStep \"" + nextStep + "\"");    
  }
  
  /**
   * Chooses the proc opener for the step type. Any other type opens nothing.
   */
  public void startStep(String stepType, boolean deferStep)
  {
    /* Check for case of a stored proceed */
    if (stepType.equals(VbztScript.PROCEED))
    {
      startProceed(deferStep);
    } 
    /* Check for case of a stored revert */
    else if (stepType.equals(VbztScript.REVERT))
    {
      startRevert(deferStep);
    }
    /* Check for case of a stored handler */
    else if (stepType.equals(VbztScript.HANDLER))
    {
      startHandler();
    }    
  }  

}
