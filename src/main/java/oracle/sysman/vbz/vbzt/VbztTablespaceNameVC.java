package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;

class VbztTablespaceNameVC
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry de,
                      VbztWorkItem dne)
  {
    // A datafile rename is rejected, with its reason logged, only in NOARCHIVELOG mode.
    boolean rtn = false;

    // The new name is read before the branch, even though only the tablespace branch uses it.
    String name =
      ((VbzuStringDiffValue) de.getNewValue()).stringValue();

    if (((VbzuComparableObject) de.getSubObjectType()).equals(VbzuDiffSubobject.TABLESPACE_DF))
    {
      // Datafile rename is rejected in NOARCHIVELOG mode, and the reason is logged.
      if (((VbztDepTreeNode) dne).m_wist
            .getDestArchiveLogMode(((VbztDepTreeNode) dne).getVxxObjectType(),
                                   ((VbztDepTreeNode) dne).getEntryKey())
            .equals("NOARCHIVELOG"))
      {
        ((VbztDepTreeNode) dne).m_wist
          .logImpact("0010",
                     "0002",
                     new VbztComment("2141"),
                     new VbztComment("1021"),
                     ((VbztDepTreeNode) dne).getVxxObjectType(),
                     ((VbztDepTreeNode) dne).getEntryKey());
      }
      else
      {
        rtn = true;
      }
    }
    else
    {
      // Tablespace, simple existence and/or clash checks.

      // Disallow if object in db exists,
      //   OR if exemplar/mapped result
      //   clashes with an already-encountered
      //   tablespace work item.
      if (((VbztDepTreeNode) dne).m_wist
            .isNonSchemaObjectInDB("SYS.DBA_TABLESPACES",
                                   "TABLESPACE_NAME",
                                   name,
                                   ((VbztDepTreeNode) dne).getVxxObjectType(),
                                   ((VbztDepTreeNode) dne).getEntryKey())
          || ((VbzuSymbolTable) (dne.m_wist)).findEntry("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem",
                                                        name) != null)
      {
        ((VbztDepTreeNode) dne).m_wist
          .logImpact("0010",
                     "0002",
                     new VbztComment("2065",
                                     name),
                     new VbztComment("1021"),
                     ((VbztDepTreeNode) dne).getVxxObjectType(),
                     ((VbztDepTreeNode) dne).getEntryKey());
      }
      else
      {
        // The name is free both in the destination database and among the work items seen so far.
        rtn = true;
      }
    }

    return rtn;
  }

}
