/*
 * Handles a package body as a schema work item. Static rule tables say which attribute differences
 * can be altered in place and how each one affects validity. The dependency checks link the body
 * to its owning user and to each object listed in its VBO dependency rows, and queryDependents
 * runs a VboxPackageBodyDepend query on the translator's session. A rename of the body is passed
 * to the matching VbztPackageWorkItem with a PACKAGE hint. renameMsg reconciles the body's
 * right-side name and schema diffs with a new package id. The drop text uses the existing object's
 * names when one is loaded.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosPackageBodyImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxPackageBodyDepend;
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

public class VbztPackageBodyWorkItem extends VbztSchemaWorkItem
{
    private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
    private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

    /**
     * Filled once at class load. In the alter table, name and schema changes map to False, and
     * body and status changes map to True. The validity table sends name and schema to their VC
     * rules, body to PLSqlBodyVC, and status to True. No other attribute gets an entry here.
     */
    static
    {
        m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.BODY, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.STATUS, VbztDiffRule.True);

        m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.ObjectNameVC);
        m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.SchemaNameVC);
        m_validityHash.put(VbzuDiffAttribute.BODY, VbztDiffRule.PLSqlBodyVC);
        m_validityHash.put(VbzuDiffAttribute.STATUS, VbztDiffRule.True);
    }

    protected void checkAndAddDependency(VbztTranslator translator)
    {
      VboObjectImpl objectImpl = (VboObjectImpl)getVboDBObjectImpl();
      // if we didn't get a VBO object, then the object is already gone and we
      // don't need to add any dependencies on it
      if(objectImpl == null)
        return;

      super.checkAndAddDependency(translator);
      //
      // check for a dependency on the user
      //
      String schemaName = null, objectName = null;
      boolean hard = false;
      String fkName = null, reason = null;
      String userName = null;

      userName = getSchemaName();
      // The type name comes from the literal 6, the same value getVxxObjectType returns for this
      // class.
      addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem", null,
                          userName, VxxTypeConstants.typeIndextoName(6),
                          getSchemaName(), getObjectName(), true, null,
                          "OWNER", translator);

      //resolve dependencies to other objects
      Enumeration klimbs = objectImpl.getDependencies().elements();
      while(klimbs.hasMoreElements())
      {
          VboxDependRow dependency = (VboxDependRow)klimbs.nextElement();
          String objectType = VbztWorkItem.objectStringToClassString(dependency.getType());
          objectName = dependency.getSchema();
          // map the schemaname
           objectName = translator.getSchemaMap().applyMap(objectName);
          schemaName = dependency.getName();
          if(objectName.equals(""))
          {
              objectName = null;
          }
          hard = dependency.isHard();
          fkName = dependency.getFKName();
          reason = dependency.getReason();
          addDependentElement(objectType, objectName, schemaName,
                              VxxTypeConstants.typeIndextoName(6),
                              getSchemaName(),getObjectName(),
                              hard, fkName, reason, translator,
                              "0003");
      }
    }

    /**
     * Same owner handling as the object type item: only attribute type 31 is acted on. Its new
     * value is schema-mapped unless m_wasExemplar and written back into changedObj, then a hard
     * OWNER dependency is added. The result is always false.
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
                               VxxTypeConstants.typeIndextoName(6),
                               getSchemaName(), getObjectName(), hard, fkName, reason, translator);
        }

        return false;
    }

    protected void doObjectSpecific(VbzuDBObjectId oldId, VbzuDBObjectId newId)
       throws VdbSQLException, VdbLostConnectionException
    {
        // Acts only when the ids differ. It finds the VbztPackageWorkItem with this body's schema,
        // name and type, tells it of the rename with hint PACKAGE, and adds it to this item's
        // dependency tree.
        if(oldId.compareTo(newId) != 0)
        {
            // pass the rename on to the package of this body
            VbztWorkItem subordinate = m_wist.findWorkItem(true,
                                       "oracle.sysman.vbz.vbzt.VbztPackageWorkItem",
                                       getSchemaName(), getObjectName(), getVxxObjectType(),
                                       getEntryKey());
            subordinate.renameMsg(oldId, newId, "PACKAGE", null, m_wist);
            addToDependencyTree(subordinate);
        }
    }

    protected  boolean dropCreateHierarchy(VboxDependRow dependency, VbztWorkItem recheck)
    {
        // Answers false whatever dependency row or recheck item is passed.
        return false;
    }

    protected VbzuRuleHash getAlterHash()
    {
        return m_alterHash;
    }

    protected String getDropText(boolean ignoreNameChange)
    {
        //
        // drop by the name of the existing object, unless name changes
        // are ignored or there is no existing object
        //
        String from = getSchemaName();
        String objectName = getObjectName();

        // Example: with ignoreNameChange false and a loaded object in schema A named P, the result
        // is DROP PACKAGE BODY "A"."P", even if the work item's own schema or name now differs.
        VbosSchemaObjectImpl impl = (VbosSchemaObjectImpl)getVboDBObjectImpl();
        if(!ignoreNameChange && (impl != null))
        {
            from = impl.getSchemaName();
            objectName = impl.getObjectName();
        }
        StringBuffer sb = new StringBuffer();
        sb.append("DROP PACKAGE BODY ");
        sb.append("\""+from+"\".\""+objectName+"\"");

        return sb.toString();
    }

    public VboDBObjectImpl getNewDBObjectImpl()
    {
        return (VboDBObjectImpl)new VbosPackageBodyImpl();
    }

    protected VbzuRuleHash getValidityHash()
    {
        return m_validityHash;
    }

    public int getVxxObjectType()
    {
        return 6;
    }

    VbztWorkItemStats getWorkItemStats()
    {
        return m_wist.packageBodyStats;
    }

    protected VboxDependQuery queryDependents(VbztTranslator translator)
           throws VdbSQLException, VdbLostConnectionException
    {
        // The query runs getDependents for this body's name and schema before it is returned, so
        // the caller receives it already filled.
        VboxPackageBodyDepend query = new VboxPackageBodyDepend(translator.getSession());
        query.getDependents(getObjectName(), getSchemaName());
        return query;
    }

    /**
     * Logs the rename, then branches on the hint. OWNER folds a schema change into the right-side
     * diffs, and PACKAGE aligns the name and schema diffs with the package's new id. REFERENCED
     * and any other hint only log an impact, each with its own message codes.
     */
    protected void renameMsg(VbzuDBObjectId oldId, VbzuDBObjectId newId,
                             String hint, String fkName, VbztTranslator translator)
    {
        translator.writeLogLine(new VbztComment("3201",getEntryKey(),
                                                                oldId.toString(),
                                                                newId.toString()));
        VbzuDiffEntry schemaDiff = null;
        if(hint == "OWNER")
        {
            schemaDiff = handleSchemaRename(oldId, newId, translator);
        }
        else if(hint == "PACKAGE")
        {
            // if the package name has been changed, make sure that it
            // matches the name of this body
            schemaDiff = null;
            // For both name and schema, an existing diff is left as it is, with an impact logged
            // if its new value differs from newId. A missing diff is created with a null old value
            // and newId's value.
            VbzuDiffEntry packageNameDiff = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                          VbzuDiffAttribute.OBJECT_NAME);
            VbzuDiffEntry packageSchemaDiff = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                                VbzuDiffAttribute.SCHEMA_NAME);
            String packageName = null;
            String packageSchema = null;

            if(packageNameDiff != null)
            {
                packageName = ((VbzuStringDiffValue)(packageNameDiff.getNewValue())).stringValue();
                // Example: a body already renamed to PB2 while the package becomes PB3 keeps PB2,
                // and the mismatch is logged.
                if(!packageName.equals(newId.getName()))
                    translator.logImpact("0010",
                                         "0003",
                                         new VbztComment("2080"),
                                         new VbztComment("1028"),
                                         getVxxObjectType(), getEntryKey());
            }
            else
            {
                // With no name diff yet, one is inserted so the body follows the package to
                // newId's name.
                packageNameDiff = new VbzuDiffEntry();
                packageNameDiff.init(VbzuDiffAttribute.OBJECT_NAME, VbzuDiffSubobject.NONE,
                              null, new VbzuStringDiffValue(newId.getName()));
                insertRightDiffs(packageNameDiff);
            }
            if(packageSchemaDiff != null)
            {
                packageSchema = ((VbzuStringDiffValue)(packageSchemaDiff.getNewValue())).stringValue();
                if(!packageSchema.equals(newId.getSchema()))
                    translator.logImpact("0010",
                                         "0003",
                                         new VbztComment("2081"),
                                         new VbztComment("1028"),
                                         getVxxObjectType(), getEntryKey());
            }
            else
            {
                packageSchemaDiff = new VbzuDiffEntry();
                packageSchemaDiff.init(VbzuDiffAttribute.SCHEMA_NAME, VbzuDiffSubobject.NONE,
                              null, new VbzuStringDiffValue(newId.getSchema()));
                insertRightDiffs(packageSchemaDiff);
            }
        }
        else if(hint == "REFERENCED")
        {
            translator.logImpact("0010", "0003",
                                 new VbztComment("2078", oldId.toString(), newId.toString()),
                                 new VbztComment("1033"),
                                 getVxxObjectType(), getEntryKey());
        }
        else
        {
            translator.logImpact("0009", "0002",
                                 new VbztComment("2002", oldId.toString(), newId.toString()),
                                 new VbztComment("1017"),
                                 getVxxObjectType(), getEntryKey());
        }

        // schemaDiff can be non-null only after the OWNER branch. The PACKAGE branch inserts its
        // own entries directly.
        if(schemaDiff != null)
            insertRightDiffs(schemaDiff);
    }
}
