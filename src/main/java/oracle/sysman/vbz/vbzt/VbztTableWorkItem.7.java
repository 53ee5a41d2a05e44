package oracle.sysman.vbz.vbzt;

import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vboz.VbozExemplarImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem {
    private boolean m_movedToScratchForOnline = false;

    /**
     * Returns SQL only for grants whose grant info state is 2 and whose grantee differs from the
     * grantor. The list is built from the end of m_grants, so it runs in reverse order.
     */
    private Vector doOnlineGrants() {
        VbzuGrant grantX;
        Vector sqls = new Vector();
        for (int i = m_grants.size() - 1; i >= 0; i--) {
            VbztGrant g = (VbztGrant) m_grants.elementAt(i);
            if (VbozExemplarImpl.getGrantInfo(g).state != 2) {
                continue;
            }
            grantX = (VbzuGrant) g;
            grantX.getGrantId();

            String grantee = g.getGranteeName(true, m_wist);
            String grantor = g.getGrantorName(true, m_wist);

            if (grantee.equals(grantor)) {
                continue;
            }

            String gq = g.getSQL(true, true, m_wist, true);
            sqls.addElement(gq);
        }
        return sqls;
    }

    /**
     * Generates the steps that redefine this table through DBMS_REDEFINITION
     * using an interim table, together with the handlers that abort the
     * redefinition when the script is resumed after a failure.
     */
    private void doOnlineRedef(VbztScript script, VbosTableImpl impl, boolean online) throws VboInsufficientInitException,
                                                                                             VdbLostConnectionException,
                                                                                             VdbSQLException {
        VbztIndexWorkItem primaryKu;
        String originalName = "\"" + getSchemaName() + "\".\"" + this.getObjectName() +
                              "\"";
        String tabName = impl.getObjectName();
        String ourName = this.getObjectName();
        VbztWorkItem.getRecoveryName(this.getObjectName());
        String interimName = tabName;

        // A new interim name is made only when impl still has this table's name. Otherwise impl's
        // own, different name serves as the interim table.
        if (tabName.equals(ourName)) {
            interimName = getInterimName(this.getObjectName());

        }
        String interimNameQ = "\"" + getSchemaName() + "\".\"" + interimName + "\"";
        // impl is renamed before any generation so that the create and index steps target the
        // interim table.
        impl.setObjectName(interimName);
        int stepNo;
        this.generateCreateTableWithTempName(script, impl, false, online);
        // Read straight after the interim create step; the recovery handlers use it to revert and
        // replay that step.
        stepNo = script.getStepNo();
        String scratchTablespace = getScratchTablespace();
        try {
            if (online) {
                // This flag is a field, so it stays set after this call. A later call with online
                // false still sees it at the tablespace cleanup below.
                m_movedToScratchForOnline = true;
                if (isFP()) {
                    m_wist.addObjectToTablespace(impl, scratchTablespace, getTypeName(), "doOnlineRedef");
                }
            } else if (isFP()) {
                if (((VbosPartitionedStorageImpl) impl).asmIsPartitioned()) {
                    int nparts = ((VbosPartitionedStorageImpl) impl).asmNumPartitions();
                    for (int i = 0; i < nparts; i++) {
                        String partName = ((VbosPartitionedStorageImpl) impl).asmGetPartitionsName(i);
                        VbosOneTablePartitionImpl partImpl = getPartitionImpl(partName, null);
                        if (partImpl != null) {
                            String partTS = ((VbosPartitionedStorageImpl) impl).asmGetPartitionsTablespace(i);
                            m_wist.addObjectToTablespace(partImpl, partTS, getTypeName() + " PARTITION",
                                                         "genLeftDropCreateUL");
                        }
                    }
                } else {
                    m_wist.addObjectToTablespace(impl, impl.getTablespace(), getTypeName(), "doOnlineRedef");
                }
            }
        } catch (VboInitFailureException ie) {
            // Init failures are reported as VboInsufficientInitException, the only init exception
            // this method declares.
            throw new VboInsufficientInitException();
        }
        // The interim table's primary key and indexes are created before the redefinition starts.
        // Their schema and name go to doRedefBody and the scratch cleanup.
        primaryKu = generateCreatePKAndIndexStep(script, interimName, impl, false, online);
        VbosIndexImpl primaryKuImpl = (VbosIndexImpl) primaryKu.getVboDBObjectImpl();

        String schema = VbztWorkItem.getQuotedName(getSchemaName());
        String tableName = VbztWorkItem.getQuotedName(ourName);
        String tableNameInterim = VbztWorkItem.getQuotedName(interimName);

        String sql1 = "BEGIN DBMS_REDEFINITION.start_redef_table( " +
                      "  '" + schema + "', " +
                      "'" + tableName + "', " +
                      "'" + tableNameInterim + "' " +
                      "); END;";
        String sql2 = "BEGIN DBMS_REDEFINITION.finish_redef_table( " +
                      "  '" + schema + "', " +
                      "'" + tableName + "', " +
                      "'" + tableNameInterim + "' " +
                      "); END;";
        // The COMMIT steps close the transaction on both sides of the single step that holds
        // start, body and finish.
        script.putStep(null, "COMMIT", "COMMIT");
        script.startStep();
        script.bodyProceed(VbztScript.SQL, sql1, 0, null);
        // The revert half of the step repeats the same start call.
        script.bodyRevert(VbztScript.SQL, sql1, 0, null);
        int flags = 0;
        if (doRedefBody(script, interimName, interimNameQ, impl, primaryKuImpl.getSchemaName(), primaryKuImpl.getObjectName(), online)) {
            // When grants ran under a changed user, finish_redef_table carries the flag that
            // resets the user.
            flags = VbztScript.RESET_USER_PROCEED_STEP_FLAG;
        }
        script.bodyProceed(VbztScript.SQL, sql2, flags, null);
        script.bodyRevert(VbztScript.SQL, sql2, 0, null);
        script.finishStep();
        int stepNo1 = script.getStepNo();
        script.putStep(null, "COMMIT", "COMMIT");
        generateCreatePKAndIndexStep(script, interimName, impl, true, online);

        // Both definitions must end up named ourName. The original side is swapped in and named
        // interimName only while its create is generated.
        impl.setObjectName(ourName);
        impl.switchOriginalAndCurrent();
        impl.setObjectName(interimName);
        generateCreateTableWithTempName(script, impl, true, online);
        impl.setObjectName(ourName);
        impl.switchOriginalAndCurrent();
        int stepNo2 = script.getStepNo();
        if (isFP()) {
            try {
                if (!online && m_movedToScratchForOnline) {
                    m_wist.removeObjectFromTablespace(impl, scratchTablespace, getTypeName(), "doOnlineRedef");
                } else {
                    if (((VbosPartitionedStorageImpl) impl).asmIsPartitioned()) {
                        int npartsO = ((VbosPartitionedStorageImpl) impl).asmNumPartitions();
                        for (int i = 0; i < npartsO; i++) {
                            String partName = ((VbosPartitionedStorageImpl) impl).asmGetPartitionsName(i);
                            VbosOneTablePartitionImpl partImpl = getPartitionImpl(partName, null);

                            if (partImpl != null) {
                                // The original side is swapped in just long enough to read the
                                // tablespace the partition is leaving.
                                impl.switchOriginalAndCurrent();
                                String partTSO = ((VbosPartitionedStorageImpl) impl).asmGetPartitionsTablespace(i);
                                impl.switchOriginalAndCurrent();
                                m_wist.removeObjectFromTablespace(partImpl, partTSO, getTypeName() + " PARTITION",
                                                                  "doOnlineRedef");
                            } else {
                                VxxtTRACE.out(": Partition " + partName + " of index " + getSchemaName() + "." +
                                                    getObjectName() + " not found.");
                            }
                        }
                    } else {
                        // Reads the table's tablespace from the original side, then swaps back.
                        impl.switchOriginalAndCurrent();
                        String oldTS = impl.getTablespace();
                        impl.switchOriginalAndCurrent();
                        m_wist.removeObjectFromTablespace(impl, oldTS, getTypeName(), "doOnlineRedef");
                    }
                }
                primaryKu.removeIndexFromTablespace(scratchTablespace, online);
                sendRemoveFpMessages(primaryKuImpl.getSchemaName(), primaryKuImpl.getObjectName(), online);
            } catch (VboInitFailureException ie) {
                throw new VboInsufficientInitException();
            }
        }
        renameDependentObjects(script, originalName);
        //
        // Recovery handlers: each one aborts the redefinition and then runs
        // the neighbouring proceed or revert steps.
        //
        String sqlAbortRedef = "BEGIN DBMS_REDEFINITION.abort_redef_table( " +
                               "  '" + schema + "', " +
                               "'" + tableName + "', " +
                               "'" + tableNameInterim + "' " +
                               "); END;";
        String uRevert = "revert_" + stepNo;
        String uProceed = "step_" + stepNo;
        String rProceed = "step_" + stepNo2;
        String rRevert = "revert_" + stepNo2;
        // The entries for steps stepNo1 - 1 and stepNo1 share one handler. On a repeated proceed
        // it aborts, then reverts and replays the interim create step.
        int from = script.addHandlerEntry("is_proceed_was_proceed_" + (stepNo1 - 1));
        script.addHandlerEntry("is_proceed_was_proceed_" + stepNo1, from);
        script.putHandlerStep(from, 1, null, VbztScript.SQL, sqlAbortRedef, 0, null);
        script.putHandlerStep(from, 2, null, VbztScript.TCL, "    " + uRevert + " $cur", 0, null);
        script.putHandlerStep(from, 3, null, VbztScript.TCL, "    " + uProceed + " $cur", 0, null);

        // Reverting after a proceed aborts the redefinition and only reverts the interim create
        // step.
        from = script.addHandlerEntry("is_revert_was_proceed_" + (stepNo1 - 1));
        script.addHandlerEntry("is_revert_was_proceed_" + stepNo1, from);
        script.putHandlerStep(from, 1, null, VbztScript.SQL, sqlAbortRedef, 0, null);
        script.putHandlerStep(from, 2, null, VbztScript.TCL, "    " + uRevert + " $cur", 0, null);

        // These entries are for steps stepNo1 and stepNo1 + 1. The handler aborts, then runs step
        // stepNo2 forward and back.
        from = script.addHandlerEntry("is_revert_was_revert_" + stepNo1);
        script.addHandlerEntry("is_revert_was_revert_" + (stepNo1 + 1), from);
        script.putHandlerStep(from, 1, null, VbztScript.SQL, sqlAbortRedef, 0, null);
        script.putHandlerStep(from, 2, null, VbztScript.TCL, "    " + rProceed + " $cur", 0, null);
        script.putHandlerStep(from, 3, null, VbztScript.TCL, "    " + rRevert + " $cur", 0, null);

        // Proceeding after a revert aborts the redefinition and replays only step stepNo2.
        from = script.addHandlerEntry("is_proceed_was_revert_" + stepNo1);
        script.addHandlerEntry("is_proceed_was_revert_" + (stepNo1 + 1), from);
        script.putHandlerStep(from, 1, null, VbztScript.SQL, sqlAbortRedef, 0, null);
        script.putHandlerStep(from, 2, null, VbztScript.TCL, "    " + rProceed + " $cur", 0, null);
    }

    /**
     * See doRebuildAnalysis(VbztIndexWorkItem)
     */
    private void doRebuildAnalysis() {
        doRebuildAnalysis(null);
    }

    /**
     * Records an alter-move message for the table, or for each of its
     * partitions, whose create-time attributes change when an online
     * redefinition cannot be done.
     *
     * @param u the index work item that receives the messages, or null to
     *          record them on this work item
     */
    private void doRebuildAnalysis(VbztIndexWorkItem u) {
        // Any exception, including a failed cast of the object impl, is logged as an impact and
        // traced, never rethrown.
        try {
            VbosPartitionedStorageImpl impl = (VbosTableImpl) this.getVboDBObjectImpl();
            if (impl == null) {
                return;
            }

            boolean foundOne = false;

            if (impl.asmIsPartitioned()) {
                int nparts = impl.asmNumPartitions();
                for (int i = 0; i < nparts; i++) {
                    String partName = impl.asmGetPartitionsName(i);
                    VbzuDiffSubobjectId subId = new VbzuDiffSubobjectId(partName);
                    // When there are no right diffs, no partition gets a message.
                    VbzuDiffCollection dc = getRightDiffs();
                    if (dc != null) {
                        if (hasCreateTimeAttrs(dc.getScalarSubObjectAttributeEnum(VbzuDiffSubobject.PARTITION, subId))) {
                            // Nothing is recorded when an online redefinition is possible; the
                            // check runs only once a create-time change is found.
                            if (canDoOnlineRedef()) {
                                continue;
                            }
                            if (u == null) {
                                VbztDependencyMsg depMsg = VbztDependencyMsg.createAlterMoveMsg(i);
                                getDependencyMsgs().addElement(depMsg);
                            } else {
                                // The partition position i is passed; -1 below marks the whole
                                // table.
                                u.alterMoveMsg(i, m_wist);
                            }
                            foundOne = true;
                        }
                    }
                }
            } else {
                VbzuDiffCollection dc = getRightDiffs();
                if (dc != null) {
                    if (hasCreateTimeAttrs(dc.getScalarAttributeEnum())) {
                        if (canDoOnlineRedef()) {
                            return;
                        }
                        if (u == null) {
                            VbztDependencyMsg depMsg = VbztDependencyMsg.createAlterMoveMsg(-1);
                            getDependencyMsgs().addElement(depMsg);
                        } else {
                            u.alterMoveMsg(-1, m_wist);
                        }
                        foundOne = true;
                    }
                }
            }

            // u gets this table as a dependency only when at least one move was recorded.
            if (u != null && foundOne) {
                u.addToDependencyTree(this);
            }
        } catch (Exception e) {
            m_wist.logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                             new VbztComment("1005"), getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * Generates the body of the redefinition step and returns whether any
     * grants were transferred in it.
     *
     * @param script                      - The script.
     * @param tabName                     - The name of the interim table.
     * @param interimNameQ                - The quoted name of the interim table.
     * @param impl                        - The table's vbos implementation.
     * @param primaryKuImpl_getSchemaName - The schema of the index.
     * @param primaryKuImpl_getObjectName - The name of the index.
     * @param online                      - Whether we're doing an online redef.
     * @return Whether grants were transferred, so the user was changed.
     */
    private boolean doRedefBody(VbztScript script, String tabName, String interimNameQ, VbosTableImpl impl,
                                String primaryKuImpl_getSchemaName, String primaryKuImpl_getObjectName, boolean online) throws
            VdbSQLException, VdbLostConnectionException,
            VboInsufficientInitException {
        Vector dep = new Vector();
        Vector depRevert = new Vector();

        boolean redefineNeeded = false;
        //
        // Collect the statements for the dependent objects and their reverts
        //
        createDependentObjects(tabName, dep, depRevert, primaryKuImpl_getSchemaName,
                               primaryKuImpl_getObjectName, online);
        //
        // Enable the constraints other than foreign and primary keys
        //
        enableNonForeignAndNonPKConstraints(interimNameQ, impl, dep, false, online);
        // Reverts go into depRevert in the same order as the proceeds go into dep. The loop below
        // pairs them by index, so depRevert must be at least as long as dep.
        enableNonForeignAndNonPKConstraints(interimNameQ, impl, depRevert, true, online);
        Vector grants = doOnlineGrants();
        int nDeps = dep.size();
        for (int i = 0; i < nDeps; i++) {
            script.bodyProceed(VbztScript.SQL, (String) dep.elementAt(i), 0, null);
            script.bodyRevert(VbztScript.SQL, (String) depRevert.elementAt(i), 0, null);
        }
        //
        // If we transfer some grants here then change the user
        //
        int nGrants = grants.size();
        // Any transferred grant makes the caller flag finish_redef_table to reset the user.
        if (!grants.isEmpty()) {
            redefineNeeded = true;
        }

        for (int i = 0; i < nGrants; i++) {
            // Each grant runs with the change-user flag and the table's schema name, both when
            // proceeding and when reverting.
            script.bodyProceed(VbztScript.SQL, (String) grants.elementAt(i), VbztScript.CHANGE_USER_STEP_FLAG, getSchemaName());
            script.bodyRevert(VbztScript.SQL, (String) grants.elementAt(i), VbztScript.CHANGE_USER_STEP_FLAG, getSchemaName());
        }
        return redefineNeeded;
    }

}
