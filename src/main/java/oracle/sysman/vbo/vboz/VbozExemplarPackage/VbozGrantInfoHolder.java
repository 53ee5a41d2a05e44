/*
 * Lets a VbozGrantInfo travel as a CORBA out or inout argument: the ORB calls _read and _write on
 * the shared value field and asks _type for its TypeCode, with all encoding delegated to
 * VbozGrantInfoHelper.
 */
package oracle.sysman.vbo.vboz.VbozExemplarPackage;

final public class VbozGrantInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public VbozGrantInfo value;

  public VbozGrantInfoHolder ()
  {
  }

  public VbozGrantInfoHolder (VbozGrantInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly decoded struct rather than filling in the old one.
    value = VbozGrantInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must have been set first, since the helper reads its fields.
    VbozGrantInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbozGrantInfoHelper.type ();
  }

}
