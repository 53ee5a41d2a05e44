// Stand-in for the business-object framework's stream form of VboInitFailureException: repository id, error code,
// reason and arguments.
package oracle.sysman.vbo;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboInitFailureExceptionHelper
{
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/VboInitFailureException:1.0";
    }

    public static VboInitFailureException read(InputStream in)
    {
        if (!in.read_string().equals(id()))
            throw new MARSHAL("Mismatched repository id");
        VboInitFailureException e = new VboInitFailureException();
        e.errorCode = in.read_long();
        e.reason = in.read_wstring();
        e.data = new String[in.read_ulong()];
        for (int i = 0; i < e.data.length; i++)
            e.data[i] = in.read_wstring();
        return e;
    }

    public static void write(OutputStream out, VboInitFailureException e)
    {
        out.write_string(id());
        out.write_long(e.errorCode);
        out.write_wstring(e.reason == null ? "" : e.reason);
        String[] data = e.data == null ? new String[0] : e.data;
        out.write_ulong(data.length);
        for (int i = 0; i < data.length; i++)
            out.write_wstring(data[i]);
    }
}
