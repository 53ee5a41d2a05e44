/*
 * Returns false for a column diff entry when the table work item reports that column as a former
 * cluster column; every other column and every other subobject type returns true.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztTableNullConstraintCA extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
  {
    VbzuComparableObject diffSubObjectType = diffEntry.getSubObjectType();
    
    if (diffSubObjectType.equals(VbzuDiffSubobject.COLUMN))
    {
      String colName = diffEntry.getSubObjectIdName();

      if (((VbztTableWorkItem)workItem).wasClusterColumn(colName))
        return false;

      else
      {
        return true;
      }
    }

    return true;

  } // fire()

} // class VbztTableNullConstraintCA
