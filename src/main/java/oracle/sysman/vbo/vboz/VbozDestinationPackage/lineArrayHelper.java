/*
 * Marshals lineArray, an alias of an unbounded sequence of VbozLogLine structs, as a long count
 * followed by each element encoded by VbozLogLineHelper. insert and extract pass that encoding
 * through an Any. type wraps the element type code in a sequence and an alias once, then caches
 * the result.
 */
package oracle.sysman.vbo.vboz.VbozDestinationPackage;

//
// The helper for the lineArray sequence:
//

public abstract class lineArrayHelper
{

	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	/**
	 * Reads the value out of an Any whose type matches this one.
	 */
	public static VbozLogLine[] extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
		throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vboz/VbozDestination/lineArray:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, VbozLogLine[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VbozLogLine[] read(org.omg.CORBA.portable.InputStream in)
	{
		VbozLogLine _that[];
		int	_num;

		_num = in.read_long();
		// A negative count is rejected with MARSHAL; zero gives an empty array.
		if (_num < 0)
		throw new org.omg.CORBA.MARSHAL();
		// Initial capacity is capped at 1024 so that a large declared count does not preallocate;
		// for a count of 3000 the list starts at 1024 and grows as elements are read.
		java.util.ArrayList<VbozLogLine> _list = new java.util.ArrayList<VbozLogLine>(Math.min(_num, 1024));
		for (int _i = 0; _i < _num; _i += 1)
		{
			_list.add(VbozLogLineHelper.read(in));
		}
		_that = _list.toArray(new VbozLogLine[_list.size()]);

		return _that;

	}

	/**
	 * Returns the TypeCode of lineArray, an alias of a sequence of VbozLogLine.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.TypeCode tmp1 = _orb().create_sequence_tc(0, VbozLogLineHelper.type());
			_type = _orb().create_alias_tc(id(), "lineArray", tmp1);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VbozLogLine[] that)
	{
		out.write_long(that.length);
		for (int _i = 0; _i < that.length; _i += 1)
		{
			VbozLogLineHelper.write(out, that[_i]);
		}
	}

}
