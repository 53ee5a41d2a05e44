package oracle.sysman.viw.viwCM;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.MultipleSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Base of every report view. A view either sits in the body of a report frame (the container
 * constructor) or, in test mode, runs without a window for an application (the application
 * constructor). getData() retrieves the report on a thread named "ViwReportView": the SQL comes
 * from the select, from, where, group by and order by hooks and the options, and the rows fill
 * the table's data sources. The frame polls the view while it retrieves, and then offers save as
 * HTML, CSV or text, properties, drill, copy, refresh and close.
 */
public abstract class ViwReportView
  implements Runnable, TableRowSelectListener, CaretListener, FilenameFilter
{
  // Column widths in pixels for the table columns of the reports.
  public static final int COL_WIDTH_INT          = 50;
  public static final int COL_WIDTH_SHORT_STRING = 60;
  public static final int COL_WIDTH_USERNAME     = 100;
  public static final int COL_WIDTH_DATE         = 130;
  public static final int COL_WIDTH_STRING       = 160;
  public static final int COL_WIDTH_ARGUMENTS    = 250;

  // Rows fetched between two status updates and cancel checks.
  private static final int UPDATE_RATE = 20;

  /**
   * One default-locale date and time format, shared by all views, for saved cells and the HTML
   * footer.
   */
  private static DateFormat s_df = DateFormat.getDateTimeInstance();

  protected static final Insets m_ins = new Insets(5, 5, 5, 5);
  protected ViwSpreadTable  m_table = null;
  protected ScrollBox       m_tableScrollBox = null;
  protected LWContainer     m_viewContainer = null;
  // The application of a view run without a window in test mode; null in a report frame.
  protected ViwApp          m_appTESTING = null;

  private String            m_serviceName = null;
  private ViwTreeObjReport  m_report = null;
  private ViwReportOptions  m_options = null;
  private ViwApp            m_app = null;
  private Frame             m_frame = null;

  private OneDDataSource    m_columnSource = null;
  private OneDDataSource    m_rowSource = null;
  private TwoDDataSource    m_dataSource = null;
  private int[]             m_columnWidths = null;

  private volatile boolean  m_bRetrieving = false;
  private volatile boolean  m_bCancelled = false;
  private volatile boolean  m_bBlocked = false;
  private volatile boolean  m_bCancelledWhileBlocked = false;
  private boolean           m_bPartialData = false;
  private boolean           m_bShowData = false;
  private int               m_numRowsRetrieved = 0;
  private String            m_statusString = "";
  private LWLabel           m_statusField = null;
  private String            m_drillSource = null;

  // Test mode: where the report is saved once its data is in.
  private String            m_saveDirTESTING = null;
  private String            m_saveNameTESTING = null;
  private int               m_saveTypeTESTING = 0;
  private boolean           m_bSavedTESTING = false;

  /**
   * A view inside a report frame: the container is the frame's view area.
   */
  public ViwReportView(String serviceName, ViwTreeObjReport report, ViwReportOptions options,
                       LWContainer container)
  {
    this(serviceName, report, options);
    m_viewContainer = container;
    Component c = container;
    // Walks up to the enclosing Frame. If there is none, m_frame stays null and alerts are only
    // traced.
    while (c != null && !(c instanceof Frame))
      c = c.getParent();
    m_frame = (Frame)c;
    // m_app is set only when the frame is a ViwReportFrame.
    if (m_frame instanceof ViwReportFrame)
      m_app = ((ViwReportFrame)m_frame).getApp();
  }

  /**
   * A view without a window, for the application's test mode.
   */
  public ViwReportView(String serviceName, ViwTreeObjReport report, ViwReportOptions options,
                       ViwApp app)
  {
    this(serviceName, report, options);
    m_app = app;
    // m_appTESTING marks test mode; m_frame stays null, so alerts are only traced.
    m_appTESTING = app;
  }

  private ViwReportView(String serviceName, ViwTreeObjReport report, ViwReportOptions options)
  {
    m_serviceName = serviceName;
    m_report = report;
    m_options = options;
    // The table and scroll box exist from construction, before any data arrives; createControls
    // only places them.
    m_table = new ViwSpreadTable(this);
    m_table.addRowSelectListener(this);
    m_tableScrollBox = new ScrollBox(m_table, 0, 0);
  }

  /*************************************************************************/
  /*                      SQL of the report                                */
  /*************************************************************************/

  public abstract String getSelectClause();

  public abstract String getFromClause();

  public abstract String getWhereClause();

  public String getGroupByClause()
  {
    return "";
  }

  public String getOrderByClause()
  {
    return "";
  }

  /**
   * The column the period option restricts; empty for none.
   */
  public String getPeriodColumn()
  {
    return "";
  }

  /**
   * The conditions the options add to the where clause; empty for none.
   */
  public String getWhereOptions(ViwReportOptions options)
  {
    return "";
  }

  public String getQueryString(ViwReportOptions options)
  {
    // None of the clause hooks may return null; an empty string means the clause is absent.
    String where = getWhereClause();
    String opts = getWhereOptions(options);
    // For example, where "a = 1" and options "b = 2" give "a = 1 and b = 2" across two lines; a
    // blank where takes the options alone.
    if (where.trim().length() == 0)
      where = opts;
    else if (opts.length() > 0)
      where += "\n       and " + opts;

    String sql = "/* OracleOEM */\nselect /*+ ALL_ROWS */ " + getSelectClause() +
                 "\n  from " + getFromClause();
    if (where.trim().length() > 0)
      sql += "\n where " + where;
    if (getGroupByClause().length() > 0)
      sql += "\n group by " + getGroupByClause();
    if (getOrderByClause().length() > 0)
      sql += "\n order by " + getOrderByClause();
    return sql;
  }

  /**
   * The SQL shown on the properties dialog.
   */
  public String getDisplaySQLString(ViwReportOptions options)
  {
    return getQueryString(options);
  }

  /*************************************************************************/
  /*                      Controls                                         */
  /*************************************************************************/

  /**
   * Puts the table in the view's container; views with more controls override this.
   */
  protected void createControls(LWContainer container)
  {
    container.setLayout(new GridBagLayout());
    // -1000 is DEFAULT_SIZE, one cell wide and high. Weight y 10.0 gives the table most of the
    // extra height beside rows a subclass adds.
    container.add(m_tableScrollBox, new ViwGridBagConstraints(0, 0, -1000, -1000, 1.0, 10.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, m_ins, 0, 0));
  }

  /**
   * Fills the view's own controls once the data is in (window only).
   */
  protected void populateControls()
  {
  }

  /**
   * Test mode's counterpart of populateControls: keeps what the saved report shows.
   */
  protected void populateDataForTESTING()
  {
  }

  /**
   * Column widths and selection of the table, once the data is in.
   */
  protected void setAppearance()
  {
    // Null before the first row has set widths, or after a reset; the table then keeps its own
    // widths.
    if (m_columnWidths != null)
    {
      for (int i = 0; i < m_columnWidths.length; i++)
        m_table.setColumnWidth(i, m_columnWidths[i]);
    }
    initSelection();
  }

  /**
   * Rows or cells, one or many, as the view asks; selections go to the table's listeners.
   */
  protected void initSelection()
  {
    if (isRowBasedSelection())
    {
      if (isSingleSelect())
        m_table.getGrid().setGridSelection(new SingleRowSelection());
      else
        m_table.getGrid().setGridSelection(new MultipleRowSelection());
    }
    else
    {
      m_table.getGrid().setGridSelection(new MultipleSelection());
      m_table.enableCellSelection();
    }
    m_table.enableSelection(true);
  }

  /**
   * Sets each column's width from its type when the first row comes in.
   */
  public void setColumnWidth()
  {
    // Only the default header source knows column types; with any other source, no widths are set.
    if (!(m_columnSource instanceof ViwColumnHeaderDataSource))
      return;
    int count = m_columnSource.getItemCount();
    m_columnWidths = new int[count];
    for (int i = 0; i < count; i++)
    {
      Object header = m_columnSource.getData(i);
      // Headers that are not ViwColumnHeader count as type 0 and get the string width.
      int type = (header instanceof ViwColumnHeader) ? ((ViwColumnHeader)header).m_jsqlType : 0;
      switch (type)
      {
        case java.sql.Types.DATE:
        case java.sql.Types.TIMESTAMP:
          m_columnWidths[i] = COL_WIDTH_DATE;
          break;
        case java.sql.Types.NUMERIC:
        case java.sql.Types.DECIMAL:
        case java.sql.Types.INTEGER:
        case java.sql.Types.BIGINT:
          // 7 pixels per header character, at least 50: a 10-letter header gives 70.
          m_columnWidths[i] = Math.max(COL_WIDTH_INT, header.toString().length() * 7);
          break;
        default:
          m_columnWidths[i] = COL_WIDTH_STRING;
      }
    }
  }

  /**
   * Clears the data before a refresh; views with more controls reset them too.
   */
  public void resetViewControls()
  {
    // The table lets go of the old sources before the fields are cleared.
    m_table.setDataSources((OneDDataSource)null, null, (TwoDDataSource)null);
    m_columnSource = null;
    m_rowSource = null;
    m_dataSource = null;
    m_columnWidths = null;
  }

  protected int getPreferredWidth()
  {
    return 100;
  }

  protected int getPreferredHeight()
  {
    return 40;
  }

  public String getHelpTopic()
  {
    return "ViwReportView";
  }

  public boolean isRowBasedSelection()
  {
    return true;
  }

  public boolean isSingleSelect()
  {
    return false;
  }

  public boolean hasFocusField()
  {
    return false;
  }

  protected boolean showFrame()
  {
    return true;
  }

  public boolean showStatusField()
  {
    return true;
  }

  public void setStatusField(LWLabel field)
  {
    m_statusField = field;
    // Shows the current count at once, since rows may already be in.
    showRowCount();
  }

  private void showRowCount()
  {
    if (m_statusField != null)
      m_statusField.setText(ViwUtil.getMessage("3519",
          new Object[] {String.valueOf(m_numRowsRetrieved)}));
  }

  /*************************************************************************/
  /*                      Data retrieval                                   */
  /*************************************************************************/

  /**
   * Starts retrieving the report on its own thread.
   */
  public void getData()
  {
    // All flags are reset before the thread starts, so a refresh starts clean. m_bRetrieving is
    // set first, so a poll right after this call already sees the retrieval.
    m_bCancelled = false;
    m_bBlocked = false;
    m_bCancelledWhileBlocked = false;
    m_bPartialData = false;
    m_bShowData = false;
    m_bSavedTESTING = false;
    m_numRowsRetrieved = 0;
    m_bRetrieving = true;
    new Thread(this, "ViwReportView").start();
  }

  public void run()
  {
    String alert = null;
    try
    {
      createDataSources();
      m_bShowData = true;
    }
    catch (ViwOperationCancelledException e)
    {
      // After a cancel, rows already fetched still show when the data is partial; 3504 or 3503
      // tells which case applies.
      m_bShowData = m_bPartialData;
      alert = ViwUtil.getMessage(m_bPartialData ? "3504" : "3503");
    }
    catch (ViwNoDataException e)
    {
      // With no rows and no cancel, message 1002 names the report. After a cancel it is 3503,
      // unless the cancel came while blocked.
      if (!getCancelled())
        alert = ViwUtil.getMessage("1002", new Object[] {getReport().getLabel()});
      else if (!m_bCancelledWhileBlocked)
        alert = ViwUtil.getMessage("3503");
    }
    catch (VdbSQLException e)
    {
      alert = ViwUtil.getMessage("2002", new Object[] {e.reason, e.sqlStmt});
    }
    catch (VdbLostConnectionException e)
    {
      alert = ViwUtil.getMessage("1006", new Object[] {e.reason});
    }
    catch (RuntimeException e)
    {
      ViwUtil.TRACE(e);
      alert = String.valueOf(e);
    }
    // Cleared in case an overriding createDataSources left it set.
    m_bBlocked = false;

    try
    {
      if (m_bShowData)
      {
        // Controls are filled with a window or in UI test mode; otherwise only the data that test
        // mode keeps is filled.
        if (m_appTESTING == null || m_appTESTING.isUITESTING())
          populateControls();
        else
          populateDataForTESTING();
        setAppearance();
      }
    }
    catch (RuntimeException e)
    {
      ViwUtil.TRACE(e);
    }

    if (alert != null)
    {
      ViwUtil.TRACE(getTraceName() + ".run() - " + alert);
      // A view without a window only traces; the cancelled-while-blocked alert is the frame's.
      if (m_frame != null && !m_bCancelledWhileBlocked)
        new AppAlert(m_frame, alert, 0, 1).runAlert();
    }
    // Under the view's lock, so setSaveAsFileTESTING sees the retrieval either still running,
    // leaving the save to this method, or finished.
    synchronized (this)
    {
      m_bRetrieving = false;
    }
    // In test mode the save happens once the data is in; saveAsFileTESTING does nothing without a
    // file name or data.
    if (m_appTESTING != null && !m_appTESTING.isUITESTING())
      saveAsFileTESTING();
  }

  /**
   * Reads the report's rows into the table: the column headers from the result set, the rows into
   * a sortable data source. Views with other data override this.
   */
  protected void createDataSources()
    throws VdbSQLException, VdbLostConnectionException, ViwOperationCancelledException,
           ViwNoDataException
  {
    ViwResultSet rs = new ViwResultSet(getSession(), getQueryString(getOptions()));
    // Checked before blocking on the database, so an early cancel sends no query.
    if (getCancelled())
      throw new ViwOperationCancelledException();
    // A cancel made while blocked also sets m_bCancelledWhileBlocked.
    setBlocked(true);
    try
    {
      rs.getData();
    }
    catch (VdbSQLException e)
    {
      // The result set is closed before the SQL error is passed on.
      rs.close();
      throw e;
    }
    finally
    {
      setBlocked(false);
    }
    // On a cancel during the wait, the result set is closed and no rows are read.
    if (getCancelled())
    {
      rs.close();
      throw new ViwOperationCancelledException();
    }
    setColumnHeaderDataSource(createColumnHeaderDataSource(rs));
    setRowHeaderDataSource(createRowHeaderDataSource(rs));
    ViwTwoDDataSource ds = new ViwTwoDDataSource(rs, this);
    setTwoDDataSource(ds);
    try
    {
      // If populateData throws, the finally still gives the table the rows read so far and a sort
      // handler.
      ds.populateData(rs, this);
    }
    finally
    {
      m_table.setDataSources(getColumnSource(), getRowSource(), ds);
      ViwSortInputHandler sorter = new ViwSortInputHandler(ds);
      // The same handler takes mouse and key input on the column header.
      m_table.getColumnHeader().setItemInputHandler(sorter);
      m_table.getColumnHeader().setHeaderKeyHandler(sorter);
    }
  }

  protected OneDDataSource createColumnHeaderDataSource(ViwResultSet rs)
  {
    return new ViwColumnHeaderDataSource(rs);
  }

  protected OneDDataSource createRowHeaderDataSource(ViwResultSet rs)
  {
    return null;
  }

  public boolean retrievingData()
  {
    return m_bRetrieving;
  }

  public boolean getShowData()
  {
    return m_bShowData;
  }

  public boolean getCancelled()
  {
    return m_bCancelled;
  }

  public boolean getCancelledWhileBlocked()
  {
    return m_bCancelledWhileBlocked;
  }

  /**
   * Asks the retrieval to stop at its next check; a cancel while the thread waits on the
   * database also drops the rows to come.
   */
  public void cancelDataRetrieval()
  {
    // Ignored when no retrieval is running, so the flags of a finished one stay as they were.
    if (!m_bRetrieving)
      return;
    m_bCancelled = true;
    if (m_bBlocked)
      m_bCancelledWhileBlocked = true;
  }

  /**
   * Set while the retrieval waits on the database.
   */
  public void setBlocked(boolean blocked)
  {
    m_bBlocked = blocked;
  }

  public void setPartialData(boolean partial)
  {
    m_bPartialData = partial;
  }

  public void setNumRowsRetrieved(int rows)
  {
    m_numRowsRetrieved = rows;
    showRowCount();
  }

  public int getUpdateRate()
  {
    return UPDATE_RATE;
  }

  public void setStatusString(String status)
  {
    m_statusString = "  " + status;
  }

  public void setStatusString(int rows)
  {
    setStatusString(ViwUtil.getMessage("3519", new Object[] {String.valueOf(rows)}));
  }

  public String getStatusString()
  {
    return m_statusString;
  }

  /**
   * Called while the data comes in; views with a progress display advance it.
   */
  public void updateProgress()
  {
  }

  /**
   * Retrieves the report again with the current options.
   */
  public void doRefresh()
  {
    // Sources are cleared, the retrieval starts, then the frame's controls are reset to match the
    // running retrieval.
    resetViewControls();
    getData();
    if (m_frame instanceof ViwReportFrame)
      ((ViwReportFrame)m_frame).resetControls();
  }

  public void doProperties(Frame frame)
  {
    new ViwReportProperties(frame, this).show();
  }

  public void doClose()
  {
    // Cancels first, so the retrieval thread stops reading into a table that is being closed.
    cancelDataRetrieval();
    m_table.doClose();
    m_statusField = null;
  }

  public void doCopyCell()
  {
    m_table.copyCell();
  }

  /*************************************************************************/
  /*                      Data sources and context                         */
  /*************************************************************************/

  public void setColumnHeaderDataSource(OneDDataSource source)
  {
    m_columnSource = source;
  }

  public void setRowHeaderDataSource(OneDDataSource source)
  {
    m_rowSource = source;
  }

  public void setTwoDDataSource(TwoDDataSource source)
  {
    m_dataSource = source;
  }

  public OneDDataSource getColumnSource()
  {
    return m_columnSource;
  }

  public OneDDataSource getRowSource()
  {
    return m_rowSource;
  }

  public TwoDDataSource getDataSource()
  {
    return m_dataSource;
  }

  public Object getCellData(int column, int row)
  {
    return m_dataSource.getData(column, row);
  }

  public ViwSpreadTable getTable()
  {
    return m_table;
  }

  public ViwTreeObjReport getReport()
  {
    return m_report;
  }

  public ViwReportOptions getOptions()
  {
    return m_options;
  }

  public String getServiceName()
  {
    return m_serviceName;
  }

  /**
   * The report frame the view sits in; null for a view without a window.
   */
  public Frame getFrame()
  {
    return m_frame;
  }

  protected ViwApp getApp()
  {
    return m_app;
  }

  private ViwSessionManager getSessionManager()
  {
    return (ViwSessionManager)m_app.getTreeDetailComponent().getClientComponent()
                                   .getDbSessionManager();
  }

  public VdbIDLSession getSession()
  {
    return getSessionManager().getTargetSession(m_serviceName);
  }

  public ViwCMMetaData getMetaData()
  {
    return getSessionManager().getMetaData(m_serviceName);
  }

  public String getDrillSource()
  {
    return m_drillSource;
  }

  public void setDrillSource(String drillSource)
  {
    m_drillSource = drillSource;
  }

  public String getTraceName()
  {
    return getClass().getName() + "@" + hashCode();
  }

  /*************************************************************************/
  /*                      Selection listeners                              */
  /*************************************************************************/

  public void rowSelecting(TableEvent e)
  {
  }

  /**
   * Shows which row of how many is selected.
   */
  public void rowSelected(TableEvent e)
  {
    if (m_statusField != null && m_dataSource != null)
      m_statusField.setText(ViwUtil.getMessage("3520", new Object[] {
          String.valueOf(e.getRow() + 1), String.valueOf(m_dataSource.getRowCount())}));
  }

  public void rowDeselecting(TableEvent e)
  {
  }

  public void rowDeselected(TableEvent e)
  {
  }

  /**
   * Text selected in a cell being read enables Copy.
   */
  public void caretUpdate(CaretEvent e)
  {
    if (m_frame instanceof ViwReportFrame)
      ((ViwReportFrame)m_frame).enableCopyCell(e.getDot() != e.getMark());
  }

  /*************************************************************************/
  /*                      Save as                                          */
  /*************************************************************************/

  /**
   * Asks for the type, then for the file, and saves the report. Type 0 is a cancel.
   */
  public void doSaveAs()
  {
    int type = getSaveAsType();
    // 0 from the type dialog means cancelled, so no file dialog opens.
    if (type == 0)
      return;
    FileDialog dialog = new FileDialog(getFrame(), ViwUtil.getMessage("3119"), FileDialog.SAVE);
    dialog.setFile(getSaveAsFileName(type));
    dialog.setFilenameFilter(this);
    dialog.setVisible(true);
    // A null file means the file dialog was cancelled.
    if (dialog.getFile() == null)
      return;
    File file = new File(dialog.getDirectory(), dialog.getFile());
    try
    {
      saveAsFile(file, type);
    }
    catch (IOException e)
    {
      ViwUtil.TRACE(e);
      new AppAlert(getFrame(), ViwUtil.getMessage("1004",
          new Object[] {file.getPath(), e.getMessage()}), 0, 1).runAlert();
    }
  }

  public int getSaveAsType()
  {
    ViwSaveAsType dialog = new ViwSaveAsType(getFrame());
    dialog.show();
    return dialog.getType_2();
  }

  /**
   * The file name offered: the report's name with the type's extension.
   */
  protected String getSaveAsFileName(int type)
  {
    // Spaces in the label become underscores: "Lock Waits" becomes "Lock_Waits" before the
    // extension.
    return ViwUtil.getMessage("3142", new Object[] {
        getReport().getLabel().replace(' ', '_'), getExtension(type)});
  }

  private static String getExtension(int type)
  {
    // Types 1 and 2 have their own extension messages; every other type shares 3145.
    return ViwUtil.getMessage(type == 1 ? "3143" : type == 2 ? "3144" : "3145");
  }

  /**
   * Offers the files of the save types.
   */
  public boolean accept(File dir, String name)
  {
    // Case-insensitive; only the extensions of types 1 and 2 are offered, not the text type's.
    String lower = name.toLowerCase();
    return lower.endsWith("." + getExtension(1)) || lower.endsWith("." + getExtension(2));
  }

  /**
   * Saves as HTML (1), CSV (2) or plain text (any other type).
   */
  public void saveAsFile(File file, int type) throws IOException
  {
    if (type == 1)
      saveAsHTML(file);
    else if (type == 2)
      saveAsCSV(file);
    else
      saveAsText(file);
  }

  protected void saveAsHTML(File file) throws IOException
  {
    // The platform line separator, or \n if the property is unset.
    String eol = System.getProperty("line.separator", "\n");
    String title = ViwUtil.getMessage("3012",
        new Object[] {getReport().getLabel(), getServiceName()});
    FileWriter fw = new FileWriter(file);
    try
    {
      // The title is escaped because the report label and service name may hold <, > or &.
      fw.write("<html>" + eol + "<head><title>" + escapeHTML(title) + "</title></head>" + eol);
      fw.write("<body>" + eol + "<h2>" + escapeHTML(title) + "</h2>" + eol);
      writeHTMLReport(fw);
      fw.write(eol + "<p><i>" + escapeHTML(ViwUtil.getMessage("3023",
          new Object[] {s_df.format(new Date())})) + "</i>" + eol + "</body>" + eol + "</html>" + eol);
    }
    finally
    {
      fw.close();
    }
  }

  /**
   * The body of the HTML file: the report's table.
   */
  protected void writeHTMLReport(FileWriter fw) throws IOException
  {
    writeHTMLReportWithDataSource(fw, getColumnSource(), getRowSource(), getDataSource());
  }

  protected void writeHTMLReportWithDataSource(FileWriter fw, OneDDataSource columns,
                                               OneDDataSource rows, TwoDDataSource data)
    throws IOException
  {
    String eol = System.getProperty("line.separator", "\n");
    fw.write("<table border=1 cellpadding=2>" + eol + "<tr>");
    // An empty header cell over the row labels keeps the columns aligned.
    if (rows != null)
      fw.write("<th></th>");
    for (int col = 0; col < data.getColumnCount(); col++)
      fw.write("<th nowrap>" + escapeHTML(columns == null ? "" : String.valueOf(columns.getData(col)))
               + "</th>");
    fw.write("</tr>" + eol);
    for (int row = 0; row < data.getRowCount(); row++)
    {
      fw.write("<tr>");
      if (rows != null)
        fw.write("<th nowrap>" + escapeHTML(String.valueOf(rows.getData(row))) + "</th>");
      for (int col = 0; col < data.getColumnCount(); col++)
      {
        String text = escapeHTML(getSaveAsCSVData(data, col, row));
        // An empty cell gets &nbsp; so its border still draws.
        fw.write("<td nowrap>" + (text.length() == 0 ? "&nbsp;" : text) + "</td>");
      }
      fw.write("</tr>" + eol);
    }
    fw.write("</table>" + eol);
  }

  protected static String escapeHTML(String s)
  {
    // & is replaced first; replacing it later would turn &lt; into &amp;lt;.
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  protected void saveAsCSV(File file) throws IOException
  {
    saveAsFormattedText(file, ",", "");
  }

  protected void saveAsText(File file) throws IOException
  {
    saveAsFormattedText(file, "  ", "");
  }

  /**
   * Writes the column labels and then the rows, the fields parted by sep; with a row header its
   * labels lead each line. A field holding sep is put in double quotes. cellsep follows each
   * column label.
   */
  protected void saveAsFormattedText(File file, String sep, String cellsep) throws IOException
  {
    String eol = System.getProperty("line.separator", "\n");
    OneDDataSource columns = getColumnSource();
    OneDDataSource rows = getRowSource();
    TwoDDataSource data = getDataSource();
    FileWriter fw = new FileWriter(file);
    try
    {
      StringBuffer line = new StringBuffer();
      for (int col = 0; col < data.getColumnCount(); col++)
      {
        // A separator goes before every column but the first; with row labels, also before the
        // first, leaving the label column empty in the header line.
        if (col > 0 || rows != null)
          line.append(sep);
        // cellsep is appended before quoting, so it falls inside the quotes of a quoted label.
        line.append(field(String.valueOf(columns.getData(col)) + cellsep, sep));
      }
      fw.write(line.toString() + eol);
      for (int row = 0; row < data.getRowCount(); row++)
      {
        line = new StringBuffer();
        if (rows != null)
          line.append(field(String.valueOf(rows.getData(row)), sep));
        for (int col = 0; col < data.getColumnCount(); col++)
        {
          if (col > 0 || rows != null)
            line.append(sep);
          line.append(field(getSaveAsCSVData(data, col, row), sep));
        }
        fw.write(line.toString() + eol);
      }
    }
    finally
    {
      fw.close();
    }
  }

  private static String field(String text, String sep)
  {
    // For the text separator "  ", the trimmed sep is empty, so the whole two-space sep is
    // searched for. With ",", a,b becomes "a,b" and say "x" becomes "say ""x""".
    if (text.indexOf(sep.trim().length() > 0 ? sep.trim() : sep) < 0 && text.indexOf('"') < 0)
      return text;
    return "\"" + text.replace("\"", "\"\"") + "\"";
  }

  /**
   * The text of a cell for a saved report: empty for no value, dates in the local format.
   */
  public static String getSaveAsCSVData(TwoDDataSource data, int column, int row)
  {
    Object value = data.getData(column, row);
    // A null cell saves as empty, so in HTML it becomes &nbsp;.
    if (value == null)
      return "";
    if (value instanceof Date)
      return s_df.format((Date)value);
    return value.toString();
  }

  /**
   * Test mode: where to save the report (type 1 HTML, 2 CSV, else text). Saves at once when the
   * data is already in.
   */
  public synchronized void setSaveAsFileTESTING(String dir, String name, int type)
  {
    m_saveDirTESTING = dir;
    m_saveNameTESTING = name;
    m_saveTypeTESTING = type;
    // If the data is already in, the save happens now; otherwise run saves at its end.
    // m_bSavedTESTING keeps it to one save either way.
    if (!m_bRetrieving)
      saveAsFileTESTING();
  }

  /**
   * Test mode: saves the report to the file set for it, once.
   */
  public synchronized void saveAsFileTESTING()
  {
    // Nothing to do without a file set, after a save, or without data to show.
    if (m_saveNameTESTING == null || m_bSavedTESTING || !m_bShowData)
      return;
    // Marked before writing, so a failed write is not retried.
    m_bSavedTESTING = true;
    File file = new File(m_saveDirTESTING, m_saveNameTESTING);
    try
    {
      saveAsFile(file, m_saveTypeTESTING);
      ViwUtil.TRACE(getTraceName() + " saved " + file);
    }
    catch (IOException e)
    {
      ViwUtil.TRACE(e);
    }
  }

  protected void finalize() throws Throwable
  {
    ViwUtil.VERBOSE_TRACE(getTraceName() + ".finalize()");
    m_table = null;
    m_report = null;
    m_options = null;
    m_app = null;
    m_frame = null;
    super.finalize();
  }
}
