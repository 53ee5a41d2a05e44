package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztTablePrimaryVC extends VbztDiffRule
{
  /**
   * Constructor with no implemenation.
   */
  VbztTablePrimaryVC()
  {
  }


  /**
   * Validates a change of the primary key property of a constraint.
   *
   * @param diffEntry   a SubObject existence entry from the DIF
   * @param workItem    the work item this constraint applies to
   *
   * @return false if the change is not allowed.
   */
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
  {
    VbztTableWorkItem tableItem = (VbztTableWorkItem)workItem;
    VbzuBoolDiffValue primaryValue = (VbzuBoolDiffValue)diffEntry.getNewValue();
    boolean primaryOK = true;

    if (primaryValue.booleanValue())
    {
      String pkName = tableItem.getPrimaryKeyName();

      // if we have a primary key name we have already created
      // a primary key constraint, we can only have one
      if (pkName != null)
      {
        // add vaildation stating that this is not allowed
        ((VbztDepTreeNode)workItem).m_wist.logImpact(
            "0010", "0002",
            new VbztComment("2112", diffEntry.getSubObjectId().getName(), pkName),
                           new VbztComment("1019"),
                           ((VbztDepTreeNode)workItem).getVxxObjectType(),
                           ((VbztDepTreeNode)workItem).getEntryKey());
       primaryOK = false;
      }
      
      // remember the primary key name
      else
      {
        // Recorded here so later rules, such as the rename change action, can recognise the
        // primary key.
        pkName = diffEntry.getSubObjectId().getName();

        tableItem.setPrimaryKeyName(pkName);
      }
    }
    else
    {
      // The existence lookup uses the CONSTRAINT subobject type rather than the entry's own type.
      VbzuBoolDiffValue tablePrimaryNewExistence =
        (VbzuBoolDiffValue)(VbzuDiffCollection.getScalarSubObjectAttribute(
                                                 ((VbztDepTreeNode)workItem).
                                                   getRightDiffs(),
                                                 VbzuDiffSubobject.CONSTRAINT,
                                                 diffEntry.getSubObjectId(),
                                                 VbzuDiffAttribute.EXISTENCE));
      // an IOT cannot lose its primary key constraint
      if (tablePrimaryNewExistence == null || !tablePrimaryNewExistence.booleanValue())
      {
        // Losing the primary key, through a missing or false existence entry, is an error only
        // when the new table will be an IOT.
        if (tableItem.isNewTableIOT())
        {
          ((VbztDepTreeNode)workItem).m_wist.logImpact(
              "0010", "0002",
              new VbztComment("2226"),
              new VbztComment("1020"),
              ((VbztDepTreeNode)workItem).getVxxObjectType(),
              ((VbztDepTreeNode)workItem).getEntryKey());
          primaryOK = false;
        }
      }
    }

    return primaryOK;
  }

} // class VbztTablePrimaryVC
