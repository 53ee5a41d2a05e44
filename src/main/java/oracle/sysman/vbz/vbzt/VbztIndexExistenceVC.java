/*
 * Validates a sub-object diff on an index: only partition and partition-column entries are
 * considered, and for those the answer is whatever the shared partition-support rule reports. When
 * partitions are supported and the entry is a partition, it logs an impact for a partition being
 * created, then works out whether the index is local and logs a rebuild impact when it is. An init
 * failure during that check is logged and traced rather than propagated.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztIndexExistenceVC extends VbztDiffRule
{
    public VbztIndexExistenceVC()
    {
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
        String subobjectName = entry.getSubObjectIdName();

        // get the type of sub-object create
        VbzuComparableObject subobjectType = entry.getSubObjectType();
        // Any other sub-object type, including NONE, ends the check with false without consulting
        // partition support.
        if (!subobjectType.equals(VbzuDiffSubobject.PARTITION_COLUMN_NAME) &&
            !subobjectType.equals(VbzuDiffSubobject.PARTITION))
        {
            return false;
        }

        // This result is the method's return value on every later path; the impacts logged below
        // never change it.
        boolean partitionSupport = VbztDiffRule.CheckPartitionSupportVC.fire(entry, item);

        if (partitionSupport)
        {
            if (subobjectType.equals(VbzuDiffSubobject.PARTITION))
            {
                // A true new value marks a partition being created; for a false value no creation
                // impact is logged, but the local-index check below still runs.
                if ( ((VbzuBoolDiffValue)entry.getNewValue()).booleanValue() == true)
                {
                    //The partition is being created
                    ((VbztDepTreeNode)item).m_wist.logImpact(
                        "0009", "0003",
                        new VbztComment("2201", subobjectName),
                        new VbztComment("1052"),
                        ((VbztDepTreeNode)item).getVxxObjectType(),
                        ((VbztDepTreeNode)item).getEntryKey());
                }

                //If we are re-creating an index partition, ensure that if
                //it's locally partitioned, the rebuild will not break.
                try
                {
                    // The database's current setting is only the default; it is replaced below
                    // when the pending diffs carry a LOCAL_PARTITION value, so an index changing
                    // between global and local is judged by its new state.
                    boolean isLocal =
                        ((VbosIndexImpl)item.getVboDBObjectImpl()).
                            isLocalIndex();

                    VbzuDiffValue localVal = VbzuDiffCollection.
                            getScalarAttribute(((VbztDepTreeNode)item).getRightDiffs(),
                            VbzuDiffAttribute.LOCAL_PARTITION);

                    // Null means no LOCAL_PARTITION change is pending in the right-hand diffs.
                    if (localVal != null)
                    {
                        isLocal = ((VbzuBoolDiffValue)localVal).booleanValue();
                    }

                    if (isLocal)
                    {
                        ((VbztDepTreeNode)item).m_wist.logImpact("0010",
                            "0003",
                            new VbztComment("2203"), new VbztComment("1082"),
                            ((VbztDepTreeNode)item).getVxxObjectType(),
                            ((VbztDepTreeNode)item).getEntryKey());
                    }
                }
                catch(VboInsufficientInitException e)
                {
                    ((VbztDepTreeNode)item).m_wist.logImpact("0009",
                        "0002", new VbztComment("0008", "2123"),
                        new VbztComment("1019"),
                        ((VbztDepTreeNode)item).getVxxObjectType(),
                        ((VbztDepTreeNode)item).getEntryKey());

                    // After logging, the stack trace is written and execution falls through, so an
                    // init failure still returns the partition-support result.
                    VxxtTRACE.stackTrace(e);
                }
            }
        }
        return partitionSupport;
    }
}
