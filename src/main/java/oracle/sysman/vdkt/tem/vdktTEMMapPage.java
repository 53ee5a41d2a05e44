/*
 * Shows a tablespace as a card-layout page: a "MapGraph" card holds the scrollable map with a
 * legend along its south edge, and an optional "MapText" card holds a list view built on first
 * request. initMap must run before the other public methods, because it creates the map, the
 * scroll box and the graph panel that they use. The legend is built from totals that
 * setTablespaceInfo sums from the tablespace's datafiles into shared fields. Its layout also
 * depends on the database version. refresh pushes a new tablespace to the map and any list, then
 * rebuilds the legend; zooming is passed straight to the map.
 */
package oracle.sysman.vdkt.tem;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class vdktTEMMapPage extends EwtContainer
{
  // member variables
  private vdktTEMMap m_map = null;
  private vdktTEMMapList m_mapList = null;
  private vdktTEMSegList m_segList = null;
  private ScrollBox m_mapBox = null;
  private LWContainer legendPanel = null;
  /**
   * The owning component; the constructor stores it and setHelpBookNTopic uses it, and the session
   * for the version checks in initLegendPanel comes from it.
   */
  private vdktTEMAppComponent m_appComp = null;
  private VbogTablespace m_tablespace = null;
  /**
   * Sizes are in megabytes after setTablespaceInfo's conversion, and are filled again on every
   * legend build.
   */
  private float m_tsSize = 0;
  private float m_tsUsed = 0;
  private boolean m_tsAutoExtend = false;
  private boolean m_isLocal = false;
  private int m_blockSize = 0;
  public int last_selected_segId = -3;

  // rest of UI
  protected EwtContainer m_mapGraphPanel, m_mapTextPanel;

  public vdktTEMMapPage(vdktTEMAppComponent appComp)
  {
    m_appComp = appComp;
    ((LWComponent)this).setHelpBook("vdkttem");
    ((LWComponent)this).setHelpTopic("vdkttemTablespace_Map");
  }

  /**
   * Fills one grid cell with a black, empty-labelled box so that the following legend items fall
   * into the intended columns.
   */
  private void addBlankItemToPanel(LWContainer panel)
  {
    LWContainer cont = new LWContainer();

    ((LWComponent)cont).setBackground(Color.black);
    ((Container)cont).setLayout(new FlowLayout(1, 4, 1));
    addLabelToPanel(cont, "");

    ((Container)panel).add(cont);
  }

  /**
   * Makes an empty container whose background colour is the legend swatch; it gets its own mouse
   * handler so that clicks on the swatch reach this page.
   */
  private void addCanvasToPanel(LWContainer panel, Color color)
  {
    LWContainer cont = new LWContainer();

    ((Component)cont).addMouseListener(new MapPageMouseHandler(this));
    ((LWComponent)cont).setBackground(color);
    ((Container)panel).add(cont);
  }

  private void addItemsToPanel(LWContainer panel, String text)
  {
    LWContainer cont = new LWContainer();

    ((LWComponent)cont).setBackground(Color.black);
    ((Container)cont).setLayout(new FlowLayout(FlowLayout.LEFT, 4, 1));
    addLabelToPanel(cont, text);

    ((Container)panel).add(cont);
  }

  /**
   * Adds one cell holding a centred label followed by its colour swatch.
   */
  private void addItemsToPanel(LWContainer panel, String text, Color color)
  {
    LWContainer cont = new LWContainer();

    ((LWComponent)cont).setBackground(Color.black);
    ((Container)cont).setLayout(new FlowLayout(1, 4, 1));
    addLabelToPanel(cont, text);
    addCanvasToPanel(cont, color);

    ((Container)panel).add(cont);
  }

  /**
   * Each label gets a new MapPageMouseHandler bound to this page, so clicks on legend text are
   * handled like clicks on the swatches.
   */
  private void addLabelToPanel(LWContainer panel, String text)
  {
    LWLabel label = new LWLabel(text, 1);
    ((Component)label).addMouseListener(new MapPageMouseHandler(this));
    ((LWComponent)label).setForeground(Color.white);
    ((Container)panel).add(label);
  }

  public vdktTEMMap getMap()
  {
    return m_map;
  }

  public vdktTEMMapList getMapList()
  {
    return m_mapList;
  }

  protected vdktTEMAppComponent getAppComponent()
  {
    return m_appComp;
  }

  public ScrollBox getScrollBox()
  {
    return m_mapBox;
  }

  private void initLegendPanel()
  {
    NumberFormat  percentageFormat = new DecimalFormat("##0.00");
    NumberFormat  sizeFormat = new DecimalFormat("##,###,##0.000");
    MessageBundle msgBundle = vdktTEMApp.s_msgBundle;

    // get info and set vars
    int is81PlusVersion;
    int is90PlusVersion;
    String substitutions[] = new String[1];

    // Any version check that fails with a SQL or lost-connection error treats the database as
    // older than both versions, which gives the two-row legend.
    try
    {
      is81PlusVersion = (m_appComp.getSession().
                         compareDatabaseProductVersionTo("8.1") < 0) ?
        0 : 1;
      is90PlusVersion = (m_appComp.getSession().
                         compareDatabaseProductVersionTo("9.0") < 0) ?
        0 : 1;
    }
    catch (VdbSQLException e)
    {
      is81PlusVersion = 0;
      is90PlusVersion = 0;
    }
    catch (VdbLostConnectionException e)
    {
      is81PlusVersion = 0;
      is90PlusVersion = 0;
    }

    legendPanel = new LWContainer();
    ((LWComponent)legendPanel).setBackground(Color.black);

    // GridLayout fills row by row, five cells per row: rows one and two each hold two swatch
    // items, a blank and two figures, and the third row, shown only for 8.1 and later, holds three
    // blanks and two more cells.
    if (is81PlusVersion != 0)
    {
      ((Container)legendPanel).setLayout(new GridLayout(3, 5));
    }
    else
    {
      ((Container)legendPanel).setLayout(new GridLayout(2, 5));
    }

    // Totals must be refreshed here, before the text below formats m_tsSize and m_tsUsed.
    setTablespaceInfo();

    addItemsToPanel(legendPanel, msgBundle.getMessage("4100", false), Color.cyan);
    addItemsToPanel(legendPanel, msgBundle.getMessage("4101", false), Color.yellow);
    addBlankItemToPanel(legendPanel);

    substitutions[0] = new String(sizeFormat.format(m_tsSize));
    addItemsToPanel(legendPanel, msgBundle.getMessage("4104", false, substitutions));
    substitutions[0] = new String(sizeFormat.format(m_tsUsed));
    addItemsToPanel(legendPanel, msgBundle.getMessage("4105", false, substitutions));

    addItemsToPanel(legendPanel, msgBundle.getMessage("4102", false), Color.white);
    addItemsToPanel(legendPanel, msgBundle.getMessage("4103", false), Color.lightGray);
    addBlankItemToPanel(legendPanel);

    // The float division does not throw when the total size is zero, so an empty tablespace still
    // builds a legend. For example, used 25 and size 200 gives 12.50.
    substitutions[0] = new String(percentageFormat.format((m_tsUsed /
                                                           m_tsSize) * 100));
    addItemsToPanel(legendPanel, msgBundle.getMessage("4106", false, substitutions));

    if (m_tsAutoExtend)
    {
      substitutions[0] = msgBundle.getMessage("4108", false);
    }
    else
    {
      substitutions[0] = msgBundle.getMessage("4109", false);
    }
    addItemsToPanel(legendPanel, msgBundle.getMessage("4107", false, substitutions));

    if (is81PlusVersion != 0)
    {
      addBlankItemToPanel(legendPanel);
      addBlankItemToPanel(legendPanel);
      addBlankItemToPanel(legendPanel);

      if (m_isLocal)
      {
        substitutions[0] = msgBundle.getMessage("4112", false);
      }
      else
      {
        substitutions[0] = msgBundle.getMessage("4111", false);
      }

      addItemsToPanel(legendPanel, msgBundle.getMessage("4110", false, substitutions));

      if (is90PlusVersion != 0)
      {
        // m_blockSize is already in KB, so 8192-byte blocks show as 8.
        substitutions[0] = new String(Integer.toString(m_blockSize));
        addItemsToPanel(legendPanel, msgBundle.getMessage("4113", false, substitutions));
      }
      else
      {
        // The blank keeps the third row at five cells when the block-size item is left out.
        addBlankItemToPanel(legendPanel);
      }
    }

    ((Container)m_mapGraphPanel).add(legendPanel, "South");

    ((EwtComponent)this).validate();
  }

  /**
   * Creates the map and wraps it in a scroll box as the graph card. It must be called before
   * initMapList, refresh, getScrollBox, zoomIn and zoomOut, which use the fields it sets.
   */
  public void initMap(VbogTablespace tablespace, vdktTEMSegList segList)
    throws VboInsufficientInitException
  {
    m_tablespace = tablespace;
    m_map = new vdktTEMMap(tablespace, segList, this);
    m_segList = segList;

    m_mapBox = new ScrollBox(m_map, 2, 1);

    // make map scroll panel
    m_mapGraphPanel = new EwtContainer(new BorderLayout());
    ((Container)m_mapGraphPanel).setLayout(new BorderLayout());
    ((Container)m_mapGraphPanel).add(m_mapBox, "Center");

    // make map scroll panel add new to card
    ((Container)this).setLayout(new CardLayout());
    ((Container)this).add(m_mapGraphPanel, "MapGraph");

    initLegendPanel();
  }

  /**
   * Builds the list card only once; later calls do nothing because m_mapList is then non-null. The
   * wait cursor covers the build, since the list is made from the stored tablespace and segment
   * list.
   */
  public void initMapList()
  {
    if (m_mapList == null)
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      // make map text panel
      m_mapTextPanel = new EwtContainer(new BorderLayout());
      m_mapList = new vdktTEMMapList(m_mapTextPanel, m_tablespace, m_segList, this);
      ((Container)m_mapTextPanel).add(m_mapList, BorderLayout.CENTER);

      // make map text panel and add new to card
      ((Container)this).add(m_mapTextPanel, "MapText");
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }

  /**
   * The list is refreshed only if initMapList has already built it.
   */
  public void refresh(VbogTablespace tablespace) throws
    VboInsufficientInitException
  {
    m_tablespace = tablespace;
    m_map.refresh(tablespace);

    if (m_mapList != null)
    {
      m_mapList.refresh(tablespace);
    }

    // the legend lives in the map graph panel
    ((Container)m_mapGraphPanel).remove(legendPanel);
    initLegendPanel();
  }

  /**
   * Sets the help topic on the owning component rather than on this page.
   */
  protected void setHelpBookNTopic(String topic)
  {
    ((LWComponent)m_appComp).setHelpBook("vdkttem");
    ((LWComponent)m_appComp).setHelpTopic(topic);
  }

  /**
   * Resets every total first, so a refresh recomputes from zero instead of adding onto the
   * previous tablespace's figures.
   */
  private void setTablespaceInfo()
  {
    m_tsSize = 0;
    m_tsUsed = 0;
    m_tsAutoExtend = false;
    m_isLocal = false;
    m_blockSize = 0;

    try
    {
      VbogDatafileItem[] datafiles = m_tablespace.getAllDatafileItems();

      for (int i = 0; i < datafiles.length; i++)
      {
        float size = datafiles[i].size;
        float used = datafiles[i].used;

        // convert to megabytes
        if (datafiles[i].sizeUnit == 1)
        {
          size /= 1.048576E06F;
          used /= 1.048576E06F;
        }
        else if (datafiles[i].sizeUnit == 2)
        {
          size /= 1024.0F;
          used /= 1024.0F;
        }

        m_tsSize += size;
        m_tsUsed += used;
        // The tablespace counts as auto-extending if any one datafile is.
        m_tsAutoExtend = datafiles[i].bAutoExtend || m_tsAutoExtend;
      }

      // Integer division to KB; for example, 8192 becomes 8.
      m_blockSize = m_tablespace.getBlockSize() / 1024;
      m_isLocal = m_tablespace.isLocal();
    }
    catch (VboInsufficientInitException e)
    {
      // If the exception stops the loop, totals gathered so far are kept, while block size and
      // locality stay at their reset values.
      VxxtTRACE.out("vdktTEMMapPage.initLegendPanel: VboInsufficientInitException: " +
                    e.necessaryInit);
    }
  }

  public void zoomIn()
  {
    m_map.zoomIn();
  }

  public void zoomOut()
  {
    m_map.zoomOut();
  }

}
