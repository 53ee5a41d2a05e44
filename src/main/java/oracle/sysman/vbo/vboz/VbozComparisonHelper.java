/*
 * Converts between CORBA object references and VbozComparison. bind asks a VisiBroker ORB for a
 * server object by this interface's repository id, with an optional name, host and bind options.
 * narrow turns a generic reference into a typed stub. read and write carry the reference through
 * streams, and insert and extract carry it through an Any checked against the interface type code.
 */
package oracle.sysman.vbo.vboz;

public abstract class VbozComparisonHelper 
{
    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb() 
    {
	return org.omg.CORBA.ORB.init();
    }

    public static VbozComparison bind(org.omg.CORBA.ORB orb) 
    {
	return bind(orb, null, null, null);
    }

    public static VbozComparison bind(org.omg.CORBA.ORB orb, String name) 
    {
	return bind(orb, name, null, null);
    }

    public static VbozComparison bind(org.omg.CORBA.ORB orb, String name, 
	String host, org.omg.CORBA.BindOptions options) 
    {
	// Only a VisiBroker ORB can bind; any other ORB gets BAD_PARAM. The shorter overloads pass
	// null for the missing arguments.
	if (orb instanceof com.visigenic.vbroker.orb.ORB)
	{
	    return narrow(((com.visigenic.vbroker.orb.ORB)orb).bind(id(), name, 
		host,options),true);
	} 
	else 
	{
	    throw new org.omg.CORBA.BAD_PARAM();
	}
    }


    public static VbozComparison extract(org.omg.CORBA.Any any) 
    {
	// Rejects an Any whose type code differs from VbozComparison's before reading it.
	if (!any.type().equal(type()))
	{
	    throw new org.omg.CORBA.BAD_TYPECODE();
	}
	return VbozComparisonHelper.read(any.create_input_stream());
    }

    public static String id() 
    {
	return "IDL:oracle/sysman/vbo/vboz/VbozComparison:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VbozComparison value) 
    {
	org.omg.CORBA.portable.OutputStream strm = any.create_output_stream();
	VbozComparisonHelper.write(strm,value);
	any.read_value(strm.create_input_stream(),type());
    }


    public static VbozComparison narrow(org.omg.CORBA.Object objTemp) 
    {
	return narrow(objTemp, false);
    }

    private static VbozComparison narrow(org.omg.CORBA.Object objTemp, boolean unchecked) 
    {
	// A null reference narrows to null. A reference that already implements the interface is
	// returned as it is.
	if (objTemp == null) 
	{
	    return null;
	} 
	else if (objTemp instanceof VbozComparison)
	{
	    return (VbozComparison) objTemp;
	} 
	else if (unchecked || (objTemp._is_a(id()))) 
	{
	    // The new stub takes the source reference's delegate, so calls on it reach the same remote
	    // object.
	    _st_VbozComparison objTemp2 = new _st_VbozComparison();
	    ((org.omg.CORBA.portable.ObjectImpl)objTemp2)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)objTemp)._get_delegate());

	    ((org.omg.CORBA.portable.ObjectImpl)objTemp2._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)objTemp)._get_delegate());
	    return (VbozComparison)objTemp2._this();
	} 
	else 
	{
	    return null;
	}
    }

    public static VbozComparison read(org.omg.CORBA.portable.InputStream in) 
    {
	return narrow(in.read_Object(), true);
    }

    public static org.omg.CORBA.TypeCode type() 
    {
	if (_type == null) 
	{
	    _type = _orb().create_interface_tc(id(), "VbozComparison");
	}
	return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VbozComparison value) 
    {
	out.write_Object(value);
    }
}
