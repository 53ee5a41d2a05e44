// Stand-in for the business-object framework's helper of cluster references (a cluster is a
// plain schema object): narrowing a reference (servants are handed out in-process, so this is a
// type check).
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboObject;

public abstract class VbosClusterHelper
{
    public static VbosSchemaObject narrow(VboObject object)
    {
        return object instanceof VbosSchemaObject ? (VbosSchemaObject) object : null;
    }
}
