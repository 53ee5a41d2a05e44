/*
 * Supplies the object-type pieces of a schema work item: a new VbosObjectTypeImpl, type code 30,
 * the objectTypeStats bucket, shared rule tables and a DROP TYPE statement. Its dependency checks
 * record a hard OWNER link from this type to the user work item for its owner, both for the
 * existing object and for an owner change carried in a diff entry. renameMsg logs each rename, and
 * only an OWNER hint feeds a schema change back into the right-side diffs. queryDependents builds
 * no query and returns null.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosObjectTypeImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

public class VbztObjectTypeWorkItem extends VbztSchemaWorkItem
{
    /**
     * Static, so all instances share one table. Nothing is put into either table in this class.
     */
    private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
    private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

    /**
     * After the inherited checks, registers a hard OWNER dependency of this type on the
     * VbztUserWorkItem for its own schema. The type is identified by its type name, schema and
     * object name.
     */
    protected void checkAndAddDependency(VbztTranslator translator)
    {
      // if we didn't get a VBO object, then the object is already gone and we
      // don't need to add any dependencies on it
      if(getVboDBObjectImpl() == null)
        return;

      super.checkAndAddDependency(translator);

      String userName = null;

      // also add a dependency on the user who owns this type
      userName = getSchemaName();
      addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem",
                          null, userName,
                          VxxTypeConstants.typeIndextoName(getVxxObjectType()),
                          getSchemaName(), getObjectName(), true,
                          null, "OWNER", translator);
    }

    /**
     * Acts only on attribute type 31, reading the diff's new value as the owner name. Every other
     * attribute type adds no dependency, and the result is false in all cases.
     */
    protected boolean checkAndAddDependency(VbztTranslator translator, VbzuDiffEntry changedObj)
    {
        String objectName = null;
        boolean hard = false;
        String fkName = null;
        String reason = null;
        String objectType = null;

        switch(changedObj.getAttributeType().getAttributeType())
        {
            case 31:
               {
                   objectType = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
                   objectName = ((VbzuStringDiffValue)(changedObj.getNewValue())).stringValue();
                   // map the new owner name unless this item was an exemplar
                   if(!m_wasExemplar)
                   {
                       objectName = translator.getSchemaMap().applyMap(objectName);
                   }
                   // The mapped name replaces the diff's new value, so later users of changedObj
                   // see it. For example, if the map turns SCOTT into HR, the diff now holds HR
                   // and the OWNER dependency points at user HR.
                   changedObj.setNewValue(new VbzuStringDiffValue(objectName));
                   fkName = null;
                   reason = "OWNER";
                   hard=true;
                   break;
               }
            default:
                break;
        }

        if(reason != null)
        {
           addDependentElement(objectType, null, objectName,
                               VxxTypeConstants.typeIndextoName(getVxxObjectType()),
                               getSchemaName(), getObjectName(), hard, fkName, reason, translator);
        }

        return false;
    }

    protected VbzuRuleHash getAlterHash()
    {
        return m_alterHash;
    }

    /**
     * Example: with schema S and name T, and no name change applied, this yields DROP TYPE
     * "S"."T".
     */
    protected String getDropText(boolean ignoreNameChange)
    {
        //
        // drop by the name of the existing object, unless name changes
        // are ignored or there is no existing object
        //
        String from = getSchemaName();
        String objectName = getObjectName();

        // The cast assumes that a loaded VBO object is a VbosSchemaObjectImpl. With none loaded,
        // the work item's own schema and name are kept.
        VbosSchemaObjectImpl impl = (VbosSchemaObjectImpl)getVboDBObjectImpl();
        if(!ignoreNameChange && (impl != null))
        {
            from = impl.getSchemaName();
            objectName = impl.getObjectName();
        }
        StringBuffer sb = new StringBuffer();
        sb.append("DROP TYPE ");
        sb.append("\""+from+"\".\""+objectName+"\"");

        return sb.toString();
    }

    public VboDBObjectImpl getNewDBObjectImpl()
    {
        return (VboDBObjectImpl)new VbosObjectTypeImpl();
    }

    protected VbzuRuleHash getValidityHash()
    {
        return m_validityHash;
    }

    public int getVxxObjectType()
    {
        return 30;
    }

    VbztWorkItemStats getWorkItemStats()
    {
        return m_wist.objectTypeStats;
    }

    protected VboxDependQuery queryDependents(VbztTranslator translator)
           throws VdbSQLException, VdbLostConnectionException
    {
        return null;
    }

    protected void renameMsg(VbzuDBObjectId oldId, VbzuDBObjectId newId,
                             String hint, String fkName, VbztTranslator translator)
    {
        // This log line is written for every hint, before the branch.
        translator.writeLogLine(new VbztComment("3201",getEntryKey(),
                                                                oldId.toString(),
                                                                newId.toString()));
        VbzuDiffEntry schemaDiff = null;
        if(hint == "OWNER")
        {
            // For an OWNER hint, handleSchemaRename supplies the schema-change diff that is
            // appended at the end.
            schemaDiff = handleSchemaRename(oldId, newId, translator);
        }
        else
        {
            // Any other hint changes no diffs and only records an impact naming the old and new
            // ids.
            translator.logImpact("0009", "0002",
                                 new VbztComment("2002", oldId.toString(), newId.toString()),
                                 new VbztComment("1005"),
                                 getVxxObjectType(), getEntryKey());
        }

        if(schemaDiff != null)
            insertRightDiffs(schemaDiff);
    }
}
