/*
 * Validation rule for a new role name. fire logs an impact and returns false when the name already
 * exists in SYS.DBA_ROLES in the database or as a VbztRoleWorkItem entry in the work item's symbol
 * table, and returns true otherwise.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;

class VbztRoleNameVC extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry csl,
                      VbztWorkItem wi)
  {
    // The entry's new value must be a string diff value and the work item a VbztDepTreeNode; other
    // types throw ClassCastException.
    String roleName = ((VbzuStringDiffValue)csl.getNewValue()).stringValue();

    if ( ((VbztDepTreeNode)wi).m_wist.isNonSchemaObjectInDB(
                                "SYS.DBA_ROLES", "ROLE",
                                roleName,
                                ((VbztDepTreeNode)wi).getVxxObjectType(),
                                ((VbztDepTreeNode)wi).getEntryKey())
         ||
         (((VbzuSymbolTable)(((VbztDepTreeNode)wi).m_wist)).
             findEntry("oracle.sysman.vbz.vbzt.VbztRoleWorkItem",
                       roleName) != null)
       )
    {
      ((VbztDepTreeNode)wi).m_wist.
            logImpact("0010", "0002",
                      new VbztComment("2051", roleName),
                      new VbztComment("1021"),
                      ((VbztDepTreeNode)wi).getVxxObjectType(),
                      ((VbztDepTreeNode)wi).getEntryKey());
      return false;
    }

    return true;
  }
}
