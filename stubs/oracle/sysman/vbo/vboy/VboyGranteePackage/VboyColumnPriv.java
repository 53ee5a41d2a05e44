// Stand-in for the business-object framework's column privilege of a grantee: privilege, the
// object (schema, name) and the column.
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyColumnPriv implements java.io.Serializable
{
    public String privilege;
    public String schemaName;
    public String objectName;
    public String columnName;

    public VboyColumnPriv()
    {
    }
}
