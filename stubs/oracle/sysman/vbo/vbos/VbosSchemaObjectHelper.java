// Stand-in for the business-object framework's helper of VbosSchemaObject references: narrowing a reference to
// the interface (servants are handed out in-process, so this is a type check).
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboObject;

public abstract class VbosSchemaObjectHelper
{
    public static VbosSchemaObject narrow(VboObject object)
    {
        return object instanceof VbosSchemaObject ? (VbosSchemaObject) object : null;
    }
}
