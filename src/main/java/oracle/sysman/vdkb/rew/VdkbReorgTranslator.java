/*
 * Builds the reorganization translation report by writing headers, tables, text and lists through
 * the inherited report writer m_ir. writeTranslationImpactHeader writes a two-column label/value
 * table of plan, destination, most severe error level and start and end times.
 * writeTranslationImpactSummary writes one row per object type via writeSummaryLine and sums the
 * counts it returns into a grand-total row. writeObjectDetails walks a fixed list of work-item
 * class names, and writeObjectDetailsFor adds a row for each item in that class's bucket that is
 * in the plan or the script. Every startTable, startTableRow, startColumn and startList call is
 * closed by its matching end call before the next structure opens.
 */
package oracle.sysman.vdkb.rew;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzt.VbztComment;
import oracle.sysman.vbz.vbzt.VbztDepTreeNode;
import oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem;
import oracle.sysman.vbz.vbzt.VbztTranslator;
import oracle.sysman.vbz.vbzt.VbztWorkItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Extends VbztTranslator and uses its inherited writer, message bundles, buckets, counters and
 * per-type stats objects to render the report.
 */
public class VdkbReorgTranslator extends VbztTranslator
{
  /**
   * Static bundle shared by all instances, read for the messages specific to this report, while
   * the inherited m_msgs and getMsgs() supply the common translator messages.
   */
  private static MessageBundle m_vdkbmsgs = new MessageBundle("VdkbRew");

///////////////////////////////////////////////////////////////////////////////

  protected void writeObjectDetails()
    throws
      VdbSQLException,
      VdbLostConnectionException
  {
    // write section header
    m_ir.writeHeader3(m_msgs.getMessage("3453", false), "obj_details");
    // The rule under the section header separates it from the introductory text and the table that
    // follow.
    m_ir.writeHorizontalLine();

    m_ir.writeText(m_msgs.getMessage("3454", false));
    m_ir.writeParagraphBreak();

    // Four-column table: the heading row writes four headings with true as the second argument,
    // and the next row is a single column spanning all four (last argument 4) that holds a rule.
    m_ir.startTable(4, 100);

    m_ir.startTableRow();
    m_ir.writeColumn(m_msgs.getMessage("3446", false), true, 0, null, 1);
    m_ir.writeColumn(m_msgs.getMessage("3447", false), true, 0, null, 1);
    m_ir.writeColumn(m_msgs.getMessage("3456", false), true, 0, null, 1);
    m_ir.writeColumn(m_msgs.getMessage("3457", false), true, 0, null, 1);
    m_ir.endTableRow();
    m_ir.startTableRow();
    m_ir.startColumn(false, 1, null, 4);
    m_ir.writeHorizontalLine();
    m_ir.endColumn();
    m_ir.endTableRow();

    // The order of these calls fixes the order of the type groups in the table; each string is the
    // bucket key handed to getBucket, and a type whose bucket has no item in the plan or script
    // adds no rows.
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztProfileWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
    writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztViewWorkItem");

    
    // divider between detail and trailer
    
    m_ir.startTableRow();
    // This closing rule spans all four columns like the one under the headings, so the detail rows
    // sit between two rules.
    m_ir.startColumn(false, 0, null, 4);
    m_ir.writeHorizontalLine();
    m_ir.endColumn();
    m_ir.endTableRow();
    
    // The table must be closed before the trailing text and lists, which are written outside it.
    m_ir.endTable();
    
    
    // Two labelled bulleted lists follow, mixing entries from this class's bundle and the
    // inherited one.
    m_ir.writeText(m_msgs.getMessage("3462", false));
    
    m_ir.startList(0);
    m_ir.writeListEntry(m_vdkbmsgs.getMessage("3002", false));
    m_ir.writeListEntry(m_msgs.getMessage("3464", false));
    m_ir.endList();

    m_ir.writeText(m_msgs.getMessage("3466", false));
    m_ir.startList(0);
    m_ir.writeListEntry(m_vdkbmsgs.getMessage("3006", false));
    m_ir.writeListEntry(m_vdkbmsgs.getMessage("3007", false));
    m_ir.writeListEntry(m_vdkbmsgs.getMessage("3008", false));
    m_ir.writeListEntry(m_vdkbmsgs.getMessage("3009", false));
    m_ir.endList();
  }

  /**
   * Writes the detail rows for one work-item class: type name, entry key, plan status or
   * dependency text, and script state. The type name appears only in the first row actually
   * written, because firstLine is cleared only when a row is emitted. Example: for a bucket [A
   * (neither), B (in plan), C (in script)], A is skipped, B's row carries the type name and C's
   * row has a blank first column.
   */
  private void writeObjectDetailsFor(String className)
    throws
      VdbSQLException,
      VdbLostConnectionException
  {
    boolean firstLine = true;

    // Assumes getBucket returns a non-null Vector for every class name passed in; elements are
    // visited in the Vector's order.
    for (Enumeration e = getBucket(className).elements(); e.hasMoreElements(); )
    {
      VbztWorkItem vbztwi = (VbztWorkItem)e.nextElement();
      // Items in neither the plan nor the script are skipped entirely, so they neither produce a
      // row nor use up the type label.
      if ((vbztwi.getInPlan()) || (vbztwi.getInScript()))
      {
        m_ir.startTableRow((short)0,(short)0);
        if (firstLine)
        {
          m_ir.writeColumn(VbztWorkItem.classStringToObjectString(className));
          firstLine = false;
        }
        else  
        {
          m_ir.writeColumn("");
        }
        // The cast requires every work item in these buckets to also be a VbztDepTreeNode; its
        // entry key fills the second column.
        m_ir.writeColumn(((VbztDepTreeNode)vbztwi).getEntryKey());
        // Third column: an item in the plan gets fixed message 3003; otherwise the item is only in
        // the script, and its dependency descriptions are listed one per line.
        if (vbztwi.getInPlan() == true)
        {
          m_ir.writeColumn(m_vdkbmsgs.getMessage("3003", false));
        }
        else
        {
          // The column is opened and closed even when the descriptions are null, so the row still
          // has four columns with the third one empty.
          m_ir.startColumn(false, 0, null, 1);
          Vector dependencyDescriptions = null;
          dependencyDescriptions = vbztwi.getDependencyDescriptions();
          if (dependencyDescriptions != null)
          for (int i=0; i<dependencyDescriptions.size(); i++)
          {
            m_ir.writeText((String)dependencyDescriptions.elementAt(i));
            m_ir.writeLineBreak();
          }
          m_ir.endColumn();
        }

        // Fourth column: an item in the script shows its tree state as a string, and any other
        // item shows message 3461.
        if (vbztwi.getInScript())
        {
          // map some tree states onto the state shown in the report
          int state = ((VbztDepTreeNode)vbztwi).getState();
          // State 6 is shown as state 3, and state 4 is shown as state 5 only for tablespace
          // items; every other state, including 4 for other types, passes through unchanged to
          // getStateString.
          if (state == 6)
            state  = 3;
          else if ((state == 4) &&
                   (vbztwi instanceof VbztTablespaceWorkItem))
            state = 5;
          m_ir.writeColumn(VbztDepTreeNode.getStateString(state));
        }
        else
        {
          m_ir.writeColumn(m_msgs.getMessage("3461", false));
        }
        m_ir.endTableRow();
      }
    }
  }

///////////////////////////////////////////////////////////////////////////////

  protected int writeSummaryLine(String typeName, int total1, int total2)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Returns total1 + total2 whether or not a row is written, but writes a row only when that sum
    // is positive. Example: total1 = 2, total2 = 3 writes a row with the type name, then 5, 2, 3,
    // and returns 5; both 0 writes nothing and returns 0.
    int total = total1 + total2;
    if (total > 0)
    {
      m_ir.startTableRow();
      m_ir.writeColumn(typeName, false, 0, null, 1);
      // Numeric columns pass 1 as the third argument where the name column passes 0, and they
      // follow the order total, then total1, then total2.
      m_ir.writeColumn(Integer.toString(total), false, 1, null, 1);
      m_ir.writeColumn(Integer.toString(total1), false, 1, null, 1);
      m_ir.writeColumn(Integer.toString(total2), false, 1, null, 1);
      m_ir.endTableRow();
    }
    return total;
  }

  protected void writeTranslationImpactHeader()
    throws VdbSQLException, VdbLostConnectionException
  {
    // Header labels come from getMsgs(), but the error level text below is looked up in m_msgs.
    MessageBundle msgs = getMsgs();

    m_ir.writeHeader3(msgs.getMessage("3401", false),
                        msgs.getMessage("3452", false));
    m_ir.writeHorizontalLine();

    // Two-column table with a message label in the first column and the matching value in the
    // second.
    m_ir.startTable(2, 100);

    // write plan
    m_ir.startTableRow();
    m_ir.writeColumn(msgs.getMessage("3403", false));
    m_ir.writeColumn(m_planName);
    m_ir.endTableRow();

    // write destination
    m_ir.startTableRow();
    m_ir.writeColumn(msgs.getMessage("3404", false));
    m_ir.writeColumn(m_destName);
    m_ir.endTableRow();

    // write most severe error level
    m_ir.startTableRow();
    m_ir.writeColumn(msgs.getMessage("3406", false));
    // errorMsgIDFromErrorInt turns the stored severity level into a message id, which is then
    // resolved in m_msgs for display.
    m_ir.writeColumn(
      m_msgs.getMessage(
        errorMsgIDFromErrorInt(m_mostSevereErrorLevel), false));
    m_ir.endTableRow();

    // write translation start
    m_ir.startTableRow();
    m_ir.writeColumn(msgs.getMessage("3428", false));
    m_ir.writeColumn(m_transStarted);
    m_ir.endTableRow();

    // write translation end
    m_ir.startTableRow();
    m_ir.writeColumn(msgs.getMessage("3429", false));
    m_ir.writeColumn(m_transEnded);
    m_ir.endTableRow();

    // end table
    m_ir.endTable();
    // The paragraph break keeps later sections from running into the header table.
    m_ir.writeParagraphBreak();
  }
  
  
  protected void writeTranslationImpactSummary()
    throws VdbSQLException, VdbLostConnectionException
  {
    // write section header
    m_ir.writeHeader3(m_msgs.getMessage("3433", false), "summary_stats");
    m_ir.writeHorizontalLine();

    // VbztComment pairs a message id with its arguments and formats them against getMsgs(); here
    // the single argument is the initial work-item count.
    VbztComment comment = new VbztComment(
      "3435",
      Integer.toString(m_initialWorkItems));
    m_ir.writeText(comment.getMessage(getMsgs()));
    m_ir.writeLineBreak();

    // The first argument is the number of items added beyond the initial set. Example: 10 initial
    // and 14 total gives "4" and "14".
    comment = new VbztComment(
      "3436",
      Integer.toString(m_totalWorkItems - m_initialWorkItems),
      Integer.toString(m_totalWorkItems));
    m_ir.writeText(comment.getMessage(getMsgs()));
    m_ir.writeLineBreak();
    m_ir.writeParagraphBreak();

    // write summary table header
    m_ir.writeText(m_msgs.getMessage("3438", false));
    m_ir.writeParagraphBreak();

    m_ir.startTable(3, 100);

    // Heading row for the type name and the three count columns, in the same order
    // writeSummaryLine writes its values.
    m_ir.startTableRow();
    m_ir.writeColumn(m_msgs.getMessage("3446", false), true, 0, null, 1);
    m_ir.writeColumn(m_msgs.getMessage("3441", false), true, 1, null, 1);
    m_ir.writeColumn(m_msgs.getMessage("3443", false), true, 1, null, 1);
    m_ir.writeColumn(m_msgs.getMessage("3444", false), true, 1, null, 1);
    m_ir.endTableRow();
    m_ir.startTableRow();
    m_ir.startColumn(false, 0, null, 6);
    m_ir.writeHorizontalLine();
    m_ir.endColumn();
    m_ir.endTableRow();

    // calc grand totals
    int sumTotalAltered = 0;
    int sumTotalDropCreated = 0;
    int sumTotal = 0;

    // 'Array' summary information.
    int nmb = 0;
    // Each stats object supplies totalAltered and totalDropCreated; the row labels are literal
    // strings rather than bundle messages, and the order of these blocks fixes the order of the
    // rows.
    nmb = writeSummaryLine("Array Type", arrayTypeStats.totalAltered, arrayTypeStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += arrayTypeStats.totalAltered;
      sumTotalDropCreated += arrayTypeStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'Cluster' summary information.
    nmb = writeSummaryLine("Cluster", clusterStats.totalAltered, clusterStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += clusterStats.totalAltered;
      sumTotalDropCreated += clusterStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'DBLink' summary information.
    nmb = writeSummaryLine("Database Link", dblinkStats.totalAltered, dblinkStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += dblinkStats.totalAltered;
      sumTotalDropCreated += dblinkStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'Function' summary information.
    nmb = writeSummaryLine("Function", functionStats.totalAltered, functionStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += functionStats.totalAltered;
      sumTotalDropCreated += functionStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'Index' summary information.
    nmb = writeSummaryLine("Index", indexStats.totalAltered, indexStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += indexStats.totalAltered;
      sumTotalDropCreated += indexStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'ObjectType' summary information.
    nmb = writeSummaryLine("Object Type", objectTypeStats.totalAltered, objectTypeStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += objectTypeStats.totalAltered;
      sumTotalDropCreated += objectTypeStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'PackageBody' summary information.
    nmb = writeSummaryLine("Package Body", packageBodyStats.totalAltered, packageBodyStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += packageBodyStats.totalAltered;
      sumTotalDropCreated += packageBodyStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'Package' summary information.
    nmb = writeSummaryLine("Package", packageStats.totalAltered, packageStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += packageStats.totalAltered;
      sumTotalDropCreated += packageStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'Procedure' summary information.
    nmb = writeSummaryLine("Procedure", procedureStats.totalAltered, procedureStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += procedureStats.totalAltered;
      sumTotalDropCreated += procedureStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'Profile' summary information.
    nmb = writeSummaryLine("Profile", profileStats.totalAltered, profileStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += profileStats.totalAltered;
      sumTotalDropCreated += profileStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'RefGroup' summary information.
    nmb = writeSummaryLine("Refresh Group", refGroupStats.totalAltered, refGroupStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += refGroupStats.totalAltered;
      sumTotalDropCreated += refGroupStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'Role' summary information.
    nmb = writeSummaryLine("Role", roleStats.totalAltered, roleStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += roleStats.totalAltered;
      sumTotalDropCreated += roleStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'RollbackSegment' summary information.
    nmb = writeSummaryLine("Rollback Segment", rollbackSegmentStats.totalAltered, rollbackSegmentStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += rollbackSegmentStats.totalAltered;
      sumTotalDropCreated += rollbackSegmentStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'Sequence' summary information.
    nmb = writeSummaryLine("Sequence", sequenceStats.totalAltered, sequenceStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += sequenceStats.totalAltered;
      sumTotalDropCreated += sequenceStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'SnapshotLog' summary information.
    nmb = writeSummaryLine("Snapshot Log", snapshotLogStats.totalAltered, snapshotLogStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += snapshotLogStats.totalAltered;
      sumTotalDropCreated += snapshotLogStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'Snapshot' summary information.
    nmb = writeSummaryLine("Snapshot", snapshotStats.totalAltered, snapshotStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += snapshotStats.totalAltered;
      sumTotalDropCreated += snapshotStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'Synonym' summary information.
    nmb = writeSummaryLine("Synonym", synonymStats.totalAltered, synonymStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += synonymStats.totalAltered;
      sumTotalDropCreated += synonymStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'Tablespace' summary information.
    nmb = writeSummaryLine("Tablespace", tablespaceStats.totalAltered, tablespaceStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += tablespaceStats.totalAltered;
      sumTotalDropCreated += tablespaceStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'Datafile' summary information.
    nmb = writeSummaryLine("Datafile", datafileStats.totalAltered, datafileStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += datafileStats.totalAltered;
      sumTotalDropCreated += datafileStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'Table' summary information.
    nmb = writeSummaryLine("Table", tableStats.totalAltered, tableStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += tableStats.totalAltered;
      sumTotalDropCreated += tableStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'TableType' summary information.
    nmb = writeSummaryLine("Table Type", tableTypeStats.totalAltered, tableTypeStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += tableTypeStats.totalAltered;
      sumTotalDropCreated += tableTypeStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'Trigger' summary information.
    nmb = writeSummaryLine("Trigger", triggerStats.totalAltered, triggerStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += triggerStats.totalAltered;
      sumTotalDropCreated += triggerStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'User' summary information.
    nmb = writeSummaryLine("User", userStats.totalAltered, userStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += userStats.totalAltered;
      sumTotalDropCreated += userStats.totalDropCreated;
      sumTotal += nmb;
    }

    // 'View' summary information.
    nmb = writeSummaryLine("View", viewStats.totalAltered, viewStats.totalDropCreated);
    if (nmb > 0)
    {
      sumTotalAltered += viewStats.totalAltered;
      sumTotalDropCreated += viewStats.totalDropCreated;
      sumTotal += nmb;
    }


    // write grand totals
    m_ir.startTableRow();
    // A rule row separates the per-type rows from the grand-total row.
    m_ir.startColumn(false, 0, null, 6);
    m_ir.writeHorizontalLine();
    m_ir.endColumn();
    m_ir.endTableRow();


    m_ir.startTableRow();
    // The grand-total label is written with true as the second argument, like the column headings,
    // while its numbers use the same arguments as the per-type rows.
    m_ir.writeColumn(m_msgs.getMessage("3445", false), true, 0, null, 1);

    // sumTotal equals sumTotalAltered plus sumTotalDropCreated, because each nmb added is exactly
    // the sum of the two counts added with it.
    m_ir.writeColumn(Integer.toString(sumTotal), false, 1, null, 1);
    m_ir.writeColumn(Integer.toString(sumTotalAltered), false, 1, null, 1);
    m_ir.writeColumn(Integer.toString(sumTotalDropCreated), false, 1, null, 1);

    m_ir.endTableRow();

    // end table
    m_ir.endTable();
  }

///////////////////////////////////////////////////////////////////////////////



}
