// Stand-in for the business-object framework's steps of a tablespace analysis, each 0 (to do)
// or 1 (already done, left out of the progress).
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogTEMWIPSteps implements java.io.Serializable
{
    public short data_collection_tablespace;
    public short data_collection_rowchaining;
    public short data_collection_indexfrag;
    public short analysis;

    public VbogTEMWIPSteps()
    {
    }
}
