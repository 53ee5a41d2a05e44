// Stand-in for the business-object framework's quota of a user on a tablespace: size in a unit
// (1 bytes, 2 K, 4 M), -1 for unlimited.
package oracle.sysman.vbo.vboy.VboyUserPackage;

public final class VboyUserQuota implements java.io.Serializable
{
    public String tablespace;
    public int size;
    public short sizeUnit;

    public VboyUserQuota()
    {
    }
}
