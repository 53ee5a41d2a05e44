package oracle.sysman.vbz.vbzt;

import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work item for a table. It turns each table diff entry into name registrations, impact log
 * entries, dependency messages or a dependency on another work item.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem
{
  // Schema names of tables that add foreign keys referencing this table.
  private Vector m_references;

  /**
   * Name-to-name map of subobjects whose drop was suppressed by the preserve settings; both column
   * and constraint names go in. It starts null, so it has to be created before such a drop is
   * handled.
   */
  private Hashtable m_sourceColumnsNotDropped = null;

  /**
   * Insert the "required" or "requiredname" call as required by the given
   * DiffEntry into the correct location in the dependency tree.  This is
   * so that a topological sort can be performed on the tree and then
   * traversed to make the calls necessary to reproduce an object somewhere
   * else.
   *
   * @param      translator                 the controlling translator.
   * @param      entry                      the DiffEntry to insert into the
   *                                          dependency tree.
   * @return     true if the entry was moved to the deleted diffs.
   */
  protected boolean checkAndAddDependency(VbztTranslator translator,
                                          VbzuDiffEntry entry)
  {
    // Runs for every entry before the applicability check, including entries that are then moved
    // to the deleted diffs.
    doTableAnalysis();

    // Only entries from a non-exemplar source are filtered here. Exemplar entries are always kept
    // at this point and go straight to the attribute switch.
    if (!getWasExemplar())
    {
      if (!isDiffEntryApplicable(entry))
      {
        insertDeletedDiffs(entry);

        // A non-applicable entry returns early, with no old-value fix-up and no dependency.
        return true;
      }

      fixDiffEntryOldValue(entry);
    }

    String tabDependency = null;
    String tabDependencySchema = null;
    String tabDependencyName = null;
    boolean dependencyOnly = false;
    String reason = null;
    String constraintName = null;
    boolean deletedDiff = false;

    // Only the cases that set reason add a dependency after the switch: a tablespace with a
    // non-empty name, a foreign key, the owner and the cluster. Every other case only updates
    // names, messages or the deleted diffs.
    switch (entry.getAttributeType().getAttributeType())
    {
      case 13:
        // depends on the tablespace
        tabDependency = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
        tabDependencyName =
          ((VbzuStringDiffValue) entry.getNewValue()).stringValue();
        // An empty tablespace name leaves reason null, so no tablespace dependency is added. The
        // dependency schema stays null because only the tablespace name is given.
        if (tabDependencyName.length() != 0)
        {
          if (entry.getSubObjectType().getSubobjectType() == 1)
          {
            reason = "LOB_STORAGE";
          }
          else
          {
            reason = "STORAGE";
          }
          dependencyOnly = true;
          constraintName = null;
        }
        break;

      case 1:
        try
        {
          int subobType = entry.getSubObjectType().getSubobjectType();

          // If user wants to preserve columns we should not drop them.
          // Log all column drops. Similar treatment for constraints.
          if (getWasExemplar()
              && !((VbzuBoolDiffValue) entry.getNewValue()).booleanValue()
              && (translator.getPlanImpl().getPreserveColumns() &&
                  subobType == 1
                  || translator.getPlanImpl().getPreserveConstraints() &&
                  subobType == 5))
          {
            // Reached only for an exemplar drop, where the new value is false. Because && binds
            // tighter than ||, the preserve flag is checked per subobject type: preserve columns
            // for type 1 and preserve constraints for type 5.
            insertDeletedDiffs(entry);
            deletedDiff = true;

            String name = entry.getSubObjectId().getName();
            m_sourceColumnsNotDropped.put(name, name);

            translator.logImpact("0010", "0005",
                                 new VbztComment("2010",
                                   entry.getSubObjectType().toString(),
                                   entry.getSubObjectId().getName()),
                                 new VbztComment("1022"),
                                 getVxxObjectType(),
                                 getEntryKey());

            String constraintBody = null;
            if (entry.getSubObjectId().getBody() != null)
            {
              constraintBody = entry.getSubObjectId().getBody().toString();
            }

            m_wist.insertName(35,
                              getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                              name,
                              constraintBody,
                              getVxxObjectType(),
                              "2010",
                              getObjectName());
            m_wist.removeName(35,
                              getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                              name,
                              "ANY STRING",
                              getVxxObjectType(),
                              getSchemaName(),
                              getObjectName());
            // This break leaves the switch with reason still null. A preserved drop therefore adds
            // no dependency, and the method returns true.
            break;
          }

          // For a constraint, a true new value means it was added and false means it was dropped.
          // An added constraint only registers its name and leaves the switch.
          if (subobType == 5)
          {
            // constraint
            tabDependencySchema =
              getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
            tabDependencyName = getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
            String constraintBody = null;
            if (entry.getSubObjectId().getBody() != null)
            {
              constraintBody = entry.getSubObjectId().getBody().toString();
            }

            // Add or remove this constraint from planImpl as appropriate.
            if (((VbzuBoolDiffValue) entry.getNewValue()).booleanValue())
            {
              m_wist.insertName(35,
                                tabDependencySchema,
                                entry.getSubObjectId().getName(),
                                constraintBody,
                                getVxxObjectType(),
                                getSchemaName(),
                                getObjectName());
              break;
            }

            m_wist.removeName(35,
                              tabDependencySchema,
                              entry.getSubObjectId().getName(),
                              constraintBody,
                              getVxxObjectType(),
                              getSchemaName(),
                              getObjectName());

            // A dropped primary key or unique constraint also takes its
            // existing entry and its index with it.
            VbosTableImpl newSourceTabImpl =
                          (VbosTableImpl) getVboDBObjectImpl();
            // A PRIMARY or UNIQUE drop also removes the " EXISTING" column-set name and the
            // matching index name. The two use different string forms of the same columns: the set
            // form and the index form.
            if (newSourceTabImpl != null)
            {
              VbosTabConstraint sourceCons =
                  newSourceTabImpl.getConstraint(entry.
                                                 getSubObjectId().getName());

              if (sourceCons != null &&
                  (sourceCons.type.equals("PRIMARY") ||
                   sourceCons.type.equals("UNIQUE")))
              {
                String[] tabCols = sourceCons.columns.tableColumns;

                String tabColsString =
                         VbztTranslator.getStringSetFromStringArray(tabCols);

                m_wist.removeName(38,
                                  tabDependencySchema,
                                  tabDependencyName,
                                  tabColsString,
                                  getVxxObjectType(),
                                  getSchemaName(),
                                  getObjectName(),
                                  entry.getSubObjectId().getName() + " EXISTING");

                translator.removeName(37,
                                      tabDependencySchema,
                                      tabDependencyName,
                                      getIndexColListString(tabCols),
                                      getVxxObjectType(),
                                      getSchemaName(),
                                      getObjectName());
              }
            }
          }
          break;
        }
        catch (VboInsufficientInitException e)
        {
          // The failure is only logged. The entry is kept rather than moved to the deleted diffs,
          // and no dependency is added.
          translator.logImpact("0009", "0002",
                               new VbztComment("0008", "2123"),
                               new VbztComment("1007"),
                               getVxxObjectType(),
                               getEntryKey());
          VxxtTRACE.stackTrace(e);
          break;
        }

      case 5:
        {
          int subobType = entry.getSubObjectType().getSubobjectType();

          // For an exemplar, column entries of this attribute always go to the deleted diffs,
          // without checking the preserve settings.
          if (getWasExemplar() && (subobType == 1))
          {
            insertDeletedDiffs(entry);
            deletedDiff = true;
          }
          break;
        }

      case 6:
         if (entry.getSubObjectType().getSubobjectType() == 5)
         {
            VbzuDiffValue newValue = entry.getNewValue();

            if (newValue instanceof VbzuForeignKeyDiffValue)
            {
               // remap
               VbzuForeignKeyDiffValue fkValue =
                                     (VbzuForeignKeyDiffValue) newValue;

               String fkReferencedSchema = fkValue.getRefdSchema();

               // Schema mapping applies only to a non-exemplar source. The result is written back
               // into the FK value either way.
               if (!m_wasExemplar)
               {
                  fkReferencedSchema = translator.getSchemaMap()
                                                 .applyMap(fkReferencedSchema);
               }

               fkValue.setRefdSchema(fkReferencedSchema);
               String fkReferencedTable = fkValue.getRefdTable();
               constraintName = entry.getSubObjectIdName();
               // add required("table")
               tabDependency = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
               // The dependency is taken on the schema-mapped schema and table, not on the target
               // names from the work item override below.
               tabDependencySchema = fkReferencedSchema;
               tabDependencyName = fkReferencedTable;
               reason = "FK_REF_OBJECT";
               dependencyOnly = true;

               String refColsString =
                        VbztTranslator.getStringSetFromStringArray(
                                            fkValue.getReferencedColumns());

               // The referenced table may be in our work list, and so
               // in our workmap.  If it is, then we need to get the new
               // schema and object name and substitute on the fly.

               VbztSchemaWorkItem wi = (VbztSchemaWorkItem) translator.
                   findWorkItem(false,
                                VbztWorkItem.vxxObjTypeToWorkItemString(13),
                                fkReferencedSchema, fkReferencedTable,
                                getVxxObjectType(), getEntryKey());

               // Start from the schema-mapped names. An existing table work item for them replaces
               // either name with its new one and sets mappedByImpact.
               String targetSchema = fkReferencedSchema;
               String targetObject = fkReferencedTable;
               boolean mappedByImpact = false;

               if (wi != null)
               {
                  if (!targetSchema.equals(wi.getNewSchemaName(
                     VbzuDiffAttribute.SCHEMA_NAME)))
                  {
                     mappedByImpact = true;
                     targetSchema = wi.getNewSchemaName(
                                         VbzuDiffAttribute.SCHEMA_NAME);
                  }

                  if (!targetObject.equals(wi.getNewObjectName(
                                         VbzuDiffAttribute.OBJECT_NAME)))
                  {
                     mappedByImpact = true;
                     targetObject = wi.getNewObjectName(
                                         VbzuDiffAttribute.OBJECT_NAME);
                     // Only the table rename is written into the FK value. The referenced schema
                     // keeps the schema-mapped value even when the work item's new schema differs.
                     fkValue.setRefdTable(targetObject);
                  }
               }

               // Now we know the correct target schema and object names.

               if (! (targetSchema.equals(getNewSchemaName(
                       VbzuDiffAttribute.SCHEMA_NAME))))
               { //from different schema
                  // Privileges are requested only when the referenced table ends up in another
                  // schema. They are requested on the referenced table as named before the work
                  // item override.
                  translator.requiredPrivs(fkReferencedSchema,
                                           fkReferencedTable,
                                           fkValue.getReferencedColumns(),
                                           getVxxObjectType(),
                                           getNewSchemaName(VbzuDiffAttribute.
                                                            SCHEMA_NAME),
                                           getNewObjectName(VbzuDiffAttribute.
                                                            OBJECT_NAME),
                                           constraintName);

                  //check if we should log an impact
                  if (mappedByImpact && (wi instanceof VbztTableWorkItem))
                  {
                   ((VbztTableWorkItem) wi).m_references.addElement(
                    getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME));
                   // Logged only when the work item changed a name and is a table work item. That
                   // item also records this table's new schema in its m_references.
                   m_wist.logImpact(
                    "0010",
                    "0005",
                    new VbztComment("2195",
                                    new StringBuffer().append(fkReferencedSchema).
                                    append(".").append(
                                      fkReferencedTable).toString(),
                                    new StringBuffer().append(targetSchema).
                                    append(".").append(
                                      targetObject).toString()),
                    new VbztComment("1080",
                                    getNewSchemaName(VbzuDiffAttribute.
                                                     SCHEMA_NAME)),
                    getVxxObjectType(), getEntryKey());
                  }
              }
              // treat constraint reference as if it were a names() and do the translation
              translator.requiredName(38,
                                      targetSchema,
                                      targetObject,
                                      refColsString,
                                      getVxxObjectType(),
                                      getSchemaName(),
                                      getObjectName());
              // Check if the referenced columns are PK/UK

              translator.
                doesPUKExistOnTabCols(fkReferencedSchema,
                                      fkReferencedTable,
                                      fkValue.getReferencedColumns().length,
                                      refColsString,
                                      getVxxObjectType(),
                                      getEntryKey());
              //also do fk type check on reference
              lookAtFKTypes();
            }
            else if (newValue instanceof VbzuUniqueDiffValue)
            {
               // The cast requires every VbzuUniqueDiffValue to be a VbzuColumnListDiffValue. cldv
               // supplies both the column entries and their count.
               VbzuCommaListDiffValue cldv =
                     (VbzuColumnListDiffValue) newValue;

               String[] columnNames = cldv.getEntries();

               String columnString =
                        VbztTranslator.getStringSetFromStringArray(columnNames);

               String theSchemaName =
               getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

               String theTableName =
                      getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);

               translator.insertName(38,
                                     theSchemaName,
                                     theTableName,
                                     columnString,
                                     getVxxObjectType(),
                                     getSchemaName(),
                                     getObjectName(),
                                     entry.getSubObjectIdName() + " ADDED");

               // remove the existing form of this constraint
               VbosTableImpl newSourceTabImpl =
                               (VbosTableImpl) getVboDBObjectImpl();
               VbosTabConstraint sourceCons =
                      newSourceTabImpl.getConstraint(entry.
                                                     getSubObjectId().getName());
               if (sourceCons != null)
               {
                  String srcColumnsString =
                         VbztTranslator.getStringSetFromStringArray(
                                               sourceCons.columns.tableColumns);

                  m_wist.removeName(38,
                                    theSchemaName,
                                    theTableName,
                                    srcColumnsString,
                                    getVxxObjectType(),
                                    getSchemaName(),
                                    getObjectName(),
                                    entry.getSubObjectIdName() + " EXISTING");
               }//if source constraint exists

               // columnString is the set built from the column list, while
               // indexColsStr is the form used for index names.
               String indexColsStr = getIndexColListString(columnNames);

               // record the unique index that backs this pk/uk
               translator.insertName(37,
                                     theSchemaName,
                                     theTableName,
                                     indexColsStr,
                                     13,
                                     getSchemaName(),
                                     getObjectName());

               // From 8.0 on, check whether a bitmap index exists on
               // these columns.
               try
               {
                  // The bitmap check runs only when the database version is at least 8.0. Either
                  // exception is only logged, so the source index name below is still removed.
                  if (getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0)
                  {
                     translator.doesBitmapIndexExistOnTabCols(theSchemaName,
                                                              theTableName,
                                                              cldv.getNumEntries(),
                                                              indexColsStr,
                                                              getVxxObjectType(),
                                                              getEntryKey());
                  }
               }
               catch (VdbSQLException vsqle)
               {
               m_wist.logImpact(
                  "0009",
                  "0002",
                  new VbztComment("2011",vsqle.reason),
                  new VbztComment("1005"),
                  getVxxObjectType(),
                  getEntryKey());

               VxxtTRACE.stackTrace(vsqle);
               }
               catch (VdbLostConnectionException vlce)
               {
               m_wist.logImpact(
                  "0009",
                  "0002",
                  new VbztComment("2012",vlce.reason),
                  new VbztComment("1005"),
                  getVxxObjectType(),
                  getEntryKey());

               VxxtTRACE.stackTrace(vlce);
               }

               if (sourceCons != null)
               {
                 translator.removeName(37,
                               theSchemaName,
                               theTableName,
                               getIndexColListString(
                                       sourceCons.columns.tableColumns),
                               getVxxObjectType(),
                               getSchemaName(),
                               getObjectName());
               }//if source constraint exists
            }
         }
         break;

      case 31:
        // depends on the owner
        tabDependency = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
        tabDependencyName =
          ((VbzuStringDiffValue) entry.getNewValue()).stringValue();
        // remap
        if (!m_wasExemplar)
        {
          tabDependencyName =
            translator.getSchemaMap().applyMap(tabDependencyName);
        }
        // The mapped owner replaces the entry's new value, so later use of the entry sees the
        // target schema.
        entry.setNewValue(new VbzuStringDiffValue(tabDependencyName));
        dependencyOnly = true;
        constraintName = null;
        reason = "OWNER";
        break;

      case 29:
        // depends on the cluster
        String clusterName =
          ((VbzuClusterDiffValue) entry.getNewValue()).getClusterName();
        String clusterSchema =
          ((VbzuClusterDiffValue) entry.getNewValue()).getClusterSchema();

        // remap
        if (!m_wasExemplar)
        {
          clusterSchema =
            translator.getSchemaMap().applyMap(clusterSchema);
        }
        ((VbzuClusterDiffValue) entry.getNewValue()).setClusterSchema(
          clusterSchema);
        // The mapped cluster schema is already written into the value, so the column check and the
        // dependency both use it.
        checkClusterColumnList(clusterName,
                               clusterSchema,
                ((VbzuClusterDiffValue) entry.getNewValue()).getClusterColumnVector());
        tabDependency = "oracle.sysman.vbz.vbzt.VbztClusterWorkItem";
        tabDependencySchema = clusterSchema;
        tabDependencyName = clusterName;
        reason = "CLUSTER";
        dependencyOnly = true;
        constraintName = null;
        break;

      case 30:
        try
        {
          if (entry.getSubObjectType().getSubobjectType() == 5)
          {
            // When constraints are matched ignoring names, an exemplar constraint rename goes to
            // the deleted diffs and the method returns true.
            if (m_wasExemplar &&
                translator.getPlanImpl().getMatchConstsIgnoreNames())
            {
              insertDeletedDiffs(entry);
              deletedDiff = true;
              break;
            }

            String constraintBody = null;
            if (entry.getSubObjectId().getBody() != null)
            {
              constraintBody = entry.getSubObjectId().getBody().toString();
            }
            // The new name is inserted with the body as given, which may be null. Only the removal
            // of the old name falls back to "ANY STRING" when there is no body.
            translator.insertName(35,
                                  getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                  ((VbzuStringDiffValue) entry.getNewValue()).
                                  stringValue(),
                                  constraintBody,
                                  getVxxObjectType(),
                                  getSchemaName(),
                                  getObjectName());

            if (constraintBody == null)
            {
              constraintBody = "ANY STRING";
            }
            translator.removeName(35,
                                  getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                  entry.getSubObjectId().getName(),
                                  constraintBody,
                                  getVxxObjectType(),
                                  getSchemaName(),
                                  getObjectName());
          }
          break;
        }
        catch (VboInsufficientInitException e)
        {
          translator.logImpact("0009", "0002",
                               new VbztComment("0008", "2123"),
                               new VbztComment("1007"),
                               getVxxObjectType(),
                               getEntryKey());

          VxxtTRACE.stackTrace(e);
          break;
        }

      case 103:
        // Re-runs the FK type check only; no dependency is added.
        lookAtFKTypes();
        break;

      case 157:
        {
          boolean deferrable = ((VbzuBoolDiffValue) entry.getNewValue()).
                      booleanValue();
          String name = entry.getSubObjectId().getName();
          VbztDependencyMsg msg =
                  VbztDependencyMsg.createConstraintDeferrableMsg(name, deferrable);
          // The message carries the new DEFERRABLE value as given, true or false.
          getDependencyMsgs().addElement(msg);
          break;
        }

      case 158:
        {
          boolean deferred = ((VbzuBoolDiffValue) entry.getNewValue()).booleanValue();
          String name = entry.getSubObjectId().getName();
          // This attribute is meaningful only when deferrable is true.
          // A constraint that is not deferrable on the source has to be
          // recreated as deferrable, so add a message only when deferred
          // is true.
          VbosTableImpl newTabImpl = (VbosTableImpl) getVboDBObjectImpl();
          // A false DEFERRED value, a missing table impl or a missing constraint adds no message.
          if (deferred && newTabImpl != null)
          {
            VbosTabConstraint cons = newTabImpl.getCurrentConstraints()
                                               .constraintWithName(name);
            if (cons != null && !cons.deferrable)
            {
              // check the DEFERRABLE attribute of the right diffs
              VbzuBoolDiffValue defVal = (VbzuBoolDiffValue)
                                 VbzuDiffCollection.getScalarSubObjectAttribute(
                                                      getRightDiffs(),
                                                      VbzuDiffSubobject.CONSTRAINT,
                                                      entry.getSubObjectId(),
                                                      VbzuDiffAttribute.DEFERRABLE);
              // Add the message only if the diffs do not already make
              // the constraint deferrable.
              if (defVal == null || defVal.booleanValue() == false)
              {
                // When the right diffs already set DEFERRABLE to true, the deferrable case adds
                // that message itself. This message is only for constraints the diffs leave
                // non-deferrable.
                VbztDependencyMsg msg = VbztDependencyMsg.createConstraintDeferrableMsg(name, true);
                getDependencyMsgs().addElement(msg);
              }
            }//end-if constraint exists
          }//end if deferred
          break;
        }

      default:
        break;
    }
    // tabDependencySchema is null for tablespace and owner dependencies, and constraintName is set
    // only for foreign keys.
    if (reason != null)
    {
      addDependentElement(tabDependency,
                          tabDependencySchema,
                          tabDependencyName,
                          VxxTypeConstants.typeIndextoName(13),
                          getSchemaName(),
                          getObjectName(),
                          dependencyOnly,
                          constraintName,
                          reason,
                          translator);
    }
    // true means the entry went to the deleted diffs. That happens for preserved drops, for
    // exemplar column entries of attribute 5 and for ignored constraint renames.
    return deletedDiff;
  }

}
