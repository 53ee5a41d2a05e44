/*
 * Requires the new value to be at least 1 or exactly -1; otherwise impact 2083 is logged and false
 * returned.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

class VbztMinExtentsVC extends VbztDiffRule
{
    public VbztMinExtentsVC()
    {
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
        VbzuIntegerDiffValue intNewValue_minextents = (VbzuIntegerDiffValue)entry.getNewValue();

        // Unlike the initial-extent check, zero is rejected here: 0 and -3 fail, while 1 and -1
        // pass.
        if ((intNewValue_minextents.intValue() < 1) && (intNewValue_minextents.intValue() != -1))
        {
            ((VbztDepTreeNode)item).m_wist.logImpact(
               "0010", "0002", new VbztComment("2083"),
               new VbztComment("1016"), ((VbztDepTreeNode)item).getVxxObjectType(),
               ((VbztDepTreeNode)item).getEntryKey());
            return false;
        }
        return true;
    }
}
