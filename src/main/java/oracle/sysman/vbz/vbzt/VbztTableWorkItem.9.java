package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work item for a table. doTableAnalysis sets the m_ flags that describe the table before and
 * after its diffs are applied.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem
{
  private boolean     m_analysisDone = false;
  private boolean     m_longColumns = false;
  /**
   * Set from the current columns before any diff, while m_longColumns reflects the columns that
   * remain.
   */
  private boolean     m_wasLongColumn = false;
  private boolean     m_LOBColumns = false;
  /**
   * Name of a primary key that survives unchanged. m_oldPKName holds the name of one being dropped
   * or changed.
   */
  private String      m_primaryKeyName = null;
  private String      m_oldPKName = null;
  private boolean     m_droppingPK = false;
  private boolean     m_pkExisted = false;
  private boolean     m_pkDeferrable = false;
  private boolean     m_pkDeferred = false;
  private boolean     m_pkDisabled = false;
  /**
   * True when at least one unique constraint is kept with its uniqueness intact.
   */
  private boolean     m_hasUniqueConstraint = false;
  private Hashtable   m_columnInfo = null;
  private boolean     m_tableIsClustered = false;
  private boolean     m_rebuildAllPartitions = false;
  private boolean     m_isIOT = false;
  private boolean     m_wasIOT = false;
  private Vector      m_references;               // new schema names of tables referencing this one
  private boolean     m_isXMLTypeTable = false;

  // fk constraints
  protected Vector    m_fkConstraints = null;


  /**
   * Table Analysis
   *    Runs once. Looks at the table's constraints, columns, clustering,
   *    IOT setting and partitions, registers names and logs impacts.
   */
  private void doTableAnalysis()
  {
    // Every exit path sets m_analysisDone, so a second call does nothing.
    if (m_analysisDone)
      return;

    VbosTableImpl vboDBObjectImpl = (VbosTableImpl)getVboDBObjectImpl();

    // Clusters and Partitions
    String       clusterSchema = null;
    String       clusterName = null;
    Vector       clusterColumns = null;
    boolean      preserveColumns = false;
    int          originalPartitionCount = 0;

    try
    {

      // Don't do any work for object tables or non-range partitioned tables
      if (vboDBObjectImpl != null)
      {
        VbztComment objectTableDoc = null;
        if (((VbosPartitionedStorageImpl)vboDBObjectImpl).isPartitioned() &&
           !((VbosPartitionedStorageImpl)vboDBObjectImpl).getPartitionType().equals("RANGE"))
        {
          String pType = ((VbosPartitionedStorageImpl)vboDBObjectImpl).getPartitionType();
          if (!pType.equals("NONE") || vboDBObjectImpl.asmHasHashPartitions() ||
              vboDBObjectImpl.asmHasSubPartitions())
          {
            objectTableDoc = new VbztComment("2175");
          }
        }
        else if (vboDBObjectImpl.isObjectTable() ||
                 (m_isXMLTypeTable = vboDBObjectImpl.isXMLSchemaTable()))
        {
          objectTableDoc = new VbztComment("2220");
        }

        if (objectTableDoc!=null)
        {
          // Object, XML schema and non-range partitioned tables get one impact entry and no
          // further analysis.
          m_wist.logImpact("0009", "0002", objectTableDoc,
                                       new VbztComment("1019"),
                                       getVxxObjectType(), getEntryKey());
          m_analysisDone = true;
          return;   // don't do any more processing
        }
      }

      if (getWasExemplar())
      {
        preserveColumns     = m_wist.getPlanImpl().getPreserveColumns();
        m_wist.getPlanImpl().getPreserveConstraints();
      }
    }
    catch (VboInsufficientInitException e)
    {
      // Marking analysis done here stops later calls from retrying a table that could not be read.
      m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"),
                                       new VbztComment("1019"),
                                       getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
      m_analysisDone = true;
      return;   // don't do any more processing
    }

    if (vboDBObjectImpl != null)
    {
      // Find constraints and changes.
      VbzuDiffCollection rightDiffs = getRightDiffs();
      Enumeration consEnum = ((Vector)vboDBObjectImpl.getCurrentConstraints()).elements();
      while (consEnum.hasMoreElements())
      {
        VbosTabConstraint consInfo = (VbosTabConstraint)consEnum.nextElement();
        VbzuDiffValue bodyDiffVal = vboDBObjectImpl.getBodyDiffValue( consInfo );
        String consText = null;
        if (bodyDiffVal != null)
          consText = bodyDiffVal.toString();

        // Every constraint name is registered, whether it is kept, changed or dropped.
        m_wist.insertName( 35,
                           getNewSchemaName( VbzuDiffAttribute.SCHEMA_NAME ),
                           consInfo.name, consText,
                           getVxxObjectType(), getSchemaName(), getObjectName() );

        // check if this constraint has been marked as changed or dropped
        VbzuDiffSubobjectId diffId = new VbzuDiffSubobjectId( consInfo.name, bodyDiffVal );
        VbzuDiffValue attrEntry = null;

        if (consInfo.type.equals("PRIMARY"))
        {
          m_pkExisted = true;
          attrEntry = VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
          VbzuDiffSubobject.CONSTRAINT, diffId, VbzuDiffAttribute.PRIMARY);
          // A PRIMARY or EXISTENCE diff on the key means it is being dropped or changed. Only an
          // untouched primary key keeps its name and deferrable, deferred and disabled flags.
          if (attrEntry == null)
          {
            attrEntry = VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
                                           VbzuDiffSubobject.CONSTRAINT,
            diffId, VbzuDiffAttribute.EXISTENCE);
            if (attrEntry == null)
            {
              m_primaryKeyName = consInfo.name;
              m_pkDeferrable = consInfo.deferrable;
              m_pkDeferred   = consInfo.deferred;
              m_pkDisabled   = consInfo.disable;
            }
            else
            {
              m_droppingPK = true;
              m_oldPKName = consInfo.name;
            }
          }
          else
          {
            m_droppingPK = true;
            m_oldPKName = consInfo.name;
          }
        }

        if (consInfo.type.equals("FOREIGN"))
        {
          attrEntry = VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
                                         VbzuDiffSubobject.CONSTRAINT,
          diffId, VbzuDiffAttribute.EXISTENCE);
          if (attrEntry == null)
          {
            attrEntry = VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
                                           VbzuDiffSubobject.CONSTRAINT,
            diffId, VbzuDiffAttribute.BODY);
          }
          // Only foreign keys with neither an EXISTENCE nor a BODY diff are kept and checked here.
          // Dropped or redefined keys are skipped.
          if (attrEntry == null)
          {
            String preColList =
            VbztTranslator.getStringSetFromStringArray(consInfo.columns.refdColumns);

            VbztSchemaWorkItem refSchemaItem = (VbztSchemaWorkItem)m_wist.findWorkItem(
                                                 false,
                                                 VbztWorkItem.vxxObjTypeToWorkItemString(13),
                                                 consInfo.refdSchema,
                                                 consInfo.refdTable,
                                                 getVxxObjectType(), getEntryKey() );

            // If there's a ref schema, and the ref schema has changed, use new name
            String refdSch = consInfo.refdSchema;
            boolean refdSchDiff = false;
            // The new schema name replaces the referenced schema only when a work item exists for
            // the referenced table and its schema is changing.
            if ( (refSchemaItem != null) && !refdSch.equals(refSchemaItem.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)) )
            {
              refdSchDiff = true;
              refdSch = refSchemaItem.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
            }

            String refdTabl = consInfo.refdTable;
            // When a work item exists, its new object name is used even if unchanged.
            if (refSchemaItem != null)
              refdTabl = refSchemaItem.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);

            // m_fkConstraints must already be non-null here, because this class never creates it.
            m_fkConstraints.addElement( consInfo );

            // Compares the mapped referenced schema with this table's new schema. Only a
            // cross-schema reference needs privileges, which are requested under the original
            // referenced schema, table and columns.
            if (!refdSch.equals(getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)))
            {
              m_wist.requiredPrivs( consInfo.refdSchema, consInfo.refdTable,
                                  consInfo.columns.refdColumns,
                                  getVxxObjectType(),
                                  getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                  getNewObjectName(VbzuDiffAttribute.OBJECT_NAME),
                                  consInfo.name );

              // If the referenced schema changed, register this table's schema
              // in the referenced table's references
              if (refdSchDiff && refSchemaItem instanceof VbztTableWorkItem)
              {
                ((VbztTableWorkItem)refSchemaItem).m_references.addElement(
                  getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME) );
              }
            }

            // need a reference to the table whose pk/uk will be used
            m_wist.requiredName( 38, refdSch, refdTabl,
                                 preColList, getVxxObjectType(), getSchemaName(),
                                 getObjectName() );

            // check that a primary or unique key exists on the referenced columns
            m_wist.doesPUKExistOnTabCols( consInfo.refdSchema, consInfo.refdTable,
                                          consInfo.columns.refdColumns.length,
                                          preColList, getVxxObjectType(),
                                          getEntryKey() );
          }
        }
        if (consInfo.type.equals("PRIMARY") || consInfo.type.equals("UNIQUE"))
        {
          // check whether this constraint is being dropped
          attrEntry = VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
                                         VbzuDiffSubobject.CONSTRAINT,
          diffId, VbzuDiffAttribute.EXISTENCE);
          // Applies to primary keys as well, so a dropped primary key gets both m_droppingPK and a
          // drop message.
          if (attrEntry != null)  // indicates drop of uk or pk
          {
            VbztDependencyMsg msg = VbztDependencyMsg.createDropUKMsg(consInfo.name, false);
            getDependencyMsgs().addElement(msg);
          }
          else
          {
            // Once one UNIQUE constraint has qualified, the flag stays true and later unique
            // constraints are not examined.
            if (!m_hasUniqueConstraint && consInfo.type.equals("UNIQUE"))
            {
              // the unique constraint counts only if its diffs keep it unique
              boolean hasBeforeAndAfterUC = true;

              VbzuDiffEntryEnum uniqueIter = VbzuDiffCollection.getScalarSubObjectAttributeEnum(
                getRightDiffs(), VbzuDiffSubobject.CONSTRAINT,
                new VbzuDiffSubobjectId(consInfo.name));

              // A null iterator means the constraint has no diffs, so it still counts as unique.
              // An attribute type 6 entry disqualifies it unless its new value is a
              // VbzuUniqueDiffValue. Any attribute type 8 entry disqualifies it.
              if ( uniqueIter != null)
              {
                VbzuDiffEntry uniqueEntry = null;
                while ((uniqueEntry = uniqueIter.nextEntry()) != null)
                {
                  int attrType = uniqueEntry.getAttributeType().getAttributeType();
                  if (attrType == 6)
                  {
                    if (!(uniqueEntry.getNewValue() instanceof VbzuUniqueDiffValue))
                    {
                      hasBeforeAndAfterUC = false;
                      break;
                    }
                  }
                  else if (attrType == 8)
                  {
                    hasBeforeAndAfterUC = false;
                    break;
                  }
                }
              }
              m_hasUniqueConstraint = hasBeforeAndAfterUC;
            }

            // register the key columns
            String preColList = VbztTranslator.getStringSetFromStringArray(consInfo.columns.tableColumns);
            // Registers the key's columns under name type 38, keyed by new schema, new table and
            // the column set. The requiredName(38, ...) call for a foreign key on another table is
            // looked up against these, so both sides build the column list with
            // getStringSetFromStringArray.
            m_wist.insertName( 38,
                               getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                               getNewObjectName(VbzuDiffAttribute.OBJECT_NAME),
                               preColList,
                               getVxxObjectType(), getSchemaName(),
                               getObjectName(), consInfo.name+" EXISTING" );

            String indexColList = getIndexColListString( consInfo.columns.tableColumns );

            // And the indexColList
            m_wist.insertName( 37,
                               getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                               getNewObjectName(VbzuDiffAttribute.OBJECT_NAME),
                               indexColList,
                               getVxxObjectType(), getSchemaName(), getObjectName() );
          }
        }
      }

      // Determine long datatype and columns existence
      // build up the column info before the next section uses it
      Enumeration colEnum = ((Vector)vboDBObjectImpl.getCurrentColumns()).elements();
      // The flags are ORed per column, so they are reset before the scan.
      m_longColumns = false; m_wasLongColumn = false; m_LOBColumns = false;
      while (colEnum.hasMoreElements())
      {
        VbosTabColumn colInfo = (VbosTabColumn)colEnum.nextElement();
        // store the column info
        putColumnInfo( colInfo.name, new VbztColumnInfo( colInfo.name,
        VxxDatatypeConstants.typeNameToIndex(colInfo.datatype),
        colInfo.length, colInfo.precision ) );

        int colType = VxxDatatypeConstants.typeNameToIndex(colInfo.datatype);
        m_wasLongColumn |= isLongDatatype( colType );

        // Any datatype outside these accepted kinds is logged as an impact but still stored in the
        // column info.
        if (!(VxxDatatypeConstants.isO7Type(colType) ||
              (colType == 15) ||
              (colType == 16) ||
             isLOBDatatype(colType)))
        {
          m_wist.logImpact("0009", "0002", new VbztComment("2144", colInfo.datatype, colInfo.name),
                                           new VbztComment("1019"),
                                           getVxxObjectType(), getEntryKey());
        }
      } // while

      VbzuDiffEntry currColDiff;
      VbzuDiffEntryEnum colEntryEnum = VbzuDiffCollection.getSubObjectIdEnumeration(rightDiffs,
      VbzuDiffSubobject.COLUMN);
      if (colEntryEnum != null)
        while ((currColDiff = colEntryEnum.nextEntry()) != null)
        {
          VbzuDiffEntry diffEntry = VbzuDiffCollection.getScalarSubObjectEntry( rightDiffs,
            VbzuDiffSubobject.COLUMN, currColDiff.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);
          VbzuBoolDiffValue existsDiff = null;
          if (diffEntry != null)
            existsDiff  = (VbzuBoolDiffValue)diffEntry.getNewValue();
          // existsDiff is null when the column has diffs but no EXISTENCE change.
          columnExistenceCheck(existsDiff, currColDiff.getSubObjectIdName(), preserveColumns );

          // If datatype difference, add to collection for later usage
          diffEntry = VbzuDiffCollection.getScalarSubObjectEntry( rightDiffs,
            VbzuDiffSubobject.COLUMN, currColDiff.getSubObjectId(), VbzuDiffAttribute.COLUMN_DATATYPE);
          VbzuDatatypeDiffValue datatypeDiffVal = null;
          if (diffEntry != null)
          {
            datatypeDiffVal  = (VbzuDatatypeDiffValue)diffEntry.getNewValue();
            datatypeDiffVal.datatype();
            datatypeDiffVal.scale();
            datatypeDiffVal.length();

            putNewColumnDatatype( currColDiff.getSubObjectId().getName(), datatypeDiffVal );
          }

        } // while

      // This must follow the column-diff pass. Columns flagged m_droppingColumn are left out of
      // m_longColumns and m_LOBColumns, whereas m_wasLongColumn above looks at every current
      // column.
      Enumeration colInfoEnum = m_columnInfo.elements();
      while (colInfoEnum.hasMoreElements())
      {
        VbztColumnInfo colInfo = (VbztColumnInfo)colInfoEnum.nextElement();
        if (!colInfo.m_droppingColumn)
        {
          m_longColumns |= isLongDatatype( colInfo.m_datatype );
          m_LOBColumns  |= isLOBDatatype ( colInfo.m_datatype );
        }
      }

      try
      {
        if (vboDBObjectImpl.isClusterUsed())
        {
          m_tableIsClustered = true;

          // flag all the cluster columns
          String[] clusCols = vboDBObjectImpl.getTableClusterColumns();

          // Every cluster column name must match a current column. getColumnInfo returning null
          // would fail on the next line.
          for (int x = 0; x < clusCols.length; x++)
          {
            VbztColumnInfo cInfo = getColumnInfo(clusCols[x]);
            cInfo.m_clusterColumn = true;
          }
        }

        // look for change to CLUSTERED
        VbzuBoolDiffValue isClustDiff = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute(
        getRightDiffs(), VbzuDiffAttribute.IS_TABLE_CLUSTERED);
        // A diff on IS_TABLE_CLUSTERED overrides what the table currently uses.
        if (isClustDiff != null)
          m_tableIsClustered = isClustDiff.booleanValue();

        if (m_tableIsClustered)
        {
          // take the cluster from the diffs, else from the table
          VbzuClusterDiffValue clustDiff = (VbzuClusterDiffValue)VbzuDiffCollection.getScalarAttribute(
          getRightDiffs(), VbzuDiffAttribute.CLUSTER);
          // The cluster definition comes from the diffs when present, otherwise from the table.
          // Either way the schema is passed through the schema map before the lookup.
          if (clustDiff != null)
          {
            clusterSchema = clustDiff.getClusterSchema();
            clusterName = clustDiff.getClusterName();
            String[] cols = ((VbzuCommaListDiffValue)clustDiff.getClusterCols()).getEntries();
            int idx = 0;
            clusterColumns = new Vector();
            for (idx=0; idx<cols.length; idx++) clusterColumns.addElement(cols[idx]);
          }
          else
          {
            clusterSchema = vboDBObjectImpl.getClusterSchema();
            clusterName = vboDBObjectImpl.getCluster();
            clusterColumns = vboDBObjectImpl.getCurrentClusterColumns();
          }

          // check if cluster exists and there is an index on the cluster
          clusterSchema = m_wist.getSchemaMap().applyMap(clusterSchema);
          VbztClusterWorkItem wItem = (VbztClusterWorkItem)m_wist.findWorkItem(
            true, "oracle.sysman.vbz.vbzt.VbztClusterWorkItem", clusterSchema, clusterName,
            getVxxObjectType(), getEntryKey());

          if (wItem != null)
            wItem.checkForClusterIndex();
        }

        // determine if IOT or not
        m_isIOT = vboDBObjectImpl.isIOT();
        // m_wasIOT keeps the current setting before the IOT diff can override m_isIOT.
        m_wasIOT = m_isIOT;

        VbzuBoolDiffValue isIotDiff =
          (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute( getRightDiffs(),
          VbzuDiffAttribute.IOT);

        if (isIotDiff != null)
          m_isIOT = isIotDiff.booleanValue();

      }
      catch (VboInsufficientInitException e)
      {
        m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"),
                                         new VbztComment("1019"),
                                         getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(e);
      }

      // Partitioning ---------------------------------
      originalPartitionCount = ((VbosPartitionedStorageImpl)vboDBObjectImpl).asmNumPartitions();
      int partCount = originalPartitionCount;

      // Count added and dropped partitions -----------------------------------
      VbzuDiffEntry currPartEntry;
      VbzuDiffEntryEnum partEntryEnum = VbzuDiffCollection.getSubObjectIdEnumeration(rightDiffs,
      VbzuDiffSubobject.PARTITION);
      // Each added partition adds one and each dropped partition subtracts one. For example, 4
      // existing, 1 added and 2 dropped gives 3. Partitions with other diffs do not change the
      // count.
      if (partEntryEnum != null)
        while ((currPartEntry = partEntryEnum.nextEntry()) != null)
        {
          VbzuDiffEntry diffEntry = VbzuDiffCollection.getScalarSubObjectEntry( rightDiffs,
            VbzuDiffSubobject.PARTITION, currPartEntry.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);
          VbzuBoolDiffValue existsDiff = null;
          if (diffEntry != null)
          {
            existsDiff = (VbzuBoolDiffValue)diffEntry.getNewValue();
            if (existsDiff.booleanValue())
              partCount++;
            else
              partCount--;
          }
        }

      // LONG columns may not remain on a partitioned table. originalPartitionCount picks the
      // message for a table gaining partitioning versus one that already had it.
      if (m_longColumns && partCount > 0) // err if there are still partitions
      {
        VbztComment tabComment = null;   // comment for translator

        if (originalPartitionCount == 0)
          tabComment = new VbztComment("2162");
        else
          tabComment = new VbztComment("2163");

        m_wist.logImpact("0010", "0002", tabComment,
                                         new VbztComment("1019"),
                                         getVxxObjectType(), getEntryKey());
      }

      // LOB columns on partitioned tables need database version 8.1 or later
      if (m_LOBColumns && partCount > 0)
      {
        try
        {
          // The version check is skipped when the item is in state 4 or 6.
          if (getState() != 4 &&
              getState() != 6)
          {
            if (((VboDBObjectImpl)vboDBObjectImpl).compareDBVersionTo("8.1") < 0)
            {
              VbztComment tabComment = null;   // comment for translator

              if (originalPartitionCount == 0)
                tabComment = new VbztComment("2188");
              else
                tabComment = new VbztComment("2189");

              m_wist.logImpact("0010", "0002", tabComment,
                                               new VbztComment("1019"),
                                               getVxxObjectType(), getEntryKey());
            }
          }
        }
        catch (VdbSQLException e)
        {
          m_wist.logImpact("0009", "0002", new VbztComment("2011", e.reason),
                                           new VbztComment("1005"),
                                           getVxxObjectType(), getEntryKey());
          VxxtTRACE.stackTrace(e);
        }
        catch (VdbLostConnectionException e)
        {
          m_wist.logImpact("0009", "0002", new VbztComment("2012",e.reason),
                                           new VbztComment("1005"),
                                           getVxxObjectType(), getEntryKey());
          VxxtTRACE.stackTrace(e);
        }
      } // if partitions and lobcolumns

      // All partitions are rebuilt only if every existing partition
      // has a force rebuild attribute in the diffs
      if (originalPartitionCount > 0)
      {
        int idx = 0;
        for ( ; idx < originalPartitionCount; idx++)
        {
          String name = ((VbosPartitionedStorageImpl)vboDBObjectImpl).asmGetPartitionsName(idx);
          VbzuDiffSubobjectId partId = new VbzuDiffSubobjectId(name);
          // The local rightDiffs is overwritten on every pass.
          rightDiffs = getRightDiffs();

          if (rightDiffs != null &&
              !hasForceRebuildAttr( rightDiffs.getScalarSubObjectAttributeEnum(
                VbzuDiffSubobject.PARTITION, partId) ))
            break;
        }
        // idx reaches originalPartitionCount only when no partition caused a break, so every
        // existing partition must carry a force-rebuild attribute. When getRightDiffs() returns
        // null, nothing breaks and all partitions are flagged for rebuild.
        m_rebuildAllPartitions = (idx == originalPartitionCount);
      }
    }

    // From here on, repeat calls return at the guard. The version check and the cluster column
    // check below still run on this first pass.
    m_analysisDone = true;

    // check LOB columns on tables
    try
    {
      // This check runs even when the table's constraints and columns were not examined, because
      // m_LOBColumns then keeps its earlier value.
      if (m_LOBColumns && getVboDBObjectImpl().compareDBVersionTo("8.0") < 0)
      {
        VbztComment colComment = new VbztComment("2161");
        m_wist.logImpact("0010", "0002", colComment,
                                         new VbztComment("1019"),
                                         getVxxObjectType(), getEntryKey());
      }
    }
    catch (VdbSQLException e)
    {
      m_wist.logImpact("0009", "0002", new VbztComment("2011", e.reason),
                                       new VbztComment("1005"),
                                       getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbLostConnectionException e)
    {
      m_wist.logImpact("0009", "0002", new VbztComment("2012",e.reason),
                                       new VbztComment("1005"),
                                       getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }

    // When the table is not clustered, the cluster name, schema and columns are still null here.
    if (vboDBObjectImpl != null)
      checkClusterColumnList( clusterName, clusterSchema, clusterColumns );

  } // doTableAnalysis
} // class VbztTableWorkItem
