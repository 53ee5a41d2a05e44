/*
 * Converts VbozScriptExecutionStatusCallback references to and from CORBA Any values and
 * marshalled streams, builds the interface TypeCode, and turns generic object references into
 * typed ones. insert and extract go through write and read. read and the bind methods use the
 * private narrow with the remote type check skipped, while the public narrow asks the remote
 * object first. The TypeCode is created once and kept in a static field shared by every caller.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VbozScriptExecutionStatusCallback
 *  
 * 
 * 
 */ 
public abstract class VbozScriptExecutionStatusCallbackHelper
{
    private static ORB _orb()
    {
        // ORB.init() with no arguments returns the process-wide singleton ORB, which is used here
        // only to create TypeCodes.
        return ORB.init();
    }

    /**
     * Insert VbozScriptExecutionStatusCallback into an any
     */
    public static void insert(Any a, VbozScriptExecutionStatusCallback that)
    {
        // The reference is marshalled into a fresh stream and then read back into the Any along
        // with type(), so a later extract finds a matching TypeCode.
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract VbozScriptExecutionStatusCallback from an any
     */
    public static VbozScriptExecutionStatusCallback extract(Any a)
    {
        // An Any holding any other type raises BAD_TYPECODE rather than being read as a callback
        // reference.
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    /**
     * Returns the TypeCode for VbozScriptExecutionStatusCallback
     */
    private static TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built on the first call and cached in _type, so later calls return the
        // same TypeCode.
        if(_type == null)
            _type = _orb().create_interface_tc(id(), "VbozScriptExecutionStatusCallback");
        return _type;
    }
    
    /**
     * Returns the RepositoryID string for VbozScriptExecutionStatusCallback
     */
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vboz/VbozScriptExecutionStatusCallback:1.0";
    }

    /**
     * Read VbozScriptExecutionStatusCallback from a marshalled stream
     */
    public static VbozScriptExecutionStatusCallback read(InputStream istream)
    {
        return narrow(istream.read_Object(), true);
    }

    /**
     * Write VbozScriptExecutionStatusCallback into a marshalled stream
     */
    public static void write(OutputStream ostream, VbozScriptExecutionStatusCallback value)
    {
        ostream.write_Object((com.inprise.vbroker.CORBA.Object)value);
    }

    /**
     * Narrow Object to VbozScriptExecutionStatusCallback
     */
    public static VbozScriptExecutionStatusCallback narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    private static VbozScriptExecutionStatusCallback narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if(obj == null)
            return null;
        if(obj instanceof VbozScriptExecutionStatusCallback)
            return(VbozScriptExecutionStatusCallback)obj;
        // Only the public narrow passes is_a as false, which costs a remote _is_a call; a
        // reference that fails this check gives null rather than an exception.
        if( !is_a && !obj._is_a(id()))
            return null;
        // A new stub takes the delegate of the given reference, and the object returned by its
        // _this() gets the same delegate, so calls on the result reach the same remote object.
        _st_VbozScriptExecutionStatusCallback proxy = new _st_VbozScriptExecutionStatusCallback();
        
        ((org.omg.CORBA.portable.ObjectImpl) proxy)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());

        ((org.omg.CORBA.portable.ObjectImpl)proxy._this())._set_delegate(
                ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return proxy._this();
    }

    /**
     * Bind to VbozScriptExecutionStatusCallback
     */
    public static VbozScriptExecutionStatusCallback bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    /** 
     * Bind to a server object : VbozScriptExecutionStatusCallback
     */
    public static VbozScriptExecutionStatusCallback bind(ORB _orb, String host)
    {
        return bind(_orb, host, null, null);
    }

    /** 
     * Bind to a server object : VbozScriptExecutionStatusCallback
     */
    public static VbozScriptExecutionStatusCallback bind(ORB _orb, String host, String poa, BindOptions opts)
    {
        // Binding by repository id needs the com.visigenic.vbroker.orb.ORB subclass; any other ORB
        // raises BAD_PARAM.
        if(_orb instanceof com.visigenic.vbroker.orb.ORB)
        {
            com.visigenic.vbroker.orb.ORB _inst = (com.visigenic.vbroker.orb.ORB) _orb;
            org.omg.CORBA.Object obj = _inst.bind(id(), host, poa, opts);
            return narrow(obj, true);
        }
        else throw new BAD_PARAM();
    
    }
    
}
