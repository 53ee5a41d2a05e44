/*
 * Holds a VbozLogLine array in a public value field for CORBA out or inout use, delegating
 * reading, writing and the type code to lineArrayHelper.
 */
package oracle.sysman.vbo.vboz.VbozDestinationPackage;

public final class lineArrayHolder  implements org.omg.CORBA.portable.Streamable
{
	public VbozLogLine[] value = null;

	public lineArrayHolder (VbozLogLine[] _that)
	{
		value = _that;
	}

	public lineArrayHolder ()
	{
	}

	public void _read (org.omg.CORBA.portable.InputStream _input)
	{
		value = lineArrayHelper.read(_input);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return lineArrayHelper.type();
	}

	public void _write (org.omg.CORBA.portable.OutputStream _output)
	{
		lineArrayHelper.write(_output, value);
	}

}
