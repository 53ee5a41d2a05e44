package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;

/**
 * Validation check for field 'user profile'.
 *
 */
class VbztUserProfileVC extends VbztDiffRule
{


  /**
   * Validates object given field.
   *
   * @param entry Has the diff of an object.
   * @param workItem The target that corresponds to entry.
   * @return always true.
   */
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem workItem)
  {
    // The new value must be a string diff value, or this cast throws.
    String profileName = ((VbzuStringDiffValue) entry.getNewValue()).stringValue();

    // The profile counts as present if it is found through SYS.DBA_PROFILES or as a profile work
    // item in the symbol table. The impact is logged only when neither holds.
    if(!((VbztDepTreeNode) workItem).m_wist.isNonSchemaObjectInDB(
        "SYS.DBA_PROFILES",
        "PROFILE",
        profileName,
        ((VbztDepTreeNode) workItem).getVxxObjectType(),
        ((VbztDepTreeNode) workItem).getEntryKey()) &&
        ((VbzuSymbolTable) (((VbztDepTreeNode) workItem).m_wist)).findEntry("oracle.sysman.vbz.vbzt.VbztProfileWorkItem",
        profileName) == null)
    {
      ((VbztDepTreeNode) workItem).m_wist.logImpact("0010", "0002",
          (new VbztComment("2059", profileName)),
          (new VbztComment("1021")),
          ((VbztDepTreeNode) workItem).getVxxObjectType(),
          ((VbztDepTreeNode) workItem).getEntryKey());
    }
    // A missing profile is logged but does not fail the validation.
    return true;

  }


}
