/*
 * Remote interface of a destination: it inherits VbozObject and declares the same methods as
 * VbozDestinationOperations. These cover settings such as name, description, scratch tablespace,
 * commit interval and since-version, schema maps, stored scripts and log lines. They also start
 * and stop translation and script execution through status callbacks. Most methods declare
 * VboInsufficientInitException, and many also declare VbozDestinationException.
 */
package oracle.sysman.vbo.vboz;

public interface VbozDestination extends VbozObject
{
    /**
     * Translation states run from -1 to 4 and execution states from 6 to 12, all as short values,
     * the same type that setState takes and that getLastStoredStatus and executing return.
     */
    public static final short TRANSLATION_NOT_STARTED = -1;
    public static final short TRANSLATION_UNDERWAY = 0;
    public static final short TRANSLATION_DONE_NOERR = 1;
    public static final short TRANSLATION_DONE_WARN = 2;
    public static final short TRANSLATION_DONE_ERR = 3;
    public static final short TRANSLATION_FAILED = 4;
    public static final short JOB_SUBMITTED = 6;
    public static final short EXECUTING_FORWARD = 7;
    public static final short EXECUTING_BACKWARD = 8;
    public static final short EXECUTION_SUCCEEDED = 9;
    public static final short EXECUTION_FAILED = 10;
    public static final short EXECUTION_COMMITTED = 11;
    public static final short EXECUTION_ABANDONED = 12;
    /**
     * Log-type codes with the short type of getLogLinesSince's logType. Their values 1 and 2
     * overlap TRANSLATION_DONE_NOERR and TRANSLATION_DONE_WARN, so a bare number does not show
     * which set it comes from.
     */
    public static final short GENERATION_LOG = 1;
    public static final short IMPACT_LOG = 2;

    /**
     * Like the other translation and script methods, can fail with VbozDestinationException as
     * well as VboInsufficientInitException.
     */
    public abstract void deleteTranslation()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract boolean doesDestVersionReallyExist()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract short executing(int id)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract int getCommitInterval()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract int getCurrentHistoryId()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract String getDescription()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    /**
     * Unlike most getters, this method, getFullPlanName and getLatestPlanVersionNo declare
     * VboDataSourceUpdateException instead of VboInsufficientInitException.
     */
    public abstract boolean getDestDBAPriv(String name, oracle.sysman.vdb.VdbCORBASession session)
        throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract String getDestinationName()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    /**
     * Declares no checked exception. The same holds for getLastExecVersion, getTnsDescriptor,
     * getTranslatorClassName, setClientObject, setDestinationName, setPlanId,
     * setTranslatorClassName and stopScriptExecution, so callers need no try block for them.
     */
    public abstract boolean getExecutionThread(oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback callback);
    public abstract int getExemplarOption()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract String getFullPlanName()
        throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract int getLastExecVersion();
    public abstract short getLastStoredStatus()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract int getLatestPlanVersionNo()
        throws oracle.sysman.vbo.VboDataSourceUpdateException;
    /**
     * Returns an array of VbozLogLine for the given log type and since value;
     * getOraTclScriptLines, getOutputLogLines and getScriptLines return the same element type.
     */
    public abstract oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getLogLinesSince(short logType, int since)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getOraTclScriptLines()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getOutputLogLines(int id)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    /**
     * getPlanId declares VboInsufficientInitException, while setPlanId declares none.
     */
    public abstract int getPlanId()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    /**
     * The schema maps are read as an array here and passed as an array to setSchemaMapObjects,
     * while saveSchemaMapObject and removeSchemaMapObject take one entry at a time.
     */
    public abstract oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap[] getSchemaMapObjects()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract String getScratchTablespace()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getScriptLines(boolean option)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract int getSinceVersion()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract String getStateText()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract String getTnsDescriptor(String name);
    public abstract String getTranslatorClassName();
    /**
     * Each of the five use flags has a boolean getter and setter, and all ten declare
     * VboInsufficientInitException.
     */
    public abstract boolean getUseChange4()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract boolean getUseChanges()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract boolean getUseOriginal()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract boolean getUseScratchTablespace()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract boolean getUseSinceVersion()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    /**
     * The only method whose checked exceptions come from the vdb package,
     * VdbLostConnectionException and VdbSQLException, so callers handle database errors here
     * rather than initialization ones. Each row of the result is a String array.
     */
    public abstract String[][] getVersions()
        throws oracle.sysman.vdb.VdbLostConnectionException,
               oracle.sysman.vdb.VdbSQLException;
    public abstract boolean isScriptCurrent()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract void removeOraTclScript()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract void removeSchemaMapObject(oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap schemaMap)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    /**
     * id, lineNo and line together store one output log line, and getOutputLogLines reads lines
     * back by the same kind of int id.
     */
    public abstract void saveOutputLogLine(int id, int lineNo, String line)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract void saveSchemaMapObject(oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap schemaMap)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract boolean scriptEdited()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract void setClientObject(oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback callback);
    public abstract void setCommitInterval(int interval)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setDescription(String description)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    /**
     * Destination and source credentials use the same VxxTargetCredentials type but are set
     * through separate methods.
     */
    public abstract void setDestinationCredentials(oracle.sysman.vxx.VxxTargetCredentials credentials)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setDestinationName(String name);
    public abstract void setPlanId(int planId);
    public abstract void setSchemaMapObjects(oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap schemaMaps[])
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract void setScratchTablespace(String tablespace)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setSinceVersion(int version)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setSourceCredentials(oracle.sysman.vxx.VxxTargetCredentials credentials)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setState(short state)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract void setTranslatorClassName(String className);
    public abstract void setUseChange4(boolean use)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setUseChanges(boolean use)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setUseOriginal(boolean use)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setUseScratchTablespace(boolean use)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setUseSinceVersion(boolean use)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    /**
     * Starts script execution with a status callback and five string arguments;
     * stopScriptExecution also takes a callback but declares no checked exception.
     */
    public abstract void startScriptExecution(oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback callback, String arg1, String arg2, String arg3, String arg4, String arg5)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    /**
     * Returns an int and reports through a VbozTranslatorStatusCallback, a different callback type
     * from the one used for script execution.
     */
    public abstract int startTranslation(oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback callback, String arg)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract int startingExecution(int id, String text)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract void stopScriptExecution(oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback callback, boolean option);
    public abstract void stopTranslation()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    /**
     * Takes the whole script as an array of VbozLogLine, the same element type that
     * getOraTclScriptLines returns.
     */
    public abstract void storeOraTclScript(oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] lines)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
}
