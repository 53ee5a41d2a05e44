package oracle.sysman.vdkt.tem;

import java.awt.Container;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;

/**
 * List view of a tablespace map; each row is one chunk of blocks, and selections are exchanged
 * with the segment list through vdktTEMSelectionEvent.
 */
public class vdktTEMMapList extends MultiColumnWidget implements vdktTEMSelectionListener
{
 
  private VbogTablespace m_vbotablespace = null;
  private VbogTEMDatafileItem[]            m_dfArray = null;
  private vdktTEMSegList                   m_seglist = null;
  /**
   * Rows of m_chunkArray: 0 is the chunk size, 1 is the extent id (-1 free, -2 header, 0 or more
   * used) and 2 is the segment id; columns are chunks.
   */
  private int[][]                          m_chunkArray = null;
  /**
   * Indexed [BLOCKID/START_X/CHUNKSIZE][chunk]; only the BLOCKID row is filled, with 1-based block
   * ids running across all datafiles.
   */
  private int[][]                          m_blkidArray = null;  
  /**
   * Starts at -3 so that no real segment id can match before the first selection event arrives.
   */
  private int                              m_selected_segid = -3;
  private int                              m_arrayLength = 0;
  private boolean                          m_selection_from_list = false;  
  private vdktTEMMapPage                   m_mapPage = null;
  private static final int                 BLOCKID_COLUMNS = 3;
  private static final int                 BLOCKID = 0;  
  private static final int                 START_X = 1; 
  private static final int                 CHUNKSIZE = 2; 
  /**
   * Never printed as a segment id, so passing it to setSelectedStatus marks no row as selected.
   */
  private static final int                 UNDEFINED = -99;
  private static final int                 NOT_FOUND = -1;
  private static final int                 STATUS = 0;
  private static final int                 SEGMENT_NAME = 1;
  private static final int                 BLOCK_ID = 2;
  private static final int                 EXTENT_ID = 3;
  private static final int                 EXTENT_SIZE = 4;
  private static final int                 FILENAME = 5;
  /**
   * Hidden column; setData hides the last column so the segment id is carried without being shown.
   */
  private static final int                 SEGMENT_ID = 6;
  /**
   * A rough pixel width per character, used to size the columns from their text length.
   */
  private static final int                 PIXELS_PER_CHAR = 8;
  private String                           m_used;
  private String                           m_free;
  private String                           m_header;
  private String                           m_selected;
 
  
/**
* Utility method to construct a new vdktTEMMapList.
*
* @param parent The container in which to place this object.
*
*/  
public vdktTEMMapList(Container parent)
{ 
  super(new vdktTEMMapListDataSource(), parent); 
  setProperties();
  this.setVisible(true);
  getGrid().setDefaultPainter(new TruncatingTextPainter());  
}

/**
* Utility method to construct a new vdktTEMMapList.
*
* @param parent The container in which to place this object.
* @param vbotablespace The vbotablespace object containing the tablespace layout.
* @param seglist The vdktTEMSegList of diplayed segments.
* @param mapPage The vdktTEMMapPage object which is the parent of this map list.
*
*/
public vdktTEMMapList(Container parent, VbogTablespace vbotablespace, vdktTEMSegList seglist, vdktTEMMapPage mapPage)
{
  super(new vdktTEMMapListDataSource(), parent);
  setProperties();
  setupStrings();
  m_seglist = seglist;
  m_mapPage = mapPage;
  // A tablespace that is not fully initialised leaves the list empty instead of failing
  // construction.
  try 
  {
    setData(vbotablespace);
  }
  catch(VboInsufficientInitException vboiie)
  {
  }
  this.setVisible(true);
  getGrid().setDefaultPainter(new TruncatingTextPainter());
}

/**
* Utility method to add an entry to the list.
*
* @param block_id The block_id of the block.
* @param filename The filename of the file containing the block.
* @param extent_id The extent_id of the block.
* @param chunkSize The size of the chunk of blocks starting from block_id.
* @param segname   The name of the segment containing this block.
* @param status    The text describing the status of this block.
* @param segId     The segment ID of the segment containing this block.
*/
public void addMapEntry(int block_id, String filename, int extent_id, int chunkSize, String segname, String status, int segId)
{
  ((vdktTEMMapListDataSource)getDataSource()).addMapEntry(block_id, filename, extent_id, chunkSize, segname, status, segId);
}

/**
* Utility method to clear all the entries in the map list.
*/
  public void clearMapList()
  {
    ((vdktTEMMapListDataSource)getDataSource()).clearMapList();
  }


  protected void deselectAll()
  {

     // Set the selection to UNDEFINED to insure that no rows are selected.
     setSelectedStatus(UNDEFINED);
     return;
  }

/**
* Utility method to get the index of the file containing a specified block.
*
* @return The index of the file that contains the specified block, or -1 if none does.
*/  
  protected int getFileIndex(int block_id)
  {
    int       x = 0;
    int       blksize = 0;

    for(x = 0 ; x < m_dfArray.length; x++)
    {
 
      blksize = blksize + m_dfArray[x].blocks;
 
    if(block_id <= blksize)
      break;  
    }
 
    // The loop ran past every file without the total reaching block_id.
    if(x == m_dfArray.length) //block is not in the list
      x = -1;
 
  return x;
 
  }

/**
* Utility method to get the vdktTEMDataSource containing the tablespace map from a 
* vdktTEMMapList object.
*
* @return The vdktTEMMapListDataSource object associated with the map.
*/   
  public vdktTEMMapListDataSource getMapListDataSource()
  {
    return (vdktTEMMapListDataSource)getDataSource();
  }

  /**
   * Counts all blocks in the files before index ii; when ii is 0 the result is 0.
   */
  protected int getPreviousDFTotalSize(int ii)
  {
    int       x = ii;
    int       blksize = 0;

    while(x != 0)
    {
    //Get the list size of the previous dfitem

      blksize = blksize + m_dfArray[x - 1].blocks;
      x--;   //move to the previous item
    }
  return blksize;
  }

  private int getSelectedRowIndex()
  {
    int rowindex = -1;
    int[] ii = getGrid().getGridSelection().getSelectedRows();
    // Only the first selected row is reported; -1 means nothing is selected.
    if(ii != null)
      rowindex = ii[0];
  return rowindex;
  }

  /**
   * Marks the rows of the event's segment and records it on the page so a refresh can restore it.
   */
  public void handleSelectionEvent(vdktTEMSelectionEvent se)
  {
    int newseg_row = NOT_FOUND;
    m_selected_segid = se.getSegID();
    m_mapPage.last_selected_segId = m_selected_segid;
    newseg_row = setSelectedStatus(m_selected_segid);

    // When the event came from a click in this list, the grid already shows that row, so only the
    // status marker is updated.
    if (!m_selection_from_list) {
       if (newseg_row >= 0) {
          setSelection(newseg_row);
       }
    }

    // Set m_selection_from_list to false since
    // we are returning to waiting for a selection
    // event from the list.

    m_selection_from_list = false;

    invalidateCanvas();

  return;
  }

  public void initBlkidArray()
  {
    if(m_chunkArray == null)
      return;

    // Requires m_arrayLength to be at least 1, because index 0 is written without a check.
    m_blkidArray = new int[BLOCKID_COLUMNS][m_arrayLength];

    m_blkidArray[BLOCKID][0] = 1;
    m_blkidArray[START_X][0] = -1;
    m_blkidArray[CHUNKSIZE][0] = -1;
    for(int i = 1; i < m_arrayLength; i++)
    {
      // Each chunk starts right after the previous one (row 0 of m_chunkArray is the chunk size).
  	m_blkidArray[BLOCKID][i] = m_chunkArray[0][i - 1] + m_blkidArray[BLOCKID][i - 1];
        // These assignments rewrite column 0 on every pass, so START_X and CHUNKSIZE stay -1 there
        // and are never set for later chunks.
        m_blkidArray[START_X][0] = -1;
        m_blkidArray[CHUNKSIZE][0] = -1;
    }
  }

  private int lookupSeg(int segid)
  {
    int x = NOT_FOUND;
    for(int i = 0; i < m_arrayLength; i++)
    {
      if (m_chunkArray[2][i] == segid)
      {
	x = i;
	break;
      }
    }
  return x;
  }

  protected void populateMapList()
  {

    String      filename = "";
    int         chunkSize = 0;
    int         block_id = 0;
    int         extent_id = 0;
    String      segmentName = "";
    int         segmentId = 0;
    String      statusText = "";
    int         index = 0;

    // m_chunkArray rows: 0 = chunk size, 1 = extent id, 2 = segment id
    for(int i = 0; i < m_arrayLength; i++)
    {
      block_id = m_blkidArray[BLOCKID][i];
      chunkSize = m_chunkArray[0][i];

      // Empty chunks get no row.
      if(chunkSize == 0)
        continue;

      index = getFileIndex(block_id);
      // Turns the tablespace-wide block id into an offset within its own file.
      if (index > 0)	// if not the first file, compute the block count
      {
         block_id = block_id - getPreviousDFTotalSize(index);
      }

      if(index >= 0)
      {
        filename = m_dfArray[index].name;
      } else
      {
        filename = "";
      }
      segmentName = "";
      statusText = m_used;
      // A negative extent id means the chunk belongs to no segment, so it has no name and gets a
      // free or header status.
      if(m_chunkArray[1][i] >= 0)
      {
        segmentName = m_seglist.getSegName(m_chunkArray[2][i]);
      }
      else
      {
        if(m_chunkArray[1][i] == -1)
        {
          statusText = m_free;
        }
        else
        if(m_chunkArray[1][i] == -2)
        {
          statusText = m_header;
        }
      }

      extent_id = m_chunkArray[1][i];
      segmentId = m_chunkArray[2][i];

      addMapEntry(block_id, filename, extent_id, chunkSize, segmentName, statusText, segmentId);
    }
 
      // Widths depend on the row text, so they are set only after every row has been added.
      setColumnWidths();
  }

/**
* Refresh the contents of a list of tablespace map entries.
*
* @param vboTablespace The VboTablespace object containing the a tablespace layout.
*/
  public void refresh(VbogTablespace vboTablespace) throws VboInsufficientInitException
  {
    // Clears every row but keeps the headers before the new layout is loaded.
    String[][] columnData = new String[0][0];
    DataSource dataSource =
          ((vdktTEMMapListDataSource) getDataSource());

    String[] headerData =
      ((vdktTEMMapListDataSource)dataSource).getHeaders();

    ((vdktTEMMapListDataSource) dataSource).replaceDataSet(
                     headerData, columnData);
  
    setData(vboTablespace);
    // Reapplies the segment selection that was last chosen on the page, because the rebuilt rows
    // have lost their markers.
    syncSelection();
  }
 

/**
* Notified when a row is selected in the list.
*
* @param evt The grid event that is fired when a row is selected.
*/
public void rowSelected(GridEvent evt)
{
  String sData;
  DataSource dSource = this.getDataSource();  

  sData = (String)dSource.getData(SEGMENT_ID, evt.getRow());
  // The segment id is stored left-padded, so it is trimmed before parsing.
  sData = new String(sData.trim());
  int segid = 0;
  try
  {
    segid = Integer.parseInt(sData);
    m_selection_from_list = true;
  }
  catch (Exception nfe)
  {
    // Row has no segment id: clear the selection.
    segid = UNDEFINED;
    m_selection_from_list = false;
    deselectAll();  

    invalidateCanvas();
  }
  // This is sent even when the id is UNDEFINED, so the segment list clears its selection as well.
  sendSelectionEvent(segid);
}

  protected void sendSelectionEvent(int id)
  {
    vdktTEMSelectionEvent se = new vdktTEMSelectionEvent(this, 2000, id);
    if(m_seglist != null)
      m_seglist.handleSelectionEvent(se);
  }

/**
* Set the column width based on the number of characters in the longest item in the column.
*
* @param column the (0 - n) column.
*/
public void setColumnWidth(int column)
{
  int                     w = 0;    
  int                     m = 0;
  SpreadTable             table = getTable();
  Header                  header = table.getColumnHeader();
  String                  hstring = (String)header.getDataSource().getData(column);
  TwoDDataSource          twoDSource = getGrid().getDataSource();
  
  // Get the number of characters in the column header and use this
  // as the minimum number of characters wide for the column.
  
  if (hstring != null)
    w = hstring.length();

  // Scan column for longest character sting and use this as the
  // column width.
  
  for (int i = 0; i < twoDSource.getRowCount(); i++)
  {
    String s1 = (String)twoDSource.getData( column, i);
    if (s1 != null)
    {
      m = s1.length();
      if (m > w)
        w = m;
    }
  }
  
  // Set column width for the specified column.
  
  table.setColumnWidth(column, w*PIXELS_PER_CHAR);
}

/**
* Set the column widths based on the width of the string in the table columns.
*
*/
  public void setColumnWidths()
  {
    for (int i = 0; i < getGrid().getColumnCount(); i++)
    {
      setColumnWidth(i);
    }

    // Numeric columns are aligned so that their left-padded values line up.
    alignColumn(BLOCK_ID, 2, 1);
    alignColumn(EXTENT_ID, 2, 1);
    alignColumn(EXTENT_SIZE, 2, 1);
  }

/**
* Method to populate the map with map entries.
*
* @param vbot The VbogTablespace containing the tablespace layout.
*/
protected void setData(VbogTablespace vbot) throws VboInsufficientInitException
{
   
   m_vbotablespace = vbot;
   m_chunkArray = m_vbotablespace.getChunkList();
   // Every row of the chunk list is assumed to have the same length as row 0.
   m_arrayLength = m_chunkArray[0].length;
   m_dfArray = m_vbotablespace.getDfList();
   initBlkidArray();
   populateMapList();
  
   SpreadTable stable = getTable();
   stable.setColumnVisible(getGrid().getColumnCount() - 1, false);
}

protected void setHelpBookNTopic(String newTopic)
{
  m_mapPage.setHelpBookNTopic(newTopic);
}


// Sets specialized behavior for the list.
private void setProperties()
{
    setHDisplayPolicy(0);
    setVDisplayPolicy(0);
    SpreadTable stable = getTable();
    stable.setRowHeaderVisible(false);
    Grid grid =  this.getGrid();
    grid.setAppearanceManager(new ComplexAppearanceManager());
    grid.setHorizontalSeparatorsVisible(true);
    grid.setVerticalSeparatorsVisible(true);  
}

  /**
   * Puts " <selected>, " in front of the status of every row whose segment id matches and removes
   * it from the others; returns the first marked row, or -1 if no row matches.
   */
  protected int setSelectedStatus(int segmentId)
  {
    int       rowCount = 0;
    int       x = -1;
    String    segText = null;
    String    statusStr = null;
    String    stext = null;
    String    sData = null;
    
    String segid = new String(String.valueOf(segmentId));

    DataSource dSource = getDataSource();
    rowCount = dSource.getRowCount();

    for(int i = 0; i <rowCount; i++)
    {
    //Strip any previous selection marker from the status text
  
    stext = (String)dSource.getData(STATUS, i);
    // strAfter returns "" when the text has no ", ", so text without a marker is kept unchanged.
    statusStr = strAfter(stext, ", ");
    if(!statusStr.equals(""))
      stext = statusStr;

    sData = (String)dSource.getData(SEGMENT_ID, i);
 
    // The segment id is compared as trimmed text, because the column is padded.
    if(sData.trim().equals(segid))
      {
      segText = new StringBuffer(" ").append(m_selected).append(", ").append(stext).toString();
      }
    else
      segText = stext;
 
    dSource.setData(STATUS, i, segText);
      if((segText.indexOf(new StringBuffer(" ").append(m_selected).toString()) == 0) && (x < 0))
        x = i;
    }

    return x;
  }

  protected void setSelection(int i)
  {
     if (i < 0) {
        return;
     }
     
     getGrid().getGridSelection().setRowSelected(i, true);

     // Scrolls so that the selected row becomes the first visible row, but only when it is off
     // screen.
     if (!(getGrid().isRowOnScreen(i))) {
        getTable().setFirstRowOnScreen(i);
     }
  }

  private void setupStrings()
  {
     MessageBundle mb = MessageBundle.getMessageBundle("VdktTEM");
     m_used = new String(mb.getMessage("4100", false));
     m_free = new String(mb.getMessage("4102", false));
     m_header = new String(mb.getMessage("4103", false));
     m_selected = new String(mb.getMessage("4101", false));
  }

  private String strAfter(String str, String key) 
  {
    String afterStr = "";
    int start = str.indexOf(key);
   
    if(start >= 0)
      afterStr = str.substring((start + key.length()));
    return afterStr;

  }

  private String strBefore(String str, String key)
  { 
    String beforeStr = str;
    int start = str.indexOf(key);

    if(start >= 0)
      beforeStr = str.substring(0, start);
    return beforeStr;
  }
  
  public void syncSelection()
  {
    handleSelectionEvent(new vdktTEMSelectionEvent(this, 2000, m_mapPage.last_selected_segId));
  }

  public String toString()
  {
    SpreadTable st = getTable();
    Header h = st.getColumnHeader();
    Grid   g = getGrid();

//Process the table
    String result = new StringBuffer("Table: ").append(st).append("\n").toString();
    result = new StringBuffer(String.valueOf(result)).append("Header: ").append(h).append("\n").toString();
    for(int rowIndex = 0; rowIndex < h.getDataSource().getItemCount(); rowIndex++)
    {
      result = new StringBuffer(String.valueOf(result)).append("[").append(rowIndex).append("]: ").append(h.getDataSource().getData(rowIndex)).append("\n").toString();
    }
 
//Process the grid
    result = new StringBuffer(String.valueOf(result)).append("Grid: ").append(g).append("\n").toString();
    for(int rowIndex = 0; rowIndex < g.getDataSource().getRowCount(); rowIndex++)
    {
    result = new StringBuffer(String.valueOf(result)).append("[").append(rowIndex).append("]: ").toString();
      for(int columnIndex = 0; columnIndex < g.getDataSource().getColumnCount(); columnIndex++)
      {
        result = new StringBuffer(String.valueOf(result)).append(g.getDataSource().getData(columnIndex, rowIndex)).append(" | ").toString();
      } 
      result = new StringBuffer(String.valueOf(result)).append("\n").toString();
    }
    return result;
  }

  
}
