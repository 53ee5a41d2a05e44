/*
 * Converts VbozTask references to and from CORBA Any values and marshalled streams, supplies the
 * VbozTask interface TypeCode, and narrows generic references to VbozTask. insert and extract go
 * through write and read. read and bind skip the remote type check in the private narrow, while
 * the public narrow performs it. The TypeCode is created lazily and cached in a static field.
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
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VbozTask
 *  
 * 
 * 
 */ 
public abstract class VbozTaskHelper
{
    private static ORB _orb()
    {
        return ORB.init();
    }

    /**
     * Insert VbozTask into an any
     */
    public static void insert(Any a, VbozTask that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // Reading the marshalled reference back into the Any together with type() is what lets
        // extract accept it later.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract VbozTask from an any
     */
    public static VbozTask extract(Any a)
    {
        // An Any whose TypeCode does not match raises BAD_TYPECODE.
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    /**
     * Returns the TypeCode for VbozTask
     */
    private static TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
            _type = _orb().create_interface_tc(id(), "VbozTask");
        return _type;
    }
    
    /**
     * Returns the RepositoryID string for VbozTask
     */
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vboz/VbozTask:1.0";
    }

    /**
     * Read VbozTask from a marshalled stream
     */
    public static VbozTask read(InputStream istream)
    {
        return narrow(istream.read_Object(), true);
    }

    /**
     * Write VbozTask into a marshalled stream
     */
    public static void write(OutputStream ostream, VbozTask value)
    {
        ostream.write_Object((com.inprise.vbroker.CORBA.Object)value);
    }

    /**
     * Narrow Object to VbozTask
     */
    public static VbozTask narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    private static VbozTask narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if(obj == null)
            return null;
        if(obj instanceof VbozTask)
            return(VbozTask)obj;
        // Only the public narrow makes the remote _is_a call; a reference that fails it gives
        // null.
        if( !is_a && !obj._is_a(id()))
            return null;
        // The stub and the object returned by its _this() both take the given reference's
        // delegate. The stub is treated as _st_ServerObject to reach _this(), and that result is
        // cast to VbozTask.
        _st_VbozTask proxy = new _st_VbozTask();
        
        ((org.omg.CORBA.portable.ObjectImpl) proxy)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());

        ((org.omg.CORBA.portable.ObjectImpl)((_st_ServerObject) proxy)._this())._set_delegate(
                ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return (VbozTask)((_st_ServerObject) proxy)._this();
    }

    /**
     * Bind to VbozTask
     */
    public static VbozTask bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    /** 
     * Bind to a server object : VbozTask
     */
    public static VbozTask bind(ORB _orb, String host)
    {
        return bind(_orb, host, null, null);
    }

    /** 
     * Bind to a server object : VbozTask
     */
    public static VbozTask bind(ORB _orb, String host, String poa, BindOptions opts)
    {
        // Only the com.visigenic.vbroker.orb.ORB subclass can bind by repository id; other ORBs
        // raise BAD_PARAM.
        if(_orb instanceof com.visigenic.vbroker.orb.ORB)
        {
            com.visigenic.vbroker.orb.ORB _inst = (com.visigenic.vbroker.orb.ORB) _orb;
            org.omg.CORBA.Object obj = _inst.bind(id(), host, poa, opts);
            return narrow(obj, true);
        }
        else throw new BAD_PARAM();
    
    }
    
}
