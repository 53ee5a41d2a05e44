/*
 * Translates VbozPMOAttributes between Java objects, CORBA streams and Any values. write and read
 * walk every field in declaration order, matching the member list of the struct TypeCode that
 * type() builds on first use and keeps in a static field. insert encodes through write and reloads
 * the bytes into the Any, and extract checks the Any's TypeCode before decoding through read. The
 * same order must be kept in all three places, or values written by one side will be misread by
 * the other. VbozPMOAttributes.toString depends on insert, so a broken encoding also breaks string
 * conversion.
 */
package oracle.sysman.vbo.vboz.VbozPlanPackage;

abstract public class VbozPMOAttributesHelper
{
  /**
   * Repository id returned by id() and used as the id of the struct TypeCode.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vboz/VbozPlan/VbozPMOAttributes:1.0";

  public static void insert (org.omg.CORBA.Any a, VbozPMOAttributes that)
  {
    // Write first, then read_value: the Any ends up holding those exact bytes under this TypeCode,
    // replacing its previous content.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Passing type() means a later extract on this Any passes the equality check.
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbozPMOAttributes extract (org.omg.CORBA.Any a)
  {
    // An Any with any other TypeCode gets BAD_TYPECODE instead of being read field by field into
    // garbage.
    if (!a.type ().equal (type ()))
    {
      throw new org.omg.CORBA.BAD_TYPECODE ();
    }
    // The Any's own input stream starts at the first member, tablespaceMode.
    return read (a.create_input_stream ());
  }

  /**
   * Starts null and is filled by the first type() call; later calls return the stored object.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The check is a plain null test, so the build happens at the first call rather than at class
    // load.
    if (__typeCode == null)
    {
      // Pairs of a short mode member and its value member, with two wide strings first and last,
      // the extent members each taking three longs and maxExtentUnlimited as a boolean; the names
      // and kinds here line up one for one with read and write.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbozPMOAttributesHelper.id (), "VbozPMOAttributes", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember ("tablespaceMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null), new org.omg.CORBA.StructMember ("tablespace", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null), new org.omg.CORBA.StructMember ("iniExtentMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null), new org.omg.CORBA.StructMember ("iniExtentValue", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("iniExtentUnit", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("iniExtentScale", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("nextExtentMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null), new org.omg.CORBA.StructMember ("nextExtentValue", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("nextExtentUnit", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("nextExtentScale", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("pctIncreaseMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null), new org.omg.CORBA.StructMember ("pctIncrease", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("minExtentMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null), new org.omg.CORBA.StructMember ("minExtent", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("maxExtentUnlimitedMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null), new org.omg.CORBA.StructMember ("maxExtentUnlimited", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null), new org.omg.CORBA.StructMember ("maxExtentMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null), new org.omg.CORBA.StructMember ("maxExtent", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("pctFreeMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null), new org.omg.CORBA.StructMember ("pctFree", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("pctUsedMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null), new org.omg.CORBA.StructMember ("pctUsed", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("iniTransMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null), new org.omg.CORBA.StructMember ("iniTrans", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("maxTransMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null), new org.omg.CORBA.StructMember ("maxTrans", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("freeListsMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null), new org.omg.CORBA.StructMember ("freeLists", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("freeListGroupsMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null), new org.omg.CORBA.StructMember ("freeListGroups", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("bufferPoolMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null), new org.omg.CORBA.StructMember ("bufferPool", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null) });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Builds a fresh object through the no-argument constructor, then overwrites every field from
   * the stream.
   */
  public static VbozPMOAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    VbozPMOAttributes value = new VbozPMOAttributes ();
    // Each read call must match the kind its field had on the writing side: read_short for mode
    // fields, read_long for int fields, read_wstring for the two strings.
    value.tablespaceMode = istream.read_short ();
    value.tablespace = istream.read_wstring ();
    // The initial extent triple arrives as three longs in value, unit, scale order.
    value.iniExtentMode = istream.read_short ();
    value.iniExtentValue = istream.read_long ();
    value.iniExtentUnit = istream.read_long ();
    value.iniExtentScale = istream.read_long ();
    // The next extent triple follows the same value, unit, scale order as the initial one.
    value.nextExtentMode = istream.read_short ();
    value.nextExtentValue = istream.read_long ();
    value.nextExtentUnit = istream.read_long ();
    value.nextExtentScale = istream.read_long ();
    value.pctIncreaseMode = istream.read_short ();
    value.pctIncrease = istream.read_long ();
    value.minExtentMode = istream.read_short ();
    value.minExtent = istream.read_long ();
    // A short followed by a boolean; the stream handles any alignment padding, so only the order
    // of calls matters here.
    value.maxExtentUnlimitedMode = istream.read_short ();
    value.maxExtentUnlimited = istream.read_boolean ();
    // maxExtentMode and maxExtent come after the unlimited flag, matching their declaration order.
    value.maxExtentMode = istream.read_short ();
    value.maxExtent = istream.read_long ();
    value.pctFreeMode = istream.read_short ();
    value.pctFree = istream.read_long ();
    value.pctUsedMode = istream.read_short ();
    value.pctUsed = istream.read_long ();
    value.iniTransMode = istream.read_short ();
    value.iniTrans = istream.read_long ();
    value.maxTransMode = istream.read_short ();
    value.maxTrans = istream.read_long ();
    value.freeListsMode = istream.read_short ();
    value.freeLists = istream.read_long ();
    value.freeListGroupsMode = istream.read_short ();
    value.freeListGroups = istream.read_long ();
    // bufferPool is the last member, so after this read the stream sits just past the struct.
    value.bufferPoolMode = istream.read_short ();
    value.bufferPool = istream.read_wstring ();
    return value;
  }

  /**
   * value must be non-null, as must its two String fields if the stream rejects null wide strings.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbozPMOAttributes value)
  {
    // Every call here mirrors the read call at the same position; adding or moving a field means
    // changing write, read and type() together.
    ostream.write_short (value.tablespaceMode);
    ostream.write_wstring (value.tablespace);
    ostream.write_short (value.iniExtentMode);
    // ints go out as 32-bit IDL longs, so each one keeps its full Java range.
    ostream.write_long (value.iniExtentValue);
    ostream.write_long (value.iniExtentUnit);
    ostream.write_long (value.iniExtentScale);
    ostream.write_short (value.nextExtentMode);
    ostream.write_long (value.nextExtentValue);
    ostream.write_long (value.nextExtentUnit);
    ostream.write_long (value.nextExtentScale);
    ostream.write_short (value.pctIncreaseMode);
    ostream.write_long (value.pctIncrease);
    ostream.write_short (value.minExtentMode);
    ostream.write_long (value.minExtent);
    // The unlimited flag is written between its mode short and the maxExtent pair, which is where
    // read expects it.
    ostream.write_short (value.maxExtentUnlimitedMode);
    ostream.write_boolean (value.maxExtentUnlimited);
    ostream.write_short (value.maxExtentMode);
    ostream.write_long (value.maxExtent);
    ostream.write_short (value.pctFreeMode);
    ostream.write_long (value.pctFree);
    ostream.write_short (value.pctUsedMode);
    ostream.write_long (value.pctUsed);
    ostream.write_short (value.iniTransMode);
    ostream.write_long (value.iniTrans);
    ostream.write_short (value.maxTransMode);
    ostream.write_long (value.maxTrans);
    ostream.write_short (value.freeListsMode);
    ostream.write_long (value.freeLists);
    ostream.write_short (value.freeListGroupsMode);
    ostream.write_long (value.freeListGroups);
    ostream.write_short (value.bufferPoolMode);
    // Last member written; nothing follows the struct in this encoding.
    ostream.write_wstring (value.bufferPool);
  }

}
