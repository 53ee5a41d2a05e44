/*
 * Rejects a negative new initial-extent value, except -1, by logging impact 2085 and returning
 * false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

class VbztIniExtentVC extends VbztDiffRule
{
    public VbztIniExtentVC()
    {
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {

        VbzuIntegerDiffValue intNewValue_iniextent = (VbzuIntegerDiffValue)entry.getNewValue();
        // Zero and positive values pass, and -1 is let through as a separate case, so for example
        // -1 passes while -2 fails.
        if((intNewValue_iniextent.intValue() < 0) &&
           (intNewValue_iniextent.intValue() != -1))
        {
            ((VbztDepTreeNode)item).m_wist.logImpact(
                "0010", "0002", new VbztComment("2085"),
                new VbztComment("1016"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
            return false;
        }
        return true;
    }
}
