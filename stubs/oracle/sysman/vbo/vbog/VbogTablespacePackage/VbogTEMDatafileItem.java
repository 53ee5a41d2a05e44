// Stand-in for the business-object framework's data file as the tablespace map shows it: name,
// size in blocks, size and space used in bytes, and whether it extends itself.
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogTEMDatafileItem implements java.io.Serializable
{
    public String name;
    public int blocks;
    public long size;
    public long used;
    public boolean autoextend;

    public VbogTEMDatafileItem()
    {
    }
}
