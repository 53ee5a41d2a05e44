// Stand-in for the business-object framework's object privilege of a grantee: privilege and the
// object (schema, name).
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyObjPriv implements java.io.Serializable
{
    public String privilege;
    public String schemaName;
    public String objectName;

    public VboyObjPriv()
    {
    }
}
