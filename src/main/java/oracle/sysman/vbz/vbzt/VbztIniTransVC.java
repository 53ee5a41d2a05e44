/*
 * Bounds-checks the entry's new integer value to 1 through 255, also accepting -1; anything else
 * logs impact 2090 and returns false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

class VbztIniTransVC extends VbztDiffRule
{
    public VbztIniTransVC()
    {
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {

        VbzuIntegerDiffValue intNewValue_initrans = (VbzuIntegerDiffValue)entry.getNewValue();

        // For example 1 and 255 pass, 0 and 256 fail, and -1 passes only through the explicit
        // exception.
        if ( (intNewValue_initrans.intValue() > 255 ||
              intNewValue_initrans.intValue() < 1) &&
             intNewValue_initrans.intValue() != -1)
        {
            ((VbztDepTreeNode)item).m_wist.logImpact(
            "0010", "0002", new VbztComment("2090"),
            new VbztComment("1016"), ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
            return false;
        }

        return true;
    }

}
