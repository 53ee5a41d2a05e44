package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table work item that builds script steps. Its generators change the table or index
 * implementation for a while to get text, then revert it before returning.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem
{
  // Class variables
  protected static VbzuRuleHash         m_alterHash = new VbzuRuleHash();

  // Instance variables
  private boolean                       m_ukCommentsWanted  = true;
  private boolean                       m_fkCommentsWanted  = true;
  private VbzuDiffEntry                 m_PKDeleteDiff      = null;
  private Hashtable                     m_constraintIndexes = null;
  private boolean                       m_cloneData          = false;
  private boolean                       m_onlineUseTempTS   = false;
  private boolean                       m_repairRowsCK      = false;
  private boolean                       m_alterDropCreate   = false;
  /**
   * Emits the steps that rebuild the first dependent index that would be dropped with the primary
   * key, plus the add-constraint step, and returns that index's work item. If no dependent index
   * qualifies it returns null and emits no steps at all, not even the add-constraint text.
   */
  private VbztIndexWorkItem generateCreatePKAndIndexStep (VbztScript script , String onObjectName, VbosTableImpl tab, boolean partial, boolean dropOnly) throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    VbosTabConstraint pkc = getPKConstraint(tab);
    String tempName = pkc.name;
    String keepName = pkc.name;
    // The interim constraint name is used in three cases: full generation without the online
    // scratch tablespace; full drop-only generation with it; and partial, non-drop-only generation
    // with it. In every other case the add text keeps the real name.
    if ((!m_onlineUseTempTS && !partial) || (!partial && dropOnly && m_onlineUseTempTS) ||
        (partial && !dropOnly && m_onlineUseTempTS) )
    {
      tempName = getInterimName(pkc.name);
    }
    short myOrd = pkc.ordinal;
    boolean done = pkc.isNew;
    // temporarily mark the constraint as new, under the interim name, while its add text is generated
    pkc.ordinal = -1;
    pkc.isNew = true;
    pkc.name = tempName;
    // Now, generate the alter table add constraint text
    String alterAdd = tab.doSQLText(VboDBObjectImpl.SHOW_SQL, VbosTableImpl.ONLY_ADD_CONSTRAINTS);
    // Restore name, ordinal and isNew right after the text is built and before the loop, because
    // wouldUKOrPKDrop below must see the constraint as it really is.
    pkc.name = keepName;
    pkc.ordinal = myOrd;
    pkc.isNew = done;
    // Look for a dependent index that would be dropped along with the primary key constraint.
    Enumeration e = getDependents().elements();
    while(e.hasMoreElements())
    {
      VboxDependRow row = (VboxDependRow)e.nextElement();
      int objtype = VxxTypeConstants.typeNameToIndex(row.getType()); // converts string to integer
      String objOwner = row.getSchema(); // get the owner of the current dependent
      String objName = row.getName(); // get the name of the current dependent
      row.getReason();
      String vbzclassname = vxxObjTypeToWorkItemString(objtype);   // converts int to string
      if (vbzclassname != "Unknown_class")
      {
        // if it is an index, modify the original index names, etc, for later creation,
        if (objtype == 4)
        {
          VbztIndexWorkItem indexwi = (VbztIndexWorkItem)m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                             vbzclassname, objOwner, objName, getVxxObjectType(), getEntryKey());
          VbosIndexImpl indImpl = (VbosIndexImpl)indexwi.getVboDBObjectImpl();
          if (indImpl != null && indexwi.wouldUKOrPKDrop(pkc))
          {
            // point the index at the given object, keeping its previous settings for restoring later
            String savStrName = indImpl.getOnObject();
            indImpl.setOnObjectOnly(onObjectName);
            String savName = indImpl.getObjectName();
            boolean partBool = indImpl.asmIsPartitioned();
                
            if (!partial)
            {
              if (!dropOnly)
              {
                // apply the right diffs of this index
                indexwi.applyDiffs(indexwi.getRightDiffs());
                // set the diffs for this dependent to null
                indexwi.setRightDiffs(null);
                indexwi.addIndexToTablespace(getScratchTablespace(),dropOnly);
              }
              else
              if (m_onlineUseTempTS == true)
              {
                // use a temporary tablespace
                indImpl.setTablespace(getScratchTablespace());
                indImpl.asmSetUnpartitioned(true);
                indexwi.addIndexToTablespace(getScratchTablespace(),dropOnly);
              }
              // The index is given an interim name in every full generation, drop-only or not.
              indImpl.setObjectName(getInterimName(savName)); // this will change the index name
            }
            else if (!dropOnly)
            {
              if (m_onlineUseTempTS == true)
              {
                // use a temporary tablespace
                indImpl.setTablespace(getScratchTablespace());
                indImpl.asmSetUnpartitioned(true);
              }
            }
            // The definition text must be captured while the temporary on-object, tablespace and
            // name are still set. The partition flag, the revert and the on-object restore all
            // come after it.
            String defText = indexwi.getDefinitionText();
            indImpl.asmSetUnpartitioned(!partBool);
            indImpl.revert(); // undo any temporary changes
            String tmpB4 = null;
            indImpl.setOnObjectOnly(savStrName);
            if (!partial)
            {
              script.putStep(null, defText, tmpB4);
              ((VbosSchemaObjectImpl)indImpl).setObjectName(savName);
              script.putStep(null, alterAdd, null);
            }
            else
            {
              // otherwise the steps go in reverse order, with forward and undo text swapped
              script.putStep(null, null, alterAdd);
              script.putStep(null, tmpB4, defText);
            }
            // Only the first qualifying dependent index is handled.
            return indexwi;
          }
        }
      }
    }   // while loop
    return null;
  }

  /**
   * create the table with the modified name for FP generation
   * @param script  Script to place the step into.
   * @param tab  Table REF 
   * @param partial   is this partial generation
   */   
  private void generateCreateTableWithTempName(VbztScript script,
                                               VbosTableImpl tab, boolean partial, boolean dropOnly) throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException 
  {
    String curTS = tab.getTablespace();
    // Create statement with no constraints to avoid imposed index names.
    boolean partBool = tab.asmIsPartitioned();
    
    // Since && binds tighter than ||, the second case is just "partial and not drop-only". In
    // either case the table is built unpartitioned in the scratch tablespace.
    if ( (m_onlineUseTempTS == true && dropOnly && !partial ) ||
          !dropOnly && partial)
    {
      tab.asmSetUnpartitioned(true);
      tab.setTablespace(getScratchTablespace());
    }

    Vector astText = getDefinitionTextVector(VbosTableImpl.NO_CONSTRAINTS);
    // The original tablespace and partitioning are restored as soon as the text vector exists, so
    // later calls on the table see the real settings.
    tab.setTablespace(curTS);
    tab.asmSetUnpartitioned(!partBool);
    // Element 0 is the create statement itself. The rest become separate steps.
    String createTable = getSqlText(astText, 0);
    String dropText = getDropTextWithCascadeConstraints(false);
    
    //
    // Break up this table creation statement into two parts:
    //    the drop statement to back out, if this all goes wrong,
    //    the create table statement itself
    //
    if (!partial)
    {
      // Only the first statement, the create itself, gets undo text: a drop with cascade
      // constraints. Later statements have none.
      script.putStep(null, createTable, dropText);
      for (int i= 1; i < astText.size(); i++)
      {
        script.putStep(null, getSqlText(astText, i), null);
      }
      return;
    }
    // otherwise the steps go in reverse order, with forward and undo text swapped
    for (int i = astText.size() - 1; i >= 1; i--)
    {
      script.putStep(null, null, getSqlText(astText, i));
    }
    script.putStep(null, dropText , createTable);
  }
  
  /**
   *  Try to do the FK preface alter
   */
  public void generateFKPrelude(VbztScript script, VbztTranslator tran) throws VdbSQLException, VdbLostConnectionException 
  {
    VbosTableImpl wco_table = (VbosTableImpl) getVboDBObjectImpl();
    if (wco_table == null)
    {
      return;
    }
    // Both prelude and both wrapup generators turn off constraint storage first.
    wco_table.setUseConstraintStorage(false);
    if (getState() != 2) // state 2 needs no prelude
    {
      if (getFKPreludeDiffs() != null)
      {
        if (!getFKPreludeDiffs().isEmpty())
        {
          // FK prelude comment is given only once
          if (tran.m_fkPreludeCommentGiven == false && m_fkCommentsWanted)
          { 
            // Comments are attached to the number of the step about to be put.
            int nextstep = script.getStepNo();
            nextstep++;
            // With m_repairRowsCK set, no comment is written and the translator flag stays false,
            // so a later table may still give it.
            if (!m_repairRowsCK)
            {
              script.putCommentProceed(nextstep, new VbztComment("3108"));
              script.putCommentProceed(nextstep, new VbztComment("3103")); 
              tran.m_fkPreludeCommentGiven=true;
            }
          }        
          // Reverting first means the SQL text holds only the prelude diffs. The table is reverted
          // again afterwards, whether or not an exception was logged.
          try {
            wco_table.revert();
            applyDiffs(getFKPreludeDiffs());
            script.putStep(getFKPreludeComments(), wco_table.getSQLText(), reverseAlter());
          }
          catch(IllegalArgumentException iae)
          {
            tran.logImpact("0009", "0002", new VbztComment("0008", iae.toString()), new VbztComment("1008"),
                           getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(iae);
          } catch (VboInsufficientInitException vie) {
            tran.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1008"), 
                           getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(vie);
          }
          wco_table.revert();
        }
      }
    }
  }

  /**
   * Generate the FK wrapup alter of the table
   */ 
  public void generateFKWrapup(VbztScript script, VbztTranslator tran)
  {
    VbosTableImpl wco_table = (VbosTableImpl) getVboDBObjectImpl();
    if (wco_table == null)
    {
      return;
    }
    wco_table.setUseConstraintStorage(false);
    if (getFKPreludeDiffs() != null)
    {
      if (!getFKPreludeDiffs().isEmpty())
      {
      }
    }
    wco_table.revert();
    try
    {
      // set this back to normal before committing changes
      if (wco_table.asmIsPartitioned() == false)
      {
        wco_table.asmSetForceExtentClauses(false);
      }
      else
      {
        wco_table.asmClearAllPartitionsForceExtent();
      }
      // Keep this order. The prelude and right diffs are applied, then original and current are
      // switched, and only then are the right and wrapup diffs applied before the statement is
      // read.
      applyDiffs(getFKPreludeDiffs());
      applyDiffs(getRightDiffs());
      wco_table.switchOriginalAndCurrent();
      applyDiffs(getRightDiffs());
      applyDiffs(getFKWrapupDiffs());
      wco_table.initDropColumn();
      // The extent flags are cleared a second time, after the diffs and initDropColumn, so the
      // statement below is generated with them cleared.
      if (wco_table.asmIsPartitioned() == false)
      {
        wco_table.asmSetForceExtentClauses(false);
      }
      else
      {
        wco_table.asmClearAllPartitionsForceExtent();
      }

      String stmt = wco_table.getSQLText();
      String rev = reverseAlter();
      boolean one_missing = false;
      boolean both_missing = false;
      // Despite the names, one_missing means the forward text is empty and both_missing means the
      // undo text is empty. The step is skipped only when both are empty. The comment needs
      // forward text.
      if (stmt == null || stmt.length() == 0)
      { one_missing= true; }
      if (rev == null || rev.length() == 0)
      { both_missing = true; }
      if (!one_missing || !both_missing)
      {   
        // FK wrapup comment is given only once
        if (tran.m_fkWrapupCommentGiven == false && !one_missing && m_fkCommentsWanted)
        { 
          int nextstep = script.getStepNo();
          nextstep++;
          if (!m_repairRowsCK)
          {
            script.putCommentProceed(nextstep, new VbztComment("3110"));
            tran.m_fkWrapupCommentGiven=true;
          }
        }        
        script.putStep(getFKWrapupComments(), stmt, rev);
      }
    }
    catch (VboInsufficientInitException vie)
    {
      tran.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1008"), 
                     getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(vie);
    }
    catch (Exception e)
    {
      tran.logImpact("0009", "0002", new VbztComment("0008", e.toString()), new VbztComment("1008"), 
                     getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
    wco_table.revert();
  }

  /**
   * Generate the UK prelude alter of the table
   */ 
  public void generateUKPrelude(VbztScript script, VbztTranslator tran) throws VdbSQLException, VdbLostConnectionException 
  {
    VbosTableImpl wco_table = (VbosTableImpl) getVboDBObjectImpl();
    if (wco_table == null)
    {
      return;
    }
    wco_table.setUseConstraintStorage(false);
    if (getState() != 2) // state 2 needs no prelude
    {
      if (getUKPreludeDiffs() != null)
      {
        if (!getUKPreludeDiffs().isEmpty())
        {
          // UK prelude comment is given only once
          if (tran.m_ukPreludeCommentGiven == false && m_ukCommentsWanted)
          { 
            int nextstep = script.getStepNo();
            nextstep++;
            // Unlike the FK prelude, this comment ignores m_repairRowsCK.
            script.putCommentProceed(nextstep, new VbztComment("3109"));
            script.putCommentProceed(nextstep, new VbztComment("3112")); 
            tran.m_ukPreludeCommentGiven=true;
          }        
          try {
            wco_table.revert();
            applyDiffs(getUKPreludeDiffs());
            script.putStep(getUKPreludeComments(), wco_table.getSQLText(), reverseAlter());

            // Loop through the dependent constraint indexes and, if FP, remove each from its tablespace
            Enumeration e = m_constraintIndexes.keys(); // key is the constraint name
            while (e.hasMoreElements())
            {
              String current_key = (String)e.nextElement();
              // get the index work item for this key
              VbztIndexWorkItem ind_wi = (VbztIndexWorkItem)m_constraintIndexes.get(current_key);

              VbosIndexImpl ind_impl = (VbosIndexImpl) ind_wi.getVboDBObjectImpl();
              // In FP mode every constraint index is removed from its tablespace through the
              // translator. Otherwise the loop has no effect.
              if (isFP() == true)
              {
                tran.removeObjectFromTablespace(ind_impl, ind_impl.getTablespace(),
                                                getTypeName(), "generateUKPrelude for constraint "+current_key);
              }
            }
            // Removing this diff from the UK prelude collection also keeps it out of
            // generateUKWrapup, which applies the same collection again.
            if (m_PKDeleteDiff != null)
            {
              getUKPreludeDiffs().remove(m_PKDeleteDiff);
            }
          }
          catch(IllegalArgumentException iae)
          {
            tran.logImpact("0009", "0002", new VbztComment("0008", iae.toString()), new VbztComment("1008"),
                           getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(iae);
          } catch (VboInsufficientInitException vie) {
            tran.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1008"), 
                           getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(vie);
          } catch (VboInitFailureException vbe) {
            tran.logImpact("0009", "0002", new VbztComment("0008", vbe.toString()), new VbztComment("1008"), 
                           getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(vbe);
          }
          wco_table.revert();
        }
      }
    }
  }

  /**
   * Generate the UK wrapup alter of the table
   */ 
  public void generateUKWrapup(VbztScript script, VbztTranslator tran) 
  {
    VbosTableImpl wco_table = (VbosTableImpl) getVboDBObjectImpl();
    if (wco_table == null)
    {
      return;
    }
    // With no UK prelude diffs no wrapup step is written at all. generateFKWrapup has no such
    // early return.
    if (getUKPreludeDiffs() == null || getUKPreludeDiffs().isEmpty())
    {
      return;
    }
    wco_table.setUseConstraintStorage(false);
    wco_table.revert();
    try
    {
      // set this back to normal before committing changes
      if (wco_table.asmIsPartitioned() == false)
      {
        wco_table.asmSetForceExtentClauses(false);
      }
      else
      {
        wco_table.asmClearAllPartitionsForceExtent();
      }

      applyDiffs(getUKPreludeDiffs());
      applyDiffs(getRightDiffs());
      wco_table.switchOriginalAndCurrent();
      applyDiffs(getRightDiffs());
      applyDiffs(getUKWrapupDiffs());

      wco_table.initDropColumn();
      if (wco_table.asmIsPartitioned() == false)
      {
        wco_table.asmSetForceExtentClauses(false);
      }
      else
      {
        wco_table.asmClearAllPartitionsForceExtent();
      }
      String stmt = wco_table.getSQLText();
      String rev = reverseAlter();
      boolean one_missing = false;
      boolean both_missing = false;
      if (stmt == null || stmt.length() == 0)
      { one_missing= true; }
      if (rev == null || rev.length() == 0)
      { both_missing = true; }
      if (!one_missing || !both_missing)
      {   
        // UK wrapup comment is given only once
        if (tran.m_ukWrapupCommentGiven == false && !one_missing && m_ukCommentsWanted)
        { 
          int nextstep = script.getStepNo();
          nextstep++;
          script.putCommentProceed(nextstep, new VbztComment("3111"));
          tran.m_ukWrapupCommentGiven=true;
        }
        script.putStep(getUKWrapupComments(), stmt, rev);
      }
    }
    catch (VboInsufficientInitException vie)
    {
      tran.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1008"), 
                     getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(vie);
    } catch (Exception e)
    {
      tran.logImpact("0009", "0002", new VbztComment("0008", e.toString()), new VbztComment("1008"), 
                     getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
    wco_table.revert();
  }

  public boolean getAlterDropCreate()
  {
    return m_alterDropCreate;
  }

  protected VbzuRuleHash getAlterHash()
  { 
    return m_alterHash;
  }

  /**
   * Builds, for example, ("S","T","TS") as ALTER TABLE "S"."T" MODIFY DEFAULT ATTRIBUTES
   * TABLESPACE "TS". Quoted identifiers keep the case they are given.
   */
  private String getAlterTableModDefAttText(String schemaname, String name, String target_ts)
  {
    StringBuffer acOut = new StringBuffer();
    acOut.append("ALTER TABLE");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(schemaname);
    acOut.append('"');
    acOut.append(".");
    acOut.append('"');
    acOut.append(name);
    acOut.append('"');
    acOut.append(" ");
    acOut.append("MODIFY DEFAULT ATTRIBUTES");
    acOut.append(" ");
    acOut.append("TABLESPACE"); 
    acOut.append(" ");
    acOut.append('"');
    acOut.append(target_ts);
    acOut.append('"');
    return acOut.toString(); 
  }

  /* 
  <table> MOVE LOB ( <lob_column> ) STORE AS (TABLESPACE <tablespace> ) 
  */
  private String getAlterTableMoveLOBsText (String schemaname, String table, String lobcol, String target_ts)
  {
    StringBuffer acOut = new StringBuffer();
    acOut.append("ALTER TABLE");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(schemaname);
    acOut.append('"');
    acOut.append(".");
    acOut.append('"');
    acOut.append(table);
    acOut.append('"');
    acOut.append(" ");
    acOut.append("MOVE LOB");
    acOut.append(" ");
    acOut.append("(");
    acOut.append('"');
    acOut.append(lobcol);
    acOut.append('"');
    acOut.append(")");
    acOut.append(" STORE AS ");
    acOut.append("(");
    acOut.append("TABLESPACE");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(target_ts);
    acOut.append('"');
    acOut.append(")");
    return acOut.toString();
  }

  /* 
  Generate an alter table clause, moving the overflow segment
  <table> MOVE <overflow clause>
  */
  private String getAlterTableMoveOverflowText (String schemaname, String table, String overflow_ts)
  {
    StringBuffer acOut = new StringBuffer();
    acOut.append("ALTER TABLE");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(schemaname);
    acOut.append('"');
    acOut.append(".");
    acOut.append('"');
    acOut.append(table);
    acOut.append('"');
    acOut.append(" ");
    acOut.append("MOVE");
    // No space is added after MOVE, so getOverflowClause's text follows it directly.
    acOut.append(getOverflowClause(overflow_ts));
    return acOut.toString();
  }

  /**
   * Generate a MOVE PARTITION statement, using the target tablespace for the overflow as well,
   * without a storage clause
   */
  private String getAlterTableMovePartitionsText (String schemaname, String table, String partname, String tgt_ts, boolean overflow)
  {
    // The target tablespace is used for the overflow too, with no storage clause and offset 0. For
    // example ("S","T","P","TS",true) gives ALTER TABLE "S"."T" MOVE PARTITION "P" TABLESPACE "TS"
    // OVERFLOW TABLESPACE "TS".
    return  getAlterTableMovePartitionsText(schemaname, table, partname, tgt_ts, overflow, tgt_ts, false, 0);
  }

  /**
   * Generate a MOVE PARTITION statement, optionally with the partition's storage clause
   * and an overflow tablespace
   */
  private String getAlterTableMovePartitionsText (String schemaname,
                                                  String table,
                                                  String partition,
                                                  String newts,
                                                  boolean overflow,
                                                  String newovts,
                                                  boolean storageclause,
                                                  int offset)
  {
    StringBuffer acOut = new StringBuffer();
    acOut.append("ALTER TABLE");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(schemaname);
    acOut.append('"');
    acOut.append(".");
    acOut.append('"');
    acOut.append(table);
    acOut.append('"');
    acOut.append(" ");
    acOut.append("MOVE");
    acOut.append(" ");
    acOut.append("PARTITION");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(partition);
    acOut.append('"');
    // A null tablespace leaves out both the TABLESPACE clause and the storage clause.
    if (newts != null)
    {
      String saveStorage = ""; 
      VbosPartitionedStorageImpl psi = (VbosTableImpl) getVboDBObjectImpl();
      if (storageclause == true && psi != null)
      {
        // The partition storage clause is added only when asked for and the table object exists.
        // It is appended with no separator.
        saveStorage = psi.asmPartitionStorageClause(offset, 13);
      }
      acOut.append(" ");
      acOut.append("TABLESPACE"); 
      acOut.append(" ");
      acOut.append('"');
      acOut.append(newts);
      acOut.append('"');
      acOut.append(saveStorage); // the storage clause, if wanted and it exists.
    }
    // OVERFLOW TABLESPACE is written only when overflow is true and an overflow tablespace is
    // given.
    if (overflow && newovts != null)
    {
      acOut.append(" ");
      acOut.append("OVERFLOW TABLESPACE"); 
      acOut.append(" ");
      acOut.append('"');
      acOut.append(newovts);
      acOut.append('"');
    }
    return acOut.toString();
  }

  /**
   * Generate an alter table clause, moving a table to the target tablespace given 
   */
  private String getAlterTableMoveText (String schemaname, String table, String newts)
  {
    return getAlterTableMoveText(schemaname, table, newts, false);
  }

  /**
   * Generate an alter table clause, moving a table to the target tablespace given,
   * optionally followed by the table's storage clause.
   */ 
  private String getAlterTableMoveText (String schemaname, String table, String newts, boolean storageclause)
  {
    StringBuffer acOut = new StringBuffer();
    acOut.append("ALTER TABLE");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(schemaname);
    acOut.append('"');
    acOut.append(".");
    acOut.append('"');
    acOut.append(table);
    acOut.append('"');
    acOut.append(" ");
    acOut.append("MOVE");
    acOut.append(" ");
    acOut.append("TABLESPACE");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(newts);
    acOut.append('"');
    String saveStorage = ""; 
    // The storage clause follows the quoted tablespace with no separator. A missing table object
    // adds nothing.
    if (storageclause == true)
    {
      VbosStorageImpl tableStorage= (VbosTableImpl) getVboDBObjectImpl();
      if (tableStorage != null)
      {
        saveStorage = tableStorage.asmStorageClause();
      }
      acOut.append(saveStorage); // the storage clause, if it exists
    }
    return acOut.toString();
  }

  boolean getCloneData()
  {
    return m_cloneData;
  }

}
