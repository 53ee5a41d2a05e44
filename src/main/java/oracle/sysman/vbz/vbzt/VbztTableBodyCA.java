/*
 * Decides whether a table subobject diff is applied and whether it forces the table to be dropped
 * and recreated. A diff on the primary key subobject is dropped when isNewTableIOT holds; every
 * other diff is kept, and sets drop-and-create unless the right diffs hold an EXISTENCE value of
 * true for that subobject.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;

class VbztTableBodyCA extends VbztDiffRule
{
   public boolean fire(VbzuDiffEntry entry,VbztWorkItem workItem)
   {
//  the primary key subobject is skipped when the new table is
//  index-organized.
    String pkName = ((VbztTableWorkItem)workItem).getPrimaryKeyName();
    // A null pkName means no primary key is named, so no subobject is treated as one.
    if ((pkName != null) && (pkName.equals(entry.getSubObjectId().getName())))
    {
       if ( ((VbztTableWorkItem)workItem).isNewTableIOT()) return false;
    }
     /*****************************************************************************
     * Unless the subobject is known to exist, the table is dropped and created.  *
     *****************************************************************************/
     VbzuDiffValue tst =
     VbzuDiffCollection.getScalarSubObjectAttribute(((VbztDepTreeNode)workItem).getRightDiffs(),
                                                    entry.getSubObjectType(),
                                                    entry.getSubObjectId(),
                                                    VbzuDiffAttribute.EXISTENCE);
     if (tst != null)
     {
        if (!((VbzuBoolDiffValue)tst).booleanValue())
           ((VbztTableWorkItem)workItem).setAlterDropCreate(true);
     }
     else
        ((VbztTableWorkItem)workItem).setAlterDropCreate(true);

     return true;
   }
}
