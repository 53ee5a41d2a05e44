package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztIndexExistenceCA extends VbztDiffRule
{
    public VbztIndexExistenceCA()
    {
    }

    /**
     * Always returns false whatever the entry or item holds, so this rule never requests a status
     * change.
     */
    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
        // the sub-object type is read but not used; this rule never fires
        entry.getSubObjectType();

        return (false);
    }
}
