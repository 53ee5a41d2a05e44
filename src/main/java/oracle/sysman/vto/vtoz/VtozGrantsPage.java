package oracle.sysman.vto.vtoz;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.MediaTracker;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxTrueFalsePainterSwitcher;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtozGrantsPage extends VtozPropertyPage implements GridRowSelectListener {

  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
  private int                  _grantsPageType = 0;
  private EMDataSource _dts = null;
  private VbozExemplar _backendExemplar = null;
  private int _pageNumber = -1;
  EMMultiColumnWidget mcw = null;
  EwtContainer mcwPanel = new EwtContainer();
  private VbozExemplar obj = null;
  private VbozExemplar m_obj = null;
  private VtozGrants m_grantsObj = null;
  
  // ==============================
  // Constants
  // ==============================
  public static final int VTOZ_TYPE_UNKNOWN          = 0;
  public static final int VTOZ_TYPE_OBJECT           = 1;
  public static final int VTOZ_TYPE_OBJECT_GRANTEE   = 2;
  public static final int VTOZ_TYPE_OBJECT_GRANTOR   = 3;
  public static final int VTOZ_TYPE_ROLE_GRANTEE     = 4;
  public static final int VTOZ_TYPE_ROLE_GRANTOR     = 5;
  public static final int VTOZ_TYPE_SYSTEM           = 6;

  // Private data members
  private static final int   commonColCount                  = 1;
  
  private static final String WGO_COLUMN_HEADER        =
    m_vtozMsgBundle.getMessage("4007",false);
    
  private static final String DEFAULT_COLUMN_HEADER        =
    m_vtozMsgBundle.getMessage("4008",false);
  
  private static final String IN_PLAN_COLUMN_HEADER        =
    m_vtozMsgBundle.getMessage("4009",false);
    
  private static final String PRIVILEGE_COLUMN_HEADER        =
    m_vtozMsgBundle.getMessage("4010",false);
  
  private static final String GRANTEE_COLUMN_HEADER =
    m_vtozMsgBundle.getMessage("4011",false);

  private static final String GRANTOR_COLUMN_HEADER =
    m_vtozMsgBundle.getMessage("4012",false);
      
  private static final String OBJECT_COLUMN_HEADER =
    m_vtozMsgBundle.getMessage("4013",false);
    
  private static final String ROLE_COLUMN_HEADER =
    m_vtozMsgBundle.getMessage("4014",false);

  private static final String TRUE_TEXT =
    m_vtozMsgBundle.getMessage("4015",false);

  private static final String FALSE_TEXT =
    m_vtozMsgBundle.getMessage("4016",false);
  
  int[] rolePageType = new int[4];
  int[] userPageType = new int[4];
  // ==============================
  // Includes / Excludes / Refresh
  // ==============================
  public static final int VTOZ_INCLUDE    = 0;
  public static final int VTOZ_EXCLUDE    = 1;
  public static final int VTOZ_REFRESH    = 2;

  /**
   * pageNumber indexes the four-entry role or user page table, so it must be in the range 0 to 3
   * for roles and users. Any other object type always gets the single object page, whatever
   * pageNumber is.
   */
  public VtozGrantsPage(VtozGrants grants, VbozExemplar obj, int pageNumber, VtzApplication app)
  {
    super("---", app);
    rolePageType[0] = VTOZ_TYPE_OBJECT_GRANTEE;
    rolePageType[1] = VTOZ_TYPE_SYSTEM;
    rolePageType[2] = VTOZ_TYPE_ROLE_GRANTEE;
    rolePageType[3] = VTOZ_TYPE_ROLE_GRANTOR;
    userPageType[0] = VTOZ_TYPE_OBJECT_GRANTEE;
    userPageType[1] = VTOZ_TYPE_OBJECT_GRANTOR;
    userPageType[2] = VTOZ_TYPE_SYSTEM;
    userPageType[3] = VTOZ_TYPE_ROLE_GRANTEE;
    
    int objType = -1;
    // Must run before the type lookup below, because that lookup casts the field obj, not the
    // parameter.
    setObject(obj);  // set exemplar object before querying its type

    m_grantsObj = grants;
    
    try
    {
      objType = ((VbozPropagule)obj).getDbObjTypeId();
    }
    catch( VboInsufficientInitException ies )
    {
      VxxtTRACE.out("Error getting exemplar information.");
      VxxtTRACE.stackTrace(ies);
      String msg = m_vtozMsgBundle.getMessage("4023", false);
      // When the type cannot be read, the application exits. If exitApp returns, objType stays -1
      // and the page becomes an object page.
      getVtzApp().exitApp(1, true, msg);
    }

    // Stored so backend calls use the same page index as the table lookup.
    _pageNumber = pageNumber;
    // 9 is a role, 16 is a user
    if( objType == 9)
      _grantsPageType = rolePageType[pageNumber];
    else if (objType == 16 )
      _grantsPageType = userPageType[pageNumber];
    else
    {
      if( VxxTypeConstants.isSchemaType(objType) )
        _grantsPageType = VTOZ_TYPE_OBJECT;
      else 
        _grantsPageType = VTOZ_TYPE_OBJECT;
    }
    setTitle(grantIndexToName(_grantsPageType));
    
    _backendExemplar = obj;
  }


  protected void cleanup()
  {
    VxxtTRACE.out("VtozGrantsPage.cleanup() called");

    _dts = null;
    _backendExemplar = null;
    mcw = null;
    mcwPanel = null;
    obj = null;
    m_obj = null;
    m_grantsObj = null;
    super.cleanup();
  }


  private EMMultiColumnWidget constructGrantsMCW()
    throws VboInitFailureException
  {
    // ===============================================
    // Required data elements to construct an EMDataSource object
    // ===============================================
    // data contains the data to display in the MCW
    // colHdrs contains the column headers
    // -----------------------------------

    String[] colHdrs = new String[]
      { m_vtozMsgBundle.getMessage("9045",false),
        m_vtozMsgBundle.getMessage("9046",false)
      };

    String data[][] = new String[][]
    {
      { m_vtozMsgBundle.getMessage("9045",false),
        m_vtozMsgBundle.getMessage("9046",false)
      }
    };

    // ===============================================
    
    // ===============================================
    // Construct a grants data source (of grants data)
    // ===============================================

    VbozGrantInfo[] grantSeq = null;

    colHdrs = deriveDisplayColumnHeaders(_grantsPageType);

    // Fetch the grant information for this page type
    if( _grantsPageType == VTOZ_TYPE_OBJECT )
    {
      // grantName, grantee, WGO
      grantSeq = _backendExemplar.getGrantInfoSeq(_pageNumber, 2, 3);
    }
    else if( _grantsPageType == VTOZ_TYPE_OBJECT_GRANTEE )
    {
      // objectName, grantName, WGO
      grantSeq = _backendExemplar.getGrantInfoSeq(_pageNumber, 2, 1);
    }
    else if( _grantsPageType == VTOZ_TYPE_OBJECT_GRANTOR )
    {
      // objectName, grantName, granteeName
      grantSeq = _backendExemplar.getGrantInfoSeq(_pageNumber, 2, 2);
    }
    else if( _grantsPageType == VTOZ_TYPE_ROLE_GRANTEE )
    {
      // roleName, WDP, WGO
      grantSeq = _backendExemplar.getGrantInfoSeq(_pageNumber, 3, 1);
    }
    else if( _grantsPageType == VTOZ_TYPE_ROLE_GRANTOR )
    {
      // roleName, WDP, WGO
      grantSeq = _backendExemplar.getGrantInfoSeq(_pageNumber, 3, 2);
    }
    else if( _grantsPageType == VTOZ_TYPE_SYSTEM )
    {
      // privilege, WGO
      grantSeq = _backendExemplar.getGrantInfoSeq(_pageNumber, 1, 0);
    }
    else
    {
      VxxtTRACE.out("*** unrecognized _grantsPageType");
    }

    // take the VbozGrantInfo objects and convert them to strings
    // for the Grants UI
    data = new String[grantSeq.length][colHdrs.length];
    for( int i = 0; i < grantSeq.length; i++ )
    { 
      populateDisplayRow(data[i], grantSeq[i], _grantsPageType);
    }

    _dts = new EMDataSource(colHdrs, data);
    // ===============================================
    // end construct a grants data source (of grants data)
    // ===============================================
    
    // construct the multi-column widget
     EMMultiColumnWidget emmcw = new EMMultiColumnWidget(_dts,this);
     
     Grid grid = emmcw.getTable().getGrid();
     // Row height is the state icon's height plus 6 pixels of padding, for example a 16-pixel icon
     // gives 22-pixel rows. The icon is waited on first, because getHeight returns -1 when the
     // image is not loaded yet, which would give 5.
     Image stateImage = (new ImageBundle ("Vtoz")).getImage("1013");
     try
     {
       MediaTracker stateTracker = new MediaTracker(mcwPanel);
       stateTracker.addImage(stateImage, 0);
       stateTracker.waitForAll();
     } catch(InterruptedException ie){}
     int rowHeight = stateImage.getHeight(this)+6;

     grid.setDefaultRowHeight(rowHeight);
     // set custom painter for first column
     grid.setColumnPainter(0, new VtozGrantsStateCellPainter(getImageLoader()));
     // set the true/false painters for certain columns
     for (int i = 0; i < colHdrs.length; i++) {
       // Header strings are compared by reference, not with equals. This only matches because
       // deriveDisplayColumnHeaders puts these same static constants into the returned array; a
       // header built from a fresh getMessage call would never get the boolean painter.
       if (colHdrs[i] == WGO_COLUMN_HEADER || colHdrs[i] == DEFAULT_COLUMN_HEADER) // test for content; also could test for i
         {
           ImageBundle boolImageBundle =
             new ImageBundle(getImageLoader(), "Vtx");
           Image   trueImage         = null;
           Image   falseImage        = null;
           try 
           {
             trueImage          = boolImageBundle.getImage("1000");
             falseImage         = boolImageBundle.getImage("1001");
             // Both boolean images are waited on before the painter is built, so the first paint
             // does not draw blank cells. An interrupt is swallowed and the painter is then built
             // with whatever has loaded.
             MediaTracker tracker = new MediaTracker(mcwPanel);
             tracker.addImage(trueImage,0);
             tracker.addImage(falseImage,0);
             tracker.waitForAll();
           } catch(InterruptedException ie){}
           // latest image has been retrieved for the boolean painters

           // Set this column's painter to be an instance of boolean painter: 
           // VtxTrueFalsePainterSwitcher
           grid.setColumnPainter(i, new VtxTrueFalsePainterSwitcher(trueImage, falseImage));
         }
     }
     // have the grid store the multiple rows opposed to single rows selected
    grid.setGridSelection(new MultipleRowSelection());

    // listen for row selection changes
    grid.addRowSelectListener((GridRowSelectListener)this);
       
    // if the exemplar object is in the baseline, then hide the state column
    if( _backendExemplar.isInBaseline() == true )
    {
      emmcw.getTable().setColumnVisible(0, false);
    }
     
    SpreadTable sTable = emmcw.getTable();
    Grid tableGrid = sTable.getGrid();
    tableGrid.validate();
    emmcw.repaint();
     
    return emmcw;
  }

  private String[] deriveDisplayColumnHeaders(int aGrantsPageType)
  {
    // The column headers are created in the order in which they appear
    // in the UI.
    String[] objColHdrs = new String[]
      { IN_PLAN_COLUMN_HEADER,      // state
        PRIVILEGE_COLUMN_HEADER,    // privileges
        GRANTEE_COLUMN_HEADER,      // grantee
        WGO_COLUMN_HEADER,          // WGO
        GRANTOR_COLUMN_HEADER       // grantor
      };
    String[] objGrteeColHdrs = new String[]
      { IN_PLAN_COLUMN_HEADER,      // state
        PRIVILEGE_COLUMN_HEADER,    // privileges
        OBJECT_COLUMN_HEADER,       // objects
        WGO_COLUMN_HEADER,          // WGO
        GRANTOR_COLUMN_HEADER       // grantor
      };
    String[] objGrtorColHdrs = new String[]
      { IN_PLAN_COLUMN_HEADER,      // state
        PRIVILEGE_COLUMN_HEADER,    // privileges
        OBJECT_COLUMN_HEADER,       // objects
        GRANTEE_COLUMN_HEADER,      // grantee
        WGO_COLUMN_HEADER           // WGO
      };
    String[] rlGrteeColHdrs = new String[]
      { IN_PLAN_COLUMN_HEADER,      // state
        ROLE_COLUMN_HEADER,         // roles
        DEFAULT_COLUMN_HEADER,      // WDP
        WGO_COLUMN_HEADER           // WGO
      };
    // For a role grantor page the grantee of the grant fills the single name column, matching the
    // grantee value that populateDisplayRow writes in slot 1.
    String[] rlGrtorColHdrs = new String[]    // Grantor of role is backwards.
                                              // Treat grantor as the grantee
                                              // in the object object grantor
                                              // case
      { IN_PLAN_COLUMN_HEADER,      // state
        GRANTEE_COLUMN_HEADER,      // grantee
        DEFAULT_COLUMN_HEADER,      // WDP
        WGO_COLUMN_HEADER           // WGO
      };
    String[] sysPrivColHdrs = new String[]
      { IN_PLAN_COLUMN_HEADER,      // state
        PRIVILEGE_COLUMN_HEADER,    // privileges
        WGO_COLUMN_HEADER           // WGO
      };
    String[] colHdrs = new String[]
      { m_vtozMsgBundle.getMessage("9043",false),
        m_vtozMsgBundle.getMessage("9044",false)
      };

    if( aGrantsPageType == VTOZ_TYPE_OBJECT )
    {
      colHdrs = objColHdrs;
    }
    else if( aGrantsPageType == VTOZ_TYPE_OBJECT_GRANTEE )
    {
      colHdrs = objGrteeColHdrs;
    }
    else if( aGrantsPageType == VTOZ_TYPE_OBJECT_GRANTOR )
    {
      colHdrs = objGrtorColHdrs;
    }
    else if( aGrantsPageType == VTOZ_TYPE_ROLE_GRANTEE )
    {
      colHdrs = rlGrteeColHdrs;
    }
    else if( aGrantsPageType == VTOZ_TYPE_ROLE_GRANTOR )
    {
      colHdrs = rlGrtorColHdrs;
    }
    else if( aGrantsPageType == VTOZ_TYPE_SYSTEM )
    {
      colHdrs = sysPrivColHdrs;
    }      
    return colHdrs;
  }

  
  public void excludeSelected()
  {
    processSelected(VtozGrantsPage.VTOZ_EXCLUDE);
  }

  protected oracle.sysman.vbo.vboz.VbozExemplar getExemplarObject()
  {
    return VbozExemplarHelper.narrow(getObject());
  }

  protected VboObject getObject()
  {
    return obj;
  }

  public static String grantIndexToName(int index)
  {
    String name = "";

    if( index == VTOZ_TYPE_OBJECT )
      name = m_vtozMsgBundle.getMessage("4017",false);
    else if( index == VTOZ_TYPE_OBJECT_GRANTEE )
      name = m_vtozMsgBundle.getMessage("4018",false);
    else if( index  == VTOZ_TYPE_OBJECT_GRANTOR )
      name = m_vtozMsgBundle.getMessage("4019",false);
    else if( index == VTOZ_TYPE_ROLE_GRANTEE )
      name = m_vtozMsgBundle.getMessage("4020",false);
    else if( index == VTOZ_TYPE_ROLE_GRANTOR )
      name = m_vtozMsgBundle.getMessage("4021",false);
    else if( index == VTOZ_TYPE_SYSTEM )
      name = m_vtozMsgBundle.getMessage("4022",false);
    else
      name = new StringBuffer("Unknown").append(index).toString();
    return name;
  }


  public void includeSelected()
  {
    processSelected(VtozGrantsPage.VTOZ_INCLUDE);
  }
  /**
   * Rebuilds the grid from the backend every time it runs, clearing the panel first so widgets do
   * not stack. The grant counts are reset after the new grid exists, and only then are the buttons
   * enabled.
   */
  protected void initializePage() throws VtoException
  {
    /* Enable the loading cursor */
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // Initialize the grants page by constructing its Multi-column widget
    // Remove any previously added widget from the panel
    mcwPanel.removeAll();

    try
    {
      mcw = constructGrantsMCW();  
    }
    catch( VboInitFailureException ifs)
    {
      VxxtTRACE.out("Error getting grants information.");
      VxxtTRACE.stackTrace(ifs);
      throw new VtoException("Error getting grants information.");
    }
    mcw.getTable().setDefaultColumnWidth(81);
    mcwPanel.add( (Component)mcw ); 
   
    this.repaint();    
  
    /* Turn off the loading cursor */
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    
    m_grantsObj.resetCounts();
    mcwPanel.validate();
    ((VtozGrantsPropertySheet)getPS()).enableButtons();
  }


  protected void onCreatePage()
  {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    setLayout(gbl);
    
    // Setup the properties of the constaints object
    //------------------------------------------------
    
    // set the position of the next component to be added
    // slot(0,0)
    gbc.gridx = 0;
    gbc.gridy = 0;

    // portion of grid space to allocate to component.
    gbc.gridheight = 1;
    gbc.gridwidth = 1;

    // always put the component in the upper-left hand corner
    gbc.anchor = GridBagConstraints.NORTHWEST;

    // allocate all vertical and horizontal-space to component.
    gbc.weightx = 100.0;
    gbc.weighty = 100.0;

    // stretch component in both directions.
    gbc.fill = GridBagConstraints.BOTH;

    mcwPanel.setLayout(new BorderLayout());
    gbl.setConstraints(mcwPanel, gbc);
    add(mcwPanel);
  }


  protected void onSetActive()
  {
    super.onSetActive();

    int objType = -1;
    try
    {
      objType = ((VbozPropagule)obj).getDbObjTypeId();
    }
    catch( VboInsufficientInitException ies )
    {
      VxxtTRACE.out("Error getting exemplar information.");
      VxxtTRACE.stackTrace(ies);
      String msg = m_vtozMsgBundle.getMessage("4023", false);
      getVtzApp().exitApp(1, true, msg);
    }

    // set the correct help topic (9 is a role, 16 is a user)
    //--------------------------------------
    ((LWComponent)getPS()).setHelpBook("master");

    if( _grantsPageType == VTOZ_TYPE_OBJECT )
    { 
      ((LWComponent)getPS()).setHelpTopic("vtzGrants_page");
    }
    else if( _grantsPageType == VTOZ_TYPE_OBJECT_GRANTEE )
    {
      if( objType == 9 )
        ((LWComponent)getPS()).setHelpTopic("vtzRole_Grant_Property_Sheet_Object_Privilege_Page");
      else if ( objType == 16 )
        ((LWComponent)getPS()).setHelpTopic("vtzUser_Grant_Property_Sheet_Object_Privileges_Page");
    }
    else if( _grantsPageType == VTOZ_TYPE_OBJECT_GRANTOR )
    {
      ((LWComponent)getPS()).setHelpTopic("vtzUser_Grant_Property_Sheet_Object_Privs_Grantor_Page");
    }
    else if( _grantsPageType == VTOZ_TYPE_ROLE_GRANTEE )
    {
      if( objType == 9 )
        ((LWComponent)getPS()).setHelpTopic("vtzRole_Grant_Property_Sheet_Role_Page");
      else if ( objType == 16 )
        ((LWComponent)getPS()).setHelpTopic("vtzUser_Grant_Property_Sheet_Role_Page");
    }
    else if( _grantsPageType == VTOZ_TYPE_ROLE_GRANTOR )
    {
      ((LWComponent)getPS()).setHelpTopic("vtzRole_Grant_Property_Sheet_Role_Granted");
    }
    else if( _grantsPageType == VTOZ_TYPE_SYSTEM )
    {
      if( objType == 9 )
        ((LWComponent)getPS()).setHelpTopic("vtzRole_Grant_Property_Sheet_System_Privs_Page");
      else if ( objType == 16 )
        ((LWComponent)getPS()).setHelpTopic("vtzUser_Grant_Property_Sheet_System_Privs_Page");
    }

    // The caller's cursor is saved and restored in finally, so an exception while updating the
    // buttons does not leave the wait cursor showing.
    Cursor tmpCursor = getCursor();

    // Enable the loading cursor
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
    try
    {
      ((VtozGrantsPropertySheet)getPS()).setCurrentGrantsPage(this);

      // Counts are reset and then rebuilt from the rows already selected, because this page's
      // selection survives switching pages while the shared counts do not.
      m_grantsObj.resetCounts();

      // Compute the appropriate state for each of the buttons.
      updateButtonState();
      ((VtozGrantsPropertySheet)getPS()).enableButtons();
    }
    finally
    {
      // Restore the previous cursor.
      VtxWindowsUtil.setCursor(tmpCursor,this); 
    }
  }


  private void populateDisplayRow(String[] data, VbozGrantInfo grantInfo, int aGrantsPageType)
  {
    data[0] = String.valueOf(grantInfo.state);
    // Order of data elements is dependent upon the order of the column
    // headers which is derived based upon a grantsPageType.  See that helper 
    // method for this information.
    if( _grantsPageType == VTOZ_TYPE_OBJECT )
    {
      // Expected data elements: state, grantName, grantee, WGO, grantor
      data[1] = grantInfo.grantName;
      data[2] = grantInfo.grantee;
      data[3] = (grantInfo.WGOFlag)?TRUE_TEXT:FALSE_TEXT;
      data[4] = grantInfo.grantor;
    }
    else if( _grantsPageType == VTOZ_TYPE_OBJECT_GRANTEE )
    {
      // Expected data elements: state, grantName, objectName, WGO, grantor
      data[1] = grantInfo.grantName;
      // Object names are shown schema-qualified, for example SCOTT and EMP become SCOTT.EMP.
      data[2] = grantInfo.schemaName + "." + grantInfo.objectName;
      data[3] = (grantInfo.WGOFlag)?TRUE_TEXT:FALSE_TEXT;
      data[4] = grantInfo.grantor;
    }
    else if( _grantsPageType == VTOZ_TYPE_OBJECT_GRANTOR )
    {
      // Expected data elements: state, grantName, objectName, grantee, WGO
      data[1] = grantInfo.grantName;
      data[2] = grantInfo.schemaName + "." + grantInfo.objectName;
      data[3] = grantInfo.grantee;
      data[4] = (grantInfo.WGOFlag)?TRUE_TEXT:FALSE_TEXT;
    }
    else if( _grantsPageType == VTOZ_TYPE_ROLE_GRANTEE )
    {
      // Expected data elements: state, roleName, WDP, WGO
      data[1] = grantInfo.grantName;
      data[2] = (grantInfo.defaultFlag)?TRUE_TEXT:FALSE_TEXT;
      data[3] = (grantInfo.WGOFlag)?TRUE_TEXT:FALSE_TEXT;
    }
    else if( _grantsPageType == VTOZ_TYPE_ROLE_GRANTOR )
    {
      // Expected data elements: state, grantee, WDP, WGO
      data[1] = grantInfo.grantee;
      data[2] = (grantInfo.defaultFlag)?TRUE_TEXT:FALSE_TEXT;
      data[3] = (grantInfo.WGOFlag)?TRUE_TEXT:FALSE_TEXT;
    }
    else if( _grantsPageType == VTOZ_TYPE_SYSTEM )
    {
      // Expected data elements: state, privilege, WGO
      data[1] = grantInfo.grantName;
      data[2] = (grantInfo.WGOFlag)?TRUE_TEXT:FALSE_TEXT;
    }
    else
    {
      // unrecognized type
      VxxtTRACE.out("Unrecognized _grantsPageType");
    }
  }

  
  private void processSelected(int aOperation)
  {  
    // ==================================================
    // First Locate the grants elements which are selected
    // ==================================================

    int[] selectedRows = mcw.getTable().getGrid().getGridSelection().getSelectedRows();
    EMDataSource dataSource = (EMDataSource) mcw.getTable().getGrid().getDataSource();

    String data[] = null;
    if( selectedRows != null )
    {
      for( int i = 0; i < selectedRows.length; i++ )
      {
        int ri = selectedRows[i];
        // A row's old state is removed from the button counts before the backend changes it and
        // added back afterwards, at 664. The counts are keyed on the state text in column 0, so
        // both calls must bracket the setData loop or the totals drift.
        updateButtonCounts(ri, -1);

        VbozGrantInfo newValue = null;
        if( aOperation == VTOZ_INCLUDE )
          newValue = _backendExemplar.includeGrant(_pageNumber, ri);
        else if( aOperation == VTOZ_EXCLUDE )
          newValue = _backendExemplar.excludeGrant(_pageNumber, ri);
        else
          newValue = _backendExemplar.refreshGrant(_pageNumber, ri);

        // ====================================
        // Get a string based data table defined
        // such that each row has the same length
        // as the number of columns in this UI
        // ====================================
        int rowCnt = (mcw.getTable().getGrid()).getColumnCount();
        data = new String[rowCnt];
        populateDisplayRow(data, newValue, _grantsPageType);
              
        // =====================================================
        // Set the data of this row in the UI
        // =====================================================
        for( int di = 0; di < rowCnt; di++ )
        {
          // setData takes the column first and the row second, the same order getData(0,row) uses
          // in updateButtonCounts.
          dataSource.setData(di, ri, data[di]);
        }

        updateButtonCounts(ri, 1);

        // notify the dataSource that a change has occurred in
        // this data source
        dataSource.rowChangeNotify(ri, 1); 
      }
    }
    else
    {
      VxxtTRACE.out("No rows selected -- GUI shouldn't allow this");
    }
    
    // set the apply button to true; because one of the row states have changed
    setModified(true);
  }
  
  public void refreshSelected()
  {
    processSelected(VtozGrantsPage.VTOZ_REFRESH);
  }

  /**
   * Selection callbacks keep the shared per-state counts in step with the grid. Each select must
   * be matched by a deselect for the same row.
   */
  public void rowDeselected(GridEvent event)
  {
    // Since the value is being deselected decrement the count
    updateButtonCounts(event.getRow() ,-1);
  }

  public void rowDeselecting(GridEvent event)
  {
  }

  public void rowSelected(GridEvent event)
  {
    // Since the value is being selected increment the count
    updateButtonCounts(event.getRow(), 1);
  }

  public void rowSelecting(GridEvent event)
  {
  }
  
  /**
   * Stores only the narrowed exemplar. The VtoObject overload below is the one that also updates
   * the grants object and the backend exemplar.
   */
  public void setObject(VboObject updatedObject)
  {
    obj = VbozExemplarHelper.narrow(updatedObject);
  }

  public void setObject(VtoObject updatedObject)
  {
    m_grantsObj = (VtozGrants)updatedObject;
    super.setObject(updatedObject);
    _backendExemplar = getExemplarObject();
  }

  /**
   * Adds delta (+1 or -1) to the count for the state currently shown in the row's column 0, then
   * refreshes the buttons. Callers must call it before and after changing that cell, or the counts
   * go out of step.
   */
  private void updateButtonCounts(int row, int delta)
  {
    // update the currentState
    EMDataSource dataSource = (EMDataSource) mcw.getTable().getGrid().getDataSource();
    String currentState = (String)dataSource.getData(0,row);
    m_grantsObj.updateButtonCounts(currentState, row, delta);
    ((VtozGrantsPropertySheet)getPS()).enableButtons();
  }


  /**
   * Adds +1 for each row that is already selected, so it must run only after resetCounts.
   * Otherwise rows get counted twice.
   */
  private void updateButtonState()
  {
    int[] selectedRows = mcw.getTable().getGrid().getGridSelection().getSelectedRows();
    EMDataSource dataSource = (EMDataSource) mcw.getTable().getGrid().getDataSource();

    if( selectedRows != null )
    {
      // access the dataSource component of the mcw so the
      // states can be updated according to the current set of
      // items selected in the MCW.
      for( int i=0; i < selectedRows.length; i++ )
      {
        updateButtonCounts(selectedRows[i], 1);
      }
    }
  }
}
