/*
 * Lets a subclass serve VbozTask requests over CORBA together with the four interfaces listed
 * after it in __ids: VbozObject, VboDBObject, VboObject and ServerObject. Each request descriptor
 * carries an interface number and a method number. The instance _execute routes interface 0 to the
 * local static _execute and interfaces 1 to 4 to the static _execute of each parent's base class,
 * passing this same servant each time. The local dispatcher reads the arguments in IDL order,
 * calls the subclass, and writes either the result or, for two methods, a user exception. The
 * numbers in _methods(), the order of __ids and the switch labels must all agree.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbCORBASession;

// This class is an abstract class implemented by the server (its subclasses).
// The purpose of _VbozTaskImplBase is to tie the server implementation to
// a skeleton. The generated skeleton connected to _VbozTaskImplBase dispatches
// incoming client method calls directly to the server, i.e. to instances of _VbozTaskImplBase
// subclasses.
public abstract class _VbozTaskImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.vboz.VbozTask {
    
    protected VbozTask _wrapper = null;
    
    // Default constructor.
    public _VbozTaskImplBase() {
        super();
    }

    // Constructor taking the object name.
    protected _VbozTaskImplBase(String oid) {
        super(oid);
    }

    /**
     * The five repository ids, most derived first; positions 0 to 4 line up with the interface
     * numbers routed in the instance _execute, so position 2 is VboDBObject and interface 2 goes
     * to _VboDBObjectImplBase.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/vboz/VbozTask:1.0", "IDL:oracle/sysman/vbo/vboz/VbozObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    // Object specific _execute method. Returns true when a user exception
    // has been written to the output stream instead of a result.
    public static boolean _execute(VbozTask _obj, int method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
        // Only VbozTask's own methods, numbers 0 to 9, are handled here; inherited methods arrive
        // with another interface number and are sent to a parent dispatcher instead.
        switch(method) {
        case 0: { // getActiveTasks method
            // The user argument is read as a wide string before the call; getActiveTasks and
            // getPendingTasks take the same single argument.
            String arg0 = _is.read_wstring();
            String[][] _result = null;
            _result = _obj.getActiveTasks(arg0);
            // Every String[][] result is written with VbozStringResultSetHelper, so
            // getActiveTasks, getPendingTasks, getHistoryTasks, getCpLaunchId and getDiffLaunchId
            // share one wire format.
            oracle.sysman.vbo.vboz.VbozStringResultSetHelper.write(_os, _result);
            return false; }
        case 1: { // getPendingTasks method
            String arg0 = _is.read_wstring();
            String[][] _result = null;
            _result = _obj.getPendingTasks(arg0);
            oracle.sysman.vbo.vboz.VbozStringResultSetHelper.write(_os, _result);
            return false; }
        case 2: { // getHistoryTasks method
            String[][] _result = null;
            // getHistoryTasks takes no argument, so nothing is read from the input stream before
            // the call.
            _result = _obj.getHistoryTasks();
            oracle.sysman.vbo.vboz.VbozStringResultSetHelper.write(_os, _result);
            return false; }
        case 3: { // getCpLaunchId method
            String arg0 = _is.read_wstring();
            // The target id string comes first and the snapshot number second; swapping these
            // reads would misread the stream.
            int arg1 = _is.read_long();
            String[][] _result = null;
            _result = _obj.getCpLaunchId(arg0, arg1);
            oracle.sysman.vbo.vboz.VbozStringResultSetHelper.write(_os, _result);
            return false; }
        case 4: { // getDiffLaunchId method
            String arg0 = _is.read_wstring();
            String[][] _result = null;
            _result = _obj.getDiffLaunchId(arg0);
            oracle.sysman.vbo.vboz.VbozStringResultSetHelper.write(_os, _result);
            return false; }
        case 5: { // setInterrupted method
            // setInterrupted returns nothing, so only the flag is read and nothing is written to
            // the reply.
            boolean arg0 = _is.read_boolean();
            _obj.setInterrupted(arg0);
            return false; }
        case 6: { // removeHistoryRecords method
            // The try covers both the argument read and the call, but only
            // VboDataSourceUpdateException is caught; any other exception leaves this method.
            try {
                String arg0 = _is.read_wstring();
                _obj.removeHistoryRecords(arg0);
                return false;
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex) {
                // The declared exception is marshalled into the reply through its helper in place
                // of a result.
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
                // Returning true tells the caller of _execute that the reply holds a user
                // exception, not normal output; cases 6 and 7 are the only ones in this switch
                // that can return true.
                return true;
            } }
        case 7: { // purgeActiveRecords method
            try {
                String arg0 = _is.read_wstring();
                _obj.purgeActiveRecords(arg0);
                return false;
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex) {
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
                return true;
            } }
        case 8: { // getDestinationId method
            String arg0 = _is.read_wstring();
            String _result = null;
            _result = _obj.getDestinationId(arg0);
            // Like getDate's, this result is a single wide string.
            _os.write_wstring(_result);
            return false; }
        case 9: { // getDate method
            String _result = null;
            _result = _obj.getDate();
            _os.write_wstring(_result);
            return false; }
        default:
            // Any method number outside 0 to 9 is rejected with a MARSHAL system exception.
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    // Method that executes a client request for this object. This method is an
    // intermediate call point between the generated skeleton and the server object
    // implementation (the servant)
    public boolean _execute(org.omg.CORBA.portable.MethodPointer mptr, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
        // The interface number selects which class's static dispatcher decodes the method number.
        // Method numbers restart at 0 for each interface, so descriptor (2, 0) means getSQLText
        // while (0, 0) means getActiveTasks.
        switch(mptr.interface_id) {
        case 0:
            return _execute(_this(), mptr.method_id, _is, _os);
        case 1:
            // Parent dispatchers receive this same object as their interface type, so inherited
            // methods run on the subclass's overrides declared below, and their return value is
            // passed back unchanged.
            return oracle.sysman.vbo.vboz._VbozObjectImplBase._execute(_this(), mptr.method_id, _is, _os);
        case 2:
            return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), mptr.method_id, _is, _os);
        case 3:
            return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), mptr.method_id, _is, _os);
        case 4:
            return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), mptr.method_id, _is, _os);
        default:
            // ERROR: invalid method descriptor 
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Returns the shared static array of all five ids, so the object reports support for each
     * parent interface as well as VbozTask.
     */
    public String[] _ids() {
        return __ids;
    }

    // Returns the method descriptors for this skeleton: mappings between method
    // names and (interface, method) numbers. The method number identifies a
    // method uniquely within its interface.
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        // Builds a fresh array of 49 descriptors on each call: 10 for interface 0, 1 for interface
        // 1, 18 for interface 2, 8 for interface 3 and 12 for interface 4. Adding a method needs a
        // new entry here and a matching case in the dispatcher for its interface.
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getActiveTasks", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("getPendingTasks", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("getHistoryTasks", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("getCpLaunchId", 0, 3),
            new org.omg.CORBA.portable.MethodPointer("getDiffLaunchId", 0, 4),
            new org.omg.CORBA.portable.MethodPointer("setInterrupted", 0, 5),
            new org.omg.CORBA.portable.MethodPointer("removeHistoryRecords", 0, 6),
            new org.omg.CORBA.portable.MethodPointer("purgeActiveRecords", 0, 7),
            new org.omg.CORBA.portable.MethodPointer("getDestinationId", 0, 8),
            new org.omg.CORBA.portable.MethodPointer("getDate", 0, 9),
            new org.omg.CORBA.portable.MethodPointer("addToDataSource", 1, 0),
            new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
            new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
            new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
            new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
            new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
            new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
            new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
            new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7),
            new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8),
            new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9),
            new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10),
            new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11),
            new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12),
            new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13),
            new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
            new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15),
            new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16),
            new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17),
            new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
            new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
            new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
            new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
            new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
            new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
            new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
            new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
            new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
            new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
            new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
            new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
            new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
            new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
            new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
            new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
            new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
            new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
            new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),
            new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11),
        };
    }

    /**
     * Passed to every dispatcher, local and parent, so all of them act on this one servant.
     */
    public VbozTask _this() {
        return this;
    }

    // Methods that must be provided by the VbozTask implementation class.
    public abstract byte[] getObjectMods();

    /**
     * The abstract methods cover VbozTask and the inherited interfaces, since the parent
     * dispatchers call them on this servant; their declaration order is unrelated to the method
     * numbers.
     */
    public abstract void addToDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;

    public abstract String[][] getActiveTasks(String user);

    public abstract String[][] getPendingTasks(String user);

    public abstract String[][] getHistoryTasks();

    public abstract String[][] getCpLaunchId(String targetId, int snapshotId);

    public abstract String[][] getDiffLaunchId(String arg1);

    public abstract void setInterrupted(boolean interrupt);

    public abstract void removeHistoryRecords(String status) throws oracle.sysman.vbo.VboDataSourceUpdateException;

    public abstract void purgeActiveRecords(String status) throws oracle.sysman.vbo.VboDataSourceUpdateException;

    public abstract int compareDBVersionTo(String parm) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;

    public abstract void init(int mode) throws oracle.sysman.vbo.VboInitFailureException;

    public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;

    public abstract int userHasSYSDBAPrivilege();

    public abstract void useSimpleDiff(boolean enable);

    public abstract byte[] applyDiffs(byte[] data) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

    public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

    public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

    public abstract void setName(String theName);

    public abstract void cleanUp();

    public abstract boolean sameBaseObject(VboObject object);

    public abstract String getRemoveWarning();

    public abstract String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract String getDBName();

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract boolean getDBProductOption(String parm) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void setObjectList(String[] objects);

    public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;

    public abstract boolean isBatchUpdateMode();

    public abstract String[][] executeQuery(String sqlTxt) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String sqlTxt, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;

    public abstract boolean isOptionSupported(short param) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void updateDataSource(boolean forceUpdate) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;

    public abstract String getDate();

    public abstract boolean hasAdditionalDbappsPrivs();

    public abstract void revert();

    public abstract void commit(boolean cascade) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

    public abstract String getDestinationId(String fileLoc);

    public abstract String getName();

    public abstract boolean sameDataSourceObject(ServerObject object);

    public abstract boolean isModified();

    public abstract boolean isCreating();

    public abstract void setSession(VboServer vbo, VdbCORBASession session);

    /**
     * The IntHolder lets the implementation hand an extra int back to the caller by setting its
     * value field, alongside the returned String.
     */
    public abstract String generateReport(int status, int snapshot, String delimiter, org.omg.CORBA.IntHolder isValidThread) throws oracle.sysman.vbo.VboInitFailureException;

    public String toString() {
        try {
            // Reached when the superclass throws a CORBA SystemException while building its text;
            // a fixed label naming VbozTask is returned so the exception never leaves toString.
            return super.toString();
        } catch (org.omg.CORBA.SystemException _ex) {
            return "Unbound instance of oracle.sysman.vbo.vboz.VbozTask";
        }
    }
}
