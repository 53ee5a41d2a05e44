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

/**
 * Helper class for : VbozBaseline
 *
 */
abstract public class VbozBaselineHelper
{

  /**
   * Returns the singleton ORB
   */
  private static ORB _orb()
  {
    // ORB.init() with no arguments returns the shared ORB; it is used only to build the TypeCode.
    return ORB.init();
  }

  /**
   * Returns a properly narrowed reference to the remote object
   * bound through the given ORB.
   */
  public static VbozBaseline bind(
    ORB orb)
  {
    
  return bind(orb, null, null, null);
  }

  /**
   * Returns a properly narrowed reference to the remote object
   * bound through the given ORB.
   */
  public static VbozBaseline bind(
    ORB orb, 
    String host)
  {
   
  return bind(orb, host, null, null);
  }

  /**
   * Returns a properly narrowed reference to the remote object
   * bound through the given ORB; only VisiBroker ORBs are supported.
   */
  public static VbozBaseline bind(
    ORB orb, 
    String host, 
    String poaName, 
    BindOptions opts)
  {
    // Only this ORB class offers bind by id; any other ORB raises BAD_PARAM.
    if ((Object)orb instanceof com.visigenic.vbroker.orb.ORB)
    {
        // Passes true so the _is_a check is skipped, because the bind already asked for this
        // repository id.
        return narrow(((com.visigenic.vbroker.orb.ORB)(Object)orb).bind(id(), host, poaName, opts), true);
    }
    else
    {      
            throw new BAD_PARAM();
    }//endif
  }

  /**
   * Extract the object reference held in an any.
   */
  public static VbozBaseline extract(
    Any any)
  {
    // Rejects an Any whose TypeCode differs from this interface before it is read.
    if (!any.type().equal(type()))  throw new BAD_TYPECODE();

      return(read(any.create_input_stream()));
  }

  public static String id()
  {
    return("IDL:oracle/sysman/vbo/vboz/VbozBaseline:1.0");
  }

  /**
   * write the reference to the remote object into an any.
   */
  public static void insert(
    Any any, 
    VbozBaseline obj)
  {
    OutputStream out = any.create_output_stream();
    write(out, obj);
    // The reference is written to a scratch stream and then read back into the Any, so the Any
    // carries this interface's TypeCode.
    any.read_value(out.create_input_stream(), type());
}

  /**
   * Creates a narrowed object of type VbozBaseline
   * from the specified Object reference.
   */
  public static VbozBaseline narrow(
    org.omg.CORBA.Object obj)
{
    return narrow(obj, false);
}

  private static VbozBaseline narrow(
    org.omg.CORBA.Object obj, 
    boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof VbozBaseline)
      return (VbozBaseline)obj;

    // Checks the remote type only when the caller has not already established it.
    if (!is_a)
      if (!obj._is_a(id()))
        return null;

    // Both the stub and its _this() object must share the delegate, or calls through the returned
    // reference have no connection.
    _st_VbozBaseline stub = new _st_VbozBaseline();
    ((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());
    ((ObjectImpl)((_st_ServerObject)stub)._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
    return(VbozBaseline)((_st_ServerObject)stub)._this();
}

  /**
   * Reads a VbozBaseline from the specified
   * CDR input stream.
   */
  public static VbozBaseline read(
    InputStream in)
  {
    return(narrow(in.read_Object(), true));
}

  private static TypeCode _type;

  public static TypeCode type()
  {
    // Created lazily and not synchronized, so concurrent first calls may each build a TypeCode;
    // they carry the same id and name.
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "VbozBaseline");
    return _type;
}

  /**
   * Writes a VbozBaseline to the specified
   * CDR output stream.
   */
  public static void write(
    OutputStream out, 
    VbozBaseline obj)
  {
    out.write_Object(obj);
}

}
