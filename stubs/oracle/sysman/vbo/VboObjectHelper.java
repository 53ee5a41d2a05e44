// Stand-in for the business-object framework's helper of VboObject references: narrow a reference
// (an in-process servant is returned as it is, a remote one gets a client stub) and stream it.
package oracle.sysman.vbo;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboObjectHelper
{
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/VboObject:1.0";
    }

    public static VboObject narrow(org.omg.CORBA.Object object)
    {
        if (object == null || object instanceof VboObject)
            return (VboObject) object;
        // A reference of another type gives null in this stub; IDL-generated helpers throw
        // BAD_PARAM.
        if (!object._is_a(id()))
            return null;
        _st_VboObject stub = new _st_VboObject();
        stub._set_delegate(((ObjectImpl) object)._get_delegate());
        return stub;
    }

    public static VboObject read(InputStream in)
    {
        return narrow(in.read_Object());
    }

    public static void write(OutputStream out, VboObject value)
    {
        out.write_Object(value);
    }
}
