/*
 * Converts between CORBA object references and VbozExemplar through the same steps as the
 * directive helper, with this interface's repository id and the _st_VbozExemplar stub. bind and
 * read narrow with trust and skip the remote _is_a check. The public narrow always checks. type()
 * builds the TypeCode lazily, and extract and insert then reuse it.
 */
package oracle.sysman.vbo.vboz;

public abstract class VbozExemplarHelper
{
    public static VbozExemplar bind(org.omg.CORBA.ORB $orb) {
        return bind($orb, null, null, null);
    }
    public static VbozExemplar bind(org.omg.CORBA.ORB $orb, String $name) {
        return bind($orb, $name, null, null);
    }
    /**
     * Binding works only with a com.visigenic.vbroker ORB; any other ORB raises BAD_PARAM, and the
     * result is trusted because it was bound by this id.
     */
    public static VbozExemplar bind(org.omg.CORBA.ORB $orb, String $name, String $host, org.omg.CORBA.BindOptions $options) {
        if ($orb instanceof com.visigenic.vbroker.orb.ORB) {
            return narrow(((com.visigenic.vbroker.orb.ORB) $orb).bind(VbozExemplarHelper.id(), $name, $host, $options), true);
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    /**
        @return VbozExemplar
    */
    public static VbozExemplar extract(org.omg.CORBA.Any any) {
        // A mismatched TypeCode raises BAD_TYPECODE before anything is read from the Any.
        if (!any.type().equal(VbozExemplarHelper.type())) {
        throw new org.omg.CORBA.BAD_TYPECODE();
        }
        else {
            return VbozExemplarHelper.read(any.create_input_stream());
        } 
    }
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }
    /**
     * Interface TypeCode, created on the first call to type() and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode _type;
    /**
        @return String
    */
    public static String id() {
        return "IDL:oracle/sysman/vbo/vboz/VbozExemplar:1.0";
    }
    /**
        @param any
        @param val VbozExemplar
    */
    public static void insert(org.omg.CORBA.Any any, VbozExemplar val) {
        org.omg.CORBA.portable.OutputStream $out = any.create_output_stream();
        VbozExemplarHelper.write($out,val);
        // Round-trips the value through a scratch output stream so that the Any ends up holding
        // both the reference and this interface's TypeCode.
        any.read_value($out.create_input_stream(), VbozExemplarHelper.type());
    }
    /**
        @param objptr
        @return VbozExemplar
    */
    public static VbozExemplar narrow(org.omg.CORBA.Object objptr) {
        return VbozExemplarHelper.narrow(objptr, false);
    }
    /**
        @param objptr
        @param trust
        @return VbozExemplar
    */
    private static VbozExemplar narrow(org.omg.CORBA.Object objptr, boolean trust) {
        if (objptr == null) {
            return null;
        }
        else if (objptr instanceof VbozExemplar) {
            // An object that already implements VbozExemplar is returned unchanged.
            return (VbozExemplar)objptr;
        }
        else if (trust || objptr._is_a(id())) {
            // For a remote reference, a new stub takes over the reference's delegate on both
            // itself and its _this() object, so calls reach the same remote object.
            _st_VbozExemplar helper = new _st_VbozExemplar();
            ((org.omg.CORBA.portable.ObjectImpl) helper)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) objptr)._get_delegate());
            ((org.omg.CORBA.portable.ObjectImpl) helper._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) objptr)._get_delegate());
            return (VbozExemplar) helper._this();
        } else {
            // Returns null when _is_a rejects the id, so the public narrow can return null for a
            // valid but foreign reference.
            return null;
        }
    }
    /**
        @param in
        @return VbozExemplar
    */
    public static VbozExemplar read(org.omg.CORBA.portable.InputStream in) {
        // Reads the reference and narrows it with trust, without asking the remote side for its
        // type.
        return VbozExemplarHelper.narrow(in.read_Object(), true);
    }
    /**
        @return TypeCode
    */
    public static org.omg.CORBA.TypeCode type() {
        if (VbozExemplarHelper._type == null)
            VbozExemplarHelper._type = VbozExemplarHelper._orb().create_interface_tc(VbozExemplarHelper.id(),"VbozExemplar");
        return VbozExemplarHelper._type;
    }
    /**
        @param out
        @param val VbozExemplar
    */
    public static void write(org.omg.CORBA.portable.OutputStream out, VbozExemplar val) {
        // The cast requires val to be a CORBA object; a plain Java implementation would cause
        // ClassCastException here.
        out.write_Object((org.omg.CORBA.Object)val);
    }
}
