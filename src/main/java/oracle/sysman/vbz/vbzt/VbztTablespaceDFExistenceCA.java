package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztTablespaceDFExistenceCA
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry de,
                      VbztWorkItem dne)
  {
    // Adding a datafile can be done by alter; removing one cannot.

    boolean rtn = false;
    // Dropping a datafile instead triggers the drop/create undo check.
    if (((VbzuBoolDiffValue) de.getNewValue()).booleanValue())
    {
      rtn = true;
    }
    else
    {
      ((VbztTablespaceWorkItem) dne).checkUndoTSDropCreate();
    }

    return rtn;
  }

}
