/*
 * Shows one tuning problem held in a ViwCMProblem as a report window. The window has a scrollable
 * summary above a splitter, and below it either the waiting-requests table or a tab panel of
 * suggestion pages. createControls builds the split layout. createDataSources runs the
 * waiting-requests query into the inherited table and may run a second query into m_table4.
 * populateControls fills the summary and builds the other page tables from data the problem
 * already holds. Checkbox and tab events swap the detail content and help topic, and doDrill opens
 * follow-on report frames from the current selection. The problem status, read with the tuning
 * threshold option, decides which sections exist and which sections the text, CSV and HTML writers
 * emit.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.sort.DateComparator;
import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class ViwCMTuningSuggestionView
  extends ViwCMReportView
  implements ViwDrillableView, ItemListener, TabPanelListener
{
  //============================================
  // instance variables of a ViwCMTuningSuggestionView
  //============================================
  private ViwCMProblem m_problem = null;
  /**
   * Tab panel of suggestion pages. It is created only in populateControls when the status is not 2
   * and stays null otherwise, so code that touches it first tests m_checkboxGroup or
   * m_checkboxSuggestion.
   */
  private TabPanel m_tabPanel =  null;
  /**
   * Top half of the splitter: read-only summary fields in a four-column grid plus the status text,
   * wrapped in a ScrollBox by createControls.
   */
  private LWContainer m_general = null;
  /**
   * Bottom half of the splitter. Grid row 0 holds a label or the two checkboxes, and row 1 holds
   * either the requests table scroll box or m_tabPanel.
   */
  private LWContainer m_detail = null;
  /**
   * Low-utilization queues table built in populateControls from m_problem.getLowCMs(). It is null
   * for status 2 or when that list is null or empty, and every later use tests it for null.
   */
  private ViwSpreadTable m_table2 = null;
  /**
   * Repeating-requests table built in populateControls from the problem's repeating IDs and repeat
   * info. It is null for status 2 or when there are no repeating IDs.
   */
  private ViwSpreadTable m_table3 = null;
  /**
   * Wait summary of the non-repeating requests, filled by a database query in createDataSources.
   * It is null for status 2 or when the problem has no non-repeating request IDs.
   */
  private ViwSpreadTable m_table4 = null;
  /**
   * Groups the two checkboxes so only one is chosen at a time. A non-null value marks that the
   * checkbox and tab layout was built, and resetViewControls relies on that.
   */
  private LWCheckboxGroup m_checkboxGroup = null;
  /**
   * Choosing this checkbox puts the requests table back into m_detail; it starts out selected.
   */
  private LWCheckbox m_checkboxRequests = null;
  /**
   * Choosing this checkbox shows m_tabPanel. doDrill reads its state to decide whether the
   * selection applies to a tab page or to the requests table.
   */
  private LWCheckbox m_checkboxSuggestion = null;

  //============================================
  // constructors and finalizer of ViwCMTuningSuggestionView
  //============================================
  /**
   * ViwCMTuningSuggestionView constructor
   *
   * @param  serviceName    service name
   * @param  report         report to be viewed
   * @param  parent         parent container
   * @param  problem        ViwCMProblem object
   */
  public ViwCMTuningSuggestionView(
    String serviceName,
    ViwCMTreeObjReport report,
    LWContainer parent,
    ViwCMProblem problem)
  {
    // The options come from the report itself, so this cast requires the ViwCMTreeObjReport passed
    // in to also be a ViwTreeObjReport.
    super(serviceName, report, ((ViwTreeObjReport)report).getOptions(), parent);
    // Stored first because nearly every later method reads the problem's request IDs, status, name
    // and figures from it.
    m_problem = problem;
    // createControls makes m_general and m_detail, which populateControls fills and
    // resetViewControls clears, so they must exist before either runs.
    createControls(parent);
    getData();
  }

  /**
   * createControls
   *
   * @param  parent         parent container
   */
  protected void createControls(LWContainer parent)
  {
    // set constraints for general panel and detail panel
    parent.setLayout(new GridBagLayout());
    // Summary panel. It is not added to the parent directly but wrapped in a ScrollBox, so long
    // status text can scroll without pushing the tables out of view.
    m_general = new LWContainer(new GridBagLayout());
    m_general.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    m_detail = new LWContainer(new GridBagLayout());
    m_detail.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    // Only the summary side is wrapped here. m_detail goes straight into the splitter because the
    // tables and text areas it holds carry their own scroll boxes.
    ScrollBox top = new ScrollBox(m_general, 2, 2);
    // The splitter takes the scrolling summary as its first component and m_detail as its second.
    Splitter s = new Splitter(top, m_detail, true);
    // Gives the summary 0.3 of the splitter and leaves the remaining 0.7 to the detail tables and
    // suggestion pages.
    s.setSizeRatio(0.3);
    parent.add(s,
      new ViwGridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH, new Insets(5,5,5,5),0,0));

    // Centres this view's frame over the application window. The cast requires the frame from
    // getViwCMFrame to be a ViwReportFrame, which supplies getApp.
    ViwUtil.centerChildWindow(((ViwReportFrame)getViwCMFrame()).getApp(), getFrame());
  }

  /**
   * createDataSources
   *
   * @exception VdbSQLException
   * @exception VdbLostConnectionException
   * @exception ViwOperationCancelledException
   * @exception ViwNoDataException
   */
  protected void createDataSources()
    throws VdbSQLException, VdbLostConnectionException, ViwOperationCancelledException, ViwNoDataException
  {
    // get result set for waiting requests
    Vector waitingReqIDs = m_problem.getWaitingReqIDs();
    // Query for m_table1
    String sql1 = ViwCMRequestWaitingView.getQueryFromOptions(getCMOptions(), getMetaData(), waitingReqIDs);
    // The rows are fetched by getData below, not here. Cancellation is checked before and after
    // that fetch, so a cancel during either step stops before any data source is bound.
    ViwResultSet table1ResultSet = new ViwResultSet(getSession(), sql1);

    // Catches a cancel that arrived while the query text was being built, skipping the database
    // fetch entirely.
    if (getCancelled())
    {
      throw new ViwOperationCancelledException();
    }

    // get data
    setBlocked(true);
    // setBlocked(true) and setBlocked(false) bracket only the fetch, which is the step that waits
    // on the database.
    table1ResultSet.getData();
    setBlocked(false);

    // A second check catches a cancel made during the fetch, before the table is bound to the new
    // result.
    if (getCancelled())
    {
      throw new ViwOperationCancelledException();
    }

    // create OneD (column headers)
    setColumnHeaderDataSource(new ViwColumnHeaderDataSource(table1ResultSet));

    // create TwoD (with values)
    setTwoDDataSource(new ViwTwoDDataSource(table1ResultSet, this));

    // one d (row headers)
    setRowHeaderDataSource(null);

    // pass data sources to SpreadTable
    m_table.setDataSources(getColumnSource(), getRowSource(), getDataSource());
    // Selection must be on, because doDrill reads getTable().getSelectedCells() to collect request
    // IDs.
    getTable().enableSelection(true);

    // set tool tip for column header
    ((SpreadTable)m_table).getColumnHeader().setToolTipValue(ViwHeaderToolTipClient.getToolTipClient());

    // Sort handlers are attached only when the data source is a ViwTwoDDataSource, since they
    // operate on its populated, sortable content.
    if (getDataSource() instanceof ViwTwoDDataSource)
    {
      // populate the ViwTwoDDataSource and make it sortable
      ViwTwoDDataSource sd = (ViwTwoDDataSource)getDataSource();
      // Loads the result rows into the data source. The sort handler created below sorts this
      // content in place.
      sd.populateData(table1ResultSet, this);

      // sortable two d data source
      Header header = ((SpreadTable)m_table).getColumnHeader();

      // create input handler and sort
      ViwSortInputHandler sih = new ViwSortInputHandler(sd);

      // One handler serves both mouse clicks and keyboard sorting on the column header.
      header.setItemInputHandler(sih);
      header.setHeaderKeyHandler(sih);
    }

    // done if it is low utilization
    if (m_problem.getProblemStatus(((ViwCMReportOptions)getOptions()).findOptionsTuningThreshold()) == 2)
      return;

    // done if there are no non-repeating requests
    Vector reqIDs = m_problem.getNonRepeatingReqIDs();
    // Status 2 or a null or empty ID list returns before m_table4 is made. populateControls uses
    // m_table4 under the same two conditions (status not 2, non-empty non-repeating IDs), so the
    // two methods must keep these tests in step or populateControls will wrap a null table.
    if (reqIDs == null || reqIDs.size() <= 0)
      return;

    // Query for m_table4
    String sql4 = ViwCMProgWaitSummaryView.getQueryFromOptions(getCMOptions(), getMetaData(), reqIDs);
    // Second query: the wait summary for the non-repeating requests, built by
    // ViwCMProgWaitSummaryView from the same options and metadata as the first query.
    ViwResultSet table4ResultSet = new ViwResultSet(getSession(), sql4);

    // Same cancellation pattern as the first query: one check before the fetch and one after it.
    if (getCancelled())
    {
      throw new ViwOperationCancelledException();
    }

    // get data
    setBlocked(true);
    table4ResultSet.getData();
    setBlocked(false);

    // A cancel during this fetch leaves the waiting-requests table already bound, but m_table4 is
    // never created.
    if (getCancelled())
    {
      throw new ViwOperationCancelledException();
    }

    // TwoD (with values)
    m_table4 = new ViwSpreadTable(this);
    // Unlike m_table2 and m_table3, which take single rows, this grid allows several selected
    // rows. doDrill hands the whole table to getRequestIDSQLFromOptions to build its filter from
    // that selection.
    m_table4.enableSelection(true);
    ((SpreadTable)m_table4).getGrid().setGridSelection(new MultipleRowSelection());
    ((SpreadTable)m_table4).getGrid().setName("spreadTable");
    ((SpreadTable)m_table4).getGrid().addMouseListener(getViwCMFrame());
    // Read once and used both as the data source width and as the inner loop bound.
    int columnCount = table4ResultSet.getColumnCount();
    // The data source is sized from getNumRows before the loop. Each next() call then fills one
    // row, with row counting up from 0.
    SortableTwoDDataSource twoDDS = new SortableTwoDDataSource(columnCount, table4ResultSet.getNumRows());
    int row = 0;
    while (table4ResultSet.next())
    {
      for (int i = 0; i < columnCount; i++)
      {
        // Result-set columns are 1-based while data source columns are 0-based, so data column i
        // reads result column i + 1; for example, data column 0 comes from result column 1.
        twoDDS.setData(i, row, table4ResultSet.objectFromResultSet(i + 1));
      }
      row++;
    }
    // index 2 to 6 are numeric, set comparators to them
    twoDDS.setColumnComparator(2, NumberComparator.getComparator());
    twoDDS.setColumnComparator(3, NumberComparator.getComparator());
    twoDDS.setColumnComparator(4, NumberComparator.getComparator());
    twoDDS.setColumnComparator(5, NumberComparator.getComparator());
    twoDDS.setColumnComparator(6, NumberComparator.getComparator());

    // pass data sources to SpreadTable
    m_table4.setDataSources(new ViwColumnHeaderDataSource(table4ResultSet), null, twoDDS);
    // set up input handlers and sort
    ViwSortInputHandler sortHandler = new ViwSortInputHandler(twoDDS);
    ((SpreadTable)m_table4).getColumnHeader().setItemInputHandler(sortHandler);
    ((SpreadTable)m_table4).getColumnHeader().setHeaderKeyHandler(sortHandler);
    // set tool tip for column header
    ((SpreadTable)m_table4).getColumnHeader().setToolTipValue(ViwHeaderToolTipClient.getToolTipClient());
  }

  /**
   * doDrill
   *
   * @return void
   * @exception ViwNoDrillSourceException
   */
  public void doDrill()
    throws  ViwNoDrillSourceException
  {
    // Collects request IDs as BigDecimal for the request details report opened at the end. The
    // queue and non-repeating branches open their own frames and return before that point.
    Vector drillSource = new Vector();

    // see which tab page is selected
    Container selectedPage = null;
    // A tab page counts only while the suggestion checkbox is chosen. If the checkbox is null
    // (status 2) or the requests checkbox is chosen, selectedPage stays null and the requests
    // table is used.
    if (m_checkboxSuggestion != null && m_checkboxSuggestion.getState())
    {
      // The cast matches populateControls, which creates every page content as an EwtContainer.
      selectedPage = (EwtContainer)m_tabPanel.getSelectedPage().getContent();
    }
    if (selectedPage == null)
    {
      // requests table is shown
      TwoDDataSource twoDDS = getDataSource();
      // Several selected cells can lie in the same row, so the contains test below keeps each
      // request ID only once; two cells in one row add a single ID.
      Vector selectedCells = getTable().getSelectedCells();
      for(int i = 0; i < selectedCells.size(); i++)
      {
        Cell cell =(Cell)selectedCells.elementAt(i);
        // column 10 holds the request ID
        BigDecimal value = (BigDecimal)twoDDS.getData(10, cell.row);
        if (!drillSource.contains(value))
          drillSource.addElement(value);
      }
    }
    else
    {
      // a suggestion page is shown
      if (m_table2 != null && selectedPage.isAncestorOf(m_table2))
      {
        // now a utilization details view
        Vector selectedCells = m_table2.getSelectedCells();
        // Without a selected row in the queue table there is no queue to drill into, so the
        // exception is thrown immediately.
        if (selectedCells == null || selectedCells.size() == 0)
          throw new ViwNoDrillSourceException();

        // flow comes here only when there is a row selected
        Cell cell =(Cell)selectedCells.elementAt(0);
        // Column 0 of m_table2 holds the queue name, with any leading "* " already stripped by
        // populateControls, hence the two-way comparison below.
        String queue4Drill = (String)((SpreadTable)m_table2).getGrid().getDataSource().getData(0, cell.row);
        // The cast requires the report behind this view to be a ViwCMTuningSuggestionReport, which
        // holds the utilization data source shared with the new report.
        ViwCMUtilizationDataSource utilDS = ((ViwCMTuningSuggestionReport)getReport()).getUtilizationDataSource();
        ViwCMUtilizationQueue queue = null;
        Vector queues = utilDS.getQueues();
        // Linear search by name. If nothing matches, queue is left at the last element examined,
        // and it is null when the list is empty.
        for(int i = 0; i < queues.size(); i++)
        {
          queue = (ViwCMUtilizationQueue)queues.elementAt(i);
          // match the name with or without the "* " prefix
          if (queue.getName().equals(queue4Drill) || queue.getName().equals(("* ") + queue4Drill))
            break;
        }

        // The chosen queue becomes the current one in the shared utilization data source, which
        // the new report is built from.
        utilDS.setCurrentQueue(queue);

        // The queue travels inside utilDS, so setDrillSource below receives null instead of an ID
        // list.
        ViwCMTuningUtilizationReport tuningUtilizationReport = new ViwCMTuningUtilizationReport(utilDS);
        ViwReportFrame drillFrame = new ViwCMReportFrame(getServiceName(), tuningUtilizationReport, getApp());
        drillFrame.setDrillSource(
          ((TreeItemData)getReport()).getLabel(),
          getOptions(),
          null);

        // Places the new frame relative to this view's frame rather than at a default position.
        ViwUtil.positionChildWindow(getFrame(), drillFrame);

        // work done
        return;
      }
      else if (m_table3 != null && selectedPage.isAncestorOf(m_table3))
      {
        // repeating requests
        Vector selectedCells = m_table3.getSelectedCells();
        // An empty selection adds nothing, so drillSource stays empty and the exception after the
        // branches is thrown.
        if (selectedCells != null && selectedCells.size() > 0)
        {
          Cell cell =(Cell)selectedCells.elementAt(0);
          // Column 0 of m_table3 holds the Integer request ID set by populateControls. It is
          // converted to BigDecimal to match the type of IDs read from the requests table.
          Integer reqID = (Integer)((SpreadTable)m_table3).getGrid().getDataSource().getData(0, cell.row);
          drillSource.addElement(new BigDecimal((double)reqID.intValue()));
        }
      }
      else if (m_table4 != null && selectedPage.isAncestorOf(m_table4))
      {
        // non-repeating requests, now a request waiting summary
        String sqlFilter = ViwCMProgWaitSummaryView.getRequestIDSQLFromOptions(
          m_table4, getCMOptions(), getMetaData(), m_problem.getNonRepeatingReqIDs());
        // An empty filter string means no usable selection in m_table4, so there is nothing to
        // drill into.
        if (sqlFilter.length() == 0)
          throw new ViwNoDrillSourceException();

        // Unlike the other branches, this opens a request-waiting report restricted by an SQL
        // fragment rather than by an ID list.
        ViwCMRequestWaitingReport reqReport = new ViwCMRequestWaitingReport(sqlFilter, getCMDrillOptions());
        ViwReportFrame drillFrame = new ViwCMReportFrame(getServiceName(), reqReport, getApp());
        drillFrame.setDrillSource(
          ((TreeItemData)getReport()).getLabel(),
          getOptions(),
          null);

        ViwUtil.positionChildWindow(getFrame(), drillFrame);

        // work done
        return;
      }
      else
        ViwUtil.TRACE("doDrill() nothing");
    }

    // Reached from the requests table or the repeating-requests page, and either one can leave
    // drillSource empty.
    if (drillSource.size() == 0)
    {
      throw new ViwNoDrillSourceException();
    }

    // The request details report receives the collected IDs, and the same list is passed to
    // setDrillSource as the drill context.
    ViwCMRequestDetailsReport cmDetailsReport = new ViwCMRequestDetailsReport(
      drillSource,
      getCMDrillOptions());
    ViwReportFrame drillFrame = new ViwCMReportFrame(getServiceName(), cmDetailsReport, getApp());
    drillFrame.setDrillSource(
      ((TreeItemData)getReport()).getLabel(),
      getOptions(),
      drillSource);

    ViwUtil.positionChildWindow(getFrame(), drillFrame);
  }

  /**
   * getDisplaySQLString
   *
   * @param  options the ViwReportOptions object that can be used to help build
   *                 the query string
   * @return String  displayed SQL string
   */
  public String getDisplaySQLString(
    ViwReportOptions options)
  {
    // Builds the SQL text shown for this view: a heading and the waiting-requests query, then the
    // repeating and non-repeating queries only when their tables exist, each block followed by a
    // blank line.
    String info = ViwCMUtil.getMessage("3016");
    info += "\n";

    // Query for m_table1
    String sql1 = ViwCMRequestWaitingView.getQueryFromOptions(
      getCMOptions(), getMetaData(), m_problem.getWaitingReqIDs());

    info += sql1;
    info += "\n\n";

    // Query for m_table3
    if (m_table3 != null)
    {
      info += ViwCMUtil.getMessage("3233");
      info += "\n";
      // Rebuilt from the schema and the problem's repeat info. m_table3 itself is filled from
      // m_problem data in populateControls, not by running this SQL.
      sql1 =ViwCMTuningAdvisorView.getSQLForAllRepeatingReqs(getMetaData().getSchema(), m_problem.getRepeatInfo());

      info += sql1;
      info += "\n\n";
    }

    // Query for m_table4
    if (m_table4 != null)
    {
      info += ViwCMUtil.getMessage("3234");
      info += "\n";
      // The same query createDataSources ran for m_table4, rebuilt from the current options and
      // the non-repeating request IDs.
      sql1 = ViwCMProgWaitSummaryView.getQueryFromOptions(
        getCMOptions(), getMetaData(), m_problem.getNonRepeatingReqIDs());

      info += sql1;
      info += "\n\n";
    }

    return info;
  }

  /**
   * Empty, like the select and where clauses below. This view's queries come whole from the
   * getQueryFromOptions helpers rather than from clause pieces.
   */
  public String getFromClause()
  {
    // intentionally left blank
    String fromClause = "";
    return fromClause;
  }

  /**
   * getHelpTopic
   *
   * @return String help topic according to the problem status
   */
  public String getHelpTopic()
  {
    // set help topic according to problem status
    int problemStatus = m_problem.getProblemStatus(((ViwCMReportOptions)getOptions()).findOptionsTuningThreshold());

    // Status 1, 2 and 3 each map to their own topic. Any other status falls back to the general
    // tuning suggestion topic.
    if (problemStatus == 1)
    {
      return "ViwHighUtilizationReport";
    }
    else if (problemStatus == 2)
    {
      return "ViwLowUtilizationReport";
    }
    else if (problemStatus == 3)
    {
      return "ViwNoneCapacityReport";
    }

    return "ViwTuningSuggestionView";
  }

  /**
   * getPreferredHeight
   *
   * @return int preferred height of this View when it is first displayed on the screen
   */
  protected int getPreferredHeight()
  {
    return 45;
  }

  /**
   * getPreferredWidth
   *
   * @return int preferred width of this View when it is first displayed on the screen
   */
  protected int getPreferredWidth()
  {
    return 120;
  }

  public String getSelectClause()
  {
    // intentionally left blank
    String selectClause = "";
    return selectClause;
  }

  public String getWhereClause()
  {
    // intentionally left blank
    String whereClause = "";
    return whereClause;
  }

  /**
   * Always true for this view.
   */
  public boolean isSingleSelect()
  {
    return true;
  }

  /**
   * itemStateChanged - switches the detail pane between the requests table
   * and the suggestion tab panel
   *
   * @param  event
   * @return void
   */
  public void itemStateChanged(ItemEvent event)
  {
    // Only SELECTED events do the swap, so an event reporting the deselection of a checkbox does
    // nothing.
    if (event.getStateChange() == ItemEvent.DESELECTED)
    {
      return;
    }

    // The group's current choice, not the event source, decides which content is shown.
    if (m_checkboxGroup.getSelectedCheckbox() == m_checkboxRequests)
    {
      // show requests table
      m_detail.remove(m_tabPanel);
      // The requests scroll box returns to row 1 with the same constraints populateControls used,
      // spanning both checkbox columns.
      m_detail.add(m_tableScrollBox,
        new ViwGridBagConstraints(0, 1, 2, 1, 100, 100,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH,  new Insets(0,0,0,0), 0, 0 ));
      ((BufferedFrame)getViwCMFrame()).setHelpTopic(getHelpTopic());
    }
    else
    {
      // show suggestion tab panel
      m_detail.remove(m_tableScrollBox);
      // The tab panel takes the grid cell the table left, so only one of the two is in m_detail at
      // a time.
      m_detail.add(m_tabPanel,
        new ViwGridBagConstraints(0, 1, 2, 1, 100, 100,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH,  new Insets(0,0,0,0), 0, 0 ));

      // The help topic follows the page already selected in the tab panel;
      // tabPanelSelectionChanged handles later page changes.
      TabPanelPage selectedPage = m_tabPanel.getSelectedPage();
      setHelpForPage(selectedPage);
    }
    // Re-lays out m_detail after the remove and add. Without it the new child would not be sized
    // or placed.
    m_detail.validate();
  }

  protected void populateControls()
  {
    LWLabel label;
    LWTextComponent c;
    String info = "";
    // Utilization is shown as a percentage, and capacity is formatted with no fraction digits; for
    // example, 2.6 shows as 3 under the default rounding.
    NumberFormat nfPercent = NumberFormat.getPercentInstance();
    NumberFormat nfInt = NumberFormat.getNumberInstance();
    nfInt.setMaximumFractionDigits(0);
    ViwGridBagConstraints constraints;

    // name
    label = new LWLabel(ViwCMUtil.getMessage("3038"), 1);
    // Summary grid layout: labels in columns 0 and 2, read-only values in columns 1 and 3, rows 0
    // to 2. The status label and text then span all four columns in rows 3 and 4.
    constraints = new ViwGridBagConstraints(0,0,1,1,0,0,GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(8,6,3,3),0,0);
    m_general.add(label, constraints);
    // Each value field below is read-only but selectable, and the view listens to its selection
    // like the tables.
    info = m_problem.getCMName();
    c = new LWTextField(info);
    c.setEditable(false);
    c.addSelectionListener(this);
    // Associates the label with its field.
    label.setLabelFor(c);
    m_general.add(c,
      new ViwGridBagConstraints(1, 0, 1, 1, 50.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL,  new Insets(8,0,3,10), 0, 0 ));

    // day and period
    label = new LWLabel(ViwCMUtil.getMessage("3012"), 1);
    m_general.add(label,
      new ViwGridBagConstraints(2,0,1,1,0,0,GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(8,0,3,3),0,0));
    // Day and period share one field: the day name from getStringDay, a space, then the problem's
    // time period text.
    info = ViwCMUtil.getStringDay(m_problem.getDay()) + " " + m_problem.getTimePeriod();
    c = new LWTextField(info);
    c.setEditable(false);
    c.addSelectionListener(this);
    label.setLabelFor(c);
    m_general.add(c,
      new ViwGridBagConstraints(3, 0, 1, 1, 50.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL,  new Insets(8,0,3,6), 0, 0 ));

    // utilization
    label = new LWLabel(ViwCMUtil.getMessage("3013"), 1);
    m_general.add(label,
      new ViwGridBagConstraints(0,1,1,1,0,0,GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, new Insets(0,6,3,3),0,0));
    double utli = m_problem.getUtilization();
    //utilization may be greater than 1.0, so just change it 1.0
    if (utli > 1.0) utli = 1.0;
    // After clamping to 1.0, for example 0.456 formats as 46% and 1.25 shows as 100%.
    info = nfPercent.format(utli);
    c = new LWTextField(info);
    c.setEditable(false);
    c.addSelectionListener(this);
    label.setLabelFor(c);
    m_general.add(c,
      new ViwGridBagConstraints(1, 1, 1, 1, 50.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL,  new Insets(0,0,3,10), 0, 0 ));

    // capacity
    label = new LWLabel(ViwCMUtil.getMessage("3014"), 1);
    m_general.add(label,
      new ViwGridBagConstraints(2,1,1,1,0,0,GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(0,0,3,3),0,0));
    // Capacity is rounded to a whole number for display.
    info = nfInt.format(m_problem.getCapacity());
    c = new LWTextField(info);
    c.setEditable(false);
    c.addSelectionListener(this);
    label.setLabelFor(c);
    m_general.add(c,
      new ViwGridBagConstraints(3, 1, 1, 1, 50.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL,  new Insets(0,0,3,6), 0, 0 ));

    // running reqs
    label = new LWLabel(ViwCMUtil.getMessage("3029"), 1);
    m_general.add(label,
      new ViwGridBagConstraints(0,2,1,1,0,0,GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(0,6,3,3),0,0));
    // The running and waiting figures are the sizes of the problem's ID vectors, not separate
    // counts.
    info = String.valueOf(m_problem.getRunningReqIDs().size());
    c = new LWTextField(info);
    c.setEditable(false);
    c.addSelectionListener(this);
    label.setLabelFor(c);
    m_general.add(c,
      new ViwGridBagConstraints(1, 2, 1, 1, 50.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL,  new Insets(0,0,3,10), 0, 0 ));

    // waiting reqs
    label = new LWLabel(ViwCMUtil.getMessage("3030"), 1);
    m_general.add(label,
      new ViwGridBagConstraints(2,2,1,1,0,0,GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(0,0,3,3),0,0));
    info = String.valueOf(m_problem.getWaitingReqIDs().size());
    c = new LWTextField(info);
    c.setEditable(false);
    c.addSelectionListener(this);
    label.setLabelFor(c);
    m_general.add(c,
      new ViwGridBagConstraints(3, 2, 1, 1, 50.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL,  new Insets(0,0,3,6), 0, 0 ));

    // status: label
    label = new LWLabel(ViwCMUtil.getMessage("3031"), 1);
    // Weight y 1.0 on this row lets the status area below grow with the panel height.
    m_general.add(label,
      new ViwGridBagConstraints(0,3,4,1,0,1.0,GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(0,6,0,6),0,0));
    // scroll box containing status information
    // status 1: high utilization, 2: low utilization, 3: no capacity
    int problemStatus = m_problem.getProblemStatus(
      ((ViwCMReportOptions)getOptions()).findOptionsTuningThreshold());
    // The same status-to-message mapping is repeated in saveAsFormattedText and writeHTMLReport,
    // so a change here belongs in all three.
    if (problemStatus == 3)
    {
      info = ViwCMUtil.getMessage("3206");
    }
    else if(problemStatus == 2 )
    {
      info = ViwCMUtil.getMessage("3208");
    }
    else if (problemStatus == 1)
    {
      info = ViwCMUtil.getMessage("3207");
    }

    LWTextArea ta = new LWTextArea(info);
    ta.setEditable(false);
    ta.addSelectionListener(this);
    // Word wrapping fits the long message to the panel width, and the scroll box below handles the
    // vertical overflow.
    ta.setTextWrapper(WordWrapper.getTextWrapper());
    label.setLabelFor(ta);
    c= ta;

    // The status text gets weight 20 and spans all four summary columns.
    ScrollBox sb =new ScrollBox(c, 2, 0);
    m_general.add(sb,
      new ViwGridBagConstraints(0, 4, 4, 1, 100.0, 20.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH,  new Insets(3,6,6,6), 0, 0 ));

    // waiting requests
    if (problemStatus == 2)
    {
      // For status 2 there is only a label over the requests table. No checkboxes or tabs are
      // created, which leaves m_checkboxGroup, m_checkboxSuggestion and m_tabPanel null.
      label = new LWLabel(ViwCMUtil.getMessage("3016"), 1);
      m_detail.add(label,
        new ViwGridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
          GridBagConstraints.HORIZONTAL,  new Insets(0,0,3,0), 0, 0 ));

      // m_tableScrollBox, the base class's scroll box for the main table, takes a single column
      // here because there are no checkboxes.
      m_detail.add(m_tableScrollBox,
        new ViwGridBagConstraints(0, 1, 1, 1, 100, 100,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH,  new Insets(0,0,0,0), 0, 0 ));

      // associate a table with a label
      label.setLabelFor(((SpreadTable)m_table).getGrid());
    }
    else
    {
      // checkboxes
      m_checkboxGroup = new LWCheckboxGroup();
      // The requests checkbox starts selected, so the table is shown first and the tab panel stays
      // out of m_detail until the suggestion checkbox is chosen.
      m_checkboxRequests = new LWCheckbox(ViwCMUtil.getMessage("3016"), true, m_checkboxGroup);
      m_checkboxSuggestion = new LWCheckbox(ViwCMUtil.getMessage("3032"), false, m_checkboxGroup);
      m_checkboxRequests.addItemListener(this);
      m_checkboxSuggestion.addItemListener(this);

      // The checkboxes sit side by side in row 0, so the content in row 1 spans two columns.
      m_detail.add(m_checkboxRequests,
        new ViwGridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
          GridBagConstraints.HORIZONTAL,  new Insets(0,0,3,0), 0, 0 ));

      m_detail.add(m_checkboxSuggestion,
        new ViwGridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
          GridBagConstraints.HORIZONTAL,  new Insets(0,20,0,0), 0, 0 ));

      // Request Table
      m_detail.add(m_tableScrollBox,
        new ViwGridBagConstraints(0, 1, 2, 1, 100, 100,
          GridBagConstraints.CENTER, GridBagConstraints.BOTH,  new Insets(0,0,0,0), 0, 0 ));

      // tab panel
      m_tabPanel = new TabPanel();
      // The view listens for tab changes so the help topic can follow the selected page.
      m_tabPanel.addTabPanelListener(this);
      Container c1, c2, c3;
      ScrollBox sb2;
      String info1, info2;
      // Counts pages, starting at 1 for the default page and incremented as each optional page is
      // added.
      int index = 1;

      // add default page with suggestion text
      c1 = new EwtContainer();
      c1.setLayout( new GridBagLayout());

      // suggestion: label
      LWLabel label2 = new LWLabel(ViwCMUtil.getMessage("3032"));

      c1.add(label2,
        new ViwGridBagConstraints(0, 0, 1, 1, 100, 0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
          new Insets(3,3,0,3), 0, 0));

      // suggestion:  information (text area)
      if ( problemStatus == 1 )
      {
        // This branch runs for any status other than 2. Status 1 gets its own suggestion text and
        // every other status gets the alternative.
        info1 = ViwCMUtil.getMessage("3209");
      }
      else
      {
        info1 = ViwCMUtil.getMessage("3210");
      }
      LWTextArea ta2 = new LWTextArea(info1);
      ta2.setEditable(false);
      ta2.addSelectionListener(this);
      ta2.setTextWrapper(WordWrapper.getTextWrapper());
      label2.setLabelFor(ta2);
      c3 = ta2;

      // The suggestion text takes weight 30 and the action text below weight 70 of the page
      // height.
      c1.add(c3,
        new ViwGridBagConstraints(0, 1, 1, 1, 100, 30,
          GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
          new Insets(3,3,0,3), 0, 0));

      // action: label
      label2 = new LWLabel(ViwCMUtil.getMessage("3033"));

      c1.add(label2,
        new ViwGridBagConstraints(0, 2, 1, 1, 100, 0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
          new Insets(3,3,0,3), 0, 0));

      // action: information (scroll box + text area)
      if (problemStatus == 1)
      {
        info2 = ViwCMUtil.getMessage("3214");
      }
      else
      {
        info2 = ViwCMUtil.getMessage("3215");
      }
      ta2 = new LWTextArea(info2);

      ta2.setEditable(false);
      ta2.addSelectionListener(this);
      ta2.setTextWrapper(WordWrapper.getTextWrapper());
      label2.setLabelFor(ta2);

      sb2 = new ScrollBox(ta2, 2, 0);
      c3 = sb2;

      c1.add(c3,
        new ViwGridBagConstraints(0, 3, 1, 1, 100, 70,
          GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
          new Insets(3,3,3,3), 0, 0));

      // In this branch the default page is always the first tab, before any optional page.
      m_tabPanel.addPage(ViwCMUtil.getMessage("3231"), c1);

      // low CM
      Vector lowCMs = m_problem.getLowCMs();
      // The low-utilization page and m_table2 exist only when the problem lists low-utilization
      // queues.
      if (lowCMs != null && lowCMs.size() > 0)
      {
        // header
        String[] colHeader = new String[] {
          ViwCMUtil.getMessage("3038"),
          ViwCMUtil.getMessage("3014"),
          ViwCMUtil.getMessage("3013") + " (%)"};

        // TwoD (with values)
        int nRow = lowCMs.size();
        SortableTwoDDataSource twoDDS = new SortableTwoDDataSource(colHeader.length, nRow);

        // For each queue, capacity and duration are summed over the period's slots, starting at
        // the problem's time on its day.
        for (int row = 0; row < nRow; row ++)
        {
          ViwCMUtilizationQueue queue = (ViwCMUtilizationQueue)lowCMs.elementAt(row);

          // sum capacity and duration over the period
          double capacity = 0.0;
          double duration = 0.0;
          int day = m_problem.getDay();
          int time = m_problem.getTime();
          int period = m_problem.getPeriod();
          for (int i = 0; i< period; i++)
          {
            capacity += queue.getCapacity(day, time + i);
            duration += queue.getDuration(day, time + i);
          }
          // Average capacity per slot and utilization percent, both truncated to int. For example,
          // over a period of 2 with capacities 4 and 6 and durations 3 and 2, capacity_1 = 10/2 =
          // 5 and util_1 = (5*100)/10 = 50.
          int capacity_1 = (int)(capacity / period);
          int util_1 = (int)((duration * 100.0) / capacity);

          String name = ((ViwCMTimePeriodParent)queue).getName();
          // The test looks for "*" but removes two characters, matching the "* " prefix that
          // doDrill also allows for when it looks the name up.
          if (name.startsWith("*"))
          {
            name = name.substring(2); // remove "* " prefix
          }
          // set actual data
          twoDDS.setData(0, row, name);
          twoDDS.setData(1, row, new Integer(capacity_1));
          twoDDS.setData(2, row, new Integer(util_1));
        }
        // index 1 to 2 are numeric, set comparators to them
        twoDDS.setColumnComparator(1, NumberComparator.getComparator());
        twoDDS.setColumnComparator(2, NumberComparator.getComparator());

        m_table2 = new ViwSpreadTable(this);
        // The grid that follows uses single-row selection, and doDrill reads only the first
        // selected cell of m_table2.
        m_table2.enableSelection(true);
        ((SpreadTable)m_table2).getGrid().setGridSelection(new SingleRowSelection());
        ((SpreadTable)m_table2).getGrid().setName("spreadTable");
        ((SpreadTable)m_table2).getGrid().addMouseListener(getViwCMFrame());
        // pass data sources to SpreadTable
        m_table2.setDataSources(new ArrayOneDDataSource(colHeader), null, twoDDS);
        // set up input handlers and sort
        ViwSortInputHandler sih = new ViwSortInputHandler(twoDDS);
        ((SpreadTable)m_table2).getColumnHeader().setItemInputHandler(sih);
        ((SpreadTable)m_table2).getColumnHeader().setHeaderKeyHandler(sih);
        // set tool tip for column header
        ((SpreadTable)m_table2).getColumnHeader().setToolTipValue(ViwHeaderToolTipClient.getToolTipClient());

        // scroll box for m_table2
        sb = new ScrollBox(m_table2, 0, 0);

        // create container
        c2= new EwtContainer();
        c2.setLayout( new GridBagLayout());

        // title: label
        label2 = new LWLabel(ViwCMUtil.getMessage("3032"));

        c2.add(label2,
          new ViwGridBagConstraints(0, 0, 1, 1, 100, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
            new Insets(3,3,3,3), 0, 0));

        // information: label
        info2 = ViwCMUtil.getMessage("3211");
        ta2 = new LWTextArea(info2);
        ta2.setEditable(false);
        ta2.addSelectionListener(this);
        ta2.setTextWrapper(WordWrapper.getTextWrapper());
        label2.setLabelFor(ta2);
        c3 = ta2;
        c2.add(c3,
          new ViwGridBagConstraints(0, 1, 1, 1, 100, 10,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
            new Insets(0,3,3,3), 0, 0));

        // table: scroll box
        c2.add(sb,
          new ViwGridBagConstraints(0, 2, 1, 1, 100, 40,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
            new Insets(0,3,3,3), 0, 0));

        // instruction: label
        label2 = new LWLabel(ViwCMUtil.getMessage("3033"));

        c2.add(label2,
          new ViwGridBagConstraints(0, 3, 1, 1, 100, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
            new Insets(0,3,3,3), 0, 0));

        // instructions: text in a scroll box
        if (problemStatus == 1)
        {
          info2 = ViwCMUtil.getMessage("3216");
        }
        else
        {
          info2 = ViwCMUtil.getMessage("3217");
        }
        ta2 = new LWTextArea(info2);
        ta2.setEditable(false);
        ta2.addSelectionListener(this);
        ta2.setTextWrapper(WordWrapper.getTextWrapper());
        label2.setLabelFor(ta2);
        sb2 = new ScrollBox(ta2, 2, 0);

        c2.add(sb2,
          new ViwGridBagConstraints(0, 4, 1, 1, 100, 50,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
            new Insets(0,3,3,3), 0, 0));

        index++;

        // Added after the default page, so it becomes the second tab when present.
        m_tabPanel.addPage(ViwCMUtil.getMessage("3232"), c2);
      }

      // repeating requests
      Vector reqIDs = m_problem.getRepeatingReqIDs();
      // This page needs IDs from getRepeatingReqIDs and, for each one, an Object[] in
      // getRepeatInfo keyed by the same Integer.
      if (reqIDs != null && reqIDs.size() > 0)
      {
        // header
        String[] s_repeatingRequestsHeader = ViwCMProblem.s_repeatingRequestsHeader;

        // TwoD (with values)
        int nRow = reqIDs.size();
        SortableTwoDDataSource twoDDS = new SortableTwoDDataSource(s_repeatingRequestsHeader.length, nRow);

        // repeat information keyed by request ID
        Hashtable ht = m_problem.getRepeatInfo();
        for (int row = 0; row < nRow; row ++)
        {
          Integer reqID = (Integer)reqIDs.elementAt(row);
          // reqInfo holds a BigDecimal, three Strings and a Date, in that order, which become
          // columns 1 to 5 after the ID in column 0.
          Object[] reqInfo = (Object[])ht.get(reqID);

          // set actual data
          twoDDS.setData(0, row, reqID);
          twoDDS.setData(1, row, (BigDecimal)reqInfo[0]);
          twoDDS.setData(2, row, (String)reqInfo[1]);
          twoDDS.setData(3, row, (String)reqInfo[2]);
          twoDDS.setData(4, row, (String)reqInfo[3]);
          twoDDS.setData(5, row, (Date)reqInfo[4]);
        }
        // index 0 and 1 are numeric, set comparators to them
        twoDDS.setColumnComparator(0, NumberComparator.getComparator());
        twoDDS.setColumnComparator(1, NumberComparator.getComparator());
        // index 5 is date, set comparator to it
        twoDDS.setColumnComparator(5, DateComparator.getComparator());

        // Also single-row: doDrill takes the request ID from the first selected cell only.
        m_table3 = new ViwSpreadTable(this);
        m_table3.enableSelection(true);
        ((SpreadTable)m_table3).getGrid().setGridSelection(new SingleRowSelection());
        ((SpreadTable)m_table3).getGrid().setName("spreadTable");
        ((SpreadTable)m_table3).getGrid().addMouseListener(getViwCMFrame());
        // pass data sources to SpreadTable
        m_table3.setDataSources(new ArrayOneDDataSource(s_repeatingRequestsHeader), null, twoDDS);
        // set up input handlers and sort
        ViwSortInputHandler sih = new ViwSortInputHandler(twoDDS);
        ((SpreadTable)m_table3).getColumnHeader().setItemInputHandler(sih);
        ((SpreadTable)m_table3).getColumnHeader().setHeaderKeyHandler(sih);
        // set tool tip for column header
        ((SpreadTable)m_table3).getColumnHeader().setToolTipValue(ViwHeaderToolTipClient.getToolTipClient());

        // scroll box for m_table3
        sb = new ScrollBox(m_table3, 0, 0);

        c2= new EwtContainer();
        c2.setLayout( new GridBagLayout());

        // title: label
        label2 = new LWLabel(ViwCMUtil.getMessage("3032"));

        c2.add(label2,
          new ViwGridBagConstraints(0, 0, 1, 1, 100, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
            new Insets(3,3,3,3), 0, 0));

        // information: label
        info2 = ViwCMUtil.getMessage("3212");
        ta2 = new LWTextArea(info2);
        ta2.setEditable(false);
        ta2.addSelectionListener(this);
        ta2.setTextWrapper(WordWrapper.getTextWrapper());
        label2.setLabelFor(ta2);
        c3 = ta2;

        c2.add(c3,
          new ViwGridBagConstraints(0, 1, 1, 1, 100, 10,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
            new Insets(0,3,3,3), 0, 0));

        // table: scroll box
        c2.add(sb,
          new ViwGridBagConstraints(0, 2, 1, 1, 100, 20,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
            new Insets(0,3,3,3), 0, 0));

        // instruction: label
        label2 = new LWLabel(ViwCMUtil.getMessage("3033"));

        c2.add(label2,
          new ViwGridBagConstraints(0, 3, 1, 1, 100, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
            new Insets(0,3,3,3), 0, 0));

        // instructions: text in a scroll box
        if (problemStatus == 1)
        {
          info2 = ViwCMUtil.getMessage("3218");
        }
        else
        {
          info2 = ViwCMUtil.getMessage("3219");
        }

        ta2 = new LWTextArea(info2);
        ta2.setEditable(false);
        ta2.addSelectionListener(this);
        ta2.setTextWrapper(WordWrapper.getTextWrapper());

        label2.setLabelFor(ta2);
        sb2 = new ScrollBox(ta2, 2, 0);

        c2.add(sb2,
          new ViwGridBagConstraints(0, 4, 1, 1, 100, 70,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
            new Insets(0,3,3,3), 0, 0));

        index++;

        m_tabPanel.addPage(ViwCMUtil.getMessage("3233"), c2);
      }

      // non-repeating requests
      reqIDs = m_problem.getNonRepeatingReqIDs();
      // This branch already excludes status 2, so the condition matches the one under which
      // createDataSources built m_table4.
      if (reqIDs != null && reqIDs.size() > 0)
      {
        // scroll box for m_table4
        sb = new ScrollBox(m_table4, 0, 0);

        c2= new EwtContainer();
        c2.setLayout( new GridBagLayout());

        // title: label
        label2 = new LWLabel(ViwCMUtil.getMessage("3032"));

        c2.add(label2,
          new ViwGridBagConstraints(0, 0, 1, 1, 100, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
            new Insets(3,3,3,3), 0, 0));

        // information: label
        info2 = ViwCMUtil.getMessage("3213");
        ta2 = new LWTextArea(info2);
        ta2.setEditable(false);
        ta2.addSelectionListener(this);
        ta2.setTextWrapper(WordWrapper.getTextWrapper());
        label2.setLabelFor(ta2);
        c3 = ta2;

        c2.add(c3,
          new ViwGridBagConstraints(0, 1, 1, 1, 100, 10,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
            new Insets(0,3,3,3), 0, 0));

        // table: scroll box
        c2.add(sb,
          new ViwGridBagConstraints(0, 2, 1, 1, 100, 40,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
            new Insets(0,3,3,3), 0, 0));

        // instruction: label
        label2 = new LWLabel(ViwCMUtil.getMessage("3033"));

        c2.add(label2,
          new ViwGridBagConstraints(0, 3, 1, 1, 100, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
            new Insets(0,3,3,3), 0, 0));

        // instructions: text in a scroll box
        if (problemStatus == 1)
        {
          info2 = ViwCMUtil.getMessage("3220");
        }
        else
        {
          info2 = ViwCMUtil.getMessage("3221");
        }

        ta2 = new LWTextArea(info2);
        ta2.setEditable(false);
        ta2.addSelectionListener(this);
        ta2.setTextWrapper(WordWrapper.getTextWrapper());

        label2.setLabelFor(ta2);
        sb2 = new ScrollBox(ta2, 2, 0);

        c2.add(sb2,
          new ViwGridBagConstraints(0, 4, 1, 1, 100, 50,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
            new Insets(0,3,3,3), 0, 0));

        index++;

        m_tabPanel.addPage(ViwCMUtil.getMessage("3234"), c2);
      }

    }

    // After population the detail panel switches from the dialog colour set in createControls to
    // the dark look.
    m_detail.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

    // Runs once all tables exist, so the base class selection setup sees the finished controls.
    initSelection();
  }

  //---------------------------------------------------------------
  // replace certain strings
  //---------------------------------------------------------------
  private static String replaceStrings(String strSource, String strOld, String strNew)
  {
    // Returns the input unchanged when any argument is null, when the source or search text is
    // empty, or when the replacement contains the search text; in that last case the rescanning
    // loop below would keep finding its own output.
    if (strSource == null ||
        strSource.length() == 0 ||
        strOld == null ||
        strOld.length() == 0 ||
        strNew == null ||
        strNew.indexOf(strOld) != -1)
    {
      return strSource;
    }
    // Each pass replaces the first match and rescans from the start. For example, "a\n\nb" with
    // "\n" and "<br>" gives "a<br>\nb" and then "a<br><br>b".
    int i = strSource.indexOf(strOld);
    while (i != -1)
    {
      strSource = strSource.substring(0, i) + strNew +
        strSource.substring(i + strOld.length());
      i = strSource.indexOf(strOld);
    }
    return strSource;
  }

  public void resetViewControls()
  {
    // reset the controls which are not handled by the super class
    super.resetViewControls();
    // Empties both containers and drops the page tables so a following populateControls starts
    // from nothing. The base class call handles the main table.
    m_general.removeAll();
    m_detail.removeAll();
    m_table2 = null;
    m_table3 = null;
    m_table4 = null;

    // if there is any checkbox, remove item listener, and remove tabPanel from its parent
    // and break the reference by setting it to null

    if (m_checkboxGroup != null)
    {
      // A non-null m_checkboxGroup means both checkboxes and m_tabPanel were created together, so
      // all of them are non-null. Listeners are removed before the references are cleared.
      m_checkboxRequests.removeItemListener(this);
      m_checkboxSuggestion.removeItemListener(this);

      m_checkboxSuggestion = null;
      m_checkboxRequests = null;
      m_checkboxGroup = null;
      m_tabPanel.removeTabPanelListener(this);
      m_tabPanel.removeAll();
      m_tabPanel = null;
    }
  }

  /**
   * saveAsCSV - writes the report with comma separators
   *
   * @param  file the File to which the table data should be written to
   * @exception IOException
   */
  protected void saveAsCSV(File file)
    throws IOException
  {
    // CSV uses a comma between fields and an empty name suffix.
    saveAsFormattedText(file, ",", "");
  }

  /**
   * saveAsFormattedText - writes the problem summary, the requests and the suggestions
   *
   * @param  file the File to which the table data should be written to
   * @param  sep the seperator which is used between the columns
   * @param  nameSuffix the suffixion when writing in name value pairs format
   * @exception IOException
   */
  protected void saveAsFormattedText(File file, String sep, String nameSuffix)
    throws IOException
  {
    // Lines end with the platform separator, or "\n" if the property is missing.
    String endl = System.getProperty("line.separator", "\n");
    FileWriter fw = null;
    try
    {
      // FileWriter uses the platform default encoding and overwrites any existing file.
      fw = new FileWriter(file);

      // Layout: a title line, then one line per summary value with the separator before both label
      // and value, which leaves the first CSV column empty.
      fw.write(ViwCMUtil.getMessage("3198") + endl);
      // first write all the scalar data
      fw.write(sep + ViwCMUtil.getMessage("3038") + sep + m_problem.getCMName() + endl);

      fw.write(sep + ViwCMUtil.getMessage("3012") + sep +
        ViwCMUtil.getStringDay(m_problem.getDay()) + " " + m_problem.getTimePeriod() + endl);

      fw.write(sep + ViwCMUtil.getMessage("3013") + sep);
      double utilization = m_problem.getUtilization();
      if (utilization > 1.0) utilization = 1.0;
      NumberFormat nfPercent = NumberFormat.getPercentInstance();
      NumberFormat nfInt = NumberFormat.getNumberInstance();
      nfInt.setMaximumFractionDigits(0);
      fw.write(nfPercent.format(utilization) + endl);

      // Capacity and counts are quoted so that a formatted number containing a grouping comma,
      // such as 1,200, stays one CSV field.
      fw.write(sep + ViwCMUtil.getMessage("3014") + sep + "\"" + nfInt.format(m_problem.getCapacity()) + "\"" + endl);

      fw.write(sep + ViwCMUtil.getMessage("3029") + sep + "\""
        + m_problem.getRunningReqIDs().size() + "\"" + endl);

      fw.write(sep + ViwCMUtil.getMessage("3030") + sep + "\""
        + m_problem.getWaitingReqIDs().size() + "\"" + endl);

      fw.write(ViwCMUtil.getMessage("3031") + endl);
      String info = "";

      // set status text according to problem status
      int problemStatus = m_problem.getProblemStatus(((ViwCMReportOptions)getOptions()).findOptionsTuningThreshold());
      if (problemStatus == 3)
      {
        info = ViwCMUtil.getMessage("3206");
      }
      else if(problemStatus == 2 )
      {
        info = ViwCMUtil.getMessage("3208");
      }
      else if (problemStatus == 1)
      {
        info = ViwCMUtil.getMessage("3207");
      }

      replaceStrings(info, "\n\n","\"," + endl + "\"");
      // The status message is written as a single quoted field followed by a blank line.
      fw.write(sep + "\"" + info + "\"" + endl + endl);

      // request waiting table
      fw.write(ViwCMUtil.getMessage("3016") + endl);
      // Header row from the main table's column source, with separators only between columns and
      // none at the end.
      OneDDataSource oneD = getColumnSource();
      TwoDDataSource twoD = getDataSource();

      for (int col = 0; col < oneD.getItemCount(); col++)
      {
        fw.write(oneD.getData(col).toString());
        if (col != oneD.getItemCount() - 1)
          fw.write(sep);
      }
      fw.write(endl);
      for (int row = 0; row < twoD.getRowCount(); row++)
      {
        for (int col = 0; col < twoD.getColumnCount(); col++)
        {
          // Cell text comes from the shared ViwReportView.getSaveAsCSVData helper, as in the base
          // class export.
          fw.write(ViwReportView.getSaveAsCSVData(twoD, col, row));
          if (col != twoD.getColumnCount() - 1)
            fw.write(sep);
        }
        fw.write(endl);
      }
      fw.write(endl);

      // Suggestion sections are written only for status 1 and 3. Status 2 files hold just the
      // summary and the requests table.
      if (problemStatus == 1 || problemStatus == 3)
      {
        fw.write(ViwCMUtil.getMessage("3032") + endl);
        fw.write(sep + ViwCMUtil.getMessage("3231") + endl);
        fw.write(sep + ViwCMUtil.getMessage("3032")+ endl);
        // suggestion text
        if (problemStatus == 1)
        {
          info = ViwCMUtil.getMessage("3209");
        }
        else
        {
          info = ViwCMUtil.getMessage("3210");
        }
        replaceStrings(info, "\n\n","\"," + endl + "\"");
        fw.write("\"" + info + "\"" + endl);
        fw.write(sep + ViwCMUtil.getMessage("3033") + endl);
        // action text
        if (problemStatus == 1)
        {
          info = ViwCMUtil.getMessage("3214");
        }
        else
        {
          info = ViwCMUtil.getMessage("3215");
        }
        replaceStrings(info, "\n\n","\"," + endl + "\"");
        fw.write("\"" + info + "\"" + endl + endl);

        // Each existing page table gets its own section, written from its own header and grid data
        // sources. Each row starts with the separator and has one after every cell, including the
        // last.
        if (m_table2 != null)
        {
          fw.write(sep + ViwCMUtil.getMessage("3232") + endl);
          fw.write(sep + ViwCMUtil.getMessage("3032") + endl);
          fw.write("\"" + ViwCMUtil.getMessage("3211") + "\"" + endl);

          oneD = ((SpreadTable)m_table2).getColumnHeader().getDataSource();
          twoD = ((SpreadTable)m_table2).getGrid().getDataSource();

          fw.write(sep);
          for (int col = 0; col < oneD.getItemCount(); col++)
          {
            // m_table2 wraps each header and cell in quotes; the m_table3 and m_table4 sections
            // below do not.
            fw.write("\"" + oneD.getData(col) +"\"" +sep);
          }
          fw.write(endl);
          for (int row = 0; row < twoD.getRowCount(); row++)
          {
            fw.write(sep);
            for (int col = 0; col < twoD.getColumnCount(); col++)
            {
              fw.write("\"" + ViwReportView.getSaveAsCSVData(twoD, col, row) + "\"" +sep);
            }
            fw.write(endl);
          }
          fw.write(endl);

          fw.write(sep + ViwCMUtil.getMessage("3033") + endl);

          if (problemStatus == 1)
          {
            info = ViwCMUtil.getMessage("3216");
          }
          else
          {
            info = ViwCMUtil.getMessage("3217");
          }
          replaceStrings(info, "\n\n","\"," + endl + "\"");

          fw.write("\"" + info + "\"" + endl + endl);
        }

        // Same section shape as m_table2: title, information text, table, then instruction text
        // chosen by status.
        if (m_table3 != null)
        {
          fw.write(sep + ViwCMUtil.getMessage("3233") + endl);
          fw.write(sep + ViwCMUtil.getMessage("3032")+ endl);
          fw.write("\"" + ViwCMUtil.getMessage("3212") + "\"" + endl);

          oneD = ((SpreadTable)m_table3).getColumnHeader().getDataSource();
          twoD = ((SpreadTable)m_table3).getGrid().getDataSource();

          // table
          fw.write(sep);
          for (int col = 0; col < oneD.getItemCount(); col++)
          {
            fw.write(oneD.getData(col) + sep);
          }
          fw.write(endl);
          for (int row = 0; row < twoD.getRowCount(); row++)
          {
            fw.write(sep);
            for (int col = 0; col < twoD.getColumnCount(); col++)
            {
              fw.write(ViwReportView.getSaveAsCSVData(twoD, col, row) + sep);
            }
            fw.write(endl);
          }
          fw.write(endl);
          fw.write(sep + ViwCMUtil.getMessage("3033") + endl);

          if (problemStatus == 1)
          {
            info = ViwCMUtil.getMessage("3218");
          }
          else
          {
            info = ViwCMUtil.getMessage("3219");
          }
          replaceStrings(info, "\n\n","\"," + endl + "\"");
          fw.write("\"" + info + "\"" + endl + endl);
        }

        // The m_table4 section follows only when createDataSources built the table.
        if (m_table4 != null)
        {
          fw.write(sep + ViwCMUtil.getMessage("3234") + endl);
          fw.write(sep + ViwCMUtil.getMessage("3032")+ endl);
          fw.write("\"" + ViwCMUtil.getMessage("3213") + "\"" + endl);

          oneD = ((SpreadTable)m_table4).getColumnHeader().getDataSource();
          twoD = ((SpreadTable)m_table4).getGrid().getDataSource();

          // table
          fw.write(sep);
          for (int col = 0; col < oneD.getItemCount(); col++)
          {
            fw.write(oneD.getData(col) + sep);
          }
          fw.write(endl);
          for (int row = 0; row < twoD.getRowCount(); row++)
          {
            fw.write(sep);
            for (int col = 0; col < twoD.getColumnCount(); col++)
            {
              fw.write(ViwReportView.getSaveAsCSVData(twoD, col, row) + sep);
            }
            fw.write(endl);
          }
          fw.write(endl);
          fw.write(sep + ViwCMUtil.getMessage("3033") + endl);

          if (problemStatus == 1)
          {
            info = ViwCMUtil.getMessage("3220");
          }
          else
          {
            info = ViwCMUtil.getMessage("3221");
          }
          replaceStrings(info, "\n\n","\"," + endl + "\"");
          fw.write("\"" + info + "\"" + endl + endl);
        }

      }
    }
    finally
    {
      // The writer is closed even when a write throws, and the exception still reaches the caller.
      if (fw != null)
        fw.close();
    }
  }

  /**
   * saveAsText - writes the report with space separators
   *
   * @param  file the File to which the table data should be written to
   * @exception IOException
   */
  protected void saveAsText(File file)
    throws IOException
  {
    // Plain text uses two spaces as the separator and ":" as the name suffix.
    saveAsFormattedText(file, "  ", ":");
  }

  protected void setAppearance()
  {
    // do app setup that is common to all subclasses
    super.setAppearance();

    ((SpreadTable)getTable()).setColumnWidth(2, COL_WIDTH_USERNAME);
    ((SpreadTable)getTable()).setColumnWidth(3, COL_WIDTH_USERNAME);
    ((SpreadTable)getTable()).setColumnWidth(4, COL_WIDTH_SHORT_STRING);
    ((SpreadTable)getTable()).setColumnWidth(5, COL_WIDTH_SHORT_STRING);
    ((SpreadTable)getTable()).setColumnWidth(6, COL_WIDTH_SHORT_STRING);

    ((SpreadTable)getTable()).setColumnWidth(11,COL_WIDTH_SHORT_STRING);

    // Column 12 of the requests table is widened only when the metadata reports isApps11.
    if( getMetaData().isApps11() )
    {
      ((SpreadTable)getTable()).setColumnWidth(12, COL_WIDTH_SHORT_STRING);
    }

    // adjust col widths for tables within pages
    if( m_table2 != null )
    {
      ((SpreadTable)m_table2).setColumnWidth(0, COL_WIDTH_STRING);
      ((SpreadTable)m_table2).setColumnWidth(1, COL_WIDTH_STRING);
      ((SpreadTable)m_table2).setColumnWidth(2, COL_WIDTH_STRING);
    }
    // Columns 1 to 5 of m_table3 take the date width, while column 0, the request ID, keeps the
    // base width.
    if( m_table3 != null )
    {
      ((SpreadTable)m_table3).setColumnWidth(1, COL_WIDTH_DATE);
      ((SpreadTable)m_table3).setColumnWidth(2, COL_WIDTH_DATE);
      ((SpreadTable)m_table3).setColumnWidth(3, COL_WIDTH_DATE);
      ((SpreadTable)m_table3).setColumnWidth(4, COL_WIDTH_DATE);
      ((SpreadTable)m_table3).setColumnWidth(5, COL_WIDTH_DATE);
    }
    if( m_table4 != null )
    {
      ((SpreadTable)m_table4).setColumnWidth(0, COL_WIDTH_STRING);
      ((SpreadTable)m_table4).setColumnWidth(1, COL_WIDTH_STRING);
    }

    ((BufferedFrame)getViwCMFrame()).setHelpTopic(getHelpTopic());

  }

  /**
   * setHelpForPage
   *
   * @return void
   * @param page
   */
  private void setHelpForPage(TabPanelPage page)
  {
    // Finds which page table the page contains; a page with none of them is the default page and
    // gets the first topic.
    Container c;
    if (page == null)
      return;

    // get content of the tab page
    c = (EwtContainer)page.getContent();

    // The null tests come first because absent tables are null, and isAncestorOf must not be
    // handed a missing table.
    if (m_table2 != null && c.isAncestorOf(m_table2))
    {
      ((BufferedFrame)getViwCMFrame()).setHelpTopic("ViwTuningSuggestion2");
    }
    else if (m_table3 != null && c.isAncestorOf(m_table3))
    {
      ((BufferedFrame)getViwCMFrame()).setHelpTopic("ViwTuningSuggestion3");
    }
    else if (m_table4 != null && c.isAncestorOf(m_table4))
    {
      ((BufferedFrame)getViwCMFrame()).setHelpTopic("ViwTuningSuggestion4");
    }
    else
    {
      ((BufferedFrame)getViwCMFrame()).setHelpTopic("ViwTuningSuggestion1");
    }
  }

  public boolean showStatusField()
  {
    // This view shows no status field.
    return false;
  }

  /**
   * tabPanelSelectionChanged
   *
   * @return void
   * @param event
   */
  public void tabPanelSelectionChanged(TabPanelEvent event)
  {
    // Keeps the help topic in step with the tab the user moves to.
    setHelpForPage(event.getPage());
  }

  /**
   * tabPanelSelectionChanging
   *
   * @return void
   * @param event
   */
  public void tabPanelSelectionChanging(TabPanelEvent event)
  {
  }

  /**
   * Writes this view's HTML body: a six-column summary table, the requests table through the base
   * class, and for status 1 and 3 a list of suggestion sections, one for each page table that
   * exists.
   */
  protected void writeHTMLReport(FileWriter fw)
    throws IOException
  {
    NumberFormat nfPercent, nfInt;
    String info = "", info2;
    String endl = System.getProperty("line.separator", "\n");

    // general
    fw.write("<center>" + endl);
    // Labels use colspan 1 and values colspan 2, so two label and value pairs fill the six columns
    // of each row.
    fw.write("<table width=650 border=1 cellpadding=0>" + endl);
    // name and period
    fw.write("<tr>" + endl);
    fw.write("<td nowrap colspan=1><b>" + ViwCMUtil.getMessage("3038") + "</b></td>" + endl);

    fw.write("<td nowrap colspan=2>" + m_problem.getCMName() + "</td>" + endl);
    fw.write("<td nowrap colspan=1><b>" + ViwCMUtil.getMessage("3012") + "</b></td>" + endl);
    fw.write("<td nowrap colspan=2>" + ViwCMUtil.getStringDay(m_problem.getDay()) + " "
      + m_problem.getTimePeriod() + "</td>" + endl);
    fw.write("</tr>" + endl);

    // utilization
    fw.write("<tr>" + endl);
    fw.write("<td nowrap colspan=1><b>" + ViwCMUtil.getMessage("3013") +  "</b></td>" + endl);

    double utilization = m_problem.getUtilization();
    if (utilization > 1.0) utilization = 1.0;
    nfPercent = NumberFormat.getPercentInstance();
    nfInt = NumberFormat.getNumberInstance();
    nfInt.setMaximumFractionDigits(0);

    fw.write("<td nowrap colspan=2>" + nfPercent.format(utilization) + "</td>" + endl);
    // capacity
    fw.write("<td nowrap colspan=1><b>" + ViwCMUtil.getMessage("3014") + "</b></td>" + endl);
    fw.write("<td nowrap colspan=2>" + nfInt.format(m_problem.getCapacity()) + "</td>" + endl);
    fw.write("</tr>" + endl);

    // running
    fw.write("<tr>" + endl);
    fw.write("<td nowrap colspan=1><b>" + ViwCMUtil.getMessage("3029") + "</b></td>" + endl);
    fw.write("<td nowrap colspan=2>" + m_problem.getRunningReqIDs().size() + "</td>" + endl);
    // waiting
    fw.write("<td nowrap colspan=1><b>" + ViwCMUtil.getMessage("3030") + "</b></td>" + endl);
    fw.write("<td nowrap colspan=2>" + m_problem.getWaitingReqIDs().size() + "</td>" + endl);
    fw.write("</tr>" + endl);

    // status
    fw.write("<tr>" + endl);
    fw.write("<td nowrap colspan=6><b>" + ViwCMUtil.getMessage("3031") +  "</b></td>" + endl);
    fw.write("</tr>" + endl);
    fw.write("<tr>" + endl);
    // set status text according to problem status
    int problemStatus = m_problem.getProblemStatus(((ViwCMReportOptions)getOptions()).findOptionsTuningThreshold());
    if (problemStatus == 3)
    {
      info = ViwCMUtil.getMessage("3206");
    }
    else if(problemStatus == 2 )
    {
      info = ViwCMUtil.getMessage("3208");
    }
    else if (problemStatus == 1)
    {
      info = ViwCMUtil.getMessage("3207");
    }
    // convert "\n" to "<br>"
    info = replaceStrings(info, "\n", "<br>");
    // The status text, with each "\n" turned into "<br>", fills one cell spanning all six columns.
    fw.write("<td colspan=6>" + info + "</td>" + endl);
    fw.write("</tr>" + endl);

    fw.write("</table>" + endl);
    fw.write("</center>" + endl);

    // request info table
    fw.write("<h3>" + ViwCMUtil.getMessage("3016") + "</h3>" + endl);
    // The base class writes the main requests table under this heading.
    super.writeHTMLReport(fw);

    // Same status test as saveAsFormattedText, so the HTML and text exports contain the same
    // sections.
    if ( problemStatus == 1 || problemStatus == 3 )
    {
      // a list of suggestions
      fw.write("<h3>" + ViwCMUtil.getMessage("3032") + "</h3>"+endl);
      fw.write("<ul>" + endl);

      // ====================================
      // default: all reqIDs
      // ====================================
      fw.write("<li><b>" + ViwCMUtil.getMessage("3231") + "</b><p>" + endl);

      // suggestion: label
      fw.write("<b><i>"+ ViwCMUtil.getMessage("3032") + ": </i></b> "+endl);
      // information
      if (problemStatus == 1)
      {
        info2 = ViwCMUtil.getMessage("3209");
      }
      else
      {
        info2 = ViwCMUtil.getMessage("3210");
      }
      // convert "\n" to "<br>"
      info2 = replaceStrings(info2, "\n", "<br>");
      fw.write(info2+ "<p>" + endl);

      // instruction: label
      fw.write("<b><i>"+ ViwCMUtil.getMessage("3033") + ": </i></b> "+endl);
      // instructions
      if (problemStatus == 1)
      {
        info2 = ViwCMUtil.getMessage("3214");
      }
      else
      {
        info2 = ViwCMUtil.getMessage("3215");
      }
      // convert "\n" to "<br>"
      info2 = replaceStrings(info2, "\n", "<br>");
      fw.write(info2+ "<p>" + endl);

      // ====================================
      // low utilization
      // ====================================
      if (m_table2 != null)
      {
        // table
        fw.write("<li><b>" + ViwCMUtil.getMessage("3232") + "</b><p>" + endl);

        // suggestion: label
        fw.write("<b><i>"+ ViwCMUtil.getMessage("3032") + ": </i></b> "+endl);
        // information: text
        fw.write(ViwCMUtil.getMessage("3211") + endl);
        // table
        fw.write("<table width=650 border=1 cellpadding=0>" + endl);

        // Unlike the text exports, raw getData values are written here and show through their
        // toString.
        OneDDataSource oneD = ((SpreadTable)m_table2).getColumnHeader().getDataSource();
        TwoDDataSource twoD = ((SpreadTable)m_table2).getGrid().getDataSource();

        // header
        fw.write("<tr>" + endl);
        for (int col = 0; col < oneD.getItemCount(); col++)
        {
          fw.write("<td nowrap><b>" + oneD.getData(col) + "</b></td>" + endl);
        }
        fw.write("</tr>" + endl);
        // body
        for (int row = 0; row < twoD.getRowCount(); row++)
        {
          fw.write("<tr>" + endl);
          for (int col = 0; col < twoD.getColumnCount(); col++)
          {
            // String concatenation writes a null cell as the text "null".
            fw.write("<td nowrap>" + twoD.getData(col, row) + "</td>" + endl);
          }
          fw.write("</tr>" + endl);
        }
        fw.write("</table><p>"+endl);

        // instruction: label
        fw.write("<b><i>"+ ViwCMUtil.getMessage("3033") + ": </i></b> "+endl);
        // instructions: text
        if (problemStatus == 1)
        {
          info2 = ViwCMUtil.getMessage("3216");
        }
        else
        {
          info2 = ViwCMUtil.getMessage("3217");
        }
        // convert "\n" to "<br>"
        info2 = replaceStrings(info2, "\n", "<br>");
        fw.write(info2+ "<p>" + endl);
      }// m_table2

      // ====================================
      // repeating requests
      // ====================================
      if (m_table3 != null)
      {
        fw.write("<li><b>" + ViwCMUtil.getMessage("3233") + "</b><p>" + endl);

        // suggestion: label
        fw.write("<b><i>"+ ViwCMUtil.getMessage("3032") + ": </i></b> "+endl);
        // information: text
        fw.write(ViwCMUtil.getMessage("3212") + endl);
        // table
        fw.write("<table width=650 border=1 cellpadding=0>" + endl);

        OneDDataSource oneD = ((SpreadTable)m_table3).getColumnHeader().getDataSource();
        TwoDDataSource twoD = ((SpreadTable)m_table3).getGrid().getDataSource();

        // header
        fw.write("<tr>" + endl);
        for (int col = 0; col < oneD.getItemCount(); col++)
        {
          fw.write("<td nowrap><b>" + oneD.getData(col) + "</b></td>" + endl);
        }
        fw.write("</tr>" + endl);

        // body
        for (int row = 0; row < twoD.getRowCount(); row++)
        {
          fw.write("<tr>" + endl);
          for (int col = 0; col < twoD.getColumnCount(); col++)
          {
            fw.write("<td nowrap>" + twoD.getData(col, row) + "</td>" + endl);
          }
          fw.write("</tr>" + endl);
        }
        fw.write("</table><p>"+endl);
        // instruction: label
        fw.write("<b><i>"+ ViwCMUtil.getMessage("3033") + ": </i></b> "+endl);
        // instructions: text
        if (problemStatus == 1)
        {
          info2 = ViwCMUtil.getMessage("3218");
        }
        else
        {
          info2 = ViwCMUtil.getMessage("3219");
        }
        // convert "\n" to "<br>"
        info2 = replaceStrings(info2, "\n", "<br>");
        fw.write(info2+ "<p>" + endl);

      }// m_table3

      // ====================================
      // non-repeating requests
      // ====================================
      if (m_table4 != null)
      {
        // table
        fw.write("<li><b>" + ViwCMUtil.getMessage("3234") + "</b><p>" + endl);

        // suggestion: label
        fw.write("<b><i>"+ ViwCMUtil.getMessage("3032") + ": </i></b> "+endl);
        // information: text
        fw.write(ViwCMUtil.getMessage("3213") + endl);
        // table
        fw.write("<table width=650 border=1 cellpadding=0>" + endl);

        // The m_table4 section is written from the grid's own data source, which createDataSources
        // filled from the wait summary query.
        OneDDataSource oneD = ((SpreadTable)m_table4).getColumnHeader().getDataSource();
        TwoDDataSource twoD = ((SpreadTable)m_table4).getGrid().getDataSource();

        // header
        fw.write("<tr>" + endl);
        for (int col = 0; col < oneD.getItemCount(); col++)
        {
          fw.write("<td nowrap><b>" + oneD.getData(col) + "</b></td>" + endl);
        }
        fw.write("</tr>" + endl);

        // body
        for (int row = 0; row < twoD.getRowCount(); row++)
        {
          fw.write("<tr>" + endl);
          for (int col = 0; col < twoD.getColumnCount(); col++)
          {
            fw.write("<td nowrap>" + twoD.getData(col, row) + "</td>" + endl);
          }
          fw.write("</tr>" + endl);
        }
        fw.write("</table><p>"+endl);

        // instruction: label
        fw.write("<b><i>"+ ViwCMUtil.getMessage("3033") + ": </i></b> "+endl);
        // instructions: text
        if (problemStatus == 1)
        {
          info2 = ViwCMUtil.getMessage("3220");
        }
        else
        {
          info2 = ViwCMUtil.getMessage("3221");
        }
        // convert "\n" to "<br>"
        info2 = replaceStrings(info2, "\n", "<br>");
        fw.write(info2+ "<p>" + endl);

      }// m_table4

      // done with suggestions
      fw.write("</ul>" + endl);
    }
  }


}
