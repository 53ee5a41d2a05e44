// Stand-in for the business-object framework's collection type of varying arrays (VARRAY): a user-defined type, as
// VbosObjectTypeImpl reads it.
package oracle.sysman.vbo.vbos;

public class VbosArrayTypeImpl extends VbosObjectTypeImpl
{
    public VbosArrayTypeImpl()
    {
    }
}
