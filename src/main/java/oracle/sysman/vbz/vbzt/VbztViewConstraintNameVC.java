/*
 * Validity check for a view's check-option constraint name: it asks the work item's shared m_wist
 * whether the new name is a constraint in the view's new schema, then always returns true.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

/**
  *  ViewConstraiantNameVC  -  A part of the data structure to insert in the validity
  *  check map.
  */
class VbztViewConstraintNameVC extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry conflict, VbztWorkItem backToPlan) {

    // The cast requires backToPlan to be a VbztSchemaWorkItem. The schema is the name after any
    // pending schema change, not the current one.
    String schemaName = ((VbztSchemaWorkItem)backToPlan).getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
    // The new value must be a VbzuStringDiffValue, or the cast throws.
    String constName = ((VbzuStringDiffValue)conflict.getNewValue()).stringValue();

    ((VbztDepTreeNode)backToPlan).m_wist.isConstraintInSchema(
                            constName,
                            schemaName,
                            ((VbztDepTreeNode)backToPlan).getVxxObjectType(),
                            ((VbztDepTreeNode)backToPlan).getEntryKey());

    return true;
  }
}
