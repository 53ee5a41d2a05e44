/*
 * Moves VdkbReorgScriptGenerator object references across CORBA: write and read put and take them
 * as object references, insert and extract do the same through an Any checked against an interface
 * TypeCode, and narrow turns a generic CORBA object into a typed reference backed by the
 * _st_VdkbReorgScriptGenerator stub. bind asks a VisiBroker ORB to locate a server object by this
 * interface's repository id and then narrows the result.
 */
package oracle.sysman.vdkb.rew;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public abstract class VdkbReorgScriptGeneratorHelper
{

    private static ORB _orb()
    {
        return ORB.init();
    }

    public VdkbReorgScriptGeneratorHelper()
    {
    }

    public static void insert(Any any, VdkbReorgScriptGenerator generator)
    {
        org.omg.CORBA.portable.OutputStream outputstream = any.create_output_stream();
        write(outputstream, generator);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VdkbReorgScriptGenerator extract(Any any)
    {
        if(!any.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    private static TypeCode _type;

    public static TypeCode type()
    {
        // Created once on first use and cached in _type.
        if(_type == null)
            _type = _orb().create_interface_tc(id(), "VdkbReorgScriptGenerator");
        return _type;
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdkb/rew/VdkbReorgScriptGenerator:1.0";
    }

    public static VdkbReorgScriptGenerator read(org.omg.CORBA.portable.InputStream inputstream)
    {
        // Passes true so narrow skips the remote _is_a check for a reference read from a stream.
        return narrow(inputstream.read_Object(), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream outputstream, VdkbReorgScriptGenerator generator)
    {
        outputstream.write_Object(generator);
    }

    public static VdkbReorgScriptGenerator narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * Returns null for a null argument, casts directly when the object already implements the
     * interface, and otherwise builds a stub. With flag false the remote _is_a check runs first,
     * and a failed check yields null instead of an exception.
     */
    private static VdkbReorgScriptGenerator narrow(org.omg.CORBA.Object obj, boolean flag)
    {
        if(obj == null)
            return null;
        if(obj instanceof VdkbReorgScriptGenerator)
            return (VdkbReorgScriptGenerator)obj;
        if(!flag && !obj._is_a(id()))
            return null;
        _st_VdkbReorgScriptGenerator stub = new _st_VdkbReorgScriptGenerator();
        ((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());
        ObjectImpl objectimpl = (ObjectImpl)((_st_ServerObject)stub)._this();
        objectimpl._set_delegate(((ObjectImpl)obj)._get_delegate());
        return (VdkbReorgScriptGenerator)((_st_ServerObject)stub)._this();
    }

    public static VdkbReorgScriptGenerator bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static VdkbReorgScriptGenerator bind(ORB orb, String s)
    {
        return bind(orb, s, null, null);
    }

    public static VdkbReorgScriptGenerator bind(ORB orb, String s, String s1, BindOptions options)
    {
        // Only a VisiBroker ORB has the bind call used here; any other ORB gets BAD_PARAM. s, s1
        // and options are passed to it unchanged, and the shorter overloads fill them with null.
        if((Object)orb instanceof com.visigenic.vbroker.orb.ORB)
            return narrow(((com.visigenic.vbroker.orb.ORB)(Object)orb).bind(id(), s, s1, options), true);
        else
            throw new BAD_PARAM();
    }
}
