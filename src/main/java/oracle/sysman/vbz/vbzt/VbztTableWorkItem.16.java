package oracle.sysman.vbz.vbzt;
import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Generates the table's steps for the create, drop, drop-and-recreate and drop-and-reload paths.
 * Each path also registers the table or its partitions against tablespaces and logs an impact when
 * the partitions' tablespaces differ in block size.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem {

  /**
   * Object description used when a single partition, rather than the whole table, is registered
   * against a tablespace.
   */
  private static String m_objDesc= new StringBuffer(String.valueOf(VxxTypeConstants.typeIndextoName(13))).append(" PARTITION").toString();

  private boolean m_cloneData = false;
  private boolean m_replaceIfExists = false;

  private boolean m_usedDropCreateCP = false;


   /**
    * Emits the table definition and, when cloning, its data. Then it registers tablespace usage
    * unless no cloning is done against a database older than 9.0.
    */
   protected void
  genRightCreateCP(VbztScript script /* ret */)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    VbosTableImpl vboTableImpl = (VbosTableImpl) getVboDBObjectImpl();

    if (vboTableImpl == null) return;

    // Switched off before any definition text is requested, so every statement below is generated
    // with this setting.
    vboTableImpl.setUseConstraintStorage(false);

    Vector defSql = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);
    // Only the first definition statement carries the comments and the drop text as its undo;
    // later statements get no undo.
    script.putStep(getRightComments(), getSqlText(defSql, 0),
                                                getDropText(false));
    int defSqlSize = defSql.size();
    for(int i=1; i < defSqlSize; i++)
      script.putStep(null, getSqlText(defSql, i), null);

    // Without cloning, tablespace accounting is skipped for versions before 9.0.
    if (!m_cloneData && vboTableImpl.compareDBVersionTo("9.0") < 0)
      return;

    if (m_cloneData)
      cloneTableData(script);

    String preMapName = getPreMapSchemaName();
    String oldOwnerName = null;
    if (ownerWasRenamed())
      oldOwnerName = getOldOwnerName();

    try
    {
      // Overflow tablespaces exist only for an index-organized table with an overflow segment;
      // ovfBsizes stays null otherwise and is read only under hasOvf.
      boolean hasOvf = (vboTableImpl.isIOT() && vboTableImpl.hasOverflowSeg());

      if (!vboTableImpl.asmIsPartitioned())
      {
        if (m_cloneData && isFP())
        {
          m_wist.addObjectToTablespace(vboTableImpl, vboTableImpl.getTablespace(), oldOwnerName, getTypeName(), preMapName, "genRightCreateCP");
          if(hasOvf)
            m_wist.addObjectToTablespace(vboTableImpl, vboTableImpl.getOverflowTablespace(), oldOwnerName, getTypeName(), preMapName, "genRightCreateCP", 1 /* ovf */);
        }
      }
      else
      {
        int npart = vboTableImpl.asmNumPartitions();
        String[] bsizes = new String[npart];
        String[] ovfBsizes = (hasOvf) ? new String[npart] : null;
        String partName, tablespaceName, ovfTablespaceName;
        VbosOneTablePartitionImpl partImpl;
        for (int i=0; i<npart; i++)
        {
          partName = vboTableImpl.asmGetPartitionsName(i);
          // Partitions are registered only when cloning and isFP(); otherwise partImpl stays null,
          // but the tablespace names are still collected for the block-size check.
          partImpl = (!m_cloneData || !isFP()) ? null
                       : getPartitionImpl(partName, preMapName);
          tablespaceName = vboTableImpl.asmGetPartitionsTablespace(i);
          bsizes[i] = tablespaceName;

          if(partImpl != null)
            m_wist.addObjectToTablespace(partImpl, tablespaceName, oldOwnerName, m_objDesc, preMapName,"genRightCreateCP");

          if(hasOvf)
          {
            ovfTablespaceName = vboTableImpl.asmGetOverflowPartitionsTablespace(i);
            ovfBsizes[i] = ovfTablespaceName;

            if(partImpl != null)
              m_wist.addObjectToTablespace(partImpl, ovfTablespaceName, oldOwnerName, m_objDesc, preMapName,"genRightCreateCP", 1/* ovf */);
          }
        }
        // The arrays hold tablespace names, one per partition, and are compared by block size.
        if (!m_wist.tablespaceBlockSizesSame(bsizes))
          m_wist.logImpact("0010", "0002", new VbztComment("2260"), new VbztComment("1021"), getVxxObjectType() /*objType*/, getEntryKey());

        if (hasOvf && !m_wist.tablespaceBlockSizesSame(ovfBsizes))
          m_wist.logImpact("0010", "0002", new VbztComment("2261"), new VbztComment("1021"), getVxxObjectType() /*objType*/, getEntryKey());
      }
    }
    catch(VboInitFailureException ex)
    {
      // The failure is logged and traced, not rethrown, so the steps already put into the script
      // remain.
      m_wist.logImpact("0009", "0002", new VbztComment("0008", ex.toString()), new VbztComment("1008"), getVxxObjectType() /*objType*/, getEntryKey());
      VxxtTRACE.stackTrace(ex);
    }
  }


   public void
  genRightDropCP(VbztScript script /* ret */)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    VbosTableImpl vboTableImpl = (VbosTableImpl) getVboDBObjectImpl();

    if (vboTableImpl == null) return;

    vboTableImpl.setUseConstraintStorage(false);

    if (m_wist.getOnlineReorgEnabled())
      m_wist.logImpact("0010", "0005", new VbztComment("3503"), new VbztComment("3504"), getVxxObjectType() /*objType*/, getEntryKey());

    // rename to the recovery name
    int stepNo = script.getStepNo();
    // The comment is numbered one past the current step, matching the rename step put next.
    script.putCommentProceed(++stepNo, new VbztComment("3012"));
    String newName = VbztWorkItem.getRecoveryName(getObjectName());
    String renTxt = getRenameText(getObjectName(),  newName);
    String undoTxt= getRenameText(newName, getObjectName());

    // The undo renames the recovery name back to the original.
    script.putStep(null, renTxt, undoTxt, getSchemaName());
  }

   public void
  genRightDropCreateCP(VbztScript script /* ret */)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    VbosTableImpl vboTableImpl = (VbosTableImpl) getVboDBObjectImpl();

    if (vboTableImpl == null) return;

    vboTableImpl.setUseConstraintStorage(false);

    if (m_wist.getOnlineReorgEnabled())
      m_wist.logImpact("0010", "0005", new VbztComment("3503"), new VbztComment("3504"), getVxxObjectType() /*objType*/, getEntryKey());

    try
    {
      // Unlike genRightCreateCP, the pre-map schema name is passed only for an exemplar.
      String preMapName = null;
      if (getWasExemplar())
        preMapName = getPreMapSchemaName();

      String oldOwnerName = null;
      if (ownerWasRenamed())
        oldOwnerName = getOldOwnerName();

      boolean hasOvf = (vboTableImpl.isIOT() && vboTableImpl.hasOverflowSeg());

      if (!vboTableImpl.asmIsPartitioned())
      {
        if(isFP())
        {
          m_wist.addObjectToTablespace(vboTableImpl, vboTableImpl.getTablespace(), oldOwnerName, getTypeName(), preMapName, "genRightDropCreateCP");

          if(hasOvf)
            m_wist.addObjectToTablespace(vboTableImpl, vboTableImpl.getOverflowTablespace(), oldOwnerName, getTypeName(), preMapName, "genRightDropCreateCP", 1 /* ovf */);
        }
      }
      else
      {
        int npart = vboTableImpl.asmNumPartitions();
        String[] bsizes = new String[npart];
        String[] ovfBsizes = (hasOvf) ? new String[npart] : null;
        String partName, tablespaceName, ovfTablespaceName;
        VbosOneTablePartitionImpl partImpl;
        for (int i=0; i<npart; i++)
        {
          partName = vboTableImpl.asmGetPartitionsName(i);
          tablespaceName = vboTableImpl.asmGetPartitionsTablespace(i);
          bsizes[i] = tablespaceName;
          ovfTablespaceName = null;
          if(hasOvf)
          {
            ovfTablespaceName = vboTableImpl.asmGetOverflowPartitionsTablespace(i);
            ovfBsizes[i] = ovfTablespaceName;
          }

          if(isFP())
          {
            partImpl = getPartitionImpl(partName, preMapName);
            if(partImpl != null)
            {
              m_wist.addObjectToTablespace(partImpl, tablespaceName, oldOwnerName, m_objDesc, preMapName,"genRightDropCreateCP");

              if(hasOvf)
               m_wist.addObjectToTablespace(partImpl, ovfTablespaceName, oldOwnerName, m_objDesc, preMapName,"genRightDropCreateCP", 1/* ovf */);
            }
          }
        }
        if (!m_wist.tablespaceBlockSizesSame(bsizes))
          m_wist.logImpact("0010", "0002", new VbztComment("2260"), new VbztComment("1021"), getVxxObjectType() /*objType*/, getEntryKey());

        if (hasOvf && !m_wist.tablespaceBlockSizesSame(ovfBsizes))
          m_wist.logImpact("0010", "0002", new VbztComment("2261"), new VbztComment("1021"), getVxxObjectType() /*objType*/, getEntryKey());
      }
    }
    catch(VboInitFailureException ex)
    {
      // Generation carries on after this, so the rename, create and copy steps below are still
      // emitted.
      m_wist.logImpact("0009", "0002", new VbztComment("0008", ex.toString()), new VbztComment("1008"), getVxxObjectType() /*objType*/, getEntryKey());
      VxxtTRACE.stackTrace(ex);
    }

    // The existing table is renamed to its recovery name before the definition statements run, and
    // the undo renames it back.
    int stepNo = script.getStepNo();
    script.putCommentProceed(++stepNo, new VbztComment("3012"));
    String newName = VbztWorkItem.getRecoveryName(getObjectName());
    String renTxt = getRenameText(getObjectName(),  newName);
    String undoRenTxt= getRenameText(newName, getObjectName());

    script.putStep(null, renTxt, undoRenTxt, getSchemaName());

    Vector defSql = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);

    // step tracks the last step number. It only advances here so the long-column copy step below
    // can number its comment.
    int step = script.putStep(getRightComments(), getSqlText(defSql, 0),
                                                  getDropText(false));
    int defSqlSize = defSql.size();
    for(int i=1; i < defSqlSize; i++)
    {
      step++;
      script.putStep(null, getSqlText(defSql, i), null);
    }

    // Existing data is cloned only when both flags are set. Otherwise rows are copied by a single
    // insert, or by the long-column copy.
    if (m_cloneData && m_replaceIfExists){
      cloneTableData(script);
    }
    else if (noLongColumns()){
      script.startStep();
      script.bodyProceed(VbztScript.SQL, getInsertText(),
                                              VbztScript.COMMIT_STEP_FLAG, null);
      // Reverting the copy does nothing; removing the new table is left to the drop text of the
      // create step.
      script.bodyRevert(VbztScript.NO_OP, null, 0, null);
      script.finishStep();
    }
    else {     // copy rows of a table with long columns
      step++;
      script.startStep();
      // When an intermediate commit is used, a deferred truncate runs before the copy.
      boolean runTruncate = doIntermediateCommit();
      script.putCommentProceed(step, new VbztComment("3014"), runTruncate);
      if (runTruncate)
        script.bodyProceed(VbztScript.SQL_DEFER, getTruncateText(), 0, null);
      script.bodyProceed(VbztScript.COPY_DATA, getLongInsertText(), 0, null);
      script.bodyRevert(VbztScript.NO_OP, "", 0, null);
      script.finishStep();
    }

  } /* end genRightDropCreateCP */


   public void
  genRightDropCreateUL(VbztScript script /* ret */)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    VbosTableImpl vboTableImpl = (VbosTableImpl) getVboDBObjectImpl();
    if(vboTableImpl == null) return;

    vboTableImpl.setUseConstraintStorage(false);

    if (m_wist.getOnlineReorgEnabled())
      m_wist.logImpact("0010", "0005", new VbztComment("3503"), new VbztComment("3504"), getVxxObjectType() /*objType*/, getEntryKey());

    // When set, this path is replaced by the drop-create CP path.
    if (m_usedDropCreateCP)
    {
      genRightDropCreateCP(script);
      return;
    }

    getScratchTablespace();

    try
    {
      String preMapName = null;
      if (getWasExemplar())
        preMapName = getPreMapSchemaName();

      String oldOwnerName = null;
      if (ownerWasRenamed())
        oldOwnerName = getOldOwnerName();

      boolean hasOvf = (vboTableImpl.isIOT() && vboTableImpl.hasOverflowSeg());

      // Unlike the CP paths, a non-partitioned table is registered here without checking isFP().
      if (!vboTableImpl.asmIsPartitioned())
      {
        m_wist.addObjectToTablespace(vboTableImpl, vboTableImpl.getTablespace(), oldOwnerName, getTypeName(), preMapName, "genRightDropCreateUL");

        if(hasOvf)
          m_wist.addObjectToTablespace(vboTableImpl, vboTableImpl.getOverflowTablespace(), oldOwnerName, getTypeName(), preMapName, "genRightDropCreateUL", 1 /* ovf */);
      }
      else
      {
        // The switches toggle the view: one before the loop, two per iteration and one after, an
        // even count that restores the entry view. The partition count and each name at 306 come
        // from the switched view, and the rest of the iteration reads the entry view.
        vboTableImpl.switchOriginalAndCurrent();
        int npart = vboTableImpl.asmNumPartitions();
        String[] bsizes = new String[npart];
        String[] ovfBsizes = (hasOvf) ? new String[npart] : null;
        String partName, tablespaceName, ovfTablespaceName;
        VbosOneTablePartitionImpl partImpl;
        for (int i=0; i<npart; i++)
        {
          partName = vboTableImpl.asmGetPartitionsName(i);
        
          vboTableImpl.switchOriginalAndCurrent();
          // Only a partition with the same name at the same index in both views is registered and
          // checked. Its array slots stay null otherwise.
          if(partName.equals(vboTableImpl.asmGetPartitionsName(i)))   // the partition has the same name in both versions
          {
            tablespaceName = vboTableImpl.asmGetPartitionsTablespace(i);

            partImpl = null;
            if(isFP())
            {
              partImpl = getPartitionImpl(partName, preMapName);
              if(partImpl != null)
                m_wist.addObjectToTablespace(partImpl, tablespaceName, oldOwnerName, m_objDesc, preMapName,"genRightDropCreateUL");
            }
            bsizes[i] = tablespaceName;

            if(hasOvf)
            {
              ovfTablespaceName = vboTableImpl.asmGetOverflowPartitionsTablespace(i);

              if(isFP())
              {
                // Reuses the partition looked up for the main tablespace, and looks it up only if
                // that lookup gave none.
                if(partImpl == null)
                  partImpl = getPartitionImpl(partName, preMapName);
                if(partImpl != null)
                  m_wist.addObjectToTablespace(partImpl, ovfTablespaceName, oldOwnerName, m_objDesc, preMapName,"genRightDropCreateUL", 1/* ovf */);
              }
              ovfBsizes[i] = ovfTablespaceName;
            }
          }
          vboTableImpl.switchOriginalAndCurrent();
        }
        vboTableImpl.switchOriginalAndCurrent();
        if (!m_wist.tablespaceBlockSizesSame(bsizes))
          m_wist.logImpact("0010", "0002", new VbztComment("2260"), new VbztComment("1021"), getVxxObjectType() /*objType*/, getEntryKey());

        if (hasOvf && !m_wist.tablespaceBlockSizesSame(ovfBsizes))
          m_wist.logImpact("0010", "0002", new VbztComment("2261"), new VbztComment("1021"), getVxxObjectType() /*objType*/, getEntryKey());
      }

      // Inside the try, so an init failure above also skips the create and copy steps.
      Vector defSql = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);

      int step = script.putStep(getRightComments(), getSqlText(defSql, 0),
                                              getDropText(false));
      int defSqlSize = defSql.size();
      for(int i=1; i < defSqlSize; i++)
      {
        step++;
        script.putStep(null, getSqlText(defSql, i), null);
      }

      if (m_cloneData && m_replaceIfExists) {
        cloneTableData(script);
      }
      else if (noLongColumns()){
        script.startStep();
        script.bodyProceed(VbztScript.SQL, getInsertText(),
                                                VbztScript.COMMIT_STEP_FLAG, null);
        script.bodyRevert(VbztScript.NO_OP, null, 0, null);
        script.finishStep();
      }
      else { // copy rows of a table with long columns
        step++;
        script.startStep();
        boolean runTruncate = doIntermediateCommit();
        script.putCommentProceed(step, new VbztComment("3014"), runTruncate);
        if (runTruncate)
          script.bodyProceed(VbztScript.SQL_DEFER, getTruncateText(), 0, null);
        script.bodyProceed(VbztScript.COPY_DATA, getLongInsertText(), 0, null);
        script.bodyRevert(VbztScript.NO_OP, "", 0, null);
        script.finishStep();
      }
    }
    catch(VboInitFailureException ex)
    {
      m_wist.logImpact("0009", "0002", new VbztComment("0008", ex.toString()), new VbztComment("1008"), getVxxObjectType() /*objType*/, getEntryKey());
      VxxtTRACE.stackTrace(ex);
    }

  } /* end genRightDropCreateUL */


   /**
    * Only logs the online-reorg impact, unless m_usedDropCreateCP sends it to the CP drop, which
    * renames the table to its recovery name.
    */
   public void
  genRightDropUL(VbztScript script /* ret */)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    VbosTableImpl vboTableImpl = (VbosTableImpl) getVboDBObjectImpl();

    if(vboTableImpl == null) return;

    vboTableImpl.setUseConstraintStorage(false);

    if (m_wist.getOnlineReorgEnabled())
      m_wist.logImpact("0010", "0005", new VbztComment("3503"), new VbztComment("3504"), getVxxObjectType() /*objType*/, getEntryKey());

    if (m_usedDropCreateCP)
    {
      genRightDropCP(script);
      return;
    }
  }

}
