// Stand-in for the business-object framework's base of replication objects owned by a schema:
// named "SCHEMA.NAME", kept as SCHEMA_NAME and OBJECT_NAME.
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;

public abstract class VbolSchemaObjectImpl extends VbolRMBaseObjectImpl
{
    public void setName(String name)
    {
        super.setName(name);
        if (name == null)
            return;
        int dot = name.indexOf('.');
        cur().self.set(VbzuDiffAttribute.SCHEMA_NAME, dot < 0 ? getDBUsername() : name.substring(0, dot));
        cur().self.set(VbzuDiffAttribute.OBJECT_NAME, dot < 0 ? name : name.substring(dot + 1));
    }

    public String getSchemaName()
    {
        return str(VbzuDiffAttribute.SCHEMA_NAME);
    }

    public String getObjectName()
    {
        return str(VbzuDiffAttribute.OBJECT_NAME);
    }

    protected String qname()
    {
        return q(getSchemaName()) + "." + q(getObjectName());
    }
}
