/*
 * Moves VbozComparisonException into and out of CORBA streams and Any values. write puts the
 * repository id and then the reason as a wide string, and read expects exactly that order. insert
 * and extract go through write and read, checked against the exception type code that type()
 * builds once and then reuses.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbozComparisonExceptionHelper
{
    private static TypeCode _type;

    public VbozComparisonExceptionHelper()
    {
    }

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbozComparisonException extract(Any any)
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
        return "IDL:oracle/sysman/vbo/vboz/VbozComparisonException:1.0";
    }

    public static void insert(Any any, VbozComparisonException exception)
    {
        OutputStream _out = any.create_output_stream();
        write(_out, exception);
        // The Any is refilled from what write just produced and tagged with type(), so a later
        // extract of it passes the type check.
        any.read_value(_out.create_input_stream(), type());
    }

    public static VbozComparisonException read(InputStream _in)
    {
        String repositoryId = _in.read_string();
        // A stream that starts with any other repository id is rejected with MARSHAL before the
        // reason is read.
        if (!repositoryId.equals(id()))
            throw new MARSHAL("Mismached repository id");
        VbozComparisonException exception = new VbozComparisonException();
        exception.reason = _in.read_wstring();
        return exception;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            StructMember members[] = new StructMember[1];
            // The single member is a wide string, which matches write_wstring in write and
            // read_wstring in read.
            members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _type = _orb().create_exception_tc(id(), "VbozComparisonException", members);
        }
        return _type;
    }

    public static void write(OutputStream _out, VbozComparisonException exception)
    {
        _out.write_string(id());
        _out.write_wstring(exception.reason);
    }
}
