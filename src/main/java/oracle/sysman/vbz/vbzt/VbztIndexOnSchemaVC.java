/*
 * Validates a change of an index's target schema in two steps. The schema must be found either in
 * the database or as a user work item in the same symbol table. The target object, named by the
 * work item, is then looked up in that schema, with a logged impact and false when the lookup
 * reports true.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;

class VbztIndexOnSchemaVC extends VbztDiffRule
{
    public VbztIndexOnSchemaVC()
    {
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
        boolean indexOnTable = ((VbztIndexWorkItem)item).getNewOnTable();
        String schemaName    = ((VbzuStringDiffValue) entry.getNewValue()).stringValue();

        // check if schema exists
        if( !((VbztDepTreeNode)item).m_wist.isNonSchemaObjectInDB(
                "SYS.DBA_USERS", "USERNAME", schemaName,
                ((VbztDepTreeNode)item).getVxxObjectType(),
                ((VbztDepTreeNode)item).getEntryKey()) &&
                ((VbzuSymbolTable)((VbztDepTreeNode)item).m_wist).
                findEntry("oracle.sysman.vbz.vbzt.VbztUserWorkItem", schemaName) == null)
        {
            ((VbztDepTreeNode)item).m_wist.logImpact(
                    "0010", "0002", new VbztComment("2008", schemaName),
                    new VbztComment("1021"),
                    ((VbztDepTreeNode)item).getVxxObjectType(),
                    ((VbztDepTreeNode)item).getEntryKey());

            return false;
        }

        //See if table or cluster exists
        int     objectType;

        if (indexOnTable)
            objectType = 13;
        else
            objectType = 0;

        // Unlike the schema, the object name is not part of this entry and comes from the work
        // item's new state.
        String objectName = ((VbztIndexWorkItem)item).getNewOnObjectName();

        // Check the existence of the table it will be indexing
        if (((VbztDepTreeNode)item).m_wist.isSchemaObjectInDB(objectType, schemaName, objectName,
                ((VbztDepTreeNode)item).getVxxObjectType(),
                ((VbztDepTreeNode)item).getEntryKey()))
        {
            String errorTableName = schemaName + "." + objectName;

            ((VbztDepTreeNode)item).m_wist.logImpact(
                    "0010", "0002", new VbztComment("2009", errorTableName),
                    new VbztComment("1021"), ((VbztDepTreeNode)item).getVxxObjectType(),
                    ((VbztDepTreeNode)item).getEntryKey());

            return false;
        }
        return true;
    }
}
