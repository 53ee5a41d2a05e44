/*
 * Encodes arrays of VbozGrantInfo as a CORBA sequence. Each array goes out as its length followed
 * by every element, with VbozGrantInfoHelper handling each element. insert and extract wrap read
 * and write around an Any tagged with type(), which is cached after its first build.
 */
package oracle.sysman.vbo.vboz.VbozExemplarPackage;

abstract public class VbozGrantInfoSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vboz/VbozExemplar/VbozGrantInfoSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, VbozGrantInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbozGrantInfo[] extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equal (type ()))
    {
      throw new org.omg.CORBA.BAD_TYPECODE ();
    }
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 makes the sequence unbounded, and the alias gives it its own name and id while
      // reusing the element struct TypeCode.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbozGrantInfoSeqHelper.id (), "VbozGrantInfoSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, VbozGrantInfoHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbozGrantInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VbozGrantInfo value[] = null;
    // The element count comes first on the wire; a negative count makes the array allocation throw
    // NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new VbozGrantInfo[_len0];
    for (int _o0 = 0;_o0 < value.length; ++_o0)
      value[_o0] = VbozGrantInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbozGrantInfo[] value)
  {
    // The array itself must be non-null, since its length is read first; for example, a
    // three-element array goes out as the long 3 followed by three encoded structs.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VbozGrantInfoHelper.write (ostream, value[_i0]);
  }

}
