/*
 * Converts between CORBA object references and VbozDirective. It does this by binding through a
 * com.visigenic.vbroker ORB, narrowing generic references, and packing values into Any and
 * portable streams. bind and read narrow with trust set, which skips the remote _is_a check. The
 * public narrow always performs that check. type() builds the interface TypeCode once and reuses
 * it for extract and insert.
 */
package oracle.sysman.vbo.vboz;

public abstract class VbozDirectiveHelper
{
    public static VbozDirective bind(org.omg.CORBA.ORB $orb) {
        return bind($orb, null, null, null);
    }
    public static VbozDirective bind(org.omg.CORBA.ORB $orb, String $name) {
        return bind($orb, $name, null, null);
    }
    /**
     * Only the com.visigenic.vbroker ORB supplies bind, so any other ORB gets BAD_PARAM; the bound
     * reference is trusted because the lookup was made by this interface's repository id.
     */
    public static VbozDirective bind(org.omg.CORBA.ORB $orb, String $name, String $host, org.omg.CORBA.BindOptions $options) {
        if ($orb instanceof com.visigenic.vbroker.orb.ORB) {
            return narrow(((com.visigenic.vbroker.orb.ORB) $orb).bind(VbozDirectiveHelper.id(), $name, $host, $options), true);
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    /**
        @return VbozDirective
    */
    public static VbozDirective extract(org.omg.CORBA.Any any) {
        // Checking the TypeCode first makes an Any holding some other type fail with BAD_TYPECODE
        // instead of being read as a directive.
        if (!any.type().equal(VbozDirectiveHelper.type())) {
        throw new org.omg.CORBA.BAD_TYPECODE();
        }
        else {
            return VbozDirectiveHelper.read(any.create_input_stream());
        } 
    }
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }
    /**
     * Cached interface TypeCode, filled on the first call to type().
     */
    private static org.omg.CORBA.TypeCode _type;
    /**
        @return String
    */
    public static String id() {
        return "IDL:oracle/sysman/vbo/vboz/VbozDirective:1.0";
    }
    /**
        @param any
        @param val VbozDirective
    */
    public static void insert(org.omg.CORBA.Any any, VbozDirective val) {
        org.omg.CORBA.portable.OutputStream $out = any.create_output_stream();
        VbozDirectiveHelper.write($out,val);
        // The value is written to a scratch stream and read back into the Any together with this
        // type's TypeCode, so the Any carries both.
        any.read_value($out.create_input_stream(), VbozDirectiveHelper.type());
    }
    /**
        @param objptr
        @return VbozDirective
    */
    public static VbozDirective narrow(org.omg.CORBA.Object objptr) {
        return VbozDirectiveHelper.narrow(objptr, false);
    }
    /**
        @param objptr
        @param trust
        @return VbozDirective
    */
    private static VbozDirective narrow(org.omg.CORBA.Object objptr, boolean trust) {
        if (objptr == null) {
            return null;
        }
        else if (objptr instanceof VbozDirective) {
            // A local implementation is returned as is, without wrapping it in a stub.
            return (VbozDirective)objptr;
        }
        else if (trust || objptr._is_a(id())) {
            // Otherwise a _st_VbozDirective stub is created, and the incoming reference's delegate
            // is set on both the stub and its _this() object so that calls go to the same remote
            // object.
            _st_VbozDirective helper = new _st_VbozDirective();
            ((org.omg.CORBA.portable.ObjectImpl) helper)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) objptr)._get_delegate());
            ((org.omg.CORBA.portable.ObjectImpl) helper._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) objptr)._get_delegate());
            return (VbozDirective) helper._this();
        } else {
            // Returns null when the object does not support this repository id, so callers of the
            // public narrow must test for null.
            return null;
        }
    }
    /**
        @param in
        @return VbozDirective
    */
    public static VbozDirective read(org.omg.CORBA.portable.InputStream in) {
        // The reference is narrowed with trust, since the stream position is expected to hold a
        // directive.
        return VbozDirectiveHelper.narrow(in.read_Object(), true);
    }
    /**
        @return TypeCode
    */
    public static org.omg.CORBA.TypeCode type() {
        if (VbozDirectiveHelper._type == null)
            VbozDirectiveHelper._type = VbozDirectiveHelper._orb().create_interface_tc(VbozDirectiveHelper.id(),"VbozDirective");
        return VbozDirectiveHelper._type;
    }
    /**
        @param out
        @param val VbozDirective
    */
    public static void write(org.omg.CORBA.portable.OutputStream out, VbozDirective val) {
        // val must also be an org.omg.CORBA.Object; the cast fails with ClassCastException
        // otherwise.
        out.write_Object((org.omg.CORBA.Object)val);
    }
}
