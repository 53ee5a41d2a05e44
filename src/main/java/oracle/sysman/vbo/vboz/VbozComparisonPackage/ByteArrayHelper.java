/*
 * Converts the ByteArray alias, an unbounded octet sequence, between Java byte arrays and CORBA
 * streams or Any values. read and write share one wire form: a long count, then the raw octets.
 * insert and extract wrap that form in an Any tagged with the type code that type caches.
 */
package oracle.sysman.vbo.vboz.VbozComparisonPackage;

// Helper for the ByteArray sequence of octets.

public abstract class ByteArrayHelper
{

	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	/**
	 * Reads the value out of an Any whose type matches this one.
	 */
	public static byte[] extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
		throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vboz/VbozComparison/ByteArray:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, byte[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static byte[] read(org.omg.CORBA.portable.InputStream in)
	{
		byte _that[];
		int	_num;

		_num = in.read_long();
		// A negative count cannot be a length, so it is rejected before any allocation; a count of
		// zero skips the loop and yields an empty array.
		if (_num < 0)
		throw new org.omg.CORBA.MARSHAL();
		// Allocates at most 8192 bytes first and doubles the array only when it is full, never
		// past the count: for 20000 the array grows 8192, then 16384, then 20000.
		_that = new byte[Math.min(_num, 8192)];
		int _off = 0;
		while (_off < _num)
		{
			if (_off == _that.length)
			{
				_that = java.util.Arrays.copyOf(_that, (int) Math.min((long) _num, 2L * _that.length));
			}
			int _len = _that.length - _off;
			in.read_octet_array(_that, _off, _len);
			_off += _len;
		}
		return _that;

	}

	/**
	 * Returns the TypeCode of ByteArray, an alias of a sequence of octets.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.TypeCode tmp1 = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
			_type = _orb().create_alias_tc(id(), "ByteArray", tmp1);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, byte[] that)
	{
		out.write_long(that.length);
		out.write_octet_array(that, 0, that.length);
	}

}
