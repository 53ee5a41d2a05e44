// Stand-in for the business-object framework's member of a refresh group: a snapshot's schema
// and name.
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

public final class VbolSnapshot implements java.io.Serializable
{
    public String schema;
    public String name;

    public VbolSnapshot()
    {
    }
}
