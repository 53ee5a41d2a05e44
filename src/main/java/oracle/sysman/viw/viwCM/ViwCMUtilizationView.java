/*
 * Builds a report view of concurrent-queue utilization over time, with a queue choice and a
 * display-type choice above the inherited table and a threshold slider below it. It also builds
 * the SQL text read by a ViwCMUtilizationDataSource, which createTwoDDataSource creates. The
 * static SQL builders take options, metadata and a view, and each switches between aggregated
 * hourly tables and raw request and process tables according to accessAggregatedTables.
 * populateControls fills both choices from the data source and registers this view as their item
 * listener; itemStateChanged pushes each new selection back into the data source and repaints the
 * grid; resetViewControls and doClose undo that setup. m_vQueues holds the data source's queue
 * list, whose positions match the queue choice indexes.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Component;
import java.awt.Container;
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
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class ViwCMUtilizationView
extends ViwCMByTimeView
implements ItemListener
{
    /**
     * Joins the request-table and process-table FROM fragments, each on its own indented line,
     * with no schema prefix, unlike getFromClauseFromOptions.
     */
    private static String           m_sqlFrom =
                                        new StringBuffer()
                                        .append("\n       ").append(ViwCMFnd.ReqTable().getFrom())
                                        .append(",\n       ").append(ViwCMFnd.ProcTable().getFrom())
                                        .toString();
    /**
     * Display-type selector; its item indexes are the show-type values exchanged with the data
     * source.
     */
    private LWChoice                m_choice_display = null;
    /**
     * Queue selector holding one item per entry of m_vQueues followed by one extra trailing item.
     */
    private LWChoice                m_choice_queue = null;
    /**
     * Row 0 and row 3 of the parent layout; the top one holds both selectors and the bottom one
     * holds the threshold slider.
     */
    private LWContainer             m_topContainer = null,
                                    m_bottomContainer = null;
    /**
     * Queue list taken from the data source in populateControls; choice index i maps to element i,
     * and the index equal to its size is the trailing item.
     */
    private Vector                  m_vQueues = null;
    /**
     * Display labels in the same order that populateControls adds them to m_choice_display, so a
     * show-type index from the data source picks the matching label here, as
     * populateDataForTESTING relies on.
     */
    protected static final String[] s_sDisplay =
                                        { 
                                            ViwCMUtil.getMessage("3094"),
                                            ViwCMUtil.getMessage("3095"),
                                            ViwCMUtil.getMessage("3093"),
                                            ViwCMUtil.getMessage("3091"),
                                            ViwCMUtil.getMessage("3096"),
                                            ViwCMUtil.getMessage("3092")
                                        };
    /**
     * Selection texts recorded by populateDataForTESTING and written by writeHTMLReport in place
     * of the live choice values when the app is in testing mode.
     */
    protected String  m_queueTESTING = null,
                      m_displayTESTING = null;
/**
 * Creates the widgets inside app before loading data through the inherited getData, so the choices
 * exist before any data-dependent setup runs.
 */
public         ViwCMUtilizationView(String               strTitle,
                                    ViwCMTreeObjReport   report,
                                    LWContainer          app)
{
    super(strTitle, report, app);
    
    createControls(app);
    getData();
}
/**
 * Takes explicit report options and builds no controls, so both choices and both containers stay
 * null with this constructor; it only loads data.
 */
public         ViwCMUtilizationView(String               strTitle,
                                    ViwCMTreeObjReport   report,
                                    ViwCMReportOptions   options,
                                    ViwApp               app)
{
    super(strTitle, report, options, app);
    
    getData();
}
    /**
     * Lets the static SQL builders ask any ViwCMReportView whether summary tables are read, by
     * delegating to the view itself.
     */
    public static boolean               accessAggregatedTables(ViwCMReportView rview)
    { return rview.accessAggregatedTables(); }
/**
 * Lays out three rows in the parent grid bag: the top container, the table scroll box and the
 * bottom container. Each selector gets its own sub-container in the top row, with a fixed-width
 * label in column 0 and a stretching choice in column 1.
 */
protected void      createControls(LWContainer container)
{
    m_topContainer    = new LWContainer();
    m_bottomContainer = new LWContainer();
    // Five pixels above and below, shared by several of the additions that follow.
    Insets  insets = new Insets(5, 0, 5, 0);
    
    // 1. Set up/lay out parent container
    container.setLayout(new GridBagLayout());
    container.add(m_topContainer,
                 new ViwGridBagConstraints(0, 0,
                        -1000, -1000,
                        1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                        new Insets(0, 0, 5, 0), // top, left, bottom, right
                        0, 0));

    // A vertical weight of 10 against 0 for the other rows gives all extra height to the table.
    container.add(m_tableScrollBox,
                 new ViwGridBagConstraints(0, 1,
                        -1000, -1000,
                        1.0, 10.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                        ViwReportView.m_ins,
                        0, 0));
    // The bottom container is placed at grid row 3, below the table in row 1.
    container.add(m_bottomContainer,
                 new ViwGridBagConstraints(0, 3,
                        -1000, -1000,
                        1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                        insets,
                        0, 0));

    // 2. Set up/lay out Top Container
    m_topContainer.setLayout(new GridBagLayout());
    // The bottom container gets its own grid bag so createSliderControls can place the threshold
    // slider inside it.
    m_bottomContainer.setLayout(new GridBagLayout());
    {       // Selection: Queue
        LWContainer cont = new LWContainer();
        cont.setLayout(new GridBagLayout());
        
        LWLabel label = new LWLabel(ViwCMUtil.getMessage("3090"));
        cont.add(label,
                 new ViwGridBagConstraints(0, 0,
                        -1000, -1000,
                        0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        insets,
                        0, 0));
        m_choice_queue = new LWChoice();
        // Binds the label to the queue choice so the label describes that control.
        label.setLabelFor(m_choice_queue);
        cont.add(m_choice_queue,
                 new ViwGridBagConstraints(1, 0,
                        -1000, -1000,
                        1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                        ViwReportView.m_ins,
                        0, 0));
        // Queue selector goes in column 0 of the top container; the display selector follows in
        // column 1, and both stretch horizontally with equal weight.
        m_topContainer.add(cont,
                 new ViwGridBagConstraints(0, 0,
                        -1000, -1000,
                        1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                        ViwReportView.m_ins,
                        0, 0));

    }
    { // Selection: Units
        LWContainer cont = new LWContainer();
        cont.setLayout(new GridBagLayout());
        
        LWLabel label = new LWLabel(ViwCMUtil.getMessage("3074"));
        cont.add(label,
                 new ViwGridBagConstraints(0, 0,
                        -1000, -1000,
                        0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        ViwReportView.m_ins,
                        0, 0));

        m_choice_display = new LWChoice();
        // Binds the label to the display choice in the same way as for the queue choice.
        label.setLabelFor(m_choice_display);
        cont.add(m_choice_display,
                 new ViwGridBagConstraints(1, 0,
                        -1000, -1000,
                        1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                        ViwReportView.m_ins,
                        0, 0));
        m_topContainer.add(cont,
                 new ViwGridBagConstraints(1, 0, 
                        -1000, -1000,
                        1.0, 0.0, 
                        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                        insets,
                        0, 0));
    }

    // 3. Set up/lay out bottom containers
    createSliderControls(m_bottomContainer, "3148");    // Threshold
}
/**
 * Opens a new frame showing running requests for one queue, built with the drill options. The
 * frame records this report's tree label and options as its drill source with no item list and is
 * positioned relative to this view's frame.
 */
public void         createDrillReport(String queue)
{
    ViwCMRequestRunningReport   report = 
        new ViwCMRequestRunningReport(queue, getCMDrillOptions());
    
    ViwReportFrame  frame = 
        new ViwCMReportFrame(getServiceName(), report, getApp());
    // getReport must return a TreeItemData, or the cast throws ClassCastException.
    frame.setDrillSource(((TreeItemData) getReport()).getLabel(), getOptions(), null);
    ViwUtil.positionChildWindow(getFrame(), frame);
}
/**
 * Same as the single-queue drill, but the selected items go both to the new report and to the
 * frame's drill source.
 */
public void         createDrillReport(Vector items)      // drilled on multiple selection
{
    ViwCMRequestRunningReport   report = 
        new ViwCMRequestRunningReport(items, getCMDrillOptions());
    ViwReportFrame  frame =  
        new ViwCMReportFrame(getServiceName(), report, getApp());
    frame.setDrillSource(((TreeItemData) getReport()).getLabel(), getOptions(), items);
    ViwUtil.positionChildWindow(getFrame(), frame);
}
/**
 * The returned source is what getUtilDataSource later casts back to reach the utilization-specific
 * calls.
 */
protected TwoDDataSource    createTwoDDataSource()
                            throws ViwOperationCancelledException, ViwNoDataException
{
    return new ViwCMUtilizationDataSource(this);
}
/**
 * Tears down this view's controls and the data source, then the base view. It needs the choices
 * built by createControls.
 */
public void         doClose()
{
    {   // remove listeners
        // Listeners are detached before the containers are emptied, so no later selection event
        // reaches itemStateChanged during teardown.
        m_choice_display.removeItemListener(this);
        m_choice_queue.removeItemListener(this);
    }
    {   // vectors
        m_vQueues = null;
    }
        // remove container/form from layout manager
        m_topContainer.removeAll();
        m_bottomContainer.removeAll();
        
        // tell dataSource to clean itself up
        getUtilDataSource().doClose();
        
    // Base cleanup runs last, after this view's widgets and its data source are released.
    super.doClose();
}
/**
 * Drops references to the widgets and queue list before the base finalizer runs.
 */
protected void      finalize()
                    throws Throwable
{
    ViwUtil.VERBOSE_TRACE(getTraceName()+".finalize()");
    
    {   // null out local Awt/EWT objects
        m_choice_display = null;
        m_choice_queue = null;
        m_topContainer = null;
        m_bottomContainer = null;
    }
    {   // null out objects
        m_vQueues = null;
    }
    super.finalize();
}
/**
 * Concatenates, each under its own message heading, the metadata query, then the processes query
 * only when raw tables are read, then the main report query built from getOptions(). The options
 * argument is not read.
 */
public String       getDisplaySQLString(ViwReportOptions options)
{
    String res = ViwCMUtil.getMessage("3139");
    res += "\n";
    res += getMetaDataSQL(); res += "\n\n";                        
    res += ViwCMUtil.getMessage("3140");
    res += "\n";
    // only output processes when we are using raw data
    if (!accessAggregatedTables(this))
    {
        res += getProcessesSQL(); res += "\n\n";
    }
    res += ViwCMUtil.getMessage("3141"); 
    res += "\n";
    res += getQueryString(getOptions());
    return res;
}
public String       getFromClause()
{ 
    return getFromClauseFromOptions(getMetaData(), this); 
}
    /**
     * Aggregated mode reads only the hourly concurrent-manager table; raw mode comma-joins the
     * request and process tables. The schema string is prepended to each table directly, with no
     * separator added here.
     */
    private static String       getFromClauseFromOptions(ViwCMMetaData metaData, ViwCMReportView rview)
    {
        String  schema = metaData.getSchema();
        if (accessAggregatedTables(rview))
            return "\n       "                                          +
                    schema + ViwCMFnd.ConcMgrHourTable().getFrom();
        else
            return "\n       "                                          +
                    schema + ViwCMFnd.ReqTable().getFrom()      +   ",\n       " +
                    schema + ViwCMFnd.ProcTable().getFrom()    ;
    }
public String       getGroupByClause()
{
    return getGroupByClauseFromOptions(this);
}
    /**
     * Only aggregated mode groups rows, by start day, start hour and queue id, which are the
     * non-summed columns of the aggregated select list. Raw mode returns the empty literal, which
     * tells getQueryFromOptions to omit GROUP BY.
     */
    private static String       getGroupByClauseFromOptions(ViwCMReportView rview)
    {
        String  groupby = "";
        if (accessAggregatedTables(rview))
        {
            groupby += "\n       " +
                       ViwCMFnd.ConcMgrHourTable().getStartDayString()      +   ",\n       " +
                       ViwCMFnd.ConcMgrHourTable().getStartHourString()     +   ",\n       " +
                       ViwCMFnd.ConcMgrHourTable().getAlias() + ".concurrent_queue_id"    ;
        }
        return groupby;
    }
public String       getHelpTopic()
{
    return "ViwConcurrentManagersHour";
}
public String       getMetaDataSQL()
{
    return getMetaDataSQLFromOptions(getMetaData());
}
    /**
     * Selects each queue id with its translated name by joining the queue table to its translation
     * table on queue id and application id. It keeps only rows for the metadata's language segment
     * and sorts by name ascending. getQueueIDCMOnly is appended with no connector, so its text
     * must carry its own.
     */
    public static String       getMetaDataSQLFromOptions(ViwCMMetaData metaData)
    {
        String  schema = metaData.getSchema();
        return new StringBuffer( 
       "/* OracleOEM */\nselect /*+ ALL_ROWS */ " 
    + "\n      " + ViwCMFnd.QueueTable().ConcurrentQueueID().getSelect()    + ",\n      " 
                    + ViwCMFnd.QueueTableTL().QueueName(metaData).getSelect() 
    + "\n  from " 
    + "\n       " + schema  + ViwCMFnd.QueueTable().getFrom() + ",\n      "   + schema  + ViwCMFnd.QueueTableTL().getFrom()  
    + "\n  where " 
    + "\n       " + ViwCMFnd.QueueTable().getAlias()    + ".concurrent_queue_id="       + ViwCMFnd.QueueTableTL().getAlias() + ".concurrent_queue_id" 
    + "\n       " + "and "  + ViwCMFnd.QueueTable().getAlias()   + ".application_id=" + ViwCMFnd.QueueTableTL().getAlias() + ".application_id"
    + "\n       " + "and "  + ViwCMFnd.QueueTableTL().getAlias() + ".language="       + metaData.getTLLanguageSegment()
                    + ViwCMFnd.QueueTable().getQueueIDCMOnly()  
    + "\n  order by " + ViwCMFnd.QueueTableTL().QueueName(metaData).getLabel()       + " asc" 
    ).toString(); 
    }
    
    // process start date, clipped to the start of the report period
    private static String       getProcMinDateString(String minDate)
    {   return "greatest(process_start_date , trunc(" + minDate + "))"; }
/**
 * Builds the process query from this view's CM options and metadata.
 */
public String       getProcessesSQL()
{
    return getProcessesSQLFromOptions(getCMOptions(), getMetaData());
}   
    /**
     * Returns one row per manager process that overlaps the report period: queue id, process id,
     * then day of week, hour, minute and second of its start clipped to trunc(minDate), then its
     * run length in seconds within the period.
     */
    public static String       getProcessesSQLFromOptions(ViwCMReportOptions options, ViwCMMetaData metaData)
    {
        String  schema = metaData.getSchema();

        String  minDate = null;
        String  maxDate = null;
        
        // for non-summary requests, where periods exist, then filter based on this time range
        {
            // When there is no period, minDate and maxDate stay null.
            ViwCMOptionsPeriod period = options.findOptionsPeriod();
            if (period != null)
            {
                minDate = new String(period.getMinDate());
                maxDate = new String(period.getMaxDate());
            }            
        }        
        // The end time depends on status: S and K use last_update_date, while M, A, R and T use
        // sysdate. least clips that end to trunc(maxDate)+1, and the clipped start is subtracted
        // from it. Oracle date subtraction gives days, so *24*60*60 converts to seconds; for
        // example, a process clipped from 10:00 to 12:30 on the same day gives 0.1041667 days,
        // which is 9000 seconds. The WHERE clause keeps only those six statuses and then any of
        // three overlap cases: the process spans the whole period, it starts inside the period, or
        // it ends inside the period.
        String sql = 
            "/* OracleOEM */\n"                                                                                 +
            "select /*+ ALL_ROWS */ "                                                                               +
            "\n      concurrent_queue_id"                                                                   +   ",\n      " +
            "concurrent_process_id"                                                                         +   ",\n      " +
            "to_number(to_char(" + getProcMinDateString(minDate) + ", 'D'))"                                                 +   ",\n      " +
            "to_number(to_char(" + getProcMinDateString(minDate) + ", 'HH24'))"                              +   ",\n      " +
            "to_number(to_char(" + getProcMinDateString(minDate) + ", 'MI'))"                                +   ",\n      " +
            "to_number(to_char(" + getProcMinDateString(minDate) + ", 'SS'))"                                +   ",\n      " +

            "(least(decode (process_status_code "                                                                 +
            ",\n           " + "'S', last_update_date "                                                            +
            ",\n           " + "'K', last_update_date "                                                            +
            ",\n           " + "'M', sysdate "                                                                     +
            ",\n           " + "'A', sysdate "                                                                     +
            ",\n           " + "'R', sysdate "                                                                     +
            ",\n           " + "'T', sysdate) "                                                                    +
            ",\n           " + "trunc(" + maxDate + ")+1)"                                                         +
            "\n       " + " -"                                                                                           +
            "\n       " + getProcMinDateString(minDate)                                                                + 
            "\n       " + ")*24*60*60 "                                                                                  +
                                                               
            "\n  from " 
            + "\n       " + schema + "fnd_concurrent_processes " 
            + "\n  where " 

            // only select processes that intersect with report date range
            + "\n       " + "process_status_code in ('S', 'K', 'M', 'A', 'R', 'T')"                                + 
            "\n       " + "and ("                                                                                        +
            "\n                (process_start_date <= trunc(" + minDate + ") and "                                      +
            "(decode (process_status_code, 'S', last_update_date, 'K', last_update_date, 'M', sysdate, 'A', sysdate, 'R', sysdate, 'T', sysdate)) >= trunc("+maxDate+")+1)" +
            "\n             or "                                                                                       +
            "(process_start_date between trunc("+minDate+") and trunc("+maxDate+")+1)"                                  +
            "\n             or "                                                                                       +
            "(decode (process_status_code, 'S', last_update_date, 'K', last_update_date, 'M', sysdate, 'A', sysdate, 'R', sysdate, 'T', sysdate) between trunc("+minDate+") and trunc("+maxDate+")+1)" +          
            "\n             )"                                                                                         
            ;

        return sql;
    }
    /**
     * Assembles select, from and where from the shared builders, so the data source and
     * getDisplaySQLString use the same text.
     */
    public static String        getQueryFromOptions(ViwCMReportOptions options, 
                                                    ViwCMMetaData metaData,
                                                    ViwCMReportView rview)
    {
        String  query =   
                "/* OracleOEM */\nselect /*+ ALL_ROWS */ "   +getSelectClauseFromOptions(options, metaData, rview)
                            + "\n  from " + getFromClauseFromOptions(metaData, rview)
                            + "\n where " + getWhereClauseFromOptions(options, metaData, rview);

        String  groupby = getGroupByClauseFromOptions(rview);
        
        // Raw mode returns the literal "" itself, and equal string literals are the same interned
        // object, so this reference test skips GROUP BY only in that case.
        if (groupby != "")
            query += "\n group by " + groupby;

        return query;
    }
    /**
     * Selects request ids from the hourly request table. When a period exists, it keeps rows whose
     * date_and_hour lies from trunc(minDate) up to trunc(maxDate)+1; with no period the WHERE text
     * stays empty.
     */
    public static String        getRequestIdsQuery(ViwCMReportOptions options, ViwCMMetaData metaData)
    {
        String  selectColumns 
                = "\n                 " + ViwCMFnd.ConcMgrHourReqTable().getAlias() 
                                        + ".request_id";
        String  fromTables = "\n                 " + metaData.getSchema() 
                                        + ViwCMFnd.ConcMgrHourReqTable().getFrom();
        
        // get options period
        String  whereClause = "";
        ViwCMOptionsPeriod period = options.findOptionsPeriod();
        if (period != null)
            whereClause += "\n                 " + "date_and_hour between trunc("+period.getMinDate()+") and trunc("+period.getMaxDate()+")+1";
            
        return 
  "          /* OracleOEM */"                                                + "\n"
+ "          select /*+ ALL_ROWS */ " + selectColumns                        + "\n"   
+ "            from " + fromTables                                          + "\n"
+ "           where " + whereClause                                         ; 
    }
/**
 * Builds the select list from this view's CM options, metadata and mode.
 */
public String       getSelectClause()
{ 
    return getSelectClauseFromOptions(getCMOptions(), getMetaData(),this); 
}
    /**
     * Aggregated mode returns six columns: start day, start hour, utilization seconds, capacity
     * seconds, request count and queue id. Raw mode returns actual start day, hour, minute and
     * second relative to minDate, run length in seconds between minDate and maxDate, request id,
     * controlling manager and the process table's queue id.
     */
    private static String       getSelectClauseFromOptions(ViwCMReportOptions options, 
                                                         ViwCMMetaData metaData,
                                                         ViwCMReportView rview)
    {
        String selectClause = "";
        if (accessAggregatedTables(rview))
        {
            selectClause += "\n       " +
                            ViwCMFnd.ConcMgrHourTable().getStartDayString()                 +   ",\n       " +
                            ViwCMFnd.ConcMgrHourTable().getStartHourString()                +   ",\n       " +
                            ViwCMFnd.ConcMgrHourTable().getUtilizationSecString()           +   ",\n       " +
                            ViwCMFnd.ConcMgrHourTable().getCapacitySecString()              +   ",\n       " +
                            ViwCMFnd.ConcMgrHourTable().getNumRequestsString()              +   ",\n       " +
                            ViwCMFnd.ConcMgrHourTable().getAlias() +   ".concurrent_queue_id"                ;
        }
        else
        {
            String  minDate = null;
            String  maxDate = null;
            
            // for non-summary requests, where periods exist, then filter based on this time range
            {
                ViwCMOptionsPeriod period = options.findOptionsPeriod();
                if (period != null)
                {
                    // Copies the period bounds into new strings; without a period both stay null
                    // and are passed as such to the request-table helpers.
                    minDate = new String(period.getMinDate());
                    maxDate = new String(period.getMaxDate());
                }            
            }

            // show actual times, not just coarse times
            selectClause += "\n       " + 
                            ViwCMFnd.ReqTable().getActualStartDayString(minDate)        +   ",\n       " +
                            ViwCMFnd.ReqTable().getActualStartHourString(minDate)       +   ",\n       " +
                            ViwCMFnd.ReqTable().getActualStartMinString(minDate)        +   ",\n       " +
                            ViwCMFnd.ReqTable().getActualStartSecString(minDate)        +   ",\n       " +
                            ViwCMFnd.ReqTable().getRunLenSecString(minDate, maxDate)    +   ",\n       " +
                            ViwCMFnd.ReqTable().RequestID().getSelect() +   ",\n       " +
                            ViwCMFnd.ReqTable().ControllingManager().getSelect()        +   ",\n       " +
                            ViwCMFnd.ProcTable().QueueID().getSelect()
                           ;
        }
        return selectClause;
    }
/**
 * Returns null when the current data source is another type or is absent, since instanceof is
 * false for null.
 */
private ViwCMUtilizationDataSource
                    getUtilDataSource()
{
    if (getDataSource() instanceof ViwCMUtilizationDataSource)
        return (ViwCMUtilizationDataSource) getDataSource();
    return null;
}
public String       getWhereClause()
{ 
    return getWhereClauseFromOptions(getCMOptions(), getMetaData(),this); 
}
    /**
     * Aggregated mode filters date_and_hour from trunc(minDate) through trunc(maxDate)+1. For a
     * period from the 1st to the 3rd, that keeps hours from the 1st at 00:00 up to the 4th at
     * 00:00. Raw mode instead starts from the valid-run-request predicate.
     */
    private static String       getWhereClauseFromOptions(ViwCMReportOptions options, 
                                                            ViwCMMetaData metaData,
                                                            ViwCMReportView rview)
    {
        String whereClause = "";
        
        // using summary tables
        if (accessAggregatedTables(rview))
        {
            ViwCMOptionsPeriod period = options.findOptionsPeriod();
            if (period != null)
                whereClause  += "\n       " +
                                "date_and_hour between trunc("+period.getMinDate()+") and trunc("+period.getMaxDate()+")+1"  
                              ;
        // using raw tables: need to specify valid ran request criteria
        } else {
            // Plain assignment starts the raw-mode text from the request table's valid-run
            // predicate, with false passed as its argument.
            whereClause =   ViwCMFnd.ReqTable().getValidRunRequestWhere(false); 

            // for non-summary requests, where periods exist, then filter based on this time range
            {
                ViwCMOptionsPeriod period = options.findOptionsPeriod();
                // Keeps requests that overlap the period: started no later than trunc(maxDate)+1
                // and completed no earlier than trunc(minDate).
                if (period != null)
                    whereClause += "\n       " + "and actual_start_date <= trunc("           + period.getMaxDate() + ")+1" +
                                   "\n       " + "and actual_completion_date >= trunc("      + period.getMinDate() + ")" 
                                 ;            
            }        
                                        
            // always require processes
            whereClause +=  ViwCMFnd.ReqTable().getProcTableWhere(); 
        }
        return whereClause;
    }
/**
 * A display change passes the choice index straight through as the show type, in s_sDisplay order.
 * A queue change maps the index to m_vQueues, the same vector the data source returned in
 * populateControls. With three queues, indexes 0 to 2 pick queues and index 3, the trailing item,
 * sets a null current queue; updateThreshold then follows the queue change. The grid is repainted
 * rather than requeried.
 */
public void         itemStateChanged(ItemEvent evt)
{
    ViwCMUtilizationDataSource dataSource = getUtilDataSource();
    if (evt.getSource() == m_choice_display)
        dataSource.setShowType(m_choice_display.getSelectedIndex());
        
    if (evt.getSource() == m_choice_queue)
    {
        int     iIndex = m_choice_queue.getSelectedIndex();
        if (iIndex < dataSource.getQueues().size())
            dataSource.setCurrentQueue((ViwCMUtilizationQueue) m_vQueues.elementAt(iIndex));
        else // the extra entry after the queues
            dataSource.setCurrentQueue(null);

        updateThreshold();
    }

    // refresh whole display    
    ((Component) ((SpreadTable)getTable()).getGrid()).repaint();
}
/**
 * Fills both choices from the data source state and registers this view as their listener only
 * after each initial select, so the initial selection never reaches itemStateChanged.
 */
protected void      populateControls()
{
    ViwCMUtilizationDataSource dataSource = getUtilDataSource();
    
    // 1. Choice: Display type
    m_choice_display.addItem(ViwCMUtil.getMessage("3094"));
    m_choice_display.addItem(ViwCMUtil.getMessage("3095"));
    m_choice_display.addItem(ViwCMUtil.getMessage("3093"));
    
    m_choice_display.addItem(ViwCMUtil.getMessage("3091"));
    m_choice_display.addItem(ViwCMUtil.getMessage("3096"));
    m_choice_display.addItem(ViwCMUtil.getMessage("3092"));
    
    m_choice_display.setToolTipValue(ViwCMUtil.getMessage("3097"));
    m_choice_display.select(dataSource.getShowType());
    m_choice_display.addItemListener(this);
    
    // 2. Slider: 
    populateSliderControls("3098");           


    // 3. Choice: Queue
    m_vQueues = dataSource.getQueues();
    // Stays -1 unless a queue is the very object the data source holds as current; that includes
    // the case of a null current queue.
    int iIndex = -1;
    for (int i = 0; i < m_vQueues.size(); i++)
    {
        m_choice_queue.addItem(m_vQueues.elementAt(i).toString());
        if (dataSource.getCurrentQueue() == (ViwCMUtilizationQueue) m_vQueues.elementAt(i))
            iIndex = i;
    }   
    m_choice_queue.addItem(ViwCMUtil.getMessage("3100"));
    
    // With no matching queue, the trailing item is selected; its index is getItemCount()-1, which
    // equals the queue count. That is the index itemStateChanged maps back to a null queue.
    if (iIndex == -1)
        m_choice_queue.select(m_choice_queue.getItemCount() - 1);
    else    // select a specific queue 
        m_choice_queue.select(iIndex);

    m_choice_queue.addItemListener(this);
    m_choice_queue.setToolTipValue(ViwCMUtil.getMessage("3099"));

    // 4. enable grid for column/row drills
    getTable().enableSelection(true);
    ((Component) ((SpreadTable)getTable()).getGrid()).requestFocus();
}
/**
 * Records the current queue text, or the trailing item's message when the queue is null, and the
 * display label indexed by the show type. writeHTMLReport can then print them in testing mode
 * without reading the choices.
 */
protected void      populateDataForTESTING()
{
    ViwCMUtilizationDataSource dataSource = getUtilDataSource();
    
    // (1) Queue
    ViwCMTimePeriodParent qq = dataSource.getCurrentQueue();
    if (qq == null)
        m_queueTESTING = ViwCMUtil.getMessage("3100");
    else
        m_queueTESTING = qq.toString();
        
    // (2) Display
    m_displayTESTING = s_sDisplay[dataSource.getShowType()];
}
/**
 * Empties both choices by removing items by their label text, matching what populateControls
 * added, so populateControls can fill them again.
 */
public void         resetViewControls()
{
    // reset any shared controls, such as the slider for max thresholds
    super.resetViewControls();
    
    // 3. Choice: Queue
    for (int i = 0; i < m_vQueues.size(); i++)
        m_choice_queue.remove(m_vQueues.elementAt(i).toString());
    m_choice_queue.remove(ViwCMUtil.getMessage("3100"));
    
    // 1. Choice: Display type
    m_choice_display.remove(ViwCMUtil.getMessage("3094"));
    m_choice_display.remove(ViwCMUtil.getMessage("3095"));
    m_choice_display.remove(ViwCMUtil.getMessage("3093"));
    
    m_choice_display.remove(ViwCMUtil.getMessage("3091"));
    m_choice_display.remove(ViwCMUtil.getMessage("3096"));
    m_choice_display.remove(ViwCMUtil.getMessage("3092"));
}
/**
 * Writes the queue and display selections as a centered header, then the base table output, then
 * the current threshold value. In testing mode the recorded strings replace the live choice
 * values.
 */
protected void      writeHTMLReport(FileWriter writer)
                    throws IOException
{
    // Uses the platform line separator, falling back to "\n" when the property is missing.
    final String lineSep = System.getProperty("line.separator", "\n");
    {   // write User choices
        writer.write("<center>" + lineSep +
                     "<b>" + ViwCMUtil.getMessage("3090") + "</b>");
        if (m_appTESTING != null  &&  m_appTESTING.isTESTING())
            writer.write(m_queueTESTING);
        else
            writer.write(m_choice_queue.getSelectedItem());
        writer.write("<br>" + lineSep +
                     "<b>" + ViwCMUtil.getMessage("3074") + "</b>");

        if (m_appTESTING != null  &&  m_appTESTING.isTESTING())
            writer.write(m_displayTESTING);
        else
            writer.write(m_choice_display.getSelectedItem());
            
        writer.write("</center><p>" + lineSep + lineSep);            
    }

    // standard table output
    super.writeHTMLReport(writer);
    
    // Two separators keep the threshold block apart from the table markup written by the base
    // class.
    writer.write(lineSep + lineSep);
    
    {   // write current Threshold
        writer.write("<p><center>" + lineSep +
                     ViwCMUtil.getMessage("3148") + "<b> " + getCurThreshold() + "</b>" +
                     "</center>" + lineSep);
    }
}
}
