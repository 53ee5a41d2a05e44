/*
 * Validates adding a datafile to a tablespace: the addition is flagged on the work item and logged
 * as an impact, but the change is never rejected.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztTablespaceDFExistenceVC
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry de,
                      VbztWorkItem dne)
  {
    // A datafile is being added: flag it and log a warning.

    if (((VbzuBoolDiffValue) de.getNewValue()).booleanValue())
    {
      ((VbztTablespaceWorkItem) dne).setAddingDatafile(true);
      ((VbztDepTreeNode) dne).m_wist
        .logImpact("0009",
                   "0004",
                   new VbztComment("2125",
                                   de.getSubObjectIdName()),
                   new VbztComment("1025"),
                   ((VbztDepTreeNode) dne).getVxxObjectType(),
                   ((VbztDepTreeNode) dne).getEntryKey());
    }

    // Returned for both added and removed datafiles, so a removal also passes this check.
    return true;
  }

}
