package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxPrimaryDepend;
import oracle.sysman.vbo.vbox.VboxTableColDepend;
import oracle.sysman.vbo.vbox.VboxUniqueDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work item for a table. It adds dependency messages for table renames, column renames, drops and
 * datatype changes, and constraint drop/create, and it tells dependent table, index and snapshot
 * log work items what they need to do.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem
{

    private boolean      m_alterRenameColumn = false;
    private boolean      m_alterDropColumn = false;
    /**
     * When set, doObjectSpecific returns at once and does none of its column, partition, cluster
     * or key handling.
     */
    private boolean      m_isXMLTypeTable = false;
    /**
     * When set, doObjectSpecific also handles all check constraints.
     */
    private boolean      m_repairRows = false;
    private boolean      m_alterDropCreate = false;


    /**
     * Builds this table's dependency messages. A repair-rows item gets only the repair message.
     * Otherwise each section below runs on its own: rename, column drop or rename, constraint
     * drop/create, and column datatype change.
     */
    protected void doAlterDependencyMessages()
        {
        if (getRepairRows())
            {
            // When repairing rows only the repair rows message is sent.
                VbztDependencyMsg     dependencyMsg =
                        VbztDependencyMsg.createRepairRowsMsg(getOldDBObjectId().getSchema(), getOldDBObjectId().getName());
                getDependencyMsgs().addElement(dependencyMsg);
            }
        else
            {
            VbzuDBObjectId        oldIdx = getOldDBObjectId();
            VbzuDBObjectId        newIdx = getNewDBObjectId();
            int                   renameFlag = 0;

            renameFlag = oldIdx.compareTo(newIdx);
            // compareTo may return any nonzero value, negative or positive, so it is folded to 1
            // to mean the object id changed.
            renameFlag = (0 == renameFlag) ? 0 : 1;

            if (1 == renameFlag)
                {
                VbztDependencyMsg     dependencyMsg =
                        VbztDependencyMsg.createRenameMsg(oldIdx, newIdx);
                getDependencyMsgs().addElement(dependencyMsg);
                // A rename can also reach checkForJobTable again below if columns are dropped or
                // renamed as well.
                checkForJobTable();
                }

            if (m_alterDropColumn || m_alterRenameColumn)
                {
                checkForJobTable();

                try
                    {
                    // SQL and lost-connection failures are not logged here. The constraint and
                    // datatype sections below still run.
                    checkColumnsForDropsRenamesAndDatatype(m_wist);
                    }
                catch (VdbSQLException sqle)
                    {
                    // ignored
                    }
                catch (VdbLostConnectionException lce)
                    {
                    // ignored
                    }
                }

            // If we are doing a DropCreate, report the foreign keys and the index
            //   that depend on each unique or primary key constraint.

            VbosTableImpl vbosTbl = (VbosTableImpl) getVboDBObjectImpl();

            // Without a table implementation object, no constraint dependents are reported.
            if (m_alterDropCreate && vbosTbl != null )
                {
                VbzuDiffEntryEnum vdeEnum = null;
                VbzuDiffEntry     vde = null;

                vdeEnum =
                    VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(),
                                                                 VbzuDiffSubobject.CONSTRAINT);
                // A null enumeration means there are no constraint diffs, so this section does
                // nothing.
                if (null != vdeEnum)
                    {

                    vde = vdeEnum.nextEntry();

                    try
                        {
                        while (null != vde)
                            {
                            String soiName = vde.getSubObjectId().getName();
                            VbosTabConstraint constraint = vbosTbl.getConstraint( soiName );
                            if (constraint != null)
                                {
                                // Only unique and primary key constraints have foreign keys and an
                                // implementing index to report. Other constraint types are
                                // skipped.
                                if (constraint.type.equals("UNIQUE") ||
                                    constraint.type.equals("PRIMARY"))
                                    {
                                    String        fkName = null;
                                    // Declared once per constraint. It is set from the existence
                                    // diff of the last foreign key handled below and then passed
                                    // to dropUKMsg. If no foreign key sets it, it stays true.
                                    boolean       enable = true;
                                    String        reason = null;

                                    VboxUniqueDepend uniqueDependX =
                                        new VboxUniqueDepend(m_wist.getSession());

                                    uniqueDependX.getDependents
                                        (soiName, getSchemaName());

                                    // The rows fetched for this constraint are added to the work
                                    // item's dependents vector, and that whole vector is walked.
                                    Vector   vDependsX =
                                        getDependents();
                                    VboxDependRow.addToDependVector
                                        (vDependsX, uniqueDependX);

                                    Enumeration enumeratorX = vDependsX.elements();

                                   while (enumeratorX.hasMoreElements())
                                        {
                                        VboxDependRow dependRow =
                                        (VboxDependRow) (enumeratorX.nextElement());
                                        int typeDependent = VxxTypeConstants.typeNameToIndex
                                            (dependRow.getType());
                                        String schemaDependent = dependRow.getSchema();
                                        String nameDependent = dependRow.getName();
                                        dependRow.isHard();

                                        fkName = dependRow.getFKName();
                                        reason = dependRow.getReason();

                                        // 13: the dependent is a table
                                        if (typeDependent == 13)
                                            {
                                            VbztTableWorkItem vbzt =
                                                (VbztTableWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                     "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                                     schemaDependent, nameDependent,
                                                                     getVxxObjectType(), getEntryKey());

                                            // A dependent table with no work item gets no foreign
                                            // key messages.
                                            if (vbzt != null )
                                                {

                                                if (reason == "FK_REF_OBJECT")
                                                    {

                                                    VbzuDiffValue      enabled = null;
                                                    VbzuDiffEntryEnum  vdeEnumY = null;

                                                    enabled = VbzuDiffCollection.getScalarSubObjectAttribute(
                                                                                 getRightDiffs(),
                                                                                 vde.getSubObjectType(),
                                                                                 vde.getSubObjectId(),
                                                                                 VbzuDiffAttribute.ENABLED);

                                                    // whether a drop/create message is still needed
                                                    boolean hasEnabledX = true;

                                                    if (enabled != null )
                                                        {
                                                        // The dependent table disables or enables its
                                                        // foreign key to match the new enabled state of this
                                                        // constraint.
                                                        vbzt.disableEnableFKMsg(fkName, reason,
                                                                                ((VbzuBoolDiffValue)enabled).booleanValue(),
                                                                                m_wist);

                                                        vdeEnumY =
                                                            VbzuDiffCollection.getScalarSubObjectAttributeEnum(
                                                                                   getRightDiffs(),
                                                                                   vde.getSubObjectType(),
                                                                                   vde.getSubObjectId());
                                                        if (vdeEnumY != null)
                                                            {
                                                            // The first attribute entry is skipped. If there is
                                                            // no second entry, nothing but the enabled state
                                                            // differs, so disable/enable is enough and no
                                                            // drop/create is sent.
                                                            vdeEnumY.nextEntry();
                                                            // only the enabled attribute changed
                                                            if (null == vdeEnumY.nextEntry())
                                                                {
                                                                hasEnabledX = false;
                                                                }
                                                            }
                                                        }

                                                    if (hasEnabledX)
                                                        {
                                                        VbzuDiffValue      existence = null;

                                                        // The existence diff decides whether the foreign key
                                                        // is dropped and re-created (true) or only dropped
                                                        // (false).
                                                        existence = VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                                                                                   vde.getSubObjectType(),
                                                                                   vde.getSubObjectId(),
                                                                                   VbzuDiffAttribute.EXISTENCE);
                                                        if (existence != null)
                                                            {
                                                            enable = ((VbzuBoolDiffValue)existence).booleanValue();
                                                            vbzt.dropCreateFKMsg(fkName, reason, enable, m_wist);
                                                            }
                                                        else
                                                            {
                                                            // With no existence diff the constraint is on both
                                                            // sides, so the foreign key is dropped and
                                                            // re-created.
                                                            vbzt.dropCreateFKMsg(fkName, reason, true, m_wist);
                                                            }
                                                        }
                                                    // The foreign key node is made to depend on the
                                                    // unique constraint node, so the two are ordered in
                                                    // the dependency tree.
                                                    VbztConstraintNode ukNode =
                                                                    m_wist.findOrCreateUniqueConstraint(this);
                                                    // make the foreign key depend on the unique constraint
                                                    m_wist.findOrCreateForeignConstraint(vbzt).addToDependencyTree(ukNode);

                                                    }
                                                }

                                            }

                                        }

                                    // Search for the index implementing the constraint.
                                    uniqueDependX.getDependencies (soiName,
                                                    getSchemaName());
                                    Vector vIndex =
                                                    VboxDependRow.getDependVector(uniqueDependX);
                                    // Only a constraint backed by exactly one index is handled.
                                    // Any other count is only traced.
                                    if (vIndex.size() == 1)
                                        {
                                        VboxDependRow xdependRow = (VboxDependRow)(vIndex.elementAt(0));

                                        String   idxType = xdependRow.getType();
                                        String   xreason = xdependRow.getReason();
                                        // 4: the dependency is an index
                                        if (VxxTypeConstants.typeNameToIndex(idxType) == 4
                                            && xreason != null
                                            && xreason.equals("UNIQUE"))
                                            {
                                            String   indxSchema = xdependRow.getSchema();
                                            String   indxName = xdependRow.getName();
                                            VbztIndexWorkItem vbzi =
                                            (VbztIndexWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                     "oracle.sysman.vbz.vbzt.VbztIndexWorkItem",
                                                                     indxSchema, indxName,
                                                                     getVxxObjectType(), getEntryKey());

                                            if (vbzi != null)
                                                {
                                                // The index work item is told that this constraint's
                                                // unique index is going away before the deferrable
                                                // and NOT NULL handling below.
                                                indexBeingDroppedMsg(soiName, "UNIQUE", false, m_wist, vbzi);
                                                // The deferrable diff is read from the unique key
                                                // wrap-up diffs, not from the right diffs used
                                                // elsewhere in this loop.
                                                VbzuDiffValue          deferrable =
                                                    VbzuDiffCollection.getScalarSubObjectAttribute(
                                                                             getUKWrapupDiffs(),
                                                                             VbzuDiffSubobject.CONSTRAINT,
                                                                             vde.getSubObjectId(),
                                                                             VbzuDiffAttribute.DEFERRABLE);
                                                if (null != deferrable)
                                                    {
                                                    VbztDependencyMsg     dependencyMsg =
                                                             VbztDependencyMsg.createConstraintDeferrableMsg(soiName,
                                                                                  ((VbzuBoolDiffValue) deferrable).booleanValue());
                                                    // This message is sent only when the deferrable
                                                    // attribute differs.
                                                    getDependencyMsgs().addElement(dependencyMsg);

                                                    // Drop the new NOT NULL diff of primary key columns
                                                    //   that are currently nullable.
                                                    String [] PKCols = vbosTbl.getPrimKeyConsCols();
                                                    for (int ii=0; ii < PKCols.length; ii++)
                                                        {
                                                        if (!m_wist.isColumnNotNull(
                                                                      getSchemaName(), getObjectName(), PKCols[ii])
                                                                     )
                                                            {
                                                            VbzuDiffEntry soiDiff = null;
                                                            VbzuDiffSubobjectId soi = new VbzuDiffSubobjectId(PKCols[ii]);

                                                            soiDiff = VbzuDiffCollection.getScalarSubObjectEntry(
                                                                           getRightDiffs(),
                                                                           VbzuDiffSubobject.COLUMN,
                                                                           soi,
                                                                           VbzuDiffAttribute.NULL_CONSTRAINT,
                                                                           2);
                                                            if (soiDiff != null)
                                                                {
                                                                // Only a diff that makes the column NOT NULL is
                                                                // removed. A diff toward nullable stays.
                                                                if (((VbzuBoolDiffValue)(soiDiff.getNewValue())).booleanValue())
                                                                    {
                                                                    getRightDiffs().remove(soiDiff);
                                                                    }
                                                                }

                                                            }
                                                        }

                                                    }

                                                // Sent whether or not a deferrable diff was found.
                                                // enable is the value left by the foreign key loop
                                                // above.
                                                vbzi.dropUKMsg(soiName, enable, xreason, m_wist);

                                                }
                                            }
                                        }
                                    else {
                                        VxxtTRACE.out("Unique constraint " + soiName
                                                                + " implemented by " + vIndex.size ()
                                                                + " indexes, should be 1.");
                                    }

                                    // This is a primary key constraint if it has the name of the
                                    //   primary key or of the primary key being dropped.
                                    if (soiName.equals(getPrimaryKeyName()) ||
                                        (getDroppingPK() && soiName.equals(getOldPKName())))
                                        {
                                        VboxPrimaryDepend primaryDepend =
                                                                    new VboxPrimaryDepend(m_wist.getSession());
                                        primaryDepend.getDependents (soiName, getSchemaName());
                                        Enumeration enumeratorPK =
                                                        VboxDependRow.getDependVector(primaryDepend).elements();

                                        while (enumeratorPK.hasMoreElements())
                                            {
                                            VboxDependRow depend = (VboxDependRow)
                                                            (enumeratorPK.nextElement());
                                            int     type = VxxTypeConstants.typeNameToIndex(depend.getType());
                                            String  scName = depend.getSchema();
                                            String  objName = depend.getName();
                                            depend.isHard();
                                            String  resn = depend.getReason();

                                            // 33: the dependent is a snapshot log
                                            if (type == 33)
                                                {
                                                // The snapshot log is pointed at the current primary
                                                // key name when there is one. Otherwise it keeps the
                                                // constraint name, as when the key is only being
                                                // dropped.
                                                String pkName = soiName;
                                                if (getPrimaryKeyName() != null)
                                                    {
                                                    pkName = getPrimaryKeyName();
                                                    }
                                                VbztWorkItem vbItem =
                                                    m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                    "oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem",
                                                                    scName, objName,
                                                                    getVxxObjectType(), getEntryKey());
                                                if (vbItem != null && resn == "SNAPSHOT_LOG")
                                                    {
                                                    vbItem.dropCreateFKMsg(pkName, resn, true, m_wist);
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                        // The loop ends when the enumeration returns null.
                        vde = vdeEnum.nextEntry();
                        }  } catch (VdbSQLException sqle)
                            {
                            // A failure stops the rest of the constraint loop. It is logged as an
                            // impact on this object and traced.
                            m_wist.logImpact("0009", "0002",
                                             new VbztComment("2011", sqle.reason),
                                             new VbztComment("1005"),
                                             getVxxObjectType(),
                                             getEntryKey());
                            VxxtTRACE.stackTrace(sqle);
                            } catch (VdbLostConnectionException lce)
                                {
                                m_wist.logImpact("0009", "0002",
                                                 new VbztComment("2012", lce.reason),
                                                 new VbztComment("1005"),
                                                 getVxxObjectType(),
                                                 getEntryKey());
                                VxxtTRACE.stackTrace(lce);
                                } catch (VboInsufficientInitException vie)
                                    {

                                    m_wist.logImpact("0009", "0002",
                                                     new VbztComment("0008", "2123"),
                                                     new VbztComment("1005"),
                                                     getVxxObjectType(),
                                                     getEntryKey());

                                    VxxtTRACE.stackTrace(vie);
                                    }
                    }
                }


            // Runs independently of the drop/create section, and also when no constraint changed.
            if (amModifyingColumnDatatypes()  && vbosTbl !=  null )
                {

                try
                    {
                    VboxTableColDepend vboX =
                        new VboxTableColDepend(m_wist.getSession());
                    vboX.getDependents (getObjectName(), getSchemaName());
                    // The table's dependents are fetched once and checked again for every column
                    // with a datatype change.
                    Vector vDepends = VboxDependRow.getDependVector(vboX);


                    VbzuDiffEntryEnum vdeEnum =
                        VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(),
                                                                     VbzuDiffSubobject.COLUMN);
                    if (null != vdeEnum)
                        {
                        VbzuDatatypeDiffValue newDatatype = null;

                        VbzuDiffEntry vde = vdeEnum.nextEntry();

                        while (null != vde)
                            {
                            String soiName = vde.getSubObjectId().getName();

                            newDatatype = (VbzuDatatypeDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(
                                                                             getRightDiffs(),
                                                                             VbzuDiffSubobject.COLUMN,
                                                                             vde.getSubObjectId(),
                                                                             VbzuDiffAttribute.COLUMN_DATATYPE);
                            if (newDatatype != null)
                                {
                                boolean primaryKeyCol = isPrimaryKeyColumn(soiName);

                                Enumeration enumerator = vDepends.elements();
                                while (enumerator.hasMoreElements())
                                    {
                                    VboxDependRow depend = (VboxDependRow) (enumerator.nextElement());
                                    int typeDep = VxxTypeConstants.typeNameToIndex(depend.getType());
                                    String schemaDep = depend.getSchema();
                                    String nameDep = depend.getName();
                                    depend.isHard();

                                    // 33: the dependent is a snapshot log
                                    if (typeDep == 33)
                                        {
                                        VbztWorkItem vbItem = null;
                                        // Tells the snapshot log whether the changed column is
                                        // part of the primary key.
                                        String keyType = primaryKeyCol ? "PK_COLUMN" : "NON_PK_COLUMN";
                                        vbItem = m_wist.findWorkItem(!m_wist.isBaseline(),
                                                           "oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem",
                                                                                schemaDep, nameDep,
                                                                                getVxxObjectType(), getEntryKey());

                                        if (null != vbItem)
                                            {
                                            vbItem.changeColumnDatatypeMsg(soiName,
                                                                          newDatatype.toString(),
                                                                          keyType,
                                                                          m_wist);
                                            }
                                        }
                                    }
                                }

                                // Advanced for every column diff, whether or not its datatype
                                // changed.
                                vde = vdeEnum.nextEntry();

                                }
                            }

                        // Runs even when there are no column diffs, so cluster columns are always
                        // checked when datatypes change.
                        checkClusterColumnList(vbosTbl.getCluster(),
                                             vbosTbl.getClusterSchema(),
                                             vbosTbl.getCurrentClusterColumns()
                                             );
                    } catch (VdbSQLException sqle)
                        {
                        m_wist.logImpact("0009", "0002",
                                        new VbztComment("2011", sqle.reason),
                                            new VbztComment("1005"),
                                            getVxxObjectType(),
                                            getEntryKey());

                        VxxtTRACE.stackTrace(sqle);
                    } catch (VdbLostConnectionException lce)
                        {
                        m_wist.logImpact("0009", "0002",
                                        new VbztComment("2012", lce.reason),
                                        new VbztComment("1005"),
                                             getVxxObjectType(),
                                        getEntryKey());

                        VxxtTRACE.stackTrace(lce);
                        } catch (VboInsufficientInitException vie)
                            {

                            m_wist.logImpact("0009", "0002",
                                             new VbztComment("0008", "2123"),
                                             new VbztComment("1005"),
                                             getVxxObjectType(),
                                             getEntryKey());
                            VxxtTRACE.stackTrace(vie);
                            }
                }
            }
        }



    /**
     * Adds the messages for one column in a fixed order: rename, then datatype, then drop. A null
     * colExists means existence did not change, so the column is neither dead nor newly created.
     */
    private void doDependentColumns(final String colName, VbzuStringDiffValue newColName,
                                                                                    VbzuBoolDiffValue colExists,
                                                                                    VbzuDatatypeDiffValue colDatatype,
                                                                                    VbztTranslator trans) throws VdbSQLException, VdbLostConnectionException
        {

        String            newName = null;

        boolean      hasCol_new_name = false;
        boolean      hasCol_dead = (null != colExists  && (false == colExists.booleanValue()) );
        boolean      hasCol_birth = (null != colExists && (true == colExists.booleanValue()) );


        if (null != newColName)
            {
            newName = newColName.stringValue();
            hasCol_new_name = true;
            }

        if (hasCol_new_name)
            {
            // The new name is recorded before the rename message is queued.
            putNewColumnName(colName, newName);
            VbztDependencyMsg     dependencyMsg =
                            VbztDependencyMsg.createRenameColumnMsg(colName, newName);

            getDependencyMsgs().addElement(dependencyMsg);
            }

            // no datatype message for a column being created
            if (colDatatype != null && false == hasCol_birth)
                {
                VbztDependencyMsg     dependencyMsg =
                                    VbztDependencyMsg.createColumnDatatypeMsg(colName,
                                                                              colDatatype.toString());

                    getDependencyMsgs().addElement(dependencyMsg);
                }

            if (hasCol_dead && colExists != null )
                {
                VbztDependencyMsg     dependencyMsg =
                                VbztDependencyMsg.createDropColumnMsg(colName);
                getDependencyMsgs().addElement(dependencyMsg);
                }
        }


    /**
     * After the common init, a partitioned table on the non-baseline side is logged as an impact
     * when that database does not support partitioning.
     */
    void doExemplarSpecificInit() throws VboInitFailureException, VboInsufficientInitException
        {
        super.doExemplarSpecificInit();
        VbosPartitionedStorageImpl vbosTbl = (VbosTableImpl) getVboDBObjectImpl();
        // a partitioned table on a database without partition support
        if (vbosTbl != null && !m_wist.isBaseline()
            && vbosTbl.asmIsPartitioned() && !vbosTbl.isPartitionSupportedByDB())
            {
            m_wist.logImpact("0010", "0003",
                             new VbztComment("2110"),
                             new VbztComment("1041"),
                             getVxxObjectType(),
                             getEntryKey());
            }
        }


/**
 Intermediate commits are done only when a commit interval is set.
 */
    protected boolean doIntermediateCommit()
    {
    	// A zero or negative interval counts as unset.
    	return getCommitInterval() > 0;
    }


/**
 Returns the select list expression for a column, converting between the
 national and the database character set when the datatype family changes.
 */
    private String doNLSTranslate(VbosTabColumn oldColumn, VbosTabColumn newColumn, boolean noNCharTranslate)
        {
        // The types are checked by exact name, so other character types such as CLOB fall through
        // to the plain column name.
        boolean oldIsNChar = oldColumn.datatype.equals("NCHAR") || oldColumn.datatype.equals("NVARCHAR2");
        boolean oldIsChar = !oldIsNChar && (oldColumn.datatype.equals("CHAR") || oldColumn.datatype.equals("VARCHAR2"));
        boolean newIsNChar = newColumn.datatype.equals("NCHAR") || newColumn.datatype.equals("NVARCHAR2");
        boolean newIsChar = !newIsNChar && (newColumn.datatype.equals("CHAR") || newColumn.datatype.equals("VARCHAR2"));

        // A character column becoming national character is translated unless noNCharTranslate is
        // set. A VARCHAR2 column ENAME becoming NVARCHAR2 yields TRANSLATE("ENAME" USING NCHAR_CS)
        // "ENAME", and the alias keeps the original column name.
        if (oldIsChar && newIsNChar && !noNCharTranslate)
            {
            return new StringBuffer("TRANSLATE(\"").append(oldColumn.name).append("\" USING NCHAR_CS) \"")
                    .append(oldColumn.name).append("\"").toString();
            }
        // The national-to-database character set direction is always translated. noNCharTranslate
        // does not apply here.
        if (oldIsNChar && newIsChar)
            {
            return new StringBuffer("TRANSLATE(\"").append(oldColumn.name).append("\" USING CHAR_CS) \"")
                    .append(oldColumn.name).append("\"").toString();
            }
        // No character set family change: the quoted column name alone.
        return new StringBuffer("\"").append(oldColumn.name).append("\"").toString();
        }


    /**
     * Object-level checks after the messages. XMLType tables skip all of them.
     */
    protected void doObjectSpecific(VbzuDBObjectId oldId, VbzuDBObjectId newId) throws VdbSQLException,
            VdbLostConnectionException
        {
        if (m_isXMLTypeTable)
            {
            return;
            }
        // Moving the table to another schema means every foreign key must be handled.
        if (!oldId.getSchema().equals(newId.getSchema()))
            {
            handleAllFKs(m_wist);
            }
        if (m_repairRows)
            {
            handleAllCKs(m_wist);
            }
        // Column, partition and cluster checks run only on the non-baseline side. Clusters are
        // checked only when getState() returns 1.
        if (!m_wist.isBaseline())
            {
            checkColumnsForDropsRenamesAndDatatype(m_wist);
            checkPartitionsForDropsEtc();
            if (getState() == 1)
                {
                checkClustersForDrops();
                }
            }
        }

}
