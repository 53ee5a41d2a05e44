// Stand-in for the business-object framework's helper of VbosOnePartition references: narrowing a reference to
// the interface (servants are handed out in-process, so this is a type check).
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboObject;

public abstract class VbosOnePartitionHelper
{
    public static VbosOnePartition narrow(VboObject object)
    {
        return object instanceof VbosOnePartition ? (VbosOnePartition) object : null;
    }
}
