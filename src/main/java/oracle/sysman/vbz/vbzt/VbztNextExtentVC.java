package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

class VbztNextExtentVC extends VbztDiffRule
{
    public VbztNextExtentVC()
    {
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
        // default return value
        boolean setStatus = false;

        // check to ensure NEXT EXTENT and TABLESPACE are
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
        VbzuIntegerDiffValue intNewValue_nextext = (VbzuIntegerDiffValue)entry.getNewValue();

        // A value of 0 passes here, unlike MINEXTENTS. Negative values fail unless they are -1.
        if ((intNewValue_nextext.intValue() < 0) &&
            (intNewValue_nextext.intValue() != -1))
        {
            ((VbztDepTreeNode)item).m_wist.logImpact(
                "0010", "0002", new VbztComment("2086"),
                new VbztComment("1016"),
                ((VbztDepTreeNode)item).getVxxObjectType(),
                ((VbztDepTreeNode)item).getEntryKey());
            return false;
        }
        return true;
    }
}
