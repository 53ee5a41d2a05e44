/*
 * Adapts an object implementing VdkbReorgObjectOperations to the VdkbReorgObject class hierarchy
 * by delegation, so that implementation does not have to extend the base class itself. Every
 * operation method passes its arguments unchanged to the delegate chosen at construction and
 * returns the delegate's result. It does no checking, copying or exception translation, so
 * whatever the delegate throws propagates as is. The tie holds no state besides that one reference
 * and adds no synchronization. Ordering, threading and initialization rules therefore come
 * entirely from the delegate.
 */
package oracle.sysman.vdkb.rew;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 *	Generated from IDL interface "VdkbReorgObject"
 */

public class _tie_VdkbReorgObject extends _VdkbReorgObjectImplBase
{
    /**
     * Stores the delegate without a null check. A null delegate shows up only as a
     * NullPointerException on the first forwarded call. This form relies on the base class
     * no-argument constructor.
     */
    public _tie_VdkbReorgObject(VdkbReorgObjectOperations delegate)
    { this._delegate_ = delegate; }
    /**
     * Same as the one-argument form, except name is first handed to the base class constructor and
     * the delegate is stored afterwards.
     */
    public _tie_VdkbReorgObject(VdkbReorgObjectOperations delegate, String name)
    { super(name); this._delegate_ = delegate; }

    /**
     * Returns the exact reference given to the constructor, letting callers reach the
     * implementation object behind the tie.
     */
    public VdkbReorgObjectOperations _delegate()
    { return _delegate_; }

    /**
     * The byte array reaches the delegate by reference and the delegate's array comes back by
     * reference. Neither direction makes a copy.
     */
    public byte[] applyDiffs(        byte[] bytes        ) throws VboInsufficientInitException
    { return _delegate_.applyDiffs(bytes); }

    public void cleanUp()
    { _delegate_.cleanUp(); }

    /**
     * commit and updateDataSource both take childrenAffect but declare different exception
     * families. Each is forwarded to the delegate method of the same name, and the tie never maps
     * one family onto the other.
     */
    public void commit(        boolean childrenAffect        ) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    { _delegate_.commit(childrenAffect); }

    public int compareDBVersionTo(        String dbVersion        ) throws VdbSQLException, VdbLostConnectionException
    { return _delegate_.compareDBVersionTo(dbVersion); }

    public void doValidate() throws VboValidateException
    { _delegate_.doValidate(); }

    public String[][] executeQuery(        String query        ) throws VdbSQLException, VdbLostConnectionException
    { return _delegate_.executeQuery(query); }

    /**
     * query and binds are both passed by reference, so binding and any validation of the array
     * happen only in the delegate.
     */
    public String[][] executeQueryWithBinds(        String query,        String[] binds        ) throws VdbSQLException, VdbLostConnectionException
    { return _delegate_.executeQueryWithBinds(query, binds); }

    /**
     * errorCode is an out holder. The same IntHolder object goes to the delegate, so any value the
     * delegate stores in it is what the caller reads after the call returns.
     */
    public String generateReport(        int type,        int completion,        String templateFile,        org.omg.CORBA.IntHolder errorCode        ) throws VboInitFailureException
    { return _delegate_.generateReport(type, completion, templateFile, errorCode); }

    public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException
    { return _delegate_.getAllTargetsOfTypeDatabase(); }

    /**
     * SessionNotFoundException from the delegate propagates unchanged. The returned session object
     * is the delegate's own reference.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    { return _delegate_.getCORBASession(); }

    public int getCommitMode() throws VboInsufficientInitException
    { return _delegate_.getCommitMode(); }

    public String getDBName()
    { return _delegate_.getDBName(); }

    public boolean getDBProductOption(        String optionName        ) throws VdbSQLException, VdbLostConnectionException
    { return _delegate_.getDBProductOption(optionName); }

    public String getDBUsername()
    { return _delegate_.getDBUsername(); }

    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    { return _delegate_.getDBVersion(); }

    public String getDefinitionText() throws VboInsufficientInitException
    { return _delegate_.getDefinitionText(); }

    public boolean getDirectExecuteMode() throws VboInsufficientInitException
    { return _delegate_.getDirectExecuteMode(); }

    public String[] getInputFileData() throws VboInsufficientInitException
    { return _delegate_.getInputFileData(); }

    public String getJobDescription() throws VboInsufficientInitException
    { return _delegate_.getJobDescription(); }

    public String getJobName() throws VboInsufficientInitException
    { return _delegate_.getJobName(); }

    public String getName()
    { return _delegate_.getName(); }

    public byte[] getObjectMods()
    { return _delegate_.getObjectMods(); }

    public String getOther() throws VboInsufficientInitException
    { return _delegate_.getOther(); }

    public String getParameters() throws VboInsufficientInitException
    { return _delegate_.getParameters(); }

    public String getRemoveWarning()
    { return _delegate_.getRemoveWarning(); }

    /**
     * The enum constant is returned untouched. Any conversion to its integer wire form happens
     * outside this class.
     */
    public oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType getReorgOption() throws VboInsufficientInitException
    { return _delegate_.getReorgOption(); }

    public String getSQLText() throws VboInsufficientInitException
    { return _delegate_.getSQLText(); }

    public String getScheduleToken() throws VboInsufficientInitException
    { return _delegate_.getScheduleToken(); }

    public String getScratchTS() throws VboInsufficientInitException
    { return _delegate_.getScratchTS(); }

    public String getScript() throws VboInsufficientInitException
    { return _delegate_.getScript(); }

    public String getTargetName() throws VboInsufficientInitException
    { return _delegate_.getTargetName(); }

    public String[] getTargetTypes() throws VboInsufficientInitException
    { return _delegate_.getTargetTypes(); }

    public String[] getTargets() throws VboInsufficientInitException
    { return _delegate_.getTargets(); }

    public String getTclForDebugPuts()
    { return _delegate_.getTclForDebugPuts(); }

    public boolean hasAdditionalDbappsPrivs()
    { return _delegate_.hasAdditionalDbappsPrivs(); }

    /**
     * init and initialize, like reinit and reinitialize below, differ only in their declared
     * exception types. Each goes to its own delegate method without any cross-mapping.
     */
    public void init(        int initLevel        ) throws VboInitFailureException
    { _delegate_.init(initLevel); }

    /**
     * Declares no exception, so only unchecked exceptions from the delegate can escape. The byte
     * array is forwarded as is.
     */
    public void initObjectForJob(        byte[] bytes        )
    { _delegate_.initObjectForJob(bytes); }

    public void initialize(        int initLevel        ) throws InitFailureException
    { _delegate_.initialize(initLevel); }

    public boolean isBatchUpdateMode()
    { return _delegate_.isBatchUpdateMode(); }

    public boolean isCreating()
    { return _delegate_.isCreating(); }

    public boolean isDescriptionFieldChanged()
    { return _delegate_.isDescriptionFieldChanged(); }

    public boolean isModified()
    { return _delegate_.isModified(); }

    public boolean isOptionSupported(        short optionNumber        ) throws VdbSQLException, VdbLostConnectionException
    { return _delegate_.isOptionSupported(optionNumber); }

    public boolean isShowIntroPage(        String introPageName,        String introPageSectionName        ) throws VboInsufficientInitException
    { return _delegate_.isShowIntroPage(introPageName, introPageSectionName); }

    public boolean isTclModeDebug()
    { return _delegate_.isTclModeDebug(); }

    public boolean isUsingScratchTS() throws VboInsufficientInitException
    { return _delegate_.isUsingScratchTS(); }

    public void reinit() throws VboInitFailureException
    { _delegate_.reinit(); }

    public void reinitialize() throws InitFailureException
    { _delegate_.reinitialize(); }

    /**
     * remove and removeFromDataSource declare different exception types and are forwarded
     * separately, each to the delegate method of the same name.
     */
    public void remove() throws DataSourceUpdateException
    { _delegate_.remove(); }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    { _delegate_.removeFromDataSource(); }

    public void revert()
    { _delegate_.revert(); }

    /**
     * obj is passed through as is. Any comparison is done by the delegate, not by the tie.
     */
    public boolean sameBaseObject(        VboObject obj        )
    { return _delegate_.sameBaseObject(obj); }

    public boolean sameDataSourceObject(        ServerObject obj        )
    { return _delegate_.sameDataSourceObject(obj); }

    /**
     * Declares no user exception, matching the stub's version, which does not inspect the reply
     * for one.
     */
    public void saveSelectiveState(        int msgType        )
    { _delegate_.saveSelectiveState(msgType); }

    /**
     * Returns the delegate's byte array by reference. It pairs with initObjectForJob only through
     * the delegate's logic.
     */
    public byte[] serializeObjectForJob()
    { return _delegate_.serializeObjectForJob(); }

    public void setAllTargetsOfTypeDatabase(        String[] dbs        ) throws VboInsufficientInitException
    { _delegate_.setAllTargetsOfTypeDatabase(dbs); }

    public void setCommitMode(        int mode        ) throws VboInsufficientInitException
    { _delegate_.setCommitMode(mode); }

    public void setDescriptionFieldChanged(        boolean changed        )
    { _delegate_.setDescriptionFieldChanged(changed); }

    public void setDirectExecuteMode(        boolean newVal        )
    { _delegate_.setDirectExecuteMode(newVal); }

    public void setInputFileData(        String[] data        ) throws VboInsufficientInitException
    { _delegate_.setInputFileData(data); }

    public void setJobDescription(        String description        ) throws VboInsufficientInitException
    { _delegate_.setJobDescription(description); }

    public void setJobName(        String newVal        ) throws VboInsufficientInitException
    { _delegate_.setJobName(newVal); }

    public void setName(        String name        )
    { _delegate_.setName(name); }

    public void setObjectList(        String[] newVal        )
    { _delegate_.setObjectList(newVal); }

    public void setOther(        String newVal        ) throws VboInsufficientInitException
    { _delegate_.setOther(newVal); }

    public void setParameters(        String newVal        ) throws VboInsufficientInitException
    { _delegate_.setParameters(newVal); }

    public void setReorgOption(        oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType newVal        ) throws VboInsufficientInitException
    { _delegate_.setReorgOption(newVal); }

    public void setScheduleToken(        String newVal        ) throws VboInsufficientInitException
    { _delegate_.setScheduleToken(newVal); }

    public void setScratchTS(        String newVal        ) throws VboInsufficientInitException
    { _delegate_.setScratchTS(newVal); }

    public void setScript(        String newVal        ) throws VboInsufficientInitException
    { _delegate_.setScript(newVal); }

    /**
     * Both references go straight to the delegate. The tie keeps no copy of either the server or
     * the session.
     */
    public void setSession(        VboServer srv,        VdbCORBASession session        )
    { _delegate_.setSession(srv, session); }

    public void setShowIntroPage(        String introPageName,        String introPageSectionName,        boolean show        ) throws VboInsufficientInitException
    { _delegate_.setShowIntroPage(introPageName, introPageSectionName, show); }

    public void setTargetName(        String newVal        ) throws VboInsufficientInitException
    { _delegate_.setTargetName(newVal); }

    public void setTargetTypes(        String[] types        ) throws VboInsufficientInitException
    { _delegate_.setTargetTypes(types); }

    public void setTargets(        String[] newVal        ) throws VboInsufficientInitException
    { _delegate_.setTargets(newVal); }

    public void setTclModeDebug(        boolean newVal        )
    { _delegate_.setTclModeDebug(newVal); }

    public void setUsingScratchTS(        boolean newVal        ) throws VboInsufficientInitException
    { _delegate_.setUsingScratchTS(newVal); }

    public void updateDataSource(        boolean childrenAffect        ) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    { _delegate_.updateDataSource(childrenAffect); }

    /**
     * The flag only reaches the delegate. The tie itself never consults it when forwarding
     * applyDiffs or getObjectMods.
     */
    public void useSimpleDiff(        boolean simple        )
    { _delegate_.useSimpleDiff(simple); }

    public int userHasSYSDBAPrivilege()
    { return _delegate_.userHasSYSDBAPrivilege(); }

    /**
     * The only reference to the implementation. Since it is private and no setter exists, it is
     * assigned only in the constructors.
     */
    private VdkbReorgObjectOperations _delegate_;
}
