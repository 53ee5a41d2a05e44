package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

/********************************************
* Rule to fire when the startWith clause is *
* toggled for dates.                        *
********************************************/
class VbztSnapRefDateCA extends VbztDiffRule
{
    /*********************************************
    * Keep the change only when a new date is    *
    * given; going from no date to a date also   *
    * prints a warning.                          *
    *********************************************/
    public boolean fire(VbzuDiffEntry entry,VbztWorkItem workItem)
    {
        boolean take = true;
        // A blank or whitespace-only new date drops the change; the initial true is always
        // overwritten here.
        take = !((VbzuStringDiffValue)entry.getNewValue()).stringValue().trim().equals("");
        VbzuStringDiffValue val =(VbzuStringDiffValue)entry.getOldValue();
        // The warning is only raised for a kept change whose old date was blank, that is, going
        // from no date to a date.
        if (take && val.stringValue().trim().equals(""))
        {
           ((VbztSnapshotWorkItem)workItem).warnDateOnRecovery(entry);
        }
        return take;
    }
}
