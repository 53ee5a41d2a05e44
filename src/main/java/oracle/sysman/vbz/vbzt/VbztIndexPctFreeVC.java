/*
 * Bounds-checks the entry's new integer value: 0 to 100 inclusive passes, as does -1, and anything
 * else logs impact 2007 and returns false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

class VbztIndexPctFreeVC extends VbztDiffRule
{
    public VbztIndexPctFreeVC()
    {
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
        VbzuIntegerDiffValue intNewValue_pctfree = (VbzuIntegerDiffValue)entry.getNewValue();

        // For example 0 and 100 pass and -1 passes as the explicit exception, while 101 and -5 are
        // rejected.
        if ( (intNewValue_pctfree.intValue() > 100 ||
              intNewValue_pctfree.intValue() < 0) &&
              intNewValue_pctfree.intValue() != -1)
        {
           ((VbztDepTreeNode)item).getWist().logImpact(
               "0010", "0002", new VbztComment("2007"),
               new VbztComment("1016"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
           return false;
        }
        return true;
    }
}
