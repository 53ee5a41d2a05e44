package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

/**
 * CA checks the DIFF entry which just causes a table to be marked for migration.
 * That migration repair has to know if a particular a partition having a problem.
 */
class VbztTableMigrateCA extends VbztDiffRule
{
  /**
   * Called if the table migrate DIFF entry has fired prior to the repair
   * transfering rows to the new destination columns.
   *
   * @param diffEntry   The DIFF entry that  has fired.
   * @param workItem    The workItem applying this CA rule.
   * @return always true
   */
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
  {

    // determine if the problem was in a partitioned table, because the fix for the problem
    // belongs to a particular partition
    if (diffEntry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION))
    {
      // The partition name is recorded before setRepairRows so that the repair is limited to this
      // partition; for other subobject types only the table flag is set.
      String partitionName = diffEntry.getSubObjectId().getName();
      // tell the table that it has a particular partiton requiring an update
      ((VbztTableWorkItem)workItem).setRepairRowsPartitionName(partitionName);
    }

    // tell the table that it has something requiring a table update
    ((VbztTableWorkItem)workItem).setRepairRows();

    return true;
  }
}
