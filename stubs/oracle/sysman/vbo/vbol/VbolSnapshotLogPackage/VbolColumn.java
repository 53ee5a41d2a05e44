// Stand-in for the business-object framework's filter column of a snapshot log.
package oracle.sysman.vbo.vbol.VbolSnapshotLogPackage;

public final class VbolColumn implements java.io.Serializable
{
    public String name;

    public VbolColumn()
    {
    }
}
