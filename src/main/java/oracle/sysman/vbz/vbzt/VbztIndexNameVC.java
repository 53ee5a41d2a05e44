package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztIndexNameVC extends VbztDiffRule
{
    public VbztIndexNameVC()
    {
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
        // get the type of subobject to be created
        VbzuComparableObject sotype = entry.getSubObjectType();

        // Only a partition sub-object can fail here. Any other sub-object type passes without a
        // partition support check.
        if (sotype.equals(VbzuDiffSubobject.PARTITION))
        {
            //Validate failure of partition addition if partition is not
            //supported.
            // check partition support
            if (!VbztDiffRule.CheckPartitionSupportVC.fire(entry, item))
            {
                return (false);
            }
        }

        return (true);
    }
}
