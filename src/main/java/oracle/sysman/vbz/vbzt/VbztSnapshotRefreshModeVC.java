/*
 * Checks a snapshot's refresh mode change against its local rollback segment. For the NEVER,
 * COMMIT and DEMAND modes it takes the stored segment, lets a pending SNAPSHOT_LOCAL_RBS right
 * diff override it, and refuses the change when the resulting segment is non-empty, logging an
 * impact that names the mode. Any other mode, a null mode, or a failure to read the stored
 * definition leaves the change accepted.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/***********************************************************************
* For the NEVER, COMMIT and DEMAND refresh modes, returns true only if  *
* no local rollback segment remains set on the snapshot.                *
************************************************************************/

class VbztSnapshotRefreshModeVC extends VbztDiffRule
{
    public boolean fire(VbzuDiffEntry entry,VbztWorkItem workItem)
    {
        boolean take = true;
        String refreshMode = ((VbzuStringDiffValue)entry.getNewValue()).stringValue();

        if (refreshMode != null && (refreshMode.equals("NEVER") || refreshMode.equals("COMMIT") || refreshMode.equals("DEMAND")))
        {
            // The casts require a snapshot work item holding a one-snapshot definition; any other
            // object throws ClassCastException here.
            VbolOneSnapshotItemImpl dbObjImpl = (VbolOneSnapshotItemImpl)((VbztSnapshotWorkItem)workItem).getVboDBObjectImpl();

            try {
                String localRollbackSegment = dbObjImpl.getLocalRollbackSegment();
                //read the snapshot's local rollback segment right diff
                VbzuDiffEntry tmpEntry = VbzuDiffCollection.getScalarDiffEntry(((VbztDepTreeNode)workItem).getRightDiffs(),
                    VbzuDiffAttribute.SNAPSHOT_LOCAL_RBS);
                //no diff means the rollback segment is not being changed
                VbzuStringDiffValue localRbsValue = (tmpEntry==null) ? null :
                    (VbzuStringDiffValue)tmpEntry.getNewValue();
                String newLocalRollbackSegment = (localRbsValue==null) ? null :
                   localRbsValue.stringValue();

                // Decision with the stored segment first and the pending new value second: R and
                // no diff gives false, R and empty gives true, R and S gives false; none or empty
                // with S gives false, and with no diff or an empty one gives true.
                if(localRollbackSegment != null && !localRollbackSegment.equals(""))
                {
                   //the original segment stays unless the diff clears it
                   if(newLocalRollbackSegment != null)
                   {
                       if(!newLocalRollbackSegment.equals(""))
                       {
                           take = false;
                       }
                   }
                   else
                   {
                       take = false;
                   }
                }
                else
                {
                   //no original segment; a new one must not be set
                   if (newLocalRollbackSegment != null && !newLocalRollbackSegment.equals(""))
                   {
                        take = false;
                   }
                }
                // The refusal message carries the refresh mode that was rejected.
                if (!take)
                {
                   ((VbztDepTreeNode)workItem).m_wist.logImpact(
                     "0010",
                     "0002",
                     new VbztComment("2245",refreshMode),
                     new VbztComment("1020"),
                     ((VbztDepTreeNode)workItem).getVxxObjectType(),
                     ((VbztDepTreeNode)workItem).getEntryKey());
                }
            }
            catch (VboInsufficientInitException ivd)
            {
                    ((VbztDepTreeNode)workItem).m_wist.logImpact("0009",
                                                   "0002",
                                                   new VbztComment("0008","2123"),
                                                   new VbztComment("1019"),
                                                   ((VbztDepTreeNode)workItem).getVxxObjectType(),
                                                   ((VbztDepTreeNode)workItem).getEntryKey());
                    // The failure is logged and traced, and take stays true, so the change is
                    // accepted unchecked.
                    VxxtTRACE.stackTrace(ivd);
            }
        }
        return take;
    }
}
