/*
 * Decides whether a date diff entry applies: it fires only when the new date string is non-blank
 * after trimming, and warns through the snapshot work item when the old date is blank.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

/*-------------------------------------------------------------------*
 * VbztRGRefDateCA - refresh groups refresh date check action
 * 
 *-------------------------------------------------------------------*/
class VbztRGRefDateCA extends VbztDiffRule
{
    public boolean fire(VbzuDiffEntry diffEntry,
                        VbztWorkItem workItem)
    {
        VbzuStringDiffValue oldDateX;
        boolean             hasNew;
        
        hasNew  = (!((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue().trim().equals(""));
        oldDateX = ((VbzuStringDiffValue)diffEntry.getOldValue());
        // An old blank date with a new non-blank date requires workItem to be a
        // VbztSnapshotWorkItem, or the cast fails.
        if (hasNew && oldDateX.stringValue().trim().equals(""))
        {
            ((VbztSnapshotWorkItem)workItem).warnDateOnRecovery(diffEntry);
        }
        return (hasNew);
    }
}
