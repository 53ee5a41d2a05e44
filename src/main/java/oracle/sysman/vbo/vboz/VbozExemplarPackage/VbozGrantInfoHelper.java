/*
 * Converts VbozGrantInfo values to and from the CORBA wire form and to and from Any values. write
 * and read move the eight fields in one fixed order, which must match the member list built in
 * type(). insert and extract wrap those two calls around an Any. The holder and sequence helpers
 * reuse read, write and type for each struct. The TypeCode is built on first use and then kept in
 * a static field.
 */
package oracle.sysman.vbo.vboz.VbozExemplarPackage;

abstract public class VbozGrantInfoHelper
{
  /**
   * Repository id returned by id() and given to the struct TypeCode as its id.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vboz/VbozExemplar/VbozGrantInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, VbozGrantInfo that)
  {
    // The value is encoded into a stream the Any creates, then read_value loads those bytes back
    // into the Any under type(), replacing whatever the Any held.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbozGrantInfo extract (org.omg.CORBA.Any a)
  {
    // An Any holding any other type is rejected with BAD_TYPECODE before a byte is read, because
    // read would otherwise misparse its contents.
    if (!a.type ().equal (type ()))
    {
      throw new org.omg.CORBA.BAD_TYPECODE ();
    }
    return read (a.create_input_stream ());
  }

  /**
   * Null until type() first runs, after which it holds the cached struct TypeCode.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The argument-free ORB.init() gives the default ORB, used here only as a TypeCode factory;
      // members are a long, five wide strings and two booleans, in the same order read and write
      // use.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbozGrantInfoHelper.id (), "VbozGrantInfo", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember ("state", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("grantName", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null), new org.omg.CORBA.StructMember ("schemaName", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null), new org.omg.CORBA.StructMember ("objectName", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null), new org.omg.CORBA.StructMember ("grantee", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null), new org.omg.CORBA.StructMember ("grantor", org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null), new org.omg.CORBA.StructMember ("WGOFlag", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null), new org.omg.CORBA.StructMember ("defaultFlag", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null) });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbozGrantInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    VbozGrantInfo value = new VbozGrantInfo ();
    // Fields are read in exactly the order write emits them; reordering either side breaks
    // decoding.
    value.state = istream.read_long();
    value.grantName = istream.read_wstring();
    value.schemaName = istream.read_wstring();
    value.objectName = istream.read_wstring();
    value.grantee = istream.read_wstring();
    value.grantor = istream.read_wstring();
    value.WGOFlag = istream.read_boolean();
    value.defaultFlag = istream.read_boolean();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbozGrantInfo value)
  {
    // The value must be non-null because its fields are read directly; the Java int state goes out
    // as an IDL long.
    ostream.write_long(value.state);
    ostream.write_wstring(value.grantName);
    ostream.write_wstring(value.schemaName);
    ostream.write_wstring(value.objectName);
    ostream.write_wstring(value.grantee);
    ostream.write_wstring(value.grantor);
    ostream.write_boolean(value.WGOFlag);
    ostream.write_boolean(value.defaultFlag);
  }

}
