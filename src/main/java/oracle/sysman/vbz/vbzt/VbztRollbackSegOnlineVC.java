/*
 * Validity rule that accepts only a new online value of true and rejects setting the segment
 * offline.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztRollbackSegOnlineVC extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    if (!((VbzuBoolDiffValue)entry.getNewValue()).booleanValue())
    {
      if (item.getObjectName().equals("SYSTEM")) {
        item.m_wist.logImpact("0010", "0002", new VbztComment("2074"), new VbztComment("1021"), item.getVxxObjectType(), item.getEntryKey());
      }

      // A non-`SYSTEM` segment going offline is rejected without any impact being logged.
      return false;
    }
    return true;
  }
}
