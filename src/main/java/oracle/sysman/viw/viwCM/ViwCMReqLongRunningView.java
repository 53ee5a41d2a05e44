/*
 * Lists concurrent requests, longest first and then by program name, and lets the user drill from
 * selected rows into a request-details report. Each of the select, from and where getters has two
 * forms. The live applications form joins the user and process tables. The repository form
 * prefixes each table with the schema and takes the user name from the request row. Both where
 * forms add the minimum-duration and application filters when those options are set. Each
 * constructor calls getData after handing its options to the parent.
 */
package oracle.sysman.viw.viwCM;

import java.math.BigDecimal;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class ViwCMReqLongRunningView
    extends ViwCMReportView
    implements ViwDrillableView
{
    /**
     * Built once when the class loads. It names the user and process tables, which the repository
     * from list leaves out.
     */
    private static String m_sqlFrom = "\n       " +
        ViwCMFnd.ProgTableTL().getFrom() + ",\n       " +
        ViwCMFnd.UserTable().getFrom() + ",\n       " +
        ViwCMFnd.QueueTableTL().getFrom() + ",\n       " +
        ViwCMFnd.ProcTable().getFrom() + ",\n       " +
        ViwCMFnd.LookupTable().getFromMeaningStatusAlias() + ",\n       " +
        ViwCMFnd.ReqTable().getFrom();
    /**
     * The static block sets the group-by and period texts to empty strings, so their getters never
     * return null.
     */
    private static String m_sqlGroupBy;
    private static String m_sqlPeriod;
    /**
     * Sorts on the duration label descending, so the longest requests come first, and breaks ties
     * by program name ascending.
     */
    private static String m_sqlOrderBy = "\n       " +
        ViwCMFnd.ReqTable().DurationMin().getLabel() + " desc,\n       " +
        ViwCMFnd.ProgTableTL().ProgName().getLabel() + " asc";

    static
    {
       m_sqlGroupBy = "" ;
       m_sqlPeriod = "";
    }

    public ViwCMReqLongRunningView(String s, ViwCMTreeObjReport viwcmtreeobjreport, LWContainer lwcontainer)
    {
        super(s, viwcmtreeobjreport, viwcmtreeobjreport.getCMOptions(), lwcontainer);
        createControls(lwcontainer);
        getData();
    }

    public ViwCMReqLongRunningView(String s, ViwCMTreeObjReport viwcmtreeobjreport, ViwCMReportOptions viwcmreportoptions, ViwApp viwapp)
    {
        super(s, viwcmtreeobjreport, viwcmreportoptions, viwapp);
        getData();
    }

    public void doDrill()
        throws ViwNoDrillSourceException
    {
        // Collects the distinct request IDs from the selected cells, in selection order. Column 2
        // of the data source holds the request ID, matching the third select item. Several cells
        // on one row add its ID only once. For example, two cells of row 5 and one of row 7 give
        // two IDs.
        Vector vecRequests = new Vector();
        TwoDDataSource twoddatasource = getDataSource();
        Vector vCells = getTable().getSelectedCells();
        for(int i = 0; i < vCells.size(); i++)
        {
            BigDecimal reqID = (BigDecimal)twoddatasource.getData(2, ((Cell)vCells.elementAt(i)).row);
            if(!vecRequests.contains(reqID))
                vecRequests.addElement(reqID);
        }

        // With no selection there is nothing to drill into.
        if(vecRequests.size() == 0)
            throw new ViwNoDrillSourceException();
        ViwCMRequestDetailsReport viwcmrequestdetailsreport = new ViwCMRequestDetailsReport(vecRequests, getCMDrillOptions());
        ViwReportFrame viwreportframe = new ViwCMReportFrame(getServiceName(), viwcmrequestdetailsreport, getApp());
        // The new frame records this report's label, this view's unmodified options and the
        // request IDs as its drill source.
        viwreportframe.setDrillSource(((TreeItemData)getReport()).getLabel(), getOptions(), vecRequests);
        ViwUtil.positionChildWindow(getFrame(), viwreportframe);
    }

    public String getFromClause()
    {
        return getMetaData().isLiveApps() ? m_sqlFrom : getRepositoryFromClause();
    }

    public String getGroupByClause()
    {
        return m_sqlGroupBy;
    }

    public String getOrderByClause()
    {
		return m_sqlOrderBy;
    }

    /**
     * The period option's date filter is applied to the request's actual start column.
     */
    public String getPeriodColumn()
    {
        return ViwCMFnd.ReqTable().ActualStart().getColumn();
    }

    protected int getPreferredWidth()
    {
        return 122;
    }

    private String getRepositoryFromClause()
    {
        // The schema string is joined straight onto each table text, with nothing in between.
        String s = getMetaData().getSchema();
        return "\n       " +
            s + ViwCMFnd.ProgTableTL().getFrom() + ",\n       " +
            s + ViwCMFnd.QueueTableTL().getFrom() + ",\n       " +
            s + ViwCMFnd.LookupTable().getFromMeaningStatusAlias() + ",\n       " +
            s + ViwCMFnd.ReqTable().getFrom();
    }

    private String getRepositorySelectClause()
    {
        String s = "\n       " +
            ViwCMFnd.ProgTableTL().ProgName().getSelect() + ",\n       " +
            ViwCMFnd.ReqTable().DurationMin().getSelect() + ",\n       " +
            ViwCMFnd.ReqTable().RequestID().getSelect() + ",\n       " +
            ViwCMFnd.ReqTable().UserName().getSelect() + ",\n       " +
            ViwCMFnd.QueueTableTL().QueueName(getMetaData()).getSelect() + ",\n       " +
            ViwCMFnd.ReqTable().ActualStart().getSelect() + ",\n       " +
            ViwCMFnd.LookupTable().MeaningStatus().getSelect() + ",\n       " +
            ViwCMFnd.ReqTable().Priority().getSelect();
        // Apps 11 inserts a request-limit column before the arguments, which moves the arguments
        // from column 8 to column 9. setAppearance follows the same rule.
        if(getMetaData().isApps11())
            s += ",\n       " +
            ViwCMFnd.ReqTable().RequestLimit().getSelect();
        s += ",\n       " +
            ViwCMFnd.ReqTable().Arguments().getSelect();
        return s;
    }

    private String getRepositoryWhereClause()
    {
        String s = "";
        // Unlike the live form, this adds no valid-run, user or process conditions, matching the
        // shorter repository from list.
        s += ViwCMFnd.ReqTable().getProgTableTLWhere(getMetaData(), false);

        ViwCMOptionsMinDuration viwcmoptionsminduration = getCMOptions().findOptionsMinDuration();
        if(viwcmoptionsminduration != null)
        {
            long l = viwcmoptionsminduration.getMinDuration();
            // A minimum of zero or less adds no filter. A minimum of 30 appends "and", the
            // duration expression, then ">= 30".
            if(l > 0L)
            {
                String s1 = "\n       and ";
                s1 += ViwCMFnd.ReqTable().getDurationMinWhere() + " >= ";
                s1 += l;
                s += s1;
            }
        }
        s += ViwCMFnd.ReqTable().getQueueTableTLWhere(getMetaData());
        s += ViwCMFnd.ReqTable().getLookupStatusWhere(getMetaData());

		ViwCMOptionsApp viwcmoptionsapp = getCMOptions().findOptionsApp();
		if(viwcmoptionsapp != null)
		{
			// The ID is resolved against the current metadata. It is appended as a bare number
			// only when isValid accepts it.
			int i = viwcmoptionsapp.getApplicationID(getMetaData());
			if(viwcmoptionsapp.isValid(i))
			{
				String s2 = "\n       and ";
				s2 += ViwCMFnd.ReqTable().getAlias();
				s2 += ".program_application_id = ";
				s2 += i;
				s2 += "";
				s += s2;
			}
		}
        return s;
    }

    public String getSelectClause()
    {
        // The live form below differs from the repository form only in taking the user name from
        // the user table instead of the request row.
        if(!getMetaData().isLiveApps())
        {
            return getRepositorySelectClause();
        } else
        {
            String s = "\n       " +
                ViwCMFnd.ProgTableTL().ProgName().getSelect() + ",\n       " +
                ViwCMFnd.ReqTable().DurationMin().getSelect() + ",\n       " +
                ViwCMFnd.ReqTable().RequestID().getSelect() + ",\n       " +
                ViwCMFnd.UserTable().UserName().getSelect() + ",\n       " +
                ViwCMFnd.QueueTableTL().QueueName(getMetaData()).getSelect() + ",\n       " +
                ViwCMFnd.ReqTable().ActualStart().getSelect() + ",\n       " +
                ViwCMFnd.LookupTable().MeaningStatus().getSelect() + ",\n       " +
                ViwCMFnd.ReqTable().Priority().getSelect();
            if(getMetaData().isApps11())
                s += ",\n       " +
                ViwCMFnd.ReqTable().RequestLimit().getSelect();
            s += ",\n       " +
                ViwCMFnd.ReqTable().Arguments().getSelect();
            return s;
        }
    }

    public String getWhereClause()
    {
        if(!getMetaData().isLiveApps())
        {
            return getRepositoryWhereClause();
        } else
        {
            String s = "";
            s += ViwCMFnd.ReqTable().getValidRunRequestWhere(false);
            s += ViwCMFnd.ReqTable().getUserTableWhere();
            s += ViwCMFnd.ReqTable().getProgTableTLWhere(getMetaData());

            ViwCMOptionsMinDuration viwcmoptionsminduration = getCMOptions().findOptionsMinDuration();
            if(viwcmoptionsminduration != null)
            {
                long l = viwcmoptionsminduration.getMinDuration();
                if(l > 0L)
                {
                    String s1 = "\n       and ";
                    s1 += ViwCMFnd.ReqTable().getDurationMinWhere() + " >= ";
                    s1 += l;
                    s += s1;
                }
            }
            // Here the queue is reached through the process table, whereas the repository form
            // joins the request to the queue directly.
            s += ViwCMFnd.ReqTable().getProcTableWhere();
            s += ViwCMFnd.ProcTable().getQueueTableTLWhere(getMetaData());
            s += ViwCMFnd.ReqTable().getLookupStatusWhere(getMetaData());

			ViwCMOptionsApp viwcmoptionsapp = getCMOptions().findOptionsApp();
			if(viwcmoptionsapp != null)
			{
				int i = viwcmoptionsapp.getApplicationID(getMetaData());
				if(viwcmoptionsapp.isValid(i))
				{
					String s2 = "\n       and ";
					s2 += ViwCMFnd.ReqTable().getAlias();
					s2 += ".program_application_id = ";
					s2 += i;
					s2 += "";
					s += s2;
				}
			}
            return s;
        }
    }

    public boolean isSingleSelect()
    {
        return true;
    }

    protected void setAppearance()
    {
        // Column indexes follow the select order: 3 is user, 4 is queue and 6 is status. The
        // arguments sit at 8, or at 9 when the Apps 11 request-limit column is present.
        super.setAppearance();
        ((SpreadTable)getTable()).setColumnWidth(3, COL_WIDTH_USERNAME);
        ((SpreadTable)getTable()).setColumnWidth(4, COL_WIDTH_USERNAME);
        ((SpreadTable)getTable()).setColumnWidth(6, COL_WIDTH_SHORT_STRING);
        if(getMetaData().isApps11())
        {
            ((SpreadTable)getTable()).setColumnWidth(8, COL_WIDTH_SHORT_STRING);
            ((SpreadTable)getTable()).setColumnWidth(9, COL_WIDTH_ARGUMENTS);
        } else
        {
            ((SpreadTable)getTable()).setColumnWidth(8, COL_WIDTH_ARGUMENTS);
        }
    }
}
