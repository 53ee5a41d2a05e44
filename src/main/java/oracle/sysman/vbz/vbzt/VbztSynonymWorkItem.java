/*
 * Builds dependency links, rule tables, drop text and rename handling for one synonym in a schema
 * change. The two checkAndAddDependency methods link the synonym to its owner user and to what it
 * points at: for a local synonym the target object and the user owning its schema, otherwise a
 * database link. The first works from the stored synonym definition; the second handles one
 * changed attribute and also reads the pending right diffs, so a change to the target schema,
 * object or type already queued is honoured. renameMsg reacts when something this synonym depends
 * on is renamed, adding or updating right diffs so the synonym follows the new name. Both rule
 * tables are static and shared by every synonym work item.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosSynonymImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxSynonymDepend;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*********************************************
* Handles transforms for dependent synonyms. *
*********************************************/

public class VbztSynonymWorkItem extends VbztSchemaWorkItem
{
/**********************************************************************************
* Rules used for altering and validating each synonym attribute.                  *
**********************************************************************************/

   private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
   private static VbzuRuleHash m_validityHash  = new VbzuRuleHash();


   /**
    * Fills both shared tables once, when the class loads. Each of the seven listed attributes gets
    * the False rule for altering; for validity, object and schema names get their name-check rules
    * and the other five get True.
    */
   static
   {
       m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME,VbztDiffRule.False);
       m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME,VbztDiffRule.False);
       m_alterHash.put(VbzuDiffAttribute.OBJECT_TYPE ,VbztDiffRule.False);
       m_alterHash.put(VbzuDiffAttribute.LOCAL,VbztDiffRule.False);
       m_alterHash.put(VbzuDiffAttribute.DBLINK,VbztDiffRule.False);
       m_alterHash.put(VbzuDiffAttribute.ON_OBJECT,VbztDiffRule.False);
       m_alterHash.put(VbzuDiffAttribute.ON_SCHEMA,VbztDiffRule.False);

       m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME,VbztDiffRule.ObjectNameVC);
       m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME,VbztDiffRule.SchemaNameVC);
       m_validityHash.put(VbzuDiffAttribute.OBJECT_TYPE,VbztDiffRule.True);
       m_validityHash.put(VbzuDiffAttribute.LOCAL,VbztDiffRule.True);
       m_validityHash.put(VbzuDiffAttribute.DBLINK,VbztDiffRule.True);
       m_validityHash.put(VbzuDiffAttribute.ON_OBJECT,VbztDiffRule.True);
       m_validityHash.put(VbzuDiffAttribute.ON_SCHEMA,VbztDiffRule.True);
   }

    /**
     * Empty body, so a column datatype change produces no message for a synonym.
     */
    protected void changeColumnDatatypeMsg(String colName,
                                          String oldDatatype,
                                          String newDatatype,
                                          VbztTranslator connection) {}

    /*****************************************
    * Fill collection of dependents for this *
    * synonym.                               *
    *****************************************/
    protected void checkAndAddDependency(VbztTranslator translator)
    {
        // A VboInsufficientInitException from the stored definition jumps to the catch below, so
        // dependencies already added stay while the later ones are skipped.
        try
        {
            VbosSynonymImpl dbObjImpl = (VbosSynonymImpl)getVboDBObjectImpl();
            // Without a stored definition there is nothing to read, so the method returns before
            // even the inherited dependencies are added.
            if (dbObjImpl == null)  return;
            super.checkAndAddDependency(translator);

            String synSchemaName = dbObjImpl.getSynSchemaName();
            // A target with no schema is taken to belong to the destination login user; for
            // example a synonym on EMP with no schema and destination user HR is treated as
            // pointing at HR.EMP.
            if (synSchemaName == null)
                synSchemaName = translator.getDestCred().username;
            String synObjectName    = dbObjImpl.getSynObjectName();
            String schemaName = getSchemaName();
            String objectName = getObjectName();
            String linkTag = null;
            String comment = null;
            boolean prime = true;
            // Owner link: the synonym depends on the user work item for its own schema, tagged
            // OWNER, with the schema name passed as the object name and no schema. The type name
            // comes from 12, the value getVxxObjectType returns, so the dependent side is named
            // with this synonym's own type.
            addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem",
                                           null,
                                           schemaName,
                                           VxxTypeConstants.typeIndextoName(12),
                                           schemaName,
                                           objectName,
                                           prime,
                                           linkTag,
                                           "OWNER",
                                           translator);
            // A local synonym depends on its target object, whose work item class comes from the
            // stored target type, and on the user owning the target schema, both tagged ON_OBJECT;
            // a remote one depends only on its database link.
            if (dbObjImpl.isLocalDatabase())
            {
             // the stuff on which the synonym is based
                addDependentElement(VbztWorkItem.objectStringToClassString(dbObjImpl.getSynObjectType()),
                                    synSchemaName,
                                    synObjectName,
                                    VxxTypeConstants.typeIndextoName(12),
                                    schemaName,
                                    objectName,
                                    prime,
                                    comment,
                                    "ON_OBJECT",
                                    translator);
                addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem",
                                               null,
                                               synSchemaName,
                                               VxxTypeConstants.typeIndextoName(12),
                                               schemaName,
                                               objectName,
                                               prime,
                                               comment,
                                               "ON_OBJECT",
                                               translator);
            }
            else
            {
                String dbLin = null;
                String dbLinkSchema = null;
                dbLin = dbObjImpl.getSynDBLink();
                // Asks which schema owns a link of this name visible from the synonym's schema;
                // the answer can be null, PUBLIC or a schema name.
                dbLinkSchema = translator.doesVisibleDBLinkExist(dbLin,schemaName,getVxxObjectType(),getEntryKey());
                VbztDBLinkWorkItem proxyWorkItem = null;
                // A null or PUBLIC answer is checked against the work items: if a DB link work
                // item exists for the synonym's schema and this link name, that private link is
                // used. Example: link L visible as PUBLIC, but a work item exists for HR and L, so
                // the dependency goes to HR.L.
                if ((dbLinkSchema == null ) || (dbLinkSchema.equals("PUBLIC")))
                {
                    proxyWorkItem = (VbztDBLinkWorkItem)translator.findWorkItem(false,
                                                                               "oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem",
                                                                               schemaName,
                                                                               dbLin,
                                                                               getVxxObjectType(),
                                                                               getEntryKey());
                    if (proxyWorkItem != null)
                        dbLinkSchema = schemaName;
                }
                // Still nothing found, so the dependency falls back to a public link and always
                // carries a schema.
                if (dbLinkSchema == null)
                    dbLinkSchema = "PUBLIC";
                addDependentElement("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem",
                                    dbLinkSchema,
                                    dbLin,
                                    VxxTypeConstants.typeIndextoName(12),
                                    schemaName,
                                    objectName,
                                    prime,
                                    comment,
                                    "DBLINK",
                                    translator);
            }
        }                       
        catch (VboInsufficientInitException noInit)
        {
            // The failure is written to the impact log under this synonym's type and entry key,
            // then traced; the method ends without rethrowing.
            translator.logImpact("0009",
                                  "0002",
                                  new VbztComment("0008","2123"),
                                  new VbztComment("1005"),
                                  getVxxObjectType(),
                                  getEntryKey());
            VxxtTRACE.stackTrace(noInit);
        }
    }

   /**
    * Adds at most one dependency for a single changed attribute, chosen by its attribute type, and
    * returns false on every path. A branch that finds a related target change still pending in the
    * right diffs adds nothing, leaving the dependency to the branch for that other change, which
    * reads the pending values together.
    */
   protected boolean checkAndAddDependency(VbztTranslator translator,
                                           VbzuDiffEntry node)
   {
        //find the dependent work item for the changed attribute
        VbosSynonymImpl dbObjImpl = (VbosSynonymImpl)getVboDBObjectImpl();

        // No stored definition to combine with the change, so no dependency is added.
        if (dbObjImpl == null) return false;
        String depSchemaName = null, depObjectName = null,
            depObjectType = null, depAttr = null;
        String linkTag = null;
        boolean primary = true;

        try
        {
            switch (node.getAttributeType().getAttributeType())
            {
                // The new value is a link name; the dependency is the DB link work item in the
                // synonym's own schema, tagged DBLINK.
                case 80:
                {
                    depSchemaName = ((VbztSchemaWorkItem)this).getSchemaName();
                    depObjectName = ((VbzuStringDiffValue)node.getNewValue()).stringValue();
                    depObjectType = "oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem";
                    depAttr = "DBLINK";
                }
                break;
                // The new value is an owner user name; the dependency is on that user, tagged
                // OWNER, with no schema.
                case 31:
                {
                    depObjectName = ((VbzuStringDiffValue)node.getNewValue()).stringValue();
                    depObjectType = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
                    // When m_wasExemplar is false the name goes through the translator's schema
                    // map and the mapped name is written back into the diff entry, so the entry
                    // and the dependency agree. Example: a map from HR to HR2 turns a new value HR
                    // into HR2 in both.
                    if (!m_wasExemplar)
                    {
                      depObjectName = translator.getSchemaMap().applyMap(depObjectName);
                      node.setNewValue(new VbzuStringDiffValue(depObjectName));
                    }
                    depAttr = "OWNER";
                }
                break;
                // The new value is a target object name. A pending ON_SCHEMA diff means the
                // schema-change branch adds the combined dependency, so this branch adds one only
                // when the schema stays, using the synonym's stored target schema.
                case 63:
                {
                    VbzuDiffEntry schemaEntry = VbzuDiffCollection.getScalarDiffEntry(((VbztDepTreeNode)this).getRightDiffs(),
                    VbzuDiffAttribute.ON_SCHEMA);
                    String tmpObjName = dbObjImpl.getSynSchemaName();
                    if(schemaEntry==null)
                    {
                        depSchemaName = tmpObjName;
                        depObjectName = ((VbzuStringDiffValue)node.getNewValue()).stringValue();
                        VbzuDiffEntry tmpEntry2 = VbzuDiffCollection.getScalarDiffEntry(((VbztDepTreeNode)this).getRightDiffs(),
                        VbzuDiffAttribute.OBJECT_TYPE);
                        //without an object type diff, use the current synonym object type
                        if (tmpEntry2 == null)
                        {
                            // The stored target type picks the work item class here; the else
                            // branch uses a pending type instead, so a simultaneous type change
                            // points the dependency at the new kind of object.
                            depObjectType = VbztWorkItem.objectStringToClassString(((VbosSynonymImpl)((VbztWorkItem)this).getVboDBObjectImpl()).getSynObjectType());
                        }
                        else
                        {
                            VbzuStringDiffValue tmpValue2 =(VbzuStringDiffValue)tmpEntry2.getNewValue();
                            String dbObjectType = tmpValue2.stringValue();
                            depObjectType = VbztWorkItem.objectStringToClassString(dbObjectType);
                        }
                        depAttr = "ON_OBJECT";
                    }
                }
                break;
                // The new value is a target schema name, mapped as in the owner case. It is paired
                // with the target object name from a pending ON_OBJECT diff or else the stored
                // definition, and the type from a pending OBJECT_TYPE diff or else the stored one.
                // Example: stored target HR.EMP, pending object diff EMP2 and new schema SALES
                // give SALES.EMP2.
                case 62:
                {
                    String newSchemaName = ((VbzuStringDiffValue)node.getNewValue()).stringValue();
                    if (!m_wasExemplar)
                    {
                      newSchemaName = translator.getSchemaMap().applyMap(newSchemaName);
                      node.setNewValue(new VbzuStringDiffValue(newSchemaName));
                    }
                    VbzuDiffEntry objectEntry = VbzuDiffCollection.getScalarDiffEntry(((VbztDepTreeNode)this).getRightDiffs(),VbzuDiffAttribute.ON_OBJECT);
                    depSchemaName = newSchemaName;
                    depObjectName = dbObjImpl.getSynObjectName();
                    if (objectEntry != null)
                        depObjectName = ((VbzuStringDiffValue)objectEntry.getNewValue()).stringValue();
                    VbzuDiffEntry typeEntry  = VbzuDiffCollection.getScalarDiffEntry(((VbztDepTreeNode)this).getRightDiffs(),VbzuDiffAttribute.OBJECT_TYPE);
                    if (typeEntry == null)
                    {
                        depObjectType = VbztWorkItem.objectStringToClassString(dbObjImpl.getSynObjectType());
                    }
                    else
                    {
                        depObjectType = VbztWorkItem.objectStringToClassString(((VbzuStringDiffValue)typeEntry.getNewValue()).stringValue());
                    }
                    depAttr = "ON_OBJECT";
                 }
                break;
                // The new value is a target object type. Only when neither the target schema nor
                // the target object has a pending diff is the dependency added here, on the stored
                // schema and object with the new type's class; otherwise the branch for that other
                // change already reads the pending type.
                case 98:
                {
                    //Changing object type from table to view or reverse
                    VbzuDiffEntry schemaEntry =VbzuDiffCollection.getScalarDiffEntry(((VbztDepTreeNode)this).getRightDiffs(),VbzuDiffAttribute.ON_SCHEMA);
                    VbzuDiffEntry objectEntry =VbzuDiffCollection.getScalarDiffEntry(((VbztDepTreeNode)this).getRightDiffs(),VbzuDiffAttribute.ON_OBJECT);
                    if((schemaEntry==null) && (objectEntry==null))
                    {
                        depSchemaName = dbObjImpl.getSynSchemaName();
                        depObjectName = dbObjImpl.getSynObjectName();
                        VbzuStringDiffValue tmpValue2 =(VbzuStringDiffValue)node.getNewValue();
                        String dbObjectType = tmpValue2.stringValue();
                        depObjectType = VbztWorkItem.objectStringToClassString(dbObjectType);
                        depAttr = "ON_OBJECT";
                    }
                    
                }
                break;
                default: break;
            }
             //add single item to updateList
            if(depAttr != null)
                addDependentElement(depObjectType,
                                   depSchemaName,
                                   depObjectName,
                                   VxxTypeConstants.typeIndextoName(12),
                                   ((VbztSchemaWorkItem)this).getSchemaName(),
                                   ((VbztDepTreeNode)this).getObjectName(),
                                   primary,
                                   linkTag,
                                   depAttr,
                                   translator);
        }
        catch (VboInsufficientInitException ivd)
        {
           // The add is skipped, the failure is logged against this synonym and traced, and the
           // method still returns false.
           translator.logImpact("0009",
                                 "0002",
                                 new VbztComment("0008","2123"),
                                 new VbztComment("1005"),
                                 getVxxObjectType(),
                                 ((VbztSchemaWorkItem)this).getEntryKey());
           VxxtTRACE.stackTrace(ivd);
        }
        return false;
    }

    /**
     * Rules for altering attributes.
    **/
    protected  VbzuRuleHash getAlterHash()
    {
        // The same static table object is returned for every synonym work item.
        return m_alterHash;
    }

    /*****************************************************
    * Builds the DROP SYNONYM statement.                 *
    *****************************************************/
    protected String getDropText(boolean specific)
    {
        // Names come from this work item; when specific is false and a stored definition exists,
        // its schema and object names replace them. Example: schema HR and name EMP_SYN give DROP
        // SYNONYM "HR"."EMP_SYN", the double quotes keeping the names' case as written.
        String sSchemaName    =  ((VbztSchemaWorkItem)this).getSchemaName();
        String sObjectName  = ((VbztDepTreeNode)this).getObjectName();
        VbosSchemaObjectImpl tst = (VbosSchemaObjectImpl)getVboDBObjectImpl();
        if (!(specific) && (tst != null))
        {
           sSchemaName = tst.getSchemaName();
           sObjectName  = tst.getObjectName();
        }
        StringBuffer tmpBuff= new StringBuffer("DROP SYNONYM \"");
        tmpBuff.append(sSchemaName);
        tmpBuff.append("\".\"");
        tmpBuff.append(sObjectName);
        tmpBuff.append("\"");
        return tmpBuff.toString();
    }

    public VboDBObjectImpl getNewDBObjectImpl()
    {
        // Returns a new synonym definition object on every call.
        return new VbosSynonymImpl();
    }
  /**************************************************************
  * Rules for validating attributes.                            *
  **************************************************************/
    protected   VbzuRuleHash getValidityHash()
    {
      return m_validityHash;
    }

    /**********************
   * Gets the RMD type.  *
   **********************/
   public int getVxxObjectType() {return 12;}
/**
 * Returns the synonym statistics.
 * @return VbztWorkItemStats
 */
VbztWorkItemStats getWorkItemStats()
{
	// Counts go into the synonym bucket of the shared m_wist statistics, not into a per-item
	// object.
	return ((VbztDepTreeNode)this).m_wist.synonymStats;
}

   /************************************************************
   * Queries the objects that depend on this synonym.          *
   ************************************************************/
    protected VboxDependQuery queryDependents(VbztTranslator connection)
    throws   VdbSQLException
           , VdbLostConnectionException
    {
        VboxSynonymDepend dependQuery = null;
        // Runs the dependents query on the translator's session for this synonym's name and
        // schema; SQL and connection errors pass to the caller, and the returned query object
        // carries the result.
        dependQuery = new VboxSynonymDepend(connection.getSession());
        dependQuery.getDependents(((VbztDepTreeNode)this).getObjectName(),
                                  ((VbztSchemaWorkItem)this).getSchemaName());
        return dependQuery;
    }

    /**********************************************************************************
    * Handles the renaming of an object this synonym depends on.                      *
    ***********************************************************************************/
    protected void renameMsg(VbzuDBObjectId oldId,
                             VbzuDBObjectId newId,
                             String predicate,
                             String passedSpec,
                             VbztTranslator connection)
    {
        // The rename is logged first, so it is recorded even when the synonym has no stored
        // definition.
        connection.writeLogLine(new VbztComment("3201",
                               ((VbztSchemaWorkItem)this).getEntryKey(),
                               oldId.toString(),
                               newId.toString()));

        VbosSynonymImpl dbObjImpl = (VbosSynonymImpl)getVboDBObjectImpl();
        if (dbObjImpl == null)  return;
        VbzuDiffEntry entry  = null;
        String schemaName = null;
        VbzuDiffEntry tmpEntry1 = null;

        // The predicate values tested here match the tags this class passes to
        // addDependentElement; any other value falls to the last branch.
        if(predicate == "OWNER")
        {
            // Owner renames use the inherited schema rename handling, whose returned diff is
            // recorded at the end.
            entry = ((VbztSchemaWorkItem)this).handleSchemaRename(oldId, newId, connection);
        }
        else if (predicate == "ON_OBJECT")
        {
            try
            {
                  // This branch inserts its diffs itself, so entry stays null and nothing more is
                  // inserted at the end.
                  entry = null;
                  VbzuDiffEntry tmpEntry = VbzuDiffCollection.getScalarDiffEntry(((VbztDepTreeNode)this).getRightDiffs(),
                  VbzuDiffAttribute.ON_OBJECT);
                  tmpEntry1 = VbzuDiffCollection.getScalarDiffEntry(((VbztDepTreeNode)this).getRightDiffs(),
                  VbzuDiffAttribute.ON_SCHEMA);
                  String tmpObjName = dbObjImpl.getSynObjectName();
                  schemaName = null;
                  // Works out where the synonym points after pending changes: the stored target
                  // schema, or the destination login user when none, and the stored object name,
                  // each replaced by a pending ON_SCHEMA or ON_OBJECT diff.
                  schemaName = dbObjImpl.getSynSchemaName();
                  if (schemaName == null)
                      schemaName = connection.getDestCred().username;
                  if(tmpEntry!=null)
                      tmpObjName = ((VbzuStringDiffValue)tmpEntry.getNewValue()).stringValue();
                  if(tmpEntry1!=null)
                      schemaName =((VbzuStringDiffValue)tmpEntry1.getNewValue()).stringValue();
                  // A null target name throws NullPointerException here.
                  if((tmpObjName.equals(oldId.getName())) && (schemaName.equals(oldId.getSchema())))
                  {
                    // Only a rename of exactly that target is applied. The object and schema diffs
                    // are both set to the new id, creating entries with no old value when none are
                    // pending, and both are inserted. Example: target HR.EMP renamed to HR.STAFF
                    // sets ON_OBJECT to STAFF and ON_SCHEMA to HR.
                    if(tmpEntry==null)
                    {
                      tmpEntry = new VbzuDiffEntry();
                      tmpEntry.init(VbzuDiffAttribute.ON_OBJECT,
                                    VbzuDiffSubobject.NONE,
                                    null,
                                    new VbzuStringDiffValue(newId.getName()));
                    }
                    else
                    {
                      tmpEntry.setNewValue(new VbzuStringDiffValue(newId.getName()));
                    }
                    if(tmpEntry1 == null)
                    {
                        tmpEntry1 = new VbzuDiffEntry();
                        tmpEntry1.init(VbzuDiffAttribute.ON_SCHEMA,
                              VbzuDiffSubobject.NONE,
                              null,
                              new VbzuStringDiffValue(newId.getSchema()));
                    }
                    else
                    {
                      tmpEntry1.setNewValue(new VbzuStringDiffValue(newId.getSchema()));
                    }
                    ((VbztDepTreeNode)this).insertRightDiffs(tmpEntry);
                    ((VbztDepTreeNode)this).insertRightDiffs(tmpEntry1);
                  }
              }
              catch (VboInsufficientInitException ivd)
              {
                 connection.logImpact("0009",
                                   "0002",
                                   new VbztComment("0008","2123"),
                                   new VbztComment("1005"),
                                   getVxxObjectType(),
                                   ((VbztSchemaWorkItem)this).getEntryKey());
                 VxxtTRACE.stackTrace(ivd);
              }
        }
        else if (predicate == "DBLINK")
        {
            // Link renames reuse the generic object rename on the DBLINK attribute; its diff is
            // recorded at the end.
            entry = ((VbztWorkItem)this).handleObjectRename(VbzuDiffAttribute.DBLINK,oldId, newId, connection);
        }
        else
        {
            // An unrecognised predicate changes nothing and is only reported in the impact log
            // with the old and new ids.
            connection.logImpact("0009",
                    "0002",
                    new VbztComment("2002",oldId.toString(),newId.toString()),
                    new VbztComment("1017"),
                    getVxxObjectType(),
                    ((VbztSchemaWorkItem)this).getEntryKey());
        }

    /*****************************************************************************************
    * Record the diff so the next comparison of old and new sees it.                          *
    *****************************************************************************************/
        if (entry != null)
            ((VbztDepTreeNode)this).insertRightDiffs(entry);
    }
}
