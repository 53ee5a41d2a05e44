// Stand-in for the business-object framework's summary of a tablespace's data file: name, size
// and space used in a unit (1 bytes, 2 K, 4 M), and whether it extends itself.
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogDatafileItem implements java.io.Serializable
{
    public String name;
    public int size;
    public int used;
    public short sizeUnit;
    public boolean bAutoExtend;

    public VbogDatafileItem()
    {
    }
}
