package oracle.sysman.vbo.vboz;

// This class is an abstract class implemented by the server (its subclasses).
// The purpose of _VbozTranslatorStatusCallbackImplBase is to tie the server implementation to
// a skeleton. The generated skeleton connected to _VbozTranslatorStatusCallbackImplBase dispatches
// incoming client method calls directly to the server, i.e. to instances of _VbozTranslatorStatusCallbackImplBase
// subclasses.
public abstract class _VbozTranslatorStatusCallbackImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback {
    
    protected VbozTranslatorStatusCallback _wrapper = null;
    
    // Default constructor.
    public _VbozTranslatorStatusCallbackImplBase() {
        super();
    }

    // Constructor taking the object name.
    protected _VbozTranslatorStatusCallbackImplBase(String oid) {
        super(oid);
    }

    /**
     * Repository ID returned by _ids(); it must match the IDL declaration exactly.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/vboz/VbozTranslatorStatusCallback:1.0"};

    // Object specific _execute method
    public static boolean _execute(VbozTranslatorStatusCallback _obj, int method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
        // Three void callbacks numbered 0 to 2, matching _methods(). Nothing is written to the
        // reply, and each returns false.
        switch(method) {
        case 0: { // updateStatusText method
            int execution_id = _is.read_long();
            String msg = _is.read_wstring();
            _obj.updateStatusText(execution_id, msg);
            return false; }
        case 1: { // updateProgress method
            int execution_id = _is.read_long();
            // An IDL short arrives as a 16-bit Java short, so progress lies between -32768 and
            // 32767.
            short progress = _is.read_short();
            _obj.updateProgress(execution_id, progress);
            return false; }
        case 2: { // updateCurrentStatus method
            int execution_id = _is.read_long();
            // Although the local is named progress, it is passed as the status argument of
            // updateCurrentStatus.
            short progress = _is.read_short();
            _obj.updateCurrentStatus(execution_id, progress);
            return false; }
        default:
            // An unknown method number is answered with MARSHAL.
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    // Method that executes a client request for this object. This method is an
    // intermediate call point between the generated skeleton and the server object
    // implementation (the servant)
    public boolean _execute(org.omg.CORBA.portable.MethodPointer mptr, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
        // Only interface 0 exists; any other id is rejected with MARSHAL.
        switch(mptr.interface_id) {
        case 0:
            return _execute(_this(), mptr.method_id, _is, _os);
        default:
            // ERROR: invalid method descriptor 
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    public String[] _ids() {
        return __ids;
    }

    // Returns the method descriptors for this skeleton: mappings between method
    // names and (interface, method) numbers. The method number identifies a
    // method uniquely within its interface.
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("updateStatusText", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("updateProgress", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("updateCurrentStatus", 0, 2),
        };
    }

    public VbozTranslatorStatusCallback _this() {
        return this;
    }

    // Methods that must be provided by the VbozTranslatorStatusCallback implementation class.
    public abstract void updateCurrentStatus(int execution_id, short status);

    public abstract void updateProgress(int execution_id, short progress);

    public abstract void updateStatusText(int execution_id, String msg);

    public String toString() {
        // If the object is not bound to an ORB, the fixed text replaces the SystemException.
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException _ex) {
            return "Unbound instance of oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback";
        }
    }
}
