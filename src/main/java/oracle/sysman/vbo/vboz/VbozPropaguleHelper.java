/*
 * Gives CORBA support for VbozPropagule: it converts object references to the interface, moves
 * them in and out of Any values and streams, and binds by name through a VisiBroker ORB. narrow
 * wraps a reference of another class in a _st_VbozPropagule stub that shares its delegate. read
 * and bind use the concrete form, which skips the _is_a repository-id check. The interface
 * TypeCode is created on the first type() call and then reused from a static field.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbozPropaguleHelper
{
	private static TypeCode _type;

	public VbozPropaguleHelper()
	{

	}


	private static ORB _orb()
	{
		return ORB.init();
	}


	public static VbozPropagule bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static VbozPropagule bind(ORB orb, String s)
	{
		return bind(orb, s, null, null);
	}

	public static VbozPropagule bind(ORB orb, String s, String s1, BindOptions bindoptions)
	{
		com.visigenic.vbroker.orb.ORB poaOrb;
		// Binding by name is done only through a VisiBroker ORB; any other ORB gets BAD_PARAM.
		if(orb instanceof com.visigenic.vbroker.orb.ORB)
		{
			poaOrb = (com.visigenic.vbroker.orb.ORB)orb;
			org.omg.CORBA.Object obj = poaOrb.bind(id(), s, s1, bindoptions);
			return narrow(obj, true);
		} else
		{
			throw new BAD_PARAM();
		}
	}

	public static VbozPropagule extract(Any any)
	{
		// Refuses an Any whose TypeCode differs from this interface's before reading anything from
		// it.
		if(!any.type().equal(type()))
			throw new BAD_TYPECODE();
		else
			return read(any.create_input_stream());
	}


	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vboz/VbozPropagule:1.0";
	}



	public static void insert(Any any, VbozPropagule VbozPropagule)
	{
		org.omg.CORBA.portable.OutputStream outputstream = any.create_output_stream();
		write(outputstream, VbozPropagule);
		// Writes the reference to a scratch output stream, then loads that stream back into the
		// Any under the interface TypeCode.
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static VbozPropagule narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}


	private static VbozPropagule narrow(org.omg.CORBA.Object obj, boolean isConcrete)
	{
		if(obj == null)
			return null;
		if(obj instanceof VbozPropagule)
			return (VbozPropagule)obj;
		// The public path asks the remote object whether it supports the repository id and returns
		// null if it does not; the concrete path skips this check.
		if(!isConcrete && !obj._is_a(id()))
			return null;
		else
		{
			_st_VbozPropagule st = new _st_VbozPropagule();
			((ObjectImpl)st)._set_delegate(((ObjectImpl)obj)._get_delegate());
			((ObjectImpl)((_st_ServerObject)st)._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
			return  (VbozPropagule)(((_st_ServerObject)st)._this());
		}
	}


	public static VbozPropagule read(InputStream inputstream)
	{
		return narrow(inputstream.read_Object(), true);
	}

	public static TypeCode type()
	{
		if(_type == null)
			_type = _orb().create_interface_tc(id(), "VbozPropagule");
		return _type;
	}

	public static void write(OutputStream outputstream, VbozPropagule VbozPropagule)
	{
		outputstream.write_Object(VbozPropagule);
	}
}
