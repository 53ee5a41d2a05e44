/*
 * Validity rule for a rollback segment's new name. It rejects all changes for `SYSTEM`. Any other
 * new name is accepted only if no segment of that name appears in `SYS.DBA_ROLLBACK_SEGS` and no
 * rollback-segment work item with that name is in the symbol table; otherwise it logs an impact
 * and rejects.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;

class VbztRollbackSegNameVC extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    if (item.getObjectName().equals("SYSTEM")) {
      item.m_wist.logImpact("0010", "0002", new VbztComment("2071"), new VbztComment("1021"), item.getVxxObjectType(), item.getEntryKey());

      return false;
    }

    String segName = ((VbzuStringDiffValue)entry.getNewValue()).stringValue();
    boolean inSource = item.m_wist.isNonSchemaObjectInDB("SYS.DBA_ROLLBACK_SEGS", "SEGMENT_NAME", segName, item.getVxxObjectType(), item.getEntryKey());

    // Requires `m_wist` to implement `VbzuSymbolTable`; any other type throws `ClassCastException`
    // here.
    VbzuSymbolTable sym = (VbzuSymbolTable)item.m_wist;

    if ((!inSource) && (sym.findEntry("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem", segName) == null))
    {
      return true;
    }

    item.m_wist.logImpact("0010", "0002", new VbztComment("2072"), new VbztComment("1021"), item.getVxxObjectType(), item.getEntryKey());

    return false;
  }
}
