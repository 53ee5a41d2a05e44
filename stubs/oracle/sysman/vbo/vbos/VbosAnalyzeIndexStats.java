// Stand-in for the business-object framework's statistics of an index: leaf blocks and when they
// were gathered.
package oracle.sysman.vbo.vbos;

public final class VbosAnalyzeIndexStats implements java.io.Serializable
{
    public String leaf_blocks;
    public String last_analyzed;

    public VbosAnalyzeIndexStats()
    {
    }
}
