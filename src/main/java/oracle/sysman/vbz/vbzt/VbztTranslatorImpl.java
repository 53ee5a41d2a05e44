/*
 * Runs plan translations and routes their events to callers. Each translation id maps to one
 * active translator and its callback. translate builds the translator, registers it and starts it.
 * addEvent and updateProgress forward a translator's messages to the registered callback, and
 * deleteTranslation and killTranslation end them. main is a command-line test driver: it takes a
 * plan and credentials, translates the plan's latest deployment, and writes the impact log and
 * generated script to an HTML report. With -e it also runs the script through executeScript, once
 * to proceed and once to revert, then deletes test rows.
 */
package oracle.sysman.vbz.vbzt;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VbztTranslatorImpl implements VbztASMTranslatorOperations
{
  /**
   * Maps an Integer translation id to its VbztActiveTranslator. Each Hashtable call is
   * synchronized on its own, and translate is synchronized on this object as well.
   */
  private Hashtable m_translations;

  /**
   * This flag and m_includeDates are copied into each translator when translate creates it, so
   * later setter calls do not reach translations already running.
   */
  private boolean   m_logging          = false;
  private boolean   m_includeDates     = true;

  public VbztTranslatorImpl()
  {
    m_translations = new Hashtable();
  }

  /**
   * Looks up the translation and passes the trimmed message to its callback. Ids that are unknown
   * or already deleted are ignored. a_msg must be non-null, because trim is called on it.
   */
  public void addEvent(int a_transid, int a_code, String a_msg)
  {
    VbztActiveTranslator activeTranslator;

    activeTranslator = (VbztActiveTranslator)m_translations.get(new Integer(a_transid));
    if(activeTranslator!=null)
    {
      activeTranslator.getCBObj().updateCurrentStatus(a_code, a_msg.trim());
    }
  }

  /**
   * Removing an id that is not registered does nothing. Once an id is removed, later events for it
   * are dropped by addEvent and updateProgress.
   */
  public void deleteTranslation(int a_transid)
  {
    if((VbztActiveTranslator)m_translations.get(new Integer(a_transid))!=null)
    {
      m_translations.remove(new Integer(a_transid));
    }
  }

  /**
   * Runs a Tcl script through oratclsh against the given database and writes everything to
   * a_execLog. It logs the command line, then the stdout text, then the stderr text, and finally
   * the exit status. Throws IOException only when the shell cannot be started.
   */
  public static void executeScript( int a_scriptId
                                  , String a_scriptfile
                                  , String a_mode
                                  , String a_user
                                  , String a_password
                                  , String a_database
                                  , PrintWriter a_execLog) throws IOException
  {

    Process l_process;
    boolean l_finishedExecute = true;
    byte    l_buf[]   = null;
    String  l_message=null, l_bufAsString = "";

    // exec receives two elements: the program path, and a single string that holds every word the
    // shell gets.
    String l_args[] = new String[2];

    // the settings name the shell's folder (read by initTracing, as the command line tool does);
    // the shell is oratclsh in it, as the destination runs it
    VtzApp.initTracing();
    l_args[0] = VtzApp.getOraTclShPath() + File.separator + "oratclsh";
    // The shell gets a single argument that holds the script, the file with the connect string
    // user/password@database (the script's header reads it from there and deletes it), "false"
    // and the mode.
    File l_credsFile = File.createTempFile("vbzt", ".txt");
    PrintWriter l_credsPW = new PrintWriter(new FileOutputStream(l_credsFile));
    l_credsPW.println(a_user  + "/" + a_password + "@" + a_database);
    l_credsPW.close();
    // Example: script "temptclfile.tcl" with mode " proceed " gives "TEMPTCLFILE.TCL <temp path>
    // false   proceed ". The name is upper-cased, and the spaces around " false " and inside the
    // mode string stay in the argument.
    l_args[1] = a_scriptfile.toUpperCase() + " " +
                l_credsFile.getPath() + " " + " false " +
                a_mode;

    Runtime   l_runtime   = Runtime.getRuntime();
    File      l_runAsDir  = null;

    try
    {
      l_process = l_runtime.exec(l_args);
      // the password is masked in the log
      a_execLog.println("> " + l_args[0] + " " + a_scriptfile.toUpperCase() + " " +
                        a_user + "/*****@" + a_database + " " + " false " + a_mode);
    }
    catch(IOException ioe)
    {
      // The script never ran, so its header cannot delete the credentials file. It is removed here
      // before the error is rethrown.
      l_credsFile.delete();
      throw new IOException("Unable to execute "+l_args[0]+", probably because it is not installed correctly.");
    }

    int  err_read= 0;
    int  bytes_read = 0;

    l_buf = null;

    int numTimesOfEAGAIN=0;

    InputStream stdout = null;

    stdout = l_process.getInputStream();

    BufferedInputStream bis = new BufferedInputStream(stdout);

    // Stderr is drained on its own thread while stdout is read, so neither pipe can fill and block
    // the shell; its text is logged after stdout.
    final InputStream l_errStream = l_process.getErrorStream();
    final ByteArrayOutputStream l_errBuf = new ByteArrayOutputStream();
    Thread l_errThread = new Thread()
    {
      public void run()
      {
        byte l_eb[] = new byte[512];
        int  l_n;
        try
        {
          // Reads stderr until end of stream, which comes when the process closes it. An
          // IOException ends the drain quietly and keeps what was already buffered.
          while((l_n = l_errStream.read(l_eb, 0, 512)) != -1)
          {
            l_errBuf.write(l_eb, 0, l_n);
          }
        }
        catch(IOException ioe)
        {
        }
      }
    };
    l_errThread.start();
    // Reads stdout in chunks of up to 512 bytes until end of stream. Each chunk is logged as soon
    // as it is read.
    while(bytes_read != -1)
    {
      l_buf = new byte[512];

      bytes_read = bis.read(l_buf,0,512);
      if(bytes_read == -1) break;
      // Turns carriage returns into spaces across the whole 512-byte buffer, so CRLF output is
      // logged as " \n". Bytes past bytes_read are still zero from the fresh array.
      for(int idx=0; idx<l_buf.length; idx++)
      {
        if(l_buf[idx] == '\r') l_buf[idx] = ' ';
      }

      // The filter below tests the chunk as it was read, not a line. A chunk that begins with the
      // marker is dropped whole, including anything after it. The marker in the middle of a chunk
      // is kept.
      l_message = new String(l_buf,0,bytes_read);

      // ignore this message
      if (l_message.startsWith(" --   Plan was last modified:"))
      {
        continue;
      }

      a_execLog.print(l_message);
    }

    // get stderr
    try
    {
      // Waits for the drain thread so that all stderr text is buffered before it is logged. If
      // this thread is interrupted, the interrupt flag is restored and whatever has been buffered
      // so far is logged.
      l_errThread.join();
    }
    catch (InterruptedException ie)
    {
      Thread.currentThread().interrupt();
    }
    // Replays the buffered stderr into the log in 512-byte pieces, after all of stdout.
    InputStream stderr = new ByteArrayInputStream(l_errBuf.toByteArray());
    bytes_read = 0;
    err_read = 0;
    l_buf = null;
    while (err_read!=-1)
    {
      l_buf = new byte[512];
      err_read = stderr.read(l_buf, 0, 512);
      if(err_read == -1)
      {
        l_finishedExecute = true;
        break;
      }

      a_execLog.print(new String(l_buf,0,err_read));
    }
    // end of getting stderr

    try
    {
      // If interrupted, this only logs a line and moves on. exitValue may then find the process
      // still running, which is handled at 335.
      l_process.waitFor();
    }
    catch (InterruptedException ie)
    {
      String l_compfiles = l_args[0];
      a_execLog.println(l_compfiles + " Script execution interrupted.");
    }

    int l_error = -1;

    try
    {
      // Exit status 0 logs "Execution Succeeded". Any other value logs "Execution Failed".
      l_error = l_process.exitValue();
      String exitMesg = "Execution exit status "+ l_error;

      a_execLog.println("");
      a_execLog.println(exitMesg);
      a_execLog.println("");
      if(l_error == 0)
      {
        a_execLog.println("Execution Succeeded");
      }
      else
      {
        a_execLog.println("Execution Failed");
      }
    }
    catch(IllegalThreadStateException itse)
    {
      a_execLog.println("Tried to get exit status of running process.");
    }

  }

  /**
   * The entry is fetched before it is deleted, so the translator can still be told to stop.
   * Deleting first means events the translator sends while stopping no longer reach the callback.
   */
  public void killTranslation(int a_transid)
  {
    VbztActiveTranslator activeTranslator;

    activeTranslator = (VbztActiveTranslator)m_translations.get(new Integer(a_transid));

    deleteTranslation(a_transid);

    if(activeTranslator!=null)
    {
      activeTranslator.getTranslator().killTranslation();
    }
  }

  /**
   * Arguments are any leading -e flags, followed either by one baseline file or by a plan name and
   * repository credentials, with optional destination and then source credentials. Results go to
   * "<test>_Current.html", and with -e the execution log goes to "<test>_exec.log".
   */
  public static void main(String[] a_arg) throws Exception
  {
    String                 l_planname       = null;
    String                 l_repuser        = null;
    String                 l_reppassword    = null;
    String                 l_repservice     = null;
    String                 l_dstuser        = null;
    String                 l_dstpassword    = null;
    String                 l_dstservice     = null;
    String                 l_srcuser        = null;
    String                 l_srcpassword    = null;
    String                 l_srcservice     = null;

    String                 l_repositoryCredentials = null;
    String                 l_destinationCredentials = null;
    String                 l_sourceCredentials = null;

    int                    l_planid         = 0;
    int                    l_deploymentid   = 0;
    int                    l_versionno      = 0;

    String                 l_testname = null;

    String                 l_testnameStr = "Test Name               : ";
    String                 l_plannameStr = "Plan Name               : ";
    String                 l_repcredsStr = "Repository Credentials  : ";
    String                 l_dstcredsStr = "Destination Credentials : ";
    String                 l_srccredsStr = "Source Credentials      : ";

    // All five labels are padded to 26 characters, so substring(l_offstr) takes the value after
    // the label on any header line.
    int                    l_offstr=l_dstcredsStr.length();

    int                    l_idx;
    String                 l_allnoheadOutfile = "TEMPTCLFILE.TCL";

    File                   l_allnoheadOutRefFile;

    FileOutputStream       l_allnoheadOutRefFileIO;

    PrintWriter            l_allnoheadOutRefPW;

    int                    l_exec = 0;

    // Consumes the leading -e flags. l_idx stops at the first other argument. Example: "-e plan u
    // p svc" gives l_exec 1 and l_idx 1.
    for(l_idx=0; a_arg.length>l_idx; l_idx++)
    {
      if(a_arg[l_idx].equals("-e"))
      {
        l_exec = 1;
      }
      else
      {
        break;
      }
    }

    try
    {
      String                 l_allnoheadRefFileName;
      File                   l_allnoheadRefFile;
      FileInputStream        l_allnoheadRefFileIS;
      BufferedReader         l_allnoheadRefFileBR;
      String                 l_allnoheadRefFileLine;
      boolean                l_isHtmlDoc;

      // Exactly one remaining argument selects the baseline file form. Any other count uses
      // positional arguments. With 0, 2, 3, 5, 6, 8 or 9 remaining, an index runs past the array,
      // and the outer catch prints the usage text.
      switch(a_arg.length-l_idx)
      {
        case 1:
        {
          l_allnoheadRefFileName = a_arg[l_idx];

          try
          {
            // An HTML baseline starts with the "<HTML><PRE>" line that this method writes at 575,
            // so that line is skipped. The file is then read as the five labelled lines in fixed
            // order.
            l_isHtmlDoc            = l_allnoheadRefFileName.toUpperCase().endsWith(".HTML");

            l_allnoheadRefFile     = new File(l_allnoheadRefFileName);
            l_allnoheadRefFileIS   = new FileInputStream(l_allnoheadRefFile);
            l_allnoheadRefFileBR   = new BufferedReader(new InputStreamReader(l_allnoheadRefFileIS));

            l_allnoheadRefFileLine = l_allnoheadRefFileBR.readLine();
            if (l_isHtmlDoc==true)
            {
              l_allnoheadRefFileLine = l_allnoheadRefFileBR.readLine();
            }
            // A line whose label does not match leaves its field null. A null credentials string,
            // or a readLine at end of file, throws at the startsWith or split calls below. That
            // lands in the catch at 491.
            if(l_allnoheadRefFileLine.startsWith(l_testnameStr))
            {
              l_testname    = l_allnoheadRefFileLine.substring(l_offstr);
            }

            l_allnoheadRefFileLine = l_allnoheadRefFileBR.readLine();
            if(l_allnoheadRefFileLine.startsWith(l_plannameStr))
            {
              l_planname    = l_allnoheadRefFileLine.substring(l_offstr);
            }

            l_allnoheadRefFileLine = l_allnoheadRefFileBR.readLine();
            if(l_allnoheadRefFileLine.startsWith(l_repcredsStr))
            {
              l_repositoryCredentials  = l_allnoheadRefFileLine.substring(l_offstr);
            }

            l_allnoheadRefFileLine = l_allnoheadRefFileBR.readLine();
            if(l_allnoheadRefFileLine.startsWith(l_dstcredsStr))
            {
              l_destinationCredentials  = l_allnoheadRefFileLine.substring(l_offstr);
            }

            l_allnoheadRefFileLine = l_allnoheadRefFileBR.readLine();
            if(l_allnoheadRefFileLine.startsWith(l_srccredsStr))
            {
              l_sourceCredentials  = l_allnoheadRefFileLine.substring(l_offstr);
            }

            l_allnoheadRefFileBR.close();

            int l_uptoslash,l_uptoat;

            // Splits "user/password@service" at the first '/' and the first '@'. Example:
            // "u/p@svc" gives slash 1 and at 3, so user "u", password "p" and service "svc".
            l_uptoslash            = l_repositoryCredentials.indexOf("/");
            l_uptoat               = l_repositoryCredentials.indexOf("@");

            l_repuser              = l_repositoryCredentials.substring(0,l_uptoslash);
            l_reppassword          = l_repositoryCredentials.substring(l_uptoslash+1,l_uptoat);
            l_repservice           = l_repositoryCredentials.substring(l_uptoat+1);

            l_uptoslash            = l_destinationCredentials.indexOf("/");
            l_uptoat               = l_destinationCredentials.indexOf("@");

            l_dstuser              = l_destinationCredentials.substring(0,l_uptoslash);
            l_dstpassword          = l_destinationCredentials.substring(l_uptoslash+1,l_uptoat);
            l_dstservice           = l_destinationCredentials.substring(l_uptoat+1);

            l_uptoslash            = l_sourceCredentials.indexOf("/");
            l_uptoat               = l_sourceCredentials.indexOf("@");

            l_srcuser              = l_sourceCredentials.substring(0,l_uptoslash);
            l_srcpassword          = l_sourceCredentials.substring(l_uptoslash+1,l_uptoat);
            l_srcservice           = l_sourceCredentials.substring(l_uptoat+1);
          }
          catch(Exception e)
          {
            // Any failure in this branch prints this message and exits with status 0.
            System.out.println("The file named "+l_allnoheadRefFileName+" does not exist or does not point to a valid test baseline file.");
            System.exit(0);
          }

          break;
        }

        default:
        {
          l_planname     = a_arg[0+l_idx];
          // In positional form the test name is derived, so the report becomes
          // "<plan>_Baseline_Current.html".
          l_testname     = l_planname + "_Baseline";
          l_repuser      = a_arg[1+l_idx];
          l_reppassword  = a_arg[2+l_idx];
          l_repservice   = a_arg[3+l_idx];

          l_repositoryCredentials = l_repuser+"/"+l_reppassword+"@"+l_repservice;

          // Destination comes from arguments 4–6 when present, otherwise from the repository
          // values. Source comes from arguments 7–9, otherwise from the destination values.
          if(a_arg.length>4+l_idx)
          {
            l_dstuser     = a_arg[4+l_idx];
            l_dstpassword = a_arg[5+l_idx];
            l_dstservice  = a_arg[6+l_idx];

            if(a_arg.length>7+l_idx)
            {
              l_srcuser      = a_arg[7+l_idx];
              l_srcpassword  = a_arg[8+l_idx];
              l_srcservice   = a_arg[9+l_idx];
            }
            else
            {
              l_srcuser     = l_dstuser;
              l_srcpassword = l_dstpassword;
              l_srcservice  = l_dstservice;
            }

            l_sourceCredentials = l_srcuser+"/"+l_srcpassword+"@"+l_srcservice;
          }
          else
          {
            l_dstuser     = l_repuser;
            l_dstpassword = l_reppassword;
            l_dstservice  = l_repservice;

            l_srcuser     = l_dstuser;
            l_srcpassword = l_dstpassword;
            l_srcservice  = l_dstservice;
          }

          l_destinationCredentials= l_dstuser  +"/"+l_dstpassword+"@"+l_dstservice;
          l_sourceCredentials     = l_srcuser  +"/"+l_srcpassword+"@"+l_srcservice;
        }
      }
    }
    catch(Exception e)
    {
      // Catches failures outside the baseline branch's own catch, mainly index errors from too few
      // positional arguments. The trace and usage are printed before exiting with status 0.
      e.printStackTrace();

      System.out.println("Translator test usage:");
      System.out.println("$ VbztTranslatorImpl [options] PlanName RepositoryUser RepositoryPassword RepositoryService [ DestinationUser DestinationPassword DestinationService [ SourceUser SourcePassword SourceService ]]");
      System.out.println("$ VbztTranslatorImpl [options] baseline_file_name");
      System.out.println("    Options: ");
      System.out.println("        -e  execute and undo generated script.");
      System.exit(0);
    }

    File                   l_repositoryFile;
    FileOutputStream       l_allnoheadRefFilePP;
    PrintWriter            l_repositoryPW;

    VdbAutoCommitSession   l_repCon;


    l_repCon = null;
    // The header below uses the same layout that the one-argument form reads back, so one run's
    // report can serve as the next run's baseline file.
    l_repositoryFile = new File(l_testname+"_Current.html");
    l_allnoheadRefFilePP = new FileOutputStream (l_repositoryFile);
    l_repositoryPW       = new PrintWriter      (l_allnoheadRefFilePP);

    // Every generated script line goes into TEMPTCLFILE.TCL in the working folder. That file is
    // the one executeScript runs, and it is deleted at 703.
    l_allnoheadOutRefFile = new File(l_allnoheadOutfile);
    l_allnoheadOutRefFileIO = new FileOutputStream(l_allnoheadOutRefFile);
    l_allnoheadOutRefPW = new PrintWriter(l_allnoheadOutRefFileIO);

    l_repositoryPW.println("<HTML><PRE>");

    l_repositoryPW.println(l_testnameStr+l_testname);
    l_repositoryPW.println(l_plannameStr+l_planname);
    l_repositoryPW.println(l_repcredsStr+l_repositoryCredentials);
    l_repositoryPW.println(l_dstcredsStr+l_destinationCredentials);
    l_repositoryPW.println(l_srccredsStr+l_sourceCredentials);
    l_repositoryPW.println("");
    l_repositoryPW.println("</PRE></HTML>");

    try
    {
      System.out.println("\nTesting translator for Plan " + l_planname);
      System.out.println("   repository  : " + l_repuser + "/*****@" + l_repservice);
      System.out.println("   destination : " + l_dstuser + "/*****@" + l_dstservice);
      System.out.println("   source      : " + l_srcuser + "/*****@" + l_srcservice);

      VbztTranslatorImpl l_translatorImp  = new VbztTranslatorImpl();

      // The first object is built from the repository arguments, the second from the destination
      // arguments and the third from the source arguments. At 618 they are passed as the account,
      // repository and destination credentials respectively.
      VxxTargetCredentials  l_accountCredentials           = new VxxTargetCredentials(l_repuser, l_reppassword, l_repservice, "NORMAL", Locale.getDefault().toString());
      VxxTargetCredentials  l_repositoryTargetCredentials  = new VxxTargetCredentials(l_dstuser, l_dstpassword, l_dstservice,  "NORMAL", Locale.getDefault().toString());
      VxxTargetCredentials  l_destinationTargetCredentials = new VxxTargetCredentials(l_srcuser, l_srcpassword, l_srcservice,  "NORMAL", Locale.getDefault().toString());
      VxxTargetCredentials  l_sourceTargetCredentials      = null;

      l_repCon= new VdbSessionFactory(false, false).getAutoCommitSession(l_accountCredentials);

      // escapeLiteral keeps a plan name that contains apostrophes inside the SQL string literal.
      l_planid = l_repCon.executeSingletonIntQuery("select cp_id from VBZ$CHANGE_PLANS where cp_name = '"+escapeLiteral(l_planname)+"'");
      System.out.println("   planId      : " + l_planid);
      System.out.println("=========================================================\n");
      // Picks the highest deployment id of this plan whose db_name equals the destination service.
      // Its version number is read next.
      String l_mostRecentDeploymentIDStr = "select max(deployment_id) from vbz$destinations where cp_id = "+l_planid+" and db_name = '"+escapeLiteral(l_dstservice)+"'";

      l_deploymentid = l_repCon.executeSingletonIntQuery(l_mostRecentDeploymentIDStr);
      l_versionno    = l_repCon.executeSingletonIntQuery("select version_no from vbz$destinations where deployment_id = "+l_deploymentid);

      // remove earlier impact log and script rows of this deployment
      l_repCon.executeDML("delete from VBZ$IMPACT_LOG where deployment_id = "+l_deploymentid);
      l_repCon.executeDML("delete from VBZ$SCRIPTS where deployment_id = "+l_deploymentid);

      // These values are copied into the translator that translate creates, at 784–785.
      l_translatorImp.setLogging(true);
      l_translatorImp.setIncludeDates(false);

      VbztTranslatorCb l_translatorCb = new VbztTranslatorCb();
      // Set before translate so that an ending status sent while translate runs is not overwritten
      // afterwards. The loop below then spins until the callback clears the flag.
      l_translatorCb.setStillWorking(true);
      // The test always uses translation id -1, which the cleanup at 697–699 matches. The
      // destination service goes in as a_lang, the translator class is named explicitly, and
      // failure prediction is 3.
      l_translatorImp.translate(l_planid, l_versionno, -1, l_dstservice, l_accountCredentials, l_repositoryTargetCredentials, l_destinationTargetCredentials, l_translatorCb.getTieObject(), "oracle.sysman.vbz.vbzt.VbztTranslatorRTS", 3);
      while(l_translatorCb.isStillWorking()==true)
      {
      }

      System.out.println("Translation Finished");

      VdbStatement  l_stmt;
      // Impact lines for the deployment are appended to the report in log_line_no order. The
      // statement is closed even if the query fails.
      l_stmt = l_repCon.createStatement("select log_line from vbz$impact_log  where deployment_id = " + l_deploymentid + " order by log_line_no asc");
      try
      {
        VdbResultSet  l_all;
        l_repositoryPW.println("<HTML><PRE>");

        l_repositoryPW.println("IMPACT REPORT");
        l_repositoryPW.println("=============");
        l_repositoryPW.println("");
        l_all = l_repCon.executeQuery(l_stmt);
        while(l_all.next())
        {
          l_repositoryPW.println(l_all.getString(1));
        }
      }
      finally
      {
        l_stmt.close();
      }
      l_repositoryPW.println("</PRE></HTML>");

      VbozLogLine[]   m_vbzuLogLine = null;

      // Reads the deployment's generated Tcl script lines from the repository.
      m_vbzuLogLine=new VbztOraTclScript(Locale.getDefault()).getOraTcl(l_deploymentid, l_repCon);
      l_repositoryPW.println("<HTML><PRE>");
      l_repositoryPW.println("");
      l_repositoryPW.println("");
      l_repositoryPW.println("SCRIPT");
      l_repositoryPW.println("======");
      l_repositoryPW.println("");
      for(int l_i=0; l_i<m_vbzuLogLine.length; l_i++)
      {
         l_allnoheadOutRefPW.println(m_vbzuLogLine[l_i].line);
         // Every line goes to the executable script file. Lines starting with "set SCRIPTID" or
         // "set PLANID" are left out of the HTML report only.
         if(m_vbzuLogLine[l_i].line.startsWith("set SCRIPTID")==false && m_vbzuLogLine[l_i].line.startsWith("set PLANID")==false)
         {
           l_repositoryPW.println(m_vbzuLogLine[l_i].line);
         }
      }
      l_repositoryPW.println("</PRE></HTML>");
    }
    finally
    {
      // Runs even when translation or reporting failed, so both writers are closed. With -e, the
      // script file is executed in whatever state it was left.
      l_allnoheadOutRefPW.close();

      l_repositoryPW.close();

      if(l_exec!=0)
      {
        File             l_execLogFile   = new File(l_testname+"_exec.log");
        FileOutputStream l_execLogFileIO = new FileOutputStream(l_execLogFile);
        PrintWriter      l_execLogPW     = new PrintWriter(l_execLogFileIO);

        l_execLogPW.println("");
        l_execLogPW.println("=========================================================");
        l_execLogPW.println("");

        System.out.println("Executing the script");
        l_execLogPW.println("Executing the script");
        // Runs the same script twice against the destination, first in " proceed " mode and then
        // in " revert " mode. Both runs share one log.
        executeScript(-1, l_allnoheadOutfile, " proceed ", l_dstuser  ,l_dstpassword ,l_dstservice  , l_execLogPW);
        l_execLogPW.println("");
        l_execLogPW.println("---------------------------------------------------------");
        l_execLogPW.println("");

        System.out.println("Reversing the script");
        l_execLogPW.println("Reversing the script");
        executeScript(-1, l_allnoheadOutfile, " revert ", l_dstuser  ,l_dstpassword ,l_dstservice  , l_execLogPW);

        l_execLogPW.close();

        // Cleanup runs only when a repository session was opened and a plan id was found. It
        // removes the rows written under id -1 for this plan.
        if(l_repCon!=null && l_planid!=0)
        {
          l_repCon.executeDML("delete from VBZ$IMPACT_LOG where TRANS_ID = -1 and cp_id = '"+l_planid+"'");
          l_repCon.executeDML("delete from VBZ$SCRIPTS where SEQUENCE_NO = -1 and cp_id = '"+l_planid+"'");
          l_repCon.executeDML("delete from VBZ$TRANS_LOG where SEQUENCE_NO = -1 and cp_id = '"+l_planid+"'");
        }
      }

      // The temporary script is deleted whether or not it was executed.
      l_allnoheadOutRefFile.delete();
    }
  }

  /**
   * Doubles each single quote, so "O'Neil" becomes "O''Neil". A null input is returned as null.
   */
  private static String escapeLiteral(String a_str)
  {
    if(a_str==null)
    {
      return(null);
    }
    StringBuffer l_buf = new StringBuffer(a_str.length());
    for(int l_i=0; l_i<a_str.length(); l_i++)
    {
      char l_c = a_str.charAt(l_i);
      if(l_c=='\'')
      {
        l_buf.append('\'');
      }
      l_buf.append(l_c);
    }
    return(l_buf.toString());
  }

  public void setIncludeDates(boolean a_includeDates)
  {
    m_includeDates = a_includeDates;
  }

  public void setLogging(boolean a_logging)
  {
    m_logging = a_logging;
  }

  /**
   * A call with an id that is already active does nothing. A translator class name of
   * "USE_DEFAULT_TRANSLATOR" gives the default translator. Any other name is loaded by reflection,
   * and reflection errors print a message and return without registering. Other failures, such as
   * a class that is not a VbztTranslator, propagate.
   */
  public synchronized void translate( int a_planid
                                    , int a_versionno
                                    , int a_transid
                                    , String a_lang
                                    , VxxTargetCredentials  a_accountCredentials
                                    , VxxTargetCredentials  a_repositoryCredentials
                                    , VxxTargetCredentials  a_destinationCredentials
                                    , VbztTranslatorCallback a_cb
                                    , String a_translatorClass
                                    , int    a_failurePrediction) throws VdbSQLException, VdbLostConnectionException
  {
    VbztTranslator        l_translator  = null;
    VbztActiveTranslator  l_actTrans    = null;
    String                l_startdmsg;

    // if translation process is not active
    if((VbztActiveTranslator)m_translations.get(new Integer(a_transid))==null)
    {
      if(a_translatorClass.equals("USE_DEFAULT_TRANSLATOR"))
      {
        l_translator = new VbztTranslator();
      }
      else
      {
        try
        {
          l_translator = (VbztTranslator)Class.forName(a_translatorClass).newInstance();
        }
        catch(ClassNotFoundException cnfe)
        {
          System.out.println("ERROR STARTING TRANSLATION: Class " + a_translatorClass + " not found.");
          return;
        }
        catch(InstantiationException ie)
        {
          System.out.println("ERROR STARTING TRANSLATION: Class " + a_translatorClass + " instantiation exception.");
          return;
        }
        catch(IllegalAccessException iae)
        {
          System.out.println("ERROR STARTING TRANSLATION: Class " + a_translatorClass + " illegal access exception.");
          return;
        }
      }
      l_startdmsg = l_translator.getMsgs().getMessage("3203", false);

      // The translator gets this object, which is how its events come back through addEvent and
      // updateProgress.
      l_translator.init(this, a_planid, a_versionno, a_transid, a_lang, a_accountCredentials, a_repositoryCredentials, a_destinationCredentials, Locale.getDefault());

      l_translator.setLogging(m_logging);
      l_translator.setIncludeDates(m_includeDates);
      l_translator.setFailurePrediction(a_failurePrediction);

      // Registered before translate starts, so events the translator sends during translate
      // already find their callback.
      l_actTrans = new VbztActiveTranslator(a_transid, l_translator, a_cb);
      m_translations.put(new Integer(a_transid), l_actTrans);
      l_translator.translate();
      // Sends the start message with status 0. VbztTranslatorCb prints it, and the code does not
      // end its wait.
      addEvent(a_transid, 0, l_startdmsg);
    }
  }

  /**
   * Forwards progress to the callback, widening the short to int. Unknown ids are ignored.
   */
  public void updateProgress(int a_transid, short a_progress)
  {
    VbztActiveTranslator activeTranslator;

    activeTranslator = (VbztActiveTranslator)m_translations.get(new Integer(a_transid));
    if(activeTranslator!=null)
    {
      activeTranslator.getCBObj().updateProgress(a_progress);
    }
  }
}

/* EOF */
