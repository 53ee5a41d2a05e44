/*
 * Returns the new overflow value itself, so adding an overflow segment returns true and removing
 * one returns false. Only when adding does it flag the table work item as adding an overflow data
 * segment and log an impact.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztTableOverflowCA extends VbztDiffRule
{

  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
  {
    boolean addOverflow = ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();

    if (addOverflow)
    {
      ((VbztTableWorkItem)workItem).setAddingOverflowDataSeg(true);
      ((VbztDepTreeNode)workItem).m_wist.logImpact(
          "0009", "0004",
          new VbztComment("2223"),
          new VbztComment("1090"),
          ((VbztDepTreeNode)workItem).getVxxObjectType(),
          ((VbztDepTreeNode)workItem).getEntryKey());
    }
    return addOverflow;
  }
} // VbztTableOverflowCA
