package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztTablespaceNameCA
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry de,
                      VbztWorkItem dne)
  {
    boolean rtn = false;

    // Only datafile renames can be done by alter; any other rename leads to the drop/create undo
    // check.
    if (((VbzuComparableObject) de.getSubObjectType()).equals(VbzuDiffSubobject.TABLESPACE_DF))
    {
      // Datafile rename can be done by alter.
      rtn = true;
    }
    else
    {
      // Tablespace rename cannot be done by alter.
      ((VbztTablespaceWorkItem) dne).checkUndoTSDropCreate();

    }

    return rtn;
  }

}
