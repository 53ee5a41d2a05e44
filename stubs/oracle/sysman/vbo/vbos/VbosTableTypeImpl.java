// Stand-in for the business-object framework's collection type of nested tables (TABLE OF): a user-defined type, as
// VbosObjectTypeImpl reads it.
package oracle.sysman.vbo.vbos;

public class VbosTableTypeImpl extends VbosObjectTypeImpl
{
    public VbosTableTypeImpl()
    {
    }
}
