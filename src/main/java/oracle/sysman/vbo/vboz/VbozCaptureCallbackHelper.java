/*
 * CORBA helper for capture-callback references. bind looks up an object by repository id through a
 * vbroker ORB. narrow wraps a generic reference in a stub, and read and write marshal references
 * as CORBA objects. type() builds the interface type code once and caches it in a static field.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;

public abstract class VbozCaptureCallbackHelper {
    private static TypeCode _type;
    private static ORB _orb() { return ORB.init(); }
    public static VbozCaptureCallback bind(ORB _orb) { return bind(_orb, null, null, null); }
    public static VbozCaptureCallback bind(ORB _orb, String _object_key) { return bind(_orb, _object_key, null, null); }
    public static VbozCaptureCallback bind(ORB _orb, String _object_key, String _host_name, org.omg.CORBA.BindOptions options) {
        // bind works only with the vbroker ORB class. Any other ORB gets BAD_PARAM.
        if ((Object)_orb instanceof com.visigenic.vbroker.orb.ORB) {
            // Narrowing with true skips the remote _is_a check, because the lookup was done by
            // this same id.
            return narrow(((com.visigenic.vbroker.orb.ORB)(Object)_orb).bind(id(), _object_key, _host_name, options), true);
        } else
            throw new org.omg.CORBA.BAD_PARAM();
    }
    public static VbozCaptureCallback extract(Any any) {
        if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
    public static String id() { return "IDL:oracle/sysman/vbo/vboz/VbozCaptureCallback:1.0"; }
    public static void insert(Any any, VbozCaptureCallback _x) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, _x);
        any.read_value(out.create_input_stream(), type());
    }
    /**
     * The public form checks the remote type with _is_a and returns null if it does not match.
     */
    public static VbozCaptureCallback narrow(org.omg.CORBA.Object obj) { return narrow(obj, false); }
        private static VbozCaptureCallback narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) return null;
        // A reference that already implements the interface is returned unchanged.
        if (obj instanceof VbozCaptureCallback)
            return (VbozCaptureCallback)obj;
        if (!is_a && !obj._is_a(id()))
            return null;
        // The stub and its _this() both take the delegate of the given reference, so calls on the
        // result go to the same remote target.
        _st_VbozCaptureCallback stub =  new _st_VbozCaptureCallback();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub._this();
    }
    public static VbozCaptureCallback read(InputStream in) {
        // A reference read from a stream is narrowed with no _is_a round trip.
        return VbozCaptureCallbackHelper.narrow(in.read_Object(), true);
    }
    public static TypeCode type() {
        if (_type == null) {
            // Interface type code built from the repository id, then cached.
            _type = _orb().create_interface_tc(id(),"VbozCaptureCallback");
        }
        return _type;
    }
    public static void write(org.omg.CORBA.portable.OutputStream out, VbozCaptureCallback _x) {
        out.write_Object((org.omg.CORBA.Object)_x);
    }
}
