/*
 * Converts VbozDestination references to and from CORBA form. bind resolves a name through a
 * VisiBroker ORB, narrow and read turn generic references into typed ones, write and insert emit
 * them, and extract checks an Any's TypeCode before reading. Typed references come back as a local
 * implementation or as an _st_VbozDestination stub. The stub is reached through its
 * _st_ServerObject view and reuses the delegate of the reference it wraps, so calls on it go
 * through the same ORB delegate.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbozDestinationHelper
{
    /**
     * Interface TypeCode, created on the first type() call and reused after that.
     */
    private static TypeCode _type;

    public VbozDestinationHelper()
    {
    }

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbozDestination bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static VbozDestination bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    public static VbozDestination bind(ORB orb, String name, String host, BindOptions options)
    {
        // bind works only through the VisiBroker ORB; any other ORB gets BAD_PARAM.
        if (((Object) orb instanceof com.visigenic.vbroker.orb.ORB))
        {
            return narrow(((com.visigenic.vbroker.orb.ORB) (Object) orb).bind(id(), name, host, options), true);
        } else
        {
            throw new BAD_PARAM();
        }
    }

    public static VbozDestination extract(Any any)
    {
        // An Any holding a different TypeCode is refused with BAD_TYPECODE instead of being read.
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
        return "IDL:oracle/sysman/vbo/vboz/VbozDestination:1.0";
    }

    public static void insert(Any any, VbozDestination destination)
    {
        OutputStream _out = any.create_output_stream();
        write(_out, destination);
        any.read_value(_out.create_input_stream(), type());
    }

    public static VbozDestination narrow(org.omg.CORBA.Object object)
    {
        return narrow(object, false);
    }

    // skipTypeCheck: trust the object's type without asking the remote side
    private static VbozDestination narrow(org.omg.CORBA.Object object, boolean skipTypeCheck)
    {
        if (object == null)
            return null;
        if ((object instanceof VbozDestination))
            return (VbozDestination)object;
        // read passes skipTypeCheck as true and relies on the stream's declared type, while the
        // public narrow makes a remote _is_a call and yields null on a mismatch.
        if (!skipTypeCheck && !object._is_a(id()))
            return null;
        _st_VbozDestination stub = new _st_VbozDestination();
        ((ObjectImpl) stub)._set_delegate(((ObjectImpl) (object))._get_delegate());
        ((ObjectImpl)((_st_ServerObject) (stub))._this())._set_delegate(((ObjectImpl) (object))._get_delegate());
        // The delegate was set on both the stub and the object that its _st_ServerObject view
        // returns from _this(), and that object is what gets returned.
        return (VbozDestination)((_st_ServerObject) (stub))._this();
    }

    public static VbozDestination read(InputStream _in)
    {
        return narrow(_in.read_Object(), true);
    }

    public static TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "VbozDestination");
        return _type;
    }

    public static void write(OutputStream _out, VbozDestination destination)
    {
        _out.write_Object(destination);
    }
}
