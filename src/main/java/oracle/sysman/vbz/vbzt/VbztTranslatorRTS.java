/*
 * Extends the base translator so that each report section is written twice: first as plain lines
 * framed by RTS_START_ and RTS_END_ markers, then as the base class output framed by
 * rtsBeginFiltering and rtsEndFiltering. Impact messages arrive through logImpact, which passes
 * each one to the base class and also keeps those at or above the base class threshold in a
 * private btree that writeImpactLog later walks. The object details and per-type summary read work
 * items and counters held by the base class, so they only carry data once translation has filled
 * them. getSqlEngine also hands its new session factory to VbozImpl.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.vboz.VbozImpl;
import oracle.sysman.vbz.vbzu.VbzuBtree;
import oracle.sysman.vbz.vbzu.VbzuBtreeElement;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTranslatorRTS extends VbztTranslator
{
  /**
   * Impact entries kept for the RTS output, each stored as both key and value, so an entry equal
   * to one already present is rejected by the btree; filled only by logImpact and read only by
   * writeImpactLog.
   */
  private VbzuBtree  m_rtsImpactLog = new VbzuBtree();
  
  
  protected void finishImpactReport() throws VdbSQLException, VdbLostConnectionException
   {
    super.m_ir.finishReport(false);
  }

  
  
   //
   // Write "Msg ID <msg id>: <argument>, <argument>, ..." for an impact msg.
   //
   private String getMsgData(VbztComment comment)
   {
    String data = new StringBuffer("Msg ID ")
                          .append(comment.getMsgId())
                          .append(": ")
                          .toString();
    
    Object arguments[] = comment.getArgs();
    
    // A null argument array gives "Msg ID <id>: No arguments"; an empty array instead leaves the
    // text ending in ": " because the loop below never runs.
    if( arguments == null)
     {
      data=new StringBuffer(data)
                .append("No arguments")
                .toString();
      return(data);
     }
     
    // The first flag puts ", " before every argument except the first, so id 2011 with arguments
    // {"A", "B"} gives "Msg ID 2011: A, B". Each argument is cast to String, so a non-String
    // argument throws ClassCastException.
    boolean first = true;
    int index;

    for( index = 0; index < arguments.length; index++)
     {
      if( first == false)
       {
        data=new StringBuffer(data)
                  .append(", ")
                  .toString();
       }
      else
       {
        first=false;
       }
       
      data=new StringBuffer(data)
                .append((String)arguments[index])
                .toString();
     }
     
    return(data);
   }
  
  
  /**
   * Builds a new batch session factory on every call, with both constructor flags false, and gives
   * the same instance to VbozImpl before returning it.
   */
  protected VdbSessionFactory getSqlEngine()
   {
    VdbSessionFactory vbzBatchSessionFactory = 
      new VdbSessionFactory(false, false);
    VbozImpl.setSessionFactory(vbzBatchSessionFactory);
    return(vbzBatchSessionFactory);
   }

  
  //
  // Record an impact message in the base class and, if its severity is
  // high enough, in the RTS impact log as well.
  //
  public void logImpact(String sevStr, String msgID,
                        VbztComment arg1,
                        VbztComment arg2,
                        int vxxObjectType, String objectKey)
   {
    // Call the base class method to record the impact in IR.
    super.logImpact(sevStr, msgID, arg1, arg2, vxxObjectType, objectKey);
      
    // See if the severity needs to be recognized in this
    // error category.
    int errorLevel = errorIntFromMsgID(msgID);
    
    // The base class has already recorded the message; below the threshold this override neither
    // updates the most severe error nor keeps the entry. At or above it, for example errorLevel 5
    // with m_lowestErrorToRecord 5, both happen.
    if(errorLevel < super.m_lowestErrorToRecord)
     {
      return;
     }
    else
     {
      updateMostSevereError(errorLevel);
     }
    
    // Both comments are flattened to text here through getMsgData, so the stored entry holds
    // strings rather than the comment objects.
    VbztImpactEntry impactEntry = new VbztImpactEntry(sevStr, msgID,
                                                      getMsgData(arg1),
                                                      getMsgData(arg2),
                                                      vxxObjectType,
                                                      objectKey);

    // Add to the RTS log as well.  Ignore any errors.
    try
     {
      // The entry is its own key; an equal entry already in the btree raises
      // VbzuUniquenessException, which is swallowed so the first copy stays and the caller never
      // sees the duplicate.
      m_rtsImpactLog.put(impactEntry, impactEntry);
     }
    catch (VbzuUniquenessException vue)
     {
      // Duplicate found, ignore.
     }
   }

  
  
  /**
   * Writes "</PRE>" after the marker, while rtsEndFiltering writes "<PRE>" before its marker, so
   * every call here must be matched by a later rtsEndFiltering to keep the tags balanced around
   * the base class output.
   */
  private void rtsBeginFiltering()
   throws VdbSQLException, VdbLostConnectionException
   {
    super.m_ir.rtsWrite("RTS_BEGIN_FILTERING");
    super.m_ir.rtsWrite("</PRE>");
   }
   
   

  private void rtsEndFiltering()
   throws VdbSQLException, VdbLostConnectionException
   {
    super.m_ir.rtsWrite("<PRE>");
    super.m_ir.rtsWrite("RTS_END_FILTERING");
   }
   

  /**
   * Lists each work item in the named class's bucket that is in the plan or in the script: a
   * header with the object kind and entry key, how it entered the plan or which dependency paths
   * pulled it in, and its script action. Items in neither are skipped, and each item is cast to
   * VbztDepTreeNode for its key and state.
   */
  private void rtsWriteObjectDetailsFor(String className)
   throws VdbSQLException, VdbLostConnectionException
   {
     VbztWorkItem workItem;

     Enumeration symbols = getBucket(className).elements();

     for( ; symbols.hasMoreElements() == true; )
      {
        workItem = (VbztWorkItem)symbols.nextElement();

        if( workItem.getInPlan() == false
            &&
            workItem.getInScript() == false)
         {
          continue;
         }

       super.m_ir.rtsWrite(new StringBuffer(VbztWorkItem.classStringToObjectString(className))
                                .append(" ")
                                .append(((VbztDepTreeNode)workItem).getEntryKey())
                                .toString());

       if( workItem.getInPlan() == true)
        {
         if(workItem.getWasExemplar() == true)  
          {
            super.m_ir.rtsWrite("  In plan as EXEMPLAR");
          }
         else
          {
            super.m_ir.rtsWrite("  In plan as DIRECTIVE");
          }
        }
       else
        {
         // Reached only when the item is not in the plan, which after the skip above means it is
         // in the script; a null dependency list prints this heading with no paths under it.
         super.m_ir.rtsWrite("  In script via following dependencies:");

         Vector allPaths = workItem.getDependencyDescriptions();

         if( allPaths != null)
          {
            for(int i = 0; i < allPaths.size(); i++)
             {
              super.m_ir.rtsWrite(new StringBuffer("    ")
                                    .append((String)allPaths.elementAt(i))
                                    .toString());
             }
          }
        }

       // Items in the plan but not in the script print NONE; otherwise the node's state is turned
       // into its display string.
       if( workItem.getInScript() == true)
        {
          super.m_ir.rtsWrite(new StringBuffer("  Script action: ")
                               .append(VbztDepTreeNode.getStateString(((VbztDepTreeNode)workItem).getState()))
                               .toString());
        }
       else
        {
          super.m_ir.rtsWrite("  Script action: NONE");
        }
      }
   }

  
  /**
   * Writes nothing when the four counts add up to zero, so types with no activity drop out of the
   * summary. For title "Index" with counts 1, 0, 2, 0 the line is "  Index: 1 dropped; 0 altered;
   * 2 drop-created; 0 created."
   */
  private void rtsWriteSummaryLine(String title,
                                   int totalDropped,
                                   int totalAltered,
                                   int totalDropCreated,
                                   int totalCreated)
   throws VdbSQLException, VdbLostConnectionException
   {
    if( (totalDropped+totalAltered+totalDropCreated+totalCreated)>0)
     {
      super.m_ir.rtsWrite(new StringBuffer("  ")
                              .append(title)
                              .append(": ")
                              .append(totalDropped)
                              .append(" dropped; ")
                              .append(totalAltered)
                              .append(" altered; ")
                              .append(totalDropCreated)
                              .append(" drop-created; ")
                              .append(totalCreated)
                              .append(" created.")
                              .toString());
     }
   }

  
  /**
   * Writes the RTS copy of the impact log, then the base class log between the filtering markers.
   * A VdbSQLException or VdbLostConnectionException from any write is only traced, so everything
   * after the failing write, closing markers included, is absent from the report and the caller is
   * not told.
   */
  public void writeImpactLog()
   {
    try
     {
      super.m_ir.rtsWrite("RTS_START_IMPACT_LOG");
  
      VbzuBtreeEnum allImpactLogEntries = m_rtsImpactLog.elements();
      VbzuBtreeElement impactLogAsBTreeElement = null;
      VbztImpactEntry impactLogEntry;
  
      // The enumeration signals its end by returning null instead of through a hasMore check;
      // entries come out in whatever order the btree enumerates them.
      while( (impactLogAsBTreeElement = allImpactLogEntries.nextElement()) != null)
       {
        impactLogEntry = (VbztImpactEntry)impactLogAsBTreeElement.getValue();
  
        /*
         * Entries of severity 0004 are only shown when there is no work
         * item for the object or the work item is in state 3.
         */
        if( impactLogEntry.m_severity.equals("0004") == true)
         {
          // The lookup uses the entry's object type, converted to its work item class string, and
          // the entry's name as keys.
          VbztDepTreeNode obj = findWorkItem(false, 
                                             VbztWorkItem.vxxObjTypeToWorkItemString(impactLogEntry.m_vxxObjectType),
                                             impactLogEntry.m_name,
                                             impactLogEntry.m_vxxObjectType, 
                                             impactLogEntry.m_name);
  
          if( obj != null && obj.getState() != 3)
           {
            continue;
           }
         } // severity = 4

        // Each kept entry gives three lines: object type name, object name, and the severity and
        // message type resolved through getMsgs(), then the two comment texts flattened in
        // logImpact.
        super.m_ir.rtsWrite(new StringBuffer("  ")
                            .append(VxxTypeConstants.typeIndextoName(impactLogEntry.m_vxxObjectType))
                            .append(" ")
                            .append(impactLogEntry.m_name)
                            .append(": ")
                            .append(getMsgs().getMessage(impactLogEntry.m_severity, false))
                            .append(": ")
                            .append(getMsgs().getMessage(impactLogEntry.m_messageType, false))
                            .toString());
        
        super.m_ir.rtsWrite(new StringBuffer("    First msg  -> ")
                            .append(impactLogEntry.m_firstText)
                            .toString());
        
        super.m_ir.rtsWrite(new StringBuffer("    Second msg -> ")
                            .append(impactLogEntry.m_secondText)
                            .toString());
       } // while/enum
      
      super.m_ir.rtsWrite("RTS_END_IMPACT_LOG");
      
      // The base class writes its own rendering of the impact log here, framed by the filtering
      // markers so it stays apart from the RTS block above.
      rtsBeginFiltering();
      super.writeImpactLog();
      rtsEndFiltering();
     }
    catch (VdbSQLException sqlex)
     {
      VxxtTRACE.stackTrace(sqlex);
     }
    catch (VdbLostConnectionException lcex)
     {
      VxxtTRACE.stackTrace(lcex);
     }
   }


  /**
   * Only the work item classes named below get RTS detail lines, written in this fixed order.
   * Unlike writeImpactLog, write failures here propagate to the caller.
   */
  protected void writeObjectDetails()
   throws VdbSQLException, VdbLostConnectionException
   {
    super.m_ir.rtsWrite("RTS_START_OBJECT_DETAILS");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztProfileWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
    rtsWriteObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztViewWorkItem"); 
    super.m_ir.rtsWrite("RTS_END_OBJECT_DETAILS");
    
    rtsBeginFiltering();
    super.writeObjectDetails();
    rtsEndFiltering();
   }
   
   /**
    * Writes the header which contains the most severe error.
    * 
    * @throws VdbSQLException
    * @throws VdbLostConnectionException
    */
   protected void writeTranslationImpactHeader()
      throws VdbSQLException, VdbLostConnectionException
    {
      // Blank lines before and after set the header block apart; the value written is whatever
      // getMostSevereError holds, which logImpact feeds through updateMostSevereError.
      super.m_ir.rtsWrite(" ");
      super.m_ir.rtsWrite("RTS_START_IMPACT_HEADER");
      // Write out the most severe error header.
      super.m_ir.rtsWrite(new StringBuffer( "Most Severe Error Level: " )
         .append( getMostSevereError() )
         .toString() );
      
      super.m_ir.rtsWrite("RTS_END_IMPACT_HEADER");
      super.m_ir.rtsWrite(" ");

      // Write body
      rtsBeginFiltering();
      super.writeTranslationImpactHeader();
      rtsEndFiltering();
   }
   
   
   
   /**
    * Writes the plan counts and per-type counts held by the base class before the base class's own
    * summary. The added count is a difference: with 5 initial and 8 total work items the three
    * lines show 5, 3 and 8.
    */
   protected void writeTranslationImpactSummary()
    throws VdbSQLException, VdbLostConnectionException
   {
    super.m_ir.rtsWrite("RTS_START_IMPACT_SUMMARY");

    // The VbzMsgID labels are written as literal text, not looked up as messages.
    super.m_ir.rtsWrite(new StringBuffer("VbzMsgID.IR_TRANS_SS_IN_PLAN: ")
                            .append(super.m_initialWorkItems)
                            .toString());
    super.m_ir.rtsWrite(new StringBuffer("VbzMsgID.IR_TRANS_SS_ADDED_TO_PLAN: ")
                            .append(super.m_totalWorkItems-super.m_initialWorkItems)
                            .toString());
    super.m_ir.rtsWrite(new StringBuffer("VbzMsgID.IR_TRANS_SS_RESULTING_IN: ")
                            .append(super.m_totalWorkItems)
                            .toString());
    super.m_ir.rtsWrite(" ");
    super.m_ir.rtsWrite("Per-Type Summary");

    // Each type's line appears only when its four counts add up to more than zero, as
    // rtsWriteSummaryLine decides; the order here is the order in the report.
    rtsWriteSummaryLine("Array Type", super.arrayTypeStats.totalDropped, super.arrayTypeStats.totalAltered, super.arrayTypeStats.totalDropCreated, super.arrayTypeStats.totalCreated);
    rtsWriteSummaryLine("Cluster", super.clusterStats.totalDropped, super.clusterStats.totalAltered, super.clusterStats.totalDropCreated, super.clusterStats.totalCreated);
    rtsWriteSummaryLine("Database Link", super.dblinkStats.totalDropped, super.dblinkStats.totalAltered, super.dblinkStats.totalDropCreated, super.dblinkStats.totalCreated);
    rtsWriteSummaryLine("Function", super.functionStats.totalDropped, super.functionStats.totalAltered, super.functionStats.totalDropCreated, super.functionStats.totalCreated);
    rtsWriteSummaryLine("Index", super.indexStats.totalDropped, super.indexStats.totalAltered, super.indexStats.totalDropCreated, super.indexStats.totalCreated);
    rtsWriteSummaryLine("Object Type", super.objectTypeStats.totalDropped, super.objectTypeStats.totalAltered, super.objectTypeStats.totalDropCreated, super.objectTypeStats.totalCreated);
    rtsWriteSummaryLine("Package Body", super.packageBodyStats.totalDropped, super.packageBodyStats.totalAltered, super.packageBodyStats.totalDropCreated, super.packageBodyStats.totalCreated);
    rtsWriteSummaryLine("Package", super.packageStats.totalDropped, super.packageStats.totalAltered, super.packageStats.totalDropCreated, super.packageStats.totalCreated);
    rtsWriteSummaryLine("Procedure", super.procedureStats.totalDropped, super.procedureStats.totalAltered, super.procedureStats.totalDropCreated, super.procedureStats.totalCreated);
    rtsWriteSummaryLine("Profile", super.profileStats.totalDropped, super.profileStats.totalAltered, super.profileStats.totalDropCreated, super.profileStats.totalCreated);
    rtsWriteSummaryLine("Refresh Group", super.refGroupStats.totalDropped, super.refGroupStats.totalAltered, super.refGroupStats.totalDropCreated, super.refGroupStats.totalCreated);
    rtsWriteSummaryLine("Role", super.roleStats.totalDropped, super.roleStats.totalAltered, super.roleStats.totalDropCreated, super.roleStats.totalCreated);
    rtsWriteSummaryLine("Rollback Segment", super.rollbackSegmentStats.totalDropped, super.rollbackSegmentStats.totalAltered,
                 super.rollbackSegmentStats.totalDropCreated, super.rollbackSegmentStats.totalCreated);
    rtsWriteSummaryLine("Sequence", super.sequenceStats.totalDropped, super.sequenceStats.totalAltered, super.sequenceStats.totalDropCreated, super.sequenceStats.totalCreated);
    rtsWriteSummaryLine("Snapshot Log", super.snapshotLogStats.totalDropped, super.snapshotLogStats.totalAltered, super.snapshotLogStats.totalDropCreated, super.snapshotLogStats.totalCreated);
    rtsWriteSummaryLine("Snapshot", super.snapshotStats.totalDropped, super.snapshotStats.totalAltered, super.snapshotStats.totalDropCreated, super.snapshotStats.totalCreated);
    rtsWriteSummaryLine("Synonym", super.synonymStats.totalDropped, super.synonymStats.totalAltered, super.synonymStats.totalDropCreated, super.synonymStats.totalCreated);
    rtsWriteSummaryLine("Tablespace", super.tablespaceStats.totalDropped, super.tablespaceStats.totalAltered, super.tablespaceStats.totalDropCreated, super.tablespaceStats.totalCreated);
    rtsWriteSummaryLine("Datafile", super.datafileStats.totalDropped, super.datafileStats.totalAltered, super.datafileStats.totalDropCreated, super.datafileStats.totalCreated);
    rtsWriteSummaryLine("Table", super.tableStats.totalDropped,
                 super.tableStats.totalAltered,
                 super.tableStats.totalDropCreated,
                 super.tableStats.totalCreated );
    rtsWriteSummaryLine("Table Type", super.tableTypeStats.totalDropped, super.tableTypeStats.totalAltered, super.tableTypeStats.totalDropCreated, super.tableTypeStats.totalCreated);
    rtsWriteSummaryLine("Trigger", super.triggerStats.totalDropped, super.triggerStats.totalAltered, super.triggerStats.totalDropCreated, super.triggerStats.totalCreated);
    rtsWriteSummaryLine("User", super.userStats.totalDropped, super.userStats.totalAltered, super.userStats.totalDropCreated, super.userStats.totalCreated);
    rtsWriteSummaryLine("View", super.viewStats.totalDropped, super.viewStats.totalAltered, super.viewStats.totalDropCreated, super.viewStats.totalCreated);

    super.m_ir.rtsWrite(" ");
    super.m_ir.rtsWrite("RTS_END_IMPACT_SUMMARY");
    super.m_ir.rtsWrite(" ");

    rtsBeginFiltering();
    super.writeTranslationImpactSummary();
    rtsEndFiltering();
   }  
  
}
