/*
 * Applies the same 1 to 255 range as the initial-transaction check, with -1 also accepted, and
 * reports a failure as impact 2091 before returning false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

class VbztMaxTransVC extends VbztDiffRule
{
    public VbztMaxTransVC()
    {
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {

        VbzuIntegerDiffValue intNewValue_maxtrans = (VbzuIntegerDiffValue)entry.getNewValue();

        // So 0 and 256 fail and 255 passes; -1 is accepted only because of the third clause, while
        // -2 fails.
        if ( (intNewValue_maxtrans.intValue() > 255 ||
              intNewValue_maxtrans.intValue() < 1)  &&
              intNewValue_maxtrans.intValue() != -1)
        {
            ((VbztDepTreeNode)item).m_wist.logImpact(
                    "0010", "0002", new VbztComment("2091"),
                    new VbztComment("1016"), ((VbztDepTreeNode)item).getVxxObjectType(),
                    ((VbztDepTreeNode)item).getEntryKey());
            return false;
        }

        return true;
    }
}
