/*
 * Validates how a tablespace is taken offline, rejecting an IMMEDIATE change when the destination
 * is in NOARCHIVELOG mode.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuNrmTmpImdDiffValue;

class VbztTablespaceOfflineHowVC
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry de,
                      VbztWorkItem dne)
  {
    boolean rtn = true;
    // Both tests must hold, and the archive-log mode is fetched only for IMMEDIATE; the cast goes
    // through Object to reach the value type.
    if (((VbzuNrmTmpImdDiffValue) (Object) de.getNewValue()).equals(VbzuNrmTmpImdDiffValue.IMMEDIATE)
        && ((VbztDepTreeNode) dne).m_wist
             .getDestArchiveLogMode(((VbztDepTreeNode) dne).getVxxObjectType(),
                                    ((VbztDepTreeNode) dne).getEntryKey())
             .equals("NOARCHIVELOG"))
    {
      // Taking a tablespace offline IMMEDIATE is rejected in NOARCHIVELOG mode.
      ((VbztDepTreeNode) dne).m_wist
        .logImpact("0010",
                   "0002",
                   new VbztComment("2126"),
                   new VbztComment("1021"),
                   ((VbztDepTreeNode) dne).getVxxObjectType(),
                   ((VbztDepTreeNode) dne).getEntryKey());
      rtn = false;
    }
    // True for any value other than IMMEDIATE, or when the destination is not in NOARCHIVELOG
    // mode.
    return rtn;
  }

}
