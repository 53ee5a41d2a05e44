/*
 * Receives remote calls for a reorganization-script service and turns each one into a call on an
 * abstract method that a subclass implements. The instance _execute takes a MethodPointer whose
 * interface id picks one of four static dispatchers: this class's own or one of three parent
 * dispatchers. Its method id then picks the operation. Each dispatcher case reads the arguments
 * from the request stream in a fixed order, calls the implementation, and writes either the return
 * value or a declared exception to the reply stream. It returns true only when an exception was
 * written. The (name, interface id, method id) table from _methods and the repository ids from
 * _ids must stay in step with those switch cases.
 */
package oracle.sysman.vdkb.rew;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.MethodPointer;

/**
 * Abstract: a concrete servant subclass supplies every operation declared below, while this class
 * only unpacks requests and packs replies. The servant and the dispatcher are the same object, so
 * _this and all dispatch calls target it.
 */
public abstract class _VdkbReorgScriptGeneratorImplBase extends Skeleton implements VdkbReorgScriptGenerator {

    protected VdkbReorgScriptGenerator _wrapper = null;

    /**
     * Leaves the Skeleton base unnamed; the other constructor is for a named instance.
     */
    public _VdkbReorgScriptGeneratorImplBase() {
    }

    /**
     * Passes the name straight to the Skeleton base; nothing else is set here.
     */
    protected _VdkbReorgScriptGeneratorImplBase(String name) {
        super(name);
    }

    /**
     * Returns the instance itself rather than a separate reference, so every dispatcher reached
     * from _execute invokes the subclass's overrides directly on this object.
     */
    public VdkbReorgScriptGenerator _this() {
        return this;
    }


    /**
     * Hands back the one static __ids array shared by all instances, not a copy, so a caller that
     * writes into it changes what every instance reports.
     */
    public java.lang.String[] _ids() {
        return __ids;
    }

    /**
     * Routes one request by interface_id, then the chosen static dispatcher switches on method_id.
     * For example, a call to getDBName carries the pointer (1, 2) from the _methods table, so case
     * 1 sends method 2 to the VboDBObject dispatcher. A call to generateScript carries (0, 4) and
     * reaches case 4 of this class's own dispatcher. The boolean result is passed through
     * unchanged: true means a declared exception, not a result, was written to out.
     */
    public boolean _execute(MethodPointer ptr, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out) {
        switch (ptr.interface_id) {
        case 0:
            // Interface 0 is this service's own interface, handled by the static _execute further
            // down.
            return _execute(_this(), ptr.method_id, in, out);

        case 1:
            // Interface ids 1 to 3 are inherited interfaces. Their operations are decoded by the
            // parent classes' static dispatchers but still run on this object, which is why
            // _this() is passed.
            return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), ptr.method_id, in, out);

        case 2:
            return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), ptr.method_id, in, out);

        case 3:
            return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), ptr.method_id, in, out);

        }
        // Any interface id outside 0 to 3 has no dispatcher, so the request is rejected with a
        // CORBA MARSHAL system exception.
        throw new MARSHAL();
    }


    /**
     * Builds a fresh array on each call, listing every operation by name with its interface id and
     * method id. Interface 0 has ids 0 to 23, matching the switch cases of the static _execute one
     * for one. Interfaces 1, 2 and 3 have 18, 8 and 12 entries, 62 in all. Renaming an entry or
     * changing a number without changing the matching case sends requests to the wrong method or
     * to MARSHAL.
     */
    public MethodPointer[] _methods() {
        MethodPointer[] mptrs = {
                                new MethodPointer("saveSelectiveState", 0, 0),
                                new MethodPointer("doInit", 0, 1),
                                new MethodPointer("resetReorgScriptGenerator", 0, 2),
                                new MethodPointer("cleanupReorgScriptGenerator", 0, 3),
                                new MethodPointer("generateScript", 0, 4),
                                new MethodPointer("cancelScriptGeneration", 0, 5),
                                new MethodPointer("addObjectToScript", 0, 6),
                                new MethodPointer("addRowRepairObjectToScript", 0, 7),
                                new MethodPointer("addTSToScript", 0, 8),
                                new MethodPointer("removeObjectFromScript", 0, 9),
                                new MethodPointer("removeRowRepairObjectFromScript", 0, 10),
                                new MethodPointer("removeTSFromScript", 0, 11),
                                new MethodPointer("updateObjectInScript", 0, 12),
                                new MethodPointer("getObjectFromScript", 0, 13),
                                new MethodPointer("getDependents", 0, 14),
                                new MethodPointer("updateScriptReport", 0, 15),
                                new MethodPointer("bUsingScratchTS", 0, 16),
                                new MethodPointer("useScratchTS", 0, 17),
                                new MethodPointer("getTclScript", 0, 18),
                                new MethodPointer("getScriptLog", 0, 19),
                                new MethodPointer("getImpactReport", 0, 20),
                                new MethodPointer("getWIPMessages", 0, 21),
                                new MethodPointer("setOnlineReorgEnabled", 0, 22),
                                new MethodPointer("isOnlineReorgEnabled", 0, 23),
                                new MethodPointer("getSQLText", 1, 0),
                                new MethodPointer("getDefinitionText", 1, 1),
                                new MethodPointer("getDBName", 1, 2),
                                new MethodPointer("getDBUsername", 1, 3),
                                new MethodPointer("getDBVersion", 1, 4),
                                new MethodPointer("compareDBVersionTo", 1, 5),
                                new MethodPointer("getDBProductOption", 1, 6),
                                new MethodPointer("setObjectList", 1, 7),
                                new MethodPointer("isBatchUpdateMode", 1, 8),
                                new MethodPointer("executeQuery", 1, 9),
                                new MethodPointer("executeQueryWithBinds", 1, 10),
                                new MethodPointer("doValidate", 1, 11),
                                new MethodPointer("isOptionSupported", 1, 12),
                                new MethodPointer("userHasSYSDBAPrivilege", 1, 13),
                                new MethodPointer("hasAdditionalDbappsPrivs", 1, 14),
                                new MethodPointer("generateReport", 1, 15),
                                new MethodPointer("setSession", 1, 16),
                                new MethodPointer("getCORBASession", 1, 17),
                                new MethodPointer("init", 2, 0),
                                new MethodPointer("reinit", 2, 1),
                                new MethodPointer("updateDataSource", 2, 2),
                                new MethodPointer("removeFromDataSource", 2, 3),
                                new MethodPointer("sameBaseObject", 2, 4),
                                new MethodPointer("useSimpleDiff", 2, 5),
                                new MethodPointer("getObjectMods", 2, 6),
                                new MethodPointer("applyDiffs", 2, 7),
                                new MethodPointer("initialize", 3, 0),
                                new MethodPointer("reinitialize", 3, 1),
                                new MethodPointer("revert", 3, 2),
                                new MethodPointer("commit", 3, 3),
                                new MethodPointer("remove", 3, 4),
                                new MethodPointer("getRemoveWarning", 3, 5),
                                new MethodPointer("isCreating", 3, 6),
                                new MethodPointer("isModified", 3, 7),
                                new MethodPointer("setName", 3, 8),
                                new MethodPointer("getName", 3, 9),
                                new MethodPointer("sameDataSourceObject", 3, 10),
                                new MethodPointer("cleanUp", 3, 11)
        };

        return mptrs;
    }


    /**
     * Decodes and runs one operation of this interface on obj. Arguments are read from in in
     * declaration order, and that order must match what the caller wrote, since the stream carries
     * no field names. Returns false after a normal reply body is written, or true after a declared
     * user exception is written instead. Any exception that no case catches propagates out of this
     * method unchanged.
     */
    public static boolean _execute(oracle.sysman.vdkb.rew.VdkbReorgScriptGenerator obj, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out) {
        // Set only inside catch blocks, so it is true exactly when the reply carries an exception.
        boolean exSent = false;

        switch (method) {

        /* method saveSelectiveState */
        /* returns: void */
        case 0:
            {
                    // A CORBA long is 32 bits and maps to a Java int. saveSelectiveState declares
                    // no exceptions, so this case needs no try block and always reports a normal
                    // reply.
                    int int0 = in.read_long();
                    obj.saveSelectiveState(int0);


                    return false;
            }

        /* method doInit */
        /* returns: void */
        case 1:
            {
                try {
                    // The credentials structure is read through its helper before the wide string;
                    // swapping these two reads would misparse the request.
                    oracle.sysman.vxx.VxxTargetCredentials lcred0 = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(in);
                    String wstring1 = in.read_wstring();
                    // doInit declares only the script-generator exception, so that is the single
                    // exception this case can turn into a reply.
                    obj.doInit(lcred0,wstring1);


                }

                catch (oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException ex0) {
                    // The flag is set, then the exception is written through its helper; the reply
                    // then holds the exception instead of a result.
                    exSent = true;
                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorExceptionHelper.write(out, ex0);
                }

                return exSent;
            }

        /* method resetReorgScriptGenerator */
        /* returns: void */
        case 2:
            {
                try {
                    // A void call with no arguments: on success nothing is written to out and
                    // false is returned.
                    obj.resetReorgScriptGenerator();


                }

                catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    // Each of the three declared exceptions has its own catch and helper, because
                    // each type is marshaled through its own helper class.
                    exSent = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex0);
                }

                catch (oracle.sysman.vbo.VboDataSourceUpdateException ex1) {
                    exSent = true;
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex1);
                }

                catch (oracle.sysman.vbo.VboInitFailureException ex2) {
                    exSent = true;
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex2);
                }

                return exSent;
            }

        /* method cleanupReorgScriptGenerator */
        /* returns: void */
        case 3:
            {
                    // No declared exceptions, so the result is always a normal, empty reply.
                    obj.cleanupReorgScriptGenerator();


                    return false;
            }

        /* method generateScript */
        /* returns: void */
        case 4:
            {
                try {
                    // One boolean argument, passed to generateScript as its optimizeTSFlag.
                    boolean boolean0 = in.read_boolean();
                    obj.generateScript(boolean0);


                }

                catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    // Only the insufficient-init and destination exceptions are declared for
                    // generateScript.
                    exSent = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex0);
                }

                catch (oracle.sysman.vbo.vboz.VbozDestinationException ex1) {
                    exSent = true;
                    oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(out, ex1);
                }

                return exSent;
            }

        /* method cancelScriptGeneration */
        /* returns: void */
        case 5:
            {
                try {
                    // Same exception pair as generateScript; a successful cancel writes nothing to
                    // the reply.
                    obj.cancelScriptGeneration();


                }

                catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    exSent = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex0);
                }

                catch (oracle.sysman.vbo.vboz.VbozDestinationException ex1) {
                    exSent = true;
                    oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(out, ex1);
                }

                return exSent;
            }

        /* method addObjectToScript */
        /* returns: void */
        case 6:
            {
                try {
                    // Owner name, object name, then a 32-bit object type, in that order, matching
                    // the parameters strOwner, strObjName and nObjType.
                    String wstring0 = in.read_wstring();
                    String wstring1 = in.read_wstring();
                    int int2 = in.read_long();
                    obj.addObjectToScript(wstring0,wstring1,int2);


                }

                catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    // addObjectToScript declares five exception types, as many as
                    // addRowRepairObjectToScript and more than any other case; each is caught and
                    // written separately.
                    exSent = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex0);
                }

                catch (oracle.sysman.vbo.VboDataSourceUpdateException ex1) {
                    exSent = true;
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex1);
                }

                catch (oracle.sysman.vbo.VboInitFailureException ex2) {
                    exSent = true;
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex2);
                }

                catch (oracle.sysman.vbo.VboValidateException ex3) {
                    exSent = true;
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex3);
                }

                catch (oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException ex4) {
                    exSent = true;
                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorExceptionHelper.write(out, ex4);
                }

                return exSent;
            }

        /* method addRowRepairObjectToScript */
        /* returns: void */
        case 7:
            {
                try {
                    // Same argument layout and the same five exceptions as addObjectToScript; only
                    // the target method differs.
                    String wstring0 = in.read_wstring();
                    String wstring1 = in.read_wstring();
                    int int2 = in.read_long();
                    obj.addRowRepairObjectToScript(wstring0,wstring1,int2);


                }

                catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    exSent = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex0);
                }

                catch (oracle.sysman.vbo.VboDataSourceUpdateException ex1) {
                    exSent = true;
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex1);
                }

                catch (oracle.sysman.vbo.VboInitFailureException ex2) {
                    exSent = true;
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex2);
                }

                catch (oracle.sysman.vbo.VboValidateException ex3) {
                    exSent = true;
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex3);
                }

                catch (oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException ex4) {
                    exSent = true;
                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorExceptionHelper.write(out, ex4);
                }

                return exSent;
            }

        /* method addTSToScript */
        /* returns: void */
        case 8:
            {
                try {
                    // A name string, then a 32-bit int passed as nStatusMask.
                    String wstring0 = in.read_wstring();
                    int int1 = in.read_long();
                    obj.addTSToScript(wstring0,int1);


                }

                catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    // Four declared exceptions: unlike the add-object cases there is no validate
                    // exception.
                    exSent = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex0);
                }

                catch (oracle.sysman.vbo.VboDataSourceUpdateException ex1) {
                    exSent = true;
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex1);
                }

                catch (oracle.sysman.vbo.VboInitFailureException ex2) {
                    exSent = true;
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex2);
                }

                catch (oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException ex3) {
                    exSent = true;
                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorExceptionHelper.write(out, ex3);
                }

                return exSent;
            }

        /* method removeObjectFromScript */
        /* returns: void */
        case 9:
            {
                try {
                    // Arguments are read as in addObjectToScript. The remove operations declare no
                    // insufficient-init or validate exception, so three catches suffice.
                    String wstring0 = in.read_wstring();
                    String wstring1 = in.read_wstring();
                    int int2 = in.read_long();
                    obj.removeObjectFromScript(wstring0,wstring1,int2);


                }

                catch (oracle.sysman.vbo.VboDataSourceUpdateException ex0) {
                    exSent = true;
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex0);
                }

                catch (oracle.sysman.vbo.VboInitFailureException ex1) {
                    exSent = true;
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex1);
                }

                catch (oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException ex2) {
                    exSent = true;
                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorExceptionHelper.write(out, ex2);
                }

                return exSent;
            }

        /* method removeRowRepairObjectFromScript */
        /* returns: void */
        case 10:
            {
                try {
                    // Mirrors removeObjectFromScript in arguments and exceptions, but calls the
                    // row-repair variant.
                    String wstring0 = in.read_wstring();
                    String wstring1 = in.read_wstring();
                    int int2 = in.read_long();
                    obj.removeRowRepairObjectFromScript(wstring0,wstring1,int2);


                }

                catch (oracle.sysman.vbo.VboDataSourceUpdateException ex0) {
                    exSent = true;
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex0);
                }

                catch (oracle.sysman.vbo.VboInitFailureException ex1) {
                    exSent = true;
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex1);
                }

                catch (oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException ex2) {
                    exSent = true;
                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorExceptionHelper.write(out, ex2);
                }

                return exSent;
            }

        /* method removeTSFromScript */
        /* returns: void */
        case 11:
            {
                try {
                    // Same layout as addTSToScript: a name, then a 32-bit int for nStatusMask.
                    String wstring0 = in.read_wstring();
                    int int1 = in.read_long();
                    obj.removeTSFromScript(wstring0,int1);


                }

                catch (oracle.sysman.vbo.VboDataSourceUpdateException ex0) {
                    exSent = true;
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex0);
                }

                catch (oracle.sysman.vbo.VboInitFailureException ex1) {
                    exSent = true;
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex1);
                }

                catch (oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException ex2) {
                    exSent = true;
                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorExceptionHelper.write(out, ex2);
                }

                return exSent;
            }

        /* method updateObjectInScript */
        /* returns: void */
        case 12:
            {
                try {
                    // An object reference is read through the VboObject helper, followed by the
                    // 32-bit nParams value.
                    oracle.sysman.vbo.VboObject lobj0 = oracle.sysman.vbo.VboObjectHelper.read(in);
                    int int1 = in.read_long();
                    obj.updateObjectInScript(lobj0,int1);


                }

                catch (oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException ex0) {
                    // updateObjectInScript declares only the script-generator exception.
                    exSent = true;
                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorExceptionHelper.write(out, ex0);
                }

                return exSent;
            }

        /* method getObjectFromScript */
        /* returns: void */
        case 13:
            {
                try {
                    // Reads an object reference, two wide strings and a 32-bit type, matching
                    // oObj, strOwner, strObjName and nObjType.
                    oracle.sysman.vbo.VboObject lobj0 = oracle.sysman.vbo.VboObjectHelper.read(in);
                    String wstring1 = in.read_wstring();
                    String wstring2 = in.read_wstring();
                    int int3 = in.read_long();
                    // The operation is void, so a successful call leaves the reply body empty.
                    obj.getObjectFromScript(lobj0,wstring1,wstring2,int3);


                }

                catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    exSent = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex0);
                }

                catch (oracle.sysman.vbo.VboInitFailureException ex1) {
                    exSent = true;
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex1);
                }

                catch (oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException ex2) {
                    exSent = true;
                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorExceptionHelper.write(out, ex2);
                }

                return exSent;
            }

        /* method getDependents */
        /* returns: VdkbDependentInfo[] */
        case 14:
            {
                try {
                    // Same owner, name and type layout as addObjectToScript.
                    String wstring0 = in.read_wstring();
                    String wstring1 = in.read_wstring();
                    int int2 = in.read_long();
                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.VdkbDependentInfo[] retValue = obj.getDependents(wstring0,wstring1,int2);

                    // The result array is written as one sequence through its helper, and only
                    // when getDependents returns. If it throws, the catch writes the exception and
                    // no sequence.
                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.VdkbDependentInfoSeqHelper.write(out, retValue);

                }

                catch (oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException ex0) {
                    exSent = true;
                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorExceptionHelper.write(out, ex0);
                }

                return exSent;
            }

        /* method updateScriptReport */
        /* returns: void */
        case 15:
            {
                try {
                    // read_short yields a 16-bit value, passed as reportType.
                    short int0 = in.read_short();
                    obj.updateScriptReport(int0);


                }

                catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    exSent = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex0);
                }

                catch (oracle.sysman.vbo.vboz.VbozDestinationException ex1) {
                    exSent = true;
                    oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(out, ex1);
                }

                catch (oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException ex2) {
                    // Unlike generateScript, updateScriptReport also declares the script-generator
                    // exception, so a third catch is needed.
                    exSent = true;
                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorExceptionHelper.write(out, ex2);
                }

                return exSent;
            }

        /* method bUsingScratchTS */
        /* returns: void */
        case 16:
            {
                try {
                    // One boolean argument. The three declared exceptions here match those of
                    // useScratchTS and setOnlineReorgEnabled.
                    boolean boolean0 = in.read_boolean();
                    obj.bUsingScratchTS(boolean0);


                }

                catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    exSent = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex0);
                }

                catch (oracle.sysman.vbo.VboDataSourceUpdateException ex1) {
                    exSent = true;
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex1);
                }

                catch (oracle.sysman.vbo.VboValidateException ex2) {
                    exSent = true;
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex2);
                }

                return exSent;
            }

        /* method useScratchTS */
        /* returns: void */
        case 17:
            {
                try {
                    // A single wide string, passed as scratchTS.
                    String wstring0 = in.read_wstring();
                    obj.useScratchTS(wstring0);


                }

                catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    exSent = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex0);
                }

                catch (oracle.sysman.vbo.VboDataSourceUpdateException ex1) {
                    exSent = true;
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex1);
                }

                catch (oracle.sysman.vbo.VboValidateException ex2) {
                    exSent = true;
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex2);
                }

                return exSent;
            }

        /* method getTclScript */
        /* returns: wchar java.lang.String */
        case 18:
            {
                    // getTclScript declares no exceptions, so the returned string is written as a
                    // wide string with no try block, and the case always returns false.
                    String wstring0 = obj.getTclScript();
                    out.write_wstring(wstring0);


                    return false;
            }

        /* method getScriptLog */
        /* returns: wchar java.lang.String */
        case 19:
            {
                    // Same no-exception pattern as getTclScript: the returned text is written as a
                    // wide string.
                    String wstring0 = obj.getScriptLog();
                    out.write_wstring(wstring0);


                    return false;
            }

        /* method getImpactReport */
        /* returns: wchar java.lang.String */
        case 20:
            {
                    // Same pattern again; the returned text becomes the entire reply body.
                    String wstring0 = obj.getImpactReport();
                    out.write_wstring(wstring0);


                    return false;
            }

        /* method getWIPMessages */
        /* returns: ReorgWIPMessage[] */
        case 21:
            {
                try {
                    // The message array is written through its helper only after getWIPMessages
                    // returns normally.
                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage[] retValue = obj.getWIPMessages();

                    oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ArrayOfReorgWIPMessageHelper.write(out, retValue);

                }

                catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    // Insufficient-init is the only exception declared for this call.
                    exSent = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex0);
                }

                return exSent;
            }

        /* method setOnlineReorgEnabled */
        /* returns: void */
        case 22:
            {
                try {
                    // One boolean, passed as bval.
                    boolean boolean0 = in.read_boolean();
                    obj.setOnlineReorgEnabled(boolean0);


                }

                catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    exSent = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex0);
                }

                catch (oracle.sysman.vbo.VboDataSourceUpdateException ex1) {
                    exSent = true;
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex1);
                }

                catch (oracle.sysman.vbo.VboValidateException ex2) {
                    exSent = true;
                    oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex2);
                }

                return exSent;
            }

        /* method isOnlineReorgEnabled */
        /* returns: boolean */
        case 23:
            {
                try {
                    // The boolean result is written only on success; on an insufficient-init
                    // failure the exception replaces it.
                    boolean retValue = obj.isOnlineReorgEnabled();

                    out.write_boolean(retValue);

                }

                catch (oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    exSent = true;
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex0);
                }

                return exSent;
            }

        }

        // Reached only for a method id outside 0 to 23, since every case above returns; the
        // request is rejected with MARSHAL.
        throw new org.omg.CORBA.MARSHAL();
    }


    /**
     * Repository ids in interface-id order: index 0 is this interface and 1 to 3 are the inherited
     * ones. This is the same order used by the switch in the instance _execute and by the
     * interface ids in _methods.
     */
    private static java.lang.String[] __ids = {
        "IDL:oracle/sysman/vdkb/rew/VdkbReorgScriptGenerator:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * From here to cleanUp are operations of the inherited interfaces. setSession and
     * getCORBASession are entries 16 and 17 of interface 1. Their requests are decoded by the
     * parent dispatcher but run on the subclass's overrides.
     */
    public abstract void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session);

    public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession()
            throws oracle.sysman.vbo.SessionNotFoundException;

    /**
     * init through applyDiffs are interface 2 entries 0 to 7, reached through the VboObject
     * dispatcher in _execute.
     */
    public abstract void init(int modes)
            throws oracle.sysman.vbo.VboInitFailureException;

    public abstract void reinit()
            throws oracle.sysman.vbo.VboInitFailureException;

    public abstract void updateDataSource(boolean forceUpdate)
            throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void removeFromDataSource()
            throws oracle.sysman.vbo.VboDataSourceUpdateException;

    public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject object);

    public abstract void useSimpleDiff(boolean useSimpleDiff);

    public abstract byte[] getObjectMods();

    public abstract byte[] applyDiffs(byte[] diff)
            throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * initialize through cleanUp are the twelve interface 3 operations, entries 0 to 11 in
     * _methods.
     */
    public abstract void initialize(int modes)
            throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

    public abstract void reinitialize()
            throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

    public abstract void revert();

    public abstract void commit(boolean forceCommit)
            throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

    public abstract void remove()
            throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

    public abstract java.lang.String getRemoveWarning();

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract void setName(java.lang.String name);

    public abstract java.lang.String getName();

    public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject object);

    public abstract void cleanUp();

    /**
     * Returns a fixed text when the base toString throws a CORBA SystemException, so printing such
     * an instance does not fail. The fixed text describes the instance as unbound.
     */
    public java.lang.String toString() {
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException ex) {
            return "Unbound instance of oracle.sysman.vdkb.rew.VdkbReorgScriptGenerator";
        }
    }

    //
    // VdkbReorgScriptGenerator Interface Methods
    //

    public abstract void saveSelectiveState(int selectiveState);

    /**
     * Together with saveSelectiveState above, these own-interface operations follow method-id
     * order 0 to 23, the same order as the switch cases. Adding one requires a new MethodPointer
     * entry, a new case and a matching declaration here.
     */
    public abstract void doInit(oracle.sysman.vxx.VxxTargetCredentials cred, java.lang.String serviceName)
            throws oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;

    public abstract void resetReorgScriptGenerator()
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException;

    public abstract void cleanupReorgScriptGenerator();

    public abstract void generateScript(boolean optimizeTSFlag)
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException;

    public abstract void cancelScriptGeneration()
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException;

    /**
     * The owner, name and type signature is shared by the add, remove, row-repair and
     * getDependents operations, and their cases read arguments in exactly this order.
     */
    public abstract void addObjectToScript(java.lang.String strOwner, java.lang.String strObjName, int nObjType)
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboValidateException, oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;

    public abstract void addRowRepairObjectToScript(java.lang.String strOwner, java.lang.String strObjName, int nObjType)
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboValidateException, oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;

    public abstract void addTSToScript(java.lang.String strTSName, int nStatusMask)
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;

    public abstract void removeObjectFromScript(java.lang.String strOwner, java.lang.String strObjName, int nObjType)
            throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;

    public abstract void removeRowRepairObjectFromScript(java.lang.String strOwner, java.lang.String strObjName, int nObjType)
            throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;

    public abstract void removeTSFromScript(java.lang.String strTSName, int nStatusMask)
            throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;

    /**
     * nParams arrives as a 32-bit int read right after the object reference.
     */
    public abstract void updateObjectInScript(oracle.sysman.vbo.VboObject oObj, int nParams)
            throws oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;

    public abstract void getObjectFromScript(oracle.sysman.vbo.VboObject oObj, java.lang.String strOwner, java.lang.String strObjName, int nObjType)
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;

    public abstract oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.VdkbDependentInfo[] getDependents(java.lang.String strOwner, java.lang.String strObjName, int nObjType)
            throws oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;

    /**
     * reportType is a short because the dispatcher reads it with read_short. Changing the type
     * here without changing that read would misparse requests.
     */
    public abstract void updateScriptReport(short reportType)
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException, oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;

    public abstract void bUsingScratchTS(boolean bUsingScratchTS)
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboValidateException;

    public abstract void useScratchTS(java.lang.String scratchTS)
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboValidateException;

    /**
     * getTclScript, getScriptLog and getImpactReport declare no exceptions, so their dispatcher
     * cases have no try block.
     */
    public abstract java.lang.String getTclScript();

    public abstract java.lang.String getScriptLog();

    public abstract java.lang.String getImpactReport();

    public abstract oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage[] getWIPMessages()
            throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setOnlineReorgEnabled(boolean bval)
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboValidateException;

    public abstract boolean isOnlineReorgEnabled()
            throws oracle.sysman.vbo.VboInsufficientInitException;


    //
    // VboDBObject Interface Methods
    //

    public abstract java.lang.String getSQLText()
            throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Interface 1 operations continue from here. Their requests reach these overrides through the
     * VboDBObject dispatcher, not through this class's own switch.
     */
    public abstract java.lang.String getDefinitionText()
            throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract java.lang.String getDBName();

    public abstract java.lang.String getDBUsername();

    public abstract java.lang.String getDBVersion()
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract int compareDBVersionTo(java.lang.String dbVersion)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract boolean getDBProductOption(java.lang.String optionName)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void setObjectList(java.lang.String[] objlist);

    public abstract boolean isBatchUpdateMode();

    /**
     * Returns rows as a two-dimensional string array; executeQueryWithBinds below adds a string
     * array of bind values.
     */
    public abstract java.lang.String[][] executeQuery(java.lang.String sql)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String sql, java.lang.String[] binds)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void doValidate()
            throws oracle.sysman.vbo.VboValidateException;

    public abstract boolean isOptionSupported(short optionId)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract int userHasSYSDBAPrivilege();

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * length is an IntHolder, the standard CORBA holder type for an out or inout int, so the
     * implementation can set its value field to pass a number back alongside the returned string.
     */
    public abstract java.lang.String generateReport(int reportType, int reportFormat, java.lang.String outputFile, org.omg.CORBA.IntHolder length)
            throws oracle.sysman.vbo.VboInitFailureException;
}
