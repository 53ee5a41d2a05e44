/*
 * Manages one destination of a plan stored in a repository database. It loads and saves the
 * destination's attributes by plan id, version number and name, turns the plan into a script
 * through a shared translator, and runs that script as an external shell process. Setters change
 * m_current and compare it with m_original to raise the modified flag, while addToDataSource and
 * doUpdate persist changes through createDestination inside a read-write transaction. A script run
 * goes through startingExecution, then startScriptExecution, which writes the script and
 * credentials files, launches the process and starts a thread whose run method streams output to
 * listeners and to the repository. Per-run state (process, thread, direction and a separate
 * repository session) lives in a static adapter keyed by m_execHistoryId, so every instance shares
 * it.
 */
package oracle.sysman.vbo.vboz;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Locale;
import java.util.Vector;

import oracle.gss.util.JNLS;
import oracle.gss.util.NLSLocale;
import oracle.net.common.NetGetEnv;
import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap;
import oracle.sysman.vbz.vbzt.VbztOraTclScript;
import oracle.sysman.vbz.vbzt.VbztSQLList;
import oracle.sysman.vbz.vbzt.VbztScript;
import oracle.sysman.vbz.vbzt.VbztTranslatorCallback;
import oracle.sysman.vbz.vbzt.VbztTranslatorCallbackOperations;
import oracle.sysman.vbz.vbzt.VbztTranslatorImpl;
import oracle.sysman.vbz.vbzt._tie_VbztTranslatorCallback;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.VxxProcess;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.UnicodeByteInputStream;

/**
 * Serves as the destination implementation, as the callback target for translator events and as a
 * listener for script execution events; as a Runnable it is the body of the thread that watches a
 * running script's output.
 */
public class VbozDestinationImpl extends VbozImpl implements
		VbozDestinationOperations, VbztTranslatorCallbackOperations,
		VbozScriptExecutionListener, Runnable {
	/**
	 * m_original holds attribute values as last loaded or saved; setters compare m_current against
	 * it, and only when not creating, to decide whether m_stateModified becomes true.
	 */
	private VbozDestinationAttributes m_original;
	private VbozDestinationAttributes m_current;
	/**
	 * Setters only ever set this to true (setScratchTablespace can also set it to false);
	 * isModified additionally reports true while the object is still being created.
	 */
	private boolean m_stateModified = false;
	/**
	 * Both credential fields are only stored here and are handed to the translator by
	 * startTranslation.
	 */
	private VxxTargetCredentials m_destCred = null;
	private VxxTargetCredentials m_sourceCred = null;
	/**
	 * One translator instance is shared by every destination; translations are addressed by an id
	 * passed to killTranslation and deleteTranslation.
	 */
	private static VbztTranslatorImpl m_translator = new VbztTranslatorImpl();
	/**
	 * Set by startTranslation; the sendCallback methods do nothing while it is null.
	 */
	private VbozTranslatorStatusCallback m_callbackObj = null;
	/**
	 * The int ids below use -1 for "none": m_deploymentId -1 means no repository row is known, and
	 * m_versionNo -1 means no version is chosen yet, which parseName, createDestination and
	 * initializeGeneral each check.
	 */
	int m_planId;
	int m_deploymentId = -1;
	int m_transHistoryId = -1;
	int m_execHistoryId = -1;
	int m_versionNo = -1;
	/**
	 * The version the loaded or created row actually belongs to; doesDestVersionReallyExist
	 * compares it with m_versionNo, and createNewExecHistoryEntry uses it as the plan version of
	 * the run.
	 */
	int m_initializedFromVersionNo = -1;
	/**
	 * An exec status of 6 or more makes doUpdate and startTranslation bump the plan version, and
	 * makes executing report the exec status instead of the trans status.
	 */
	short m_transStatus = -1;
	short m_execStatus = -1;
	/**
	 * Bit flags packed into the destination's flags column; doUpdate builds them with OR and
	 * initializeGeneral and scriptEdited test them with AND.
	 */
	static final int DEST_FLAGS_SCRIPT_EDITED = 1;
	static final int DEST_FLAGS_USE_SCRATCH_TS = 2;
	/**
	 * Values of the options column; initializeGeneral sets exactly one m_use* boolean for each of
	 * these four values and none for any other value.
	 */
	static final int DEST_OPTIONS_USE_ORIGINAL = 0;
	static final int DEST_OPTIONS_USE_CHANGES = 1;
	static final int DEST_OPTIONS_USE_SINCEVERSION = 2;
	static final int DEST_OPTIONS_USE_CHANGE4 = 3;
	int m_historyId = -1;
	public static final String USE_DEFAULT_TRANSLATOR = "USE_DEFAULT_TRANSLATOR";
	/**
	 * Passed unchanged as the class-name argument of translate; the default is the marker string
	 * declared above.
	 */
	private String m_translatorClassName = "USE_DEFAULT_TRANSLATOR";
	/**
	 * Values for the translModeFlag argument of startTranslation; the two-argument overload passes
	 * LEAVE_FAILURE_PREDICTION_SETTING.
	 */
	public final static int TURN_FAILURE_PREDICTION_OFF = 1;
	public final static int TURN_FAILURE_PREDICTION_ON = 2;
	public final static int LEAVE_FAILURE_PREDICTION_SETTING = 3;
	/**
	 * scriptFile is set by saveTclScriptToFile and m_credsFile by storeCreds; executeScript
	 * deletes them when launching fails, and run deletes them when monitoring ends.
	 */
	private File scriptFile = null;
	private File m_genBatchFile = null;
	private File m_credsFile = null;
	/**
	 * Client callback set by setClientObject; every listener method and reportError forwards to it
	 * only when it is non-null.
	 */
	private VbozScriptExecutionStatusCallback m_ccb = null;
	private Thread m_executeThread = null;
	/**
	 * Size of each read from the process streams in monitorScriptExecution, in characters.
	 */
	static int char_length = 512;
	/**
	 * File names appended to the shell directory: the shell itself and, on non-Windows systems,
	 * the wrapper that receives NLS_LANG as its first argument.
	 */
	private static String m_oratclshstr = "oratclsh";
	private static String m_run_oratclshstr = "ocm_oratclsh";
	/**
	 * Shared by all instances, so runs started from different destination objects are told apart
	 * only by their execution history id.
	 */
	private static VbozScriptExecutionEventAdapter m_scriptExecutionEventAdapter = new VbozScriptExecutionEventAdapter();
	/**
	 * The shell's own argument count: path, script file, credentials file, charset, tns_admin and
	 * tcps; the non-Windows wrapper adds two leading entries, and the fallback in executeScript
	 * copies just the last six.
	 */
	private static final int NUM_ORATCLSH_ARGS = 6;

	{
		// The instance initializer runs before the constructor body, so both attribute holders
		// exist before the object registers itself as a listener.
		m_original = new VbozDestinationAttributes();
		m_current = new VbozDestinationAttributes();
	}

	/**
	 * Registration with the shared adapter lasts until cleanUp removes it; the adapter keeps a
	 * reference to this object until then.
	 */
	public VbozDestinationImpl() {
		getScriptExecutionAdapter().addVbozScriptExecutionListener(this);
	}

	/**
	 * Inserts the destination in its own transaction: createDestination runs between start and
	 * commit, any failure rolls back and surfaces as VboDataSourceUpdateException, and
	 * VboInsufficientInitException is rethrown unchanged.
	 */
	public void addToDataSource() throws VboDataSourceUpdateException,
			VboInsufficientInitException {
		try {
			startReadWriteTransaction();
		} catch (VdbTransactionException e) {
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(0, m_vbozMsgBundle
					.getMessage("6083", false)
					+ e.reason, new String[] {});
		}
		// Rolling back here discards any statement createDestination already ran, such as the
		// removal of a deleted-destination row, before the exception leaves.
		try {
			createDestination();
		} catch (VboDataSourceUpdateException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw e;
		} catch (VboInsufficientInitException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw e;
		}
		try {
			commit();
		} catch (VdbTransactionException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(0, m_vbozMsgBundle
					.getMessage("6083", false)
					+ e.reason, new String[] {});
		} catch (VdbSQLException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason,
					new String[] { e.sqlStmt });
		} catch (VdbLostConnectionException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason,
					new String[] {});
		} catch (Exception e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(0, e.getMessage(),
					new String[] {});
		}
		// Creating mode ends only after a successful commit, so a failed commit leaves the object
		// still in creating mode and it can be added again.
		setCreating(false);
		m_original.m_destName = m_current.m_destName;
	}

	/**
	 * Detaches this object from the shared adapter before the base cleanup; finalize also calls
	 * this.
	 */
	public void cleanUp() {
		VxxtTRACE.out("VbozDestinationImpl.cleanUp() called");
		getScriptExecutionAdapter().removeVbozScriptExecutionListener(this);
		super.cleanUp();
	}

	/**
	 * Ensures a row exists for the plan, name and version, returning true only when it inserted
	 * one. m_versionNo is first capped at the plan's latest modified version (for example -1 or 9
	 * with a latest of 7 both become 7), the deleted-destination row for that version is removed,
	 * and the deployment id is looked up. When none is found, a new id comes from GetOCMRepObjId,
	 * the row is inserted with statuses and history ids reset to -1, and schema maps are cloned
	 * from the previous version. Nothing is committed here; the caller owns the transaction.
	 */
	public boolean createDestination() throws VboDataSourceUpdateException,
			VboInsufficientInitException {
		try {
			boolean createDest = false;
			int latestVersionNo = m_versionNo;
			VdbStatement planPst = createStatement(((VdbSQLList) VbozPlanSQLList.sqlList)
					.getSQLItem("GetPlansLatestModifiedVersionNo"));
			planPst.bindParameter(getPlanId());
			VdbResultSet planRS = executeQuery(planPst);
			// With no row the latest version stays equal to m_versionNo, so the cap below changes
			// nothing.
			if (planRS.next())
				latestVersionNo = planRS.getInt(1);
			planPst.close();
			if (m_versionNo == -1 || m_versionNo > latestVersionNo)
				m_versionNo = latestVersionNo;

			// Reset so that -1 after the lookup reliably means that no row was found.
			m_deploymentId = -1;

			// This removal runs before the lookup, so the lookup below sees the state after it,
			// within the same transaction.
			VdbStatement deletedStmt = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("RemoveDeletedDestinationVersion"));
			deletedStmt.bindParameter(m_planId);
			deletedStmt.bindParameter(getObjectName());
			deletedStmt.bindParameter(m_versionNo);
			executeDML(deletedStmt);
			deletedStmt.close();

			VdbStatement destPst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("GetDestinationDeploymentId"));
			destPst.bindParameter(m_planId);
			destPst.bindParameter(getObjectName());
			destPst.bindParameter(m_versionNo);

			VdbResultSet destRS = executeQuery(destPst);
			if (destRS.next())
				m_deploymentId = destRS.getInt(1);
			destPst.close();

			if (m_deploymentId == -1) {
				createDest = true;
				VdbStatement repObjPst = createStatement(((VdbSQLList) VbozPlanSQLList.sqlList)
						.getSQLItem("GetOCMRepObjId"));
				VdbResultSet repObjRS = executeQuery(repObjPst);
				// If GetOCMRepObjId returns no row, m_deploymentId stays -1 and is inserted as -1.
				if (repObjRS.next())
					m_deploymentId = repObjRS.getInt(1);
				repObjPst.close();
				// The new row belongs to m_versionNo, so doesDestVersionReallyExist returns true
				// afterwards.
				m_initializedFromVersionNo = m_versionNo;
				VdbStatement repPst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
						.getSQLItem("CreateDestination"));
				repPst.bindParameter(m_planId);
				repPst.bindParameter(getObjectName());
				repPst.bindParameter(getDescription());
				repPst.bindParameter(m_current.m_options);
				repPst.bindParameter(getScratchTablespace());
				repPst.bindParameter(m_versionNo);
				repPst.bindParameter(m_deploymentId);
				// The in-memory values are reset to -1 and the same values are bound, so the
				// object and the new row agree.
				m_transStatus = -1;
				m_transHistoryId = -1;
				m_execStatus = -1;
				m_execHistoryId = -1;
				repPst.bindParameter(m_transStatus);
				repPst.bindParameter(m_transHistoryId);
				repPst.bindParameter(m_execStatus);
				repPst.bindParameter(m_execHistoryId);
				// Only the scratch-tablespace bit is stored on creation; the script-edited bit
				// starts clear.
				repPst
						.bindParameter(m_current.m_useScratchTS ? DEST_FLAGS_USE_SCRATCH_TS
								: 0);
				repPst.bindParameter(m_current.m_commitInterval);
				executeDML(repPst);
				repPst.close();

				VdbStatement schemaMapPst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
						.getSQLItem("CloneDestSchemaMaps"));
				schemaMapPst.bindParameter(m_deploymentId);
				schemaMapPst.bindParameter(m_planId);
				schemaMapPst.bindParameter(getObjectName());
				// Schema maps are copied from the version just before this one; for version 1 that
				// is version 0.
				schemaMapPst.bindParameter(m_versionNo - 1);
				executeDML(schemaMapPst);
				schemaMapPst.close();
			}
			return createDest;
		} catch (VdbLostConnectionException e) {
			throw new VboDataSourceUpdateException(e.oracleError, e.reason,
					new String[] {});
		} catch (VdbSQLException e) {
			String text = null;
			Object[] args = null;
			// Error code 1 gets a bundle message built with the destination name as its argument;
			// any other code keeps the driver's reason text.
			if (e.oracleError == 1) {
				args = new Object[1];
				args[0] = getObjectName();
				text = m_vbozMsgBundle.getMessage("2002", false, args);
			} else
				text = e.reason;
			throw new VboDataSourceUpdateException(e.oracleError, text,
					new String[] { e.sqlStmt });
		}
	}

	/**
	 * Records the start of a run in the caller's transaction. If UpdatePlanVersion changes any row
	 * for m_initializedFromVersionNo, a new plan version is created; then a fresh history id is
	 * fetched, a history row is inserted with the given comment, direction flags and status, and
	 * the destination row gets the new exec status and history id. It returns m_execHistoryId,
	 * which keeps its old value when GetNewHistoryId returns no row.
	 */
	private int createNewExecHistoryEntry(int execDirectionFlags,
			short status, String comment) throws VdbSQLException,
			VdbLostConnectionException {
		int rc = 0;
		VdbStatement versionPst = createStatement(((VdbSQLList) VbozPlanSQLList.sqlList)
				.getSQLItem("UpdatePlanVersion"));
		versionPst.bindParameter(m_planId);
		versionPst.bindParameter(m_initializedFromVersionNo);
		rc = executeDML(versionPst);
		versionPst.close();
		// if the update touched any row, create a new plan version.
		if (rc != 0) {
			versionPst = createStatement(((VdbSQLList) VbozPlanSQLList.sqlList)
					.getSQLItem("CreatePlanVersion"));
			versionPst.bindParameter(0);
			versionPst.bindParameter(m_planId);
			executeDML(versionPst);
			versionPst.close();
		}

		VdbStatement idPst = createStatement(((VdbSQLList) VbozHistorySQLList.sqlList)
				.getSQLItem("GetNewHistoryId"));
		VdbResultSet idSet = executeQuery(idPst);
		if (idSet.next()) {
			m_execHistoryId = idSet.getInt(1);

			idPst.close();
			VdbStatement histRepPst = createStatement(((VdbSQLList) VbozHistorySQLList.sqlList)
					.getSQLItem("CreatePlanHistory"));
			histRepPst.bindParameter(m_execHistoryId);
			histRepPst.bindParameter(comment);
			histRepPst.bindParameter(m_initializedFromVersionNo);
			histRepPst.bindParameter(execDirectionFlags);
			histRepPst.bindParameter(m_current.m_destName);
			// The same empty-string and constant 1 values are bound in these slots by
			// startTranslation, keeping both kinds of history row in one shape.
			histRepPst.bindParameter("");
			histRepPst.bindParameter(status);
			histRepPst.bindParameter(1);
			histRepPst.bindParameter(m_planId);
			executeDML(histRepPst);
			histRepPst.close();
			// The in-memory status must be set first because SetExecStatusAndHistoryId binds
			// m_execStatus just below.
			m_execStatus = status;

			VdbStatement updRepPst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("SetExecStatusAndHistoryId"));
			updRepPst.bindParameter(m_execStatus);
			updRepPst.bindParameter(m_execHistoryId);
			updRepPst.bindParameter(m_deploymentId);
			executeDML(updRepPst);
			updRepPst.close();
		} else
			idPst.close();
		return m_execHistoryId;
	}

	/**
	 * Asks the shared translator to discard the translation under the deployment id, then requests
	 * a garbage collection.
	 */
	public void deleteTranslation() throws VboInsufficientInitException,
			VbozDestinationException {
		checkInit(1);

		m_translator.deleteTranslation(m_deploymentId);
		System.gc();
	}

	/**
	 * Saves attribute changes in one transaction. When the exec status is 6 or more, the plan
	 * version is bumped and m_versionNo is reset to -1, so createDestination inserts a new row at
	 * the latest version instead of changing the executed one. Otherwise createDestination finds
	 * the existing row and UpdateDestination rewrites description, flags, scratch tablespace,
	 * options and commit interval.
	 */
	protected void doUpdate() throws VboDataSourceUpdateException,
			VboInsufficientInitException {

		try {
			startReadWriteTransaction();
		} catch (VdbTransactionException e) {
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(0, m_vbozMsgBundle
					.getMessage("6083", false)
					+ e.reason, new String[] {});
		}
		try {
			VdbStatement repPst;
			if (m_execStatus >= 6) {
				// Move up plan version
				repPst = createStatement(((VdbSQLList) VbozPlanSQLList.sqlList)
						.getSQLItem("BumpVersion"));
				repPst.bindParameter(m_planId);
				executeDML(repPst);
				repPst.close();

				m_execStatus = -1;
				m_execHistoryId = -1;
				m_versionNo = -1;
			}

			if (!createDestination()) {
				repPst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
						.getSQLItem("UpdateDestination"));
				repPst.bindParameter(getDescription());

				// Flags are rebuilt from the booleans on every update; for example, edited with
				// scratch gives 1 | 2 = 3, and neither gives 0.
				int options = 0;
				if (m_current.m_scriptEdited)
					options |= DEST_FLAGS_SCRIPT_EDITED;
				if (m_current.m_useScratchTS)
					options |= DEST_FLAGS_USE_SCRATCH_TS;
				repPst.bindParameter(options);
				repPst.bindParameter(m_current.m_scratchTS);
				repPst.bindParameter(m_current.m_options);
				repPst.bindParameter(m_current.m_commitInterval);

				repPst.bindParameter(m_planId);
				repPst.bindParameter(getObjectName());
				repPst.bindParameter(m_versionNo);
				executeDML(repPst);
				repPst.close();

				// The since-version column is written only in since-version mode (option 2); in
				// other modes it keeps whatever value it held.
				if (m_current.m_options == DEST_OPTIONS_USE_SINCEVERSION) {
					repPst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
							.getSQLItem("UpdateDestinationSinceVersion"));
					repPst.bindParameter(m_current.m_sinceVersion);
					repPst.bindParameter(m_planId);
					repPst.bindParameter(getObjectName());
					repPst.bindParameter(m_versionNo);
					executeDML(repPst);
					repPst.close();
				}
			}
			commit();
		} catch (VdbTransactionException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(0, m_vbozMsgBundle
					.getMessage("6083", false)
					+ e.reason, new String[] {});
		} catch (VdbSQLException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason,
					new String[] { e.sqlStmt });
		} catch (VdbLostConnectionException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason,
					new String[] {});
		} catch (Exception e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(0, e.getMessage(),
					new String[] {});
		}
	}

	/**
	 * True only when the loaded or created row belongs to the targeted version; initializeGeneral
	 * can load a row through GetDestinationInfo whose version column differs from m_versionNo,
	 * which makes this false.
	 */
	public boolean doesDestVersionReallyExist()
			throws VboInsufficientInitException {
		checkInit(1);

		return (m_versionNo == m_initializedFromVersionNo);
	}

	/**
	 * A null env lets the child inherit this JVM's environment; a non-null array gives the child
	 * only those variables. The process is registered under m_execHistoryId only after exec
	 * succeeds, so a failed exec registers nothing.
	 */
	private void execAndAddProcess(Runtime runtime, String[] commandArr,
			String[] env) throws IOException, OutOfMemoryError {
		Process oracleHomeProcess = null;
		if (env == null)
			oracleHomeProcess = runtime.exec(commandArr);
		else
			oracleHomeProcess = runtime.exec(commandArr, env);

		getScriptExecutionAdapter().addOraTclShellProcess(m_execHistoryId,
				oracleHomeProcess);
	}

	/**
	 * Turns the run's registered direction into a status to store: direction 2 gives 9, direction
	 * 3 reuses the last stored trans status, direction 4 gives 11, and any other direction leaves
	 * -1. Storage errors are reported to the client callback rather than thrown, since this runs
	 * at the end of monitoring.
	 */
	private void execScriptCompleted(boolean succeeded) {
		short expectedDirectionFlag = -1;
		int direction = getScriptExecutionAdapter().getExecDirection(
				m_execHistoryId);
		try {
			// a failed run only stores a status for direction 4
			if (succeeded || direction == 4) {
				switch (direction) {
				case 2:
					expectedDirectionFlag = 9;
					break;
				case 3:
					expectedDirectionFlag = getLastStoredStatus();
					break;
				case 4:
					expectedDirectionFlag = 11;
					break;
				default:
					break;
				}

				// setState runs whenever the chosen value differs numerically from the direction;
				// for example, a successful direction-2 run stores 9 in the history row and as the
				// exec status.
				if (direction != expectedDirectionFlag) {
					setState(expectedDirectionFlag);
				}
			}
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Error attempting to save the status.");
			VxxtTRACE.stackTrace(e);
			reportError(m_execHistoryId, m_vbozMsgBundle.getMessage("6070",
					false));
		} catch (VbozDestinationException e) {
			VxxtTRACE
					.out("Error attempting to save the status: " + e.reason);
			VxxtTRACE.stackTrace(e);
			reportError(m_execHistoryId, m_vbozMsgBundle.getMessage("6070",
					false)
					+ e.reason);
		}
	}

	/**
	 * Registers a separate repository session for this run, used later by saveOutputLogIn from the
	 * monitor thread, and then starts the process. If launching the full command throws
	 * IOException and there are more than NUM_ORATCLSH_ARGS entries, the shell is tried alone
	 * without the leading wrapper. If that also fails, or there was no wrapper, the script and
	 * credentials files are deleted and a bundle message is thrown.
	 */
	private void executeScript(String[] commandArr, String[] envArr)
			throws VbozDestinationException {
		Runtime runtime = Runtime.getRuntime();

		try {
			getScriptExecutionAdapter().addAlternateReposSession(
					m_execHistoryId, getUniqueReposSession());
		} catch (VdbSQLException e1) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e1.reason);
		} catch (VdbLostConnectionException e1) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e1.reason);
		}
		try {
			execAndAddProcess(runtime, commandArr, envArr);
		} catch (IOException e2) {
			boolean useAlternate = false;
			// Example: a non-Windows command of 8 entries is copied from index 2, so the retry
			// starts at the shell path and keeps its five arguments.
			if (commandArr.length > NUM_ORATCLSH_ARGS) {
				VxxtTRACE.out(commandArr[0]
						+ " failed, falling back to oratclsh");
				String[] alternCommandArr = new String[NUM_ORATCLSH_ARGS];
				System.arraycopy(commandArr, commandArr.length
						- NUM_ORATCLSH_ARGS, alternCommandArr, 0,
						NUM_ORATCLSH_ARGS);
				try {
					execAndAddProcess(runtime, alternCommandArr, envArr);
				} catch (IOException e3) {
					useAlternate = true;
				} catch (OutOfMemoryError e4) {
					useAlternate = true;
				}
			} else
				useAlternate = true;
			if (useAlternate) {
				// The credentials file is only deleted inside this block, so it is removed only
				// when scriptFile is set.
				if (scriptFile != null) {
					scriptFile.delete();
					if (m_genBatchFile != null) {
						m_genBatchFile.delete();
						m_genBatchFile = null;
					}
					if (m_credsFile != null) {
						if (m_credsFile.exists())
							m_credsFile.delete();
						m_credsFile = null;
					}
				}
				throw new VbozDestinationException(m_vbozMsgBundle
						.getMessage("6080", false));
			}
		} // Out of Memory
		catch (OutOfMemoryError e) {
			// An OutOfMemoryError from the first launch gets the same cleanup and message, but no
			// fallback attempt.
			if (scriptFile != null) {
				scriptFile.delete();
				if (m_genBatchFile != null) {
					m_genBatchFile.delete();
					m_genBatchFile = null;
				}
				if (m_credsFile != null) {
					if (m_credsFile.exists())
						m_credsFile.delete();
					m_credsFile = null;
				}
			}
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6080", false));
		}
	}

	/**
	 * Returns the trans status while the exec status is below 6, and the exec status from 6
	 * upward; for example, exec 7 with trans 3 gives 7.
	 */
	public short executing(int deploymentId) throws VboInsufficientInitException,
			VbozDestinationException {

		checkInit(1);

		if (m_execStatus < 6) {
			return m_transStatus;
		} else {
			return m_execStatus;
		}
	}

	/**
	 * Listener hook; forwards the error for the given history id to the client, if one is set.
	 */
	public void executionError(VbozScriptExecutionEvent e, int historyId) {
		if (m_ccb != null)
			m_ccb.executionError(historyId);
	}

	/**
	 * Detaches the object from the shared adapter through cleanUp.
	 */
	protected void finalize() {
		cleanUp();
	}

	/**
	 * A negative interval is clamped to 0 in m_current itself, so this read also changes the
	 * current value.
	 */
	public int getCommitInterval() throws VboInsufficientInitException {
		checkInit(1);

		if (m_current.m_commitInterval < 0)
			m_current.m_commitInterval = 0;

		return m_current.m_commitInterval;
	}

	/**
	 * Gives the base class the current attribute holder; setCurrent casts, so only
	 * VbozDestinationAttributes may be passed there.
	 */
	protected VboAttributesObject getCurrent() {
		return m_current;
	}

	/**
	 * The exec history id wins when set, otherwise the trans id; monitorScriptExecution uses this
	 * value as the invocation number of every output line it saves.
	 */
	public int getCurrentHistoryId() throws VboInsufficientInitException,
			VbozDestinationException {
		checkInit(1);

		if (m_execHistoryId != -1)
			return m_execHistoryId;
		else
			return m_transHistoryId;
	}

	public int getDeploymentId() throws VboInsufficientInitException {
		checkInit(1);

		return m_deploymentId;
	}

	public String getDescription() throws VboInsufficientInitException {
		checkInit(1);

		return m_current.m_description;
	}

	/**
	 * Checks a privilege through the session whose id matches the given CORBA session, returning
	 * true when CheckDBAPrivs yields a row. With no CORBA session, no matching session, or a
	 * VboInitFailureException from getDBServer, no query runs and the result is true.
	 */
	public boolean getDestDBAPriv(String privilegeName,
			VdbCORBASession vdbCORBASession) throws VboDataSourceUpdateException {
		VdbAutoCommitSession vdbSession = null;
		try {
			try {
				if (vdbCORBASession != null)
					vdbSession = getDBServer().findSession(
							vdbCORBASession.getSessionId());
			} catch (VboInitFailureException e) {
				// just ignore this.
			}
			boolean hasPriv = true;
			if (vdbSession != null) {
				VdbStatement privilegePst = ((VdbSession) vdbSession)
						.createStatement(((VdbSQLList) VbztSQLList.sqlList).getSQLItem(
								"CheckDBAPrivs").getStatement());
				privilegePst.bindParameter(privilegeName);
				VdbResultSet rs = vdbSession.executeQuery(privilegePst);
				if (rs.next())
					hasPriv = true;
				else
					hasPriv = false;
				privilegePst.close();
			}
			return hasPriv;
		} catch (VdbSQLException e) {
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason,
					new String[] { e.sqlStmt });
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason,
					new String[] {});
		}
	}

	public String getDestinationName() throws VboInsufficientInitException {
		checkInit(1);

		return m_current.m_destName;
	}

	/**
	 * Builds the minimal environment for the Windows launch: ORACLE_HOME from NetGetEnv or the
	 * system property, OS and SystemRoot only when set, and NLS_LANG always last. The array is
	 * sized by counting first; for example, only ORACLE_HOME found gives two entries, ORACLE_HOME
	 * at index 0 and NLS_LANG at index 1.
	 */
	private String[] getEnvironment(String nlsLang) {
		String oraHome;
		int numEnvVars = 1;
		oraHome = NetGetEnv.getOracleHome();
		if (oraHome == null)
			oraHome = System.getProperty("ORACLE_HOME");
		if (oraHome != null)
			numEnvVars++;

		String OSVal = NetGetEnv.get("OS");
		if (OSVal != null)
			numEnvVars++;

		String sysroot = NetGetEnv.get("SystemRoot");
		if (sysroot != null)
			numEnvVars++;

		String[] envArr = new String[numEnvVars];
		int envIndex = 0;
		if (oraHome != null)
			envArr[envIndex++] = "ORACLE_HOME=" + oraHome;
		if (OSVal != null)
			envArr[envIndex++] = "OS=" + OSVal;
		if (sysroot != null)
			envArr[envIndex++] = "SystemRoot=" + sysroot;
		envArr[envIndex] = "NLS_LANG=" + nlsLang;

		return envArr;
	}

	/**
	 * Caches in m_executeThread the thread registered for the current run and returns whether one
	 * exists.
	 */
	public boolean getExecutionThread(VbozScriptExecutionStatusCallback cb) {
		m_executeThread = getScriptExecutionAdapter().getScriptExecutionThread(
				m_execHistoryId);
		if (m_executeThread == null)
			return false;
		else
			return true;
	}

	/**
	 * The options value is stored as a long and is narrowed here to int.
	 */
	public int getExemplarOption() throws VboInsufficientInitException {
		checkInit(1);

		return (int) m_current.m_options;
	}

	/**
	 * Builds userId.description.planId.type from GetSomePlanInfo; for example, user 12,
	 * description "D", plan 34 and type "T" give "12.D.34.T". The result is "" when the plan has
	 * no row.
	 */
	public String getFullPlanName() throws VboDataSourceUpdateException {
		String result = "";
		String planDescription = "", type = "";
		int userId = -1;
		try {
			VdbStatement pst = createStatement(((VdbSQLList) VbozPlanSQLList.sqlList)
					.getSQLItem("GetSomePlanInfo"));
			pst.bindParameter(getPlanId());
			VdbResultSet rs = executeQuery(pst);
			if (rs.next()) {
				planDescription = rs.getString(1);
				type = rs.getString(2);
				userId = rs.getInt(3);
				result = String.valueOf(userId) + "." + planDescription + "."
						+ getPlanId() + "." + type;
			}
			pst.close();
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason,
					new String[] {});
		} catch (VdbSQLException e) {
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason,
					new String[] { e.sqlStmt });
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(0, e.getMessage(),
					new String[] {});
		}
		return result;
	}

	/**
	 * Returns 0 when there is no row and also on any database error, which is only traced.
	 */
	public int getLastExecVersion() {
		VdbStatement pst = null;
		VdbResultSet rs = null;
		int version = 0;
		try {
			pst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("GetLastExecVersion"));
			pst.bindParameter(m_planId);
			pst.bindParameter(getObjectName());
			rs = executeQuery(pst);
			if (rs.next())
				version = rs.getInt(1);
			pst.close();
		} catch (VdbSQLException e) {
			VxxtTRACE.stackTrace(e);
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.stackTrace(e);
		}
		return version;
	}

	/**
	 * Returns the in-memory trans status, which storeStatus and initializeGeneral keep matched to
	 * the row.
	 */
	public short getLastStoredStatus() throws VboInsufficientInitException {
		checkInit(1);

		return m_transStatus;
	}

	/**
	 * Returns -1 when the plan has no version row.
	 */
	public int getLatestPlanVersionNo() throws VboDataSourceUpdateException {
		int latestVersionNo = -1;
		try {
			VdbStatement versionPst = createStatement(((VdbSQLList) VbozPlanSQLList.sqlList)
					.getSQLItem("GetPlansLatestVersionNo"));
			versionPst.bindParameter(getPlanId());
			VdbResultSet versionRS = executeQuery(versionPst);
			if (versionRS.next())
				latestVersionNo = versionRS.getInt(1);
			versionPst.close();
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason,
					new String[] {});
		} catch (VdbSQLException e) {
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason,
					new String[] { e.sqlStmt });
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(0, e.getMessage(),
					new String[] {});
		}
		return latestVersionNo;
	}

	/**
	 * Only log type 2 selects a query, GetImpactLinesSince, which is bound with the deployment id
	 * and lineNumber; each row becomes a line numbered by column 1 with its text from column 2.
	 */
	public VbozLogLine[] getLogLinesSince(short logType, int lineNumber)
			throws VboInsufficientInitException, VbozDestinationException {
		checkInit(1);

		VdbStatement statement = null;
		try {
			switch (logType) {
			case 2:
				statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList).getSQLItem(
						"GetImpactLinesSince"));
				break;
			default:
				VxxtTRACE.out("Unknown log type passed to getLogLinesSince()");
			}

			statement.bindParameter(m_deploymentId);
			statement.bindParameter(lineNumber);
			VdbResultSet rs = executeQuery(statement);
			Vector logLines = new Vector();
			while (rs.next()) {
				logLines.addElement(new VbozLogLine(rs.getInt(1), rs
						.getString(2)));
			}
			statement.close();

			VbozLogLine[] returnLogLines = new VbozLogLine[logLines.size()];
			for (int i = 0; i < logLines.size(); i++)
				returnLogLines[i] = (VbozLogLine) logLines.elementAt(i);
			return returnLogLines;
		} catch (VdbSQLException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e.reason);
		} catch (VdbLostConnectionException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e.reason);
		}
	}

	/**
	 * Prefers the name parsed by parseName, and falls back to the raw name held in Attributes
	 * while no name has been parsed.
	 */
	public String getObjectName() {
		String name = "";
		if (m_current.m_destName == null)
			name = ((Attributes) m_current).name;
		else
			name = m_current.m_destName;
		return name;
	}

	/**
	 * Returns the script to run. When the repository flag says edited, it returns the copy stored
	 * by storeOraTclScript; otherwise it returns lines generated by VbztOraTclScript for the
	 * deployment id. In the edited case, the first row gives the array size in column 1 and a line
	 * number in column 2. Line number -1 means column 3 holds the whole script as one ASCII stream
	 * split on line ends; any other number means each row carries one line stored at that index. A
	 * missing edited row throws.
	 */
	public VbozLogLine[] getOraTclScriptLines()
			throws VboInsufficientInitException, VbozDestinationException {
		checkInit(1);

		VdbStatement statement = null;
		VbozLogLine[] scriptLogLines;
		if (scriptEdited()) {
			try {
				statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
						.getSQLItem("GetEditedScriptLines"));
				statement.bindParameter(m_deploymentId);
				VdbResultSet rs = executeQuery(statement);
				if (rs.next()) {
					int lines = rs.getInt(1);
					int lineNo = rs.getInt(2);
					scriptLogLines = new VbozLogLine[lines];
					if (lineNo == -1) {
						int line_no = 0;
						InputStream is = rs.getAsciiStream(3);
						BufferedReader in = new BufferedReader(
								new InputStreamReader(is));
						String s = null;
						// Blank lines are stored as a single space; readLine strips the line
						// endings, and lines are numbered from 0 in stream order.
						while ((s = in.readLine()) != null) {
							if (s == null || s.equals(""))
								s = " "; // DON'T
											// DELETE
											// THIS
											// SPACE
											// !!!
							scriptLogLines[line_no] = new VbozLogLine(line_no,
									s);
							line_no++;
						}
					} else {
						// The first row was already consumed by rs.next above, so it is placed
						// here before the loop reads the rest.
						String s = rs.getString(3);
						scriptLogLines[lineNo] = new VbozLogLine(lineNo, s);
						while (rs.next()) {
							lineNo = rs.getInt(2);
							s = rs.getString(3);
							if (s == null || s.equals(""))
								s = " "; // DON'T
											// DELETE
											// THIS
											// SPACE
											// !!!
							scriptLogLines[lineNo] = new VbozLogLine(lineNo, s);
						}
					}
				} else {
					Object[] args = new Object[1];
					args[0] = getDestinationName();
					String m = m_vbozMsgBundle.getMessage("2006", false, args);
					throw new VbozDestinationException(m);
				}
				statement.close();
			} catch (VdbSQLException e) {
				throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
						"6081", false)
						+ e.reason);
			} catch (VdbLostConnectionException e) {
				throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
						"6082", false)
						+ e.reason);
			} catch (java.io.IOException e) {
				throw new VbozDestinationException(e.getMessage());
			}
		} else {
			VbztOraTclScript oraTclScript = new VbztOraTclScript(Locale
					.getDefault());
			try {
				scriptLogLines = oraTclScript.getOraTcl(m_deploymentId,
						getSession());
			} catch (VdbSQLException e) {
				throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
						"6081", false)
						+ e.reason);
			} catch (VdbLostConnectionException e) {
				throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
						"6082", false)
						+ e.reason);
			}
		}
		return scriptLogLines;
	}

	protected VboAttributesObject getOriginal() {
		return m_original;
	}

	/**
	 * While a process is still registered for the current run, one empty placeholder line is
	 * returned without any query or init check. Otherwise GetOutputLogLines rows are numbered from
	 * 1 in row order, and each non-null line not starting with " --" gets the "> " prefix after
	 * SQL tokenizing.
	 */
	public VbozLogLine[] getOutputLogLines(int deploymentId)
			throws VboInsufficientInitException, VbozDestinationException {
		if (getScriptExecutionAdapter().getOraTclShellProcess(m_execHistoryId) != null) {
			Vector logLines = new Vector();
			VbozLogLine holderLogLine = new VbozLogLine(0, "");
			logLines.addElement(holderLogLine);
			VbozLogLine[] returnLogLines = new VbozLogLine[1];
			returnLogLines[0] = (VbozLogLine) logLines.elementAt(0);
			return returnLogLines;
		}
		checkInit(1);

		VdbStatement statement = null;
		try {
			statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("GetOutputLogLines"));
			statement.bindParameter(deploymentId);
			VdbResultSet rs = executeQuery(statement);
			Vector logLines = new Vector();
			int i = 0;
			while (rs.next()) {
				i++;
				String line = rs.getString(1);
				if (line != null && !line.startsWith(" --")) // Script source
																// lines(excluding
																// comments)
																// have prefix
																// '>' while
																// other lines
																// have no such
																// prefix.
					line = "> " + VxxString.SQLStringTokenizer(line);
				logLines.addElement(new VbozLogLine(i, line));
			}
			statement.close();

			VbozLogLine[] returnLogLines = new VbozLogLine[logLines.size()];
			for (int j = 0; j < logLines.size(); j++)
				returnLogLines[j] = (VbozLogLine) logLines.elementAt(j);
			return returnLogLines;
		} catch (VdbSQLException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e.reason);
		} catch (VdbLostConnectionException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e.reason);
		}
	}

	public int getPlanId() throws VboInsufficientInitException {
		checkInit(1);

		return m_planId;
	}

	/**
	 * Parses the server-side name first so m_current.m_destName is filled; parseName does nothing
	 * if a version is already known, and then the existing name is used.
	 */
	public String getRemoveWarning() {
		String warning = "";
		String fileName = ((ServerObjectImpl) this).getName();
		parseName(fileName);

		Object[] args = new Object[1];
		args[0] = m_current.m_destName;

		warning = m_vbozMsgBundle.getMessage("2001", false, args);
		return warning;
	}

	/**
	 * Wraps the static reader with this object's deployment id and session, turning database
	 * errors into destination exceptions.
	 */
	public VbozSchemaMap[] getSchemaMapObjects()
			throws VboInsufficientInitException, VbozDestinationException {
		VbozSchemaMap[] mapObjsArr = null;
		try {
			mapObjsArr = getSchemaMapObjects(m_deploymentId,
					getSession());
		} catch (VdbSQLException e1) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e1.reason);
		} catch (VdbLostConnectionException e2) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e2.reason);
		}
		return mapObjsArr;
	}

	/**
	 * Reads the saved left/right schema pairs for a deployment through the given session; it
	 * returns an empty array when there are none and never returns null.
	 */
	public static VbozSchemaMap[] getSchemaMapObjects(int deploymentId,
			VdbAutoCommitSession vdbSession) throws VdbSQLException,
			VdbLostConnectionException {
		VdbStatement statement = null;
		Vector schemaMapObjsVec = null;
		VdbResultSet schemaMapRS = null;
		VbozSchemaMap schemaMapObj;
		statement = ((VdbSession) vdbSession).createStatement(
				((VdbSQLList) VbozDestinationSQLList.sqlList)
						.getSQLItem("GetSavedSchemaMaps").getStatement());
		statement.bindParameter(deploymentId);
		schemaMapRS = vdbSession.executeQuery(statement);
		schemaMapObjsVec = new Vector();
		while (schemaMapRS.next()) {
			schemaMapObj = new VbozSchemaMap();
			schemaMapObj.leftschema = schemaMapRS.getString(1);
			schemaMapObj.rightschema = schemaMapRS.getString(2);
			schemaMapObjsVec.addElement(schemaMapObj);
		}
		statement.close();

		VbozSchemaMap[] schemaMapObjsArr = new VbozSchemaMap[schemaMapObjsVec
				.size()];
		for (int i = 0; i < schemaMapObjsVec.size(); i++)
			schemaMapObjsArr[i] = (VbozSchemaMap) schemaMapObjsVec.elementAt(i);
		return schemaMapObjsArr;
	}

	/**
	 * Null is returned as "" so callers and bound parameters never see null.
	 */
	public String getScratchTablespace() throws VboInsufficientInitException {
		checkInit(1);

		if (m_current.m_scratchTS == null) // DON'T DELETE THIS IF STATEMENT !!!
			return "";
		else
			return m_current.m_scratchTS;
	}

	/**
	 * Returns the one static adapter, so every destination object reads and writes the same
	 * per-run registry.
	 */
	public static VbozScriptExecutionEventAdapter getScriptExecutionAdapter() {
		return m_scriptExecutionEventAdapter;
	}

	/**
	 * Same as the two-argument form with the "> " prefix turned on.
	 */
	public VbozLogLine[] getScriptLines(boolean includeComments)
			throws VboInsufficientInitException, VbozDestinationException {
		return getScriptLines(true, includeComments);
	}

	/**
	 * Lists the generated script from GetScriptLines. NO_OP rows are skipped without using a
	 * number, and comment rows use a number but are left out unless includeComments is set.
	 * CHANGE_USER rows get the op name in front, COPY_DATA rows get a bundle message, and SQL-type
	 * rows are tokenized. Example: rows SQL, COMMENT, SQL with comments excluded give lines
	 * numbered 1 and 3, matching their place in the full script.
	 */
	public VbozLogLine[] getScriptLines(boolean withPrefix, boolean includeComments)
			throws VboInsufficientInitException, VbozDestinationException {
		checkInit(1);

		VdbStatement statement = null;
		try {
			statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("GetScriptLines"));
			statement.bindParameter(m_deploymentId);
			VdbResultSet rs = executeQuery(statement);
			Vector logLines = new Vector();
			int lineNo = 0;
			String prefix = "> ";
			if (!withPrefix)
				prefix = "";
			while (rs.next()) {
				String op = rs.getString(1);
				if (op.equals(VbztScript.NO_OP))
					continue;
				String op2 = "";
				boolean isSQL = false, isComment = false;
				if ((isComment = op.equals(VbztScript.COMMENT))
						&& (!includeComments))
					lineNo++;
				else {
					if (op.equals(VbztScript.CHANGE_USER))
						op2 = op + " ";
					else if (op.equals(VbztScript.COPY_DATA)) {
						isSQL = true;
						op2 = m_vbozMsgBundle.getMessage("2005", false);
					} else if (op.equals(VbztScript.SQL)
							|| op.equals(VbztScript.SQL_DEFER))
						isSQL = true;

					lineNo++;
					String line = "";
					if (isSQL)
						line = VxxString.SQLStringTokenizer(rs.getString(2));
					else
						line = rs.getString(2);
					// Comment lines never get the prefix, even when withPrefix is true.
					logLines.addElement(new VbozLogLine(lineNo, (isComment ? ""
							: prefix)
							+ op2 + line));
				}
			}
			statement.close();

			VbozLogLine[] returnLogLines = new VbozLogLine[logLines.size()];
			for (int i = 0; i < logLines.size(); i++)
				returnLogLines[i] = (VbozLogLine) logLines.elementAt(i);
			return returnLogLines;
		} catch (VdbSQLException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e.reason);
		} catch (VdbLostConnectionException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e.reason);
		}
	}

	public int getSinceVersion() throws VboInsufficientInitException {
		checkInit(1);

		return m_current.m_sinceVersion;
	}

	/**
	 * Returns null when the deployment has no state-text row.
	 */
	public String getStateText() throws VboInsufficientInitException,
			VbozDestinationException {
		checkInit(1);

		VdbStatement statement = null;
		try {
			statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("GetDestinationStateText"));
			statement.bindParameter(m_deploymentId);
			VdbResultSet rs = executeQuery(statement);
			String temp = null;
			if (rs.next())
				temp = rs.getString(1);
			statement.close();
			return temp;
		} catch (VdbSQLException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e.reason);
		} catch (VdbLostConnectionException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e.reason);
		}
	}

	/**
	 * Creates a new tie wrapper around this object on every call.
	 */
	public VboObject getTieObject() {
		VboObject tieptr = new _tie_VbozDestination(this);
		return tieptr;
	}

	public String getTnsDescriptor(String tns) {
		return ((VdbSession) getSession()).getTnsDescriptor(tns);
	}

	/**
	 * The wrapper returned here is what startTranslation passes to translate, so translator events
	 * reach updateCurrentStatus and updateProgress on this object.
	 */
	public VbztTranslatorCallback getTranslatorCBTieObject() {
		VbztTranslatorCallback tieptr = new _tie_VbztTranslatorCallback(this);
		return tieptr;
	}

	public String getTranslatorClassName() {
		return m_translatorClassName;
	}

	/**
	 * Obtains an auto-commit session from the factory using the credentials of this object's own
	 * session; stopScriptExecution hands it back with releaseToPool.
	 */
	private VdbAutoCommitSession getUniqueReposSession() throws VdbLostConnectionException, VdbSQLException
	{	
		VdbAutoCommitSession vdbSession = 
			getSessionFactory().getAutoCommitSession(((VdbSession) getSession()).getCredentials() );
		return vdbSession;
	}

	public boolean getUseChange4() throws VboInsufficientInitException {
		checkInit(1);

		return m_current.m_useChange4;
	}

	public boolean getUseChanges() throws VboInsufficientInitException {
		checkInit(1);

		return m_current.m_useChanges;
	}

	public boolean getUseOriginal() throws VboInsufficientInitException {
		checkInit(1);

		return m_current.m_useOriginal;
	}

	public boolean getUseScratchTablespace() throws VboInsufficientInitException {
		checkInit(1);

		return m_current.m_useScratchTS;
	}

	public boolean getUseSinceVersion() throws VboInsufficientInitException {
		checkInit(1);

		return m_current.m_useSinceVersion;
	}

	/**
	 * Returns the first two columns of each GetVersionsForUE row for the plan, or a 0 by 0 array
	 * when there are no rows.
	 */
	public String[][] getVersions() throws VdbSQLException, VdbLostConnectionException {
		VdbStatement pst = null;
		VdbResultSet rs = null;
		String[][] IDLRS = null;
		String[][] returnRS = new String[][] { { "", "" } };

		pst = createStatement(((VdbSQLList) VbozPlanSQLList.sqlList).getSQLItem("GetVersionsForUE"));
		pst.bindParameter(m_planId);
		rs = executeQuery(pst);
		IDLRS = rs.getIDLRepresentation();
		pst.close();

		int rowCount = IDLRS.length;
		returnRS = new String[rowCount][2];
		for (int i = 0; i < returnRS.length; i++) {
			returnRS[i][0] = IDLRS[i][0];
			returnRS[i][1] = IDLRS[i][1];
		}
		if (returnRS.length > 0)
			return returnRS;
		return new String[0][0];
	}

	/**
	 * Builds LANGUAGE_TERRITORY.CHARSET from the default locale. The charset is the first common
	 * Windows charset for the language, replaced by AL32UTF8 unless it is US7ASCII or
	 * WE8ISO8859P1; the charset lookup happens before a missing language defaults to AMERICAN.
	 * Example: language FRENCH, no territory and charset WE8ISO8859P1 give "FRENCH.WE8ISO8859P1".
	 * Returns null when NLSLocale is unavailable.
	 */
	private String guessWindowsNlsLang() {
		String nlsLang = null;

		NLSLocale nlsLocale = null;
		nlsLocale = NLSLocale.getInstance();
		if (nlsLocale == null) {
			VxxtTRACE.out("NLSLocale.getInstance() returned null!");
			VxxtTRACE.stackTrace();
			return null;
		} else {
			JNLS jnls = new JNLS();
			String language = nlsLocale.getNLSLanguage(Locale.getDefault());
			String[] languageArr = new String[1];
			languageArr[0] = language;
			String territory = nlsLocale.getNLSTerritory(Locale.getDefault());
			String charset = JNLS.getCommonCharsets(languageArr, "WINDOWS")[0][0];

			// Any charset other than US7ASCII or WE8ISO8859P1 is replaced
			// with AL32UTF8.
			if (!charset.equalsIgnoreCase("US7ASCII")
					&& !charset.equalsIgnoreCase("WE8ISO8859P1"))
				charset = "AL32UTF8";

			if (!isSet(language))
				language = "AMERICAN";

			if (!isSet(territory))
				nlsLang = language + "." + charset;
			else
				nlsLang = language + "_" + territory + "." + charset;
		}
		VxxtTRACE.out("Guessed: " + nlsLang);
		return nlsLang;
	}

	/**
	 * After the base initialization, splits objectName into plan id, version and name, and records
	 * that name as the original.
	 */
	public void initExisting(Locale locale, VdbAutoCommitSession vdbSession,
			String objectName, int initLevel) throws VboInitFailureException {
		super.initExisting(locale, vdbSession, objectName, initLevel);

		parseName(objectName);

		saveParsedName();
	}

	/**
	 * Only init level bit 1 is handled; the checkInit(1) calls throughout this class depend on the
	 * setInit(1) done here.
	 */
	protected void initFromDataSource(int initLevel)
			throws VboInitFailureException {
		if ((initLevel & 1) > 0) {
			initializeGeneral();
			setInit(1);
		}
	}

	/**
	 * Loads attributes for the plan, name and m_versionNo through GetVersionedDestinationInfo.
	 * With no match, when the version is -1 or equal to the latest, m_versionNo becomes the latest
	 * and GetDestinationInfo is tried with plan and name bound twice. For an older version without
	 * a row, the fields keep their previous values and only the defaults at the end apply.
	 * Database errors become VboInitFailureException.
	 */
	private void initializeGeneral() throws VboInitFailureException {
		try {
			parseName(((Attributes) m_current).name);
			VdbStatement statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("GetVersionedDestinationInfo"));
			statement.bindParameter(m_planId);
			statement.bindParameter(getObjectName());
			statement.bindParameter(m_versionNo);
			VdbResultSet rs = executeQuery(statement);
			boolean rcv = rs.next();
			if (!rcv) {
				statement.close();
				rs = null;
				int latestversion_no = -1;
				statement = createStatement(((VdbSQLList) VbozPlanSQLList.sqlList)
						.getSQLItem("GetPlansLatestVersionNo"));
				statement.bindParameter(m_planId);
				rs = executeQuery(statement);
				if (rs.next())
					latestversion_no = rs.getInt(1);
				statement.close();
				rs = null;

				if (m_versionNo == -1 || m_versionNo == latestversion_no) {
					m_versionNo = latestversion_no;
					statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
							.getSQLItem("GetDestinationInfo"));
					statement.bindParameter(m_planId);
					statement.bindParameter(getObjectName());
					statement.bindParameter(m_planId);
					statement.bindParameter(getObjectName());
					rs = executeQuery(statement);
					rcv = rs.next();
				}
			}
			if (rcv) {
				m_current.m_description = rs.getString(1);
				m_transStatus = rs.getShort(2);
				m_transHistoryId = rs.getInt(3);
				m_execStatus = rs.getShort(4);
				m_execHistoryId = rs.getInt(5);
				m_deploymentId = rs.getInt(6);
				// Example: flags 3 means the script is edited and a scratch tablespace is used;
				// flags 2 means scratch only.
				int flags = rs.getInt(7);
				m_current.m_scriptEdited = ((flags & DEST_FLAGS_SCRIPT_EDITED) == DEST_FLAGS_SCRIPT_EDITED);
				m_current.m_useScratchTS = ((flags & DEST_FLAGS_USE_SCRATCH_TS) == DEST_FLAGS_USE_SCRATCH_TS);
				m_current.m_scratchTS = rs.getString(8);
				m_current.m_options = rs.getLong(9);
				m_initializedFromVersionNo = rs.getInt(10);
				// Options 0 to 3 set exactly one of these four booleans; any other stored value
				// leaves all four false.
				m_current.m_useOriginal = (m_current.m_options == DEST_OPTIONS_USE_ORIGINAL);
				m_current.m_useChanges = (m_current.m_options == DEST_OPTIONS_USE_CHANGES);
				m_current.m_useSinceVersion = (m_current.m_options == DEST_OPTIONS_USE_SINCEVERSION);
				m_current.m_useChange4 = (m_current.m_options == DEST_OPTIONS_USE_CHANGE4);
				m_current.m_commitInterval = rs.getInt(12);
			}
			statement.close();
			// The since-version is read with a separate query only in since-version mode; in every
			// other mode it is 0.
			if (m_current.m_useSinceVersion) {
				statement = null;
				statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
						.getSQLItem("GetSinceVersion"));
				statement.bindParameter(m_planId);
				statement.bindParameter(getObjectName());
				statement.bindParameter(m_versionNo);
				rs = executeQuery(statement);
				if (rs.next())
					m_current.m_sinceVersion = rs.getInt(1);
				statement.close();
			} else {
				m_current.m_sinceVersion = 0;
			}
			if (m_current.m_description == null)
				m_current.m_description = "";
			if (m_current.m_scratchTS == null)
				m_current.m_scratchTS = "";
			if (m_current.m_commitInterval < 0)
				m_current.m_commitInterval = 0;
		} catch (VdbSQLException e) {
			throw new VboInitFailureException(e.oracleError, e.reason,
					new String[] {});
		} catch (VdbLostConnectionException e) {
			throw new VboInitFailureException(e.oracleError, e.reason,
					new String[] {});
		}
	}

	/**
	 * Creating counts as modified; once true, the flag stays true here, because this method only
	 * ever sets it.
	 */
	public boolean isModified() {
		if (!m_stateModified)
			m_stateModified = isCreating();
		return m_stateModified;
	}

	/**
	 * True when GetScriptCurrent yields any row for the plan and trans history id; the statement
	 * is closed in finally, and errors from that close are ignored.
	 */
	public boolean isScriptCurrent() throws VboInsufficientInitException,
			VbozDestinationException {
		checkInit(1);

		boolean scriptCurrent = false;
		VdbStatement statement = null;
		try {
			statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("GetScriptCurrent"));
			statement.bindParameter(getPlanId());
			statement.bindParameter(m_transHistoryId);
			VdbResultSet rs = executeQuery(statement);
			scriptCurrent = rs.next();
		} catch (VdbSQLException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e.reason);
		} catch (VdbLostConnectionException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e.reason);
		} finally {
			try {
				if (statement != null)
					statement.close();
			} catch (VdbSQLException ex2) {// ignore
			} catch (VdbLostConnectionException ex3) {// ignore
			}
		}

		return scriptCurrent;
	}

	/**
	 * Null and "" both count as unset; whitespace does not.
	 */
	private boolean isSet(String value) {
		boolean is = true;
		if (value == null || value.equals(""))
			is = false;
		return is;
	}

	/**
	 * Runs on the monitor thread. It reads stdout in char_length chunks, turns carriage returns
	 * into spaces, and sends each newline-ended piece as one numbered line to the listeners and to
	 * the repository. Next it reads stderr, treating each chunk as one line, then waits for exit
	 * and adds a completion or failure message. Finally it calls stopScriptExecution, with success
	 * meaning exit value 0. Line numbers continue across stdout, stderr and status messages, and
	 * repository or init errors are reported to the client instead of thrown.
	 */
	private void monitorScriptExecution() throws java.io.IOException,
			IllegalArgumentException {
		StringBuffer outputTextBuff = new StringBuffer();
		int i;
		try {
			int amtRead = 0;
			String s = "";
			int event_id = getCurrentHistoryId();
			int line_no = 1;
			String error_text = "";
			InputStream input = getScriptExecutionAdapter()
					.getOraTclShellProcess(m_execHistoryId).getInputStream();
			BufferedInputStream bufferedInput = new BufferedInputStream(input);
			InputStreamReader reader = new InputStreamReader(bufferedInput,
					VxxProcess.getNLSFileCharset());

			VbozScriptExecutionEvent startEvent = new VbozScriptExecutionEvent(
					this, 0);
			getScriptExecutionAdapter().startScriptExecution(startEvent,
					m_execHistoryId, s);
			char[] stdout;

			// Each piece is sent and the buffer is cleared, even without a newline, so text split
			// across two reads becomes two lines: "abc" ending one chunk and "def\n" starting the
			// next give separate lines.
			while (amtRead != -1) {
				stdout = new char[char_length];
				amtRead = reader.read(stdout, 0, char_length);
				if (amtRead == -1)
					break;
				for (i = 0; i < stdout.length; i++) {
					if (stdout[i] == '\r')
						stdout[i] = ' ';
				}
				int beginCharIndex = 0;
				int endCharIndex = 0;
				while (endCharIndex < amtRead) {
					// endCharIndex stops just past the newline, so each piece includes its own
					// "\n".
					while (endCharIndex < amtRead && stdout[endCharIndex++] != '\n') {
						// DO NOTHING
					}
					outputTextBuff.append(new String(stdout, beginCharIndex,
							endCharIndex - beginCharIndex));
					VbozScriptExecutionEvent execEvent = new VbozScriptExecutionEvent(
							this, 0);
					getScriptExecutionAdapter().updateStatus(execEvent,
							m_execHistoryId, outputTextBuff.toString());
					writeImmedResultToRepos(event_id, line_no,
							outputTextBuff.toString());
					outputTextBuff.delete(0, outputTextBuff.length());
					line_no++;
					beginCharIndex = endCharIndex;
				}
			}

			reader.close();

			/******************** Error stream of the oratclsh process **********************/

			input = getScriptExecutionAdapter().getOraTclShellProcess(
					m_execHistoryId).getErrorStream();

			reader = new InputStreamReader(input, VxxProcess
					.getNLSFileCharset());
			char[] stderr;
			int exitValue = 0;
			amtRead = 0;

			// every chunk read from the error stream is reported on its own
			while (amtRead != -1) {
				stderr = new char[char_length];
				amtRead = reader.read(stderr, 0, char_length);
				if (amtRead == -1)
					break;
				error_text = new String(stderr, 0, amtRead);
				VbozScriptExecutionEvent execErrorEvent = new VbozScriptExecutionEvent(
						this, 0);
				getScriptExecutionAdapter().updateStatus(execErrorEvent,
						m_execHistoryId, error_text);
				writeImmedResultToRepos(event_id, line_no, error_text);
				line_no++;
			}
			error_text = "";
			reader.close();

			// An interrupted wait adds a message line and continues; exitValue may then throw
			// IllegalThreadStateException, which adds a second message.
			try {
				getScriptExecutionAdapter().getOraTclShellProcess(
						m_execHistoryId).waitFor();
			} catch (InterruptedException interruptedException) {
				error_text = "\\oratclsh " + " "
						+ m_vbozMsgBundle.getMessage("6071", false) + "\n";
				VbozScriptExecutionEvent err2ExecEvent = new VbozScriptExecutionEvent(
						this, 0);
				getScriptExecutionAdapter().updateStatus(err2ExecEvent,
						m_execHistoryId, error_text);
				writeImmedResultToRepos(event_id, line_no, error_text);
				error_text = "";
				line_no++;
			}
			try {
				exitValue = getScriptExecutionAdapter().getOraTclShellProcess(
						m_execHistoryId).exitValue();
				error_text = "";
				// Exit 0 adds one completion line; a nonzero exit adds a line with the code, then
				// a further message line.
				if (exitValue == 0)
					error_text += m_vbozMsgBundle.getMessage("6072", false)
							+ "\n";
				else {
					error_text += m_vbozMsgBundle.getMessage("6073", false)
							+ " ";
					error_text += exitValue + "\n";
					VbozScriptExecutionEvent err3ExecEvent = new VbozScriptExecutionEvent(
							this, 0);
					getScriptExecutionAdapter().updateStatus(err3ExecEvent,
							m_execHistoryId, error_text);
					writeImmedResultToRepos(event_id, line_no, error_text);
					error_text = "";
					line_no++;

					error_text += m_vbozMsgBundle.getMessage("6074", false)
							+ "\n";
				}
				VbozScriptExecutionEvent err4ExecEvent = new VbozScriptExecutionEvent(
						this, 0);
				getScriptExecutionAdapter().updateStatus(err4ExecEvent,
						m_execHistoryId, error_text);
				writeImmedResultToRepos(event_id, line_no, error_text);
				error_text = "";
				line_no++;
			} catch (IllegalThreadStateException thrExc) {
				error_text = m_vbozMsgBundle.getMessage("6075", false);
				VbozScriptExecutionEvent err5ExecEvent = new VbozScriptExecutionEvent(
						this, 0);
				getScriptExecutionAdapter().updateStatus(err5ExecEvent,
						m_execHistoryId, error_text);
				writeImmedResultToRepos(event_id, line_no, error_text);
				error_text = "";
				line_no++;
			}

			// exitValue keeps its initial 0 when it could not be read, so that path ends as a
			// success.
			stopScriptExecution(m_ccb, exitValue == 0);
		} catch (VbozDestinationException e) {
			VxxtTRACE.out("Error attempting to get previous job output.");
			VxxtTRACE.stackTrace(e);
			reportError(m_execHistoryId, m_vbozMsgBundle.getMessage("6076",
					false));
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Error attempting to get previous job output.");
			VxxtTRACE.stackTrace(e);
			reportError(m_execHistoryId, m_vbozMsgBundle.getMessage("6076",
					false));
		}
	}

	/**
	 * Parses plan.version.name, so "12.3.Dest" gives plan 12, version 3 and name "Dest"; only the
	 * first two dots are located, so the name may itself contain dots. A value with no dot sets
	 * plan 0 and keeps the whole value as the name. Non-numeric plan or version parts throw
	 * NumberFormatException. Once m_versionNo is set, later calls change nothing.
	 */
	protected void parseName(String value) {
		if (m_versionNo != -1)
			return;
		int firstDotIndex = value.indexOf('.');
		if (firstDotIndex == -1) {
			m_planId = 0;
			m_versionNo = -1;
			m_current.m_destName = value;
		} else {
			int secondDotIndex = value.indexOf('.', (firstDotIndex + 1));
			m_planId = Integer.parseInt(value.substring(0, firstDotIndex));
			m_versionNo = Integer.parseInt(value.substring(firstDotIndex + 1,
					secondDotIndex));
			m_current.m_destName = value.substring(secondDotIndex + 1);
		}
	}

	/**
	 * Deletes the row by deployment id when known, otherwise by plan, name and version; output
	 * logs are deleted only if a row was removed. With no deployment id, the plan version is
	 * bumped and a new id drawn. A deleted-destination row with plan, name, version and id is then
	 * inserted in every case, all in one transaction.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException {
		VdbStatement repPst;
		VdbResultSet repRS;
		try {
			startReadWriteTransaction();
			if (m_deploymentId != -1) {
				repPst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
						.getSQLItem("RemoveDestinationWithDeploymentId"));
				repPst.bindParameter(m_deploymentId);
			} else {
				repPst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
						.getSQLItem("RemoveDestinationVersion"));
				repPst.bindParameter(m_planId);
				repPst.bindParameter(m_current.m_destName);
				repPst.bindParameter(m_versionNo);
			}
			int updateCount = executeDML(repPst);
			repPst.close();
			if (updateCount != 0) {
				repPst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
						.getSQLItem("DeleteOutputLogsForDest"));
				repPst.bindParameter(m_deploymentId);
				executeDML(repPst);
				repPst.close();
			}
			if (m_deploymentId == -1) {
				repPst = createStatement(((VdbSQLList) VbozPlanSQLList.sqlList)
						.getSQLItem("BumpVersion"));
				repPst.bindParameter(m_planId);
				executeDML(repPst);
				repPst.close();
				
				repPst = createStatement(((VdbSQLList) VbozPlanSQLList.sqlList)
						.getSQLItem("GetOCMRepObjId"));
				repRS = executeQuery(repPst);
				if (repRS.next())
					m_deploymentId = repRS.getInt(1);
				repPst.close();
			}
			
			repPst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("CreateDeletedDestination"));
			repPst.bindParameter(m_planId);
			repPst.bindParameter(m_current.m_destName);
			repPst.bindParameter(m_versionNo);
			repPst.bindParameter(m_deploymentId);
			executeDML(repPst);
			repPst.close();
			commit();
		} catch (VdbLostConnectionException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason,
					new String[] {});
		} catch (VdbSQLException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason,
					new String[] { e.sqlStmt });
		} catch (VdbTransactionException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(0, m_vbozMsgBundle
					.getMessage("6083", false)
					+ e.reason, new String[] {});
		}
	}

	/**
	 * Deletes the edited copy and clears the edited flag in one transaction, so
	 * getOraTclScriptLines falls back to the generated script; any exception rolls back.
	 */
	public void removeOraTclScript() throws VbozDestinationException,
			VboInsufficientInitException {
		checkInit(1);

		try {
			startReadWriteTransaction();
		} catch (VdbTransactionException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6083", false)
					+ e.reason);
		}
		try {
			VdbStatement pst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("RemoveEditedScript"));
			pst.bindParameter(m_deploymentId);
			executeDML(pst);
			pst.close();

			setScriptEdited(false);
			commit();
		} catch (VdbSQLException e) {
			rollbackQuietly();
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e.reason);
		} catch (VdbLostConnectionException e) {
			rollbackQuietly();
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e.reason);
		} catch (Exception e) {
			rollbackQuietly();
			throw new VbozDestinationException(e.getMessage());
		}
	}

	/**
	 * Deletes one left/right pair and touches the destination's modification date in one
	 * transaction; unlike most methods here, it does not call checkInit.
	 */
	public void removeSchemaMapObject(VbozSchemaMap schemaMapObj)
			throws VbozDestinationException, VboInsufficientInitException {
		try {
			startReadWriteTransaction();
		} catch (VdbTransactionException e1) {
			VxxtTRACE.stackTrace(e1);
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6083", false)
					+ e1.reason);
		}
		try {
			VdbStatement statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("RemoveSchemaMap"));
			statement.bindParameter(m_deploymentId);
			statement.bindParameter(schemaMapObj.leftschema);
			statement.bindParameter(schemaMapObj.rightschema);
			executeDML(statement);
			statement.close();

			VdbStatement destModStatement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("UpdateDestModDate"));
			destModStatement.bindParameter(m_deploymentId);
			executeDML(destModStatement);
			destModStatement.close();

			commit();
		} catch (VdbTransactionException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6083", false)
					+ e.reason);
		} catch (VdbSQLException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e.reason);
		} catch (VdbLostConnectionException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e.reason);
		}
	}

	/**
	 * Callers in this class pass m_execHistoryId as the first argument.
	 */
	public void reportError(int deploymentId, String errText) {
		if (m_ccb != null)
			m_ccb.reportError(deploymentId, errText);
	}

	/**
	 * Thread body started by startScriptExecution. IO errors and OutOfMemoryError are announced to
	 * the adapter's listeners and reported to the client, and the script and credentials files are
	 * deleted in finally whatever the outcome.
	 */
	public void run() {
		try {
			monitorScriptExecution();
		} catch (java.io.IOException e1) {
			VbozScriptExecutionEvent e = new VbozScriptExecutionEvent(this,
					0);
			getScriptExecutionAdapter().executionError(e, m_execHistoryId);
			VxxtTRACE
					.out("Error attempting to execute a script: "
							+ e1.getMessage());
			VxxtTRACE.stackTrace(e1);
			reportError(m_execHistoryId, m_vbozMsgBundle.getMessage("6070",
					false)
					+ e1.getMessage());
		} catch (java.lang.OutOfMemoryError e2) {
			VbozScriptExecutionEvent e = new VbozScriptExecutionEvent(this,
					0);
			getScriptExecutionAdapter().executionError(e, m_execHistoryId);
			VxxtTRACE.out("Error attempting to execute a script: "
					+ MessageBundle.getMessageBundle("Vtz").getMessage("8066",
							false));
			VxxtTRACE.stackTrace(e2);
			reportError(m_execHistoryId, m_vbozMsgBundle.getMessage("6070",
					false)
					+ MessageBundle.getMessageBundle("Vtz").getMessage(
							"8066", false));
		} finally {
			if (scriptFile != null) {
				scriptFile.delete();
				if (m_genBatchFile != null) {
					m_genBatchFile.delete();
					m_genBatchFile = null;
				}
				if (m_credsFile != null) {
					if (m_credsFile.exists())
						m_credsFile.delete();
					m_credsFile = null;
				}
			}
		}
	}

	/**
	 * Writes one output line through the alternate session that executeScript registered for this
	 * run, not through this object's own session. It does nothing when no such session is
	 * registered, for example after stopScriptExecution has removed it.
	 */
	public void saveOutputLogLine(int inv_no, int line_no, String linetxt)
			throws VbozDestinationException, VboInsufficientInitException {
		checkInit(1);

		VdbStatement statement = null;
		try {
			VdbAutoCommitSession vdbSession = getScriptExecutionAdapter()
					.getAlternateReposSession(m_execHistoryId);
			if (vdbSession != null) {
				statement = ((VdbSession) vdbSession).createStatement(
						((VdbSQLList) VbozDestinationSQLList.sqlList).getSQLItem(
								"SaveOutputLogLine").getStatement());
				statement.bindParameter(inv_no);
				statement.bindParameter(m_deploymentId);
				statement.bindParameter(line_no);
				statement.bindParameter(linetxt);
				vdbSession.executeDML(statement);
				statement.close();
			}
		} catch (VdbSQLException e1) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e1.reason);
		} catch (VdbLostConnectionException e2) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e2.reason);
		}
		return;
	}

	/**
	 * The original description is set to "" so setDescription's equals comparison has a non-null
	 * left side.
	 */
	protected void saveParsedName() {
		m_original.m_destName = m_current.m_destName;
		m_original.m_description = "";
	}

	/**
	 * Inserts one left/right pair and touches the modification date in one transaction; like
	 * removeSchemaMapObject, it skips checkInit.
	 */
	public void saveSchemaMapObject(VbozSchemaMap schemaMapObj)
			throws VbozDestinationException, VboInsufficientInitException {
		try {
			startReadWriteTransaction();
		} catch (VdbTransactionException e) {
			VxxtTRACE.stackTrace(e);
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6083", false)
					+ e.reason);
		}
		try {
			VdbStatement statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("InsertSchemaMap"));
			statement.bindParameter(m_deploymentId);
			statement.bindParameter(schemaMapObj.leftschema);
			statement.bindParameter(schemaMapObj.rightschema);
			executeDML(statement);
			statement.close();

			VdbStatement destModStatement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("UpdateDestModDate"));
			destModStatement.bindParameter(m_deploymentId);
			executeDML(destModStatement);
			destModStatement.close();

			commit();
		} catch (VdbTransactionException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6083", false)
					+ e.reason);
		} catch (VdbSQLException e1) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e1);
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e1.reason);
		} catch (VdbLostConnectionException e2) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e2);
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e2.reason);
		}
	}

	/**
	 * Copies the level-1 values into m_original after a load or save: description, scratch
	 * settings, commit interval, options and since-version. The four m_use* option booleans other
	 * than scratch are not copied here.
	 */
	protected void saveSelectiveState(int initLevel) {
		super.saveSelectiveState(initLevel);

		if ((initLevel & 1) > 0) {
			m_original.m_description = m_current.m_description;
			m_original.m_useScratchTS = m_current.m_useScratchTS;
			m_original.m_scratchTS = m_current.m_scratchTS;
			m_original.m_commitInterval = m_current.m_commitInterval;
			m_original.m_options = m_current.m_options;
			m_original.m_sinceVersion = m_current.m_sinceVersion;
		}
	}

	/**
	 * Writes the script as asmtrans_<millis>.tcl in the working directory, using the NLS file
	 * charset and "\n" line ends, and keeps the File in scriptFile for later deletion; for
	 * example, time 1000 gives "asmtrans_1000.tcl". It returns the relative file name.
	 */
	private String saveTclScriptToFile() throws VboInsufficientInitException,
			VbozDestinationException, java.io.IOException {
		long time = System.currentTimeMillis();
		String scriptFileName = String.valueOf(time) + ".tcl";
		String scriptFilePrepName = "asmtrans_" + scriptFileName;
		scriptFile = new File(scriptFilePrepName);
		FileOutputStream fos = new FileOutputStream(scriptFile);
		OutputStreamWriter writer = new OutputStreamWriter(fos, VxxProcess
				.getNLSFileCharset());

		VbozLogLine[] logLines = getOraTclScriptLines();
		if (logLines != null) {
			for (int i = 0; i < logLines.length; i++) {
				writer.write(logLines[i].line);
				writer.write("\n");
			}
			writer.close();
		}
		return scriptFilePrepName;
	}

	/**
	 * Re-reads the flags from the repository on every call and refreshes the cached
	 * m_scriptEdited; it throws when the destination has no flags row.
	 */
	public boolean scriptEdited() throws VbozDestinationException,
			VboInsufficientInitException {
		try {
			checkInit(1);

			VdbStatement statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("GetFlags"));
			statement.bindParameter(m_deploymentId);
			VdbResultSet rs = executeQuery(statement);
			if (rs.next()) {
				int flags = rs.getInt(1);
				m_current.m_scriptEdited = ((flags & DEST_FLAGS_SCRIPT_EDITED) == DEST_FLAGS_SCRIPT_EDITED);
				statement.close();
			} else {
				Object[] args = new Object[1];
				args[0] = getObjectName();
				String m = m_vbozMsgBundle.getMessage("2007", false, args);
				throw new VbozDestinationException(m);
			}
			return m_current.m_scriptEdited;

		} catch (VdbSQLException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e.reason);
		} catch (VdbLostConnectionException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e.reason);
		}
	}

	/**
	 * These three senders tag every update with m_transHistoryId and do nothing before
	 * startTranslation has set a callback.
	 */
	void sendCallbackProgress(short progress) {
		if (m_callbackObj != null) {
			m_callbackObj.updateProgress(m_transHistoryId, progress);
		}
	}

	void sendCallbackStatus(short status) {
		if (m_callbackObj != null) {
			m_callbackObj.updateCurrentStatus(m_transHistoryId, status);
		}
	}

	void sendCallbackStatusText(String statusText) {
		if (m_callbackObj != null) {
			m_callbackObj.updateStatusText(m_transHistoryId, statusText);
		}
	}

	public void setClientObject(VbozScriptExecutionStatusCallback ccb) {
		this.m_ccb = ccb;
	}

	/**
	 * Marks the object modified only when not creating and the value differs from the original;
	 * setting the original value back does not clear the flag.
	 */
	public void setCommitInterval(int commitInterval)
			throws VboInsufficientInitException {
		checkInit(1);

		m_current.m_commitInterval = commitInterval;
		if (!isCreating())
			if (m_original.m_commitInterval != m_current.m_commitInterval)
				m_stateModified = true;
	}

	protected void setCurrent(VboAttributesObject newCurrent) {
		m_current = (VbozDestinationAttributes) newCurrent;
	}

	/**
	 * Same rule as setCommitInterval, but the comparison uses equals on the original description.
	 */
	public void setDescription(String description)
			throws VboInsufficientInitException {
		checkInit(1);

		m_current.m_description = description;
		if (!isCreating())
			if (!m_original.m_description.equals(m_current.m_description))
				m_stateModified = true;
	}

	/**
	 * Stored only for the next startTranslation, which passes it to the translator.
	 */
	public void setDestinationCredentials(VxxTargetCredentials targetCred)
			throws VboInsufficientInitException {
		checkInit(1);

		m_destCred = targetCred;
	}

	/**
	 * Goes through parseName, so the call has no effect once a version number is known.
	 */
	public void setDestinationName(String destName) {
		parseName(destName);
	}

	protected void setOriginal(VboAttributesObject newOriginal) {
		m_original = (VbozDestinationAttributes) newOriginal;
	}

	public void setPlanId(int planId) {
		m_planId = planId;
	}

	/**
	 * Each pair is saved in its own transaction, so a failure part way through leaves the earlier
	 * pairs committed.
	 */
	public void setSchemaMapObjects(VbozSchemaMap[] schemaMapObjs)
			throws VboInsufficientInitException, VbozDestinationException {
		for (int i = 0; i < schemaMapObjs.length; i++) {
			saveSchemaMapObject(schemaMapObjs[i]);
		}
	}

	/**
	 * When the original is null, the flag is set to whether the new value is non-null, so this
	 * setter can also turn it back to false; for example, null replaced by null gives false.
	 */
	public void setScratchTablespace(String tablespace)
			throws VboInsufficientInitException {
		checkInit(1);

		m_current.m_scratchTS = tablespace;
		if (!isCreating())
			if (m_original.m_scratchTS == null) // DON'T DELETE THIS IF
												// STATEMENT !!!
				m_stateModified = (m_current.m_scratchTS != null) ? true : false;
			else if (!m_original.m_scratchTS.equals(m_current.m_scratchTS))
				m_stateModified = true;
	}

	/**
	 * Skips the database when the cached flag already matches. Otherwise it reads the flags, sets
	 * or clears only bit 1 and writes them back, so flags 2 with value true become 3. It runs in
	 * the caller's transaction.
	 */
	private void setScriptEdited(boolean value) throws VdbSQLException,
			VdbLostConnectionException, VbozDestinationException {

		if (m_current.m_scriptEdited == value)
			return;
		else {
			VdbStatement statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("GetFlags"));
			statement.bindParameter(m_deploymentId);
			VdbResultSet rs = executeQuery(statement);
			int flags = -1;
			if (rs.next())
				flags = rs.getInt(1);
			else {
				Object[] args = new Object[1];
				args[0] = getObjectName();
				String m = m_vbozMsgBundle.getMessage("2007", false, args);
				throw new VbozDestinationException(m);
			}
			statement.close();

			if (value)
				flags |= DEST_FLAGS_SCRIPT_EDITED;
			else
				flags &= ~DEST_FLAGS_SCRIPT_EDITED;

			statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("SetFlags"));
			statement.bindParameter(flags);
			statement.bindParameter(m_deploymentId);
			executeDML(statement);
			statement.close();
			m_current.m_scriptEdited = value;
		}
	}

	/**
	 * Same modified rule as the other scalar setters.
	 */
	public void setSinceVersion(int sinceVersion)
			throws VboInsufficientInitException {
		checkInit(1);

		m_current.m_sinceVersion = sinceVersion;
		if (!isCreating()) {
			if (m_original.m_sinceVersion != m_current.m_sinceVersion) {
				m_stateModified = true;
			}
		}
	}

	public void setSourceCredentials(VxxTargetCredentials sourceCred)
			throws VboInsufficientInitException {
		checkInit(1);

		m_sourceCred = sourceCred;
	}

	/**
	 * Writes the state into the current run's history row, then stores it as the exec status while
	 * keeping the trans status.
	 */
	public void setState(short state) throws VboInsufficientInitException,
			VbozDestinationException {
		checkInit(1);

		try {
			storeHistoryStatus(m_execHistoryId, state);
			storeStatus(m_transStatus, state);
		} catch (VdbSQLException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e.reason);
		} catch (VdbLostConnectionException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e.reason);
		}
	}

	public void setTranslatorClassName(String className) {
		m_translatorClassName = className;
	}

	/**
	 * Each of these mode setters sets the options value to its own mode even when value is false,
	 * and marks the object modified when the boolean differs from the original.
	 */
	public void setUseChange4(boolean value)
			throws VboInsufficientInitException {
		checkInit(1);

		m_current.m_useChange4 = value;
		m_current.m_options = DEST_OPTIONS_USE_CHANGE4;
		if (!isCreating()) {
			if (((m_original.m_useChange4) ^ (m_current.m_useChange4)) == true) {
				m_stateModified = true;
			}
		}
	}

	public void setUseChanges(boolean value) throws VboInsufficientInitException {
		checkInit(1);

		m_current.m_useChanges = value;
		m_current.m_options = DEST_OPTIONS_USE_CHANGES;
		if (!isCreating()) {
			if (((m_original.m_useChanges) ^ (m_current.m_useChanges)) == true) {
				m_stateModified = true;
			}
		}
	}

	public void setUseOriginal(boolean value)
			throws VboInsufficientInitException {
		checkInit(1);

		m_current.m_useOriginal = value;
		m_current.m_options = DEST_OPTIONS_USE_ORIGINAL;
		if (!isCreating()) {
			if (((m_original.m_useOriginal) ^ (m_current.m_useOriginal)) == true)
				m_stateModified = true;
		}
	}

	/**
	 * Only the scratch flag changes here; the options value is left alone.
	 */
	public void setUseScratchTablespace(boolean value)
			throws VboInsufficientInitException {
		checkInit(1);

		m_current.m_useScratchTS = value;
		if (!isCreating()) {
			if (((m_original.m_useScratchTS) ^ (m_current.m_useScratchTS)) == true) {
				m_stateModified = true;
			}
		}
	}

	public void setUseSinceVersion(boolean value)
			throws VboInsufficientInitException {
		checkInit(1);

		m_current.m_useSinceVersion = value;
		m_current.m_options = DEST_OPTIONS_USE_SINCEVERSION;
		if (!isCreating()) {
			if (((m_original.m_useSinceVersion) ^ (m_current.m_useSinceVersion)) == true) {
				m_stateModified = true;
			}
		}
	}

	/**
	 * Listener hook: clears the client's text area. Any exception from the client removes this
	 * object from the adapter, so later events skip it.
	 */
	public void startScriptExecution(VbozScriptExecutionEvent e,
			int historyId, String startText) {
		try {
			if (m_ccb != null) {
				m_ccb.clearTextArea(historyId);
			}
		} catch (Exception rcExc) {
			getScriptExecutionAdapter().removeVbozScriptExecutionListener(this);
		}
	}

	/**
	 * Launches the current script. It writes the script file, finds the shell (argument, then the
	 * OCM_ORATCLSH_HOME system property, then ORACLE_HOME/bin), picks NLS_LANG, writes the
	 * credentials file, builds the command, starts the process and then a monitor thread. Adapter
	 * entries are keyed by m_execHistoryId, which startingExecution sets.
	 */
	public void startScriptExecution(
			VbozScriptExecutionStatusCallback ccb,
			String oratclshloc,
			String credsInput, 
			String charset,
			String tns_admin,
			String tcps) 
		throws VboInsufficientInitException, 
			   VbozDestinationException {

		checkInit(1);
		String scriptPrepName;
		// If writing the script fails, the partial file is deleted before the exception is
		// rethrown.
		try {scriptPrepName = saveTclScriptToFile();}
		catch (java.io.IOException iox)
		{
			if(scriptFile != null)
				scriptFile.delete();
			throw new VbozDestinationException(iox.getMessage());
		}
		String[] commandArr = null, envArr = null;
		String logLocation = "";
		if (scriptPrepName != null)
			logLocation = scriptPrepName;

		String nlsLang = null;
		String fileSeparator = System.getProperty("file.separator");
		// oratclshloc is the directory, oratclshPath the full path of oratclsh
		String oratclshPath;
		// The literal string "null" is treated the same as unset, both for the argument and for
		// the system property below.
		if (oratclshloc != null && !oratclshloc.equals("null") && !oratclshloc.equals(""))
		{
			oratclshPath = oratclshloc + fileSeparator + m_oratclshstr;
		}
		else
		{
			oratclshloc = System.getProperty("OCM_ORATCLSH_HOME");
			if(oratclshloc != null && !oratclshloc.equals("") && !oratclshloc.equals("null"))
				oratclshPath = oratclshloc + fileSeparator + m_oratclshstr;
			else {
				String binDir = System.getProperty("ORACLE_HOME") + fileSeparator + "bin";
				oratclshPath = binDir + fileSeparator + m_oratclshstr;
				oratclshloc = binDir;
			}
		}
		if(oratclshPath == null)
		{
			stopScriptExecution(m_ccb, false);
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage("6080", false));
		}

		boolean windows = false;
		String OCM_ORATCLSH_NLS_LANG = System.getProperty("OCM_ORATCLSH_NLS_LANG");
		String os = System.getProperty("os.name", "NONE");
		if(os.startsWith("Window"))
			windows = true;
			
		// NLS_LANG precedence: the OCM_ORATCLSH_NLS_LANG system property is used verbatim;
		// otherwise the environment NLS_LANG is adjusted; otherwise it is guessed on Windows only,
		// and elsewhere left unset.
		if(!isSet(OCM_ORATCLSH_NLS_LANG))
		{
			String NLS_LANG = NetGetEnv.get("NLS_LANG");
			if (NLS_LANG != null)
				NLS_LANG = NLS_LANG.trim();
			if (isSet(NLS_LANG))
			{
				VxxtTRACE.out("NLS_LANG env var: " + NLS_LANG);
				/*
				 * Only US7ASCII and WE8ISO8859P1 are kept as they are;
				 * any other charset is replaced with UTF8.
				 */
				if ((!NLS_LANG.toUpperCase().endsWith(".US7ASCII")) && 
				    (!NLS_LANG.toUpperCase().endsWith(".WE8ISO8859P1")))							
				{

					// With a charset after the dot, only the charset is swapped, so "X_Y.ZZZ"
					// becomes "X_Y.UTF8".
					int dotIndex = NLS_LANG.lastIndexOf('.');
					if (dotIndex != -1 && NLS_LANG.length() > dotIndex+1)
					{
					    nlsLang = NLS_LANG.substring(0, dotIndex+1)+"UTF8";
					    VxxtTRACE.out("Replacing charset with: UTF8");
					} 
					else {
					        // Without a charset part, the language is taken before '_' or the dot,
					        // and its charset is looked up and kept only when it is US7ASCII or
					        // WE8ISO8859P1. For example, "AMERICAN" becomes "AMERICAN.<charset>",
					        // and "AMERICAN." gets the charset appended after its existing dot.
					        int underdotIndex = NLS_LANG.indexOf('_');
						String languageVal = null;
						if(underdotIndex != -1)
							languageVal = NLS_LANG.substring(0,underdotIndex);
						else if(dotIndex == -1)
							languageVal = NLS_LANG;
						else
						    	languageVal = NLS_LANG.substring(0,dotIndex);
	
						String charVal = JNLS.getCharset(languageVal);
						VxxtTRACE.out("Charset not found, guessed charset "+charVal+
						           	                         " from language "+languageVal);
						if(charVal == null || 
						   (!charVal.equalsIgnoreCase("US7ASCII") && 
				                      !charVal.equalsIgnoreCase("WE8ISO8859P1")))							
						{
							charVal = "UTF8";
							VxxtTRACE.out("Replacing guessed charset "+charVal+
							                             " with UTF8");
						}
						if(dotIndex == -1)
							nlsLang = NLS_LANG + '.' + charVal;
						else
	    					            nlsLang = NLS_LANG + charVal;
					}
				} 
			} 
			else {
					VxxtTRACE.out("Did not find "+
						"OCM_ORATCLSH_NLS_LANG or NLS_LANG");
					if (windows) {
						VxxtTRACE.out("Guessing NLS_LANG on a Windows system.");
						nlsLang = guessWindowsNlsLang();
					}
			}
		} 
		else {
			nlsLang = OCM_ORATCLSH_NLS_LANG;
			VxxtTRACE.out("Using NLS_LANG specified in OCM_ORATCLSH_NLS_LANG: "
						                               + OCM_ORATCLSH_NLS_LANG);
		}

		String encryptCred = null;
		int j = 0;
		// Spaces are removed from the credentials text before it is written to the file.
		String input = VxxString.removeSpaces(credsInput);
		// On Windows the shell is run directly with the environment array; elsewhere the wrapper
		// runs first and takes NLS_LANG as an argument, giving [wrapper, nlsLang, shell, script,
		// creds, charset, tns_admin, tcps]. With no NLS_LANG, the shell runs directly and inherits
		// the environment.
		if(isSet(nlsLang)) {
		    if(windows)
		    {
			commandArr = new String[NUM_ORATCLSH_ARGS];
			envArr = getEnvironment(nlsLang);
		    }
		    else {
			commandArr = new String[NUM_ORATCLSH_ARGS + 2];
			String OCM_runoratclsh_loc = oratclshloc + fileSeparator + m_run_oratclshstr;
			commandArr[j++] = OCM_runoratclsh_loc;
			commandArr[j++] = nlsLang;
		    }	
		}
		else
			commandArr = new String[NUM_ORATCLSH_ARGS];
		commandArr[j++] = oratclshPath;
		commandArr[j++] = logLocation;
		// The command carries the path of the credentials file, not the credentials; the file is
		// named after the script, so "asmtrans_1000.tcl" gives "asmtrans_1000.txt".
		encryptCred = storeCreds(logLocation, input);
		if(encryptCred != null)
		{
			commandArr[j++] = encryptCred;
			if(charset != null)
				charset = charset.trim();
			commandArr[j++] = charset;
			if(tns_admin != null)
				tns_admin = tns_admin.trim();
			commandArr[j++] = tns_admin;
			commandArr[j++] = tcps;
			int k;
			for(k = 0; k < commandArr.length; k++)
				VxxtTRACE.out("commandarr[" + k + "]: " + commandArr[k]);
			if(envArr != null)
			{
				for (k = 0; k < envArr.length; k++)
					VxxtTRACE.out("envarr[" + k + "]: " + envArr[k]);
			}


			// The process is registered before the thread starts, so run finds it in the adapter
			// under m_execHistoryId.
			executeScript(commandArr, envArr);
			m_executeThread = new Thread(this);
			m_executeThread.start();
			getScriptExecutionAdapter().addScriptExecutionThread(m_execHistoryId,
			                                            m_executeThread);
		}
		else 
			throw new VbozDestinationException("Unable to create creds file");
	}

	/**
	 * Keeps the failure-prediction setting unchanged.
	 */
	public int startTranslation(VbozTranslatorStatusCallback callbackObj,
			String histText) throws VboInsufficientInitException,
			VbozDestinationException {
		return startTranslation(callbackObj, histText,
				LEAVE_FAILURE_PREDICTION_SETTING);
	}

	/**
	 * In one transaction, it bumps the version if already executed, ensures the destination row
	 * exists, and inserts a history row with status -1 and direction 1. It then records that
	 * history on the destination and purges scripts, edited scripts and the impact log for the
	 * deployment. After commit it sets status 0 on the row, the history and the callback, clears
	 * the edited flag, and starts the translator with this object as callback. It returns the new
	 * trans history id, or the previous one when no id was issued.
	 */
	public int startTranslation(VbozTranslatorStatusCallback callbackObj,
			String histText, int translModeFlag)
			throws VboInsufficientInitException, VbozDestinationException {
		checkInit(1);

		m_callbackObj = callbackObj;
		try {
			startReadWriteTransaction();
			VdbStatement repPst;
			if (m_execStatus >= 6) {
				// Move up plan version
				repPst = createStatement(((VdbSQLList) VbozPlanSQLList.sqlList)
						.getSQLItem("BumpVersion"));
				repPst.bindParameter(m_planId);
				executeDML(repPst);
				repPst.close();

				m_execStatus = -1;
				m_execHistoryId = -1;
				m_versionNo = -1;
			}
			createDestination();
			VdbStatement histRepPst = createStatement(((VdbSQLList) VbozHistorySQLList.sqlList).getSQLItem("GetNewHistoryId"));
			VdbResultSet histRS = executeQuery(histRepPst);

			if (histRS.next()) {
				m_transHistoryId = histRS.getInt(1);
				m_transStatus = -1;
				histRepPst.close();
				histRepPst = createStatement(((VdbSQLList) VbozHistorySQLList.sqlList)
						.getSQLItem("CreatePlanHistory"));
				histRepPst.bindParameter(m_transHistoryId);
				histRepPst.bindParameter(histText);
				histRepPst.bindParameter(m_versionNo);
				histRepPst.bindParameter(1);
				histRepPst.bindParameter(m_current.m_destName);
				histRepPst.bindParameter("");
				histRepPst.bindParameter(m_transStatus);
				histRepPst.bindParameter(1);
				histRepPst.bindParameter(m_planId);
				executeDML(histRepPst);
				histRepPst.close();
			} else
				histRepPst.close();

			// The purges below run even when no history id was issued; only the status update and
			// translate depend on it.
			if (!(m_transHistoryId == -1)) {
				VdbStatement updRepPst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
						.getSQLItem("SetTransStatusAndHistoryId"));
				updRepPst.bindParameter(m_transStatus);
				updRepPst.bindParameter(m_transHistoryId);
				updRepPst.bindParameter(m_deploymentId);
				executeDML(updRepPst);
				updRepPst.close();
			} else
				histRepPst.close();
		    	/*************** All deletions for Translation ***************/
				VdbStatement scriptsDeletionStmt = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList).getSQLItem("PurgeScripts"));
				scriptsDeletionStmt.bindParameter(m_deploymentId);
				executeDML(scriptsDeletionStmt);
				scriptsDeletionStmt.close();

				VdbStatement editedScriptsDeletionStmt = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList).getSQLItem("PurgeEditedScripts"));
				editedScriptsDeletionStmt.bindParameter(m_deploymentId);
				executeDML(editedScriptsDeletionStmt);
				editedScriptsDeletionStmt.close();
				
				VdbStatement impactsDeletionStmt = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList).getSQLItem("PurgeImpactLog"));
				impactsDeletionStmt.bindParameter(m_deploymentId);
				executeDML(impactsDeletionStmt);
				impactsDeletionStmt.close();
				
				/*************************************************************/
				
			commit();

			// These steps run after commit, so a failure here leaves the committed history and
			// purges in place.
			if (!(m_transHistoryId == -1)) {
				storeStatus((short) 0, m_execStatus);
				storeHistoryStatus(m_transHistoryId, (short) 0);
				sendCallbackStatus((short) 0);
				// AS we are creating a script, it cannot be an edited one!
				setScriptEdited(false);
				// The translator is static, so turning logging on affects every destination.
				m_translator.setLogging(true);
				m_translator.translate(m_planId, m_versionNo,
						m_transHistoryId, getObjectName(),
						((VdbSession) getSession()).getCredentials(),
						m_destCred, m_sourceCred, getTranslatorCBTieObject(),
						getTranslatorClassName(), translModeFlag);
			}

		} catch (VdbSQLException e) {
			rollbackQuietly();
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e.reason);
		} catch (VdbLostConnectionException e) {
			rollbackQuietly();
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e.reason);
		} catch (Exception e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6084", false)
					+ e.getMessage());
		}

		return m_transHistoryId;
	}

	/**
	 * Creates the execution history entry with status 7 in a transaction. The typeFlag is then
	 * registered as the direction for the new id, replacing any earlier registration, and
	 * execScriptCompleted reads it when the run ends.
	 */
	public int startingExecution(int typeFlag, String realm)
			throws VboInsufficientInitException, VbozDestinationException {

		int just_executed = -1;
		checkInit(1);

		try {
			startReadWriteTransaction();
			just_executed = createNewExecHistoryEntry(typeFlag,
					(short) 7, realm);
			commit();
		} catch (VdbSQLException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e.reason);
		} catch (VdbTransactionException e) {
			rollbackQuietly();
			// re-throw the exception
			VxxtTRACE.stackTrace(e);
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6083", false)
					+ e.reason);
		} catch (VdbLostConnectionException e) {
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e.reason);
		}

		getScriptExecutionAdapter().removeExecDirection(just_executed);
		getScriptExecutionAdapter().registerExecDirection(just_executed,
				typeFlag);
		return just_executed;
	}

	/**
	 * Listener hook: forwards the end of a run to the client; an exception from the client
	 * unregisters this object as in startScriptExecution.
	 */
	public void stopScriptExecution(VbozScriptExecutionEvent e,
			int historyId, boolean finishedNormal, String stopText) {
		try {
			if (m_ccb != null) {
				m_ccb.stopScriptExecution(historyId, finishedNormal);
			}
		} catch (Exception rcExc) {
			getScriptExecutionAdapter().removeVbozScriptExecutionListener(this);
		}
	}

	/**
	 * Ends a run: it destroys the registered process and stops the monitor thread, then stores the
	 * outcome via execScriptCompleted and notifies listeners. After that it removes every adapter
	 * entry for m_execHistoryId and returns the alternate session to the pool. The order matters,
	 * because execScriptCompleted reads the direction before it is removed.
	 */
	public void stopScriptExecution(
			VbozScriptExecutionStatusCallback ccb, boolean finishedNormal) {

		Process oraTclShellProcess = getScriptExecutionAdapter()
				.getOraTclShellProcess(m_execHistoryId);
		if(oraTclShellProcess != null)
		{
			oraTclShellProcess.destroy();
			try {
				// At the normal end this is called on the monitor thread itself, so stop raises
				// ThreadDeath right here; catching it lets the cleanup below still run.
				m_executeThread.stop();
			} catch (ThreadDeath arcDeath) { // do nothing
			}
			m_executeThread = null;
			oraTclShellProcess = null;
		}
		execScriptCompleted(finishedNormal);
		VbozScriptExecutionEvent e = new VbozScriptExecutionEvent(this,
				0);
		getScriptExecutionAdapter().stopScriptExecution(e, m_execHistoryId,
				finishedNormal, "");
		getScriptExecutionAdapter().removeScriptExecutionThread(m_execHistoryId);
		getScriptExecutionAdapter().removeOraTclShellProcess(m_execHistoryId);
		getScriptExecutionAdapter().removeExecDirection(m_execHistoryId);
		getSessionFactory().releaseToPool(getScriptExecutionAdapter().getAlternateReposSession(m_execHistoryId));				
		getScriptExecutionAdapter().removeAlternateReposSession(m_execHistoryId);
	}

	/**
	 * Kills the translation under m_transHistoryId, then stores status 4 on the row, the history
	 * and the callback.
	 */
	public void stopTranslation() throws VboInsufficientInitException,
			VbozDestinationException {
		checkInit(1);

		m_translator.killTranslation(m_transHistoryId);
		System.gc();
		try {
			storeStatus((short) 4, m_execStatus);
			storeHistoryStatus(m_transHistoryId, (short) 4);
			sendCallbackStatus((short) 4);
		} catch (VdbSQLException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e.reason);
		} catch (VdbLostConnectionException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e.reason);
		}
	}

	/**
	 * Writes the credentials to a .txt file named after the script, replacing the extension or
	 * appending it when there is no dot, and deletes any earlier credentials file first. It
	 * returns the location whenever m_credsFile is set.
	 */
	private String storeCreds(String logLocation, String input) {

		int i = logLocation.lastIndexOf('.');
		String credsLocation = null;
		if(i != -1)
			credsLocation = logLocation.substring(0,i) + ".txt";
		else
			credsLocation = logLocation + ".txt";

		try {
			if (m_credsFile != null) {
				if (m_credsFile.exists())
					m_credsFile.delete();
				m_credsFile = null;
			}
			m_credsFile = new File(credsLocation);
			FileWriter writer = new FileWriter(m_credsFile);
			writer.write(input);
			writer.close();
		} catch (IOException e) {
			VxxtTRACE.out("storeCreds caught IOException: " + e.toString());
		}
		if (m_credsFile != null) {
			return credsLocation;
		} else {
			return null;
		}

	}

	/**
	 * A -1 id means no history row exists yet, so nothing is written.
	 */
	private void storeHistoryStatus(int id, short v) throws VdbSQLException,
			VdbLostConnectionException {
		VdbStatement statement = null;
		if (id != -1) {
			statement = createStatement(((VdbSQLList) VbozHistorySQLList.sqlList)
					.getSQLItem("SetHistoryStatus"));
			statement.bindParameter(v);
			statement.bindParameter(id);
			executeDML(statement);
			statement.close();
		}
	}

	/**
	 * Replaces the edited copy in one transaction: it deletes the old edited lines when the flag
	 * is set, inserts each line, then sets the flag. Each row carries the total count, the text as
	 * a Unicode stream, the deployment id and the index 0 to n-1, which getOraTclScriptLines uses
	 * to size the array and place each line.
	 */
	public void storeOraTclScript(VbozLogLine[] scriptLines)
			throws VbozDestinationException, VboInsufficientInitException {
		checkInit(1);

		try {
			startReadWriteTransaction();
		} catch (VdbTransactionException e) {
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6083", false)
					+ e.reason);
		}
		try {
			if (scriptEdited()) {
				VdbStatement pst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
						.getSQLItem("RemoveEditedScript"));
				pst.bindParameter(m_deploymentId);
				executeDML(pst);
				pst.close();

			}

			VdbStatement pst = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
					.getSQLItem("AddEditedScriptLine"));
			for (int i = 0; i < scriptLines.length; i++) {
				// The one statement is reused for every line, so parameters are cleared before
				// each set of binds.
				pst.clearParameters();
				UnicodeByteInputStream ubis = new UnicodeByteInputStream(
						scriptLines[i].line);
				pst.bindParameter(scriptLines.length);
				pst.bindUnicodeStream(ubis, scriptLines[i].line.length());
				pst.bindParameter(m_deploymentId);
				pst.bindParameter(i);
				executeDML(pst);
			}
			pst.close();

			setScriptEdited(true);
			commit();
		} catch (VdbSQLException e) {
			rollbackQuietly();
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6081", false)
					+ e.reason);
		} catch (VdbLostConnectionException e) {
			rollbackQuietly();
			throw new VbozDestinationException(m_vbozMsgBundle.getMessage(
					"6082", false)
					+ e.reason);
		} catch (Exception e) {
			rollbackQuietly();
			throw new VbozDestinationException(e.getMessage());
		}
	}

	/**
	 * Updates both in-memory statuses first, then writes both statuses together with both current
	 * history ids to the destination row.
	 */
	private void storeStatus(short transStatus, short execStatus)
			throws VdbSQLException, VdbLostConnectionException {
		VdbStatement statement;
		m_transStatus = transStatus;
		m_execStatus = execStatus;

		statement = createStatement(((VdbSQLList) VbozDestinationSQLList.sqlList)
				.getSQLItem("SetStatusAndHistoryIds"));
		statement.bindParameter(m_transStatus);
		statement.bindParameter(m_transHistoryId);
		statement.bindParameter(m_execStatus);
		statement.bindParameter(m_execHistoryId);
		statement.bindParameter(m_deploymentId);
		executeDML(statement);
		statement.close();
	}

	private void storeTransStatus(int id, short v) throws VdbSQLException,
			VdbLostConnectionException {
		VdbStatement statement = null;
		if (id != -1) {
			statement = createStatement(((VdbSQLList) VbozHistorySQLList.sqlList)
					.getSQLItem("SetHistoryStatus"));
			statement.bindParameter(v);
			statement.bindParameter(id);
			executeDML(statement);
			statement.close();
		}
	}

	/**
	 * Statuses -1 and 0 count as still running; every other value, including 1 to 4, counts as
	 * finished.
	 */
	private boolean translationFinished(short status) {
		boolean finished = true;

		switch (status) {
		case -1:
		case 0:
			finished = false;
			break;
		default:
		}

		return finished;
	}

	/**
	 * Translator callback: event types change the trans status only while it is 0 or below. The
	 * mapping is 0 to 0, 2 to 1, 3 and 8 to 2, 4 to 3, 5 to 4 with an error text, and 6 and 7 to
	 * 0. For example, status -1 with event 2 becomes 1, which is stored, sent to the callback,
	 * and, being finished, makes the translator delete the translation under m_transHistoryId.
	 */
	public void updateCurrentStatus(int eventType, String message) {
		short newStatus = m_transStatus;
		if (m_transStatus <= 0) {
			switch (eventType) {
			case 0:
				newStatus = 0;
				sendCallbackStatusText(m_vbozMsgBundle.getMessage("2003", false));
				break;
			case 2:
				newStatus = 1;
				sendCallbackStatusText(message);
				break;
			case 3:
			case 8:
				newStatus = 2;
				sendCallbackStatusText(message);
				break;
			case 4:
				newStatus = 3;
				sendCallbackStatusText(message);
				break;
			case 5:
				VxxtTRACE.out("Translation error: " + message);
				newStatus = 4;
				sendCallbackStatusText(m_vbozMsgBundle.getMessage("2004", false)
						+ message);
				break;
			case 6:
				newStatus = 0;
				sendCallbackStatusText(message);
				break;
			case 7:
				newStatus = 0;
				break;
			default:
				VxxtTRACE.out("Unknown translation event type " + message);
			}
		}

		// Nothing is written when the status is unchanged; database errors are only traced,
		// because this runs as a callback.
		if (newStatus != m_transStatus)
			try {
				storeStatus(newStatus, m_execStatus);
				storeHistoryStatus(m_transHistoryId, newStatus);

				sendCallbackStatus(newStatus);

				if (translationFinished(newStatus)) {
					m_translator.deleteTranslation(m_transHistoryId);
				}
			} catch (VdbSQLException e) {
				VxxtTRACE.out("SQL Exception caught.");
				VxxtTRACE.stackTrace(e);
			} catch (VdbLostConnectionException e) {
				VxxtTRACE.out("Lost Connection Exception caught");
				VxxtTRACE.stackTrace(e);
			}
	}

	/**
	 * Progress is narrowed to short before it is forwarded.
	 */
	public void updateProgress(int progress) {
		sendCallbackProgress((short) progress);
	}

	protected void updateState() {
	}

	/**
	 * Listener hook for live output: applies to each message the same "> " prefix and tokenizing
	 * that getOutputLogLines applies to stored lines; any client exception unregisters this
	 * object.
	 */
	public void updateStatus(VbozScriptExecutionEvent e, int historyId,
			String message) {
		try {
			if (m_ccb != null) {
				if (message != null && !message.startsWith(" --")) // Script
																	// source
																	// lines(excluding
																	// comments)
																	// have
																	// prefix
																	// '>' while
																	// other
																	// lines have
																	// no such
																	// prefix.
					message = "> " + VxxString.SQLStringTokenizer(message);
				m_ccb.updateScriptExecutionStatusText(historyId, message);
			}
		} catch (Exception rcExc) {
			getScriptExecutionAdapter().removeVbozScriptExecutionListener(this);
		}
	}

	/**
	 * An empty name is rejected only while creating; existing destinations are never checked.
	 */
	protected void validate() throws VboValidateException {
		if (isCreating())
			if (getObjectName().equals("") == true) {
				String message = m_vbozMsgBundle.getMessage("2000", false);
				throw new VboValidateException(0, message, new String[] {});
			}
	}

	/**
	 * Saving errors are reported to the client rather than thrown, so monitoring continues with
	 * the next line.
	 */
	private void writeImmedResultToRepos(int historyId, int lineNo,
			String lineText) {
		try {
			saveOutputLogLine(historyId, lineNo, lineText);
		} catch (VboInsufficientInitException e1) {
			reportError(m_execHistoryId, m_vbozMsgBundle.getMessage("6077",
					false)
					+ " " + m_vbozMsgBundle.getMessage("6078", false) + " "
					+ e1.getMessage());
		} catch (VbozDestinationException e2) {
			reportError(m_execHistoryId, m_vbozMsgBundle.getMessage("6077",
					false)
					+ " " + e2.reason);
		}
	}
}
