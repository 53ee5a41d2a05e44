/*
 * Validity rule for a rollback segment's target tablespace. It rejects every change for `SYSTEM`
 * and accepts an empty tablespace name without any lookup. Otherwise it accepts silently when the
 * tablespace is in `SYS.DBA_TABLESPACES` or has a tablespace work item in the symbol table.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;

class VbztRollbackSegTablespaceVC extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    if (item.getObjectName().equals("SYSTEM")) {
      item.m_wist.logImpact("0010", "0002", new VbztComment("2073"), new VbztComment("1021"), item.getVxxObjectType(), item.getEntryKey());

      return false;
    }

    String tablespace = ((VbzuStringDiffValue)entry.getNewValue()).stringValue();
    // An empty name skips both the database lookup and the symbol-table search.
    if (tablespace.length() == 0)
    {
      return true;
    }

    boolean inSource = item.m_wist.isNonSchemaObjectInDB("SYS.DBA_TABLESPACES", "TABLESPACE_NAME", tablespace, item.getVxxObjectType(), item.getEntryKey());

    VbzuSymbolTable sym = (VbzuSymbolTable)item.m_wist;

    if ((inSource) || (sym.findEntry("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem", tablespace) != null))
    {
      return true;
    }

    // Logs an impact naming the tablespace that was found in neither the database nor the symbol
    // table.
    item.m_wist.logImpact("0010", "0002", new VbztComment("2058", tablespace), new VbztComment("1021"), item.getVxxObjectType(), item.getEntryKey());


    // Even an unfound tablespace returns true, so the change is accepted after the impact is
    // logged.
    return true;
  }
}
