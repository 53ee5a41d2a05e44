/*
 * Builds the SQL and table layout for a report of concurrent requests, limited either to an
 * explicit list of request ids or to the ids returned by a SQL subquery. The select, from and
 * where clauses each have two variants. The live variant joins the user and process tables. The
 * repository variant prefixes every table with the metadata schema and leaves those two tables
 * out. Rows are ordered by duration, longest first, then by program name. doDrill reads the
 * request ids of the selected rows and opens a request details report for them in a new frame.
 */
package oracle.sysman.viw.viwCM;

import java.math.BigDecimal;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class ViwCMRequestRunningView extends ViwCMReportView implements ViwDrillableView
{
	/**************** STATIC ****************/
	private static String m_strDateTimeFmt = ViwCMUtil.getMessage("3058");

	/****************** FROM ********************/
	private static String m_sqlFrom = "\n       " +
		ViwCMFnd.ProgTableTL().getFrom() + ",\n       " +
		ViwCMFnd.QueueTableTL().getFrom() + ",\n       " +
		ViwCMFnd.ProcTable().getFrom() + ",\n       " +
		ViwCMFnd.ProgTable().getFrom() + ",\n       " +
		ViwCMFnd.UserTable().getFrom() + ",\n       " +
		ViwCMFnd.LookupTable().getFromMeaningStatusAlias() + ",\n       " +
		ViwCMFnd.ReqTable().getFrom();
	/**************** GROUP BY ***************/
	private static String m_sqlGroupBy = "";
	/**************** PERIOD *****************/
	private static String m_sqlPeriod = "";
	/**************** ORDER BY ***************/
	private static String m_sqlOrderBy = "\n       " +
		ViwCMFnd.ReqTable().DurationMin().getLabel() + " desc,\n       " +
		ViwCMFnd.ProgTableTL().ProgName().getLabel() + " asc";

	/**************** DATA ****************/

	private Vector m_vRequests = null;

	/**
	 * SQL text placed inside the request-id IN (...) list, used only while m_vRequests is null; a
	 * non-null id list takes precedence in both where-clause builders.
	 */
	private String m_sReqQuery = null;

	protected ViwCMRequestRunningView(String a_strName,
	                                  ViwCMTreeObjReport a_report,
	                                  LWContainer a_parentContainer)
	{
		// Shared by the public constructors; the options passed to the base class come from the
		// report itself.
		super(a_strName,a_report,a_report.getCMOptions(),a_parentContainer);
	}


	public ViwCMRequestRunningView(String a_sReqQuery, String a_strTreePath,
	                               ViwCMTreeObjReport a_report,
	                               LWContainer a_parentContainer)
	{
		// The id source is stored before createControls and getData run, so any clause built while
		// they execute already sees it.
		this(a_strTreePath,a_report,a_parentContainer);

		this.m_sReqQuery = a_sReqQuery;

		createControls(a_parentContainer);

		getData();
	}

	public ViwCMRequestRunningView(Vector a_vRequests,String a_strTreePath,
	                               ViwCMTreeObjReport a_report,
	                               LWContainer a_parentContainer)
	{
		this(a_strTreePath,a_report,a_parentContainer);

		this.m_vRequests = a_vRequests;

		createControls(a_parentContainer);

		getData();
	}

	// ViwDrillableView interface
	public void doDrill() throws ViwNoDrillSourceException
	{
		// Holds the distinct request ids of the selected rows, in the order they are first met.
		Vector vRequests = new Vector();

		ViwCMRequestDetailsReport requestReport = null;
		ViwCMReportFrame requestFrame = null;

		// get source data model..
		TwoDDataSource ds = getDataSource();

		// get selected cells from which we'll determine selected rows
		Vector vSelectedCells = getTable().getSelectedCells();
		BigDecimal requestId = null;
		// Several selected cells can lie in one row, so the contains check keeps each id once; for
		// example, three cells in rows 2, 2 and 5 yield two ids.
		for (int i=0;i<vSelectedCells.size();i++)
		{
		    // column 7 holds the request id; add each id only once
		    requestId =
			    (BigDecimal)ds.getData(7,((Cell)vSelectedCells.elementAt(i)).row);
		    if (!vRequests.contains(requestId))
				vRequests.addElement(requestId);
		}

		// no rows selected, nothing to drill into
		if (vRequests.size() == 0)
			throw new ViwNoDrillSourceException();

		// create report..
		requestReport = new ViwCMRequestDetailsReport(vRequests,getCMDrillOptions());

		// create frame using the report and this frame's application
		requestFrame = new ViwCMReportFrame(getServiceName(),requestReport,getApp());

		// The new frame records this report's label, its options and the drilled ids as the source
		// it was opened from.
		requestFrame.setDrillSource(((TreeItemData)getReport()).getLabel(),
														getOptions(),vRequests);

		ViwUtil.positionChildWindow(getFrame(), requestFrame);
	}

	/**
	 * The field holds the same Vector that was passed in, so removeAllElements empties the
	 * caller's list as well as dropping this view's reference.
	 */
	protected void finalize() throws Throwable
	{
		ViwUtil.VERBOSE_TRACE(getTraceName()+".finalize()");

		if (this.m_vRequests != null)
			this.m_vRequests.removeAllElements();

		this.m_vRequests = null;
		this.m_sReqQuery = null;

        super.finalize();
	}

	public String getFromClause()
	{
		// Live applications use the static from list; otherwise the list is rebuilt on each call
		// with the schema prefix.
		return getMetaData().isLiveApps() ? m_sqlFrom : getRepositoryFromClause() ;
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

	private String getRepositoryFromClause()
	{
		// table name prefix
		String strPrefix = getMetaData().getSchema();
		// The prefix is joined straight onto each table's from text with no separator added here;
		// the user and process tables are not in this list.
		String strFromClause = "\n       " +
			strPrefix + ViwCMFnd.ProgTableTL().getFrom() + ",\n       " +
			strPrefix + ViwCMFnd.QueueTableTL().getFrom() + ",\n       " +
			strPrefix + ViwCMFnd.ProgTable().getFrom() + ",\n       " +
			strPrefix + ViwCMFnd.LookupTable().getFromMeaningStatusAlias() + ",\n       " +
			strPrefix + ViwCMFnd.ReqTable().getFrom();
		return strFromClause;
	}

	private String getRepositorySelectClause()
	{
		// Keeps the same column order as the live select so that the table indexes used in doDrill
		// and setAppearance match; only the user name comes from the request table here.
		String strSelectClause = "\n       " +
			ViwCMFnd.ProgTableTL().ProgName().getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().DurationMin().getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().UserName().getSelect() + ",\n       " +
			ViwCMFnd.QueueTableTL().QueueName(getMetaData()).getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().ActualStart().getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().ActualCompletion().getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().Priority().getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().RequestID().getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().Constrained().getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().SingleThread().getSelect() + ",\n       " +
			ViwCMFnd.LookupTable().MeaningStatus().getSelect();
		// The extra request limit column becomes column 11, which setAppearance sizes under the
		// same condition.
		if (getMetaData().isApps11())
			strSelectClause += ",\n       " +
				ViwCMFnd.ReqTable().RequestLimit().getSelect();
		return strSelectClause;
	}

	private String getRepositoryWhereClause()
	{
		// The opening "in (" is written once here; each later group of ids opens its own.
		String strWhere = ViwCMFnd.ReqTable().RequestID().getColumn() + " in \n"
			+ "(\n";
		// if from drill from parent, loop through all request ids and append to list..
		if (m_vRequests != null)
		{
			int i = 0,
				k = 0;
			boolean bFirst = true,
					bFirstInGroup = true;
			// The outer loop starts one IN group per pass and the inner loop adds up to 254 ids to
			// it; for example, 600 ids give groups of 254, 254 and 92 joined by " or ".
			for (i=0;i< m_vRequests.size();)
			{
				if (bFirst)
					bFirst = false;
				else
					strWhere += " or " + ViwCMFnd.ReqTable().RequestID().getColumn() + " in (";
				// at most 254 ids per IN list, further groups are OR'ed
				for (bFirstInGroup=true,k=0;k< 254 && i<m_vRequests.size() ; i++, k++)
				{
					if (bFirstInGroup)
						bFirstInGroup =false;
					else
						strWhere += ",";
					strWhere += m_vRequests.elementAt(i);
				}
				strWhere += ")";
			}
			// With more than one group, the OR'ed groups are wrapped in parentheses so they stay
			// one condition ahead of the join conditions appended below.
			if (m_vRequests.size() > 254)
				strWhere = "("+strWhere+")" ;
		}
		else
			strWhere += m_sReqQuery+ "\n" + ")";
		// Repository joins link the queue table through the request table and skip the user and
		// process joins, matching the shorter from list.
		strWhere = "\n       " + strWhere +
			ViwCMFnd.ReqTable().getProgTableTLWhere(getMetaData()) +
			ViwCMFnd.ReqTable().getProgTableWhere() +
			ViwCMFnd.ReqTable().getQueueTableTLWhere(getMetaData()) +
			ViwCMFnd.ReqTable().getLookupStatusWhere(getMetaData());
		return strWhere;
	}

	public String getSelectClause()
	{
		// Column 7 of this select is the request id that doDrill reads; columns 2 and 3 are the
		// user and queue names sized in setAppearance.
		return getMetaData().isLiveApps() ? "\n       " +
			ViwCMFnd.ProgTableTL().ProgName().getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().DurationMin().getSelect() + ",\n       " +
			ViwCMFnd.UserTable().UserName().getSelect() + ",\n       " +
			ViwCMFnd.QueueTableTL().QueueName(getMetaData()).getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().ActualStart().getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().ActualCompletion().getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().Priority().getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().RequestID().getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().Constrained().getSelect() + ",\n       " +
			ViwCMFnd.ReqTable().SingleThread().getSelect() + ",\n       " +
			ViwCMFnd.LookupTable().MeaningStatus().getSelect() +
			((getMetaData().isApps11()) ? ",\n       " + ViwCMFnd.ReqTable().RequestLimit().getSelect() : "") :
			getRepositorySelectClause();
	}

	public String getWhereClause()
	{
		String strWhereClause = "";
		// The live branch repeats the repository id-list logic but adds user and process joins and
		// reaches the queue table through the process table.
		if (getMetaData().isLiveApps())
		{
			strWhereClause = ViwCMFnd.ReqTable().RequestID().getColumn() + " in \n"
				+ "(\n";
			// if from drill from parent, loop through all request ids and append to list..
			if (m_vRequests != null)
			{
				int i = 0,
					k = 0;
				boolean bFirst = true,
						bFirstInGroup = true;
				// Same grouping as the repository builder: at most 254 ids per IN list, with later
				// groups OR'ed.
				for (i=0;i< m_vRequests.size();)
				{
					if (bFirst)
						bFirst = false;
					else
						strWhereClause += " or " + ViwCMFnd.ReqTable().RequestID().getColumn() + " in (";
					// at most 254 ids per IN list, further groups are OR'ed
					for (bFirstInGroup=true,k=0;k< 254 && i<m_vRequests.size() ; i++, k++)
					{
						if (bFirstInGroup)
							bFirstInGroup =false;
						else
							strWhereClause += ",";
						strWhereClause += m_vRequests.elementAt(i);
					}
					strWhereClause += ")";
				}
				if (m_vRequests.size() > 254)
					strWhereClause = "("+strWhereClause+")" ;
			}
			else
				strWhereClause += m_sReqQuery+ "\n" + ")";
			strWhereClause = "\n       " + strWhereClause +
				ViwCMFnd.ReqTable().getProgTableTLWhere(getMetaData()) +
				ViwCMFnd.ReqTable().getProgTableWhere() +
				ViwCMFnd.ReqTable().getUserTableWhere() +
				ViwCMFnd.ReqTable().getProcTableWhere() +
				ViwCMFnd.ProcTable().getQueueTableTLWhere(getMetaData()) +
				ViwCMFnd.ReqTable().getLookupStatusWhere(getMetaData());
		}
		else
			strWhereClause = getRepositoryWhereClause();
		return strWhereClause;
	}

	public boolean isSingleSelect()
	{
		return true;
	}

	protected void setAppearance()
	{
		// Indexes follow the select column order; column 11 exists only when the request limit
		// column is selected.
		super.setAppearance();
		((SpreadTable)getTable()).setColumnWidth(2,ViwReportView.COL_WIDTH_USERNAME);
		((SpreadTable)getTable()).setColumnWidth(3,ViwReportView.COL_WIDTH_USERNAME);
		((SpreadTable)getTable()).setColumnWidth(6,ViwReportView.COL_WIDTH_SHORT_STRING);
		((SpreadTable)getTable()).setColumnWidth(8,ViwReportView.COL_WIDTH_SHORT_STRING);
		((SpreadTable)getTable()).setColumnWidth(9,ViwReportView.COL_WIDTH_SHORT_STRING);
		((SpreadTable)getTable()).setColumnWidth(10,ViwReportView.COL_WIDTH_SHORT_STRING);
		if (getMetaData().isApps11())
			((SpreadTable)getTable()).setColumnWidth(11,ViwReportView.COL_WIDTH_SHORT_STRING);
	}

	/**
	 * Replacing the list makes later where clauses use these ids instead of the subquery, as long
	 * as the new list is non-null.
	 */
	public void setRequestIds(Vector a_vRequests)
	{
		this.m_vRequests = a_vRequests;
	}
}
