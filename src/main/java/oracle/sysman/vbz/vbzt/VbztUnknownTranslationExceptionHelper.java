/*
 * Marshals VbztUnknownTranslationException for CORBA: on the stream it is the repository id string
 * followed by the reason as a wide string. read rejects a stream whose first string is not that id
 * by throwing MARSHAL, and extract rejects an Any of another type by throwing BAD_TYPECODE. insert
 * writes the exception to a stream and loads that stream into the Any under type().
 */
package oracle.sysman.vbz.vbzt;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbztUnknownTranslationExceptionHelper
{
  private static TypeCode _type;


  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VbztUnknownTranslationException extract(Any any)
  {
    if(!any.type().equal(type()))
      throw new BAD_TYPECODE();
    else
      return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbz/vbzt/VbztUnknownTranslationException:1.0";
  }

  public static void insert(Any any, VbztUnknownTranslationException s)
  {
    OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static VbztUnknownTranslationException read(InputStream in)
  {
    if(!in.read_string().equals(id()))
    {
      throw new MARSHAL("Mismached repository id");
    }
    else
    {
      VbztUnknownTranslationException result = new VbztUnknownTranslationException();
      result.reason = in.read_wstring();
      return result;
    }
  }

  public static TypeCode type()
  {
    // The TypeCode is built on first use and cached in _type for every later call.
    if(_type == null)
    {
      StructMember members[] = new StructMember[1];
      members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      _type = _orb().create_exception_tc(id(), "VbztUnknownTranslationException", members);
    }
    return _type;
  }

  public static void write(OutputStream out, VbztUnknownTranslationException s)
  {
    out.write_string(id());
    out.write_wstring(s.reason);
  }
}
