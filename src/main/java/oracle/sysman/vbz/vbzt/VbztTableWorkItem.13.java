package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VbztTableWorkItem. Class which represents a TABLE in use by the reorg advisor.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem {

  // Object description used when reporting table partitions to the WIST.
  private static String m_objDesc = VxxTypeConstants.typeIndextoName(13) + " PARTITION";
  /**
   * Only read here to choose the recovery-table rebuild over a tablespace move.
   */
  private boolean m_alterDropColumn = false;
  /**
   * Set when the table segment has been moved to the scratch tablespace in the model.
   */
  private boolean m_movedTableToTempTS = false;
  /**
   * Set when the IOT overflow segment has been moved to the scratch tablespace in the model.
   */
  private boolean m_movedTableOverflowSegToTempTS = false;
  /**
   * Set whenever an online redef is chosen for moving to the scratch tablespace.
   */
  private boolean m_onlineUseTempTS = false;

  /*
   * Generates the left-side alter steps: either rebuilds the table through a recovery table for a dropped
   * column, or moves the table (its partitions and IOT overflow segments) to the scratch tablespace.
   */
  protected void genLeftAlterCP(VbztScript script)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {

    // With no left-side object, no steps are generated.
    VbosTableImpl leftTab = (VbosTableImpl) getVboDBObjectImpl();
    if (leftTab == null)
      return; // NOP

    leftTab.setUseConstraintStorage(false);

    // Work is only done here if
    //   1. getAlwaysUseTempTablespace() is true and a scratch tablespace is known, or
    //   2. the table requires a drop column.
    String scratchTS = getScratchTablespace();

    // When m_alterDropColumn is false, this branch is reached only with a non-null, non-empty
    // scratchTS, so the scratchTS.equals calls below cannot throw; the drop-column path may run
    // with scratchTS null.
    if ((m_wist.getAlwaysUseTempTablespace() && (scratchTS != null && !scratchTS.equals(""))) || (m_alterDropColumn)) {

      if (m_alterDropColumn) {
        String recoName = getRecoveryName(getObjectName());

        // The target definition must be applied before getDropColumns is read, and the columns
        // captured before revert(), which discards that state.
        applyDiffs(getRightDiffs()); // target def

        VbosTabColumn[] existingColumns = leftTab.getDropColumns();
        leftTab.revert(); // back to original state

        // Proceed creates the recovery table and revert drops it, so undoing this step removes the
        // copy.
        script.putStep(
          null,
          getDropColRecoTableDef(recoName, existingColumns, scratchTS),
          new StringBuffer("DROP TABLE \"")
            .append(((VbosSchemaObjectImpl) leftTab).getSchemaName())
            .append("\".\"")
            .append(recoName)
            .append("\"")
            .toString());

        // logging clause only on 8.0 and later.
        boolean hasLoggingClause = (((VboDBObjectImpl) leftTab).compareDBVersionTo("8.0") < 0)?false:true;

        // Logging is switched off only around the insert and back on after it; the insert alone
        // carries the commit flag, and the step has no revert.
        script.startStep();
        if (hasLoggingClause)
          script.bodyProceed(VbztScript.SQL, getSetLoggingText(recoName, false), 0, null);
        script.bodyProceed(VbztScript.SQL, getDropColInsertText(recoName, existingColumns), VbztScript.COMMIT_STEP_FLAG, null);
        if (hasLoggingClause)
          script.bodyProceed(VbztScript.SQL, getSetLoggingText(recoName, true), 0, null);
        script.bodyRevert(VbztScript.NO_OP, null, 0, null);
        script.finishStep();
      } else {
        // See if we need to do partitions.
        try {
          if (((VbosPartitionedStorageImpl) leftTab).asmIsPartitioned()) {
            // Partitions.
            int npp = ((VbosPartitionedStorageImpl) leftTab).asmNumPartitions();

            // Do IOT overflow?
            boolean partIsIot = leftTab.isIOT() && leftTab.hasOverflowSeg();

            // If true, a problem was found and we will be forced to do an online redef.
            boolean doOnlineRedefParts = false;

            // Read once; the decision applies to every partition in the loop.
            boolean canDoOnlineRedef = canDoOnlineRedef();

            for (int i = 0; i < npp; i++) {
              String pname = ((VbosPartitionedStorageImpl) leftTab).asmGetPartitionsName(i);
              VbzuDiffSubobjectId partId = new VbzuDiffSubobjectId(pname);

              boolean movePart = false, movePartOverflow = false;

              // examine partition diff entries for create-time attr change
              VbzuDiffCollection pdiffs = getRightDiffs();
              if (pdiffs != null) {
                if (hasCreateTimeAttrs(pdiffs.getScalarSubObjectAttributeEnum(VbzuDiffSubobject.PARTITION, partId)))
                  movePart = true;
                if (hasCreateTimeAttrs(pdiffs.getScalarSubObjectAttributeEnum(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, partId)))
                  movePartOverflow = true;
              }

              String moveFrom = null, moveFromOverflow = null;

              if (movePart) {
                moveFrom = ((VbosPartitionedStorageImpl) leftTab).asmGetPartitionsTablespace(i);

                // A partition already in scratchTS is not moved.
                if (scratchTS.equals(moveFrom))
                  movePart = false;
                else {
                  // An explicit tablespace change for the partition is handled elsewhere.
                  if (pdiffs.getScalarSubObjectEntry(VbzuDiffSubobject.PARTITION, partId, VbzuDiffAttribute.TABLESPACE, 2) != null)
                    movePart = false;
                }
              }

              if (movePartOverflow) {
                moveFromOverflow = partIsIot ? ((VbosPartitionedStorageImpl) leftTab).asmGetOverflowPartitionsTablespace(i) : null;

                // Overflow moves apply only to IOTs with an overflow segment that is not already
                // in scratchTS.
                if (!partIsIot || scratchTS.equals(moveFromOverflow))
                  movePartOverflow = false;
                else {
                  if (pdiffs.getScalarSubObjectEntry(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, partId, VbzuDiffAttribute.TABLESPACE, 2)
                    != null)
                    movePartOverflow = false;
                }
              }

              if (movePart || movePartOverflow) {
                boolean onlineTimezoneRedefinable = false;
                VbosOneTablePartitionImpl onePart = null;
                if (movePart) {
                  // canDoOnlineRedef is read once before the loop; if it is true, the first
                  // partition needing a move sets doOnlineRedefParts and no partition gets a
                  // synchronous move. Overflow-only moves still get their own step below.
                  if (!canDoOnlineRedef && !doOnlineRedefParts) {
                    // Ok to do synchronous move.
                    if (isFP()) {
                      // For fast preview, we need to indicate to WIST that we will move the partition to the scratch tablespace.
                      onePart = getPartitionImpl(pname, null);
                      if (onePart != null) {
                        m_wist.addObjectToTablespace(onePart, scratchTS, m_objDesc, "genLeftAlterCP");
                        m_wist.removeObjectFromTablespace(onePart, moveFrom, m_objDesc, "genLeftAlterCP");
                      } // if (onePart != null)

                      // In fast preview, a block-size mismatch between source and scratch
                      // tablespaces is logged as an impact.
                      if (!m_wist.tablespaceBlockSizesSame(moveFrom, scratchTS))
                        m_wist.logImpact(
                          "0010",
                          "0002",
                          new VbztComment("2259", pname, scratchTS),
                          new VbztComment("1021"),
                          getVxxObjectType(),
                          getEntryKey());
                    } // isFP

                    // True only when the scratch tablespace is locally managed and the source is
                    // not; it is passed only to the undo text.
                    onlineTimezoneRedefinable = m_wist.isTempTablespaceLocallyMgd() && !m_wist.isTablespaceLocallyMgd(moveFrom);
                  } else {
                    // Partitions will be moved by an online redef instead.
                    doOnlineRedefParts = true;
                    movePart = false;
                    moveFrom = null;
                  }
                } else
                  moveFrom = null;

                if (movePartOverflow) {
                  if (isFP()) {
                    // if we did not make it earlier, get the partition object now.
                    if (null == onePart) {
                      onePart = getPartitionImpl(pname, null);
                    }
                    if (onePart != null) {
                      m_wist.addObjectToTablespace(onePart, scratchTS, m_objDesc, "genLeftAlterCP", 1);
                      m_wist.removeObjectFromTablespace(onePart, moveFromOverflow, m_objDesc, "genLeftAlterCP", 1);
                    } // onePart != null

                    if (!m_wist.tablespaceBlockSizesSame(moveFromOverflow, scratchTS))
                      m_wist.logImpact(
                        "0010",
                        "0002",
                        new VbztComment("2262", pname, scratchTS),
                        new VbztComment("1021"),
                        getVxxObjectType(),
                        getEntryKey());
                  }
                } else
                  moveFromOverflow = null;

                // Forward text moves to scratchTS and undo text moves back to
                // moveFrom/moveFromOverflow; a null tablespace leaves that segment out of the
                // statement.
                script.putStep(
                  null,
                  getAlterTableMovePartitionsText(
                    getSchemaName(),
                    getObjectName(),
                    pname,
                    movePart ? scratchTS : null,
                    partIsIot,
                    movePartOverflow ? scratchTS : null,
                    false,
                    0),
                  getAlterTableMovePartitionsText(
                    getSchemaName(),
                    getObjectName(),
                    pname,
                    moveFrom,
                    partIsIot,
                    moveFromOverflow,
                    onlineTimezoneRedefinable,
                    i));

                ((VboObjectImpl) leftTab).switchOriginalAndCurrent();
                // The edit sits between two switchOriginalAndCurrent calls so it lands on the
                // original side of the model, leaving the current side as it was.
                if (movePart) {
                  ((VbosPartitionedStorageImpl) leftTab).asmSetPartitionsTablespace(i, scratchTS);

                  // Force extent info when moving from a dictionary-managed to a locally managed tablespace.
                  if (m_wist.isTempTablespaceLocallyMgd() && !m_wist.isTablespaceLocallyMgd(moveFrom))
                    ((VbosPartitionedStorageImpl) leftTab).asmSetPartitionForceExtent(i, true, false);
                }
                if (movePartOverflow) {
                  ((VbosPartitionedStorageImpl) leftTab).asmSetOverflowPartitionsTablespace(i, scratchTS);
                }
                ((VboObjectImpl) leftTab).switchOriginalAndCurrent();
              }
            }
            // A single online redef covers the whole table, issued after every partition has been
            // examined.
            if (doOnlineRedefParts) {
              // We have an online re-def which must be done instead.
              m_onlineUseTempTS = true;
              doOnlineRedef(script, leftTab, true);
            }
          } else { // non-partitioned

            // Need to generate an ALTER TABLE MOVE only if the table
            // has an interesting CREATE-TIME entry.
            String moveStmt = null, undoStmt = null;

            boolean changeTSTable =
              (getRightDiffs() != null) && hasCreateTimeAttrs(getRightDiffs().getScalarAttributeEnum());
            // Each test runs only if the one before passed: create-time diffs exist, the table is
            // not already in scratchTS, and no explicit TABLESPACE diff is present.
            if (changeTSTable)
              changeTSTable = !scratchTS.equals(leftTab.getTablespace());
            if (changeTSTable)
              changeTSTable = (getRightDiffs().getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE) == null) ? true : false;

            if (changeTSTable) {
              // With online redef no moveStmt is built, but the model is still set to scratchTS
              // and m_movedTableToTempTS is still set.
              if (canDoOnlineRedef()) {
                m_onlineUseTempTS = true;
                doOnlineRedef(script, leftTab, true);
              } else {
                if (isFP()) {
                  m_wist.addObjectToTablespace(leftTab, scratchTS, getTypeName(), "genLeftAlterCP");
                  m_wist.removeObjectFromTablespace(leftTab, leftTab.getTablespace(), getTypeName(), "genLeftAlterCP");
                }

                boolean onlineTimezoneRedefinable = m_wist.isTempTablespaceLocallyMgd() && !m_wist.isTablespaceLocallyMgd(leftTab.getTablespace());

                moveStmt = getAlterTableMoveText(getSchemaName(), getObjectName(), scratchTS);
                undoStmt = getAlterTableMoveText(getSchemaName(), getObjectName(), leftTab.getTablespace(), onlineTimezoneRedefinable);
              }

              ((VboObjectImpl) leftTab).switchOriginalAndCurrent();
              leftTab.setTablespace(scratchTS);
              ((VboObjectImpl) leftTab).switchOriginalAndCurrent();

              m_movedTableToTempTS = true;
            }

            // IOT overflow segment:
            if (leftTab.isIOT() && leftTab.hasOverflowSeg()) {
              changeTSTable = (getRightDiffs() != null) && hasCreateTimeAttrs(getRightDiffs().getScalarSubObjectAttributeEnum(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, new VbzuDiffSubobjectId("")));
              if (changeTSTable)
                changeTSTable = !scratchTS.equals(leftTab.getOverflowTablespace());
              if (changeTSTable)
                changeTSTable = (getRightDiffs().getScalarSubObjectEntry(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, new VbzuDiffSubobjectId(""), VbzuDiffAttribute.TABLESPACE) == null) ? true : false;

              if (changeTSTable) {
                // No table move yet, so the overflow segment gets its own ALTER TABLE statement.
                if (moveStmt == null) {
                  moveStmt = getAlterTableMoveOverflowText(getSchemaName(), getObjectName(), scratchTS);
                  undoStmt = getAlterTableMoveOverflowText(getSchemaName(), getObjectName(), leftTab.getOverflowTablespace());
                } else {
                  // A table move already exists; the overflow clause is appended so one statement,
                  // and one undo, covers both segments.
                  moveStmt = new StringBuffer(moveStmt.toString()).append(getOverflowClause(scratchTS)).toString();
                  undoStmt = new StringBuffer(undoStmt.toString()).append(getOverflowClause(leftTab.getOverflowTablespace())).toString();
                }

                if (isFP()) {
                  m_wist.addObjectToTablespace(leftTab, scratchTS, getTypeName(), "genLeftAlterCP", 1);
                  m_wist.removeObjectFromTablespace(leftTab, leftTab.getOverflowTablespace(), getTypeName(), "genLeftAlterCP", 1);
                }

                ((VboObjectImpl) leftTab).switchOriginalAndCurrent();
                leftTab.setOverflowTablespace(scratchTS);
                ((VboObjectImpl) leftTab).switchOriginalAndCurrent();
                m_movedTableOverflowSegToTempTS = true;
              }
            }
            // Nothing is emitted when neither the table nor its overflow segment needs moving.
            if (moveStmt != null) {
              script.putStep(null, moveStmt, undoStmt);
            }
          }
        } catch (VboInitFailureException ivife) {
          // Init failures are logged as an impact and traced rather than thrown; steps already put
          // on the script stay there.
          m_wist.logImpact(
            "0009",
            "0002",
            new VbztComment("0008", ivife.toString()),
            new VbztComment("1008"),
            getVxxObjectType(),
            getEntryKey());
          VxxtTRACE.stackTrace(ivife);
        } // vbosInitEx
      } // !alter drop column
    } // if the table is being moved to scratch TS.
  }

  /**
   * Left-side moves are generated in genLeftAlterCP, so this override does nothing.
   */
  protected void genLeftAlterMoveCP(VbztScript script)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    // NOP. Left alter moves happen in genLeftAlterCP, if at all.
  }

}
