package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.table.SpreadTable;

/**
 *    <p>Report:  Concurrent Request Summary</p>
 *
 */
public class ViwCMReqSummaryView extends ViwCMReportView
{
  /**
   * Groups by month and year of the actual start, so each row summarises one month.
   */
  private final static String m_sqlGroupBy = new StringBuffer("\n       ").
    append(ViwCMFnd.ReqTable().ActualStartMonthYear().getColumn()).
    toString();

  /**
   * Orders by the label of the month and year column, which must match its alias in the select
   * list.
   */
  private final static String m_sqlOrderBy = new StringBuffer("\n       ").
    append(ViwCMFnd.ReqTable().ActualStartMonthYear().getLabel()).
    toString();

  /**
   *   Constructor (for child windows to be part of composites)
   *   @param  sServiceName  Name of service
   *   @param  cmReport      Report being viewed
   *   @param  cont          Container to place controls into
   */
  public ViwCMReqSummaryView( String sServiceName,
      ViwCMTreeObjReport cmReport,
      LWContainer cont )
  {
    super( sServiceName, cmReport, cmReport.getCMOptions(), cont );
    createControls( cont );
    getData();
  }

  /**
   *   Constructor (for windows to be child windows)
   *   @param  sServiceName  Name of service
   *   @param  cmReport      Report being viewed
   *   @param  options       Options to apply
   *   @param  app           Parent app
   */
  public ViwCMReqSummaryView( String sServiceName,
      ViwCMTreeObjReport cmReport,
      ViwCMReportOptions options,
      ViwApp app )
  {
    super( sServiceName, cmReport, options, app );
    getData();
  }

  /**
   *  Check to see if the aggregated tables need to be accessed
   */
  protected boolean accessAggregatedTables()
  {
    /*
     *  Options
     */
    long lMinDuration = 0;

    ViwCMOptionsMinDuration optDuration =
      getCMOptions(). findOptionsMinDuration();

    if( optDuration != null )
    {
      lMinDuration = optDuration.getMinDuration();
    }

    return ( getMetaData().isLiveApps() || lMinDuration != 0 ) ? false : true;
  }
  /**
   *   Get FROM clause for table
   *   @return from clause to be used for table
   */
  public String getFromClause()
  {
    //  get schema (if any)

    String sSchema = getMetaData().getSchema();

    // The table choice must agree with getSelectClause and getWhereClause, which make the same
    // accessAggregatedTables decision.
    String sFrom   = accessAggregatedTables() ? new StringBuffer("\n       ").
                                                  append(sSchema).
                                                  append(ViwCMFnd.ProgSummTable().getFrom()).toString() :
                                                new StringBuffer("\n       ").
                                                  append(sSchema).
                                                  append(ViwCMFnd.ReqTable().getFrom()).toString();

    return sFrom;
  }

  /**
   *   Get GROUP BY clause for table
   *   @return group by clause to be used for table columns
   */
  public String getGroupByClause()
  {
    return m_sqlGroupBy;
  }

  /**
   *   Get ORDER BY clause for table
   *   @return order by clause to be used for table columns
   */
  public String getOrderByClause()
  {
    return m_sqlOrderBy;
  }

  /**
   *   Get period applicable column for table
   *   @return column name to be used for the period
   */
  public String getPeriodColumn()
  {
    return ViwCMFnd.ReqTable().ActualStart().getColumn();
  }

  /**
   *  Get preferred height for table
   */
  protected int getPreferredHeight()
  {
    return 23;
  }

  /**
   *  Get preferred width for table
   */
  protected int getPreferredWidth()
  {
    return 79;
  }

  /**
   *  Get WHERE clause for repository data
   */
  private String getRepositoryWhereClause()
  {
    String sReturn = "";

    // look to see if Application has been specified
    ViwCMOptionsApp optApp = getCMOptions().findOptionsApp();

    if (optApp != null)
    {
      // Check to see if there is an App
      final int iAppID = optApp.getApplicationID(getMetaData());
      if (optApp.isValid(iAppID))
      {
        // Starts without "and" because this is the only condition in the aggregated case.
        sReturn = new StringBuffer(sReturn).
          append("\n       ").
          append(ViwCMFnd.ProgSummTable().getAlias()).
          append(".program_application_id = ").
          append(iAppID).
          append("").
          toString();
      }
    }
    return sReturn;

  }

  /**
   *   Get SELECT clause for table
   *   @return select clause to be used for table columns
   */
  public String getSelectClause()
  {
    // Both branches return the same four columns in the same order, so the column widths apply
    // either way.
    return accessAggregatedTables() ? new StringBuffer("\n       ").
      append(ViwCMFnd.ProgSummTable().ActualStartMonthYear().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ProgSummTable().TotRun().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ProgSummTable().AveRun().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ProgSummTable().NumRequests().getSelect()).
      toString():

      new StringBuffer("\n       ").
      append(ViwCMFnd.ReqTable().ActualStartMonthYear().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ReqTable().TotRun().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ReqTable().AveRun().getSelect()).
      append(",\n       ").
      append(ViwCMFnd.ReqTable().NumRequests().getSelect()).
      toString();
  }


  /**
   *   Get WHERE clause for table
   *   @return where clause to be used for table columns
   */
  public String getWhereClause()
  {
    // aggregated repository data case
    if( accessAggregatedTables() )
      return getRepositoryWhereClause();

    String sReturn = "";

    // Tracks whether a condition already exists, so the next one gets an "and" prefix. When
    // nothing applies the clause stays empty.
    boolean             blAndNeeded = false;

    if( getMetaData().isLiveApps() )
    {
      // only show valid run requests
      sReturn = new StringBuffer(sReturn).
        append(ViwCMFnd.ReqTable().getValidRunRequestWhere(blAndNeeded)).
        toString();

      // say we've added 'where'
      blAndNeeded = true;
    }

    /*
     *  Options
     */

    // look to see if a minimum duration has been specified

    ViwCMOptionsMinDuration optDuration = getCMOptions().
      findOptionsMinDuration();

    if( optDuration != null )
    {
      long lMinDuration = optDuration.getMinDuration();

      // A duration of zero or less adds no condition.
      if( lMinDuration > 0 )
      {
        // We have a minimum duration to apply
        sReturn = new StringBuffer(sReturn).
          append(blAndNeeded ? "\n       and ":"\n       ").
          append(ViwCMFnd.ReqTable().getDurationMinWhere()).
          append(" >= ").
          append(lMinDuration).
          toString();

        blAndNeeded = true;
      }
    }

    // look to see if an application has been specified
    ViwCMOptionsApp optApp = getCMOptions().findOptionsApp();

    if( optApp != null )
    {
      // Check to see if there is an App
      final int iAppID = optApp.getApplicationID(getMetaData());
      if (optApp.isValid(iAppID))
      {
        sReturn = new StringBuffer(sReturn).
          append(blAndNeeded ? "\n       and ":"\n       ").
          append(ViwCMFnd.ReqTable().getAlias()).
          append(".program_application_id = ").
          append(iAppID).
          append("").
          toString();
      }
    }

    return sReturn;
  }

  /**
   *    Set table appearance
   */
  protected void setAppearance()
  {
    super.setAppearance();

    // Columns 0 to 2 are month, total run and average run. Column 3 is the request count.
    for( int i = 0; i < 3; i++ )
      ((SpreadTable)getTable()).setColumnWidth( i,
          COL_WIDTH_USERNAME 		  );

    ((SpreadTable)getTable()).setColumnWidth( 3,
        COL_WIDTH_STRING 		  );

  }
}
