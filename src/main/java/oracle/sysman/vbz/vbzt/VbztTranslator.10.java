package oracle.sysman.vbz.vbzt;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbz.vbzu.VbzuBtree;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
  * Translates a plan and writes the translation impact report.
  */

public class VbztTranslator extends VbzuSymbolTable implements Runnable {

  /**
   * Controls whether datestamp information is written to impact report file
   */

  private boolean               m_includeDates                  = true;


  /**
   * Stores info about overall success or failure of translation session
   */

  protected VbzuBtree           m_impactLog;

  /**
   * Object used to write impact report
   */

  protected VbztImpactReport    m_ir                    = null;

  /**
   * Message bundle used for report text
   */

  protected MessageBundle       m_msgs;

  /**
   * Total number of work items
   */

  protected int                 m_totalWorkItems                = 0;

  /**
   * Number of work items when translation starts
   */

  protected int                 m_initialWorkItems              = 0;

  /**
   * Most severe error level found at the end of translation process
   */

  protected int                 m_mostSevereErrorLevel  = 0;

  /**
   * Keeps track of whether some objects in the source plan have been
   * marked as cloned.
   */

  private boolean               m_someCloned                    = false;

  private int                   m_historyId                             = -1;

  private VbozPlanImpl          m_plan                                  = null;

  protected String              m_destName                              = null;

  protected String              m_planName                              = null;

  protected String              m_lastModDate                   = null;

  protected String              m_transStarted                  = null;

  protected String              m_transEnded                    = null;

  // These fields contain statistics collected during translation

  public VbztWorkItemStats      clusterStats;

  public VbztWorkItemStats      datafileStats;

  public VbztWorkItemStats      dblinkStats;

  public VbztWorkItemStats      functionStats;

  public VbztWorkItemStats      indexStats;

  public VbztWorkItemStats      packageBodyStats;

  public VbztWorkItemStats      packageStats;

  public VbztWorkItemStats      procedureStats;

  public VbztWorkItemStats      profileStats;

  public VbztWorkItemStats      refGroupStats;

  public VbztWorkItemStats      roleStats;

  public VbztWorkItemStats      rollbackSegmentStats;

  public VbztWorkItemStats      sequenceStats;

  public VbztWorkItemStats      snapshotLogStats;

  public VbztWorkItemStats      snapshotStats;

  public VbztWorkItemStats      synonymStats;

  public VbztWorkItemStats      tablespaceStats;

  public VbztWorkItemStats      tableStats;

  public VbztWorkItemStats      triggerStats;

  public VbztWorkItemStats      userStats;

  public VbztWorkItemStats      viewStats;

  public VbztWorkItemStats      arrayTypeStats;

  public VbztWorkItemStats      objectTypeStats;

  public VbztWorkItemStats      tableTypeStats;

  /**
   * Writes the schema translation impact header and table of general
   * facts about the translation.
   */

  protected void writeTranslationImpactHeader() throws VdbSQLException, VdbLostConnectionException {
    String msg = null;

    this.m_ir.writeHeader2(this.getMsgs().getMessage("3401", false));
    this.m_ir.writeHeader3(this.getMsgs().getMessage("3452", false), "plan_gen_summary");
    this.m_ir.writeHorizontalLine();
    this.m_ir.startTable(2, 100);

    // Source plan name
    this.m_ir.startTableRow();
    this.m_ir.writeColumn(this.getMsgs().getMessage("3403", false));
    this.m_ir.writeColumn(this.m_planName);
    this.m_ir.endTableRow();

    // Destination plan name
    this.m_ir.startTableRow();
    this.m_ir.writeColumn(this.getMsgs().getMessage("3404", false));
    this.m_ir.writeColumn(this.m_destName);
    this.m_ir.endTableRow();

    // History ID
    this.m_ir.startTableRow();
    this.m_ir.writeColumn(this.getMsgs().getMessage("3405", false));
    this.m_ir.writeColumn(Integer.toString(this.m_historyId));
    this.m_ir.endTableRow();

    // Result code; a lone "0004" entry whose work item is not in state 3 resets the level
    if (this.m_impactLog.count() == 1) {
      VbzuBtreeEnum vbe = this.m_impactLog.elements();
      VbztDepTreeNode dep = null;

      VbztImpactEntry entry = (VbztImpactEntry)vbe.nextElement().getValue();
      // The reset applies only when that single entry has severity "0004". It is cleared to 0 when
      // the matching work item is found and its state is not 3. If findWorkItem returns null, the
      // level is kept.
      if (entry.m_severity.equals("0004")) {
        // The lookup passes the entry's object type and name twice, once as the work item type
        // string derived by vxxObjTypeToWorkItemString and once as the raw values.
        dep = this.findWorkItem(false, VbztWorkItem.vxxObjTypeToWorkItemString(entry.m_vxxObjectType), entry.m_name, entry.m_vxxObjectType, entry.m_name);
        if (dep != null && dep.getState() != 3) {
          this.m_mostSevereErrorLevel = 0;
        }
      }
    }
    // This row must follow the reset above, so the printed result code reflects any level cleared
    // by the single-entry check.
    this.m_ir.startTableRow();
    this.m_ir.writeColumn(this.getMsgs().getMessage("3406", false));
    // The integer level is mapped to a message ID before lookup, so the report shows text, not the
    // number.
    this.m_ir.writeColumn(this.m_msgs.getMessage(this.errorMsgIDFromErrorInt(this.m_mostSevereErrorLevel), false));
    this.m_ir.endTableRow();

    // Options used for translation
    try {
      this.m_ir.startTableRow();
      // The options heading spans both columns of the two-column table. It is written before any
      // plan getter is called, so it appears even when the options fail.
      this.m_ir.writeColumn(this.getMsgs().getMessage("3483", false), false, 0, null, 2);
      this.m_ir.endTableRow();

      // Generate summary info on clones
      if (m_someCloned) {
        String s = null;

        if (this.m_plan.getCopyDataState()) {
          s = this.m_msgs.getMessage("3450", false);
        }
        else {
          s = this.m_msgs.getMessage("3451", false);
        }

        this.m_ir.startTableRow();
        this.m_ir.writeColumn(this.getMsgs().getMessage("3449", false));
        this.m_ir.writeColumn(s);
        this.m_ir.endTableRow();
      }

      // Get storage option
      msg = null;
      if (this.m_plan.getIgnorePhysical()) {
        msg = this.m_msgs.getMessage("3407", false);
      }
      else {
        msg = this.m_msgs.getMessage("3408", false);
      }
      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3409", false));
      this.m_ir.writeColumn(msg);
      this.m_ir.endTableRow();

      // Get tablespace option
      msg = null;
      // The tablespace, constraint-preservation and constraint-name rows all use label "3422".
      // Only their value messages differ.
      if (this.m_plan.getIgnoreTablespace()) {
        msg = this.m_msgs.getMessage("3410", false);
      }
      else {
        msg = this.m_msgs.getMessage("3411", false);
      }

      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3422", false));
      this.m_ir.writeColumn(msg);
      this.m_ir.endTableRow();

      // Get column options
      msg = null;
      if (this.m_plan.getPreserveColumns()) {
        msg = this.m_msgs.getMessage("3413", false);
      }
      else {
        msg = this.m_msgs.getMessage("3412", false);
      }

      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3414", false));
      this.m_ir.writeColumn(msg);
      this.m_ir.endTableRow();

      // Get grant options
      msg = null;
      if (this.m_plan.getPreserveGrants()) {
        msg = this.m_msgs.getMessage("3415", false);
      }
      else {
        msg = this.m_msgs.getMessage("3416", false);
      }

      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3417", false));
      this.m_ir.writeColumn(msg);
      this.m_ir.endTableRow();

      // Get constraint name options
      msg = null;
      if (this.m_plan.getMatchConstsByDef()) {
        msg = this.m_msgs.getMessage("3418", false);
      }
      else {
        msg = this.m_msgs.getMessage("3419", false);
      }

      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3420", false));
      this.m_ir.writeColumn(msg);
      this.m_ir.endTableRow();

      // Whether preserving constraints is on
      msg = null;
      if (this.m_plan.getPreserveConstraints()) {
        msg = this.m_msgs.getMessage("3423", false);
      }
      else {
        msg = this.m_msgs.getMessage("3424", false);
      }

      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3422", false));
      this.m_ir.writeColumn(msg);
      this.m_ir.endTableRow();

      // Whether constraint names are ignored
      msg = null;
      if (this.m_plan.getMatchConstsIgnoreNames()) {
        msg = this.m_msgs.getMessage("3425", false);
      }
      else {
        msg = this.m_msgs.getMessage("3426", false);
      }

      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3422", false));
      this.m_ir.writeColumn(msg);
      this.m_ir.endTableRow();
    }
    catch (VboInsufficientInitException ee) {
      this.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1001"), -1, this.getMsgs().getMessage("0007", false));
    }

    // Plan last modification date
    if (this.m_includeDates) {
      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3427", false));
      this.m_ir.writeColumn(this.m_lastModDate);
      this.m_ir.endTableRow();

      // Time translation was started
      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3428", false));
      this.m_ir.writeColumn(this.m_transStarted);
      this.m_ir.endTableRow();

      // Time translation ended
      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3429", false));
      this.m_ir.writeColumn(this.m_transEnded);
      this.m_ir.endTableRow();
    }

    this.m_ir.endTable();
    this.m_ir.writeParagraphBreak();
  }

  /**
   * Writes the schema translation summary statistics report.
   */

   protected void writeTranslationImpactSummary() throws VdbSQLException, VdbLostConnectionException {
    // This holds the total of the row counts that writeSummaryLine returns, summed only over types
    // that returned more than zero.
    int gTotalRows = 0;

    int totalDropped = 0;
    int totalCreated = 0;
    int totalAltered = 0;
    int totalDropcreated = 0;
    int spareColumn = 0;
    int totalRows = 0;

    this.m_ir.writeHeader3(this.m_msgs.getMessage("3433", false), "summary_stats");
    this.m_ir.writeHorizontalLine();

    // The initial count is printed first. The next line gives the count added during translation
    // as m_totalWorkItems - m_initialWorkItems, along with the total. For example, 40 initial and
    // 55 total prints 15 and 55.
    VbztComment vc = new VbztComment("3435", Integer.toString(this.m_initialWorkItems));
    this.m_ir.writeText(vc.getMessage(this.getMsgs()));
    this.m_ir.writeLineBreak();

    vc = new VbztComment("3436", Integer.toString(this.m_totalWorkItems - this.m_initialWorkItems), Integer.toString(this.m_totalWorkItems));
    this.m_ir.writeText(vc.getMessage(this.getMsgs()));
    this.m_ir.writeLineBreak();

    this.m_ir.writeParagraphBreak();
    this.m_ir.writeText(this.m_msgs.getMessage("3438", false));
    this.m_ir.writeParagraphBreak();

    // Generate summary table
    this.m_ir.startTable(3, 100, this.m_msgs.getMessage("3438", false));
    this.m_ir.startTableRow();
    this.m_ir.writeHeaderColumn(this.m_msgs.getMessage("3446", false), 0);
    this.m_ir.writeHeaderColumn(this.m_msgs.getMessage("3441", false), 1);
    this.m_ir.writeHeaderColumn(this.m_msgs.getMessage("3442", false), 1);
    this.m_ir.writeHeaderColumn(this.m_msgs.getMessage("3443", false), 1);
    this.m_ir.writeHeaderColumn(this.m_msgs.getMessage("3444", false), 1);
    this.m_ir.writeHeaderColumn(this.m_msgs.getMessage("3421", false), 1);
    this.m_ir.endTableRow();
    this.m_ir.startTableRow();
    // The separator spans all six written columns so the rule runs across the full table width.
    this.m_ir.startColumn(false, 0, null, 6);
    this.m_ir.writeHorizontalLine();
    this.m_ir.endColumn();
    this.m_ir.endTableRow();

    // One line per object type; only types that produced rows count towards the totals
    if ((totalRows = this.writeSummaryLine("Array Type", this.arrayTypeStats.totalDropped, this.arrayTypeStats.totalAltered, this.arrayTypeStats.totalDropCreated, this.arrayTypeStats.totalCreated)) > 0) {
      totalDropped += this.arrayTypeStats.totalDropped;
      totalAltered += this.arrayTypeStats.totalAltered;
      totalDropcreated += this.arrayTypeStats.totalDropCreated;
      totalCreated += this.arrayTypeStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Cluster", this.clusterStats.totalDropped, this.clusterStats.totalAltered, this.clusterStats.totalDropCreated, this.clusterStats.totalCreated)) > 0) {
      totalDropped += this.clusterStats.totalDropped;
      totalAltered += this.clusterStats.totalAltered;
      totalDropcreated += this.clusterStats.totalDropCreated;
      totalCreated += this.clusterStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Database Link", this.dblinkStats.totalDropped, this.dblinkStats.totalAltered, this.dblinkStats.totalDropCreated, this.dblinkStats.totalCreated)) > 0) {
      totalDropped += this.dblinkStats.totalDropped;
      totalAltered += this.dblinkStats.totalAltered;
      totalDropcreated += this.dblinkStats.totalDropCreated;
      totalCreated += this.dblinkStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Function", this.functionStats.totalDropped, this.functionStats.totalAltered, this.functionStats.totalDropCreated, this.functionStats.totalCreated)) > 0) {
      totalDropped += this.functionStats.totalDropped;
      totalAltered += this.functionStats.totalAltered;
      totalDropcreated += this.functionStats.totalDropCreated;
      totalCreated += this.functionStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Index", this.indexStats.totalDropped, this.indexStats.totalAltered, this.indexStats.totalDropCreated, this.indexStats.totalCreated)) > 0) {
      totalDropped += this.indexStats.totalDropped;
      totalAltered += this.indexStats.totalAltered;
      totalDropcreated += this.indexStats.totalDropCreated;
      totalCreated += this.indexStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Object Type", this.objectTypeStats.totalDropped, this.objectTypeStats.totalAltered, this.objectTypeStats.totalDropCreated, this.objectTypeStats.totalCreated)) > 0) {
      totalDropped += this.objectTypeStats.totalDropped;
      totalAltered += this.objectTypeStats.totalAltered;
      totalDropcreated += this.objectTypeStats.totalDropCreated;
      totalCreated += this.objectTypeStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Package Body", this.packageBodyStats.totalDropped, this.packageBodyStats.totalAltered, this.packageBodyStats.totalDropCreated, this.packageBodyStats.totalCreated)) > 0) {
      totalDropped += this.packageBodyStats.totalDropped;
      totalAltered += this.packageBodyStats.totalAltered;
      totalDropcreated += this.packageBodyStats.totalDropCreated;
      totalCreated += this.packageBodyStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Package", this.packageStats.totalDropped, this.packageStats.totalAltered, this.packageStats.totalDropCreated, this.packageStats.totalCreated)) > 0) {
      totalDropped += this.packageStats.totalDropped;
      totalAltered += this.packageStats.totalAltered;
      totalDropcreated += this.packageStats.totalDropCreated;
      totalCreated += this.packageStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Procedure", this.procedureStats.totalDropped, this.procedureStats.totalAltered, this.procedureStats.totalDropCreated, this.procedureStats.totalCreated)) > 0) {
      totalDropped += this.procedureStats.totalDropped;
      totalAltered += this.procedureStats.totalAltered;
      totalDropcreated += this.procedureStats.totalDropCreated;
      totalCreated += this.procedureStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Profile", this.profileStats.totalDropped, this.profileStats.totalAltered, this.profileStats.totalDropCreated, this.profileStats.totalCreated)) > 0) {
      totalDropped += this.profileStats.totalDropped;
      totalAltered += this.profileStats.totalAltered;
      totalDropcreated += this.profileStats.totalDropCreated;
      totalCreated += this.profileStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Refresh Group", this.refGroupStats.totalDropped, this.refGroupStats.totalAltered, this.refGroupStats.totalDropCreated, this.refGroupStats.totalCreated)) > 0) {
      totalDropped += this.refGroupStats.totalDropped;
      totalAltered += this.refGroupStats.totalAltered;
      totalDropcreated += this.refGroupStats.totalDropCreated;
      totalCreated += this.refGroupStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Role", this.roleStats.totalDropped, this.roleStats.totalAltered, this.roleStats.totalDropCreated, this.roleStats.totalCreated)) > 0) {
      totalDropped += this.roleStats.totalDropped;
      totalAltered += this.roleStats.totalAltered;
      totalDropcreated += this.roleStats.totalDropCreated;
      totalCreated += this.roleStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Rollback Segment", this.rollbackSegmentStats.totalDropped, this.rollbackSegmentStats.totalAltered, this.rollbackSegmentStats.totalDropCreated, this.rollbackSegmentStats.totalCreated)) > 0) {
      totalDropped += this.rollbackSegmentStats.totalDropped;
      totalAltered += this.rollbackSegmentStats.totalAltered;
      totalDropcreated += this.rollbackSegmentStats.totalDropCreated;
      totalCreated += this.rollbackSegmentStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Sequence", this.sequenceStats.totalDropped, this.sequenceStats.totalAltered, this.sequenceStats.totalDropCreated, this.sequenceStats.totalCreated)) > 0) {
      totalDropped += this.sequenceStats.totalDropped;
      totalAltered += this.sequenceStats.totalAltered;
      totalDropcreated += this.sequenceStats.totalDropCreated;
      totalCreated += this.sequenceStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Snapshot Log", this.snapshotLogStats.totalDropped, this.snapshotLogStats.totalAltered, this.snapshotLogStats.totalDropCreated, this.snapshotLogStats.totalCreated)) > 0) {
      totalDropped += this.snapshotLogStats.totalDropped;
      totalAltered += this.snapshotLogStats.totalAltered;
      totalDropcreated += this.snapshotLogStats.totalDropCreated;
      totalCreated += this.snapshotLogStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Snapshot", this.snapshotStats.totalDropped, this.snapshotStats.totalAltered, this.snapshotStats.totalDropCreated, this.snapshotStats.totalCreated)) > 0) {
      totalDropped += this.snapshotStats.totalDropped;
      totalAltered += this.snapshotStats.totalAltered;
      totalDropcreated += this.snapshotStats.totalDropCreated;
      totalCreated += this.snapshotStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Synonym", this.synonymStats.totalDropped, this.synonymStats.totalAltered, this.synonymStats.totalDropCreated, this.synonymStats.totalCreated)) > 0) {
      totalDropped += this.synonymStats.totalDropped;
      totalAltered += this.synonymStats.totalAltered;
      totalDropcreated += this.synonymStats.totalDropCreated;
      totalCreated += this.synonymStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Tablespace", this.tablespaceStats.totalDropped, this.tablespaceStats.totalAltered, this.tablespaceStats.totalDropCreated, this.tablespaceStats.totalCreated)) > 0) {
      totalDropped += this.tablespaceStats.totalDropped;
      totalAltered += this.tablespaceStats.totalAltered;
      totalDropcreated += this.tablespaceStats.totalDropCreated;
      totalCreated += this.tablespaceStats.totalCreated;
      gTotalRows += totalRows;
    }
    // Datafile comes after Tablespace and Table comes after it, so the rows are not strictly
    // alphabetical. The order of these blocks is the order of rows in the report.
    if ((totalRows = this.writeSummaryLine("Datafile", this.datafileStats.totalDropped, this.datafileStats.totalAltered, this.datafileStats.totalDropCreated, this.datafileStats.totalCreated)) > 0) {
      totalDropped += this.datafileStats.totalDropped;
      totalAltered += this.datafileStats.totalAltered;
      totalDropcreated += this.datafileStats.totalDropCreated;
      totalCreated += this.datafileStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Table", this.tableStats.totalDropped, this.tableStats.totalAltered, this.tableStats.totalDropCreated, this.tableStats.totalCreated)) > 0) {
      totalDropped += this.tableStats.totalDropped;
      totalAltered += this.tableStats.totalAltered;
      totalDropcreated += this.tableStats.totalDropCreated;
      totalCreated += this.tableStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Table Type", this.tableTypeStats.totalDropped, this.tableTypeStats.totalAltered, this.tableTypeStats.totalDropCreated, this.tableTypeStats.totalCreated)) > 0) {
      totalDropped += this.tableTypeStats.totalDropped;
      totalAltered += this.tableTypeStats.totalAltered;
      totalDropcreated += this.tableTypeStats.totalDropCreated;
      totalCreated += this.tableTypeStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Trigger", this.triggerStats.totalDropped, this.triggerStats.totalAltered, this.triggerStats.totalDropCreated, this.triggerStats.totalCreated)) > 0) {
      totalDropped += this.triggerStats.totalDropped;
      totalAltered += this.triggerStats.totalAltered;
      totalDropcreated += this.triggerStats.totalDropCreated;
      totalCreated += this.triggerStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("User", this.userStats.totalDropped, this.userStats.totalAltered, this.userStats.totalDropCreated, this.userStats.totalCreated)) > 0) {
      totalDropped += this.userStats.totalDropped;
      totalAltered += this.userStats.totalAltered;
      totalDropcreated += this.userStats.totalDropCreated;
      totalCreated += this.userStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("View", this.viewStats.totalDropped, this.viewStats.totalAltered, this.viewStats.totalDropCreated, this.viewStats.totalCreated)) > 0) {
      totalDropped += this.viewStats.totalDropped;
      totalAltered += this.viewStats.totalAltered;
      totalDropcreated += this.viewStats.totalDropCreated;
      totalCreated += this.viewStats.totalCreated;
      gTotalRows += totalRows;
    }

    // A closing separator, also spanning six columns, divides the per-type rows from the totals
    // row.
    this.m_ir.startTableRow();
    this.m_ir.startColumn(false, 0, null, 6);
    this.m_ir.writeHorizontalLine();
    this.m_ir.endColumn();
    this.m_ir.endTableRow();
    this.m_ir.startTableRow();
    // The totals row follows the header column order: label, row total, dropped, altered,
    // drop-created, created. The per-type calls pass their counts in the same dropped, altered,
    // drop-created, created order.
    this.m_ir.writeColumn(this.m_msgs.getMessage("3445", false), true, 0, null, 1);
    // gTotalRows is the sum of the per-type row counts, not of the four action totals next to it.
    this.m_ir.writeColumn(Integer.toString(gTotalRows), false, 1, null, 1);
    this.m_ir.writeColumn(Integer.toString(totalDropped), false, 1, null, 1);
    this.m_ir.writeColumn(Integer.toString(totalAltered), false, 1, null, 1);
    this.m_ir.writeColumn(Integer.toString(totalDropcreated), false, 1, null, 1);
    this.m_ir.writeColumn(Integer.toString(totalCreated), false, 1, null, 1);
    this.m_ir.endTableRow();

    // This table is closed with no paragraph break after it, unlike the header table.
    this.m_ir.endTable();
  }

}
