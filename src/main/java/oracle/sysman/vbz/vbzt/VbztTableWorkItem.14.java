package oracle.sysman.vbz.vbzt;
import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Script work item for a table; the flags record which segments were moved to the scratch
 * tablespace and which drop/create path was taken.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem {

  /**
   * Description used when partitions are added to or removed from tablespace tracking.
   */
  private static String m_objDesc = VxxTypeConstants.typeIndextoName(13) + " PARTITION";

  private boolean m_LOBColumns = false;
  private boolean m_wasIOT = false;

  private boolean m_movedTableToTempTS = false;
  private boolean m_movedTableOverflowSegToTempTS = false;
  private boolean m_dropCreatedInUL = false;

  private boolean m_usedDropCreateCP = false;

  // Moves the segments that get drop-created into the scratch tablespace,
  // with revert steps that move them back to their original tablespaces.
  protected void genLeftAlterMoveUL(VbztScript script)
       throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    doTableAnalysis();

    VbosTableImpl internalStatus = (VbosTableImpl) getVboDBObjectImpl();

    if (internalStatus == null) {
      return;
    }

    internalStatus.setUseConstraintStorage(false);

    String scratchTablespace = getScratchTablespace();

    try {
      if (m_LOBColumns) {
        int numLobColumns = internalStatus.asmNumLOBColumns();

        for (int i = 0; i < numLobColumns; i++) {
          String colName = internalStatus.asmGetLOBColumnName(i);

          String undoTablespace = null;

          // Only LOB columns whose segment is drop-created are moved; the revert returns them to
          // the tablespace returned here.
          if ((undoTablespace = LOBsDropCreatedTS(colName)) != null) {
            script.putStep(null,
                           getAlterTableMoveLOBsText(getSchemaName(), getObjectName(), colName, scratchTablespace),
                           getAlterTableMoveLOBsText(getSchemaName(), getObjectName(), colName, undoTablespace));
          }
        }
      }

      // Partitioned tables return at the end of this block, so the whole-table move logic below
      // runs only for unpartitioned tables.
      if (internalStatus.asmIsPartitioned()) {
        int numParts = internalStatus.asmNumPartitions();

        boolean hasOverflow = (internalStatus.isIOT() && internalStatus.hasOverflowSeg());

        for (int i = 0; i < numParts; i++) {
          String partitionName = internalStatus.asmGetPartitionsName(i);

          String undoTablespace = partitionsDropCreatedTS(partitionName);
          String overflowUndoTablespace = null;

          if (hasOverflow) {
            overflowUndoTablespace = overflowPartitionsDropCreatedTS(partitionName);
          }

          // A step is emitted when either the partition or its overflow segment is drop-created.
          // undoTablespace may be null when only the overflow moves.
          if ((undoTablespace != null) || (overflowUndoTablespace != null)) {
            // Affects only the revert text, and is true only when the temp tablespace is locally
            // managed and the original is not.
            boolean moveLocally = (m_wist.isTempTablespaceLocallyMgd() && (!(m_wist.isTablespaceLocallyMgd(undoTablespace))));

            script.putStep(null,
                           getAlterTableMovePartitionsText(getSchemaName(),
                                                           getObjectName(),
                                                           partitionName,
                                                           scratchTablespace,
                                                           hasOverflow),
                           getAlterTableMovePartitionsText(getSchemaName(),
                                                           getObjectName(),
                                                           partitionName,
                                                           undoTablespace,
                                                           hasOverflow,
                                                           overflowUndoTablespace,
                                                           moveLocally,
                                                           i));

            // Fetched at most once and shared by the main and overflow bookkeeping below.
            VbosOneTablePartitionImpl part = null;

            if (undoTablespace != null) {
              if (isFP()) {
                part = getPartitionImpl(partitionName, null);

                if (part != null) {
                  m_wist.addObjectToTablespace(part, scratchTablespace, m_objDesc, "genLeftAlterMoveUL");
                  m_wist.removeObjectFromTablespace(part, undoTablespace, m_objDesc, "genLeftAlterMoveUL");
                }
              }

              // Different block sizes only log an impact; the move step is still kept.
              if (!(m_wist.tablespaceBlockSizesSame(undoTablespace, scratchTablespace))) {
                m_wist.logImpact("0010",
                                 "0002",
                                 new VbztComment("2259", partitionName, scratchTablespace),
                                 new VbztComment("1021"),
                                 getVxxObjectType(),
                                 getEntryKey());
              }
            }

            if (overflowUndoTablespace != null) {
              if (isFP()) {
                if (part == null) {
                  part = getPartitionImpl(partitionName, null);
                }

                if (part != null) {
                  // Every overflow-segment call in this class passes the extra argument 1;
                  // main-segment calls omit it.
                  m_wist.addObjectToTablespace(part, scratchTablespace, m_objDesc, "genLeftAlterMoveUL", 1);
                  m_wist.removeObjectFromTablespace(part, overflowUndoTablespace, m_objDesc, "genLeftAlterMoveUL", 1);
                }
              }

              if (!(m_wist.tablespaceBlockSizesSame(overflowUndoTablespace, scratchTablespace))) {
                m_wist.logImpact("0010",
                                 "0002",
                                 new VbztComment("2262", partitionName, scratchTablespace),
                                 new VbztComment("1021"),
                                 getVxxObjectType(),
                                 getEntryKey());
              }
            }
          }
        }

        // For a partitioned table only the default attributes change; no table segment is moved.
        // The revert restores the current tablespace.
        if (tableDropCreatedTS()) {
          m_movedTableToTempTS = true;

          String undoTablespace = internalStatus.getTablespace();

          script.putStep(null,
                         getAlterTableModDefAttText(getSchemaName(), getObjectName(), scratchTablespace),
                         getAlterTableModDefAttText(getSchemaName(), getObjectName(), undoTablespace));
        }

        return;
      }
      
      String moveText = null;
      String undoText = null;

      if (((getRightDiffs() != null) && (hasCreateTimeAttrs(getRightDiffs().getScalarAttributeEnum()))) || tableDropCreatedTS()) {
        m_movedTableToTempTS = true;

        if (isFP()) {
          m_wist.addObjectToTablespace(internalStatus, scratchTablespace, getTypeName(), "genLeftAlterMoveUL");
          // Removes from getTablespace() while it still returns the original tablespace, which the
          // undo text below also relies on.
          m_wist.removeObjectFromTablespace(internalStatus, internalStatus.getTablespace(), getTypeName(), "genLeftAlterMoveUL");
        }

        String undoTablespace = internalStatus.getTablespace();
        boolean tempLocal     = (m_wist.isTempTablespaceLocallyMgd() && (!(m_wist.isTablespaceLocallyMgd(undoTablespace))));

        moveText = getAlterTableMoveText(getSchemaName(), getObjectName(), scratchTablespace);
        undoText = getAlterTableMoveText(getSchemaName(), getObjectName(), undoTablespace, tempLocal);
      }

      if (internalStatus.isIOT() && internalStatus.hasOverflowSeg()
          && (((getRightDiffs() != null) && hasCreateTimeAttrs(getRightDiffs().getScalarSubObjectAttributeEnum(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
                                                                                               new VbzuDiffSubobjectId(""))))
              || overflowDropCreatedTS())) {

        // If the table itself moves, the overflow clause joins the same ALTER so one step moves
        // both segments. Otherwise the overflow segment gets its own move statement.
        if (moveText == null) {
          moveText = getAlterTableMoveOverflowText(getSchemaName(), getObjectName(), scratchTablespace);
          undoText = getAlterTableMoveOverflowText(getSchemaName(), getObjectName(), internalStatus.getOverflowTablespace());
        }
        else {
          moveText = moveText + getOverflowClause(scratchTablespace);
          undoText = undoText + getOverflowClause(internalStatus.getOverflowTablespace());
        }

        if (isFP()) {
          m_wist.addObjectToTablespace(internalStatus, scratchTablespace, getTypeName(), "genLeftAlterMoveUL", 1);
          m_wist.removeObjectFromTablespace(internalStatus, internalStatus.getOverflowTablespace(), getTypeName(), "genLeftAlterMoveUL", 1);
        }

        m_movedTableOverflowSegToTempTS = true;
      }
      
      // Nothing is added when neither the table nor its overflow segment moves.
      if (moveText != null) {
        script.putStep(null, moveText, undoText);
      }
    }
    catch (VboInitFailureException e) {}
  }

  /**
   * Generate the left side drop script operation for the table.
   *
   * @param script script to add the drop to
   *
   * @exception VboInsufficientInitException in the event the table is insufficiently initialized
   * @exception VdbSQLException in the event of an error accessing the database
   * @exception VdbLostConnectionException in the event the database connection is closed
   */
  public void genLeftDropCP(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    dropAllConstraints(script);
  }

  /**
   * Generate the left side drop/create script operation for the table.
   *
   * @param script script to add the drop/create to
   *
   * @exception VboInsufficientInitException in the event the table is insufficiently initialized
   * @exception VdbSQLException in the event of an error accessing the database
   * @exception VdbLostConnectionException in the event the database connection is closed
   */
  public void genLeftDropCreateCP(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    // Also reached from genLeftDropCreateUL when the table's tablespace changes.
    dropAllConstraints(script);
  }

  /**
   * Generate the left side drop/create script operation for the table.
   *
   * @param script script to add the drop/create to
   *
   * @exception VboInsufficientInitException in the event the table is insufficiently initialized
   * @exception VdbSQLException in the event of an error accessing the database
   * @exception VdbLostConnectionException in the event the database connection is closed
   */
  public void genLeftDropCreateUL(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    VbosTableImpl internalStatus = (VbosTableImpl) getVboDBObjectImpl();

    if (internalStatus == null) {
      return;
    }

    internalStatus.setUseConstraintStorage(false);

    String scratchTablespace = getScratchTablespace();

    try {
      // If the tablespace has changed, no scratch tablespace is used.
      if (!(tableDropCreatedTS()) && (!(m_wasIOT))) {
        VbzuDiffCollection rightDiffs = getRightDiffs();

        if (rightDiffs != null) {
          VbzuDiffEntry tablespaceAttr = rightDiffs.getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE);

          if (tablespaceAttr != null) {
            String oldTablespaceName = null;

            if (tablespaceAttr.getOldValue() != null) {
              oldTablespaceName = ((VbzuStringDiffValue) tablespaceAttr.getOldValue()).stringValue();
            }

            if (!(((VbzuStringDiffValue) tablespaceAttr.getNewValue()).stringValue().equals(oldTablespaceName))) {
              // Set before the fallback and returned before m_dropCreatedInUL is set, so at most
              // one of the two flags is set by this path.
              m_usedDropCreateCP = true;

              // Do a drop/create cp instead.
              genLeftDropCreateCP(script);

              return;
            }
          }
        }
      }

      m_dropCreatedInUL = true;

      if (isFP()) {
        int tsFlagOffset = 0;

        // Here "isIOT" means an IOT that has an overflow segment; such tables are added with flag
        // offset 2.
        boolean isIOT = (internalStatus.isIOT() && internalStatus.hasOverflowSeg());

        if (isIOT) {
          tsFlagOffset = 2;
        }

        m_wist.addObjectToTablespace(internalStatus, scratchTablespace, getTypeName(), "genLeftDropCreateUL", tsFlagOffset);

        if (internalStatus.asmIsPartitioned()) {
          int numParts = internalStatus.asmNumPartitions();

          for (int i = 0; i < numParts; i++) {
            VbosOneTablePartitionImpl part = getPartitionImpl(internalStatus.asmGetPartitionsName(i), null);

            if (part == null) {
              continue;
            }

            // Read from internalStatus before setTablespace below changes the table's state.
            String oldTablespace = internalStatus.asmGetPartitionsTablespace(i);

            m_wist.removeObjectFromTablespace(part, oldTablespace, m_objDesc, "genLeftDropCreateUL");

            if (isIOT) {
              oldTablespace = internalStatus.asmGetOverflowPartitionsTablespace(i);

              m_wist.removeObjectFromTablespace(part, oldTablespace, m_objDesc, "genLeftDropCreateUL", 1);
            }
          }
        }
        else {
          m_wist.removeObjectFromTablespace(internalStatus, internalStatus.getTablespace(), getTypeName(), "genLeftDropCreateUL");

          if (isIOT) {
            m_wist.removeObjectFromTablespace(internalStatus,
                                              internalStatus.getOverflowTablespace(),
                                              getTypeName(),
                                              "genLeftDropCreateUL",
                                              1);
          }
        }
      }

      // Temporarily reshapes internalStatus into an unpartitioned, non-IOT table with all segments
      // and LOBs in the scratch tablespace, under the recovery name, so the definition text
      // creates the recovery copy. The revert at 351 undoes this, so nothing between here and
      // there may read the original shape.
      internalStatus.setClusterUsedOnly(false);
      internalStatus.setTablespace(scratchTablespace);
      internalStatus.setIOT(false);

      for (int i = 0; i < internalStatus.asmNumLOBColumns(); i++) {
        internalStatus.asmSetLOBColumnTablespace(i, scratchTablespace);
      }

      if (internalStatus.asmIsPartitioned()) {
        internalStatus.asmSetUnpartitioned(true);
      }

      // Logging is switched off around the copy only for database version 8.0 and later.
      boolean supportsLogging = (internalStatus.compareDBVersionTo("8.0") >= 0);

      // Kept in a local because the logging statements further down still need this name after
      // revert() restores the original object name.
      String recoveryTableName = getRecoveryName(getObjectName());

      internalStatus.setObjectName(recoveryTableName);

      Vector dataVec = getDefinitionTextVector(VbosTableImpl.NO_CONSTRAINTS);

      // Only the first definition statement carries a revert, which drops the recovery table. The
      // later statements have no revert of their own. offset starts at the first step's index and
      // rises with each extra statement.
      int offset = script.putStep(getRightComments(), getSqlText(dataVec, 0), getDropText(false));

      for (int i = 1; i < dataVec.size(); i++, offset++) {
        script.putStep(null, getSqlText(dataVec, i), null);
      }

      internalStatus.revert();

      if (internalStatus.asmIsPartitioned()) {
        internalStatus.asmSetUnpartitioned(false);
      }

      // Tables without LONG columns copy by one committed INSERT. Otherwise a COPY_DATA step is
      // used, and a truncate runs before the copy in both directions when intermediate commits are
      // enabled.
      if (wasNoLongColumn()) {
        script.startStep();

        if (supportsLogging) {
          script.bodyProceed(VbztScript.SQL, getSetLoggingText(recoveryTableName, false), 0, null);
        }

        script.bodyProceed(VbztScript.SQL, getInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null);

        if (supportsLogging) {
          script.bodyProceed(VbztScript.SQL, getSetLoggingText(recoveryTableName, true), 0, null);
        }

        script.bodyRevert(VbztScript.SQL, getRevertInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null);

        script.finishStep();
      }
      else {
        // Moves offset one past the last definition statement, so the "3014" comment lands on the
        // data-copy step started next.
        offset++;

        script.startStep();

        boolean needFlag = doIntermediateCommit();

        script.putCommentProceed(offset, new VbztComment("3014"), needFlag);

        if (needFlag) {
          script.bodyProceed(VbztScript.SQL_DEFER, getTruncateTextUL(), 0, null);
        }

        script.bodyProceed(VbztScript.COPY_DATA, getLongInsertTextUL(), 0, null);

        if (needFlag) {
          script.bodyRevert(VbztScript.SQL_DEFER, getTruncateText(), 0, null);
        }

        script.bodyRevert(VbztScript.COPY_DATA, getLongRevertInsertTextUL(), 0, null);

        script.finishStep();
      }

      applyDiffs(getUKPreludeDiffs());

      applyDiffs(getFKPreludeDiffs());

      dataVec = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);

      // Statements 1..n are added last to first, as revert-only steps ahead of the drop step. Read
      // backwards, the revert side then gives the original definition in order, with statement 0
      // recreating the table first.
      for (int i = dataVec.size() - 1; i > 0; i--) {
        script.putStep(null, null, getSqlText(dataVec, i));
      }

      // Drops the original table; its revert recreates it with statement 0.
      script.putStep(getLeftComments(), getDropText(true), getSqlText(dataVec, 0));
    }
    catch (VboInitFailureException e) {
      m_wist.logImpact("0009",
                       "0002",
                       new VbztComment("0008", e.toString()),
                       new VbztComment("1008"),
                       getVxxObjectType(),
                       getEntryKey());

      VxxtTRACE.stackTrace(e);
    }
  }

}
