/*
 * Analyzes concurrent manager workload over a week laid out as day columns by hour rows, and shows
 * where requests waited. createDataSources first swaps the report frame's body for a step-by-step
 * progress panel. It then loads backlog and utilization data and records a ViwCMProblem for each
 * manager/day/hour slot with enough waiting requests. Next it queries which of those requests
 * resubmit themselves, builds a per-manager summary table, and merges adjacent hours of equal
 * status into consolidated problems. populateControls swaps the body back and shows the summary
 * table beside a detail grid, which rowSelected refills for the chosen manager; cell selection
 * listeners keep a consolidated span selected as a unit, and doDrill opens a suggestion report for
 * it. m_problems is appended manager by manager, day by day, hour by hour, and the summary, merge
 * and grid-fill loops all depend on that order.
 */
package oracle.sysman.viw.viwCM;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.GridTip;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTextAreaWriter;

/**
 * Acts as its own listener for the three dialog buttons and for cell and row selection in both
 * grids. m_table is the day-by-hour detail grid and m_cmTable the per-manager summary.
 */
public class ViwCMTuningAdvisorView extends ViwCMReportView implements ViwDrillableView, TableCellSelectListener, ActionListener
{

  // This hashtable is used to store repeat interval info for repeating runs
  // request_id is the key
  // Object[] is the value
  // Object[0] = resubmit_interval (BigDecimal)
  // Object[1] = resubmit_interval_unit_code
  // Object[2] = resubmit_interval_type_code
  // Object[3] = resubmit_time
  // Object[4] = resubmit_end_date
  private Hashtable              m_repeatInfo;

  // This vector stores the problems found for each concurrent manager and time period
  private Vector                 m_problems;

  // This vector stores the problems that span multiple time periods
  // In other words when the problem status is the same for consecutive time periods
  private Vector                 m_consolidatedProblems;

  /**
   * Backlog by day and hour; getWaitingReqIDs(day, time) supplies the requests that waited in each
   * slot. Set in createDataSources and dropped by resetViewControls.
   */
  private ViwCMBackupByTimeDataSource m_backupDataSource;

  /**
   * Per-manager utilization, capacity and requests by slot; it is also handed to every suggestion
   * report opened by doDrill.
   */
  private ViwCMUtilizationDataSource  m_utilizationDataSource;

  /**
   * Range model from 0 to 100 behind m_progressBar; nextStep sets it to step percentages and
   * updateProgress moves it point by point.
   */
  private BoundedRangeModelImpl       m_brmi;

  private int                    m_statementCount;

  private ProgressBar            m_progressBar;

  private LWTextArea             m_progressText;

  /**
   * Writer onto the detail log text area, created by createDetailPanel; addText prints to it while
   * holding its lock.
   */
  private PrintWriter            m_textProgressStream;

  /**
   * Progress log panel, added to m_stepsPanel only while m_bDetailVisible is true.
   */
  private EwtContainer           m_detailPanel;

  private LWButton               m_detailButton;

  /**
   * True while m_detailPanel is shown; actionPerformed flips it together with the Details button
   * label.
   */
  private boolean                m_bDetailVisible;

  private LWButton               m_helpButton;

  private LWButton               m_cancelButton;

  private EwtContainer           m_stepsPanel;

  private EwtContainer           m_advisor;

  /**
   * One marker per entry of s_steps; the marker at m_currentStep shows the current-step image and
   * finished ones the done image.
   */
  private ImageCanvas[]          m_stepImageCanvas;

  /**
   * Index of the step in progress; it also indexes s_iStepPercent to find the progress cap for
   * that step.
   */
  private int                    m_currentStep;

  private Image                  m_currentStepImage;

  private Image                  m_stepDoneImage;

  /**
   * The frame's original first component, held while the progress panel fills the frame and put
   * back by populateControls.
   */
  private Component              m_bodyContainer;

  private LWContainer            m_buttonContainer;

  // This grid shows utilization summary for the various concurrent managers
  private ViwSpreadTable        m_cmTable;

  /**
   * Set while this view changes the detail grid selection itself, so the selection callbacks
   * return early instead of reacting to those changes.
   */
  private boolean                m_processingSelection;

  /**
   * The four fonts are created once in populateControls at the detail table's font size and mark
   * status in both grids and the legend: bold for red, italic for yellow, bold italic for cyan,
   * plain for gray.
   */
  private Font                   m_fontBold = null;

  private Font                   m_fontItalic = null;

  private Font                   m_fontBoldItalic = null;

  private Font                   m_fontPlain = null;

  /**
   * Progress step labels in display order; the same messages head the sections of
   * getDisplaySQLString.
   */
  private final static String[]  s_steps =
                                   {
                                     ViwCMUtil.getMessage("3135"),
                                     ViwCMUtil.getMessage("3139"),
                                     ViwCMUtil.getMessage("3140"),
                                     ViwCMUtil.getMessage("3141"),
                                     ViwCMUtil.getMessage("3037")
  };

  // progress percentage reached at the end of each step
  private static int[]           s_iStepPercent =
                                   { 9, 11, 23, 84, 98, 100};

  /**
   * createControls runs before getData because createDataSources puts m_stepsPanel into the frame.
   */
  public ViwCMTuningAdvisorView(String serviceName, ViwCMTreeObjReport report, LWContainer parent)
  {
    super(serviceName, report, report.getOptions(), parent);
    createControls(parent);
    getData();
  }

  /**
   * Takes the options explicitly and starts data retrieval without building the progress panel
   * here.
   */
  public ViwCMTuningAdvisorView(String serviceName, ViwCMTreeObjReport report, ViwCMReportOptions options, ViwApp parent)
  {
    super(serviceName, report, options, parent);
    getData();
  }

  protected boolean accessAggregatedTables()
  {
    return false;
  }

  /**
   * Handles the three progress dialog buttons by comparing the event source with each button
   * field.
   */
  public void actionPerformed(ActionEvent event)
  {
    Object source = event.getSource();
    if (source == m_detailButton)
    {
      ViwUtil.TRACE(toString() + ".actionPerformed() - detail button!!");
      ViwCMReportFrame frame = getViwCMFrame();
      frame.setResizable(true);
      if (m_bDetailVisible)
      {
        m_stepsPanel.remove(m_detailPanel);
      }
      else
      {
        m_stepsPanel.add(m_detailPanel, new ViwGridBagConstraints(
          2, 0, 1, 2, 50.0, 100.0, ViwGridBagConstraints.CENTER,
          ViwGridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
      }
      // Set before the flip, so a panel that has just been shown gets message 3040 and a panel
      // that has just been hidden gets 3039, the initial label.
      m_detailButton.setLabel(ViwUtil.getMessage(m_bDetailVisible ? "3039" : "3040"));
      m_bDetailVisible = !m_bDetailVisible;
      // The frame is repacked so it grows or shrinks by the added or removed detail column, then
      // recentered over the application window.
      frame.pack();
      ViwUtil.centerChildWindow(frame.getApp(), frame);
    }
    else if (source == m_cancelButton)
    {
      ViwUtil.TRACE(toString() + ".actionPerformed() - cancel button!!");
      // Disabled first so a second click cannot request cancellation again while retrieval winds
      // down.
      m_cancelButton.setEnabled(false);
      cancelDataRetrieval();
    }
    else if (source == m_helpButton)
    {
      ViwUtil.TRACE(toString() + ".actionPerformed() - help button!!");
      getViwCMFrame().showHelp();
    }
  }

  /**
   * Appends a message to the progress log. With no test harness set the message is always written;
   * with a harness it is written only in UI test mode.
   */
  private void addText(String sMessage)
  {
    // if we are running the development tools then only execute for UI tests
    if (!(m_appTESTING == null || m_appTESTING.isUITESTING()))
      return;

    // Print and flush are done as one unit under the stream's lock, so messages from concurrent
    // callers do not interleave.
    synchronized (m_textProgressStream)
    {
      m_textProgressStream.print(sMessage);
      m_textProgressStream.flush();
    }
  }

  /**
   * When a cell leaves the selection, the other cells of its consolidated span are removed too, so
   * a span leaves the selection as a whole. A cell outside every span gives null and nothing more
   * happens.
   */
  public void cellDeselected(TableEvent evt)
  {
    Cell cell = evt.getCell();
    ViwUtil.TRACE("--->cellDeselected() - row:" + cell.row + " col:" + cell.column);
    ViwUtil.TRACE("deselected m_processingSelection=" + m_processingSelection);
    Cell[] cells = getConsecutiveCells(cell);
    ViwUtil.TRACE("deselected, consecutive cells=" + cells);
    if (cells == null)
      return;
    GridSelection gridSel = ((SpreadTable) m_table).getGrid().getGridSelection();
    String s = "";
    for (int i = 0; i < cells.length; i++)
      s = s + "[" + i + "]=" + cells[i].column + "," + cells[i].row + " ";
    ViwUtil.TRACE("deselected consecutive cells=" + s);
    for (int i = 0; i < cells.length; i++)
    {
      ViwUtil.TRACE("cells[" + i + "]=" + cells[i].column + "," + cells[i].row);
      // The event cell itself is skipped because the grid is already deselecting it.
      if (cell.column != cells[i].column || cell.row != cells[i].row)
        gridSel.removeCellFromSelection(cells[i].column, cells[i].row);
    }
  }

  public void cellDeselecting(TableEvent evt)
  {
    Cell cell = evt.getCell();
    ViwUtil.TRACE("--->cellDeselecting() - row:" + cell.row + " col:" + cell.column);
  }

  /**
   * Extends the selection from the clicked cell to its whole consolidated span. Example: a span at
   * hours 9 to 11 on Monday; clicking Monday 10:00 also adds 09:00 and 11:00.
   */
  public void cellSelected(TableEvent evt)
  {
    Cell cell = evt.getCell();
    ViwUtil.TRACE("--->cellSelected() - row:" + cell.row + " col:" + cell.column);
    ViwUtil.TRACE("selected m_processingSelection=" + m_processingSelection);
    if (m_processingSelection)
      return;
    // Set before the additions below so any selection callbacks raised by addCellToSelection
    // return early instead of expanding the span again.
    m_processingSelection = true;
    GridSelection gridSel = ((SpreadTable) m_table).getGrid().getGridSelection();
    Cell[] cells = gridSel.getSelectedCells();
    ViwUtil.TRACE("selected, previous selection length=" + cells.length);
    cells = getConsecutiveCells(cell);
    ViwUtil.TRACE("selected, consecutive cells=" + cells);
    if (cells != null)
    {
      String s = "";
      for (int i = 0; i < cells.length; i++)
        s = s + "[" + i + "]=" + cells[i].column + "," + cells[i].row + " ";
      ViwUtil.TRACE("selected consecutive cells=" + s);
      for (int i = 0; i < cells.length; i++)
      {
        ViwUtil.TRACE("cells[" + i + "]=" + cells[i].column + "," + cells[i].row);
        if (cell.column != cells[i].column || cell.row != cells[i].row)
          gridSel.addCellToSelection(cells[i].column, cells[i].row);
      }
    }
    m_processingSelection = false;
  }

  /**
   * Runs before a new cell is selected. If the new cell and the first selected cell do not share a
   * nonzero status within one span, the existing selection is cleared, so the selection stays
   * within a single span. An empty selection needs no check.
   */
  public void cellSelecting(TableEvent evt)
  {
    Cell cell = evt.getCell();
    ViwUtil.TRACE("--->cellSelecting() - row:" + cell.row + " col:" + cell.column);
    ViwUtil.TRACE("selecting m_processingSelection=" + m_processingSelection);
    if (m_processingSelection)
      return;
    GridSelection gridSel = ((SpreadTable) m_table).getGrid().getGridSelection();
    Cell[] cells = gridSel.getSelectedCells();
    if (cells == null || cells.length == 0)
    {
      ViwUtil.TRACE("selecting cells==null or cells.length == 0");
      return;
    }
    ViwUtil.TRACE("selecting cells.length=" + cells.length);
    // Only the first selected cell is compared, because the selection is kept to one span.
    Cell oldCell = cells[0];
    ViwUtil.TRACE("selecting old cell=" + oldCell.column + "," + oldCell.row + " new cell=" + evt.getCell().column + "," + evt.getCell().row);
    // determine whether the newly selected cells should be selected together
    if (selectedTogether(oldCell, evt.getCell()))
    {
      ViwUtil.TRACE("selecting: ok to be selected together, continue as usual");
      return;
    }
    ViwUtil.TRACE("selecting: different status, deselect all previous cells and continue");
    gridSel.deselectAll();
  }

  /**
   * Seven day headers, Monday in column 0 through Sunday in column 6; the column index is the day
   * index that ViwCMProblem.getDay and doDrill use.
   */
  protected OneDDataSource createColumnHeaderDataSource(ViwResultSet results)
  {
    ViwColumnHeaderDataSource date = new ViwColumnHeaderDataSource(7);
    date.addHeader(0, ViwCMUtil.getMessage("3082"), "Mon", 2);
    date.addHeader(1, ViwCMUtil.getMessage("3083"), "Tue", 2);
    date.addHeader(2, ViwCMUtil.getMessage("3084"), "Wed", 2);
    date.addHeader(3, ViwCMUtil.getMessage("3085"), "Thu", 2);
    date.addHeader(4, ViwCMUtil.getMessage("3086"), "Fri", 2);
    date.addHeader(5, ViwCMUtil.getMessage("3087"), "Sat", 2);
    date.addHeader(6, ViwCMUtil.getMessage("3088"), "Sun", 2);
    return date;
  }

  /**
   * Builds the progress dialog content: step labels with status markers, a progress bar, two
   * images, the Cancel/Details and Help button bars, and the detail log panel. The frame is hidden
   * first and becomes visible again through createDataSources or updateProgress. In m_stepsPanel,
   * column 0 holds the images, column 1 the steps, column 2 the optional detail panel, and row 2
   * the buttons.
   */
  protected void createControls(LWContainer view)
  {
    ViwCMReportFrame frame = getViwCMFrame();
    frame.setVisible(false);
    super.createControls(view);
    ViwCMReportFrame viwcmframe = getViwCMFrame();
    int iStepCount = s_steps.length;
    m_stepsPanel = new EwtContainer(new GridBagLayout());
    m_stepImageCanvas = new ImageCanvas[iStepCount];
    Image stepimg = getCurrentStepImage();
    EwtContainer steps = new EwtContainer(new GridBagLayout());
    for (int i = 0; i < iStepCount; i++)
    {
      EwtContainer stepi = new EwtContainer(NamelessCardLayout.getLayoutManager());
      m_stepImageCanvas[i] = new ImageCanvas(stepimg);
      stepi.add(m_stepImageCanvas[i]);
      // Only the first step's marker is visible at the start; nextStep reveals the next marker as
      // each step finishes.
      if (i > 0)
        m_stepImageCanvas[i].setVisible(false);
      steps.add(stepi, new ViwGridBagConstraints(
        0, i, 1, 1, 0.0, 100.0, ViwGridBagConstraints.CENTER,
        ViwGridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
      steps.add(new LWLabel(s_steps[i]), new ViwGridBagConstraints(
        1, i, 1, 1, 100.0, 100.0, ViwGridBagConstraints.CENTER,
        ViwGridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    }
    // Range 0 to 100 starting at 0, the scale used by the percentages in s_iStepPercent.
    m_brmi = new BoundedRangeModelImpl(0, 100, 0);
    m_progressBar = new ProgressBar(m_brmi);
    steps.add(m_progressBar, new ViwGridBagConstraints(
      0, iStepCount, 2, 1, 100.0, 0.0, ViwGridBagConstraints.CENTER,
      ViwGridBagConstraints.HORIZONTAL, new Insets(20, 5, 5, 5), 0, 0));
    m_stepsPanel.add(new ImageCanvas(ViwCMUtil.getImage("0002")), new ViwGridBagConstraints(
      0, 0, 1, 1, 10.0, 100.0, ViwGridBagConstraints.NORTHWEST,
      ViwGridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    m_stepsPanel.add(new ImageCanvas(ViwUtil.getImage("1015")), new ViwGridBagConstraints(
      0, 1, 1, 1, 10.0, 100.0, ViwGridBagConstraints.SOUTHWEST,
      ViwGridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    m_stepsPanel.add(steps, new ViwGridBagConstraints(
      1, 0, 1, 2, 40.0, 100.0, ViwGridBagConstraints.CENTER,
      ViwGridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    m_buttonContainer = new LWContainer(new GridBagLayout());
    m_cancelButton = new LWButton(ViwUtil.getMessage("3109"));
    m_cancelButton.addActionListener(this);
    m_detailButton = new LWButton(ViwUtil.getMessage("3039"));
    m_detailButton.addActionListener(this);
    // Details is the default button of the progress dialog.
    m_detailButton.setDefault(true);
    Container buttonbar = new ButtonBar();
    buttonbar.add(m_cancelButton);
    buttonbar.add(m_detailButton);
    m_buttonContainer.add(buttonbar, new ViwGridBagConstraints(
      0, 0, 1, 1, 0.0, 0.0, ViwGridBagConstraints.CENTER,
      ViwGridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    m_helpButton = new LWButton(ViwUtil.getMessage("3115"));
    m_helpButton.addActionListener(this);
    buttonbar = new ButtonBar();
    buttonbar.add(m_helpButton);
    m_buttonContainer.add(buttonbar, new ViwGridBagConstraints(
      1, 0, 1, 1, 0.0, 0.0, ViwGridBagConstraints.CENTER,
      ViwGridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    // Row 2 spans all three columns so the buttons stay under the detail panel when it is shown.
    m_stepsPanel.add(m_buttonContainer, new ViwGridBagConstraints(
      0, 2, 3, 1, 100.0, 100.0, ViwGridBagConstraints.CENTER,
      ViwGridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    // Created here but added to m_stepsPanel only when Details is pressed. It must exist before
    // any addText call, since addText locks on its stream.
    m_detailPanel = createDetailPanel();
  }

  /**
   * Runs the analysis steps in order and throws ViwNoDataException when no slot of any manager
   * passes the wait thresholds. Queries may also raise the Vdb exceptions or a cancellation.
   */
  protected void createDataSources()
  throws VdbSQLException, VdbLostConnectionException, ViwOperationCancelledException, ViwNoDataException
  {
    ViwCMReportFrame viwcmframe = getViwCMFrame();

    // replace the frame's contents with the progress panel

    // if we are running the development tools then only execute for UI tests
    if (m_appTESTING == null || m_appTESTING.isUITESTING())
    {
      // Keeps the frame's body for populateControls, then shows the progress panel alone.
      m_bodyContainer = viwcmframe.getComponent(0);
      viwcmframe.removeAll();
      viwcmframe.add(m_stepsPanel, new ViwGridBagConstraints(
        0, 0, 1, 1, 0.0, 0.0, ViwGridBagConstraints.CENTER, ViwGridBagConstraints.HORIZONTAL,
        new Insets(5, 5, 5, 5), 0, 0));
      viwcmframe.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
      // The frame is resizable only during pack so it takes its preferred size, then fixed while
      // progress is shown.
      viwcmframe.setResizable(true);
      viwcmframe.pack();
      viwcmframe.setResizable(false);
      ViwUtil.centerChildWindow(viwcmframe.getApp(), viwcmframe);
      viwcmframe.setVisible(true);  
    }

    // load data needed by tuning advisor
    updateProgress(1);
    int day, time;
    ViwCMOptionsTuningThreshold options =
      ((ViwCMReportOptions) getOptions()).findOptionsTuningThreshold();
    // Thresholds arrive as percentages: a high utilization option of 80 becomes 0.8 and is
    // compared with the fractional utilization below.
    double dUsageThreshold = options.getHighUtil() / 100.0;
    double dIdleThreshold  = options.getLowUtil() / 100.0;
    // Minimum count of waiting requests for a slot to matter; with a value of 5, a slot with 4
    // waiting requests is skipped.
    long   lQueueThreshold = options.getWait();
    m_backupDataSource = new ViwCMBackupByTimeDataSource(this);
    String sql = ViwCMBackupByTimeView.getQueryFromOptions(getCMOptions(), getMetaData(), this);
    m_backupDataSource.populateDataWithQuery(this, sql);
    ViwUtil.TRACE("getting utilization data");
    // Backlog data is loaded, so the first step is marked done.
    nextStep();
    m_utilizationDataSource = new ViwCMUtilizationDataSource(this);
    String sMetaData    = ViwCMUtilizationView.getMetaDataSQLFromOptions(getMetaData());
    String sProcesses   = ViwCMUtilizationView.getProcessesSQLFromOptions(getCMOptions(), getMetaData());
    String sCallTree    = ViwCMUtilizationView.getQueryFromOptions(getCMOptions(), getMetaData(), this);
    m_utilizationDataSource.populateDataWithQuery(this, sMetaData, sProcesses, sCallTree);
    nextStep();
    // The status line and the progress log now show the repeat-check label while the slots are
    // analyzed.
    setStatusString(s_steps[4]);
    ViwUtil.TRACE("got utilization data, analyzing ...");
    // These caches are shared across all managers and slots, so a request already classified as
    // repeating or not is not queried again.
    Vector vRepeatingReqs = new Vector();
    Vector vNotRepeatingReqs = new Vector();
    Vector vQueues = m_utilizationDataSource.getQueues();
    // In the utilization source, rows are time slots and columns are days; the loops below use
    // time and day accordingly.
    int iTimeCount = m_utilizationDataSource.getRowCount();
    int iDayCount = m_utilizationDataSource.getColumnCount();
    double dUsage = 0.0;
    double dCapacity = 0.0;
    m_problems = new Vector();
    m_repeatInfo = new Hashtable();
    for (int i = 0; i < vQueues.size(); i++)
    {
      ViwCMUtilizationQueue cm = (ViwCMUtilizationQueue) vQueues.elementAt(i);
      // Selects the queue that getUtilization and getCapacity read below.
      m_utilizationDataSource.setCurrentQueue(cm);
      ViwUtil.TRACE("Concurrent Manager: " + cm.getName());
      for (day = 0; day < iDayCount; day++)
      {
        for (time = 0; time < iTimeCount; time++)
        {
          // get all requests that waited in this time period
          Vector vWaitingBackupIDs = m_backupDataSource.getWaitingReqIDs(day, time);
          // A null list or one shorter than the wait threshold means the slot is not flagged for
          // any manager.
          if (vWaitingBackupIDs == null || vWaitingBackupIDs.size() < lQueueThreshold)
          {
            // not enough to be worth showing
            continue;
          }

          // get the requests this cm ran in this time period
          Vector vWaitingReqIDs = cm.getRequestsRun(day, time, vWaitingBackupIDs);
          // vWaitingReqIDs holds the waiting requests that getRequestsRun reports for this manager
          // in this slot, and the same threshold is applied to that narrower list.
          if (vWaitingReqIDs.size() < lQueueThreshold)
          {
            // again not enough to be worth showing
            continue;
          }

          // we've got a potential problem
          // now determine which requests are repeating
          ViwCMTimePeriod period = cm.getTimePeriod(day, time);
          // Without a time period there are no child requests to examine, so the slot is not
          // flagged.
          if (period == null)
            continue;

          Vector vRepeatingInTimePeriod = new Vector();
          Vector vNeedsRepeatCheck = new Vector();
          // first, check the requests we ran in this time period...
          int iReqID;
          for (int k = 0; k < vWaitingReqIDs.size(); k++)
          {
            Integer ReqID = (Integer) vWaitingReqIDs.elementAt(k);
            if (vRepeatingReqs.contains(ReqID))
            {
              // already known to be repeating
              vRepeatingInTimePeriod.addElement(ReqID);
            }
            else if (!vNotRepeatingReqs.contains(ReqID))
            {
              // check this one
              vNeedsRepeatCheck.addElement(ReqID);
            }
          }

          // now look at the child requests of this time period
          Vector vChildReqIDs = period.getChildIDs();
          if (vChildReqIDs != null)
          {
            for (int k = 0; k < vChildReqIDs.size(); k++)
            {
              Integer ReqID = (Integer) vChildReqIDs.elementAt(k);
              if (vRepeatingReqs.contains(ReqID))
              {
                vRepeatingInTimePeriod.addElement(ReqID);
              }
              else if (!vNotRepeatingReqs.contains(ReqID))
              {
                vNeedsRepeatCheck.addElement(ReqID);
              }
            }
          }

          // the requests not yet known as repeating or not repeating
          // have to be checked with a query
          if (vNeedsRepeatCheck.size() > 0)
          {
            // One IN query covers every unclassified ID of this slot. Only requests with a
            // non-null resubmit unit code come back, so an ID missing from the result is cached as
            // not repeating.
            String sQuery = getSQLForRepeatingReqs(getMetaData().getSchema(), vNeedsRepeatCheck);
            ViwResultSet rs = new ViwResultSet(getSession(), sQuery);
            rs.getData();
            BigDecimal bd;
            String     sIntervalUnitCode;
            String     sIntervalTypeCode;
            String     sRepeatTime;
            Date       dRepeatEndDate;
            while(rs.next())
            {
              // Columns 1 to 6 follow the select list of getSQLForRepeatingReqs; the five values
              // after request_id are stored in the order described on m_repeatInfo.
              iReqID             = rs.intFromResultSet(1);
              bd                 = (BigDecimal) rs.objectFromResultSet(2);
              sIntervalUnitCode  = (String) rs.objectFromResultSet(3);
              sIntervalTypeCode  = (String) rs.objectFromResultSet(4);
              sRepeatTime        = (String) rs.objectFromResultSet(5);
              dRepeatEndDate     = (Date) rs.objectFromResultSet(6);
              Object[] obInfo    = {bd, sIntervalUnitCode, sIntervalTypeCode, sRepeatTime, dRepeatEndDate};
              // we have a repeating request!!!
              vRepeatingInTimePeriod.addElement(new Integer(iReqID));
              vRepeatingReqs.addElement(new Integer(iReqID));
              // put the request into the hashtable for tuning suggestions
              m_repeatInfo.put(new Integer(iReqID), obInfo);
            }
            // now we need to update our caches so we don't have to check these
            // again in the future, if the request was found to be repeating we
            // add it to the repeating vector, otherwise we add it to the
            // non-repeating vector
            for (int j = 0; j < vNeedsRepeatCheck.size(); j++)
            {
              Integer ReqID = (Integer) vNeedsRepeatCheck.elementAt(j);
              if (vRepeatingInTimePeriod.contains(ReqID) &&
                    !vRepeatingReqs.contains(ReqID))
              {
                // it's repeating and we need to cache this fact
                vRepeatingReqs.addElement(ReqID);
              }
              else if (!vRepeatingInTimePeriod.contains(ReqID) &&
                          !vNotRepeatingReqs.contains(ReqID))
              {
                // request is not repeating and we need to cache this too
                vNotRepeatingReqs.addElement(ReqID);
              }
            }
            // One progress tick per repeat query; the tick stops at the current step's cap.
            updateProgress();
          }

          // Fractions for this manager and slot; dUsage is compared with dUsageThreshold just
          // below.
          dUsage = m_utilizationDataSource.getUtilization(day, time);
          dCapacity = m_utilizationDataSource.getCapacity(day, time);
          // Stays null when this manager is below the high threshold and has capacity, and
          // ViwCMProblem then receives null.
          Vector vUnderloadedQs = null;
          // determine whether or not any underloaded queues exist or not, if the
          // current queue is underutilized this test doesn't matter
          if (dUsage >= dUsageThreshold || dCapacity == 0.0)
          {
            vUnderloadedQs = new Vector();
            for (int j = 0; j < vQueues.size(); j++)
            {
              ViwCMUtilizationQueue cmi = (ViwCMUtilizationQueue) vQueues.elementAt(j);
              if (cmi != cm)
              {
                // Another manager counts as underloaded when it has capacity and duration divided
                // by capacity is at most the idle threshold: a duration of 30 over a capacity of
                // 200 gives 0.15, which passes a threshold of 0.2.
                if (cmi.getCapacity(day, time) > 0 &&
                      cmi.getDuration(day, time)/cmi.getCapacity(day, time) <= dIdleThreshold){
                  vUnderloadedQs.addElement(cmi);
                }
              }
            }
          }

          ViwUtil.TRACE("ViwCMTuningAdvisorView.createDataSources problem: vWaitingReqIDs.size()=" + vWaitingBackupIDs.size());
          // cap utilization at 100%
          if (dUsage > 1.0)
            dUsage = 1.0;
          // The problem stores the capped utilization, so 1.3 is kept as 1.0, along with the raw
          // capacity, the child IDs, the waiting IDs, the repeating IDs and the underloaded
          // queues.
          ViwCMProblem viwcmproblem = new ViwCMProblem(day, time,
            cm.getName(), dUsage, dCapacity, vChildReqIDs,
            vWaitingReqIDs, vRepeatingInTimePeriod, vUnderloadedQs);
          m_problems.addElement(viwcmproblem);
        }
      }
    }
    // Analysis is done, so the third step is marked complete.
    nextStep();

    // verify that there are actually some problems
    if (m_problems.size() == 0)
      throw new ViwNoDataException();

    // build summary table for all concurrent managers
    String[] columns = {
      ViwCMUtil.getMessage("3038"),
      ViwCMUtil.getMessage("3239"),
      ViwCMUtil.getMessage("3240"),
      ViwCMUtil.getMessage("3241"),
      ViwCMUtil.getMessage("3242"),
    };
    // One summary row per queue, with columns for the name and the counts of red, yellow, cyan and
    // regular slots.
    m_cmTable = new ViwSpreadTable(this); 
    ViwTwoDDataSource cmDataSource = new ViwTwoDDataSource(columns.length, vQueues.size(), this,m_cmTable);
    String cmCurrent = "";
    int totalRed = 0;
    int totalYellow = 0;
    int totalCyan = 0;
    int totalRegular = 0;
    // Hours in a week; a manager's regular count is what remains after its flagged slots. Example:
    // 5 red, 2 yellow and 0 cyan give 168 - 7 = 161 regular.
    int maxHours = 24 * 7;
    int row = 0;
    NumberFormat fmt = NumberFormat.getPercentInstance();
    ViwCMProblem problem;
    int statusCode;
    // Walks m_problems while counts accumulate for one manager, and writes a row when the name
    // changes; this depends on each manager's problems being contiguous. Status codes other than 1
    // to 3 add to no count, so those slots end up in the regular column.
    for (int i = 0; i < m_problems.size(); i++)
    {
      problem = (ViwCMProblem) m_problems.elementAt(i);
      if (problem.getCMName().equals(cmCurrent))
      {
        statusCode = problem.getProblemStatus(options);
        switch (statusCode)
        {
          case 1: // red
            totalRed += 1;
            break;
          case 2: // yellow
            totalYellow += 1;
            break;
          case 3: // cyan
            totalCyan += 1;
            break;
          default:
            // do nothing
        }
      }
      else
      {
        // The empty starting name means nothing has been counted yet, so no row is written for the
        // first problem.
        if (!cmCurrent.equals(""))
        {
          totalRegular = maxHours - totalRed - totalYellow - totalCyan;
          cmDataSource.setData(0, row,  cmCurrent);
          cmDataSource.setData(1, row,  Integer.valueOf(totalRed));
          cmDataSource.setData(2, row,  Integer.valueOf(totalYellow));
          cmDataSource.setData(3, row,  Integer.valueOf(totalCyan));
          cmDataSource.setData(4, row,  Integer.valueOf(totalRegular));
          row++;
        }
        cmCurrent = problem.getCMName();
        statusCode = problem.getProblemStatus(options);
        switch (statusCode)
        {
          case 1: // red
            totalRed = 1;
            totalYellow = 0;
            totalCyan = 0;
            break;
          case 2: // yellow
            totalRed = 0;
            totalYellow = 1;
            totalCyan = 0;
            break;
          case 3: // cyan
            totalRed = 0;
            totalYellow = 0;
            totalCyan = 1;
            break;
          default:
            totalRed = 0;
            totalYellow = 0;
            totalCyan = 0;
        }
      }
    }
    // handle status for last request
    totalRegular = maxHours - totalRed - totalYellow - totalCyan;
    cmDataSource.setData(0, row,  cmCurrent);
    cmDataSource.setData(1, row,  Integer.valueOf(totalRed));
    cmDataSource.setData(2, row,  Integer.valueOf(totalYellow));
    cmDataSource.setData(3, row,  Integer.valueOf(totalCyan));
    cmDataSource.setData(4, row,  Integer.valueOf(totalRegular));
    row++;

    // add CMs that had not been added because all their cells were regular
    for (int momo = 0; momo < vQueues.size(); momo++)
    {
      String sQueue = ((ViwCMUtilizationQueue) vQueues.elementAt(momo)).getName();
      int ro;
      for (ro = 0; ro < row; ro++)
      {
        if (((String) cmDataSource.getData(0, ro)).equals(sQueue))
          break;
      }
      // No summary row matched this queue, so it gets zero flagged slots and all 168 hours as
      // regular. A name starting with "*" is stored without its first two characters, while the
      // match above uses the full name.
      if (ro == row)
      {
        if (sQueue.startsWith("*"))
          sQueue = sQueue.substring(2);
        cmDataSource.setData(0, row,  sQueue);
        cmDataSource.setData(1, row,  Integer.valueOf(0));
        cmDataSource.setData(2, row,  Integer.valueOf(0));
        cmDataSource.setData(3, row,  Integer.valueOf(0));
        cmDataSource.setData(4, row,  Integer.valueOf(maxHours));
        row++;
      }
    }
    // init the sorting
    for (int col = 1; col < columns.length; col++)
      cmDataSource.setColumnComparator(col, NumberComparator.getComparator());
    // Sorts run from the regular column back to the red column, so the red count is the last sort
    // applied.
    for (int col = columns.length - 1; col > 0; col--)
      cmDataSource.sort(col, false);

    SpreadTable cmTable = (SpreadTable) m_cmTable;
    cmTable.addRowSelectListener(this);
    cmTable.getGrid().setName("cmTableGrid");
    cmTable.setName("cmTable");
    // One summary row at a time; getSelectedCM reads the manager name from that row.
    cmTable.getGrid().setGridSelection(new SingleRowSelection());
    ArrayOneDDataSource rowDataSource = new ArrayOneDDataSource(columns);
    m_cmTable.setDataSources(rowDataSource, null, cmDataSource);
    // A click or key on a column header sorts cmDataSource through this handler.
    ViwSortInputHandler itemInputHandler = new ViwSortInputHandler(cmDataSource);
    cmTable.getColumnHeader().setItemInputHandler(itemInputHandler);
    cmTable.getColumnHeader().setHeaderKeyHandler(itemInputHandler);    
    m_cmTable.enableSelection(true);
    ((LWComponent) cmTable.getColumnHeader()).setToolTipValue(ViwHeaderToolTipClient.getToolTipClient());  
    
    // prepare for drill
    ((SpreadTable) m_table).addCellSelectListener(this);
    ((SpreadTable) m_table).removeRowSelectListener(this);
    // State of the span being merged: manager, status, day, start hour and length, summed
    // utilization and capacity, and the combined request and underloaded-queue lists.
    int duration = 0;
    int currentTime = 0;
    int currentDay = 0;
    String currentCM = "";
    int currentStatus = 0;
    m_consolidatedProblems = new Vector();
    double sum = 0.0;
    double capacity = 0.0;
    Vector waitingIDs = null;
    Vector runningIDs = null;
    Vector repeatingIDs = null;
    Vector lowCMs = null;
    Vector vLowUtilizedQueues;
    // Merges problems of one manager, day and status at consecutive hours into one consolidated
    // problem. Example: red problems for one manager on day 0 at hours 9, 10 and 11 become one
    // span starting at 9 with duration 3 and utilization (u9 + u10 + u11) / 3. A gap in hours, or
    // a change of day, manager or status, closes the span.
    for (int i = 0; i < m_problems.size(); i++)
    {
      problem = (ViwCMProblem) m_problems.elementAt(i);
      if (problem.getCMName().equals(currentCM) && problem.getDay() == currentDay &&
            problem.getTime() == currentTime + duration &&
            problem.getProblemStatus(options) == currentStatus)
      {
        duration++;
        // utilization is averaged over the consolidated periods below
        sum += problem.getUtilization();
        capacity += problem.getCapacity();
        // The problem's lists are cloned and merged by value, and each request ID is added once.
        Vector waiting = (Vector) problem.getWaitingReqIDs().clone();
        int j;
        for (j = 0; j < waiting.size(); j++)
        {
          Integer request = (Integer) waiting.elementAt(j);
          if (!waitingIDs.contains(request))
            waitingIDs.addElement(request);
        }
        Vector running = (Vector) problem.getRunningReqIDs().clone();
        for (j = 0; j < running.size(); j++)
        {
          Integer request = (Integer) running.elementAt(j);
          if (!runningIDs.contains(request))
            runningIDs.addElement(request);
        }
        Vector repeating = (Vector) problem.getRepeatingReqIDs().clone();
        for (j = 0; j < repeating.size(); j++)
        {
          Integer request = (Integer) repeating.elementAt(j);
          if (!repeatingIDs.contains(request))
            repeatingIDs.addElement(request);
        }
        // Underloaded queues are intersected across the span: a queue stays only if every hour in
        // the span listed it, and an hour with a null list empties the set.
        vLowUtilizedQueues = problem.getLowCMs();
        if (vLowUtilizedQueues == null)
          lowCMs.removeAllElements();
        else
        {
          // iterate backwards so removals don't skip elements
          for (j = lowCMs.size() - 1; j >= 0; j--)
          {
            ViwCMUtilizationQueue cm = (ViwCMUtilizationQueue) lowCMs.elementAt(j);
            if (!vLowUtilizedQueues.contains(cm))
              lowCMs.removeElement(cm);
          }
        }
      }
      else
      {
        // Closes the previous span; the empty starting name skips this for the first problem.
        if (!currentCM.equals(""))
        {
          m_consolidatedProblems.addElement(new ViwCMProblem(currentDay, currentTime, duration, currentCM, sum / duration, capacity, runningIDs, waitingIDs, repeatingIDs, lowCMs));
        }
        currentCM = problem.getCMName();
        currentStatus = problem.getProblemStatus(options);
        currentDay = problem.getDay();
        currentTime = problem.getTime();
        sum = problem.getUtilization();
        // A new span's length starts from the problem's own period.
        duration = problem.getPeriod();
        capacity = problem.getCapacity();
        waitingIDs = (Vector) problem.getWaitingReqIDs().clone();
        runningIDs = (Vector) problem.getRunningReqIDs().clone();
        repeatingIDs = (Vector) problem.getRepeatingReqIDs().clone();
        vLowUtilizedQueues = problem.getLowCMs();
        // A null list becomes an empty vector, so later hours of the span can intersect it.
        if (vLowUtilizedQueues == null)
          lowCMs = new Vector();
        else
          lowCMs = (Vector) vLowUtilizedQueues.clone();
      }
    }
    // add the last problem
    m_consolidatedProblems.addElement(new ViwCMProblem(currentDay, currentTime, duration, currentCM, sum / duration, capacity, runningIDs, waitingIDs, repeatingIDs, lowCMs));
  }

  /**
   * Wraps a 10-row, 40-column text area in a VxxTextAreaWriter, exposes it to addText through an
   * autoflush PrintWriter, and places the area in a scroll box inside a bordered panel.
   */
  private EwtContainer createDetailPanel()
  {
    m_detailPanel = new EwtContainer(new BorderLayout());
    FixedBorderPainter margin = new FixedBorderPainter(10, 10, 10, 0);
    m_detailPanel.setBorderPainter(margin);
    LWTextArea progressText = new LWTextArea("", 10, 40);
    VxxTextAreaWriter vxxtextarea = new VxxTextAreaWriter(progressText);
    m_textProgressStream = new PrintWriter(vxxtextarea, true);
    ScrollBox scrollbox = new ScrollBox(vxxtextarea.getTextArea(), 2, 0);
    m_detailPanel.add(scrollbox, BorderLayout.CENTER);
    return m_detailPanel;
  }

  /**
   * Builds 24 hour headers with two-digit hours, row i covering i:00 to i+1:00: row 9 reads
   * "09:00-10:00" and row 23 reads "23:00-24:00".
   */
  protected OneDDataSource createRowHeaderDataSource(ViwResultSet results)
  {
    ViwHeaderDataSource time = new ViwHeaderDataSource(24);
    NumberFormat fmt = NumberFormat.getNumberInstance();
    fmt.setMinimumIntegerDigits(2);
    for (int i = 0; i < 24; i++)
      time.addHeader(i, String.valueOf(fmt.format(i)) + ":00-" + String.valueOf(fmt.format(i + 1)) + ":00", "Row" + i);
    return time;
  }

  /**
   * Opens a tuning suggestion report for the consolidated span under the first selected detail
   * cell. It throws ViwNoDrillSourceException when nothing is selected, the cell is empty, or no
   * span matches.
   */
  public void doDrill()
  throws ViwNoDrillSourceException
  {
    Cell[] cells = ((SpreadTable) getTable()).getGrid().getGridSelection().getSelectedCells();
    ViwUtil.TRACE("ViwCMTuningAdvisorView.doDrill cells=" + cells);
    // verify that a cell is selected
    if (cells == null || cells.length == 0)
      throw new ViwNoDrillSourceException();
    Cell cell = cells[0];
    // Empty text marks a slot without a problem, because updateDataSource writes text only for
    // problems.
    ArrayTwoDDataSource twoddata = (ArrayTwoDDataSource) ((SpreadTable) m_table).getGrid().getDataSource();
    // verify that this cell has a problem
    if (((String) twoddata.getData(cell.column, cell.row)).equals(""))
      throw new ViwNoDrillSourceException();
    String cm = getSelectedCM();
    // Looks for the selected manager's span on that day that covers the row: a span starting at 9
    // with period 3 covers rows 9, 10 and 11.
    int i;
    // get consolidated problem for this selection
    for (i = 0; i < m_consolidatedProblems.size(); i++)
    {
      ViwCMProblem problem = (ViwCMProblem) m_consolidatedProblems.elementAt(i);
      if (problem.getCMName().equals(cm) && problem.getDay() == cell.column &&
            problem.getTime() <= cell.row && problem.getTime() + problem.getPeriod() > cell.row)
        break;
    }
    // should have been found
    if (i == m_consolidatedProblems.size())
    {
      ViwUtil.TRACE("ViwCMTuningAdvisorView.doDrill() internal error!!!");
      throw new ViwNoDrillSourceException();
    }

    ViwCMProblem viwcmproblem = (ViwCMProblem) m_consolidatedProblems.elementAt(i);
    // The suggestion report receives the shared repeat info together with the span, the
    // utilization data and the current options.
    viwcmproblem.setRepeatInfo(m_repeatInfo);
    ViwCMTuningSuggestionReport viwcmreport = new ViwCMTuningSuggestionReport(viwcmproblem, m_utilizationDataSource, getOptions());
    ViwReportFrame frame = new ViwCMReportFrame(getServiceName(), viwcmreport, getApp());
    frame.setDrillSource(((TreeItemData) getReport()).getLabel(), getOptions(), null);
    ViwUtil.positionChildWindow(getFrame(), frame);
  }

  public ViwCMBackupByTimeDataSource getBackupDataSource()
  {
    return m_backupDataSource;
  }

  /**
   * Returns the status of the consolidated span that covers the cell for the selected manager, or
   * 0 when no span covers it.
   */
  private int getCellStatus(Cell cell)
  {
    int status = 0;
    String cm = getSelectedCM();
    for (int i = 0; i < m_consolidatedProblems.size(); i++)
    {
      ViwCMProblem cmproblem = (ViwCMProblem) m_consolidatedProblems.elementAt(i);
      if (cmproblem.getCMName().equals(cm) && cmproblem.getDay() == cell.column &&
            cmproblem.getTime() <= cell.row && cmproblem.getTime() + cmproblem.getPeriod() > cell.row)
      {
        status = cmproblem.getProblemStatus(((ViwCMReportOptions) getOptions()).findOptionsTuningThreshold());
        break;
      }
    }
    return status;
  }

  /**
   * Returns every cell of the span covering the cell, in hour order on the same day, or null when
   * no span of the selected manager covers it.
   */
  private Cell[] getConsecutiveCells(Cell cell)
  {
    Cell[] cells = (Cell[]) null;
    String cm = getSelectedCM();
    for (int i = 0; i < m_consolidatedProblems.size(); i++)
    {
      ViwCMProblem cmsorted = (ViwCMProblem) m_consolidatedProblems.elementAt(i);
      if (cmsorted.getCMName().equals(cm) && cmsorted.getDay() == cell.column &&
            cmsorted.getTime() <= cell.row && cmsorted.getTime() + cmsorted.getPeriod() > cell.row)
      {
        int iPeriod = cmsorted.getPeriod();
        int iTime = cmsorted.getTime();
        cells = new Cell[iPeriod];
        for (int j = 0; j < iPeriod; j++)
          cells[j] = new Cell(cell.column, iTime + j);
        break;
      }
    }
    return cells;
  }

  /**
   * Loaded on first use and reused for every step marker and for each reset.
   */
  private Image getCurrentStepImage()
  {
    if (m_currentStepImage == null)
      m_currentStepImage = ViwUtil.getImage("1017");
    return m_currentStepImage;
  }

  /**
   * Concatenates each step's SQL under its step label, in the order the steps run. The repeats
   * section is built from the keys of m_repeatInfo, so it lists only the repeating requests found
   * and is empty before analysis or when none were found.
   */
  public String getDisplaySQLString(ViwReportOptions options)
  {
    String s = ViwCMUtil.getMessage("3135");
    s = s + "\n";
    s = s + ViwCMBackupByTimeView.getQueryFromOptions(getCMOptions(), getMetaData(), this);
    s = s + "\n\n";
    s = s + ViwCMUtil.getMessage("3139"); // meta data
    s = s + "\n";
    s = s + ViwCMUtilizationView.getMetaDataSQLFromOptions(getMetaData());
    s = s + "\n\n";
    s = s + ViwCMUtil.getMessage("3140"); // processes
    s = s + "\n";
    s = s + ViwCMUtilizationView.getProcessesSQLFromOptions(getCMOptions(), getMetaData());
    s = s + "\n\n";
    s = s + ViwCMUtil.getMessage("3141"); // utilization
    s = s + "\n";
    s = s + ViwCMUtilizationView.getQueryFromOptions(getCMOptions(), getMetaData(), this);
    s = s + "\n\n";
    s = s + ViwCMUtil.getMessage("3037"); // repeats
    s = s + "\n";
    s = s + getSQLForAllRepeatingReqs(getMetaData().getSchema(), m_repeatInfo);
    s = s + "\n";
    return s;
  }

  public String getFromClause()
  {
    return "";
  }

  public String getHelpTopic()
  {
    return "ViwTuningAdvisorProgress";
  }

  protected int getPreferredHeight()
  {
    return 46;
  }

  protected int getPreferredWidth()
  {
    return 140;
  }

  /**
   * Collects the hashtable's keys (the request IDs) into one vector and builds a single query for
   * all of them; null or empty input gives an empty string.
   */
  public static String getSQLForAllRepeatingReqs(String sSchema, Hashtable hashtable)
  {
    // merge all the request ids into a single query

    if (hashtable == null || hashtable.size() == 0)
    {
      return "";
    }

    Vector vTemp = new Vector();
    Enumeration elements = hashtable.keys();
    while(elements.hasMoreElements())
    {
      vTemp.addElement(elements.nextElement());
    }
    return getSQLForRepeatingReqs(sSchema, vTemp);
  }

  /**
   * sSchema is prefixed to the table name as is, so a non-empty schema has to carry its own
   * trailing dot for the text to form valid SQL. The IN list comes from ViwUtil.assembleSqlIN over
   * the given IDs.
   */
  private static String getSQLForRepeatingReqs(String sSchema, Vector vReqIDs)
  {
    String sBuffer = "/* OracleOEM */\n" +
          "select request_id, resubmit_interval, resubmit_interval_unit_code, resubmit_interval_type_code, resubmit_time, resubmit_end_date " +
            "\n  from " + sSchema + "fnd_concurrent_requests " +
            "\n" +
            " where fnd_concurrent_requests.resubmit_interval_unit_code is not null " +
            "\n   and ";
    String sIN = ViwUtil.assembleSqlIN("request_id", vReqIDs);
    sBuffer += sIN;
    return sBuffer;
  }

  public String getSelectClause()
  {
    return "";
  }

  /**
   * Reads the manager name from column 0 of the first selected summary row. A row has to be
   * selected, because an empty selection leaves no index 0; setAppearance selects row 0 for this
   * reason.
   */
  private String getSelectedCM()
  {
    SpreadTable cmTable = (SpreadTable) m_cmTable;
    return (String) cmTable.getGrid().getDataSource().
        getData(0, cmTable.getGrid().getGridSelection().getSelectedRows()[0]);
  }

  private Image getStepDoneImage()
  {
    if (m_stepDoneImage == null)
      m_stepDoneImage = ViwUtil.getImage("1018");
    return m_stepDoneImage;
  }

  public ViwCMUtilizationDataSource getUtilizationDataSource()
  {
    return m_utilizationDataSource;
  }

  public String getWhereClause()
  {
    return "";
  }

  /**
   * Creates an empty 7-by-24 detail grid with day and hour headers. Both header selections are set
   * to NullItemSelection, and the grid is registered with the base view as well as the table.
   */
  private void initDetailDataSources()
  {
    ArrayTwoDDataSource cmDataSource = new ArrayTwoDDataSource(7, 24);
    for (int i = 0; i < cmDataSource.getColumnCount(); i++)
      for (int j = 0; j < cmDataSource.getRowCount(); j++)
        cmDataSource.setData(i, j, "");
    OneDDataSource columnsHeader = createColumnHeaderDataSource(null);
    OneDDataSource rowHeader = createRowHeaderDataSource(null);
    setColumnHeaderDataSource(columnsHeader);
    setRowHeaderDataSource(rowHeader);
    setTwoDDataSource(cmDataSource);
    m_table.setDataSources(columnsHeader, rowHeader, cmDataSource);
    ((SpreadTable) m_table).getColumnHeader().setHeaderSelection(
      NullItemSelection.getHeaderSelection());
    ((LWComponent) ((SpreadTable) m_table).getColumnHeader()).setToolTipValue(ViwHeaderToolTipClient.getToolTipClient());
    ((SpreadTable) m_table).getRowHeader().setHeaderSelection(NullItemSelection.getHeaderSelection());

  }

  protected void initSelection()
  {
  }

  /**
   * @return false always
   */
  public boolean isRowBasedSelection()
  {
    return false;
  }

  public boolean isSingleSelect()
  {
    return true;
  }

  /**
   * Marks the current step done: progress jumps to its percentage in s_iStepPercent, its marker
   * switches to the done image, and the next marker appears. Example: finishing step 0 sets 9,
   * step 1 sets 11 and step 2 sets 23.
   */
  public void nextStep()
  {
    // if we are running the development tools then only execute for UI tests
    if (!(m_appTESTING == null || m_appTESTING.isUITESTING()))
      return;
      
    updateProgress(s_iStepPercent[m_currentStep]);
    Image img = getStepDoneImage();
    m_stepImageCanvas[m_currentStep].setImage(img);
    m_currentStep++;
    // No marker is revealed after the last step.
    if (m_currentStep < s_steps.length)
      m_stepImageCanvas[m_currentStep].setVisible(true);
    m_stepsPanel.validate();
  }

  /**
   * Replaces the progress panel with the result layout: the summary table with its legend on one
   * side of a splitter, the detail grid on the other.
   */
  protected void populateControls()
  {
    ViwCMReportFrame viwcmframe = getViwCMFrame();
    viwcmframe.setVisible(false);
    // Undoes the swap made in createDataSources.
    viwcmframe.remove(m_stepsPanel);
    viwcmframe.add(m_bodyContainer, new ViwGridBagConstraints(
      0, 0, -1000, -1000, 1.0, 10.0, ViwGridBagConstraints.NORTHWEST,
      ViwGridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

    // some code to set font appearance in table cells
    if (m_fontBold == null)
    {
      // Fonts follow the detail table's size and are created only on the first call;
      // updateDataSource and setAppearance then use them for status cells.
      int size = ((LWComponent)m_table).getFont().getSize();
      m_fontBold = new Font("", Font.BOLD, size);
      m_fontItalic = new Font("", Font.ITALIC, size);
      m_fontPlain = new Font("", Font.PLAIN, size);
      m_fontBoldItalic = new Font("", Font.BOLD | Font.ITALIC, size);
    }

    // The detail grid starts empty; rowSelected fills it for a manager.
    initDetailDataSources();

    LWContainer cmContainer = new LWContainer(new GridBagLayout());
    LWLabel label = new LWLabel(ViwCMUtil.getMessage("3002")); 
    label.setFont(m_fontBold);
    label.setLabelFor(((SpreadTable) m_cmTable).getGrid());
    cmContainer.add(label,
                    new ViwGridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
                    ViwGridBagConstraints.EAST, ViwGridBagConstraints.HORIZONTAL, 
                    new Insets(0, 0, 0, 0),
                    0, 0));
    cmContainer.add(new LWLabel(ViwCMUtil.getMessage("3230")),
                    new ViwGridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                    ViwGridBagConstraints.EAST, ViwGridBagConstraints.HORIZONTAL, 
                    new Insets(2, 0, 2, 0),
                    0, 0));
    cmContainer.add(new ScrollBox(m_cmTable, 0, 0), 
                    new ViwGridBagConstraints(0, 2, 2, 1, 100.0, 100.0,
                    ViwGridBagConstraints.NORTHWEST, ViwGridBagConstraints.BOTH,
                    new Insets(0, 0, 0, 0),
                    0, 0));
    label = new LWLabel(ViwCMUtil.getMessage("3223")); // legend
    cmContainer.add(label,
                    new ViwGridBagConstraints(0, 4, 2, 1, 0.0, 0.0,
                    ViwGridBagConstraints.NORTHWEST, ViwGridBagConstraints.BOTH, 
                    new Insets(10, 0, 5, 0),
                    0, 0));
    // Legend rows pair each color with the same font used for that status in the summary columns
    // and the detail cells.
    LWLabel legendLabel = new LWLabel(ViwCMUtil.getMessage("3224"), 3); // red
    legendLabel.setBackground(Color.red);
    legendLabel.setForeground(Color.black);
    legendLabel.setFont(m_fontBold);
    cmContainer.add(legendLabel,
                    new ViwGridBagConstraints(0, 5, 2, 1, 100.0, 0.0,
                    ViwGridBagConstraints.EAST, ViwGridBagConstraints.HORIZONTAL, 
                    new Insets(0, 0, 3, 0),
                    0, 0));
    legendLabel = new LWLabel(ViwCMUtil.getMessage("3225"), 3); // yellow
    legendLabel.setBackground(Color.yellow);
    legendLabel.setForeground(Color.black);
    legendLabel.setFont(m_fontItalic);
    cmContainer.add(legendLabel,
                    new ViwGridBagConstraints(0, 6, 2, 1, 100.0, 0.0,
                    ViwGridBagConstraints.EAST, ViwGridBagConstraints.HORIZONTAL, 
                    new Insets(0, 0, 3, 0),
                    0, 0));
    legendLabel = new LWLabel(ViwCMUtil.getMessage("3226"), 3); // cyan
    legendLabel.setBackground(Color.cyan);
    legendLabel.setForeground(Color.black);
    legendLabel.setFont(m_fontBoldItalic);
    cmContainer.add(legendLabel,
                    new ViwGridBagConstraints(0, 7, 2, 1, 100.0, 0.0,
                    ViwGridBagConstraints.EAST, ViwGridBagConstraints.HORIZONTAL, 
                    new Insets(0, 0, 3, 0),
                    0, 0));
    legendLabel = new LWLabel(ViwCMUtil.getMessage("3227"), 3); // gray
    legendLabel.setBackground(Color.lightGray);
    legendLabel.setForeground(Color.black);
    legendLabel.setFont(m_fontPlain);
    cmContainer.add(legendLabel,
                    new ViwGridBagConstraints(0, 8, 2, 1, 100.0, 0.0,
                    ViwGridBagConstraints.EAST, ViwGridBagConstraints.HORIZONTAL, 
                    new Insets(0, 0, 0, 0),
                    0, 0));

    LWContainer chartContainer = new LWContainer(new GridBagLayout());
    label = new LWLabel(ViwCMUtil.getMessage("3228"));
    label.setFont(m_fontBold);
    label.setLabelFor(((SpreadTable) m_table).getGrid());
    chartContainer.add(label,
                       new ViwGridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                       ViwGridBagConstraints.NORTHWEST, ViwGridBagConstraints.HORIZONTAL, 
                       new Insets(0, 0, 0, 0),
                       0, 0));
    chartContainer.add(new LWLabel(ViwCMUtil.getMessage("3229")),
                       new ViwGridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                       ViwGridBagConstraints.NORTHWEST, ViwGridBagConstraints.HORIZONTAL, 
                       new Insets(2, 0, 2, 0),
                       0, 0));
    chartContainer.add(m_tableScrollBox, 
                       new ViwGridBagConstraints(0, 2, 1, 1, 100.0, 100.0,
                       ViwGridBagConstraints.NORTHWEST, ViwGridBagConstraints.BOTH,
                       new Insets(0, 0, 0, 0),
                       0, 0));

    Splitter splitp = new Splitter(cmContainer, chartContainer, false);
    splitp.setSizeRatio(0.385);
    m_viewContainer.add(splitp, new ViwGridBagConstraints(
      1, 0, -1000, -1000,
      1.0, 10.0, ViwGridBagConstraints.NORTHWEST, ViwGridBagConstraints.BOTH, m_ins, 0, 0));
	
    // Hidden while it is repacked to the new content, then centered and brought to the front; the
    // help topic switches to the result view.
    viwcmframe.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    viwcmframe.setResizable(true);
    viwcmframe.setVisible(false);
    viwcmframe.pack();
    ViwUtil.centerChildWindow(viwcmframe.getApp(), viwcmframe);
    viwcmframe.toFront();
    viwcmframe.setVisible(true);
    BufferedFrame bf = (BufferedFrame) viwcmframe;
    bf.setHelpTopic("ViwTuningAdvisorView");
  }
  
  /**
   * Test runs only set up the empty detail grid.
   */
  protected void populateDataForTESTING() {
    initDetailDataSources();
  }

  /**
   * Returns the view to its pre-run state so the steps can run again. Data sources are dropped,
   * problem lists emptied, progress set to 0, and only the first step marker shows the
   * current-step image; the help topic goes back to the progress topic.
   */
  public void resetViewControls()
  {
    super.resetViewControls();
    m_backupDataSource = null;
    m_utilizationDataSource = null;
    m_problems.removeAllElements();
    m_consolidatedProblems.removeAllElements();
    ((LWComponent) m_viewContainer).removeAll();
    updateProgress(0);
    m_currentStep = 0;
    Image img = getCurrentStepImage();
    for (int i = 0; i < s_steps.length; i++)
    {
      m_stepImageCanvas[i].setImage(img);
      m_stepImageCanvas[i].setVisible(false);
    }
    m_stepImageCanvas[0].setVisible(true);
    BufferedFrame bf = (BufferedFrame) getViwCMFrame();
    bf.setHelpTopic(getHelpTopic());
  }

  /**
   * Summary table events are recognized by the name "cmTable" given in createDataSources; any
   * other source gets the base class handling. A summary row refills the detail grid with that
   * manager's problems.
   */
  public void rowSelected(TableEvent evt)
  {
    Object source = evt.getSource();
    if (!((Component) source).getName().equals("cmTable"))
    {
      super.rowSelected(evt);
      return;
    }
    String cm = getSelectedCM();
    ViwUtil.TRACE("ViwCMTuningAdvisorView.rowSelected: " + cm);

    // display the data for the CM
    ArrayTwoDDataSource cmDataSource = (ArrayTwoDDataSource) 
          ((SpreadTable) m_table).getGrid().getDataSource();
    updateDataSource(cmDataSource, cm);
    ((Component) ((SpreadTable) m_table).getGrid()).repaint();
  }

  protected void saveAsCSV(File file)
  throws IOException
  {
    // CSV output uses commas as separators.
    saveAsFormattedText(file, ",", "");
  }

  /**
   * Writes the summary table, the legend, and then one day-by-hour grid per manager, with sep
   * between cells.
   */
  protected void saveAsFormattedText(File file, String sep, String cellsep)
  throws IOException
  {
    String lineSep = System.getProperty("line.separator", "\n");
    FileWriter writer = null;
    // The detail selection is captured first because updateDataSource, called once per manager
    // below, clears it.
    Cell[] selected = ((SpreadTable) m_table).getGrid().getGridSelection().getSelectedCells();
    try
    {
      writer = new FileWriter(file);
      writer.write(ViwCMUtil.getMessage("3002") + lineSep);
      writer.write(ViwCMUtil.getMessage("3230") + lineSep);
      writer.write(ViwCMUtil.getMessage("3038")); // concurrent manager name
      writer.write(sep);
      writer.write(ViwCMUtil.getMessage("3239") + sep); // red
      writer.write(ViwCMUtil.getMessage("3240") + sep); // yellow
      writer.write(ViwCMUtil.getMessage("3241") + sep); // cyan
      writer.write(ViwCMUtil.getMessage("3242")); // regular
      writer.write(lineSep);
      TwoDDataSource data = ((SpreadTable) m_cmTable).getGrid().getDataSource();
      // One line per summary row: name, then the red, yellow, cyan and regular counts.
      for (int i = 0; i < data.getRowCount(); i++)
      {
        writer.write(data.getData(0, i) + sep);
        writer.write(data.getData(1, i) + sep);
        writer.write(data.getData(2, i) + sep);
        writer.write(data.getData(3, i) + sep);
        writer.write(data.getData(4, i).toString());
        writer.write(lineSep);
      }
      writer.write(ViwCMUtil.getMessage("3223") + lineSep); // legend
      writer.write(sep + ViwCMUtil.getMessage("3224") + lineSep); // red
      writer.write(sep + ViwCMUtil.getMessage("3225") + lineSep); // yellow
      writer.write(sep + ViwCMUtil.getMessage("3226") + lineSep); // cyan
      writer.write(sep + ViwCMUtil.getMessage("3227") + lineSep); // regular
      writer.write(lineSep);
      // save the details for each CM
      OneDDataSource dateDataSource = getColumnSource(); // this holds the days
      OneDDataSource timeDataSource = getRowSource(); // this holds the hours
      TwoDDataSource cmDataSource = ((SpreadTable) m_cmTable).getGrid().getDataSource();
      for (int i = 0; i < cmDataSource.getRowCount(); i++)
      {
        String cm = (String)cmDataSource.getData(0, i); 
        writer.write(ViwCMUtil.getMessage("3228") + ": " + cm + lineSep);
        writer.write(ViwCMUtil.getMessage("3229") + lineSep);
        // A separate grid for each manager, so the on-screen grid data is not replaced.
        // updateDataSource clears the on-screen selection and appearances; they are restored
        // after the export.
        ArrayTwoDDataSource twoddata = new ArrayTwoDDataSource(7, 24);
        updateDataSource(twoddata, cm);
        // With row headers present, a leading separator shifts the day names over the hour column.
        if (timeDataSource != null)
        {
          writer.write(sep);
        }
        for (int j = 0; j < dateDataSource.getItemCount(); j++)
        {
          writer.write(dateDataSource.getData(j).toString());
          if (j != dateDataSource.getItemCount() - 1)
          {
            writer.write(sep);
          }
        }
        writer.write(lineSep);
        for (int j = 0; j < twoddata.getRowCount(); j++)
        {
          if (timeDataSource != null)
          {
            writer.write(timeDataSource.getData(j) + sep);
          }
          for (int k = 0; k < twoddata.getColumnCount(); k++)
          {
            // getSaveAsCSVData supplies each cell's text from the per-manager grid.
            writer.write(getSaveAsCSVData(twoddata, k, j));
            if (k != twoddata.getColumnCount() - 1)
            {
              writer.write(sep);
            }
          }
          writer.write(lineSep);
        }
        writer.write(ViwCMUtil.getMessage("3243") + lineSep); // footer
        writer.write(lineSep);
      }
    }
    finally
    {
      // Runs even when a write fails, so the on-screen grid gets back its manager's cells and
      // selection.
      restoreDetailGrid(selected);
      if (writer != null)
        writer.close();
    }
  }

  protected void saveAsText(File file)
  throws IOException
  {
    // Plain text output uses two spaces as the separator.
    saveAsFormattedText(file, "  ", ":");
  }

  /**
   * Refills the on-screen grid for the selected manager and reselects the given cells.
   */
  private void restoreDetailGrid(Cell[] selected)
  {
    // With no summary row selected there is no manager to refill for, and getSelectedCM would fail
    // on the empty row list.
    int[] rows = ((SpreadTable) m_cmTable).getGrid().getGridSelection().getSelectedRows();
    if (rows == null || rows.length == 0)
      return;
    updateDataSource(((SpreadTable) m_table).getGrid().getDataSource(), getSelectedCM());
    GridSelection gridSel = ((SpreadTable) m_table).getGrid().getGridSelection();
    // The guard keeps cellSelected from expanding the restored cells into spans again.
    m_processingSelection = true;
    for (int i = 0; selected != null && i < selected.length; i++)
      gridSel.addCellToSelection(selected[i].column, selected[i].row);
    m_processingSelection = false;
    ((Component) ((SpreadTable) m_table).getGrid()).repaint();
  }

  /**
   * True only when both cells have the same nonzero status and the second cell lies in the first
   * cell's span. A nonzero status means a span covers the first cell, so getConsecutiveCells
   * returns an array here, not null.
   */
  private boolean selectedTogether(Cell cell, Cell cell1)
  {
    boolean flag = false;
    if (getCellStatus(cell) == getCellStatus(cell1))
    {
      if (getCellStatus(cell) == 0)
        return false;
      Cell consecutivecells[] = getConsecutiveCells(cell);
      for (int i = 0; i < consecutivecells.length; i++)
      {
        if (consecutivecells[i].column == cell1.column && consecutivecells[i].row == cell1.row)
        {
          flag = true;
          break;
        }
      }
    }
    return flag;
  }

  /**
   * Sets column widths, tooltips, appearance managers and selection models for both grids; the
   * detail grid gets MultipleSelection so a whole span can be selected.
   */
  protected void setAppearance()
  {
    ((SpreadTable) m_cmTable).setColumnWidth(0, ViwReportView.COL_WIDTH_STRING);
    for (int i = 1; i < 5; i++)
      ((SpreadTable) m_cmTable).setColumnWidth(i, ViwReportView.COL_WIDTH_INT);
    String linkTip = ViwCMUtil.getMessage("3243") + "\n" +
                     ViwCMUtil.getMessage("3229");
    // One tip per day column of the detail grid.
    String[] tips = new String[] { linkTip, linkTip, linkTip, linkTip, linkTip, linkTip, linkTip};
    ((LWComponent) ((SpreadTable) m_table).getGrid()).setToolTipValue(new GridTip(tips));
    // if we are running the development tools then only execute for UI tests
    if (m_appTESTING == null || m_appTESTING.isUITESTING())
    {
      ((SpreadTable) m_table).setRowHeaderWidth(11 * ViwUtil.getCharSize(getFrame()).width);
      // Each of the seven day columns gets the same fixed width.
      for (int i = 0; i < 7; i++)
        ((SpreadTable) m_table).setColumnWidth(i, 66);
    }
    ((SpreadTable) m_table).getGrid().setAppearanceManager(new ComplexAppearanceManager());
    LWComponent comp = (LWComponent) ((SpreadTable) m_table).getGrid();
    comp.setBackground(Color.lightGray);
    ((SpreadTable) m_table).getGrid().setGridSelection(new MultipleSelection());
    
    ((SpreadTable) m_cmTable).getGrid().setAppearanceManager(new ComplexAppearanceManager());
    // some code to set font appearance in table cells
    ComplexAppearanceManager appManager = ((SpreadTable) m_cmTable).getGrid().getAppearanceManager();
    Appearance columnAppearance;
    // The gray appearance taken from column 0 is stored for column 4, the regular count; columns 1
    // to 3 get red, yellow and cyan with the matching fonts.
    columnAppearance = appManager.getColumnAppearance(0);
    columnAppearance.setBackground(Color.lightGray);
    if (m_appTESTING == null || m_appTESTING.isUITESTING()) 
       columnAppearance.setFont(m_fontPlain);   // don't set the font if we are running the development tools
    appManager.setColumnAppearance(4, columnAppearance);
    columnAppearance = appManager.getColumnAppearance(1);
    columnAppearance.setBackground(Color.red);
    if (m_appTESTING == null || m_appTESTING.isUITESTING())
    columnAppearance.setFont(m_fontBold);
    appManager.setColumnAppearance(1, columnAppearance);
    columnAppearance = appManager.getColumnAppearance(2);
    columnAppearance.setBackground(Color.yellow);
    if (m_appTESTING == null || m_appTESTING.isUITESTING())
    columnAppearance.setFont(m_fontItalic);
    appManager.setColumnAppearance(2, columnAppearance);
    columnAppearance = appManager.getColumnAppearance(3);
    columnAppearance.setBackground(Color.cyan);
    if (m_appTESTING == null || m_appTESTING.isUITESTING())
    columnAppearance.setFont(m_fontBoldItalic);
    appManager.setColumnAppearance(3, columnAppearance);
    // Selecting the first summary row gives getSelectedCM a manager to read.
    if (m_appTESTING == null || m_appTESTING.isUITESTING())
      ((SpreadTable) m_cmTable).getGrid().getGridSelection().setRowSelected(0, true);
    String linkTipCM = ViwCMUtil.getMessage("3230");
    // One tip per summary column, each followed by the shared link hint.
    tips = new String[] { 
      ViwCMUtil.getMessage("3038") + "\n" + linkTipCM,   // concurrent manager name
      ViwCMUtil.getMessage("3247") + "\n" + linkTipCM,   // red count
      ViwCMUtil.getMessage("3248") + "\n" + linkTipCM,   // yellow count
      ViwCMUtil.getMessage("3249") + "\n" + linkTipCM,   // cyan count
      ViwCMUtil.getMessage("3250") + "\n" + linkTipCM    // regular count
    };
    ((LWComponent) ((SpreadTable) m_cmTable).getGrid()).setToolTipValue(new GridTip(tips));
  }

  /**
   * A numeric status update appears in the log as a dot and the number, so 5 gives ".5".
   */
  public void setStatusString(int port)
  {
    super.setStatusString(port);
    addText("." + port);
  }

  /**
   * A text status update goes on its own line in the log.
   */
  public void setStatusString(String s)
  {
    super.setStatusString(s);
    addText("\n" + s + "\n");
  }

  protected boolean showFrame()
  {
    return false;
  }

  public boolean showStatusField()
  {
    return false;
  }

  /**
   * Fills cmData with one manager's problems and sets cell colors and fonts. The appearance
   * manager and selection always belong to the on-screen detail grid, even when cmData is a
   * separate grid used for export.
   */
  private void updateDataSource(TwoDDataSource cmData, String cm)
  {
    ViwCMProblem problem;
    ComplexAppearanceManager appManager = ((SpreadTable) m_table).getGrid().getAppearanceManager();
    GridSelection selection = ((SpreadTable) m_table).getGrid().getGridSelection();
    // The selection is cleared because every cell is about to change.
    selection.deselectAll();
    int statusCode = 0;
    Appearance cellAppearance = null;
    // initialize all data for the CM
    for (int col = 0; col < cmData.getColumnCount(); col++)
      for (int row = 0; row < cmData.getRowCount(); row++)
      {
        // Every cell is first reset to empty text, light gray and the plain font, so slots without
        // a problem stay blank and gray.
        cmData.setData(col, row, "");
        cellAppearance = appManager.getCellAppearance(col, row);
        cellAppearance.setBackground(Color.lightGray);
        if (m_appTESTING == null || m_appTESTING.isUITESTING())
          cellAppearance.setFont(m_fontPlain);
        appManager.setCellAppearance(col, row, cellAppearance);
      }
    // locate CM
    int i;
    // Finds the manager's first problem. The fill loop then stops at the first problem of another
    // manager, which depends on each manager's problems being held together in m_problems.
    for (i = 0; i < m_problems.size(); i++)
    {
      problem = (ViwCMProblem) m_problems.elementAt(i);
      if (problem.getCMName().equals(cm))
        break;
    }
    // fill up table
    double dUtl;
    NumberFormat fmtPercent = NumberFormat.getPercentInstance();
    for (; i < m_problems.size(); i++)
    {
      problem = (ViwCMProblem) m_problems.elementAt(i);
      if (!problem.getCMName().equals(cm))
        break;
      int day = problem.getDay();
      int time = problem.getTime();
      cellAppearance = appManager.getCellAppearance(day, time);
      statusCode = problem.getProblemStatus(((ViwCMReportOptions) getOptions()).findOptionsTuningThreshold());
      // A status outside 1 to 3 keeps the gray appearance from the reset but still gets text.
      switch (statusCode)
      {
        case 1: // red
          cellAppearance.setBackground(Color.red);
          if (m_appTESTING == null || m_appTESTING.isUITESTING())
            cellAppearance.setFont(m_fontBold);
          break;
        case 2: // yellow
          cellAppearance.setBackground(Color.yellow);
          if (m_appTESTING == null || m_appTESTING.isUITESTING())
            cellAppearance.setFont(m_fontItalic);
          break;
        case 3: // cyan
          cellAppearance.setBackground(Color.cyan);
          if (m_appTESTING == null || m_appTESTING.isUITESTING())
            cellAppearance.setFont(m_fontBoldItalic);
          break;
      }
      // cell text: utilization and number of waiting requests
      dUtl = problem.getUtilization();
      // The text is the percent utilization followed by the waiting count: 0.75 with 6 waiting
      // reads "75%  6" under an English locale.
      cmData.setData(day, time, fmtPercent.format(dUtl) + "  " + problem.getWaitingReqIDs().size());
      appManager.setCellAppearance(day, time, cellAppearance);
    }
  }

  /**
   * Called once per repeat query to move the bar by one point, up to the current step's percentage
   * in s_iStepPercent. During analysis the step index is 2, so the bar climbs from 11 toward 23
   * and stays there. It also shows the frame again if it is hidden and retrieval has not been
   * cancelled, and logs two dots.
   */
  public void updateProgress()
  {
    // if we are running the development tools then only execute for UI tests
    if (!(m_appTESTING == null || m_appTESTING.isUITESTING()))
      return;
    ViwCMReportFrame viwcmframe = getViwCMFrame();
    if (!viwcmframe.isVisible() && !getCancelled())
    {
      viwcmframe.pack();
      ViwUtil.centerChildWindow(viwcmframe.getApp(), viwcmframe);      
      viwcmframe.setVisible(true);
    }
    int value = m_brmi.getValue();
    if (value < s_iStepPercent[m_currentStep])
      updateProgress(value + 1);
    addText("..");
  }

  /**
   * Sets the bar to an absolute value; the method is synchronized on this view.
   */
  synchronized private void updateProgress(int port)
  {
    // if we are running the development tools then only execute for UI tests
    if (!(m_appTESTING == null || m_appTESTING.isUITESTING()))
      return;
    m_brmi.setValue(port);
  }

  /**
   * Writes the same content as the text export in HTML: a summary table whose manager names link
   * to anchors, a color legend, and then one grid per manager. Names pass through escapeHTML for
   * both the link targets and the anchors, so the two match.
   */
  protected void writeHTMLReport(FileWriter pWriter)
  throws IOException
  {
    String lineSep = System.getProperty("line.separator", "\n");
    Cell[] selected = ((SpreadTable) m_table).getGrid().getGridSelection().getSelectedCells();
    pWriter.write("<center>" + lineSep);
    pWriter.write("<h3>" + ViwCMUtil.getMessage("3002") + "</h3>" + lineSep);
    pWriter.write(ViwCMUtil.getMessage("3230") + lineSep);
    pWriter.write("<table width=650 border=1 cellpadding=0>" + lineSep);
    pWriter.write("<tr><td nowrap><b>" + ViwCMUtil.getMessage("3038") + "</b></td>" + lineSep); // concurrent manager name
    pWriter.write("<td><b>" + ViwCMUtil.getMessage("3239") + "</b></td>" + lineSep); // red
    pWriter.write("<td><b>" + ViwCMUtil.getMessage("3240") + "</b></td>" + lineSep); // yellow
    pWriter.write("<td><b>" + ViwCMUtil.getMessage("3241") + "</b></td>" + lineSep); // cyan
    pWriter.write("<td><b>" + ViwCMUtil.getMessage("3242") + "</b></td>" + lineSep); // regular
    pWriter.write("</tr>" + lineSep);
    TwoDDataSource data = ((SpreadTable) m_cmTable).getGrid().getDataSource();
    for (int i = 0; i < data.getRowCount(); i++)
    {
      // The escaped name serves as both the link text and the fragment target.
      String cm = escapeHTML((String) data.getData(0, i));
      pWriter.write("<tr>" + lineSep +
          "<td align=left nowrap><a href=\"#" + 
          cm + "\">" + cm + "</a></td>" + lineSep);
      pWriter.write("<td align=left bgcolor=red nowrap><b>" + lineSep +
                data.getData(1, i) + "</b></td>" + lineSep);
      pWriter.write("<td align=left bgcolor=yellow nowrap><i>" + lineSep +
                data.getData(2, i) + "</i></td>" + lineSep);
      pWriter.write("<td align=left bgcolor=cyan nowrap><b><i>" + lineSep +
                data.getData(3, i) + "</i></b></td>" + lineSep);
      pWriter.write("<td align=left bgcolor=#cccccc nowrap>" + lineSep +
                data.getData(4, i) + "</td>" + lineSep);
      pWriter.write("</tr>" + lineSep);
    }
    pWriter.write("</table>" + lineSep);
    pWriter.write(ViwCMUtil.getMessage("3223") + lineSep); // legend
    pWriter.write("<table width=650 border=0 cellpadding=2>" + lineSep);
    pWriter.write("<tr><td align=center bgcolor=red nowrap><b>" + lineSep +
                ViwCMUtil.getMessage("3224") + lineSep + "</b></td></tr>" + lineSep); // red
    pWriter.write("<tr><td align=center bgcolor=yellow nowrap><i>" + lineSep +
                ViwCMUtil.getMessage("3225") + lineSep + "</i></td></tr>" + lineSep); // yellow
    pWriter.write("<tr><td align=center bgcolor=cyan nowrap><b><i>" + lineSep +
                ViwCMUtil.getMessage("3226") + lineSep + "</i></b></td></tr>" + lineSep); // cyan
    pWriter.write("<tr><td align=center bgcolor=#cccccc nowrap>" + lineSep +
                ViwCMUtil.getMessage("3227") + lineSep + "</td></tr>" + lineSep); // regular
    pWriter.write("</table>" + lineSep);
    // save the details for each CM
    for (int i = 0; i < data.getRowCount(); i++)
    {
      String cm = (String) data.getData(0, i);
      pWriter.write("<a NAME=\"" + escapeHTML(cm) + "\"></a>" + lineSep);
      pWriter.write("<h3>" + ViwCMUtil.getMessage("3228") + ": " + lineSep + escapeHTML(cm) + "</h3>" + lineSep);
      pWriter.write(ViwCMUtil.getMessage("3229") + lineSep);
      // A separate grid per manager keeps the on-screen data intact; restoreDetailGrid refills the
      // on-screen grid and reselects the cells afterwards.
      ArrayTwoDDataSource twoddata = new ArrayTwoDDataSource(7, 24);
      updateDataSource(twoddata, cm);
      writeHTMLReportWithDataSource(pWriter, getColumnSource(), getRowSource(), twoddata);
      pWriter.write(ViwCMUtil.getMessage("3243") + "<p>" + lineSep);
    }
    restoreDetailGrid(selected);
    pWriter.write("</center>" + lineSep);
  }

}
