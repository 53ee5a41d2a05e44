package oracle.sysman.viw.viwCM;

import oracle.ewt.grid.Cell;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

/**
 * Summary of program executions grouped by application, program and status. Data comes from the
 * live request tables, or from the CM_PROG_SUMM table when not live and no minimum duration is
 * set.
 */
public class ViwCMProgExecSummaryView extends ViwCMProgSummaryView implements ViwDrillableView
{
  /**
   * This string contains the select clause of the report.
   */
  private static final String m_sqlSelect = new StringBuffer()
                                                              .append("\n       ")
                                                              .append(ViwCMFnd.AppTableTL().AppName().getSelect())
                                                              .append(",\n       ")
                                                              .append(ViwCMFnd.ProgTableTL().ProgName().getSelect())
                                                              .append(",\n       ")
                                                              .append(ViwCMFnd.ReqTable().TotRun().getSelect())
                                                              .append(",\n       ")
                                                              .append(ViwCMFnd.ReqTable().AveRun().getSelect())
                                                              .append(",\n       ")
                                                              .append(ViwCMFnd.ReqTable().MinRun().getSelect())
                                                              .append(",\n       ")
                                                              .append(ViwCMFnd.ReqTable().MaxRun().getSelect())
                                                              .append(",\n       ")
                                                              .append(ViwCMFnd.ProgTableTL().TimesRun().getSelect())
                                                              .append(",\n       ")
                                                              .append(ViwCMFnd.LookupTable().MeaningStatus().getSelect())
                                                              .toString();

  /**
   * This string contains the select clause of the report when report
   * data is coming from the CM_PROG_SUMM index table.
   */
  private static final String m_sqlSelect_Repository = new StringBuffer()
                                                                         .append("\n       ")
                                                                         .append(ViwCMFnd.AppTableTL().AppName().getSelect())
                                                                         .append(",\n       ")
                                                                         .append(ViwCMFnd.ProgTableTL().ProgName().getSelect())
                                                                         .append(",\n       ")
                                                                         .append(ViwCMFnd.ProgSummTable().TotRun().getSelect())
                                                                         .append(",\n       ")
                                                                         .append(ViwCMFnd.ProgSummTable().AveRun().getSelect())
                                                                         .append(",\n       ")
                                                                         .append(ViwCMFnd.ProgSummTable().MinRun().getSelect())
                                                                         .append(",\n       ")
                                                                         .append(ViwCMFnd.ProgSummTable().MaxRun().getSelect())
                                                                         .append(",\n       ")
                                                                         .append(ViwCMFnd.ProgSummTable().TimesRun().getSelect())
                                                                         .append(",\n       ")
                                                                         .append(ViwCMFnd.LookupTable().MeaningStatus().getSelect())
                                                                         .toString();

  /**
   * This string contains the from clause of the report.
   */
  private static final String m_sqlFrom = new StringBuffer()
                                                           .append("\n       ")
                                                           .append(ViwCMFnd.ProgTableTL().getFrom())
                                                           .append(",\n       ")
                                                           .append(ViwCMFnd.AppTableTL().getFrom())
                                                           .append(",\n       ")
                                                           .append(ViwCMFnd.LookupTable().getFromMeaningStatusAlias())
                                                           .append(",\n       ")
                                                           .append(ViwCMFnd.ReqTable().getFrom())
                                                           .toString();

  /**
   * This string contains the group by clause of the report.
   */
  private static final String m_sqlGroupBy = new StringBuffer().append("\n       ").append(ViwCMFnd.ProgTableTL().ProgName().getColumn()).append(",\n       ").append(ViwCMFnd.LookupTable().MeaningStatus().getColumn()).append(",\n       ").append(ViwCMFnd.AppTableTL().AppName().getColumn()).toString();

  /**
   * This string contains the order by clause of the report.
   */
  private static final String m_sqlOrderBy = new StringBuffer().append("\n       ").append(ViwCMFnd.ReqTable().TotRun().getLabel()).append(" desc").toString();

  /**
   * Constructs a top-level window to display a CMProgramExecutionSummary
   */
  public ViwCMProgExecSummaryView(String servName, ViwCMTreeObjReport report, LWContainer cont)
  {
    // The order matters: the controls must exist before getData fills them.
    super(servName, report, cont);
    createControls(cont);
    getData();
  }

  /**
   * Constructs a child window to display a CMProgramExecutionSummary
   */
  public ViwCMProgExecSummaryView(String servName, ViwCMTreeObjReport report, ViwCMReportOptions options, ViwApp app)
  {
    // A child window gets no createControls call here, unlike the top-level constructor.
    super(servName, report, options, app);
    getData();
  }

  /**
   * Handles the Drill action.
   */
  public void doDrill() throws ViwNoDrillSourceException
  {
    // An empty string means no cells are selected.
    String idQuery = getRequestIDSQL();

    // if no cells are selected abort the drill
    if (idQuery.length() == 0)
    {
      throw new ViwNoDrillSourceException();
    }

    // The child report receives the request-ID query text, not the IDs, and runs it when its view
    // builds its data.
    ViwCMReportOptions options = getCMDrillOptions();
    ViwCMRequestRunningReport report = new ViwCMRequestRunningReport(idQuery, options);
    ViwReportFrame frame = new ViwCMReportFrame(getServiceName(), report, getApp());
    frame.setDrillSource(((TreeItemData) (this.getReport())).getLabel(), getOptions(), null);
    ViwUtil.positionChildWindow(this.getFrame(), frame);
  }

  /**
   * Returns the index of the APP column.
   */
  protected int getAppColumn()
  {
    // Column indexes 0, 1 and 7 follow the order of the select lists: app name first, program name
    // second, status meaning eighth.
    return 0;
  }

  /**
   * Generates the WHERE condition matching the row of the given cell.
   */
  protected String getCellWhere(Cell c)
  {
    // get values for this row...
    String app = (String) getDataSource().getData(getAppColumn(), c.row);
    // The casts assume these columns hold strings; another type here throws ClassCastException.
    String prog = (String) getDataSource().getData(getProgColumn(), c.row);
    String stat = (String) getDataSource().getData(getStatusColumn(), c.row);

    // All three columns must match, so one selected cell selects one group of the report.
    String cellWhere = "(";
    cellWhere += ViwCMFnd.AppTableTL().AppName().getColumn() + "=";
    // The value is quoted so a name containing an apostrophe still gives valid SQL. A null value
    // is appended as the text "null" inside quotes, so it matches no row.
    cellWhere += "'" + quoteLiteral(app) + "'";
    cellWhere += " and ";
    cellWhere += ViwCMFnd.ProgTableTL().ProgName().getColumn() + "=";
    cellWhere += "'" + quoteLiteral(prog) + "'";
    cellWhere += " and ";
    cellWhere += ViwCMFnd.LookupTable().MeaningStatus().getColumn() + "=";
    cellWhere += "'" + quoteLiteral(stat) + "'";
    cellWhere += ")";

    return cellWhere;
  }

  /**
   * Doubles single quotes so the value can be used inside a SQL string literal.
   */
  private static String quoteLiteral(String value)
  {
    // For example, O'Brien becomes O''Brien. Null passes through unchanged.
    return (value == null) ? null : value.replace("'", "''");
  }

  /**
   * Generates the FROM clause for use in the request IDs query. This is a subset
   * of the regular report FROM clause.
   */
  private String getFndTablesFromClause()
  {
    // Unlike m_sqlFrom, each table name is prefixed with the schema. This assumes getSchema
    // returns the prefix in a form that can be joined directly to the table name, such as
    // including a separator.
    String schema = getMetaData().getSchema();
    String from = new StringBuffer()
                                    .append("\n       ")
                                    .append(schema)
                                    .append(ViwCMFnd.ProgTableTL().getFrom())
                                    .append(",\n       ")
                                    .append(schema)
                                    .append(ViwCMFnd.AppTableTL().getFrom())
                                    .append(",\n       ")
                                    .append(schema)
                                    .append(ViwCMFnd.LookupTable().getFromMeaningStatusAlias())
                                    .append(",\n       ")
                                    .append(schema)
                                    .append(ViwCMFnd.ReqTable().getFrom())
                                    .toString();

    return from;
  }

  /**
   * Generates the WHERE clause for use in the request IDs query. This is a subset
   * of the regular report WHERE clause.
   */
  private String getFndTablesWhereClause()
  {
    // Each helper fragment below is simply appended. Their own text must supply the leading "and"
    // where one is needed.
    String where = "";
    boolean addedLiveAppsFilter = false;

    if (getMetaData().isLiveApps())
    {
      // add live apps where clause for fnd_conc_requests.
      where += ViwCMFnd.ReqTable().getValidRunRequestWhere(false);
      // This flag tells the program join whether a condition was already written, so it can decide
      // how to start its fragment.
      addedLiveAppsFilter = true;
    }

    // add the progTableTL join condition...
    where += ViwCMFnd.ReqTable().getProgTableTLWhere(getMetaData(), addedLiveAppsFilter);

    // add applications filter
    ViwCMOptionsApp optsApp = getCMOptions().findOptionsApp();
    if (optsApp != null)
    {
      // The filter is added only when isValid accepts the resolved id. Otherwise every application
      // is included.
      int appId = optsApp.getApplicationID(getMetaData());
      if (optsApp.isValid(appId))
      {
        where += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".program_application_id = " + appId + "";
      }
    }

    // add minimum duration filter
    ViwCMOptionsMinDuration optsMinDuration = getCMOptions().findOptionsMinDuration();
    if (optsMinDuration != null)
    {
      long minDuration = optsMinDuration.getMinDuration();
      // A minimum of zero or less adds no filter.
      if (minDuration > 0)
      {
        where += "\n       and " + ViwCMFnd.ReqTable().getDurationMinWhere() + " >= " + minDuration;
      }
    }

    // add the appTableTL join condition.
    where += ViwCMFnd.ReqTable().getAppTableTLWhere(getMetaData());

    // left join lookup_status
    where += ViwCMFnd.ReqTable().getLookupStatusWhere(getMetaData());

    return where;
  }

  /**
   * Returns the from clause, depending on whether the fnd tables or the
   * CM_PROG_SUMM index table are queried.
   */
  public String getFromClause()
  {
    // This decision must match getSelectClause and getWhereClause. Otherwise select columns from
    // one table set would be paired with the from list of the other.
    if (getMetaData().isLiveApps())
    {
      return m_sqlFrom; // fnd_* will be queried...
    }
    else
    {
      long min = 0;

      // check for min duration selected by the user.
      ViwCMOptionsMinDuration primaryMinDurationSelection = getCMOptions().findOptionsMinDuration();
      if (primaryMinDurationSelection != null)
      {
        min = primaryMinDurationSelection.getMinDuration();
      }

      // A non-zero minimum duration needs per-request durations, which only the request tables
      // provide, so the request tables are used even when the data is not live.
      if (min == 0)
      {
        return getRepositoryFromClause(); // CM_PROG_SUMM
      }
      else
      {
        return getFndTablesFromClause(); // fnd_* will be queried ...
      }
    }
  }

  /**
   * Used to return the request ids to the child report. This from clause generates a
   * subset of FROM clause used in the regular report This will always force the query
   * to use the fnd tables.
   */
  protected String getFromClauseForReqIDs()
  {
    // Request IDs exist only in the request table, so the drill always uses those tables, even
    // when the report itself read CM_PROG_SUMM.
    return getFndTablesFromClause();
  }

  /**
   * Return the groupBy clause
   */
  public String getGroupByClause()
  {
    return m_sqlGroupBy;
  }

  public String getOrderByClause()
  {
    return m_sqlOrderBy;
  }

  /**
   * Returns the name of the period column to be used with the request IDs query.
   */
  public String getPeriodColumn()
  {
    // The drill's period filter applies to the request's actual start column.
    return ViwCMFnd.ReqTable().ActualStart().getColumn();
  }

  /**
   * Return the preferred table column width
   */
  protected int getPreferredWidth()
  {
    // The preferred column width is 120.
    return 120;
  }

  /**
   * Returns the index of the PROG column.
   */
  protected int getProgColumn()
  {
    return 1;
  }

  /**
   * Generates the FROM clause for use when report data is coming from the CM_PROG_SUMM
   * index table.
   */
  private String getRepositoryFromClause()
  {
    String schema = getMetaData().getSchema();
    String from = new StringBuffer()
                                    .append("\n       ")
                                    .append(schema)
                                    .append(ViwCMFnd.ProgTableTL().getFrom())
                                    .append(",\n       ")
                                    .append(schema)
                                    .append(ViwCMFnd.AppTableTL().getFrom())
                                    .append(",\n       ")
                                    .append(schema)
                                    .append(ViwCMFnd.LookupTable().getFromMeaningStatusAlias())
                                    .append(",\n       ")
                                    .append(schema)
                                    .append(ViwCMFnd.ProgSummTable().getFrom())
                                    .toString();

    return from;
  }

  /**
   * Generates the WHERE clause for use when report data is coming from the CM_PROG_SUMM
   * index table.
   */
  private String getRepositoryWhereClause()
  {
    String where = "";

    // add the progTableTL join condition...
    where += ViwCMFnd.ProgSummTable().getProgTableTLWhere(getMetaData(), false);

    // Add applications filter.
    ViwCMOptionsApp optsApp = getCMOptions().findOptionsApp();
    if (optsApp != null)
    {
      int appId = optsApp.getApplicationID(getMetaData());
      if (optsApp.isValid(appId))
      {
        where += "\n       and " + ViwCMFnd.ProgSummTable().getAlias() + ".program_application_id = " + appId + "";
      }
    }

    // Add minimum duration filter.
    ViwCMOptionsMinDuration optsMinDuration = getCMOptions().findOptionsMinDuration();
    if (optsMinDuration != null)
    {
      long minDuration = optsMinDuration.getMinDuration();
      if (minDuration > 0)
      {
        where += "\n       and " + ViwCMFnd.ReqTable().getDurationMinWhere() + " >= " + minDuration;
      }
    }

    // add the appTableTL join condition.
    where += ViwCMFnd.ProgSummTable().getAppTableTLWhere(getMetaData());

    // left join lookup_status
    where += ViwCMFnd.ProgSummTable().getLookupStatusWhere(getMetaData());

    return where;
  }

  /**
   * Returns the select clause for the fnd tables or for the CM_PROG_SUMM index table.
   */
  public String getSelectClause()
  {
    long min = 0;

    // get minimum duration (if any) selected by user
    ViwCMOptionsMinDuration optsMinDuration = getCMOptions().findOptionsMinDuration();
    if (optsMinDuration != null)
    {
      min = optsMinDuration.getMinDuration();
    }

    // A negative minimum duration also selects the request tables here, though the where clauses
    // only filter on values above zero.
    if (getMetaData().isLiveApps() || min != 0)
    {
      return m_sqlSelect;
    }
    else
    {
      return m_sqlSelect_Repository;
    }
  }

  /**
   * Returns the index of the STATUS column.
   */
  protected int getStatusColumn()
  {
    return 7;
  }

  /**
   * Returns the where clause for the fnd tables or for the CM_PROG_SUMM index table,
   * depending on the users options selected.
   */
  public String getWhereClause()
  {
    long min = 0;

    // get minimum duration (if any) selected by user
    ViwCMOptionsMinDuration optsMinDuration = getCMOptions().findOptionsMinDuration();
    if (optsMinDuration != null)
    {
      min = optsMinDuration.getMinDuration();
    }

    if (getMetaData().isLiveApps() || min != 0)
    {
      return getFndTablesWhereClause();
    }
    else
    {
      return getRepositoryWhereClause();
    }
  }

  /**
   * Used to return the request ids to the child report. This where clause generates a
   * subset of WHERE clause used in the regular report. This will always force the query to
   * use the fnd tables.
   */
  protected String getWhereClauseForReqIDs()
  {
    return getFndTablesWhereClause();
  }

}
