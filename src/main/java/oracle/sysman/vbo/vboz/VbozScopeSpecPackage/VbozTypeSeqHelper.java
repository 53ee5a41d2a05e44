/*
 * Marshals a boolean array as the unbounded boolean sequence aliased as VbozTypeSeq, on CORBA
 * streams or through an Any. write puts the length as a long and then one boolean per element;
 * read allocates an array of that length and fills it in order. type() creates the alias TypeCode
 * once and caches it statically, and insert and extract use it to tag or check the Any.
 */
package oracle.sysman.vbo.vboz.VbozScopeSpecPackage;

import org.omg.CORBA.ORB;

abstract public class VbozTypeSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  static private ORB _orb()
  {
    return ORB.init() ;
  }
  public static void insert (org.omg.CORBA.Any a, boolean[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static boolean[] extract (org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = _orb().create_sequence_tc( 0, _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean ));
      _type = _orb().create_alias_tc (id (), "VbozTypeSeq", _type);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vbo/vboz/VbozScopeSpec/VbozTypeSeq:1.0";
  }

  public static boolean[] read (org.omg.CORBA.portable.InputStream istream)
  {
    boolean value[] = null;
    int _len0 = istream.read_long ();
    // The length read here sizes the array, so a stream holding zero yields an empty array and
    // reads no booleans.
    value = new boolean[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, boolean[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_boolean (value[_i0]);
  }

}
