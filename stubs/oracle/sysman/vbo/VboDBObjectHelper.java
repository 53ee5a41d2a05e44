// Stand-in for the business-object framework's helper of VboDBObject references: narrow a reference
// (an in-process servant is returned as it is, a remote one gets a client stub) and stream it.
package oracle.sysman.vbo;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboDBObjectHelper
{
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/VboDBObject:1.0";
    }

    public static VboDBObject narrow(org.omg.CORBA.Object object)
    {
        if (object == null || object instanceof VboDBObject)
            return (VboDBObject) object;
        if (!object._is_a(id()))
            return null;
        _st_VboDBObject stub = new _st_VboDBObject();
        stub._set_delegate(((ObjectImpl) object)._get_delegate());
        return stub;
    }

    public static VboDBObject read(InputStream in)
    {
        return narrow(in.read_Object());
    }

    public static void write(OutputStream out, VboDBObject value)
    {
        out.write_Object(value);
    }
}
