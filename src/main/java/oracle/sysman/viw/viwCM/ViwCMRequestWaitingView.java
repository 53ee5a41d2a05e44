/*
 * Builds and runs a report of requests and their wait times, and lets the user drill from selected
 * rows into a request details report. The constructors record where the requests come from: either
 * a Vector of request IDs or a subquery string. They then call createControls and getData. The
 * static clause builders pick one of two table layouts, live or repository, from the metadata, so
 * SQL is assembled the same way for this view and for the static getQueryFromOptions. The order of
 * columns in the select list fixes the column indexes that doDrill and setAppearance rely on.
 */
package oracle.sysman.viw.viwCM;

import java.math.BigDecimal;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class ViwCMRequestWaitingView extends ViwCMReportView implements ViwDrillableView
{
   private static String    m_strDateTimeFmt = ViwCMUtil.getMessage ("3058");

   /**
    * FROM list for the live layout, joining six tables. It is built once when the class loads,
    * since it does not depend on any schema prefix.
    */
   private static String    m_sqlFrom        = new StringBuffer ("\n       ")
                                                 .append (ViwCMFnd.ProgTableTL().getFrom())
                                                 .append (",\n       ")
                                                 .append (ViwCMFnd.QueueTableTL().getFrom())
                                                 .append (",\n       ")
                                                 .append (ViwCMFnd.ProcTable().getFrom())
                                                 .append (",\n       ")
                                                 .append (ViwCMFnd.ProgTable().getFrom())
                                                 .append (",\n       ")
                                                 .append (ViwCMFnd.UserTable().getFrom())
                                                 .append (",\n       ")
                                                 .append (ViwCMFnd.ReqTable().getFrom())
                                                 .toString();

   /**
    * No grouping and no period column apply, so both clauses are returned empty.
    */
   private static String    m_sqlGroupBy     = "";
   private static String    m_sqlPeriod      = "";
   /**
    * Sorts by the select-list labels rather than the column expressions: the longest wait comes
    * first, and ties are broken by program name ascending.
    */
   private static String    m_sqlOrderBy     = new StringBuffer ("\n       ")
                                                 .append (ViwCMFnd.ReqTable().WaitLenMinutes().getLabel())
                                                 .append (" desc")
                                                 .append (",\n       ")
                                                 .append (ViwCMFnd.ProgTableTL().ProgName().getLabel())
                                                 .append (" asc")
                                                 .toString();

   /**
    * When this is non-null it takes precedence over m_sReqQuery in the where clause; each entry is
    * appended to the SQL text as it stands.
    */
   Vector                   m_vRequests      = null;
   String                   m_sReqQuery      = null;

/**
 * Filters by a SQL subquery. The request source is assigned before createControls and getData,
 * because getWhereClause reads it.
 */
public ViwCMRequestWaitingView (
      String                  sReqQuery,
      String                  sSvcName,
      ViwCMTreeObjReport      treeItemReport,
      LWContainer             container)
{
   super (sSvcName, treeItemReport, treeItemReport.getCMOptions(), container);
   m_sReqQuery = sReqQuery;
   createControls(container);
   getData();
}

/**
 * Does not create controls or load data and sets no request source, so that work is left to the
 * subclass.
 */
protected ViwCMRequestWaitingView (
      String                  sSvcName,
      ViwCMTreeObjReport      treeItemReport,
      LWContainer             container)
{
   super (sSvcName, treeItemReport, treeItemReport.getCMOptions(), container);
}

/**
 * Filters by an explicit list of request IDs; like the subquery constructor, it stores them before
 * loading data.
 */
public ViwCMRequestWaitingView (
      Vector                  vRequests,
      String                  sSvcName,
      ViwCMTreeObjReport      treeItemReport,
      LWContainer             container)
{
   super (sSvcName, treeItemReport, treeItemReport.getCMOptions(), container);
   m_vRequests = vRequests;
   createControls(container);
   getData();
}

/**
 * Drill on each selected cell
 */
public void doDrill() throws ViwNoDrillSourceException
{
   Vector                  vReqIds;
   BigDecimal               reqId;
   TwoDDataSource          datasource;
   Vector                  vSelCells;
   ViwReportFrame                reportFrame;

   //
   // Get the unique Request Ids of the selected cells
   //
   vReqIds = new Vector();
   // Column 10 holds the request ID, because it is the eleventh select item (program, wait, user,
   // queue, run alone, priority, single thread, earliest start, actual start, completion, request
   // ID).
   datasource = getDataSource();
   vSelCells = getTable().getSelectedCells();
   for (int i = 0; i < vSelCells.size(); i ++)
   {
      reqId = (BigDecimal) datasource.getData(10, ((Cell) vSelCells.elementAt(i)).row);
      // Several selected cells on one row give the same ID, so each ID is kept only once.
      if (vReqIds.contains(reqId) == false)
         vReqIds.addElement(reqId);
   }
   // With nothing selected there is nothing to drill into, and the caller gets the exception in
   // place of an empty report.
   if (vReqIds.size() == 0)
   {
      throw new ViwNoDrillSourceException();
   }
   //
   // Display Request Details Report in a new window
   //
   ViwCMRequestDetailsReport cmRptReqDetails = new ViwCMRequestDetailsReport(vReqIds, getCMDrillOptions());
   reportFrame = new ViwCMReportFrame(getServiceName(), cmRptReqDetails, getApp());
   // Records this report's label, options and the chosen IDs on the new frame as its drill source.
   reportFrame.setDrillSource (((TreeItemData) getReport()).getLabel(),getOptions(), vReqIds);
   ViwUtil.positionChildWindow(getFrame(), reportFrame);
}

protected void finalize()
   throws Throwable
{
   ViwUtil.VERBOSE_TRACE (this.getTraceName() + ".finalize()");
   // Empties the request Vector and drops both references to the request source.
   if (m_vRequests != null)
      m_vRequests.removeAllElements();
   m_vRequests = null;
   m_sReqQuery = null;
   super.finalize();
}

public String getFromClause()
{
   ViwCMMetaData metadata = getMetaData();
   return (getFromClauseFromOptions(metadata));
}

/**
 * The live layout uses the prebuilt six-table list. Otherwise the repository list is built per
 * call, because it depends on the metadata schema.
 */
private static String getFromClauseFromOptions(
                                       ViwCMMetaData metadata)
{
   if (metadata.isLiveApps())
   {
      return m_sqlFrom;
   }
   else
   {
      return getRepositoryFromClause(metadata);
   }
}

public String getGroupByClause()
{
   return m_sqlGroupBy;
}

public String getOrderByClause()
{
   return m_sqlOrderBy;
}

public String getPeriodColumn()
{
   return m_sqlPeriod;
}

protected int getPreferredHeight()
{
   return 40;
}

protected int getPreferredWidth()
{
   return 144;
}

/**
 * Generate a query from the currently selected reporting options.
 *
 * @param options       The reporting options.
 * @param metadata      The metadata.
 * @return              The query string.
 */
public static String getQueryFromOptions(ViwCMReportOptions options, ViwCMMetaData metadata, Vector vRequestIds)
{
   // Assembles a complete statement outside any view instance. No subquery is passed, so the
   // request filter comes only from vRequestIds.
   StringBuffer buf = new StringBuffer();
   buf.append("/* OracleOEM */\n");
   buf.append("select /*+ ALL_ROWS */ ");
   buf.append(getSelectClauseFromOptions(metadata));
   buf.append("\n");
   buf.append("  from ");
   buf.append(getFromClauseFromOptions(metadata));
   buf.append("\n");
   buf.append(" where ");
   buf.append(getWhereClauseFromOptions(metadata, vRequestIds, null));
   buf.append("\n");
   buf.append(" order by ");
   buf.append(m_sqlOrderBy);
   return buf.toString();
}

/**
 * Repository FROM list of four tables, each prefixed with the metadata schema. It has no user or
 * process table, because the repository select takes the user name from the request table.
 */
private static String getRepositoryFromClause(ViwCMMetaData metadata)
{
   String schema = metadata.getSchema();
   StringBuffer buf = new StringBuffer ("\n       ");
   buf.append (schema)
      .append (ViwCMFnd.ProgTableTL().getFrom())
      .append (",\n       ")
      .append (schema)
      .append (ViwCMFnd.QueueTableTL().getFrom())
      .append (",\n       ")
      .append (schema)
      .append (ViwCMFnd.ProgTable().getFrom())
      .append (",\n       ")
      .append (schema)
      .append (ViwCMFnd.ReqTable().getFrom());

   return buf.toString();
}

/**
 * Same columns in the same order as the live select, except that the user name comes from the
 * request table.
 */
private static String getRepositorySelectClause(ViwCMMetaData metadata)
{
   StringBuffer buf = new StringBuffer("\n       ");
   buf.append(ViwCMFnd.ProgTableTL().ProgName().getSelect())
      .append(",\n       ")
      .append(ViwCMFnd.ReqTable().WaitLenMinutes().getSelect())
      .append(",\n       ")
      .append(ViwCMFnd.ReqTable().UserName().getSelect())
      .append(",\n       ")
      .append(ViwCMFnd.QueueTableTL().QueueName(metadata).getSelect())
      .append(",\n       ")
      .append(ViwCMFnd.ProgTable().RunAlone().getSelect())
      .append(",\n       ")
      .append(ViwCMFnd.ReqTable().Priority().getSelect())
      .append(",\n       ")
      .append(ViwCMFnd.ReqTable().SingleThread().getSelect())
      .append(",\n       ")
      .append(ViwCMFnd.ReqTable().EarliestStart().getSelect())
      .append(",\n       ")
      .append(ViwCMFnd.ReqTable().ActualStart().getSelect())
      .append(",\n       ")
      .append(ViwCMFnd.ReqTable().ActualCompletion().getSelect())
      .append(",\n       ")
      .append(ViwCMFnd.ReqTable().RequestID().getSelect())
      .append(",\n       ")
      .append(ViwCMFnd.ReqTable().Constrained().getSelect())
   ;

   // Adds a thirteenth column at index 12, which setAppearance widens only under the same
   // condition.
   if (metadata.isApps11())
   {
      // Apps Release 11 tables have the request limit column as well.
      buf.append (",\n       ");
      buf.append(ViwCMFnd.ReqTable().RequestLimit().getSelect());
   }
   return buf.toString();
}

private static String getRepositoryWhereClause(ViwCMMetaData metadata, Vector vRequestIds, String sReqQuery)
{
   // Splits the IDs into IN lists of at most 254 values, joined by OR. For example, 600 IDs give
   // lists of 254, 254 and 92, that is "col in (\n(\n…) or col in (…) or col in (…)".
   StringBuffer buf = new StringBuffer(ViwCMFnd.ReqTable().RequestID().getColumn());
   buf.append(" in ")
   .append("\n(\n");

   //add the request ids
   if (vRequestIds != null)
   {
      boolean bFirst1 = true;
      int iRowCount = 0;
      while (iRowCount < vRequestIds.size())
      {
         if (bFirst1 == true)
            bFirst1 = false;
         else
            buf.append(" or ")
               .append(ViwCMFnd.ReqTable().RequestID().getColumn())
               .append(" in (");
         boolean bFirst = true;
         int iNum = 0;
         while (iNum < 254 && iRowCount < vRequestIds.size())
         {
            if (bFirst == true)
               bFirst = false;
            else
               buf.append(",");
            buf.append(vRequestIds.elementAt(iRowCount));
            iNum++;
            iRowCount++;
         }
         buf.append(")");
      }

      // With more than 254 IDs there is more than one OR branch, so the whole group is wrapped in
      // parentheses. This keeps it together against the join conditions appended after it.
      if(vRequestIds.size() > 254)
         buf.insert(0,"(").append(")");
   }
   else
      buf.append(sReqQuery).append("\n)");
   // Inserted after any wrapping paren, so the indent comes before it.
   buf.insert(0, "\n       ");

   //add the joins

   // (TL) join
   buf.append(ViwCMFnd.ReqTable().getProgTableTLWhere(metadata));
   // Prog table join
   buf.append(ViwCMFnd.ReqTable().getProgTableWhere());
   // QueueTableTL join
   buf.append(ViwCMFnd.ReqTable().getQueueTableTLWhere(metadata));

   return buf.toString();
}

public String getSelectClause()
{
   ViwCMMetaData metadata = getMetaData();
   return (getSelectClauseFromOptions(metadata));
}

private static String getSelectClauseFromOptions( ViwCMMetaData metadata)
{
   if (!metadata.isLiveApps())
   {
      return getRepositorySelectClause(metadata);
   }
   else
   {
      StringBuffer buf = new StringBuffer("\n       ");
      buf.append(ViwCMFnd.ProgTableTL().ProgName().getSelect())
         .append(",\n       ")
         .append(ViwCMFnd.ReqTable().WaitLenMinutes().getSelect())
         .append(",\n       ")
         .append(ViwCMFnd.UserTable().UserName().getSelect())
         .append(",\n       ")
         .append(ViwCMFnd.QueueTableTL().QueueName(metadata).getSelect())
         .append(",\n       ")
         .append(ViwCMFnd.ProgTable().RunAlone().getSelect())
         .append(",\n       ")
         .append(ViwCMFnd.ReqTable().Priority().getSelect())
         .append(",\n       ")
         .append(ViwCMFnd.ReqTable().SingleThread().getSelect())
         .append(",\n       ")
         .append(ViwCMFnd.ReqTable().EarliestStart().getSelect())
         .append(",\n       ")
         .append(ViwCMFnd.ReqTable().ActualStart().getSelect())
         .append(",\n       ")
         .append(ViwCMFnd.ReqTable().ActualCompletion().getSelect())
         .append(",\n       ")
         .append(ViwCMFnd.ReqTable().RequestID().getSelect())
         .append(",\n       ")
         .append(ViwCMFnd.ReqTable().Constrained().getSelect())
      ;

      if (metadata.isApps11())
      {
         // Apps Release 11 tables have the request limit column as well.
         buf.append (",\n       ")
             .append(ViwCMFnd.ReqTable().RequestLimit().getSelect());
      }
      return buf.toString();
   }
}

public String getWhereClause()
{
   ViwCMMetaData metadata = getMetaData();
   return (getWhereClauseFromOptions(metadata, m_vRequests, m_sReqQuery));
}

/**
 * Applies the same 254-per-list chunking as the repository version, but joins five tables. The
 * user table is joined, and the queue is reached through the process table rather than through the
 * request table.
 */
private static String getWhereClauseFromOptions(ViwCMMetaData metadata, Vector vRequestIds, String sReqQuery)
{
   if (!metadata.isLiveApps())
   {
      return getRepositoryWhereClause(metadata, vRequestIds, sReqQuery);
   }
   StringBuffer buf = new StringBuffer(ViwCMFnd.ReqTable().RequestID().getColumn());
   buf.append(" in ")
   .append("\n(\n");
   //add the request ids
   if (vRequestIds != null)
   {
      boolean bFirst1 = true;
      int iRowCount = 0;
      while (iRowCount < vRequestIds.size())
      {
         if (bFirst1 == true)
            bFirst1 = false;
         else
            buf.append(" or ")
               .append(ViwCMFnd.ReqTable().RequestID().getColumn())
               .append(" in (");
         boolean bFirst = true;
         int iNum = 0;
         while (iNum < 254 && iRowCount < vRequestIds.size())
         {
            if (bFirst == true)
               bFirst = false;
            else
               buf.append(",");
            buf.append(vRequestIds.elementAt(iRowCount));
            iNum++;
            iRowCount++;
         }
         buf.append(")");
      }

      if(vRequestIds.size() > 254)
         buf.insert(0,"(").append(")");
   }
   else
   {
      // Without an ID vector the subquery supplies the values; if both are null, the text "null"
      // is appended.
      buf.append(sReqQuery).append("\n)");
   }
   //add the joins
   buf.insert(0, "\n       ");
   // (TL) join
   buf.append(ViwCMFnd.ReqTable().getProgTableTLWhere(metadata));
   // Prog table join
   buf.append(ViwCMFnd.ReqTable().getProgTableWhere());
   // Users join
   buf.append(ViwCMFnd.ReqTable().getUserTableWhere());
   // Requests - procs join
   buf.append(ViwCMFnd.ReqTable().getProcTableWhere());
   // Procs - queues join
   buf.append(ViwCMFnd.ProcTable().getQueueTableTLWhere(metadata));

   return buf.toString();
}

/**
 * Always reports single selection.
 */
public boolean isSingleSelect()
{
   return true;
}
/**
 * Column indexes follow the select order. Index 2 is the user and index 3 the queue, both given
 * user-name width. Indexes 4 to 6 are run alone, priority and single thread, index 11 is the
 * constrained flag, and index 12 exists only under Apps11.
 */
protected void setAppearance()
{
   super.setAppearance();

   // Customize column widths
   ((SpreadTable) getTable()).setColumnWidth(2, COL_WIDTH_USERNAME);
   ((SpreadTable) getTable()).setColumnWidth(3, COL_WIDTH_USERNAME);
   ((SpreadTable) getTable()).setColumnWidth(4, COL_WIDTH_SHORT_STRING);
   ((SpreadTable) getTable()).setColumnWidth(5, COL_WIDTH_SHORT_STRING);
   ((SpreadTable) getTable()).setColumnWidth(6, COL_WIDTH_SHORT_STRING);
   ((SpreadTable) getTable()).setColumnWidth(11, COL_WIDTH_SHORT_STRING);
   if (getMetaData().isApps11())
   {
      ((SpreadTable) getTable()).setColumnWidth(12, COL_WIDTH_SHORT_STRING);
   }

}
/**
 * Only replaces the ID list. Nothing is reloaded here, so new data appears only when the where
 * clause is next built.
 */
public void setRequestIds(Vector vRequests)
{
  m_vRequests = vRequests;
}
}
