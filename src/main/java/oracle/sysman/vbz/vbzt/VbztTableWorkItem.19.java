package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work item for one table. It turns the table's diffs into SQL text and drops and recreates
 * dependent constraints in dependency order.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem
{

    /**
     * Shared by all table work items.
     */
    protected static VbzuRuleHash m_validityHash;

    static
    {
        m_validityHash = new VbzuRuleHash();
    }

    private Vector                     m_references;
    private boolean                    m_LOBColumns                           = false;
    private String                     m_primaryKeyName                       = null;
    private boolean                    m_pkExisted                            = false;
    private boolean                    m_pkDeferred                           = false;
    private boolean                    m_pkDisabled                           = false;
    private boolean                    m_ukCommentsWanted                     = true;
    private boolean                    m_hasUniqueConstraint                  = false;
    private String                     m_scratchTS                            = null;
    private VbzuDiffEntry              m_PKDeleteDiff                         = null;
    private Hashtable                  m_columnInfo                           = null;
    private Hashtable                  m_sourceColumnsNotDropped              = null;
    private Hashtable                  m_constraintIndexes                    = null;
    private Vector                     m_TSDropCreates                        = null;
    private boolean                    m_repairRows                           = false;
    private String                     m_repairRowsPartitionName              = null;
    private boolean                    m_repairRowsCK                         = false;

    // Datamover data members
    private Vector                     m_dependencyTables                     = null;
    private String                     m_userPredicate                        = null;
    private String                     m_composedPredicate                    = null;

    boolean getPKDeferred()
    {
      // Each read runs the table analysis first, so these flags reflect it. getReferences does
      // not.
      doTableAnalysis();
      return m_pkDeferred;
    }

    boolean getPKDisabled()
    {
      doTableAnalysis();
      return m_pkDisabled;
    }

    boolean getPKExisted()
    {
      doTableAnalysis();
      return m_pkExisted;
    }

    private VbosOneTablePartitionImpl getPartitionImpl(String partitionName, String tableName)
    throws VboInsufficientInitException
    {
      VbosOneTablePartitionImpl partitionImpl = null;

      if (partitionName == null)
      {
        return partitionImpl;
      }

      String partitionKey = null;

      if (tableName != null)
      {
        // Only whether tableName is null matters here; its value is not part of the key. For
        // example, schema S, table T and partition P1 give "S.T.P1".
        partitionKey = getPreMapSchemaName() + "." +
                       getObjectName() + "." + partitionName;
      }
      else
      {
        partitionKey = getEntryKey() + "." + partitionName;
      }

      try
      {
        partitionImpl = new VbosOneTablePartitionImpl();
        partitionImpl.initExisting(m_wist.getLocale(), m_wist.getSession(),
        		partitionKey, -1);

        // Set the schema names based on the schema rename map
        partitionImpl.mapSchemaNames(m_wist.getSchemaMap());

        // Check for differences
        VbzuDiffSubobjectId partid = new VbzuDiffSubobjectId(partitionName);
        VbzuDiffEntryEnum difference =
          VbzuDiffCollection.getScalarSubObjectAttributeEnum(
          getRightDiffs(), VbzuDiffSubobject.PARTITION, partid);

        // If we have diffs, then apply the ones that are valid for the new database
        if (difference != null)
        {
          VbzuDiffEntry diffEntry = null;
          // Each entry is tried on its own, so one entry rejected by the target database does not
          // stop the rest.
          while ((diffEntry = difference.nextEntry()) != null)
          {
            try
            {
              partitionImpl.applyDiff(diffEntry);
            }
            catch (VboDiffNotAppliedException diffEx)
            {
              // If the attribute/value does not apply to this database then simply ignore it
            }
          }
        }
      }
      catch (VboInitFailureException initFailure)
      {
        // Callers get null both for a null partition name and for a partition that cannot be
        // found.
        partitionImpl = null;
        VxxtTRACE.out("getPartitionImpl(): Cannot find table partition " +
            partitionKey);
      }

      return partitionImpl;
    }

    // Builds the WHERE clause from the composed predicate in data mover mode
    private String getPredicateWhereClause()
    {
      String predicateWhereClause = "";

      if (m_wist.getDataMoverMode())
      {
        predicateWhereClause = getComposedPredicate();

        // Outside data mover mode, or with no composed predicate, this is empty. For example, "X >
        // 1" becomes "\n WHERE X > 1".
        if ((predicateWhereClause != null) && !predicateWhereClause.equals(""))
        {
          predicateWhereClause = "\n WHERE " + predicateWhereClause;
        }
      }

      return predicateWhereClause;
    }

    String getPrimaryKeyName()
    {
      doTableAnalysis();
      return m_primaryKeyName;
    }

    // Get set of objects that reference this work item
    public Vector getReferences()
    {
      return m_references;
    }

    // The interim name used when renaming a referencing constraint
    private String getReferencingInterimName(String fkName)
    {
      return getGeneratedName(fkName, "$ROEM");
    }

		public boolean getRepairRows()
		{
		  return m_repairRows;
		}

		public boolean getRepairRowsCK()
		{
		  return m_repairRowsCK;
		}

    public String getRepairRowsPartitionName()
		{
		  return m_repairRowsPartitionName;
		}

    private String getRevertInsertTextUL()
    {
      String recoveryInsertText = null;

      VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

      if (tableImpl != null)
      {
        String recoveryName = getRecoveryName(getObjectName());
        String schemaName = tableImpl.getObjectName();
        recoveryInsertText = getInsertTextUL(recoveryName, schemaName);
      }

      return recoveryInsertText;
    }

    protected String getSQLText(short mode)
    throws VboInsufficientInitException
    {
      String sqlText = "";

      try
      {
        VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

        if (tableImpl != null)
        {
          // Don't use the constraint storage
          tableImpl.setUseConstraintStorage(false);

          sqlText = tableImpl.doSQLText(VboDBObjectImpl.SHOW_SQL, mode);
        }
      }
      catch (VdbSQLException sqlException)
      {
        m_wist.logImpact("0009", "0002",
            new VbztComment("2011", sqlException.reason),
            new VbztComment("1008"),
            getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(sqlException);
      }
      catch (VdbLostConnectionException conException)
      {
        m_wist.logImpact("0009", "0002",
            new VbztComment("2012", conException.reason),
            new VbztComment("1008"),
            getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(conException);
      }

      return sqlText;
    }

		private String getScratchTablespace()
		throws VboInsufficientInitException,
			     VdbSQLException,
			     VdbLostConnectionException
		{
		  // The value is cached once found. If both the temporary tablespace and the table's
		  // tablespace are missing, it stays null and the next call looks again.
		  if (m_scratchTS == null)
		  {
		    m_scratchTS = m_wist.getTempTablespace();
		    // An empty temporary tablespace name counts as none, and the table's own tablespace is
		    // used instead.
		    if ((m_scratchTS == null) || m_scratchTS.equals(""))
		    {
          VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();
          if (tableImpl != null)
          {
            m_scratchTS = tableImpl.getTablespace();
          }
        }
      }
		  return m_scratchTS;
		}

    private String getSetLoggingText(String tableName, boolean doLogging)
    {
      VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

      // Quoted names keep their case. For example, schema S, table T and doLogging false give
      // ALTER TABLE "S"."T" NOLOGGING.
      String setLoggingText = "ALTER TABLE \"" + tableImpl.getSchemaName() + "\".\"" +
        tableName + "\" " + (doLogging ? "LOGGING" : "NOLOGGING");

      return setLoggingText;
    }

    protected String getSqlText(Vector sqlVector, int mode)
    {
      // The mode is used as an index into the vector, so a mode past its end throws
      // ArrayIndexOutOfBoundsException.
      return (String)sqlVector.elementAt(mode);
    }

    private Vector getSqlVector(short mode)
    throws VboInsufficientInitException
    {
      Vector sqlText = null;

      try
      {
        VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

        if (tableImpl != null)
        {
          // Don't use the constraint storage
          tableImpl.setUseConstraintStorage(false);

          sqlText = tableImpl.doSQLTextArray(VboDBObjectImpl.SHOW_SQL, mode);
        }
      }
      catch (VdbSQLException sqlException)
      {
        m_wist.logImpact("0009", "0002",
            new VbztComment("2011", sqlException.reason),
            new VbztComment("1008"),
            getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(sqlException);
      }
      catch (VdbLostConnectionException conException)
      {
        m_wist.logImpact("0009", "0002",
            new VbztComment("2012", conException.reason),
            new VbztComment("1008"),
            getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(conException);
      }

      return sqlText;
    }

    private Vector getTablespaceDropCreates()
    {
      if (m_TSDropCreates == null)
      {
        m_TSDropCreates = new Vector();
      }

      return m_TSDropCreates;
    }

    private String getTruncateText()
    {
      String truncateText = null;

      VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

      if (tableImpl != null)
      {
        truncateText = "TRUNCATE TABLE \"" + tableImpl.getSchemaName() + "\".\"" +
          tableImpl.getObjectName() + "\"";

        // DROP STORAGE frees the space of the removed rows as well. The result is null when there
        // is no table object.
        truncateText += " DROP STORAGE";
      }

      return truncateText;
    }

    private String getTruncateTextUL()
    {
      // This truncates the recovery copy of the table in this work item's schema, not the table
      // itself.
      String truncateText = "TRUNCATE TABLE \"" + getSchemaName() + "\".\"";

      String tableName = getObjectName();
      String recoveryName = getRecoveryName(tableName);
      truncateText += recoveryName + "\"";

      truncateText += " DROP STORAGE";

      return truncateText;
    }

		protected String getUserPredicate()
		{
			// Never returns null; a missing predicate reads as an empty string.
			if (m_userPredicate == null)
			{
			  m_userPredicate = "";
			}
			return m_userPredicate;
		}

    protected VbzuRuleHash getValidityHash()
    {
      return m_validityHash;
    }

    public int getVxxObjectType()
    {
      return 13;
    }

    VbztWorkItemStats getWorkItemStats()
    {
      return m_wist.tableStats;
    }

    public void handleAllCKs(VbztTranslator trans)
    {
      VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

      if (tableImpl == null)
      {
        return;
      }

      Vector constraintInfo = tableImpl.getCurrentConstraints();
      getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

      Enumeration constraintEnum = constraintInfo.elements();

      while (constraintEnum.hasMoreElements())
      {
        VbosTabConstraint constraint = (VbosTabConstraint)constraintEnum.nextElement();

        // Drop and recreate the check constraint
        if (constraint.type.equals("CHECK"))
        {
          setRepairRowsCK();
          dropCreateFKMsg(constraint.name, "FK_REF_OBJECT", true, trans);

          VbztTableWorkItem enclosingTableWI = (VbztTableWorkItem)m_wist.findWorkItem(
            !trans.isBaseline(), "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
            tableImpl.getSchemaName(), tableImpl.getObjectName(), getVxxObjectType(), getEntryKey());

          if (enclosingTableWI != null)
          {
            m_wist.findOrCreateForeignConstraint(this).addToDependencyTree(enclosingTableWI);

            enclosingTableWI.m_references.addElement(getSchemaName());
          }
        }
      }
    }

    public void handleAllFKs(VbztTranslator trans)
    {
      VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

      if (tableImpl == null)
      {
        return;
      }

      Vector constraintInfo = tableImpl.getCurrentConstraints();
      String newSchemaName = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

      Enumeration constraintEnum = constraintInfo.elements();

      while (constraintEnum.hasMoreElements())
      {
        VbosTabConstraint constraint = (VbosTabConstraint)constraintEnum.nextElement();

        // Drop and recreate the foreign key constraint
        if (constraint.type.equals("FOREIGN"))
        {
          dropCreateFKMsg(constraint.name, "FK_REF_OBJECT", true, trans);

          // Find the work item of the referenced table
          VbztTableWorkItem parentTableItem = (VbztTableWorkItem)trans.findWorkItem(
            !trans.isBaseline(), "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
            constraint.refdSchema, constraint.refdTable,
            getVxxObjectType(), getEntryKey());

          // Used for comparing schema names
          String parentSchemaName = constraint.refdSchema;

          // Without a parent work item, the referenced schema name stays unmapped.
          if (parentTableItem != null)
          {
            parentSchemaName = parentTableItem.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
          }

          // Determine if need to add to the dependency graph
          if ((parentTableItem != null) &&
              (getSchemaName().equals(constraint.refdSchema) ||
               (getState() == 2)) &&
              !newSchemaName.equals(parentSchemaName))
          {
            // Add it to the dependency order
            m_wist.findOrCreateForeignConstraint(this).addToDependencyTree(parentTableItem);

            parentTableItem.m_references.addElement(newSchemaName);
          }
        }
      }
    }

		private void initDataMover()
		{
			m_dependencyTables               		= new Vector();
			m_userPredicate                  		= "";
			m_composedPredicate              		= "";
		}

    public boolean isColumnDropped(String columnName)
    {
        boolean isDropped = false;

        // A column with no recorded info counts as not dropped.
        VbztColumnInfo columnInfo = (VbztColumnInfo)m_columnInfo.get(columnName);

        if (columnInfo != null)
        {
            isDropped = columnInfo.m_droppingColumn;
        }

        return isDropped;
    }

    static boolean isCreateTimeAttr(final VbzuDiffAttribute attr)
    {
      // FORCE_REBUILD is in this list, so hasCreateTimeAttrs is true whenever hasForceRebuildAttr
      // is.
      return attr.equals(VbzuDiffAttribute.TABLESPACE)  ||
        attr.equals(VbzuDiffAttribute.MINEXTENT)     ||
        attr.equals(VbzuDiffAttribute.INIEXTENT)     ||
        attr.equals(VbzuDiffAttribute.INITRANS)      ||
        attr.equals(VbzuDiffAttribute.FREELISTS)    ||
        attr.equals(VbzuDiffAttribute.FREELIST_GROUPS)    ||
        attr.equals(VbzuDiffAttribute.ENABLE_IN_ROW)    ||
        attr.equals(VbzuDiffAttribute.CHUNK)    ||
		attr.equals(VbzuDiffAttribute.FORCE_REBUILD);
    }

    static boolean hasCreateTimeAttrs(VbzuDiffEntryEnum diffEnum)
    {
      boolean hasAttr = false;
      VbzuDiffEntry diffEntry = null;

      // This stops at the first match and leaves the enumeration partly consumed, so callers
      // cannot reuse it to scan the rest.
      while ((diffEntry = diffEnum.nextEntry()) != null)
      {
        if (isCreateTimeAttr(diffEntry.getAttributeType()))
        {
          hasAttr = true;
          break;
        }
      }

      return hasAttr;
    }

    static boolean hasForceRebuildAttr(VbzuDiffEntryEnum diffEnum)
    {
      boolean hasAttr = false;
      VbzuDiffEntry diffEntry = null;

      while ((diffEntry = diffEnum.nextEntry()) != null)
      {
        // Check the Force Rebuild attribute
        if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.FORCE_REBUILD))
        {
          hasAttr = true;
          break;
        }
      }

      return hasAttr;
    }

    boolean hasLOBColumns()
    {
      doTableAnalysis();
      return m_LOBColumns;
    }

    boolean hasUniqueConstraint()
    {
      doTableAnalysis();
      return m_hasUniqueConstraint;
    }

    private boolean includeColumn(boolean addingTable, VbosTabColumn column)
    {
      boolean includeIt = false;

      // When the table is being added, a column is included only when it is absent from
      // m_sourceColumnsNotDropped. Otherwise new columns are left out.
      if (addingTable)
      {
        // Check to see if the source column has been dropped
        includeIt = m_sourceColumnsNotDropped.get(column.name) == null;
      }
      else
      {
        includeIt = !(column.isNew);
      }

      return includeIt;
    }

    protected void indexBeingDroppedMsg(
      String idxName, String relation, boolean includeComment,
      VbztTranslator trans)
    {
      indexBeingDroppedMsg(
        idxName, relation, includeComment, trans, null);
    }

    protected void indexBeingDroppedMsg(
      String idxName, String relation, boolean includeComment,
      VbztTranslator trans, VbztIndexWorkItem idxWI)
    {
    	// The ON_OBJECT and UNIQUE relations force a drop and recreate of the unique key. Any
    	// other relation is only logged as an impact.
    	if ((relation == "ON_OBJECT") || (relation == "UNIQUE"))
      {
        VbztDepTreeNode ukWorkItem = trans.findOrCreateUniqueConstraint(this);

        // If the unique index WI has a DELETE directive, propagate to the
        // unique WI
        if (idxWI != null && idxWI.getDeleteDirective())
        {
          ukWorkItem.setDeleteDirective();
        }

        VbzuDiffCollection rightDiffs =
          getRightDiffs();

        VbzuDiffCollection ukPreludeDiffs = getUKPreludeDiffs();

        VbzuDiffSubobjectId ukPreludeId = new VbzuDiffSubobjectId(idxName);

        // Only add EXISTENCE = FALSE once for this constraint
        if (VbzuDiffCollection.getScalarSubObjectAttribute(ukPreludeDiffs,
				VbzuDiffSubobject.CONSTRAINT, ukPreludeId, VbzuDiffAttribute.EXISTENCE, 2) == null)
        {
          // A dummy change that forces the drop of the unique key
          VbzuDiffAttribute existenceAttr = VbzuDiffAttribute.EXISTENCE;
          VbzuDiffEntry existenceEntry = new VbzuDiffEntry(existenceAttr, VbzuDiffSubobject.CONSTRAINT,
        		  ukPreludeId, VbzuBoolDiffValue.FALSE);

          if (existenceEntry != null)
          {
            boolean hasDeleteDirective = false;
            if (idxWI != null && idxWI.getDeleteDirective())
            {
              hasDeleteDirective = true;
            }

            insertUKPreludeDiffs(existenceEntry);

            if (includeComment &&
                ((VbosTableImpl)getVboDBObjectImpl()).getConstraint(idxName) != null)
            {
              VbztComment uniqueImpactComment =
                new VbztComment("3107", idxName);
              addUKPreludeComment(uniqueImpactComment);
            }

            if (isNewTableIOT() && idxName.equals(m_primaryKeyName))
            {
              m_PKDeleteDiff = existenceEntry;
            }

            // Remember the index work item associated with this constraint
            if (idxWI != null)
            {
              // Keyed by constraint name. The once-only check above keeps a second call for the
              // same name from overwriting it.
              m_constraintIndexes.put(idxName, idxWI);
            }

            // Check if any attributes have changed
            if (VbzuDiffCollection.getScalarSubObjectAttribute(
                rightDiffs, VbzuDiffSubobject.CONSTRAINT,
                ukPreludeId, VbzuDiffAttribute.ANY, 2) != null)
            {
              VbzuBoolDiffValue diffValue = (VbzuBoolDiffValue)rightDiffs.
                getScalarSubObjectAttribute(
                VbzuDiffSubobject.CONSTRAINT, ukPreludeId,
                VbzuDiffAttribute.EXISTENCE, 2);

              if (diffValue != null)
              {
                // The existence value in the right diff, not the forced FALSE
                if (includeComment && !diffValue.equals(VbzuBoolDiffValue.TRUE))
                {
                  VbztComment compareComment = new VbztComment("3102");
                  addUKPreludeComment(compareComment);
                }

                // An existence change in the right diffs counts as a delete, so referencing
                // foreign keys are told to drop as well.
                hasDeleteDirective = true;
              }

              // Move the constraint's changes into the unique key wrapup diffs
              if (!isNewTableIOT() || !idxName.equals(m_primaryKeyName))
              {
                VbzuDiffEntryEnum tblEnum =
                  VbzuDiffCollection.getSubObjectEnumeration(rightDiffs,
                    VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(idxName));

                if( tblEnum != null )
                {
                  VbzuDiffEntry wrapupEntry = null;
                  // Each constraint entry is copied into the unique key wrapup diffs and then
                  // removed from the right diffs, so it is applied once, after the key is
                  // recreated, and not again with the table. The cast assumes the enumeration is a
                  // VbzuBtreeEnum; any other type throws ClassCastException.
                  while ((wrapupEntry = tblEnum.nextEntry()) != null)
                  {
                    insertUKWrapupDiffs(wrapupEntry);
                    ((VbzuBtreeEnum)tblEnum).removeCurrentElement();
                  }
                }
              }
            }

            // Any FK constraints depending on this index also need to be dropped
            sendFkDropCreateToReferences(idxName, hasDeleteDirective);

            if (relation == "UNIQUE")
            {
              // After a UNIQUE relation is handled, no further unique key comments are wanted for
              // this table.
              m_ukCommentsWanted = false;
            }
          }
        }
      }
      else
      {
        VbztComment comment = new VbztComment("2026", idxName);
        trans.logImpact(
          "0009", "0002", comment,
          new VbztComment("1017"), getVxxObjectType(), getEntryKey());
      }
    }

    void init(int mode)
    {
      // The base class is set up first. Data mover fields are then set to empty values so the
      // predicate getters do not see null.
      super.init(mode);

			if (m_wist.getDataMoverMode())
			{
				initDataMover();
			}

    }

}
