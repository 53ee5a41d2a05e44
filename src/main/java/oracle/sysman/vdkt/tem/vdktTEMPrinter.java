/*
 * Lays out a tablespace report on AWT printer pages: a title, a header of tablespace properties, a
 * datafile table with totals, a segment table, and a page holding the space map. The constructor
 * opens the platform print dialog through a Frame; when that yields a PrintJob, m_pg holds the
 * Graphics of the current page, otherwise every public print method returns without drawing. Each
 * section method sets m_currPrintingSection, and every line passes through goToNextLine, which
 * moves the shared cursor (m_curr_x, m_curr_y) and counts rows per section. For the two list
 * sections those counts estimate the used height, and when the next line would not fit,
 * goToNextPage flushes the page with its number and fetches a new Graphics from the same job.
 */
package oracle.sysman.vdkt.tem;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.PrintJob;
import java.awt.image.ImageObserver;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * ImageObserver is implemented so that the instance itself can be passed as the last argument of
 * paintPrintMap in printMapPage.
 */
public class vdktTEMPrinter implements ImageObserver
{
  /**
   * Both tables have five columns, and the name, width and value arrays in the print methods are
   * sized from these constants.
   */
  private static final int     DATAFILE_COLUMN_COUNT     = 5;
  private static final int     SEGMENT_COLUMN_COUNT     = 5;

//---------------------------------
// Instance field
//---------------------------------
  private int m_title_font_size;
  /**
   * Point sizes for the title, the catalog labels and the body text, read from the message bundle
   * in the constructor.
   */
  private int m_catalog_font_size;
  private int m_normal_font_size;
  private String m_font_name;
  /**
   * Left and top margins in page units; the right and bottom margins are the same, as
   * getWidthOfPrintingSize and getHeightOfPrintingSize show.
   */
  private int m_x_indent;
  private int m_y_indent;
  /**
   * Drawing cursor. m_curr_y is a text baseline that is reset to the margins on each new page, and
   * m_curr_x returns to m_x_indent at each new line.
   */
  private int m_curr_x;
  private int m_curr_y;
  private Frame m_frame;
  private PrintJob      m_pj;
  private Dimension     m_pageDimension;
  /**
   * Graphics of the page being drawn, null when no PrintJob was obtained, which is what the public
   * methods check. After flushPage it still refers to the disposed object until goToNextPage
   * replaces it.
   */
  private Graphics      m_pg;
  /**
   * One-based number of the current page. Page 1 is the only page whose fit checks include the
   * title and header rows.
   */
  private int           m_pageNumber;
  /**
   * Rows counted by goToNextLine for each section. The title and header counts are never reset and
   * only matter on page 1, while the two list counts are zeroed on a page break so they measure
   * rows on the current page.
   */
  private int           m_titleRowCount;
  private int           m_headerRowCount;
  private int           m_dfListRowCount;
  private int           m_segListRowCount;
  /**
   * Decides how goToNextLine advances and which font size goToNextPage starts with.
   */
  private int           m_currPrintingSection;
  private vdktTEMAppComponent m_appComp;

  /**
   * UNKNOWN_SECTION is the initial state, in which goToNextLine moves nothing.
   */
  private static final int UNKNOWN_SECTION = 0;
  private static final int TITLE_SECTION   = 1;
  private static final int HEADER_SECTION  = 2;
  private static final int DFLIST_SECTION  = 3;
  private static final int SEGLIST_SECTION = 4;

//------------------------------------------------------------------
// static initialization
//------------------------------------------------------------------
  private static MessageBundle s_msgBundle;
  /**
   * One bundle supplies both the printed labels and the layout numbers (font sizes, column
   * widths), each looked up by a numeric key.
   */
  static
  {
    s_msgBundle = MessageBundle.getMessageBundle("VdktTEM");
  }
//---------------------------------
// Constructor
//---------------------------------
  public vdktTEMPrinter(vdktTEMAppComponent appComp)
  {
    // Initialize Font size
    m_title_font_size = Integer.valueOf(s_msgBundle.getMessage("4030", false)).intValue();
    // Each size is parsed with Integer.valueOf, so bundle text that is not a plain integer makes
    // the constructor throw NumberFormatException.
    m_catalog_font_size = Integer.valueOf(s_msgBundle.getMessage("4031", false)).intValue();
    m_normal_font_size = Integer.valueOf(s_msgBundle.getMessage("4032", false)).intValue();
    m_font_name = s_msgBundle.getMessage("4033", false);
    // Initialize Indent
    m_x_indent = 50;
    m_y_indent = 50;
    // Initialize Position
    m_curr_x = m_x_indent;
    m_curr_y = m_y_indent;
    // These are placeholders until initPage runs at the end of the constructor and fills in the
    // job, the page size and the first Graphics.
    m_frame = null;
    m_pj = null;
    m_pageDimension = null;
    m_pg = null;
    m_pageNumber = 0;
    m_titleRowCount = 0;
    m_headerRowCount = 0;
    m_dfListRowCount = 0;
    m_segListRowCount = 0;
    m_currPrintingSection = UNKNOWN_SECTION;

    // Set AppComp
    m_appComp = appComp;

    // Initialize Page
    initPage();
  }
  /**
   * endPrint
   */
  public void endPrint()
  {
    // endPrint only ends the job and draws no page number. flushPage is what numbers a page and
    // disposes its Graphics, and under the PrintJob contract disposing is what sends the page to
    // the printer.
    if(m_pg == null)
      return;

    m_pj.end();
  }
  /**
   * flushPage()
   */
  public void flushPage()
  {
    // Stamps the page number and paints the frame, which has no components added here, onto the
    // page. The finally clause disposes the Graphics even if printAll throws, and nothing may draw
    // again until goToNextPage fetches a new one.
    if(m_pg == null)
      return;

    printPageNumber();
    try {
      m_frame.printAll(m_pg);
    } finally {
      m_pg.dispose();
    }
  }
  /**
   * Returns the title size for the title section and the catalog size for the header. The lists
   * and any other state get the normal size.
   */
  private int getCurrentFontSize()
  {
    int retVal;

    switch (m_currPrintingSection) {
      case TITLE_SECTION:
        retVal = m_title_font_size;
        break;
      case HEADER_SECTION:
        retVal = m_catalog_font_size;
        break;
      case DFLIST_SECTION:
      case SEGLIST_SECTION:
        retVal = m_normal_font_size;
        break;
      default:
        retVal = m_normal_font_size;
    }

    return retVal;
  }

  /**
   * Measures a line in whatever font m_pg has at the moment, so the result depends on the last
   * setFont call.
   */
  private int getCurrentHeightPerLine()
  {
    return m_pg.getFontMetrics().getHeight();
  }

  /**
   * The line heights for fixed fonts are measured apart from the current font, so the height
   * estimates below stay the same whichever font is left on m_pg.
   */
  private int getHeightOfCatalogPerLine()
  {
    return m_pg.getFontMetrics(new Font(m_font_name, Font.BOLD, m_catalog_font_size)).getHeight();
  }

  /**
   * On the page where a list starts, its first counted row is the bold catalog line, because
   * printCatalog goes through goToNextLine. The height is therefore one catalog line plus normal
   * lines for the rest. Example: catalog 16, normal 12 and 5 rows give 16 + 4*12 = 64, and zero
   * rows give 0.
   */
  private int getHeightOfDfList()
  {
    int returnVal;

    if(m_dfListRowCount == 0) {
      return 0;
    }
    else {
      returnVal  = getHeightOfCatalogPerLine(); 
      returnVal += getHeightOfNormalPerLine() * (m_dfListRowCount - 1); 
    }
    return returnVal;
  }

  /**
   * Every header row is measured at catalog height, whether it holds a label or is blank.
   */
  private int getHeightOfHeader()
  {
    return (getHeightOfCatalogPerLine() * m_headerRowCount);
  }

  private int getHeightOfNormalPerLine()
  {
    return m_pg.getFontMetrics(new Font(m_font_name, Font.PLAIN, m_normal_font_size)).getHeight();
  }

  /**
   * Usable height between the top and bottom margins: a page 792 high with the 50 margin gives
   * 692.
   */
  private int getHeightOfPrintingSize()
  {
    return (m_pageDimension.height - 2*m_y_indent);
  }

  /**
   * Uses the same formula as getHeightOfDfList, applied to segment rows.
   */
  private int getHeightOfSegList()
  {
    int returnVal;
    
    if(m_segListRowCount == 0) {
      return 0;
    }
    else {
      returnVal = getHeightOfCatalogPerLine();
      returnVal += getHeightOfNormalPerLine()*(m_segListRowCount - 1); 
    }
    return returnVal;
  }

  private int getHeightOfTitle()
  {
    return (getHeightOfTitlePerLine() * m_titleRowCount);
  }
  private int getHeightOfTitlePerLine()
  {
    return m_pg.getFontMetrics(new Font(m_font_name, Font.BOLD, m_title_font_size)).getHeight();
  }

  /**
   * Usable width between the left and right margins, used for separator lines and the map area.
   */
  private int getWidthOfPrintingSize()
  {
    return (m_pageDimension.width - 2*m_x_indent);
  }
  
  /**
   * Called before drawing each line, so it moves to the line about to be drawn. For the list
   * sections the row is counted first. Then the height of everything counted on this page, plus
   * one more normal line, is compared with the usable height; on overflow a new page starts at the
   * top margin and both list counts are zeroed.
   */
  private void goToNextLine()
  {
    switch(m_currPrintingSection) {
      case TITLE_SECTION:
        m_titleRowCount++;
        m_curr_y += getCurrentHeightPerLine();
        m_curr_x = m_x_indent;
        break;
      case HEADER_SECTION:
        m_headerRowCount++;
        m_curr_y += getCurrentHeightPerLine();
        m_curr_x = m_x_indent;
        break;
      case DFLIST_SECTION:
      case SEGLIST_SECTION:
        if (m_currPrintingSection == SEGLIST_SECTION) {
          m_segListRowCount++;
        } else {
          m_dfListRowCount++;
        }
        // On page 1 the title and header also take space. Example: title 2 rows at 20 (40), header
        // 10 rows at 16 (160), and 30 datafile rows (16 + 29*12 = 364), plus the next 12, give
        // 576, which is at most 692, so the cursor just moves down.
        if (m_pageNumber == 1) {
          if ((getHeightOfTitle() 
                + getHeightOfHeader()
                + getHeightOfSegList()
                + getHeightOfDfList() 
                + getHeightOfNormalPerLine()) 
              > getHeightOfPrintingSize()) {
            goToNextPage();
            m_segListRowCount = 0;
            m_dfListRowCount = 0;
            // A segment table continued on a new page gets its column names and separator again.
            // These calls re-enter goToNextLine and count as list rows on the new page.
            if (m_currPrintingSection == SEGLIST_SECTION) {
              printSegListColumnNames();
              // One more line advance puts the caller's pending row below the separator instead of
              // on top of it.
              goToNextLine();
            }
          } else {
            m_curr_y += getCurrentHeightPerLine();
            m_curr_x = m_x_indent;
          }
        } else {
          // Later pages hold only list rows, so only the two list heights and the next line are
          // compared.
          if (getHeightOfDfList() + getHeightOfSegList() + getHeightOfNormalPerLine()
               > getHeightOfPrintingSize()) {
            goToNextPage();
            m_segListRowCount  = 0;
            m_dfListRowCount = 0;
            if (m_currPrintingSection == SEGLIST_SECTION) {
              printSegListColumnNames();
              goToNextLine();
            }
          } else {
            m_curr_y += getCurrentHeightPerLine();
            m_curr_x = m_x_indent;
          }
        }
        break;
      case UNKNOWN_SECTION:
      default:
        break;
    }
    // Every line starts in the plain normal font. Callers that want bold, such as printCatalog,
    // set it after this call.
    m_pg.setFont(new Font(m_font_name, Font.PLAIN, m_normal_font_size));
  }
  /**
   * goToNextPage()
   * @return java.awt.Graphics
   */
  protected Graphics goToNextPage()
  {
    // The finished page is flushed before the next Graphics is taken from the same PrintJob, and
    // the new page's font follows the section being printed. The callers here use m_pg rather than
    // the returned value.
    flushPage();

    // Get New Graphics
    m_pg = m_pj.getGraphics();
    m_pageNumber++;
    m_pg.setColor(Color.black);
    m_pg.setFont(new Font(m_font_name, Font.PLAIN, getCurrentFontSize()));

    // Reset Position
    m_curr_y = m_y_indent;
    m_curr_x = m_x_indent;

    // Return New Graphics
    return m_pg;
  }
  /** imageUpdate()
   */
  public boolean imageUpdate(Image img, int infoFlags, int x, int y, int width, int height)
  {
    // Returning true on every call tells the image producer that more updates are wanted; nothing
    // is redrawn here.
    return true;
  }
//--------------------------------------------------------------------
// Print Methods
//--------------------------------------------------------------------
  private void initPage()
  {
    // The frame serves as the Toolkit source and as the owner of the print dialog. It is packed
    // but never shown.
    m_frame = new Frame();
    m_frame.pack();

    //Get PrintJob
    m_pj = m_frame.getToolkit().getPrintJob(m_frame, "", null);
    if(m_pj == null)
      return;
    
    m_pageDimension = m_pj.getPageDimension();

    //Get Graphics
    m_pg = m_pj.getGraphics();
    m_pageNumber = 1;
    m_pg.setColor(Color.black);
  }
  /**
   * printARow()
   * @param columns java.lang.String[]
   */
  private void printARow(String[] columns, int[] widthOfColumn, int count)
  {
    // The width of these four spaces is the margin kept at the right of a cut-off column.
    String spaces = new String("    ");

    // going to new line
    goToNextLine();

    // Print Column data 
    for(int i=0; i<count; i++) {
      // A value wider than its column is cut to the longest prefix whose width stays within the
      // column width minus the four-space margin. j is the first prefix length that exceeds it, so
      // j-1 characters are kept. The cut text is written back into columns, which changes the
      // caller's array.
      if(m_pg.getFontMetrics().stringWidth(columns[i]) > widthOfColumn[i]) {
        // Truncate here
        for(int j=0; j < columns[i].length(); j++) {
          if(m_pg.getFontMetrics().stringWidth(columns[i].substring(0, j)) > (widthOfColumn[i] - m_pg.getFontMetrics().stringWidth(spaces))) {
            columns[i] = columns[i].substring(0, j-1);
            break;
          }
        }
      }
      // Each column starts at the running x, which then advances by the full column width whatever
      // the text length, so columns line up from row to row.
      m_pg.drawString(columns[i], m_curr_x, m_curr_y);
      m_curr_x += widthOfColumn[i];
    }
  }
  /**
   * printCatalog
   * @param catalog java.lang.String
   */
  private void printCatalog(String catalog)
  {
    // Prints a bold label at catalog size with nothing after it.
    printCatalog(catalog, "");
  }
  /**
   * printCatalog
   * @param catalog java.lang.String
   * @param buffer java.lang.String
   */
  private void printCatalog(String catalog, String buffer)
  {
    // Prints a label at catalog size followed by a plain value.
    printCatalog(catalog, buffer, m_catalog_font_size);
  }

  /**
   * printCatalog
   * @param catalog java.lang.String
   * @param buffer java.lang.String
   */
  private void printCatalog(String catalog, String buffer, int font_size)
  {
    // Starts a new line, draws the label in bold at font_size, then draws buffer right after it in
    // the plain normal font. No gap is added, so any spacing must be part of the label or the
    // value.
    goToNextLine();
    m_pg.setFont(new Font(m_font_name, Font.BOLD, font_size));
    m_pg.drawString(catalog, m_curr_x, m_curr_y);
    m_curr_x += m_pg.getFontMetrics().stringWidth(catalog);

    m_pg.setFont(new Font(m_font_name, Font.PLAIN, m_normal_font_size));
    m_pg.drawString(buffer, m_curr_x, m_curr_y);
  }

  /**
   * printDfList
   */
  public void printDfList(vdktTEMAppComponent appComp)
  {
    // frame and graphics must be exist
    if(m_pg == null)
      return;

    // Widths are read in key order 4070, 4073, 4072, 4074, 4075, the same order as in
    // printDfListColumnNames, so headings sit over their data.
    int[]   widthOfColumn = new int[DATAFILE_COLUMN_COUNT];
    String[] columns = new String[DATAFILE_COLUMN_COUNT];

    widthOfColumn[0] = Integer.valueOf(s_msgBundle.getMessage("4070", false)).intValue();
    widthOfColumn[1] = Integer.valueOf(s_msgBundle.getMessage("4073", false)).intValue();
    widthOfColumn[2] = Integer.valueOf(s_msgBundle.getMessage("4072", false)).intValue();
    widthOfColumn[3] = Integer.valueOf(s_msgBundle.getMessage("4074", false)).intValue();
    widthOfColumn[4] = Integer.valueOf(s_msgBundle.getMessage("4075", false)).intValue();

    m_currPrintingSection = DFLIST_SECTION;
    m_pg.setFont(new Font(m_font_name, Font.PLAIN, m_normal_font_size));

    vdktTEMMap map = appComp.getMapPage().getMap();
    VbogTEMDatafileItem[] dfItems = map.getDfList();
    map.getChunkArray();

    // Check if this section can be printed in this page
    if(m_pageNumber == 1) {
      // Before the catalog line, checks that there is room for it plus three normal lines (column
      // names, separator and at least one data row); if not, the whole section starts on a new
      // page. The segment count is zeroed then, because any segment rows belong to the previous
      // page.
      if ((getHeightOfTitle() 
           + getHeightOfHeader()
           + getHeightOfSegList()
           + (getHeightOfCatalogPerLine() + (3*getHeightOfNormalPerLine()))) 
          > getHeightOfPrintingSize()) {
        goToNextPage();
        m_segListRowCount = 0;
      }
    } else {
      if ((getHeightOfSegList() 
           + (getHeightOfCatalogPerLine() + (3*getHeightOfNormalPerLine()))) 
          > getHeightOfPrintingSize()) {
        goToNextPage();
        m_segListRowCount  = 0;
      }
    }

    String plClassCatalog = s_msgBundle.getMessage("4096", false);
    //--------------------
    // Print catalog
    //--------------------
    printCatalog(plClassCatalog);
    // Leaves a blank line between the catalog label and the column names.
    goToNextLine();

    // formatter
    NumberFormat doubleFmt = new DecimalFormat("##,###,##0.000");
    NumberFormat percentFmt = new DecimalFormat("##0.00");

    float usedTotal=0, sizeTotal=0;
    boolean doesExistAutoExtend = false;
    float doubleFraction = 0;
    float doublePercentage = 0.0F;
    final String AUTO_ON = s_msgBundle.getMessage("4067", false);
    final String AUTO_OFF = s_msgBundle.getMessage("4068", false);

    //--------------------
    // Print column names
    //--------------------
    printDfListColumnNames();

    // Fill column data
    for(int i=0; i<dfItems.length; i++) {
      // This is float division, so used 25 of size 100 gives 0.25, printed as "25.00". A size of 0
      // raises no exception; it yields infinity or NaN, which DecimalFormat prints with its symbol
      // for that value.
      doubleFraction = dfItems[i].used / dfItems[i].size;
      doublePercentage = doubleFraction * 100.0F;

      // Only the file name column is shortened in a path-aware way; printARow still cuts any
      // column that remains too wide.
      columns[0]  = truncateFileName(new String(dfItems[i].name), widthOfColumn[0]);
      columns[1]  = new String(doubleFmt.format(dfItems[i].size));
      columns[2]  = new String(doubleFmt.format(dfItems[i].used));
      columns[3]  = new String(percentFmt.format(doublePercentage));
      // In the total row, auto-extend shows on when any datafile has it on.
      columns[4]  = dfItems[i].autoextend ? AUTO_ON : AUTO_OFF;

      printARow(columns, widthOfColumn, DATAFILE_COLUMN_COUNT);

      usedTotal += dfItems[i].used;
      sizeTotal += dfItems[i].size;
      doesExistAutoExtend = (doesExistAutoExtend || dfItems[i].autoextend);
    }
    printSeparatedLine("-");

    // calculation of percentage for the TOTAL row
    doubleFraction = usedTotal / sizeTotal;
    doublePercentage = doubleFraction * 100.0F;

    // translation of string for the TOTAL row
    columns[0] = s_msgBundle.getMessage("4065", false);
    columns[1] = new String(doubleFmt.format(sizeTotal));
    columns[2] = new String(doubleFmt.format(usedTotal));
    columns[3] = new String(percentFmt.format(doublePercentage));
    columns[4] = (doesExistAutoExtend) ? AUTO_ON : AUTO_OFF;
    printARow(columns, widthOfColumn, DATAFILE_COLUMN_COUNT);
    
    // Two blank lines end the section, and they are counted as datafile rows.
    goToNextLine();
    goToNextLine();
  }

  /**
   * printDfListColumnNames()
   */
  private void printDfListColumnNames()
  {
    // Uses the same width keys as printDfList so the headings line up with the data below them.
    String[] columnNames = new String[DATAFILE_COLUMN_COUNT];
    columnNames[0] = s_msgBundle.getMessage("4060", false);
    columnNames[1] = s_msgBundle.getMessage("4063", false);
    columnNames[2] = s_msgBundle.getMessage("4062", false);
    columnNames[3] = s_msgBundle.getMessage("4064", false);
    columnNames[4] = s_msgBundle.getMessage("4066", false);

    int[]   widthOfColumn = new int[DATAFILE_COLUMN_COUNT];
    widthOfColumn[0] = Integer.valueOf(s_msgBundle.getMessage("4070", false)).intValue();
    widthOfColumn[1] = Integer.valueOf(s_msgBundle.getMessage("4073", false)).intValue();
    widthOfColumn[2] = Integer.valueOf(s_msgBundle.getMessage("4072", false)).intValue();
    widthOfColumn[3] = Integer.valueOf(s_msgBundle.getMessage("4074", false)).intValue();
    widthOfColumn[4] = Integer.valueOf(s_msgBundle.getMessage("4075", false)).intValue();
    printARow(columnNames, widthOfColumn, DATAFILE_COLUMN_COUNT);
    printSeparatedLine("-"); 
  }
  /**
   * printHeader
   * @param appComp vdktTEMAppComponent
   */
  public void printHeader(vdktTEMAppComponent appComp)
  {
    if(m_pg == null)
      return;

    boolean greaterThanOrEqualTo9i = false;
    
    try {
      // A comparison result below zero means a server older than 9.0. A zero or positive result
      // enables the segment management and block size rows at the end. A SQL error or lost
      // connection counts as older, so those rows are left out. The session comes from the
      // component given to the constructor, while the tablespace comes from the parameter.
      greaterThanOrEqualTo9i = (((m_appComp.getSession().compareDatabaseProductVersionTo("9.0"))) < 0) ? false : true;
    } catch (VdbSQLException vbg) {
      greaterThanOrEqualTo9i = false;
    } catch (VdbLostConnectionException vbg) {
      greaterThanOrEqualTo9i = false;
    }
     
    m_currPrintingSection = HEADER_SECTION;

    // initExtend is called before the tablespace object is read from the component.
    appComp.initExtend();
    VbogTablespace vbog_ts = appComp.getVboTablespace();

    // get messsage strings
    String catalog_dbname = s_msgBundle.getMessage("4036", false);
    String catalog_state = s_msgBundle.getMessage("4035", false);
    String catalog_type = s_msgBundle.getMessage("4042", false);
    String catalog_logging = s_msgBundle.getMessage("4045", false);
    String catalog_allocation = s_msgBundle.getMessage("4048", false);
    String catalog_autoSegmentMgmt = s_msgBundle.getMessage("4052", false);
    String catalog_blockSize = s_msgBundle.getMessage("4055", false);

    // print catalog and binding value
    try {
      // A null or empty database name prints a substitute message instead of a blank value.
      String strDbName = ((VboDBObject)vbog_ts).getDBName();
      if (null != strDbName && ! strDbName.equals("")){
          printCatalog(catalog_dbname, strDbName);
      }else{ //if there is no dbname, print a substitute text
          printCatalog(catalog_dbname, s_msgBundle.getMessage("4037", false));
      }
      
      printCatalog(s_msgBundle.getMessage("4116", false), ((ServerObject)vbog_ts).getName());

      // The report shows the time of printing, formatted by Date.toString.
      Date date = new Date();
      printCatalog(s_msgBundle.getMessage("4038", false), date.toString());

      // Online tablespaces report read-only or read-write, and any offline one gets a single state
      // value.
      if( vbog_ts.isOnline() ) {
          if( vbog_ts.isReadOnly() )
              printCatalog( catalog_state, s_msgBundle.getMessage("4039", false) );   // (RO)
          else
              printCatalog( catalog_state, s_msgBundle.getMessage("4040", false) );   // (RW)
      }
      else
          printCatalog( catalog_state, s_msgBundle.getMessage("4041", false) );

      if( vbog_ts.isTemp() )
          printCatalog( catalog_type, s_msgBundle.getMessage("4043", false) );
      else
          printCatalog( catalog_type, s_msgBundle.getMessage("4044", false) );

      if( vbog_ts.isLogging() )
          printCatalog( catalog_logging, s_msgBundle.getMessage("4046", false) );
      else
          printCatalog( catalog_logging, s_msgBundle.getMessage("4047", false) );


    // Allocation has three outcomes. A local tablespace with allocation code 1 gets one message, a
    // local one with any other code gets another, and a non-local one gets a third.
    if( vbog_ts.isLocal() )
      {
      if( vbog_ts.getAllocation() == 1 )
          printCatalog( catalog_allocation, s_msgBundle.getMessage("4050", false) );
      else
         printCatalog( catalog_allocation, s_msgBundle.getMessage("4051", false) );
      }
    else
        printCatalog( catalog_allocation, s_msgBundle.getMessage("4049", false) );


      if(greaterThanOrEqualTo9i) {
          if( vbog_ts.isAutoSegmentSpaceMgmt())
              printCatalog( catalog_autoSegmentMgmt, s_msgBundle.getMessage("4053", false) );
          else
              printCatalog( catalog_autoSegmentMgmt, s_msgBundle.getMessage("4054", false) );
  
          // The block size is passed as a message argument, so the bundle text decides how the
          // number is worded.
          String[] args  = new String[1];
          args[0] = new String(Integer.toString(vbog_ts.getBlockSize()));
  
          printCatalog(catalog_blockSize, s_msgBundle.getMessage("4056", false, args));
        }

    } catch (VboInsufficientInitException e) {
      // If the tablespace object lacks data that a getter needs, the trace records the missing
      // init and the remaining header rows are skipped. The two blank lines below are still
      // printed.
      VxxtTRACE.out("VboInsufficientInitException: " + "vdktTEMAppPrinter.printHeader(): " + e.necessaryInit);
    }

    // Two blank lines, counted as header rows, separate the header from the next section.
    goToNextLine();
    goToNextLine();
  }

  public void printMapPage(vdktTEMMapPage mapPage)
  {
    if(m_pg == null)
      return;

    // The map always gets a page of its own. m_currPrintingSection is not changed, so line
    // advances here follow whichever section was printed last.
    goToNextPage();
    // Print Catalog
    String plClassCatalog = s_msgBundle.getMessage("4095", false);
    printCatalog(plClassCatalog);
    goToNextLine();

    // The map gets the full usable width and the usable height minus three current line heights,
    // for example 692 - 3*12 = 656. It is drawn from the cursor below the catalog line.
    Dimension dim = new Dimension(getWidthOfPrintingSize(), getHeightOfPrintingSize() - 3 * getCurrentHeightPerLine());
    mapPage.getMap().paintPrintMap(m_pg, dim, m_curr_x, m_curr_y, m_x_indent, m_y_indent, this);

    return;
  }
  
  private void printPageNumber()
  {
    // Page 3 gives "- 3 -". x is half the page width minus the width of "- ", so the number itself
    // sits near the centre. y is one line above the bottom margin, for example 792 - 50 - 12 =
    // 730.
    String buffer = "- " + m_pageNumber + " -";

    m_pg.setFont(new Font(m_font_name, Font.PLAIN, m_normal_font_size));
    m_curr_x = (m_pageDimension.width /2 ) - m_pg.getFontMetrics().stringWidth("- ");
    m_curr_y = m_pageDimension.height - m_y_indent - getCurrentHeightPerLine();
    m_pg.drawString(buffer, m_curr_x, m_curr_y);
  }

  /**
   * printSegList
   * @param segList vdktTEMSegList
   */
  public void printSegList(vdktTEMSegList segList)
  {
    // frame and graphics must be exist
    if(m_pg == null)
      return;

    String[] columns = new String[SEGMENT_COLUMN_COUNT];
    int[]  widthOfColumn = new int[SEGMENT_COLUMN_COUNT];
    widthOfColumn[0] = Integer.valueOf(s_msgBundle.getMessage("4076", false)).intValue();
    widthOfColumn[1] = Integer.valueOf(s_msgBundle.getMessage("4077", false)).intValue();
    widthOfColumn[2] = Integer.valueOf(s_msgBundle.getMessage("4078", false)).intValue();
    widthOfColumn[3] = Integer.valueOf(s_msgBundle.getMessage("4079", false)).intValue();
    widthOfColumn[4] = Integer.valueOf(s_msgBundle.getMessage("4080", false)).intValue();

    // Sorting works on a clone, so the list held by segList keeps its order. Vector.clone copies
    // the element array but shares the items, and it keeps the runtime class, which the cast
    // relies on.
    vdktTEMSortedSegList vec = (vdktTEMSortedSegList)(((Vector)segList.getSegList()).clone());
    int analysisMask = vec.getAnalysisMask();
    int nameMask = vec.getNameMask();
    // With valid analysis results, rows are ordered by the analysis key, otherwise by name, in
    // ascending order in both cases. The clone is re-sorted only when it is not already sorted by
    // that key or is in descending order.
    if (segList.isAnalysisValid()) {
      if ((!((VxxSortedList)vec).isSorted(analysisMask)) || (vec.isAscending() == false)) { 
        vec.setAscending(true);
        ((VxxSortedList)vec).sortWithMask(analysisMask);
      }
    } else {
      if ((!((VxxSortedList)vec).isSorted(nameMask)) || (vec.isAscending() == false)) {
        vec.setAscending(true);
        ((VxxSortedList)vec).sortWithMask(nameMask);
      }
    }

    m_currPrintingSection = SEGLIST_SECTION;
    m_pg.setFont(new Font(m_font_name, Font.PLAIN, m_normal_font_size));
    m_pg.setColor(Color.black);

    // Check if this section should be printed in this page
    if(m_pageNumber == 1) {
      // Uses the same room check as printDfList with the roles swapped, so it is the datafile
      // count that is zeroed on a page break.
      if(getHeightOfTitle() 
         + getHeightOfHeader() 
         + getHeightOfDfList() 
         + (getHeightOfCatalogPerLine() + (3*getHeightOfNormalPerLine())) 
         > getHeightOfPrintingSize()) {
        goToNextPage();
        m_dfListRowCount = 0;
      }
    } else {
      if ((getHeightOfDfList() 
           + (getHeightOfCatalogPerLine() + (3*getHeightOfNormalPerLine()))) 
          > getHeightOfPrintingSize()) {
        goToNextPage();
        m_dfListRowCount  = 0;
      }
    }

    // Print Catalog
    String plClassCatalog = s_msgBundle.getMessage("4097", false);
    printCatalog(plClassCatalog);
    goToNextLine();

    String STRING_TABLE = s_msgBundle.getMessage("4085", false);
    String STRING_UNDO  = s_msgBundle.getMessage("4086", false);
    String STRING_TEMP  = s_msgBundle.getMessage("4087", false);

    // An empty list prints one message line under the catalog and no column names.
    if(segList.getLength() == 0) {
      goToNextLine();
      m_pg.drawString(s_msgBundle.getMessage("4115", false) , m_curr_x, m_curr_y);
    }
    else {
      // An analysis value of -1 on the first sorted item adds a message line before the column
      // names.
      if(((vdktTEMSegItem)(((Vector)vec).elementAt(0))).m_analysis == -1) {
        goToNextLine();
        m_pg.drawString(s_msgBundle.getMessage("4088", false), m_curr_x, m_curr_y);
        goToNextLine();
      }

      printSegListColumnNames();
      // Print rows
      for(int i=0; i<segList.getLength(); i++) {
        vdktTEMSegItem segment = (vdktTEMSegItem)(((Vector)vec).elementAt(i));
          // Analysis codes 1 and 2 select the undo and temporary labels. Every other code,
          // including -1 and 0, gets the table label.
          switch(segment.m_analysis) {
            case 1:
              columns[0] = STRING_UNDO;
              break;
            case 2:
              columns[0] = STRING_TEMP;
              break;
            default:
              columns[0] = STRING_TABLE;
          }
        columns[1] = VxxTypeConstants.typeIndextoDisplayName(segment.m_type);
        columns[2] = segment.m_name;
        // Extents and blocks are printed as plain integers without grouping separators.
        columns[3] = new Integer(segment.m_extents).toString();
        columns[4] = new Integer(segment.m_blocks).toString();

        // printing a row
        printARow(columns, widthOfColumn, SEGMENT_COLUMN_COUNT);
      }
    }
  }

  /**
   * printSegListColumnNames()
   */
  private void printSegListColumnNames()
  {
    // Uses the same width keys as printSegList so the headings line up with the rows.
    String[]   columnNames = new String[SEGMENT_COLUMN_COUNT];
    columnNames[0] = s_msgBundle.getMessage("3029", false);
    columnNames[1] = s_msgBundle.getMessage("3030", false);
    columnNames[2] = s_msgBundle.getMessage("3031", false);
    columnNames[3] = s_msgBundle.getMessage("3032", false);
    columnNames[4] = s_msgBundle.getMessage("3033", false);

    int[]   widthOfColumn = new int[SEGMENT_COLUMN_COUNT];
    widthOfColumn[0] = Integer.valueOf(s_msgBundle.getMessage("4076", false)).intValue();
    widthOfColumn[1] = Integer.valueOf(s_msgBundle.getMessage("4077", false)).intValue();
    widthOfColumn[2] = Integer.valueOf(s_msgBundle.getMessage("4078", false)).intValue();
    widthOfColumn[3] = Integer.valueOf(s_msgBundle.getMessage("4079", false)).intValue();
    widthOfColumn[4] = Integer.valueOf(s_msgBundle.getMessage("4080", false)).intValue();
    printARow(columnNames, widthOfColumn, SEGMENT_COLUMN_COUNT);
    printSeparatedLine("-");
  }
  /**
   * printSeparatedLine
   * @param buffer java.lang.String
   */
  private void printSeparatedLine(String buffer)
  {
    // going to new line
    goToNextLine();
    // Draws as many copies of buffer as fit across the usable width, rounding down: a width of 512
    // with a dash 4 wide gives 128 dashes.
    int countOfBuffer = getWidthOfPrintingSize()/ m_pg.getFontMetrics().stringWidth(buffer);

    for(int i=0; i<countOfBuffer; i++) {
      m_pg.drawString(buffer, m_curr_x, m_curr_y);
      m_curr_x += m_pg.getFontMetrics().stringWidth(buffer);
    } 
  }

  /**
   * printTitle
   * @param appComp vdktTEMAppComponent
   */
  public void printTitle(vdktTEMAppComponent appComp)
  {
    // frame and graphics must be exist
    if(m_pg== null)
      return;

    String title = s_msgBundle.getMessage("4034", false);

    // The title is drawn at the cursor with no line advance before it, so its baseline is the top
    // margin. Only the two line advances after it are counted as title rows.
    m_currPrintingSection = TITLE_SECTION;

    m_pg.setFont(new Font(m_font_name, Font.BOLD, m_title_font_size));
    m_pg.drawString(title, m_curr_x, m_curr_y);
    m_curr_x += m_pg.getFontMetrics().stringWidth(title);

    // going to new line
    goToNextLine();
    goToNextLine();
  }

  private String truncateFileName(String strIn, int maxWidth)
  {
    // The name is returned unchanged when it fits within maxWidth; otherwise it is shortened
    // around its last path separator.
    String strOut = strIn;

    if (m_pg.getFontMetrics().stringWidth(strIn) > maxWidth) {
      String spaces = new String("    ");
      String prefix = new String("");
      String suffix = null;
      String filesep = null;
      // A leading '/' selects '/' as the separator, and any other name is split on backslashes.
      if (strIn.length() > 0 && strIn.charAt(0) == '/') {
        filesep = new String("/");
      } else {
        filesep = new String("\\");
      }

      // The prefix keeps everything up to and including the last separator, and the suffix is the
      // file name. With no separator, the whole name is the suffix.
      int lastSep = strIn.lastIndexOf(filesep);

      if (lastSep >= 0) {
        prefix = strIn.substring(0, lastSep + 1);
        suffix = strIn.substring(lastSep + 1);
      } else {
        prefix = "";
        suffix = strIn;
      }

      // A file name that is too wide on its own is cut the same way as in printARow. One exactly
      // maxWidth wide, or one without a directory part, is returned without its path.
      if (m_pg.getFontMetrics().stringWidth(suffix) > maxWidth) {
        for (int j = 0; j < suffix.length(); j++) {
          if (m_pg.getFontMetrics().stringWidth(suffix.substring(0, j)) > (maxWidth - m_pg.getFontMetrics().stringWidth(spaces))) {
            strOut = suffix.substring(0, j - 1);
            break;
          }
        }

      } else if (m_pg.getFontMetrics().stringWidth(suffix) == maxWidth) {
        strOut = suffix;

      } else if (prefix.equals("")) {
        strOut = suffix;
      } else {
        // Leading directories are kept while the kept directories, then the separator, "...", the
        // separator and the file name still fit within maxWidth minus the four-space margin.
        // Example: "/u01/app/data/users01.dbf" tries "/.../users01.dbf", then
        // "/u01/.../users01.dbf". If "/u01/app/.../users01.dbf" is too wide, the loop stops with
        // pos 4 and returns "/u01/.../users01.dbf".
        int firstSep = prefix.indexOf(filesep);
        if (firstSep != lastSep) {
          int pos = 0;
          while ((firstSep >= 0) &&
                 (m_pg.getFontMetrics().stringWidth((prefix.substring(0, firstSep)) + (filesep) + ("..." + filesep) + suffix) <= (maxWidth - m_pg.getFontMetrics().stringWidth(spaces)))) {
            //keep as many leading directories as still fit
            pos = firstSep;
            firstSep = prefix.indexOf(filesep, pos + 1);
          }
          // pos stays 0 when no leading directory could be kept, and then only the file name is
          // returned.
          if (pos == 0) {
            strOut = suffix;
          } else {
            strOut = (prefix.substring(0, pos)) + (filesep) + ("..." + filesep) + suffix;
          }
        } else {
          // A prefix with a single separator has no inner directories to replace with "...", so
          // only the file name is returned.
          strOut = suffix;
        }
      }
    }

    return strOut;
  }

}
