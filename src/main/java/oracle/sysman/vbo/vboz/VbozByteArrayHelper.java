/*
 * CORBA helper for a byte array declared as an alias of an unbounded octet sequence. write sends
 * the length as a long and then the octets, and read reverses that. insert and extract move the
 * value through an Any, with the type code built by type().
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;

public abstract class VbozByteArrayHelper {
    private static TypeCode _type;
    private static ORB _orb() { return ORB.init(); }
    public static byte[] extract(Any any) {
        // An Any holding any other type code is rejected with BAD_TYPECODE before reading.
        if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
    public static String id() { return "IDL:oracle/sysman/vbo/vboz/VbozByteArray:1.0"; }
    public static void insert(Any any, byte[] _x) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, _x);
        any.read_value(out.create_input_stream(), type());
    }
    public static byte[] read(InputStream in) {
        byte _x[];
            // The length prefix comes from write. A 3-byte array arrives as long 3 followed by 3
            // octets.
            int _len = in.read_long();
            _x = new byte[_len];
            in.read_octet_array(_x, 0, _len);
        return _x;
    }
    public static TypeCode type() {
        // Built on the first call and cached in the static field after that.
        if (_type == null) {
            TypeCode _ts;
                // A bound of 0 makes the sequence unbounded.
                _ts = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
                _type = _orb().create_alias_tc(id(),"VbozByteArray",_ts);
        }
        return _type;
    }
    public static void write(org.omg.CORBA.portable.OutputStream out, byte[] _x) {
            out.write_long(_x.length);
            out.write_octet_array(_x, 0, _x.length);
    }
}
