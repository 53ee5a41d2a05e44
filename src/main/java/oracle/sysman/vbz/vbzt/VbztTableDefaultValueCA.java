package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

/**
 * Refuses a default-value change only when the entry is a column that was a cluster column; every
 * other entry passes.
 */
class VbztTableDefaultValueCA
  extends VbztDiffRule
{
public boolean fire(VbzuDiffEntry p_entry, VbztWorkItem p_workItem)
{
    boolean result = true;
    // if this is a column check, it could be a cluster,
    // in which case, it needs to be skipped
    if (((VbzuComparableObject) p_entry.getSubObjectType()).equals(
        VbzuDiffSubobject.COLUMN))
    {  // column check
        String columnName = p_entry.getSubObjectIdName();
        // A subobject type other than COLUMN is never checked and returns true.
        if (((VbztTableWorkItem) p_workItem).wasClusterColumn(columnName))
            result = false;
    }// column check
    return result;
}// fire
}// VbztTableDefaultValueCA
