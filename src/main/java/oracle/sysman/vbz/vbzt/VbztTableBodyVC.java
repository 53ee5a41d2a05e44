/*
 * Checks a changed table subobject and, when it is a foreign-key, unique, check or generic
 * constraint, asks the table work item to look for a clash between that constraint's name and an
 * index name.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztTableBodyVC extends VbztDiffRule {
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
  {
    VbzuComparableObject subObjType = diffEntry.getSubObjectType();

    if ((subObjType.equals(VbzuDiffSubobject.FOREIGN_CONSTR)) ||
        (subObjType.equals(VbzuDiffSubobject.UNIQUE_CONSTR)) ||
        (subObjType.equals(VbzuDiffSubobject.CHECK_CONSTR)) ||
        (subObjType.equals(VbzuDiffSubobject.CONSTRAINT)))
    {
      String subObjIdName = diffEntry.getSubObjectIdName();

      ((VbztTableWorkItem) workItem).checkForConstraintIndexNameConflict(subObjIdName);
    }

    // True is returned for every entry, whatever its kind, so this rule never rejects a change.
    return true;
  }
}
