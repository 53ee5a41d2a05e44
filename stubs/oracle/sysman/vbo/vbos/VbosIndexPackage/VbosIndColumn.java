// Stand-in for the business-object framework's description of one index column: name, position
// and whether it sorts descending.
package oracle.sysman.vbo.vbos.VbosIndexPackage;

public final class VbosIndColumn implements java.io.Serializable
{
    public String name;
    public int position;
    public boolean descending;

    public VbosIndColumn()
    {
    }
}
