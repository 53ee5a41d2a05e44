package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/*********************************************************
* Rule for the snapshot type attribute.                  *
*********************************************************/

class VbztSnapTypeCA extends VbztDiffRule
{
    /*************************************************************************
    * Returns false..which causes the attribute to be ignored.               *
    *************************************************************************/
    public boolean fire(VbzuDiffEntry entry,VbztWorkItem workItem)
    {
        // Always false, so any change to the snapshot type is never applied as an alter.
        return false;
    }
}
