/*
 * Converts between Java String arrays and the CORBA stringSeq type. write puts out a length and
 * then each element as a wide string, read reverses this, and insert and extract wrap the same
 * encoding in an Any tagged with the alias type code.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class stringSeqHelper
{
	private static ORB _orb() 
	{
		return ORB.init();
	}

	public static void insert (Any a, String[] s)
	{
		OutputStream out = a.create_output_stream ();
		write (out, s);
		// Reading back with type() tags the Any so that extract's type-code check later matches.
		a.read_value (out.create_input_stream (), type ());
	}

	public static String[] extract (Any a)
	{
		if ( !a.type().equal( type() ) )
			throw new BAD_TYPECODE();
		return read (a.create_input_stream ());
	}

	private static TypeCode _type;

	public static TypeCode type ()
	{
		if (_type == null)
		{
			// Bound 0 makes the sequence unbounded; the alias is built on the first call and then
			// reused from _type.
			TypeCode s = _orb().create_sequence_tc (0, _orb().get_primitive_tc (TCKind.tk_wstring));
			_type = _orb().create_alias_tc (id (), "stringSeq", s); 
		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vbo/vboz/stringSeq:1.0";
	}

	public static String[] read (InputStream in)
	{
		int len = in.read_long ();
		// A negative count is rejected with MARSHAL before any element is read; a count of zero
		// yields an empty array.
		if ( len < 0 )
			throw new MARSHAL ();
		java.util.ArrayList<String> list = new java.util.ArrayList<String> ();
		for ( int i = 0; i < len; ++i )
		{
			list.add (in.read_wstring ());
		}
		return list.toArray (new String[list.size ()]);
	}

	public static void write (OutputStream out, String[] s)
	{
		int len = s.length;
		// For {"a","b"} the stream receives 2, then "a", then "b".
		out.write_long (len);
		for ( int i = 0; i < len; ++i )
		{
			out.write_wstring (s[i]);
		}
	}

}
