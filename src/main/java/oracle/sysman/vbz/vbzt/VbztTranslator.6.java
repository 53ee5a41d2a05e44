package oracle.sysman.vbz.vbzt;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vboy.VboyGranteeImpl;
import oracle.sysman.vbo.vboz.VbozExemplarImpl;
import oracle.sysman.vbo.vboz.VbozExemplarSQLList;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbo.vboz.VbozZip;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuOwnedDBObjId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTranslator extends VbzuSymbolTable implements Runnable {

    VbztTranslatorImpl                                 m_translatorImpl;

    /** Counts the work items created from exemplars. */
    protected int                                      m_initialWorkItems           = 0;

    private Locale                                     m_locale;

    /** Auto-commit session to the repository. */
    private VdbAutoCommitSession                       m_acRepoSess                 = null;

    /** Transaction session to the repository. */
    private VdbTransactionSession                      m_repoSess                   = null;

    /** true if the source and the destination are the same */
    private boolean                                    m_sourceSameAsDest           = false;

    private boolean                                    m_someCloned                 = false; // true once any table is set to clone its data

    private VbozPMOAttributes                          m_pmo                        = null;
    private int                                        m_storage_scale              = -1;

    /** The unique key of the plan package */
    private int                                        m_cpId                       = -1;

    /** The version number */
    private int                                        m_versionNo                  = -1;

    /** The history id */
    private int                                        m_historyId                  = -1;

    private VbozPlanImpl                               m_plan                       = null;

    /** The SQL statements used by the translator. */
    static VbztSQLList                                 m_sqlList                    = new VbztSQLList();

    boolean                                            m_baseline                   = false;

    protected int                                      m_exemplarOption             = 0;

    protected int                                      m_exemplarSinceVersion       = 0;

    private Vector                                     m_removeNamesVector;

    /**
     * Turns each exemplar version row of the plan package into a work item. Each item is marked in
     * plan and as an exemplar, loaded from its stored definition, updated with its recorded diffs
     * and set up for comparison. Rows that already have a work item are only logged. Init failures
     * for one row are logged and the loop moves on to the next row.
     */
    public void readExemplars(VdbReadOnlyTransaction d_trans) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException, VboInsufficientInitException
    {
        VdbResultSet st;
        VdbStatement freeformGetAttrsSel = null;
        int cnt = 0;
        int dbObjId = 0, objFlags = 0, objType = 0;
        String userPredicate = null;
        VdbStatement disposeVersionLock = null;
        VbztWorkItem item = null;
        String schema = null, objectName = null, ownerName = null;
        boolean partial = false;
        try
        {
            if (m_baseline)
            {
                freeformGetAttrsSel = m_acRepoSess.createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem("GetExemplarVersionCountBL").getStatement());
            }
            else
            {
                freeformGetAttrsSel = m_acRepoSess.createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem("GetExemplarVersionCount").getStatement());
            }

            freeformGetAttrsSel.bindParameter(m_cpId);
            freeformGetAttrsSel.bindParameter(m_versionNo);
            st = m_acRepoSess.executeQuery(freeformGetAttrsSel);

            int rows = 0;
            if (st.next())
            {
                rows = st.getInt(1);
            }

            // Closed before the variable is reused, because the finally block only closes
            // whichever statement the variable holds last.
            freeformGetAttrsSel.close();

            if (m_baseline)
            {
                freeformGetAttrsSel = m_repoSess.createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetExemplarVersionsBL").getStatement());
            }
            else
            {
                freeformGetAttrsSel = m_repoSess.createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetExemplarVersions").getStatement());
            }
            freeformGetAttrsSel.bindParameter(m_cpId);
            freeformGetAttrsSel.bindParameter(m_versionNo);
            // The version rows are read through the read-only transaction, while the count above
            // came from the auto-commit session. They can disagree, so cnt may exceed rows and the
            // progress can go past 100.
            st = d_trans.executeQuery(freeformGetAttrsSel);

            cnt = 0;
            disposeVersionLock = null;

            while (st.next())
            {
                cnt++;
                // Progress is the percentage of rows read so far, e.g. row 5 of 20 gives 25. The
                // count comes from a separate query, so rows can be 0 here and the division would
                // then throw ArithmeticException.
                setProgress(2, cnt * 100 / rows);
                checkCancelTranslation();

                dbObjId = st.getInt(1);
                objFlags = st.getInt(2);
                // Column 3 is read but not used. The read keeps the column positions in step with
                // the query.
                st.getInt(3);
                objectName = st.getString(4);
                ownerName = st.getString(5);
                objType = st.getInt(6);
                userPredicate = st.getString(7);
                // A null predicate is stored as an empty string, so later code never sees null
                // here.
                if (userPredicate == null)
                {
                    userPredicate = "";
                }

                // Entries of type 25 are skipped.
                if (objType == 25)
                {
                    continue;
                }

                // Retrieve stats if propagating them over.
                if (!isBaseline() && getPropagateStatistics())
                {
                    exportObjectStatistics(objType, ownerName, objectName);
                }

                partial = false;
                String fullObjName = objectName;
                String sourceSchema = null;

                // Non-schema types get no schema. Type 16 has its own name passed through the
                // schema map. Schema types are marked partial and are keyed as "schema.name" after
                // mapping.
                if (!VxxTypeConstants.isSchemaType(objType))
                {
                    schema = null;
                    if (objType == 16)
                    {
                        objectName = getSchemaMap().applyMap(objectName);
                    }

                }
                else
                {
                    partial = true;
                    sourceSchema = ownerName;
                    schema = (getSchemaMap().applyMap(ownerName));
                    // If the mapped schema is null, String.valueOf gives "null.name" instead of
                    // throwing.
                    fullObjName = new StringBuffer(String.valueOf(schema)).append(".").append(objectName).toString();
                }

                // First looks up an existing item without creating one, so a duplicate exemplar is
                // only logged. The second call, with true, creates the item.
                item = findWorkItem(false, VbztWorkItem.vxxObjTypeToWorkItemString(objType), schema, objectName, "0002", 0, objType, fullObjName);

                if (item != null)
                {
                    // The object is already a work item.
                    logImpact("0010", "0002",
                              new VbztComment("2155",
                                              item.getTypeName(),
                                              ((VbztDepTreeNode)item).getEntryKey()),
                              new VbztComment("1059"),
                              objType, new StringBuffer(String.valueOf(schema)).append(".").append(objectName).toString());
                    continue;
                }

                item = findWorkItem(true, VbztWorkItem.vxxObjTypeToWorkItemString(objType), schema, objectName, "0002", 0, objType, fullObjName);

                // Only schema types set sourceSchema, so the cast to VbztSchemaWorkItem happens
                // only for items built from a schema type.
                if (sourceSchema != null)
                {
                    ((VbztSchemaWorkItem)item).setPreMapSchemaName(sourceSchema);
                }

                // A work item that already holds a source object is compared against the exemplar.
                // Otherwise the exemplar itself becomes the item's object.
                boolean isPVVOType = (item.getVboDBObjectImpl() == null) ? false : true;

                // Exemplar object, plus the start and end versions compared in options 2 and 3.
                VboDBObjectImpl exDBObj = item.getNewDBObjectImpl();
                // All three objects come from the same work item. The baseline and latest copies
                // are only initialised and filled for options 2 and 3 on compared items.
                VboDBObjectImpl exBaseline = item.getNewDBObjectImpl();
                VboDBObjectImpl exLatest = item.getNewDBObjectImpl();

                try
                {
                    // In baseline mode the objects are created without a session. Otherwise they
                    // are bound to the current session.
                    if (isBaseline())
                    {
                        exDBObj.initCreating(m_locale, null);
                        if ((isPVVOType) && ((m_exemplarOption == 2) || (m_exemplarOption == 3)))
                        {
                            exBaseline.initCreating(m_locale, null);
                            exLatest.initCreating(m_locale, null);
                        }
                    }
                    else
                    {
                        exDBObj.initCreating(m_locale, getSession());
                        if ((isPVVOType) && ((m_exemplarOption == 2) || (m_exemplarOption == 3)))
                        {
                            exBaseline.initCreating(m_locale, getSession());
                            exLatest.initCreating(m_locale, getSession());
                        }
                    }
                    // Counted before the definition is loaded, so an item whose load fails later
                    // is still counted.
                    m_initialWorkItems++;

                    item.setInPlan(true);
                    item.setWasExemplar(true);
                    item.incrInPlan();
                    item.setDbObjId(dbObjId);

                    disposeVersionLock = m_repoSess.createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem("GetExemplarVersionDefinition").getStatement());
                    try
                    {
                        // The statement takes the object id twice and then the version number, in
                        // that order.
                        disposeVersionLock.bindParameter(dbObjId);
                        disposeVersionLock.bindParameter(dbObjId);
                        disposeVersionLock.bindParameter(m_versionNo);
                        VdbResultSet st2 = d_trans.executeQuery(disposeVersionLock);

                        byte[] content;
                        if (st2.next())
                        {
                            content = st2.getBytes(1);

                            // If there is no definition row, or its content is null, the objects
                            // stay empty and are not renamed, but processing still continues with
                            // the diffs.
                            if (content != null)
                            {
                                try
                                {
                                    // Only type 6 with the zipped flag is stored compressed. All
                                    // other content is read as is.
                                    if ((VbozExemplarImpl.isGetZippedData(objFlags)) && (objType == 6))
                                    {
                                        content = VbozZip.unzip(content);
                                    }

                                    ((VboObjectImpl)exDBObj).initFromByteArray(content);
                                    // Apply the PMO storage scale, or else the PMO attributes, to storage objects.
                                    if (m_pmo != null || m_storage_scale != -1)
                                    {
                                        if (exDBObj instanceof VbosStorageImpl)
                                        {
                                            if (m_storage_scale != -1)
                                            {
                                                ((VbosStorageImpl)exDBObj).applyPMOStorage(m_storage_scale);
                                                if (exDBObj instanceof VbosPartitionedStorageImpl)
                                                {
                                                    ((VbosPartitionedStorageImpl)exDBObj).applyPMOPartition(m_storage_scale);
                                                }
                                            }
                                            else if (m_pmo != null)
                                            {
                                                ((VbosStorageImpl)exDBObj).applyPMOStorage(m_pmo);
                                                if (exDBObj instanceof VbosPartitionedStorageImpl)
                                                {
                                                    ((VbosPartitionedStorageImpl)exDBObj).applyPMOPartition(m_pmo);
                                                }

                                            }
                                        }
                                    }

                                    item.setStoredDependencies(((VboObjectImpl)exDBObj).getDependencies());

                                    if ((isPVVOType) && ((m_exemplarOption == 2) || (m_exemplarOption == 3)))
                                    {
                                        ((VboObjectImpl)exBaseline).initFromByteArray(content);
                                        ((VboObjectImpl)exLatest).initFromByteArray(content);

                                        // The scale is applied to the baseline and latest copies
                                        // only when both are storage objects, so that the two stay
                                        // comparable.
                                        if ((m_pmo != null || m_storage_scale != -1) && ((exBaseline instanceof VbosStorageImpl) && (exLatest instanceof VbosStorageImpl)))
                                        {
                                            if (m_storage_scale != -1)
                                            {
                                                ((VbosStorageImpl)exBaseline).applyPMOStorage(m_storage_scale);
                                                ((VbosStorageImpl)exLatest).applyPMOStorage(m_storage_scale);
                                                if (exBaseline instanceof VbosPartitionedStorageImpl)
                                                {
                                                    ((VbosPartitionedStorageImpl)exBaseline).applyPMOPartition(m_storage_scale);
                                                }
                                                if (exLatest instanceof VbosPartitionedStorageImpl)
                                                {
                                                    ((VbosPartitionedStorageImpl)exLatest).applyPMOPartition(m_storage_scale);
                                                }

                                            }
                                            else if (m_pmo != null)
                                            {
                                                ((VbosStorageImpl)exBaseline).applyPMOStorage(m_pmo);
                                                ((VbosStorageImpl)exLatest).applyPMOStorage(m_pmo);
                                                if (exBaseline instanceof VbosPartitionedStorageImpl)
                                                {
                                                    ((VbosPartitionedStorageImpl)exBaseline).applyPMOPartition(m_pmo);
                                                }
                                                if (exLatest instanceof VbosPartitionedStorageImpl)
                                                {
                                                    ((VbosPartitionedStorageImpl)exLatest).applyPMOPartition(m_pmo);
                                                }
                                            }
                                        }
                                    }
                                }
                                catch (Exception e)
                                {
                                    // Any deserialization or PMO error is logged as a history
                                    // event and raised again as an init failure. The outer catch
                                    // then logs it and skips the rest of this row.
                                    String errMsg = new StringBuffer("An unexpected Deserialization Exception has Occurred: ").append(e).toString();
                                    VxxtTRACE.out(errMsg);
                                    VxxtTRACE.stackTrace(e);
                                    m_translatorImpl.addEvent(m_historyId, 5, errMsg);
                                    throw new VboInitFailureException(0, errMsg, new String[] {});
                                }
                                ((ServerObjectImpl)exDBObj).setName(fullObjName);
                                if ((isPVVOType) && ((m_exemplarOption == 2) || (m_exemplarOption == 3)))
                                {
                                    ((ServerObjectImpl)exBaseline).setName(fullObjName);
                                    ((ServerObjectImpl)exLatest).setName(fullObjName);
                                }
                            }
                        }
                    }
                    finally
                    {
                        // The variable is reset to null so this statement is not closed a second
                        // time.
                        if (disposeVersionLock != null)
                        {
                            disposeVersionLock.close();
                            disposeVersionLock = null;
                        }
                    }

                    // The recorded updates for this version. For partial items, schema-name and
                    // object-name diffs are logged and then removed, so they are not applied again
                    // on top of the mapping and naming done here.
                    VbzuDiffCollection dc = initExUpdatesFromDataSource(d_trans, dbObjId, m_versionNo);
                    VbzuDiffEntry schemaNameDiff = null;
                    if (partial)
                    {
                        if ((schemaNameDiff = VbzuDiffCollection.getScalarDiffEntry(dc, VbzuDiffAttribute.SCHEMA_NAME)) != null)
                        {

                            logImpact("0010", "0003",
                                      new VbztComment("2199", ((VbzuStringDiffValue)schemaNameDiff.getNewValue()).stringValue()),
                                      new VbztComment("1047"),
                                      ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
                            dc.remove(schemaNameDiff);
                        }
                    }
                    // Which attribute holds the name depends on the kind: OBJECT_NAME for schema
                    // types, NAME for the others.
                    if ((schemaNameDiff = VbzuDiffCollection.getScalarDiffEntry(dc, (partial ? VbzuDiffAttribute.OBJECT_NAME : VbzuDiffAttribute.NAME))) != null)
                    {
                        logImpact("0010", "0003",
                                  new VbztComment("2200", ((VbzuStringDiffValue)schemaNameDiff.getNewValue()).stringValue()),
                                  new VbztComment("1047"),
                                  ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
                        dc.remove(schemaNameDiff);
                    }
                    if ((dc != null) && (dc.getSize() > 0) && getDataMoverMode())
                    {
                        // Remaining diffs are only reported in data mover mode.
                        logImpact("0010", "0002",
                                  new VbztComment("2246"),
                                  new VbztComment("1093"),
                                  ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
                    }

                    // For options 2 and 3 with a since-version above 0, the baseline gets the
                    // diffs up to that version and the latest gets the current diffs. With no
                    // since-version, only the latest gets the diffs, so the comparison covers all
                    // updates. Option 1 applies nothing here and uses dc directly below.
                    if (isPVVOType && m_exemplarOption != 0)
                    {
                        if ((m_exemplarOption == 2) || (m_exemplarOption == 3))
                        {
                            if (m_exemplarSinceVersion > 0)
                            {
                                VbzuDiffCollection sinceDc = initExUpdatesFromDataSource(d_trans, dbObjId, m_exemplarSinceVersion);
                                if (sinceDc != null)
                                {
                                    ((VboObjectImpl)exBaseline).applyDiffs(sinceDc.toByteArray());
                                }
                                if (dc != null)
                                {
                                    ((VboObjectImpl)exLatest).applyDiffs(dc.toByteArray());
                                }
                            }
                            else
                            {
                                if (dc != null)
                                {
                                    ((VboObjectImpl)exLatest).applyDiffs(dc.toByteArray());
                                }
                            }
                        }
                    }
                    else
                    {
                        // When there is nothing to compare against, or the option is 0, the diffs
                        // go straight into the exemplar object. Grantee items also keep the raw
                        // diffs.
                        if (dc != null)
                        {
                            ((VboObjectImpl)exDBObj).applyDiffs(dc.toByteArray());
                        }

                        if (item instanceof VbztGranteeWorkItem)
                        {
                            ((VbztGranteeWorkItem)item).setExemplarUpdates(dc);
                        }
                    }

                    // Map schema names after the diffs are applied.
                    exDBObj.mapSchemaNames(getSchemaMap());

                    if (isPVVOType)
                    {
                        VboDBObjectImpl srcDBO = item.getVboDBObjectImpl();

                        try
                        {
                            // The compare settings must be the same on both sides before the
                            // compare below, or the result shows differences that come only from
                            // the settings.
                            item.setIgnoreTablespace(m_plan.getIgnoreTablespace());
                            srcDBO.setIgnoreStorageAttrs(m_plan.getIgnorePhysical());
                            srcDBO.setIgnoreTablespaceInCompareAndCreateSQL(m_plan.getIgnoreTablespace());
                            srcDBO.setDoLogicalSQLCompare(m_plan.getDoLogicalSQLCompareState());

                            exDBObj.setIgnoreStorageAttrs(m_plan.getIgnorePhysical());
                            exDBObj.setIgnoreTablespaceInCompareAndCreateSQL(m_plan.getIgnoreTablespace());
                            exDBObj.setDoLogicalSQLCompare(m_plan.getDoLogicalSQLCompareState());

                            // The exemplar is cast to the same class as the source. This relies on
                            // both being created for the same work item.
                            if ((Object)srcDBO instanceof VboyGranteeImpl)
                            {
                                ((VboyGranteeImpl)(Object)srcDBO).setIgnoreRevokesInCompare(m_plan.getPreserveGrants());
                                ((VboyGranteeImpl)(Object)exDBObj).setIgnoreRevokesInCompare(m_plan.getPreserveGrants());
                            }

                            if (srcDBO instanceof VbosClusterImpl)
                            {
                                ((VbosClusterImpl)srcDBO).setColumnsCompareFlag((short)1);
                                ((VbosClusterImpl)exDBObj).setColumnsCompareFlag((short)1);
                            }
                            if (srcDBO instanceof VbosTableImpl)
                            {
                                ((VbosTableImpl)srcDBO).setColumnsCompareFlag((short)1);
                                ((VbosTableImpl)exDBObj).setColumnsCompareFlag((short)1);
                                if (m_plan.getMatchConstsByDef())
                                {
                                    ((VbosTableImpl)srcDBO).setConstraintsCompareFlag((short)4);
                                    ((VbosTableImpl)exDBObj).setConstraintsCompareFlag((short)4);
                                }
                                else
                                {
                                    ((VbosTableImpl)srcDBO).setConstraintsCompareFlag((short)1);
                                    ((VbosTableImpl)exDBObj).setConstraintsCompareFlag((short)1);
                                }
                            }
                            if (srcDBO instanceof VbosPartitionedStorageImpl)
                            {
                                ((VbosPartitionedStorageImpl)srcDBO).setPartitionsCompareFlag((short)1);
                                ((VbosPartitionedStorageImpl)exDBObj).setPartitionsCompareFlag((short)1);
                            }

                        }
                        catch (VboInsufficientInitException e)
                        {
                            logImpact("0009", "0002",
                                      new VbztComment("0008", "2123"),
                                      new VbztComment("1002"),
                                      -1, getMsgs().getMessage("0007",
                                                               false));
                            VxxtTRACE.stackTrace(e);
                        }
                        // Option 0 compares the source with the exemplar. Option 1 uses the
                        // recorded diffs themselves. Options 2 and 3 compare baseline with latest.
                        // Any other value leaves the item's type and diffs unchanged.
                        if (m_exemplarOption == 0)
                        {
                            ((VbztDepTreeNode)item).setRightDiffs(((VboObjectImpl)srcDBO).compare(exDBObj));
                            item.setType(1);
                        }
                        else if (m_exemplarOption == 1)
                        {
                            ((VbztDepTreeNode)item).setRightDiffs(dc);
                            item.setType(1);
                        }
                        else if ((m_exemplarOption == 2) || (m_exemplarOption == 3))
                        {
                            ((VbztDepTreeNode)item).setRightDiffs(((VboObjectImpl)exBaseline).compare(exLatest));
                            item.setType(1);
                        }
                    }
                    else
                    {
                        item.setVboDBObjectImpl(exDBObj);
                        ((VbztDepTreeNode)item).setState(2);
                        if (partial)
                        {
                            // The message is logged when the mapped schema object already exists
                            // in the database.
                            if (isSchemaObjectInDB(objType, schema, objectName, objType, fullObjName))
                            {
                                logImpact("0010", "0002",
                                          new VbztComment("2198", new StringBuffer(String.valueOf(schema)).append(".").append(objectName).toString()),
                                          new VbztComment("1021"),
                                          objType, fullObjName);
                            }
                        }
                        try
                        {
                            item.doExemplarSpecificInit();
                        }
                        catch (VboInsufficientInitException e)
                        {
                            logImpact("0009", "0002",
                                      new VbztComment("0008", "2123"),
                                      new VbztComment("1002"),
                                      -1, getMsgs().getMessage("0007",
                                                               false));
                            VxxtTRACE.stackTrace(e);
                        }

                    }

                    if (item instanceof VbztTableWorkItem)
                    {
                        try
                        {
                            // Cloning is skipped only when source and destination are the same and
                            // the schema map leaves the schema unchanged. sourceSchema is set only
                            // for schema types, so a non-schema table with the same source and
                            // destination would throw a NullPointerException here.
                            boolean shouldClone =
                                              // copying data was asked for
                                            ((m_plan.getCopyDataState()))
                                            &&
                                             // unless source and destination are the same and the schema is unchanged
                                            (!m_sourceSameAsDest || !sourceSchema.equals(schema));

                            // This flag only ever goes from false to true, and stays set once any
                            // table clones.
                            m_someCloned = shouldClone || m_someCloned;

                            ((VbztTableWorkItem)item).setCloneData(shouldClone);

                            // a table whose data is cloned is not altered
                            item.setAlterable(!((VbztTableWorkItem)item).getCloneData());

                            ((VbztTableWorkItem)item).setReplaceIfExists(true);

                        }
                        catch (VboInsufficientInitException e)
                        {
                            logImpact("0009", "0002",
                                      new VbztComment("0008", "2123"),
                                      new VbztComment("1002"),
                                      -1, getMsgs().getMessage("0007",
                                                               false));
                            VxxtTRACE.stackTrace(e);
                        }

                        // The user predicate is only passed on in data mover mode. An empty string
                        // means there is no predicate.
                        if (getDataMoverMode())
                        {
                            ((VbztTableWorkItem)item).setUserPredicate(userPredicate);
                        }

                    }

                }
                catch (VboInitFailureException e)
                {
                    logImpact("0009", "0002",
                              new VbztComment("0008", e.reason),
                              new VbztComment("1003"),
                              -1, getMsgs().getMessage("0007",
                                                       false));
                    VxxtTRACE.stackTrace(e);
                }
            }
        }
        finally
        {
            // This closes the last statement assigned to the variable. The count statement was
            // already closed above.
            if (freeformGetAttrsSel != null)
            {
                freeformGetAttrsSel.close();
            }

        }
    }

    /**
     * Queues a name for removal, without an owner sub name.
     */
    void removeName(int objType,
                    String ownerSchema,
                    String ownerName,
                    int dbObjType,
                    String dbSchema,
                    String dbName)
    {
        // Passes null as the owner sub name.
        removeName(objType, ownerSchema, ownerName, null, dbObjType,
                   dbSchema, dbName);
    }

    /**
     * Queues a name for removal, without a user name.
     */
    void removeName(int objType,
                    String ownerSchema,
                    String ownerName,
                    String ownerSubName,
                    int dbObjType,
                    String dbSchema,
                    String dbName)
    {
        // Passes null as the user name, which is then stored as the owner's other value.
        removeName(objType, ownerSchema, ownerName, ownerSubName, dbObjType,
                   dbSchema, dbName, null);
    }

    /**
     * Queues an owned database object id for removal.
     * 
     * @param objType
     *        The vxx object type of the owner.
     * @param ownerSchema
     *        The schema of the owner.
     * @param ownerName
     *        The name of the owner.
     * @param ownerSubName
     *        The sub name of the owner.
     * @param dbObjType
     *        The type of the database object.
     * @param dbSchema
     *        The schema of the database object.
     * @param dbName
     *        The name of the database object.
     * @param userName
     *        Stored as the owner's other value.
     */
    void removeName(int objType,
                    String ownerSchema,
                    String ownerName,
                    String ownerSubName,
                    int dbObjType,
                    String dbSchema,
                    String dbName,
                    String userName)
    {
        VbzuDBObjectId dbId = new VbzuDBObjectId(dbObjType,
                                  dbSchema, dbName);

        VbzuOwnedDBObjId ownId = new VbzuOwnedDBObjId(objType,
                                                      ownerSchema, ownerName, ownerSubName,
                                                      dbId);

        // before adding it to the vector, set the user value
        ownId.getOwner().setOther(userName);

        // Duplicates are not checked, so the same id can be queued more than once.
        m_removeNamesVector.addElement(ownId);
    }

    void removeObjectFromTablespace(VbosStorageImpl storage,
                                    String ctx_name,
                                    String ctx_tablespace,
                                    String ctx_table) throws VdbSQLException,
                                                     VdbLostConnectionException,
                                                     VboInitFailureException,
                                                     VboInsufficientInitException
    {
         // Passes null for the fourth argument, between the tablespace and the table.
         removeObjectFromTablespace(storage, ctx_name, ctx_tablespace, null, ctx_table);
    }

}
