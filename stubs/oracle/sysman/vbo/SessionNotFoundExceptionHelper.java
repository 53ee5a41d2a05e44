// Stand-in for the business-object framework's stream form of SessionNotFoundException.
package oracle.sysman.vbo;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class SessionNotFoundExceptionHelper
{
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/SessionNotFoundException:1.0";
    }

    public static SessionNotFoundException read(InputStream in)
    {
        if (!in.read_string().equals(id()))
            throw new MARSHAL("Mismatched repository id");
        return new SessionNotFoundException();
    }

    public static void write(OutputStream out, SessionNotFoundException e)
    {
        out.write_string(id());
    }
}
