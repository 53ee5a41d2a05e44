/*
 * Validates making a tablespace temporary, rejecting it with a logged impact unless the
 * destination tablespace of the same name is empty.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztTablespaceTempVC
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry de,
                      VbztWorkItem dne)
  {
    // Turning temporary off is not checked and passes; the emptiness query runs only when the new
    // value is true.
    boolean rtn = true;
    // Making a tablespace temporary requires it to be empty in the destination.
    if (((VbzuBoolDiffValue) de.getNewValue()).booleanValue()
        && !((VbztDepTreeNode) dne).m_wist
              .isDestTablespaceEmpty(((VbztDepTreeNode) dne).getObjectName(),
                                     ((VbztDepTreeNode) dne).getVxxObjectType(),
                                     ((VbztDepTreeNode) dne).getEntryKey()))
    {
      ((VbztDepTreeNode) dne).m_wist
        .logImpact("0010",
                   "0002",
                   new VbztComment("2127"),
                   new VbztComment("1021"),
                   ((VbztDepTreeNode) dne).getVxxObjectType(),
                   ((VbztDepTreeNode) dne).getEntryKey());
      rtn = false;
    }

    // Also true when the destination tablespace is empty.
    return rtn;
  }

}
