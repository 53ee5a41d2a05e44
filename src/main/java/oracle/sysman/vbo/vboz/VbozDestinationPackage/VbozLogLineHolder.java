/*
 * Wraps a VbozLogLine in a mutable value slot so it can be streamed as an out or inout argument,
 * delegating reading, writing and the type code to VbozLogLineHelper.
 */
package oracle.sysman.vbo.vboz.VbozDestinationPackage;

//
// A Holder for the VbozLogLine;
//

public final class VbozLogLineHolder  implements org.omg.CORBA.portable.Streamable
{
	public VbozLogLine value = null;

	public VbozLogLineHolder (VbozLogLine _that)
	{
		value = _that;
	}

	public VbozLogLineHolder ()
	{
	}

	public void _read (org.omg.CORBA.portable.InputStream _input)
	{
		value = VbozLogLineHelper.read(_input);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VbozLogLineHelper.type();
	}

	public void _write (org.omg.CORBA.portable.OutputStream _output)
	{
		VbozLogLineHelper.write(_output, value);
	}

}
