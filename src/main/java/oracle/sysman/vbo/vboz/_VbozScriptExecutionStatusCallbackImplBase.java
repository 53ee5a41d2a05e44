package oracle.sysman.vbo.vboz;

// This class is an abstract class implemented by the server (its subclasses).
// The purpose of _VbozScriptExecutionStatusCallbackImplBase is to tie the server implementation to
// a skeleton. The generated skeleton connected to _VbozScriptExecutionStatusCallbackImplBase dispatches
// incoming client method calls directly to the server, i.e. to instances of _VbozScriptExecutionStatusCallbackImplBase
// subclasses.
public abstract class _VbozScriptExecutionStatusCallbackImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback {
    
    protected VbozScriptExecutionStatusCallback _wrapper = null;
    
    // Default constructor.
    public _VbozScriptExecutionStatusCallbackImplBase() {
        super();
    }

    // Constructor taking the object name.
    protected _VbozScriptExecutionStatusCallbackImplBase(String oid) {
        super(oid);
    }

    /**
     * Repository ID returned by _ids(); it must match the IDL declaration exactly.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/vboz/VbozScriptExecutionStatusCallback:1.0"};

    // Object specific _execute method
    public static boolean _execute(VbozScriptExecutionStatusCallback _obj, int method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
        // Numbers 0 to 4 match the method_id values in _methods(). Every operation returns void,
        // so no case writes to the output stream and each returns false for a normal reply.
        switch(method) {
        case 0: { // clearTextArea method
            int arg0 = _is.read_long();
            _obj.clearTextArea(arg0);
            return false; }
        case 1: { // updateScriptExecutionStatusText method
            // The id is read before the text because that is the IDL parameter order. Swapping the
            // reads misdecodes the stream.
            int unique_id = _is.read_long();
            String text = _is.read_wstring();
            _obj.updateScriptExecutionStatusText(unique_id, text);
            return false; }
        case 2: { // stopScriptExecution method
            int unique_id = _is.read_long();
            boolean status = _is.read_boolean();
            _obj.stopScriptExecution(unique_id, status);
            return false; }
        case 3: { // executionError method
            int unique_id = _is.read_long();
            _obj.executionError(unique_id);
            return false; }
        case 4: { // reportError method
            int unique_id = _is.read_long();
            String text = _is.read_wstring();
            _obj.reportError(unique_id, text);
            return false; }
        default:
            // An unknown method number is answered with a MARSHAL system exception.
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    // Method that executes a client request for this object. This method is an
    // intermediate call point between the generated skeleton and the server object
    // implementation (the servant)
    public boolean _execute(org.omg.CORBA.portable.MethodPointer mptr, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
        // Only interface 0 exists, because this callback inherits no other interface.
        switch(mptr.interface_id) {
        case 0:
            return _execute(_this(), mptr.method_id, _is, _os);
        default:
            // ERROR: invalid method descriptor 
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * The same static array is returned every time, so it must not be modified.
     */
    public String[] _ids() {
        return __ids;
    }

    // Returns the method descriptors for this skeleton: mappings between method
    // names and (interface, method) numbers. The method number identifies a
    // method uniquely within its interface.
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("clearTextArea", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("updateScriptExecutionStatusText", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("stopScriptExecution", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("executionError", 0, 3),
            new org.omg.CORBA.portable.MethodPointer("reportError", 0, 4),
        };
    }

    public VbozScriptExecutionStatusCallback _this() {
        return this;
    }

    // Methods that must be provided by the VbozScriptExecutionStatusCallback implementation class.
    public abstract void clearTextArea(int pane_id);

    public abstract void updateScriptExecutionStatusText(int unique_id, String msg_text);

    public abstract void stopScriptExecution(int unique_id, boolean enable);

    public abstract void executionError(int unique_id);

    public abstract void reportError(int unique_id, String msg_text);

    public String toString() {
        // If the object is not bound to an ORB, the fixed text replaces the SystemException.
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException _ex) {
            return "Unbound instance of oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback";
        }
    }
}
