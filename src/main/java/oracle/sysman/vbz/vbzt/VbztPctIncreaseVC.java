package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

/**
 * The <code>VbztRuleHash</code> rule for validating a modification
 * to PCTINCREASE.
 * <P>
 * This class contains no protected or public fields or methods.
 */

class VbztPctIncreaseVC extends VbztDiffRule
{
    /**
     * Invoked when the rule fires.
     * @param entry the attribute's <code>VbzuDiffEntry</code>
     * @param obj the calling work item
     * @return whether the change is valid
     * @see VbztDiffRule#fire
     */
    public boolean fire(VbzuDiffEntry entry, VbztWorkItem obj)
    {
        VbzuIntegerDiffValue iv =
            (VbzuIntegerDiffValue) (Object) entry.getNewValue();
        // the value is within the range [0, 100], or -1
        if( iv.intValue() <= 100 &&
            iv.intValue() >= 0 ||
            iv.intValue() == -1)
        {
            // check the extent parameter against the tablespace
            if ( !(obj instanceof VbztTablespaceWorkItem))
            {
                VbztDiffRule.checkExtentParameterAndTablespace(entry,obj);
            }
            // An in-range value is always accepted; the extent check does not change the result.
            return true;
         }
        else
        {
            obj.m_wist.logImpact("0010", "0002",
                               new VbztComment("2087"),
                               new VbztComment("1016"),
                               obj.getVxxObjectType(),
                               obj.getEntryKey());
            return false;
        }
    }
}
