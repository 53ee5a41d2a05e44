package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * Confirm rule for tablespace changes that cannot be done by alter.
 */
class VbztTablespaceCantAlterCA
  extends VbztDiffRule
{
  /**
   * This rule always declines the alter, choosing a rebuild for FORCE_REBUILD and a drop/create
   * for everything else.
   */
  public boolean fire(VbzuDiffEntry de,
                      VbztWorkItem dne)
  {
    // Mark the tablespace for rebuild or drop/create instead of alter.
    if (((VbzuComparableObject) de.getAttributeType()).equals(VbzuDiffAttribute.FORCE_REBUILD))
    {
      ((VbztTablespaceWorkItem) dne).setForceRebuild(true);
    }
    else
    {
      ((VbztTablespaceWorkItem) dne).setDropCreateReally(true);
    }
    ((VbztTablespaceWorkItem) dne).checkUndoTSDropCreate();

    // Returning false means the change is not done by alter.
    return false;
  }

}
