/*
 * Marshals the VbozSchemaMap struct, a pair of wide strings named leftschema and rightschema,
 * between Java objects, CORBA streams and Any values. write and read handle the two members in the
 * same fixed order. type builds the struct type code once and caches it, so insert can tag an Any
 * and extract can verify one.
 */
package oracle.sysman.vbo.vboz.VbozDestinationPackage;

// Helper for the VbozSchemaMap struct.

public abstract class VbozSchemaMapHelper
{

	/**
	 * Null until type first runs, then reused by every later call.
	 */
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	/**
	 * Reads the value out of an Any whose type matches this one.
	 */
	public static VbozSchemaMap extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
		throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vboz/VbozDestination/VbozSchemaMap:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, VbozSchemaMap that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VbozSchemaMap read(org.omg.CORBA.portable.InputStream in)
	{
		VbozSchemaMap _that = new VbozSchemaMap();
		// leftschema must come off the stream first, mirroring write; both members are read as
		// wide strings.
		_that.leftschema = in.read_wstring();
		_that.rightschema = in.read_wstring();
		return _that;
	}

	/**
	 * Returns the TypeCode of the VbozSchemaMap struct (two wstrings).
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
			_members[0] = new org.omg.CORBA.StructMember("leftschema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(0x0000001b)), null);
			_members[1] = new org.omg.CORBA.StructMember("rightschema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(0x0000001b)), null);
			_type = _orb().create_struct_tc(id(), "VbozSchemaMap", _members);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VbozSchemaMap that)
	{
		out.write_wstring(that.leftschema);
		out.write_wstring(that.rightschema);
	}

}
