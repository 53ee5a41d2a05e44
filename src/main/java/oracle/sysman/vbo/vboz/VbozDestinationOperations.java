/*
 * Operations side of a destination: it extends VbozObjectOperations and lists the same methods,
 * sorted by name and with the same throws clauses, as VbozDestination. The methods read and write
 * destination settings, manage schema maps, stored scripts and log lines, and start or stop
 * translation and script execution.
 */
package oracle.sysman.vbo.vboz;

public interface VbozDestinationOperations extends VbozObjectOperations
{
    /**
     * Both deleteTranslation and stopTranslation can raise VbozDestinationException on top of the
     * initialization check.
     */
    public abstract void deleteTranslation()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract boolean doesDestVersionReallyExist()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    /**
     * Returns a short for the given int id, the same type as the state constants declared in
     * VbozDestination.
     */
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
     * Takes a VdbCORBASession and reports data source failures through
     * VboDataSourceUpdateException, not through the initialization exception.
     */
    public abstract boolean getDestDBAPriv(String name, oracle.sysman.vdb.VdbCORBASession session)
        throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract String getDestinationName()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    /**
     * Declares no checked exception and returns only a boolean, so no declared exception carries a
     * failure from this call.
     */
    public abstract boolean getExecutionThread(oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback callback);
    public abstract int getExemplarOption()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract String getFullPlanName()
        throws oracle.sysman.vbo.VboDataSourceUpdateException;
    /**
     * One of the few getters with no throws clause; getLastStoredStatus, right after it, does
     * declare VboInsufficientInitException.
     */
    public abstract int getLastExecVersion();
    public abstract short getLastStoredStatus()
        throws oracle.sysman.vbo.VboInsufficientInitException;
    /**
     * Like getFullPlanName, reads plan data and can fail with VboDataSourceUpdateException.
     */
    public abstract int getLatestPlanVersionNo()
        throws oracle.sysman.vbo.VboDataSourceUpdateException;
    /**
     * Takes the log type as a short, the type of the GENERATION_LOG and IMPACT_LOG codes in
     * VbozDestination.
     */
    public abstract oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getLogLinesSince(short logType, int since)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getOraTclScriptLines()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    /**
     * Output log lines are fetched by an int id, the same kind of key that saveOutputLogLine takes
     * along with a line number and text.
     */
    public abstract oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getOutputLogLines(int id)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract int getPlanId()
        throws oracle.sysman.vbo.VboInsufficientInitException;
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
     * Returns a two-dimensional String array and is the only method in this list that declares
     * database exceptions from the vdb package.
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
    public abstract void saveOutputLogLine(int id, int lineNo, String line)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract void saveSchemaMapObject(oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap schemaMap)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract boolean scriptEdited()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    /**
     * setClientObject, setDestinationName, setPlanId and setTranslatorClassName are the setters
     * here with no throws clause.
     */
    public abstract void setClientObject(oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback callback);
    public abstract void setCommitInterval(int interval)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setDescription(String description)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    /**
     * Destination and source credentials both use VxxTargetCredentials and are set through
     * separate methods.
     */
    public abstract void setDestinationCredentials(oracle.sysman.vxx.VxxTargetCredentials credentials)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setDestinationName(String name);
    public abstract void setPlanId(int planId);
    /**
     * Takes an array of VbozSchemaMap, while saveSchemaMapObject and removeSchemaMapObject take a
     * single one.
     */
    public abstract void setSchemaMapObjects(oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap schemaMaps[])
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract void setScratchTablespace(String tablespace)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setSinceVersion(int version)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setSourceCredentials(oracle.sysman.vxx.VxxTargetCredentials credentials)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    /**
     * Takes a short state, the type of the translation and execution constants in VbozDestination,
     * and may throw VbozDestinationException.
     */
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
     * Script execution starts with a callback and five strings; stopScriptExecution takes the
     * callback and a boolean and declares no checked exception.
     */
    public abstract void startScriptExecution(oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback callback, String arg1, String arg2, String arg3, String arg4, String arg5)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    /**
     * Translation reports through VbozTranslatorStatusCallback rather than the script execution
     * callback, and returns an int.
     */
    public abstract int startTranslation(oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback callback, String arg)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    /**
     * Both this method and executing take an int id; this one also takes text and returns an int,
     * while executing returns a short.
     */
    public abstract int startingExecution(int id, String text)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    public abstract void stopScriptExecution(oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback callback, boolean option);
    public abstract void stopTranslation()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
    /**
     * Takes the script as an array of VbozLogLine, the element type that getOraTclScriptLines
     * gives back.
     */
    public abstract void storeOraTclScript(oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] lines)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException;
}
