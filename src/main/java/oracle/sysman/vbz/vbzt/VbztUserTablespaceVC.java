package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;

/**
  * Validity check for a default tablespace.
  */
class VbztUserTablespaceVC extends VbztDiffRule
{
  /**
    * Checks that the new default tablespace is either already in
    * the database or created by the plan.
    *
    * @return True.
    * @param conflict A DiffEntry that has a new and an old value.
    * @param backToPlan The work item whose tablespace is checked.
    */
  public boolean fire(VbzuDiffEntry conflict, VbztWorkItem backToPlan) {

    String newName = ((VbzuStringDiffValue)conflict.getNewValue()).stringValue();

    // An empty new name means no default tablespace is being set, so there is nothing to check.
    if (newName.length() == 0)
      return true;

    // An impact is logged only when the name is absent from SYS.DBA_TABLESPACES and no
    // VbztTablespaceWorkItem in the plan has it; either source alone is enough to pass.
    if (!((VbztDepTreeNode)backToPlan).m_wist.isNonSchemaObjectInDB(
         "SYS.DBA_TABLESPACES",
             "TABLESPACE_NAME",
             newName,
             ((VbztDepTreeNode)backToPlan).getVxxObjectType(),
             ((VbztDepTreeNode)backToPlan).getEntryKey()) &&
         ((VbzuSymbolTable)((VbztDepTreeNode)backToPlan).m_wist).findEntry(
             "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem",
             newName) == null)
      ((VbztDepTreeNode)backToPlan).m_wist.logImpact(
                                   "0010",
                                   "0002",
                                   new VbztComment("2058", newName),
                                   new VbztComment("1021"),
                                   ((VbztDepTreeNode)backToPlan).getVxxObjectType(),
                                   ((VbztDepTreeNode)backToPlan).getEntryKey());

    // Always true; a missing tablespace is reported through logImpact, not through the return
    // value.
    return true;
  }
}
