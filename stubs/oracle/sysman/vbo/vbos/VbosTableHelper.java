// Stand-in for the business-object framework's helper of VbosTable references: narrowing a reference to
// the interface (servants are handed out in-process, so this is a type check).
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboObject;

public abstract class VbosTableHelper
{
    public static VbosTable narrow(VboObject object)
    {
        return object instanceof VbosTable ? (VbosTable) object : null;
    }
}
