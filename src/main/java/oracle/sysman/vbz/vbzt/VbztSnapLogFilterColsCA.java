/*
 * A change rule for snapshot-log entries. fire returns true only for a FILTER_COLUMN subobject
 * whose new boolean value is true. It logs an impact about the added filter column when it does
 * so.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztSnapLogFilterColsCA extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry,
                      VbztWorkItem workItem)
  {
    // Entries for any other subobject type, and filter columns whose new value is false, return
    // false without logging.
    if (((VbzuComparableObject) entry.getSubObjectType()).equals(
          VbzuDiffSubobject.FILTER_COLUMN))
    {
      VbzuBoolDiffValue isNewVal =
          (VbzuBoolDiffValue)(entry.getNewValue());

      if(isNewVal.booleanValue())
      {
        // log the impact of adding a new filter column
        workItem.m_wist.logImpact("0009",
                                  "0004",
                                  new VbztComment("2177"),
                                  new VbztComment("1070"),
                                  workItem.getVxxObjectType(),
                                  workItem.getEntryKey());
      }

      return isNewVal.booleanValue();
    }

    return false;
  }
}
