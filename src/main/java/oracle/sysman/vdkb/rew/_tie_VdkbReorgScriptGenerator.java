/*
 * Implements the remote reorganization script generator interface by the CORBA tie pattern: each
 * public method forwards its arguments to a delegate given at construction and returns the
 * delegate's result unchanged. Script generator operations call the delegate through its declared
 * type, while operations of the database object, object and server object interfaces reach it
 * through a cast made at each call. The delegate reference is the only state here, so call order,
 * argument checks and exception behavior all come from the delegate.
 */
package oracle.sysman.vdkb.rew;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectOperations;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.VdkbDependentInfo;
import oracle.sysman.vxx.VxxTargetCredentials;

public class _tie_VdkbReorgScriptGenerator
    extends _VdkbReorgScriptGeneratorImplBase
{
    /**
     * Assigned only in the constructors and never replaced; there is no null check, so a null
     * delegate causes a NullPointerException on the first forwarded call rather than at
     * construction.
     */
    private VdkbReorgScriptGeneratorOperations _delegate;

    /**
     * Calls the superclass no-argument constructor, so no name is passed to the base class.
     */
    public _tie_VdkbReorgScriptGenerator(VdkbReorgScriptGeneratorOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Hands the name to the superclass constructor before storing the delegate.
     */
    public _tie_VdkbReorgScriptGenerator(VdkbReorgScriptGeneratorOperations delegate, String name)
    {
        super(name);
        _delegate = delegate;
    }

    /**
     * Returns the same reference the constructor received, so callers can reach delegate methods
     * that no interface here exposes.
     */
    public VdkbReorgScriptGeneratorOperations _delegate()
    {
        return _delegate;
    }

    /**
     * This method and the rest through useScratchTS are declared on
     * VdkbReorgScriptGeneratorOperations, so they need no cast; exceptions thrown by the delegate
     * pass through unchanged, since the throws clauses match.
     */
    public void addObjectToScript(String s, String s1, int i)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VboValidateException, VdkbReorgScriptGeneratorException
    {
        _delegate.addObjectToScript(s, s1, i);
    }

    public void addRowRepairObjectToScript(String s, String s1, int i)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VboValidateException, VdkbReorgScriptGeneratorException
    {
        _delegate.addRowRepairObjectToScript(s, s1, i);
    }

    /**
     * tablespaceAction is forwarded as a raw int; nothing in this layer checks its range.
     */
    public void addTSToScript(String tablespaceName, int tablespaceAction)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException
    {
        _delegate.addTSToScript(tablespaceName, tablespaceAction);
    }

    public void bUsingScratchTS(boolean flag)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException
    {
        _delegate.bUsingScratchTS(flag);
    }

    public void cancelScriptGeneration()
        throws VboInsufficientInitException, VbozDestinationException
    {
        _delegate.cancelScriptGeneration();
    }

    public void cleanupReorgScriptGenerator()
    {
        _delegate.cleanupReorgScriptGenerator();
    }

    public void doInit(VxxTargetCredentials credentials, String configMetadataFile)
        throws VdkbReorgScriptGeneratorException
    {
        _delegate.doInit(credentials, configMetadataFile);
    }

    public void generateScript(boolean autoBuilt)
        throws VboInsufficientInitException, VbozDestinationException
    {
        _delegate.generateScript(autoBuilt);
    }

    public String getImpactReport()
    {
        return _delegate.getImpactReport();
    }

    /**
     * Returns nothing to the caller; the object, owner, name and type are passed on as they are.
     */
    public void getObjectFromScript(VboObject object, String objOwner, String objName, int objType)
        throws VboInsufficientInitException, VboInitFailureException, VdkbReorgScriptGeneratorException
    {
        _delegate.getObjectFromScript(object, objOwner, objName, objType);
    }

    /**
     * The dependents array comes straight from the delegate, so an empty result or null is
     * whatever the delegate returns.
     */
    public VdkbDependentInfo[] getDependents(String objOwner, String objName, int objType)
        throws VdkbReorgScriptGeneratorException
    {
        return _delegate.getDependents(objOwner, objName, objType);
    }

    public ReorgWIPMessage[] getWIPMessages()
        throws VboInsufficientInitException
    {
        return _delegate.getWIPMessages();
    }

    public String getScriptLog()
    {
        return _delegate.getScriptLog();
    }

    public String getTclScript()
    {
        return _delegate.getTclScript();
    }

    public boolean isOnlineReorgEnabled()
        throws VboInsufficientInitException
    {
        return _delegate.isOnlineReorgEnabled();
    }

    public void removeObjectFromScript(String objOwner, String objName, int objType)
        throws VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException
    {
        _delegate.removeObjectFromScript(objOwner, objName, objType);
    }

    public void removeRowRepairObjectFromScript(String objOwner, String objName, int objType)
        throws VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException
    {
        _delegate.removeRowRepairObjectFromScript(objOwner, objName, objType);
    }

    public void removeTSFromScript(String tablespaceName, int tablespaceAction)
        throws VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException
    {
        _delegate.removeTSFromScript(tablespaceName, tablespaceAction);
    }

    public void resetReorgScriptGenerator()
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
    {
        _delegate.resetReorgScriptGenerator();
    }

    public void saveSelectiveState(int objType)
    {
        _delegate.saveSelectiveState(objType);
    }

    public void setOnlineReorgEnabled(boolean enable)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException
    {
        _delegate.setOnlineReorgEnabled(enable);
    }

    public void updateObjectInScript(VboObject object, int timing)
        throws VdkbReorgScriptGeneratorException
    {
        _delegate.updateObjectInScript(object, timing);
    }

    /**
     * reportType is a short here and is passed on without widening or checks.
     */
    public void updateScriptReport(short reportType)
        throws VboInsufficientInitException, VbozDestinationException, VdkbReorgScriptGeneratorException
    {
        _delegate.updateScriptReport(reportType);
    }

    public void useScratchTS(String scratchTS)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException
    {
        _delegate.useScratchTS(scratchTS);
    }

    /**
     * From here through setSession, each call casts the delegate to VboDBObjectOperations; because
     * the constructors accept any VdkbReorgScriptGeneratorOperations, a delegate that lacks that
     * interface fails with ClassCastException only when one of these methods is called.
     */
    public int compareDBVersionTo(String version)
        throws VdbSQLException, VdbLostConnectionException
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).compareDBVersionTo(version);
    }

    public boolean getDBProductOption(String optionName)
        throws VdbSQLException, VdbLostConnectionException
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).getDBProductOption(optionName);
    }

    public String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).getDBVersion();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).hasAdditionalDbappsPrivs();
    }

    /**
     * The query text goes to the delegate verbatim; the result is its rows and columns as strings.
     */
    public String[][] executeQuery(String query)
        throws VdbSQLException, VdbLostConnectionException
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).executeQuery(query);
    }

    /**
     * Bind values travel in a separate array from the query text, and the delegate pairs them with
     * the query's placeholders.
     */
    public String[][] executeQueryWithBinds(String query, String[] bindValues)
        throws VdbSQLException, VdbLostConnectionException
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).executeQueryWithBinds(query, bindValues);
    }

    public String getSQLText()
        throws VboInsufficientInitException
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).getSQLText();
    }

    public String getDBName()
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).getDBName();
    }

    public String getDBUsername()
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).getDBUsername();
    }

    public String getDefinitionText()
        throws VboInsufficientInitException
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).getDefinitionText();
    }

    public void doValidate()
        throws VboValidateException
    {
        ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).doValidate();
    }

    /**
     * errorCode is a CORBA holder used as an out parameter: the delegate can set errorCode.value,
     * and the caller reads it after the call returns.
     */
    public String generateReport(int displayType, int reportType, String reportFlags, org.omg.CORBA.IntHolder errorCode)
        throws VboInitFailureException
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).generateReport(displayType, reportType, reportFlags, errorCode);
    }

    /**
     * SessionNotFoundException from the delegate reaches the caller; no fallback session is made
     * here.
     */
    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).getCORBASession();
    }

    public int userHasSYSDBAPrivilege()
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).userHasSYSDBAPrivilege();
    }

    public boolean isBatchUpdateMode()
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).isBatchUpdateMode();
    }

    /**
     * The array reference itself is handed on, so later changes the caller makes to it are visible
     * to a delegate that keeps it.
     */
    public void setObjectList(String objectList[])
    {
        ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).setObjectList(objectList);
    }

    public boolean isOptionSupported(short majorVersion)
        throws VdbSQLException, VdbLostConnectionException
    {
        return ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).isOptionSupported(majorVersion);
    }

    /**
     * Passes the server and session objects through as given.
     */
    public void setSession(VboServer boss, VdbCORBASession mySession)
    {
        ((oracle.sysman.vbo.VboDBObjectOperations) (_delegate)).setSession(boss, mySession);
    }

    /**
     * From here through useSimpleDiff, each call casts the delegate to VboObjectOperations, and a
     * delegate without that interface raises ClassCastException at call time.
     */
    public void init(int mode)
        throws VboInitFailureException
    {
        ((VboObjectOperations) (_delegate)).init(mode);
    }

    public void reinit()
        throws VboInitFailureException
    {
        ((VboObjectOperations) (_delegate)).reinit();
    }

    public byte[] getObjectMods()
    {
        return ((VboObjectOperations) (_delegate)).getObjectMods();
    }

    /**
     * The diffs array is passed by reference, and the returned array comes from the delegate.
     */
    public byte[] applyDiffs(byte diffs[])
        throws VboInsufficientInitException
    {
        return ((VboObjectOperations) (_delegate)).applyDiffs(diffs);
    }

    /**
     * performOnCreate goes to the delegate unchanged; the three declared exceptions can all come
     * from that call.
     */
    public void updateDataSource(boolean performOnCreate)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        ((VboObjectOperations) (_delegate)).updateDataSource(performOnCreate);
    }

    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        ((VboObjectOperations) (_delegate)).removeFromDataSource();
    }

    public boolean sameBaseObject(VboObject otherObject)
    {
        return ((VboObjectOperations) (_delegate)).sameBaseObject(otherObject);
    }

    public void useSimpleDiff(boolean simple)
    {
        ((VboObjectOperations) (_delegate)).useSimpleDiff(simple);
    }

    /**
     * From here to the end, each call casts the delegate to ServerObjectOperations; initialize and
     * reinitialize are forwarded separately from init and reinit, and this layer does not link the
     * two pairs.
     */
    public void initialize(int mode)
        throws InitFailureException
    {
        ((ServerObjectOperations) (_delegate)).initialize(mode);
    }

    public void reinitialize()
        throws InitFailureException
    {
        ((ServerObjectOperations) (_delegate)).reinitialize();
    }

    public String getName()
    {
        return ((ServerObjectOperations) (_delegate)).getName();
    }

    public void setName(String name)
    {
        ((ServerObjectOperations) (_delegate)).setName(name);
    }

    public boolean isCreating()
    {
        return ((ServerObjectOperations) (_delegate)).isCreating();
    }

    public boolean isModified()
    {
        return ((ServerObjectOperations) (_delegate)).isModified();
    }

    /**
     * The autoInit flag is forwarded as is, and ValidateException, DataSourceUpdateException and
     * InsufficientInitException from the delegate reach the caller.
     */
    public void commit(boolean autoInit)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        ((ServerObjectOperations) (_delegate)).commit(autoInit);
    }

    public void revert()
    {
        ((ServerObjectOperations) (_delegate)).revert();
    }

    public void cleanUp()
    {
        ((ServerObjectOperations) (_delegate)).cleanUp();
    }

    /**
     * DataSourceUpdateException from the delegate's remove is the only checked exception this call
     * can raise.
     */
    public void remove()
        throws DataSourceUpdateException
    {
        ((ServerObjectOperations) (_delegate)).remove();
    }

    public String getRemoveWarning()
    {
        return ((ServerObjectOperations) (_delegate)).getRemoveWarning();
    }

    /**
     * The comparison is done entirely by the delegate; otherObject is passed without a null check.
     */
    public boolean sameDataSourceObject(ServerObject otherObject)
    {
        return ((ServerObjectOperations) (_delegate)).sameDataSourceObject(otherObject);
    }

}
