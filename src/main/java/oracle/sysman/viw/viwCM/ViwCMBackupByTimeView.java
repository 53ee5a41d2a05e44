/*
 * Builds and shows a report of requests by the time they waited to start, with a program filter, a
 * display mode and a threshold slider. The static *FromOptions methods assemble the SQL pieces,
 * and getQueryFromOptions joins them into one statement. accessAggregatedTables picks between the
 * hourly aggregated wait table and the per-request table, and that choice drives the select, from,
 * where and group-by text alike. The two choice controls push the user's picks into the
 * ViwCMBackupByTimeDataSource made by createTwoDDataSource. The grid is then repainted.
 * Drill-downs open a separate request-waiting report frame.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class ViwCMBackupByTimeView extends ViwCMByTimeView implements ItemListener
{
  /**
   * FROM text for live apps: the request table joined with the program TL table, built once when
   * the class loads and returned unchanged for every live-apps query.
   */
  private static final String m_sqlFrom = "\n       " + ViwCMFnd.ReqTable().getFrom() +
                                          ",\n       " + ViwCMFnd.ProgTableTL().getFrom();

  /**
   * Sort key shared by every query this view builds: the program name column of the program TL
   * table alias.
   */
  private static final String m_orderBy = ViwCMFnd.ProgTableTL().getAlias() +
                                          ".user_concurrent_program_name";

  private LWContainer  m_topContainer          = null;
  private LWContainer m_bottomContainer        = null;
  private LWChoice         m_choice_program          = null;
  private LWChoice         m_choice_display          = null;
  /**
   * Labels for the program and display choices, set by populateDataForTESTING; writeHTMLReport
   * writes these instead of the choice text when m_appTESTING is set and is not UI testing.
   */
  protected String         m_programTESTING           = null;
  protected String         m_displayTESTING           = null;
        


  /**
   * Builds the controls in the owning container first, then loads the data.
   */
  public ViwCMBackupByTimeView(String sServiceName, ViwCMTreeObjReport tviCallingReport,
                                LWContainer rcOwningContainer)
  {
    super(sServiceName, tviCallingReport, rcOwningContainer);
    createControls(rcOwningContainer);
    getData();
  }

  /**
   * Creates no controls, so m_choice_program, m_choice_display and both containers stay null with
   * this constructor.
   */
  public ViwCMBackupByTimeView(String sServiceName, ViwCMTreeObjReport tviCallingReport,
                               ViwCMReportOptions aoOptions, ViwApp aApp)
  {
    super(sServiceName, tviCallingReport, aoOptions, aApp);
    getData();
  }

  /**
   * Aggregated tables are used only when the superclass allows them and the min/max wait option is
   * absent or has both values 0. For example, a min of 5 and a max of 0 gives false, so the
   * per-request table and its wait-time filter are used.
   */
  protected boolean accessAggregatedTables()
  {
    ViwCMReportOptions opts     = getCMOptions();
    getMetaData();
    long               min = 0, max = 0;
    ViwCMOptionsMinMaxWait mmw  = opts.findOptionsMinMaxWait();
    
    if(mmw != null)
    {
      min = mmw.getMinWait();
      max = mmw.getMaxWait();
    }
    
    return (super.accessAggregatedTables() && (min == 0 && max == 0));
  }
  
  /**
   * Static entry point so the static query builders can reach the protected instance check through
   * any report view.
   */
  public static boolean accessAggregatedTables(ViwCMReportView aView)
  {
    return aView.accessAggregatedTables();
  }

  /**
   * Lays the owning container out in three rows: choice controls on top, the table scroll box in
   * the middle, and the slider at the bottom.
   */
  protected void createControls(LWContainer rcOwningContainer)
  {
    // Create top and bottom containers
    m_topContainer     = new LWContainer();
    m_bottomContainer = new LWContainer();
    Insets ins      = new Insets(5, 0, 5, 0);

    // Lay out the containers
    rcOwningContainer.setLayout(new GridBagLayout());
    // A weighty of 0 keeps the top row at its preferred height; only its width stretches.
    rcOwningContainer.add(m_topContainer,
                          new ViwGridBagConstraints(0, 0,
                                                    -1000,
                                                    -1000,
                                                    1.0, 0.0,
                                                    GridBagConstraints.NORTHWEST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, 0, 5, 0), 0, 0));
    // The table row gets weighty 10.0 against 0.0 for the other two rows, so it takes all extra
    // vertical space.
    rcOwningContainer.add(m_tableScrollBox,
                          new ViwGridBagConstraints(0, 1,
                                                    -1000,
                                                    -1000,
                                                    1.0, 10.0,
                                                    GridBagConstraints.NORTHWEST,
                                                    GridBagConstraints.BOTH,
                                                    m_ins, 0, 0));
    rcOwningContainer.add(m_bottomContainer,
                          new ViwGridBagConstraints(0, 2,
                                                    -1000,
                                                    -1000,
                                                    1.0, 0.0,
                                                    GridBagConstraints.NORTHWEST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    ins, 0, 0));
              
    // Create the controls
    // Top controls
    m_topContainer.setLayout(new GridBagLayout());
    m_bottomContainer.setLayout(new GridBagLayout());

    // Program label and choice sit in their own nested container, placed in column 0 of the top
    // row.
    LWContainer container = new LWContainer();
    container.setLayout(new GridBagLayout());
    LWLabel lPrgrm = new LWLabel(ViwCMUtil.getMessage("3073"));
    container.add(lPrgrm,
                  new ViwGridBagConstraints(0, 0,
                                            -1000,
                                            -1000,
                                            0.0, 0.0,
                                            GridBagConstraints.WEST,
                                            GridBagConstraints.HORIZONTAL,
                                            m_ins, 0, 0));
    m_choice_program = new LWChoice();
    lPrgrm.setLabelFor(m_choice_program);

    container.add(m_choice_program,
                  new ViwGridBagConstraints(1, 0,
                                            -1000,
                                            -1000,
                                            1.0, 0.0,
                                            GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.HORIZONTAL,
                                            m_ins, 0, 0));
    m_topContainer.add(container,
                       new ViwGridBagConstraints(0, 0,
                                                 -1000,
                                                 -1000,
                                                 1.0, 0.0,
                                                 GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 ins, 0, 0));
                
    // Display label and choice sit in a second nested container, placed in column 1 of the top row
    // so both pairs share the width.
    container = new LWContainer();
    container.setLayout(new GridBagLayout());
    LWLabel lDpt = new LWLabel(ViwCMUtil.getMessage("3074"));
    container.add(lDpt,
                  new ViwGridBagConstraints(2, 0,
                                            -1000,
                                            -1000,
                                            0.0, 0.0,
                                            GridBagConstraints.WEST,
                                            GridBagConstraints.HORIZONTAL,
                                            m_ins, 0, 0));
    m_choice_display = new LWChoice();
    lDpt.setLabelFor(m_choice_display);

    container.add(m_choice_display,
                  new ViwGridBagConstraints(3, 0,
                                            -1000,
                                            -1000,
                                            1.0, 0.0,
                                            GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.HORIZONTAL,
                                            m_ins, 0, 0));
    m_topContainer.add(container,
                       new ViwGridBagConstraints(1, 0,
                                                 -1000,
                                                 -1000,
                                                 1.0, 0.0,
                                                 GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 ins, 0, 0));

    // Bottom controls (slider)
    createSliderControls(m_bottomContainer, "3075");
  }
  
  /**
   * Opens a request-waiting report for the given query, using the drill options, in a new frame
   * placed relative to this one. This report's tree label and options are recorded as the drill
   * source, with no request types.
   */
  public void createDrillReport(String sQuery)
  {
    ViwCMRequestWaitingReport otvRcn = new ViwCMRequestWaitingReport(sQuery,
                                                                     getCMDrillOptions());
    ViwReportFrame lpChild = new ViwCMReportFrame(getServiceName(), 
                                                         otvRcn, getApp());
                                         
    lpChild.setDrillSource(((TreeItemData)getReport()).getLabel(), getCMOptions(), (Vector)null);
    ViwUtil.positionChildWindow(getFrame(), lpChild);
  }

  /**
   * Same as the query form, but the report is built from the request types, and the same vector is
   * passed on as the drill source.
   */
  public void createDrillReport(Vector vRequestTypes)
  {
    ViwCMRequestWaitingReport otvRcn = new ViwCMRequestWaitingReport(vRequestTypes,
                                                                     getCMDrillOptions());
    ViwReportFrame lpChild = new ViwCMReportFrame(getServiceName(), 
                                                         otvRcn, getApp());
                                         
    lpChild.setDrillSource(((TreeItemData)getReport()).getLabel(), getCMOptions(), vRequestTypes);
    ViwUtil.positionChildWindow(getFrame(), lpChild);
  }

  /**
   * The rest of the class casts the data source to this type, through getBackupDataSource.
   */
  protected TwoDDataSource createTwoDDataSource() 
    throws ViwOperationCancelledException, ViwNoDataException
  {
    return new ViwCMBackupByTimeDataSource(this); 
  }
  
  /**
   * Detaches this listener from both choices before emptying the containers, so clearing them
   * fires no further item events into this view.
   */
  public void doClose()
  {
    m_choice_program.removeItemListener(this);
    m_choice_display.removeItemListener(this);
    m_topContainer.removeAll();
    m_bottomContainer.removeAll();

    super.doClose();
  }
  
  /**
   * Drops the control references after the trace line, then lets the superclass finalize.
   */
  protected void finalize() throws Throwable
  {
    ViwUtil.VERBOSE_TRACE(getTraceName() + ".finalize()");
    m_topContainer     = null;
    m_bottomContainer = null;
    m_choice_program   = null;
    m_choice_display   = null;
    super.finalize();
  }
  
  /**
   * Returns null when the current data source is some other type. getPrograms, itemStateChanged
   * and populateDataForTESTING use the result directly.
   */
  protected ViwCMBackupByTimeDataSource getBackupDataSource()
  {
    if (getDataSource() instanceof ViwCMBackupByTimeDataSource)
    {
      return (ViwCMBackupByTimeDataSource) getDataSource();
    }
    else
    {
      return null;
    }
  }

  public String getFromClause()
  {
    return getFromClauseFromOptions(getMetaData(), this);
  }

  /**
   * Live apps always get the fixed request/program join in m_sqlFrom; other sources get the
   * schema-qualified repository tables.
   */
  private static String getFromClauseFromOptions(ViwCMMetaData aMData,
                                                 ViwCMReportView aView)
  {
    if (aMData.isLiveApps())
    {
      return m_sqlFrom;
    }
    else
    {
      return getRepositoryFromClause(aMData, aView);
    }
  }

  public String getGroupByClause()
  {
    return getGroupByClauseFromOptions(this);
  }

  /**
   * Only the aggregated query is grouped: by wait day, wait hour, program ids and program name.
   * Per-request rows get an empty string, and no group by clause follows.
   */
  private static String getGroupByClauseFromOptions(ViwCMReportView aView)
  {
    String gb = "";
    
    if(accessAggregatedTables(aView))
    {
      gb = "\n       " + ViwCMFnd.WaitHourTable().getWaitStartDayString() +
           ",\n       " + ViwCMFnd.WaitHourTable().getWaitStartHourString() +
           ",\n       " + ViwCMFnd.WaitHourTable().getAlias() + ".concurrent_program_id" +
           ",\n       " + ViwCMFnd.WaitHourTable().getAlias() + ".program_application_id" +
           ",\n       " + ViwCMFnd.ProgTableTL().getAlias() + ".user_concurrent_program_name";
    }
    
    return gb;
  }

  public String getHelpTopic()
  {
    return "ViwWaitingRequestsHour";
  }

  public String getOrderByClause()
  {
    return getOrderByClauseFromOptions(this);
  }

  /**
   * Ignores the view and returns the same program-name ordering for every query.
   */
  private static String getOrderByClauseFromOptions(ViwCMReportView aView)
  {
    return m_orderBy;
  }

  /**
   * No period column; the empty string is returned for every call.
   */
  public String getPeriodColumn()
  {
    return "";
  }
  
  /**
   * Program list from the data source, also used to map choice indexes back to programs in
   * itemStateChanged.
   */
  private Vector getPrograms()
  {
    return getBackupDataSource().getPrograms();
  }
  
  /**
   * Produces "select … from … where …", then adds "group by" only in the aggregated case. It adds
   * "order by" when that text is non-empty, which holds for every query since m_orderBy is a fixed
   * column.
   */
  public static String getQueryFromOptions(ViwCMReportOptions aOpts,
                                           ViwCMMetaData aMData,
                                           ViwCMReportView aView)
  {
    String sQuery = 
      "/* OracleOEM */\n" +
      "select /*+ ALL_ROWS */ " + getSelectClauseFromOptions(aOpts, aView) +
      "\n  from " + getFromClauseFromOptions(aMData, aView) +
      "\n where " + getWhereClauseFromOptions(aOpts, aMData, aView);
                  
    String gb = getGroupByClauseFromOptions(aView);
    
    if(gb != "")
    {
      sQuery += "\n group by " + gb;
    }

    // Always order by
    String ob = getOrderByClauseFromOptions(aView);
    
    if(ob != "")
    {
      sQuery += "\n order by " + ob;
    }
    
    return sQuery;
  }

  /**
   * Prefixes each table with the metadata schema; aggregated access joins the hourly wait table,
   * otherwise the request table, each with the program TL table.
   */
  private static String getRepositoryFromClause(ViwCMMetaData aMData, 
                                                ViwCMReportView aView)
  {
    String schema = aMData.getSchema(); 
    String ret;

    if(accessAggregatedTables(aView))
    {
      ret =
           "\n       " + schema + ViwCMFnd.WaitHourTable().getFrom() +
           ",\n       " + schema + ViwCMFnd.ProgTableTL().getFrom();
    }
    else
    {
      ret =
           "\n       " + schema + ViwCMFnd.ReqTable().getFrom() +
           ",\n       " + schema + ViwCMFnd.ProgTableTL().getFrom();
    }

    return ret;
  }

  /**
   * The first condition is the wait-hour/program TL join, so later filters start with "and". An
   * application filter is added only when its id is valid. The period filter runs from trunc(min
   * date) up to trunc(max date)+1, so the whole last day is included.
   */
  private static String getRepositoryWhereClause(ViwCMReportOptions opts, 
                                                 ViwCMMetaData      metaData)
  {
    String ret  = "";
      
    String wh1 = "\n       " + ViwCMFnd.WaitHourTable().getProgTableTLWhere(metaData, false);
    ret += wh1;
        
    ViwCMOptionsApp oa = opts.findOptionsApp();
    if(oa != null)
    {
      int appId = oa.getApplicationID(metaData);
      if(oa.isValid(appId))
      {
        ret += "\n       and " +
            ViwCMFnd.WaitHourTable().getAlias() + ".program_application_id = " +
            appId + "";
      }
    }
    
    ViwCMOptionsPeriod op = opts.findOptionsPeriod();
    if(op != null)
    {
      ret += "\n       and date_and_hour between trunc(" +
            op.getMinDate() + ") and trunc(" +
            op.getMaxDate() + ")+1";
    }

    return ret;
  }
                                
  /**
   * Builds the query listing request ids from the per-request hourly table for the period and
   * application options. When neither option is set, the query has no where clause.
   */
  public static String getRequestIdsQuery(ViwCMReportOptions   aOptions,
                                          ViwCMMetaData        aMData)
  {
    // Selects only request_id from the schema-qualified per-request hourly table.
    String sql  = "          /* OracleOEM */\n" +
                  "          select /*+ ALL_ROWS */ " + 
                       "\n                 " + ViwCMFnd.WaitReqHourTable().getAlias() + ".request_id" +
                  "\n            from " + 
                       "\n                 " + aMData.getSchema() + 
                       ViwCMFnd.WaitReqHourTable().getFrom();
    String where = "";
    
    ViwCMOptionsPeriod op = aOptions.findOptionsPeriod();
    if(op != null)
    {
      where += "\n                 " +
            "date_and_hour between trunc(" +
            op.getMinDate() + ") and trunc(" +
            op.getMaxDate() +
            ")+1";
    }

    ViwCMOptionsApp oa = aOptions.findOptionsApp();
    if(oa != null)
    {
      int appId = oa.getApplicationID(aMData);
      if(oa.isValid(appId))
      {
        where += (where.length() > 0 ? "\n                 and " : "\n                 ") +
            ViwCMFnd.WaitReqHourTable().getAlias() + ".program_application_id = " +
            appId + "";
      }
    }
    
    // An empty where text would leave a bare "where", so the clause is added only when at least
    // one option produced a condition.
    return (where.length() == 0 ? sql : sql + "\n           where " + where);
  }

  public String getSelectClause()
  {
    return getSelectClauseFromOptions(getCMOptions(), this);
  }

  /**
   * The aggregated form selects day, hour, total wait seconds and request count per program. The
   * per-request form selects wait start day, hour, minute and second, the wait length, request id
   * and program ids. The period bounds, or null when there is no period option, are passed to each
   * column builder.
   */
  private static String getSelectClauseFromOptions(ViwCMReportOptions aOpts,
                                                   ViwCMReportView    aView)
  {
    String selClause = "";
    
    if(accessAggregatedTables(aView))
    {
      selClause =            
         "\n       " + ViwCMFnd.WaitHourTable().getWaitStartDayString() + 
         ",\n       " + ViwCMFnd.WaitHourTable().getWaitStartHourString() + 
         ",\n       " + ViwCMFnd.WaitHourTable().getWaitLenSecString() + 
         ",\n       " + ViwCMFnd.WaitHourTable().getNumRequestsString() + 
         ",\n       " + ViwCMFnd.WaitHourTable().getAlias() + ".concurrent_program_id" +
         ",\n       " + ViwCMFnd.WaitHourTable().getAlias() + ".program_application_id" +
         ",\n       " + ViwCMFnd.ProgTableTL().getAlias() + ".user_concurrent_program_name"
         ;
    }
    else
    {
      String min = null;
      String max = null;
      ViwCMOptionsPeriod period = aOpts.findOptionsPeriod();
      if(period != null)
      {
        min = new String(period.getMinDate());
        max = new String(period.getMaxDate());
      }
            
      selClause = 
         "\n       " + ViwCMFnd.ReqTable().getWaitStartDayString(min) + 
         ",\n       " + ViwCMFnd.ReqTable().getWaitStartHourString(min) + 
         ",\n       " + ViwCMFnd.ReqTable().getWaitStartMinString(min) + 
         ",\n       " + ViwCMFnd.ReqTable().getWaitStartSecString(min) + 
         ",\n       " + ViwCMFnd.ReqTable().getWaitLenSecString(min, max) + 
         ",\n       " + ViwCMFnd.ReqTable().RequestID().getSelect() + 
         ",\n       " + ViwCMFnd.ReqTable().getAlias() + ".concurrent_program_id" +
         ",\n       " + ViwCMFnd.ReqTable().getAlias() + ".program_application_id" +
         ",\n       " + ViwCMFnd.ProgTableTL().getAlias() + ".user_concurrent_program_name";
    }

    return selClause;
  }

  public String getWhereClause()
  {
    return getWhereClauseFromOptions(getCMOptions(), getMetaData(), this);
  }

  /**
   * Aggregated access takes the repository where clause; everything below applies to the
   * per-request table only.
   */
  private static String getWhereClauseFromOptions(ViwCMReportOptions aOpts,
                                                  ViwCMMetaData      aMData,
                                                  ViwCMReportView    aView)
  {
    if(accessAggregatedTables(aView))
    {
      return getRepositoryWhereClause(aOpts, aMData);
    }
    
    // Defaults are in minutes: 10080 = 7 × 24 × 60. When the option exists, both defaults are
    // replaced, so min can become 0.
    long  min = 1, max = 10080L; // one week
    ViwCMOptionsMinMaxWait mmw = aOpts.findOptionsMinMaxWait();
    if(mmw != null)
    {
      min = mmw.getMinWait();
      max = mmw.getMaxWait();
    }
    
    // Requests with no earliest start time are left out before any wait-time test.
    String ret  = "\n       " + ViwCMFnd.ReqTable().EarliestStart().getColumn() + " is not null";

    // The wait-time expression is compared in days, so each minute count is divided by 24*60. For
    // example, a min of 1 and a max of 10080 give "between 1/(24*60) and 10080/(24*60)", which is
    // one minute to seven days.
    if(max > 0)
    {
      ret += "\n       and (" + ViwCMFnd.ReqTable().getReleasedRequestWaitTimeString() + ") between " +
                min  + "/(24*60)" + " and " +
                max  + 
                "/(24*60)";
    }
    else
    {
      // A max of 0 or less means no upper bound, so only the lower limit is applied.
      ret += "\n       and (" + ViwCMFnd.ReqTable().getReleasedRequestWaitTimeString() + ") >= " +
                min + "/(24*60)";
    }

    // The extra valid-wait-request condition is added only for live apps.
    if (aMData.isLiveApps())
    {
      ret += ViwCMFnd.ReqTable().getValidWaitRequestWhere(true);
    }
        
    ret += ViwCMFnd.ReqTable().getProgTableTLWhere(aMData);

    // The application filter is applied only when the option's id passes its own isValid check.
    ViwCMOptionsApp oa = aOpts.findOptionsApp();
    if(oa != null)
    {
      int appId = oa.getApplicationID(aMData);
      if(oa.isValid(appId))
      {
        ret += "\n       and " +
            ViwCMFnd.ReqTable().getAlias() + ".program_application_id = " +
            appId + "";
      }
    }

    // Limit to requests whose earliest start is before the end of the period
    // and which actually started on or after the start of the period.
    ViwCMOptionsPeriod op = aOpts.findOptionsPeriod();
    if(op != null)
    {
      ret += "\n       and " + ViwCMFnd.ReqTable().getEarliestStartString() + 
             " <= trunc(" +
            op.getMaxDate() + ")+1" + 
            "\n       and actual_start_date >= trunc(" + 
            op.getMinDate() + ")";
    }

    return ret;
  }

  /**
   * A display change passes the selected index as the show type: item 0 maps to type 0, item 1 to
   * type 1.
   */
  public void itemStateChanged(ItemEvent e)
  {
    ViwCMBackupByTimeDataSource dataSource = getBackupDataSource();
    
    if (e.getSource() == m_choice_display)
    {
      dataSource.setShowType(m_choice_display.getSelectedIndex());
    }

    if (e.getSource() == m_choice_program)
    {
      // Programs fill indexes 0 to size-1 and the trailing extra entry sits at index size. With 3
      // programs, indexes 0–2 pick a program and index 3 sets the current program to null.
      int selection = m_choice_program.getSelectedIndex();
      
      // Only if one of the programs was selected
      if (selection < dataSource.getPrograms().size())
      {
        dataSource.setCurrentProgram((ViwCMBackupByTimeProgram)getPrograms().elementAt(selection));
      }
      else
      {
        dataSource.setCurrentProgram(null);
      }
      
      // The threshold is refreshed only after a program change, not after a display change.
      updateThreshold();
    }

    ((Component) ((SpreadTable) getTable()).getGrid()).repaint();
  }

  /**
   * Program items must be added in the same order as getPrograms, because itemStateChanged maps
   * the selected index straight back into that list.
   */
  protected void populateControls()
  {
    for (int i = 0; i < getPrograms().size(); i++)
    {
      m_choice_program.addItem(getPrograms().elementAt(i).toString());
    }

    // The extra entry goes last and is selected by default, which matches a null current program.
    m_choice_program.addItem(ViwCMUtil.getMessage("3081"));
    m_choice_program.select((m_choice_program.getItemCount() - 1));
    m_choice_program.addItemListener(this);
    m_choice_program.setToolTipValue(ViwCMUtil.getMessage("3076"));

    m_choice_display.addItem(ViwCMUtil.getMessage("3079"));
    m_choice_display.addItem(ViwCMUtil.getMessage("3080"));
    m_choice_display.setToolTipValue(ViwCMUtil.getMessage("3077"));

    // Display item 0 is selected by default, matching show type 0 as read by
    // populateDataForTESTING.
    m_choice_display.select(0);
    m_choice_display.addItemListener(this);

    // The slider is filled using message key "3078".
    populateSliderControls("3078");

    getTable().enableSelection(true);

    ((Component) ((SpreadTable) getTable()).getGrid()).requestFocus();
  }

  /**
   * Uses the same rules as the choices: a null current program gives the label of the extra
   * program entry, show type 0 gives the first display label, and any other type gives the second.
   */
  protected void populateDataForTESTING()
  {
    ViwCMBackupByTimeDataSource dataSource = getBackupDataSource();
    
    ViwCMTimePeriodParent currentProgram  = dataSource.getCurrentProgram();

    if (currentProgram == null)
    {
      m_programTESTING = ViwCMUtil.getMessage("3081");
    }
    else
    {
      m_programTESTING = currentProgram.toString();
    }

    if (dataSource.getShowType() == 0)
    {
      m_displayTESTING = ViwCMUtil.getMessage("3079");
    }
    else
    {
      m_displayTESTING = ViwCMUtil.getMessage("3080");
    }
  }
       
  /**
   * Items are removed by their text, so the program list read here must hold the same names as
   * when populateControls added them for every entry to go away.
   */
  public void resetViewControls() 
  {
    super.resetViewControls();
    
    for (int i = 0; i < getPrograms().size(); i++)
    {
      m_choice_program.remove(getPrograms().elementAt(i).toString());
    }

    m_choice_program.remove(ViwCMUtil.getMessage("3081"));

    m_choice_display.remove(ViwCMUtil.getMessage("3079"));
    m_choice_display.remove(ViwCMUtil.getMessage("3080"));

  }
  
  protected void writeHTMLReport(FileWriter aFile) throws IOException
  {
    // Falls back to "\n" when the line.separator property is not set.
    String LS = System.getProperty("line.separator", "\n");
  
    aFile.write("<center>" + LS + "<b>" + ViwCMUtil.getMessage("3073") + 
                "</b>");

    // When m_appTESTING is set and is not UI testing, the labels stored by populateDataForTESTING
    // are written; otherwise the current choice text is read.
    if ((m_appTESTING != null) && (!m_appTESTING.isUITESTING()))
    {
      aFile.write(m_programTESTING);
    }
    else
    {
      aFile.write(m_choice_program.getSelectedItem());
    }

    aFile.write("<br>" + LS + "<b>" + ViwCMUtil.getMessage("3074") + 
                "</b>");

    if ((m_appTESTING != null) && (!m_appTESTING.isUITESTING()))
    {
      aFile.write(m_displayTESTING);
    }
    else
    {
      aFile.write(m_choice_display.getSelectedItem());
    }

    // The data table written by the superclass follows the heading block.
    aFile.write("</center><p>" + LS + LS);
      
    // Data
    super.writeHTMLReport(aFile);
    aFile.write(LS + LS);

    // Threshold
    aFile.write("<p><center>" +  LS + ViwCMUtil.getMessage("3075") + "<b> " + 
          getCurThreshold() + "</b>" + "</center>" + LS);
  }
}
