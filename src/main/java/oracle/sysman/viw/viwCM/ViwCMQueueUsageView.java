/*
 * Builds SQL for run-time usage grouped by queue and program name, ordered by total run time,
 * largest first. Each of the from, select and where methods branches on whether the metadata is
 * live. Live data is joined across the program, process, queue and request tables, while the
 * non-live path reads a schema-prefixed usage table joined to the program and queue TL tables. The
 * three methods use the same test, so their clauses always describe the same table set.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

/**
 *  Data view class for CM Queue usage
 */
public class ViwCMQueueUsageView extends ViwCMReportView
{
  /**
   * Six unprefixed tables used only for live metadata; their join conditions are supplied by the
   * live branch of getWhereClause.
   */
  private static final String m_sqlFrom =
    (new StringBuffer())
      .append("\n       ").append(ViwCMFnd.ProgTable().getFrom())
      .append(",\n       ").append(ViwCMFnd.ProgTableTL().getFrom())
      .append(",\n       ").append(ViwCMFnd.ProcTable().getFrom())
      .append(",\n       ").append(ViwCMFnd.QueueTableTL().getFrom())
      .append(",\n       ").append(ViwCMFnd.QueueTable().getFrom())
      .append(",\n       ").append(ViwCMFnd.ReqTable().getFrom())
      .toString();


  /**
   * Takes its options from the report, then builds controls in the container before loading data;
   * the ViwApp constructor loads data without building controls.
   */
  public ViwCMQueueUsageView(String serviceName, ViwCMTreeObjReport report, LWContainer parentContainer)
  {
    super(serviceName, report, report.getCMOptions(), parentContainer);

    createControls(parentContainer);
    getData();
  }

  public ViwCMQueueUsageView(String serviceName, ViwCMTreeObjReport report, ViwCMReportOptions cmOptions, ViwApp app)
  {
    super(serviceName, report, cmOptions, app);
    getData();
  }

  public String getFromClause()
  {
    String sql;
    if(getMetaData().isLiveApps())
    {
      sql = m_sqlFrom;
    }
    else
    {
      sql = getRepositoryFromClause();
    }
    return sql;
  }

  /**
   * Groups by queue name and program name; the queue name column depends on the metadata.
   */
  public String getGroupByClause()
  {
    String sql =
      (new StringBuffer("\n       "))
        .append(ViwCMFnd.QueueTableTL().QueueName(getMetaData()).getColumn())
        .append(",\n       ").append(ViwCMFnd.ProgTableTL().ProgName().getColumn())
        .toString();
    return sql;
  }

  /**
   * Orders by total run time, largest first, and breaks ties by queue name, ascending.
   */
  public String getOrderByClause()
  {
    String sql =
      (new StringBuffer("\n       "))
        .append(ViwCMFnd.ReqTable().TotRun().getLabel())
        .append(" desc")
        .append(",\n       ").append(ViwCMFnd.QueueTableTL().QueueName(getMetaData()).getLabel())
        .append(" asc ")
        .toString();
    return sql;
  }

  public String getPeriodColumn()
  {
    // A fixed column name is used for the period filter, not a ViwCMFnd column accessor.
    return "actual_start_date";
  }

  protected int getPreferredWidth()
  {
    return 114;
  }

  /**
   * Repository tables, each prefixed with the metadata schema; the usage table replaces the
   * request, process and queue tables of the live source.
   */
  private String getRepositoryFromClause()
  {
    String schema = getMetaData().getSchema();
    String sql =
      (new StringBuffer())
        .append("\n       ").append(schema).append(ViwCMFnd.UsageTable().getFrom())
        .append(",\n       ").append(schema).append(ViwCMFnd.ProgTableTL().getFrom())
        .append(",\n       ").append(schema).append(ViwCMFnd.QueueTableTL().getFrom())
        .toString();
    return sql;
  }

  /**
   * Same column order as the live select: queue, program, then total, average, minimum and maximum
   * run time and run count, here read from the usage table.
   */
  private String getRepositorySelectClause()
  {
    String sql =
      (new StringBuffer())
        .append("\n       ").append(ViwCMFnd.QueueTableTL().QueueName(getMetaData()).getSelect())
        .append(",\n       ").append(ViwCMFnd.ProgTableTL().ProgName().getSelect())
        .append(",\n       ").append(ViwCMFnd.UsageTable().TotRun().getSelect())
        .append(",\n       ").append(ViwCMFnd.UsageTable().AveRun().getSelect())
        .append(",\n       ").append(ViwCMFnd.UsageTable().MinRun().getSelect())
        .append(",\n       ").append(ViwCMFnd.UsageTable().MaxRun().getSelect())
        .append(",\n       ").append(ViwCMFnd.UsageTable().TimesRun().getSelect())
        .toString();
    return sql;
  }

  /**
   * Joins the usage table to the program and queue TL tables and adds the optional application
   * filter on the usage table's program_application_id.
   */
  public String getRepositoryWhereClause()
  {
    String sql = "";

    // TL table joins
    sql += ViwCMFnd.UsageTable().getProgTableTLWhere(getMetaData(), false);
    sql += ViwCMFnd.UsageTable().getQueueTableTLWhere(getMetaData());
    

    // Options
    ViwCMOptionsApp appOpt =
            getCMOptions().findOptionsApp();
    if(appOpt != null)
    {
      int applId = appOpt.getApplicationID(getMetaData());
      if(appOpt.isValid(applId))
      {
        sql +=
          (new StringBuffer())
            .append("\n       and ").append(ViwCMFnd.UsageTable().getAlias()).append(".program_application_id = ").append(applId).append("")
            .toString();
      }
    }
    return sql;
  }

  public String getSelectClause()
  {
    String sql;
    if(getMetaData().isLiveApps())
    {
      sql =
        (new StringBuffer("\n       "))
          .append(ViwCMFnd.QueueTableTL().QueueName(getMetaData()).getSelect())
          .append(",\n       ").append(ViwCMFnd.ProgTableTL().ProgName().getSelect())
          .append(",\n       ").append(ViwCMFnd.ReqTable().TotRun().getSelect())
          .append(",\n       ").append(ViwCMFnd.ReqTable().AveRun().getSelect())
          .append(",\n       ").append(ViwCMFnd.ReqTable().MinRun().getSelect())
          .append(",\n       ").append(ViwCMFnd.ReqTable().MaxRun().getSelect())
          .append(",\n       ").append(ViwCMFnd.ProgTable().TimesRun().getSelect())
          .toString();
    }
    else
    {
      sql = getRepositorySelectClause();
    }
    return sql;
  }

  public String getWhereClause()
  {
    String sql;
    if(getMetaData().isLiveApps())
    {
      // Limits the rows to valid run requests, then adds the join conditions that link requests to
      // processes, processes to queues, and requests to programs and their TL rows.
      sql = "";

      // Active, run requests
      sql += ViwCMFnd.ReqTable().getValidRunRequestWhere(false);


      // Concurrent Manager Queue table joins
      sql += ViwCMFnd.ProcTable().getQueueTableWhere();
      sql += ViwCMFnd.ReqTable().getProcTableWhere();
      sql += ViwCMFnd.ReqTable().getProgTableWhere();
      sql += ViwCMFnd.ReqTable().getProgTableTLWhere(getMetaData());
      sql += ViwCMFnd.ProcTable().getQueueTableTLWhere(getMetaData());
      

      // Options
      ViwCMOptionsApp appOpt =
              getCMOptions().findOptionsApp();
      if(appOpt != null)
      {
        int applId = appOpt.getApplicationID(getMetaData());
        if(appOpt.isValid(applId))
        {
          // In the live branch the application filter tests the program table's application_id; it
          // is applied only when the option resolves to an id that isValid accepts.
          sql +=
            (new StringBuffer())
              .append("\n       and ").append(ViwCMFnd.ProgTable().getAlias()).append(".application_id = ").append(applId).append("")
              .toString();
        }
      }
    }
    else
    {
      sql = getRepositoryWhereClause();
    }
    return sql;
  }
}
