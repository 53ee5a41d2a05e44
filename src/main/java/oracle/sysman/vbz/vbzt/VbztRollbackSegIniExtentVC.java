/*
 * Validity rule that rejects any change for the object named exactly `SYSTEM`, logging an impact;
 * for any other object it returns the shared `IniExtentVC` rule's result.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztRollbackSegIniExtentVC extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    if (item.getObjectName().equals("SYSTEM")) {
      item.m_wist.logImpact("0010", "0002", new VbztComment("2075"), new VbztComment("1021"), item.getVxxObjectType(), item.getEntryKey());

      return false;
    }

    return VbztDiffRule.IniExtentVC.fire(entry, item);
  }
}
