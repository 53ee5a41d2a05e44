/*
 * Carries a VbozGrantInfo array for CORBA out or inout arguments. _read and _write move the public
 * value field through VbozGrantInfoSeqHelper, and _type reports that helper's sequence TypeCode.
 */
package oracle.sysman.vbo.vboz.VbozExemplarPackage;

final public class VbozGrantInfoSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public VbozGrantInfo[] value;

  public VbozGrantInfoSeqHolder ()
  {
  }

  public VbozGrantInfoSeqHolder (VbozGrantInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Decoding allocates a fresh array, so any earlier array in value is dropped, not refilled.
    value = VbozGrantInfoSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be set beforehand, because the helper reads its length first.
    VbozGrantInfoSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbozGrantInfoSeqHelper.type ();
  }

}
