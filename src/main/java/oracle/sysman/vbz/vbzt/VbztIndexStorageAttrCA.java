/*
 * Decides whether a storage-attribute change on an index should set status. A non-partitioned
 * index, or a missing database object, always does. A partitioned index only does for a tablespace
 * change on the index itself or for a partition sub-object.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztIndexStorageAttrCA extends VbztDiffRule
{
    public VbztIndexStorageAttrCA()
    {
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
        boolean setStatus = true;
        // Cast to VbosIndexImpl but held through its VbosPartitionedStorageImpl type, which is all
        // the asmIsPartitioned call below needs.
        VbosPartitionedStorageImpl odbo = (VbosIndexImpl)item.getVboDBObjectImpl();

        // If partitioned, only setstatus on tablespace change or on a partition.
        if ((odbo != null) && (odbo.asmIsPartitioned()))
        {
            setStatus = false;

            // get the type of subobject
            VbzuComparableObject soType = entry.getSubObjectType();

            // NONE means the entry concerns the index itself rather than a sub-object.
            if (soType.equals(VbzuDiffSubobject.NONE) &&
                (((VbzuComparableObject)entry.getAttributeType()).equals(VbzuDiffAttribute.TABLESPACE)))
            {
                setStatus = true;
            }
            else if(soType.equals(VbzuDiffSubobject.PARTITION))
            {
                setStatus = true;
            }
        }
     return setStatus;
    }
}
