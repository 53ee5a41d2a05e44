package oracle.sysman.vbz.vbzt;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{

	private String m_repairRowsPartitionName = null;

    protected void renameMsg( VbzuDBObjectId oldDBObjectId,
                              VbzuDBObjectId newDBObjectId,
                              String renameType,
                              String renameOption,
                              VbztTranslator translator )
    {
        // The rename is always written to the log, even when no table impl is found below and no
        // diff gets recorded.
        doTableAnalysis();

        VbztComment renameComment = new VbztComment("3201",getEntryKey(),
                                                    oldDBObjectId.toString(),
                                                    newDBObjectId.toString());
        translator.writeLogLine(renameComment);

        VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

        // Without a table impl no diff entry is built for any rename type, and no impact is logged
        // for unknown types.
        if (tableImpl == null)
            return;

        // Only the foreign key branch that builds a new value turns this off, which sends its
        // entry to the FK wrap-up diffs instead of the right diffs.
        boolean doesValueGoInRightDiffs = true;
        VbzuDiffEntry workItemDiffEntry = null;

        try
        {
            // handle the rename according to its type
            if (renameType == "OWNER")
            {
                // it's a user rename, do a schema rename
                workItemDiffEntry = handleSchemaRename(oldDBObjectId, newDBObjectId, translator);
            }
            else if (renameType == "CLUSTER")
            {
                // look for an existing cluster scalar diffs entry;
                // if that fails, create one
                VbzuDiffEntry clusterDiffEntry =
                    VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.CLUSTER);
                VbzuClusterDiffValue clusterDiffValue;
                String werk1, werk2;

                // An existing cluster entry is edited in place, so no second CLUSTER entry is
                // added for the same table.
                if (clusterDiffEntry != null)
                {
                    // set new cluster value
                    clusterDiffValue = (VbzuClusterDiffValue) clusterDiffEntry.getNewValue();

                    werk1 = clusterDiffValue.getClusterName();
                    werk2 = clusterDiffValue.getClusterSchema();
                    // The entry is repointed only when it still names the old cluster by both name
                    // and schema; one already pointing elsewhere is left as it is.
                    if (werk1.equals(oldDBObjectId.getName()) &&
                        werk2.equals(oldDBObjectId.getSchema()))
                    {
                        clusterDiffValue.setClusterName(newDBObjectId.getName());
                        clusterDiffValue.setClusterSchema(newDBObjectId.getSchema());
                    }

                    workItemDiffEntry = null; // no diff entry to add
                }
                else
                {
                    // generate a new diff object
                    clusterDiffValue = new VbzuClusterDiffValue();

                    // initialize it
                    clusterDiffValue.setClusterSchema(newDBObjectId.getSchema());
                    clusterDiffValue.setClusterName(newDBObjectId.getName());

                    // take the cluster columns from the impl
                    if (tableImpl != null)
                    {
                        // Columns are copied in the impl's order; an empty array gives a value
                        // with no cluster columns.
                        String[] clusterColumns = tableImpl.getTableClusterColumns();

                        for (int i = 0; i < clusterColumns.length; i++)
                            clusterDiffValue.addClusterColumn(clusterColumns[i]);
                    }

                    // put it in the diff object
                    workItemDiffEntry = new VbzuDiffEntry();
                    workItemDiffEntry.init(VbzuDiffAttribute.CLUSTER, VbzuDiffSubobject.NONE, null, clusterDiffValue);
                }
            }
            else if ( (renameType == "STORAGE") ||
                      (renameType == "DEF_TABLESPACE") )
            {
                workItemDiffEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE, oldDBObjectId, newDBObjectId, translator);
            }
            else if (renameType == "LOB_STORAGE")
            {
                workItemDiffEntry = handleObjectRename(
                                        VbzuDiffAttribute.TABLESPACE, VbzuDiffSubobject.COLUMN,
                                        new VbzuDiffSubobjectId(renameOption),
                                        oldDBObjectId, newDBObjectId, translator);
            }
            else if (renameType == "PARTITION_STORAGE")
            {
                workItemDiffEntry = handleObjectRename(
                                        VbzuDiffAttribute.TABLESPACE, VbzuDiffSubobject.PARTITION,
                                        new VbzuDiffSubobjectId(renameOption),
                                        oldDBObjectId, newDBObjectId, translator);
            }
            else if (renameType == "LOB_INDEX_STORAGE")
            {
                workItemDiffEntry = handleObjectRename(
                                        VbzuDiffAttribute.TABLESPACE, VbzuDiffSubobject.LOB_INDEX_STORAGE,
                                        new VbzuDiffSubobjectId(renameOption),
                                        oldDBObjectId, newDBObjectId, translator);
            }
            else if (renameType == "IOT_OVERFLOW_STORAGE")
            {
                // A null option is replaced by an empty string so the subobject id is never built
                // from null.
                if (renameOption == null)
                    renameOption = "";
                workItemDiffEntry = handleObjectRename(
                                        VbzuDiffAttribute.TABLESPACE, VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
                                        new VbzuDiffSubobjectId(renameOption),
                                        oldDBObjectId, newDBObjectId, translator);
            }
            else if (renameType == "FK_REF_OBJECT")
            {
                // The drop and create message is written before any diff lookup, so it is logged
                // even when no diff value is found or built.
                dropCreateFKMsg(renameOption, renameType, true, translator);
                if (tableImpl != null)
                {
                    VbzuForeignKeyDiffValue fkDiffValue =
                        (VbzuForeignKeyDiffValue)
                            VbzuDiffCollection.getScalarSubObjectAttribute(
                                getFKWrapupDiffs(),
                                VbzuDiffSubobject.CONSTRAINT,
                                new VbzuDiffSubobjectId(renameOption),
                                VbzuDiffAttribute.BODY,
                                2
                                );
                    // if a FK diff value already exists, point it at the new
                    // object when it still references the old one; otherwise
                    // build one from the constraint and put in the new values
                    VbosTabConstraint constraint;

                    // An existing wrap-up value is only repointed, so workItemDiffEntry stays null
                    // and nothing new is inserted for this constraint.
                    if (fkDiffValue != null)
                    {
                        if (fkDiffValue.getRefdSchema().equals(oldDBObjectId.getSchema()) &&
                            fkDiffValue.getRefdTable().equals(oldDBObjectId.getName()))
                        {
                            fkDiffValue.setRefdSchema(newDBObjectId.getSchema());
                            fkDiffValue.setRefdTable(newDBObjectId.getName());
                        }
                    }
                    else if ((constraint = tableImpl.getConstraint(renameOption)) != null)
                    {
                        // The new value goes into the FK wrap-up diffs, where the lookup above
                        // searches. A later rename of the same constraint then finds and edits it
                        // instead of adding another entry.
                        doesValueGoInRightDiffs = false;
                        fkDiffValue = tableImpl.getForeignKeyDiffValue(constraint);
                        fkDiffValue.setRefdTable(newDBObjectId.getName());
                        fkDiffValue.setRefdSchema(newDBObjectId.getSchema());
                        workItemDiffEntry = new VbzuDiffEntry();
                        workItemDiffEntry.init(
                            VbzuDiffAttribute.BODY,
                            VbzuDiffSubobject.CONSTRAINT,
                            new VbzuDiffSubobjectId(renameOption),
                            fkDiffValue);
                    }
                }
            }
            else
            {
                // unknown rename type, so write an impact message

                VbztComment reason = new VbztComment("2002",
                                                     oldDBObjectId.toString(),
                                                     newDBObjectId.toString());
                VbztComment action = new VbztComment("1017");

                // log impact
                translator.logImpact("0009",
                                     "0002",
                                     reason, action,
                                     getVxxObjectType(),
                                     getEntryKey());
            }

            // A null entry means an existing value was edited in place, or there was nothing to
            // record.
            if (workItemDiffEntry != null)
            {
                if (doesValueGoInRightDiffs)
                    insertRightDiffs(workItemDiffEntry);
                else
                    insertFKWrapupDiffs(workItemDiffEntry);
            }
        }
        catch (VboInsufficientInitException ex)
        {
            VbztComment reason = new VbztComment("0008","2123");
            VbztComment action = new VbztComment("1017");
            translator.logImpact("0009",
                                 "0002",
                                 reason, action,
                                 getVxxObjectType(),
                                 getEntryKey());
            VxxtTRACE.stackTrace(ex);
        }
    }

    /** Adds the script steps that move the chained rows of the table out
      * to a temporary table and back in, each with its revert statement.
      */
    public void repairRows
        (VbosTableImpl tableImpl, VbztScript script, String destTblspc)
            throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
      try {
        // The REPAIR_ROWS table lives in the destination user's schema, while the temporary copy
        // lives in the table's own schema.
        String objectName = tableImpl.getObjectName();
        String schemaName = getSchemaName();
        // Upper-cased unless quoted, so the REPAIR_ROWS name is built from the user name in the
        // same form on every step.
        String username = VxxString.upCaseIfNotQuoted(m_wist.getDestCred().username);
        // The plan id keeps REPAIR_ROWS tables of different plans apart; plan 42 gives
        // "REPAIR_ROWS_42".
        int    planId   = m_wist.getPlanId();

        int stepNum = script.getStepNo();

        // 1 - build the table REPAIR_ROWS ...
        script.putStep(null
          ,repairRowsStep1Text(username,planId,destTblspc)
          ,repairRowsRevert1Text(username,planId));
        stepNum++;

        // 2 - ANALYZE ... LIST CHAINED ROWS
       if (this.m_repairRowsPartitionName!=null && this.m_repairRowsPartitionName !=""){
        // ANALYZE only fills REPAIR_ROWS, so it has no revert; reverting step 1 drops that table.
        script.putStep(null
		  ,repairRowsPartitionStep2Text(objectName,schemaName,username, this.m_repairRowsPartitionName,planId)
          ,null
          );
        } else {
        script.putStep(null
          ,repairRowsStep2Text(objectName,schemaName,username,planId)
          ,null);
        }
        
        stepNum++;

        // 3 - create $TEMP table
       if (this.m_repairRowsPartitionName != null && this.m_repairRowsPartitionName != ""){
        script.putStep(null
          ,repairRowsPartitionStep3Text(objectName,schemaName,username,this.m_repairRowsPartitionName,planId,destTblspc)
          ,repairRowsRevert3Text(objectName,schemaName,planId));
        } else {
         script.putStep(null
          ,repairRowsStep3Text(objectName,schemaName,username,planId,destTblspc)
          ,repairRowsRevert3Text(objectName,schemaName,planId));
       }
        stepNum++;
        // 4 - delete the chained rows from the table
       if (this.m_repairRowsPartitionName != null && m_repairRowsPartitionName != "") {
       // The revert puts the temporary copy back into the partition, undoing the delete.
       script.putStep(null
          ,repairRowsPartitionStep4Text(objectName,schemaName,username,this.m_repairRowsPartitionName,planId)
          ,repairRowsPartitionRevert4Text(objectName,schemaName,this.m_repairRowsPartitionName));
       } else {
        script.putStep(null
          ,repairRowsStep4Text(objectName,schemaName,username,planId)
          ,repairRowsRevert4Text(objectName,schemaName));
       }
        stepNum++;

        // 5 - repopulate from $TEMP
       if (this.m_repairRowsPartitionName != null && m_repairRowsPartitionName != "") {
       // Reinserting the copied rows writes them again, which is what removes the chaining. The
       // revert deletes them again by their HEAD_ROWID.
       script.putStep(null
          ,repairRowsPartitionStep5Text(objectName,schemaName, this.m_repairRowsPartitionName)
          ,repairRowsPartitionRevert5Text(objectName,schemaName,username, this.m_repairRowsPartitionName,planId));
       } else {
        script.putStep(null
          ,repairRowsStep5Text(objectName,schemaName)
          ,repairRowsRevert5Text(objectName,schemaName,username,planId));
       }
        stepNum++;

        // 6 - drop $TEMP table
        script.putStep(null
          ,repairRowsStep6Text(objectName,schemaName)
          ,repairRowsRevert6Text(objectName,schemaName,username,planId,destTblspc));
        stepNum++;

        // 7 - drop repair_rows
        script.putStep(null
         ,repairRowsStep7Text(username,planId)
         ,repairRowsRevert7Text(username,planId,destTblspc));
      } catch (VdbSQLException e) {
        VbztComment reason = new VbztComment("2011",e.reason);
        VbztComment action = new VbztComment("1008");
        m_wist.logImpact("0009",
                         "0002",
                         reason,action,
                         getVxxObjectType(),
                         getEntryKey());
        VxxtTRACE.stackTrace(e);
      } catch (VdbLostConnectionException e) {
        VbztComment reason = new VbztComment("2012",e.reason);
        VbztComment action = new VbztComment("1008");
        m_wist.logImpact("0009",
                         "0002",
                         reason,action,
                         getVxxObjectType(),
                         getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
    }

    /**
     * Only the schema and object names go into the message.
     */
    protected void repairRowsMsg(String objectName,String schemaName,
                             boolean isDerefDMTable,VbztTranslator translator)
    {
        VbztComment incident = new VbztComment("3502",schemaName,objectName);
        VbztComment action   = new VbztComment("1017");

        // log impact
        translator.logImpact("0009",
                             "0002",
                             incident, action,
                             getVxxObjectType(),
                             getEntryKey());

    }

    /**
     * The partition texts match the whole table texts, except that each statement is limited to
     * one partition by a PARTITION clause.
     */
    protected String repairRowsPartitionRevert4Text(String objectName, String schemaName, String partitionName) {
       return new StringBuffer()
       .append("INSERT INTO ")
       .append(VbztWorkItem.getQuotedName(schemaName))
       .append(".").append(VbztWorkItem.getQuotedName(objectName))
       .append(" PARTITION (").append(VbztWorkItem.getQuotedName(partitionName)).append(")")
       .append(" SELECT * FROM ").append(VbztWorkItem.getQuotedName(schemaName))
       .append(".").append("\"").append(VbztWorkItem.getTempName(objectName,"$$TEMP",29)).append("\"")
       .toString();

    }
    protected String repairRowsPartitionRevert5Text(String objectName, String schemaName, String userName, String partitionName, int planId) {
      return new StringBuffer()
      .append("DELETE FROM ").append(VbztWorkItem.getQuotedName(schemaName)).append(".")
      .append(VbztWorkItem.getQuotedName(objectName))
      .append(" PARTITION (").append(VbztWorkItem.getQuotedName(partitionName)).append(")")
      .append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ")
      .append(VbztWorkItem.getQuotedName(userName)).append(".")
      .append("\"").append("REPAIR_ROWS_").append(planId).append("\"")
      .append(")").toString();
    }

    protected String repairRowsPartitionStep2Text(String objectName,String schemaName,String userName, String partitionName,int planId)
    {
      return new StringBuffer()
      .append("ANALYZE TABLE ")
      .append(VbztWorkItem.getQuotedName(schemaName)).append(".").append(VbztWorkItem.getQuotedName(objectName))
      .append(" PARTITION (").append(VbztWorkItem.getQuotedName(partitionName)).append(")")
      .append(" LIST CHAINED ROWS INTO ")
      .append(VbztWorkItem.getQuotedName(userName)).append(".")
      .append("\"").append("REPAIR_ROWS_").append(planId).append("\"")
      .toString();

    }

    protected String repairRowsPartitionStep3Text( String objectName,String schemaName, String userName, String partitionName, int planId, String destTblspc)
    {
      return new StringBuffer()
      .append("CREATE TABLE ")
      .append(VbztWorkItem.getQuotedName(schemaName)).append(".").append("\"")
      .append(VbztWorkItem.getTempName(objectName,"$$TEMP",29)).append("\"").append(" TABLESPACE ")
      .append(VbztWorkItem.getQuotedName(destTblspc)).append(" AS ")
      .append("SELECT * FROM ").append(VbztWorkItem.getQuotedName(schemaName)).append(".")
      .append(VbztWorkItem.getQuotedName(objectName))
      .append(" PARTITION (").append(VbztWorkItem.getQuotedName(partitionName)).append(")")
      .append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ")
      .append(VbztWorkItem.getQuotedName(userName)).append(".")
      .append("\"").append("REPAIR_ROWS_").append(planId).append("\"")
      .append(")").toString();

    }

    protected String repairRowsPartitionStep4Text(String objectName,String schemaName, String userName, String partitionName, int planId){
      return  new StringBuffer()
      .append("DELETE FROM ").append(VbztWorkItem.getQuotedName(schemaName)).append(".")
      .append(VbztWorkItem.getQuotedName(objectName))
      .append(" PARTITION (").append(VbztWorkItem.getQuotedName(partitionName)).append(")")
      .append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ")
      .append(VbztWorkItem.getQuotedName(userName)).append(".")
      .append("\"").append("REPAIR_ROWS_").append(planId).append("\"")
      .append(")").toString();

    }

    protected String repairRowsPartitionStep5Text(String objectName,String schemaName, String partitionName) {
      return new StringBuffer()
       .append("INSERT INTO ")
       .append(VbztWorkItem.getQuotedName(schemaName))
       .append(".").append(VbztWorkItem.getQuotedName(objectName))
       .append(" PARTITION (").append(VbztWorkItem.getQuotedName(partitionName)).append(")")
       .append(" SELECT * FROM ").append(VbztWorkItem.getQuotedName(schemaName))
       .append(".").append("\"").append(VbztWorkItem.getTempName(objectName,"$$TEMP",29)).append("\"")
       .toString();

    }

    /**
     * Undoes step 1 by dropping the user's REPAIR_ROWS table for this plan.
     */
    protected String repairRowsRevert1Text(String username,int planId)
    {
        return new StringBuffer()
          .append("DROP TABLE ")
          .append(VbztWorkItem.getQuotedName(username)).append(".")
          .append("\"").append("REPAIR_ROWS_")
          .append(planId)
          .append("\"")
          .toString();
    }

    protected String repairRowsRevert3Text(String objectName,String schemaName,int planId)
    {
        return new StringBuffer()
           .append("DROP TABLE ")
           .append(VbztWorkItem.getQuotedName(schemaName)).append(".")
           .append("\"")
           .append(VbztWorkItem.getTempName(objectName,"$$TEMP",29))
           .append("\"")
           .toString();
    }

    /**
     * Undoes the delete of step 4 by copying every row of the temporary table back into the source
     * table.
     */
    protected String repairRowsRevert4Text(String objectName,String schemaName)
    {
        return new StringBuffer()
           .append("INSERT INTO ")
           .append(VbztWorkItem.getQuotedName(schemaName))
           .append(".").append(VbztWorkItem.getQuotedName(objectName))
           .append(" SELECT * FROM ").append(VbztWorkItem.getQuotedName(schemaName))
           .append(".").append("\"").append(VbztWorkItem.getTempName(objectName,"$$TEMP",29)).append("\"")
           .toString();
    }

    protected String repairRowsRevert5Text(String objectName,String schemaName,String userName,int planId)
    {
        return new StringBuffer()
           .append("DELETE FROM ")
           .append(VbztWorkItem.getQuotedName(schemaName)).append(".")
           .append(VbztWorkItem.getQuotedName(objectName))
           .append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ")
           .append(VbztWorkItem.getQuotedName(userName)).append(".")
           .append("\"").append("REPAIR_ROWS_").append(planId).append("\"")
           .append(")").toString();
    }


    /**
     * Recreates the temporary table exactly as step 3 does for the whole table, so it must stay in
     * step with repairRowsStep3Text.
     */
    protected String repairRowsRevert6Text(String objectName,String schemaName,String userName,int planId,String destTblspc)
    {
        return new StringBuffer()
          .append("CREATE TABLE ")
          .append(VbztWorkItem.getQuotedName(schemaName)).append(".")
          .append("\"")
          .append(VbztWorkItem.getTempName(objectName,"$$TEMP",29))
          .append("\"").append(" TABLESPACE ").append(VbztWorkItem.getQuotedName(destTblspc))
          .append(" AS ").append("SELECT * FROM ").append(VbztWorkItem.getQuotedName(schemaName))
          .append(".").append(VbztWorkItem.getQuotedName(objectName))
          .append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ")
          .append(VbztWorkItem.getQuotedName(userName)).append(".")
          .append("\"").append("REPAIR_ROWS_").append(planId).append("\"")
          .append(")").toString();
    }

    /**
     * Undoing the final drop recreates REPAIR_ROWS, so each branch must stay identical to
     * repairRowsStep1Text.
     */
    protected String repairRowsRevert7Text(String username,int planId,String destTblspc)
        throws VdbSQLException,VdbLostConnectionException
    {
       if (getVboDBObjectImpl().compareDBVersionTo("8.1") >= 0)
         return new StringBuffer()
           .append("CREATE TABLE ")
           .append(VbztWorkItem.getQuotedName(username)).append(".")
           .append("\"").append("REPAIR_ROWS_").append(planId)
           .append("\"")
           .append(" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), ")
           .append("PARTITION_NAME VARCHAR2(30), SUBPARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID, ")
           .append(" ANALYZE_TIMESTAMP DATE) TABLESPACE ")
           .append(VbztWorkItem.getQuotedName(destTblspc)).toString();
       else if (getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0)
         return new StringBuffer()
           .append("CREATE TABLE ")
           .append(VbztWorkItem.getQuotedName(username)).append(".")
           .append("\"").append("REPAIR_ROWS_")
           .append(planId).append("\"")
           .append(" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), ")
           .append("PARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID, ")
           .append(" ANALYZE_TIMESTAMP DATE) TABLESPACE ")
           .append(VbztWorkItem.getQuotedName(destTblspc)).toString();
       else if (getVboDBObjectImpl().compareDBVersionTo("7.3") >= 0)
         return new StringBuffer()
           .append("CREATE TABLE ")
           .append(VbztWorkItem.getQuotedName(username)).append(".")
           .append("\"").append("REPAIR_ROWS_").append(planId)
           .append("\"")
           .append(" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), ")
           .append("HEAD_ROWID ROWID, ")
           .append(" TIMESTAMP DATE) TABLESPACE ")
           .append(VbztWorkItem.getQuotedName(destTblspc)).toString();
       else
         return null;
    }

    /**
     * The first branch that matches wins, so newer layouts are checked first. Every layout keeps
     * HEAD_ROWID, which all later steps select, and the table is placed in the destination
     * tablespace.
     */
    protected String repairRowsStep1Text(String username,int planId,String destTblspc)
        throws VdbSQLException,VdbLostConnectionException
    {
       // This layout has both PARTITION_NAME and SUBPARTITION_NAME columns.
       if (getVboDBObjectImpl().compareDBVersionTo("8.1") >= 0)
         return new StringBuffer()
           .append("CREATE TABLE ")
           .append(VbztWorkItem.getQuotedName(username)).append(".")
           .append("\"").append("REPAIR_ROWS_").append(planId)
           .append("\"")
           .append(" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), ")
           .append("PARTITION_NAME VARCHAR2(30), SUBPARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID, ")
           .append(" ANALYZE_TIMESTAMP DATE) TABLESPACE ")
           .append(VbztWorkItem.getQuotedName(destTblspc)).toString();
       else if (getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0)
         return new StringBuffer()
           .append("CREATE TABLE ")
           .append(VbztWorkItem.getQuotedName(username)).append(".")
           .append("\"").append("REPAIR_ROWS_")
           .append(planId).append("\"")
           .append(" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), ")
           .append("PARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID, ")
           .append(" ANALYZE_TIMESTAMP DATE) TABLESPACE ")
           .append(VbztWorkItem.getQuotedName(destTblspc)).toString();
       else if (getVboDBObjectImpl().compareDBVersionTo("7.3") >= 0)
         return new StringBuffer()
           .append("CREATE TABLE ")
           .append(VbztWorkItem.getQuotedName(username)).append(".")
           .append("\"").append("REPAIR_ROWS_").append(planId)
           .append("\"")
           .append(" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), ")
           .append("HEAD_ROWID ROWID, ")
           .append(" TIMESTAMP DATE) TABLESPACE ")
           .append(VbztWorkItem.getQuotedName(destTblspc)).toString();
       else
         return null;
    }

    /**
     * Lists the chained rows of the whole table into this plan's REPAIR_ROWS table.
     */
    protected String repairRowsStep2Text(String objectName,
                                      String schemaName,String username,int planId)
    {
        return new StringBuffer()
         .append("ANALYZE TABLE ")
         .append(VbztWorkItem.getQuotedName(schemaName)).append(".").append(VbztWorkItem.getQuotedName(objectName))
         .append(" LIST CHAINED ROWS INTO ")
         .append(VbztWorkItem.getQuotedName(username)).append(".")
         .append("\"").append("REPAIR_ROWS_").append(planId).append("\"")
         .toString();
    }


}
