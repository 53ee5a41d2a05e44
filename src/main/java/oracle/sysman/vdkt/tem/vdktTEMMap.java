package oracle.sysman.vdkt.tem;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vdkt.utilities.alerts.VdktAlert;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Draws a tablespace as a wrapped strip of chunks, each m_lineHeight pixels tall, and maps clicks
 * and tooltips back to chunk indices.
 */
public class vdktTEMMap extends ImageCanvas
    implements MouseListener, vdktTEMSelectionListener
{
  
  /**
   * Row BLOCKID holds block counts, START_X the extent start and CHUNKSIZE the segment id (-2
   * free, -1 empty, otherwise a segment).
   */
  private int[][] m_chunkArray = null;

  private VbogTEMDatafileItem[] m_dfArray = null;

  /**
   * Row BLOCKID holds the 1-based starting block of each chunk; START_X and CHUNKSIZE hold the
   * pixel offset and pixel length set during paint.
   */
  private int[][] m_blkidArray = null;

  private int m_arrayLength = 0;

  private VbogTablespace m_vbotablespace = null;

  private int m_current_id = -1;

  /**
   * -3 means nothing is selected, which keeps it apart from the -1 and -2 codes used for empty and
   * free chunks.
   */
  private int m_selected_segid = -3;

  
  protected static final int m_lineHeight = 10;    // # of pixels for each chunk

  
  private float m_blockWidth = 1;             // the width in pixel of each block

  private boolean m_redraw_flag = false;

  private vdktTEMSegList m_seglist = null;

  private vdktTEMMapPage m_mapPage = null;

  private boolean m_setScroll = true;

  private float m_zooming_factor = (float)1.5;

  private int m_scrollPerPage = 5;

  private boolean m_zoomingInFlag = false;

  private boolean m_zoomedFlag = false;

  private int m_previousWidth = -1;

  private int m_previousHeight = -1;

  private static final int BLOCKID_COLUMNS = 3;

  private static final int BLOCKID = 0;

  private static final int START_X = 1;

  private static final int CHUNKSIZE = 2;

  public vdktTEMMap(VbogTablespace vboTs, vdktTEMSegList sl, vdktTEMMapPage map)
      throws VboInsufficientInitException
  {
    super();
    addMouseListener(this);
    m_seglist = sl;
    m_mapPage = map;
    
    setToolTipValue(vdktTEMMapToolTipClient.getToolTipClient());
    
    setData(vboTs);
  }

  /**
    * do garbage collection until freemem increases by less than 2%
    */
  private void doGarbageCollection()
  {
    // Repeats until one pass frees less than 2% more memory, for example 100 MB free then 101 MB
    // stops the loop.
    long prevFree; 

    Runtime runtime = Runtime.getRuntime();
    long freeMem = runtime.freeMemory();
    do
    {
      prevFree = freeMem;

      runtime.runFinalization();
      runtime.gc();
      
      freeMem = runtime.freeMemory();    
    }
    while (freeMem > 1.02 * prevFree);
  }
  
  /**
    * gets the chunk data
    * @return the int array to be passed into the table
    */
  public int[][] getChunkArray()
  {
    return m_chunkArray;
  }

  /**
    * gets the datafiles of the tablespace
    * @return the datafile items of the tablespace
    */
  public VbogTEMDatafileItem[] getDfList()
  {
    return m_dfArray;
  }

  /**
   * Returns the index of the datafile that holds the 1-based blockId, found with cumulative sums.
   * For example, with files of 100 and 50 blocks, block 120 is in file 1. Returns -1 if blockId is
   * past every file.
   */
  protected int getFileIndex(int blockId)
  {
    int sum = 0;
    int fileIndex = 0;

    for(; fileIndex < m_dfArray.length; ++fileIndex)
    {
      sum += m_dfArray[fileIndex].blocks;
      if (blockId <= sum) break;
    }
    return ((fileIndex == m_dfArray.length) ? -1 : fileIndex);
  }

  /**
    * Compute the Dimension of the Map based on blockWidth
    * @return dimensions the size of the image
    */
  public Dimension getMapSize()
  {
    Dimension dimensions;
    Dimension viewableArea = m_mapPage.getScrollBox().getViewPortSize();

    //compute the width and height
    float col = m_blkidArray[BLOCKID][m_arrayLength - 1] +
        m_chunkArray[BLOCKID][m_arrayLength - 1];
    int width = viewableArea.width;
    int height;

    if (m_zoomedFlag)
    {
      // When zoomed, the width stays fixed and the height grows. Example: 1000 blocks at 2 px each
      // is 2000 px; with a 400 px width and 10 px lines that gives 50 + 10 = 60 px.
      height = (int)(col * m_blockWidth * m_lineHeight) / width + m_lineHeight;
    }
    else
    {//not doing zooming
      height = viewableArea.height;
      // Fits the whole map into the view. Example: 400 px wide and 100 px tall gives 10 lines, so
      // 4000 px over 1000 blocks is 4 px per block. Integer division of height drops a partial
      // line.
      m_blockWidth = width * (height/m_lineHeight) / col;
    }
  
    m_previousWidth = viewableArea.width;
    m_previousHeight = viewableArea.height;
    
    dimensions = new Dimension(width, height);
    return dimensions;
  }

  /**
   * Sums the blocks of every file before fileIndex, so a tooltip can show the block number
   * relative to its own file.
   */
  protected int getPreviousDFTotalSize(int fileIndex)
  {
    int total = 0;
    for (int i = fileIndex; i != 0; --i)
    {
      total += m_dfArray[i - 1].blocks;
    }
    return total;
  }

  /**
    * get the segid of the selected segment
    */
  public int getSelectedSegment()
  {
    return m_selected_segid;
  }
  
  /**
    * Return the rectangular area that the tool tip describes
    * @param itemId The index of the tool tip item
    * @return The rectangle contained within the canvas origin.
    */
  public Rectangle getToolTipArea(int itemId, int mousex, int mousey)
  {
    Rectangle rc = null;
    if (itemId < 0 || itemId >= m_arrayLength)
      return rc;

    int start_pos = m_blkidArray[START_X][itemId];
    int x = 0;
    int y = 0;
    int length = 0;
    int height = m_lineHeight;
    int width = getImage().getWidth(this);

    //get the starting x,y
    x = start_pos % width;
    //get the y value with respect to the current
    //position of the canvas also take into the account
    //the scrolled position. canvasOrigin.y also accounted for
    //the scrolled position of the canvas
    y = (start_pos / width) * m_lineHeight + getCanvasOrigin().y;

    //get the width and the height from the image
    length = m_blkidArray[CHUNKSIZE][itemId];
    if (x + length > width) //if the end of the chunk exceed the boundary of the image
    {
      //then determine which part of it will be showed
      //the using the tooltip and the start x and y to
      //find out if that row is the beginning of the end
      //of the selected chunk.
      int nlines = (mousey - y) / m_lineHeight;
      int endlines = (x + length) / width;

      if (nlines == 0) //starting row
      {
        height = endlines * m_lineHeight;
        length = width - x;
      }
      else if (nlines == endlines) //end point
      {
        y += m_lineHeight;
        height = endlines * m_lineHeight;
        length = (x + length) % width;
        x = 0;
      }
      else //the middle
      {
        x = 0;
        y += m_lineHeight;
        height = (endlines - 1) * m_lineHeight;
        length = width;
      }
    }

    //create a rectangle object
    rc = new Rectangle(x,y,length,height);

    return rc;
  }

  /**
    * this method sets up the text of the tool tip
    * according to the parameters passed in
    */
  public String getToolTipValue(int itemId)
  {
    //if the itemId is out of range then don't return a tooltip
    String tooltip = null;

    MessageBundle msg = vdktTEMApp.s_msgBundle;

    if (itemId < 0 || itemId >= m_arrayLength)
    {
      return tooltip;
    }

    //else if the itemId is in range continue the tooltip creation
    String start = msg.getMessage("3056", false);
    String fileLabel = msg.getMessage("3059", false);
    String sizeLabel = msg.getMessage("3058", false);
    int blkstart = m_blkidArray[BLOCKID][itemId];

    int fIndex = getFileIndex(blkstart);
    // A -1 result is not handled here and fails at the m_dfArray access below.
    if (fIndex > 0) //for files after the first file
      blkstart -= getPreviousDFTotalSize(fIndex);

    Integer blksize = new Integer(m_chunkArray[BLOCKID][itemId]);
    String dfname = m_dfArray[fIndex].name;
    
    // A negative id means free or empty space, so the tooltip has no segment name or extent line.
    if (m_chunkArray[CHUNKSIZE][itemId] < 0) //free
    {
      tooltip = start + blkstart + "\n" + sizeLabel + blksize +
          "\n" + fileLabel + dfname;
    }
    else
    {
      String ostart = msg.getMessage("3055", false);
      String estart = msg.getMessage("3057", false);
      String segname = m_seglist.getSegName(m_chunkArray[CHUNKSIZE][itemId]);
      Integer extentstart = new Integer(m_chunkArray[START_X][itemId]);
      tooltip = ostart + segname + "\n" + start + blkstart + "\n" +
          estart + extentstart + "\n" + sizeLabel + blksize + "\n" +
          fileLabel + dfname;
    }
    return tooltip;
  }

  /**
    * Method inherited by the vdktTEMSelectionListener.
    * selects or deselects the selected segment id.
    * syncronizes with the other windows
    * @param selection the event that comes from other window
    */
  public void handleSelectionEvent(vdktTEMSelectionEvent selection)
  {
    //gets the clicked on segment id and sets the equivalent rectangle to red
    m_selected_segid = selection.getSegID();
    m_mapPage.last_selected_segId = m_selected_segid;
    m_current_id = -1;

    m_redraw_flag = true;
   
    paintUntilSuccess();  

    // reset help topic back to map page
    setHelpBookNTopic(null);
  }

  /**
   * Builds the 1-based running block starts. The pixel rows are filled in only by paint, so
   * locateChunk and tooltips depend on a paint having run first.
   */
  public void initBlkidArray()
  {
    if (m_chunkArray == null)
      return;
    //do a little parsing
    m_blkidArray = new int[BLOCKID_COLUMNS][m_arrayLength];
    m_blkidArray[BLOCKID][0] = 1;
    m_blkidArray[START_X][0] = -1;
    m_blkidArray[CHUNKSIZE][0] = -1;

    for (int i = 1; i<m_arrayLength; i++)
    {
      m_blkidArray[BLOCKID][i] = m_chunkArray[BLOCKID][i - 1] + m_blkidArray[BLOCKID][i - 1];
      m_blkidArray[START_X][0] = -1;
      m_blkidArray[CHUNKSIZE][0] = -1;
    }
  }//initBlkidArray

  /**
    * returns the index of the chunk at the given position.
    * -1 means nothing was found
    * @param mouse_x mouse current position
    * @param mouse_y mouse current position
    * @return id index of the chunk under the point
    */
  public int locateChunk(int mouse_x, int mouse_y)
  {
    int id = -1;
    int mapX = 0;
    int mapY = 0;
    mapX = mouse_x;
    mapY = mouse_y;
    //take the scrolled position of the canvas into account
    mapY -= getCanvasOrigin().y;

    //identify the exact x and y of the clicked point
    int index = (mapY / m_lineHeight) * getImage().getWidth(this) + mapX;

    // Binary search over START_X, with at most m_arrayLength probes; an index out of range is
    // caught and leaves id at -1.
    try
    {
      int top_id = m_arrayLength - 1;
      int bottom_id = 0;
      int search_id = m_arrayLength / 2;
      for (int i = 0; i<m_arrayLength; i++)
      {
        if (index == m_blkidArray[START_X][search_id])
        {//the clicked point is at the start of the chunk
          id = search_id;
          break;
        }
        else if (index > m_blkidArray[START_X][search_id])
        {
          if (index < m_blkidArray[START_X][search_id] + m_blkidArray[CHUNKSIZE][search_id])
          {
            //the clicked point lies inside the chunk
            id = search_id;
            break;
          }
          else if (index == m_blkidArray[START_X][search_id] + m_blkidArray[CHUNKSIZE][search_id])
          {//the clicked point is at the start of the next chunk
            id = (search_id + 1 < m_arrayLength) ? search_id + 1 : -1;
            break;
          }
          //the clicked point is past the end of the chunk
          else
          { //bounce up
            bottom_id = search_id;
            // The +1 keeps the probe moving upward when top and bottom differ by one.
            search_id = (top_id - bottom_id)/2 + bottom_id + 1;
          }
        }
        else if (index < m_blkidArray[START_X][search_id])
        {
          top_id = search_id;
          search_id = (top_id - bottom_id)/2 + bottom_id;
        }
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e.getMessage());
    }
    finally
    {
    // A return inside finally suppresses any exception, so the caller always gets an id, -1 when
    // nothing was found.
    return id;
    }
  }

  /**
   * Handle mouse cliked's
   */
  public void mouseClicked(MouseEvent mouse_event)
  {
    //send the mouse input to the locate chunk method
    //to find out what has been clicked on
    int id = locateChunk(mouse_event.getX(),mouse_event.getY());
    m_current_id = id;

    if (id >= 0)
    {
      // Records the clicked chunk's segment id, which may be -1 or -2 for empty or free space.
      m_selected_segid = m_chunkArray[CHUNKSIZE][id];
    }
    else
    { //nothing was clicked on, so set a default segment id

      m_selected_segid = -3; // nothing selected
    }

    sendSelectionEvent();
  
    m_redraw_flag = true;
    // A click comes from a visible chunk, so the auto-scroll to the selection is skipped on this
    // repaint.
    m_setScroll = false;
    paintUntilSuccess();

    setHelpBookNTopic(vdktTEMHelpID.vdktTEMPgTabspaceMap);
  }

  public void mouseEntered(MouseEvent e){}

  public void mouseExited(MouseEvent e){}

  /**
   * This function handles mouse pressed
   */
  public void mousePressed(MouseEvent mouseEvent)
  {
    // reset help topic back to map page
    setHelpBookNTopic(vdktTEMHelpID.vdktTEMPgTabspaceMap);
  }

  public void mouseReleased(MouseEvent e){}

  /**
   * Draws the blank rectanglar of the tablespace map
   * then calls the funtion to populate the values
   * call back on repaint method.. with the parameter
   * of the graphics element
   */
  public void paint(Graphics g)
  {
    Image offscreen_image = getImage();
      //if there isn't an image currently being displayed, the map
      //has to be redrawn or the viewable size changed then
      //create that image and set the map to that image
      //otherwise just draw the current image
    if(offscreen_image == null || m_redraw_flag || viewableSizeChanged() )
    {
      int startX = 1;
      int startY = 1;
      Color[] color;

      int start_pos = 1;

      Dimension size = getMapSize();
      
      try 
      {
        offscreen_image =
          createImage(size.width, size.height);          
      }
      catch (OutOfMemoryError me)
      {
        if (offscreen_image != null)
        {
          offscreen_image.flush();
          offscreen_image = null;
        }      
        // The error is rethrown so that paintUntilSuccess can shrink the block width and try
        // again.
        throw me;  // do not catch memory errors
      }
            
      Graphics offscreen_graphics = offscreen_image.getGraphics();
      offscreen_graphics.setColor(m_mapPage.getBackground());
      offscreen_graphics.fillRect(0,0,size.width,size.height);
      
      Point canvas_origin = getCanvasOrigin();
      int debug_y = 0;
      int chunk_len;

      for (int i = 0; i < m_arrayLength; i++)//populate the chunk
      {
        int y = startY;  //the row where this chunk starts

        // Pixel lengths are truncated, so at small widths a chunk can be 0 px wide and hit tests
        // can drift from block counts.
        chunk_len = (int)(m_chunkArray[BLOCKID][i] * m_blockWidth);

        //set the blkidArray[start_x] to start_pos
        m_blkidArray[START_X][i] = start_pos;
        m_blkidArray[CHUNKSIZE][i] = chunk_len;

        start_pos += chunk_len;
        //starts fill in chunk
        color = setColor(i);

        // Splits a chunk across rows while it runs past the image width; each row after the first
        // starts at x = 0.
        while(startX + chunk_len > size.width)
        { //if it exceeds number of blocks per line
          offscreen_graphics.setColor(color[0]);
          offscreen_graphics.fillRect(startX,startY,size.width - startX,
              m_lineHeight);
          offscreen_graphics.setColor(color[1]);
          offscreen_graphics.drawRect(startX,startY,size.width -
                                      startX,m_lineHeight);

          chunk_len -= (size.width - startX);
          startX = 0;
          startY += m_lineHeight;
        }
        //endwhile (if exceeds)

        offscreen_graphics.setColor(color[0]);
        offscreen_graphics.fillRect(startX,startY,chunk_len,m_lineHeight);
        offscreen_graphics.setColor(color[1]);
        offscreen_graphics.drawRect(startX,startY,chunk_len,m_lineHeight);
       
        startX += chunk_len;
        
        // The first chunk of the selected segment that is out of view sets the scroll target; only
        // the first match counts.
        if (m_setScroll)
        {
          if (m_chunkArray[ CHUNKSIZE ][ i ] == m_selected_segid)
          {
            if (canvas_origin.y + y > m_mapPage.getSize().height || 
                canvas_origin.y + startY < 0) // not in view - scroll back
            { //shows the top of the selected segment on the image
              debug_y = y;
            }

            m_setScroll = false;
          }
        }
      }
      //end for
      setImage(offscreen_image);
      setCanvasSize(size.width, size.height);     
      // A scroll target of 0 is the same as none, so a selection whose row starts at y = 0 causes
      // no scroll.
      if (debug_y != 0)
      {
        m_mapPage.getScrollBox().setScrollPosition(0, debug_y);
      }
      m_redraw_flag = false; //end the optimization
      // Re-armed so the next full redraw scrolls to the selection again unless a click clears it.
      m_setScroll = true;
    }
    //canvas repainting
    Point point = getCanvasOrigin();
    g.drawImage(getImage(), 0, point.y, this);
    
    m_mapPage.getScrollBox().validate();
  }//end paintcode

  /**
   * used in printcode
   * Draws the map for printing
   * @param g the printer graphics
   * @param d the printable size of a page
   * @param startX the x position where the map and each of its lines start
   * @param startY the y position where the map starts
   * @param pageOriginX the x origin of a page
   * @param pageOriginY the y origin of a page
   * @param printer the printer that supplies the graphics of the next page
   */
  public void paintPrintMap(Graphics g, Dimension d, int startX, int startY,
      int pageOriginX, int pageOriginY,vdktTEMPrinter printer)
  {
     Color[] color;
     int col = d.width;
     int realLength = 0;
     // Printing uses a fixed 0.6 px per block and 6 px lines, independent of the screen zoom.
     float zoom = (float).6;
     int prLineHeight = 6;
     int lineStartX = startX;
     
     //go through the chunk array
     for (int i = 0; i<m_arrayLength; i++)
     {
       realLength = (int)(m_chunkArray[BLOCKID][i]*zoom);
       
       //starts fill in chunk
       color = setColor(i);
       
       while (startX + realLength > pageOriginX + col)
       {
         g.setColor(color[0]);
         g.fillRect(startX, startY, col + pageOriginX - startX, prLineHeight);
         g.setColor(color[1]);
         g.drawRect(startX, startY, col + pageOriginX - startX, prLineHeight);
         realLength -= (col + pageOriginX - startX);
         startX = lineStartX;
         startY += prLineHeight;
         // After a page break, rows start at pageOriginX instead of the caller's startX.
         if (startY > pageOriginY + d.height )
         {
           g = printer.goToNextPage();
           startY = pageOriginY;//new
           startX = pageOriginX;//new
         }
       }
         g.setColor(color[0]);
         g.fillRect(startX, startY, realLength, prLineHeight);
         g.setColor(color[1]);
         g.drawRect(startX, startY, realLength, prLineHeight);

         startX += realLength;
       }//endfor   
  }//end paintcode
  
  /**
   * Retries the paint after each OutOfMemoryError, shrinking the block width by the zoom factor
   * and collecting garbage each time; the loop ends only when a paint succeeds. Returns true if a
   * retry was needed, after alerting the user.
   */
  protected boolean paintUntilSuccess()
  {
    boolean repaintFailed = false;
    boolean hasNotDoneGC = true;
    while (hasNotDoneGC)  
    {
      hasNotDoneGC = false;
      
      try
      {
        paintImmediate();          
      }
      catch (OutOfMemoryError memError) 
      {            
        VxxtTRACE.out(new StringBuffer("+++++ In vdktTEMMap.paintUntilSuccess() OutOfMemoryError, blockWidth: ")
          .append(m_blockWidth).toString());
        hasNotDoneGC = true;
        repaintFailed = true;
                  
        m_blockWidth /= m_zooming_factor;
        doGarbageCollection();     
         
        if(m_zoomingInFlag)
        {
          // During a zoom in the redraw flag is cleared after a failure, so the retry reuses the
          // existing image and the zoom is in effect undone.
          m_redraw_flag = false;         
        }
      }
    }

    if (repaintFailed)
    {          
      Frame f = new Frame();
      f.setIconImage((new ImageBundle("VdktTEM")).getImage("1040"));
      VdktAlert alert;
      
      //notify the user that the resolution is too high and reset the resolution
      if(m_zoomingInFlag)
      { //doing zoom in
        alert = new VdktAlert(f, vdktTEMApp.s_msgBundle.getMessage("3044",false), 2, 1); 
      }
      else
      { //just viewing the current map and it is big
        alert = new VdktAlert(f, vdktTEMApp.s_msgBundle.getMessage("3045",false), 2, 1); 
      }     
      alert.setTitle(vdktTEMApp.s_msgBundle.getMessage("3000",false));
      alert.runAlert();          
    }
    
    return repaintFailed;
  }//paintUntilSuccess

  public void postProcessKey(KeyEvent e)
  {
    int key = e.getKeyCode();
    int type = e.getID();
    
    Dimension viewableArea = m_mapPage.getScrollBox().getViewPortSize();
    Dimension mapSize = getMapSize();
    // Can be negative when the map is shorter than the viewport; the clamp to 0 below handles
    // that.
    int maxScroll = mapSize.height - viewableArea.height;
    int increment = m_mapPage.getScrollBox().getVPageIncrement();
    Point position = m_mapPage.getScrollBox().getScrollPosition();
    
    if (((key == KeyEvent.VK_UP) || (key == KeyEvent.VK_PAGE_UP))
        && (type == KeyEvent.KEY_PRESSED))
    {
      int value = position.y - increment;
      if (value < 0)
        value = 0;
      m_mapPage.getScrollBox().setScrollPosition(new Point(0, value));
    }
    else if(((key == KeyEvent.VK_DOWN) || (key == KeyEvent.VK_PAGE_DOWN))
             && (type == KeyEvent.KEY_PRESSED))
    {
      int value = position.y + increment;
      if (value > maxScroll)
        value = maxScroll;
      if (value < 0)
        value = 0;
      m_mapPage.getScrollBox().setScrollPosition(new Point(0, value));
    }
  }

  /**
    * This function will rebuild the entire map because there may be new
    * segments or old ones being deleted.
    */
  public void refresh(VbogTablespace ts) throws VboInsufficientInitException
  {
    setData(ts);
    m_current_id = -1;

    m_redraw_flag = true;
    paintUntilSuccess();
  }

  /**
    * puts the selected segment's information into an event and fires it
    * for other objects
    */
  protected void sendSelectionEvent()
  {
    //sends the id to the listeners
    vdktTEMSelectionEvent selevent =
      new vdktTEMSelectionEvent(this,2000,m_selected_segid);
    if (m_seglist != null)
    {
      m_seglist.handleSelectionEvent(selevent);
    }
  }//end sendSelectionEvent

  /**
    * Return an array of color values: color[0] is the fill color, color[1] is the border color.
    */
  protected Color[] setColor(int i)
  {
    
    Color[] toReturn = new Color[2];
    //draw a different color based on type
    //gray is free space, white is empty, yellow with red border is selected,
    //cyan is any other segment
   if (m_current_id == -1) //nothing has been clicked
    {
      if (m_chunkArray[ CHUNKSIZE ][ i ] == m_selected_segid) //the selected segment list has something clicked on
      { //clicked on
        toReturn[0] = Color.yellow;
        toReturn[1] = Color.red;
      }
      else if( m_chunkArray[ CHUNKSIZE ][ i ]== -2 )
      { //free
        toReturn[0] = Color.gray;
        toReturn[1] = Color.black;
      }
      else if( m_chunkArray[ CHUNKSIZE ][ i ]== -1 )
      { //empty
        toReturn[0] = Color.white;
        toReturn[1] = Color.black;
      }
      else//not clicked on
      {//a segment somewhere, so set it to cyan
        toReturn[0] = Color.cyan;
        toReturn[1] = Color.black;
      }
    }
    else
    {
      if (i == m_current_id ||
                (m_chunkArray[ CHUNKSIZE ][ i ] >= 0 &&
			       (m_chunkArray[ CHUNKSIZE ][ i ] ==
			        m_chunkArray[ CHUNKSIZE ][ m_current_id ])))
      { // this is what has just been clicked on
        toReturn[0] = Color.yellow;
        toReturn[1] = Color.red;
        
      }
      else if( m_chunkArray[ CHUNKSIZE ][ i ]== -2 )//free
      {
        toReturn[0] = Color.gray;
        toReturn[1] = Color.black;
      }
      else if( m_chunkArray[ CHUNKSIZE ][ i ]== -1 )//empty
      {
        toReturn[0] = Color.white;
        toReturn[1] = Color.black;
      }
      else// any other segment
      {
        toReturn[0] = Color.cyan;
        toReturn[1] = Color.black;
      }
    }
    
    return toReturn;
  }
  
  /**
   * loads the chunk and datafile lists of the tablespace
   * @param vboTs the tablespace
   */
  protected void setData(VbogTablespace vboTs) throws VboInsufficientInitException
  {
    m_vbotablespace = vboTs;
    m_chunkArray = m_vbotablespace.getChunkList();
    // The chunk list must be non-null here; a null list throws NullPointerException before
    // initBlkidArray's null check.
    m_arrayLength = m_chunkArray[BLOCKID].length;
    m_dfArray = m_vbotablespace.getDfList();
    initBlkidArray();
  }
  
  protected void setHelpBookNTopic(String topicId)
  {
    m_mapPage.setHelpBookNTopic(topicId);
  }
  
  /**
    * Set the redraw flag
    */
  public void setRedraw(boolean redraw)
  {
    m_redraw_flag = redraw;
  }
  
  /**
    * If there was a selection, select it
    */
  public void syncSelection()
  {
    handleSelectionEvent(new vdktTEMSelectionEvent(this,
        2000, m_mapPage.last_selected_segId));

  }

  protected boolean viewableSizeChanged()
  {
    boolean changed = false;
    
    Dimension viewableArea = m_mapPage.getScrollBox().getViewPortSize();    
    if ((viewableArea.width != m_previousWidth))
    {
      changed = true;      
    }
    if(viewableArea.height != m_previousHeight)
    {
      changed = true;
    }

    return changed;
  }

  /**
    * enlarges the width of each block by the zooming factor
    * and redraws the map
    */
  public void zoomIn()
  {
    // Sets m_zoomedFlag, so from then on getMapSize keeps the width fixed and derives the height
    // from m_blockWidth instead of fitting the view.
    m_blockWidth *= m_zooming_factor;
    m_redraw_flag = true;
    m_zoomedFlag = true;
    m_zoomingInFlag = true;
    paintUntilSuccess();
    // Cleared after the paint so that only out-of-memory failures during this zoom get the zoom-in
    // alert.
    m_zoomingInFlag = false;
  }

  /**
    * reduces the width of each block by the zooming factor
    * and redraws the map
    */
  public void zoomOut()
  {
    m_blockWidth /= m_zooming_factor;
    m_redraw_flag = true;
    m_zoomedFlag = true;
    paintUntilSuccess();
  }

}//class vdktTEMMap
