package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;

/**
   Validation rules for tablespace.
   Checks whether the specified tablespace exists in database or not.
 */
class VbztTablespaceVC extends VbztDiffRule
{
  /**
     Validate the tablespace.
     @param  a_entry the diff entry.
     @param  a_work the item being validated.
     @return always <tt>true</tt>.
   */
  public boolean fire(VbzuDiffEntry a_entry, VbztWorkItem a_work)
  {
    // Every path returns true, so a tablespace that cannot be found only adds an impact-log entry
    // and never fails the rule.
    String   l_str;
    VbzuStringDiffValue l_diffVal;

    l_diffVal = (VbzuStringDiffValue)a_entry.getNewValue();
    l_str = l_diffVal.stringValue();

    // An empty tablespace name means nothing to check, so the entry passes without a lookup.
    if(l_str.length()==0)
    {
      return(true);
    }

    // The name is upper-cased with the work item's locale before it is compared with the
    // "<DEFAULT>" marker, so any casing of the marker is skipped.
    if(l_str.toUpperCase(((VbztDepTreeNode)a_work).m_wist.getLocale()).equals("<DEFAULT>"))
    {
      return(true);
    }

    // check if it exists either in database or it exists somewhere in the change plan
    if(((VbztDepTreeNode)a_work).m_wist.isNonSchemaObjectInDB("SYS.DBA_TABLESPACES", "TABLESPACE_NAME", l_str,
                                                              ((VbztDepTreeNode)a_work).getVxxObjectType(), ((VbztDepTreeNode)a_work).getEntryKey())==false &&
        ((VbzuSymbolTable)((VbztDepTreeNode)a_work).m_wist).findEntry("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem", l_str)==null
       )
    {
      ((VbztDepTreeNode)a_work).m_wist.logImpact("0010", "0002", new VbztComment("2058", l_str), new VbztComment("1021"),
                                                 ((VbztDepTreeNode)a_work).getVxxObjectType(), ((VbztDepTreeNode)a_work).getEntryKey());
    }

    return(true);
  }
}

/* EOF */
