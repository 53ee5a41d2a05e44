// Stand-in for the business-object framework's column lists of a constraint: its own columns and,
// for a foreign key, the referenced columns.
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosConsColumns implements java.io.Serializable
{
    public String[] tableColumns = new String[0];
    public String[] refdColumns = new String[0];

    public VbosConsColumns()
    {
    }
}
