package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;

class VbztTablePrimaryCA extends VbztDiffRule
{
  VbztTablePrimaryCA()
  {
    // leave empty
  }


  /**
   * Decides whether a primary key change needs the constraint dropped and recreated; it never
   * rejects the change.
   */
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
  {
    boolean newPrimaryValue = ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();

    // The NAME attribute of this constraint in the right diffs; if it is missing, the constraint
    // is taken as not renamed.
    VbzuDiffValue tablePrimaryNewExistence =
      VbzuDiffCollection.getScalarSubObjectAttribute(
                                    ((VbztDepTreeNode)workItem).getRightDiffs(),
                                    diffEntry.getSubObjectType(),
                                    diffEntry.getSubObjectId(),
                                    VbzuDiffAttribute.NAME);

    if (newPrimaryValue)
    {
      if (((VbztTableWorkItem)workItem).getDroppingPK())
      {
        ((VbztTableWorkItem)workItem).setAlterDropCreate(true);
      }
      else if (((VbztTableWorkItem)workItem).getPKExisted())
      {
        // this couldn't be true and the name be null unless alterDropCreate has been
        // set, but check anyway.
        if (tablePrimaryNewExistence == null)
        {
          // we know the pk did exist but name not there - must have been dropped
          ((VbztTableWorkItem)workItem).setAlterDropCreate(true);
        }
      }
      else
      {
        // there is no old constraint
        tablePrimaryNewExistence =
          VbzuDiffCollection.getScalarSubObjectAttribute(
                                          ((VbztDepTreeNode)workItem).getRightDiffs(),
                                          diffEntry.getSubObjectType(),
                                          diffEntry.getSubObjectId(),
                                          VbzuDiffAttribute.EXISTENCE);

        if (tablePrimaryNewExistence == null)
        {
          // get rid of old constraint
          // won't actually be anything to drop so just drop and create
          ((VbztTableWorkItem)workItem).setAlterDropCreate(true);
        }
      }
    }
    else
    {
      // When a constraint stops being the primary key and has no new name entry, it is dropped and
      // recreated.
      if (tablePrimaryNewExistence == null)
      {
        ((VbztTableWorkItem)workItem).setAlterDropCreate(true);
      }
    }
    return true;
  }
} //VbztTablePrimaryCA
