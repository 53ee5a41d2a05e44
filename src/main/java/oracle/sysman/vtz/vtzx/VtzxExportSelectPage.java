/*
 * Builds a wizard page with an instruction label above a multi-column grid that lists plans,
 * baselines and comparisons stored in the repository. showSelectPage runs three queries, merges
 * the results into values with a parallel value_types array, and shows them with two hidden
 * columns. Row selection events switch the owning frame's Export button on or off. onExport maps
 * each selected grid row back into values through the hidden index column and passes the collected
 * types, names, owners and ids to VtzReposExport. setSelectPageFrame and showSelectPage must both
 * run before selections or button actions, since mcw and m_selectPageFrame are null until then.
 */
package oracle.sysman.vtz.vtzx;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.VtzReposExport;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Selection page listing the plans, baselines and comparisons
 * available for export.
 */
public class VtzxExportSelectPage
  extends VtzBaseWizardPage
  implements WizardValidateListener, GridRowSelectListener
{
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
  /**
   * Passed on unchanged to VtzReposExport as the application frame.
   */
  private BufferedFrame m_appFrame        = null;
  MultiLineLabel insText;
  EwtContainer                    mcwPan;
  EMMultiColumnWidget             mcw;
  /**
   * Merged result rows; column 0 holds the type label, columns 1 to 5 the query columns, and
   * column 6 the row's own index as text.
   */
  String[][]                      values;
  /**
   * Parallel to values: 1 for a plan, 2 for a baseline, 3 for a comparison.
   */
  int[]                           value_types;
  /**
   * Set by VtzxExportFrame's constructor.
   */
  private VtzxExportFrame m_selectPageFrame = null;
  /**
   * Widths are applied by index in showSelectPage: type to column 0, name to 1, owner to 2, DB to
   * 3 and date to 4.
   */
  private static final int        NAME_COLUMN_WIDTH  = 195;
  private static final int        OWNER_COLUMN_WIDTH  = 195; 
  private static final int        TYPE_COLUMN_WIDTH = 70;
  private static final int        DATE_COLUMN_WIDTH = 135;
  private static final int        DB_COLUMN_WIDTH   = 125;
  private static final int        SCHEMA_COLUMN_WIDTH    = 100;
  
  public VtzxExportSelectPage(EwtContainer  pageContainer,
                                 String    headerText,
                                 BufferedFrame appFrame)
  {
    super(pageContainer,headerText, null);
    m_appFrame = appFrame;
    buildMainPanel();
  }
  
  /**
   * builds the main panel
   *
   */
  private void buildMainPanel()
  {
  
    EwtContainer           interiorPanel   = null;    
    // Always built, unlike the wizard image panel, and later used as the accessible label for the
    // grid.
    insText =new MultiLineLabel(WordWrapper.getTextWrapper(), m_vtzMsgBundle.getMessage("9213", false));
    insText.setAlignment(1);
    insText.setPreferredAspectRatio((float) 0.0);
    // When wiz is null, interiorPanel stays null and is passed to wizardLayout that way.
    if (wiz!=null)
    {      
    Image                  image         = wiz.getImageBundle().getImage("1755");
    ImageCanvas            imgLabel      = null;
    MultiLineLabel          instructionText   = null;

    wiz.globalTracker.addImage(image, 0);
    imgLabel = new ImageCanvas(image);

    // Set Instruction label text
    instructionText = new MultiLineLabel(WordWrapper.getTextWrapper(),m_vtzMsgBundle.getMessage("9205",false));    
    instructionText.setFont(wiz.theFont);
    instructionText.setAlignment(1);
    instructionText.setAlignment(1);

    interiorPanel = new EwtContainer();
    interiorPanel.setLayout(new BorderLayout());
    interiorPanel.add(instructionText, BorderLayout.NORTH);
    interiorPanel.add(imgLabel, BorderLayout.CENTER);
    }
    // Build main dialog pane
    mcwPan = new EwtContainer(new BorderLayout(0, 0));
    
    mcwPan.setBorderPainter(new FixedBorderPainter(10, 0, 0, 0));

    EwtContainer mainPage = new EwtContainer();
    mainPage.setLayout(new BorderLayout(0, 0));
    mainPage.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    mainPage.add(mcwPan, BorderLayout.CENTER);
    mainPage.add(insText,BorderLayout.NORTH);
    
    // Set the layout using the sub-components
    //
    wizardLayout(interiorPanel, mainPage);
  }
             
  // some change made to the selectedRows
  public void enableDisableNext(int[] selectedRow)
  {
      // Only null counts as "nothing selected"; any non-null array, even an empty one, enables
      // Export.
      if(selectedRow == null)
         m_selectPageFrame.setOK(false);
      else
         m_selectPageFrame.setOK(true);
  }
  
  /**
   * Opens an auto-commit repository session, runs the plan, baseline and comparison queries in
   * that order, closing each statement after it is read, and copies the first five columns of
   * every result row after a type label. It also sets the value_types field as a side effect. For
   * example, with 2 plans, 1 baseline and no comparisons it returns 3 rows whose column 6 holds
   * "0", "1" and "2", and value_types becomes {1, 1, 2}.
   */
  private String[][] getPlanBaselineComparisonInfo()
                throws oracle.sysman.vdb.VdbSQLException,
                 oracle.sysman.vdb.VdbLostConnectionException
  {
    
    String status = null;
    String[][] statusDefault=null;
    
    // Returned when all three queries are empty, so callers always get at least one row;
    // value_types is then zero-length.
    statusDefault = new String[][]{{"","","","","","",""}};
       
    VdbAutoCommitSession j2ee_conn = null;
    String[][] values = null;
    j2ee_conn = new VdbSessionFactory(false,false).getAutoCommitSession(VtzApp.getRepositoryCredentials());
        
    //Get Plans      
        
    VdbStatement sqlstmt_plan = j2ee_conn.createStatement(((VdbSQLList)VtzxImportExportSQLList.sqlList).getSQLItem("GetPlans").getStatement()); 
    // Each query must return at least five columns, since indexes 0 to 4 are read from every row.
    String s[][]=j2ee_conn.executeQuery(sqlstmt_plan).getIDLRepresentation();
    sqlstmt_plan.close();
        
    //Get Baselines            
    VdbStatement sqlstmt_bl = j2ee_conn.createStatement(((VdbSQLList)VtzxImportExportSQLList.sqlList).getSQLItem("GetBaselines").getStatement());       
    String s1[][]=j2ee_conn.executeQuery(sqlstmt_bl).getIDLRepresentation();
    sqlstmt_bl.close();
        
    //Get Comparisons
    VdbStatement sqlstmt_comp = j2ee_conn.createStatement(((VdbSQLList)VtzxImportExportSQLList.sqlList).getSQLItem("GetComparisons").getStatement());
    String s2[][]=j2ee_conn.executeQuery(sqlstmt_comp).getIDLRepresentation();
    sqlstmt_comp.close();
        
    //Merge the Plans, Baselines and Comparisons
    values = new String[(s.length + s1.length+ s2.length)][8];
    value_types = new int[(s.length + s1.length + s2.length)];
    
    int index=0;
    for( int i=0;i<s.length;i++)
    {       
        values[index][0] = m_vtzMsgBundle.getMessage("8508",false);
        values[index][1] = s[i][0];
        values[index][2] = s[i][1];
        values[index][3] = s[i][2];
        values[index][4] = s[i][3];
        values[index][5] = s[i][4];
        values[index][6] = String.valueOf(index);
        // plan
        value_types[index] = 1;
        index++;        
    }
      
    for( int i=0;i<s1.length;i++)
    {       
        values[index][0] = m_vtzMsgBundle.getMessage("7034",false);
        values[index][1] = s1[i][0];
        values[index][2] = s1[i][1];
        values[index][3] = s1[i][2];
        values[index][4] = s1[i][3];
        values[index][5] = s1[i][4];
        values[index][6] = String.valueOf(index);
        // baseline
        value_types[index] = 2;
        index++;        
    }
    for( int i=0;i<s2.length;i++)
    {       
        values[index][0] = "Comparison";
        values[index][1] = s2[i][0];
        values[index][2] = s2[i][1];
        values[index][3] = s2[i][2];
        values[index][4] = s2[i][3];
        values[index][5] = s2[i][4];
        values[index][6] = String.valueOf(index);
        // comparison
        value_types[index] = 3;
        index++;        
    }     
        
    // Closed only after all three results have been copied.
    j2ee_conn.close();
        
    if(values.length>0)
        return values;
    else 
        return statusDefault;  
      
  }
     

  /**
   * @return the propagate applications underlying application.
   */
  public VtzApp getVtzApp()
  {
    // Delegates to the frame, so it requires setSelectPageFrame to have run.
    return m_selectPageFrame.getVtzApp();
  }
  
    public void onDeselectAll(BufferedFrame auFrame)
{
    mcw.getTable().getGrid().getGridSelection().deselectAll();
}
    /**
     * Each selected row's hidden column 6 is read back from the data source and parsed to an index
     * into values and value_types. For example, if rows 0 and 2 are selected and hold "0" and "2",
     * value_type becomes {value_types[0], value_types[2]}, names come from column 1, owners from
     * column 2, and ids are parsed from column 5, which must be numeric.
     */
    public void onExport(BufferedFrame auFrame)
{   
       
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, auFrame);
           
    //Get the selected rows
    int[] selectedRow= mcw.getTable().getGrid().getGridSelection().getSelectedRows();
    DataSource datasource = mcw.getDataSource();
           
    int temp = 0;
    int[] value_type = new int[selectedRow.length];
    String[] m_tname = new String[selectedRow.length]; 
    String[] m_ownerName = new String[selectedRow.length];
    int[] m_id = new int[selectedRow.length];    
    for( int i=0;i<selectedRow.length;i++)
    {
        temp = Integer.parseInt((String)datasource.getData(6,selectedRow[i]));
        value_type[i] =  value_types[temp];                
        m_tname[i] = values[temp][1];
        m_ownerName[i] = values[temp][2];
        m_id[i] = Integer.parseInt(values[temp][5]);
    }
       
    try
    {
        // The export is started by constructing VtzReposExport; any exception from it is traced
        // and then ends the application with status 1 and message 9249 followed by the exception
        // text.
        new VtzReposExport(VtzApp.getRepositoryCredentials(),
                value_type,m_tname, m_ownerName, m_id, auFrame, m_appFrame,m_selectPageFrame);
    }     
    catch(Exception e)
    {       
    VxxtTRACE.stackTrace(e);
    String errorMessage = new StringBuffer(String.valueOf(m_vtzMsgBundle.getMessage("9249", false))).append(e).toString();
    getVtzApp().exitApp(1,false,errorMessage);      
    }
    finally
    {
    // Runs on success and on failure, so the wait cursor set above is always cleared.
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,auFrame);
    }
       
}

  /**
   * When page is shown.
   */
  public void onShow()
  {
      ((LWComponent)(getParent())).setHelpBook("master");
      ((LWComponent)(getParent())).setHelpTopic("vtzIntroduction_page_Propagate");
  }
  /**
   * Selection changes made here reach the Export button only through the row listener callbacks
   * below, if the grid fires them.
   */
  public void onselectAll(BufferedFrame auFrame)
{
    mcw.getTable().getGrid().getGridSelection().selectAll();
}
  /**
   * Recomputes the whole selection instead of counting changes, so the button state cannot drift
   * from the grid.
   */
  public void rowDeselected(GridEvent evt)
  {
      //means one more row deselected
     enableDisableNext(mcw.getTable().getGrid().getGridSelection().getSelectedRows());
  }
  public void rowDeselecting(GridEvent evt)
  {
      //do nothing
  }
  public void rowSelected(GridEvent evt)
  {
      //  means one more row selected
     enableDisableNext(mcw.getTable().getGrid().getGridSelection().getSelectedRows());
  }
  
  public void rowSelecting(GridEvent evt)
  {
      //do nothing
  }
  public void setSelectPageFrame(VtzxExportFrame selectPageFrame)
  {
      m_selectPageFrame = selectPageFrame;
  }

  /**
   * Shows the select page  wizard frame.
   * 
   * 
   * @throws VtzException if show the window fails.
   *                         
   */
  public void showSelectPage() throws VtzException
  {
      // Clearing mcwPan first lets repeated calls replace the previous grid instead of stacking
      // new ones.
      try
      {
    // Clear out panel
    //
    mcwPan.removeAll();
    mcwPan.setLayout(new BorderLayout());

    // Set up column titles
    //
    String[] columnList = 
  {
    m_vtzMsgBundle.getMessage("9206",false),
          m_vtzMsgBundle.getMessage("10058",false),
          m_vtzMsgBundle.getMessage("9207",false),
          m_vtzMsgBundle.getMessage("8509",false),
          m_vtzMsgBundle.getMessage("8511",false),
      "","" /* dummy column to hold id and position in the values array */
  };

    // Retrieve table data from the database
    //
    values = getPlanBaselineComparisonInfo();

    // Populate the multicolumn widget with the column titles and table data
    //
    EMDataSource ds = new EMDataSource(columnList, values);
    mcw = new EMMultiColumnWidget(ds, mcwPan);

    //change the selection mode
    mcw.getTable().getGrid().setGridSelection(new MultipleRowSelection());
    // Registering this page makes every selection change drive enableDisableNext.
    mcw.getTable().getGrid().addRowSelectListener(this);
    
    //set the column width for TYPE, NAME and OWNER  and Repository Time columns
    mcw.getTable().setColumnWidth(0, TYPE_COLUMN_WIDTH);
    mcw.getTable().setColumnWidth(1, NAME_COLUMN_WIDTH);
    mcw.getTable().setColumnWidth(2, OWNER_COLUMN_WIDTH);
   
    mcw.getTable().setColumnWidth(3, DB_COLUMN_WIDTH);
    mcw.getTable().setColumnWidth(4, DATE_COLUMN_WIDTH);  
     
    // Columns 5 and 6 stay in the data source for onExport but are hidden from the user.
    mcw.getTable().setColumnVisible(5, false);
    
    mcw.getTable().setColumnVisible(6, false);
     
    // Remove first empty row if there are no Plan Baselines available
    //
    if(values[0][0].equals("") && values.length==1)
      ds.removeDataAt(0);

    mcwPan.add(mcw, BorderLayout.CENTER);
    mcwPan.validate();
    AccessibleUtils.setLabeledBy(mcw.getTable().getGrid(), insText);
            
      }
      catch(Exception e)
      {
    // Any failure, including database errors, is rethrown as a VtzException that carries only the
    // original message.
    throw new VtzException(e.getMessage());
      }
  }
  
  public void wizardValidatePage(WizardEvent evt)
  {
  }
}
