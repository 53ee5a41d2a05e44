/*
 * Validation rule that rejects every undo-tablespace change it is fired for, logging one impact
 * per call before returning false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztTablespaceUndoVC
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry de,
                      VbztWorkItem dne)
  {
    // Undo tablespace changes are always rejected.
    boolean rtn = false;

    ((VbztDepTreeNode) dne).m_wist
      .logImpact("0010",
                 "0002",
                 new VbztComment("2235"),
                 new VbztComment("1021"),
                 ((VbztDepTreeNode) dne).getVxxObjectType(),
                 ((VbztDepTreeNode) dne).getEntryKey());

    // No input is inspected, and de is unused.
    return rtn;
  }

}
