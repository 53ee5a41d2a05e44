/*
 * Converts VbozComparisonStatusCallback references to and from CORBA form. bind looks one up by
 * name through a VisiBroker ORB. narrow turns a generic object reference into a typed one. read
 * and write move a reference over a stream, and insert and extract wrap it in an Any. Every path
 * that yields a reference ends in the private narrow, which returns a local implementation as it
 * is and otherwise builds a stub that shares the source reference's delegate. type() builds the
 * interface TypeCode once and caches it for insert and extract.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbozComparisonStatusCallbackHelper
{
    /**
     * Stays null until the first type() call fills it, and is reused after that.
     */
    private static TypeCode _type;

    public VbozComparisonStatusCallbackHelper()
    {
    }

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbozComparisonStatusCallback bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static VbozComparisonStatusCallback bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    public static VbozComparisonStatusCallback bind(ORB orb, String name, String host, BindOptions options)
    {
        // Lookup by name needs the VisiBroker ORB API, so any other ORB is refused with BAD_PARAM.
        if (((Object) orb instanceof com.visigenic.vbroker.orb.ORB))
        {
            // The type check is skipped because the ORB was already asked to bind to id().
            return narrow(((com.visigenic.vbroker.orb.ORB) (Object) orb).bind(id(), name, host, options), true);
        } else
        {
            throw new BAD_PARAM();
        }
    }

    public static VbozComparisonStatusCallback extract(Any any)
    {
        if (!any.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        } else
        {
            return read(any.create_input_stream());
        }
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vboz/VbozComparisonStatusCallback:1.0";
    }

    public static void insert(Any any, VbozComparisonStatusCallback callback)
    {
        OutputStream _out = any.create_output_stream();
        write(_out, callback);
        // Reading the written bytes back with type() leaves the Any holding both the reference and
        // its TypeCode.
        any.read_value(_out.create_input_stream(), type());
    }

    public static VbozComparisonStatusCallback narrow(org.omg.CORBA.Object object)
    {
        return narrow(object, false);
    }

    // skipTypeCheck: trust the object's type without asking the remote side
    private static VbozComparisonStatusCallback narrow(org.omg.CORBA.Object object, boolean skipTypeCheck)
    {
        if (object == null)
            return null;
        if ((object instanceof VbozComparisonStatusCallback))
            return (VbozComparisonStatusCallback)object;
        // A reference of another type yields null rather than an exception, so callers of the
        // public narrow must test the result.
        if (!skipTypeCheck && !object._is_a(id()))
            return null;
        // The delegate is copied onto both the stub and the object its _this() returns, and that
        // second object is what the caller receives.
        _st_VbozComparisonStatusCallback stub = new _st_VbozComparisonStatusCallback();
        ((ObjectImpl) stub)._set_delegate(((ObjectImpl) (object))._get_delegate());
        ((ObjectImpl)stub._this())._set_delegate(((ObjectImpl) (object))._get_delegate());
        return stub._this();
    }

    public static VbozComparisonStatusCallback read(InputStream _in)
    {
        return narrow(_in.read_Object(), true);
    }

    public static TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "VbozComparisonStatusCallback");
        return _type;
    }

    public static void write(OutputStream _out, VbozComparisonStatusCallback callback)
    {
        _out.write_Object(callback);
    }
}
