/*
 * Converts a String array to and from the CORBA form of an unbounded wide-string sequence aliased
 * as VbozNameSeq, either on a stream or inside an Any. write emits a long count and then each
 * wstring, and read consumes them in that same order. type() builds the alias TypeCode on first
 * use and caches it in a static field; insert tags the Any with it and extract compares against
 * it.
 */
package oracle.sysman.vbo.vboz.VbozScopeSpecPackage;

import org.omg.CORBA.ORB;

abstract public class VbozNameSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  static private ORB _orb()
  {
    return ORB.init() ;
  }
  public static void insert (org.omg.CORBA.Any a, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Bound 0 makes the sequence unbounded; the alias then wraps it under the repository id
      // returned by id().
      _type = _orb().create_sequence_tc( 0, _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring ));
      _type = _orb().create_alias_tc (id (), "VbozNameSeq", _type);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vbo/vboz/VbozScopeSpec/VbozNameSeq:1.0";
  }

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String value[] = null;
    int _len0 = istream.read_long ();
    value = new String[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_wstring (value[_i0]);
  }

}
