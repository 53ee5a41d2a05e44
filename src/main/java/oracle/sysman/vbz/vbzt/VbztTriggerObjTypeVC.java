/*
 * Checks a trigger's new base-object kind: "TABLE" always passes, "VIEW" passes when the database
 * version compares at least equal to "8.0", and "SCHEMA" or "DATABASE" when at least "8.1". Any
 * other value, or any non-TABLE value when the work item has no database object, fails and logs a
 * "0010" impact naming the value.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztTriggerObjTypeVC extends VbztDiffRule
{

  public boolean fire(VbzuDiffEntry entry, VbztWorkItem workItem)
  {
    String s = ((VbzuStringDiffValue) entry.getNewValue()).stringValue();
    boolean valid = s.equals("TABLE");
    VboDBObjectImpl vboDBObjectImpl = (VbosTriggerImpl) workItem.getVboDBObjectImpl();
    if(!valid && vboDBObjectImpl != null)
    {
      try
      {
        // A failed version lookup logs a "0009" impact and leaves valid false, so the "0010"
        // impact below is logged as well.
        if(s.equals("VIEW"))
          valid = vboDBObjectImpl.compareDBVersionTo("8.0") >= 0;
        else if(s.equals("SCHEMA") || s.equals("DATABASE"))
          valid = vboDBObjectImpl.compareDBVersionTo("8.1") >= 0;
      }
      catch(VdbSQLException e)
      {
        ((VbztDepTreeNode) workItem).m_wist.logImpact("0009", "0002",
            (new VbztComment("2011", e.reason)),
            (new VbztComment("1065")),
            ((VbztDepTreeNode) workItem).getVxxObjectType(),
            ((VbztDepTreeNode) workItem).getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
      catch(VdbLostConnectionException e)
      {
        ((VbztDepTreeNode) workItem).m_wist.logImpact("0009", "0002",
            (new VbztComment("2012", e.reason)),
            (new VbztComment("1065")),
            ((VbztDepTreeNode) workItem).getVxxObjectType(),
            ((VbztDepTreeNode) workItem).getEntryKey());
      }
    }
    if(!valid)
    {
      ((VbztDepTreeNode) workItem).m_wist.logImpact("0010", "0002",
          (new VbztComment("2208", s)),
          (new VbztComment("1065")),
          ((VbztDepTreeNode) workItem).getVxxObjectType(),
          ((VbztDepTreeNode) workItem).getEntryKey());
    }
    return valid;
  }


}
