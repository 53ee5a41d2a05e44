/*
 * Builds SQL for a wait-time summary per program, grouped by application and program name, and
 * lets the user drill from selected grid cells into the individual waiting requests. The select,
 * from and where choosers each pick a table set: live metadata always uses the request tables, and
 * otherwise the schema-prefixed repository summary table is used unless a min/max wait option
 * gives a nonzero bound, since only the request tables can be filtered by wait time. The three
 * choosers repeat the same test so that their clauses name the same tables. The logic sits in
 * static *FromOptions methods so that getQueryFromOptions and getRequestIDSQLFromOptions can build
 * full statements without a view instance; the instance methods pass in this view's options and
 * metadata.
 */
package oracle.sysman.viw.viwCM;

import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class ViwCMProgWaitSummaryView extends ViwCMProgSummaryView implements ViwDrillableView
{
  /**
   * Seven live-source columns: application name comes first and program name second, which is the
   * order getAppColumn and getProgColumn index into; the wait figures come from the request table
   * and the run count from the program TL table.
   */
  private static final String m_sqlSelect = 
    (new StringBuffer())
      .append("\n       ").append(ViwCMFnd.AppTableTL().AppName().getSelect())
      .append(",\n       ").append(ViwCMFnd.ProgTableTL().ProgName().getSelect())
      .append(",\n       ").append(ViwCMFnd.ReqTable().TotWait().getSelect())
      .append(",\n       ").append(ViwCMFnd.ReqTable().AveWait().getSelect())
      .append(",\n       ").append(ViwCMFnd.ReqTable().MinWait().getSelect())
      .append(",\n       ").append(ViwCMFnd.ReqTable().MaxWait().getSelect())
      .append(",\n       ").append(ViwCMFnd.ProgTableTL().TimesRun().getSelect())
      .toString();

  /**
   * Same column order as m_sqlSelect, so grid indexes stay valid, but the wait figures and run
   * count come from the repository wait-summary table.
   */
  private static final String m_sqlSelect_Repository = 
    (new StringBuffer())
      .append("\n       ").append(ViwCMFnd.AppTableTL().AppName().getSelect())
      .append(",\n       ").append(ViwCMFnd.ProgTableTL().ProgName().getSelect())
      .append(",\n       ").append(ViwCMFnd.ProgWaitSummTable().TotWait().getSelect())
      .append(",\n       ").append(ViwCMFnd.ProgWaitSummTable().AveWait().getSelect())
      .append(",\n       ").append(ViwCMFnd.ProgWaitSummTable().MinWait().getSelect())
      .append(",\n       ").append(ViwCMFnd.ProgWaitSummTable().MaxWait().getSelect())
      .append(",\n       ").append(ViwCMFnd.ProgWaitSummTable().TimesRun().getSelect())
      .toString();

  /**
   * Unprefixed table list used only for live metadata; the non-live paths add the metadata schema
   * in front of each table instead.
   */
  private static final String m_sqlFrom =
    (new StringBuffer())
      .append("\n       ").append(ViwCMFnd.ProgTableTL().getFrom())
      .append(",\n       ").append(ViwCMFnd.AppTableTL().getFrom())
      .append(",\n       ").append(ViwCMFnd.ReqTable().getFrom())
      .toString();

  private static final String m_sqlGroupBy =
    (new StringBuffer())
      .append("\n       ").append(ViwCMFnd.ProgTableTL().ProgName().getColumn())
      .append(",\n       ").append(ViwCMFnd.AppTableTL().AppName().getColumn())
      .toString();

  /**
   * Orders by the total-wait label, largest first, whichever select variant produced the column.
   */
  private static final String m_sqlOrderBy =
    (new StringBuffer())
      .append("\n       ").append(ViwCMFnd.ReqTable().TotWait().getLabel())
      .append(" desc")
      .toString();
  
  

  /**
   * Builds the controls in the given frame and then loads data; the ViwApp constructor below loads
   * data without creating controls.
   */
  public ViwCMProgWaitSummaryView(String serviceName, ViwCMTreeObjReport report,
                                  LWContainer frame)
  {
	  super(serviceName, report, frame);
    createControls(frame);
    getData();
  }

  public ViwCMProgWaitSummaryView(String serviceName, ViwCMTreeObjReport report,
                                  ViwCMReportOptions cmOptions, ViwApp app)
  {
	  super(serviceName, report, cmOptions, app);
    getData();
  }

  public void doDrill() throws ViwNoDrillSourceException
  {
    // An empty string means no grid cells are selected, so there is nothing to drill into.
    String sql = getRequestIDSQL();
    if(sql.length() == 0)
      throw new ViwNoDrillSourceException();

    ViwTreeObjReport treeObjReport = new ViwCMRequestWaitingReport(sql,
            getCMDrillOptions());
    ViwReportFrame reportFrame = new ViwCMReportFrame(getServiceName(),
            (ViwCMTreeObjReport)treeObjReport, getApp());
    // The new frame is labelled with this report's tree label and given this view's options.
    reportFrame.setDrillSource(((TreeItemData)
            getReport()).getLabel(), getOptions(), null);

    ViwUtil.positionChildWindow(getFrame(), reportFrame);
  }

  /**
   * Index of the application name in both select variants; getProgColumn returns the program name
   * index.
   */
  protected static int getAppColumn()
  {
    return 0;                                                                                       
  }

  protected String getCellWhere(Cell cell)
  {
    return getCellWhereFromOptions(cell, getDataSource());
  }

  /**
   *  Generate where clause from cell data
   */
  public static String getCellWhereFromOptions(Cell cell, TwoDDataSource dataSource)
  {
    // Both values come from the clicked cell's row, whatever column was clicked; a null value
    // becomes the text "null" through String.valueOf.
    String appName = (String) dataSource.getData(getAppColumn(), cell.row);
    String progName = (String) dataSource.getData(getProgColumn(), cell.row);

    // Single quotes are doubled so the cell text stays inside the SQL literal
    String where;
    where = (new StringBuffer("(")).append(ViwCMFnd.AppTableTL().AppName().getColumn()).append("=").toString();
    where += "'" +  String.valueOf(appName).replace("'", "''")  + "'";

    where += (new StringBuffer(" and ")).append(ViwCMFnd.ProgTableTL().ProgName().getColumn()).append("=").toString();
    where += "'" +  String.valueOf(progName).replace("'", "''")  + "'";

    where += ")";
    // For application A'B and program P the result is (<app column>='A''B' and <program
    // column>='P').
    return where;
  }


  private String getFndTablesFromClause()
  {
    return getFndTablesFromClauseFromOptions(getMetaData());
  }

  /**
   * Prefixes each request-side table with the metadata schema, so it serves the non-live path when
   * wait bounds are set and every request-ID query.
   */
  private static String getFndTablesFromClauseFromOptions(ViwCMMetaData metaData)
  {
    String schema = metaData.getSchema();
    String sql =
      (new StringBuffer())
        .append("\n       ").append(schema).append(ViwCMFnd.ProgTableTL().getFrom())
        .append(",\n       ").append(schema).append(ViwCMFnd.AppTableTL().getFrom())
        .append(",\n       ").append(schema).append(ViwCMFnd.ReqTable().getFrom())
        .toString();
    return sql;
  }

  private String getFndTablesWhereClause()
  {
    return getFndTablesWhereClauseFromOptions(getCMOptions(), getMetaData(),
            (Vector)null);
  }

  /**
   * Return where clause for the set of request IDs that make up any cell
   */
  private static String getFndTablesWhereClauseFromOptions(ViwCMReportOptions options, ViwCMMetaData metaData, Vector checkedRequestIDs)
  {
    // The clauses are concatenated in order, and each piece brings its own leading newline and,
    // where it has one, its own "and".
    String sql = "";

    // Becomes true only once the live valid-wait predicate has been appended, and is then passed
    // to getProgTableTLWhere.
    boolean options_choices = false;

    // TL table joins
    if(metaData.isLiveApps())
    {
      sql += ViwCMFnd.ReqTable().getValidWaitRequestWhere(false);
      options_choices = true;
    }

    sql += ViwCMFnd.ReqTable().getProgTableTLWhere(metaData, options_choices);


    // Options

    // Min and max wait
    long minWait = 1;
    // The bounds are in minutes and are divided by 24*60 to compare in days, so the defaults 1 and
    // 10080 give between 1/(24*60) and 10080/(24*60), one minute to seven days; a present option
    // replaces both values.
    long maxWait = 10080;
    ViwCMOptionsMinMaxWait minMaxOpt =
            options.findOptionsMinMaxWait();
    if(minMaxOpt != null)
    {
      minWait = minMaxOpt.getMinWait();
      maxWait = minMaxOpt.getMaxWait();
    }
    // A max of zero or less means no upper bound, so only the >= test on the minimum is emitted.
    if(maxWait > 0)
    {
      sql +=
        (new StringBuffer())
          .append("\n       and (").append(ViwCMFnd.ReqTable().getReleasedRequestWaitTimeString()).append(") between ").append(minWait).append("/(24*60)")
          .append(" and ").append(maxWait).append("/(24*60)")
          .toString();
    }
    else
    {
      sql +=
        (new StringBuffer())
          .append("\n       and (").append(ViwCMFnd.ReqTable().getReleasedRequestWaitTimeString()).append(") >= ").append(minWait).append("/(24*60)")
          .toString();
    }

    // Application
    ViwCMOptionsApp appOpt =
            options.findOptionsApp();
    // The application filter is added only when the option exists and isValid accepts the resolved
    // id; otherwise all applications are included.
    if(appOpt != null)
    {
      int applId = appOpt.getApplicationID(metaData);
      if(appOpt.isValid(applId))
      {
        sql +=
          (new StringBuffer())
            .append("\n       and ").append(ViwCMFnd.ReqTable().getAlias()).append(".program_application_id = ").append(applId).append("")
            .toString();
      }
    }

    // The application TL join comes after the optional application filter.
    sql += ViwCMFnd.ReqTable().getAppTableTLWhere(metaData);


    // Selected request IDs
    if(checkedRequestIDs != null && checkedRequestIDs.size() != 0)
    {
      // Restricts to explicitly checked request ids; a null or empty vector adds nothing.
      sql +=
        (new StringBuffer())
          .append("\n       and ").append(ViwUtil.assembleSqlIN((new StringBuffer(ViwCMFnd.ReqTable().getAlias()))
              .append(".request_id").toString(), checkedRequestIDs))
          .toString();
    }
    
    return sql;
  }

  public String getFromClause()
  {
    return getFromClauseFromOptions(getCMOptions(), getMetaData());
  }

  protected String getFromClauseForReqIDs()
  {
    return getFndTablesFromClause();
  }

  /**
   * The defaults of zero mean a missing wait option selects the repository tables; this test must
   * match the ones in the select and where choosers.
   */
  private static String getFromClauseFromOptions(ViwCMReportOptions options, ViwCMMetaData metaData)
  {
    String fromClause;
    if(metaData.isLiveApps())
    {
      fromClause = m_sqlFrom;
    }
    else
    {
      long minWait = 0;
      long maxWait = 0;
  
      ViwCMOptionsMinMaxWait minMaxOpt =
              options.findOptionsMinMaxWait();
      if(minMaxOpt != null)
      {
        minWait = minMaxOpt.getMinWait();
        maxWait = minMaxOpt.getMaxWait();
      }
      
      if(minWait != 0 || maxWait != 0)
        fromClause = getFndTablesFromClauseFromOptions(metaData);
      else
        fromClause = getRepositoryFromClauseFromOptions(metaData);
    }
    return fromClause;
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
    return getPeriodColumnFromOptions();
  }

  private static String getPeriodColumnFromOptions()
  {
    return ViwCMFnd.ReqTable().ActualStart().getColumn();
  }

  protected int getPreferredWidth()
  {
    return 120;
  }

  protected static int getProgColumn()
  {
    return 1;
  }

  /**
   * Assembles the full summary statement from the static choosers; the group by and order by
   * clauses are the same for both table sets.
   */
  public static String getQueryFromOptions(ViwCMReportOptions options, ViwCMMetaData metaData, Vector checkedRequestIDs)
  {
    String sql = "/* OracleOEM */";
    sql += "\nselect /*+ ALL_ROWS */ ";
    sql += getSelectClauseFromOptions(options, metaData);
    sql += "\n  from ";
    sql += getFromClauseFromOptions(options, metaData);
    sql += "\n where ";
    sql += getWhereClauseFromOptions(options, metaData, checkedRequestIDs);
    sql += "\n group by ";
    sql += m_sqlGroupBy;
    sql += "\n order by ";
    sql += m_sqlOrderBy;
    return sql;
  }

  private String getRepositoryFromClause()
  {
    return getRepositoryFromClauseFromOptions(getMetaData());
  }

  /**
   * Repository counterpart of the FND from clause, with the wait-summary table in place of the
   * request table.
   */
  private static String getRepositoryFromClauseFromOptions(ViwCMMetaData metaData)
  {
    String schema = metaData.getSchema();
    String sql =
      (new StringBuffer())
        .append("\n       ").append(schema).append(ViwCMFnd.ProgTableTL().getFrom())
        .append(",\n       ").append(schema).append(ViwCMFnd.AppTableTL().getFrom())
        .append(",\n       ").append(schema).append(ViwCMFnd.ProgWaitSummTable().getFrom())
        .toString();
    return sql;
  }

  private String getRepositoryWhereClause()
  {
    return getRepositoryWhereClauseFromOptions(getCMOptions(), getMetaData());
  }

  private static String getRepositoryWhereClauseFromOptions(ViwCMReportOptions options, ViwCMMetaData metaData)
  {
    // No wait-time bounds are applied here; only the program TL join, the optional application
    // filter and the application TL join.
    String sql = "";

    // TL table joins
    sql += ViwCMFnd.ProgWaitSummTable().getProgTableTLWhere(metaData, false);
    

    // Options

    // Min and max wait -- cannot do for repository

    // Application
    ViwCMOptionsApp appOpt =
            options.findOptionsApp();
    if(appOpt != null)
    {
      int applId = appOpt.getApplicationID(metaData);
      if(appOpt.isValid(applId))
      {
        sql +=
          (new StringBuffer())
            .append("\n       and ").append(ViwCMFnd.ProgWaitSummTable().getAlias()).append(".program_application_id = ").append(applId).append("")
            .toString();
      }
    }

    sql += ViwCMFnd.ProgWaitSummTable().getAppTableTLWhere(metaData);
    
    return sql;
  }

  /**
   * Builds a distinct request-id query that always reads the request tables, then narrows it to
   * the rows of the selected cells and the period option.
   */
  public static String getRequestIDSQLFromOptions(ViwSpreadTable spreadTable, ViwCMReportOptions options, ViwCMMetaData metaData, Vector checkedRequestIDs)
  {
    String sql = "";

    Vector cells = spreadTable.getSelectedCells();
    // With nothing selected, an empty string is returned and doDrill turns this into
    // ViwNoDrillSourceException.
    if(cells.size() == 0) return sql;

    // Select and from clause
    sql = "/* OracleOEM */";
    sql +=
      (new StringBuffer("\nselect /*+ ALL_ROWS */ distinct "))
        .append(ViwCMFnd.ReqTable().RequestID().getSelect()).append("\n").toString();
    sql +=
      (new StringBuffer(" from ")).
        append(getFndTablesFromClauseFromOptions(metaData)).append("\n")
        .toString();


    // Where clause
    sql +=
      (new StringBuffer(" where ")).
        append(getFndTablesWhereClauseFromOptions(options, metaData, checkedRequestIDs))
        .toString();

    // Cell selection
    boolean bStart = true;
    // Cell conditions are OR-ed in one group, so two cells give "and ((app='X' and prog='Y') or
    // (app='X' and prog='Z'))".
    for(int i = 0; i < cells.size(); i++)
    {
      if(bStart)
      {
        bStart = false;
        sql +=
          (new StringBuffer("\n       and (")).toString();
      }
      else
      {
        sql +=
          (new StringBuffer("\n               or ")).toString();
      }

      Cell cell = (Cell) cells.elementAt(i);
      sql +=
        (new StringBuffer()).
          append(getCellWhereFromOptions(cell, spreadTable.getGrid().getDataSource()))
          .toString();
    }
    // Closes the OR group; it was opened on the first cell, and cells cannot be empty here.
    if(!bStart)
    {
      sql += ")";
    }

    // Period clause
    ViwCMOptionsPeriod periodOpt =
            options.findOptionsPeriod();
    // The period filter is applied to the request actual-start column, and only when the option
    // yields a non-empty clause.
    if(periodOpt != null)
    {
      String clause = periodOpt.getDateWhereClause(getPeriodColumnFromOptions());
      if(clause.length() > 0)
      {
        sql +=
          (new StringBuffer("\n       and "))
            .append(clause)
            .toString();
      }
    }

    return sql;
  }

  public String getSelectClause()
  {
    return getSelectClauseFromOptions(getCMOptions(), getMetaData());
  }

  /**
   * Live metadata or any nonzero wait bound selects the request-table columns; otherwise the
   * repository columns are used.
   */
  private static String getSelectClauseFromOptions(ViwCMReportOptions options, ViwCMMetaData metaData)
  {
    String selectClause;
    if(metaData.isLiveApps())
    {
      selectClause = m_sqlSelect;
    }
    else
    {
      long minWait = 0;
      long maxWait = 0;
      ViwCMOptionsMinMaxWait minMaxOpt =
              options.findOptionsMinMaxWait();
      if(minMaxOpt != null)
      {
        minWait = minMaxOpt.getMinWait();
        maxWait = minMaxOpt.getMaxWait();
      }
      
      if(minWait != 0 || maxWait != 0)
        selectClause = m_sqlSelect;
      else
        selectClause = m_sqlSelect_Repository;
    }
    return selectClause;
  }

  public String getWhereClause()
  {
    return getWhereClauseFromOptions(getCMOptions(), getMetaData(), (Vector)null);
  }

  protected String getWhereClauseForReqIDs()
  {
    return getFndTablesWhereClause();
  }

  /**
   * checkedRequestIDs only takes effect on the request-table branch; the repository where clause
   * ignores it.
   */
  private static String getWhereClauseFromOptions(ViwCMReportOptions options, ViwCMMetaData metaData, Vector checkedRequestIDs)
  {
    String whereClause;
    if(metaData.isLiveApps())
    {
      whereClause = getFndTablesWhereClauseFromOptions(options, metaData, checkedRequestIDs);
    }
    else
    {
      long minWait = 0;
      long maxWait = 0;
      ViwCMOptionsMinMaxWait minMaxOpt =
              options.findOptionsMinMaxWait();
      if(minMaxOpt != null)
      {
        minWait = minMaxOpt.getMinWait();
        maxWait = minMaxOpt.getMaxWait();
      }
    
      if(minWait != 0 || maxWait != 0)
        whereClause = getFndTablesWhereClauseFromOptions(options, metaData, checkedRequestIDs);
      else
        whereClause = getRepositoryWhereClauseFromOptions(options, metaData);
    }
    return whereClause;
  }
}
