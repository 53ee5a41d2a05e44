package oracle.sysman.vbo.vboz;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**

 * VbozBaseline is an interface that has all the functions that a Baseline 
 * must support.
 */

public abstract class _VbozBaselineImplBase extends Skeleton implements VbozBaseline
{
    // Constructor
    public _VbozBaselineImplBase() {
        super();
    }

    protected _VbozBaselineImplBase(String name) {
        super(name);
    }

    //////////////////////////////////////////////////////////////
    // static method for executing a method of this object
    //////////////////////////////////////////////////////////////
    protected VbozBaseline _wrapper = null;
    /**
     * This dispatches one VbozBaseline operation. _opid must equal the method_id that _methods()
     * lists for interface 0. The returned flag is false for a normal reply and true when a user
     * exception was written to _out instead.
     */
    public static boolean _execute(VbozBaseline _self, int _opid, InputStream _in, OutputStream _out) {
        try {
             switch ( _opid ) {
                case 0: {
                    // This is the sole argument of setScopeSpec, read with the same helper the
                    // caller writes it with. The operation has no return value, so nothing is
                    // written to _out.
                    byte[] scopeSpec = VbozByteArrayHelper.read(_in);
                    _self.setScopeSpec(scopeSpec);
                    return false;
                }
                case 1: {
                    // The byte array result is marshalled with the same helper that case 0 reads
                    // with.
                    byte[] _result = _self.getScopeSpec();
                    VbozByteArrayHelper.write(_out, _result);
                    return false;
                }
                case 2: {
                    // The result is sent as a wide string, so the caller must read it with
                    // read_wstring.
                    String _result = _self.getScopeSpecText();
                    _out.write_wstring(_result);
                    return false;
                }
                case 3: {
                    // Arguments are read in the order startCapture declares them: callback, then
                    // string, then credentials. Reordering these reads would desynchronise the
                    // stream from what the caller marshalled.
                    VbozCaptureCallback callBack = VbozCaptureCallbackHelper.read(_in);
                    String schemaList = _in.read_wstring();
                    VxxTargetCredentials vxxTrgCreds = VxxTargetCredentialsHelper.read(_in);
                    _self.startCapture(callBack, schemaList, vxxTrgCreds);
                    return false;
                }
                case 4: {
                    // The single wide-string argument is passed as the servant's only parameter.
                    // The String[] result goes back through stringSeqHelper.
                    String schemaType = _in.read_wstring();
                    String[] _result = _self.getCapturedBaselineSchemas(schemaType);
                    stringSeqHelper.write(_out, _result);
                    return false;
                }
                case 5: {
                    // No arguments are read. Only the wide-string result is written.
                    String _result = _self.getBaselineSpecInHTML();
                    _out.write_wstring(_result);
                    return false;
                }
                case 6: {
                    // This operation has no arguments and no result, so the reply body stays
                    // empty.
                    _self.stopCapture();
                    return false;
                }
                case 7: {
                    // The argument is read as a CORBA boolean. Per setSpeed, false selects the
                    // original speed and true the fast one.
                    boolean val = _in.read_boolean();
                    _self.setSpeed(val);
                    return false;
                }
                // An opid with no case is treated as a malformed request. The MARSHAL system
                // exception propagates to the ORB rather than being written to _out.
                default:
                    throw new MARSHAL();
            }
        }
        catch (VboDataSourceUpdateException ex) {
            // Only VboDataSourceUpdateException is turned into a user-exception reply. Any other
            // exception leaves this method unhandled.
            VboDataSourceUpdateExceptionHelper.write(_out, ex);
            return true;
        }
    }

    //////////////////////////////////////////////////////////////
    // override the Skeleton._execute method
    //////////////////////////////////////////////////////////////
    public boolean _execute(MethodPointer _mthptr, InputStream _in, OutputStream _out) {
        // interface_id follows the order of __ids: 0 is VbozBaseline, then VbozPlan, VbozObject,
        // VboDBObject, VboObject, and ServerObject as 5. This switch, __ids and the interface
        // numbers in _methods() must stay aligned.
        switch (_mthptr.interface_id) {
            case 0:
                // _this() returns this servant, so every inherited interface dispatches to the
                // same object through its own static _execute.
                return _execute(_this(), _mthptr.method_id, _in, _out);
            case 1:
                return _VbozPlanImplBase._execute(_this(), _mthptr.method_id, _in, _out);
            case 2:
                return _VbozObjectImplBase._execute(_this(), _mthptr.method_id, _in, _out);
            case 3:
                return _VboDBObjectImplBase._execute(_this(), _mthptr.method_id, _in, _out);
            case 4:
                return _VboObjectImplBase._execute(_this(), _mthptr.method_id, _in, _out);
            case 5:
                return _ServerObjectImplBase._execute(_this(), _mthptr.method_id, _in, _out);
            // An interface number outside 0 to 5 is rejected as malformed.
            default:
                throw new MARSHAL();
        }

    }

    /**
     * These are the repository ids of this type and its bases, most derived first. The array index
     * is the interface_id used in dispatch.
     */
    private static String[] __ids = new String[] {
        "IDL:oracle/sysman/vbo/vboz/VbozBaseline:1.0",
        "IDL:oracle/sysman/vbo/vboz/VbozPlan:1.0",
        "IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
    };
    /**
     * This returns the shared static array itself, not a copy.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Each entry maps an operation name to an (interface_id, method_id) pair. method_id must equal
     * the case number in that interface's static _execute, and names within an interface must be
     * unique. A fresh array is built on every call.
     */
    public MethodPointer[] _methods() {
        return new MethodPointer[] {
            new MethodPointer("setScopeSpec", 0, 0),
            new MethodPointer("getScopeSpec", 0, 1),
            new MethodPointer("getScopeSpecText", 0, 2),
            new MethodPointer("startCapture", 0, 3),
            new MethodPointer("getCapturedBaselineSchemas", 0, 4),
            new MethodPointer("getBaselineSpecInHTML", 0, 5),
            new MethodPointer("stopCapture", 0, 6),
            new MethodPointer("setSpeed", 0, 7),
            new MethodPointer("getCurrentActiveCMUserName", 1, 0),
            new MethodPointer("setCurrentActiveCMUserName", 1, 1),
            new MethodPointer("getObjectName", 1, 2),
            new MethodPointer("setObjectName", 1, 3),
            new MethodPointer("getPlanId", 1, 4),
            new MethodPointer("getSourceDb", 1, 5),
            new MethodPointer("setSourceDb", 1, 6),
            new MethodPointer("getDescription", 1, 7),
            new MethodPointer("setDescription", 1, 8),
            new MethodPointer("getIgnorePhysical", 1, 9),
            new MethodPointer("setIgnorePhysical", 1, 10),
            new MethodPointer("getIgnoreTablespace", 1, 11),
            new MethodPointer("setIgnoreTablespace", 1, 12),
            new MethodPointer("getPreserveColumns", 1, 13),
            new MethodPointer("setPreserveColumns", 1, 14),
            new MethodPointer("getPreserveColPrecision", 1, 15),
            new MethodPointer("setPreserveColPrecision", 1, 16),
            new MethodPointer("getPreserveGrants", 1, 17),
            new MethodPointer("setPreserveGrants", 1, 18),
            new MethodPointer("getMatchConstsByDef", 1, 19),
            new MethodPointer("getMatchConstsIgnoreNames", 1, 20),
            new MethodPointer("setMatchConstsByDef", 1, 21),
            new MethodPointer("getPreserveConstraints", 1, 22),
            new MethodPointer("setPreserveConstraints", 1, 23),
            new MethodPointer("getUpdSnapRefDates", 1, 24),
            new MethodPointer("setUpdSnapRefDates", 1, 25),
            new MethodPointer("getManuelCreating", 1, 26),
            new MethodPointer("setManuelCreating", 1, 27),
            new MethodPointer("getModifiedDate", 1, 28),
            new MethodPointer("getCreateDate", 1, 29),
            new MethodPointer("setCopyDataState", 1, 30),
            new MethodPointer("getCopyDataState", 1, 31),
            new MethodPointer("getDoLogicalSQLCompareState", 1, 32),
            new MethodPointer("setDoLogicalSQLCompareState", 1, 33),
            new MethodPointer("getOnlineReorgEnabled", 1, 34),
            new MethodPointer("setOnlineReorgEnabled", 1, 35),
            new MethodPointer("getVersionNo", 1, 36),
            new MethodPointer("getCurrentVersionNo", 1, 37),
            new MethodPointer("getVersions", 1, 38),
            new MethodPointer("getPlanIdGivenOwnerandName", 1, 39),
            new MethodPointer("removeVersion", 1, 40),
            new MethodPointer("showLatestVersion", 1, 41),
            new MethodPointer("getMinDetails", 1, 42),
            new MethodPointer("setDataMoverPercentage", 1, 43),
            new MethodPointer("getDataMoverPercentage", 1, 44),
            new MethodPointer("setPMOAttributes", 1, 45),
            new MethodPointer("getPMOAttributes", 1, 46),
            new MethodPointer("setPMOActive", 1, 47),
            new MethodPointer("getPMOActive", 1, 48),
            new MethodPointer("getStorageScale", 1, 49),
            new MethodPointer("setStorageScale", 1, 50),
            new MethodPointer("setPropagateStatistics", 1, 51),
            new MethodPointer("getPropagateStatistics", 1, 52),
            new MethodPointer("addToDataSource", 2, 0),
            new MethodPointer("getSQLText", 3, 0),
            new MethodPointer("getDefinitionText", 3, 1),
            new MethodPointer("getDBName", 3, 2),
            new MethodPointer("getDBUsername", 3, 3),
            new MethodPointer("getDBVersion", 3, 4),
            new MethodPointer("compareDBVersionTo", 3, 5),
            new MethodPointer("getDBProductOption", 3, 6),
            new MethodPointer("setObjectList", 3, 7),
            new MethodPointer("isBatchUpdateMode", 3, 8),
            new MethodPointer("executeQuery", 3, 9),
            new MethodPointer("executeQueryWithBinds", 3, 10),
            new MethodPointer("doValidate", 3, 11),
            new MethodPointer("isOptionSupported", 3, 12),
            new MethodPointer("userHasSYSDBAPrivilege", 3, 13),
            new MethodPointer("hasAdditionalDbappsPrivs", 3, 14),
            new MethodPointer("generateReport", 3, 15),
            new MethodPointer("setSession", 3, 16),
            new MethodPointer("getCORBASession", 3, 17),
            new MethodPointer("init", 4, 0),
            new MethodPointer("reinit", 4, 1),
            new MethodPointer("updateDataSource", 4, 2),
            new MethodPointer("removeFromDataSource", 4, 3),
            new MethodPointer("sameBaseObject", 4, 4),
            new MethodPointer("useSimpleDiff", 4, 5),
            new MethodPointer("getObjectMods", 4, 6),
            new MethodPointer("applyDiffs", 4, 7),
            new MethodPointer("initialize", 5, 0),
            new MethodPointer("reinitialize", 5, 1),
            new MethodPointer("revert", 5, 2),
            new MethodPointer("commit", 5, 3),
            new MethodPointer("remove", 5, 4),
            new MethodPointer("getRemoveWarning", 5, 5),
            new MethodPointer("isCreating", 5, 6),
            new MethodPointer("isModified", 5, 7),
            new MethodPointer("setName", 5, 8),
            new MethodPointer("getName", 5, 9),
            new MethodPointer("sameDataSourceObject", 5, 10),
            new MethodPointer("cleanUp", 5, 11),
        };
    }

    //////////////////////////////////////////////////////////////
    // methods corresponding to defined IDL attributes and operations
    //////////////////////////////////////////////////////////////
    public VbozBaseline _this()
    {
        // The servant is its own implementation, so the dispatch cases in _execute(MethodPointer,
        // ...) call back into this instance.
        return this;
    }
    /**
     * If the base toString() fails with a CORBA SystemException, a fixed label naming the
     * interface is returned instead.
     */
    public String toString() {
        try {
            return super.toString();
        }
        catch (SystemException ex) {
            return "Unbound instance of oracle.sysman.vbo.vboz.VbozBaseline";
        }
    }

    /**
     * Set the dataset that scopes the baseline object.
    */
    public abstract void setScopeSpec(byte[] buffer) throws VboDataSourceUpdateException;

    /**
     * Return the dataset that scopes the baseline object.
    */
    public abstract byte[] getScopeSpec() throws VboDataSourceUpdateException;

    /**
     * Return the string presentation of the dataset that scopes
     * the baseline object.
    */
    public abstract String getScopeSpecText();

    /** Initiate a baseline capture
    */
    public abstract void startCapture(VbozCaptureCallback cbo, String schemaType, VxxTargetCredentials dbCreds);

    /**
     *  Returns the list of captured schemas (owners).
    */
    public abstract String[] getCapturedBaselineSchemas(String baselineOnly) throws VboDataSourceUpdateException;

    /**
     * Return the html text describing the baseline (captured objects).
     * The returned result varies depending on if the capture 
     * operation was successfully completed or not.
    */
    public abstract String getBaselineSpecInHTML();

    /**
     * Stops the baseline capture.
    */
    public abstract void stopCapture();

    /** Set the speed of the capture operation
     *
     *  @param val false for original speed, true for fast speed.
     *
     */
    public abstract void setSpeed(boolean val);

    /**
     * Return the username who is CM administrator.
    */
    public abstract String getCurrentActiveCMUserName() throws VboInsufficientInitException;

    /**
     * Set the username who is CM administrator.
     *
     * @param name the username of CM administrator
     */
    public abstract void setCurrentActiveCMUserName(String name) throws VboInsufficientInitException;

    /**
     * Retrieve the object name.
    */
    public abstract String getObjectName() throws VboInsufficientInitException;

    /**
     * Set the object name
     *
     * @param objectName the name of the object
    */
    public abstract void setObjectName(String objectName) throws VboInsufficientInitException;

    /**
     * Retrieve the object ID
    */
    public abstract int getPlanId() throws VboInsufficientInitException;

    /**
     * Retrieve the source database name
    */
    public abstract String getSourceDb() throws VboInsufficientInitException;

    /**
     * Set the logical link of the source database (used in case of operations that involve multiple databases.
     *
     * @param sourceDb the logical link of the database
    */
    public abstract void setSourceDb(String sourceDb) throws VboInsufficientInitException;

    /**
     * Retrieve the description
    */
    public abstract String getDescription() throws VboInsufficientInitException;

    /**
     * Set the description
     *
     * @param description a text description for the object
    */
    public abstract void setDescription(String description) throws VboInsufficientInitException;

    /**
     * Retrieve the ignore physical attribute
    */
    public abstract boolean getIgnorePhysical() throws VboInsufficientInitException;

    /**
     * Set the ignore physical attribute
     *
     * @param ignorePhysical physical attribute IGNORE = true, NO IGNORE = false
    */
    public abstract void setIgnorePhysical(boolean ignorePhysical) throws VboInsufficientInitException;

    /**
     * Retrieve the ignore tablesapce attribute
    */
    public abstract boolean getIgnoreTablespace() throws VboInsufficientInitException;

    /**
     * Set the ignore tablesapce attribute
     *
     * @param ignoreTablespace
    */
    public abstract void setIgnoreTablespace(boolean ignoreTablespace) throws VboInsufficientInitException;

    /**
     * Retrieve the preserve columns
    */
    public abstract boolean getPreserveColumns() throws VboInsufficientInitException;

    /**
     * Set the preserve columns
     *
     * @param preserveColumns
    */
    public abstract void setPreserveColumns(boolean preserveColumns) throws VboInsufficientInitException;

    /**
     * Retrieve the preserve Column Precision
    */
    public abstract boolean getPreserveColPrecision() throws VboInsufficientInitException;

    /**
     * Set the Column Precision
     *
     * @param preserve
    */
    public abstract void setPreserveColPrecision(boolean preserve) throws VboInsufficientInitException;

    /**
     * Retrieve the Preserve Grants
    */
    public abstract boolean getPreserveGrants() throws VboInsufficientInitException;

    /**
     * Set the Preserve Grants
     *
     * @param preserveGrants
    */
    public abstract void setPreserveGrants(boolean preserveGrants) throws VboInsufficientInitException;

    /**
     * Returns the MATCH CONSTRAINTS BY DEFINITION flag
     */
    public abstract boolean getMatchConstsByDef() throws VboInsufficientInitException;

    /**
     * Returns the IGNORE NAMES flag of MATCH CONSTRAINTS BY
     * @return - true if flag is IGNORE NAMES
     */
    public abstract boolean getMatchConstsIgnoreNames() throws VboInsufficientInitException;

    /**
     * Set the MATCH CONSTRAINTS BY
     *
     * @param matchConstsByDef
     * @param iMatchConstsIgnoreNames
     */
    public abstract void setMatchConstsByDef(boolean matchConstsByDef, boolean iMatchConstsIgnoreNames) throws VboInsufficientInitException;


    /**
     * Retrieve the Preserve Constraint
    */
    public abstract boolean getPreserveConstraints() throws VboInsufficientInitException;

    /**
     * Set the Preserve Constraint
     *
     * @param preserveConstraints
    */
    public abstract void setPreserveConstraints(boolean preserveConstraints) throws VboInsufficientInitException;

    /**
     * Retrieve the Update Snapshot and Ref Dates
    */
    public abstract boolean getUpdSnapRefDates() throws VboInsufficientInitException;

    /**
     * Set the Update Snapshot and Ref Dates
     *
     * @param updateSnapRefDates
    */
    public abstract void setUpdSnapRefDates(boolean updateSnapRefDates) throws VboInsufficientInitException;

    /**
     * Retrieve if the object was create manual (true) or by a capture (false)
    */
    public abstract boolean getManuelCreating();

    /**
     * Set the "Creating Manually" info
     *
     * @param manuelCreating if 'true' the object was manually created otherwise captured.
    */
    public abstract void setManuelCreating(boolean manuelCreating);

    /**
     * Return the last modified date.
    */
    public abstract String getModifiedDate();

    /**
     * Return the created date.
    */
    public abstract String getCreateDate();

    /**
     * Set the copyDataState
     *
     * @param copyDataState the new copy data state
    */
    public abstract void setCopyDataState(boolean copyDataState)throws VboInsufficientInitException;

    /**
     * Retrieve the copyDataState
    */
    public abstract boolean getCopyDataState()throws VboInsufficientInitException;

    /**
     * returns the Logical Compare State
     * @return This attribute will allow the plan to be
     * set to not do a logical comparison.  If it is not
     * set, don't do a logical comparison.  If it is set,
     * do the logical comparison if the destination database
     * supports logical comparison.
     */
    public abstract boolean getDoLogicalSQLCompareState() throws VboInsufficientInitException;

    /**
     * Sets do a logical sql compare
     * @param doLogicalSQLCompareState the state to set the attribute to
     */
    public abstract void setDoLogicalSQLCompareState(boolean doLogicalSQLCompareState) throws VboInsufficientInitException;

    /**
     * returns the Online Reorg Enabled Attribute
     */
    public abstract boolean getOnlineReorgEnabled() throws VboInsufficientInitException;

    /**
     * sets the online reorg enabled attribute
     * @param onlineReorg
     */
    public abstract void setOnlineReorgEnabled(boolean onlineReorg) throws VboInsufficientInitException;

    /** returns the version no. for the given flag */
    abstract public int getVersionNo(int flag) throws VdbSQLException,
    		oracle.sysman.vdb.VdbLostConnectionException,VboInsufficientInitException;

    /** this function returns the version no. If repository/version is disabled then -1 */
    abstract public int getCurrentVersionNo();

    /** return the versions */
    abstract public String[][] getVersions() throws VdbSQLException,
    		oracle.sysman.vdb.VdbLostConnectionException;
    
    /** return the plan ID given owner and name */
    abstract public int getPlanIdGivenOwnerandName(String owner, String name) throws VdbSQLException,
    		oracle.sysman.vdb.VdbLostConnectionException;
    
    /** remove version */
    abstract public void removeVersion(String version) throws VboDataSourceUpdateException;

    /** return True for display latest version merge flow and false for compare */
    abstract public boolean showLatestVersion(String logicalLink) throws VdbSQLException,
    				 oracle.sysman.vdb.VdbLostConnectionException, VboInsufficientInitException;
    
    /**
     * Retrieve minimal details for an object, ie. the kind of details that are
     * expensive to retrieve from the repository for many objects and therefore
     * are good candidates for caching with the instance of the VboObject.
     *
     *   @param detailKind flag value representing whether to get particular metadata
     *
     *   @return metadata set.
    */
    public abstract String[][] getMinDetails(int detailKind) throws VboDataSourceUpdateException;

    /**
     * Set the DataMover Percentage.
     *
     * @param dataMoverPercentage the new data mover percentage.
    */
    abstract public void setDataMoverPercentage(int dataMoverPercentage)throws VboInsufficientInitException;

    /**
     * Retrieve the Data Mover percentage
     *
     * @return the data mover percentage
     */
    abstract public int getDataMoverPercentage() throws VboInsufficientInitException;

    /**
     * Set Partition Move Operator attributes
     *
     * @param PMOAttrs an Partition Move Operator Attribute set object
     */
    abstract public void setPMOAttributes(VbozPMOAttributes PMOAttrs)throws VboInsufficientInitException;

    /**
     * Return the Partition Move Operator attributes
     */
    abstract public VbozPMOAttributes getPMOAttributes() throws VboInsufficientInitException;

    /**
     * Set Partition Move Operator: true to enabling, false to disable
     *
     * @param PMOActive the status of Partition Move Operator
     */
    abstract public void setPMOActive(boolean PMOActive)throws VboInsufficientInitException;

    /**
     * Return the status of Partition Move Operator
     *
     */abstract public boolean getPMOActive()throws VboInsufficientInitException;

    /**
     * Returns the flag that indicates whether the storage clauses are scaled
     * or not.
     *
     * @return a flag that indicates whether the storage clauses are scaled
     * or not.
     */
    abstract public int getStorageScale() throws VboInsufficientInitException;

    /**
     * Sets the flag that indicates whether the storage clauses are scaled
     * or not.
     *
     * @param storageScale the flags that indicates whether the storage
     * clauses are scaled or not.
     */
    abstract public void setStorageScale(int storageScale) throws VboInsufficientInitException;

    /**
     * Returns the value of propagate statistics to subordinates when reorg a table.
     *
     * @return the value of propagate statistics
     */
    abstract public boolean getPropagateStatistics() throws VboInsufficientInitException;

    /**
     * Sets the value of propagate statistics to subordinates when reorg a table.
     *
     * @param propagateStatistics  the value to propagate statistics
     */
    abstract public void setPropagateStatistics(boolean propagateStatistics) throws VboInsufficientInitException;

    /** This will add the object to the data source.
     */
    public abstract void addToDataSource()throws VboDataSourceUpdateException, VboInsufficientInitException;

    /**
     * Returns the text representation of the SQL statement for this object.
     *
     * @return text representation of the SQL statement for this object.
     */
    public abstract String getSQLText() throws VboInsufficientInitException;


    /**
     * Returns the text representation of the config data for this object.
     */
    public abstract String getDefinitionText() throws VboInsufficientInitException;

    /**
     * Returns the db name for the database owning the object.
     */
    public abstract String getDBName();

    /**
     * Returns the db username for the object.
     */
    public abstract String getDBUsername();

    /**
     * Returns the db version.
     */
    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Compares current version to the one passed in.  Return values are passed into
     * the result int value.  This is sent to the client.
     */
    public abstract int compareDBVersionTo(String cmpVersion) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Returns true if the Database Product Option is License Enabled.
     */
    public abstract boolean getDBProductOption(String productOption) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Sets the object type.
     */
    public abstract void setObjectList(String[] objects);

    /**
     * Returns true if the object is batch update mode.
     */
    public abstract boolean isBatchUpdateMode();

    /**
     * Execute a query
    */
    public abstract String[][] executeQuery(String queryString) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Execute a query with binds
    */
    public abstract String[][] executeQueryWithBinds(String queryString, String[] binds) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Checks if there is an error in the generated SQL text.  Different objects
     * have different validation processes.  Thrown when a validation process fails
     * on an object.
     */
    public abstract void doValidate() throws VboValidateException;

    /**
     * Checks if a given option is supported.
     */
    public abstract boolean isOptionSupported(short value) throws VdbSQLException,VdbLostConnectionException;

    /**
     * Check to see if the VBUser has SYSDBA privilege.
     */
    public abstract int userHasSYSDBAPrivilege();

    /**
     * Checks to see if the user has the privileges needed for DBAPPS functionality.
     */
    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * Generates a report.  The parameters aren't all used by all the objects because
     * some of the reports are not object specific.  Like for instance, generating the
     * global statistics functions.
     */
    public abstract String generateReport(int oid, int dbid, String operator, IntHolder status) throws VboInitFailureException;

    /**
     * Set the session
    */
    abstract public void setSession(VboServer vboServer, VdbCORBASession _session);

    /**
     * Return the CORBA session object hosted in this servant.
     *
     * @return the CORBA session in the server
     */
    abstract public VdbCORBASession getCORBASession() throws SessionNotFoundException;

    /**
     * Initialize the data source if it has not been initialized yet.
     *
     * @param initState the initialization state
     */
    public abstract void init(int initState) throws VboInitFailureException;

    /**
     * Reinitialize the data source if it has not been reinitialized yet.
    */
    public abstract void reinit() throws VboInitFailureException;


    /**
     * Updates data source with this object.
    */
    public abstract void updateDataSource(boolean checkForSameBaseObject)throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

    /**
     * This will remove the object from the data source.
    */
    public abstract void removeFromDataSource()throws VboDataSourceUpdateException;

    /**
     * Checks to see if the objects are the same base objects.  Meaning that they are on the same
     * database and are the same physical objects.
     * @return  true if the objects are the same base objects
     */
     public abstract boolean sameBaseObject(VboObject obj);

     /**
      * Sets object to use simple diff.
      */
     public abstract void useSimpleDiff(boolean bUseSimpleDiff);

     /**
      * Returns the object modifications in binary form.
      */
     public abstract byte[] getObjectMods();

     /**
      * Applies diffs.
      */
     public abstract byte[] applyDiffs(byte[] retPtr)throws VboInsufficientInitException;

     /**
 	  *initialize an object.
 	  * @param initState the way the object will be loaded from the data source
 	  */
     public abstract void initialize(int initState) throws InitFailureException;
     
     /** reinit the object */
     public abstract void reinitialize() throws InitFailureException;

     /**
      * Revert the object to the way it was before the last changes were made.
     */
     public abstract void revert();
     /**
      * Update the data source with the values of this object
     */
     public abstract void commit(boolean validateFirst) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
     
     /**
      * Remove the object from the data source.
     */
     public abstract void remove() throws DataSourceUpdateException;

     /**
      * Return a string describing any special conditions concerning the
      * removal of this object (such as, are there are dependencies to this object).
     */
     public abstract String getRemoveWarning();

     /**
      * Return <code>true</code> if the object is new, in other words, was
      * not initially loaded from the data source.
     */
     public abstract boolean isCreating();
     /**
      * Return <code>true</code> if the object was modified (since the
      * initial loading from the data source or from the last execution of commit).
     */
     public abstract boolean isModified();

     /**
      * Used to set the name of the server object. Only used in cases where
      * the name is NOT a database object name, like a baseline name.
      *
      * @param newName
     */
    public abstract void setName(String newName);

     /**
      * Returns the name of the server object. This is the display name of
      * an object instance of this interface.
     */
    public abstract String getName();

     /**
      * Return <code>true</code> if this object represents the same object in the data source
      * as the parameter object.
     */
     public abstract boolean sameDataSourceObject(ServerObject obj);

     /**
      * This is listed as method 11 of interface 5 (ServerObject) in _methods(), so requests for it
      * are dispatched through _ServerObjectImplBase.
      */
     public abstract void cleanUp();
}
