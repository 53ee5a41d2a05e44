/*
 * Validates a deferrable or enabled change on a table sub-object. It refuses the change only when
 * that sub-object is the primary key of a table that will be index organized. A refusal is logged
 * as an impact and returned as false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztTableDeferrableVC extends VbztDiffRule
{

  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
  {
    // negate BOOLEANs if necessary
    boolean bIsDeferrable = ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();
    // For ENABLED the new value is flipped, so turning the key off counts like making it
    // deferrable. For example, ENABLED=false gives bIsDeferrable=true and goes on to the checks.
    if (((VbzuComparableObject)diffEntry.getAttributeType()).equals(VbzuDiffAttribute.ENABLED))
    {
      bIsDeferrable = !bIsDeferrable;
    }
    
    if (bIsDeferrable)
    {
      VbztTableWorkItem tableWorkItem = (VbztTableWorkItem)workItem;
      String pkName = tableWorkItem.getPrimaryKeyName();
      // The null test guards tables with no primary key name. Only the diff for the primary key
      // constraint itself is checked.
      if (pkName != null && pkName.equals(diffEntry.getSubObjectId().getName()))
      {
        if (tableWorkItem.isNewTableIOT())
        {
          ((VbztDepTreeNode)workItem).m_wist.logImpact("0010", "0002",
                                  new VbztComment("2237", pkName),
                                  new VbztComment("1020"),
                                  ((VbztDepTreeNode)workItem).getVxxObjectType(),
                                  ((VbztDepTreeNode)workItem).getEntryKey());
          // Returning false refuses the change; every other path returns true.
          return false; 
        }
      }
    }
    return true;
  }

}
