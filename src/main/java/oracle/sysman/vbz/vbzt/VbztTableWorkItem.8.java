package oracle.sysman.vbz.vbzt;
import java.util.Vector;

import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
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

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
  /**
   * Description passed with partition-level tablespace tracking in place of getTypeName().
   */
  private static String m_objDesc = 
           VxxTypeConstants.typeIndextoName(13) + " PARTITION";

  /**
   * Adds a revert-update step for dropped columns ahead of the ALTER steps.
   */
  private boolean m_alterDropColumn = false;
  /**
   * Suppresses the adding-columns revert comments.
   */
  private boolean m_dropColOnRevert = false;

  /**
   * Decides whether extent clauses are forced on forward generation and whether the
   * non-partitioned revert sets them.
   */
  private boolean m_movedTableToTempTS = false;
  /**
   * Lets overflow tracking compare original and current tablespaces when no overflow tablespace
   * diff exists.
   */
  private boolean m_movedTableOverflowSegToTempTS = false;

  /**
   * Splits constraint drops out so they lead the forward steps.
   */
  private boolean m_alterDropCreate = false;

  /**
   * Builds the forward ALTER steps and their revert statements for the right-side changes of this
   * table. It then records tablespace moves and finally writes rename steps when the compared
   * object's name differs from this node's name.
   */
  private void doRegularRightAlterCp(VbztScript script, VbosTableImpl newVersion)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    Vector alterVector;
    int diffCount;
    String dropColumnSql = null;
    
    // Give the object the node's name while generating, if the names differ
    //
    String objectName = newVersion.getObjectName();
    // When the names are swapped, the test below requires more than one right diff before any
    // ALTER is built. With exactly one, only the rename steps at the end are written.
    boolean origObjectNameSwapped = false;
    if ( !(getObjectName().equals(objectName)) )
    {
      origObjectNameSwapped = true;
      newVersion.setObjectName(getObjectName());
    }

    // Generate the ALTER statements and a corresponding reversion statement
    // for each ALTER. There usually is a one-to-one mapping, but not necessarily.
    if ( getRightDiffs().getSize() > (origObjectNameSwapped ? 1 : 0) )
    {
      diffCount = 0;
      VbzuDiffEntry diffObject=null;
      VbzuDiffEntryEnum diffEnum=null;

      // Force extent clauses when the table was moved to a locally managed
      // temporary tablespace and its own tablespace is not locally managed
      //
      if (m_wist.isTempTablespaceLocallyMgd() &&
          m_movedTableToTempTS            &&
          !m_wist.isTablespaceLocallyMgd(newVersion.getTablespace()))
      {
        ((VbosStorageImpl)newVersion).asmSetForceExtentClauses(true);
      }

      Vector sqlVector;
      // Forward order puts the constraint drops first. The matching revert list at line 196 puts
      // the constraint-drop revert last.
      if ( m_alterDropCreate )
      {
        // Get the constraint drop part.
        //
        String sqlText = getSQLText(VbosTableImpl.ONLY_DROP_CONSTRAINTS);
        
        // Get the remaining statements and put the constraint drops
        // at the beginning.
        //
        sqlVector = getSqlVector(VbosTableImpl.NOT_DROP_CONSTRAINTS);
        // A null or empty drop text adds no step.
        if ( sqlText != null && !(sqlText.equals("")) )
          sqlVector.insertElementAt(sqlText, 0);
      }
      else
        sqlVector = getSqlVector(VbosTableImpl.ENTIRE_STATEMENT);

      // The flags set for the forward statements are cleared here, before the revert section below
      // sets its own. Otherwise the reverse statements built from line 196 would inherit them.
      if (m_movedTableToTempTS)
      {
        ((VbosStorageImpl)newVersion).asmSetForceExtentClauses(false);
      }
      else
      {
        if ( ((VbosPartitionedStorageImpl)newVersion).asmIsPartitioned() )
          ((VbosPartitionedStorageImpl)newVersion).asmClearAllPartitionsForceExtent();
      }

      // To revert column datatype changes, swap the old and new values of
      // those right diffs and apply them to the new version.
      //
      if (amModifyingColumnDatatypes())
      {
        diffEnum = VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(),
                                                                VbzuDiffSubobject.COLUMN);
        if (diffEnum != null)
        {
          while ((diffObject = diffEnum.nextEntry()) != null)
          {
            diffObject = VbzuDiffCollection.getScalarSubObjectEntry(
                                                getRightDiffs(),
                                                VbzuDiffSubobject.COLUMN,
                                                diffObject.getSubObjectId(),
                                                VbzuDiffAttribute.COLUMN_DATATYPE);
            if ( diffObject != null )
            {
              // The swap rewrites the entries inside the right diffs collection itself, so any
              // later reader of those entries sees old and new exchanged. It sits after the
              // forward statements are fetched and before reverseAlterVector, so only the revert
              // statements are built from the swapped state.
              VbzuDiffValue oldVal = diffObject.getNewValue();
              VbzuDiffValue newVal = diffObject.getOldValue();
              // Entries without an old value are left unswapped and are not applied.
              if (newVal != null)
              {
                diffObject.setNewValue(newVal);
                diffObject.setOldValue(oldVal);

                // A diff the new version refuses is skipped silently, and the remaining columns
                // are still processed.
                try
                {
                  // Propagate the swapped values to the new version object
                  //
                  newVersion.applyDiff(diffObject);
                }
                catch ( VboDiffNotAppliedException e)
                {
                }
              }
            }
          }
        }
      }

      if ( m_alterDropColumn )
      {
        // To preserve action order, this will be done before the table
        // alter goes through.
        //
        VbosTabColumn[] dropColumns = newVersion.getDropColumns();
        // The revert update text has to be built before initDropColumn, which resets the
        // drop-column state that getDropColumns just read.
        dropColumnSql = getDropColRevertUpdateText(
                       VbztWorkItem.getRecoveryName(getObjectName()),
                       newVersion.getSchemaName(), newVersion.getObjectName(),
                       dropColumns);
        newVersion.initDropColumn();
      }

      if (((VbosPartitionedStorageImpl)newVersion).asmIsPartitioned())
      {
        // Set force extent for partitions moved to locally managed tablespaces.
        //
        int partCount = (((VbosPartitionedStorageImpl)newVersion).asmNumPartitions());
        String origPartTs;
        String currPartTs;

        for (int idx=0; idx<partCount; idx++)
        {
          origPartTs = (((VbosPartitionedStorageImpl)newVersion).asmGetPartitionsOriginalTablespace(idx));
          currPartTs = (((VbosPartitionedStorageImpl)newVersion).asmGetPartitionsTablespace(idx));
          // if partition moved from a non locally managed to a locally managed ts
          //
          if (m_wist.isTablespaceLocallyMgd(currPartTs) &&
             !m_wist.isTablespaceLocallyMgd(origPartTs))
          {
            ((VbosPartitionedStorageImpl)newVersion).asmSetPartitionForceExtent(idx,true, true);
          }
        }
      }
      else
      {
        // Set force extent if moving back to local managed tablespace
        // but this is a non-partitioned table
        //
        if (!m_movedTableToTempTS)
        {
          if (m_wist.isTablespaceLocallyMgd(newVersion.getTablespace()) &&
             !m_wist.isTablespaceLocallyMgd(newVersion.getOriginalTablespace()))
          {
            // The force-extent flag is set while original and current are exchanged, so it applies
            // to the original side. The second switch must always follow, or later reads of the
            // tablespace would return the original value.
            newVersion.switchOriginalAndCurrent();
            ((VbosStorageImpl)newVersion).asmSetForceExtentClauses(true);
            newVersion.switchOriginalAndCurrent();
          }
        }
      }

      // Build the revert statements; the constraint drop revert goes last.
      //
      if ( m_alterDropCreate )
      {
        alterVector = reverseAlterVector(VbosTableImpl.NOT_DROP_CONSTRAINTS);
        
        String revScript = reverseAlter(VbosTableImpl.ONLY_DROP_CONSTRAINTS);

        if ( revScript != null && !(revScript.equals("")) )
          alterVector.addElement(revScript);
      }
      else
        alterVector = reverseAlterVector(VbosTableImpl.ENTIRE_STATEMENT);

      int lastStepNo = script.getStepNo();

      // comments for object
      //
      Vector comments = getRightComments();
      // altOnly stays true unless some putStep in the loop below returns a new step number. It
      // gates all revert comments further down.
      boolean altOnly = true;
      
      // The revert update for dropped columns is a step of its own
      //
      if ( m_alterDropColumn )
      {
        // This step is written ahead of every ALTER step and commits on its own. It advances
        // lastStepNo by hand but does not clear altOnly.
        script.putStep(null, VbztScript.NO_OP,
                       null, VbztScript.SQL,
                       dropColumnSql,
                       VbztScript.COMMIT_STEP_FLAG, null);
        lastStepNo++;
      }

      // Statements pair by index. When there are fewer revert statements than alters, the extra
      // alters get a null revert.
      for (diffCount = 0; diffCount < sqlVector.size(); diffCount++)
      {
        String alterString, reverseString = null;
        if ( diffCount < alterVector.size() )
          reverseString = getSqlText(alterVector, diffCount);
        alterString = getSqlText(sqlVector, diffCount);

        // a changed step number means a new step was written
        //
        int prevLastStepNo = lastStepNo;
        lastStepNo = script.putStep(comments, alterString, reverseString);
        // Right-side comments are attached only to the first step written.
        comments = null;
        if (lastStepNo != prevLastStepNo) altOnly = false;
      }

      // Revert statements without a matching alter get no-op proceed steps
      // and handler entries
      //
      if (sqlVector.size() < alterVector.size())
      {
        // Worked example: with 2 alters, 4 reverts and getStepNo() returning 10, proceedLabelId is
        // 10 and revertLabelId is 12. That is the number the last extra step gets if each putStep
        // below advances the step number by one.
        int proceedLabelId = script.getStepNo();
        int revertLabelId = proceedLabelId + (alterVector.size() - sqlVector.size());

        // on revert, revert the last of the extra steps
        //
        script.putHandlerStep(script.addHandlerEntry("is_revert_was_proceed_"+proceedLabelId),
         1,
         null,
         VbztScript.TCL,
         "    revert_"+revertLabelId+" $cur",
         0,
         null);

        int otherScriptHandlerId = script.addHandlerEntry("is_proceed_was_revert_"+proceedLabelId);

        // on proceed, revert back to start of the alter table segment
        //
        script.putHandlerStep(otherScriptHandlerId,
         1,
         null,
         VbztScript.TCL,
         "    revert_"+proceedLabelId+" $cur",
         0,
         null);

        // then proceed from there
        //
        script.putHandlerStep(otherScriptHandlerId,
         2,
         null,
         VbztScript.TCL,
         "    proceed_"+proceedLabelId+" $cur",
         0,
         null);

        for (int i = sqlVector.size(); i < alterVector.size(); i++)
        {
          // Extra revert statements run as the revert side of a no-op step, so proceeding over
          // them does nothing.
          lastStepNo = script.putStep(null,
                                      VbztScript.NO_OP,
                                      null,
                                      VbztScript.SQL,
                                      getSqlText(alterVector, i));

          int currStepNo = script.getStepNo();
          otherScriptHandlerId = script.addHandlerEntry("is_proceed_was_revert_"+currStepNo);

          // reverts in reverse order
          //
          int count = 1;
          // The count covers currStepNo down to proceedLabelId inclusive. For currStepNo 12 and
          // proceedLabelId 10, handler sub-steps 1 to 3 revert 12, 11 and 10, and sub-step 4
          // proceeds from 10.
          for (int r = currStepNo; r >= proceedLabelId; r--)
          {
            script.putHandlerStep(otherScriptHandlerId,
                                  count++,
                                  null,
                                  VbztScript.TCL,
                                  "    revert_"+r+" $cur",
                                  0,
                                  null);
          }
          // proceed only after all reverts
          //
          script.putHandlerStep(otherScriptHandlerId,
                                count,
                                null,
                                VbztScript.TCL,
                                "    proceed_"+proceedLabelId+" $cur",
                                0,
                                null);
        }
      }

      // Add revert comments when alter steps were written
      //
      if ( (amAddingColumns() &&
              !m_dropColOnRevert) &&
            !altOnly )
      {
        script.putCommentRevert(lastStepNo, new VbztComment("0003"));
        script.putCommentRevert(lastStepNo, new VbztComment("3021"));
        script.putCommentRevert(lastStepNo, new VbztComment("3022"));
      }

      if ( amModifyingColumnDatatypes() &&
           !altOnly )
      {
         script.putCommentRevert(lastStepNo, new VbztComment("0003"));
         script.putCommentRevert(lastStepNo, new VbztComment("3023"));
         script.putCommentRevert(lastStepNo, new VbztComment("3022"));
      }

      if ( amAddingOverflowDataSeg() &&
           !altOnly )
      {
        script.putCommentRevert(lastStepNo, new VbztComment("0003"));
        script.putCommentRevert(lastStepNo, new VbztComment("3029"));
        script.putCommentRevert(lastStepNo, new VbztComment("3022"));
      }

      // Tablespace tracking runs only for isFP() or a database version of 9.0 or later. Block-size
      // impact checks for partitions run there even when isFP() is false, but tracking itself
      // needs isFP().
      if (isFP() ||
          newVersion.compareDBVersionTo("9.0") >= 0)
      {
        try
        {
          if (!((VbosPartitionedStorageImpl)newVersion).asmIsPartitioned())
          {
            // Track the table's move between tablespaces
            //
            if (isFP())
            {
              String origTs = null;
              String currentTs = null;
              diffObject = getRightDiffs().getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE);

              if (diffObject != null)
              {
                origTs = ((VbzuStringDiffValue)diffObject.getOldValue()).stringValue();
                currentTs = ((VbzuStringDiffValue)diffObject.getNewValue()).stringValue();
              }
              else
              {
                // no alg diffs found, see if create-time action occurred
                //
                VbzuDiffEntryEnum attrEnum = getRightDiffs().getScalarAttributeEnum();
                if ((attrEnum != null) && hasCreateTimeAttrs(attrEnum))
                {
                  // Reads the original tablespace through the paired switch and then restores the
                  // current view before reading the current one.
                  newVersion.switchOriginalAndCurrent();
                  origTs = newVersion.getTablespace();
                  newVersion.switchOriginalAndCurrent();
                  currentTs = newVersion.getTablespace();
                }
              }

              if (origTs != null && currentTs != null)
              {
                // The same add-then-remove call shape is used everywhere. The variant with a
                // trailing 1 is used for overflow segment tracking.
                m_wist.addObjectToTablespace(newVersion, currentTs, getTypeName(), "genRightAlterCP");
                m_wist.removeObjectFromTablespace(newVersion, origTs, getTypeName(), "genRightAlterCP");
              }

              // now repeat tablespace algorithm for table overflow segment, if it exists
              //
              if (newVersion.isIOT() && newVersion.hasOverflowSeg())
              {
                String origOverflowTs = null;
                String currOverflowTs = null;
                diffObject = getRightDiffs().getScalarSubObjectEntry(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, VbzuDiffSubobjectId.EMPTY_ID,
                        VbzuDiffAttribute.TABLESPACE);

                if (diffObject != null)
                {
                  origOverflowTs = ((VbzuStringDiffValue)diffObject.getOldValue()).stringValue();
                  currOverflowTs = ((VbzuStringDiffValue)diffObject.getNewValue()).stringValue();
                }
                else if (m_movedTableOverflowSegToTempTS)
                {
                  // no alg diffs found, compare original to current
                  //
                  newVersion.switchOriginalAndCurrent();
                  origOverflowTs = newVersion.getOverflowTablespace();
                  newVersion.switchOriginalAndCurrent();
                  currOverflowTs = newVersion.getOverflowTablespace();
                }

                if (origOverflowTs != null && currOverflowTs != null)
                {
                  m_wist.addObjectToTablespace(newVersion, currOverflowTs, getTypeName(), "genRightAlterCP", 1);
                  m_wist.removeObjectFromTablespace(newVersion, origOverflowTs, getTypeName(), "genRightAlterCP", 1);
                }
              }
            }
          }
          else
          {
            // track tablespace moves per partition
            //
            for (int idx=0; idx<((VbosPartitionedStorageImpl)newVersion).asmNumPartitions(); idx++)
            {
              String partOrigTs = null;
              String partCurrentTs = null;

              String partName = (((VbosPartitionedStorageImpl)newVersion).asmGetPartitionsName(idx));

              VbosOneTablePartitionImpl part = null;
              VbzuDiffSubobjectId partitionId = new VbzuDiffSubobjectId(partName);
              diffObject = getRightDiffs().getScalarSubObjectEntry(
                                      VbzuDiffSubobject.PARTITION,
                                      partitionId,
                                      VbzuDiffAttribute.TABLESPACE,
                                      2);

              if (diffObject != null)
              {
                VbzuStringDiffValue diffValue = (VbzuStringDiffValue)diffObject.getOldValue();

                // A partition diff without an old value gives neither a block-size check nor
                // tracking.
                if (diffValue != null)
                {
                  partOrigTs = diffValue.stringValue();
                  partCurrentTs= ((VbzuStringDiffValue)diffObject.getNewValue()).stringValue();
                  if (!m_wist.tablespaceBlockSizesSame(partOrigTs, partCurrentTs))
                    m_wist.logImpact("0010", "0002",
                         new VbztComment("2258",partName, partCurrentTs),
                         new VbztComment("1021"), getVxxObjectType(),
                         getEntryKey());
                }

              }
              else if (isFP())
              {
                // no alg diffs found, see if create-time action occurred
                //
                VbzuDiffEntryEnum partEnum = getRightDiffs().getSubObjectEnumeration(VbzuDiffSubobject.PARTITION, partitionId);
                if ((partEnum != null) && hasCreateTimeAttrs(partEnum))
                {
                  newVersion.switchOriginalAndCurrent();
                  partOrigTs = ((VbosPartitionedStorageImpl)newVersion).asmGetPartitionsTablespace(idx);
                  newVersion.switchOriginalAndCurrent();
                  partCurrentTs = ((VbosPartitionedStorageImpl)newVersion).asmGetPartitionsTablespace(idx);
                }
              }

              if (isFP() && partOrigTs != null && partCurrentTs != null)
              {
                // The partition object is looked up once here and reused for the overflow segment
                // below.
                part = getPartitionImpl(partName, null);

                if (part != null)
                {
                            m_wist.addObjectToTablespace(part, partCurrentTs, m_objDesc, "genRightAlterCP");
                            m_wist.removeObjectFromTablespace(part, partOrigTs, m_objDesc, "genRightAlterCP");
                }
              }

              // now repeat tablespace algorithm for table overflow segment, if it exists, at the partition level
              //
              if (newVersion.isIOT() && newVersion.hasOverflowSeg())
              {
                String partOrigOvflTs = null;
                String partCurrentOvflTs = null;

                diffObject = getRightDiffs().getScalarSubObjectEntry(
                                                           VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
                                                           partitionId,
                                                           VbzuDiffAttribute.TABLESPACE,
                                                           2);

                if (diffObject != null)
                {
                  VbzuStringDiffValue diffValue = (VbzuStringDiffValue)diffObject.getOldValue();

                  if (diffValue != null)
                  {
                    partOrigOvflTs = diffValue.stringValue();
                    partCurrentOvflTs = ((VbzuStringDiffValue)diffObject.getNewValue()).stringValue();
                    if (!m_wist.tablespaceBlockSizesSame(partOrigOvflTs, partCurrentOvflTs))
                      m_wist.logImpact("0010", "0002",
                         new VbztComment("2263",partName, partCurrentOvflTs),
                         new VbztComment("1021"),getVxxObjectType(),
                         getEntryKey());
                  }
                }
                else if (isFP())
                {
                  // no alg diffs found, see if create-time action occurred
                  //
                  VbzuDiffEntryEnum ovflEnum = getRightDiffs().getSubObjectEnumeration(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, partitionId);
                  if ((ovflEnum != null) && hasCreateTimeAttrs(ovflEnum))
                  {
                    newVersion.switchOriginalAndCurrent();
                    partOrigOvflTs = ((VbosPartitionedStorageImpl)newVersion).asmGetOverflowPartitionsTablespace(idx);
                    newVersion.switchOriginalAndCurrent();
                    partCurrentOvflTs = ((VbosPartitionedStorageImpl)newVersion).asmGetOverflowPartitionsTablespace(idx);
                  }
                }

                if (isFP() && partOrigOvflTs != null && partCurrentOvflTs != null)
                {
                  if (part == null)
                    part = getPartitionImpl(partName, null);

                  if (part != null)
                  {
                    m_wist.addObjectToTablespace(part, partCurrentOvflTs, m_objDesc, "genRightAlterCP", 1);
                    m_wist.removeObjectFromTablespace(part, partOrigOvflTs, m_objDesc, "genRightAlterCP", 1);
                  }
                }
              }

            } // for all partitions
          } // if partitioned
        }
        catch (VboInitFailureException vife)
        {
          m_wist.logImpact("0009", "0002",
                            new VbztComment("0008", vife.toString()),
                            new VbztComment("1008"), getVxxObjectType(),
                           getEntryKey());
          VxxtTRACE.stackTrace(vife);
        } // try
      } // if (isFP() || db >= 9i)
    }

    // Restore the object's own name and add the rename steps
    //
    if (origObjectNameSwapped)
    {
      newVersion.setObjectName(objectName);
      int stepNo = script.getStepNo();
      stepNo++;
      script.putCommentProceed(stepNo, new VbztComment("3011"));
      script.putStep(null, getRenameText(getObjectName(), objectName),
                           getRenameText(objectName, getObjectName()),
                           getSchemaName());
    }
  }

  /**
   * Runs repairRows once per right diff. Each call uses the temporary tablespace when one is set,
   * otherwise the tablespace of the named partition or of the table.
   */
  private void doRepairRowsRightAlterCP(VbztScript script, VbosTableImpl newVersion)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    String partName = null;

    // Loop over all the right diffs, performing the repair rows on each object.
    //
    VbzuDiffCollection repairRowsDiffs = null;
    repairRowsDiffs = getRightDiffs();
    if ( repairRowsDiffs != null )
    {
      VbzuDiffEntry repairRowsDiffEntry;
      VbzuDiffEntryEnum repairRowsDiffEnum = repairRowsDiffs.elements();

      if ( repairRowsDiffEnum != null )
      {
        while ((repairRowsDiffEntry = repairRowsDiffEnum.nextEntry()) != null)
        {
          String tablespaceName = m_wist.getTempTablespace();

          // A null or empty temporary tablespace counts as unset.
          if (tablespaceName == null || tablespaceName.equals(""))
          {
            // No temporary tablespace: use the tablespace of the partition
            // or of the table.
            //
            if ( repairRowsDiffEntry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION) )
            {
              // It is a table partition object, so get the name.
              //
              partName = repairRowsDiffEntry.getSubObjectId().getName();

              // Keep the name for later use when generating SQL.
              //
              setRepairRowsPartitionName(partName);

              // Given the name, get the tablespace of this partition.
              //
              int partCount = (((VbosPartitionedStorageImpl)newVersion).asmNumPartitions());
              for (int partIndex = 0; partIndex < partCount; partIndex++)
              {
                String name = ((((VbosPartitionedStorageImpl)newVersion).asmGetPartitionsName(partIndex)));
                VbosOneTablePartitionImpl part = getPartitionImpl(name, null);

                // Only partitions whose object is found are matched by name. With no match,
                // tablespaceName keeps the null or empty value and is passed on as is.
                if (part != null)
                {
                  if ( name.equals(partName) )
                    tablespaceName = (((VbosPartitionedStorageImpl)newVersion).asmGetPartitionsTablespace(partIndex));
                }
              }
            }
            else // It is the overflow segment or non-partitioned table
            {
              tablespaceName = newVersion.getTablespace();
            }
          }
          else if ( repairRowsDiffEntry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION) )
          {
            // Keep the partition name for later use when generating SQL.
            //
            setRepairRowsPartitionName(repairRowsDiffEntry.getSubObjectId().getName());
          }

          // Repair the rows using the chosen tablespace.
          //
          repairRows(newVersion, script, tablespaceName);
        }
      }
    }
  }

}
