package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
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
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work item for the translation of tables.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem
{
    /**
     * Guards checkClusterColumnList so that its work runs at most once for this work item.
     */
    private boolean m_clusterColumnListChecked = false;
    /**
     * Set by checkClustersForDrops from the database, then overridden by an IS_TABLE_CLUSTERED
     * diff when one is present.
     */
    private boolean m_tableIsClustered = false;
    /**
     * Set when an added column conflicts with a column that already exists or is already being
     * added. It is never reset here.
     */
    private boolean m_columnExist = false;

    /**
     * The table being created is now clustered.
     * This method verifies that the columns of the table being created match those in the cluster
     * and logs an impact if they don't.
     * @param clusterName the cluster name
     * @param clusterSchema the cluster schema
     * @param columnList a Vector containing the columns of the table being created.
     */
    private void checkClusterColumnList(String clusterName, String clusterSchema, Vector columnList)
    {
        if (!isNewTableClustered() || m_clusterColumnListChecked)
            return;

        // This is set before the cluster work item lookup, so a table whose cluster has no work
        // item is not checked again either.
        m_clusterColumnListChecked = true;    // this method should be called only once per table.

        //  is there a cluster WI?
        VbztClusterWorkItem clusterWI = (VbztClusterWorkItem) m_wist.findWorkItem(true, "oracle.sysman.vbz.vbzt.VbztClusterWorkItem", clusterSchema, clusterName, getVxxObjectType(), getEntryKey());

        //  if there is no cluster wi, don't bother.
        if (clusterWI == null)
        {
            return;
        }

        //  create a vector with the columns that are actually in this table.
        Vector tableClusterCols = new Vector();
        Enumeration eCols = columnList.elements();
        boolean hasDroppedColumns = false;
        while (eCols.hasMoreElements())
        {
            String colName = (String) eCols.nextElement();

            //  be sure that this column is not being dropped.
            VbzuBoolDiffValue colExist = (VbzuBoolDiffValue)
                    VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs()
                            , VbzuDiffSubobject.COLUMN
                            , new VbzuDiffSubobjectId(colName)
                            , VbzuDiffAttribute.EXISTENCE);
            // A column with no existence diff counts as kept. Only an explicit false marks it
            // dropped, so tableClusterCols is columnList in its own order, minus the dropped
            // columns.
            if (colExist == null || colExist.booleanValue() == true)
                tableClusterCols.addElement(colName);
            else
                hasDroppedColumns = true;
        }

        Hashtable clusterTable = clusterWI.getClusterColumnInfo();
        //  make sure the number of columns matches the number of columns in the cluster
        if (tableClusterCols.size() != clusterWI.getNumCols())
        {
            // the message is only logged when no columns are being dropped.
            if (!hasDroppedColumns)
                m_wist.logImpact("0010"
                        , "0002"
                        , new VbztComment("2121", clusterSchema, clusterName)
                        , new VbztComment("1020")
                        , getVxxObjectType()
                        , getEntryKey());

        }
        else
        {
            boolean hasErrors = false;
            //  make sure that each column of the table matches each column of the cluster
            for (int i = 0; i < clusterWI.getNumCols(); i++)
            {
                // Columns are matched by position. The i-th surviving table column is compared
                // with the cluster column stored under key i, so getClusterColumnInfo must hold
                // keys 0 to getNumCols()-1.
                String name = (String) tableClusterCols.elementAt(i);

                VbosClusterColumn cc = (VbosClusterColumn) clusterTable.get(new Integer(i));
                VbztColumnInfo ci = getColumnInfo(name);

                short len = cc.length;
                short scale = cc.precision;
                // A NUMBER cluster column with length 0 and precision 0 is
                // compared as length -1, precision -1.
                if (cc.datatype.equals("NUMBER") && cc.length == 0 && cc.precision == 0)
                {
                    len = -1;
                    scale = -1;
                }

                // A type or length mismatch always counts. A scale mismatch is tolerated only when
                // the table scale is -1 and the cluster scale is 0. For example, a cluster NUMBER
                // with length 0 and precision 0 becomes -1/-1 above, and it matches a table NUMBER
                // with length -1 and scale -1.
                if (ci.m_datatype != VxxDatatypeConstants.typeNameToIndex(cc.datatype)
                        || ci.m_length != len
                        || (ci.m_scale != scale && (ci.m_scale != -1 || scale != 0)))
                {
                    // the message is only logged when no columns are being dropped.
                    if (!hasDroppedColumns)
                        m_wist.logImpact("0010"
                                , "0002"
                                , new VbztComment("2122", name, cc.name, clusterSchema, clusterName)
                                , new VbztComment("1020")
                                , getVxxObjectType()
                                , getEntryKey());
                    // This is set even when the impact above is suppressed, so a mismatch still
                    // blocks the cluster column rewrite below.
                    hasErrors = true;
                }
            }
            // The right diffs get the surviving columns as the new cluster column list, with an
            // impact logged, only when columns are dropped and every remaining column matches. A
            // clean match without drops changes nothing.
            if (hasDroppedColumns && !hasErrors)
            {
                VbzuClusterDiffValue clusterDiff = (VbzuClusterDiffValue)
                        VbzuDiffCollection.getScalarAttribute(getRightDiffs()
                                , VbzuDiffAttribute.CLUSTER);
                // If there's no clusterDiff, create one with the remaining columns
                if (clusterDiff == null)
                {
                    clusterDiff = new VbzuClusterDiffValue();
                    clusterDiff.setClusterName(clusterName);
                    clusterDiff.setClusterSchema(clusterSchema);
                    for (int i = 0; i < tableClusterCols.size(); i++)
                        clusterDiff.addClusterColumn((String) tableClusterCols.elementAt(i));
                    // now add to the right diffs
                    insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.CLUSTER
                            , VbzuDiffSubobject.NONE
                            , ""
                            , clusterDiff));
                }
                else
                {
                    // otherwise replace the existing list of cluster columns
                    VbzuCommaListDiffValue clusterCols = clusterDiff.getClusterCols();
                    for (int i = 0; i < clusterCols.getNumEntries(); i++)
                        clusterCols.removeEntryAt(i);

                    for (int i = 0; i < tableClusterCols.size(); i++)
                        clusterDiff.addClusterColumn((String) tableClusterCols.elementAt(i));
                }
                m_wist.logImpact("0010"
                        , "0003"
                        , new VbztComment("2214", clusterSchema, clusterName)
                        , new VbztComment("1086")
                        , getVxxObjectType()
                        , getEntryKey());
            }
            return;
        }
    }

    /**
     * Is the table clustered? If so, lets the cluster work item check its cluster index.
     */
    private void checkClustersForDrops() throws VdbSQLException, VdbLostConnectionException
    {
        VbosTableImpl vboTable = (VbosTableImpl) getVboDBObjectImpl();
        try
        {
            // The database state comes first. With no table object it stays false unless the diffs
            // say otherwise.
            if (vboTable != null && vboTable.isClusterUsed() == true)
            {
                m_tableIsClustered = true;
            }

            VbzuBoolDiffValue isClusteredDiff = (VbzuBoolDiffValue)
                    VbzuDiffCollection.getScalarAttribute(getRightDiffs()
                            , VbzuDiffAttribute.IS_TABLE_CLUSTERED);
            // m_tableIsClustered is initialized based on the database.
            // a value given in the diffs overrides it.
            if (isClusteredDiff != null)
            {
                // The diff value replaces the database value either way, and can also turn
                // clustering off.
                m_tableIsClustered = isClusteredDiff.booleanValue();
            }

            //  if clustered, do the following
            if (m_tableIsClustered == true)
            {
                String clusterName;
                String clusterSchema;
                VbzuClusterDiffValue clusterDiff = (VbzuClusterDiffValue)
                        VbzuDiffCollection.getScalarAttribute(getRightDiffs()
                                , VbzuDiffAttribute.CLUSTER);
                // If it's in the doc, then use the info in the diff
                if (clusterDiff != null)
                {
                    clusterSchema = clusterDiff.getClusterSchema();
                    clusterName = clusterDiff.getClusterName();
                    String[] colsList = ((VbzuCommaListDiffValue) clusterDiff.getClusterCols()).getEntries();
                    Vector clusterCols = new Vector();
                    for (int i = 0; i < colsList.length; i++)
                        clusterCols.addElement(colsList[i]);
                }
                // otherwise use the database info
                else
                {
                    clusterSchema = vboTable.getClusterSchema();
                    clusterName = vboTable.getCluster();
                    vboTable.getCurrentClusterColumns();
                }

                // map the cluster schema to its new schema name
                String newSchemaName = m_wist.
                        getSchemaMap().applyMap(clusterSchema);
                //  is there a cluster WI?
                VbztClusterWorkItem clusterWI = (VbztClusterWorkItem) m_wist.findWorkItem(true, "oracle.sysman.vbz.vbzt.VbztClusterWorkItem", newSchemaName, clusterName, getVxxObjectType(), getEntryKey());
                if (clusterWI != null)
                {
                    clusterWI.checkForClusterIndex();
                }
            }
        }
        catch (VboInsufficientInitException e)
        {
            // Insufficient initialization is logged as an impact and traced rather than rethrown.
            // The cluster index check is skipped for this table.
            m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123")
                    , new VbztComment("1019")
                    , getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * For every column sub object in the right diffs, handles the dependent columns
     * and the unique and check constraint dependencies.
     */
    private void checkColumnsForDropsRenamesAndDatatype(VbztTranslator translator) throws VdbSQLException, VdbLostConnectionException
    {
        VbzuDiffEntryEnum columns =
                VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(), VbzuDiffSubobject.COLUMN);

        if (columns != null)
        {
            // For all the column sub objects
            VbzuDiffEntry inputColSubObj;
            // Each column sub-object is handled once. curColName, colExist and dtype may each be
            // null when the diffs hold no such attribute, and both helpers receive them as they
            // are.
            while ((inputColSubObj = columns.nextEntry()) != null)
            {
                VbzuStringDiffValue curColName =
                        (VbzuStringDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                        VbzuDiffSubobject.COLUMN,
                        new VbzuDiffSubobjectId(inputColSubObj.getSubObjectIdName()), VbzuDiffAttribute.NAME);
                VbzuBoolDiffValue  colExist =
                        (VbzuBoolDiffValue)  VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                        VbzuDiffSubobject.COLUMN,
                        new VbzuDiffSubobjectId(inputColSubObj.getSubObjectIdName()),
                        VbzuDiffAttribute.EXISTENCE,
                        2);
                VbzuDatatypeDiffValue dtype =
                        (VbzuDatatypeDiffValue)  VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(), 
                        VbzuDiffSubobject.COLUMN,
                        new VbzuDiffSubobjectId(inputColSubObj.getSubObjectIdName()), 
                        VbzuDiffAttribute.COLUMN_DATATYPE,
                        2);

                doDependentColumns(inputColSubObj.getSubObjectIdName(), curColName, colExist, dtype, translator);
                doUniqueAndCheckDependencies(inputColSubObj.getSubObjectIdName(), curColName, colExist, translator);
            }
        }
    }

    /**
     * Logs an impact when a unique constraint body is given for the constraint and its
     * (possibly renamed) name is already used by a key in the database, provided the
     * constraint is renamed or is not an existing primary or unique key.
     */
    void checkForConstraintIndexNameConflict(String tmpName)
    {
        // curKeyName keeps the name passed in and is used for the database lookup and the message.
        // tmpName becomes the new name when the diffs hold a NAME for the constraint.
        String curKeyName = tmpName;
        boolean inputKeyIsUnique = false;
        boolean isPrimaryOrUnique = false;

        VbzuDiffSubobjectId keyId = new VbzuDiffSubobjectId(tmpName);
        VbzuDiffValue dV;
        dV = VbzuDiffCollection.getScalarSubObjectAttribute
                (getRightDiffs(),
                VbzuDiffSubobject.CONSTRAINT,
                keyId,
                VbzuDiffAttribute.NAME,
                2);
        if (dV != null)
        {
            tmpName = ((VbzuStringDiffValue) dV).stringValue();
        }

        dV = VbzuDiffCollection.getScalarSubObjectAttribute
                (getRightDiffs(),
                VbzuDiffSubobject.CONSTRAINT,
                keyId,
                VbzuDiffAttribute.BODY,
                2);

        // Only a unique body diff sets this. Without one the check below can never log.
        if (dV != null)
            inputKeyIsUnique = dV instanceof VbzuUniqueDiffValue;

        VbosTableImpl table = (VbosTableImpl) getVboDBObjectImpl();
        if (table != null)
        {
            VbosTabConstraint key = table.getConstraint(curKeyName);
            if (key != null)
            {
                isPrimaryOrUnique = key.type.equals("PRIMARY")
                        || key.type.equals("UNIQUE");
            }
        }
        // An impact is logged when three things hold: a unique body is given, the key is renamed
        // or is not a primary or unique key in the database, and an object of kind 4 named tmpName
        // already exists in the new schema. For example, renaming K1 to K2 when K2 is already
        // present.
        if (((!curKeyName.equals(tmpName) && inputKeyIsUnique)
                || (!isPrimaryOrUnique && inputKeyIsUnique))
                && m_wist.isSchemaObjectInDB
                    (4
                    , getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)
                    , tmpName, getVxxObjectType(), getEntryKey()))
        {
            m_wist.logImpact("0010", "0002"
                    , new VbztComment("2197", curKeyName)
                    , new VbztComment("1021")
                    , getVxxObjectType(), getEntryKey());
        }
    }

    /**
     * Logs an impact if this is a checkpoint job table.
     */
    void checkForJobTable()
    {
        // This is a prefix match, so any table whose name begins with it is reported.
        if (getObjectName().startsWith("VBZ$CHECKPOINT_SID"))
        {
            m_wist.logImpact("0010"
                    , "0002"
                    , new VbztComment("2241")
                    , new VbztComment("1019")
                    , getVxxObjectType()
                    , getEntryKey());

        }
    }

    /**
     * Adds dependency messages for partitions that are dropped or added.
     */
    private void checkPartitionsForDropsEtc()
    {
        VbosPartitionedStorageImpl table = (VbosTableImpl) getVboDBObjectImpl();
        VbzuDiffEntryEnum partitionDiffs = VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs()
                , VbzuDiffSubobject.PARTITION);

        // Without a table object from the database no partition messages are produced, not even
        // for added partitions.
        if (partitionDiffs != null && table != null)
        {
            VbzuDiffEntry diff;
            while ((diff = partitionDiffs.nextEntry()) != null)
            {
                String partName = diff.getSubObjectIdName();
                VbzuBoolDiffValue partInExist =
                        (VbzuBoolDiffValue)  VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                        VbzuDiffSubobject.PARTITION,
                        diff.getSubObjectId(),
                        VbzuDiffAttribute.EXISTENCE);
                // Partitions with no existence diff produce no message.
                if (partInExist != null)
                {
                    if (!partInExist.booleanValue())
                    {
                        // A drop message is added only when the partition is found in the database
                        // table, and i is its position there. A dropped partition not found there
                        // is ignored.
                        for (int i = 0; i < table.asmNumPartitions(); i++)
                        {
                            if (table.asmGetPartitionsName(i).equals(partName))
                            {
                                VbztDependencyMsg dependency = VbztDependencyMsg.createDropPartitionMsg(partName, i);
                                getDependencyMsgs().addElement(dependency);
                                break;
                            }
                        }
                    }
                    else
                    {
                        VbztDependencyMsg dependency = VbztDependencyMsg.createAddPartitionMsg(partName);
                        getDependencyMsgs().addElement(dependency);
                    }
                }
            }
        }
    }

    /**
     * Checks that the columns of a foreign key match the referenced columns.
     */
    private void checkRefdColumnTypes(VbosTabConstraint key)
    {
        VbztTableWorkItem referencedTable = (VbztTableWorkItem)
                m_wist.findWorkItem(true
                        , VbztWorkItem.vxxObjTypeToWorkItemString(13)
                        , key.refdSchema
                        , key.refdTable
                        , getVxxObjectType()
                        , getEntryKey());
        // FK col
        if (key.columns.tableColumns.length != key.columns.refdColumns.length)
        {
            // Unequal column lists are only traced, not logged as an impact, and the whole key is
            // skipped.
            VxxtTRACE.out("  Column list lengths do not match!");
            return;
        }
        for (int i = 0; i < key.columns.tableColumns.length; i++)
        {
            String colName = key.columns.tableColumns[i];
            String refColName = key.columns.refdColumns[i];
            boolean refExistsThenAdded = referencedTable.willColumnExist(refColName);

            // if both the table column and the ref column will exist
            if (willColumnExist(colName) && refExistsThenAdded)
            {
                //  do the datatypes match?
                VbztColumnInfo columnInfo = getColumnInfo(colName);
                VbztColumnInfo refColumnInfo = referencedTable.getColumnInfo(refColName);
                try
                {
                    // A datatype mismatch always logs. A length mismatch counts only for databases
                    // older than 8.0 and only for datatype codes 0 and 1.
                    if ((columnInfo.m_datatype != refColumnInfo.m_datatype)
                            || (getVboDBObjectImpl().compareDBVersionTo("8.0") < 0 
                            && columnInfo.m_length != refColumnInfo.m_length
                            && (columnInfo.m_datatype == 1
                            || columnInfo.m_datatype == 0)))
                                {
                        // DataTypes don't match 
                        m_wist.logImpact("0010"
                                , "0002"
                                , new VbztComment("2124", key.name, colName, refColName, key.refdSchema, key.refdTable)
                                , new VbztComment("1020")
                                , getVxxObjectType()
                                , getEntryKey());
                                }
                }
                catch (VdbSQLException e)
                {
                    // A failed version lookup is logged for this column, and the loop goes on with
                    // the next column.
                    m_wist.logImpact("0009", "0002", new VbztComment("2011", e.reason)
                            , new VbztComment("1005")
                            , getVxxObjectType(), getEntryKey());
                    VxxtTRACE.stackTrace(e);
                }
                catch (VdbLostConnectionException e)
                {
                    m_wist.logImpact("0009", "0002", new VbztComment("2012", e.reason)
                            , new VbztComment("1005")
                            , getVxxObjectType(), getEntryKey());
                    VxxtTRACE.stackTrace(e);
                }
            }
        }
    }

    /**
     * Adds the steps that copy the table data into the script.
     */
    private void cloneTableData(VbztScript script)
            throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {

        String sourceGlobalName = null;
        boolean sourceSameAsDest = m_wist.isSourceSameAsDest();

        // With a distinct source, the source table must be found. If it is not, no data step is
        // added at all.
        if (sourceSameAsDest == false)
        {
            // look up the source table; if there is none, don't clone any data
             sourceGlobalName = m_wist.getSourceGlobalName(getVxxObjectType(),
                     getEntryKey(),true);

            
            if ((sourceGlobalName == null))
            {
               return;
            }
        }

        // LOB columns from another source need an insert-select
        if ((sourceSameAsDest == false) && (hasLOBColumns()))
        {

            if (sourceSameAsDest == false)
            {
                
                if(noLongColumns())  // Only clone the data if no long columns are involved
                {
                    // The insert-select step commits and its revert is a no-op, so reverting the
                    // script does not remove the copied rows.
                    script.startStep();
                    script.bodyProceed(VbztScript.SQL,
                            getInsertSelectCloneDataText(sourceGlobalName),
                            VbztScript.COMMIT_STEP_FLAG,
                            null);
                    script.bodyRevert(VbztScript.NO_OP, null, 0, null);
                    script.finishStep();
                    if (doIntermediateCommit())
                    {
                        m_wist.logImpact("0009", "0005", new VbztComment("2252")
                                , new VbztComment("1096")
                                , getVxxObjectType(), getEntryKey());
                    }
                }
                else
                {
                    // Cannot clone long columns
                    m_wist.logImpact("0009", "0003", new VbztComment("2251")
                            , new VbztComment("1058")
                            , getVxxObjectType(), getEntryKey());
                }
            }
        }
        else
        {
            script.putStep(null, VbztScript.COPY_DATA
                    , getCloneDataText(sourceGlobalName)
                    , VbztScript.NO_OP, null);
        }
    }

    /**
     * Records in the column info whether a column is being added or dropped,
     * and logs an impact for conflicting additions or drops.
     */
    protected boolean columnExistenceCheck(VbzuBoolDiffValue existenceDiff
            , String curColName
            , boolean checkOnly)
    {
        // A null existence diff changes nothing. The method returns true on every path.
        if (existenceDiff != null)
        {
            VbztColumnInfo columnInfo = getColumnInfo(curColName);

            // If we are creating a column
            if (existenceDiff.booleanValue())
            {
                if (columnInfo == null)
                {
                    // if added, haven't seen yet.
                    VbztColumnInfo column = new VbztColumnInfo(curColName, (byte) 0, (short) 0, (short) 0);
                    column.m_addingColumn = true;
                    putColumnInfo(curColName, column);
                }
                else if (columnInfo.m_droppingColumn == false
                        || columnInfo.m_addingColumn == true)
                {
                    // the column already exists or is already being added.
                    VbztComment comment;
                    if (columnInfo.m_droppingColumn == false)
                    {
                        comment = new VbztComment("2098", curColName);
                    }
                    else
                    {
                        comment = new VbztComment("2099", curColName);
                    }
                    m_columnExist = true;
                    m_wist.logImpact("0010", "0003", comment
                            , new VbztComment("1016")
                            , getVxxObjectType(), getEntryKey());
                    return true;
                }
                else
                {
                    // it is being dropped and not yet added => dropped and re-added.
                    columnInfo.m_addingColumn = true;
                }
            }
            else
            {// if dropping

                if (columnInfo == null)
                {
                    // the column to drop is not known
                    m_wist.logImpact("0010"
                            , "0003"
                            , new VbztComment("2100", curColName)
                            , new VbztComment("1016")
                            , getVxxObjectType()
                            , getEntryKey());
                }
                else if (columnInfo.m_droppingColumn == false)
                {
                    // checkOnly only suppresses the dropping mark. Additions above are recorded
                    // regardless of it.
                    if (checkOnly == false)
                    {
                        columnInfo.m_droppingColumn = true;
                    }
                }
                else
                {
                    // We are trying to drop a column which is already being dropped.
                    m_wist.logImpact("0010"
                            , "0003"
                            , new VbztComment("2101", curColName)
                            , new VbztComment("1016")
                            , getVxxObjectType()
                            , getEntryKey());
                }
            }
        }
        return true;
    }

}
