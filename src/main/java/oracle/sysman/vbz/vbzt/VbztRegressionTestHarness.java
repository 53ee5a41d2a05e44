/*
 * Runs a command-line regression test of a change plan's translator. It takes repository,
 * destination and source credentials from arguments or from the header of an earlier baseline
 * file, looks up the plan id by name, and starts translation on a VbozDestinationImpl with this
 * object as the status callback. generateTest polls m_operationComplete, which updateCurrentStatus
 * sets when a status from 1 to 4 arrives, then returns the deployment id. main writes a header,
 * the impact log and the script steps for that deployment to <testName>_Current.html, and writes
 * the Tcl lines to a temporary file that is deleted at the end.
 */
package oracle.sysman.vbz.vbzt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationImpl;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbo.vboz.VbozImpl;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations;
import oracle.sysman.vbo.vboz._tie_VbozTranslatorStatusCallback;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * An instance is wrapped in a tie object and passed to startTranslation, so the translator's
 * status, progress and text reports arrive at the three update methods below.
 */
public class VbztRegressionTestHarness implements VbozTranslatorStatusCallbackOperations
{
    
    /**
     * User name passed to startTranslation for the regression run.
     */
    private static String m_username         = "OCM_REGRESSION";
    /**
     * Supplies the localized messages printed by updateCurrentStatus for each terminal status.
     */
    private static MessageBundle m_msgs =
        oracle.sysman.emSDK.common.nls.MessageBundle.getMessageBundle("Vtzcli");
    /**
     * Written by updateCurrentStatus and read by the polling loop in generateTest. Nothing resets
     * it to false, so each instance serves one generateTest call, which is why main creates a new
     * harness.
     */
    private boolean                     m_operationComplete = false;
   
    /**
     * Opens the existing destination named "<cp_id>.-1.<service>" (plan 42 with service svc gives
     * "42.-1.svc"), sets the plan and credentials, and runs VbztTranslatorRTS on it. Returns the
     * destination's deployment id, or 0 if an init or destination exception was caught or the wait
     * was interrupted.
     */
    int generateTest(VdbAutoCommitSession repositorySession,
                               int       cp_id,
                               VxxTargetCredentials dstTC,
                               VxxTargetCredentials srcTC)
    {
        int deploymentId = 0;
        try
        {
            VbozDestinationImpl destImpl = new VbozDestinationImpl();
            String dstService = dstTC.service;
          
            destImpl.initExisting(Locale.getDefault(),
                                  repositorySession,
                                  new StringBuffer().append(cp_id).append(".")
                                          .append(-1).append(".").append(dstService).toString(),
                                  -1
                                 );
            destImpl.setPlanId(cp_id);
            destImpl.setDestinationCredentials(dstTC);
            // A null source falls back to the destination credentials, so both sides use the same
            // connection details.
            if (srcTC == null) srcTC = dstTC;
            destImpl.setSourceCredentials(srcTC);
            ((VboObjectImpl)destImpl).init(-1);
            destImpl.setTranslatorClassName("oracle.sysman.vbz.vbzt.VbztTranslatorRTS");
            // The loop below relies on updateCurrentStatus receiving a status from 1 to 4 to end
            // the wait.
            destImpl.startTranslation(getGenerateTieObject(), m_username);
            // wait for the status callback to report completion
            while (! m_operationComplete)
            {
              // Polls every 100 ms until the callback sets the flag.
              Thread.sleep(100);
            }
            deploymentId = destImpl.getDeploymentId();
        }
        catch (VboInsufficientInitException e)
        {
            System.out.println("Error initializing VbozDestinationImpl:");
            e.printStackTrace();
        }
        catch (VboInitFailureException e)
        {
            System.out.println("Error initializing VbozDestinationImpl:");
            e.printStackTrace();
        }
        catch (VbozDestinationException e)
        {
            System.out.println("Error initializing VbozDestinationImpl:");
            e.printStackTrace();
        }
        catch (InterruptedException e) {}
        // Still 0 when any exception was caught before getDeploymentId ran.
        return deploymentId;
    }
  
    /**
     * Wraps this object in the generated tie class so it can be passed where a
     * VbozTranslatorStatusCallback is expected.
     */
    public VbozTranslatorStatusCallback getGenerateTieObject()
    {
        return new _tie_VbozTranslatorStatusCallback(this);
    }
  
    /**
     * Statuses 1 to 4 are terminal: each prints its own bundle message and releases the wait in
     * generateTest. Any other value is ignored, so generateTest keeps waiting.
     */
    public void updateCurrentStatus(int deploymentId, short status)
    {
      switch ((int)status)
      {
        case 1:
          System.out.println(m_msgs.getMessage("2019", false));
          m_operationComplete = true;
          break;
        case 2:
          System.out.println(m_msgs.getMessage("0010", false));
          m_operationComplete = true;
          break;
        case 3:
          System.out.println(m_msgs.getMessage("0011", false));
          m_operationComplete = true;
          break;
        case 4:
          System.out.println(m_msgs.getMessage("0012", false));
          m_operationComplete = true;
          break;
        default:
          break;
      }
    }
  
    /**
     * Progress reports are accepted and discarded.
     */
    public void updateProgress(int deploymentId, short progress)
    {
    }
  
    /**
     * Echoes each status text from the translator to standard output.
     */
    public void updateStatusText(int deploymentId, String message)
    {
      System.out.println(message);
    }
  
    /**
     * Receives the plan, script file, operation and destination credentials, but only prints a
     * notice. Nothing is written to execWriter, so the exec log gets only the headers main writes
     * around these calls.
     */
    public static void executeScript(int planId,
                              String tclFileName,
                              String operation,
                              String destUser,
                              String destPassword,
                              String destService,
                              java.io.PrintWriter execWriter)
    {
        System.out.println("Script execution in RTS not currently supported.");
    }

      /**
       * Header prefixes that main writes to the output file and reads back when a baseline file is
       * given.
       */
      static String   testNamePrefix = "Test Name               : ";
      static String   planNamePrefix = "Plan Name               : ";
      static String   repoCredPrefix = "Repository Credentials  : ";
      static String   destCredPrefix = "Destination Credentials : ";
      static String   srcCredPrefix  = "Source Credentials      : ";
 
      public static void main(String args[]) throws Exception
      {
        String  planName     = null,
                repoUser     = null,
                repoPassword = null,
                repoService  = null,
                destUser     = null,
                destPassword = null,
                destService  = null,
                srcUser      = null,
                srcPassword  = null,
                srcService   = null,
                repoCred     = null,
                destCred     = null,
                srcCred      = null,
                testName     = null;
        int     cp_id        = 0,
                cf_id        = 0,
                fc_id        = 0,
                optionCount  = 0;
        boolean runit        = true;
        // One length strips every prefix because all five prefixes are padded to the same width.
        int     prefixLen    = destCredPrefix.length();
        boolean execute      = false;
      
        // Consumes leading "-e" options. The first other argument stops the scan, so optionCount
        // indexes the first positional argument. For "-e PLAN u p s", execute is true and
        // optionCount is 1.
        while (runit && args.length > optionCount)
        {
          if (args[optionCount].equals("-e"))
          {
            execute = true;
            ++optionCount;
          }
          else
          {
            runit = false;
          }
        }
      
        try
        {
            // Exactly one positional argument means a baseline file. Otherwise the arguments are
            // read by position: 4, 7 or 10 positional arguments are complete, and any other count
            // below 10 throws an index exception that the outer catch turns into the usage text.
            if (args.length == (1 + optionCount))
            {
                String baselineFileName = args[optionCount];
                try
                {
                    // The comparison ignores case. An .html baseline, as this harness writes it,
                    // starts with an <HTML><PRE> line, which is skipped before the header is read.
                    boolean baselineIsHTML = baselineFileName.toUpperCase()
                                                                 .endsWith(".HTML");
                    File baseFile = new File(baselineFileName);
                    FileInputStream fis = new FileInputStream(baseFile);
                    BufferedReader br = new BufferedReader(
                                                          new InputStreamReader(fis));
                    String line = br.readLine();
                    if (baselineIsHTML)
                        line = br.readLine();
                    // A header line is used only if it has the expected prefix. If the file is
                    // short, readLine returns null and startsWith throws, which the catch below
                    // reports as an invalid baseline.
                    if (line.startsWith(testNamePrefix)){
                        testName = line.substring(prefixLen);
                    };
                    line = br.readLine();
                    if (line.startsWith(planNamePrefix))
                        planName = line.substring(prefixLen);
                    line = br.readLine();
                    if (line.startsWith(repoCredPrefix))
                        repoCred = line.substring(prefixLen);
                    line = br.readLine();
                    if (line.startsWith(destCredPrefix))
                        destCred = line.substring(prefixLen);
                    line = br.readLine();
                    if (line.startsWith(srcCredPrefix))
                        srcCred = line.substring(prefixLen);
                    br.close();

                    // Each credential has the form user/password@service. For "scott/pw@db", slash
                    // is 5 and at is 8, giving "scott", "pw" and "db". A missing separator, or a
                    // field left null by an unmatched header line, throws into the catch below.
                    int slash = repoCred.indexOf("/");
                    int at = repoCred.indexOf("@");
                    repoUser = repoCred.substring(0,slash);
                    repoPassword = repoCred.substring(slash+1,at);
                    repoService = repoCred.substring(at + 1);
                    
                    slash = destCred.indexOf("/");
                    at = destCred.indexOf("@");
                    destUser = destCred.substring(0,slash);
                    destPassword = destCred.substring(slash+1,at);
                    destService = destCred.substring(at + 1);

                    slash = srcCred.indexOf("/");
                    at = srcCred.indexOf("@");
                    srcUser = srcCred.substring(0,slash);
                    srcPassword = srcCred.substring(slash+1,at);
                    srcService = srcCred.substring(at + 1);
                    
                }
                catch (Exception e)
                {
                   System.out.println("The file named " +
                                       args[optionCount] +
                                      " does not exist or does not point to a valid test baseline file.");
                   System.exit(0);
                }
            }
            else
            {
                // The test name is derived from the plan, so the output goes to
                // <plan>_Baseline_Current.html.
                planName     = args[optionCount];
                testName     = planName + "_Baseline";
                repoUser     = args[optionCount+1];
                repoPassword = args[optionCount+2];
                repoService  = args[optionCount+3];
                repoCred     = repoUser + "/" + repoPassword + "@" + repoService;
                
                // With four positional arguments, destination and source both take the repository
                // credentials. With seven, the destination is set and copied to the source. With
                // ten, all three are given separately.
                if (args.length > 4 + optionCount)
                {
                    destUser     = args[optionCount+4];
                    destPassword = args[optionCount+5];
                    destService  = args[optionCount+6];
                    if (args.length > 7 + optionCount)
                    {
                        srcUser     = args[optionCount+7];
                        srcPassword = args[optionCount+8];
                        srcService  = args[optionCount+9];
                    }
                    else
                    {
                        srcUser     = destUser;
                        srcPassword = destPassword;
                        srcService  = destService;
                    }
                    srcCred = srcUser + "/" + srcPassword + "@" + srcService;
                }
                else
                {
                    destUser     = repoUser;
                    destPassword = repoPassword;
                    destService  = repoService;
                    srcUser      = destUser;
                    srcPassword  = destPassword;
                    srcService   = destService;
                }
                // Both strings are rebuilt after every positional branch so that the header
                // records them in user/password@service form.
                destCred = destUser + "/" + destPassword + "@" + destService;
                srcCred = srcUser + "/" + srcPassword + "@" + srcService;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("Translator test usage:");
            System.out.println("$ VbztTranslatorImpl [options] PlanName RepositoryUser RepositoryPassword RepositoryService [ DestinationUser DestinationPassword DestinationService [ SourceUser SourcePassword SourceService ]]");
            System.out.println("$ VbztTranslatorImpl [options] baseline_file_name");
            System.out.println("    Options: ");
            System.out.println("        -e  execute and undo generated script.");
            System.exit(0);
        }
        // All three credential sets use the NORMAL mode string and the name of the default locale.
        VxxTargetCredentials repositoryTC = new VxxTargetCredentials(repoUser,
                                                        repoPassword,
                                                        repoService,
                                                        "NORMAL",
                                                        Locale.getDefault().toString());
        VxxTargetCredentials destinationTC = new VxxTargetCredentials(destUser,
                                                        destPassword,
                                                        destService,
                                                        "NORMAL",
                                                        Locale.getDefault().toString());
        VxxTargetCredentials sourceTC = new VxxTargetCredentials(srcUser,
                                                        srcPassword,
                                                        srcService,
                                                        "NORMAL",
                                                        Locale.getDefault().toString());
        // This file's header matches what the baseline reader parses, including the leading line
        // skipped for .html, so the file can be given back as a baseline argument.
        File outputFile = new File(testName + "_Current.html");
        FileOutputStream fos = new FileOutputStream(outputFile);
        PrintWriter pw = new PrintWriter(fos);
        
        // Fixed name in the working directory: it is overwritten on each run and deleted at the
        // end of main.
        String tclFileName = "TEMPTCLFILE.TCL";
        File tmpTCLfile = new File(tclFileName);
        FileOutputStream tfos = new FileOutputStream(tmpTCLfile);
        PrintWriter tpw = new PrintWriter(tfos);
        
        pw.println("<HTML><PRE>");
        pw.println(testNamePrefix + testName);
        pw.println(planNamePrefix + planName);
        pw.println(repoCredPrefix + repoCred);
        pw.println(destCredPrefix + destCred);
        pw.println(srcCredPrefix + srcCred);
        pw.println("");
        pw.println("</PRE></HTML>");
        
        System.out.println("\nTesting translator for Plan " + planName);
        // Passwords are masked in the console lines.
        System.out.println("   repository  : " + repoUser + "/*****@" + repoService);
        System.out.println("   destination : " + destUser + "/*****@" + destService);
        System.out.println("   source      : " + srcUser + "/*****@" + srcService);
        
        // The factory is registered with VbozImpl before the repository session is opened and
        // translation starts.
        VdbSessionFactory sessionFactory = new VdbSessionFactory(false, false);
        VbozImpl.setSessionFactory(sessionFactory);
        VdbAutoCommitSession repositorySession = sessionFactory.getAutoCommitSession(repositoryTC);
        
        // Single quotes in the plan name are doubled to embed it in the SQL literal, so A'B
        // becomes 'A''B'.
        cp_id = repositorySession.executeSingletonIntQuery(
          "select cp_id from VBZ$CHANGE_PLANS where cp_name = '" + planName.replace("'", "''") +"'");
        
        System.out.println("   planId      : " + cp_id);
        System.out.println("=========================================================\n");

        // Blocks until the translator reports a terminal status. The returned id then drives both
        // report queries and the Tcl extraction.
        int deploymentId = (new VbztRegressionTestHarness()).generateTest(
          repositorySession, cp_id, destinationTC, sourceTC);

        try
        {
            // Impact log lines for the deployment, in log_line_no order, form the first section of
            // the report.
            VdbStatement impactSelect = ((VdbSession)repositorySession).createStatement(
                "select log_line from vbz$impact_log " +
                " where deployment_id = " + deploymentId +
                " order by log_line_no asc");
            try
            {
              pw.println("<HTML><PRE>");
              pw.println("IMPACT REPORT");
              pw.println("=============");
              pw.println("");
              
              VdbResultSet theResults = repositorySession.executeQuery(impactSelect);
              while (theResults.next())
              {
                pw.println(theResults.getString(1));
              }
            }
            catch (Exception e)
            {
                // A failure while reading the impact log is printed, and the report continues with
                // the script section.
                e.printStackTrace();
            }
            finally
            {
              // Closed in finally so the statement is released even when the query fails.
              impactSelect.close();
              impactSelect = null;
            }
            pw.println("</PRE></HTML>");

            pw.println("<HTML><PRE>");
            pw.println("");
            pw.println("");
            pw.println("SCRIPT");
            pw.println("======");
            pw.println("");
            
            // The query text comes from the GetScriptLines item of VbztSQLList and takes the
            // deployment id as its one bound parameter. Columns 1 to 4 are read as sequence
            // number, database type, category and text.
            VdbStatement scriptSelect = ((VdbSession)repositorySession)
                                                     .createStatement( ((VdbSQLList)new VbztSQLList())
                                               .getSQLItem("GetScriptLines").getStatement());
            try
            {
              scriptSelect.bindParameter(deploymentId);
              VdbResultSet theResults = repositorySession.executeQuery(scriptSelect);
              while (theResults.next())
              {
                int seqNo = theResults.getInt(1);
                String dbtype = theResults.getString(2);
                String category = theResults.getString(3);
                String text = theResults.getString(4);
                // Only rows that are both COMMENT/COMMENT or both SETUP/TCL are dropped. A row
                // with category COMMENT and a different dbtype is still printed.
                if (! (category.equals("COMMENT") && dbtype.equals("COMMENT")) &&
                    ! (category.equals("SETUP"  ) && dbtype.equals("TCL")))
                {
                    // Example output: sequence 3, category DDL, dbtype SQL gives "Step 3:DDL:SQL:
                    // " followed by the text.
                    pw.println("Step " + seqNo + ":" + category + ":" + dbtype + ": " + text);
                }
              }
            }
            finally
            {
              if (scriptSelect != null)
              {
                scriptSelect.close();
                scriptSelect = null;
              }
            }
            pw.println("</PRE></HTML>");
            //Generate temporary TCL file for testing execution.
            
            VbozLogLine[] tclLines = (new VbztOraTclScript(Locale.getDefault()))
                                                   .getOraTcl(deploymentId, repositorySession);
            
            // Writes every Tcl line for the deployment to the temporary file, which the -e path
            // passes to executeScript by name.
            for (int i=0; i < tclLines.length; ++i)
            {
               tpw.println(tclLines[i].line);
            }
            
            //End: Generate temporary TCL file
        }
        catch (VdbSQLException e)
        {
            // Only SQL and lost-connection errors are caught here, and both output files are still
            // closed below.
            System.out.println("SQL Exception getting script or impact report: ");
            e.printStackTrace();
        }
        catch (VdbLostConnectionException e)
        {
            System.out.println("Lost Connection Exception getting script or impact report: ");
            e.printStackTrace();
        }
       
        // The PrintWriters buffer their output, so the files are complete only after these closes.
        tpw.close();
        pw.close();
       
        //Execute generated script
        if (execute)
        {
            // The exec log gets the proceed run and then the revert run, separated by ruled lines.
            File outputFile2 = new File(testName + "_exec.log");
            FileOutputStream fos2 = new FileOutputStream(outputFile2);
            PrintWriter pw2 = new PrintWriter(fos2);

            pw2.println("");
            pw2.println("=========================================================");
            pw2.println("");

            System.out.println("Executing the script");
            pw2.println("Executing the script");

            // Runs the script forward with " proceed ". The same file is then run with " revert "
            // below to undo it.
            executeScript(-1, tclFileName, " proceed ", destUser, destPassword, destService,pw2);

            pw2.println("");
            pw2.println("---------------------------------------------------------");
            pw2.println("");

            System.out.println("Reversing the script");
            pw2.println("Reversing the script");
       
            executeScript(-1, tclFileName, " revert ", destUser, destPassword, destService,pw2);
            pw2.close();
            pw2 = null;
            
            //cleanup
            if (repositorySession != null && cp_id != 0)
            {
                // Deletes the rows marked -1 for this plan. This runs only with -e and only when
                // the plan lookup returned a nonzero id.
                repositorySession.executeDML("delete from VBZ$IMPACT_LOG where TRANS_ID = -1 and cp_id = '" +cp_id +"'");
                repositorySession.executeDML("delete from VBZ$SCRIPTS where SEQUENCE_NO = -1 and cp_id = '" +cp_id +"'");
                repositorySession.executeDML("delete from VBZ$TRANS_LOG where SEQUENCE_NO = -1 and cp_id = '" +cp_id +"'");
            }
        }
        
        // The temporary Tcl file is deleted whether or not -e was given.
        tmpTCLfile.delete();
    }
}
