/*
 * Work item for an array type in a schema. It supplies the type-specific pieces that its base
 * class calls: the two rule hashes, the DROP TYPE statement, a fresh VbosArrayTypeImpl, the object
 * type code, and its statistics slot. The two checkAndAddDependency overloads register a
 * dependency on the owning user's work item, the second taking the owner from a diff entry and
 * mapping the schema name first. renameMsg logs a rename and, for an owner rename, feeds the
 * resulting diff back in through insertRightDiffs.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosArrayTypeImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

public class VbztArrayTypeWorkItem extends VbztSchemaWorkItem
{
   /**
    * Static, so every array type work item shares the same alter and validity rule hashes.
    */
   private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
   private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

protected void checkAndAddDependency(VbztTranslator translator)
{
   // With no object impl there is nothing to depend on, so even the base class dependencies are
   // skipped.
   if (getVboDBObjectImpl() == null)
   {
      return;
   }

   super.checkAndAddDependency(translator);

   String depType = null;
   String depSchema = null;
   String depName = null;
   int targetType = 0;
   String attrName = null;

   // the owning schema must exist before this type
   addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem", null, getSchemaName(),
                       VxxTypeConstants.typeIndextoName(getVxxObjectType()),
                       getSchemaName(), getObjectName(), true, null, "OWNER",
                       translator);
}

protected boolean checkAndAddDependency(VbztTranslator translator, VbzuDiffEntry de)
{
   String vwiDepType = null;
   String vwiDepSchema = null;
   String vwiDepName = null;
   boolean needsMapping = false;
   String attrName = null;
   String theProviderKey = null;
   switch (de.getAttributeType().getAttributeType())
     {
     case 31: // owner
		vwiDepType = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
                // The owner arrives as the new value of the diff entry; it goes through the schema
                // map unless the item came from an exemplar.
                vwiDepSchema = ((VbzuStringDiffValue)de.getNewValue()).stringValue();
                if (!m_wasExemplar)
                {
                   vwiDepSchema = translator.getSchemaMap().applyMap(vwiDepSchema);
                }
                // The mapped name is written back into the diff entry, so later stages read the
                // mapped schema and not the source one.
                de.setNewValue(new VbzuStringDiffValue(vwiDepSchema));
                needsMapping = true;
                theProviderKey = null;
                attrName = "OWNER";
		break;
     }

   if (attrName != null)
   {
      addDependentElement(vwiDepType, null, vwiDepSchema, VxxTypeConstants.typeIndextoName(getVxxObjectType()),
                          getSchemaName(), getObjectName(), needsMapping, theProviderKey, attrName,
                          translator);
   }

   // Returns false whatever the attribute type.
   return(false);
}

   protected VbzuRuleHash getAlterHash()
   {
      return(m_alterHash);
   }

   protected String getDropText(boolean modify)
   {
      String theSchemaName = getSchemaName();
      String theObjectName = getObjectName();
      VbosSchemaObjectImpl thisObj = (VbosSchemaObjectImpl) getVboDBObjectImpl();

      // A plain drop (modify false) names the object as the existing impl records it; a drop for
      // modify uses the work item's own names. Example: schema SCOTT and object T_ARR give DROP
      // TYPE "SCOTT"."T_ARR".
      if (!modify && thisObj != null)
      {
         theSchemaName = thisObj.getSchemaName();
         theObjectName = thisObj.getObjectName();
      }

      return(new StringBuffer("DROP TYPE \"")
             .append(theSchemaName)
             .append("\".\"")
             .append(theObjectName)
             .append("\"")
             .toString());
   }

  public VboDBObjectImpl getNewDBObjectImpl()
    {
      return((VboDBObjectImpl)new VbosArrayTypeImpl());
    }

  protected VbzuRuleHash getValidityHash()
   {
      return(m_validityHash);
   }

public int getVxxObjectType()
{
   // Fixed type code 28, which is passed to typeIndextoName and to logImpact wherever this item
   // reports its type.
   return(28);
}

VbztWorkItemStats getWorkItemStats()
{
   return(m_wist.arrayTypeStats);
}

   protected VboxDependQuery queryDependents(VbztTranslator translator)
         throws VdbSQLException, VdbLostConnectionException
{
   VboxDependQuery query = null;

   return(query);
}

   protected void renameMsg(VbzuDBObjectId oldId, VbzuDBObjectId newId, String attrName,
                            String theProviderKey, VbztTranslator translator)
    {
   translator.writeLogLine(new VbztComment("3201",
                                           getEntryKey(),
                                           oldId.toString(),
                                           newId.toString()));

   VbzuDiffEntry de = null;

   // Only an OWNER rename produces a diff entry; any other attribute logs an impact and leaves de
   // null.
   if (attrName == "OWNER")
     de = handleSchemaRename(oldId, newId, translator);
   else
    { 
      translator.logImpact("0009", "0002",
                          new VbztComment("2002", oldId.toString(), newId.toString()),
                           new VbztComment("1005"), getVxxObjectType(), getEntryKey());
    }

   if (de != null)
   {
      insertRightDiffs(de);
   }
}
}
