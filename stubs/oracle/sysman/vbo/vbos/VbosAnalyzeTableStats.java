// Stand-in for the business-object framework's statistics of a table: rows, average row length
// and when they were gathered.
package oracle.sysman.vbo.vbos;

public final class VbosAnalyzeTableStats implements java.io.Serializable
{
    public String num_rows;
    public String avg_row_len;
    public String last_analyzed;

    public VbosAnalyzeTableStats()
    {
    }
}
