/*
 * Supplies static CORBA helpers for VdkbReorgObject: binding to a server object, moving references
 * into and out of an Any or a stream, and narrowing generic references. read, extract and bind all
 * end in narrow, which wraps a remote reference in a _st_VdkbReorgObject stub sharing that
 * reference's delegate. The interface TypeCode is built on first use and then reused.
 */
package oracle.sysman.vdkb.rew;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

public abstract class VdkbReorgObjectHelper
{
    /**
     * Set by type() on its first call; null before that.
     */
    private static org.omg.CORBA.TypeCode _type; // nil
    /**
     * ORB.init() with no arguments returns the default singleton ORB.
     */
    private static ORB _orb()
    {
        return ORB.init();
    }

    /**
     * Shorthands that pass null for the omitted host, label and options to the four-argument bind.
     */
    public static VdkbReorgObject bind(org.omg.CORBA.ORB orb)
    {
        return VdkbReorgObjectHelper.bind(orb, null, null, null);
    }

    public static VdkbReorgObject bind(org.omg.CORBA.ORB orb, String _host)
    {
        return VdkbReorgObjectHelper.bind(orb, _host, null, null);
    }

    /**
     * Only the vbroker ORB subclass offers bind by repository id, host, label and options; any
     * other ORB gets BAD_PARAM. Narrowing with is_a true skips a remote _is_a check.
     */
    public static VdkbReorgObject bind(org.omg.CORBA.ORB orb, String _host, String _label, BindOptions _opts)
    {
        if (orb instanceof com.visigenic.vbroker.orb.ORB)
            return VdkbReorgObjectHelper.narrow(((com.visigenic.vbroker.orb.ORB)orb).bind(id(), _host, _label, _opts), true);
        else
            throw new BAD_PARAM();
    }

    /**
     * An Any whose TypeCode differs from this interface's is rejected with BAD_TYPECODE before
     * anything is read.
     */
    public static VdkbReorgObject extract(org.omg.CORBA.Any a)
    {
        if (!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    /**
     * Repository id used for binding, _is_a checks and the TypeCode.
     */
    public static String id()
    {
        return "IDL:oracle/sysman/vdkb/rew/VdkbReorgObject:1.0";
    }

    /**
     * Writes the reference into a fresh output stream, then reloads the Any from that stream
     * tagged with this interface's TypeCode.
     */
    public static void insert(org.omg.CORBA.Any a, VdkbReorgObject obj)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, obj);
        a.read_value(out.create_input_stream(), type());
    }

    public static VdkbReorgObject narrow(org.omg.CORBA.Object from_obj)
    {
        return narrow(from_obj, false);
    }

    /**
     * Returns null for null input, the same object when it already implements the interface, and
     * otherwise a new stub only when is_a is true or the remote object reports this repository id;
     * any other reference yields null. Both the stub and the object its _this() returns get the
     * source's delegate, so calls reach the same target.
     */
    private static VdkbReorgObject narrow(org.omg.CORBA.Object from_obj, boolean is_a)
    {
        if (from_obj == null)
            return null;
        if (from_obj instanceof VdkbReorgObject)
            return (VdkbReorgObject)from_obj;
        if (is_a || from_obj._is_a(id()))
        {
            _st_VdkbReorgObject stub = new _st_VdkbReorgObject();
            ((ObjectImpl)stub)._set_delegate(((ObjectImpl)from_obj)._get_delegate());
            ((ObjectImpl)((_st_ServerObject)stub)._this())._set_delegate(((ObjectImpl)from_obj)._get_delegate());
            return (VdkbReorgObject)((_st_ServerObject)stub)._this();
        } else
        {
            return null;
        }
    }

    public static VdkbReorgObject read(org.omg.CORBA.portable.InputStream is)
    {
        // Data read from the stream is taken to be of this type, so narrow is told is_a is true.
        return narrow(is.read_Object(), true);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "VdkbReorgObject");
        return _type;
    }

    /**
     * Writes the reference as a CORBA object; read reverses it.
     */
    public static void write(org.omg.CORBA.portable.OutputStream os, VdkbReorgObject val)
    {
        os.write_Object(val);
    }
}
