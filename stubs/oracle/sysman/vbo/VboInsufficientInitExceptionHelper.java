// Stand-in for the business-object framework's stream form of VboInsufficientInitException:
// repository id and the init level needed.
package oracle.sysman.vbo;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboInsufficientInitExceptionHelper
{
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0";
    }

    public static VboInsufficientInitException read(InputStream in)
    {
        if (!in.read_string().equals(id()))
            throw new MARSHAL("Mismatched repository id");
        return new VboInsufficientInitException(in.read_long());
    }

    public static void write(OutputStream out, VboInsufficientInitException e)
    {
        out.write_string(id());
        out.write_long(e.necessaryInit);
    }
}
