/*
 * Converts VdkbReorgScriptGeneratorException to and from CORBA streams and Any values. write puts
 * the repository id and then the reason as a wide string; read expects the same two fields in that
 * order and rejects a wrong id with MARSHAL. insert and extract wrap these around an Any, using
 * type(), a lazily built exception TypeCode, to label and check the value.
 */
package oracle.sysman.vdkb.rew;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public abstract class VdkbReorgScriptGeneratorExceptionHelper
{

    private static ORB _orb()
    {
        // The no-argument ORB.init returns the process-wide singleton ORB, which is enough for
        // building TypeCodes.
        return ORB.init();
    }

    public VdkbReorgScriptGeneratorExceptionHelper()
    {
    }

    public static void insert(Any any, VdkbReorgScriptGeneratorException exception)
    {
        org.omg.CORBA.portable.OutputStream outputstream = any.create_output_stream();
        write(outputstream, exception);
        // Round-trips the written bytes through an input stream so the Any holds the value under
        // this exception's TypeCode.
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VdkbReorgScriptGeneratorException extract(Any any)
    {
        // An Any carrying any other TypeCode is refused with BAD_TYPECODE before its stream is
        // read.
        if(!any.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    private static TypeCode _type;

    public static TypeCode type()
    {
        // Built on the first call and kept in _type; its single member, reason, is a wide string,
        // matching what write and read use.
        if(_type == null)
        {
            StructMember memberlist[] = new StructMember[1];
            memberlist[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _type = _orb().create_exception_tc(id(), "VdkbReorgScriptGeneratorException", memberlist);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdkb/rew/VdkbReorgScriptGeneratorException:1.0";
    }

    public static VdkbReorgScriptGeneratorException read(org.omg.CORBA.portable.InputStream inputstream)
    {
        VdkbReorgScriptGeneratorException exception = new VdkbReorgScriptGeneratorException();
        // The id has to be read first because write emits it before the reason.
        if(!inputstream.read_string().equals(id()))
        {
            throw new MARSHAL("Mismached repository id");
        } else
        {
            exception.reason = inputstream.read_wstring();
            return exception;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream outputstream, VdkbReorgScriptGeneratorException exception)
    {
        outputstream.write_string(id());
        outputstream.write_wstring(exception.reason);
    }
}
