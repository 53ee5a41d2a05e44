// Stand-in for the business-object framework's segment as the tablespace map lists it: its type
// (an object type id: 13 table, 4 index, 0 cluster, 10 rollback segment, 37/36 table/index
// partition, 79 LOB, 80 LOB index, 81 other), "OWNER.NAME[.PARTITION]", size in blocks, extents,
// maximum extents, next extent (bytes) and percent increase.
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogTEMSegmentItem implements java.io.Serializable
{
    public int type;
    public String owner_name_partition;
    public int blocks;
    public int extents;
    public int maxExtents;
    public int nextExtent;
    public int pctIncrease;

    public VbogTEMSegmentItem()
    {
    }
}
