package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;

/**
 * Validation check for field 'user name'.
 *
 */
class VbztUserNameVC extends VbztDiffRule
{


  /**
   * Validates object given field.
   *
   * @param entry Has the diff of an object.
   * @param workItem The target that corresponds to entry.
   * @return true if validated, false if it complained.
   */
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem workItem)
  {
    boolean valid = true;
    String newValue = ((VbzuStringDiffValue) entry.getNewValue()).stringValue();

    // If the user already exists in the DB as a non-schema object, or
    // we have it in wist, then it is not OK.
    if(((VbztDepTreeNode) workItem).m_wist.isNonSchemaObjectInDB(
        "SYS.DBA_USERS",
        "USERNAME",
        newValue,
        ((VbztDepTreeNode) workItem).getVxxObjectType(),
        ((VbztDepTreeNode) workItem).getEntryKey()) ||
        ((VbzuSymbolTable) (((VbztDepTreeNode) workItem).m_wist)).findEntry("oracle.sysman.vbz.vbzt.VbztUserWorkItem",
        newValue) != null)
    {
      valid = false;
    }

    if(!valid)
    {
      ((VbztDepTreeNode) workItem).m_wist.logImpact("0010", "0002",
          (new VbztComment("2057", newValue)),
          (new VbztComment("1021")),
          ((VbztDepTreeNode) workItem).getVxxObjectType(),
          ((VbztDepTreeNode) workItem).getEntryKey());
    }
    return valid;
  }


}
