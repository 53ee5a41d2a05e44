/*
 * Validates a name-change diff entry before it is applied. A partition entry must pass the shared
 * partition-support check. A constraint entry has its new name checked against the constraints in
 * the schema and against the table's index names. Entries for any other subobject type pass
 * unchecked.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

class VbztTableNameVC extends VbztDiffRule
{
    public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem) 
    {
       
      VbzuComparableObject diffSubObjectType = diffEntry.getSubObjectType();

      if (diffSubObjectType.equals(VbzuDiffSubobject.PARTITION))
      {
        // reject diff entries for partitions which are not
        // supported on the destination.

        if (VbztDiffRule.CheckPartitionSupportVC.fire(diffEntry, workItem) == false)
          return false;
      }

      else if (diffSubObjectType.equals(VbzuDiffSubobject.FOREIGN_CONSTR) ||
               diffSubObjectType.equals(VbzuDiffSubobject.UNIQUE_CONSTR) ||
               diffSubObjectType.equals(VbzuDiffSubobject.CHECK_CONSTR) ||
               diffSubObjectType.equals(VbzuDiffSubobject.CONSTRAINT))
      {
        // validate constraint name is not in use
        String cBody = null;
        // The subobject body is optional: when present, its string form is handed to the schema
        // check, otherwise null is passed.
        if (diffEntry.getSubObjectId().getBody() != null)
          cBody = diffEntry.getSubObjectId().getBody().toString();

       
        String newConstraintName = ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue();
        // The owner comes from the new schema name, so the name is checked in the schema the table
        // ends up in.
        String ownerName= ((VbztSchemaWorkItem)workItem).getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
        
        ((VbztDepTreeNode)workItem).m_wist.isConstraintInSchema(newConstraintName, ownerName, ((VbztDepTreeNode)workItem).getVxxObjectType(),
                                                                ((VbztDepTreeNode)workItem).getEntryKey(), cBody);
       
        // also check the new name against the names of the table's indexes
        ((VbztTableWorkItem)workItem).checkForConstraintIndexNameConflict(newConstraintName);

      }

      // The results of the two constraint checks are not used here, so the only path to false is a
      // failed partition-support check.
      return true;
    }

} // class VbztTableNameVC
