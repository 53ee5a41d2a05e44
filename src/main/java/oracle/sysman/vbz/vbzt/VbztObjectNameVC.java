/*
 * Validates a new object name in two steps: an empty name is rejected, and otherwise the name is
 * looked up in the schema from the work item's new state and rejected when that lookup reports
 * true. Each rejection logs an impact and returns false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

class VbztObjectNameVC extends VbztDiffRule
{
    public VbztObjectNameVC()
    {
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
                /* Make sure it's not a blankSpace, else error. Otherwise, Make sure
                 * nothing with the same name already exists */

        VbzuStringDiffValue valuename = (VbzuStringDiffValue)entry.getNewValue();
        String objName = valuename.stringValue();

        // Only a zero-length string is caught here; a name made of spaces has nonzero length and
        // goes on to the lookup.
        if (objName.length() == 0)
        {
            ((VbztDepTreeNode)item).m_wist.logImpact(
                "0010", "0002", new VbztComment("2134", objName),
                new VbztComment("1021"),
                ((VbztDepTreeNode)item).getVxxObjectType(),
                ((VbztDepTreeNode)item).getEntryKey());
            return false;
        }

        // The item must be a VbztSchemaWorkItem here; the schema comes from its new SCHEMA_NAME
        // value, so a schema change made alongside the rename is used for the lookup.
        String schemaName =
            ((VbztSchemaWorkItem)item).getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

        // The node's own object type is passed both as the kind of object to look for and as the
        // type to report under.
        if (((VbztDepTreeNode)item).m_wist.isSchemaObjectInDB(
            ((VbztDepTreeNode)item).getVxxObjectType(), schemaName, objName,
            ((VbztDepTreeNode)item).getVxxObjectType(),
            ((VbztDepTreeNode)item).getEntryKey()))
        {
            ((VbztDepTreeNode)item).m_wist.logImpact(
                "0010", "0002",
                new VbztComment("2089", schemaName+"."+objName),
                new VbztComment("1021"),
                ((VbztDepTreeNode)item).getVxxObjectType(),
                ((VbztDepTreeNode)item).getEntryKey());

            return false;
        }

        return true;
    }
}
