/*
 * Supplies static CORBA helpers for VbozTranslatorStatusCallback references. They bind through the
 * ORB, narrow generic references to the interface, read and write references on portable streams,
 * and move them into or out of an Any. The Any methods use a TypeCode that is created on first use
 * and then cached. Narrowing either returns the object itself, if it already implements the
 * interface, or copies its delegate into a new stub.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class  VbozTranslatorStatusCallbackHelper  {

    /**
     * Set by type() on its first call and reused afterwards.
     */
    private static TypeCode    _type;

    private static org.omg.CORBA.ORB _orb() {
        // ORB.init() with no arguments returns the singleton ORB, used here only to build the
        // TypeCode.
        return ORB.init();
    }

    /**
    * Binds to a VbozTranslatorStatusCallback object.
    * @return VbozTranslatorStatusCallback
    */
    public static VbozTranslatorStatusCallback bind (ORB orb)
    {
        return bind(orb, null, null, null);
    }

    /**
    * Binds to a VbozTranslatorStatusCallback object of the given name.
    * @return VbozTranslatorStatusCallback
    */

    public static VbozTranslatorStatusCallback bind (ORB orb, String svr)
    {
        return bind(orb, svr, null, null);
    }

    /**
    * Binds to a VbozTranslatorStatusCallback object; the ORB must be
    * a VisiBroker ORB.
    * @return VbozTranslatorStatusCallback
    */
    public static VbozTranslatorStatusCallback bind (ORB orb, String svr, String poa_name, BindOptions opt)
    {
      // Only the vendor ORB subclass checked here can bind by name; any other ORB gets BAD_PARAM.
      // The bound reference is narrowed with isA true, skipping the remote type check.
      if(orb instanceof com.visigenic.vbroker.orb.ORB)
          {
            return VbozTranslatorStatusCallbackHelper.narrow(((com.visigenic.vbroker.orb.ORB) orb).bind(id(), svr, poa_name, opt), true);
          }
     throw new BAD_PARAM();
    }

    public static VbozTranslatorStatusCallback extract (Any a)
    {
        // An Any whose TypeCode is not this interface's is rejected before any stream is read.
        if (!a.type().equal(type())) throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id ()
    {
        return "IDL:oracle/sysman/vbo/vboz/VbozTranslatorStatusCallback:1.0";
    }

    public static void insert(Any a, VbozTranslatorStatusCallback that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The reference is written to a stream, then read back into the Any together with the
        // interface TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static VbozTranslatorStatusCallback narrow (org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * Returns null for a null reference or one that fails the remote _is_a check; passing isA true
     * skips that check.
     */
    private static VbozTranslatorStatusCallback narrow(org.omg.CORBA.Object obj, boolean isA)
    {
       if (obj== null) return null;
       if (obj instanceof VbozTranslatorStatusCallback)
           return (VbozTranslatorStatusCallback)obj;

        if(isA || obj._is_a(id())){
            // Both the stub and what stub._this() returns get the original reference's delegate,
            // so calls on the returned object reach the same target.
            _st_VbozTranslatorStatusCallback stub= new _st_VbozTranslatorStatusCallback();
            ((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());
            ((ObjectImpl)stub._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub._this();
        }
        return null;
    }

    public static VbozTranslatorStatusCallback read (InputStream in)
    {
        // Stream contents are taken to be of this type, so isA is true.
        return narrow(in.read_Object(), true);
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            _type = _orb().create_interface_tc(VbozTranslatorStatusCallbackHelper.id(),"VbozTranslatorStatusCallback");
        }
        return _type;
    }

    public static void write (OutputStream out, VbozTranslatorStatusCallback that)
    {
        out.write_Object(that);
    }
}
