/*
 * Drives an interactive schema comparison: it builds the viewer's menus and toolbar, runs a
 * comparison against a backend comparison object on a worker thread, and shows the selected result
 * in a detail panel. A new comparison runs in order: commandIssued, then getCriteriaAndCompare and
 * the diff wizard, then performComparison, which resets the tree and starts a thread that runs
 * runCompare. runCompare resolves sessions, credentials, options and display names, then calls
 * startComparison with a tie object wrapping this component. The backend then reports progress
 * through the tree and status callbacks such as treeAddOrUpdateLeaf, treeSetState, setP1Status and
 * comparisonDone, and most of them return m_haltFlag so the backend can see a user halt. A saved
 * comparison opens through the second constructor and is replayed by performPersistentComparison;
 * the mode bits in m_compareMode and the two saved flags decide which save, refresh and exit
 * prompts apply.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.dTree.DTreeSingleSelection;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToggleButton;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.vboz.VbozComparison;
import oracle.sysman.vbo.vboz.VbozComparisonException;
import oracle.sysman.vbo.vboz.VbozComparisonHelper;
import oracle.sysman.vbo.vboz.VbozComparisonStatusCallback;
import oracle.sysman.vbo.vboz.VbozComparisonStatusCallbackOperations;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vbo.vboz._tie_VbozComparisonStatusCallback;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbCompBase;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoErrorReporter;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtoz.VtozComparison;
import oracle.sysman.vto.vtoz.VtozComparisonPropertySheet;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vtt.VttMenuFactoryUtil;
import oracle.sysman.vtt.vttz.VttzAttributesProxy;
import oracle.sysman.vtt.vttz.VttzcCommandHandler;
import oracle.sysman.vtt.vttz.VttzcMenuFactory;
import oracle.sysman.vtx.VtxAudio;
import oracle.sysman.vtx.VtxVtaIconInitializer;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzVersion;
import oracle.sysman.vtz.vtzd.VtzdDiffBufferedFrame;
import oracle.sysman.vtz.vtzd.VtzdDiffViewer;
import oracle.sysman.vtz.vtzd.VtzdFileInfo;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vtz.vtzp.VtzpPropagulePayload;
import oracle.sysman.vtz.vtzs.VtzsSyncWizard;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxVersion;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One object acts as command listener, tree and grid listener, compare-box listener and backend
 * status callback target, so every path reads and writes the same mode, source and flag fields
 * below. Backend callbacks reach it through the tie object built in getTieObject.
 */
public class VtzcDbComponent extends DbappComponent
    implements CommandListener, Runnable, TableCellSelectListener, GridRowSelectListener, VtzcSynchWizInterface,
               DTreeSelectionListener, DTreeExpansionListener, VbozComparisonStatusCallbackOperations,
               VtzcCompareBoxListener, PopupMenuSource, MouseListener
{
  /**
   * Hosting application; every frame, session, cursor and alert lookup goes through it, so it must
   * be set before any other method runs.
   */
  VtzcCompareApp myContainer= null;

  /**
   * Assigned only by populateTree, so tree-dependent methods such as updateStatus and refreshRHS
   * need populateTree to have run first.
   */
  VtzcTree m_tree;
  /**
   * Runs run(), and therefore runCompare; performComparison stops any previous instance before it
   * starts a new one.
   */
  Thread m_comparisonThread = null;
  /**
   * Thread used both to filter the tree and to load saved results; performComparison spins until
   * it is no longer alive, and isViewingComparison reports whether it is.
   */
  ViewCompareThread m_viewThread = null;

  /**
   * Created lazily by createStatusBox and reused after that; the phase and count callbacks write
   * into it, so they need createStatusBox to have run.
   */
  VtzcStatusDibox        m_statusDibox = null;
  /**
   * Raw schema map taken from the scope spec; ObjectNodeSelected uses it to map a schema name for
   * the banner text.
   */
  VbzuSchemaMap          m_schemaMap = null;
  /**
   * Copy of the schema map without system-assigned and identity pairs, built by cleanMap; it is
   * handed to the tree and used to map schema names in tables, viewers and the sync wizard.
   */
  VbzuSchemaMap          m_cleanSchemaMap = null;
  /**
   * Lock that keeps filter requests from interleaving while each one builds and starts its view
   * thread.
   */
  Object                 m_filterSemaphor = new Object();
  /**
   * Diff wizard; when it is non-null its baseline names, sessions, flags and database names take
   * priority over the stored fields in runCompare, the report and the sync wizard.
   */
  VtzcDiffWiz            m_wiz = null;

  /**
   * Gates every audio call; setAudioOn changes it and starts or stops the looping sound to match.
   */
  boolean                m_audioIsOn = false;
  /**
   * True from the start of runCompare until comparisonDone or haltComparison; isExitAllowed asks
   * for confirmation while it is set.
   */
  boolean                m_comparisonInProgress = false;
  /**
   * Returned by most backend callbacks so that a halt requested in the UI becomes visible to the
   * comparison loop; performComparison and doDiffFilter clear it.
   */
  boolean                m_haltFlag = false;
  VbzuScopeSpec          m_scopeSpec = null;
  /**
   * Option bit set, as runCompare builds it: 1 ignore tablespace, 2 ignore storage attributes, 4
   * match constraints by name, 8 ignore constraint name differences, 0x10 logical SQL compare,
   * 0x20 compare statistics.
   */
  int                    m_options;

  /**
   * Selection handed to the diff wizard as its starting context by getCriteriaAndCompare.
   */
  EMSelection            m_defaultContext = null;
  boolean                m_newCompareFlag = false;

  /**
   * Left and right source names; runCompare and setNames overwrite them, and they feed status box
   * labels, column widths and the diff viewer title.
   */
  String m_leftSource = "";
  String m_rightSource = "";
  String m_intraSource = "";
  /**
   * Non-empty means that side is a baseline. runCompare reads their length, so the wizard or
   * setNames must have filled them before a comparison runs.
   */
  String m_leftBaseline = null;
  String m_rightBaseline = null;
  boolean m_leftIsBaseline, m_rightIsBaseline;
  String m_rightDisplayName = "";
  String m_leftDisplayName = "";
  /**
   * Baseline version numbers. runCompare passes the converted numbers to the backend, then
   * replaces these fields with the display numbers.
   */
  int m_lVersion = 0;
  int m_rVersion = 0;

  /**
   * Cached by setVboServer, which fetches the server only when this is still null.
   */
  VboDBServer            m_vboServer = null;
  VdbIDLSession          m_idlSession1 = null;
  /**
   * For a single-source comparison connectRightSource reuses the left session here, so both fields
   * can refer to the same session.
   */
  VdbIDLSession          m_idlSession2 = null;

  /**
   * Several of these controls are created only in NEW_COMPARE mode or with full access, which is
   * why comparisonSetEnabled and synchWizLaunchSetEnabled check for null.
   */
  ToolBarCommandButton   m_synchWizButton = null;
  ToolBarCommandButton   m_viewersButton = null;
  ToolBarCommandButton   m_refreshButton = null;
  ToolBarCommandButton   m_newCompareButton = null;
  ToolBarCommandButton   m_reportButton = null;
  ToolBarCommandButton   m_diffViewerButton = null;

  MenuCommandItem        m_synchWizMenuItem;
  MenuCommandItem        m_viewersMenuItem;
  MenuCommandItem        m_refreshMenuItem;
  MenuCommandItem        m_newCompareMenuItem;
  MenuCommandItem        m_reportMenuItem;
  MenuCommandItem        m_saveMenuItem;
  MenuCommandItem        m_diffViewerMenuItem;

  /**
   * Toggle buttons for the four result filters, driven by command ids 0 to 3 and kept in step with
   * the checkbox menu items by updateFilterControls.
   */
  ToolBarCommandToggleButton m_showSameButton = null;
  ToolBarCommandToggleButton m_showDifferentButton = null;
  ToolBarCommandToggleButton m_showLeftOnlyButton = null;
  ToolBarCommandToggleButton m_showRightOnlyButton = null;

  CheckboxMenuCommandItem m_sameMenuItem;
  CheckboxMenuCommandItem m_leftMenuItem;
  CheckboxMenuCommandItem m_rightMenuItem;
  CheckboxMenuCommandItem m_differentMenuItem;

  /**
   * True shows the matching class of results; commandIssued flips one flag and doDiffFilter reads
   * the menu checkbox states, which updateFilterControls copies from these flags.
   */
  boolean                 m_sameFilterState;
  boolean                 m_leftFilterState;
  boolean                 m_rightFilterState;
  boolean                 m_differentFilterState;

  /**
   * All four filters start enabled, so a fresh viewer shows every result.
   */
  public static final boolean SAME_FILTER_INITIAL_STATE = true;
  public static final boolean LEFT_FILTER_INITIAL_STATE = true;
  public static final boolean RIGHT_FILTER_INITIAL_STATE = true;
  public static final boolean DIFFERENT_FILTER_INITIAL_STATE = true;

  // the LWMenuSeparator before the Compare menu item
  private LWMenuSeparator      m_compareSep = null;

  /*--------------------------------------------------------------------------
					  Additional Fields
  --------------------------------------------------------------------------*/
  EMMultiColumnWidget m_AttributeMCW = null;
  /**
   * State table for container nodes; it is created once and then fed new data sources on each
   * selection.
   */
  EMMultiColumnWidget m_StateMCW = null;
  /**
   * Whichever table was shown last; doExtract exports from it.
   */
  EMMultiColumnWidget m_MCW = null;
  /**
   * Left and right text of the last single selected attribute row, kept for the diff viewer
   * command and for double clicks.
   */
  String m_leftString = "";
  String m_rightString = "";
  /**
   * With an inner panel width of 600 pixels the first attribute column is capped at 396 pixels.
   */
  final static double MAX_ATTR_COL_WIDTH = 0.66; // limit attribute column width to fit on screen

  // TODO: we need to query the table for this info
  // for now, use hardcoded defaults
  int m_AttributeColWidths[] = { 164, 80, 80 };
  /**
   * Widths for the state, type, schema and name columns; they are read back from the table before
   * each rebuild so user resizing survives.
   */
  int m_StateColWidths[] = { 50, 100, 100, 200 };

  /**
   * Make the source-name based widths be computed only once per table, so later selections keep
   * user adjustments.
   */
  boolean bAttributeMCWSet = false;
  boolean bStateMCWSet = false;

  /**
   * Nine shared state icons, filled by loadStateIcons and installed into VtzcItem as both the leaf
   * and the folder icon maps.
   */
  static Image m_stateIcons[] = new Image[9];
  /**
   * Static because the static dcToValues also needs localized strings.
   */
  public static MessageBundle m_msgBundle = new MessageBundle("Vtz");
  private static MessageBundle m_vtaMsgBundle = null;
  static Locale m_locale = Locale.getDefault();
  ImageBundle m_vtzcImgBundle;
  ImageBundle m_vtozImgBundle;
  ImageBundle m_vtaImgBundle;
  ImageBundle m_vtxImgBundle;
  ImageBundle m_vtzImgBundle = null;

  // This holds security capability of the user on the comparison object
  private int m_isComparisonUpdatable;

  /**
   * Static title built by runCompare and setNames and returned by getFrameTitle.
   */
  static String m_Frametitle = "";

  /*--------------------------------------------------------------------------
					  Baseline Support
  --------------------------------------------------------------------------*/
  private VbozComparison m_compareImpl = null;
  /**
   * UI wrapper for the backend comparison, and the narrowed backend object obtained from it; both
   * are replaced by createNewComparison and loadExistingComparison and cleared by destroyObjects.
   */
  private VtozComparison m_vtComparison = null;
  /**
   * Stays -1 until a backend object is created or loaded, or a saved id is passed to the
   * constructor.
   */
  private int   m_comparisonId = -1;
  /**
   * Default name prefix; with comparison id 42 and no given name, runCompare names it
   * COMPARISON_42.
   */
  private static String m_compNamePrefix = "COMPARISON_";
  private String m_leftOwner = "";
  private String m_rightOwner = "";
  private String m_intraOwner = "";
  private VxxTargetCredentials m_leftCred = null;
  private VxxTargetCredentials m_rightCred = null;

  /**
   * Owner used for single-source baseline comparisons; the report and setNames read it.
   */
  private String m_ownerName = "";
  /**
   * Key of the form version.owner.id.name, for example -1.ADMIN.42.COMPARISON_42, used to register
   * and remove this viewer in VtziExplorerApp.
   */
  private String m_fullQualifiedName = "";
  private String m_comparisonName = "";

  private VboServer    m_server = null;

  /**
   * Bit set of NEW_COMPARE, VIEW_COMPARE and NEW_VERSION_COMPARE. The isCompareIn helpers test for
   * exact values, so a refreshed new comparison is 2|8 = 10 and a refreshed saved one is 4|8 = 12.
   */
  private int m_compareMode = 0;
  private static int NEW_COMPARE = 2;
  private static int VIEW_COMPARE = 4;
  private static int NEW_VERSION_COMPARE = 8;

  /**
   * Together with the mode bits these decide whether save is offered and whether exit asks to
   * save; a successful saveComparison(int) sets both.
   */
  private boolean m_comparisonSaved = false;
  private boolean m_refreshComparisonSaved = false;
  /**
   * Version number of a saved comparison; it is part of the qualified name and setNames compares
   * it with the latest version.
   */
  private int     m_versionno = -1;
  private String  m_cmusername = "";
  /**
   * Set when the save property sheet is cancelled; isExitAllowed then stays in the viewer instead
   * of exiting.
   */
  private boolean m_cancelCreate = false;

  /**
   * Totals that generateTreeStatistics produces for the status box.
   */
  private int m_totalLeftCount = 0;
  private int m_totalRightCount = 0;

  /**
   * Built lazily by getMenuFactory; getRMenuCommandItems uses it only when it already exists.
   */
  protected VttzcMenuFactory m_menuSource = null;
  protected VttzcCommandHandler m_commandHandler = null;

  /**
   * Viewer for a new, empty comparison: it starts in NEW_COMPARE mode, unsaved, with no qualified
   * name.
   */
  public VtzcDbComponent(VtzcCompareApp container, int iFlag)
  {
    // The client has to be fetched after the superclass constructor and before image bundles and
    // flags are set up.
    super(container);
	m_client = (VTADbClientComponent)VtzApp.getEMClient();

    myContainer=container;
    
    createImageBundles(myContainer);
    m_isComparisonUpdatable = iFlag;
    // Empty compare
    m_compareMode = NEW_COMPARE;
    m_comparisonSaved = false;
    m_fullQualifiedName = "";
  }

  /**
   * Viewer for a saved comparison; the version, owner, id and name identify the stored result, and
   * iFlag carries the user's access bits.
   */
  public VtzcDbComponent (VtzcCompareApp container,
                          int versionno,
                          String cmusername,
                          int comparisonId,
                          String comparisonName,
                          int iFlag)
  {
    super(container);
	m_client = (VTADbClientComponent)VtzApp.getEMClient();
    myContainer=container;
    createImageBundles(myContainer);
    m_isComparisonUpdatable = iFlag;

    try
    {
      // Saved compare
      m_compareMode = VIEW_COMPARE;
      m_comparisonSaved = true;
      m_versionno = versionno;
      m_cmusername = cmusername;
      // Builds the explorer key, for example version 3, owner ADMIN, id 42, name NIGHTLY gives
      // 3.ADMIN.42.NIGHTLY.
      m_fullQualifiedName = (new StringBuffer().append(m_versionno).append(".").
                             append(m_cmusername).append(".").append(comparisonId).
                             append(".").append(comparisonName)).toString();

      // The backend wrapper needs the repository session and the cached server, so setVboServer
      // must run before the VtozComparison is built.
      VdbIDLSession idls = myContainer.getVtzApp().getVboRepositorySession();
      setVboServer();
      m_vtComparison = new VtozComparison(idls, m_vboServer,myContainer);
      m_compareImpl  = VbozComparisonHelper.narrow(((VtoObject)m_vtComparison).getBackendObj());
      m_comparisonId = comparisonId;
    }
    catch(Exception e)
    {
      // Failures are only traced, so m_compareImpl may stay null; the methods that notify the
      // backend check for null.
      VxxtTRACE.stackTrace(e);
    }
  }

  /******************************************************************/
  //          Event Callbacks

  public void ContainerNodeSelected(VtzcItem itemNow)
  {
    // Fills the state table with every leaf under a container node. It tells the backend which
    // node is selected, counts the leaves, fills one row per leaf (state, type, schema, label),
    // sizes the columns, and shows the table in the detail panel.
    VbzuDBObjectId objectId = itemNow.getDbObjId();
    int           type = objectId.getType();
    String        name = "";

    // If we are a schema obj (type 168), send parent type to the backend
    if (type == 168)
    {
      type     = itemNow.getNonRootParent().getDbObjId().getType();
      name     = objectId.getName();
    }

    // Notify backend of selected node
    if (m_compareImpl != null)
      m_compareImpl.selectNode(type, name, "");

    String fran_hdr[] =
           { getMsg("7404"), getMsg("7405"),
             getMsg("7406"), getMsg("7407") };
    String fran_data[][] =
           { {"", "", "", ""} };


    // Count # of leaf nodes
    Enumeration e = m_tree.getEnumeration(itemNow);
    // Two passes over the same enumeration: the first only counts leaves so the data array can be
    // allocated at its exact size.
    int nLeafNodes = 0;

    // Only leaves get rows; nested containers add nothing but their own leaves.
    while (e.hasMoreElements())
      if (isLeafNode((VtzcItem)e.nextElement()))
        nLeafNodes++;

    // Allocate data array
    fran_data = new String[nLeafNodes][4];

    // Initialize width of TYPE column
    int  TYPE_COL = 1;
    // The header text sets the minimum type column width, so even an empty table keeps room for
    // its title.
    int  max_len = fran_hdr[TYPE_COL].length();
    String max_string = fran_hdr[TYPE_COL];

    int i = 0;
    String type_str;
    int tp;

    // dump all leaf-nodes
    Enumeration e2 = m_tree.getEnumeration(itemNow);
    while (e2.hasMoreElements())
    {
      VtzcItem t = (VtzcItem)e2.nextElement();
      if (! isLeafNode(t))
        continue;

      // Guard against the second enumeration returning more leaves than the first pass counted.
      if (i >= nLeafNodes )
        break;

      VbzuDBObjectId oid = t.getDbObjId();

      // State as text with a trailing space; column 0 is drawn by VtzcStateCellPainter and not as
      // plain text.
      fran_data[i][0] = t.getState()+" ";

      // Set type string
      tp = oid.getType();
      type_str = VxxTypeConstants.typeIndextoName(tp);
      fran_data[i][TYPE_COL] = type_str;

      String schemaName = oid.getSchema();
      // Shows the full mapped schema name unless the object id is marked as not mapped.
      if (m_cleanSchemaMap != null && oid.getOther() != "not mapped")
        schemaName = m_cleanSchemaMap.fullFromLeftName(oid.getSchema());

      fran_data[i][2] = schemaName;

      fran_data[i][3] = t.getLabel();

      // Adjust width if necessary
      if (fran_data[i][TYPE_COL].trim().length() >= max_len)
      {
        // The comparison is >=, so on a tie the later type name becomes the width sample.
        max_len    = fran_data[i][TYPE_COL].trim().length();
        max_string = fran_data[i][TYPE_COL].trim();
      }
      i++;
    }

    EMDataSource ds;

    // Save any user-initiated changes in the column widths
    if (m_StateMCW != null)
    {
      // Reads the current widths back first, so a user's column resizing survives the table being
      // rebuilt.
      int nCols = m_StateColWidths.length;
      for(i = 0; i < nCols; i++)
         m_StateColWidths[i] = ((MultiColumnWidget)m_StateMCW).getTable().getColumnWidth(i);
    }

    ((Container)super.rhsPanel).getLayout();

    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), myContainer);
    // The wait cursor stays on until the table is fully configured below.
    ds = new EMDataSource(fran_hdr, fran_data);

    super.getMCW();
    EMMCWProperty newMCWProperty = new EMMCWProperty(null, null);

    // The widget is created once; later selections only swap in new data sources, which keeps
    // listeners and settings.
    if (m_StateMCW == null)
      m_StateMCW = new EMMultiColumnWidget(ds, this);
    else
      ((MultiColumnWidget)m_StateMCW).setDataSources(ds, ds, null, true);
    m_MCW = m_StateMCW;
    m_StateMCW.setProperty(newMCWProperty);


    // setGIMode to allow multiple-row selection
    ((MultiColumnWidget)m_StateMCW).getGrid().setGridSelection(new MultipleRowSelection());
    ((LWComponent)((MultiColumnWidget)m_StateMCW).getGrid()).setToolTipValue((ToolTipClient)null);

    // The table's popup menu and commands come from the same factory and adapter as the tree.
    m_StateMCW.setMenuFactory(getMenuFactory());
    m_StateMCW.setCommandAdapter(super.getCommandAdapter());

    Font fnt = new Font("sansserif",Font.PLAIN, 11);
    ((LWComponent)m_StateMCW).setFont(fnt);

    int pter_radius = 0;
    ((MultiColumnWidget)m_StateMCW).getTable().getGrid().setColumnCellPainter(
        0, new VtzcStateCellPainter(myContainer));

    // Resize rows to match icon size
    String imgKey = "1018";

    Image state_img;
    state_img = m_vtzcImgBundle.getImage(imgKey);

    // Row height follows the state icon height plus 6, so a 16 pixel icon gives 22 pixel rows.
    int imgHeight = state_img.getHeight(myContainer);
    ((MultiColumnWidget)m_StateMCW).getTable().getGrid().setDefaultRowHeight( imgHeight + 6);

    // Turn off columns when displaying child nodes
    if (itemNow.getDepth() == 2)
    {
      ((MultiColumnWidget)m_StateMCW).getTable().setColumnVisible(1, false);
      ((MultiColumnWidget)m_StateMCW).getTable().setColumnVisible(2, false);
    }
    else if (itemNow.getDepth() == 1)
    {
      ((MultiColumnWidget)m_StateMCW).getTable().setColumnVisible(1, false);

      // At depth 2 the type and schema columns are hidden; at depth 1 only the type column is
      // hidden, and the schema column as well unless the node's own type is a schema type.
      if (VxxTypeConstants.isSchemaType(itemNow.getDbObjId().getType()) == false)
        ((MultiColumnWidget)m_StateMCW).getTable().setColumnVisible(2, false);
    }

    // Adjust col width for type column
    if (! bStateMCWSet)
    {
      // The first time only, the type and source columns are widened to fit the longest type name
      // and the combined left and right source text; they are never made narrower.
      bStateMCWSet = true;
      fnt= ((LWComponent)m_StateMCW).getFont();
      FontMetrics fm = ((Component)m_StateMCW).getFontMetrics(fnt);
      int max_type_string_width = fm.stringWidth(max_string + "  ");

      // Measures the left source, a separator message and the right source as one string, padded
      // with a space.
      int max_lr_string_width = fm.stringWidth(m_leftSource + getMsg("7408") + m_rightSource + " ");
      if (max_type_string_width > m_StateColWidths[1])
        m_StateColWidths[1] = max_type_string_width;
      if (max_lr_string_width > m_StateColWidths[2])
        m_StateColWidths[2] = max_lr_string_width;
    }

    // Widths are applied on every selection, with either the saved user widths or the widened
    // defaults.
    int nCols = m_StateColWidths.length;
    for (i = 0; i < nCols; i++)
      ((MultiColumnWidget)m_StateMCW).getTable().setColumnWidth(i, m_StateColWidths[i]);

    ((VTADbCompBase)this).getDetailPanel().showMCW(m_StateMCW);
    // Container nodes have no single object, so the viewer and diff viewer commands are disabled.
    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), myContainer);
    // set View... button and menuItem false for non-leaf nodes
    viewersLaunchSetEnabled(false);
    diffViewerLaunchSetEnabled(false);

  }

  /**
   * Placeholder that only writes a trace line.
   */
  protected void GetVboDBConnection()
  {
    VxxtTRACE.out("GetVboDBConnection");
  }

  /**
   * Shows the detail for a single compared object; the node state picks the banner, the image and
   * the label of the viewers item. For the state that shows a table, the attribute differences
   * come from getCompResults and are laid out by dcToValues.
   */
  public void ObjectNodeSelected(VtzcItem itemNow)
  {
    VtzcItem dblClickItem = itemNow;
    VTADetailPanel dpi = ((VTADbCompBase)this).getDetailPanel();
    // The object viewers apply to any leaf, while the diff viewer waits until a multi-line
    // attribute row is selected.
    viewersLaunchSetEnabled(true);
    diffViewerLaunchSetEnabled(false);
    int nodeState = itemNow.getState();
    int type = dblClickItem.getDbObjId().getType();

    // Notify backend of selected node
    if (m_compareImpl != null)
      m_compareImpl.selectNode(type, dblClickItem.getDbObjId().getSchema(), dblClickItem.getDbObjId().getName());

    // Collects the tree item so each case can set an accessible name that adds the state text to
    // the item name.
    DTreeBaseItem dtbi = null;

    switch (nodeState)
    {
      // States 1 and 3 share a banner that names the right-side source or owner from getRightName.
      case 1:
      case 3:
        {
          Image img = m_vtzcImgBundle.getImage("1014");
          dtbi = (DTreeBaseItem)itemNow;
          dtbi.getAccessibleContext().setAccessibleName(itemNow.getName() +
             " "+m_msgBundle.getMessage("7412", false));
          dpi.setImage(img);
          dpi.setBanner(getMsg("7225",VxxTypeConstants.typeIndextoDisplayName(type),
                               dblClickItem.getDbObjId().getQualifiedName(), getRightName()));
          dpi.validate();
          m_viewersMenuItem.setLabel(getMsg("7283"));
          break;
        }
      // States 2 and 4 map the schema first and name the left side from getLeftName.
      case 2:
      case 4:
        {
          Image img = m_vtzcImgBundle.getImage("1015");
          dtbi = (DTreeBaseItem)itemNow;
          dtbi.getAccessibleContext().setAccessibleName(itemNow.getName() +
             " "+m_msgBundle.getMessage("7413", false));
          dpi.setImage(img);
          // Writes the mapped schema back into the item's object id, so later reads of that id
          // return the mapped name.
          String mappedSchema = m_schemaMap.applyMap(dblClickItem.getDbObjId().getSchema());
          dblClickItem.getDbObjId().setSchema(mappedSchema);
          dpi.setBanner(getMsg("7225", VxxTypeConstants.typeIndextoDisplayName(type),
                               dblClickItem.getDbObjId().getQualifiedName(), getLeftName()));
          dpi.validate();
          m_viewersMenuItem.setLabel(getMsg("7283"));
          break;
        }
      // State 6 sets a banner stating the two objects are identical; the final text comes from
      // message 7226.
      case 6:
        {
          Image img = m_vtzcImgBundle.getImage("1016");
          dtbi = (DTreeBaseItem)itemNow;
          dtbi.getAccessibleContext().setAccessibleName(itemNow.getName() +
             " "+m_msgBundle.getMessage("7410", false));
          dpi.setImage(img);
          dpi.setBanner(VxxTypeConstants.typeIndextoName(type) + " " + m_leftSource
              + "." + itemNow.getName() + " is Identical "
              + "to " + m_rightSource + "." + itemNow.getName());
          dpi.setBanner(getMsg("7226", VxxTypeConstants.typeIndextoDisplayName(type),
			       dblClickItem.getDbObjId().getName()));
          dpi.validate();
          m_viewersMenuItem.setLabel(getMsg("7284"));
          break;
        }
      // State 5 builds the attribute table and returns directly, so the banner panel shown at the
      // end of the method is skipped.
      case 5:
        {
          // Show the Multi Col widget for DIFFERENT comparison results
          m_viewersMenuItem.setLabel(getMsg("7284"));

          dtbi = (DTreeBaseItem)itemNow;
          dtbi.getAccessibleContext().setAccessibleName(itemNow.getName() +
             " "+m_msgBundle.getMessage("7411", false));

          // Get attribute diffs, prepare for table
          String headers[] = { getMsg("7400"), m_leftDisplayName, m_rightDisplayName };
          VbzuDiffCollection dc = getCompResults(dblClickItem);

          boolean options_labelOff = false;
          // When option bit 4 is set, dcToValues is asked for no message wrappers around subobject
          // ids.
          if( (m_options & 4) != 0)
            options_labelOff = true;

          String data[][] = dcToValues(dc, !options_labelOff);

          // A null result leaves the detail panel as it was.
          if (data == null) // Trap lost connection
            return;

          String fran_hdr[] = headers;
          String fran_data[][] = data;

          // Save any user-initiated changes in the column widths
          if (m_AttributeMCW != null)
          {
	    // Keeps user-adjusted attribute column widths before the data is replaced.
	    int nCols = m_AttributeColWidths.length;
            for(int i = 0; i < nCols; i++)
              m_AttributeColWidths[i] = ((MultiColumnWidget)m_AttributeMCW).getTable().getColumnWidth(i);
          }

          ((Container)super.rhsPanel).getLayout();

          VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), myContainer);

          // Determine max size of type string in left column
          int TYPE_COL = 0;
          // The first column holds attribute names, so its width follows the longest trimmed name,
          // starting from the header length.
          int max_len = fran_hdr[TYPE_COL].length() ;
          String max_string = fran_hdr[TYPE_COL];

          int nRows = fran_data.length;
          for (int i = 0; i < nRows; i++)
          {
            if (fran_data[i][TYPE_COL].trim().length() >= max_len)
            {
              max_len    = fran_data[i][TYPE_COL].trim().length();
              max_string = fran_data[i][TYPE_COL].trim();
            }
          }

          int width;
          EMDataSource ds = new EMDataSource(fran_hdr, fran_data);

          // Row header source with one empty entry per row, matching the data row count.
          NullOneDDataSource ds2= new NullOneDDataSource(nRows);

          super.getMCW();
          EMMCWProperty newMCWProperty = new EMMCWProperty(null, null);

          if (m_AttributeMCW == null)
          {
              // The mouse listener is added only when the widget is created, so double clicks are
              // not handled twice.
              m_AttributeMCW= new EMMultiColumnWidget(ds, ds,ds2, this);
	      // Add a mouse listener to allow double clicking
	      // on a differing String attribute (e.g. source text).
	      ((MultiColumnWidget)m_AttributeMCW).getGrid().addMouseListener(this);
          }
          else
              ((MultiColumnWidget)m_AttributeMCW).setDataSources(ds, ds, ds2, true);

          m_MCW = m_AttributeMCW;

          // The property is tagged with the object's type name for the popup menu factory.
          newMCWProperty.type= VxxTypeConstants.typeIndextoName(type);

          m_AttributeMCW.setProperty(newMCWProperty);

          // Add a RowSelectListener to notify when row selection changes
          ((MultiColumnWidget)m_AttributeMCW).getGrid().addRowSelectListener(this);

          // Same menu factory and command adapter as the state table, so both tables offer the
          // same commands.
          m_AttributeMCW.setMenuFactory(getMenuFactory());
          m_AttributeMCW.setCommandAdapter(super.getCommandAdapter());

          ((MultiColumnWidget)m_AttributeMCW).getTable().setRowHeaderVisible(false);
          ((MultiColumnWidget)m_AttributeMCW).getGrid().setVerticalSeparatorsVisible(true);
          ((MultiColumnWidget)m_AttributeMCW).getGrid().setHorizontalSeparatorsVisible(true);

          // setGIMode to allow multiple-row selection
          ((MultiColumnWidget)m_AttributeMCW).getGrid().setGridSelection(new MultipleRowSelection());

          Font fnt = new Font("sansserif",Font.PLAIN,11);
          ((LWComponent)m_AttributeMCW).setFont(fnt);

          fnt= ((LWComponent)m_AttributeMCW).getFont();
          FontMetrics fm = ((Component)m_AttributeMCW).getFontMetrics(fnt);
          // Five extra spaces of padding are added to the longest attribute name width.
          width = fm.stringWidth(max_string + "     ");

          m_AttributeColWidths[0] = width;

          // Never let String column widths go
          // beyond MAX_ATTR_COL_WIDTH of the panel width.
          if(((LWComponent)dpi).getInnerBounds().width * MAX_ATTR_COL_WIDTH <
	     m_AttributeColWidths[0])
	    m_AttributeColWidths[0] = (int)(((LWComponent)dpi).getInnerBounds().width * MAX_ATTR_COL_WIDTH);

          // On the first table only, the two source columns are sized to their source names, with
          // a floor of 120 pixels each.
          if (! bAttributeMCWSet)
          {
            bAttributeMCWSet = true;
            width = fm.stringWidth(m_leftSource + " ");
            m_AttributeColWidths[1] = width;
            if (width < 120)
              m_AttributeColWidths[1] = 120;

            width = fm.stringWidth(m_rightSource + " ");
            m_AttributeColWidths[2] = width;
            if (width < 120)
              m_AttributeColWidths[2] = 120;
          }

	  // All three widths are applied on every selection, including the capped first column.
	  int nCols = m_AttributeColWidths.length;
          for (int i = 0; i < nCols; i++)
            ((MultiColumnWidget)m_AttributeMCW).getTable().setColumnWidth(i, m_AttributeColWidths[i]);

          dpi.showMCW(m_AttributeMCW);

          VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), myContainer);
          // Returns here so the banner panel is not shown over the table.
          return;
        }
      // States 7 and 0 share the generic image and a banner that names the object by its full id
      // text.
      case 7:
      case 0:
        {
          Image img = m_vtzcImgBundle.getImage("1020");
          dtbi = (DTreeBaseItem)itemNow;
          dtbi.getAccessibleContext().setAccessibleName(m_msgBundle.getMessage("7414", false));
          dpi.setImage(img);
          dpi.setBanner(getMsg("7227", dblClickItem.getDbObjId().toString()));
          dpi.validate();
          m_viewersMenuItem.setLabel(getMsg("7284"));
          break;
        }
      // Any other state value is reported to the user with the state number appended.
      default:
        {
          new VtoErrorReporter(((WebApplication)myContainer).getFrame(),
                               getMsg("7320", " " + nodeState),
                               null, null);
          break;
        } //default
    }
    // Every non-table case ends by showing the banner panel set up above.
    dpi.showBannerPanel();
  }

  /**
   * A root selection shows the first root child's container table, or just the banner panel when
   * that child has no children.
   */
  public void RootNodeSelected()
  {
    VtzcItem     itemNow = null;

    // The visible root item is the first child of the tree's hidden root, which performComparison
    // and performPersistentComparison create.
    itemNow = m_tree.getFirstRootChild();

    // Notify backend that the root is selected
    if (m_compareImpl != null)
      m_compareImpl.selectNode(-1, "", "");

    // Make sure that we display the diff for the first node in the ROOT
    if (itemNow.hasChildren())
      ContainerNodeSelected(itemNow);
    else
      ((VTADbCompBase)this).getDetailPanel().showBannerPanel();

    // No single object is selected at the root, so both viewer commands are turned off.
    viewersLaunchSetEnabled(false);
    diffViewerLaunchSetEnabled(false);
  }


  /**
   * Called when the save property sheet is cancelled; isExitAllowed reads the flag after calling
   * saveComparison.
   */
  public void cancelButton_Clicked()
  {
    m_cancelCreate = true;
  }

  public void cellDeselected(TableEvent event)
  {
  }

  public void cellDeselecting(TableEvent event)
  {
  }

  /**
   * Selecting a cell enables the diff viewer only when the row's left or right text contains a
   * newline; hasMultiline also caches both strings.
   */
  public void cellSelected(TableEvent event)
  {
    if (hasMultiline(event.getRow()))
      diffViewerLaunchSetEnabled(true);
    else
      diffViewerLaunchSetEnabled(false);
  }

  public void cellSelecting(TableEvent event)
  {
  }

  /*--------------------------------------------------------------------------
                     Clean Schema Map
  --------------------------------------------------------------------------*/

  private VbzuSchemaMap cleanMap(VbzuSchemaMap smap)
  {
    // Drop implicit ("<System_Assigned...") and identity mappings.

    VbzuSchemaMap  cleanedMap = new VbzuSchemaMap(smap);
    // Copies the map and drops system-assigned and identity pairs until a whole pass removes
    // nothing. removeAt shifts later entries down and the loop index still advances, so an entry
    // right after a removed one is skipped in that pass; the outer loop catches it. For [A=A, B=B]
    // the first pass removes A=A, the second removes B=B and the third ends the loop.
    boolean         deletedOne = true;

    while (deletedOne)
    {
      deletedOne = false;

      for (int i=0; i<cleanedMap.getCount(); i++)
      {
        if (cleanedMap.getLeftAt(i).startsWith("<System_Assigned") ||
            cleanedMap.getRightAt(i).startsWith("<System_Assigned") ||
            cleanedMap.getLeftAt(i).equals(cleanedMap.getRightAt(i)))
        {
          cleanedMap.removeAt(i);
          deletedOne = true;
        }
      }
    }
    return cleanedMap;
  }

  /**
   * Closes both source sessions before the repository session and client logout, then drops the
   * backend reference.
   */
  private void cleanUp()
  {
    myContainer.getVtzApp().closeSession(m_idlSession1);
    myContainer.getVtzApp().closeSession(m_idlSession2);
    // Null out backend reference
    m_compareImpl = null;
    myContainer.closeRepositorySession();
    myContainer.getVtzApp().cleanUpSessions();
    myContainer.getVtzApp().logoutClient();

    // Garbage collect
    System.gc();
  }

  /*--------------------------------------------------------------------------
                           Command Issued
  --------------------------------------------------------------------------*/

  public void commandIssued(CommandEvent commandEvent)
  {
    // Dispatches menu and toolbar commands by id. Most cases return directly; ids 15 and 14, and
    // id 13 when a detail component exists, fall out of the switch into the report code at the
    // end.
    AppAlert ewtAlert = null;

    switch (commandEvent.getCommandId())
    {
      // Extract always uses the state table here, whatever table is currently shown.
      case 12: // extract
        ((MultiColumnWidget)m_StateMCW).doExtract((BufferedFrame)((Component)myContainer).getParent());
        return;
      case 15: // report, handled after the switch
        break;
      case 8: // about
        {
          Object[] args = { VxxVersion.getProductVersion() };
          ewtAlert = new AppAlert(
            (BufferedFrame)((Component)myContainer).getParent(), 2, 1);
          ewtAlert.setTitle(m_msgBundle.getMessage("1038", false));
          ewtAlert.setMessage(m_msgBundle.getMessage("1039", false, args) +
             "\n\n" + new VtzVersion().getBuildInfo());
          ((BaseAlert)ewtAlert).setIcon(m_vtzcImgBundle.getImage("1030"));
          ewtAlert.runAlert();
          return;
        }
      case 9: // show status box
        if (m_statusDibox != null)
          m_statusDibox.setVisible(true);
        return;
      // Prints the status box, then the detail display and the container, and goes on to the
      // report only when a detail component exists; without one it stops after the status box.
      case 13: // print, then report
          doPrint(m_statusDibox);
        if(this.getDetailComponent()!=null){
          doPrint(this.getDetailComponent().getDisplay());
          doPrint(myContainer);
          break;
        }
        return;
      case 11: // help contents
        ((VTABaseComp)this).getContainer().showStatus(getMsg("7203"));
        ((BufferedApplet)myContainer).setHelpBook("master");
        ((BufferedApplet)myContainer).setHelpTopic("vtzComparison_Viewer");
        ((BufferedApplet)myContainer).showHelp();
        // Clear status
        ((VTABaseComp)this).getContainer().showStatus("");
        return;
      // Synchronizing needs both participants; a saved comparison viewed without a refresh first
      // asks the user to confirm.
      case 6: // synchronize
        if (participantsOK())
        {
          if (!isCompareInViewModeOnly() || isProceed())
          {
            ((VTABaseComp)this).getContainer().showStatus(getMsg("7205", getMsg("7204")));
            launchSynchWiz();
            // Clear status
            ((VTABaseComp)this).getContainer().showStatus("");
          }
        }
        return;
      case 14: // print, then report
        doPrint(myContainer);
        break;
      // Each filter toggle flips its flag, syncs the menu and toolbar controls, then starts an
      // asynchronous filter pass; the flag's new value selects the filter-in or filter-out sound.
      case 0: // show same
        m_sameFilterState = !m_sameFilterState;
        updateFilterControls();
        doDiffFilter(m_sameFilterState);
        return;
      case 1: // show different
        m_differentFilterState = !m_differentFilterState;
        updateFilterControls();
        doDiffFilter(m_differentFilterState);
        return;
      case 2: // show left only
        m_leftFilterState = !m_leftFilterState;
        updateFilterControls();
        doDiffFilter(m_leftFilterState);
        return;
      case 3: // show right only
        m_rightFilterState = !m_rightFilterState;
        updateFilterControls();
        doDiffFilter(m_rightFilterState);
        return;
      // Refresh passes id 4, so performComparison reloads the existing backend comparison instead
      // of creating a new one.
      case 4: // refresh
        performComparison(commandEvent.getCommandId());
        return;
      case 7: // viewers
        if (participantsOK())
        {
          if (!isCompareInViewModeOnly() || isProceed())
            launchViewers();
        }
        return;
      // Saving shows a status message while saveComparison runs and clears it afterwards.
      case 16: // save
        ((VTABaseComp)this).getContainer().showStatus(m_msgBundle.getMessage("10032", false));
        saveComparison();
        // Clear status
        ((VTABaseComp)this).getContainer().showStatus("");
        return;
      // Uses the strings cached by the last row or cell selection.
      case 17: // diff viewer
        launchDiffViewer(m_leftString, m_rightString);
        return;
      // Compare controls are disabled before the wizard runs; they are re-enabled at the end of
      // the comparison or when the wizard reports that it was cancelled or finished.
      case 5: // new comparison
        comparisonSetEnabled(false);

        // Display "creating new comparison" message
        ((VTABaseComp)this).getContainer().showStatus(getMsg("7202"));
        ((BufferedApplet)myContainer).invalidate();

        getCriteriaAndCompare();

        // Clear status
        ((VTABaseComp)this).getContainer().showStatus("");
        return;

      default:
        // Unknown ids are passed to the superclass before the trace line is written.
        super.commandIssued(commandEvent);
        VxxtTRACE.out("*** Unrecognized Vtzc command");
        return;
    }

    // Report
    VtzcReportOptionsDialog optionsDialog =
      new VtzcReportOptionsDialog(((WebApplication)myContainer).getFrame());
    // Nothing is written unless the options dialog was confirmed and a destination was chosen.
    optionsDialog.setVisible(true);
    if (optionsDialog.wasCancelled() == false)
    {
      VtzcReportWriter rw = new VtzcReportWriter(m_tree, myContainer, this);

      rw.setShowTree(optionsDialog.showTreeOption());
      rw.setShowFullTree(optionsDialog.showFullTreeOption());
      rw.setShowDetail(optionsDialog.showDetailOption());

      if (rw.selectDestination(getMsg("7409")) == true)
      {
        // Requires m_scopeSpec to be set. A single-source baseline comparison reports m_ownerName
        // as the owner; every other case uses m_leftOwner.
        if (m_scopeSpec.getDualSourceFlag() == false)
        {
          if (m_leftIsBaseline)
            rw.setSources(m_leftDisplayName, m_leftIsBaseline, m_rightDisplayName, m_rightIsBaseline, m_ownerName, m_leftSource, m_lVersion);
          else
            rw.setSources(m_leftDisplayName, m_leftIsBaseline, m_rightDisplayName, m_rightIsBaseline, m_leftOwner, m_leftSource, m_lVersion);
        }
        else
           rw.setSources(m_leftDisplayName, m_leftIsBaseline, m_rightDisplayName, m_rightIsBaseline, m_leftOwner, m_leftSource, m_lVersion);

        rw.setComparisonSpec(m_scopeSpec);
        // Uses the wizard's flags when present, otherwise decodes the same four bits from
        // m_options.
        if (m_wiz != null)
          rw.setComparisonOptions(m_wiz.getIgnoreTableSpaceFlag(), m_wiz.getIgnoreStorageAttrsFlag(),
                                m_wiz.getMatchConstraintsByNameFlag(), m_wiz.getIgnoreConstraintNameDiffsFlag());
        else
          rw.setComparisonOptions((m_options & 1)!=0, (m_options & 2)!=0, (m_options & 4)!=0, (m_options & 8)!=0);

        rw.generate();
      }
    }
  }
  /*--------------------------------------------------------------------------*/


  public void comparisonDone()
  {
    // Called when the backend finishes. It stops the processing sound, re-enables the controls,
    // clears the in-progress flag and warns when the visible root got no children.
    stopAudioContinuousIfEnabled();

    // Re-enable filter toggles
    filterOpsSetEnabled(true);
    synchWizLaunchSetEnabled(true);

    m_statusDibox.setComparisonComplete();
    reportSetEnabled(true);
    comparisonSetEnabled(true);
    m_comparisonInProgress = false;

    // Warn user if compare returned nothing
    DTreeSimpleParent rndgchild = (DTreeSimpleParent)m_tree.getFirstRootChild();
    // An empty first root child means the comparison found nothing to show.
    if (rndgchild.getItemCount() == 0)
    {
      String  msgText = m_msgBundle.getMessage("10094", false);
      AppAlert alert= new AppAlert((BufferedFrame)((Component)myContainer).getParent(), 2, 1);
      alert.setTitle(m_msgBundle.getMessage("1064", false));
      alert.setMessage(msgText);
      ((BaseAlert)alert).setIcon(m_vtzcImgBundle.getImage("1030"));
      alert.runAlert();
      alert.dispose();
    }
  }

  /**
   * Null checks are needed because new-compare and refresh controls exist only in NEW_COMPARE mode
   * or with full access.
   */
  private void comparisonSetEnabled(boolean state)
  {
    if (m_newCompareButton != null)
      m_newCompareButton.setEnabled(state);
    if (m_newCompareMenuItem != null)
      m_newCompareMenuItem.setEnabled(state);
    if (m_refreshButton != null)
      m_refreshButton.setEnabled(state);
    if (m_refreshMenuItem != null)
      m_refreshMenuItem.setEnabled(state);
  }

  /**
   * A baseline side needs no live session, so the field is returned unchanged; otherwise the
   * session comes from the wizard, or from the app by source name.
   */
  private VdbIDLSession connectLeftSource()
  {
    updateStatus(getMsg("7210"));
    if (! m_leftIsBaseline)
    {
      if (m_wiz != null)
        m_idlSession1 = m_wiz.getSession1();
      else
        m_idlSession1 = myContainer.getVtzApp().getServiceSession(m_leftSource);
    }
    return m_idlSession1;
  }

  /**
   * For a single-source scope the right session is the left one, so connectLeftSource must run
   * first or this returns whatever was stored before.
   */
  private VdbIDLSession connectRightSource()
  {
    updateStatus(getMsg("7211"));
    if (! m_rightIsBaseline)
    {
      if (m_wiz != null)
        m_idlSession2 = m_wiz.getSession2();
      else
      {
        if (m_scopeSpec.getDualSourceFlag())
          m_idlSession2 = myContainer.getVtzApp().getServiceSession(m_rightSource);

        else
          m_idlSession2 = m_idlSession1;
      }
    }
    return m_idlSession2;
  }

  /**
   * Two localized labels map to the sentinels -1 and -2; any other text must be a plain integer or
   * Integer.parseInt throws NumberFormatException.
   */
  private int convertBlVersionNoToInt(String msgVersionNo)
  {
    int versionno = -1;

    if (msgVersionNo.equals(getMsg("7266")))
      versionno = -1;
    else if (msgVersionNo.equals(getMsg("7267")))
      versionno = -2;
    else
      versionno= Integer.parseInt(msgVersionNo);
    return versionno;
  }

  /**
   * Real version numbers pass through unchanged; the sentinels -1 and -2 are replaced by the
   * version the wizard reports for display. Without a wizard the result is 0.
   */
  private int convertLeftBlVersionForDisplay(VtzcDiffWiz wiz, int versionno)
  {
      if (wiz == null)
        return 0;
      if (versionno > -1 || versionno < -2)
        return versionno;

      versionno = wiz.getshow_leftVersion();
      return versionno;
  }

  private int convertRightBlVersionForDisplay(VtzcDiffWiz wiz, int versionno)
  {
      if (wiz == null)
        return 0;
      if (versionno > -1 || versionno < -2)
        return versionno;

      versionno = wiz.getshow_rightVersion();
      return versionno;
  }

  /**
   * Also resets the cancel flag, so each viewer starts out assuming its save will not be
   * cancelled.
   */
  private void createImageBundles(VtzcCompareApp app)
  {
    m_vtzcImgBundle = new ImageBundle(app, "Vtzc");
    m_vtozImgBundle = new ImageBundle(app, "Vtoz");
    m_vtaImgBundle  = new ImageBundle(app, "Vta");
    m_vtxImgBundle  = new ImageBundle(app, "Vtx");
    m_vtzImgBundle  = new ImageBundle(app, "Vtz");

    m_cancelCreate = false;
  }

  /**
   * Releases any previous backend comparison before creating a new one, then takes the id the
   * backend assigns.
   */
  private void createNewComparison()
  {
    try
    {
      VdbIDLSession idls = myContainer.getVtzApp().getVboRepositorySession();
      setVboServer();
      destroyObjects();
      m_vtComparison = new VtozComparison(idls, m_vboServer, myContainer);
      m_compareImpl  = VbozComparisonHelper.narrow(((VtoObject)m_vtComparison).getBackendObj());
      // Exceptions are only traced; callers then work with whatever backend object is left, which
      // may be null after destroyObjects.
      m_comparisonId = m_compareImpl.getComparisonId();
    }
    catch(Exception e)
    {
      VxxtTRACE.stackTrace(e);
    }
  }


  /**
   * Creates the status box the first time, resets it for each run and starts the looping
   * processing sound when audio is on.
   */
  public void createStatusBox(boolean displayed) {
    if (m_statusDibox == null) {
      m_statusDibox =
          new VtzcStatusDibox( ( (WebApplication) myContainer). getFrame(),
                              this);
    }
    // Only a displayed box is put back to its original size; filter and read passes keep its
    // current size.
    if (displayed)
      m_statusDibox.setOriginalSize();
    m_statusDibox.reset();
    m_statusDibox.setPanelVisibility(displayed);
    // Start processing audio
    playAudioContinuousIfEnabled(getClass().getResource("audio/processing.au"), "");
  }

  public void dTreeItemCollapsed(DTreeItemEvent event)
  {
    // Records collapse state in the backend using the same type and name rules as a container
    // selection, so a saved comparison can restore it.
    VtzcItem itemNow = (VtzcItem)event.getItem();
    VbzuDBObjectId objectId = itemNow.getDbObjId();
    int           type = objectId.getType();
    String        name = "";

    // If we are a schema obj (type 168), send parent type to the backend
    if (type == 168)
    {
      type     = itemNow.getNonRootParent().getDbObjId().getType();
      name     = objectId.getName();
    }

    // Record expansion state in the backend
    if (m_compareImpl != null)
      m_compareImpl.setExpanded(type, name, "", false);
  }

  public void dTreeItemCollapsing(DTreeItemEvent event)
  {
  }

  public void dTreeItemExpanded(DTreeItemEvent event)
  {
    // Mirror of dTreeItemCollapsed that records the expanded state instead.
    VtzcItem itemNow = (VtzcItem)event.getItem();
    VbzuDBObjectId objectId = itemNow.getDbObjId();
    int           type = objectId.getType();
    String        name = "";

    // If we are a schema obj (type 168), send parent type to the backend
    if (type == 168)
    {
      type     = itemNow.getNonRootParent().getDbObjId().getType();
      name     = objectId.getName();
    }

    // Record expansion state in the backend
    if (m_compareImpl != null)
      m_compareImpl.setExpanded(type, name, "", true);
  }

  public void dTreeItemExpanding(DTreeItemEvent event)
  {
  }

  /**
   * Every selection change redraws the right-hand panel for the new node.
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent event)
  {
    refreshRHS();
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent event)
  {
  }

  /*--------------------------------------------------------------------------
                           DiffCollection to Values
  --------------------------------------------------------------------------*/
  public static String[][] dcToValues(VbzuDiffCollection dc, boolean messages)
  {
    // Turns a diff collection into rows of label, left value and right value. Repeated entries for
    // a subobject already reported by an existence entry are skipped, and after an overflow entry
    // further entries of one particular subobject type are dropped.
    VbzuDiffSubobject  prevSubObjType = null;
    String                prevSubObjOID = "";    // compared by string
    boolean skipSubObjectFlag = false;  // set once an OVERFLOW attribute has been seen;
                                        // later overflow subobject entries are skipped

    VbzuDiffAttribute diffAttrType;

    // The collection is walked until nextEntry returns null.
    VbzuDiffEntryEnum enum_ = null;
    VbzuDiffEntry de = null;

    String msg_wrapperPrefix = "";
    String msg_wrapperSuffix = "";

    // Optional localized text placed around subobject ids in the label column.
    if (messages)
    {
      msg_wrapperPrefix = m_msgBundle.getMessage("7401", false);
      msg_wrapperSuffix = m_msgBundle.getMessage("7402", false);
    }

    // Index of the last filled row; it is stepped back whenever a row is dropped, so -1 at the end
    // means an empty result.
    int drow = -1;
    // Handle null dc
    if (dc == null)
      return null;

    // Sized for every entry as an upper bound; the array is trimmed to the rows actually used at
    // the end.
    String dvals[][] = new String[dc.getSize()][3];
    enum_ = dc.elements();

    // An entry whose subobject type and id string match the last existence entry is skipped
    // without using a row.
    while ((de =  enum_.nextEntry()) != null)
    {
      // Skip further entries of the subobject already reported
      if (prevSubObjType != null &&
          prevSubObjType.compareTo(de.getSubObjectType()) == 0 &&
          prevSubObjOID.equals(de.getSubObjectId().toString()))
        continue;

      // Label rules: subobject entries show type, wrapped id and attribute; plain entries whose
      // values contain a newline get a fixed multi-line label; all others show the attribute name.
      drow++;
      diffAttrType = de.getAttributeType();
      // Set specific object name.
      if (de.getSubObjectType().compareTo(VbzuDiffSubobject.NONE) != 0)
        dvals[drow][0] = de.getSubObjectType() + " " + msg_wrapperPrefix +
            de.getSubObjectId().toString()+
            msg_wrapperSuffix + " " + diffAttrType.toString();
      else if( isMultiLineText(de.getOldValue() == null ? "" : de.getOldValue().toString(), de.getNewValue().toString()) )
        dvals[drow][0] = m_msgBundle.getMessage("10416", false);
      else
        dvals[drow][0] = diffAttrType.toString();
      // A missing old value leaves the left cell null, which hasMultiline later treats as an empty
      // string.
      if (de.getOldValue() != null)
        dvals[drow][1] = de.getOldValue().toString();
      // The new value is always written, so the right column is never null.
      dvals[drow][2] = de.getNewValue().toString();

      // Existence and overflow entries handle subobject tracking themselves; any other entry may
      // be dropped, or it clears the tracking so a later entry for the same subobject is shown.
      if (diffAttrType.compareTo(VbzuDiffAttribute.EXISTENCE) != 0 &&
          diffAttrType.compareTo(VbzuDiffAttribute.OVERFLOW) != 0)
      {
        // existence and overflow attributes set their own prev subobjects
         if( skipSubObjectFlag  && de.getSubObjectType() != null &&
             de.getSubObjectType().toString().equals(VbzuDiffSubobject.subObjectIntToString(24)) )
         {
           // Dropping a row steps the index back so the next entry overwrites it.
           drow--;
           continue;
         }
         else if( diffAttrType.compareTo(VbzuDiffAttribute.CLUSTER) == 0 &&
                  de.getOldValue().toString().equals("***INVALID CLUSTER STRUCT***") )
         {
           // Cluster entries carrying the invalid-structure marker are dropped the same way.
           drow--;
           continue;
         }
         else
         {
           prevSubObjType = null;
           prevSubObjOID  = "";
         }
      }
      else
      {
        // An overflow entry only switches on the skip flag; an existence entry also starts
        // skipping its own subobject's later entries.
        if (diffAttrType.compareTo(VbzuDiffAttribute.OVERFLOW) == 0)
          skipSubObjectFlag = true;
        else
        {
          prevSubObjType = de.getSubObjectType();
          prevSubObjOID  = de.getSubObjectId().toString();

          dvals[drow][0] = prevSubObjType +
              " " + msg_wrapperPrefix + prevSubObjOID + msg_wrapperSuffix;
        }

        // Existence rows show dashes, then place the message from key 7403 in the right column
        // when the new value is the string "true", otherwise in the left column.
        dvals[drow][1] = "  --  ";
        dvals[drow][2] = "  --  ";

        // handle boolean values
        if (de.getNewValue().toString().equals( "true") )
          dvals[drow][2] = m_msgBundle.getMessage("7403", false);
        else
          dvals[drow][1] = m_msgBundle.getMessage("7403", false);
      }
    }

    // Trims to the rows used: with 5 entries and 2 dropped, a 3-row array is returned.
    String diff_vals[][] = new String[drow+1][3];
    for (int i=0; i<=drow; i++)
      diff_vals[i] = dvals[i];

    return diff_vals;
  }

  /**
   * True when item is other or lies beneath it, found by walking non-root parents until the top,
   * where the parent is null.
   */
  private boolean descendantOf(VtzcItem item, VtzcItem other)
  {
    if (item == other)
      return true;
    VtzcItem p = item.getNonRootParent();
    if (p == null)
      return false;
    return descendantOf(p, other);
  }

  /**
   * Removes this viewer from the explorer registry under its qualified key before the sessions are
   * closed.
   */
  public void destroy()
  {
    VtziExplorerApp.removeApp(m_fullQualifiedName);
    cleanUp();
  }

  /**
   * Cleans up the backend object and drops both references, so the null checks elsewhere treat the
   * comparison as gone.
   */
  private void destroyObjects()
  {
    if (m_compareImpl != null)
    {
      ((ServerObject)m_compareImpl).cleanUp();
      m_compareImpl = null;
      m_vtComparison = null;
    }
  }

  /**
   * Both diff viewer controls are always created, so no null check is needed here.
   */
  private void diffViewerLaunchSetEnabled(boolean state)
  {
    m_diffViewerButton.setEnabled(state);
    m_diffViewerMenuItem.setEnabled(state);
  }

  /**
   * Shares the re-enable path with the sync wizard.
   */
  public void diffWizCancelledOrFinished()
  {
    // Re-enable command items in case they were disabled during launch
    synchWizCancelledOrFinished();
  }

  // Common pre/behavior associated with load and filter operations
  private void disableButtonsForLoadOrFilter(boolean state)
  {
    // Enables or disables the filter, compare, report and sync controls together around a load or
    // filter pass.
    filterOpsSetEnabled(state);
    comparisonSetEnabled(state);
    reportSetEnabled(state);
    synchWizLaunchSetEnabled(state);
  }

  /*--------------------------------------------------------------------------
					    Task Support
  --------------------------------------------------------------------------*/
  void doDiffFilter()
  {
    // Applies the current checkbox states to the tree while the status box is open, then tries to
    // keep the previous selection: if the selected item is still reachable from the root it is
    // reselected and redrawn, otherwise the root is selected.
    m_haltFlag = false;
    setFilterStart();
    ((VTABaseComp)this).getContainer().showStatus(getMsg("7206"));

    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), myContainer);

    // Get current selection
    VtzcItem itemNow = null;
    // The selection is read before filtering, because filtering can remove the selected item from
    // the tree.
    DTreeSingleSelection selection = (DTreeSingleSelection)m_tree.getSelection();
    if (selection.getHasSelection())
    {
      itemNow = (VtzcItem)selection.getSelectionRanges().getFirstItem();
    }

    // The menu checkboxes are the source of truth here, so updateFilterControls must have copied
    // the field flags into them first.
    m_tree.setFilterState(((LWCheckboxMenuItem)m_sameMenuItem).getState(),
                          ((LWCheckboxMenuItem)m_differentMenuItem).getState(),
                          ((LWCheckboxMenuItem)m_leftMenuItem).getState(),
                          ((LWCheckboxMenuItem)m_rightMenuItem).getState());

    // Attempt to maintain previous selection
    VtzcItem candidateItem = m_tree.getFirstRootChild();
    // Linear search from the visible root; if the loop runs out, foundItem is the last item
    // visited and the test below decides.
    Enumeration path = m_tree.getEnumeration(candidateItem);
    VtzcItem foundItem = null;
    while (path.hasMoreElements())
    {
      foundItem = (VtzcItem)path.nextElement();
      if (foundItem == itemNow)
        break;
    }
    if (foundItem == itemNow)
    {
      m_tree.setSelectedItem(foundItem);
      refreshRHS();
    }
    else
    {
      // Falls back to the root, which also rebuilds the container table for the first root child.
      m_tree.setSelectedItem(candidateItem);
      RootNodeSelected();
    }

    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), myContainer);
    ((VTABaseComp)this).getContainer().showStatus(getMsg("7207"));

    // Recomputes totals and re-enables the controls disabled at the start.
    setFilterDone();
  }

  /**
   * Only plays a sound and starts a ViewCompareThread in filter mode; the lock keeps two quick
   * toggles from interleaving their thread setup.
   */
  protected void doDiffFilter(boolean entering) {
    synchronized(m_filterSemaphor) {
      playFilterAudio(entering);
      m_viewThread = new ViewCompareThread(this, false);
      m_viewThread.setFilter();
      m_viewThread.start();
    }
  }

  /**
   * Export works only while a table is shown; otherwise a message explains why and nothing is
   * exported.
   */
  protected void doExtract()
  {
    // Extraction is only supported from the multi-column panel
    if ( isMCWPanelVisible() == false)
    {
      String msg = VTADbComponent.getVtaMsg().getMessage("2013", false);
      AppAlert  ewtAlert = new AppAlert(((WebApplication)myContainer).getFrame(), 0, 1);
      ewtAlert.setMessage(msg);
      ewtAlert.runAlert();
      return;
    }

    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), myContainer);
    if (m_MCW != null)
    {
      // The HTML title gets a timestamp only when something is selected; otherwise the table keeps
      // its previous title.
      EMSelection[] emsArr = ((VTADbCompBase)this).getSelectionManager().getAllSelections();

      if (emsArr != null && emsArr.length > 0)
      {
        // SimpleDateFormat with no pattern uses the default pattern for the default locale.
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
        String dateStr = dateFormatter.format(new Date());
        String htmlTitle = m_msgBundle.getMessage("7543", false) + dateStr;
        ((MultiColumnWidget)m_MCW).getTable().setHTMLTitle(htmlTitle);
      }

      // The parent of the container is assumed to be a BufferedFrame, which the extract dialog
      // uses as its owner.
      BufferedFrame frame =
        (BufferedFrame)((Component)myContainer).getParent();
      ((MultiColumnWidget)m_MCW).doExtract(frame);
    }
    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), myContainer);
  }

  /**
   * Prints one component as a single page; Toolkit.getPrintJob returns null when the user cancels
   * the print dialog, and then only a trace line is written.
   */
  private void doPrint(Component dialog) {

    Toolkit toolkit = Toolkit.getDefaultToolkit();
    if (toolkit != null)
    {
      // Print this canvas
      String jobTitle = ((LWComponent)this).getName();
      PrintJob pj = toolkit.getPrintJob(((WebApplication)myContainer).getFrame(),
                                        jobTitle, null);

      if (pj != null)
      {
        Graphics pg = pj.getGraphics();
        if (pg != null)
        {
          // printAll paints the component and its children into the page graphics, which is
          // disposed before the job ends.
          dialog.printAll(pg);
          pg.dispose();
        }
        pj.end();
      }
      else
      {
        VxxtTRACE.out("*** pj is null");
      }
    }
  }

  /**
   * All eight filter controls exist after menu and toolbar construction, so there are no null
   * checks.
   */
  private void filterOpsSetEnabled(boolean state)
  {
    m_showSameButton.setEnabled(state);
    m_showDifferentButton.setEnabled(state);
    m_showLeftOnlyButton.setEnabled(state);
    m_showRightOnlyButton.setEnabled(state);

    m_sameMenuItem.setEnabled(state);
    m_leftMenuItem.setEnabled(state);
    m_rightMenuItem.setEnabled(state);
    m_differentMenuItem.setEnabled(state);
  }

  /*--------------------------------------------------------------------------
					UI Construction
  --------------------------------------------------------------------------*/
  public VtaEmTree generateLhsTree()
  {
    // Returns the tree; populateTree later installs its root and listeners.
    return new VtzcTree(this);
  }

  protected LWMenu[] generateMenus()
  {
    // Builds the Filter and Tools menus and adds items to the File and Help menus. Items inserted
    // at index 0 stack above earlier ones, so File ends up as Refresh, Status, New Comparison,
    // Report, separator, Save, separator, Extract, separator, followed by the existing items, when
    // all of them are present.
    LWMenu menus[] = new LWMenu[2];

    // Add Extract to File menu
    LWMenu fileMenu = ((VTABaseComp)this).getContainer().getFileMenu();
    ((Container)fileMenu.getSubMenu()).add(new LWMenuSeparator(), 0);
    ((Container)fileMenu.getSubMenu()).add(super.newExtractMenuItem(), 0);

    // Create the menus
    menus[0] = new LWMenu(getMsg("7250"), new LWPopupMenu());
    // Second menu, filled with the sync, viewers and diff viewer items below.
    menus[1] = new LWMenu(getMsg("7251"), new LWPopupMenu());

    // Create the menu items
    m_sameMenuItem = new CheckboxMenuCommandItem(0, getMsg("7252"));
    // The command ids 0 to 3 here match the filter cases in commandIssued.
    m_differentMenuItem = new CheckboxMenuCommandItem(1, getMsg("7253"));
    m_leftMenuItem = new CheckboxMenuCommandItem(2, getMsg("7254"));
    m_rightMenuItem = new CheckboxMenuCommandItem(3, getMsg("7255"));

    // Set the correct state
    m_sameFilterState = SAME_FILTER_INITIAL_STATE;
    // The flags are set before the toolbar is built, because generateToolBar calls
    // updateFilterControls.
    m_differentFilterState = DIFFERENT_FILTER_INITIAL_STATE;
    m_leftFilterState = LEFT_FILTER_INITIAL_STATE;
    m_rightFilterState = RIGHT_FILTER_INITIAL_STATE;

    // Add the menu items to the first menu
    ((Container)menus[0].getSubMenu()).add(m_sameMenuItem);
    ((Container)menus[0].getSubMenu()).add(m_differentMenuItem);
    ((Container)menus[0].getSubMenu()).add(m_leftMenuItem);
    ((Container)menus[0].getSubMenu()).add(m_rightMenuItem);

    // Create the menu items in the second menu
    if( (m_isComparisonUpdatable & VtziExplorerApp.FULL_ACCESS) != 0  &&  VtzApp.isUserRunningInGBPackMode() == false)
    {
      // Synchronize is offered only with full access and outside GB pack mode, so
      // m_synchWizMenuItem may remain null.
      m_synchWizMenuItem = new MenuCommandItem(6, getMsg("7262"));

      // Add menu items to second menu
      ((Container)menus[1].getSubMenu()).add(m_synchWizMenuItem);
    }
    // Viewers are always present; their label is changed per node by ObjectNodeSelected.
    m_viewersMenuItem = new MenuCommandItem(7, getMsg("7256"));
    m_diffViewerMenuItem = new MenuCommandItem(17, getMsg("7265"));
    // Stays disabled until a multi-line attribute row is selected.
    m_diffViewerMenuItem.setEnabled(false);

    ((Container)menus[1].getSubMenu()).add(m_viewersMenuItem);
    ((Container)menus[1].getSubMenu()).add(m_diffViewerMenuItem);

    // Add Save item to File menu
    m_compareSep = new LWMenuSeparator();
    ((Container)fileMenu.getSubMenu()).add(m_compareSep, 0);
    // The save item is created in every mode but shown only for a new comparison;
    // performComparison shows it after a refresh.
    m_saveMenuItem = new MenuCommandItem(16,
					 m_msgBundle.getMessage("10033", false));
    ((Container)fileMenu.getSubMenu()).add(m_saveMenuItem, 0);
    if (m_compareMode == NEW_COMPARE)
    {
      m_compareSep.setVisible(true);
      m_saveMenuItem.setVisible(true);
    }
    else
    {
      m_compareSep.setVisible(false);
      m_saveMenuItem.setVisible(false);
    }

    ((Container)fileMenu.getSubMenu()).add(new LWMenuSeparator(), 0);
    // Report is always present, so reportSetEnabled needs no null check.
    m_reportMenuItem = new MenuCommandItem(15,getMsg("7261"));
    ((Container)fileMenu.getSubMenu()).add(m_reportMenuItem, 0);

    if (m_compareMode == NEW_COMPARE)
    {
      // Create 'New Comparison' item for File menu
      m_newCompareMenuItem =
	  new MenuCommandItem(5,
			      getMsg("7257"));
      ((Container)fileMenu.getSubMenu()).add(m_newCompareMenuItem, 0);
    }

    // Refresh requires full access
    if ((m_isComparisonUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
    {
      // Without full access there is no refresh item and m_refreshMenuItem stays null.
      m_refreshMenuItem =
          new MenuCommandItem(4, getMsg("7258"));
      ((Container)fileMenu.getSubMenu()).add(m_refreshMenuItem, 0);
    }

    // Inserted at index 1, so it lands just below the topmost File item.
    MenuCommandItem statusMenuItem= new MenuCommandItem(9,
                           getMsg("7259"));

    ((Container)fileMenu.getSubMenu()).add( statusMenuItem, 1);


    // Help gets Contents, a separator and About, inserted in reverse so Contents ends on top.
    LWMenu helpMenu = ((VTABaseComp)this).getContainer().getHelpMenu();

    ((Container)helpMenu.getSubMenu()).add(new MenuCommandItem(8, m_msgBundle.getMessage("1038", false) + "..."), 0);
    ((Container)helpMenu.getSubMenu()).add(new LWMenuSeparator(), 0);
    ((Container)helpMenu.getSubMenu()).add(new MenuCommandItem(11,
                                          getMsg("7260")), 0);
    ((BufferedApplet)((VTABaseComp)this).getContainer()).setHelpProvider(VtzApp.getAttachedHelpBookObject());
    ((VTABaseComp)this).getCommandAdapter().checkStandardMenus();

    return menus;
  }

  protected ToolBar generateToolBar()
  {
    // Builds the toolbar from left to right: status, new compare, refresh, report, the four filter
    // toggles, sync, viewers, diff viewer and help. The optional buttons follow the same mode and
    // access rules as the menus.
    ToolBar toolBar = new ToolBar();

    // Create new compare icon
    Image newCmpImg= m_vtzcImgBundle.getImage("1023");
    // Each image strip is built from the image and a size value; most strips here use 17 and the
    // help strip uses 16.
    ImageStrip congrats = new ImageStrip(newCmpImg, 17);

    // Create Report icon
    Image reportCmpImg = m_vtzcImgBundle.getImage("1024");
    ImageStrip report = new ImageStrip(reportCmpImg, 17);

    // Create help icon
    Image helpCmpImg = m_vtxImgBundle.getImage("1010");
    ImageStrip help = new ImageStrip(helpCmpImg, 16);

    // Create diff viewer icon
    Image diffViewerImg = m_vtzcImgBundle.getImage("1031");
    ImageStrip diffViewerImgStrip = new ImageStrip(diffViewerImg, 17);
    // Create icon for show status box
    Image showStatusImg = m_vtzcImgBundle.getImage("1022");
    ImageStrip showStatusImgStrip = new ImageStrip(showStatusImg, 17);

    // Command id 9 opens the status box, like the File menu item.
    ToolBarCommandButton tbcb = new ToolBarCommandButton(9,
                                                         showStatusImgStrip);
    tbcb.setHelpText(getMsg("7263"));
    toolBar.addItem(tbcb);

    // Only a new comparison gets the new compare button, so m_newCompareButton can be null.
    if (m_compareMode == NEW_COMPARE)
    {
      // Icon for NewCompare button
      m_newCompareButton =
        new ToolBarCommandButton(5, congrats);
      m_newCompareButton.setHelpText(getMsg("7275"));
      toolBar.addItem(m_newCompareButton);
    }

    // Refresh requires full access
    if ((m_isComparisonUpdatable & VtziExplorerApp.FULL_ACCESS) != 0)
    {
      // Refresh needs full access; without it m_refreshButton stays null.
      Image refreshButtonImage = m_vtzImgBundle.getImage("2008");
      ImageStrip refreshButtonImageStrip = new ImageStrip(refreshButtonImage, 17);
      m_refreshButton = new ToolBarCommandButton(4,
                                                 refreshButtonImageStrip);
      m_refreshButton.setHelpText(getMsg("7264"));
      toolBar.addItem(m_refreshButton);
    }

    // Report button
    m_reportButton = new ToolBarCommandButton(15, report);
    m_reportButton.setHelpText(getMsg("7285"));

    toolBar.addItem(m_reportButton);
    toolBar.addItem(new ToolBarSeparator());

    // Create the same-comparison filter button
    Image sameImage = m_vtzcImgBundle.getImage("1001");
    ImageStrip sameStrip = new ImageStrip(sameImage, 17);
    // The toggle buttons use the same ids 0 to 3 as the filter checkbox items, so both kinds of
    // control issue the same commands.
    m_showSameButton = new ToolBarCommandToggleButton(0,
                                                      sameStrip);
    toolBar.addItem(m_showSameButton);

    // Create the different-comparison filter button
    Image diffImage = m_vtzcImgBundle.getImage("1003");
    ImageStrip diffStrip = new ImageStrip(diffImage, 17);
    m_showDifferentButton =
        new ToolBarCommandToggleButton(1, diffStrip);
    toolBar.addItem(m_showDifferentButton);

    // Create the left-source-only comparison filter button
    Image leftImage = m_vtzcImgBundle.getImage("1005");
    ImageStrip leftStrip = new ImageStrip(leftImage, 17);
    m_showLeftOnlyButton =
        new ToolBarCommandToggleButton(2, leftStrip);
    toolBar.addItem(m_showLeftOnlyButton);

    // Create the right-source-only comparison filter button
    Image rightImage = m_vtzcImgBundle.getImage("1007");
    ImageStrip rightStrip = new ImageStrip(rightImage, 17);
    m_showRightOnlyButton =
        new ToolBarCommandToggleButton(3, rightStrip);
    toolBar.addItem(m_showRightOnlyButton);

    // Needs the four checkbox menu items, so generateMenus must have run before this.
    updateFilterControls();

    toolBar.addItem(new ToolBarSeparator());

    // Add Sync Wizard button
    if( (m_isComparisonUpdatable & VtziExplorerApp.FULL_ACCESS) != 0  &&  VtzApp.isUserRunningInGBPackMode() == false)
    {
      // Same access and GB pack mode rule as the sync menu item.
      Image synchWizImg= m_vtzcImgBundle.getImage("1008");
      ImageStrip synchWizImgStrip = new ImageStrip(synchWizImg, 17);
      m_synchWizButton = new ToolBarCommandButton(6,
                                                synchWizImgStrip);
      m_synchWizButton.setHelpText(getMsg("7280"));

      toolBar.addItem(m_synchWizButton);
    }

    // Add Viewers button
    Image viewersImg= m_vtzcImgBundle.getImage("1021");
    ImageStrip viewersImgStrip = new ImageStrip(viewersImg, 17);
    m_viewersButton = new ToolBarCommandButton(7,
                                             viewersImgStrip);
    m_viewersButton.setHelpText(m_msgBundle.getMessage("7281",false));

    toolBar.addItem(m_viewersButton);
    toolBar.addItem(new ToolBarSeparator());

    // Add diff viewer button.
    m_diffViewerButton = new ToolBarCommandButton(17,
						  diffViewerImgStrip);
    // Starts disabled, like its menu item.
    m_diffViewerButton.setHelpText(getMsg("7290"));
    toolBar.addItem(m_diffViewerButton);
    m_diffViewerButton.setEnabled(false);

    // Add the Help button
    toolBar.addItem(new ToolBarSeparator());
    // Command id 11 opens help on the comparison viewer topic.
    ToolBarCommandButton helpBtn = new ToolBarCommandButton(11,
                                                            help);
    helpBtn.setHelpText(getMsg("7282"));
    toolBar.addItem(helpBtn);

    ((LWComponent)toolBar).setToolTipValue(new ToolBarToolTip(toolBar));
    ((LWComponent)toolBar).setBackground(Color.lightGray);

    return toolBar;
  } // generateToolBar

  private void generateTreeStatistics()
  {
    // Counts the leaves by state, following the code's names: state 6 same, 5 different, 3 left
    // only, 4 right only, 0 unresolved. Left total is different plus left plus same, and right
    // total is different plus right plus same. With 2 different, 1 left, 3 same and 4 right, that
    // gives 6 and 9.
    int m_countSame = 0;
    int m_countDifferent = 0;
    int m_countUnresolved = 0;
    int m_countLeft = 0;
    int m_countRight = 0;
    int unresolved = 0;

    // Statistics cover only the subtree under the visible root.
    VtzcItem rootNode = m_tree.getFirstRootChild();

    // The report-writer enumeration is used here instead of getEnumeration.
    Enumeration e = m_tree.getEnumerationForReportWriter(rootNode);
    while (e.hasMoreElements())
    {
      VtzcItem item = (VtzcItem)e.nextElement();
      // Only leaves are counted; container items are skipped.
      if (item.hasChildren())
        continue;
      if (item.getState() == 0)
        m_countUnresolved++;
      if (item.getState() == 5)
        m_countDifferent++;
      if (item.getState() == 6)
        m_countSame++;
      if (item.getState() == 3)
        m_countLeft++;
      if (item.getState() == 4)
        m_countRight++;
      unresolved = m_countUnresolved + m_countDifferent +
                   m_countSame + m_countLeft +
                   m_countRight;
    }

    m_totalLeftCount = m_countDifferent + m_countLeft + m_countSame;
    m_totalRightCount = m_countDifferent + m_countRight + m_countSame;
  }

  /**
   * Fixed text; this viewer builds its banners inside the selection handlers instead.
   */
  protected String getBannerText(String s)
  {
    return "Banner text inapplicable";
  }

  /**
   * Fetches the serialized differences for one object from the backend. When the item has a
   * non-root parent, that parent's label is passed in place of the object's schema.
   */
  VbzuDiffCollection getCompResults(VtzcItem dblClickItem)
  {
    // Search for parent node of this item
    DTreeSimpleChild nrParent = dblClickItem.getNonRootParent();

    // If this is a detail-level node, the selected node's parent has the key info
    VbzuDBObjectId objId = dblClickItem.getDbObjId();
    String oname = objId.getSchema();

    if (nrParent != null)
    {
      oname = nrParent.getLabel();
    }

    byte dc[] = null;
    // With no backend object the byte array stays null, and the result is whatever fromByteArray
    // makes of null.
    try
    {
      if (m_compareImpl != null)
        dc = m_compareImpl.getDiffCollection(objId.getType(), oname, objId.getName());
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(ex);
      // An insufficient-init failure ends the application with the error message.
      myContainer.getVtzApp().exitApp(
         1, true, getMsg("7305", ((Exception)ex).getMessage()));
    }
    return VbzuDiffCollection.fromByteArray(dc);
  }

  /**
   * The wizard's current user takes priority, so a new comparison is owned by whoever ran the
   * wizard.
   */
  private String getCompareOwner()
  {
    String compareOwner = "";
    if( m_wiz != null )
      compareOwner = m_wiz.getCurrentCMUsername();
    else
      compareOwner = m_cmusername;
    return compareOwner;
  }

  /**
   * The wizard is created once and reused, so earlier criteria and sessions stay available to
   * later runs.
   */
  private void getCriteriaAndCompare()
  {
    if (m_wiz == null)
    {
      m_wiz = new VtzcDiffWiz();
    }
    m_wiz.setDefaultContext(getDefaultContext());
    m_wiz.runDiffWizard();
  }

  protected void getDBConnection() { }

  protected Object getDBSession(VxxTargetCredentials credentials) {
    return null;
  }

  public EMSelection getDefaultContext()
  {
    return m_defaultContext;
  }

  public VtzcDiffWiz getDiffWizard()
  {
    return m_wiz;
  }

  public String getFrameTitle()
  {
    return(m_Frametitle);
  }

  /**
   * Looks up a leaf by a freshly built id in the tree's leaf pool; a miss returns whatever
   * locateLeafInPool returns, which treeSetState handles as null.
   */
  private VtzcItem getItem(int objType, String schema, String name)
  {
    VbzuDBObjectId objId = new VbzuDBObjectId(objType, schema, name);
    return m_tree.locateLeafInPool(objId);
  }

  /**
   * Dual-source comparisons name the left side by its source; single-source ones use the left
   * owner.
   */
  private String getLeftName()
  {
    String leftName = "";
    if (m_scopeSpec.getDualSourceFlag())
      leftName = m_leftSource;
    else
      leftName = m_leftOwner;
    return leftName;
  }

  public VtaMenuFactory getMenuFactory()
  {
    if (m_menuSource == null)
    {
       m_menuSource = new VttzcMenuFactory(this);
    }

    return(m_menuSource);
  }

  /**
   * Plain message lookup with no arguments.
   */
  private String getMsg(String msgName)
    {
    return m_msgBundle.getMessage(msgName, false);
  }

  /**
   * A null argument is replaced with the text <null> so formatting never receives null.
   */
  private String getMsg(String msgName, String value)
  {
    if (value == null)
      value = "<null>";

    Object[] args= { value };
    return m_msgBundle.getMessage(msgName, false, args);
  }

  /**
   * Same null replacement for two arguments.
   */
  private String getMsg(String msgName, String val1, String val2)
  {
    if (val1 == null)
      val1 = "<null>";

    if (val2 == null)
      val2 = "<null>";

    Object[] args= { val1, val2 };
    return m_msgBundle.getMessage(msgName, false, args);
  }

  /**
   * Same null replacement for three arguments.
   */
  private String getMsg(String msgName, String val1, String val2, String val3)
  {
    if (val1 == null)
      val1 = "<null>";

    if (val2 == null)
      val2 = "<null>";

    if (val3 == null)
      val3 = "<null>";

    Object[] args= { val1, val2, val3 };
    return m_msgBundle.getMessage(msgName, false, args);
  }


  public VtzcCompareApp getMyContainer()
  {
    return myContainer;
  }

  /**
   * Builds right-click items for a fixed object type. A failure to get the repository session is
   * ignored and leaves the session null. The popup menu built here is only passed to updateMenu;
   * the returned value is the list from the factory.
   */
  public Vector getRMenuCommandItems(TreeItem _clickedItem)
  {
    int     type = 58;
    String  typeName = VxxTypeConstants.typeIndextoName(type);
    String  id = "";

    // Get vbobject session, if any
    VdbIDLSession vboSession = null;
    try
    {
      vboSession = myContainer.getVtzApp().getVboRepositorySession();
    }
    catch (Exception e) {}

    // The factory returned by this call is discarded.
    VttMenuFactoryUtil.getMenuFactory(type);

    Vector _vtcmdList = null;
    // Without an existing m_menuSource the list stays null and is returned as null.
    if (m_menuSource != null)
      _vtcmdList = m_menuSource.getRMMenuCommandItems(typeName, id, vboSession);

    if (_vtcmdList != null && _vtcmdList.size() > 0)
    {
      PopupCommandMenu pCmdMenu = new PopupCommandMenu();
      int ilimit = _vtcmdList.size();
      for (int i=0; i<ilimit; i++)
      {
        // Only entries that are MenuItem instances are copied into the popup.
        if (_vtcmdList.elementAt(i) instanceof MenuItem)
        {
          pCmdMenu.add((MenuItem)_vtcmdList.elementAt(i));
        }
      }

      m_menuSource.updateMenu(typeName, id, vboSession, pCmdMenu);
    }

    return _vtcmdList;
  }


  private String getRightName()
  {
    String rightName = "";
    if (m_scopeSpec.getDualSourceFlag())
      rightName = m_rightSource;
    else
      rightName = m_rightOwner;
    return rightName;
  }

  /**
   * Wraps this component in a tie object so the backend can call the status callback methods.
   */
  public VbozComparisonStatusCallback getTieObject()
  {
    return new _tie_VbozComparisonStatusCallback(this);
  }

  /**
   * Sets the flag that the backend callbacks return, stops the processing sound and re-enables
   * controls. The comparison thread itself is not stopped here.
   */
  public void haltComparison()
  {
    m_haltFlag = true;

    // Cancel processing audio
    stopAudioContinuousIfEnabled();

    // Re-enable Sync Wizard button
    synchWizLaunchSetEnabled(true);
    reportSetEnabled(true);
    comparisonSetEnabled(true);
    filterOpsSetEnabled(true);
    m_comparisonInProgress = false;
  }

  /**
   * Reads the left and right cells of a row from the attribute table's data source and caches them
   * for the diff viewer and double clicks. A null left cell, which dcToValues leaves when there is
   * no old value, becomes an empty string.
   */
  public boolean hasMultiline(int row)
  {
    SpreadTable table = ((MultiColumnWidget)m_AttributeMCW).getTable();
    EMDataSource  dataSource = (EMDataSource)table.getGrid().getDataSource();
    m_leftString = (String)dataSource.getData(1, row);
    if (m_leftString == null)
      m_leftString = "";
    m_rightString = (String)dataSource.getData(2, row);

    return isMultiLineText(m_leftString, m_rightString);
  }

  public void init()
  {
    // Finishes setup after construction: frame title and icon, tree and state icons, a detail
    // panel image, a right-hand panel 60 percent of the frame width (600 pixels for a 1000 pixel
    // frame), help settings, and the command handler.
    super.init(false);

    ((WebApplication)myContainer).getFrame().setTitle(m_msgBundle.getMessage("7212", false));

    // Set the small icon for the application
    Image  m_smallApp = m_vtzImgBundle.getImage("1602");

    // A missing icon only produces a trace line; the frame keeps its default icon.
    if(m_smallApp != null){
      ((WebApplication)myContainer).getFrame().setIconImage(m_smallApp);
    }
    else{
      VxxtTRACE.out("Icon Image for Application Not Found. ID: 1602");
    }

    // Load Folder State Icons
    VtzcItem.loadStateIconMap(this, null);
    VtzcItem.loadFolderStateIconMap(this, null);

    // Load other tree icons by calling the Vta version
    VtxVtaIconInitializer.staticLoadTreeIcons(this);

    // Set the detail image
    ((VTADbCompBase)this).setDetailImage(m_vtzcImgBundle.getImage("1020"));

    // Resize RHS
    Dimension fsize = ((WebApplication)myContainer).getFrame().getSize();
    ((Component)super.rhsPanel).setSize((int)(0.6*fsize.width), 0);

    ((LWComponent)m_tree).setHelpBook("master");
    ((LWComponent)m_tree).setHelpTopic("vtzComparison_Viewer");

    // Allocate command handler
    m_commandHandler= new VttzcCommandHandler((BufferedFrame)((Component)myContainer).getParent(), this,
                                              ((VTADbCompBase)this).getSelectionManager(),
					      ((VTADbComponent)this).getDbSessionManager(),
					      this,
					      ((VTADbComponent)this).getObjectServer(),
                                              this.myContainer,
                                              this.myContainer);
    // The handler shares this component's command adapter, so both dispatch through the same
    // adapter.
    m_commandHandler.setAdapter(this.getCommandAdapter());
  }

  /**
   * Builds a read-only object for one baseline entry: a backend exemplar is initialized from the
   * baseline by name, user, type, schema, name and version, and an empty object shell is attached
   * to it.
   */
  private VtoObject initFromBaseline(Locale locale, VdbIDLSession vdbsession,
    String blName, String blUser, VbzuDBObjectId objIdparam, int blVersion, int compareVersion)
    throws VtoCreationFailureException, VboInitFailureException,
           VboInsufficientInitException
  {
    VtozExemplar emptyexemplar = new VtozExemplar(vdbsession, m_vboServer,myContainer);

    VbozExemplar exemplar = emptyexemplar.getBackendExemplarObj();
    ((VbozPropagule)exemplar).setSourceSession(null);

    // The source session is cleared first, so the exemplar reads only from the baseline.
    exemplar.initFromBaseline(blName, blUser, objIdparam.getType(), objIdparam.getSchema(), objIdparam.getName(), blVersion);

    VtoObject vtobj= null;
    int type = objIdparam.getType();
    vtobj = VttzAttributesProxy.getEmptyVtoObject(objIdparam.getName(), vdbsession, m_vboServer, Integer.toString(type),  objIdparam.getSchema());
    vtobj.setASMMode(true); // VTO obj shows backend added items
    // Baseline content is never editable from the viewers.
    vtobj.setReadOnlyMode(true);
    vtobj.setBackendObj(exemplar.getVboObject());
    return vtobj;
  }

  private boolean isCompareInNewCompareModeOnly()
  {
    // Exact matches only: 2 or 10 count as a new comparison, and 4 does not.
    if (m_compareMode == NEW_COMPARE || m_compareMode == (NEW_COMPARE | NEW_VERSION_COMPARE))
      return true;
    else
      return false;
  }

  private boolean isCompareInRefreshModeOnly()
  {
    // Exact matches only: 10 or 12 count as a refreshed comparison.
    if (m_compareMode == (NEW_COMPARE | NEW_VERSION_COMPARE) ||
        m_compareMode == (VIEW_COMPARE | NEW_VERSION_COMPARE))
      return true;
    else
      return false;
  }

  private boolean isCompareInViewModeOnly()
  {
    // Only an unrefreshed saved comparison (mode 4) counts as view-only; the sync and viewer
    // commands then ask before proceeding.
    if (m_compareMode == VIEW_COMPARE)
      return true;
    else
      return false;
  }

  public boolean isExitAllowed()
  {
    // A forced exit skips every prompt.
    if(myContainer.isForceExit())
      return true;
    if (m_comparisonInProgress)
    {
      // During a comparison the user must confirm; the second button is the default, so pressing
      // Enter stays in the viewer.
      AppAlert ewtAlert = myContainer.getVtzApp().getEwtAlert(
        m_msgBundle.getMessage("10103", false), 0, 3);
      ewtAlert.setDefaultButton(2);
      switch (ewtAlert.runAlert())
      {
        // Confirming halts the comparison and leaves the final decision to the superclass, without
        // the save prompt below.
        case 1:
          ewtAlert.dispose();
          haltComparison();
          return super.isExitAllowed();
        // Any return other than 1 or 2 falls through to the save prompt.
        case 2:
          ewtAlert.dispose();
          return false;
      }
    }

   // A new or refreshed comparison that has not been saved triggers a save prompt before exit.
   if (isNewComparisonNotYetSaved() || isRefreshComparisonNotYetSaved())
   {
    AppAlert alert= new AppAlert((BufferedFrame)((Container)myContainer).getParent(), 1, 7);
    alert.setTitle(m_msgBundle.getMessage("10036", false));
    alert.setMessage(m_msgBundle.getMessage("10037", false));
    ((BaseAlert)alert).setIcon(m_vtzcImgBundle.getImage("1030"));
    switch(alert.runAlert())
    {
      // Saving may open the property sheet; a cancel there sets m_cancelCreate and keeps the
      // viewer open.
      case 1:
         saveComparison();
         if (m_cancelCreate)
           return false;
         break;
      // Return value 4 keeps the viewer open; any other value continues to the superclass check.
      case 4:
         return false;
    }
  }
    return super.isExitAllowed();
  }

  private boolean isLeafNode(VtzcItem item)
  {
		// The depth 0 root and any item with children are never leaves, and null is not a leaf
		// either.
		if (item == null || item.getDepth() == 0
		   || item.hasChildren()) {
			return false;
		} else {
			return true;
		}
  }

  public boolean isMCWPanelVisible()
  {
    // Compares the panel type string by reference with the literal "GridPanel".
    if( ((VTADbCompBase)this).getDetailPanel().getPanelType() == "GridPanel" )
      return true;

    return false;
  }

  /**
   * Tests the strings cached by the last row or cell selection.
   */
  public boolean isMultiLineText()
  {
    return isMultiLineText(m_leftString, m_rightString);
  }

/*--------------------------------------------------------------------------
				 Text manipulation
--------------------------------------------------------------------------*/

  private static boolean isMultiLineText(String left, String right)
  {
    // Check to see if EITHER string contains
    // an embedded new line.
    int newlineLeft = left.indexOf("\n");
    // True when either string contains a newline, for example "a\nb" against "x"; both arguments
    // must be non-null.
    int newlineRight = right.indexOf("\n");
    if (newlineLeft == -1 && newlineRight == -1)
      // Neither string contains "\n"
      return false;
    else
      return true;
  }

  /**
   * True only for a new comparison (mode 2 or 10) whose results have not been saved.
   */
  private boolean isNewComparisonNotYetSaved()
  {
    if (!m_comparisonSaved && isCompareInNewCompareModeOnly())
      return true;
    else
      return false;
  }

  /**
   * The user confirms with button 1; any other answer cancels.
   */
  private boolean isProceed()
  {
      AppAlert alert= new AppAlert((BufferedFrame)((Container)myContainer).getParent(), 1, 3);
      alert.setTitle(getMsg("10041"));
      alert.setMessage(getMsg("10042"));
      ((BaseAlert)alert).setIcon(m_vtzcImgBundle.getImage("1030"));
      int retval = alert.runAlert();

      if( retval == 1 )
        return true;
      else
        return false;
  }

  /**
   * True only for a refreshed comparison (mode 10 or 12) whose refreshed results have not been
   * saved.
   */
  private boolean isRefreshComparisonNotYetSaved()
  {
    if (!m_refreshComparisonSaved && isCompareInRefreshModeOnly())
      return true;
    else
      return false;
  }

  public boolean isViewingComparison()
  {
    // A non-null but finished thread also counts as not viewing.
    if (m_viewThread!= null  &&  m_viewThread.isAlive() == true) {
      return true;
    }
    else return false;
  }

  /**
   * Opens a text diff of the two strings in an 800 by 600 frame titled with both sources. Option
   * bit 0x10 turns on the logical SQL comparison.
   */
  public void launchDiffViewer(String leftString, String rightString)
  {
    VtzdDiffBufferedFrame frame;

    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), myContainer);

    // Create the dialog to display left and
    // right DDL scripts, along with a diff pane.
    frame= new  VtzdDiffBufferedFrame();
    VtzdDiffViewer _vtzdDiffViewer= new VtzdDiffViewer( frame);

    // The strings are compared directly from memory and not read from files.
    _vtzdDiffViewer.startTextDiff(leftString, rightString,
                                  VtzdFileInfo.COMPARE_STRINGBUFFERS,
                                  ((m_options & 0x10) != 0), // logical sql compare flag.
                                  false);
    frame.setDiffDialog(_vtzdDiffViewer);

    frame.setSize(800, 600);

    String m_msg= m_msgBundle.getMessage("10035", false);

    frame.setTitle(m_msg+ " "+this.m_leftSource+"/"+this.m_rightSource);

    // Center this window
    VtzApp.centerWindow(frame);

    // States 3, 0, 5 and 6 have a left script, and states 4, 0, 5 and 6 have a right script.
    VtzcItem itemNow = m_tree.getSelectedItem();
    int nodeState = itemNow.getState();
    boolean showLeftScript =
      (nodeState == 3 ||
       nodeState == 0 ||
       nodeState == 5 ||
       nodeState == 6) ? true : false;

    boolean showRightScript =
      (nodeState == 4 ||
       nodeState == 0 ||
       nodeState == 5 ||
       nodeState == 6) ? true : false;

    VbzuDBObjectId objectId = itemNow.getDbObjId();
    String title= VxxTypeConstants.typeIndextoDisplayName(objectId.getType()) + " "+
      objectId.getSchema()+ "."+objectId.getName();

    // The side labels are set only when both scripts exist; the right label uses the clean schema
    // map, so a mapped schema appears under its right-side name.
    if(showLeftScript && showRightScript)
    {
      _vtzdDiffViewer.setObjectInfo(title);

      String mapped_schema = m_cleanSchemaMap.applyMap(objectId.getSchema());
      _vtzdDiffViewer.setLabels(title, VxxTypeConstants.typeIndextoDisplayName(objectId.getType()) + " "+
                          mapped_schema+ "."+objectId.getName());
    }

    // The wait cursor is cleared only after the frame is shown.
    frame.show();

    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), myContainer);
  }

  private void launchSynchWiz()
  {
    // Each non-baseline side needs a live session; the wizard is not started if either session is
    // missing.
    connectLeftSource();
    if (m_leftIsBaseline == false && m_idlSession1 == null)
      return;

    connectRightSource();
    if (m_rightIsBaseline == false && m_idlSession2 == null)
      return;

    // Compare and sync controls stay disabled until the wizard calls back through
    // synchWizCancelledOrFinished.
    VtzsSyncWizard wiz = new VtzsSyncWizard();
    comparisonSetEnabled(false);
    synchWizLaunchSetEnabled(false);
    wiz.setInterface(this);

    // Initial capacity 100 with growth steps of 100; the tree fills these with the group and
    // detail items to synchronize.
    Vector groupVec = new Vector(100, 100);
    Vector detailVec = new Vector(100, 100);
    m_tree.getSynchCandidates(groupVec, detailVec);

    // Comparison flags come from the diff wizard when there is one, otherwise from bits 1, 2, 4
    // and 8 of m_options.
    if (m_wiz != null)
    {
      wiz.setIgnoreTableSpaceFlag(m_wiz.getIgnoreTableSpaceFlag());
      wiz.setIgnoreStorageAttrsFlag(m_wiz.getIgnoreStorageAttrsFlag());
      wiz.setMatchConstraintsByNameFlag(m_wiz.getMatchConstraintsByNameFlag());
      wiz.setIgnoreConstraintNameDiffsFlag(m_wiz.getIgnoreConstraintNameDiffsFlag());
      // The returned session is not kept.
      m_wiz.getRepIDLSession();
    }
    else
    {
      wiz.setIgnoreTableSpaceFlag((m_options & 1)!=0);
      wiz.setIgnoreStorageAttrsFlag((m_options & 2)!=0);
      wiz.setMatchConstraintsByNameFlag((m_options & 4)!=0);
      wiz.setIgnoreConstraintNameDiffsFlag((m_options & 8)!=0);
    }

    // The left baseline version is used when the left side is a baseline; otherwise the right
    // version is passed.
    int versionNo = -1;//the currently used Version number.
    if(this.m_leftIsBaseline)
      versionNo = this.m_lVersion;
    else
      versionNo = m_rVersion;

    // The wizard receives both sessions, the sources, the baseline flags, the candidate items, the
    // clean schema map and the owners.
    new VtzcRunSynchWizThread(((WebApplication)myContainer).getFrame(),
                              wiz, m_idlSession1, m_idlSession2,
                              m_leftSource, m_rightSource, m_leftIsBaseline, m_rightIsBaseline,
                              groupVec, detailVec, m_cleanSchemaMap, m_leftOwner, m_rightOwner,versionNo);
    }

  /**
   * Fetches the left and right object for the selected leaf, live from a session or from a
   * baseline, and opens them side by side read-only. Failures to build an object or reach the
   * database are shown as alerts; the cursor is restored in every case.
   */
  private void launchViewers()
  {
    VtoObject left_vto_object= null, right_vto_object= null;
    boolean leftRetrievedFromBaseline = false, rightRetrievedFromBaseline = false;
    AppAlert ewtAlert;
    int leftRevNo = -1, rightRevNo = -1;
    try
    {
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),myContainer);
      // Makes sure the cached server exists before any object is built.
      setVboServer();
      VtzcItem        itemNow = m_tree.getSelectedItem();
      int nodeState = itemNow.getState();
      // The same state rules as launchDiffViewer decide which sides exist.
      boolean showLeftScript =
       (nodeState == 3 ||
        nodeState == 0 ||
        nodeState == 5 ||
        nodeState == 6) ? true : false;

      boolean showRightScript =
       (nodeState == 4 ||
       nodeState == 0 ||
       nodeState == 5 ||
       nodeState == 6) ? true : false;
      VbzuDBObjectId objectId= itemNow.getDbObjId();
      // Works with the unmapped id, so the left side is fetched under its own schema and name.
      VbzuDBObjectId objId= objectId.getUnmappedObjId();

      String originalName = objId.getName();
      // Type 16 has its object name passed through the clean schema map; the mapped name is used
      // for the right side.
      if( objId.getType() == 16 ) // apply reverted mapping for username thru schemaMap.
        originalName = m_cleanSchemaMap.applyMap(objId.getName());

      String right_schema_name = "";
      try
      {
        //try to retrieve vto object from dbSession.
        if(showLeftScript)
        {
          connectLeftSource();
          // An empty baseline name means a live source; a missing session then ends the method
          // silently, with only the cursor reset.
          if (m_leftBaseline.length() == 0)
          {
            if (m_idlSession1 == null)
              return;
            else
              left_vto_object = VtzpPropagulePayload.getVtoForExisting( m_idlSession1,
                                             leftRevNo, m_vboServer, objId.getType(), objId.getSchema(), objId.getName());
          }
          else
          {
            // Baseline objects are read through the repository session.
            VdbIDLSession idls= myContainer.getVtzApp().getVboRepositorySession();
            left_vto_object= initFromBaseline(m_locale, idls, m_leftBaseline, m_leftOwner, objId, m_lVersion, leftRevNo);
            leftRetrievedFromBaseline = true;
          }
        }
        if(showRightScript)
        {
          // The right schema comes from the clean map unless the id is marked as not mapped.
          if(objId.getOther() != "not mapped")
            right_schema_name = m_cleanSchemaMap.applyMap(objId.getSchema());
          else
            right_schema_name = objId.getSchema();

          connectRightSource();
          if (m_rightBaseline.length() == 0)
          {
            if (m_idlSession2 == null)
              return;
            else
              right_vto_object = VtzpPropagulePayload.getVtoForExisting( m_idlSession2,
                                            rightRevNo, m_vboServer, objId.getType(), right_schema_name,originalName);
          }
          else
          {
            // The mapped schema and name are written into objId before the baseline lookup.
            objId.setSchema(right_schema_name);
            objId.setName(originalName);
            VdbIDLSession idls= myContainer.getVtzApp().getVboRepositorySession();
            right_vto_object= initFromBaseline(m_locale, idls, m_rightBaseline, m_rightOwner, objId, m_rVersion, rightRevNo);
            rightRetrievedFromBaseline = true;
          }
        }
        // Both objects are read-only, so the dialog cannot change either side.
        if(left_vto_object != null)
          left_vto_object.setReadOnlyMode(true);
        if(right_vto_object != null)
          right_vto_object.setReadOnlyMode(true);

       (new VtzcCompareObjDialog(((WebApplication)this.myContainer).getFrame(), this, left_vto_object, leftRetrievedFromBaseline, right_vto_object, rightRetrievedFromBaseline)).setVisible(true);
      }
      catch (VtoCreationFailureException vce)
      {
        // Name the object that could not be retrieved
        String leftObjLabel, leftSource;
        // A null left object means the left fetch failed; otherwise the right one did, and its
        // mapped name and the right display name go into the message.
        if (left_vto_object == null) {
            leftObjLabel = objId.getQualifiedName();
            leftSource = m_leftDisplayName;
        }
        else {
            leftObjLabel = right_schema_name + "." + objId.getName();
            leftSource = m_rightDisplayName;
        }

        String msg = getMsg("10403",
            VxxTypeConstants.typeIndextoDisplayName(objId.getType()), leftObjLabel, leftSource);
        ewtAlert= myContainer.getVtzApp().getEwtAlert(msg, 0, 4);
        ewtAlert.setTitle(getMsg("10404"));
        ewtAlert.runAlert();
        ewtAlert.dispose();
      }
      catch (VdbSQLException se7)
      {
        // SQL and backend-init failures show their own message text under the same title.
        ewtAlert = myContainer.getVtzApp().getEwtAlert(se7.getMessage(), 0, 4);
        ewtAlert.setTitle(getMsg("10404"));
        ewtAlert.runAlert();
        ewtAlert.dispose();
      }
      catch(VboInsufficientInitException vie)
      {
        ewtAlert = myContainer.getVtzApp().getEwtAlert(vie.getMessage(), 0, 4);
        ewtAlert.setTitle(getMsg("10404"));
        ewtAlert.runAlert();
        ewtAlert.dispose();        
      }
      catch(VboInitFailureException fie)
      {
        ewtAlert = myContainer.getVtzApp().getEwtAlert(fie.getMessage(), 0, 4);
        ewtAlert.setTitle(getMsg("10404"));
        ewtAlert.runAlert();
        ewtAlert.dispose();           
      }
    }
    finally
    {
      // Restores the cursor even after an early return or an alert.
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR),myContainer);
    }
  }

  /**
   * Rebinds to the stored comparison by id in place of creating a new one, again releasing any
   * previous backend object first.
   */
  private void loadExistingComparison()
  {
    try
    {
      VdbIDLSession idls = myContainer.getVtzApp().getVboRepositorySession();
      setVboServer();
      destroyObjects();
      m_vtComparison = new VtozComparison(Integer.toString(m_comparisonId), idls, -1, m_vboServer);
      // ASM mode is switched on for the loaded comparison before it is narrowed.
      m_vtComparison.setASMMode(true);
      m_compareImpl  = VbozComparisonHelper.narrow(((VtoObject)m_vtComparison).getBackendObj());
      m_comparisonId = m_compareImpl.getComparisonId();
    }
    catch(Exception e)
    {
      VxxtTRACE.stackTrace(e);
    }
  }

  public void loadStateIcons()
  {
    // Fills the nine shared icon slots; slots 2 and 4 use the same image.
    m_stateIcons[0] = m_vtzcImgBundle.getImage("1009");

      m_stateIcons[1] = m_vtzcImgBundle.getImage("1017");
      m_stateIcons[2] = m_vtzcImgBundle.getImage("1013");

      m_stateIcons[3] = m_vtzcImgBundle.getImage("1012");
      m_stateIcons[4] = m_vtzcImgBundle.getImage("1013");

    m_stateIcons[5] = m_vtzcImgBundle.getImage("1011");
    m_stateIcons[6] = m_vtzcImgBundle.getImage("1010");
    m_stateIcons[7] = m_vtzcImgBundle.getImage("1019");
    m_stateIcons[8] = m_vtzcImgBundle.getImage("1018");

    // The same array serves as both the leaf and the folder icon map.
    VtzcItem.setStateIconMap(m_stateIcons);
    VtzcItem.setFolderStateIconMap(m_stateIcons);
  }

  public void loadTreeIcons()
  {
    VxxtTRACE.out("*** Never gets called ***");
    // Delegates to the shared initializer, as init does.
    VtxVtaIconInitializer.staticLoadTreeIcons(this);
  }

  public void mouseClicked(MouseEvent e){
    // On double click, launch the diff viewer
    // for multi-line attribute text.
    if( e.getClickCount() == 2 )
    {
      // A double click opens the diff viewer only when the cached strings contain a newline.
      if (isMultiLineText(m_leftString, m_rightString))
	launchDiffViewer(m_leftString, m_rightString);
    }
  }

  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e){}
  public void mousePressed(MouseEvent e){}
  public void mouseReleased(MouseEvent e){}

  public boolean okButton_Clicked()
  {
    // Save fully qualified name
    m_cancelCreate = false;
    // The qualified key is rebuilt from the version, the compare owner, the backend id and the
    // chosen name, and the viewer is registered under it before saving.
    m_fullQualifiedName = (new StringBuffer().append(m_versionno).append(".").
                           append(getCompareOwner()).append(".").append(m_comparisonId).
                           append(".").append(m_comparisonName)).toString();
    VtziExplorerApp.saveApp(m_fullQualifiedName, this.myContainer);
    // Returns true only when the save failed on a path that ends the application.
    return saveComparison(NEW_COMPARE);
  }

  private boolean participantsOK()
  {
    // A backend reporting missing participants blocks the operation; without a backend object the
    // participants are assumed to exist.
    try{
      if (m_compareImpl != null && m_compareImpl.doParticipantsExist() == false)
      {
        AppAlert ewtAlert= new AppAlert((BufferedFrame)((Container)myContainer).getParent(), 2, 4);
        ewtAlert.setTitle(getMsg("10400"));
	ewtAlert.setMessage(getMsg("10401"));
	((BaseAlert)ewtAlert).setIcon(m_vtzcImgBundle.getImage("1030"));
	ewtAlert.runAlert();
        return false;
      }
      // SQL and lost-connection failures both show an error and also block the operation.
      return true;
    }
    catch(VdbSQLException se){
      VxxtTRACE.out("Caught SQLException trying to check for baseline existence..");
      VxxtTRACE.stackTrace(se);
      AppAlert ewtAlert= new AppAlert((BufferedFrame)((Container)myContainer).getParent(), 0, 1);

      ewtAlert.setTitle(getMsg("7304"));
      ewtAlert.setMessage(getMsg("10402"));
      ewtAlert.runAlert();
      return false;
    }
    catch(VdbLostConnectionException lce)
    {
      VxxtTRACE.out("Caught LostConnectionException trying to check for baseline existence..");
      VxxtTRACE.stackTrace(lce);
      AppAlert ewtAlert= new AppAlert((BufferedFrame)((Container)myContainer).getParent(), 0, 1);

      ewtAlert.setTitle(getMsg("7304"));
      ewtAlert.setMessage(getMsg("10402"));
      ewtAlert.runAlert();
      return false;
    }
  }

  /**
   * Starts a new comparison (id 5) or a refresh of the loaded one. It waits for any view thread,
   * binds a backend object, sets the refresh bit, prepares the save item, resets the tree and
   * status controls, and starts the comparison thread. A failed participant check returns before
   * anything changes.
   */
  public void performComparison(int commandId)
  {
    // Wait until the view thread has finished
    while (m_viewThread!= null  &&  m_viewThread.isAlive());

    // Only id 5 creates a new backend comparison; every other id reloads the current one.
    if (commandId == 5)
    {
      m_comparisonSaved = false;
      m_compareMode = NEW_COMPARE;
      m_newCompareFlag = true;
      createNewComparison();
    }
    else
    {
      loadExistingComparison();
    }

    // Checked before the mode changes, so a failure leaves the viewer as it was.
    if (!participantsOK())
      return;

    // Refreshed results are not saved yet
    m_refreshComparisonSaved = false;
    // Marks the run as a refresh: mode 2 becomes 10, mode 4 becomes 12.
    m_compareMode |= NEW_VERSION_COMPARE;
    // Disallow opening another comparison
    comparisonSetEnabled(false);
    ((VTABaseComp)this).getContainer().showStatus(getMsg("7201"));
    ((BufferedApplet)myContainer).invalidate();

    try {
      // After createNewComparison above, m_comparisonSaved is false and the mode includes the
      // NEW_COMPARE bit. In that case a second backend object is created for the refresh.
      // Exceptions in this block are reported, the compare controls are re-enabled, and no
      // comparison is started.
      if (isNewComparisonNotYetSaved()) {
        // A new unsaved comparison keeps the plain save label; a refreshed saved one gets the
        // label from message 10034.
        m_saveMenuItem.setLabel(m_msgBundle.getMessage("10033", false));

        // create new comparison backend object for refresh
        createNewComparison();
      }
      else if (isCompareInRefreshModeOnly()) {
        m_saveMenuItem.setLabel(m_msgBundle.getMessage("10034", false));
      }
      // The save item is shown for any new or refreshed run, hidden again only after a successful
      // save.
      m_compareSep.setVisible(true);
      m_saveMenuItem.setVisible(true);
      // The backend has to start a fresh result tree before the comparison thread begins.
      m_compareImpl.createNewTree();
    }
      catch(Exception e){
        // On failure the compare controls come back and no thread is started.
        reportAndLogError(getMsg("7305", e.getMessage()), null, e);
        comparisonSetEnabled(true);
        ((VTABaseComp)this).getContainer().showStatus("");
        return;
      }
    // A halt from an earlier run must not stop this one.
    m_haltFlag = false;

    // Disable filter toggles
    filterOpsSetEnabled(false);

    // Disable Viewers button & menu item
    viewersLaunchSetEnabled(false);

    // Disable Synchronize button & menu item
    synchWizLaunchSetEnabled(false);

    // Disable Compare button and menu item
    comparisonSetEnabled(false);

    // Disable Report button and menu item
    reportSetEnabled(false);

    // Disable Diff Viewer button
    diffViewerLaunchSetEnabled(false);

    ((VTADbCompBase)this).setDetailImage(m_vtzcImgBundle.getImage("1020"));
    ((VTADbCompBase)this).getDetailPanel().showBannerPanel();

    // Remove existing leaf nodes, preserving root
    DTreeSimpleParent       root = (DTreeSimpleRoot)((DTree)m_tree).getRoot();

    // Clears everything below the visible root so the root item and its selection survive the
    // refresh.
    if(root.getItemCount() > 0)
      m_tree.removeAllButVisibleRoot();

    // Tree nodes created from now on are tied to this container.
    VTATreeNodeBase.setContainer(myContainer);

    VtzcItem  rndngItem = null;
    m_tree.initForPhase1();

    // Add the visible root only if the tree is empty
    if(root.getItemCount() == 0)
    {
      // A first run creates the visible root in state 0, labeled with message 7209; later runs
      // relabel the existing root and reset its state.
      rndngItem = new VtzcItem(new VbzuDBObjectId(167, "", getMsg("7209")),
          0, true, this.myContainer, null);
      ((DTreeSimpleRoot)((DTree)m_tree).getRoot()).addItem(rndngItem);
    }
    else
    {
      rndngItem = m_tree.getFirstRootChild();
      ((DTreeSimpleChild)rndngItem).setLabel(getMsg("7209"));
      rndngItem.setState(0);
    }

    // Selecting and expanding the root shows its container table while results arrive.
    if(rndngItem!= null){
      ((DTreeSimpleParent)rndngItem).setExpanded(true);
      ((DTree)m_tree).getSelection().selectItem((DTreeSimpleChild)rndngItem);
      ContainerNodeSelected(rndngItem);
    }

    // Any previous comparison thread is stopped, so only one thread feeds the tree at a time.
    if (m_comparisonThread != null)
      m_comparisonThread.stop();
    m_comparisonThread = new Thread(this);
    m_comparisonThread.start();
  }

  /**
   * Replays a saved comparison into the tree. Controls are enabled first because the backend
   * drives the tree directly, then the root is rebuilt, the saved results are requested through
   * the tie callbacks, and the root is selected. A no-access warning takes priority over the
   * empty-result notice.
   */
  public void performPersistentComparison(boolean summaryOnly) throws VbozComparisonException
  {
    // Clears any halt left over from an earlier run.
    m_haltFlag = false;

    // Re-enable filter toggles
    filterOpsSetEnabled(true);

    // Re-enable Viewers button & menu item
    viewersLaunchSetEnabled(true);

    // Re-enable Compare button and menu item
    comparisonSetEnabled(true);

    // Re-enable Report button and menu item
    reportSetEnabled(true);

    ((VTADbCompBase)this).getDetailPanel().showBannerPanel();

    // Remove existing leaf nodes, preserving root
    DTreeSimpleParent       root = (DTreeSimpleRoot)((DTree)m_tree).getRoot();

    // Keeps the visible root and removes everything below it, as performComparison does.
    if(root.getItemCount() > 0)
      m_tree.removeAllButVisibleRoot();

    VTATreeNodeBase.setContainer(myContainer);

    VtzcItem  rndngItem = null;
    // The visible root is created or relabeled the same way as in performComparison.
    m_tree.initForPhase1();

    // Add the visible root only if the tree is empty
    if(root.getItemCount() == 0)
    {
      rndngItem = new VtzcItem(new VbzuDBObjectId(167, "", getMsg("7209")),
          0, true, this.myContainer, null);
      ((DTreeSimpleRoot)((DTree)m_tree).getRoot()).addItem(rndngItem);
    }
    else
    {
      rndngItem = m_tree.getFirstRootChild();
      ((DTreeSimpleChild)rndngItem).setLabel(getMsg("7209"));
      rndngItem.setState(0);
    }

    // summaryOnly limits what the backend replays; the empty-result check below runs only for a
    // full replay.
    m_compareImpl.showSavedComparisonResults(getTieObject(), m_comparisonId, m_versionno, summaryOnly);

    // The root is selected only after the replay, so the container table lists the loaded leaves.
    if(rndngItem!= null){
      ((DTreeSimpleParent)rndngItem).setExpanded(true);
      ((DTree)m_tree).getSelection().selectItem((DTreeSimpleChild)rndngItem);
      ContainerNodeSelected(rndngItem);
    }

    // Inform user of no-access on compare object
    if( (m_isComparisonUpdatable & VtziExplorerApp.NO_ACCESS) != 0)
    {
      // A NO_ACCESS bit on the access flag takes priority over the empty-result notice.
      AppAlert ewtAlert = myContainer.getVtzApp().getEwtAlert(m_msgBundle.getMessage("10083", false), 1, 1);
      ewtAlert.runAlert();
      ewtAlert.dispose();
    }
    else if( summaryOnly == false && m_compareImpl!= null &&  m_compareImpl.comparisonResultCount() == 0 ){
      // An empty saved result triggers an informational alert.
      String msgTxt = m_msgBundle.getMessage("10084", false);
      AppAlert ewtAlert = myContainer.getVtzApp().getEwtAlert(msgTxt, 1, 1);
      ewtAlert.runAlert();
      ewtAlert.dispose();
    }

    // Re-enable Sync Wizard button
    synchWizLaunchSetEnabled(true);
  }

  public boolean phase1Finished()
  {
    // Completes phase one of the tree build and reports whether the user has halted.
    m_tree.finishPhase1();
    return m_haltFlag;
  }

  private void playAudioContinuousIfEnabled(URL audio, String msg)
  {
    // Sound failures never stop the comparison; they are reported and logged.
    try {
      if (m_audioIsOn) {
	  VtxAudio.playAudioContinuous(audio);
      }
    }
    catch (Exception ex) {
      reportAndLogError(getMsg("7301"), null, ex);
    }
  }

  /**
   * Entering a filter plays one sound and leaving it plays another.
   */
  private void playFilterAudio(boolean isOn) {
    try {
      if (m_audioIsOn) {
        if( isOn )
  	      playIfEnabled(getClass().getResource("audio/filterIn.au"), "");
        else
  	      playIfEnabled(getClass().getResource("audio/filterOut.au"), "");
      }
    }
    catch (Exception ex) {
      reportAndLogError(getMsg("7301"), null, ex);
    }
  }

  /**
   * No exception handling here; callers that need it wrap this call.
   */
  private void playIfEnabled(URL audio, String msg)
  {
    if (m_audioIsOn)
	VtxAudio.play(audio);
  }

  public void populateTree(VtaEmTree tree)
  {
    // Installs an empty root and registers this component for selection and expansion events;
    // every tree handler here depends on these listeners.
    m_tree = (VtzcTree)tree;

    ((DTree)m_tree).setRoot(new DTreeSimpleRoot());
    ((DTree)m_tree).addSelectionListener(this);
    ((DTree)m_tree).addExpansionListener(this);
  }

  // Paged printing of this canvas
  private void printLWComponent(LWComponent component)
  {
    // Prints the canvas as a stack of pages by shifting the graphics up one page height at a time.
    // A 2500 pixel canvas on 1000 pixel pages prints pages 0, 1 and 2, since the loop runs while
    // page start is below 2500.
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    if (toolkit != null) {
      // Print this canvas
      PrintJob pj = toolkit.getPrintJob(((WebApplication)myContainer).getFrame(), "", null);
      if (pj != null)
      {
        // Page size comes from the print job, so the number of pages depends on the chosen printer
        // and paper.
        Dimension pageSize = pj.getPageDimension();
        Dimension size = ((EwtComponent)this).getCanvasSize();
        int pageNum = 0;

        while ((pageNum * pageSize.height) < size.height)
        {
          Graphics pg = pj.getGraphics();
          try
          {
            // Set page-relevant components
            pg.setFont(((LWComponent)this).getFont());

            // Clip out the region to paint onto
            pg.translate(0, -pageNum*pageSize.height);
            // Clips to the current page band so each page shows only its own slice.
            pg.clipRect(0, pageNum*pageSize.height,
                        pageSize.width, pageSize.height);

            // Print this page in the stack
            ((EwtComponent)this).paintCanvasInterior(pg);
            // The page count only advances after a successful paint; the finally block disposes
            // the graphics either way.
            pageNum++;
          }
          finally
          {
            // Wrap in try/finally in case of paint exception
            pg.dispose();
          }
        }
        // Ends the job once every band has been printed.
        pj.end();
      }
      else
        VxxtTRACE.out("*** pj is null");
    }
  }

  /**
   * Redraws the detail panel when the updated object is the selected node or lies beneath it, so
   * live results stay current. The halt flag is returned as with the other callbacks.
   */
  public boolean refreshDetailViewIfNeeded(int objType, String schemaName, String objName)
  {
    // we want to refresh detail view if objId is already
    // selected or a child of ourself

    // Get current selection
    DTreeSingleSelection selection = (DTreeSingleSelection)m_tree.getSelection();
    if (selection.getHasSelection())
    {
      // Only single selection is used here, so the first item of the range is the selected node.
      VtzcItem selectedItem = (VtzcItem)selection.getSelectionRanges().getFirstItem();

      // If anything is ever selected below the root node...
      VtzcItem  candidateItem = getItem(objType, schemaName, objName);
      if (descendantOf(candidateItem, selectedItem))
      {
        refreshRHS();
      }
    }

    return m_haltFlag; // user may have asked us to halt
  }

  /**
   * Redraws the detail panel for the current node: the visible root, a container with children, or
   * a leaf.
   */
  private void refreshRHS()
  {
    // re-show what's already selected
    DTreeSingleSelection selection = (DTreeSingleSelection)m_tree.getSelection();
    if (selection.getHasSelection())
    {
      VtzcItem itemNow = m_tree.getSelectedItem();

      // The root check comes first, so the root is handled by RootNodeSelected even though it has
      // children.
      if (itemNow.isVisibleRoot())
        RootNodeSelected();
      else if (((DTreeSimpleParent)itemNow).getItemCount() > 0)
        ContainerNodeSelected(itemNow);
      else // leaf node
        ObjectNodeSelected(itemNow);
    }
    else
    {
      // With nothing selected the root view is shown.
      VxxtTRACE.out("No node selected.  Should not occur.");
      RootNodeSelected();
    }
  }

  /**
   * Writes the message, the optional extended text and the stack trace to the trace, then hands
   * the same details to a VtoErrorReporter on the parent frame.
   */
  private void reportAndLogError(String msg, String extendedMsg, Exception ex)
  {
    VxxtTRACE.out(msg);
    if (extendedMsg != null)
      VxxtTRACE.out(extendedMsg);
    VxxtTRACE.stackTrace(ex);
    BufferedFrame frame =
      (BufferedFrame)((Container)myContainer).getParent();
    VtoErrorReporter reporter= new VtoErrorReporter(frame, msg, extendedMsg, ex);
  }

  /**
   * Reports a message with no extended text or exception.
   */
  public void reportError(String msg)
  {
    // Report the error
    new VtoErrorReporter(((WebApplication)myContainer).getFrame(), msg, null, null);
  }

  /**
   * Ends the application with the message.
   */
  public void reportException(String msg)
  {
    // Report the exception and exit
    myContainer.getVtzApp().exitApp(1, true, msg);
  }

  /**
   * Same logging as reportAndLogError, but the application is ended instead of showing a reporter.
   */
  private void reportLogAndExit(String msg, String extendedMsg, Exception ex)
  {
    VxxtTRACE.out(msg);
    if (extendedMsg != null)
      VxxtTRACE.out(extendedMsg);
    VxxtTRACE.stackTrace(ex);
    myContainer.getVtzApp().exitApp(1, true, msg);
  }

  /**
   * Report controls are always created, so there is no null check.
   */
  private void reportSetEnabled(boolean state)
  {
    m_reportMenuItem.setEnabled(state);
    m_reportButton.setEnabled(state);
  }

  // Track selection changes within multiple rows
  public void rowDeselected(GridEvent event)
  {
  }

  /**
   * Row deselection needs no handling; the cached strings stay until the next single selection.
   */
  public void rowDeselecting(GridEvent event)
  {
  }

  /**
   * Caches the row text and sets the diff viewer state only when exactly one row is selected; with
   * several rows selected the previous strings and button state stay.
   */
  public void rowSelected(GridEvent event)
  {
    // Only populate text fields
    // if we have 1 row selected
    int selectedRows[]= ((MultiColumnWidget)m_AttributeMCW).getTable().getGrid().getGridSelection().getSelectedRows();

    if( (selectedRows != null) && (selectedRows.length == 1) )
    {
      if (hasMultiline(event.getRow()))
	diffViewerLaunchSetEnabled(true);
      else
	diffViewerLaunchSetEnabled(false);
    }
  }

  public void rowSelecting(GridEvent event)
  {
  }
  /*--------------------------------------------------------------------------*/

  public void run() {
    // Thread entry point for the comparison started by performComparison.
    runCompare();
  }

  /**
   * Runs one comparison from start to finish. It resolves baselines and versions, opens sessions,
   * picks credentials, builds the option bits, sets names and display names for dual- or
   * single-source scope, passes everything to the backend and starts it with the tie callback
   * object. Missing sessions halt early; a data source, init or I/O failure ends the application.
   */
  public void runCompare()
  {
    // Display versions start from the stored fields and are replaced when the wizard supplies
    // baseline versions.
    int           leftVersionno = m_lVersion;
    int           rightVersionno = m_rVersion;
    // Marks the run as active, so exit asks for confirmation.
    m_comparisonInProgress = true;

    // Activate "working" dialog
    createStatusBox(true);
    // A non-modal status box keeps the viewer usable and allows a halt during the run.
    m_statusDibox.setModal(false);
    m_statusDibox.setVisible(true);

    // An unnamed comparison gets the prefix plus its id.
    if (m_comparisonName.equals(""))
      m_comparisonName = m_compNamePrefix + m_comparisonId;

    if (m_wiz != null)
    {
      m_leftBaseline  = m_wiz.getLeftBaselineName();
      m_rightBaseline = m_wiz.getRightBaselineName();
    }

    // Both baseline names must be non-null here; an empty name means a live source.
    m_leftIsBaseline = (m_leftBaseline.length() != 0);
    m_rightIsBaseline = (m_rightBaseline.length() != 0);

    if( m_leftIsBaseline && m_wiz != null)
    {
      // The backend gets the converted number, which may be a sentinel -1 or -2, while the display
      // version is resolved separately.
      m_lVersion = convertBlVersionNoToInt(m_wiz.getDiffObject().getLeftBaselineVersion());
      leftVersionno = convertLeftBlVersionForDisplay(m_wiz, m_lVersion);
    }
    if (m_rightIsBaseline && m_wiz != null)
    {
      m_rVersion = convertBlVersionNoToInt(m_wiz.getDiffObject().getRightBaselineVersion());
      rightVersionno = convertRightBlVersionForDisplay(m_wiz, m_rVersion);
    }

    VdbIDLSession idls1 = connectLeftSource();
    // A live side without a session halts the run, closes the status box and posts a status
    // message.
    if ( idls1 == null && !m_leftIsBaseline)
    {
       haltComparison();
       m_statusDibox.dispose();
       updateStatus(getMsg("10475"));
       return;
    }
    VdbIDLSession idls2 = connectRightSource();
    if ( idls2 == null && !m_rightIsBaseline)
    {
       haltComparison();
       m_statusDibox.dispose();
       updateStatus(getMsg("10475"));
       return;
    }

    // Credentials and the backend calls below need the cached server.
    setVboServer();
    VxxTargetCredentials leftSrcCred = null, rightSrcCred = null;
    // Live sides use the credentials of their database service; baseline sides use the repository
    // credentials.
    if(m_leftIsBaseline == false)
    {
      if(m_wiz != null)
        leftSrcCred = myContainer.getVtzApp().getServiceCredentials(m_wiz.getDiffObject().getLeftDatabaseName());
      else
        leftSrcCred = myContainer.getVtzApp().getServiceCredentials(m_leftSource);
    }
    else
    {
      leftSrcCred = VtzApp.getRepositoryCredentials();
    }
    if(m_rightIsBaseline == false)
    {
      if(m_wiz != null)
        rightSrcCred = myContainer.getVtzApp().getServiceCredentials(m_wiz.getDiffObject().getRightDatabaseName());
      else
        rightSrcCred = myContainer.getVtzApp().getServiceCredentials(m_rightSource);
    }
    else
    {
      rightSrcCred = VtzApp.getRepositoryCredentials();
    }
    m_leftCred = leftSrcCred;
    m_rightCred = rightSrcCred;

    try
    {
      // The wizard's scope replaces any scope set earlier through setScopeSpec.
      if (m_wiz != null)
        m_scopeSpec = m_wiz.getScopeSpec();

      // Without a scope spec the comparison cannot be run; report an error.
      if (m_scopeSpec != null)
      {
        int options = 0;

        // Option bits are rebuilt from the wizard flags; without a wizard the stored options are
        // reused as they are.
        if (m_wiz != null)
        {
          if (m_wiz.getIgnoreTableSpaceFlag())
            options |= 1;
          if (m_wiz.getIgnoreConstraintNameDiffsFlag())
            options |= 8;
          if (m_wiz.getIgnoreStorageAttrsFlag())
            options |= 2;
          if (m_wiz.getMatchConstraintsByNameFlag())
            options |= 4;
          if (m_wiz.getLogicalSQLCompareFlag())
            options |= 0x10;
          if (m_wiz.getCompareStatisticsFlag())
            options |= 0x20;
        }
        else
        {
          options = m_options;
        }

        // Pre-set left & right source owners
        String leftOwner = "";
        String rightOwner = "";
        String detailPrefix = "";

        // Baseline users come from the wizard when there is one, otherwise from the stored owners.
        if(m_wiz != null)
        {
          leftOwner = m_wiz.getDiffObject().getLeftBaselineUser();
          rightOwner = m_wiz.getDiffObject().getRightBaselineUser();
        }
        else
        {
          leftOwner = m_leftOwner;
          rightOwner = m_rightOwner;
        }

        // Separates a baseline name from its version in display names, for example ADMIN.BL1;3 for
        // owner ADMIN, baseline BL1, version 3.
        String slotSep = ";"; // the separator between blname and slot
        // Dual-source: each side is either a live database, whose owner is cleared, or a baseline,
        // whose name becomes the source.
        if (m_scopeSpec.getDualSourceFlag())
        {
          if (m_leftIsBaseline == false)
          {
            if (m_wiz != null)
              m_leftSource = m_wiz.getDiffObject().getLeftDatabaseName();
            leftOwner = "";
          }
          else
          {
            m_leftSource = m_leftBaseline;
          }
          if (m_rightIsBaseline == false)
          {
            if (m_wiz != null)
              m_rightSource = m_wiz.getDiffObject().getRightDatabaseName();
            rightOwner = "";
          }
          else
          {
            m_rightSource = m_rightBaseline;
          }
          m_leftOwner = leftOwner;
          m_rightOwner = rightOwner;
          m_options = options;
          // Baseline sides are shown as owner.baseline;version, live sides by source name.
          if (m_leftIsBaseline == true)
            m_leftDisplayName = m_leftOwner+"."+m_leftSource+slotSep+leftVersionno;
          else
            m_leftDisplayName = m_leftSource;
          if (m_rightIsBaseline == true)
            m_rightDisplayName = m_rightOwner+"."+m_rightSource+slotSep+rightVersionno;
          else
            m_rightDisplayName = m_rightSource;
          // The backend gets the converted versions still held in m_lVersion and m_rVersion,
          // before they are replaced by display versions.
          m_compareImpl.setComparisonInfo(getCompareOwner(), m_comparisonName, m_leftSource,
                                          m_leftOwner, m_rightSource, m_rightOwner,
                                          m_options, m_scopeSpec.toByteArray(), false,
                                          leftSrcCred, rightSrcCred,
                                          m_lVersion, m_rVersion);
        }
        else
        {
          // Single-source: display names and owners start from the first pair of the schema map,
          // so the map must have at least one entry.
          String lSchema = m_scopeSpec.getSchemaMap().getLeftAt(0);
          String rSchema = m_scopeSpec.getSchemaMap().getRightAt(0);
          m_leftOwner = m_leftDisplayName = lSchema;
          m_rightOwner = m_rightDisplayName = rSchema;
          String ownerA = "";
          // The owner used for both sides is the wizard's left baseline user, or the stored owner
          // name.
          if (m_wiz != null)
          {
            String leftUser = m_wiz.getDiffObject().getLeftBaselineUser();
            m_ownerName = leftUser;
            m_leftOwner = m_ownerName;
            m_rightOwner = m_ownerName;
          }
          else
          {
            leftOwner = m_ownerName;
            m_leftOwner = m_ownerName;
            m_rightOwner = m_ownerName;
          }
          // Both sides point at the same source: the left database for a live scope, the left
          // baseline otherwise.
          if (m_leftIsBaseline == false)
          {
            if (m_wiz != null)
            {
              String leftSrc = m_wiz.getDiffObject().getLeftDatabaseName();
              m_intraSource = leftSrc;
              m_rightSource = leftSrc;
              m_leftSource = leftSrc;
            }
          }
          else
          {
            m_intraSource = m_leftBaseline;
            m_rightSource = m_leftBaseline;
            m_leftSource = m_leftBaseline;
            ownerA = leftOwner;
            // A baseline scope prefixes the frame title with owner.baseline;version and two
            // spaces.
            detailPrefix = m_ownerName+"."+m_leftBaseline+slotSep+leftVersionno+"  ";
          }
          // The intra owner stays empty unless the scope is a baseline.
          m_intraOwner = ownerA;
          m_ownerName = m_intraOwner;
          m_options = options;
          // The intra source and owner, the left credentials and the left version are passed for
          // both sides.
          m_compareImpl.setComparisonInfo(getCompareOwner(), m_comparisonName, m_intraSource,
                                          m_intraOwner, m_intraSource, m_intraOwner,
                                          m_options, m_scopeSpec.toByteArray(), false,
                                          leftSrcCred, leftSrcCred,
                                          m_lVersion, m_lVersion);
        }
        // From here on the fields hold display versions, which the report and sync wizard read.
        m_lVersion = leftVersionno;
        m_rVersion = rightVersionno;

        // The frame title carries both display names, with the baseline prefix in single-source
        // mode.
        m_Frametitle = getMsg("7212", detailPrefix+m_leftDisplayName, m_rightDisplayName);
        ((WebApplication)myContainer).getFrame().setTitle(m_Frametitle);

        // The schema map is cleaned before the tree gets it, so tree nodes and viewers see only
        // meaningful mappings.
        m_schemaMap = m_scopeSpec.getSchemaMap();
        m_cleanSchemaMap = cleanMap(m_schemaMap);
        m_tree.setSchemaMap(m_cleanSchemaMap);
        // A reversed copy of the clean map is built here.
        VbzuSchemaMap  reversedCleanMap = new VbzuSchemaMap(m_cleanSchemaMap);
        reversedCleanMap.reverseMap();

        // The status box is labeled with display names before the backend starts reporting counts.
        m_statusDibox.setLeftSource(m_leftDisplayName);
        m_statusDibox.setRightSource(m_rightDisplayName);
        // Hands this component to the backend as the callback, under the compare owner.
        m_compareImpl.startComparison(getTieObject(), getCompareOwner());
      }
      else
      {
        // Without a scope spec nothing is started; an error is shown and m_comparisonInProgress
        // stays true.
        new VtoErrorReporter(((WebApplication)myContainer).getFrame(),
                             getMsg("7307"),null, null);
      }
    }
    catch(VboDataSourceUpdateException dse)
    {
      // Data source, insufficient-init and I/O failures all end the application with message 7305.
      VxxtTRACE.out(dse);
      myContainer.getVtzApp().exitApp(1,
                                         true, getMsg("7305", dse.reason));
    }
    catch(VboInsufficientInitException ie)
    {
      VxxtTRACE.out(ie);
      myContainer.getVtzApp().exitApp(1,
                                         true, getMsg("7305", ((Exception)ie).getMessage()));
    }
    catch(IOException oie)
    {
      VxxtTRACE.out(oie);
      myContainer.getVtzApp().exitApp(1,
                                         true, getMsg("7305", oie.getMessage()));
    }
  }

  /**
   * Saving a new comparison first asks for a name and description in a modal property sheet, with
   * this component registered as its compare-box listener. A refreshed comparison is saved
   * directly as a new version. Other states save nothing.
   */
  public void saveComparison()
  {
    if (isNewComparisonNotYetSaved())
    {
      try
      {
        // The session is fetched only to surface a repository failure as the SQL alert below; the
        // result is not kept.
        myContainer.getVtzApp().getVboRepositorySession();

	// When the wizard has a VTO app, the comparison is linked to that app's event adapter so the
	// saved object can be picked up there.
	if( (m_wiz != null) && (((VtzBaseWizard)m_wiz).getVtoApp() != null) )
	  ((VtoObject)m_vtComparison).addVtoAdminObjectListener(((VtzBaseWizard)m_wiz).getVtoApp().getVtoEventAdapter());

        // Create the comparison property sheet
        String title = getMsg("7071", m_leftDisplayName, m_rightDisplayName);
        // The sheet title names both display names.
        VtozComparisonPropertySheet vtozPropertySheet =
          new VtozComparisonPropertySheet(myContainer.getImageLoader(), true);
        // The listener's okButton_Clicked saves the results; cancelButton_Clicked sets the cancel
        // flag.
        vtozPropertySheet.addCompareBoxListener(this);

        // create a modal dialog
        ((VtoPropertySheet)vtozPropertySheet).createModal(m_vtComparison,
                    (BufferedFrame)((Container)myContainer).getParent(),
                    title);
      }
      catch(VdbSQLException se7)
      {
        // A SQL failure and any other failure show different messages under the same title.
        VxxtTRACE.out("Caught SQLException trying to get repository session.");
        VxxtTRACE.stackTrace(se7);
        AppAlert ewtAlert= new AppAlert((BufferedFrame)((Container)myContainer).getParent(), 0, 1);
        ewtAlert.setTitle(getMsg("10043"));
        ewtAlert.setMessage(getMsg("10039"));
        ewtAlert.runAlert();
      }
      catch(Exception e)
      {
        AppAlert ewtAlert= new AppAlert((BufferedFrame)((Container)myContainer).getParent(), 0, 1);
        ewtAlert.setTitle(getMsg("10043"));
        ewtAlert.setMessage(getMsg("10040"));
        ewtAlert.runAlert();
      }
    }
    else if (isRefreshComparisonNotYetSaved())
      saveComparison(NEW_VERSION_COMPARE);
  }

  /**
   * Saves results for a new comparison (NEW_COMPARE) or a refresh (NEW_VERSION_COMPARE). Returns
   * false on success; any failure ends the application and returns true. Nothing is saved and
   * nothing changes when there is no scope spec.
   */
  public boolean saveComparison(int compareMode)
  {
    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), myContainer);
    try
    {
      // A missing scope spec skips saving entirely, so the saved flags stay false.
      if (m_scopeSpec != null)
      {
        // A new compare tolerates a missing backend object; a refresh calls it directly.
        if (compareMode == NEW_COMPARE)
        {
          if (m_compareImpl != null)
                  m_compareImpl.saveComparisonResult();
        }
        else if (compareMode == NEW_VERSION_COMPARE) // Refresh compare
        {
          m_compareImpl.saveComparisonResult();
        }

        // Update comparison save status
        m_comparisonSaved = true;
        // Both flags are set, so neither save prompt appears on exit.
        m_refreshComparisonSaved = true;

        // The save item and its separator are hidden once the results are saved.
        m_compareSep.setVisible(false);
        m_saveMenuItem.setVisible(false);
      }
    }
    catch (VboDataSourceUpdateException ex)
    {
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), myContainer);
      VxxtTRACE.out(ex);
      // Each failure restores the cursor before exiting, since the normal reset at the end is
      // skipped.
      myContainer.getVtzApp().exitApp(
        1, true, getMsg("7305", ex.reason));
      return true;
    }
    catch(VboInsufficientInitException ex)
    {
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), myContainer);
      VxxtTRACE.out(ex);
      myContainer.getVtzApp().exitApp(
        1, true, getMsg("7305", ((Exception)ex).getMessage()));
      return true;
    }
    catch (Exception ex)
    {
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), myContainer);
      VxxtTRACE.out(ex);
      myContainer.getVtzApp().exitApp(
        1, true, getMsg("7305", ex.getMessage()));
      return true;
    }
    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), myContainer);
    // Reached only after a successful save or when there was no scope spec.
    return false;
  }

  public void setAudioOn(boolean flag)
  {
    // Changing the audio flag immediately starts or stops the processing loop to match.
    m_audioIsOn = flag;
    updateProcessingAudio();
  }

  public void setComparisonName(String name)
  {
    // The name is stored locally and, when a backend exists, on both the comparison and its admin
    // object.
    m_comparisonName = name;
    if (m_compareImpl != null)
    {
      m_compareImpl.setComparisonName(name);

      // Set the AdminObjectName to the comparison name
      ((ServerObject)m_compareImpl).setName(m_comparisonName);
    }
  }

  public void setDefaultContext(EMSelection context)
  {
    m_defaultContext = context;
  }

  public void setDescription(String desc)
  {
    if (m_compareImpl != null)
      m_compareImpl.setDescription(desc);
  }

  public void setDiffWizard(VtzcDiffWiz wiz)
  {
    m_wiz = wiz;
  }

  /**
   * Runs when a filter pass ends: recomputes totals, updates the status box with sources, counts
   * and status, and re-enables the controls disabled by setFilterStart.
   */
  public void setFilterDone()
  {
    generateTreeStatistics();
    m_statusDibox.setLeftSource(m_leftSource);
    m_statusDibox.setRightSource(m_rightSource);
    setP1DBLeftCount(m_totalLeftCount);
    setP1DBRightCount(m_totalRightCount);
    setP1Status(getMsg("7219"));

    ((BufferedDialog)m_statusDibox).setTitle(getMsg("7340"));
    // The status box shows filter completion here, and read completion in setReadDone.
    m_statusDibox.setFilterDone();

    disableButtonsForLoadOrFilter(true);
  }

  /**
   * Disables the controls, then opens the status box in filter mode without its normal size reset.
   */
  public void setFilterStart()
  {
    disableButtonsForLoadOrFilter(false);
    createStatusBox(false);
    m_statusDibox.setModal(false);
    m_statusDibox.setFilterStart();
    m_statusDibox.setVisible(true);
  }

  public void setFrameTitle(String title)
  {
    // The title is set only when the container and its frame exist.
    if(this.myContainer != null && ((WebApplication)myContainer).getFrame() != null)
      ((WebApplication)myContainer).getFrame().setTitle(title);
  }

  /**
   * Restores names for a saved comparison being viewed. A non-empty owner marks that side as a
   * baseline, display names are built as runCompare builds them, and the frame title adds the
   * name, the domain user and a version tag. m_scopeSpec must already be set, since its
   * dual-source flag and schema map are read.
   */
  public void setNames(String compareOwner, String compareName, String leftSource, String leftOwner,
     String rightSource, String rightOwner, int leftVersion, int rightVersion)
  {
    m_intraSource = leftSource;
    m_leftSource = leftSource;
    m_rightSource = rightSource;

    m_leftOwner = leftOwner;
    m_rightOwner = rightOwner;
    m_lVersion = leftVersion;
    m_rVersion = rightVersion;

    // A non-empty owner makes the source name that side's baseline name, for example owner ADMIN
    // with source BL1.
    if (m_leftOwner != null && !m_leftOwner.equals(""))
      m_leftBaseline = leftSource;
    else
      m_leftBaseline = "";
    if ( m_rightOwner != null && !m_rightOwner.equals(""))
      m_rightBaseline = rightSource;
    else
      m_rightBaseline = "";

    // Same rule as runCompare: an empty baseline name means a live side.
    m_leftIsBaseline = (m_leftBaseline.length() != 0);
    m_rightIsBaseline = (m_rightBaseline.length() != 0);

    String detailPrefix = "";
    String slotSep = ";"; // the separator between blname and slot

    if (m_scopeSpec.getDualSourceFlag())
    {
      if (m_leftIsBaseline)
        m_leftDisplayName = m_leftOwner+"."+leftSource+slotSep+m_lVersion;
      else
        m_leftDisplayName = m_leftSource;
      if (m_rightIsBaseline)
        m_rightDisplayName = m_rightOwner+"."+rightSource+slotSep+m_rVersion;
      else
        m_rightDisplayName = m_rightSource;
    }
    else
    {
      // Single-source names come from the first schema map pair, as in runCompare.
      String lSchema = m_scopeSpec.getSchemaMap().getLeftAt(0);
      String rSchema = m_scopeSpec.getSchemaMap().getRightAt(0);
      m_leftOwner = m_leftDisplayName = lSchema;
      m_rightOwner = m_rightDisplayName = rSchema;
      if (m_leftIsBaseline)
      {
        // With compare owner ADMIN, baseline BL1 and version 3 the title prefix is ADMIN.BL1;3
        // followed by two spaces.
        detailPrefix = compareOwner+"."+m_leftBaseline+slotSep+m_lVersion+"  ";
        m_ownerName = compareOwner;
        m_leftOwner = m_ownerName;
        m_rightOwner = m_ownerName;
      }
    }
    m_Frametitle = getMsg("7212", detailPrefix+m_leftDisplayName, m_rightDisplayName);
    // Message 0007 supplies the separator between title parts.
    String separator = m_msgBundle.getMessage("0007", false);
    String newFrameTitle = (new StringBuffer().append(m_Frametitle).append(separator).
                           append(compareName).append(separator).
                           append(VtzApp.getDomainUserPlusDomainName())).toString();
    // The latest version gets the message 10078 tag; older versions get message 10038 with their
    // number.
    if(myContainer.getLatestCompareVersion() == m_versionno)
      newFrameTitle = (new StringBuffer().append(newFrameTitle).
                            append(separator).append(getMsg("10078"))).toString();
    else
      newFrameTitle = (new StringBuffer().append(newFrameTitle).
                            append(separator).append(getMsg("10038", Integer.toString(m_versionno)))).toString();
    ((WebApplication)myContainer).getFrame().setTitle(newFrameTitle);

    m_comparisonName = compareName;
  }

  public void setOptions(int options)
  {
    m_options = options;
  }

  /**
   * Each status callback writes to the status box and returns the halt flag, so the backend can
   * stop when the user asks; they require createStatusBox to have run.
   */
  public boolean setP1DBLeftCount(int totalLeftCount)
  {
    m_statusDibox.setLeftCount(totalLeftCount);
    return m_haltFlag;
  }

  public boolean setP1DBMessageArea(String dbMessage)
  {
    m_statusDibox.setMessageArea(dbMessage);
    return m_haltFlag;
  }

  public boolean setP1DBRightCount(int totalRightCount)
  {
    m_statusDibox.setRightCount(totalRightCount);
    return m_haltFlag;
  }

  public boolean setP1Status(String status)
  {
    m_statusDibox.setPhase1Status(status);
    return m_haltFlag;
  }

  public boolean setP2Status(String status)
  {
    m_statusDibox.setPhase2Status(status);
    return m_haltFlag;
  }

  public boolean setPhase2Current(int pd)
  {
    m_statusDibox.setPhase2Current(pd);
    return m_haltFlag;
  }

  /**
   * Also sizes the tree's leaf table to the expected number of phase two items, when that number
   * is positive.
   */
  public boolean setPhase2Maximum(int max)
  {
    m_statusDibox.setPhase2Maximum(max);

    // An ok place to tell the tree to allocate its leaf table
    if(m_tree!= null && max > 0)
      m_tree.rehashLeafTable(max);
    return m_haltFlag;
  }

  /**
   * Same completion steps as setFilterDone, ending in the status box's read state.
   */
  public void setReadDone()
  {
    generateTreeStatistics();
    m_statusDibox.setLeftSource(m_leftSource);
    m_statusDibox.setRightSource(m_rightSource);
    setP1DBLeftCount(m_totalLeftCount);
    setP1DBRightCount(m_totalRightCount);
    setP1Status(getMsg("7219"));

    ((BufferedDialog)m_statusDibox).setTitle(getMsg("7340"));
    m_statusDibox.setReadDone();

    disableButtonsForLoadOrFilter(true);
  }
    
  /**
   * Same as setFilterStart, but the status box is put in read mode.
   */
  public void setReadStart()
  {
    disableButtonsForLoadOrFilter(false);
    createStatusBox(false);
    m_statusDibox.setModal(false);
    m_statusDibox.setReadStart();
    m_statusDibox.setVisible(true);
  }


  /**
   * Parses a serialized scope and rebuilds both schema maps and the tree mapping. A parse failure
   * is only traced, leaving the previous scope in place.
   */
  public void setScopeSpec(byte[] compareScopeSpec)
  {
    try
    {
      m_scopeSpec = VbzuScopeSpec.fromByteArray(compareScopeSpec);
      m_schemaMap = m_scopeSpec.getSchemaMap();
      m_cleanSchemaMap = cleanMap(m_schemaMap);
      m_tree.setSchemaMap(m_cleanSchemaMap);
    }
    catch (Exception ex)
    {
      VxxtTRACE.stackTrace(ex);
    }
  }

  public void setVboServer()
  {
    try
    {
      // The server is fetched once and reused; a failure is traced and reported without an
      // exception object.
      if (m_vboServer == null)
        m_vboServer = VtzApp.getVboDBServer();
    }
    catch (Exception ex)
    {
      VxxtTRACE.stackTrace(ex);
      reportAndLogError( getMsg("7302"), getMsg("7304"), null);
    }
  }

  // Callback for the ViewCompareThread.
  public boolean showContainerStatus(String status)
  {
    ((VTABaseComp)this).getContainer().showStatus(status);
    // Posts a status line for the view thread and returns the halt flag.
    return m_haltFlag;
  }

  public void showSavedComparisonResults(boolean summaryOnly)
  {
    // Replays saved results on a view thread so the UI stays responsive; summaryOnly limits what
    // is loaded.
    m_viewThread = new ViewCompareThread(this, summaryOnly);
    m_viewThread.setPopulate();
    m_viewThread.start();
  }

  /**
   * Sets the tree font and background before the first comparison, then starts the wizard.
   */
  public void startDBDiff()
  {
    Font fnt = new Font("sansserif",Font.PLAIN, 11);
    ((LWComponent)m_tree).setFont(fnt);
    ((LWComponent)m_tree).setBackground(Color.white);

    getCriteriaAndCompare();
  }

  private void stopAudioContinuousIfEnabled()
  {
    try
    {
      // Stops the looping sound only when audio is on.
      if (m_audioIsOn)
        VtxAudio.stopAudioContinuous();
    }
    catch (Exception ex)
    {
      reportAndLogError(getMsg("7301"), null, ex);
    }
  }

  public void synchWizCancelledOrFinished()
  {
    // Re-enables compare and sync controls after either wizard finishes or is cancelled.
    comparisonSetEnabled(true);
    synchWizLaunchSetEnabled(true);
  }

  public boolean synchWizEnabled()
  {
    // With no sync button, for example without full access, sync counts as disabled.
    if (m_synchWizButton != null)
      return m_synchWizButton.isEnabled();
    else
      return false;
  }

  private void synchWizLaunchSetEnabled(boolean state)
  {
    // Nothing happens unless both sync controls exist.
    if (m_synchWizButton == null || m_synchWizMenuItem == null)
      return;

    // Disabling always applies; enabling is skipped in GB pack mode and when both sides are
    // baselines.
    if( state == false )
    {
      m_synchWizButton.setEnabled(state);
      m_synchWizMenuItem.setEnabled(state);
    }
    else if( VtzApp.isUserRunningInGBPackMode() == false )
    {
       if(m_leftIsBaseline == true && m_rightIsBaseline == true)
       {
         m_synchWizButton.setEnabled(false);
         m_synchWizMenuItem.setEnabled(false);
         return;
       }
       m_synchWizButton.setEnabled(state);
       m_synchWizMenuItem.setEnabled(state);
    }
  }

  // Methods called by the tree node as it processes the backend comparison objects.
  public boolean treeAddOrUpdateLeaf(int objType, String schema,
    String objname, int state, int translationFlags)
  {
    // Adds or updates one leaf as the backend reports it, then returns the halt flag.
    VbzuDBObjectId objId = new VbzuDBObjectId(objType, schema, objname);
    m_tree.addOrUpdateLeaf(objId, state, translationFlags);
    return m_haltFlag; // user may have asked us to halt
  }

  public boolean treeApplyFilterToItem(int objType, String schemaName, String objName)
  {
    // Applies the current filter to one leaf and returns the halt flag.
    VtzcItem item = getItem(objType, schemaName, objName);
    m_tree.applyFilterToItem(item);
    return m_haltFlag; // user may have asked us to halt
  }

  public boolean treeSetState(int objType, String schemaName, String objName, int state)
  {
    // Sets the final state of a reported leaf and plays the equal sound for state 6 or the
    // different sound otherwise. A missing leaf raises an alert and the state is not applied.
    VtzcItem item = getItem(objType, schemaName, objName);
    // The halt flag is still returned, so the comparison continues after the alert.
    if (item == null)
    {
      AppAlert ewtAlert= myContainer.getVtzApp().getEwtAlert("Internal error: comparison tree structure corrupt",
                      0, 1);
      ewtAlert.runAlert();
      ewtAlert.dispose();
      return m_haltFlag;
    }
    item.setState(state);

    if (state == 6)
      playIfEnabled(getClass().getResource("audio/equal.au"), "");
    else
      playIfEnabled(getClass().getResource("audio/different.au"), "");

    return m_haltFlag; // user may have asked us to halt
  }

  /**
   * Sorts the tree and returns the halt flag.
   */
  public boolean treeSort()
  {
    m_tree.sort();
    return m_haltFlag; // user may have asked us to halt
  }

  /**
   * Copies the four filter flags to their menu checkboxes and toggle buttons, and switches each
   * button's help text between its on and off messages.
   */
  private void updateFilterControls()
  {
    ((LWCheckboxMenuItem)m_sameMenuItem).setState(m_sameFilterState);
    ((ToolBarToggleButton)m_showSameButton).setState(m_sameFilterState);
    if (m_sameFilterState)
      m_showSameButton.setHelpText(getMsg("7286"));
    else
      m_showSameButton.setHelpText(getMsg("7276"));

    ((LWCheckboxMenuItem)m_differentMenuItem).setState(m_differentFilterState);
    ((ToolBarToggleButton)m_showDifferentButton).setState(m_differentFilterState);
    if (m_differentFilterState)
      m_showDifferentButton.setHelpText(getMsg("7287"));
    else
      m_showDifferentButton.setHelpText(getMsg("7277"));

    ((LWCheckboxMenuItem)m_leftMenuItem).setState(m_leftFilterState);
    ((ToolBarToggleButton)m_showLeftOnlyButton).setState(m_leftFilterState);
    if (m_leftFilterState)
      m_showLeftOnlyButton.setHelpText(getMsg("7288"));
    else
      m_showLeftOnlyButton.setHelpText(getMsg("7278"));

    ((LWCheckboxMenuItem)m_rightMenuItem).setState(m_rightFilterState);
    ((ToolBarToggleButton)m_showRightOnlyButton).setState(m_rightFilterState);
    if (m_rightFilterState)
      m_showRightOnlyButton.setHelpText(getMsg("7289"));
    else
      m_showRightOnlyButton.setHelpText(getMsg("7279"));
  }

  protected void updatePopupMenu(LWPopupMenu menu)
  {
    // A null menu is ignored.
    if (menu == null)
      return;

    // Get the current selection
    EMSelection[] selections = ((VTADbCompBase)this).getSelectionManager().getAllSelections();
    String  typeName = "";
    String  id = "";
    VdbIDLSession vboSession = null;

    // Only the first selection decides the type and id; folders are sent without an id, and with
    // nothing selected both stay empty.
    if (selections.length > 0)
    {
      int type = selections[0].getVxxType();
      typeName = VxxTypeConstants.typeIndextoName(type);
      // Folder nodes are sent without an id
      id = ((Selection)selections[0]).getID();
      if (selections[0].isNodeTypeFolder())
        id = "";
    }
    // The session passed to the factory is always null here.
    getMenuFactory().updateMenu(typeName, id, vboSession, menu);
  }

  private void updateProcessingAudio() {
    // Loops the processing sound only while audio is on and a comparison runs; otherwise it is
    // stopped.
    try {
      if (m_audioIsOn && m_comparisonInProgress)
	VtxAudio.playAudioContinuous(getClass().getResource("audio/processing.au"));
      else
	VtxAudio.stopAudioContinuous();
    }
    catch (Exception ex) {
      reportAndLogError(getMsg("7301"), null, ex);
    }
  }

  /**
   * Posts the text to the container status when it has a frame, and always writes it as the label
   * of the first root child, so the visible root must exist. Returns the halt flag.
   */
  public boolean updateStatus(String updateText)
  {
    // Update the container status only when it has a frame
    if (((VTABaseComp)this).getContainer().getFrame() != null)
      ((VTABaseComp)this).getContainer().showStatus(updateText);

    //the first node should hold values used to convey status updates.
    VtzcItem child = m_tree.getFirstRootChild();
    ((DTreeSimpleChild)child).setLabel(updateText);
    return m_haltFlag; // user may have asked us to halt
  }

  /**
   * Viewer controls always exist, so no null check is needed.
   */
  private void viewersLaunchSetEnabled(boolean state)
  {
    m_viewersButton.setEnabled(state);
    m_viewersMenuItem.setEnabled(state);
  }
}
