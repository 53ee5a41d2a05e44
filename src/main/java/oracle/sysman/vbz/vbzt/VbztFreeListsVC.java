package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

/*************************************************************************************
check that freelists parameter has valid value
*************************************************************************************/
class VbztFreeListsVC extends VbztDiffRule
{
    // Performs the verification check, and if necessary adds the appropriate warning.
    // Parameters:
    // entry: the difference entry being checked.
    // item: the depTree item being checked.
    // returns false if the new value is invalid and a warning was logged. Else returns true.
    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
        // Same range as the freelist group check: 1 and above or -1 pass, so 0 logs the 2093
        // warning and returns false. A non-integer new value fails the cast.
        VbzuIntegerDiffValue val = (VbzuIntegerDiffValue) (Object) entry.getNewValue();
        if (( (val.intValue() < 1) && (val.intValue() != -1) ))
        {
            // log warning
            ((VbztDepTreeNode) item).m_wist.logImpact("0010",
                        "0002",
                        new VbztComment("2093"),
                        new VbztComment("1016"),
                        ((VbztDepTreeNode) item).getVxxObjectType(),
                        ((VbztDepTreeNode) item).getEntryKey());
             return false;
        }
        return true;
    }

}
