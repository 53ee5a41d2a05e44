/*
 * Builds a report of requests that waited at least a minimum number of minutes but then ran for at
 * most a maximum number of minutes, by supplying SELECT, FROM, WHERE, GROUP BY and ORDER BY
 * fragments to the base report view. Each clause getter checks getMetaData().isLiveApps(). The
 * live branch joins the process and user tables as well; the repository branch prefixes every
 * table with the schema and leaves those two tables out. Both WHERE builders apply the same wait,
 * run and application filters from the report options. doDrill turns the selected rows into a
 * request details report in a new frame.
 */
package oracle.sysman.viw.viwCM;

import java.math.BigDecimal;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class ViwCMReqShortWaitersView extends ViwCMReportView implements ViwDrillableView
{
  /**
   * Live-data FROM list. The WHERE clause in getWhereClause joins each of these aliases, so a
   * table added or removed here needs a matching join there.
   */
  private final static String m_sqlFrom = new StringBuffer("\n       ").
    append(ViwCMFnd.ReqTable().getFrom()).
    append(",\n       ").
    append(ViwCMFnd.LookupTable().getFromMeaningPhaseAlias()).
    append(",\n       ").
    append(ViwCMFnd.LookupTable().getFromMeaningStatusAlias()).
    append(",\n       ").
    append(ViwCMFnd.QueueTableTL().getFrom()).
    append(",\n       ").
    append(ViwCMFnd.ProcTable().getFrom()).
    append(",\n       ").
    append(ViwCMFnd.ProgTableTL().getFrom()).
    append(",\n       ").
    append(ViwCMFnd.UserTable().getFrom()).
    toString();

  /**
   * Empty, so each result row is a single request rather than an aggregate.
   */
  private final static String m_sqlGroupBy = "";

  private final static String m_sqlPeriod   = "";

  /**
   * Sorts by the column labels rather than the expressions: the longest wait comes first, and ties
   * are broken by program name A to Z.
   */
  private final static String m_sqlOrderBy = new StringBuffer("\n       ").
    append(ViwCMFnd.ReqTable().WaitLenMinutes().getLabel()).
    append(" desc").
    append(",\n       ").
    append(ViwCMFnd.ProgTableTL().ProgName().getLabel()).
    append(" asc").
    toString();

  public ViwCMReqShortWaitersView(String sServiceName,
      ViwCMTreeObjReport cmReport,
      LWContainer cont)
  {
    super( sServiceName, cmReport, cmReport.getCMOptions(), cont );
    // This constructor builds its controls in the given container before loading data. The options
    // constructor below loads data without calling createControls.
    createControls( cont );
    getData();
  }

  /**
   *    Constructor (for child windows to be part of composites)
   *    @param  sServiceName    Name of service
   *    @param  cmReport        Report being viewed
   *    @param  options         Options to apply
   *    @param  app             Parent application
   */
  public ViwCMReqShortWaitersView(String sServiceName, ViwCMTreeObjReport cmReport,
      ViwCMReportOptions options,
      ViwApp app)
  {
    super( sServiceName, cmReport, options, app );
    getData();
  }

  /**
   * Get selected rows and drill into them
   */
  public void doDrill() throws ViwNoDrillSourceException
  {
    // Request ids are kept in the order first seen, with duplicates dropped, because several
    // selected cells on one row all yield the same id.
    Vector vecRequests = new Vector();
    TwoDDataSource tddsData = getDataSource();
    Vector vCells = getTable().getSelectedCells();
    BigDecimal    reqID = null;

    // build up a list of the selected request Ids (request id is column 3)
    for( int i = 0; i < vCells.size(); i++ )
    {
      // Index 3 is the fourth SELECT column. The columns run program name (0), wait minutes (1),
      // duration (2), request id (3), in both select builders.
      reqID = (BigDecimal)tddsData.getData(
          3, ((Cell)vCells.elementAt( i )).row  );

      // For example, three selected cells on row 2 and one on row 5 give a two-element vector.
      if( !vecRequests.contains( reqID ) )
        vecRequests.addElement( reqID );
    }

    // With no selection there is nothing to drill into, so the caller gets the exception and no
    // frame is opened.
    if( vecRequests.size() == 0 )
      throw new ViwNoDrillSourceException();

    ViwCMRequestDetailsReport reqDetails = new ViwCMRequestDetailsReport(
        vecRequests, getCMDrillOptions() );

    ViwReportFrame frmReport = new ViwCMReportFrame(
        getServiceName(), reqDetails, getApp());

    // Note that we are drilling from this source
    frmReport.setDrillSource( ((TreeItemData)(getReport())).getLabel(), getOptions(), vecRequests);

    // Places the new details frame relative to this view's frame.
    ViwUtil.positionChildWindow(
        getFrame(), frmReport );
  }

  public String getFromClause()
  {
    // Chooses the live FROM list or the schema-prefixed repository list on every call, so a change
    // of metadata takes effect at the next query.
    return getMetaData().isLiveApps() ? m_sqlFrom:getRepositoryFromClause();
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
    return ViwCMFnd.ReqTable().ActualStart().getColumn();
  }

  protected int getPreferredWidth()
  {
    return 122;
  }

  private String getRepositoryFromClause()
  {
    // The schema string is appended directly before each table, with no separator added here.
    // Unlike the live list, this list omits the process and user tables.
    String sSchema = getMetaData().getSchema();
    return new StringBuffer("\n       ").
      append(sSchema).
      append(ViwCMFnd.ReqTable().getFrom()).
      append(",\n       ").
      append(sSchema).
      append(ViwCMFnd.LookupTable().getFromMeaningPhaseAlias()).
      append(",\n       ").
      append(sSchema).
      append(ViwCMFnd.LookupTable().getFromMeaningStatusAlias()).
      append(",\n       ").
      append(sSchema).
      append(ViwCMFnd.QueueTableTL().getFrom()).
      append(",\n       ").
      append(sSchema).
      append(ViwCMFnd.ProgTableTL().getFrom()).
      toString();
  }

  private String getRepositorySelectClause()
  {
    // Same column order as the live SELECT, so column indexes in doDrill and setAppearance hold in
    // both modes. The user name is taken from the request table here, because the repository FROM
    // has no user table.
    return new StringBuffer("\n       ").
      append(ViwCMFnd.ProgTableTL().ProgName().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ReqTable().WaitLenMinutes().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ReqTable().DurationMin().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ReqTable().RequestID().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.LookupTable().MeaningStatus().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.LookupTable().MeaningPhase().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ReqTable().EarliestStart().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ReqTable().UserName().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.QueueTableTL().QueueName(getMetaData()).getSelect()).
      toString();
  }

  /**
   * Repository WHERE. It has no valid-run filter and no process or user joins, and it passes false
   * to getProgTableTLWhere. The wait, run and application filters match the live version.
   */
  private String getRepositoryWhereClause()
  {
    /*
     *  Options
     */
    long lMinWait  = 5;
    // Both limits are in minutes and default to 5. A value of 0 or less skips that filter
    // entirely, because each one is added only when it is above 0.
    long lMaxRun   = 5;

    ViwCMOptionsMinWaitMaxRun optWaitRun =
      getCMOptions().findOptionsMinWaitMaxRun();

    if( optWaitRun != null )
    {
      lMinWait = optWaitRun.getMinWait();
      lMaxRun  = optWaitRun.getMaxRun ();
    }

    // Add the where clause for the joins

    String sReturn = new StringBuffer("").
              append( ViwCMFnd.ReqTable().getProgTableTLWhere(getMetaData(),false) ).
              toString();

    // The join fragments are concatenated without separators here, so any leading "and" must come
    // from the fragments themselves.
    sReturn = new StringBuffer(sReturn).
              append( ViwCMFnd.ReqTable().getQueueTableTLWhere(getMetaData()) ).
              toString();

    sReturn = new StringBuffer(sReturn).
              append( ViwCMFnd.ReqTable().getLookupStatusWhere(getMetaData()) ).
              toString();

    sReturn = new StringBuffer(sReturn).
              append(ViwCMFnd.ReqTable().getLookupPhaseWhere(getMetaData())).
              toString();

    // look for minimum wait

    if( lMinWait > 0 )
      sReturn = new StringBuffer(sReturn).
        append("\n       and (").
        append(ViwCMFnd.ReqTable().getReleasedRequestWaitTimeString()).
        append(") >= ").
        append(lMinWait).
        append("/(24*60)").
        toString();

    // look for max run

    if( lMaxRun > 0 )
      sReturn = new StringBuffer(sReturn).
        append("\n       and ").
        append(ViwCMFnd.ReqTable().getDurationString()).
        append(" <= ").
        append(lMaxRun).
        append("/(24*60)").
        toString();

    // look to see if an application has been specified
    ViwCMOptionsApp optApp = getCMOptions().findOptionsApp();
    // The application filter is added only when the option exists and its resolved id passes
    // isValid. For example, id 20 adds "and <request alias>.program_application_id = 20".
    if (optApp != null)
    {
      // Check to see if there is an App
      final int iAppID = optApp.getApplicationID(getMetaData());
      if (optApp.isValid(iAppID))
      {
        sReturn = new StringBuffer(sReturn).
          append("\n       and ").
          append(ViwCMFnd.ReqTable().getAlias()).
          append(".program_application_id = ").
          append(iAppID).
          append("").
          toString();
      }
    }

    // return the where clause

    return sReturn;
  }

  public String getSelectClause()
  {
    // Same columns as the repository SELECT, except that the user name comes from the user table.
    return getMetaData().isLiveApps() ? new StringBuffer("\n       ").
      append(ViwCMFnd.ProgTableTL().ProgName().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ReqTable().WaitLenMinutes().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ReqTable().DurationMin().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ReqTable().RequestID().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.LookupTable().MeaningStatus().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.LookupTable().MeaningPhase().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ReqTable().EarliestStart().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.UserTable().UserName().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.QueueTableTL().QueueName(getMetaData()).getSelect()).
      toString():getRepositorySelectClause();
  }

  public String getWhereClause()
  {
    // The repository branch returns early, so everything below applies only to live data.
    if(!getMetaData().isLiveApps() )
      return getRepositoryWhereClause();

    /*
     *  Options
     */
    long lMinWait  = 5;
    long lMaxRun   = 5;

    ViwCMOptionsMinWaitMaxRun optWaitRun =
      getCMOptions().findOptionsMinWaitMaxRun();

    // When the option is present, its values replace both defaults. For example, a minimum wait of
    // 10 appends "and (<wait expression>) >= 10/(24*60)", which expresses the minutes as a
    // fraction of a day.
    if( optWaitRun != null )
    {
      lMinWait = optWaitRun.getMinWait();
      lMaxRun  = optWaitRun.getMaxRun ();
    }

    // Add the where clause for the joins

    String sReturn = new StringBuffer(ViwCMFnd.ReqTable().getValidRunRequestWhere(false)).
              append( ViwCMFnd.ReqTable().getProcTableWhere() ).
              append( ViwCMFnd.ProcTable().getQueueTableTLWhere(getMetaData()) ).
              append( ViwCMFnd.ReqTable().getProgTableTLWhere(getMetaData()) ).
              append( ViwCMFnd.ReqTable().getUserTableWhere()                 ).
              append( ViwCMFnd.ReqTable().getLookupStatusWhere(getMetaData()) ).
              append(ViwCMFnd.ReqTable().getLookupPhaseWhere(getMetaData())).
              toString();

    // look for minimum wait

    if( lMinWait > 0 )
      sReturn = new StringBuffer(sReturn).
        append("\n       and (").
        append(ViwCMFnd.ReqTable().getReleasedRequestWaitTimeString()).
        append(") >= ").
        append(lMinWait).
        append("/(24*60)").
        toString();

    // look for max run

    if( lMaxRun > 0 )
      sReturn = new StringBuffer(sReturn).
        append("\n       and ").
        append(ViwCMFnd.ReqTable().getDurationString()).
        append(" <= ").
        append(lMaxRun).
        append("/(24*60)").
        toString();

    // look to see if an application has been specified
    ViwCMOptionsApp optApp = getCMOptions().findOptionsApp();
    // This block is the same application filter as in the repository version; it is appended after
    // the duration limit.
    if (optApp != null)
    {
      // Check to see if there is an App
      final int iAppID = optApp.getApplicationID(getMetaData());
      if (optApp.isValid(iAppID))
      {
        sReturn = new StringBuffer(sReturn).
          append("\n       and ").
          append(ViwCMFnd.ReqTable().getAlias()).
          append(".program_application_id = ").
          append(iAppID).
          append("").
          toString();
      }
    }
    // The result always begins with the valid-run and join conditions. The option filters follow
    // only when they apply.
    return sReturn;
  }

  public boolean isSingleSelect()
  {
    return true;
  }

  /**
   *    appearance
   */
  protected void setAppearance()
  {
    // The base appearance is applied first, so these widths override it. Columns 4 and 5 are
    // status and phase, and columns 7 and 8 are user name and queue name, following the SELECT
    // order.
    super.setAppearance();

    ((SpreadTable)getTable()).setColumnWidth(4,
        COL_WIDTH_SHORT_STRING 		  );
    ((SpreadTable)getTable()).setColumnWidth(5,
        COL_WIDTH_SHORT_STRING 		  );

    ((SpreadTable)getTable()).setColumnWidth(7,
        COL_WIDTH_USERNAME 		  );
    ((SpreadTable)getTable()).setColumnWidth(8,
        COL_WIDTH_USERNAME 		  );
  }
}
