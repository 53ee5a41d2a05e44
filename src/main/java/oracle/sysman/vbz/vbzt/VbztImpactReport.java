/*
 * Builds an HTML impact report piece by piece and stores it in the repository as a numbered series
 * of text chunks tied to one deployment. startReport must run first, because it creates the buffer
 * that every writer method fills through append. Whenever the buffered text would grow past
 * MAX_CHARS_PER_WRITE, append calls flush. flush raises the line number, saves the buffer as one
 * row through the SaveImpactLine statement, then empties the buffer. startColumn records open
 * bold, alignment and font state for endColumn to close, and startList records the list type for
 * endList. finishReport closes the page and saves whatever text remains.
 */
package oracle.sysman.vbz.vbzt;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztImpactReport
{
  private static final String EOL = "\n";
  
  // Maximum number of chars buffered before a report line is written
  // to the repository.
  private static final int MAX_CHARS_PER_WRITE = 666;

  /**
   * Stays null until startReport runs, so append, clearReportString and toString all need
   * startReport to have been called first. It holds only the part of the report not yet saved.
   */
  private StringBuffer m_impactReportBuf = null;

  /**
   * Set by startColumn when a colour is given, so that endColumn knows a FONT tag must be closed.
   */
  private boolean m_fontOpen = false;
  /**
   * Set by startColumn when bold is requested; endColumn reads it to emit the matching closing B
   * tag.
   */
  private boolean m_boldOpen = false;
  /**
   * Holds the closing tag, not the alignment value. It is "</CENTER>" or "</DIV>" while a centred
   * or right-aligned column is open, and null otherwise.
   */
  private String  m_alignment = null;
  /**
   * The value -1 means no list is open; endList then writes nothing. Only one list type is
   * remembered, so an inner endList resets this to -1 and a later endList for an outer list writes
   * no closing tag.
   */
  private int     m_currListType = -1;
  
  /**
   * Session used to run each chunk insert. Its name suggests auto-commit, so each saved chunk
   * would be committed on its own.
   */
  private VdbAutoCommitSession m_repositoryACSession = null;
  /**
   * Sequence number of the last saved chunk. flush raises it before each write, so the first
   * stored row gets 1 and the rows can be joined again in number order.
   */
  private int m_impactLineNo;
  /**
   * Key shared by every chunk row of this report, bound as the first parameter of each insert.
   */
  private int m_deploymentId;

  // Constants used for alignments and list types.
  public static final int LEFT = 0;
  public static final int CENTER = 1;
  public static final int RIGHT = 2;
  
  public static final int TOP = 0;
  public static final int MIDDLE = 1;
  public static final int BOTTOM = 2;
  
  public static final int UNNUMBERED = 0;
  public static final int NUMBERED = 1;
  
  //----------------------------------------------------------------------
  // VbztImpactReport constructor
  //----------------------------------------------------------------------
  
  public VbztImpactReport(
    VbztTranslator translator)
  {
    // Only the session and deployment id are taken here. The buffer is left null until
    // startReport, so building a report object alone writes nothing.
    m_repositoryACSession = translator.getACRepoSession();
    m_deploymentId = translator.getDeploymentId();
    m_impactLineNo = 0;
  }

  //----------------------------------------------------------------------
  // VbztImpactReport.append()
  //----------------------------------------------------------------------
  
  private void append(String strVal) throws VdbSQLException, VdbLostConnectionException
  {
    // Flushes first when the new text would push the buffer past the limit. For example, with 600
    // chars buffered and 100 arriving, 700 > 666, so the 600 are saved and the 100 start a fresh
    // buffer.
    if ((m_impactReportBuf.length() + strVal.length()) > MAX_CHARS_PER_WRITE)
      flush();
      
    // Splits text longer than one chunk into full 666-char pieces, saving each at once. For a
    // 1500-char string this saves 666, then 666, and leaves 168 buffered. Splits fall wherever the
    // count lands, even inside a tag, so a reader must join the rows in line-number order.
    while (strVal.length() > MAX_CHARS_PER_WRITE)
    {
      m_impactReportBuf.append(strVal.substring(0, MAX_CHARS_PER_WRITE));
      flush();
      strVal = strVal.substring(MAX_CHARS_PER_WRITE);
    }
    
    m_impactReportBuf.append(strVal);
  }

  //----------------------------------------------------------------------
  // VbztImpactReport.clearReportString()
  //----------------------------------------------------------------------
  
  public void clearReportString()
  {
    // Keeps the same buffer object and only drops its contents. Calling it from outside discards
    // any text not yet saved by flush.
    m_impactReportBuf.setLength(0);
  }

  /**
   * Assembles a full page opening in a local buffer: a banner table with images, the title, one
   * row per line of the impacted object list, and a separator row. It then hands the whole text to
   * append in one call, which splits it into stored chunks. title and the list lines are inserted
   * into the HTML exactly as given.
   */
  public void createEMReportHeader(
    String title, 
    String impactedObjectList) 
    throws VdbSQLException, VdbLostConnectionException
  {
    // Each image URL is the code base followed by a fixed path. When getImageCodeBase returns an
    // empty string, the paths begin directly with the slashes.
    String codeBase  = getImageCodeBase(); 
    String spaceGif  = codeBase +"//classes//oracle//sysman//vt//reports//images//Space.gif";
    String lendGif   = codeBase +"//classes//oracle//sysman//vt//reports//images//lend.gif";
    String rendGif   = codeBase +"//classes//oracle//sysman//vt//reports//images//rend.gif";
    String rhshadow  = codeBase +"//classes//oracle//sysman//vt//reports//images//rhshadow.gif";
    String toparchGif  = codeBase +"//classes//oracle//sysman//vt//reports//images//toparch.gif";
    String sepGif  = codeBase +"//classes//oracle//sysman//vt//reports//images//seperator.gif";
    String trearchGif  = codeBase +"//classes//oracle//sysman//vt//reports//images//archcorn.gif";
    String botGif  = codeBase +"//classes//oracle//sysman//vt//reports//images//bot.gif";
    String oemGif  = codeBase +"//classes//oracle//sysman//vt//reports//images//oem.gif";
    

    // Built locally so the header is not cut into chunks while it is being assembled. The single
    // append at the end does the splitting.
    StringBuffer tmpBuffer = new StringBuffer();
    tmpBuffer.append("<HTML>" + EOL );
    tmpBuffer.append("<HEAD>" + EOL );
    tmpBuffer.append("<META http-equiv=\"Content-Type\" content=\"text/html\">" + EOL );
    tmpBuffer.append("<TITLE> "+title+"</TITLE>" + EOL);
    tmpBuffer.append("</HEAD>" + EOL);
    tmpBuffer.append("<BODY>" + EOL );
    tmpBuffer.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\" summary=\"\">" + EOL);
    tmpBuffer.append("<TBODY>" + EOL );
    tmpBuffer.append("<TR>" + EOL );
    tmpBuffer.append("<TD align=left colSpan=3 height=1 vAlign=top width=720>" + EOL);
    tmpBuffer.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\" summary=\"\">" + EOL );
    tmpBuffer.append("<TBODY>" + EOL );
    tmpBuffer.append("<TR>" + EOL );
    // The image URLs in this header are written without quotes around the attribute values.
    tmpBuffer.append("<TD align=left background="+spaceGif+" bgColor=#ffffff" +EOL );
    tmpBuffer.append("vAlign=top >" + EOL );
    tmpBuffer.append("<IMG alt=\"\" align=top height=73 src="+oemGif+"" + EOL );
    tmpBuffer.append("width=440></TD>" + EOL);
    tmpBuffer.append("</TR>" + EOL );
  
    tmpBuffer.append("<TR>" + EOL );
    tmpBuffer.append("<TD align=right bgColor=#000000 height=1 vAlign=top width=405>" + EOL );
    tmpBuffer.append("<DIV align=left><IMG alt=\"\" height=1 src="+spaceGif+"" + EOL);
    tmpBuffer.append("width=1></DIV></TD>" + EOL) ;
    tmpBuffer.append("<TD align=right bgColor=#336666 height=1 vAlign=top width=17><IMG alt=\"\" " + EOL);
    tmpBuffer.append("height=1 src="+spaceGif+" width=1><IMG alt=\"\" height=1" + EOL);
    tmpBuffer.append("src="+spaceGif+" width=1></TD>" + EOL);
    tmpBuffer.append("<TD bgColor=#336666 height=1 width=177><IMG alt=\"\" height=1" + EOL);
    tmpBuffer.append("src="+spaceGif+" width=1></TD>" + EOL);
    tmpBuffer.append("<TD align=right bgColor=#336666 height=1 width=12><IMG alt=\"\" height=1" + EOL);
    tmpBuffer.append("src="+spaceGif+" width=1><IMG alt=\"\" height=1"+EOL);
    tmpBuffer.append("src="+spaceGif+" width=1></TD>" + EOL);
    tmpBuffer.append("<TD bgColor=#000000 height=1 width=12><IMG alt=\"\" height=1" + EOL);
    tmpBuffer.append("src="+spaceGif+" width=1></TD>" + EOL) ;
    tmpBuffer.append("<TD bgColor=#000000 height=1 width=151><IMG alt=\"\" height=1" + EOL);
    tmpBuffer.append("src="+spaceGif+" width=1></TD>" + EOL);
    tmpBuffer.append("<TD bgColor=#000000 height=1 width=13><IMG alt=\"\" height=1" + EOL);
    tmpBuffer.append("src="+spaceGif+" width=1></TD>" +EOL);
    tmpBuffer.append("<TD bgColor=#000000 height=1 width=39><IMG alt=\"\" height=1"+EOL);
    tmpBuffer.append("src="+spaceGif+" width=1></TD></TR></TBODY></TABLE></TD>" + EOL);
    tmpBuffer.append("<TD align=left height=1 vAlign=top width=5>&nbsp;</TD></TR>" + EOL);

    tmpBuffer.append("<TR>" + EOL) ;
    tmpBuffer.append("<TD align=left bgColor=#336666 height=21 vAlign=top width=9><IMG alt=\"\" height=1" + EOL);
    tmpBuffer.append("src="+spaceGif+" width=1></TD>" + EOL );
    tmpBuffer.append("<TD align=left bgColor=#336666 height=21 vAlign=top width=20>" + EOL) ;
    tmpBuffer.append("<DIV align=left><IMG alt=\"\" height=1 src="+spaceGif+" width=1></DIV></TD>" + EOL);
    tmpBuffer.append("<TD bgColor=#336666 height=21 width=888>" + EOL);
    tmpBuffer.append("<DIV align=left><FONT color=#ffffff" + EOL);
    tmpBuffer.append("face=\"Arial, Helvetica, sans-serif\"><B><FONT color=#ffffff" + EOL);
    // The title appears a second time here, as large white bold text in the banner.
    tmpBuffer.append("size=\"+2\">" + title + "</FONT></B></FONT></DIV></TD>" +EOL);
    tmpBuffer.append("<TD align=left background="+rhshadow+" vAlign=top width=5><IMG" + EOL);
    tmpBuffer.append("height=1 src="+spaceGif+" width=7>" + EOL);
    tmpBuffer.append("<DIV align=left><IMG alt=\"\" height=1 src="+spaceGif+"" + EOL);
    tmpBuffer.append("width=1></DIV></TD></TR>" + EOL) ;

    tmpBuffer.append("<TR>" + EOL );
    tmpBuffer.append("<TD align=left bgColor=#336666 height=16 vAlign=top width=9><IMG alt=\"\" height=1" + EOL);
    tmpBuffer.append("src="+spaceGif+" width=1></TD>" + EOL);
    tmpBuffer.append("<TD align=left bgColor=#336666 height=16 vAlign=top width=11><IMG alt=\"\" height=1" + EOL);
    tmpBuffer.append("src="+spaceGif+" width=1></TD>" + EOL) ;
    tmpBuffer.append("<TD align=left background="+botGif+" bgColor=#ffffff height=16" + EOL);
    tmpBuffer.append("vAlign=top width=700>" +EOL );
    tmpBuffer.append("<DIV align=left><IMG alt=\"\" align=top height=16 src="+toparchGif+"" + EOL);
    tmpBuffer.append("width=26></DIV></TD>" +EOL) ;
    tmpBuffer.append("<TD align=right height=16 vAlign=top width=5>" +EOL) ;
    tmpBuffer.append("<DIV align=left><IMG alt=\"\" height=8 src="+rendGif+" width=8></DIV></TD></TR>" + EOL) ;

     tmpBuffer.append("<TR>" + EOL) ;
    tmpBuffer.append("<TD align=left height=8 vAlign=top width=9>"+ EOL);
    tmpBuffer.append("<DIV align=right><IMG alt=\"\" height=8 src="+lendGif+" width=10></DIV></TD>" + EOL);
    tmpBuffer.append("<TD align=left background="+botGif+" height=8 vAlign=top width=11>" + EOL);
    tmpBuffer.append("<DIV align=right><IMG alt=\"\" height=1 src="+spaceGif+" width=1></DIV></TD>" + EOL);
    tmpBuffer.append("<TD align=left bgColor=#ffffff height=8 vAlign=top width=700><IMG alt=\"\" height=8" + EOL);
    tmpBuffer.append("src="+trearchGif+" width=9></TD>" + EOL) ;
    tmpBuffer.append("<TD align=right height=8 vAlign=top width=5><IMG alt=\"\" height=1" + EOL);
    tmpBuffer.append("src="+spaceGif+" width=1></TD></TR></TBODY></TABLE></DIV>" + EOL);
    tmpBuffer.append("<DIV align=left>" + EOL);
    tmpBuffer.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\" summary=\"\">" + EOL);
    // This table's body receives the impacted object rows below and is closed after the separator
    // row.
    tmpBuffer.append("<TBODY>" + EOL );

    
    // One table row per line of the impacted object list.
    String headerString = impactedObjectList;
    // Cuts the list at each "\n". For "A\n\nB" the loop yields "A", then "" (an empty row), then
    // "B", and stops once the rest becomes "". A null or empty list adds no rows.
    while (headerString != null && !headerString.equals(""))
    {
      
      int lfIndex = headerString.indexOf(EOL); 
      
      String headerLine; 
      // With no newline left, the whole rest is the last line. Setting the rest to "" ends the
      // loop.
      if (lfIndex == -1) 
      { 
        headerLine = headerString; 
        headerString = ""; 
      } 
      else 
      { 
        headerLine = headerString.substring(0,lfIndex); 
        // Skips past the one newline character, since EOL has length 1.
        headerString = headerString.substring(lfIndex + 1); 
      
      }
  
      tmpBuffer.append("<TR>" + EOL );
      tmpBuffer.append("<TD width=\"3%\">&nbsp;</TD>" +EOL );
      tmpBuffer.append("<TD align=right vAlign=top width=\"97%\">" + EOL );
      tmpBuffer.append("<P><font face=\"Arial, Helvetica, sans-serif\" color=\"#336699\"><b><font size=\"2\">" +headerLine+ "</font></b></font></P></TD></TR>" + EOL);
    }
    
    // Closing separator row: a 1-pixel spacer cell and a cell that draws the separator image
    // across 97% of the width.
    tmpBuffer.append("<TR>"+ EOL);
    
    tmpBuffer.append("<TD height=1 width=\"3%\"><IMG alt=\"\" height=1 src="+spaceGif+" width=1></TD>" + EOL);
    tmpBuffer.append("<TD background="+sepGif+" height=1 width=" + "\"" + "97%" +"\""+"><IMG alt=\"\" height=1" + EOL);
    tmpBuffer.append("src="+spaceGif+" width=1></TD></TR></TBODY></TABLE>" + EOL );
    tmpBuffer.append("<P>" +EOL);

    // A header of about 6000 chars would be stored here as several consecutive rows.
    append(tmpBuffer.toString());
  }
  
  /**
   * Returns the closing banner table and the final BODY and HTML tags as a string rather than
   * appending them. Unlike the header, most image URLs here are wrapped in quotes.
   */
  private String createReportFooter()
  {
    String codeBase  = getImageCodeBase();
    String spaceGif  = codeBase +"//classes//oracle//sysman//vt//reports//images//Space.gif";
    String BTailtopGif  = codeBase +"//classes//oracle//sysman//vt//reports//images//BTailtop.gif";
    String lendGif  = codeBase +"//classes//oracle//sysman//vt//reports//images//lend.gif";
    String rendGif   = codeBase +"//classes//oracle//sysman//vt//reports//images//rend.gif";
    String rhshadow  = codeBase +"//classes//oracle//sysman//vt//reports//images//rhshadow.gif";
    String botGif   = codeBase +"//classes//oracle//sysman//vt//reports//images//bot.gif";
    
    StringBuffer tmpBuffer = new StringBuffer();
 
    tmpBuffer.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\" summary=\"\">" + EOL );
    tmpBuffer.append("<TBODY>" + EOL );
    tmpBuffer.append("<TR>" + EOL );
    // The quoted URL is followed directly by vAlign with no space between them.
    tmpBuffer.append("<TD align=left background="+"\""+spaceGif+"\""+"vAlign=bottom " + EOL);
    tmpBuffer.append("width=827><IMG alt=\"\" height=1 src="+"\""+spaceGif+"\""+"width=1></TD>" + EOL);
    tmpBuffer.append("<TD align=left background="+"\""+spaceGif+"\""+" vAlign=top width=60>" + EOL);
    tmpBuffer.append("<DIV align=right><IMG alt=\"\" height=20 src="+"\""+BTailtopGif+"\""+ EOL);
    tmpBuffer.append("width=45></DIV></TD>" + EOL);
    tmpBuffer.append("<TD align=left background="+"\""+spaceGif+"\""+" vAlign=top width=5><IMG"+EOL);
    tmpBuffer.append("height=5 src="+"\""+spaceGif+"\""+" width=5></TD></TR>" + EOL);
    tmpBuffer.append("<TR>" + EOL );
    tmpBuffer.append("<TD align=left bgColor=#336666 height=15 vAlign=center width=827><IMG" + EOL);
    tmpBuffer.append("height=1 src="+"\""+spaceGif+"\""+" width=1></TD>" + EOL);
    tmpBuffer.append("<TD align=left bgColor=#336666 height=15 vAlign=center width=60><IMG" + EOL);
    tmpBuffer.append("height=1 src="+"\""+spaceGif+"\""+" width=1></TD>" +EOL);
    tmpBuffer.append("<TD align=left background="+rhshadow+" height=15 vAlign=center" + EOL);
    tmpBuffer.append("width=5><IMG alt=\"\" height=1 src="+"\""+spaceGif+"\""+" width=1></TD></TR>" +EOL) ;
    tmpBuffer.append("<TR>" +EOL );
    tmpBuffer.append("<TD align=left background="+botGif+" vAlign=top width=827><IMG alt=\"\" " + EOL);
    tmpBuffer.append("height=8 src="+"\""+lendGif+"\""+" width=10></TD>" +EOL);
    tmpBuffer.append("<TD align=left background="+botGif+" height=10 vAlign=top" + EOL);
    tmpBuffer.append("width=60>&nbsp;</TD>" + EOL);
    tmpBuffer.append("<TD align=left vAlign=top width=5><IMG alt=\"\" height=8 src="+"\""+rendGif+"\""+"" + EOL);
    // Closes the banner table, then the page itself.
    tmpBuffer.append("</TBODY></TABLE>"+EOL);
    tmpBuffer.append("</BODY>" + EOL);
    tmpBuffer.append("</HTML>" + EOL);
    return tmpBuffer.toString();
  }
  
  //----------------------------------------------------------------------
  // VbztImpactReport.endColumn()
  //----------------------------------------------------------------------
  
  public void endColumn() throws VdbSQLException, VdbLostConnectionException
  {
    // Closes tags in the reverse of the order startColumn opened them: FONT, then the alignment
    // wrapper, then B. Each flag is reset so the next column starts with no state left over.
    if (m_fontOpen) {
      append("</FONT>");
    }
    m_fontOpen = false;
    if (m_alignment != null) {
      append(m_alignment);
    }
    m_alignment = null;
    if (m_boldOpen) {
      append("</B>");
    }
    m_boldOpen = false;
    append("</TD>");
  }
  
  //----------------------------------------------------------------------
  // VbztImpactReport.endList()
  //----------------------------------------------------------------------
  
  public void endList() throws VdbSQLException, VdbLostConnectionException
  {
     // Closes only the list type recorded by the last startList. An unknown type writes nothing.
     switch (m_currListType) {
      case UNNUMBERED:
        append("</UL>");
        break;
      
      case NUMBERED:
        append("</OL>");
        break;
        
      default:
        break;
    }
    m_currListType = -1;
  }

  //----------------------------------------------------------------------
  // VbztImpactReport.endListEntry()
  //----------------------------------------------------------------------
  
  public void endListEntry() throws VdbSQLException, VdbLostConnectionException
  {
    // The line break after each entry keeps the stored HTML readable and has no effect on how the
    // list renders.
    append("</LI>" + EOL);
  }

  //----------------------------------------------------------------------
  // VbztImpactReport.endTable()
  //----------------------------------------------------------------------
  
  public void endTable() throws VdbSQLException, VdbLostConnectionException
  {
    // Should pair with one startTable call; no check is made that a table is open.
    append("</TABLE>" + EOL);
  }

  //----------------------------------------------------------------------
  // VbztImpactReport.endTableRow()
  //----------------------------------------------------------------------
  
  public void endTableRow() throws VdbSQLException, VdbLostConnectionException
  {
    // Should pair with either startTableRow overload.
    append("</TR>" + EOL);
  }

  //----------------------------------------------------------------------
  // VbztImpactReport.finishReport()
  //----------------------------------------------------------------------

  public void finishReport() throws VdbSQLException, VdbLostConnectionException
  {
    // Passes false; the flag is not read in the two-argument version shown.
    finishReport(false);
  }

  /**
   * Writes the closing tags and then forces a save. Because those tags were just appended, the
   * last flush always has content to store.
   */
  public void finishReport(boolean closeAfterWrite)
    throws VdbSQLException, VdbLostConnectionException
  {
    append("</BODY>");
    append("</HTML>" + EOL);

    // Without this flush, the final chunk of up to 666 chars would stay in memory and never reach
    // the repository.
    flush();

  }


  //----------------------------------------------------------------------
  // VbztImpactReport.flush()
  //----------------------------------------------------------------------
  
  private void flush() throws VdbSQLException, VdbLostConnectionException
  {
    // The number is raised before the write, so if the write throws, the number is still used up
    // and the buffer is not cleared.
    m_impactLineNo++;
    writeImpactLogLine();
    // Clearing only after a successful write means a failed insert leaves the text in the buffer.
    clearReportString();

  }
  
  /**
   * Finds the base that image URLs are built on. Applets read the EMSDK_WEBSERVER_CODEBASE
   * application property and must parse it as a URL. Otherwise a file URL is built from the
   * ORACLE_HOME system property.
   */
  private String getImageCodeBase()
  { 
     URL codeBaseURL = null;
     String codeBaseStr = ""; 
     ClientRuntime cr = ClientRuntime.getDefault();
     
     if(cr.isApplet())
     {
        try
        {
           // A malformed URL is traced and not thrown, so the method then returns the empty string
           // it started with.
           codeBaseURL = new URL(cr.getApplicationProperty("EMSDK_WEBSERVER_CODEBASE"));
        } 
        catch(MalformedURLException e)
        {
            // invalid code base URL
            VxxtTRACE.out("VtzcReportWriter.getWebApplicationCodeBase(): " +
                       "MalformedURLException: "+e);
        }
        if(codeBaseURL != null)
        {
           codeBaseStr = codeBaseURL.toString();
        }
     }
     else
     {
        codeBaseStr = "file:///"+System.getProperty("ORACLE_HOME");
     }
     
    return codeBaseStr;
  }
  
  
  //----------------------------------------------------------------------
  // VbztImpactReport.rtsWrite()
  //----------------------------------------------------------------------
  
  public void rtsWrite(String strVal) throws VdbSQLException, VdbLostConnectionException
  {
    // Adds the text as-is plus a newline, with no tags or escaping, so the caller supplies any
    // markup.
    append(strVal + '\n');
  }
  
  //----------------------------------------------------------------------
  // VbztImpactReport.startColumn()
  //----------------------------------------------------------------------
  
  public void startColumn(
    boolean printBold,
    int     alignment,
    String  colorString,
    int     colSpan) throws VdbSQLException, VdbLostConnectionException
  {
    // COLSPAN is written only for values above 1, so 0, 1 and negative spans all give a plain TD.
    append("<TD");
    if (colSpan > 1) {
      append(" COLSPAN =\"");
      append(Integer.toString(colSpan));
      append("\"");
    }
    append(">");
    // Tags open in the order B, alignment wrapper, FONT, which endColumn closes in reverse.
    if (printBold) {
      m_boldOpen = true;
      append("<B>");
    }
    // LEFT, or any value other than CENTER and RIGHT, adds no wrapper and leaves m_alignment
    // untouched.
    if (alignment == CENTER) {
      append("<CENTER>");
      m_alignment = "</CENTER>";
    }
    if (alignment == RIGHT) {
      append("<DIV ALIGN=right>");
      m_alignment = "</DIV>";
    }
    // A null colour means no FONT tag and no flag, so endColumn will not close one.
    if (colorString != null) {
      m_fontOpen = true;
      append("<FONT COLOR=\"");
      append(colorString);
      append("\">");
    }
  }
  
  //----------------------------------------------------------------------
  // VbztImpactReport.startList()
  //----------------------------------------------------------------------
  
  public void startList(int listType) throws VdbSQLException, VdbLostConnectionException
  {
    // The type is stored even when it matches neither constant. In that case nothing is written
    // here, and endList writes nothing either.
    m_currListType = listType;
    
    switch (m_currListType) {
      case UNNUMBERED:
        append("<UL>");
        break;
      
      case NUMBERED:
        append("<OL>");
        break;
        
      default:
        break;
    }
  }

    //----------------------------------------------------------------------
  // VbztImpactReport.startListEntry()
  //----------------------------------------------------------------------
  
  public void startListEntry() throws VdbSQLException, VdbLostConnectionException
  {
    append("<LI>");
  }
  
  //----------------------------------------------------------------------
  // VbztImpactReport.startReport()
  //----------------------------------------------------------------------
  
  public void startReport() throws VdbSQLException, VdbLostConnectionException
  {
    // Resets only the column flags and the buffer. The list type and m_impactLineNo carry over, so
    // a second report on the same object continues the row numbering.
    m_fontOpen = false;
    m_boldOpen = false;
    m_alignment = null;
    // A new buffer replaces any earlier one, dropping text that was never flushed.
    m_impactReportBuf = new StringBuffer();
    
    append("<HTML>");
    append("<HEAD>");
    append("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html;\">");
    append("<META NAME=\"Author\" CONTENT=\"OCM Translator\">");
    append("<META NAME=\"GENERATOR\" CONTENT=\"Oracle Change Management Pack\">");
    append("<TITLE>test</TITLE>");
    append("</HEAD>");
    append("<BODY>");
  }
  
  //----------------------------------------------------------------------
  // VbztImpactReport.startTable()
  //----------------------------------------------------------------------
  
  public void startTable(
    int numColumns,
    int percentWidth) throws VdbSQLException, VdbLostConnectionException
  {
    // Writes a table tag with a column count and a width percentage, plus an empty summary.
    append("<TABLE COLS=");
    append(Integer.toString(numColumns));
    append(" WIDTH=\"");
    append(Integer.toString(percentWidth));
    append("%\" summary=\"\" >");
  }

  public void startTable(
    int numColumns,
    int percentWidth, 
    String caption) throws VdbSQLException, VdbLostConnectionException
  {
    // Same as the two-argument form, except the caption fills the summary attribute as given,
    // without escaping.
    append("<TABLE COLS=");
    append(Integer.toString(numColumns));
    append(" WIDTH=\"");
    append(Integer.toString(percentWidth));
    append("%\" summary=\""+caption+"\" >");
  }

  //----------------------------------------------------------------------
  // VbztImpactReport.startTableRow()
  //----------------------------------------------------------------------

  public void startTableRow() throws VdbSQLException, VdbLostConnectionException
  {
    append("<TR>");
  }
 
  /**
   * Turns the alignment constants into attribute words. A horizontal value outside LEFT, CENTER
   * and RIGHT falls back to "LEFT".
   */
  public void startTableRow(int horizontalAlign, int verticalAlign) throws VdbSQLException, VdbLostConnectionException
  {
      String halign, valign;
      halign = valign = null;
      switch(horizontalAlign) {
        case LEFT:
          halign = "LEFT";
          break;
  
        case CENTER:
          halign = "CENTER";
          break;
  
        case RIGHT:
          halign = "RIGHT";
          break;
  
        default:
          halign = "LEFT";
          break;
      }
      switch(verticalAlign) {
        case TOP:
          valign = "TOP";
          break;
  
        case MIDDLE:
          valign = "MIDDLE";
          break;
  
        case BOTTOM:
          valign = "BOTTOM";
          break;
  
        default:
          break;
      }
      append("<TR HALIGN=" +halign+ " VALIGN=" +valign+">");
   
  }
  
  //----------------------------------------------------------------------
  // VbztImpactReport.toString()
  //----------------------------------------------------------------------
  
  public String toString()
  {
    // Returns only the part of the report not yet flushed, not the whole document. Before
    // startReport the buffer is null, so this call would fail.
    return m_impactReportBuf.toString();
  }

  //----------------------------------------------------------------------
  // VbztImpactReport.writeColumn()
  //----------------------------------------------------------------------
  
  public void writeColumn(String strVal) throws VdbSQLException, VdbLostConnectionException
  {
    // Defaults are not bold, LEFT aligned, no colour and a span of 1, giving a plain TD around the
    // text.
    writeColumn(strVal, false, LEFT, null, 1);
  }

  public void writeColumn(
    String strVal,
    boolean printBold,
    int     alignment,
    String  colorString,
    int     colSpan) throws VdbSQLException, VdbLostConnectionException
  {
    // The open, text, close order leaves the column state reset after each call.
    startColumn(printBold, alignment, colorString, colSpan);
    append(strVal);
    endColumn();
  }
  
  //----------------------------------------------------------------------
  // VbztImpactReport.writeHeader2()
  //----------------------------------------------------------------------
  
  public void writeHeader2(String strVal) throws VdbSQLException, VdbLostConnectionException
  {
    // A null link target skips the anchor.
    writeHeader2(strVal, null);
  }

  public void writeHeader2(String strVal, String linkTarget) throws VdbSQLException, VdbLostConnectionException
  {
    // The anchor, when given, goes inside the H2 element ahead of the heading text, so links jump
    // to the heading.
    append("<H2>");
    if (linkTarget != null) {
      writeLinkTarget(linkTarget);
    }
    append(strVal);
    append("</H2>" + EOL);
  }
  
  //----------------------------------------------------------------------
  // VbztImpactReport.writeHeader3()
  //----------------------------------------------------------------------
  
  public void writeHeader3(String strVal) throws VdbSQLException, VdbLostConnectionException
  {
    // A null link target skips the anchor.
    writeHeader3(strVal, null);
  }

  public void writeHeader3(String strVal, String linkTarget) throws VdbSQLException, VdbLostConnectionException
  {
    // Same layout as writeHeader2, one level lower.
    append("<H3>");
    if (linkTarget != null) {
      writeLinkTarget(linkTarget);
    }
    append(strVal);
    append("</H3>" + EOL);
  }

  //----------------------------------------------------------------------
  // VbztImpactReport.writeImpactLogLine()
  //----------------------------------------------------------------------
  
  private void writeImpactLogLine() throws VdbSQLException, VdbLostConnectionException
  {
    // Prepares the stored SaveImpactLine statement on the repository session. Each call builds and
    // closes its own statement.
    VdbStatement stmt = ((VdbSession)m_repositoryACSession).createStatement(
      ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("SaveImpactLine").getStatement());
    
    try
    {
      stmt.clearParameters();
      // Bind order (deployment id, line number, chunk text) must match the parameter order of the
      // SaveImpactLine SQL.
      stmt.bindParameter(m_deploymentId);
      stmt.bindParameter(m_impactLineNo);
      stmt.bindParameter(m_impactReportBuf.toString());
      m_repositoryACSession.executeDML(stmt);
    }
    finally
    {
      // Runs in finally so the statement is closed even when the insert throws. The exception
      // still reaches flush and its callers.
      if (stmt != null)
        stmt.close();
    }
    
    
  }

  //----------------------------------------------------------------------
  // VbztImpactReport.writeHeaderColumn()
  //----------------------------------------------------------------------
  
  public void writeHeaderColumn(
    String strVal,
    int alignment) throws VdbSQLException, VdbLostConnectionException
  {
    // LEFT adds an ALIGN attribute and CENTER adds a CENTER wrapper. RIGHT or any other value adds
    // neither, so the header cell uses its default alignment.
    append("<TH");
    if (alignment == LEFT) {
      append(" ALIGN=left");
    }
    append(">");
    if (alignment == CENTER) {
      append("<CENTER>");
    }
    append(strVal);
    if (alignment == CENTER) {
      append("</CENTER>");
    }
    append("</TH>");
  }

  //----------------------------------------------------------------------
  // VbztImpactReport.writeHorizontalLine()
  //----------------------------------------------------------------------

  public void writeHorizontalLine() throws VdbSQLException, VdbLostConnectionException
  {
    // Draws a full-width horizontal rule.
    append("<HR WIDTH=\"100%\">");
  }

  //----------------------------------------------------------------------
  // VbztImpactReport.writeLineBreak()
  //----------------------------------------------------------------------

  public void writeLineBreak() throws VdbSQLException, VdbLostConnectionException
  {
    append("<BR>"+EOL);
  }
  
  //---------------------------------------------------------------------
  // VbztImpactReport.writeLinkTarget()
  //---------------------------------------------------------------------
  
  public void writeLinkTarget(String name) throws VdbSQLException, VdbLostConnectionException
  {
    // Writes an empty named anchor. writeText with the same name builds a "#name" link that jumps
    // to it. The name is not escaped.
    append("<a NAME=\"" + name + "\"></a>");
  }
  
  //----------------------------------------------------------------------
  // VbztImpactReport.writeListEntry()
  //----------------------------------------------------------------------
  
  public void writeListEntry(String strVal) throws VdbSQLException, VdbLostConnectionException
  {
    // Wraps the text in one list item. A list should already be opened with startList.
    startListEntry();
    append(strVal);
    endListEntry();
  }
  
  //----------------------------------------------------------------------
  // VbztImpactReport.writeParagraphBreak()
  //----------------------------------------------------------------------
  
  public void writeParagraphBreak() throws VdbSQLException, VdbLostConnectionException
  {
    // Only an opening P tag is written; later text becomes the paragraph's content.
    append("<P>"+EOL);
  }
  
  //----------------------------------------------------------------------
  // VbztImpactReport.writeText()
  //----------------------------------------------------------------------
  
  public void writeText(String strVal) throws VdbSQLException, VdbLostConnectionException
  {
    // A null target writes plain text with no link.
    writeText(strVal, null);
  }

    public void writeText(String strVal, String linkTarget) throws VdbSQLException, VdbLostConnectionException
  {
    // With a target, the text becomes a link to the anchor that writeLinkTarget wrote with that
    // name. The open and close tags are both written only when a target is given, so they always
    // pair.
    if (linkTarget != null) {
      append("<a href=\"#" + linkTarget + "\">");
    }
    append(strVal);
    if (linkTarget != null) {
      append("</a>");
    }
  }
}
