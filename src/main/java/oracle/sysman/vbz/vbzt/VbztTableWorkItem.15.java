package oracle.sysman.vbz.vbzt;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
  private static String m_objDesc;                           // same for all
  private boolean m_LOBColumns = false;                      // has LOBs?
  private boolean m_alterTableMove = false;
  private boolean m_movedTableToTempTS = false;
  private boolean m_movedTableOverflowSegToTempTS = false;
  private boolean m_dropCreatedInUL = false;
  private boolean m_usedDropCreateCP = false;

  /**
   * Built once for the class: the name for type index 13 followed by " PARTITION". It serves as
   * the description for every partition entry, while table entries use getTypeName().
   */
  static
  {
      m_objDesc =   new StringBuffer(
                       String.valueOf(VxxTypeConstants.typeIndextoName(13)))
                       .append(" PARTITION").toString();
  }

  public void genLeftDropUL(VbztScript script) throws
              VboInsufficientInitException, VdbSQLException,
              VdbLostConnectionException
  {
      VbosTableImpl tableImpl = (VbosTableImpl)((VbztWorkItem)this).getVboDBObjectImpl();
      if (tableImpl == null)
      {
          return;
      }
      tableImpl.setUseConstraintStorage(false);
      String scratchTablespace = getScratchTablespace();
      try
      {
          // If the tablespace itself changes, the drop-create is done in the CP instead, and
          // nothing is written to the UL script. A null old value counts as a change, because
          // equals(null) is false.
          if (!tableDropCreatedTS())
          {
              VbzuDiffCollection rightDiffs = ((VbztDepTreeNode)this).getRightDiffs();
              if (rightDiffs != null)
              {
                  VbzuDiffEntry tablespaceDiff =
                          rightDiffs.getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE);
                  if (tablespaceDiff != null)
                  {
                      String oldTablespace = null;
                      if (tablespaceDiff.getOldValue() != null)
                      {
                          oldTablespace = ((VbzuStringDiffValue)tablespaceDiff.getOldValue()).stringValue();
                      }
                      // tablespace changes: do the drop-create in the CP instead
                      if (!((VbzuStringDiffValue)tablespaceDiff.getNewValue()).stringValue()
                                 .equals(oldTablespace))
                      {
                          m_usedDropCreateCP = true;
                          genLeftDropCP(script);
                          return;
                      }
                  }
              }
          }
          // Set only after the CP path has been ruled out, so a single call sets at most one of
          // m_dropCreatedInUL and m_usedDropCreateCP.
          m_dropCreatedInUL = true;
          if (((VbztWorkItem)this).isFP())
          {
              // Passed to addObjectToTablespace: 2 only for an IOT with an overflow segment,
              // otherwise 0.
              int segmentFlag = 0;
              boolean hasOverflowSeg = tableImpl.isIOT() && tableImpl.hasOverflowSeg();
              if (hasOverflowSeg)
              {
                  segmentFlag = 2;
              }
              ((VbztDepTreeNode)this).m_wist
                      .addObjectToTablespace(tableImpl, scratchTablespace,
                               ((VbztWorkItem)this).getTypeName(), "genLeftDropUL", segmentFlag);
              // The whole table is added to the scratch tablespace once, and each partition is
              // removed from its own tablespace and, when present, its overflow tablespace.
              // Partitions without an impl are skipped.
              if (((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned())
              {
                  int numPartitions = ((VbosPartitionedStorageImpl)tableImpl).asmNumPartitions();
                  for (int i=0; i < numPartitions; i++)
                  {
                      VbosOneTablePartitionImpl partitionImpl = getPartitionImpl(
                              ((VbosPartitionedStorageImpl)tableImpl).asmGetPartitionsName(i), null);
                      if (partitionImpl != null)
                      {
                          String partitionTablespace =
                                  ((VbosPartitionedStorageImpl)tableImpl).asmGetPartitionsTablespace(i);
                          ((VbztDepTreeNode)this).m_wist
                                  .removeObjectFromTablespace(partitionImpl, partitionTablespace,
                                           m_objDesc, "genLeftDropUL");
                          if (hasOverflowSeg)
                          {
                              String overflowTablespace = ((VbosPartitionedStorageImpl)tableImpl)
                                      .asmGetOverflowPartitionsTablespace(i);
                              ((VbztDepTreeNode)this).m_wist
                                      .removeObjectFromTablespace(partitionImpl, overflowTablespace,
                                               m_objDesc, "genLeftDropUL");
                          }
                      }
                  }
              }
              else
              {
                  ((VbztDepTreeNode)this).m_wist
                          .removeObjectFromTablespace(tableImpl, tableImpl.getTablespace(),
                                   ((VbztWorkItem)this).getTypeName(), "genLeftDropUL");
                  if (hasOverflowSeg)
                  {
                      ((VbztDepTreeNode)this).m_wist
                              .removeObjectFromTablespace(tableImpl, tableImpl.getOverflowTablespace(),
                                       ((VbztWorkItem)this).getTypeName(), "genLeftDropUL", 1);
                  }
              }
          }
          // create the recovery copy as a plain heap table in the scratch tablespace
          tableImpl.setClusterUsedOnly(false);
          tableImpl.setTablespace(scratchTablespace);
          tableImpl.setIOT(false);
          for (int i=0; i < tableImpl.asmNumLOBColumns(); i++)
          {
              tableImpl.asmSetLOBColumnTablespace(i, scratchTablespace);
          }
          if (((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned())
          {
              ((VbosPartitionedStorageImpl)tableImpl).asmSetUnpartitioned(true);
          }
          // Checked before the object is renamed. A version of 8.0 or later allows the logging
          // toggles around the insert.
          boolean canSetLogging = ((VboDBObjectImpl)tableImpl).compareDBVersionTo("8.0") >= 0;
          String recoveryName = VbztWorkItem.getRecoveryName(((VbztDepTreeNode)this).getObjectName());
          ((VbosSchemaObjectImpl)tableImpl).setObjectName(recoveryName);
          Vector definitionTextVector = getDefinitionTextVector(VbosTableImpl.NO_CONSTRAINTS);
          // Only the first definition statement carries the comments and the drop text as its
          // revert; the others have no revert. stepNumber goes up once per extra statement. For
          // example, three statements leave it 2 past the returned value, and the copy step adds
          // one more.
          int stepNumber = script.putStep(((VbztDepTreeNode)this).getRightComments(),
                               getSqlText(definitionTextVector, 0), getDropText(false));
          for (int i=1; i < definitionTextVector.size(); i++)
          {
              stepNumber++;
              script.putStep(null, getSqlText(definitionTextVector, i), null);
          }
          // revert() undoes the name, tablespace, IOT and LOB changes made for the recovery copy.
          // The definition built below therefore describes the table rather than the copy. The
          // unpartitioned flag is cleared separately.
          tableImpl.revert();
          if (((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned())
          {
              ((VbosPartitionedStorageImpl)tableImpl).asmSetUnpartitioned(false);
          }
          // For the plain path, the logging toggles and the committed insert go in one step.
          // Otherwise the data goes through COPY_DATA, with a deferred truncate only when
          // intermediate commits are used.
          if (wasNoLongColumn())
          {
              script.startStep();
              if (canSetLogging)
              {
                  script.bodyProceed(VbztScript.SQL, getSetLoggingText(recoveryName, false), 0, null);
              }
              script.bodyProceed(VbztScript.SQL, getInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null);
              if (canSetLogging)
              {
                  script.bodyProceed(VbztScript.SQL, getSetLoggingText(recoveryName, true), 0, null);
              }
              script.bodyRevert(VbztScript.SQL, getRevertInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null);
              script.finishStep();
          }
          else
          {
              stepNumber++;
              script.startStep();
              boolean doIntermediateCommit = doIntermediateCommit();
              script.putCommentProceed(stepNumber, new VbztComment("3014"), doIntermediateCommit);
              if (doIntermediateCommit)
              {
                  script.bodyProceed(VbztScript.SQL_DEFER, getTruncateTextUL(), 0, null);
              }
              script.bodyProceed(VbztScript.COPY_DATA, getLongInsertTextUL(), 0, null);
              if (doIntermediateCommit)
              {
                  script.bodyRevert(VbztScript.SQL_DEFER, getTruncateText(), 0, null);
              }
              script.bodyRevert(VbztScript.COPY_DATA, getLongRevertInsertTextUL(), 0, null);
              script.finishStep();
          }
          ((VbztDepTreeNode)this).applyDiffs(((VbztDepTreeNode)this).getUKPreludeDiffs());
          ((VbztDepTreeNode)this).applyDiffs(((VbztDepTreeNode)this).getFKPreludeDiffs());
          // Built after the UK and FK prelude diffs are applied, so the recreate text includes
          // them.
          Vector entireDefinitionVector = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);
          // Revert texts are written from the last index down to 1, and index 0 goes last together
          // with the drop. Undoing steps last-to-first would then replay the statements in the
          // order 0, 1, 2, and so on.
          for (int i=entireDefinitionVector.size() - 1; i > 0; i--)
          {
              script.putStep(null, null, getSqlText(entireDefinitionVector, i));
          }
          script.putStep(((VbztDepTreeNode)this).getLeftComments(), getDropText(true),
                         getSqlText(entireDefinitionVector, 0));
          return;
      }
      catch (VboInitFailureException e)
      {
          ((VbztDepTreeNode)this).m_wist
                  .logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                             new VbztComment("1008"), getVxxObjectType(),
                             ((VbztSchemaWorkItem)this).getEntryKey());
          VxxtTRACE.stackTrace(e);
      }
  }

  public void genRightAlterCP(VbztScript script) throws
              VboInsufficientInitException, VdbSQLException,
              VdbLostConnectionException
  {
      VbosTableImpl tableImpl = (VbosTableImpl)((VbztWorkItem)this).getVboDBObjectImpl();
      if (tableImpl == null)
      {
          return;
      }
      tableImpl.setUseConstraintStorage(false);
      // The online setting is copied from m_wist before either path, so both paths see it.
      tableImpl.setOnlineEnabled(((VbztDepTreeNode)this).m_wist.getOnlineReorgEnabled());
      // Repairing rows takes precedence. Otherwise nothing is generated unless there are right
      // diffs.
      if (getRepairRows())
      {
          doRepairRowsRightAlterCP(script, tableImpl);
      }
      else if (((VbztDepTreeNode)this).getRightDiffs() != null
                 && !((VbztDepTreeNode)this).getRightDiffs().isEmpty())
      {
          if (canDoOnlineRedef())
          {
              // Only a warning is logged here; the online redefinition below still runs.
              if (((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned()
                      && ((VbztDepTreeNode)this).m_wist.getOnlineReorgEnabled()
                      && m_alterTableMove
                      && !isRebuildAllPartitions())
              {
                  ((VbztDepTreeNode)this).m_wist
                          .logImpact("0010", "0003", new VbztComment("3505"),
                                     new VbztComment("3506"), getVxxObjectType(),
                                     ((VbztSchemaWorkItem)this).getEntryKey());
              }
              doOnlineRedef(script, tableImpl, false);
          }
          else
          {
              // Only a warning is logged here; the regular alter still runs.
              if (((VbztDepTreeNode)this).m_wist.getOnlineReorgEnabled()
                      && m_alterTableMove
                      && !tableImpl.canMoveOnline())
              {
                  ((VbztDepTreeNode)this).m_wist
                          .logImpact("0010", "0005", new VbztComment("3503"),
                                     new VbztComment("3504"), getVxxObjectType(),
                                     ((VbztSchemaWorkItem)this).getEntryKey());
              }
              doRegularRightAlterCp(script, tableImpl);
          }
      }
  }

  protected void genRightAlterMoveCP(VbztScript script) throws
              VboInsufficientInitException, VdbSQLException,
              VdbLostConnectionException
  {
  }

  protected void genRightAlterMoveUL(VbztScript script) throws
              VboInsufficientInitException, VdbSQLException,
              VdbLostConnectionException
  {
      VbosTableImpl tableImpl = (VbosTableImpl)((VbztWorkItem)this).getVboDBObjectImpl();
      if (tableImpl == null)
      {
          return;
      }
      tableImpl.setUseConstraintStorage(false);
      if (((VbztDepTreeNode)this).m_wist.getOnlineReorgEnabled() && !tableImpl.canMoveOnline())
      {
          ((VbztDepTreeNode)this).m_wist
                  .logImpact("0010", "0005", new VbztComment("3503"),
                             new VbztComment("3504"), getVxxObjectType(),
                             ((VbztSchemaWorkItem)this).getEntryKey());
      }
      String scratchTablespace = getScratchTablespace();
      try
      {
          if (m_LOBColumns)
          {
              int numLOBColumns = tableImpl.asmNumLOBColumns();
              for (int i=0; i < numLOBColumns; i++)
              {
                  // Each LOB tablespace edit is made between two switches, so it lands on the
                  // original values and leaves the current definition alone. The switches must
                  // stay paired, or every later step works on the wrong side.
                  if (LOBsDropCreatedTS(tableImpl.asmGetLOBColumnName(i)) != null)
                  {
                      // the original values describe where the LOB currently lives
                      ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
                      tableImpl.asmSetLOBColumnTablespace(i, scratchTablespace);
                      ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
                  }
              }
          }
          boolean hasOverflowSeg = tableImpl.isIOT() && tableImpl.hasOverflowSeg();
          // Whole-table accounting happens only for a non-partitioned table in FP. Partitions are
          // tracked one by one in the loop below. Each entry is added to the original tablespace
          // and then removed from the scratch one.
          if (((VbztWorkItem)this).isFP() && !((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned())
          {
              if (m_movedTableToTempTS)
              {
                  String originalTableTablespaceName = getOriginalTableTablespaceName();
                  if (originalTableTablespaceName != null)
                  {
                      ((VbztDepTreeNode)this).m_wist
                              .addObjectToTablespace(tableImpl, originalTableTablespaceName,
                                       ((VbztWorkItem)this).getTypeName(), "genRightAlterMoveUL");
                      ((VbztDepTreeNode)this).m_wist
                              .removeObjectFromTablespace(tableImpl, scratchTablespace,
                                       ((VbztWorkItem)this).getTypeName(), "genRightAlterMoveUL");
                  }
              }
              if (m_movedTableOverflowSegToTempTS)
              {
                  String originalOverflowTablespaceName = getOriginalOverflowTablespaceName();
                  if (originalOverflowTablespaceName != null)
                  {
                      ((VbztDepTreeNode)this).m_wist
                              .addObjectToTablespace(tableImpl, originalOverflowTablespaceName,
                                       ((VbztWorkItem)this).getTypeName(), "genRightAlterMoveUL", 1);
                      ((VbztDepTreeNode)this).m_wist
                              .removeObjectFromTablespace(tableImpl, scratchTablespace,
                                       ((VbztWorkItem)this).getTypeName(), "genRightAlterMoveUL", 1);
                  }
              }
          }
          ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
          // The switch just before this line makes the original values current, so this saves the
          // table's original tablespace. It is written back at the restore step below, before the
          // final switch, so the original side is left as it was found.
          String tablespace = tableImpl.getTablespace();
          String overflowTablespace = null;
          if (((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned())
          {
              boolean tempTablespaceLocallyMgd = ((VbztDepTreeNode)this).m_wist.isTempTablespaceLocallyMgd();
              int numPartitions = ((VbosPartitionedStorageImpl)tableImpl).asmNumPartitions();
              for (int i=0; i < numPartitions; i++)
              {
                  String partitionName = ((VbosPartitionedStorageImpl)tableImpl).asmGetPartitionsName(i);
                  String dropCreatedTS = partitionsDropCreatedTS(partitionName);
                  String overflowDropCreatedTS = hasOverflowSeg
                                                 ? overflowPartitionsDropCreatedTS(partitionName) : null;
                  String fromTablespace;
                  if (dropCreatedTS != null)
                  {
                      ((VbosPartitionedStorageImpl)tableImpl).asmSetPartitionsTablespace(i, scratchTablespace);
                      fromTablespace = scratchTablespace;
                      // Force-extent is set on a partition only when the temporary tablespace is
                      // locally managed and the partition's drop-created tablespace is not. The
                      // non-partitioned case is handled further down, using the saved tablespace.
                      if (tempTablespaceLocallyMgd
                              && !((VbztDepTreeNode)this).m_wist.isTablespaceLocallyMgd(dropCreatedTS))
                      {
                          ((VbosPartitionedStorageImpl)tableImpl).asmSetPartitionForceExtent(i, true, true);
                      }
                  }
                  else
                  {
                      fromTablespace = ((VbosPartitionedStorageImpl)tableImpl).asmGetPartitionsTablespace(i);
                  }
                  String fromOverflowTablespace;
                  if (overflowDropCreatedTS != null)
                  {
                      ((VbosPartitionedStorageImpl)tableImpl)
                              .asmSetOverflowPartitionsTablespace(i, scratchTablespace);
                      fromOverflowTablespace = scratchTablespace;
                  }
                  else
                  {
                      fromOverflowTablespace =
                              ((VbosPartitionedStorageImpl)tableImpl).asmGetOverflowPartitionsTablespace(i);
                  }
                  ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
                  // Read with the sides switched, so toTablespace and toOverflowTablespace come
                  // from the current (target) definition, while the from values were taken from
                  // the original side. The second switch must follow at once so that later
                  // partitions are edited on the original side.
                  String toTablespace = ((VbosPartitionedStorageImpl)tableImpl).asmGetPartitionsTablespace(i);
                  String toOverflowTablespace =
                          ((VbosPartitionedStorageImpl)tableImpl).asmGetOverflowPartitionsTablespace(i);
                  ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
                  VbosOneTablePartitionImpl partitionImpl = null;
                  // A null source tablespace skips both the accounting and the block-size check
                  // for this partition's table segment.
                  if (fromTablespace != null && !fromTablespace.equals(toTablespace))
                  {
                      if (((VbztWorkItem)this).isFP())
                      {
                          partitionImpl = getPartitionImpl(partitionName, null);
                      }
                      if (partitionImpl != null)
                      {
                          ((VbztDepTreeNode)this).m_wist
                                  .addObjectToTablespace(partitionImpl, toTablespace,
                                           m_objDesc, "genRightAlterMoveUL");
                          ((VbztDepTreeNode)this).m_wist
                                  .removeObjectFromTablespace(partitionImpl, fromTablespace,
                                           m_objDesc, "genRightAlterMoveUL");
                      }
                      // The block-size impact is logged only when the target differs in block size
                      // from the source. For a drop-created partition, it must also differ from
                      // dropCreatedTS; when dropCreatedTS is null, the first comparison alone
                      // decides.
                      if (!((VbztDepTreeNode)this).m_wist.tablespaceBlockSizesSame(fromTablespace, toTablespace)
                              && (dropCreatedTS == null
                                  || !((VbztDepTreeNode)this).m_wist
                                             .tablespaceBlockSizesSame(dropCreatedTS, toTablespace)))
                      {
                          ((VbztDepTreeNode)this).m_wist
                                  .logImpact("0010", "0002",
                                             new VbztComment("2258", partitionName, toTablespace),
                                             new VbztComment("1021"), getVxxObjectType(),
                                             ((VbztSchemaWorkItem)this).getEntryKey());
                      }
                  }
                  if (fromOverflowTablespace != null && !fromOverflowTablespace.equals(toOverflowTablespace))
                  {
                      if (((VbztWorkItem)this).isFP())
                      {
                          // partitionImpl may already be set by the table-segment branch above. It
                          // is looked up only when that branch did not do so. Outside FP it stays
                          // null, and no tablespace entries are moved, but the block-size check
                          // still runs.
                          if (partitionImpl == null)
                          {
                              partitionImpl = getPartitionImpl(partitionName, null);
                          }
                          if (partitionImpl != null)
                          {
                              ((VbztDepTreeNode)this).m_wist
                                      .addObjectToTablespace(partitionImpl, toOverflowTablespace,
                                               m_objDesc, "genRightAlterMoveUL", 1);
                              ((VbztDepTreeNode)this).m_wist
                                      .removeObjectFromTablespace(partitionImpl, fromOverflowTablespace,
                                               m_objDesc, "genRightAlterMoveUL", 1);
                          }
                      }
                      if (!((VbztDepTreeNode)this).m_wist
                                  .tablespaceBlockSizesSame(fromOverflowTablespace, toOverflowTablespace)
                              && (overflowDropCreatedTS == null
                                  || !((VbztDepTreeNode)this).m_wist
                                             .tablespaceBlockSizesSame(overflowDropCreatedTS, toOverflowTablespace)))
                      {
                          ((VbztDepTreeNode)this).m_wist
                                  .logImpact("0010", "0002",
                                             new VbztComment("2263", partitionName, toOverflowTablespace),
                                             new VbztComment("1021"), getVxxObjectType(),
                                             ((VbztSchemaWorkItem)this).getEntryKey());
                      }
                  }
              }
              // A partitioned table also gets the scratch tablespace as its table-level tablespace
              // when it was moved there.
              if (m_movedTableToTempTS)
              {
                  tableImpl.setTablespace(getScratchTablespace());
              }
          }
          else
          {
              if (m_movedTableToTempTS)
              {
                  tableImpl.setTablespace(getScratchTablespace());
              }
              if (m_movedTableOverflowSegToTempTS)
              {
                  overflowTablespace = tableImpl.getOverflowTablespace();
                  tableImpl.setOverflowTablespace(getScratchTablespace());
              }
          }
          ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
          // The non-partitioned counterpart of the per-partition force-extent: the test uses the
          // original tablespace saved above.
          if (((VbztDepTreeNode)this).m_wist.isTempTablespaceLocallyMgd()
                  && m_movedTableToTempTS
                  && !((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned()
                  && !((VbztDepTreeNode)this).m_wist.isTablespaceLocallyMgd(tablespace))
          {
              ((VbosStorageImpl)tableImpl).asmSetForceExtentClauses(true);
          }
          Vector sqlVector = getSqlVector(VbosTableImpl.ENTIRE_STATEMENT);
          // Force-extent flags are cleared right after sqlVector is built, so extent clauses
          // appear only in the forward SQL and not in revertVector, which is built afterwards.
          if (((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned())
          {
              ((VbosPartitionedStorageImpl)tableImpl).asmClearAllPartitionsForceExtent();
          }
          else
          {
              ((VbosStorageImpl)tableImpl).asmSetForceExtentClauses(false);
          }
          Vector revertVector = reverseAlterVector(VbosTableImpl.ENTIRE_STATEMENT);
          // revertVector may be shorter than sqlVector; steps past its end get a null revert text.
          // Revert entries past the end of sqlVector are never written.
          for (int i=0; i < sqlVector.size(); i++)
          {
              String revertText = null;
              if (i < revertVector.size())
              {
                  revertText = getSqlText(revertVector, i);
              }
              script.putStep(null, getSqlText(sqlVector, i), revertText);
          }
          // restore the original tablespaces
          ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
          // With the original side current again, partitions that were pointed at the scratch
          // tablespace get their drop-created tablespace back. A non-partitioned table gets the
          // tablespace saved above, and its overflow segment is restored only when it was moved.
          // overflowTablespace stays null otherwise.
          if (((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned())
          {
              int numPartitions = ((VbosPartitionedStorageImpl)tableImpl).asmNumPartitions();
              for (int i=0; i < numPartitions; i++)
              {
                  String partitionName = ((VbosPartitionedStorageImpl)tableImpl).asmGetPartitionsName(i);
                  String dropCreatedTS = partitionsDropCreatedTS(partitionName);
                  if (dropCreatedTS != null)
                  {
                      ((VbosPartitionedStorageImpl)tableImpl).asmSetPartitionsTablespace(i, dropCreatedTS);
                  }
              }
          }
          else
          {
              tableImpl.setTablespace(tablespace);
              if (m_movedTableOverflowSegToTempTS)
              {
                  tableImpl.setOverflowTablespace(overflowTablespace);
              }
          }
          ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
          return;
      }
      catch (VboInitFailureException e)
      {
      }
  }

}
