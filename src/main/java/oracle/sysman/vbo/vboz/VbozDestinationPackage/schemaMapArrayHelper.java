/*
 * Converts schemaMapArray, an alias of an unbounded sequence of VbozSchemaMap structs, to and from
 * Java arrays. write sends the length and then each element through VbozSchemaMapHelper, and read
 * reverses this. insert and extract carry the same encoding in an Any, checked against the alias
 * type code that type builds on first use.
 */
package oracle.sysman.vbo.vboz.VbozDestinationPackage;

// Helper for the schemaMapArray sequence.

public abstract class schemaMapArrayHelper
{

	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	/**
	 * Reads the value out of an Any whose type matches this one.
	 */
	public static VbozSchemaMap[] extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
		throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vboz/VbozDestination/schemaMapArray:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, VbozSchemaMap[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VbozSchemaMap[] read(org.omg.CORBA.portable.InputStream in)
	{
		VbozSchemaMap _that[];
		int	_num;

		_num = in.read_long();
		if (_num < 0)
		throw new org.omg.CORBA.MARSHAL();
		// Capacity starts at no more than 1024 whatever the declared count; for example, a count
		// of 5 allocates 5 slots, while 50000 allocates 1024 and the list grows as elements
		// arrive.
		java.util.ArrayList<VbozSchemaMap> _list = new java.util.ArrayList<VbozSchemaMap>(Math.min(_num, 1024));
		for (int _i = 0; _i < _num; _i += 1)
		{
			_list.add(VbozSchemaMapHelper.read(in));
		}
		_that = _list.toArray(new VbozSchemaMap[_list.size()]);

		return _that;

	}

	/**
	 * Returns the TypeCode of schemaMapArray, an alias of a sequence of VbozSchemaMap.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.TypeCode tmp1 = _orb().create_sequence_tc(0, VbozSchemaMapHelper.type());
			_type = _orb().create_alias_tc(id(), "schemaMapArray", tmp1);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VbozSchemaMap[] that)
	{
		// that must be non-null and hold no null elements, since both its length and each
		// element's fields are dereferenced.
		out.write_long(that.length);
		for (int _i = 0; _i < that.length; _i += 1)
		{
			VbozSchemaMapHelper.write(out, that[_i]);
		}
	}

}
