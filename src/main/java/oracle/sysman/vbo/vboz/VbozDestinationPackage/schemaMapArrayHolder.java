/*
 * Keeps a VbozSchemaMap array in a public value field so it can be passed as a CORBA out or inout
 * parameter, with all streaming done by schemaMapArrayHelper.
 */
package oracle.sysman.vbo.vboz.VbozDestinationPackage;

public final class schemaMapArrayHolder  implements org.omg.CORBA.portable.Streamable
{
	public VbozSchemaMap[] value = null;

	public schemaMapArrayHolder (VbozSchemaMap[] _that)
	{
		value = _that;
	}

	public schemaMapArrayHolder ()
	{
	}

	public void _read (org.omg.CORBA.portable.InputStream _input)
	{
		value = schemaMapArrayHelper.read(_input);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return schemaMapArrayHelper.type();
	}

	public void _write (org.omg.CORBA.portable.OutputStream _output)
	{
		schemaMapArrayHelper.write(_output, value);
	}

}
