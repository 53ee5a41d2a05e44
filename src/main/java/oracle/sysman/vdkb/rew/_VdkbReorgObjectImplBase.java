/*
 * Receives remote calls on the reorg object and turns each into a Java method call, as a
 * server-side CORBA skeleton. The instance _execute gets a MethodPointer: its interface_id picks
 * which interface's static dispatcher runs, and its method_id picks the operation inside that
 * dispatcher. The dispatcher reads arguments from the input stream, calls an abstract method that
 * a concrete subclass implements, and writes either the return value or a
 * VboInsufficientInitException to the output stream. _methods maps each operation name to its
 * (interface, method) pair, and _ids lists repository ids in the same interface order, so all
 * three must be kept in step.
 */
package oracle.sysman.vdkb.rew;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 *  The implementation base for VdkbReorgObject
 *        
 */

public abstract class _VdkbReorgObjectImplBase extends Skeleton
                        implements oracle.sysman.vdkb.rew.VdkbReorgObject {

    protected oracle.sysman.vdkb.rew.VdkbReorgObject _wrapper = null;

    public _VdkbReorgObjectImplBase() {
        }

    protected _VdkbReorgObjectImplBase(String id) {
        super(id);
        }

    /**
     * Dispatched as method 0 of interface 0; the argument arrives as a CORBA long (32-bit, read
     * into a Java int) and no reply value is written.
     */
    public abstract void saveSelectiveState(int state);

    /**
     * Method 1 of interface 0; the name is sent back as a CORBA wide string, or the caller gets a
     * VboInsufficientInitException in its place.
     */
    public abstract String getTargetName() throws VboInsufficientInitException;

    public abstract void setTargetName(String targetname) throws VboInsufficientInitException;

    /**
     * Methods 3 and 4 of interface 0 carry the option over the wire as its int value: from_int
     * rebuilds it on the way in and value() flattens it on the way out.
     */
    public abstract void setReorgOption(oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType reorgOption) throws VboInsufficientInitException;

    public abstract oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType getReorgOption() throws VboInsufficientInitException;

    /**
     * Methods 5 and 6 of interface 0 carry this flag as a CORBA boolean in each direction.
     */
    public abstract void setUsingScratchTS(boolean usescratchts) throws VboInsufficientInitException;

    public abstract boolean isUsingScratchTS() throws VboInsufficientInitException;

    /**
     * Methods 7 and 8 of interface 0 carry the tablespace name as a CORBA wide string in each
     * direction.
     */
    public abstract void setScratchTS(String scratchts) throws VboInsufficientInitException;

    public abstract String getScratchTS() throws VboInsufficientInitException;

    /**
     * Decodes one operation of this interface and runs it on object. It returns false when the
     * call completed normally and true only when a VboInsufficientInitException was written to
     * $output in place of a result. Any other exception thrown by the target, and any error
     * reading $input, is not caught here and propagates to the caller. For an unknown $method it
     * throws MARSHAL. The case numbers must match the method ids given to interface 0 in _methods.
     */
    public static boolean _execute(oracle.sysman.vdkb.rew.VdkbReorgObject object, int $method,
                                   org.omg.CORBA.portable.InputStream $input, org.omg.CORBA.portable.OutputStream $output) {
        // Stays false unless one of the catch blocks below runs, which tells the caller the output
        // holds an exception rather than a normal reply.
        boolean $result = false;
        switch ($method) {
            case 0:    {
                // Reads the single int argument before calling; the order of reads must match the
                // order the client wrote its arguments.
                int state = $input.read_long();
                // saveSelectiveState declares no checked exception, so this case needs no try
                // block and always returns false unless a runtime exception escapes.
                object.saveSelectiveState(state);
                break;
            }
            case 1: {
                try {
                    // The getter runs before anything is written, so if it throws, the output
                    // holds only the exception and no partial result.
                    String $result_contents = object.getTargetName();
                    $output.write_wstring($result_contents);
                } catch(VboInsufficientInitException e) {
                    // The exception is encoded with its generated helper into the same stream the
                    // result would have used, and the true flag lets the caller treat it as a user
                    // exception reply.
                    VboInsufficientInitExceptionHelper.write($output, e);
                    $result = true;
                }
                break;
            }
            case 2:    {
                // The argument is read outside the try, so only exceptions thrown by the setter
                // itself are turned into an exception reply; a failure while reading propagates
                // instead.
                String targetname = $input.read_wstring();
                try {
                    object.setTargetName(targetname);
                } catch(VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write($output, e);
                    $result = true;
                }
                break;
            }
            case 3:    {
                // Example: if the client sent the int value of some option, from_int turns it back
                // into that ReorgOptionType before setReorgOption sees it, mirroring case 4.
                oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType reorgOption =
                    oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType.from_int(
                        $input.read_long());
                try {
                    object.setReorgOption(reorgOption);
                } catch(VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write($output, e);
                    $result = true;
                }
                break;
            }
            case 4: {
                try {
                    oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType $result_contents =
                        object.getReorgOption();
                    // value() gives the option's int code, which is what from_int in case 3
                    // expects, so an option set through case 3 and read back through case 4
                    // arrives as the same constant.
                    int result2= $result_contents.value();
                    $output.write_long(result2);
                } catch(VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write($output, e);
                    $result = true;
                }
                break;
            }
            case 5:    {
                // A CORBA boolean maps directly to a Java boolean, so no conversion is needed
                // before the setter call.
                boolean usescratchts = $input.read_boolean();
                try {
                    object.setUsingScratchTS(usescratchts);
                } catch(VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write($output, e);
                    $result = true;
                }
                break;
            }
            case 6: {
                try {
                    boolean $result_contents = object.isUsingScratchTS();
                    // Written only after isUsingScratchTS returns, so a thrown exception leaves no
                    // boolean in the stream ahead of the exception data.
                    $output.write_boolean($result_contents);
                } catch(VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write($output, e);
                    $result = true;
                }
                break;
            }
            case 7:    {
                // Same pattern as case 2: read the wide-string argument first, then map only the
                // setter's own exception.
                String scratchTS = $input.read_wstring();
                try {
                    object.setScratchTS(scratchTS);
                } catch(VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write($output, e);
                    $result = true;
                }
                break;
            }
            case 8: {
                try {
                    // The returned string is written as a wide string, matching the encoding that
                    // case 7 reads.
                    String $result_contents = object.getScratchTS();
                    $output.write_wstring($result_contents);
                } catch(VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write($output, e);
                    $result = true;
                }
                break;
            }            
            // Any method id above 8 (or negative) for this interface ends here, because ids 0 to 8
            // are the only ones listed for interface 0 in _methods.
            default:
                throw new org.omg.CORBA.MARSHAL();
        }
        return $result;
    }

    /**
     * Entry point for an incoming request. interface_id 0 is handled by this class's static
     * dispatcher; ids 1 to 4 go to the static dispatchers of the other skeletons named below, each
     * given this object through _this(), so the abstract methods declared at the end of this class
     * answer those calls. Example: the pointer ("setReorgOption",0,3) takes case 0 here and then
     * case 3 in the static _execute, which reads a long, converts it with from_int and calls
     * setReorgOption.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer $method,
                            org.omg.CORBA.portable.InputStream $input,
                            org.omg.CORBA.portable.OutputStream $output) {
        boolean $result = false;
        // The numbering of these cases follows the order of __ids and the interface numbers used
        // in _methods; changing one without the others would send requests to the wrong
        // dispatcher.
        switch ($method.interface_id) {
            case 0: // oracle/sysman/vdkb/rew/VdkbReorgObject
                $result = oracle.sysman.vdkb.rew._VdkbReorgObjectImplBase._execute(_this(),$method.method_id,$input,$output);
                break;
            case 1: // oracle/sysman/vbo/VboDBJobObject
                $result = oracle.sysman.vbo._VboDBJobObjectImplBase._execute(_this(),$method.method_id,$input,$output);
                break;
            case 2: // oracle/sysman/vbo/VboDBObject
                $result = oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),$method.method_id,$input,$output);
                break;
            case 3: // oracle/sysman/vbo/VboObject
                $result = oracle.sysman.vbo._VboObjectImplBase._execute(_this(),$method.method_id,$input,$output);
                break;
            case 4: // oracle/sysman/emSDK/adminObj/server/ServerObject
                $result = oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),$method.method_id,$input,$output);
                break;
            // An interface number outside 0 to 4 is rejected with a MARSHAL system exception
            // rather than being passed to any dispatcher.
            default:
                throw new org.omg.CORBA.MARSHAL();
        }
        return $result;
    }

    /**
     * Repository ids in the form "IDL:<module path>/<name>:<version>", held in the order of the
     * interface_id cases in _execute, with index 0 being this object's most specific interface.
     */
    private static java.lang.String[] __ids = {
        "IDL:oracle/sysman/vdkb/rew/VdkbReorgObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
        };

    /**
     * Returns the shared static array itself rather than a copy, so every instance and every
     * caller sees the same array object.
     */
    public java.lang.String[] _ids() {
        return __ids;
    }

    /**
     * Builds a fresh table on each call. Every entry is (operation name, interface id, method id):
     * interface 0 uses ids 0 to 8, interface 1 uses 0 to 32, interface 2 uses 0 to 17, interface 3
     * uses 0 to 7 and interface 4 uses 0 to 11, which makes 80 entries in total. A new operation
     * needs an entry here and a matching case in the right dispatcher, with the same id in both.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
       return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("saveSelectiveState",0,0),

            new org.omg.CORBA.portable.MethodPointer("getTargetName",0,1),
            new org.omg.CORBA.portable.MethodPointer("setTargetName",0,2),
            new org.omg.CORBA.portable.MethodPointer("setReorgOption",0,3),
            new org.omg.CORBA.portable.MethodPointer("getReorgOption",0,4),
            new org.omg.CORBA.portable.MethodPointer("setUsingScratchTS",0,5),
            new org.omg.CORBA.portable.MethodPointer("isUsingScratchTS",0,6),
            new org.omg.CORBA.portable.MethodPointer("setScratchTS",0,7),
            new org.omg.CORBA.portable.MethodPointer("getScratchTS",0,8),

            new org.omg.CORBA.portable.MethodPointer("getJobName",1,0),
            new org.omg.CORBA.portable.MethodPointer("setJobName",1,1),
            new org.omg.CORBA.portable.MethodPointer("getJobDescription",1,2),
            new org.omg.CORBA.portable.MethodPointer("setJobDescription",1,3),
            new org.omg.CORBA.portable.MethodPointer("getTargets",1,4),
            new org.omg.CORBA.portable.MethodPointer("setTargets",1,5),
            new org.omg.CORBA.portable.MethodPointer("getCommitMode",1,6),
            new org.omg.CORBA.portable.MethodPointer("setCommitMode",1,7),
            new org.omg.CORBA.portable.MethodPointer("getScript",1,8),
            new org.omg.CORBA.portable.MethodPointer("setScript",1,9),
            new org.omg.CORBA.portable.MethodPointer("getInputFileData",1,10),
            new org.omg.CORBA.portable.MethodPointer("setInputFileData",1,11),
            new org.omg.CORBA.portable.MethodPointer("getParameters",1,12),
            new org.omg.CORBA.portable.MethodPointer("setParameters",1,13),
            new org.omg.CORBA.portable.MethodPointer("getScheduleToken",1,14),
            new org.omg.CORBA.portable.MethodPointer("setScheduleToken",1,15),
            new org.omg.CORBA.portable.MethodPointer("initObjectForJob",1,16),
            new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob",1,17),
            new org.omg.CORBA.portable.MethodPointer("isShowIntroPage",1,18),
            new org.omg.CORBA.portable.MethodPointer("setShowIntroPage",1,19),
            new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts",1,20),
            new org.omg.CORBA.portable.MethodPointer("isTclModeDebug",1,21),
            new org.omg.CORBA.portable.MethodPointer("setTclModeDebug",1,22),
            new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged",1,23),
            new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged",1,24),
            new org.omg.CORBA.portable.MethodPointer("getTargetTypes",1,25),
            new org.omg.CORBA.portable.MethodPointer("setTargetTypes",1,26),
            new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase",1,27),
            new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase",1,28),
            new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode",1,29),
            new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode",1,30),
            new org.omg.CORBA.portable.MethodPointer("getOther",1,31),
            new org.omg.CORBA.portable.MethodPointer("setOther",1,32),
            new org.omg.CORBA.portable.MethodPointer("getSQLText",2,0),
            new org.omg.CORBA.portable.MethodPointer("getDefinitionText",2,1),
            new org.omg.CORBA.portable.MethodPointer("getDBName",2,2),
            new org.omg.CORBA.portable.MethodPointer("getDBUsername",2,3),
            new org.omg.CORBA.portable.MethodPointer("getDBVersion",2,4),
            new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",2,5),
            new org.omg.CORBA.portable.MethodPointer("getDBProductOption",2,6),
            new org.omg.CORBA.portable.MethodPointer("setObjectList",2,7),
            new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",2,8),
            new org.omg.CORBA.portable.MethodPointer("executeQuery",2,9),
            new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",2,10),
            new org.omg.CORBA.portable.MethodPointer("doValidate",2,11),
            new org.omg.CORBA.portable.MethodPointer("isOptionSupported",2,12),
            new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",2,13),
            new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",2,14),
            new org.omg.CORBA.portable.MethodPointer("generateReport",2,15),
            new org.omg.CORBA.portable.MethodPointer("setSession",2,16),
            new org.omg.CORBA.portable.MethodPointer("getCORBASession",2,17),
            new org.omg.CORBA.portable.MethodPointer("init",3,0),
            new org.omg.CORBA.portable.MethodPointer("reinit",3,1),
            new org.omg.CORBA.portable.MethodPointer("updateDataSource",3,2),
            new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",3,3),
            new org.omg.CORBA.portable.MethodPointer("sameBaseObject",3,4),
            new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",3,5),
            new org.omg.CORBA.portable.MethodPointer("getObjectMods",3,6),
            new org.omg.CORBA.portable.MethodPointer("applyDiffs",3,7),
            new org.omg.CORBA.portable.MethodPointer("initialize",4,0),
            new org.omg.CORBA.portable.MethodPointer("reinitialize",4,1),
            new org.omg.CORBA.portable.MethodPointer("revert",4,2),
            new org.omg.CORBA.portable.MethodPointer("commit",4,3),
            new org.omg.CORBA.portable.MethodPointer("remove",4,4),
            new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",4,5),
            new org.omg.CORBA.portable.MethodPointer("isCreating",4,6),
            new org.omg.CORBA.portable.MethodPointer("isModified",4,7),
            new org.omg.CORBA.portable.MethodPointer("setName",4,8),
            new org.omg.CORBA.portable.MethodPointer("getName",4,9),
            new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",4,10),
            new org.omg.CORBA.portable.MethodPointer("cleanUp",4,11)
       };
   }

    /**
     * Gives the dispatchers a target typed as VdkbReorgObject; returning this means calls on any
     * of the five interfaces land on this same object.
     */
    public oracle.sysman.vdkb.rew.VdkbReorgObject _this() {
        return this;
    }

    /**
     * Uses the skeleton's own text when it can be produced. If that call raises a CORBA
     * SystemException, it falls back to a fixed description, so toString does not throw that
     * exception to callers such as logging code.
     */
    public java.lang.String toString() {
        java.lang.String result;
        try {
            result = super.toString();
        } catch(org.omg.CORBA.SystemException ex) {
            result = "Unbound instance of oracle.sysman.vdkb.rew.VdkbReorgObject";
        }
        return result;
    }

    /**
     * Operations of interface 1 (ids 0 to 32 in _methods), through setOther; they are decoded by
     * the VboDBJobObject skeleton's static dispatcher and implemented by the concrete subclass.
     */
    public abstract java.lang.String getJobName() throws VboInsufficientInitException;
    public abstract void setJobName(java.lang.String jobName) throws VboInsufficientInitException;
    public abstract java.lang.String getJobDescription() throws VboInsufficientInitException;
    public abstract void setJobDescription(java.lang.String jobDescription) throws VboInsufficientInitException;
    public abstract java.lang.String[] getTargets() throws VboInsufficientInitException;
    public abstract void setTargets(java.lang.String[] targets) throws VboInsufficientInitException;
    public abstract int getCommitMode() throws VboInsufficientInitException;
    public abstract void setCommitMode(int commitMode) throws VboInsufficientInitException;
    public abstract java.lang.String getScript() throws VboInsufficientInitException;
    public abstract void setScript(java.lang.String script) throws VboInsufficientInitException;
    public abstract java.lang.String[] getInputFileData() throws VboInsufficientInitException;
    public abstract void setInputFileData(java.lang.String[] inputFileData) throws VboInsufficientInitException;
    public abstract java.lang.String getParameters() throws VboInsufficientInitException;
    public abstract void setParameters(java.lang.String parameters) throws VboInsufficientInitException;
    public abstract java.lang.String getScheduleToken() throws VboInsufficientInitException;
    public abstract void setScheduleToken(java.lang.String scheduleToken) throws VboInsufficientInitException;
    /**
     * Unlike most of its neighbours, this pair declares no checked exception; job state goes in
     * and out as a raw byte array.
     */
    public abstract void initObjectForJob(byte[] jobData);
    public abstract byte[] serializeObjectForJob();
    public abstract boolean isShowIntroPage(java.lang.String wizard, java.lang.String page) throws VboInsufficientInitException;
    public abstract void setShowIntroPage(java.lang.String wizard, java.lang.String page, boolean show) throws VboInsufficientInitException;
    public abstract java.lang.String getTclForDebugPuts();
    public abstract boolean isTclModeDebug();
    public abstract void setTclModeDebug(boolean debug);
    public abstract boolean isDescriptionFieldChanged();
    public abstract void setDescriptionFieldChanged(boolean changed);
    public abstract java.lang.String[] getTargetTypes() throws VboInsufficientInitException;
    public abstract void setTargetTypes(java.lang.String[] targetTypes) throws VboInsufficientInitException;
    public abstract java.lang.String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;
    public abstract void setAllTargetsOfTypeDatabase(java.lang.String[] targets) throws VboInsufficientInitException;
    public abstract void setDirectExecuteMode(boolean directExecute);
    public abstract boolean getDirectExecuteMode() throws VboInsufficientInitException;
    public abstract java.lang.String getOther() throws VboInsufficientInitException;
    public abstract void setOther(java.lang.String other) throws VboInsufficientInitException;
    /**
     * Operations of interface 2 (ids 0 to 17), through getCORBASession, are reached via the
     * VboDBObject skeleton's dispatcher. Several of them declare the VdbSQLException and
     * VdbLostConnectionException pair instead of VboInsufficientInitException.
     */
    public abstract java.lang.String getSQLText() throws VboInsufficientInitException;
    public abstract java.lang.String getDefinitionText() throws VboInsufficientInitException;
    public abstract java.lang.String getDBName();
    public abstract java.lang.String getDBUsername();
    public abstract java.lang.String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
    public abstract int compareDBVersionTo(java.lang.String version) throws VdbSQLException, VdbLostConnectionException;
    public abstract boolean getDBProductOption(java.lang.String option) throws VdbSQLException, VdbLostConnectionException;
    public abstract void setObjectList(java.lang.String[] objects);
    public abstract boolean isBatchUpdateMode();
    /**
     * Query results come back as a two-dimensional string array; executeQueryWithBinds
     * additionally takes the bind values as a string array.
     */
    public abstract java.lang.String[][] executeQuery(java.lang.String sql) throws VdbSQLException, VdbLostConnectionException;
    public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String sql, 
                                                               java.lang.String[] binds) throws VdbSQLException, 
                                                                                             VdbLostConnectionException;
    public abstract void doValidate() throws VboValidateException;
    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;
    public abstract int userHasSYSDBAPrivilege();
    public abstract boolean hasAdditionalDbappsPrivs();
    /**
     * Besides the returned string, an int result goes back to the caller through the IntHolder,
     * the standard CORBA holder used for an out or inout int parameter.
     */
    public abstract java.lang.String generateReport(int type, int flags, java.lang.String params, 
                                                    org.omg.CORBA.IntHolder result) throws VboInitFailureException;
    public abstract void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session);
    public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
    /**
     * Operations of interface 3 (ids 0 to 7), through applyDiffs, are reached via the VboObject
     * skeleton's dispatcher.
     */
    public abstract void init(int mode) throws VboInitFailureException;
    public abstract void reinit() throws VboInitFailureException;
    public abstract void updateDataSource(boolean validate) throws VboValidateException, 
                                                             VboDataSourceUpdateException, 
                                                             VboInsufficientInitException;
    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
    public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject other);
    public abstract void useSimpleDiff(boolean simple);
    /**
     * Object changes are exchanged as byte arrays: getObjectMods produces one and applyDiffs
     * consumes one and returns another.
     */
    public abstract byte[] getObjectMods();
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;
    /**
     * Operations of interface 4 (ids 0 to 11), through cleanUp, are reached via the ServerObject
     * skeleton's dispatcher. Their exceptions come from the emSDK adminObj server package rather
     * than from the Vbo types.
     */
    public abstract void initialize(int mode) throws InitFailureException;
    public abstract void reinitialize() throws InitFailureException;
    public abstract void revert();
    public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, 
                                                   oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, 
                                                   oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
    public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
    public abstract java.lang.String getRemoveWarning();
    public abstract boolean isCreating();
    public abstract boolean isModified();
    public abstract void setName(java.lang.String name);
    public abstract java.lang.String getName();
    public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other);
    public abstract void cleanUp();
}
