/*
 * Runs one command-line operation (capture, compare, generate, execute, login or logout) and turns
 * the outcome into a numeric exit status. Login uses credentials saved in the client registry, or
 * an interactive logon window when none are saved. Each long-running operation is started on a
 * remote object and passed this instance, wrapped in a tie object, as its callback; the calling
 * thread then polls every 100 ms until a callback or the destination's execution thread reports
 * the end. The callbacks leave their results in fields (m_operationComplete, m_impactLevel,
 * m_execSuccess, m_currState), and the do* methods read those fields after the wait. doit calls
 * logoutOMS in a finally block whenever a backend server object was obtained.
 */
package oracle.sysman.vtz.vtzcli;

import java.awt.Image;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.OmsClientVersionMismatchException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.PropertiesFileRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.repository.StandaloneRepository;
import oracle.sysman.emSDK.repository.repmgr.StandaloneRepUnavailException;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozCaptureCallback;
import oracle.sysman.vbo.vboz.VbozCaptureCallbackOperations;
import oracle.sysman.vbo.vboz.VbozComparison;
import oracle.sysman.vbo.vboz.VbozComparisonHelper;
import oracle.sysman.vbo.vboz.VbozComparisonStatusCallback;
import oracle.sysman.vbo.vboz.VbozComparisonStatusCallbackOperations;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback;
import oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallbackOperations;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations;
import oracle.sysman.vbo.vboz._tie_VbozCaptureCallback;
import oracle.sysman.vbo.vboz._tie_VbozComparisonStatusCallback;
import oracle.sysman.vbo.vboz._tie_VbozScriptExecutionStatusCallback;
import oracle.sysman.vbo.vboz._tie_VbozTranslatorStatusCallback;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxo.VxxoORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Command line client for the capture, compare, generate and execute
 * operations.  Implements the server callback interfaces; most of the
 * callback events are ignored or only logged.
 */
public class VtzcliMain implements VbozTranslatorStatusCallbackOperations, VbozCaptureCallbackOperations, VbozComparisonStatusCallbackOperations, VbozScriptExecutionStatusCallbackOperations
{

   /**
    * Exit codes returned through System.exit. Integer.parseInt reads the zero-padded strings as
    * decimal, so "0010" gives 10, not an octal 8, and the codes run from 0 to 15.
    */
   public static final int SUCCESS = Integer.parseInt("0000");
   public static final int SYNTAX_ERROR = Integer.parseInt("0001");
   public static final int NO_DOMAIN_ERROR = Integer.parseInt("0002");
   public static final int OMS_LOGIN_ERROR = Integer.parseInt("0003");
   public static final int PROCESSING_ERROR = Integer.parseInt("0004");
   public static final int NO_BASELINE_ERROR = Integer.parseInt("0005");
   public static final int NO_COMPARISON_ERROR = Integer.parseInt("0006");
   public static final int NO_PLAN_ERROR = Integer.parseInt("0007");
   public static final int SCRIPT_ALREADY_EXECUTING_ERROR = Integer.parseInt("0008");
   public static final int EXECUTION_ERROR = Integer.parseInt("0009");
   public static final int GENERATED_WITH_WARNINGS = Integer.parseInt("0010");
   public static final int GENERATED_WITH_ERRORS = Integer.parseInt("0011");
   public static final int GENERATION_FAILED = Integer.parseInt("0012");
   public static final int DESTINATION_EXCEPTION = Integer.parseInt("0013");
   public static final int DEST_NO_PREF_CREDS = Integer.parseInt("0014");
   public static final int OMS_NOT_LOGGED_ON = Integer.parseInt("0015");

   //Command
   private static final int CAPTURE = 1;
   /**
    * Command codes stored in m_commandType by processArgs and dispatched by the switch in doit.
    */
   private static final int COMPARE = 2;
   private static final int GENERATE = 3;
   private static final int EXECUTE = 4;
   private static final int REPORT = 5;
   private static final int LOGIN = 6;
   private static final int LOGOUT = 7;

   //Execution Direction
   private static final int FORWARD = 2;
   /**
    * The direction values match the execution types that executeScript passes to the server:
    * FORWARD 2 is "proceed", BACKWARD 3 is "revert" and CLEANUP 4 is "cleanup".
    */
   private static final int BACKWARD = 3;
   private static final int CLEANUP = 4;

   //On Execute Error/Success
   private static final int EXIT = 1;
   /**
    * UNDO is set by "-eundo" and KEEP by "-scleanup". doExecute reads them after the first pass to
    * decide whether to run a second, reverting or cleanup, pass.
    */
   private static final int UNDO = 2;
   private static final int KEEP = 3;

   /**
    * Stays 0 when processArgs matches no command word, which lands in the default branch of doit
    * and yields SYNTAX_ERROR.
    */
   private int m_commandType = 0;
   private String m_objName = null;
   private String m_destName = null;
   private int m_reportType = 0;
   /**
    * With these defaults, an execute command with no options runs a single forward pass and then
    * stops, whatever the outcome.
    */
   private int m_execDirection = FORWARD; 
   private int m_onError = EXIT; 
   private int m_onSuccess = EXIT; 

   /**
    * Set only when "-l" is the second argument. It gates most of the progress output the callbacks
    * print.
    */
   private boolean m_logging = false;

   /**
    * Written by updateCurrentStatus and read by doGenerate as its exit status, so a generation
    * ending with warnings returns GENERATED_WITH_WARNINGS.
    */
   private int m_impactLevel = SUCCESS;
   /**
    * Set by captureDone, comparisonDone, reportException and updateCurrentStatus, and polled by
    * the capture, compare and generate wait loops. Nothing here resets it, so one instance waits
    * on at most one such operation.
    */
   private boolean m_operationComplete = false;

   /**
    * Created anew by getEMClientObject on each login. It is cast to Client for silent login,
    * target lookup and logout.
    */
   private EMClient m_client = null;
   /**
    * Repository session used for the plan and comparison lookups. It is opened by getRepCredsOMS
    * or loginStandAloneRepository and released and closed by logoutOMS.
    */
   private VdbIDLSession m_idlSession = null; 
   /**
    * Vtzcli holds this tool's messages and usage text. Vtoz supplies only the status-save error
    * text in stopScriptExecution.
    */
   private static MessageBundle m_msgs = MessageBundle.getMessageBundle("Vtzcli");
   private static MessageBundle m_vtozmsgs = MessageBundle.getMessageBundle("Vtoz");
   /**
    * Filled either from the registry in getEMClientObject or after the logon window in doLaunch.
    * The username also scopes the plan and comparison queries and keys the password encryption.
    */
   private String m_username = null;
   private String m_password = null;
   private String m_domain = null;
   /**
    * Repository login credentials. getEMClientObject turns a null value into OMS_LOGIN_ERROR. The
    * do* methods use them to open the session that owns each remote object.
    */
   private VxxTargetCredentials m_repCred = null;
   /**
    * Obtained lazily from EMClient. A non-null value is the signal doit uses to call logoutOMS.
    */
   private VboDBServer m_VboDBServer = null; 

   // 0: stand-alone repository, 1: silent OMS login, otherwise interactive logon
   private int m_mode = 2; 
   /**
    * Service saved under VTZCLI_SID. In stand-alone mode 0 it is the connect target for the
    * repository credentials.
    */
   private String m_service = "";

   /**
    * Registry key names. They are not final because processArgs appends the -ID suffix, so
    * "-IDtest" turns "OCMCLI.USER" into "OCMCLI.USERtest" and keeps a separate saved login for
    * each suffix.
    */
   public static String VTZCLI_USER = "OCMCLI.USER";
   public static String VTZCLI_SID = "OCMCLI.DATABASE";
   public static String VTZCLI_PWD = "OCMCLI.PASSWORD";
   public static String VTZCLI_LOGON_MODE = "OCMCLI.LOGIN.MODE";

   /**
    * Suffix taken from a trailing -ID argument, with the "-ID" prefix removed. It is also inserted
    * into the message printed when logout finds no saved keys.
    */
   private String m_transName = "";

   /**
    * Cached by getTieObject so that setClientObject, startScriptExecution and getExecutionThread
    * all receive the same callback object.
    */
   private VbozScriptExecutionStatusCallback m_scriptExecutionStatusCallback = null;

   /**
    * The destination of the plan being generated or executed. stopScriptExecution reads it later
    * to fetch and save the final state.
    */
   private VbozDestination m_vbozDest = null;
   /**
    * Execution type sent to startingExecution: 2, 3 or 4, following m_execDirection.
    */
   private int m_execType = 0;
   /**
    * History id returned by startingExecution for the current pass. Callbacks carrying a different
    * id are ignored by the methods that check it.
    */
   private int m_historyId = 0;
   /**
    * Destination state read before the first pass, then replaced by the final state that
    * stopScriptExecution computes and saves.
    */
   private short m_currState = 0;
   /**
    * Set by stopScriptExecution to SUCCESS or EXECUTION_ERROR, or by doExecute to
    * DESTINATION_EXCEPTION. Its default of 0 equals SUCCESS.
    */
   private int m_execSuccess;

   /**
    * Counts only non-empty arguments. processArgs compares its offsets against this count.
    */
   private int m_iNumArgs = 0;

   /**
    * buildConnectNVPair
    *
    *********************************************************************/
   private static String buildConnectNVPair(String        host,
                                            String        port,
                                            String        service)
   {
      // Example: host "db1", port "1521" and service "ORCL" give
      // "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=db1)(Port=1521))(CONNECT_DATA=(SID=ORCL)))".
      StringBuffer buffer = new StringBuffer("(DESCRIPTION=");
      buffer.append("(ADDRESS=(PROTOCOL=TCP)");
      
      buffer.append("(Host=").append(host).append(")(Port=").append(port).append("))");
      buffer.append("(CONNECT_DATA=(SID=").append(service).append(")))");

      return new String(buffer);
   } //- buildConnectNVPair 


   /**
    * captureDone - callback from baseline
    */
   public void captureDone(int historyId)
   {
      // Ends the polling loop in doCapture. The history id is not checked.
      m_operationComplete = true;
   }

   /**
    * Prints a blank line, and only for the execution this client started, identified by
    * m_historyId.
    */
   public void clearTextArea(int historyId)
   {
      if (historyId != m_historyId)
      {
         return;
      }
      System.out.println("");
   } //- clearTextArea

   public void comparisonDone()
   {
      // Ends the polling loop in doCompare.
      m_operationComplete = true;
   }

   /**
    * Capture process invocation.
    * @return exit status of capture process
    */
	private int doCapture() throws VxxInstantiationException, 
                                   VxxIllegalAccessException, 
                                   VxxClassNotFoundException,
											  InvalidLoginCredentialsException, 
                                   ServiceInitException,
											  BadParameterException, 
                                   VxxInvalidOEMKeyException, 
                                   NoDomainException, 
                                   VdbLostConnectionException, 
                                   VdbSQLException,
											  VbozDestinationException, 
                                   VboInsufficientInitException, 
                                   VboInitFailureException, 
                                   InterruptedException, 
                                   OmsClientVersionMismatchException,
											  SecureCommException,
                                   StandaloneRepUnavailException,
                                   VxxInvalidOEMKeyException,
                                   InitException
	{
		// Every command logs in first. Any login status other than SUCCESS is returned unchanged
		// and no lookup runs.
		int iStatus = doLogin();
		if (iStatus == SUCCESS)
		{
         // Bind variables restrict the lookup to a change plan with this name owned by the
         // logged-in user.
         String sql = "select cp_id, cp_source_db from VBZ$CHANGE_PLANS where cp_name = ? and cp_user_name = ?";
         String changePlanName = m_objName;
         String userName = m_username;

         String[] bindArgs = new String[2]; 
         bindArgs[0] = changePlanName;
         bindArgs[1] = userName;

			String sourceDb = null;

			// Only the first row is used. Column 0 is the plan id and column 1 is the source
			// database target name.
			String[][] results = m_idlSession.executeQueryWithBinds(sql, bindArgs);
			VxxTargetCredentials credentials = null;
			int planId = -1;
			if (results.length != 0)
			{
				// A non-numeric id would throw NumberFormatException, which main reports as
				// PROCESSING_ERROR.
				planId = Integer.parseInt(results[0][0]);
				sourceDb = results[0][1];
				// Capture reads the source database, so it needs the user's preferred credentials
				// for that target. Null ends the command with DEST_NO_PREF_CREDS before any
				// session is opened.
				credentials = getPrefCredsOMS(sourceDb);
				if (credentials == null)
				{
					reportMsg("0014", sourceDb);
					return DEST_NO_PREF_CREDS;
				}

				VboDBServer vboServer = EMClient.getBackendVboDBServer();
				VdbIDLSessionFactory vdbSessionFactory = (VdbIDLSessionFactory)vboServer;
				// A session opened with the repository credentials. The remote baseline is bound
				// to it, and it is released and closed after the capture.
				VdbCORBASession vdbSession = vdbSessionFactory.getSession(m_repCred);

				String baselineId = Integer.toString(planId);
				// The baseline is located by the plan id as a string.
				VbozBaseline baseline = VbozBaselineHelper.narrow(vboServer.getExistingSessObject("oracle.sysman.vbo.vboz.VbozBaseline", vdbSession, baselineId, -1));
				VbozCaptureCallback captureCallback = getCaptureTieObject();
            // The callback is registered with the ORB only when one exists, so the server can
            // invoke it. It is deregistered once the wait ends.
            if (EMClient.ORB() != null) 
            {
               VxxoORB orb = (VxxoORB)EMClient.ORB();
               orb.register(captureCallback);
            }
				baseline.setSpeed(true);
				baseline.startCapture(captureCallback, m_username, credentials);
				// No timeout. The loop ends only when captureDone or reportException sets the
				// flag.
				while (!m_operationComplete)
				{
					Thread.sleep(100);
				}

            if (EMClient.ORB() != null) 
            {
				   VxxoORB orb = (VxxoORB)EMClient.ORB();
               orb.deregister(captureCallback);
            }

				// Release order: the remote object first, then the repository session back to the
				// server, then closing the session.
				vboServer.release(baseline);

				vboServer.releaseRepositorySession(vdbSession);
				vdbSession.close();
				vdbSession = null;
			}
			else
			{
            // The message names the object as user.plan, for example SCOTT.PLAN1.
            String obj = m_username + "." + m_objName;
				reportMsg("0005", obj);	
				iStatus = NO_BASELINE_ERROR;
			}
		}

		return iStatus;

	} //- doCapture

    /**
     * Comparison process invocation.
     * @return exit status of comparison process
     */
	private int doCompare() throws VxxInstantiationException, 
                                   VxxIllegalAccessException, 
                                   VxxClassNotFoundException,
											  InterruptedException, 
                                   VboInitFailureException, 
                                   ServiceInitException,
											  BadParameterException, 
                                   VxxInvalidOEMKeyException, 
                                   NoDomainException, 
                                   VdbLostConnectionException, 
                                   VdbSQLException,
											  InvalidLoginCredentialsException, 
                                   OmsClientVersionMismatchException,
											  VboDataSourceUpdateException,
                                   VboInsufficientInitException, 
                                   SecureCommException,
                                   StandaloneRepUnavailException,
                                   VxxInvalidOEMKeyException,
                                   InitException
	{
		// Same login gate as doCapture.
		int iStatus = doLogin();
		if (iStatus == SUCCESS)
		{
         // Comparisons are looked up by name and owning user in the same way change plans are.
         String sql = "select comparison_id from VBZ$COMPARISONS where name = ? and user_name = ?";
         String changePlanName = m_objName;
         String userName = m_username;

         String[] bindArgs = new String[2]; 
         bindArgs[0] = changePlanName;
         bindArgs[1] = userName;

			String[][] results = m_idlSession.executeQueryWithBinds(sql, bindArgs);
			VxxTargetCredentials leftCredentials = null;
			VxxTargetCredentials rightCredentials = null;
			int planId = -1;
			if (results.length != 0)
			{
				planId = Integer.parseInt(results[0][0]);

            VboDBServer vboServer = EMClient.getBackendVboDBServer();
            VdbIDLSessionFactory vdbSessionFactory = (VdbIDLSessionFactory)vboServer;
            VdbCORBASession vdbSession = vdbSessionFactory.getSession(m_repCred);

            String comparisonId = Integer.toString(planId);
            // The comparison is located by its id as a string, using a session opened with the
            // repository credentials.
            VbozComparison comparison = VbozComparisonHelper.narrow(vboServer.getExistingSessObject("oracle.sysman.vbo.vboz.VbozComparison", vdbSession, comparisonId, -1));

				// A side with a non-empty owner uses the repository credentials. A side with a
				// null or empty owner needs the user's preferred credentials for that side's named
				// target, and it fails with DEST_NO_PREF_CREDS when they are missing.
				leftCredentials = m_repCred;
				String leftOwner = comparison.getLeftOwner();
				if (leftOwner == null || leftOwner.equals(""))
				{
					String leftName = comparison.getLeftName();
					leftCredentials = getPrefCredsOMS(leftName);
					if (leftCredentials == null)
					{
						reportMsg("0014", leftName);
						return DEST_NO_PREF_CREDS;
					}
				}

				rightCredentials = m_repCred;
				String rightOwner = comparison.getRightOwner();
				if (rightOwner == null || rightOwner.equals(""))
				{
					String rightName = comparison.getRightName();
					rightCredentials = getPrefCredsOMS(rightName);
					if (rightCredentials == null)
					{
						reportMsg("0014", rightName);
						return DEST_NO_PREF_CREDS;
					}
				}
				// Both sides' credentials must be set before the comparison starts.
				comparison.setComparisonCreds(leftCredentials, rightCredentials);

				VbozComparisonStatusCallback cs_callback = getComparisonTieObject();
            if (EMClient.ORB() != null) 
            {
				   VxxoORB orb = (VxxoORB)EMClient.ORB();
				   orb.register(cs_callback);
            }
				comparison.setSpeed(true);
				comparison.startComparison(cs_callback, m_username);
				// Ends when comparisonDone or reportException sets the flag.
				while (!m_operationComplete)
				{
					Thread.sleep(100);
				}
            if (EMClient.ORB() != null) 
            {
				   VxxoORB orb = (VxxoORB)EMClient.ORB();
				   orb.deregister(cs_callback);
            }

            // The result is saved only after the callback signals completion, and before the
            // object is released.
            comparison.saveComparisonResult();

				vboServer.release(comparison);

				vboServer.releaseRepositorySession(vdbSession);

				vdbSession.close();
				vdbSession = null;
			}
			else
			{
            // No comparison of that name for this user gives NO_COMPARISON_ERROR.
            String obj = m_username + "." + m_objName;
				reportMsg("0006", obj);	
				iStatus = NO_COMPARISON_ERROR;
			}
		}

		return iStatus;
	} //- doCompare

   /**
    * Execute process invocation.
    * @return exit status of execute process
    */
	private int doExecute() throws VxxInstantiationException,
                                   VxxIllegalAccessException, 
                                   VxxClassNotFoundException,
											  InvalidLoginCredentialsException, 
                                   ServiceInitException,
											  BadParameterException, 
                                   VxxInvalidOEMKeyException, 
                                   NoDomainException, 
                                   VdbLostConnectionException, 
                                   VdbSQLException,
											  VboInsufficientInitException, 
                                   VboInitFailureException, 
                                   InterruptedException, 
                                   OmsClientVersionMismatchException, 
                                   IOException,
											  SecureCommException,
                                   StandaloneRepUnavailException,
                                   InitException
	{
		int iStatus = doLogin();
		if (iStatus == SUCCESS)
		{
			// The destination's credentials are looked up by the name as typed, before the name is
			// normalised against the plan's destinations.
			VxxTargetCredentials credentials = getPrefCredsOMS(m_destName);
			if (credentials == null)
			{
				reportMsg("0014", m_destName);
				return DEST_NO_PREF_CREDS;
			}

         // Finds the plan id. The source database column is read but not needed for execution.
         String sql = "select cp_id, cp_source_db from VBZ$CHANGE_PLANS where cp_name = ? and cp_user_name = ?";
         String changePlanName = m_objName;
         String userName = m_username;

         String[] bindArgs = new String[2]; 
         bindArgs[0] = changePlanName;
         bindArgs[1] = userName;

			String sourceDb = null;
			String[][] results = m_idlSession.executeQueryWithBinds(sql, bindArgs);
			int planId = -1;
			if (results.length != 0)
			{
				planId = Integer.parseInt(results[0][0]);
				sourceDb = results[0][1];

				// Case-insensitive match against the plan's destinations. A row replaces
				// m_destName with the stored spelling, so "prod" becomes "PROD"; with no row the
				// typed name is kept.
				String query = "select unique db_name from VBZ$DESTINATIONS where cp_id = ? and UPPER( db_name ) = UPPER( ? )";
				String[] bindVal = new String[2];
				bindVal[0] = Integer.toString(planId);
				bindVal[1] = m_destName;
				String[][] queryResults = m_idlSession.executeQueryWithBinds(query, bindVal);
				if (queryResults.length != 0)
				{
					m_destName = queryResults[0][0];
				}

				VboDBServer vboServer = EMClient.getBackendVboDBServer();
				VdbIDLSessionFactory vdbSessionFactory = (VdbIDLSessionFactory)vboServer;
				VdbCORBASession vdbSession = vdbSessionFactory.getSession(m_repCred);

				try
				{
               // Destination object id built as plan.-1.name. Plan 42 with destination PROD gives
               // "42.-1.PROD".
               String destId = "" + planId + "." + (-1) + "." + m_destName;
					m_vbozDest = VbozDestinationHelper.narrow(vboServer.getExistingSessObject("oracle.sysman.vbo.vboz.VbozDestination",
											 vdbSession, destId, -1));
					// Registers the script-execution callback with the destination, so status
					// calls reach this instance.
					m_vbozDest.setClientObject(getTieObject());
					m_vbozDest.setPlanId(planId);

					m_vbozDest.setDestinationCredentials(credentials);
					((VboObject)m_vbozDest).init(-1);

					// States 6, 7 and 8 of the current history are treated as an execution still
					// running, and the command is refused with SCRIPT_ALREADY_EXECUTING_ERROR.
					m_currState = m_vbozDest.executing(m_vbozDest.getCurrentHistoryId());
					if ((m_currState == 6) ||
							(m_currState == 7) ||
							(m_currState == 8))
					{
						reportMsg("0008");
						return SCRIPT_ALREADY_EXECUTING_ERROR;
					}

					// executeScript records a new m_historyId. The wait lasts until the server's
					// execution thread ends, and stopScriptExecution stores the outcome in
					// m_execSuccess.
					executeScript(m_vbozDest, credentials);
					waitForExecutionCompletion();

					if (m_execSuccess != SUCCESS)
					{
						reportMsg("2002");
					}

					// After a successful forward pass with "-scleanup" (KEEP), a second, cleanup
					// pass runs. Both follow-up options are reset to EXIT before it starts.
					if ((m_execSuccess == SUCCESS) && (m_onSuccess == KEEP))
					{
						if (m_execDirection == FORWARD)
						{
							reportMsg("2008");
							m_execDirection = CLEANUP;
							m_onSuccess = EXIT;
							m_onError = EXIT;
							executeScript(m_vbozDest, credentials);
							waitForExecutionCompletion();
							if (m_execSuccess == SUCCESS)
							{
								reportMsg("2005");
							}
							else
							{
								reportMsg("2003");
							}
						}
					}
					else if ((m_execSuccess != SUCCESS) && (m_onError == UNDO))
					{
						// After a failed pass with "-eundo", a reverting pass runs unless the
						// failed pass was itself a cleanup.
						if (m_execDirection != CLEANUP)
						{
							reportMsg("2009");
							m_execDirection = BACKWARD;
							m_onSuccess = EXIT;
							m_onError = EXIT;
							executeScript(m_vbozDest, credentials);
							waitForExecutionCompletion();
							if (m_execSuccess == SUCCESS)
							{
								reportMsg("2006");
							}
							else
							{
								reportMsg("2004");
							}
						}
					}

					// Not reached when a VbozDestinationException is thrown. The repository
					// session below is still released in that case.
					vboServer.release(m_vbozDest);
				}
				catch (VbozDestinationException e)
				{
					// The message names user.plan/destination plus the reason from the exception.
					String obj = m_username + "." + m_objName + "/" + m_destName;
					reportMsg("0013", obj + " \n" + e.reason);
					m_execSuccess = DESTINATION_EXCEPTION;
				}

				vboServer.releaseRepositorySession(vdbSession);

				vdbSession.close();
				vdbSession = null;

				// The exit status is the outcome of the last pass. A failed forward pass followed
				// by a successful undo returns SUCCESS.
				iStatus = m_execSuccess;
			}
			else
			{
            // An unknown plan name for this user gives NO_PLAN_ERROR.
            String obj = m_username + "." + m_objName;
				reportMsg("0007", obj);	
				iStatus = NO_PLAN_ERROR;
			}
		}

		return iStatus;
	} //- doExecute

   /**
    * Generate process invocation.
    * @return exit status of generate process
    */
	private int doGenerate() throws VxxInstantiationException, 
                                   VxxIllegalAccessException,
											  VxxClassNotFoundException, 
                                   InvalidLoginCredentialsException, 
                                   ServiceInitException,
											  BadParameterException, 
                                   VxxInvalidOEMKeyException, 
                                   NoDomainException, 
                                   VdbLostConnectionException, 
                                   VdbSQLException,
											  VboInsufficientInitException, 
                                   VboInitFailureException, 
                                   InterruptedException,
											  OmsClientVersionMismatchException,
											  SecureCommException,
                                   StandaloneRepUnavailException,
                                   InitException
	{
		// Same login gate and destination credential check as doExecute.
		int iStatus = doLogin();
		if (iStatus == SUCCESS)
		{
			VxxTargetCredentials m_destCred = getPrefCredsOMS(m_destName);
			if (m_destCred == null)
			{
				reportMsg("0014", m_destName);
				return DEST_NO_PREF_CREDS;
			}

         String sql = "select cp_id, cp_source_db from VBZ$CHANGE_PLANS where cp_name = ? and cp_user_name = ?";
         String changePlanName = m_objName;
         String userName = m_username;

         String[] bindArgs = new String[2]; 
         bindArgs[0] = changePlanName;
         bindArgs[1] = userName;

			String sourceDb = null;
			// Column 1 gives the source database, whose credentials the translation needs below.
			String[][] results = m_idlSession.executeQueryWithBinds(sql, bindArgs);
			VxxTargetCredentials sourceCred = null;
			int planId = -1;
			if (results.length != 0)
			{
				planId = Integer.parseInt(results[0][0]);
				sourceDb = results[0][1];

				// Normalises the destination name's case exactly as doExecute does.
				sql = "select unique db_name from VBZ$DESTINATIONS where cp_id = ? and UPPER( db_name ) = UPPER( ? )";
				String[] bindVal = new String[2];
				bindVal[0] = Integer.toString(planId);
				bindVal[1] = m_destName;
				String[][] queryResults = m_idlSession.executeQueryWithBinds(sql, bindVal);
				if (queryResults.length != 0)
				{
					m_destName = queryResults[0][0];
				}

				VboDBServer vboServer = EMClient.getBackendVboDBServer();
				VdbIDLSessionFactory vdbSessionFactory = (VdbIDLSessionFactory)vboServer;
				VdbCORBASession vdbSession = vdbSessionFactory.getSession(m_repCred);

				VbozTranslatorStatusCallback callback = null;

            // Defaults to SUCCESS and is overwritten by the impact level or by
            // DESTINATION_EXCEPTION.
            int exitStatus = SUCCESS;
            try
            {
               // Same plan.-1.name destination id as in doExecute.
               String destId = "" + planId + "." + (-1) + "." + m_destName;
               m_vbozDest = VbozDestinationHelper.narrow(vboServer.getExistingSessObject("oracle.sysman.vbo.vboz.VbozDestination",
                           vdbSession, destId, -1));
               m_vbozDest.setPlanId(planId);

               // Destination credentials must be set and the object initialised before the source
               // credentials and the translation are supplied.
               m_vbozDest.setDestinationCredentials(m_destCred);
               ((VboObject)m_vbozDest).init(-1);

               // The source credentials are checked only after the destination has been obtained.
               sourceCred = getPrefCredsOMS(sourceDb);
				   if (sourceCred == null)
				   {
					   reportMsg("0014", sourceDb);
					   return DEST_NO_PREF_CREDS;
				   }
               m_vbozDest.setSourceCredentials(sourceCred);

               // Generation reports through a translator-status callback. updateCurrentStatus is
               // the method that ends the wait.
               callback = getGenerateTieObject();
				   if (EMClient.ORB() != null) 
					{
						VxxoORB orb = (VxxoORB)EMClient.ORB();
						orb.register(callback);
					}
               m_vbozDest.startTranslation(callback, m_username);

               // Ends when updateCurrentStatus receives a status from 1 to 4, or when
               // reportException fires.
               while (!m_operationComplete)
               {
                  Thread.sleep(100);
               }
				   if (EMClient.ORB() != null) 
					{
						VxxoORB orb = (VxxoORB)EMClient.ORB();
						orb.deregister(callback);
					}

						vboServer.release(m_vbozDest);
						// 0, 10, 11 or 12, as mapped by updateCurrentStatus.
						exitStatus = m_impactLevel;
					}
				catch (VbozDestinationException e)
				{
					// Unlike doExecute, this message carries only the object name, not the
					// exception reason.
					String obj = m_username + "." + m_objName + "/" + m_destName;
					reportMsg("0013", obj);
					exitStatus = DESTINATION_EXCEPTION;
				}
               
				vboServer.releaseRepositorySession(vdbSession);

				vdbSession.close();
				vdbSession = null;

				// Either the impact level or DESTINATION_EXCEPTION becomes the command's status.
				iStatus = exitStatus;
			}
			else
			{
            String obj = m_username + "." + m_objName;
				reportMsg("0007", obj);	
				iStatus = NO_PLAN_ERROR;
			}
		}

		return iStatus;
	} //- doGenerate

   /**
    * Launch the VTZ window if the OEM user has not recognized.
    * @return exit status of launch process
    */
	private int doLaunch() throws SecureCommException,
                                 StandaloneRepUnavailException,
                                 OmsClientVersionMismatchException,
											        ServiceInitException,
                                 VxxInvalidOEMKeyException,
                                 NoDomainException,
                                 InvalidLoginCredentialsException,
                                 VxxInvalidOEMKeyException,
                                 InitException,
                                 VdbSQLException,
                                 VdbLostConnectionException,
                                 BadParameterException
	{
		// Shows the logon window when no usable saved login exists, then fills the credential
		// fields from whichever login path the user took.
		boolean needsAppClose = false;
		BufferedFrame container = new BufferedFrame();
		String titleMessage = m_msgs.getMessage("2021", false);

		// The frame icon is optional. A missing image leaves the frame's default icon.
		ImageBundle ib = new ImageBundle("Vtz");
		Image frameIcon = ib.getImage( "2010" );
		if (frameIcon != null)
		{
			container.setIconImage( frameIcon );
		}

		// A false result, for example when the window is dismissed, gives PROCESSING_ERROR;
		// getEMClientObject then turns it into OMS_LOGIN_ERROR because m_repCred stays null.
		boolean isLoggedOn = VtzcliLogonUtility.launch(container, titleMessage, needsAppClose, titleMessage, m_client);
		if (!isLoggedOn)
		{

			return PROCESSING_ERROR;
		}
		else if (m_client.wasAlternateLogin())
		{
         // Alternate login means a stand-alone repository. Its credentials come from
         // StandaloneRepository (domainLogin false) and are copied into the fields that
         // saveCredentials writes, with the username upper-cased.
         loginStandAloneRepository(false);
			m_username = m_repCred.username.toUpperCase();
			m_password = m_repCred.password;
         m_service = m_repCred.service;
		}
      else
      { // EM User logged into OMS 
         // OMS login: the repository credentials come from the server session. The session user,
         // the password entered in the window and the domain are kept for later silent logins.
         getRepCredsOMS();

          //save user credentials for later silent login 
         m_username = m_client.getSessionUsername(); 
         m_password = VtzcliLogonUtility.getPassword();
         m_domain = m_client.getDomainName();
      }

		return SUCCESS;

	}


    /**
     * Login invocation
     * @return exit status of login process
     */
	private int doLogin()
   					  throws InvalidLoginCredentialsException, 
								ServiceInitException,
                        BadParameterException, 
                        VxxInvalidOEMKeyException, 
                        NoDomainException, 
                        OmsClientVersionMismatchException, 
                        SecureCommException,
								VdbLostConnectionException, 
                        VdbSQLException, 
                        StandaloneRepUnavailException,
                        InitException
	{
		// Each command performs a full login, reusing saved registry credentials when present.
		return getEMClientObject();
	} //- doLogin()


    /**
     * Logout invocation
     * @return exit status of logout process
     */
	private int doLogout() throws InvalidLoginCredentialsException, 
                                  ServiceInitException, 
                                  BadParameterException,
							             VxxInvalidOEMKeyException, 
                                  NoDomainException, 
                                  OmsClientVersionMismatchException, 
                                  SecureCommException,
							             VdbLostConnectionException, 
                                  VdbSQLException, 
                                  StandaloneRepUnavailException,
                                  InitException
	{
		// Remains SUCCESS unless the registry lacks one of the keys.
		int iStatus = SUCCESS;

      PropertiesFileRegistry cfgreg = null;
      try
		{
         // Each key is blanked before it is removed, then the registry is saved. Removing the mode
         // key sends the next login through the logon window.
         cfgreg = ClientConfigPropertiesRegistry.getInstance();
         cfgreg.put(VTZCLI_USER, "");
         cfgreg.put(VTZCLI_SID, "");
         cfgreg.put(VTZCLI_PWD, "");
         cfgreg.removeKey(VTZCLI_USER);
         cfgreg.removeKey(VTZCLI_SID);
         cfgreg.removeKey(VTZCLI_PWD);
         cfgreg.removeKey(VTZCLI_LOGON_MODE);

         cfgreg.saveRegistry();   //Saving the modified Registry
      }
      catch ( IOException ex2 )
      {
         // Registry I/O and key errors are only traced, so logout still returns SUCCESS.
         VxxtTRACE.out( ex2 );
      } 
      catch ( InvalidKeyException ex3 )
      {
         VxxtTRACE.out( ex3 );
      } 
      catch ( RegistryException ex4 )
      {
         VxxtTRACE.out( ex4 );
      } 
      catch ( NotFoundException ex5 )
      { 
         // A key that is not found means nothing is saved under this -ID suffix. The message names
         // the suffix and the command returns PROCESSING_ERROR.
         System.out.println("\n");
         reportMsg("2022", m_transName);
         return PROCESSING_ERROR; 
      } 

      if (iStatus != SUCCESS)
      {
         reportUsage();
      }
 
		return iStatus;
	} //- doLogout()

    /**
     * Report invocation
     * @return exit status of report process
     */
	private int doReport()
	{
		// Always prints message 0004 and returns PROCESSING_ERROR.
		reportMsg("0004");
		return PROCESSING_ERROR;
	} 

    /**
     * Runs the command given on the command line.
     * @return exit status of the command
     */
	private int doit(String args[])
		throws VxxInstantiationException,
			   VxxIllegalAccessException,
			   VxxClassNotFoundException,
			   InvalidLoginCredentialsException,
			   ServiceInitException,
			   BadParameterException,
			   VxxInvalidOEMKeyException,
			   NoDomainException,
			   VdbLostConnectionException,
			   VdbSQLException,
			   VbozDestinationException,
			   VboInsufficientInitException,
			   VboInitFailureException,
			   InterruptedException,
            VboDataSourceUpdateException,
			   OmsClientVersionMismatchException,
			   IOException,
			   SecureCommException,
               StandaloneRepUnavailException,
               InitException
   {
		// processArgs fills the command, names and options. Only SUCCESS leads to the switch.
		int iStatus = processArgs(args);

		try
		{
			if (iStatus == SUCCESS)
			{
				switch (m_commandType)
				{
					case(LOGIN):
						iStatus = doLogin();
						break;

					case(LOGOUT):
						iStatus = doLogout();
						break;

					case(REPORT):
						iStatus = doReport();
						break;

					case(CAPTURE):
						iStatus = doCapture();
						break;

					case(COMPARE):
						iStatus = doCompare();
						break;

					case(GENERATE):
						iStatus = doGenerate();
						break;

					case(EXECUTE):
						iStatus = doExecute();
						break;

					// Reached only when no command code was set.
					default:
						iStatus = SYNTAX_ERROR;
						break;
				}
			}

         // Usage is printed for parse failures and unknown commands alike.
         if (iStatus == SYNTAX_ERROR)
         {
            reportUsage();
         }
		}
		finally
		{
			// Runs even when the command throws, so the repository session and client login are
			// released before main maps the exception.
			if (m_VboDBServer != null)
			{
				logoutOMS();
			}
		}

		return iStatus;
	}

	private void executeScript(VbozDestination dest, VxxTargetCredentials credentials) throws IOException, VbozDestinationException, VboInsufficientInitException
	{
		// Starts one script pass on the destination for the direction currently in
		// m_execDirection.
		String dir = null;

		VtzApp.initTracing();
		// Path to the script shell passed to the server.
		String tclshPath = VtzApp.getOraTclShPath();

      // Maps the direction to the script argument and exec type; CLEANUP gives " cleanup " and 4,
      // for example. Any other value is treated as forward.
      if (m_execDirection == CLEANUP)
      {
         dir = " cleanup ";
         m_execType = 4;
      }
      else if (m_execDirection == BACKWARD)
      {
         dir = " revert ";
         m_execType = 3;
      }
      else
      {
         dir = " proceed ";
         m_execType = 2;
      }

      String sqlPlusCmd = "";

		//Build the connect string from the destination credentials
		String tnsnames = credentials.service;
		// Connect string user/password@service built from the destination credentials for the
		// script run.
		String repString = credentials.username + "/" + credentials.password + "@" + tnsnames;
      // The new history id is stored before the script starts, so callbacks for this pass pass the
      // m_historyId checks.
      m_historyId = dest.startingExecution(m_execType, m_username);
      String repRole = credentials.role;

      // Reuses the cached tie object, which waitForExecutionCompletion then passes to
      // getExecutionThread.
      dest.startScriptExecution(getTieObject(), tclshPath, repString, " false ", dir, repRole);
	}

	/**
	 * Ignored. The outcome arrives through stopScriptExecution instead.
	 */
	public void executionError(int historyId)
   {
   }

	/**
	 * Each call wraps this instance in a new tie object. The server calls the capture methods
	 * through it.
	 */
	public VbozCaptureCallback getCaptureTieObject()
   {
		VbozCaptureCallback cap_callback = new _tie_VbozCaptureCallback( this );
		return cap_callback;
   }

	/**
	 * Each call returns a new wrapper that routes comparison status calls to this instance.
	 */
	public VbozComparisonStatusCallback getComparisonTieObject()
   {
		VbozComparisonStatusCallback compstatusCallBack = new _tie_VbozComparisonStatusCallback( this );
		return compstatusCallBack;
   }

	private static String getConnectDescriptor( String iroService, String jdbcPrefix, boolean passThru )
	{
		// Returns a connect descriptor, or null when the service is empty and the prefix is not
		// "thin:", or when a non-empty service has no colon, does not start with "(" and passThru
		// is false.
		String oracleOrl = null;
		if (( iroService == null ) || ( iroService.length() <= 0 ))
		{
			// With an empty service and the thin driver, a descriptor is built for this host, port
			// 1521 and SID ORCL.
			if (jdbcPrefix.equals("thin:"))
			{
				String sServer = "";
				String sPort = "";
				String sSid = "";
            String hostString = "";

				try
				{
               hostString = InetAddress.getLocalHost().getHostName();
					sServer = hostString;
				}
				catch ( UnknownHostException exc )
				{
					// Falls back to "localhost" when the local host name cannot be resolved.
					hostString = "localhost";
					sServer = hostString;
				}
				sPort = "1521";
				sSid = "ORCL";
				oracleOrl = buildConnectNVPair(sServer, sPort, sSid);
			}
		}
		else
		{
			//host:port:sid form
			if ( iroService.indexOf( ":", 0 ) != -1 )
			{
				//Parse Netto connect info
				String sServer = "";
				// Expects exactly host:port:sid, with two colons. "dbhost:1521:ORCL" gives host
				// dbhost, port 1521 and SID ORCL; everything after the second colon becomes the
				// SID.
				String sPort = "";
				String sSid = "";
				int i = 0, j = 0;

				i = iroService.indexOf( ":", j );
				sServer = iroService.substring( j, i );
				i++;

				j = iroService.indexOf( ":", i );
				sPort = iroService.substring( i, j );
				j++;

				i = j;
				sSid = iroService.substring( i );
				oracleOrl = buildConnectNVPair( sServer, sPort, sSid );

			}
			//Else return it as is if it begins with a parenthesis or passThru is set
			else
			{
				// The service is known to be non-empty here, so passThru alone returns it
				// unchanged, as does a leading "(".
				if ((( iroService.charAt( 0) == '(' )) || ((passThru) && ( iroService.length() > 0 )))
				{
					oracleOrl  = iroService;
				}
			}
		}
		return oracleOrl;
	}

	private int getEMClientObject()
                              throws SecureCommException,
                                     StandaloneRepUnavailException,
                                     OmsClientVersionMismatchException,
                                     ServiceInitException,
                                     VxxInvalidOEMKeyException,
                                     NoDomainException,
                                     InvalidLoginCredentialsException,
                                     VxxInvalidOEMKeyException,
                                     InitException,
                                     VdbSQLException,
                                     VdbLostConnectionException,
                                     BadParameterException
	{
		// Loads saved credentials from the registry and logs in by the saved mode, or through the
		// logon window. It returns SUCCESS only if repository credentials end up set.
		int iStatus = SUCCESS;

		Exception exception = null;
		PropertiesFileRegistry cfgreg = null;

		try
      {
			// A fresh client object on every login, so no session state carries over from an
			// earlier one.
			m_client = new EMClient(new ApplicationName("oracle.com", "Change Manager App"));
         VxxdCrypt crypt = new VxxdCrypt();
         cfgreg = ClientConfigPropertiesRegistry.getInstance();
         m_username = cfgreg.get(VTZCLI_USER);
         m_service = cfgreg.get(VTZCLI_SID);
         String encryptedString = cfgreg.get(VTZCLI_PWD);
         // The saved password is the ASCII form of bytes encrypted with the upper-case username as
         // key, the reverse of saveCredentials. It is trimmed after decryption.
         byte[] encryptedBytes = VxxxString.asciiStringToByteArray(encryptedString);
         byte[] decryptedBytes = crypt.decryptAsByteArray(encryptedBytes, m_username.toUpperCase().getBytes());
         m_password = (new String(decryptedBytes)).trim();
         // Value format is mode[,domain]. "1,MYDOMAIN" gives mode 1 and domain MYDOMAIN; a missing
         // domain leaves m_domain unchanged.
         String credentials = cfgreg.get(VTZCLI_LOGON_MODE);
			StringTokenizer tokenizer = new StringTokenizer(credentials, ",");
         if(tokenizer.countTokens() > 0)
			{
				// Mode 0 is a stand-alone repository and 1 is a silent OMS login. Any other value,
				// including the field default 2, opens the logon window.
				m_mode = Integer.parseInt(tokenizer.nextToken());
					if(tokenizer.hasMoreTokens()) m_domain = tokenizer.nextToken();
         }
		}
      catch (IOException exc)
      {
         exception = exc;
         VxxtTRACE.out(exc);
      }
      catch (NotFoundException nfex)
      {
         // No saved keys for this suffix: the exception is recorded, without tracing, so the logon
         // window is shown.
         exception = nfex;
      }
      catch ( InvalidKeyException ex3 )
		{
			exception = ex3;
         VxxtTRACE.out( ex3 );
		} 
      catch ( RegistryException ex4 )
		{
			exception = ex4;
         VxxtTRACE.out( ex4 );
		}
      catch (BadParameterException ex5)
      {
         // Only traced. It is not recorded, so the saved credentials are still used.
         VxxtTRACE.out(ex5);
      }

      // Any recorded registry error, or an empty saved username or password, sends the user to the
      // logon window, and a successful logon saves the new credentials.
      if (exception != null || m_username.equals("") || m_password.equals(""))
		{
			iStatus = doLaunch();
			if (iStatus == SUCCESS)
			{
				saveCredentials();
			}
		}
		else
      { 
         if (m_mode == 0) 
         {
            // stand-alone repository
            iStatus = loginStandAloneRepository(true);
         }
         else if (m_mode == 1) 
         {
            // silent OMS login
            boolean status = ((Client)m_client).silentLogin(m_username, m_password, m_domain);
            // A failed silent login gives OMS_LOGIN_ERROR, and m_repCred stays null.
            if (!status)
            {
               reportMsg("0003");
					iStatus = OMS_LOGIN_ERROR;
            }
            else
            {
               //Get Rep User Creds and DB for oms login
					iStatus = getRepCredsOMS();
            }
         }
         else
         {
            // Unknown mode: interactive logon without saving credentials afterwards.
            iStatus = doLaunch();
         }
      }

		// Checked last and overrides the earlier status. A cancelled logon window
		// (PROCESSING_ERROR) therefore becomes OMS_LOGIN_ERROR.
		if (m_repCred == null)
		{
			iStatus = OMS_LOGIN_ERROR;
		}

		return iStatus;

	}
	/**
	 * Each call returns a new wrapper through which generation status reaches updateCurrentStatus.
	 */
	public VbozTranslatorStatusCallback getGenerateTieObject()
   {
		VbozTranslatorStatusCallback compstatusCallBack = new _tie_VbozTranslatorStatusCallback( this );
		return compstatusCallBack;
   }

	private VxxTargetCredentials getPrefCredsOMS( String iTargetName )
	{
      // Finds the target by name and returns the current user's preferred credentials for it, or
      // null when the target or the credentials are not found or any exception occurs.
      try
      {
         String TARGET_TYPE = "oracle_sysman_database";  

			String FALLBACK_TARGET_TYPE =  "oracle_sysman_ops";    
			Target line = null;
			Target t = new Target(iTargetName, TARGET_TYPE);
			try
			{
            // An InternalException whose message contains "VD-4505" is tolerated and leaves line
            // null. Any other InternalException goes to the generic handler below.
            line = ((Client)m_client).getTargetManager().getNode(t);
         }
			catch (InternalException ie)
			{
				if (ie.getMessage().indexOf("VD-4505") != -1)
				{
					// VD-4505 is tolerated
				}
				else
				{
					throw ie;
				}
			}

			try
			{
				// The second target type is tried only after an OMS login, not after an alternate
				// (stand-alone) login.
				if (line == null)
				{
					// Fall back to the ops target type
					if (((Client)m_client).wasAlternateLogin() == false)
					{
						// Changes the type on t itself, so the preferred credential and TNS
						// address below are fetched for the type actually found.
						t.type                = FALLBACK_TARGET_TYPE;
						line = ((Client)m_client).getTargetManager().getNode(t);
					}
				}
			}
			catch (InternalException ie)
			{
				if (ie.getMessage().indexOf("VD-4505") != -1)
				{
					// VD-4505 is tolerated
				}
				else
				{
					throw ie;
				}
			}

			if ( line == null )
			{
				return null;
			}
			// Reads the preferred credential of the logged-in user for t, then releases the user
			// object.
			User user = ((Client)m_client).getUserManager().getCurrentUser();
			PreferredCredential pc  = user.getPreferredCredential(t);
			user.release();
			String username = pc.getUsername();
			String password = pc.getPassword();
			String role = null; 
			String service = null; 
			String locale = null;
			locale = Locale.getDefault().toString();
			// Both username and password must be present. The target data becomes the role, and
			// the TNS address becomes the service.
			if ((username != null) && (password != null))
			{
				service = ((Client)m_client).getTargetManager().getTNSAddress(t);
				role = pc.getTargetData();
				return new VxxTargetCredentials( username, password, service, role, locale );
			}
		}
      catch (NoDomainException e) 
      {
         // The exceptions are printed and fall through to return null. Callers treat null as
         // DEST_NO_PREF_CREDS.
         e.printStackTrace();
         MessageBundle gtxt = MessageBundle.getMessageBundle("Vtc");
			String errMsg = gtxt.getMessage("1341", false);
         System.out.println(errMsg);
      }
      catch (BadParameterException b)
      {
         b.printStackTrace();
      }
      catch (InitException i)
      {
         i.printStackTrace();
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
         MessageBundle gtxt = new MessageBundle("Vtc");
			String errMsg = gtxt.getMessage("1341", false);
         System.out.println(errMsg);
      }

      return null; 
   } 

	private int getRepCredsOMS() throws VxxInvalidOEMKeyException, InitException, SecureCommException 
	{
		// Always returns SUCCESS. Failures surface as the declared exceptions instead.
		int exitStatus = SUCCESS;
		if (m_VboDBServer == null)
		{
			m_VboDBServer = EMClient.getBackendVboDBServer();
		}
		// The repository session is obtained with the client's session key, so an OMS login must
		// have succeeded before this call.
		m_idlSession = new VdbIDLSession( m_VboDBServer.getRepositorySession( m_client.getSessionKey() ));
		// Defaults to the thin prefix when the JDBC_PROTOCOL system property is unset.
		String jdbcPrefix = System.getProperty("JDBC_PROTOCOL");
		if (jdbcPrefix == null)
		{
			jdbcPrefix = "thin:";
		}
		// passThru is true, so any non-empty service that is not in host:port:sid form is kept as
		// it is.
		m_repCred = new VxxTargetCredentials(m_idlSession.getUsername(), m_idlSession.getPassword(), getConnectDescriptor(m_idlSession.getService(), jdbcPrefix, true), m_idlSession.getRole(), Locale.getDefault().toString());
		return exitStatus;
	}

	public VbozScriptExecutionStatusCallback getTieObject()
	{
		// Created once and reused, so the server sees one callback object for setClientObject,
		// startScriptExecution and getExecutionThread.
		if (m_scriptExecutionStatusCallback == null)
		{
			m_scriptExecutionStatusCallback =
					new _tie_VbozScriptExecutionStatusCallback(this);
		}
		return m_scriptExecutionStatusCallback;
	}

	private VdbIDLSession getVboSession(VxxTargetCredentials p_tCds)
							  throws VdbSQLException,
									 VdbLostConnectionException
	{
		// Returns null when no backend server has been obtained yet.
		String service_name = "";
		VdbIDLSession idlsession = null;
		if (m_VboDBServer != null)
		{
			VdbIDLSessionFactory vdbsession = (VdbIDLSessionFactory) m_VboDBServer;
			idlsession = new VdbIDLSession(vdbsession.getSession(p_tCds));
		}
		return idlsession;
   }

	private int loginStandAloneRepository(boolean domainLogin)
			throws InvalidLoginCredentialsException, ServiceInitException,
			BadParameterException, VxxInvalidOEMKeyException,
			NoDomainException, OmsClientVersionMismatchException,
			SecureCommException,
	 VdbLostConnectionException, VdbSQLException, 
			StandaloneRepUnavailException {
      // Marking the login as alternate makes getPrefCredsOMS skip its fallback target type.
      m_client.setAlternateLogin(true);

      // true uses the saved user, password and service; false asks StandaloneRepository for the
      // product's repository credentials.
      if (domainLogin)
      { 
         m_repCred = new VxxTargetCredentials(m_username, m_password, m_service, "", Locale.getDefault().toString());
      }
      else
      {
         m_repCred = StandaloneRepository.getStandaloneReposInfo(VtzApp.OCM_PRODUCT_NAME, VtzApp.OCM_PRODUCT_VERSION);
      }

		if (m_VboDBServer == null)
		{
			m_VboDBServer = EMClient.getBackendVboDBServer();
		}

		String jdbcPrefix = System.getProperty("JDBC_PROTOCOL");
		if (jdbcPrefix == null)
		{
			jdbcPrefix = "thin:";
		}

		// Null credentials leave m_idlSession unset. getEMClientObject then reports
		// OMS_LOGIN_ERROR because m_repCred is null.
		if (m_repCred != null)
		{
			m_idlSession = getVboSession(m_repCred);
		}

      return SUCCESS;
   }

	private void logoutOMS() throws VdbSQLException, VdbLostConnectionException
	{
		// The session is handed back to the server before it is closed. Nulling the field stops a
		// second logout from releasing it again.
		if (m_idlSession != null)
		{
			m_VboDBServer.releaseRepositorySession(m_idlSession.getCORBASession());
			m_idlSession.close();
			m_idlSession = null;
		}

		// Log off from the client session
      ((Client) m_client).logout();

	}

	public static void main(String args[])
		throws Exception
	{
		// One instance per run. Its fields carry state from argument parsing through login, the
		// command and the callbacks.
		VtzcliMain vtzcliMain = new VtzcliMain();
		int exitStatus = SUCCESS;
		try
		{
			exitStatus = vtzcliMain.doit(args);
		}
		catch (InvalidLoginCredentialsException ex1)
		{
			// Login failures, missing domains and destination errors get specific codes. Any other
			// exception is printed and mapped to PROCESSING_ERROR.
			vtzcliMain.reportMsg("0003");
			exitStatus = OMS_LOGIN_ERROR;
		}
		catch (NoDomainException ex1)
		{
			vtzcliMain.reportMsg("0002");
			exitStatus = NO_DOMAIN_ERROR;
		}
		catch (VbozDestinationException ex1)
		{
			exitStatus = DESTINATION_EXCEPTION; 
		}
		catch (Exception ex1)
		{
			exitStatus = PROCESSING_ERROR;
			ex1.printStackTrace();
		}
		finally 
		{
			// Printed even on failure. The completion message names args[0], which can only be
			// SUCCESS after a command word was parsed.
			System.out.println("Exit Status: " + exitStatus);
			if (exitStatus == SUCCESS)
			{
				vtzcliMain.reportMsg("2020", args[0]);
			}
		}
		// The process exit code is the status, from 0 to 15.
		System.exit(exitStatus);
	}

	/**
	 * Logs when logging is on and returns false for every call; the remaining progress callbacks
	 * below follow the same pattern.
	 */
	public boolean phase1Finished()
	{
		if (m_logging)
		{
			System.out.println("Finished Phase 1");
		}
		return false;
	}

	private int processArgs(String[] args)
	{
		// Starts at SYNTAX_ERROR. Each recognised form sets SUCCESS, or the result of option
		// parsing for execute.
		int exitStatus = SYNTAX_ERROR;
		int cmdIndex = 0;
		int index = cmdIndex + 1;
		for (int i = 0; i < args.length; i++) {
			if (args[i].length() != 0)
				m_iNumArgs++;
		}
		// With one argument, only "login" and "logout" are accepted.
		if (m_iNumArgs == 1)
		{
			// login ? logout ?
			if (args[cmdIndex].equals("login"))
			{
				m_commandType = LOGIN;
				exitStatus = SUCCESS;
			}
			else if (args[cmdIndex].equals("logout"))
			{
				m_commandType = LOGOUT;
				exitStatus = SUCCESS;
			}
		}
		else if (m_iNumArgs >= 2)
		{
			// "-l" is recognised only as the second argument, and it shifts the operand index. For
			// "capture -l PLAN1", index becomes 2 and the count of 3 satisfies index + 1.
			if (args[index].equals("-l"))
			{
				m_logging = true;
				index++;
			}

			if (args[cmdIndex].equals("capture"))
			{
				if (m_iNumArgs >= index + 1)
				{  // capture <name>
					m_commandType = CAPTURE;
					m_objName = stripQuotes(args[index]);
					exitStatus = SUCCESS;
				}
			}
			else if (args[cmdIndex].equals("compare"))
			{
				if (m_iNumArgs >= index + 1)
				{  // compare <name>
					m_commandType = COMPARE;
					m_objName = stripQuotes(args[index]);
					exitStatus = SUCCESS;
				}
			}
			else if (args[cmdIndex].equals("generate"))
			{
				// generate needs both a plan and a destination after any "-l".
				if (m_iNumArgs >= index + 2)
				{  // generate <plan> <destination>
					m_commandType = GENERATE;
					m_objName = stripQuotes(args[index]);
					m_destName = stripQuotes(args[index + 1]);
					exitStatus = SUCCESS;
				}
			}
			else if (args[cmdIndex].equals("execute"))
			{
				if (m_iNumArgs >= index + 2)
				{  // execute <plan> <destination> -d -s -e
					m_commandType = EXECUTE;
					m_objName = stripQuotes(args[index]);
					m_destName = stripQuotes(args[index + 1]);
					// Options start after the destination. processExecuteOptions may still reject
					// them.
					exitStatus = processExecuteOptions(index + 2, args);
				}
			}
			else if (args[cmdIndex].equals("report"))
			{  // report
				// Sets the command but leaves exitStatus at SYNTAX_ERROR.
				m_commandType = REPORT;
			}
			else if (args[cmdIndex].equals("login"))
			{
				m_commandType = LOGIN;
				exitStatus = SUCCESS;
			}
			else if (args[cmdIndex].equals("logout"))
			{
				m_commandType = LOGOUT;
				exitStatus = SUCCESS;
			}
		}

		if (exitStatus == SUCCESS)
		{
			// A trailing -ID argument is taken from the last non-empty position. For "login
			// -IDtest", m_iNumArgs is 2, index 1 is checked, and the suffix "test" is appended to
			// all four key names.
			index = m_iNumArgs - 1;
			if ((index >= 0) &&
					(args[index].toUpperCase().startsWith("-ID")))
			{
				m_transName = stripQuotes(args[index]);
				// Drops the three-character "-ID" prefix, matched in any case.
				m_transName = m_transName.substring(3);
				VTZCLI_USER += m_transName;
				VTZCLI_SID += m_transName;
				VTZCLI_PWD += m_transName;
            VTZCLI_LOGON_MODE += m_transName;
			}
		}

		return exitStatus;
	} //- processArgs

	private int processExecuteOptions(int index, String[] args)
	{
		// Walks the arguments from index up to m_iNumArgs recursively. Arguments not starting with
		// -d, -s or -e, such as a trailing -ID, are skipped, and a later option overrides an
		// earlier one.
		if (m_iNumArgs == index)
		{
			return SUCCESS;
		}
		else if (m_iNumArgs > index)
		{
			// A recognised prefix must be one of its exact options; "-dsideways" returns
			// SYNTAX_ERROR.
			if (args[index].startsWith("-d"))
			{
				if (args[index].equals("-dforward"))
				{
					m_execDirection = FORWARD;
				}
				else if (args[index].equals("-dbackward"))
				{
					m_execDirection = BACKWARD;
				}
				else if (args[index].equals("-dcleanup"))
				{
					m_execDirection = CLEANUP;
				}
				else
				{
					return SYNTAX_ERROR;
				}
			}
			else if (args[index].startsWith("-s"))
			{
				// "-scleanup" stores KEEP, which makes doExecute run a cleanup pass after a
				// successful forward pass.
				if (args[index].equals("-sexit"))
				{
					m_onSuccess = EXIT;
				}
				else if (args[index].equals("-scleanup"))
				{
					m_onSuccess = KEEP;
				}
				else
				{
					return SYNTAX_ERROR;
				}
			}
			else if (args[index].startsWith("-e"))
			{
				if (args[index].equals("-eexit"))
				{
					m_onError = EXIT;
				}
				else if (args[index].equals("-eundo"))
				{
					m_onError = UNDO;
				}
				else
				{
					return SYNTAX_ERROR;
				}
			}
			// For "-dbackward -eundo" this recurses twice and returns SUCCESS when index reaches
			// m_iNumArgs.
			return processExecuteOptions(index + 1, args);
		}
		else
			return SYNTAX_ERROR;
	}

	/**
	 * No detail view exists in this client, so the call returns false.
	 */
	public boolean refreshDetailViewIfNeeded(int historyId, String name, String value)
   {
		return false;
   }

	/**
	 * Prints the server's message id through this tool's bundle, but only for the current
	 * execution.
	 */
	public void reportError(int historyId, String messageId)
	{
		if (historyId != m_historyId)
		{
			return;
		}
		reportMsg(messageId);
	} //- reportError

	public void reportError(String avkpairs)
	{
		reportMsg("2012", avkpairs);
	}

	/**
	 * Prints the server's exception text and also ends any polling loop, so a failed capture,
	 * compare or generate does not wait forever.
	 */
	public void reportException(String avkPairs)
	{
        reportMsg("2011", avkPairs);
       	m_operationComplete = true;
	}

	/**
	 * Looks the id up in the Vtzcli bundle and prints the text.
	 */
	private void reportMsg(String Id)
	{
		String msg = m_msgs.getMessage(Id, false);
		System.out.println(msg);
	}

	/**
	 * The same as above, with one substitution parameter, such as a target or object name.
	 */
	private void reportMsg(String Id, String name)
	{
		Object[] params = new Object[1];
		params[0] = name;
		String msg = m_msgs.getMessage(Id, false, params);
		System.out.println(msg);
	}

	/**
	 * Prints the usage text line by line in the listed id order.
	 */
	private void reportUsage()
	{
		System.out.println(m_msgs.getMessage("1001", false));
		System.out.println(m_msgs.getMessage("1002", false));
		System.out.println(m_msgs.getMessage("1003", false));
		System.out.println(m_msgs.getMessage("1004", false));
		System.out.println(m_msgs.getMessage("1005", false));
		System.out.println(m_msgs.getMessage("1006", false));
		System.out.println(m_msgs.getMessage("1007", false));
		System.out.println(m_msgs.getMessage("1008", false));
		System.out.println(m_msgs.getMessage("1009", false));
		System.out.println(m_msgs.getMessage("1010", false));
		System.out.println(m_msgs.getMessage("1011", false));
		System.out.println(m_msgs.getMessage("1015", false));
		System.out.println(m_msgs.getMessage("1013", false));
		System.out.println(m_msgs.getMessage("1014", false));
	} //- reportUsage

	/**
	 * Counterpart of the decoding in getEMClientObject. The logon mode key is not written here.
	 */
	private void saveCredentials()
	{
		PropertiesFileRegistry cfgreg = null;
		VxxdCrypt crypt = new VxxdCrypt();
		byte [] bEncryptedBytes = null;
		try
      {
         cfgreg = ClientConfigPropertiesRegistry.getInstance();
			cfgreg.put(VTZCLI_USER, m_username);
         cfgreg.put(VTZCLI_SID, m_service);
         // The password is encrypted with the upper-case username as key and stored as an ASCII
         // string, which getEMClientObject converts back to bytes.
         bEncryptedBytes = crypt.encryptAsByteArray(m_password, m_username.toUpperCase());
			String encryptedPass = VxxxString.byteArrayToAsciiString(bEncryptedBytes);
         cfgreg.put(VTZCLI_PWD, encryptedPass);

			// Write failures are only traced, so the command continues with the credentials it
			// already holds.
			cfgreg.saveRegistry();   //Saving the modified Registry

		}
      catch ( IOException ex2 )
      {
         VxxtTRACE.out( ex2 );
      } 
      catch ( InvalidKeyException ex3 )
		{
         VxxtTRACE.out( ex3 );
   	} 
      catch ( RegistryException ex4 )
      {
         VxxtTRACE.out( ex4 );
      } 
   }

	/**
	 * Prints a marker line only. The names are not used.
	 */
	public void setNames(String name, String name1, String name2, String name3, String name4, String name5)
	{
		System.out.println("******SETTING NAMES*****");
	}

	/**
	 * Ignored.
	 */
	public void setNames(String name, String name1, String name2, String name3, String name4, String name5, int count, int execGenInd)
  {
	}

	///////////////////
	// Bean Methods
	///////////////////
	public void setOptions(int options)
	{
		// Prints the options value only.
		System.out.println("******SETTING OPTIONS***** " + options);
	}

	/**
	 * Like the other P1 and phase setters, this prints only when logging is on and returns false.
	 */
	public boolean setP1DBLeftCount(int count)
	{
		if (m_logging)
		{
			System.out.println("P1 Left Count: " + count);
		}
		return false;
	}

	public boolean setP1DBMessageArea(String p1dbMessage)
	{
		if (m_logging)
		{
			System.out.println("P1 Message Area: " + p1dbMessage);
		}
		return false;
	}

	public boolean setP1DBRightCount(int count)
	{
		if (m_logging)
		{
			System.out.println("P1 Right Count: " + count);
		}
		return false;
	}

	public boolean setP1Status(String status)
	{
		if (m_logging)
		{
			System.out.println("Phase1 Status: " + status);
		}
		return false;
	}

	public boolean setP2Status(String status)
	{
		if (m_logging)
		{
			System.out.println("Phase 2 Status: " + status);
		}
		return false;
	}

   //////////////////////////////////////////
	// Comparison callbacks
	////////////////////////////////////////////
	public boolean setPhase2Current(int current)
	{
			// Phase 2 counts and overall progress are ignored. Each returns false.
			return false;
	}

	public boolean setPhase2Maximum(int maximum)
	{
		return false;
	}

	public boolean setProgress(int progress)
	{
		return false;
	}

	public boolean setProgressPageText(String text)
	{
		if (m_logging)
		{
			System.out.println("Progress: " + text);
		}
		return false;
	}

	/**
	 * Read start and end notifications are ignored.
	 */
	public void setReadDone() {
		;
	}

	public void setReadStart() {
		;
	}

	/**
	 * Prints a marker line only. The scope bytes are not read.
	 */
	public void setScopeSpec(byte[] scopeSpec)
	{
		System.out.println("******SETTING SCOPE SPEC*****");
	}

	public boolean showContainerStatus(String p1status)
	{
		if (m_logging)
		{
			System.out.println("Container Status: " + p1status);
		}
		return false;
	}

	public void stopScriptExecution(int historyId, boolean status)
	{
		// The outcome is stored before the history-id check, so doExecute sees the status of
		// whichever execution reports here.
		if (status)
		{
			m_execSuccess = SUCCESS;
		}
		else
		{
			m_execSuccess = EXECUTION_ERROR;
		}
		if (historyId != m_historyId)
		{
			return;
		}
		short finalState = -1;
		// A failure turns any state except 11 into 10. Otherwise 7 becomes 9, 8 takes the
		// destination's last stored status, 11 stays 11, and any other state becomes -1.
		if (!status && (m_currState != 11))
		{
			finalState = 10;
		}
		else
		{
			switch (m_currState)
			{
				case 7:
					finalState = 9;
               break;

				case 8:
					try
					{
						// If the destination was not initialised, the state is traced and becomes
						// -1.
						finalState = m_vbozDest.getLastStoredStatus();
               }
					catch (VboInsufficientInitException e)
					{
						VxxtTRACE.out("Caught InsufficientInitException, can't re-throw.");
						VxxtTRACE.stackTrace(e);
						finalState = -1;
               }
               break;

				case 11:
					finalState = 11;
               break;

				default:
               break;
         }
      }
			// The computed state is kept for the next pass and saved to the destination. A save
			// error is reported and ends the callback early.
			m_currState = finalState;
			try
			{
				m_vbozDest.setState(m_currState);
			}
			catch (VboInsufficientInitException e)
			{
				VxxtTRACE.out("Error attempting to save the status.");
				VxxtTRACE.stackTrace(e);
				reportMsg(m_vtozmsgs.getMessage("9061", false));
				return;
			}
			catch (VbozDestinationException v)
			{
				VxxtTRACE.out(("Error attempting to save the status: " + v.reason));
				VxxtTRACE.stackTrace(v);
				reportMsg(m_vtozmsgs.getMessage("9061", false) + v.reason);
				return;
			}
			// Prints the finished message only when logging is off.
			if (!m_logging)
			{
				reportMsg("2007");
			}
	} //- stopScriptExecution


   /**
    * stripQuotes
    *
    * REMOVE QUOTES FROM COMMAND LINE IF PRESENT
    *
    *********************************************************************/
   private String stripQuotes(String in) 
   {
      // Only a value both starting and ending with a double quote is changed. Inside it, a doubled
      // quote collapses to one, so the text "a""b" in quotes gives a"b.
      if ((in.startsWith("\"")) && (in.endsWith("\"")))
      {
         int size = in.length();
         StringBuffer output = new StringBuffer(size-2);
         char ch;
         for (int i = 1; i < size-1; i++)
         {
            ch = in.charAt(i);
            // i stays below size - 1 here, so charAt(i + 1) never passes the closing quote.
            if ((ch == '"') && (in.charAt(i+1) == '"'))
            {
               i++;
            }
            output.append(ch);
         }
         return new String(output);
      }

      return in;
   } //- stripQuotes 

	///////////////////
	// Tree Methods
	///////////////////
	public boolean treeAddOrUpdateLeaf(int historyId, String treeName, String amvPairs, int insertId, int type)
	{
		// Tree callbacks are ignored and return false.
		return false;
	}

	public boolean treeApplyFilterToItem(int historyId, String tree, String item)
   {
		return false;
	}

	public boolean treeSetState(int historyId, String tree, String item, int value)
   {
		return false;
	}

	public boolean treeSort() {
		return false;
	}

    public void updateCurrentStatus(int historyId, short status) {
      // Status 1 to 4 set the impact level, print a message and end the generate wait. Status 2
      // gives GENERATED_WITH_WARNINGS (10) as the exit status; any other value keeps the wait
      // going.
      switch (status) {
        case 1:
          m_impactLevel = SUCCESS;
        	System.out.println(m_msgs.getMessage("2019", false));
        	m_operationComplete = true;
          break;

        case 2:
          m_impactLevel = GENERATED_WITH_WARNINGS;
          System.out.println(m_msgs.getMessage("0010", false));
        	m_operationComplete = true;
          break;

        case 3:
          m_impactLevel = GENERATED_WITH_ERRORS;
          System.out.println(m_msgs.getMessage("0011", false));
        	m_operationComplete = true;
          break;

        case 4:
          m_impactLevel = GENERATION_FAILED;
          System.out.println(m_msgs.getMessage("0012", false));
        	m_operationComplete = true;
          break;

        default:
          break;
      }
    }

	/**
	 * Progress percentages are ignored.
	 */
	public void updateProgress(int historyId, short percentage)
	{
	}

	/**
	 * Prints script output lines only for the current execution, and only when logging is on.
	 */
	public void updateScriptExecutionStatusText(int historyId, String text)
	{
		if (historyId != m_historyId)
		{
			return;
		}
		if (m_logging)
		{
			System.out.println(text);
		}
	}

	/**
	 * Prints only when logging is on. The return value is always false.
	 */
	public boolean updateStatus(String status)
	{
		if (m_logging)
		{
			System.out.println("Status: " + status);
		}
		return false;
	}

	/**
	 * Unlike the script-output callback, this does not check the history id.
	 */
	public void updateStatusText(int historyId, String text)
	{
		if (m_logging)
		{
			System.out.println(text);
		}
	}

	private void waitForExecutionCompletion()
	{
		try
		{
			// Asks the destination whether the execution thread for this callback is still
			// running, every 100 ms. An interrupt ends the wait silently, and doExecute then reads
			// m_execSuccess as it stands.
			while (m_vbozDest.getExecutionThread(getTieObject()))
			{
				Thread.sleep(100);
			}
		}
		catch (InterruptedException e)
		{
		}
	}
}
