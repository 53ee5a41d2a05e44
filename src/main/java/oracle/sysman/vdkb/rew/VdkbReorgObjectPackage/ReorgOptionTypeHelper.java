/*
 * Marshals ReorgOptionType to and from CORBA streams as a long holding its integer code, and
 * builds the enum TypeCode that tags it inside an Any. insert writes the value and reloads the Any
 * from that stream under type(), while extract checks that tag before reading the value back.
 */
package oracle.sysman.vdkb.rew.VdkbReorgObjectPackage;

public abstract class ReorgOptionTypeHelper
{
    private static org.omg.CORBA.TypeCode _type;
    //
    // Helper operations
    //
    public static void insert(org.omg.CORBA.Any any, ReorgOptionType value)
    {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, value);
      any.read_value(out.create_input_stream(), type());
    }

    public static ReorgOptionType extract(org.omg.CORBA.Any any)
    {

      if (any.type().equal(type()))
      {
        return read(any.create_input_stream());
      }
      throw new org.omg.CORBA.BAD_TYPECODE();
    }

    public static org.omg.CORBA.TypeCode type()
    {
      // Built on first use and cached; the names must keep the order of codes 0..3, because enum
      // TypeCode members are identified by position.
      if (_type == null)
      {
        String[] _mem = new String[4];
        _mem[0] = "REORG_OPTION_UNKNOWN";
        _mem[1] = "REORG_OPTION_SCHEMA";
        _mem[2] = "REORG_OPTION_TBSP";
        _mem[3] = "REORG_OPTION_MIGRATED";
        _type = _orb().create_enum_tc(ReorgOptionTypeHelper.id(), "ReorgOptionType", _mem);
      }
      return _type;
    }

    public static String id()
    {
      return "IDL:oracle/sysman/vdkb/rew/VdkbReorgObject/ReorgOptionType:1.0";
    }

    public static ReorgOptionType read(org.omg.CORBA.portable.InputStream in)
    {

      // A long outside 0..3 fails here with BAD_PARAM thrown by from_int.
      return ReorgOptionType.from_int(in.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, ReorgOptionType value)
    {

      out.write_long(value.value());
    }

    //
    // Private helper stuff.
    //
    private static org.omg.CORBA.ORB _orb()
    {
      return org.omg.CORBA.ORB.init();
    }
}
