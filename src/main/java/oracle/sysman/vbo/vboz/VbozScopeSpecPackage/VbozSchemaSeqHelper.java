/*
 * Marshals a String array as the unbounded wide-string sequence aliased as VbozSchemaSeq, on CORBA
 * streams or through an Any. write sends a long length and then each element as a wstring; read
 * expects exactly that layout back. The alias TypeCode is built lazily by type() and kept in a
 * static field, and insert and extract use it to label the Any or to reject one of another type.
 */
package oracle.sysman.vbo.vboz.VbozScopeSpecPackage;

import org.omg.CORBA.ORB;

abstract public class VbozSchemaSeqHelper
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
    // Any whose TypeCode differs from the VbozSchemaSeq alias raises BAD_TYPECODE before any data
    // is read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = _orb().create_sequence_tc( 0, _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring ));
      _type = _orb().create_alias_tc (id (), "VbozSchemaSeq", _type);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vbo/vboz/VbozScopeSpec/VbozSchemaSeq:1.0";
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
