package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;

class VbztMaxExtentsVC extends VbztDiffRule
{
    public VbztMaxExtentsVC()
    {
    }

    /**
     * Tablespace work items skip the check that an extent parameter and the tablespace are
     * changing together. For any other item, that conflict alone fails the rule, with no impact
     * logged here.
     */
    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
        // default return value
        boolean setStatus = false;

        // check to ensure MAX EXTENTS and TABLESPACE are
        // not being worked on in the same diff entry
        if((item instanceof VbztTablespaceWorkItem) == false)
        {
            setStatus = VbztDiffRule.checkExtentParameterAndTablespace(entry, item);
            if(setStatus)
            {
                return false;
            }
        }

        // now check bounding condition for the extent value
        // get storage unlimited diff value
        VbzuIntUnlimDiffValue val = (VbzuIntUnlimDiffValue)entry.getNewValue();

        // if it is set to unlimited then no check required
        if(val.isUnlimited() == true)
        {
            return true;
        }
        // passes the bound checking
        else if(val.getInteger().intValue() >= 1 ||
                val.isUnlimited() == true ||
                val.getInteger().intValue() == -1)
        {
            return true;
        }
        // fails the bound checking
        else
        {
            ((VbztDepTreeNode)item).m_wist.logImpact(
                    "0010", "0002", new VbztComment("2083"),
                    new VbztComment("1016"), ((VbztDepTreeNode)item).getVxxObjectType(),
                    ((VbztDepTreeNode)item).getEntryKey());
            return false;
        }

    }
}
