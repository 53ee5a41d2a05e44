/*
 * Looks up the object named by the entry's new value, in the schema taken from the index work
 * item, and rejects the diff with a logged impact when that lookup reports true.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

class VbztIndexOnObjectVC extends VbztDiffRule
{
    public VbztIndexOnObjectVC()
    {
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
        // The table flag and the schema come from the work item's new state, while the object name
        // comes from this entry, so a changed target name is checked against the new schema.
        boolean indexOnTable = ((VbztIndexWorkItem)item).getNewOnTable();
        String schemaName    = ((VbztIndexWorkItem)item).getNewOnSchemaName();
        String objectName    = ((VbzuStringDiffValue) entry.getNewValue()).stringValue();
        int     objectType;

        // objectType is the kind of object the index is built on; the lookup below checks for
        // that kind.
        if (indexOnTable)
            objectType = 13;
        else
            objectType = 0;

        // Check the existence of the object it will be indexing
        if (((VbztDepTreeNode)item).m_wist.isSchemaObjectInDB(
                                        objectType,
                                        schemaName, objectName,
                                        ((VbztDepTreeNode)item).getVxxObjectType(),
                                        ((VbztDepTreeNode)item).getEntryKey()))
        {
            // Qualified as schema.object, for example "HR.EMP", for the logged message.
            String errorTableName = schemaName + "." + objectName;

            ((VbztDepTreeNode)item).m_wist.logImpact(
                    "0010", "0002", new VbztComment("2009", errorTableName),
                    new VbztComment("1021"),
                    ((VbztDepTreeNode)item).getVxxObjectType(),
                    ((VbztDepTreeNode)item).getEntryKey());

            return false;
        }
        return true;
    }
}
