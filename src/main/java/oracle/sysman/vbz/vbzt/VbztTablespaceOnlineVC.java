/*
 * Validates datafile online changes, rejecting a datafile that goes offline while the destination
 * database runs in NOARCHIVELOG mode.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztTablespaceOnlineVC
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry de,
                      VbztWorkItem dne)
  {
    boolean rtn = true;
    // All three tests must hold. Through short-circuit evaluation, tablespace-level changes and
    // datafiles brought online pass without the archive-log mode being looked up.
    if (((VbzuComparableObject) de.getSubObjectType()).equals(VbzuDiffSubobject.TABLESPACE_DF)
        && !(((VbzuBoolDiffValue) de.getNewValue()).booleanValue())
        && ((VbztDepTreeNode) dne).m_wist
             .getDestArchiveLogMode(((VbztDepTreeNode) dne).getVxxObjectType(),
                                    ((VbztDepTreeNode) dne).getEntryKey())
             .equals("NOARCHIVELOG"))
    {
      // Taking a datafile offline is rejected in NOARCHIVELOG mode.
      ((VbztDepTreeNode) dne).m_wist
        .logImpact("0010",
                   "0002",
                   new VbztComment("2140"),
                   new VbztComment("1021"),
                   ((VbztDepTreeNode) dne).getVxxObjectType(),
                   ((VbztDepTreeNode) dne).getEntryKey());
      rtn = false;
    }

    // Only the datafile-offline case in NOARCHIVELOG mode returns false.
    return rtn;
  }

}
