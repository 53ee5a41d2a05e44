/*
 * Carries a VbozSchemaMap in a public value field so it can travel as a CORBA out or inout
 * parameter, with streaming and the type code delegated to VbozSchemaMapHelper.
 */
package oracle.sysman.vbo.vboz.VbozDestinationPackage;

//  This class is the holder for the VbozSchemaMap struct.

public final class VbozSchemaMapHolder  implements org.omg.CORBA.portable.Streamable
{
	public VbozSchemaMap value = null;

	public VbozSchemaMapHolder (VbozSchemaMap _that)
	{
		value = _that;
	}

	public VbozSchemaMapHolder ()
	{
	}

	public void _read (org.omg.CORBA.portable.InputStream _input)
	{
		value = VbozSchemaMapHelper.read(_input);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VbozSchemaMapHelper.type();
	}

	public void _write (org.omg.CORBA.portable.OutputStream _output)
	{
		VbozSchemaMapHelper.write(_output, value);
	}

}
