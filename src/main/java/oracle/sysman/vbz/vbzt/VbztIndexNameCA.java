package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztIndexNameCA extends VbztDiffRule
{
    public VbztIndexNameCA()
    {
    }

    /**
     * Returns true only for a PARTITION sub-object, which schedules a status check on the object
     * name. Every other sub-object type returns false.
     */
    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
        boolean checkStatus = false;

        // get the type of subobject to be created
        VbzuComparableObject sotype = entry.getSubObjectType();

        // if this is a sub-object create for a partition
        // then we must schedule an check status on the
        // object name
        if(sotype.equals(VbzuDiffSubobject.PARTITION))
        {
            checkStatus = true;
        }

        return checkStatus;
    }
}
