/*
 * Exposes an object implementing VbozScopeSpec as a remote CORBA servant on the
 * com.inprise.vbroker runtime: a subclass supplies the 26 abstract accessors, and this base turns
 * each incoming request into one of those calls. Descriptors from _methods() pair each operation
 * name with an (interface, method) number. The instance _execute receives such a descriptor and
 * passes its method number to the static _execute. There each case reads the arguments from the
 * request stream in IDL order, calls the servant and writes any result to the reply stream, so the
 * numbers in _methods() and the case labels must stay in step.
 */
package oracle.sysman.vbo.vboz;

// This class is an abstract class implemented by the server (its subclasses).
// The purpose of _VbozScopeSpecImplBase is to tie the server implementation to
// a skeleton. The generated skeleton connected to _VbozScopeSpecImplBase dispatches
// incoming client method calls directly to the server, i.e. to instances of _VbozScopeSpecImplBase
// subclasses.
public abstract class _VbozScopeSpecImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.vboz.VbozScopeSpec {
    
    protected VbozScopeSpec _wrapper = null;
    
    // Default constructor.
    public _VbozScopeSpecImplBase() {
        super();
    }

    // Constructor taking the object name.
    protected _VbozScopeSpecImplBase(String oid) {
        super(oid);
    }

    /**
     * Repository id of the single interface this servant supports; there is one entry because the
     * instance _execute accepts only interface number 0, and _ids() hands out this array itself
     * rather than a copy.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/vboz/VbozScopeSpec:1.0"};

    // Object specific _execute method
    public static boolean _execute(VbozScopeSpec _obj, int method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
        // The method number comes from a descriptor built by _methods(), so each case label must
        // equal the number given there for the same name. Every case returns false, meaning a
        // normal reply was written, since none of these calls declares a user exception.
        switch(method) {
        case 0: { // getBaselineID method
            int _result =0;
            _result = _obj.getBaselineID();
            // An IDL long is 32 bits, the same as a Java int, so the id is written with no
            // conversion or range loss.
            _os.write_long(_result);
            return false; }
        case 1: { // setBaselineID method
            // Arguments are read in the order the caller wrote them; reading a different type here
            // would misalign every later field in the stream.
            int arg0 = _is.read_long();
            _obj.setBaselineID(arg0);
            return false; }
        case 2: { // getSchemas method
            String[] _result = null;
            _result = _obj.getSchemas();
            oracle.sysman.vbo.vboz.VbozScopeSpecPackage.VbozSchemaSeqHelper.write(_os, _result);
            return false; }
        case 3: { // setSchemas method
            // Schemas and names use separate helper types, VbozSchemaSeqHelper here and
            // VbozNameSeqHelper in cases 6 and 7, so each get and set pair must use the same
            // helper as the other side of the call.
            String[] arg0 = oracle.sysman.vbo.vboz.VbozScopeSpecPackage.VbozSchemaSeqHelper.read(_is);
            _obj.setSchemas(arg0);
            return false; }
        case 4: { // setTypes method
            // Unlike most pairs, the setter comes first here: setTypes is 4 and getTypes is 5,
            // matching the order in _methods(); swapping either side would send a read to the
            // write case.
            boolean[] arg0 = oracle.sysman.vbo.vboz.VbozScopeSpecPackage.VbozTypeSeqHelper.read(_is);
            _obj.setTypes(arg0);
            return false; }
        case 5: { // getTypes method
            boolean[] _result = null;
            _result = _obj.getTypes();
            oracle.sysman.vbo.vboz.VbozScopeSpecPackage.VbozTypeSeqHelper.write(_os, _result);
            return false; }
        case 6: { // getNames method
            String[] _result = null;
            _result = _obj.getNames();
            oracle.sysman.vbo.vboz.VbozScopeSpecPackage.VbozNameSeqHelper.write(_os, _result);
            return false; }
        case 7: { // setNames method
            String[] arg0 = oracle.sysman.vbo.vboz.VbozScopeSpecPackage.VbozNameSeqHelper.read(_is);
            _obj.setNames(arg0);
            return false; }
        case 8: { // getFlags method
            int _result =0;
            _result = _obj.getFlags();
            _os.write_long(_result);
            return false; }
        case 9: { // setFlags method
            int arg0 = _is.read_long();
            _obj.setFlags(arg0);
            return false; }
        case 10: { // getAnySchema method
            boolean _result =false;
            _result = _obj.getAnySchema();
            _os.write_boolean(_result);
            return false; }
        case 11: { // setAnySchema method
            boolean arg0 = _is.read_boolean();
            _obj.setAnySchema(arg0);
            return false; }
        case 12: { // getAnyName method
            boolean _result =false;
            _result = _obj.getAnyName();
            _os.write_boolean(_result);
            return false; }
        case 13: { // setAnyName method
            boolean arg0 = _is.read_boolean();
            _obj.setAnyName(arg0);
            return false; }
        case 14: { // setAdvanced method
            boolean arg0 = _is.read_boolean();
            _obj.setAdvanced(arg0);
            return false; }
        case 15: { // getAdvanced method
            boolean _result =false;
            _result = _obj.getAdvanced();
            _os.write_boolean(_result);
            return false; }
        case 16: { // setIgnoreSystemSchemas method
            boolean arg0 = _is.read_boolean();
            _obj.setIgnoreSystemSchemas(arg0);
            return false; }
        case 17: { // getIgnoreSystemSchemas method
            boolean _result =false;
            _result = _obj.getIgnoreSystemSchemas();
            _os.write_boolean(_result);
            return false; }
        case 18: { // setASMMode method
            boolean arg0 = _is.read_boolean();
            _obj.setASMMode(arg0);
            return false; }
        case 19: { // getASMMode method
            boolean _result =false;
            _result = _obj.getASMMode();
            _os.write_boolean(_result);
            return false; }
        case 20: { // setCaptureInstanceParam method
            boolean arg0 = _is.read_boolean();
            _obj.setCaptureInstanceParam(arg0);
            return false; }
        case 21: { // getCaptureInstanceParam method
            boolean _result =false;
            _result = _obj.getCaptureInstanceParam();
            _os.write_boolean(_result);
            return false; }
        case 22: { // setDoNotCaptureGrants method
            boolean arg0 = _is.read_boolean();
            _obj.setDoNotCaptureGrants(arg0);
            return false; }
        case 23: { // getDoNotCaptureGrants method
            boolean _result =false;
            _result = _obj.getDoNotCaptureGrants();
            _os.write_boolean(_result);
            return false; }
        case 24: { // getScopeText method
            String _result = null;
            _result = _obj.getScopeText();
            // Strings travel as IDL wide strings, so the text goes out with write_wstring, and
            // every string argument in this switch is read with read_wstring.
            _os.write_wstring(_result);
            return false; }
        case 25: { // isScopeSpecDefault method
            // The only call here with several arguments: they must be read as a long and then two
            // wide strings, so a request carrying (3, name, type) yields arg0 = 3, arg1 = name and
            // arg2 = type before the servant is called.
            int arg0 = _is.read_long();
            String arg1 = _is.read_wstring();
            String arg2 = _is.read_wstring();
            boolean _result =false;
            _result = _obj.isScopeSpecDefault(arg0, arg1, arg2);
            _os.write_boolean(_result);
            return false; }
        default:
            // A method number outside 0 to 25 means the descriptor and this switch disagree, so
            // the request is rejected with a MARSHAL system exception instead of a reply.
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    // Method that executes a client request for this object. This method is an
    // intermediate call point between the generated skeleton and the server object
    // implementation (the servant)
    public boolean _execute(org.omg.CORBA.portable.MethodPointer mptr, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
        // Interface number 0 is the only one listed in __ids for this class; any other id is
        // rejected the same way as an unknown method.
        switch(mptr.interface_id) {
        case 0:
            // _this() returns the servant itself, so the call reaches the subclass's overrides.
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
        // A fresh array is built on each call; every entry uses interface 0, and its method number
        // is the case label in the static _execute.
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getBaselineID", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("setBaselineID", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("getSchemas", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("setSchemas", 0, 3),
            new org.omg.CORBA.portable.MethodPointer("setTypes", 0, 4),
            new org.omg.CORBA.portable.MethodPointer("getTypes", 0, 5),
            new org.omg.CORBA.portable.MethodPointer("getNames", 0, 6),
            new org.omg.CORBA.portable.MethodPointer("setNames", 0, 7),
            new org.omg.CORBA.portable.MethodPointer("getFlags", 0, 8),
            new org.omg.CORBA.portable.MethodPointer("setFlags", 0, 9),
            new org.omg.CORBA.portable.MethodPointer("getAnySchema", 0, 10),
            new org.omg.CORBA.portable.MethodPointer("setAnySchema", 0, 11),
            new org.omg.CORBA.portable.MethodPointer("getAnyName", 0, 12),
            new org.omg.CORBA.portable.MethodPointer("setAnyName", 0, 13),
            new org.omg.CORBA.portable.MethodPointer("setAdvanced", 0, 14),
            new org.omg.CORBA.portable.MethodPointer("getAdvanced", 0, 15),
            new org.omg.CORBA.portable.MethodPointer("setIgnoreSystemSchemas", 0, 16),
            new org.omg.CORBA.portable.MethodPointer("getIgnoreSystemSchemas", 0, 17),
            new org.omg.CORBA.portable.MethodPointer("setASMMode", 0, 18),
            new org.omg.CORBA.portable.MethodPointer("getASMMode", 0, 19),
            new org.omg.CORBA.portable.MethodPointer("setCaptureInstanceParam", 0, 20),
            new org.omg.CORBA.portable.MethodPointer("getCaptureInstanceParam", 0, 21),
            new org.omg.CORBA.portable.MethodPointer("setDoNotCaptureGrants", 0, 22),
            new org.omg.CORBA.portable.MethodPointer("getDoNotCaptureGrants", 0, 23),
            new org.omg.CORBA.portable.MethodPointer("getScopeText", 0, 24),
            new org.omg.CORBA.portable.MethodPointer("isScopeSpecDefault", 0, 25),
        };
    }

    /**
     * Gives the dispatch code the servant typed as the interface; the method is public and not
     * final, so a subclass can override it to hand out a different target.
     */
    public VbozScopeSpec _this() {
        return this;
    }

    // Methods that must be provided by the VbozScopeSpec implementation class.
    public abstract int getFlags();

    /**
     * Declaration order here differs from the numbering in _methods(); only the switch decides
     * which method a number reaches, so these declarations can be reordered without effect.
     */
    public abstract void setFlags(int newval);

    public abstract void setAnySchema(boolean newval);

    public abstract boolean getAnySchema();

    public abstract void setAnyName(boolean newval);

    public abstract boolean getAnyName();

    public abstract void setBaselineID(int id);

    public abstract int getBaselineID();

    public abstract void setSchemas(String[] schemas);

    public abstract String[] getSchemas();

    public abstract void setNames(String[] names);

    public abstract String[] getNames();

    public abstract void setTypes(boolean[] types);

    public abstract boolean[] getTypes();

    public abstract void setAdvanced(boolean newval);

    public abstract boolean getAdvanced();

    public abstract void setIgnoreSystemSchemas(boolean ignoreSystemSchemas);

    public abstract boolean getIgnoreSystemSchemas();

    public abstract void setASMMode(boolean ASMMode);

    public abstract boolean getASMMode();

    public abstract void setCaptureInstanceParam(boolean captureInstanceParam);

    public abstract boolean getCaptureInstanceParam();

    public abstract void setDoNotCaptureGrants(boolean doNotCaptureGrants);

    public abstract boolean getDoNotCaptureGrants();

    public abstract String getScopeText();

    public abstract boolean isScopeSpecDefault(int baseline_id, String name, String type);

    public String toString() {
        // If the superclass throws a CORBA SystemException while building its text, a fixed label
        // naming the interface is returned instead, so toString never propagates that exception.
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException _ex) {
            return "Unbound instance of oracle.sysman.vbo.vboz.VbozScopeSpec";
        }
    }
}
