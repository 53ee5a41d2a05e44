/*
 * Marks the table work item for an alter drop-create when the diffed sub-object no longer exists
 * on the right side, judging by its EXISTENCE attribute in the work item's right diffs. fire
 * always returns true.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;

class VbztTableDeferrableCA
  extends VbztDiffRule
{
public boolean fire(VbzuDiffEntry p_entry, VbztWorkItem p_workItem)
{
    boolean result = true;
    // does the sub-object still exist on the right side?
    VbzuDiffValue existenceDiff =
        VbzuDiffCollection.getScalarSubObjectAttribute(
            ((VbztDepTreeNode) p_workItem).getRightDiffs(),
            p_entry.getSubObjectType(),
            p_entry.getSubObjectId(),
            VbzuDiffAttribute.EXISTENCE);

    // A missing EXISTENCE value counts the same as false, so setAlterDropCreate(true) is called in
    // both cases.
    if (existenceDiff != null)
    {
        VbzuBoolDiffValue existsNow =
            (VbzuBoolDiffValue) existenceDiff;
        if (!existsNow.booleanValue())
            ((VbztTableWorkItem) p_workItem).setAlterDropCreate(true);
    }
    else
    {  // no, drop 'n' add anyway
        ((VbztTableWorkItem) p_workItem).setAlterDropCreate(true);
    }
    return result;
}// fire
}// VbztTableDeferrableCA
