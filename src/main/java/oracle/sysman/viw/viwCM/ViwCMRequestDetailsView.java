/*
 * Shows one concurrent request, identified by a BigDecimal id, as a three-page tabbed detail view,
 * and writes the same details out as CSV, plain text or HTML. The select, from and where getters
 * build the main query for that id. getMetaData().isLiveApps() chooses between the live form and
 * the repository form, and isApps11() adds either release-class columns or printer and copies
 * columns. createDataSources runs up to three extra queries, for the print style, the notification
 * roles and the printers, and fills m_strPrintStyle, m_vNotify and m_vPrint. populateControls lays
 * the request row and those vectors out on the pages and caches the formatted strings in the m_str
 * fields, which the save methods read back, so saving needs populateControls to have run first.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Extends the report view with a fixed form layout rather than a result grid. The indexes passed
 * to getCellData follow the position of each entry in the select list built by getSelectClause.
 * For example, 0 is the request id, 14 the arguments, 18 the user name and 20 the print style.
 * Without apps 11, 21 and 22 are the printer and the number of copies.
 */
public class ViwCMRequestDetailsView extends ViwCMReportView
{
  // BigDecimal, OID of a concurrent request
  BigDecimal m_requestID              = null;
  
  /**
   * Date format for displaying date values
   */
  private static DateFormat s_df = DateFormat.getDateTimeInstance();

  /**
   * General tab panel
   */
  private TabPanel m_tabPanel       = null;

  /**
   * Panels
   */
  private EwtContainer m_general    = null;
  private EwtContainer m_schedule   = null;  
  private EwtContainer m_completion = null;  

  /**
   * Fields data goes here
   */
  private String m_strPhase         = null;
  private String m_strStatus        = null;
  private String m_strNLSLanguage   = null;
  private String m_strSubmitted     = null;
  private String m_strRequestedStart= null;
  private String m_strActualStart   = null;
  private String m_strActualCompletion= null;
  /**
   * Like the other cached strings, this one is set only by populateControls, with null turned into
   * an empty string, and is read by the three save formats.
   */
  private String m_strArguments     = null;
  private String m_strCompletionText= null;

  /**
   * Control for notification recipients
   */
  private EwtContainer m_Notify     = null;
  /**
   * One-column table on the completion page whose rows come from m_vNotify; it is rebuilt each
   * time populateControls runs.
   */
  private ViwSpreadTable m_tableNotify = null;

  /**
   * Three-column table on the completion page whose rows come from m_vPrint, one cell per element
   * of each String[3].
   */
  private ViwSpreadTable m_tablePrinter = null;

  /**
   * Starts as the raw print style from column 20 of the request row. createDataSources then
   * replaces it with the name returned by the printer styles query. It becomes an empty string
   * when the column is null, and it keeps the raw value when that query returns no row.
   */
  private String m_strPrintStyle    = null;
  /**
   * Filled only on the live, non apps 11 path, from column 21, with null turned into an empty
   * string; on every other path it stays null.
   */
  private String m_strPrinter       = null;
  /**
   * Text form of the BigDecimal in column 22, set on the same path as m_strPrinter and copied into
   * the printer row built there.
   */
  private String m_strCopies        = null;

  /**
   * Vectors containing the notification and print info
   */
  private Vector m_vNotify          = null;
  /**
   * Each element is a String[3] holding the printer, the copies and an empty third cell, while
   * m_vNotify elements are String[1] holding one role. Both vectors are recreated by every
   * createDataSources call and stay empty when not connected to live apps.
   */
  private Vector m_vPrint           = null;
  
  // Date time format
  private static String m_strDateTimeFmt  = ViwCMUtil.getMessage("3058");  
  
  // FROM information
  private static String m_sqlFrom = new StringBuffer( "\n       " )
            .append( ViwCMFnd.ProgTableVL().getFrom() )
    .append( ",\n       " )
            .append( ViwCMFnd.UserTable().getFrom() )
    .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().getFrom() ).toString();
  
  // GROUP BY information
  private static String m_sqlGroupBy = "";

  // Period column
  private static String m_sqlPeriod = "";

  // ORDER BY information
  private static String m_sqlOrderBy = "";

  /**
   * The request id is stored before anything else runs because every where clause and helper query
   * embeds m_requestID. The first element of objectIdentifier must be a BigDecimal, or the cast
   * throws a ClassCastException.
   */
  public ViwCMRequestDetailsView(Vector objectIdentifier,
                        String initialTitle,
                        ViwCMTreeObjReport treeObject,
                        LWContainer parentPainter)
  {
  super(initialTitle, treeObject, new ViwCMReportOptions(), parentPainter);
    m_requestID  = (BigDecimal)objectIdentifier.elementAt( 0 );

    // Create UI components
    createControls(parentPainter);

    // Called last, once both the request id and the empty tab pages are in place.
    getData();
  }

  /**
   * Method to determine if a file is accepted in a file chooser
   */
  public boolean accept(File f, String strName)
  {
    // The file name is lower-cased but the message text is not, so a name matches only when the
    // message text is itself lower case. Any other name is left to the inherited filter.
    if( strName.toLowerCase().endsWith(ViwUtil.getMessage("3145")) )
      return(true);

    return( super.accept(f, strName) );
  }

  /**
   * Creates the tab panel holding the general, schedule and completion pages.
   */
  protected void createControls(LWContainer lwc)
  {
    // Five-pixel margin on every side of the tab panel within the view.
    Insets in = new Insets(5,5,5,5);

    // Set layout
    ((Container)lwc).setLayout( new GridBagLayout() );
    
    
    // Create tab object that will contain the GENERAL, SCHEDULE and COMPLETION pages
    m_tabPanel = new TabPanel();
    
    // The pages start empty; populateControls gives each one its GridBagLayout and its controls.
    m_general    = new EwtContainer();
    m_schedule   = new EwtContainer();
    m_completion = new EwtContainer();

    // The same message keys 3198, 3199 and 3200 head the sections in saveAsFormattedText and
    // writeHTMLReport, so the tab titles and the saved headings stay in step.
    m_tabPanel.addPage( ViwCMUtil.getMessage("3198"), m_general );
    m_tabPanel.addPage( ViwCMUtil.getMessage("3199"), m_schedule );
    m_tabPanel.addPage( ViwCMUtil.getMessage("3200"), m_completion );

    // Add the tab panel into the view

    ((Container)lwc).add( m_tabPanel,
              new ViwGridBagConstraints(0,0, -1000,
                          -1000,
                          1.0, 10.00,
                          GridBagConstraints.NORTHWEST,
                          GridBagConstraints.BOTH,
                          in, 0,0));
  }

  /**
   * Override this method.
   * Create a data source of the proper type for use by the view.
   */
  protected void createDataSources()
  throws VdbSQLException,
       VdbLostConnectionException,
       ViwOperationCancelledException, ViwNoDataException
  {
    // Called first, before any getCellData read in this method, and the results below are stored
    // on top of whatever it sets up.
    super.createDataSources();
    ViwResultSet resultSet = null;

    // Get the print style name
    m_strPrintStyle = (String)getCellData( 20, 0 );

    // if it isn't null then get the row from the printer styles table
    if ( m_strPrintStyle != null )
    {
      // The same protocol is used for each of the three extra queries. Cancellation is checked
      // before the fetch, the view is marked blocked only while resultSet.getData runs, and
      // cancellation is checked again afterwards. The finally block closes the result set whether
      // the fetch succeeds, fails or is cancelled.
      try
      {
        // Issued only when the request row has a print style, because getPrintStyleSQL puts
        // m_strPrintStyle into the where clause and would fail on null.
        resultSet = new ViwResultSet( getSession(), getPrintStyleSQL() );

        // Throwing here skips the fetch, and the finally block still closes the result set.
        if ( getCancelled() )
          throw new ViwOperationCancelledException();
        setBlocked( true );

        resultSet.getData();

        setBlocked( false );
        if ( getCancelled() )
          throw new ViwOperationCancelledException();

        // Only the first row is read. If the query returns nothing, m_strPrintStyle keeps the raw
        // style name from column 20.
        if ( resultSet.next() )
        {
          // Print style name
          m_strPrintStyle = 
            (String)resultSet.objectFromResultSet( 1 );
          ViwUtil.TRACE( "ViwCMRequestDetailsView.createDataSources, printSytle: " + m_strPrintStyle );
        } 
      }
      finally
      {
        // Runs on every exit from the try block, including the cancellation throws.
        resultSet.close();
      }    
    } 
    else
      m_strPrintStyle = "";

    // Initialize vectors
    m_vNotify = new Vector();
    // Fresh vectors on each call, so a repeated load does not add rows to those of an earlier one.
    m_vPrint  = new Vector();
    
    // if we are not in apps, we are done
    if ( !getMetaData().isLiveApps() )
      return;
    
    // if we are not in apps 11
    if ( !getMetaData().isApps11() )
    {
      // Here the printer name and the copies come from the request row
      m_strPrinter = (String)getCellData( 21, 0 );
      // Null becomes "", so the equals test below is safe and no printer row is added for a
      // request without a printer.
      if ( m_strPrinter == null )
          m_strPrinter = "";

      // The cast requires column 22 to hold a BigDecimal; the value is kept as text because the
      // table and save formats work only with strings.
      m_strCopies = ((BigDecimal)getCellData( 22, 0 )).toString();

      // Add one row to the Vector of printers
      if ( !m_strPrinter.equals( "" ) )
      {
        // Single printer row built from the request row itself. The third cell is an empty string
        // so that every row in m_vPrint has the same three-element shape.
        String[] aPrinters = new String[] { m_strPrinter, m_strCopies, "" };
        m_vPrint.addElement( aPrinters );
      }      
    }
    else // we are in apps 11
    {
      // get roles to notify
      if ( getMetaData().isLiveApps() )
      {
        try
        {
          // The notification rows come from the post-processing actions table, filtered by
          // action_type 2.
          resultSet = new ViwResultSet( getSession(), getNotificationSQL() );

          if ( getCancelled() )
            throw new ViwOperationCancelledException();
          setBlocked( true );

          resultSet.getData();

          setBlocked( false );
          if ( getCancelled() )
            throw new ViwOperationCancelledException();

          // Get the data and put into the vectors
          String strRequestID, strRole;

          // Process the results of SQL query
          while ( resultSet.next() )
          {
            // Arguments
            strRequestID = (String)resultSet.objectFromResultSet( 1 );
            
            //Role
            strRole= (String)resultSet.objectFromResultSet( 2 );
            
            ViwUtil.TRACE( "ViwCMRequestDetailsView.createDataSources, notify: " + strRequestID + " " + strRole );
        
            // Add one row to the Vector of roles to notify
            String[] aNotify = new String[] { strRole };
            // Only the role from the second column is kept, wrapped in a one-element array to
            // match the one-column notify table.
            m_vNotify.addElement( aNotify );
          }      
        }
        finally
        {
          resultSet.close();
        }    
      }//apps 11
      
      // now get the printers and the number of copies of the report
      try
      {
        // Same actions table as the notification query but with action_type 1. Its first column is
        // the arguments column, which is shown as the printer name.
        resultSet = new ViwResultSet( getSession(), getPrintSQL() );

        if ( getCancelled() )
          throw new ViwOperationCancelledException();
        setBlocked( true );

        resultSet.getData();

        setBlocked( false );
        if ( getCancelled() )
          throw new ViwOperationCancelledException();

        // Get the data and put into the vectors
        String strPrinter,
                   strCopies;

        // Process the results of SQL query
        while ( resultSet.next() )
        {
          // Printer
          strPrinter = (String)resultSet.objectFromResultSet( 1 );
          
          //Copies
          strCopies = ((BigDecimal)resultSet.objectFromResultSet( 2 ))
                         .toString();
          
          ViwUtil.TRACE( "ViwCMRequestDetailsView.createDataSources, print: " + strPrinter + " " + strCopies );
        
          // Add one row to the Vector of printers
          String[] aPrint = new String[] { strPrinter, strCopies, "" };
          // Printer rows have the same three-cell shape as the non apps 11 row, with an empty
          // third cell.
          m_vPrint.addElement( aPrint );
        }      
      }
      finally
      {
        resultSet.close();
      }    
  }
  }
  
  /**
   * Release data.
   */
  protected void finalize() throws Throwable
  {
    // Drops the references held by this view before handing over to the superclass finalizer.
    ViwUtil.VERBOSE_TRACE( getTraceName() + ".finalize()" );
    
    m_requestID  = null;

    m_tabPanel        = null;

    m_general         = null;
    m_schedule        = null;
    m_completion      = null;

    m_strNLSLanguage  = null;
    m_strSubmitted    = null;
    m_strRequestedStart= null;
    m_strActualStart  = null;
    m_strActualCompletion= null;
    m_strArguments    = null;
    m_strCompletionText= null;
    m_strPrinter      = null;
    m_strPrintStyle     = null;
    m_strCopies       = null;

    super.finalize();
  }

  /**
   * Only for apps 11 does the displayed SQL also include the notification and print queries. Each
   * query is preceded by its localized heading and separated by a blank line, so the user sees
   * every statement the view runs. Otherwise the inherited text is returned unchanged.
   */
  public String getDisplaySQLString(ViwReportOptions reportOptions)
  {
    String strSQL = super.getDisplaySQLString( reportOptions );
      
    if ( getMetaData().isApps11() )
    {
      // Both helper statements are rebuilt from the current m_requestID and schema each time this
      // is called.
      strSQL = new StringBuffer( ViwCMUtil.getMessage("3136")) // Request details SQL statement
            .append( "\n" )
      .append( strSQL )
      .append( "\n\n" )
      
        .append( ViwCMUtil.getMessage("3138")) // Notification SQL statement
        .append( "\n" )
      .append( this.getNotificationSQL() )
      .append( "\n\n" )
      
      .append( ViwCMUtil.getMessage("3142")) // Print SQL statement
      .append( "\n" )
      .append( getPrintSQL() )
      .toString();      
    }
    
    return( strSQL );
  }
  
  /**
   * Builds the from list for the main query. For apps 11 it appends the release-class table and
   * its translation table, each prefixed with the schema owner. For example, on a live apps 11
   * connection the result is m_sqlFrom, then a comma, a line break and the owner followed by the
   * class table text, then the same for the translation table.
   */
  public String getFromClause()
  {
    String strAppsOwner;
    String strFrom;
    
    if ( getMetaData().isApps11() )
    {
      strAppsOwner = getMetaData().getSchema();
      // m_sqlFrom is fixed when the class loads and includes the user table; the repository form
      // is built per call, adds the schema owner and leaves out the user table.
      strFrom = (getMetaData().isLiveApps())?m_sqlFrom:getRepositoryFromClause();
      
      // FROM
      strFrom = new StringBuffer( strFrom )
        .append( ",\n       " )
                .append( strAppsOwner )
        .append( ViwCMFnd.ClassTable().getFrom() )
        .append( ",\n       " )
                .append( strAppsOwner )
        .append( ViwCMFnd.ClassTableTL().getFrom() )
        .toString();
    }
    else
    {
      // Without apps 11 no class tables are joined, matching the select list, which then carries
      // printer and copies instead of class columns.
      strFrom = (getMetaData().isLiveApps())?m_sqlFrom:getRepositoryFromClause();
    }
    
    return( strFrom );
  }
  
  /**
   * The group by, order by and period getters return empty strings, so the main query has no
   * grouping, ordering or period column.
   */
  public String getGroupByClause()
  {
    return( m_sqlGroupBy );
  }
  
  public String getHelpTopic()
  {
    return( "ViwRequestDetailsView" );
  }
  
  /**
   * Builds the query for the roles to be notified, using the role_info function of the
   * fnd_conc_request_pkg package under the schema owner. The owner text is joined directly to the
   * package and table names with no separator added here, so any qualifying dot must come from
   * getSchema. The request id is embedded as the numeric text of the BigDecimal.
   */
  private String getNotificationSQL()
  {
    String strAppsOwner = getMetaData().getSchema();
    
    String strSQL =
      new StringBuffer( "/* OracleOEM */\n" )
                .append( "select /*+ ALL_ROWS */\n" )
        .append( "       substr(arguments, 1, 100),\n       " )
                .append( strAppsOwner )
              .append( "fnd_conc_request_pkg.role_info(arguments, orig_system, orig_system_id)" )
        .append( "\n" )
        .append( "  from\n" )
        .append( "       " )
        .append( strAppsOwner )
        .append( ViwCMFnd.ConcPPActionsTable().getFrom() )
        .append( "\n" )
        
        .append( " where\n" )
        .append( "       concurrent_request_id = " )
        .append( this.m_requestID )
        .append( "\n" )
        .append( "       and action_type = 2" )
        .toString();    
    
    return( strSQL );
  }
  
  public String getOrderByClause()
  {
    return( m_sqlOrderBy );
  }
  
  public String getPeriodColumn()
  {
    return( m_sqlPeriod );
  }
  
  protected int getPreferredHeight()
  {
    return( 34 );
  }
  
  protected int getPreferredWidth()
  {
    return( 104 );
  }
  
  /**
   * Builds the query for the printers and copies of the request, reading the arguments and copies
   * columns of the post-processing actions table for action_type 1. Its rows are read in
   * createDataSources in select order: the printer first, then the copies as a BigDecimal.
   */
  private String getPrintSQL()
  {
    String strAppsOwner = getMetaData().getSchema();
      
    // select
    String strSQL =
      new StringBuffer( "/* OracleOEM */\n" )
                .append( "select /*+ ALL_ROWS */\n" )
        .append( "       " )
                .append( ViwCMFnd.ConcPPActionsTable().Arguments().getSelect() )    // arguments
                .append( "," )
                .append( "\n       " )
      .append( ViwCMFnd.ConcPPActionsTable().Copies().getSelect() ) // number of copies
      .append( "\n" )
      .append( "  from" )
      .append( "\n       " )
              .append( strAppsOwner )
      .append( ViwCMFnd.ConcPPActionsTable().getFrom() )
      .append( "\n" )

      .append( " where" )
      .append( "\n       concurrent_request_id = " )
      .append( this.m_requestID )
      .append( "\n" )
      .append( "       and action_type = 1" )
      .toString();    
    
    return( strSQL );
  }

  /**
   * Looks up the user-facing name of the print style currently held in m_strPrintStyle. That field
   * must be non-null on entry. A style name containing a single quote is written with the quote
   * doubled, for example O'Neil becomes O''Neil, so the value stays one literal.
   */
  private String getPrintStyleSQL()
  {
    String strAppsOwner = this.getMetaData().getSchema();

    String strSQL =
      new StringBuffer( "/* OracleOEM */\n" )
        .append( "select /*+ ALL_ROWS */\n" )
        .append( "       " )
        .append( ViwCMFnd.PrinterStylesTableVL().UserPrinterStyle()
                  .getSelect() )
        .append( "\n" )
        .append( "  from" )
        .append( "\n       " )
        .append( strAppsOwner )
        .append( ViwCMFnd.PrinterStylesTableVL().getFrom() )
        .append( "\n" )
        .append( " where" )
        .append( "\n       printer_style_name = '" )
        // escape quotes so the name stays a single SQL literal
        .append( m_strPrintStyle.replace( "'", "''" ) )
        .append( "'" )
        .toString();
    
    return( strSQL );
  }

  /**
   * Repository form of the from list: the program view and the request table, each prefixed with
   * the schema owner. There is no user table, so the repository select reads the user name from
   * the request table instead.
   */
  private String getRepositoryFromClause()
  {
    String strAppsOwner = getMetaData().getSchema();

    // FROM
    String strFrom = new StringBuffer( "\n       " )
            .append( strAppsOwner )
      .append( ViwCMFnd.ProgTableVL().getFrom() )
      .append( ",\n       " )
              .append( strAppsOwner )
      .append( ViwCMFnd.ReqTable().getFrom() )

      // Return statement      
      .toString();

    return( strFrom );
  }
  
  /**
   * Repository form of the select list. It is the same as the live list except that the user name
   * comes from the request table rather than from the user table. The order of the entries fixes
   * the getCellData indexes used throughout this class, so an entry cannot be inserted or moved
   * without renumbering those reads.
   */
  private String getRepositorySelectClause()
  {
    // SELECT
    String strSelect = new StringBuffer( "\n       " )
            .append( ViwCMFnd.ReqTable().RequestID().getSelect() )
            .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().PhaseCode().getSelect() )
            .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().StatusCode().getSelect() )
            .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().Priority().getSelect() )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().SubmissionDate().getSelect() )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().RequestedStartDate().getSelect() )
      .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().getAlias() )
            .append( ".hold_flag" )
      .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().getAlias() )
            .append( ".parent_request_id" )
      .append( ",\n       " )
            .append( ViwCMFnd.ProgTableVL().getAlias() )
            .append( ".concurrent_program_name" )
            .append( ",\n       " )
            .append( ViwCMFnd.ProgTableVL().getAlias() )
            .append( ".enabled_flag" )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().Name().getSelect() )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().CompletionText().getSelect() )
      .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().getAlias() )
            .append( ".program_application_id" )
      .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().getAlias() )
            .append( ".concurrent_program_id" )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().Arguments().getSelect() )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().ActualCompletion().getSelect() )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().Language().getSelect() )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().ActualStart().getSelect() )
      .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().UserName().getSelect() )
      .append( ",\n       " )
            .append( ViwCMFnd.ProgTableVL().getAlias() )
            .append( ".printer_name" )
            .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().PrintStyle().getSelect() ) 
      .toString();
    
    // Check if we are in apps 11
    if ( getMetaData().isApps11() )
    {
      // Apps 11 adds ten columns from index 21 onward, ending with request_type. None of them is
      // read by index in this class.
      strSelect = new StringBuffer( strSelect )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".application_id" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".release_class_id" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".release_class_name" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTableTL().getAlias() )
        .append( ".description" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".date1" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".date2" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".class_type" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".class_info" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".owner_req_id" )
      .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().getAlias() )
        .append( ".request_type" )
        .toString();
    }
    else
    {
      // Without apps 11, the printer and copies become indexes 21 and 22, which createDataSources
      // reads directly.
      strSelect = new StringBuffer( strSelect )
      .append( ",\n       " )
              .append( ViwCMFnd.ReqTable().Printer().getSelect() )
      .append( ",\n       " )
              .append( ViwCMFnd.ReqTable().Copies().getSelect() )
        .toString();
    }
    
    return( strSelect );   
  }
  
  /**
   * Repository where clause: the request id test plus the program view join, and for apps 11 the
   * class table joins. The fragments are appended with nothing placed between them, so each must
   * carry its own leading connector to form valid SQL.
   */
  private String getRepositoryWhereClause()
  {
    // WHERE
    String strWhere = new String();
    // Starts the clause with an equality on the request id column; appending the BigDecimal writes
    // its plain numeric text into the SQL.
    strWhere = new StringBuffer( strWhere )
      .append( "\n       " )
      .append( ViwCMFnd.ReqTable().RequestID().getColumn() )
      .append( " = " )
      .append( this.m_requestID )
      .toString();
    
    // Program
    strWhere = new StringBuffer( strWhere )
      .append( ViwCMFnd.ReqTable().getProgTableVLWhere() )
      .toString();
    
    // Check if we are in apps 11
    if ( getMetaData().isApps11() )
    {
      // Report class
      strWhere = new StringBuffer( strWhere )
        .append( ViwCMFnd.ReqTable().getClassTableWhere() )
        .toString();
        
      // Report class multilingual information
      strWhere = new StringBuffer( strWhere )
        .append( ViwCMFnd.ReqTable().getClassTableTLWhere( getMetaData() ) )
        .toString();
  }

    // Return statement      
    return( strWhere );    
  }
  
  /**
   * We override the method that retrieves the name of the file when doing save as.
   */
  protected String getSaveAsFileName(int iType)
  {
    // Defines variables
    Object[] astrParams = new Object[2];

    // Get request id
    astrParams[0] = ((BigDecimal)getCellData( 0, 0 )).toString();
    
    // Type 2 picks message 3144 and every other type picks 3143. Message 3201 is then formatted
    // with the request id as its first parameter and that text as its second.
    if ( iType == 2 )
      astrParams[1] = ViwUtil.getMessage("3144");
       else
       astrParams[1] = ViwUtil.getMessage("3143");
    
    return( ViwCMUtil.getMessage("3201", astrParams) );
  }

  /**
   * Live form of the select list, which is delegated to the repository builder when not connected
   * to live apps. Apart from the user name source, the column order matches
   * getRepositorySelectClause, so both forms give the same getCellData indexes.
   */
  public String getSelectClause()
  {
          // A repository connection returns early, so everything below applies only to live apps.
          if ( !getMetaData().isLiveApps() )
          return( getRepositorySelectClause() );

    // SELECT
    String strSelect = new StringBuffer( "\n       " )
            .append( ViwCMFnd.ReqTable().RequestID().getSelect() )
            .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().PhaseCode().getSelect() )
            .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().StatusCode().getSelect() )
            .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().Priority().getSelect() )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().SubmissionDate().getSelect() )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().RequestedStartDate().getSelect() )
      .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().getAlias() )
            .append( ".hold_flag" )
      .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().getAlias() )
            .append( ".parent_request_id" )
      .append( ",\n       " )
            .append( ViwCMFnd.ProgTableVL().getAlias() )
            .append( ".concurrent_program_name" )
            .append( ",\n       " )
            .append( ViwCMFnd.ProgTableVL().getAlias() )
            .append( ".enabled_flag" )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().Name().getSelect() )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().CompletionText().getSelect() )
      .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().getAlias() )
            .append( ".program_application_id" )
      .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().getAlias() )
            .append( ".concurrent_program_id" )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().Arguments().getSelect() )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().ActualCompletion().getSelect() )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().Language().getSelect() )
      .append( ",\n       " )
      .append( ViwCMFnd.ReqTable().ActualStart().getSelect() )
      .append( ",\n       " )
            .append( ViwCMFnd.UserTable().UserName().getSelect() )
      .append( ",\n       " )
            .append( ViwCMFnd.ProgTableVL().getAlias() )
            .append( ".printer_name" )
            .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().PrintStyle().getSelect() ) 
      .toString();
    
    // Check if we are in apps 11
    if ( getMetaData().isApps11() )
    {
      // Same ten class columns as the repository list; they line up with the class tables that
      // getFromClause and getWhereClause add for apps 11.
      strSelect = new StringBuffer( strSelect )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".application_id" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".release_class_id" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".release_class_name" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTableTL().getAlias() )
        .append( ".description" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".date1" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".date2" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".class_type" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".class_info" )
        .append( ",\n       " )
              .append( ViwCMFnd.ClassTable().getAlias() )
        .append( ".owner_req_id" )
      .append( ",\n       " )
            .append( ViwCMFnd.ReqTable().getAlias() )
        .append( ".request_type" )
        .toString();
    }
    else
    {
      // Printer and copies end up at indexes 21 and 22; createDataSources reads them on the live,
      // non apps 11 path.
      strSelect = new StringBuffer( strSelect )
      .append( ",\n       " )
              .append( ViwCMFnd.ReqTable().Printer().getSelect() )
      .append( ",\n       " )
              .append( ViwCMFnd.ReqTable().Copies().getSelect() )
        .toString();
    }
    
    return( strSelect );   
  }

  /**
   * Live where clause: the request id test, then the user table join, the program view join and,
   * for apps 11, the class table joins. Each fragment is appended directly, so each must begin
   * with its own connector.
   */
  public String getWhereClause()
  {
          // The repository where clause has no user table join, because the repository from list
          // has no user table.
          if ( !getMetaData().isLiveApps() )
        return( getRepositoryWhereClause() );

    // WHERE
    String strWhere = new String();
    // Filtering on the request id is what makes row 0 the only row read by getCellData.
    strWhere = new StringBuffer( strWhere )
      .append( "\n       " )
      .append( ViwCMFnd.ReqTable().RequestID().getColumn() )
      .append( " = " )
      .append( this.m_requestID )
      .toString();
    
    // User
    strWhere = new StringBuffer( strWhere )
      .append( ViwCMFnd.ReqTable().getUserTableWhere() )
      .toString();
    
    // Program
    strWhere = new StringBuffer( strWhere )
      .append( ViwCMFnd.ReqTable().getProgTableVLWhere() )
      .toString();
    
    // Check if we are in apps 11
    if ( getMetaData().isApps11() )
    {
      // Report class
      strWhere = new StringBuffer( strWhere )
        .append( ViwCMFnd.ReqTable().getClassTableWhere() )
        .toString();
        
      // Report class multilingual information
      strWhere = new StringBuffer( strWhere )
        .append( ViwCMFnd.ReqTable().getClassTableTLWhere( getMetaData() ) )
        .toString();
  }

    // Return statement      
    return( strWhere );    
  }

  /**
   * Fills the three pages from the request row, the column headings and the vectors prepared by
   * createDataSources. Along the way it caches the formatted phase, status, dates, language,
   * arguments and completion text that the save methods write. Each call adds a fresh set of
   * controls and sets a new layout on each page, so resetViewControls must empty the pages before
   * a second call.
   */
  protected void populateControls()
  {
    OneDDataSource oneDDataSource;
    // Entry i of the column source is the heading for select-list entry i, so labels and values
    // are taken from the same index.
    oneDDataSource = getColumnSource();

    String strValue, strText;

    /**
     * GENERAL TAB
     */
    ((Container)m_general).setLayout( new GridBagLayout() );
    ((Container)m_schedule).setLayout( new GridBagLayout() );
    ((Container)m_completion).setLayout( new GridBagLayout() );
    Insets in;

    // ROW 0
    // Request Id
    getDataSource();

    // First column
    String strColumnName = null;
    
    LWLabel label = null;    
    // String.valueOf turns a missing heading into the text "null" rather than throwing; a colon is
    // then appended to form the label.
    strText = String.valueOf( oneDDataSource.getData( 0 ) );
    strColumnName = new StringBuffer( strText )
      .append( ":" )
      .toString();
    
    label = new LWLabel( strColumnName, 1 );

    in = new Insets(10,6,3,3);
    ((Container)m_general).add( label,
                    new ViwGridBagConstraints( 0, 0, 1, 1,
                                0.00, 100.0,
                                GridBagConstraints.WEST,
                                GridBagConstraints.HORIZONTAL,
                                in, 0,0));
    // Text Field
    strText = ((BigDecimal)getCellData( 0, 0 )).toString();
    // The cast requires column 0 to be a BigDecimal and non-null. Every field on these pages is
    // read-only, shows its full value as a tooltip and reports selections back to this view.
    LWTextField lwTextField = new LWTextField( strText );
    lwTextField.setEditable( false );
    lwTextField.setToolTipValue( strText );
    lwTextField.addSelectionListener(this);
    
    // Tying the label to the field links the two controls as label and target.
    label.setLabelFor( lwTextField );

    in = new Insets(10,0,3,10);
    ((Container)m_general).add( lwTextField,
                new ViwGridBagConstraints( 1, 0, 1, 1,
                            50.0, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));
    // Kept so that, at the end of the method, focus can go back to the first field of the general
    // page.
    LWTextField requestIdField = lwTextField;

    // Second column
    LWLabel controlLWLabel = null;
    // The second column of row 0 shows the entry at index 10 of the select list and its value.
    strValue = String.valueOf( oneDDataSource.getData( 10 ) );
    strColumnName = new StringBuffer( strValue )
      .append( ":" )
      .toString();

    controlLWLabel = new LWLabel( strColumnName, 1 );
    
    in = new Insets(10,0,3,3);
    ((Container)m_general).add( controlLWLabel,
                new ViwGridBagConstraints( 2, 0, 1, 1,
                            0.00, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));
    // Text Field
    strValue = (String)getCellData( 10, 0 );
    // Unlike the language, arguments and completion text, this value is not turned from null into
    // "" before use.
    lwTextField = new LWTextField( strValue );
    lwTextField.setEditable(false);
    lwTextField.setToolTipValue( strValue );
    lwTextField.addSelectionListener(this);

    controlLWLabel.setLabelFor( lwTextField );    
    
    in = new Insets(10,0,3,6);
    ((Container)m_general).add( lwTextField,
                new ViwGridBagConstraints( 3, 0, 1, 1,
                            50.0, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));

    // ROW 1
    // User name

    controlLWLabel = new LWLabel(new StringBuffer(ViwCMUtil.getMessage("3194"))
                    .append( ":" )
                    .toString(), 1);
    
    in = new Insets(0,6,3,3);
    ((Container)m_general).add( controlLWLabel,
                new ViwGridBagConstraints( 0, 1, 1, 1,
                            0.00, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));
    // Text Field
    strValue = (String)getCellData( 18, 0 );
    lwTextField = new LWTextField( strValue );
    lwTextField.setEditable(false);
    lwTextField.setToolTipValue( strValue );
    lwTextField.addSelectionListener(this);
    
    controlLWLabel.setLabelFor( lwTextField );

    in = new Insets(0,0,3,10);
    ((Container)m_general).add( lwTextField,
                new ViwGridBagConstraints( 1, 1, 1, 1,
                            0.00, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));
    
    // Second column
    // NLS Language
    strValue = String.valueOf( oneDDataSource.getData( 16 ) );
    strColumnName = new StringBuffer( strValue )
      .append( ":" )
      .toString();

    controlLWLabel = new LWLabel( strColumnName, 1 );

    in = new Insets(0,0,3,3);
    ((Container)m_general).add( controlLWLabel,
                new ViwGridBagConstraints( 2, 1, 1, 1,
                            0.00, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));
    // Text Field
    strValue = (String)getCellData( 16, 0 );
    // Null becomes "", so the cached language written by the save methods is never null after this
    // method has run.
    if ( strValue == null )
      strValue = "";
    m_strNLSLanguage = strValue;
    lwTextField = new LWTextField( m_strNLSLanguage );
    lwTextField.setEditable(false);
    lwTextField.setToolTipValue( m_strNLSLanguage );
    lwTextField.addSelectionListener(this);
    
    controlLWLabel.setLabelFor( lwTextField );

    in = new Insets(0,0,3,6);
    ((Container)m_general).add( lwTextField,
                new ViwGridBagConstraints( 3, 1, 1, 1,
                            0.00, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));

    // row 2
    // Phase
    strValue = String.valueOf( oneDDataSource.getData( 1 ) );
    strColumnName = new StringBuffer( strValue )
      .append( ":" )
      .toString();

    controlLWLabel = new LWLabel( strColumnName, 1 );

    in = new Insets(0,6,3,3);
    ((Container)m_general).add( controlLWLabel,
                new ViwGridBagConstraints( 0, 2, 1, 1,
                            0.00, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));
    // Text Field
    strValue = (String)getCellData( 1, 0 );
    // Passes the phase code through getMetaData().getPhaseMeaning and caches the result in
    // m_strPhase, which all three save formats write.
    strValue = getMetaData().getPhaseMeaning( strValue );
    m_strPhase = strValue;
    lwTextField = new LWTextField( m_strPhase );
    lwTextField.setEditable( false );
    lwTextField.setToolTipValue( m_strPhase );
    lwTextField.addSelectionListener(this);
    
    controlLWLabel.setLabelFor( lwTextField );

    in = new Insets(0,0,3,10);
    ((Container)m_general).add( lwTextField,
                new ViwGridBagConstraints( 1, 2, 1, 1,
                            0.00, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));

    // Second column
    // Status
    strValue = String.valueOf( oneDDataSource.getData( 2 ) );
    strColumnName = new StringBuffer( strValue )
      .append( ":" )
      .toString();

    controlLWLabel = new LWLabel( strColumnName, 1 );

    in = new Insets(0,0,3,3);
    ((Container)m_general).add( controlLWLabel,
                new ViwGridBagConstraints( 2, 2, 1, 1,
                            0.00, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));
    // Text Field
    strValue = (String)getCellData( 2, 0 );
    // The status code is mapped the same way as the phase, through getStatusMeaning, and cached in
    // m_strStatus.
    strValue = getMetaData().getStatusMeaning( strValue );
    m_strStatus = strValue;
    lwTextField = new LWTextField( m_strStatus );
    lwTextField.setEditable( false );
    lwTextField.setToolTipValue( m_strStatus );
    lwTextField.addSelectionListener(this);
    
    controlLWLabel.setLabelFor( lwTextField );

    in = new Insets(0,0,3,6);
    ((Container)m_general).add( lwTextField,
                new ViwGridBagConstraints( 3, 2, 1, 1,
                            0.00, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));

    // row 3
    // Group box with timing information (submitted, requested start
    // actual start and actual completion)

    // Create the object
    EwtContainer containerGroupBox = new EwtContainer();
    // Timing group box with its own grid. Row 0 holds four labels and row 1 the four matching
    // fields, all with equal weights so the four columns share the width evenly.
    containerGroupBox.setLayout( new GridBagLayout() );
    
    // ROW PLACEHOLDER IN GROUP BOX ROW 0
    // Submitted
    strValue = String.valueOf( oneDDataSource.getData( 4 ) );
    strColumnName = new StringBuffer( strValue )
      .append( ":" )
      .toString();
    
    label = new LWLabel( strColumnName, 1 );
    
    in = new Insets(3,0,3,3);
    // The labels use fill NONE and keep their natural width, while the fields below them fill
    // their cells horizontally.
    containerGroupBox.add( label,
                new ViwGridBagConstraints( 0, 0, 1, 1,
                            100.0, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            in, 0,0));
    // Requested Start
    strValue = String.valueOf( oneDDataSource.getData( 5 ) );
    strColumnName = new StringBuffer( strValue )
      .append( ":" )
      .toString();

    LWLabel labelRequestedStart = new LWLabel( strColumnName, 1 );

    in = new Insets(3,0,3,3);
    containerGroupBox.add( labelRequestedStart,
                new ViwGridBagConstraints( 1, 0, 1, 1,
                            100.0, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            in, 0,0));
    // Actual Start
    strValue = String.valueOf( oneDDataSource.getData( 17 ) );
    strColumnName = new StringBuffer( strValue )
      .append( ":" )
      .toString();

    LWLabel labelActualStart = new LWLabel( strColumnName, 1 );

    in = new Insets(3,0,3,3);
    containerGroupBox.add( labelActualStart,
                new ViwGridBagConstraints( 2, 0, 1, 1,
                            100.0, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            in, 0,0));
    
    LWLabel labelCompletion = null;
    strValue = String.valueOf( oneDDataSource.getData( 15 ) );
    strColumnName = new StringBuffer( strValue )
      .append( ":" )
      .toString();

    labelCompletion = new LWLabel( strColumnName, 1 );
    
    in = new Insets(3,0,3,0);
    // The last column has no right inset, since it meets the group box border.
    containerGroupBox.add( labelCompletion,
                new ViwGridBagConstraints( 3, 0, 1, 1,
                            100.0, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.NONE,
                            in, 0,0));

    // ROW PLACEHOLDER IN GROUP BOX ROW 1
    Date data = (Date)getCellData( 4, 0 );
    // A null date shows as an empty field. Otherwise the shared date-time instance formats it in
    // the default locale, and the result is cached for the schedule page and the save methods.
    if ( data == null )
    strValue = "";
    else
      {
    strValue = s_df.format( data );
        if ( strValue == null ) strValue = "";
      }
    m_strSubmitted = strValue;
    lwTextField = new LWTextField( m_strSubmitted );
    lwTextField.setEditable( false );
    lwTextField.setToolTipValue( m_strSubmitted );
    lwTextField.addSelectionListener(this);
    
    // The submitted label created in row 0 is tied here to its field in row 1.
    label.setLabelFor( lwTextField );    
    
    in = new Insets(0,0,3,3);
    containerGroupBox.add( lwTextField,
                new ViwGridBagConstraints( 0, 1, 1, 1,
                            100.0, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));

    // Column 5 gives the requested start and is handled like the submission date.
    data = (Date)getCellData( 5, 0 );
    if ( data == null )
    strValue = "";
    else
      {
    strValue = s_df.format( data );
        if ( strValue == null ) strValue = "";
      }
    m_strRequestedStart = strValue;
    lwTextField = new LWTextField( m_strRequestedStart );
    lwTextField.setEditable( false );
    lwTextField.setToolTipValue( m_strRequestedStart );
    lwTextField.addSelectionListener(this);

    labelRequestedStart.setLabelFor( lwTextField );
    
    in = new Insets(0,0,3,3);
    containerGroupBox.add( lwTextField,
                new ViwGridBagConstraints( 1, 1, 1, 1,
                            100.0, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));
    
    // Column 17 gives the actual start.
    data = (Date)getCellData( 17, 0 );
    if ( data == null )
    strValue = "";
    else
      {
    strValue = s_df.format( data );
        if ( strValue == null ) strValue = "";
      }
    m_strActualStart = strValue;
    lwTextField = new LWTextField( m_strActualStart );
    lwTextField.setEditable( false );
    lwTextField.setToolTipValue( m_strActualStart );
    lwTextField.addSelectionListener(this);

    labelActualStart.setLabelFor( lwTextField );

    in = new Insets(0,0,3,3);
    containerGroupBox.add( lwTextField,
                new ViwGridBagConstraints( 2, 1, 1, 1,
                            100.0, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));

    // Column 15 gives the actual completion.
    data = (Date)getCellData( 15, 0 );
    if ( data == null )
    strValue = "";
    else
      {
    strValue = s_df.format( data );
        if ( strValue == null ) strValue = "";
      }
    m_strActualCompletion = strValue;
    lwTextField = new LWTextField( m_strActualCompletion );
    lwTextField.setEditable( false );
    lwTextField.setToolTipValue( m_strActualCompletion );
    lwTextField.addSelectionListener(this);

    labelCompletion.setLabelFor( lwTextField );

    in = new Insets(0,0,3,0);
    containerGroupBox.add( lwTextField,
                new ViwGridBagConstraints( 3, 1, 1, 1,
                            100.0, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));    
    
    // Draws a titled group border around the four timing columns.
    containerGroupBox.setBorderPainter( UIManager.createGroupBoxPainter(ViwCMUtil.getMessage("3197")) );

    // ROW 3
    in = new Insets(6,6,6,6);
    ((Container)m_general).add( containerGroupBox,
                new ViwGridBagConstraints( 0, 3, 4, 1,
                            0.00, 100.0,
                            GridBagConstraints.CENTER,
                            GridBagConstraints.BOTH,
                            in, 0,0));


    // ROW 4
    // Arguments
    strValue = String.valueOf( oneDDataSource.getData( 14 ) );
    strColumnName = new StringBuffer( strValue )
      .append( ":" )
      .toString();

    controlLWLabel = new LWLabel( strColumnName, 1 );

    in = new Insets(6,6,3,6);
    ((Container)m_general).add( controlLWLabel,
                new ViwGridBagConstraints( 0, 4, 4, 1,
                            0.00, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));

    // ROW 5
    // Text Field
    strValue = (String)getCellData( 14, 0 );
    if ( strValue == null )
      strValue = "";   
    m_strArguments = strValue;
    // The arguments are shown in a word-wrapped text area inside a scroll box, because they can be
    // longer than a single field.
    LWTextArea lwTextArea = new LWTextArea( m_strArguments );
    lwTextArea.setEditable( false );
    lwTextArea.setToolTipValue( m_strArguments );
    lwTextArea.addSelectionListener(this);
    lwTextArea.setTextWrapper(WordWrapper.getTextWrapper());

    controlLWLabel.setLabelFor( lwTextArea );

    // Display policy 0 for the vertical bar and 2 for the horizontal bar; the same pair is used
    // for the completion text below.
    ScrollBox scrollBox = new ScrollBox( lwTextArea );
    scrollBox.setVDisplayPolicy( 0 );
    scrollBox.setHDisplayPolicy( 2 );

    in = new Insets(0,6,3,6);
    ((Container)m_general).add( scrollBox,
                new ViwGridBagConstraints( 0, 5, 4, 1,
                            0.00, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));

    // ROW 6
    // Completion Text
    strValue = String.valueOf( oneDDataSource.getData( 11 ) );
    strColumnName = new StringBuffer( strValue )
      .append( ":" )
      .toString();

    controlLWLabel = new LWLabel( strColumnName, 1 );

    in = new Insets(0,6,3,6);
    ((Container)m_general).add( controlLWLabel,
                new ViwGridBagConstraints( 0, 6, 4, 1,
                            0.00, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));


    // ROW 7
    // Text Field
    strValue = (String)getCellData( 11, 0 );
    if ( strValue == null )
      strValue = "";   
    m_strCompletionText = strValue;
    // The completion text uses the same read-only, word-wrapped, scrollable treatment as the
    // arguments.
    lwTextArea = new LWTextArea( m_strCompletionText );
    lwTextArea.setEditable( false );
    lwTextArea.setToolTipValue( m_strCompletionText );
    lwTextArea.addSelectionListener(this);
    lwTextArea.setTextWrapper(WordWrapper.getTextWrapper());

    controlLWLabel.setLabelFor( lwTextArea );

    scrollBox = new ScrollBox( lwTextArea );
    scrollBox.setVDisplayPolicy( 0 );
    scrollBox.setHDisplayPolicy( 2 );

    in = new Insets(0,6,6,6);
    ((Container)m_general).add( scrollBox,
                new ViwGridBagConstraints( 0, 7, 4, 1,
                            0.00, 100.0,
                            GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL,
                            in, 0,0));
    


    // End of general page

    /**
     * SCHEDULE TAB
     */
    controlLWLabel = new LWLabel(new StringBuffer(ViwCMUtil.getMessage("3196"))
                     .append( ":" )
                     .toString(), 1);

    in = new Insets(10,6,3,3);
    ((Container)m_schedule).add( controlLWLabel,
                 new ViwGridBagConstraints( 0, 0, 1, 1,
                             0.00, 0.0,
                             GridBagConstraints.NORTH,
                             GridBagConstraints.HORIZONTAL,
                             in, 0,0));
    // Text Field
    lwTextField = new LWTextField( m_strSubmitted );
    // The schedule page reuses the strings cached for the general page instead of reading and
    // formatting the dates again.
    lwTextField.setEditable( false );
    lwTextField.setToolTipValue( m_strSubmitted );
    lwTextField.addSelectionListener(this);
    
    controlLWLabel.setLabelFor( lwTextField );

    in = new Insets(10,0,3,6);
    ((Container)m_schedule).add( lwTextField,
                 new ViwGridBagConstraints( 1, 0, 1, 1,
                             100.0, 0.00,
                             GridBagConstraints.NORTH,
                             GridBagConstraints.HORIZONTAL,
                             in, 0,0));

    // ROW 1
    // Priority
    strValue = String.valueOf( oneDDataSource.getData( 3 ) );
    strColumnName = new StringBuffer( strValue )
      .append( ":" )
      .toString();

    controlLWLabel = new LWLabel( strColumnName, 1 );

    in = new Insets(0,6,3,3);
    ((Container)m_schedule).add( controlLWLabel,
                 new ViwGridBagConstraints( 0, 1, 1, 1,
                             0.00, 0.00,
                             GridBagConstraints.NORTH,
                             GridBagConstraints.HORIZONTAL,
                             in, 0,0));
    // Text Field
    strText = ((BigDecimal)getCellData( 3, 0 )).toString();
    // The priority in column 3 must be a non-null BigDecimal for this toString call.
    lwTextField = new LWTextField( strText );
    lwTextField.setEditable( false );
    lwTextField.setToolTipValue( strText );
    lwTextField.addSelectionListener(this);
    
    controlLWLabel.setLabelFor( lwTextField );

    in = new Insets(0,0,3,6);
    ((Container)m_schedule).add( lwTextField,
                 new ViwGridBagConstraints( 1, 1, 1, 1,
                             0.00, 0.00,
                             GridBagConstraints.NORTH,
                             GridBagConstraints.HORIZONTAL,
                             in, 0,0));

    // ROW 2
    // Requested start
    controlLWLabel = new LWLabel(new StringBuffer(ViwCMUtil.getMessage("3164"))
                     .append( ":" )
                     .toString(), 1);

    in = new Insets(0,6,6,3);
    ((Container)m_schedule).add( controlLWLabel,
                 new ViwGridBagConstraints( 0, 2, 1, 1,
                             0.00, 100.0,
                             GridBagConstraints.NORTH,
                             GridBagConstraints.HORIZONTAL,
                             in, 0,0));

    // Text Field
    lwTextField = new LWTextField( m_strRequestedStart );
    // Requested start is also reused from the cache; its weighty of 100 takes up the spare height
    // so the schedule rows stay at the top.
    lwTextField.setEditable( false );
    lwTextField.setToolTipValue( m_strRequestedStart );
    lwTextField.addSelectionListener(this);
    
    controlLWLabel.setLabelFor( lwTextField );

    in = new Insets(0,0,6,6);
    ((Container)m_schedule).add( lwTextField,
                 new ViwGridBagConstraints( 1, 2, 1, 1,
                             0.00, 100.0,
                             GridBagConstraints.NORTH,
                             GridBagConstraints.HORIZONTAL,
                             in, 0,0));

    /**
     * COMPLETION TAB
     */
    labelCompletion = new LWLabel(new StringBuffer(ViwCMUtil.getMessage("3191"))
                      .append( ":" )
                      .toString(), 1);

    in = new Insets(10,6,3,3);
    ((Container)m_completion).add( labelCompletion,
                   new ViwGridBagConstraints( 0, 0, 3, 1,
                               0.00, 0.00,
                               GridBagConstraints.NORTH,
                               GridBagConstraints.HORIZONTAL,
                               in, 0,0));

    // Create container for human readable info
    EwtContainer ewtContainer = new EwtContainer();
    ewtContainer.setLayout( new GridBagLayout() );

    // Create spread table headers
    String[] columnHeaders = new String[1];
    columnHeaders[0] = ViwCMUtil.getMessage("3193");   // Recipient (role name)

    // Create data source
    int numColumns = columnHeaders.length; 
    // The table is sized from the vector: a live apps 11 request with two notification rows gives
    // a 1-by-2 data source, and a repository connection gives zero rows.
    int numRows = m_vNotify.size();
    
    // Create new spread table data source
    TwoDDataSource twoDDataSourceNotify =
    new ArrayTwoDDataSource( numColumns, numRows );
    
    // Loop through the notify vector
    String[] aNotify;
    
    // Each role goes into column 0 of row j.
    for ( int j=0; j < m_vNotify.size(); j++ )
    {
      aNotify = (String[])m_vNotify.elementAt( j );
      twoDDataSourceNotify.setData( 0, j, aNotify[0] );
    }      
    
    // Selection is limited to one row at a time, and the column headers come from a
    // one-dimensional source built on the header array.
    m_tableNotify = new ViwSpreadTable( this );
    m_tableNotify.enableSelection( true );
    m_tableNotify.getGrid().setGridSelection( new SingleRowSelection() );
    m_tableNotify.setDataSources( new ArrayOneDDataSource( columnHeaders ),
                  null,
                  twoDDataSourceNotify );
    
    // The grey background is set on both the grid and the appearance of a new
    // ComplexAppearanceManager, so the cells match the grid.
    m_tableNotify.getGrid().setBackground( Color.lightGray );
    m_tableNotify.getGrid().setAppearanceManager( new ComplexAppearanceManager() );

    labelCompletion.setLabelFor( m_tableNotify.getGrid() );

    // The appearance is read, changed and set back, so the grey background takes effect on the
    // manager.
    ComplexAppearanceManager cam = 
      m_tableNotify.getGrid().getAppearanceManager();
    Appearance ap = cam.getAppearance(); 
    ap.setBackground( Color.lightGray );
    cam.setAppearance( ap );

    // listen for selections in the table's text field editor
    ViwTextFieldInputHandler vtfih = (ViwTextFieldInputHandler)m_tableNotify.getGrid().getDefaultInputHandler();
    // The cast requires the grid's default input handler to be a ViwTextFieldInputHandler.
    // Selections in its editor field are then reported to this view, like the other fields.
    LWTextField textField = vtfih.getLWTextField();
    textField.addSelectionListener( this );

    // add to container
    in = new Insets(0,6,3,6);
    ((Container)m_completion).add( new ScrollBox( m_tableNotify, 
                         0, 
                         0 ),
                   new ViwGridBagConstraints( 0, 1, 3, 1,
                               100.0, 100.0,
                               GridBagConstraints.CENTER,
                               GridBagConstraints.BOTH,
                               in, 0,0));

    // iRow tracks the next free grid row because an optional note can shift the rest down. On a
    // live connection the print heading is at row 2, the style at 3 and the printer table at 4. On
    // a repository connection the note takes row 2, so these move to 3, 4 and 5, and a second note
    // goes at 6.
    int iRow = 2;

    // If we are not connected to live apps, add an explanatory note
    if ( !this.getMetaData().isLiveApps() )
    {
      // The same message 3252 note is placed under both tables and also written by both save
      // formats whenever the view is not connected to live apps.
      LWLabel labelDefaultNotify = new LWLabel( ViwCMUtil.getMessage("3252") );

      in = new Insets(0,6,3,6);
      ((Container)m_completion).add( labelDefaultNotify,
                     new ViwGridBagConstraints( 0, iRow, 3, 1,
                                 1.00, 1.00,
                                 GridBagConstraints.CENTER,
                                 GridBagConstraints.HORIZONTAL,
                                 in, 0,0));
      iRow++;
    }

    // Print options
    labelCompletion = new LWLabel(new StringBuffer(ViwCMUtil.getMessage("3192"))
                    .append( ":" )
                    .toString(), 1);

    in = new Insets(20,6,6,3);
    ((Container)m_completion).add( labelCompletion,
                   new ViwGridBagConstraints( 0, iRow, 3, 1,
                               0.00, 0.00,
                               GridBagConstraints.NORTH,
                               GridBagConstraints.HORIZONTAL,
                               in, 0,0));
    
    iRow++;
    
    // Print style name
    LWLabel label1 = new LWLabel(new StringBuffer(ViwCMUtil.getMessage("3187"))
                     .append( ":" )
                     .toString(), 1);

    in = new Insets(0,6,3,3);
    ((Container)m_completion).add( label1,
                   new ViwGridBagConstraints( 0, iRow, 1, 1,
                               0.0, 0.0,
                               GridBagConstraints.NORTH,
                               GridBagConstraints.HORIZONTAL,
                               in, 0,0));    
    

    // text field
    LWTextField textField1 = new LWTextField( m_strPrintStyle );
    // Shows the style name chosen in createDataSources, which is an empty string when the request
    // had none.
    textField1.setEditable( false );
    textField1.setToolTipValue( m_strPrintStyle );
    textField1.addSelectionListener(this);
    
    label1.setLabelFor( textField1 );
    
    in = new Insets(0,6,3,6);
    ((Container)m_completion).add( textField1,
                   new ViwGridBagConstraints( 1, iRow, 2, 1,
                               100.0, 0.0,
                               GridBagConstraints.NORTH,
                               GridBagConstraints.HORIZONTAL,
                               in, 0,0));
    
    iRow++;
    
    // Create Printer table object
    EwtContainer ewtPrint = new EwtContainer();
    ewtPrint.setLayout( new GridBagLayout() );
    
    // Create spread table headers
    columnHeaders = new String[3];
    columnHeaders[0] = ViwCMUtil.getMessage("3192"); // Printer name
    columnHeaders[1] = ViwCMUtil.getMessage("3188");                 // Number of copies
    columnHeaders[2] = ViwCMUtil.getMessage("3162");           
    
    // Create data source for table
    numColumns = columnHeaders.length; 
    // Rows come from m_vPrint and columns from the three headers, so each String[3] fills one
    // table row.
    numRows = m_vPrint.size();
    
    // Create new spread table data source
    TwoDDataSource twoDDataSourcePrint =
    new ArrayTwoDDataSource( numColumns, numRows );
    
    // Loop through the printer vector
    String[] aPrinters;
    
    for ( int j=0; j < m_vPrint.size(); j++ )
    {
      aPrinters = (String[])m_vPrint.elementAt( j );

      // Copies every element of the row array into column i of row j; a shorter or longer array
      // would misalign with the three headers.
      for ( int i=0; i < aPrinters.length; i++ )
        twoDDataSourcePrint.setData( i, j, aPrinters[i] );
    }        
    
    // Configured the same way as the notification table: single-row selection, grey grid and
    // appearance, and selection events from its editor sent to this view.
    m_tablePrinter = new ViwSpreadTable( this );
    m_tablePrinter.enableSelection( true );
    m_tablePrinter.getGrid().setGridSelection( new SingleRowSelection() );
    m_tablePrinter.setDataSources( new ArrayOneDDataSource( columnHeaders ),
                 null,
                 twoDDataSourcePrint );
    
    m_tablePrinter.getGrid().setBackground( Color.lightGray );
    m_tablePrinter.getGrid().setAppearanceManager( new ComplexAppearanceManager() );

    label1.setLabelFor( m_tablePrinter.getGrid() );

    m_tablePrinter.getGrid().getAppearanceManager().getAppearance();
    m_tablePrinter.getGrid().getAppearanceManager().getAppearance();
    // The appearance is read, changed to grey and set back on the printer grid's manager, as was
    // done for the notification grid.
    cam = m_tablePrinter.getGrid().getAppearanceManager();
    ap = cam.getAppearance();
    ap.setBackground( Color.lightGray );
    cam.setAppearance( ap );

    // listen for selections in the table's text field editor
    vtfih = (ViwTextFieldInputHandler)m_tablePrinter.getGrid().getDefaultInputHandler();
    // The same cast rule applies to this grid's default input handler.
    textField = vtfih.getLWTextField();
    textField.addSelectionListener( this );

    // add to container
    in = new Insets(3,6,3,6);
    ((Container)m_completion).add( new ScrollBox( m_tablePrinter, 
                        0, 
                        0 ),
                   new ViwGridBagConstraints( 0, iRow, 3, 1,
                               100.0, 200.0,
                               GridBagConstraints.NORTH,
                               GridBagConstraints.BOTH,
                               in, 0,0));
    
    iRow++;
    
    // If we are not connected to live apps, add an explanatory note
    if ( !this.getMetaData().isLiveApps() )
    {
      LWLabel labelDefaultPrint = new LWLabel( ViwCMUtil.getMessage("3252") );

      in = new Insets(0,6,6,6);
      ((Container)m_completion).add( labelDefaultPrint,
                     new ViwGridBagConstraints( 0, iRow, 3, 1,
                                 1.00, 1.00,
                                 GridBagConstraints.CENTER,
                                 GridBagConstraints.HORIZONTAL,
                                 in, 0,0));
    }

    // Focus the request id field so that the selection highlight is set before any other control has focus
    requestIdField.requestFocus();
  }

  /**
   *  Remove view components
   */
  public void resetViewControls()
  {
    // Empties the three pages after the inherited reset. populateControls only ever adds to the
    // pages, so without this a reload would show each control twice.
    super.resetViewControls();
    ((LWComponent)m_general).removeAll();
    ((LWComponent)m_schedule).removeAll();
    ((LWComponent)m_completion).removeAll();
    
  }

  /**
   * Save data to a CSV file
   */
  protected void saveAsCSV(File fileToWriteTo)
  throws IOException
  {
    // CSV is the formatted text layout with a comma as the indent and no epilog. A label row
    // becomes a comma, the label, a comma and the value, so each item lands in its own CSV field.
    saveAsFormattedText( fileToWriteTo, ",", "");
  }

  /**
   * Save data in a formatted text file
   */
  protected void saveAsFormattedText(File fileToWriteTo,
                     String strIndent,
                     String strEpilog)
  throws IOException
  {
    // Get the end-of-line character
    String strEOL  = System.getProperty( "line.separator", "\n" );
    // Writes the three sections in the order of the tabs, using strIndent before each item and
    // strEOL after each row. Labels come from the column source or from messages, and values come
    // from the fields cached by populateControls. Each value row is the indent and label, then the
    // epilog, indent and value. For example, the text format gives two spaces, the label, a colon,
    // two spaces and the value.
    FileWriter fw = null;

    try
    {
      // Open file
      fw = new FileWriter( fileToWriteTo );

      OneDDataSource oneDDataSource;
      oneDDataSource = getColumnSource();

      // GENERAL PAGE
      // Section Heading
      fw.write( ViwCMUtil.getMessage("3198"));
      fw.write( strEOL );
      String strValue;

      // ROW 0
      // Request Id
      strValue = String.valueOf( oneDDataSource.getData( 0 ) );

      // The request id is read straight from the row again rather than from a cache, so column 0
      // must still hold a non-null BigDecimal.
      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .toString() );
          
      strValue = ((BigDecimal)getCellData( 0, 0 )).toString();
          
      fw.write( new StringBuffer( strEpilog )
          .append( strIndent )
          .append( strValue )
          .toString() );
      fw.write( strEOL );

      // Second column
      strValue = String.valueOf( oneDDataSource.getData( 10 ) );
          
      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .toString() );
          
      strValue = (String)getCellData( 10, 0 );
          
      fw.write( new StringBuffer( strEpilog )
          .append( strIndent )
          .append( strValue )
          .toString() );
      fw.write( strEOL );

      // ROW 1
      // User name

      strValue = ViwCMUtil.getMessage("3194");
          
      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .toString() );
          
      strValue = (String)getCellData( 18, 0 );
          
      fw.write( new StringBuffer( strEpilog )
          .append( strIndent )
          .append( strValue )
          .toString() );
      fw.write( strEOL );

      // Second column
      // NLS Language
      strValue = String.valueOf( oneDDataSource.getData( 16 ) );
          
      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .toString() );

      // The cached m_strNLSLanguage is appended by StringBuffer, which writes "null" if
      // populateControls has not run yet.
      fw.write( new StringBuffer( strEpilog )
          .append( strIndent )
          .append( m_strNLSLanguage )
          .toString() );
      fw.write( strEOL );

      // row 2
      // Phase
      strValue = String.valueOf( oneDDataSource.getData( 1 ) );
          
      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .toString() );
          
      fw.write( new StringBuffer( strEpilog )
          .append( strIndent )
          .append( m_strPhase )
          .toString() );
      fw.write( strEOL );

      // Second column
      // Status
      strValue = String.valueOf( oneDDataSource.getData( 2 ) );
          
      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .toString() );

      fw.write( new StringBuffer( strEpilog )
          .append( strIndent )
          .append( m_strStatus )
          .toString() );
      fw.write( strEOL );

      // row 3
      // Group box with timing information (submitted, requested start
      // actual start and actual completion)

      // Group box label
      strValue = ViwCMUtil.getMessage("3197");
      // The timing heading has no value, and the four timing rows below it are indented twice.
      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .toString() );
      fw.write( strEOL );        
      
      // ROW PLACEHOLDER IN GROUP BOX ROW 0
      // Submitted
      strValue = String.valueOf( oneDDataSource.getData( 4 ) );

      fw.write( new StringBuffer( strIndent )
          .append( strIndent )
          .append( strValue )
          .toString());
          
      fw.write( new StringBuffer( strEpilog )
          .append( strIndent )
          .append( m_strSubmitted )
          .toString() );
      fw.write( strEOL );

      // Requested Start
      strValue = String.valueOf( oneDDataSource.getData( 5 ) );

      fw.write( new StringBuffer( strIndent )
          .append( strIndent )
          .append( strValue )
          .toString() );
          
      fw.write( new StringBuffer( strEpilog )
          .append( strIndent )
          .append( m_strRequestedStart )
          .toString());
      fw.write( strEOL );

      // Actual Start
      strValue = String.valueOf( oneDDataSource.getData( 17 ) );

      fw.write( new StringBuffer( strIndent )
          .append( strIndent )
          .append( strValue )
          .toString() );
          
      fw.write( new StringBuffer( strEpilog )
          .append( strIndent )
          .append( m_strActualStart )
          .toString() );
      fw.write( strEOL );

      // Actual Completion
      strValue = String.valueOf( oneDDataSource.getData( 15 ) );

      fw.write( new StringBuffer( strIndent )
          .append( strIndent )
          .append( strValue )
          .toString() );
          
      fw.write( new StringBuffer( strEpilog )
          .append( strIndent )
          .append( m_strActualCompletion )
          .toString() );
      fw.write( strEOL );
        
      // ROW 4
      // Arguments
      strValue = String.valueOf( oneDDataSource.getData( 14 ) );
          
      // For the arguments, the epilog follows the label on its own line, and the value goes on the
      // next line inside double quotes with two indents.
      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .append( strEpilog )
          .toString() );
      fw.write( strEOL );
        
      // ROW 5
      // Text Field
      fw.write( new StringBuffer( strIndent )
          .append( strIndent )
          .append( "\"" )
          .append( m_strArguments )
          .append( "\"" )
          .toString() );
      fw.write( strEOL );

      // ROW 6
      // Completion Text
      strValue = String.valueOf( oneDDataSource.getData( 11 ) );
          
      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .append( strEpilog )
          .toString() );
      fw.write( strEOL );      

      // ROW 7
      // Text Field
      fw.write( new StringBuffer( strIndent )
          .append( strIndent )
          .append( "\"" )
          .append( m_strCompletionText )
          .append( "\"" )
          .toString() );
      fw.write( strEOL );      
        
      // SCHEDULE PAGE
      fw.write( strEOL );
      
      // Section Heading
      fw.write( ViwCMUtil.getMessage("3199") );
      fw.write( strEOL );
        
      // ROW 0
      // Submitted
      strValue = ViwCMUtil.getMessage("3196");

      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .toString() );
          
      fw.write( new StringBuffer( strEpilog )
          .append( strIndent )
          .append( m_strSubmitted )
          .toString() );
      fw.write( strEOL );      

      // ROW 1
      // Priority
      strValue = String.valueOf( oneDDataSource.getData( 3 ) );
      
      // Priority writes the epilog before ending the label write and then the indent and value.
      // The result on the line is the same as in the other rows.
      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .append( strEpilog )
          .toString() );
      
      strValue = ((BigDecimal)getCellData( 3, 0 )).toString();
          
      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .toString() );
      fw.write( strEOL );
        
      // ROW 2
      // Requested start
      strValue = String.valueOf( oneDDataSource.getData( 5 ) );
      
      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .toString() );
    
      fw.write( new StringBuffer( strEpilog )
          .append( strIndent )
          .append( m_strRequestedStart )
          .toString() );
      fw.write( strEOL );

      // COMPLETION PAGE
      fw.write( strEOL );
      
      // Section Heading
      fw.write( ViwCMUtil.getMessage("3200") );
      fw.write( strEOL );

      // Recipient  
      strValue = ViwCMUtil.getMessage("3191");
           
      // The recipient heading ends its own line, followed by the column title for roles, indented
      // twice.
      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .append( strEOL )
          .toString() );
        
      strValue = ViwCMUtil.getMessage("3193");
          
      fw.write( new StringBuffer( strIndent )
          .append( strIndent )
          .append( strValue )
          .toString() );
          
      fw.write( strEOL );

      // Loop through the notify vector
      String[] aNotify;
    
      // One line per role, each indented twice; a repository connection writes no role lines.
      for ( int j=0; j < m_vNotify.size(); j++ )
      {
        aNotify = (String[])m_vNotify.elementAt( j );
        fw.write( new StringBuffer( strIndent )
                 .append( strIndent )
                 .append( aNotify[0] )
                 .toString() );
        fw.write( strEOL );
      }

      // If we are not connected to live apps, add an explanatory note
      if ( !this.getMetaData().isLiveApps() )
      {
      // The note ends in strEOL, so the print heading starts on a fresh line.
      fw.write( new StringBuffer( strIndent )
          .append( strIndent )
          .append( ViwCMUtil.getMessage("3252") )
          .append( strEOL )
          .toString() );
      }

      // Print table

      // Section Heading
      strValue = ViwCMUtil.getMessage("3192");
          
      fw.write( new StringBuffer( strIndent )
          .append( strValue )
          .append( strEOL )
          .toString() );

      // Report print style name
      fw.write( new StringBuffer( strIndent )
          .append( strIndent )
          .append( ViwCMUtil.getMessage("3187") )
          .append( strIndent )
          .toString() );
      
      // String.valueOf writes "null" for a style that createDataSources has not yet set.
      fw.write( new StringBuffer( String.valueOf( m_strPrintStyle ) )
          .append( strEOL )
          .toString() );

      // Header line for the printer rows: the printer, copies and third column titles separated by
      // the indent, with no indent after the last title.
      fw.write( new StringBuffer( strIndent )
          .append( strIndent )
          .append( ViwCMUtil.getMessage("3192") )
          .append( strIndent )
          .toString() );
      
      strValue = ViwCMUtil.getMessage("3188");
    
      fw.write( new StringBuffer( strValue )
          .append( strIndent )
          .toString());
      
      strValue = ViwCMUtil.getMessage("3162");

      fw.write( strValue );
      fw.write( strEOL );

      // Loop through the printer vector
      String[] aPrinters;
    
      for ( int j=0; j < m_vPrint.size(); j++ )
      {
        // Every printer row writes all three cells separated by the indent; the third is always
        // empty, which in CSV leaves a trailing empty field.
        aPrinters = (String[])m_vPrint.elementAt( j );
        // Beginning of row
        fw.write( new StringBuffer( strIndent )
                 .append( strIndent )
                 .append( aPrinters[0] )
                 .append( strIndent )
                 .append( aPrinters[1] )
          .append( strIndent )
          .append( aPrinters[2] )
                 .toString() );
                 
        // End of row
        fw.write( strEOL );
      }

      // If we are not connected to live apps, add an explanatory note
      if ( !this.getMetaData().isLiveApps() )
      {
            fw.write( new StringBuffer( strIndent )
                .append( strIndent )
                .append( ViwCMUtil.getMessage("3252") )
                .append( strEOL )
                .toString() );
      }
      
      // Add a two blank lines
      fw.write( strEOL );
      // Two line breaks close the file; the finally block then closes the writer.
      fw.write( strEOL );

  }
  finally
  {
      // Close file always
      if ( fw != null )
        fw.close();
    }    
  }

  /**
   * Save data in a text file
   */
  protected void saveAsText(File fileToWriteTo)
  throws IOException
  {
    // Plain text is the formatted layout with two spaces as the indent and a colon as the epilog.
    saveAsFormattedText(
      fileToWriteTo,
      "  ",              //Indent
      ":");            //Epilog
  }

  /**
   * Returns false, so this view asks not to show the status field.
   */
  public boolean showStatusField()
  {
    return( false );
  }

  /**
  * Write out an html file for html save as option
  */
  protected void writeHTMLReport(FileWriter fw)
  throws IOException
  {
    // Get the column names from the table model
    OneDDataSource oneDDataSource;
    // Appends three HTML sections to a writer it does not open or close. Each section has an
    // italic heading and a 650-pixel bordered table mirroring one tab, and it uses the same cached
    // strings as the text formats.
    oneDDataSource = getColumnSource();

    // Get the end-of-line character
    String strEOL  = System.getProperty( "line.separator", "\n" );
    
    /**
     * GENERAL TAB
     */
    fw.write( new StringBuffer( "<h3><i>" )
                .append( ViwCMUtil.getMessage("3198") )
                .append( "</i></h3>" )
                .toString() );
    fw.write( strEOL );

    // Cells in the first table span two columns each, so two items sit side by side across four
    // columns.
    fw.write( new StringBuffer( "<table width=650 border=1 cellpadding=0>" )
            .toString() );
    fw.write( strEOL );

    // RO 1
    fw.write( new StringBuffer( "<tr>" )
            .toString() );
    fw.write( strEOL );

    // Request Id
    fw.write( new StringBuffer( "<td align=left colspan=2 nowrap>" )
            .append( "<b>" )
            .append( oneDDataSource.getData( 0 ) )
            .append( ": " )
            .append( "</b>" )
            .toString() );
    // The request id is written as its plain numeric text, straight after the bold label.
    fw.write( ((BigDecimal)getCellData( 0, 0 )).toString() );
    fw.write( new StringBuffer( "</td>" )
            .toString() );
    fw.write( strEOL );

    // Second column
    fw.write( new StringBuffer( "<td align=left colspan=2 nowrap>" )
             .append( "<b>" )
            .append( oneDDataSource.getData( 10 ) )
            .append( ": " )
            .append( "</b>" )
            .toString() );
    fw.write( strEOL );
    // The value from column 10 is passed through escapeHTML; String.valueOf turns a null into the
    // text "null" first.
    fw.write( escapeHTML( String.valueOf( (String)getCellData( 10, 0 ) ) ) );
    fw.write( new StringBuffer( "</td>" )
            .toString() );
    fw.write( strEOL );

    fw.write( new StringBuffer( "</tr>" )
            .toString() );
    fw.write( strEOL );

    // RO 2
    fw.write( new StringBuffer( "<tr>" )
            .toString() );
    fw.write( strEOL );

    // User name
    fw.write( new StringBuffer( "<td align=left colspan=2 nowrap>" )
              .append( "<b>" )
              .append( ViwCMUtil.getMessage("3194") )
              .append( ": " )
              .append( "</b>" )
              .toString() );
    fw.write( strEOL );
    // The user name from column 18 is escaped the same way.
    fw.write( escapeHTML( String.valueOf( (String)getCellData( 18, 0 ) ) ) );
    fw.write( new StringBuffer( "</td>" )
            .toString() );
    fw.write( strEOL );

    // Second column
    fw.write( new StringBuffer( "<td align=left colspan=2 nowrap>" )
             .append( "<b>" )
            .append( oneDDataSource.getData( 16 ) )
            .append( ": " )
            .append( "</b>" )
            .toString() );
    fw.write( strEOL );
    // Language, phase and status are written from the fields cached by populateControls.
    fw.write( String.valueOf( m_strNLSLanguage ) );
    fw.write( new StringBuffer( "</td>" )
            .toString() );
    fw.write( strEOL );

    fw.write( new StringBuffer( "</tr>" )
            .toString() );
    fw.write( strEOL );

    // Request
    fw.write( new StringBuffer( "<tr>" )
            .toString() );
    fw.write( strEOL );

    // Request Phase
    fw.write( new StringBuffer( "<td align=left colspan=2 nowrap>" )
             .append( "<b>" )
            .append( oneDDataSource.getData( 1 ) )
            .append( ": " )
            .append( "</b>" )
            .toString() );
    fw.write( strEOL );
    fw.write( String.valueOf( m_strPhase ) );
    fw.write( new StringBuffer( "</td>" )
            .toString() );
    fw.write( strEOL );

    // Second column
    // Request Status
    fw.write( new StringBuffer( "<td align=left colspan=2 nowrap>" )
              .append( "<b>" )
            .append( oneDDataSource.getData( 2 ) )
            .append( ": " )
            .append( "</b>" )
            .toString() );
    fw.write( strEOL );
    fw.write( String.valueOf( m_strStatus ) );
    fw.write( new StringBuffer( "</td>" )
            .toString() );
    fw.write( strEOL );

    fw.write( new StringBuffer( "</tr>" )
            .toString() );
    fw.write( strEOL );
    
    // Vertical Spacer between Column headers and Field set

    fw.write( new StringBuffer( "<tr></tr>" )
          .append( "<tr>" )
          .toString() );
    fw.write( strEOL );    

    // Field Set:  Timing table
    fw.write( new StringBuffer( "<td align=left colspan=4 nowrap>" )
          .append( "<b>" )
          .append( ViwCMUtil.getMessage("3197") )
          .append( "</b>" )
          .append( "</td>" )
          .toString() );
    fw.write( strEOL );
    
    fw.write( new StringBuffer( "</tr>" )
          .toString() );
    fw.write( strEOL );
    
    // Field Set row 1
    fw.write( new StringBuffer( "<tr>" )
          .toString() );
    fw.write( strEOL );

    // Fill in header and data
    fw.write( new StringBuffer( "<td align=left colspan=1 nowrap>" )
          .append( "<b>" )
          .append( oneDDataSource.getData( 4 ) )
          .append( ":" )
          .append( "</b>" )
          .append( "<br>" )
          .append( m_strSubmitted )
          .append( "</td>" )
          .toString() );
    fw.write( strEOL );

    fw.write( new StringBuffer( "<td align=left colspan=1 nowrap>" )
          .append( "<b>" )
          .append( oneDDataSource.getData( 5 ) )
          .append( ":" )
          .append( "</b>" )
          .append( "<br>" )
          .append( m_strRequestedStart )
          .append( "</td>" )
          .toString() );
    fw.write( strEOL );

    fw.write( new StringBuffer( "<td align=left colspan=1 nowrap>" )
          .append( "<b>" )
          .append( oneDDataSource.getData( 17 ) )
          .append( ":" )
          .append( "</b>" )
          .append( "<br>" )
          .append( m_strActualStart )
          .append( "</td>" )
          .toString() );
    fw.write( strEOL );

    fw.write( new StringBuffer( "<td align=left colspan=1 nowrap>" )
          .append( "<b>" )
          .append( oneDDataSource.getData( 15 ) )
          .append( ":" )
          .append( "</b>" )
          .append( "<br>" )
          .append( m_strActualCompletion )
          .append( "</td>" )
          .toString() );
    fw.write( strEOL );
    
    fw.write( new StringBuffer( "</tr>" )
          .toString() );
    fw.write( strEOL );

    // Field Set row 2
    // Vertical Spacer between Timing table and Arguments
    fw.write( new StringBuffer( "<tr></tr>" )
          .toString() );

    fw.write( new StringBuffer( "<tr>" )
          .toString() );
    fw.write( strEOL );

    // Arguments
    fw.write( new StringBuffer( "<td align=left colspan=4>" )
          .append( "<b>" )
          .append( oneDDataSource.getData( 14 ) )
          .append( ":" )
          .append( "</b>" )
          .append( "<br>" )
          .toString() );
    fw.write( strEOL );

    // Arguments and completion text are escaped before being written into the HTML.
    fw.write( escapeHTML( String.valueOf( m_strArguments ) ) );

    fw.write( new StringBuffer( "</td>" )
          .toString() );
    fw.write( strEOL );

    fw.write( new StringBuffer( "</tr>" )
          .toString() );
    fw.write( strEOL );

    // Field Set row 3
    fw.write( new StringBuffer( "<tr>" )
          .toString() );
    fw.write( strEOL );

    // Completion text
    fw.write( new StringBuffer( "<td align=left colspan=4>" )
          .append( "<b>" )
          .append( oneDDataSource.getData( 11 ) )
          .append( ":" )
          .append( "</b>" )
          .append( "<br>" )
          .toString() );
    fw.write( strEOL );

    // The completion text is escaped in the same way and shares a four-column cell.
    fw.write( escapeHTML( String.valueOf( m_strCompletionText ) ) );

    fw.write( new StringBuffer( "</td>" )
          .toString() );
    fw.write( strEOL );

    fw.write( new StringBuffer( "</tr>" )
          .toString() );
    fw.write( strEOL );

    fw.write( new StringBuffer( "</table>" )
            .toString() );
    fw.write( strEOL );    
    fw.write( strEOL );    
    
    /**
     * SCHEDULE TAB
     */
    fw.write( new StringBuffer( "<h3><i>" )
                .append( ViwCMUtil.getMessage("3199") )
                .append( "</i></h3>" )
                .toString() );
    fw.write( strEOL );

    // The schedule table has one item per row: submitted, priority and requested start.
    fw.write( new StringBuffer( "<table width=650 border=1 cellpadding=0>" )
            .toString() );
    fw.write( strEOL );

    // RO 1
    fw.write( new StringBuffer( "<tr>" )
            .toString() );
    fw.write( strEOL );

    // Submitted
    fw.write( new StringBuffer( "<td align=left nowrap>" )
              .append( "<b>" )
              .append( ViwCMUtil.getMessage("3196") )
              .append( ": " )
              .append( "</b>" )
              .append( m_strSubmitted )
              .append( "</td>" )
              .toString() );
    fw.write( strEOL );

    fw.write( new StringBuffer( "</tr>" )
            .toString() );
    fw.write( strEOL );
    
    // RO 2
    fw.write( new StringBuffer( "<tr>" )
            .toString() );
    fw.write( strEOL );

    // Priority
    fw.write( new StringBuffer( "<td align=left nowrap>" )
              .append( "<b>" )
              .append( oneDDataSource.getData( 3 ) )
              .append( ": " )
              .append( "</b>" )
              .append( ((BigDecimal)getCellData( 3, 0 )).toString() )
              .append( "</td>" )
              .toString() );
    fw.write( strEOL );

    fw.write( new StringBuffer( "</tr>" )
            .toString() );
    fw.write( strEOL );
    
    // RO 3
    fw.write( new StringBuffer( "<tr>" )
            .toString() );
    fw.write( strEOL );

    // Requested start
    fw.write( new StringBuffer( "<td align=left nowrap>" )
              .append( "<b>" )
              .append( oneDDataSource.getData( 5 ) )
              .append( ": " )
              .append( "</b>" )
              .toString() );
    fw.write( strEOL );
    fw.write( String.valueOf( m_strRequestedStart ) );
    fw.write( new StringBuffer( "</td>" )
            .toString() );
    fw.write( strEOL );
    
    fw.write( new StringBuffer( "</tr>" )
            .toString() );
    fw.write( strEOL );    
    
    fw.write( new StringBuffer( "</table>" )
            .toString() );
    fw.write( strEOL );    
    fw.write( strEOL );    
    
    /**
     * COMPLETION TAB
     */
    fw.write( new StringBuffer( "<h3><i>" )
                .append( ViwCMUtil.getMessage("3200") )
                .append( "</h3></i>" )
                .toString() );
    fw.write( strEOL );

    fw.write( new StringBuffer( "<table width=650 border=1 cellpadding=0>" )
            .toString() );
    fw.write( strEOL );

    // RO 1
    fw.write( new StringBuffer( "<tr>" )
            .toString() );
    fw.write( strEOL );

    // Recipient 
    String strValue = 
          new StringBuffer( "<br> <center><table width=600 border=1 cellpadding=0>" )
          .append( strEOL )
          .toString();
    
    // The recipient list is built as a nested 600-pixel table in strValue and only written once
    // complete, inside the single recipient cell of the outer table.
    strValue = new StringBuffer( strValue )
      .append( "<tr>" )
      .append( strEOL )
      .append( "<td align=left nowrap>" )
      .append( "<b>" )
      .append( ViwCMUtil.getMessage("3193") )
      .toString();
    
    strValue = new StringBuffer( strValue )
          .append( "</b>" )
      .append( "</td>" )
      .append( strEOL )
      .toString();
    
    strValue = new StringBuffer( strValue )
      .append( "</tr>" )
      .append( strEOL )
      .toString();
    
    // put the roles to notify in
    String[] aNotify;

    // Adds one nested row per role, so a repository connection yields only the header row plus the
    // note.
    for ( int j=0; j < m_vNotify.size(); j++ )
    {
      strValue = new StringBuffer( strValue )
                 .append( "<tr>" )
                 .append( strEOL )
                 .toString();
      
      aNotify = (String[])m_vNotify.elementAt( j );
      
      strValue = new StringBuffer( strValue )
                 .append( "<td align=left nowrap>" )
                 .append( aNotify[0] )
                 .append( "</td>" )
                 .append( strEOL )
                 .toString();
      
      strValue = new StringBuffer( strValue )
                 .append( "</tr>" )
                 .append( strEOL )
                 .toString();
    }

    // If we are not connected to live apps, add an explanatory note
    if ( !this.getMetaData().isLiveApps() )
    {
      // The note spans one column in the roles table and three in the printer table, matching each
      // table's width.
      strValue = new StringBuffer( strValue )
          .append( strEOL )
          .append( "<tr><td align=left colspan=1 nowrap>" )
          .append( "<i>" )
          .append( ViwCMUtil.getMessage("3252") )
          .append( "</i></td></tr>" )
          .append( strEOL )
          .toString();
      }

    strValue = new StringBuffer( strValue )
             .append( "</table></center>" )
             .toString();      

    // The outer cell opens with the bold recipient label, and the nested table follows it inside
    // the same cell.
    fw.write( new StringBuffer( "<td align=left nowrap>" )
              .append( "<b>" )
              .append( ViwCMUtil.getMessage("3191") )
              .append( ": " )
              .append( "</b>" )
              .toString() );
    fw.write( strEOL );
    fw.write( strValue );
    fw.write( new StringBuffer( "</td>" )
            .toString() );
    fw.write( strEOL );

    fw.write( new StringBuffer( "</tr>" )
            .toString() );
    fw.write( strEOL );    

    // RO 2
    fw.write( new StringBuffer( "<tr>" )
            .toString() );
    fw.write( strEOL );   
    
    // Printer table
    strValue = 
          new StringBuffer( "<br> <center><table width=600 border=1 cellpadding=0>" )
          .append( strEOL )
          .toString();
    
    // The printer table's first row carries the print style across all three columns, before the
    // column titles.
    strValue = new StringBuffer( strValue )
      .append( "<tr>" )
      .append( strEOL )
      .append( "<td align=left nowrap colspan=3>" )
      .append( "<b>" )
      .append( ViwCMUtil.getMessage("3187") ) 
      .append( ":" )   
      .toString();
    
    strValue = new StringBuffer( strValue )
          .append( "</b> ")    
      .append( m_strPrintStyle )
      .append( "</td>" )
      .append( strEOL )
      .toString();
    
    strValue = new StringBuffer( strValue )
      .append( "</tr>" )
      .append( strEOL )
      .toString();
    
    strValue = new StringBuffer( strValue )
      .append( "<tr>" )
      .append( strEOL )
      .append( "<td align=left nowrap><b>" )
      .append( ViwCMUtil.getMessage("3192") ) 
      .append( "</b></td>" )
      .toString();
    
    strValue = new StringBuffer( strValue )
          .append( "<td align=left nowrap><b>" )
      .append( ViwCMUtil.getMessage("3188") )
      .append( "</b></td>" )
      .toString();

    strValue = new StringBuffer( strValue )
          .append( "<td align=left nowrap><b>" )
      .append( ViwCMUtil.getMessage("3162") )
      .append( "</b></td>" )
      .toString();
    
    strValue = new StringBuffer( strValue )
      .append( "</tr>" )
      .append( strEOL )
      .toString();
    
    // put the printers in
    String[] aPrinters;

    // Each printer row writes the printer and copies cells; the third cell is always &nbsp rather
    // than the third element of the row array.
    for ( int j=0; j < m_vPrint.size(); j++ )
    {
      aPrinters = (String[])m_vPrint.elementAt( j );

      strValue = new StringBuffer( strValue )
                 .append( "<tr>" )
                 .append( strEOL )
                 .toString();

      strValue = new StringBuffer( strValue )
                 .append( "<td align=left nowrap>" )
                 .append( aPrinters[0] )
                 .append( "</td>" )
                 .toString();

      strValue = new StringBuffer( strValue )
                 .append( "<td align=left nowrap>" )
                 .append( aPrinters[1] )
                 .append( "</td>" )
                 .toString();

      strValue = new StringBuffer( strValue )
                 .append( "<td align=left nowrap>" )
                 .append( "&nbsp" )
                 .append( "</td>" )
                 .toString();

      strValue = new StringBuffer( strValue )
                 .append( "</tr>" )
                 .append( strEOL )
                 .toString();
    }

        // If we are not connected to live apps, add an explanatory note
        if ( !this.getMetaData().isLiveApps() )
        {
              strValue = new StringBuffer( strValue )
                  .append( strEOL )
                  .append( "<tr><td align=left colspan=3 nowrap>" )
                  .append( "<i>" )
                  .append( ViwCMUtil.getMessage("3252") )
                  .append( "</i></td></tr>" )
                  .append( strEOL )
                  .toString();
          }

    // Closes the nested printer table before it is written into the outer cell below.
    strValue = new StringBuffer( strValue )
             .append( "</table></center>" )
             .toString();      

    fw.write( new StringBuffer( "<td align=left nowrap>" )
              .append( "<b>" )
              .append( ViwCMUtil.getMessage("3192") )
              .append( ": " )
              .append( "</b>" )
              .toString() );
    fw.write( strEOL );
    fw.write( strValue );
    fw.write( new StringBuffer( "</td>" )
            .toString() );
    fw.write( strEOL );

    fw.write( new StringBuffer( "</tr>" )
            .toString() );
    fw.write( strEOL );    
    
    // End of table    
    fw.write( new StringBuffer( "</table>" )
            .toString() );
    // The outer completion table is closed, followed by two line breaks, as at the end of the text
    // formats.
    fw.write( strEOL );    
    fw.write( strEOL );    
  }
}
