// Stand-in for the business-object framework's helper of VboDBJobObject references: narrow a reference
// (an in-process servant is returned as it is, a remote one gets a client stub) and stream it.
package oracle.sysman.vbo;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboDBJobObjectHelper
{
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/VboDBJobObject:1.0";
    }

    public static VboDBJobObject narrow(org.omg.CORBA.Object object)
    {
        if (object == null || object instanceof VboDBJobObject)
            return (VboDBJobObject) object;
        if (!object._is_a(id()))
            return null;
        _st_VboDBJobObject stub = new _st_VboDBJobObject();
        stub._set_delegate(((ObjectImpl) object)._get_delegate());
        return stub;
    }

    public static VboDBJobObject read(InputStream in)
    {
        return narrow(in.read_Object());
    }

    public static void write(OutputStream out, VboDBJobObject value)
    {
        out.write_Object(value);
    }
}
