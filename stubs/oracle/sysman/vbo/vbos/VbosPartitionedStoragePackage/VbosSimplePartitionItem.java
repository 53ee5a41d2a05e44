// Stand-in for the business-object framework's short description of one partition.
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosSimplePartitionItem implements java.io.Serializable
{
    public String partitionName;
    public String tablespace;

    public VbosSimplePartitionItem()
    {
    }
}
