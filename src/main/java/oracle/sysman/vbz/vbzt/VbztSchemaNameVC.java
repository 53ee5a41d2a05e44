/*
 * Decides whether a changed schema name can be applied to a work item's object. fire returns true
 * only when the new name is non-empty, is found by a lookup in the USERNAME column of
 * SYS.DBA_USERS or as a VbztUserWorkItem entry in the translator's symbol table, and no object of
 * the item's type and new name already exists in that schema. Each failed check logs an impact
 * against the item and returns false at once.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;

class VbztSchemaNameVC  extends VbztDiffRule
{

  public boolean fire(VbzuDiffEntry entry,VbztWorkItem workItem)
  {
    // The work item must be a VbztDepTreeNode and the new value a VbzuStringDiffValue; any other
    // type throws ClassCastException at the casts in this method.
    String        sNewName = ((VbzuStringDiffValue)entry.getNewValue()).stringValue();

    if (sNewName.length() == 0)
    {
      ((VbztDepTreeNode)workItem).m_wist.logImpact("0010","0002",
        new VbztComment("2133", sNewName),
        new VbztComment("1021"),
        ((VbztDepTreeNode)workItem).getVxxObjectType(),
        ((VbztDepTreeNode)workItem).getEntryKey());
      return(false);
    }
    if (!((VbztDepTreeNode)workItem).m_wist.isNonSchemaObjectInDB("SYS.DBA_USERS",
                              "USERNAME",
                              sNewName,
                              ((VbztDepTreeNode)workItem).getVxxObjectType(),
                              ((VbztDepTreeNode)workItem).getEntryKey()))
    {
      // Not in DB and not added as new item
      if (((VbzuSymbolTable) (((VbztDepTreeNode)workItem).m_wist)).findEntry
                                             ("oracle.sysman.vbz.vbzt.VbztUserWorkItem",
                                               sNewName) == null)
      {
        ((VbztDepTreeNode)workItem).m_wist.logImpact("0010","0002",
          new VbztComment("2088", sNewName),
          new VbztComment("1021"),
          ((VbztDepTreeNode)workItem).getVxxObjectType(),
          ((VbztDepTreeNode)workItem).getEntryKey());
          return(false);
      }
    }

    // The object's own new name is used, so a rename of the object in the same change is checked
    // under the new schema.
    String sName = workItem.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);

    if (((VbztDepTreeNode)workItem).m_wist.isSchemaObjectInDB(((VbztDepTreeNode)workItem).getVxxObjectType(),
                               sNewName, sName,
                              ((VbztDepTreeNode)workItem).getVxxObjectType(),
                              ((VbztDepTreeNode)workItem).getEntryKey()))
    {
      ((VbztDepTreeNode)workItem).m_wist.logImpact("0010","0002",
        new VbztComment("2089", sNewName),
        new VbztComment("1021"),
        ((VbztDepTreeNode)workItem).getVxxObjectType(),
        ((VbztDepTreeNode)workItem).getEntryKey());
        return(false);
    }
    return(true);
  }
}
