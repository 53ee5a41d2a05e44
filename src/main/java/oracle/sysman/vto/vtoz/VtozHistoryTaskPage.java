package oracle.sysman.vto.vtoz;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozTask;
import oracle.sysman.vbo.vboz.VbozTaskHelper;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Displays the history associated with an already selected task.
 */
public class VtozHistoryTaskPage extends VtoDBPropertyPage implements GridRowSelectListener,VtoAdminObjectListener,Runnable
{

   /**
    * Handle to the message bundle associated with this property 
    * page.
    */
   private static MessageBundle   m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle; 
   
   /**
    * Static constant that represents the default display width of 
    * the Type column.
    */ 
   private static final int TYPE_COLUMN_WIDTH = 65;
   
   /**
    * Static constant that represents the default display width of 
    * the Start Date column.
    */ 
   private static final int DATE_COLUMN_WIDTH = 150;
   
   /**
    * Static constant that represents the default display width of 
    * the Name column.
    */ 
   private static final int NAME_COLUMN_WIDTH = 125;
   
   /**
    * Static constant that represents the default display width of 
    * the Operation column.
    */ 
   private static final int OPERATION_COLUMN_WIDTH = 100;
   
   /**
    * Static constant that represents the default display width of 
    * the Target column.
    */ 
   private static final int TARGET_COLUMN_WIDTH = 125;
   
   /**
    * Static constant that represents the default display width of 
    * the Status column.
    */ 
   private static final int STATUS_COLUMN_WIDTH = 135;
   
   /**
    * Static constant that represents the default display width of 
    * the Version column.
    */ 
   private static final int VERSION_COLUMN_WIDTH = 50;
   
   /**
    * Static constant for the column position of the Status column.
    */
   public static final int STATUS_COL_POS = 5;
   
   /**
    * Static constant for the column position of the Start Date column.
    */
   public static final int START_DATE_COL_POS = 6;
   
   /**
    * Static constant for the column position of the Version column.
    */
   public static final int VERSION_COL_POS = 7;
   
   /**
    * Static constant for the column position of the hidden history ID column.
    */
   public static final int HISTORY_ID_COL_POS = 8;
   
   /**
    * Object handle to the Spread Table for the page.
    */
   private EMMultiColumnWidget m_mcw = null;
   
   /**
    * Object handle for the DataSource
    */
   private EMDataSource m_dts = null;
   
   /**
    * Object Handle for the information panel
    */
   private EwtContainer m_info = null;

   /**
    * Object handle of the detail panel for which this page implements 
    * the property page.
    */
   private VtozTask m_taskObj = null;
   
   /**
    * Object handle to the Database object for which this 
    * property page is a view.
    */
   VbozTask m_backObj = null;
   
   /**
    * Interrupted flag.
    */ 
   private boolean m_interrupted = false;

   /**
    * Constructor for VtozHistoryTaskPage.
    * Refer VtoDBPropertyPage and VtoDBAdvancedPropertyPage for 
    * some of the other overloaded constructors. 
    */
   public VtozHistoryTaskPage(String name, VbozTask obj)
   {
    // The back-end task can be replaced later through setObject. The page's components are built
    // in onCreatePage, not here.
    super (name);
    m_backObj = obj;
   }

   /**
    * Return a Handle to the MCW
    */
   public EMMultiColumnWidget getMCW()
   {
	return m_mcw;
   }
   
  /**
  * Returns the back-end object displayed in this page.
  */
  public VboObject getObject()
  {
    // This is the VbozTask passed in or set through setObject, not the VtozTask from the property
    // sheet.
    return m_backObj;
  } 
  
   /**
    * Initializes this page. Does nothing here.
    * 
    * @throws VtoException
    */
   protected void initializePage() throws VtoException
   {

   }
   
   /**
    * Informs the listener that a new Object of interest to it has 
    * been created.
    */
   public void objectCreated(VtoAdminObjectEvent e)
   {
   
   }
   
   /**
    * Informs the listener that an Object of interest to it has 
    * been modified.
    */
   public void objectModified(VtoAdminObjectEvent e)
   {
   
   }

   /**
    * Informs the listener that an Object of interest to it has 
    * been removed. 
    */
   public void objectRemoved(VtoAdminObjectEvent e)
   {
    // If task object has been deleted external to the Object Manager
    // reset the property page.
    if (((EventObject)e).getSource() instanceof VtozTask)
      this.onSetActive();
   }

   /**
    * Called by the application container on the creation 
    * of the object Property Page.  This method sets up all 
    * of the user interface components for the property page.
    */
   protected void onCreatePage()
   {
	// Define the layout manager that will handle each frame.
    // Create layout and constraints
    GridBagLayout      objLayout = new GridBagLayout();
    GridBagConstraints objConst  = new GridBagConstraints();

    // Set parent Container to used layou
    this.setLayout(objLayout);
    objConst.gridy   = 1;
    objConst.weightx = 100.0;
    objConst.weighty = 100.0;
    objConst.gridwidth = GridBagConstraints.REMAINDER;
    objConst.fill = GridBagConstraints.BOTH;
    m_info = new EwtContainer();
    m_info.setLayout ( new GridLayout (1, 1));
    // The header has nine columns, and the last one is the unnamed history ID column hidden below.
    // run() must build the same header when it replaces the data.
    String m_Columns[] = {m_vtozMsgBundle.getMessage("9023",false), 
    					  m_vtozMsgBundle.getMessage("9048",false), 
    					  m_vtozMsgBundle.getMessage("9049",false), 
    					  m_vtozMsgBundle.getMessage("9024",false), 
    					  m_vtozMsgBundle.getMessage("9062",false), 
    					  m_vtozMsgBundle.getMessage("9047",false), 
    					  m_vtozMsgBundle.getMessage("9025",false), 
    					  m_vtozMsgBundle.getMessage("9093",false),""
    					};
    // This is a single placeholder row shown until run() replaces the data set. It must have the
    // same nine cells as the header.
    String m_Data[][]    = { {m_vtozMsgBundle.getMessage("9104",false),"","","","","","","",""} };				 
    m_dts = new EMDataSource(m_Columns, m_Data);
    m_mcw = new EMMultiColumnWidget(m_dts,m_info);
    m_mcw.getTable().getGrid().setGridSelection
    (new MultipleRowSelection());
    m_mcw.getTable().getGrid().addRowSelectListener(this);
    m_mcw.getTable().setColumnWidth(0, NAME_COLUMN_WIDTH);
    m_mcw.getTable().setColumnWidth(1, TYPE_COLUMN_WIDTH);
    m_mcw.getTable().setColumnWidth(2, TYPE_COLUMN_WIDTH);
    m_mcw.getTable().setColumnWidth(3, OPERATION_COLUMN_WIDTH);
    m_mcw.getTable().setColumnWidth(4, TARGET_COLUMN_WIDTH);
    m_mcw.getTable().setColumnWidth(5, STATUS_COLUMN_WIDTH);
    m_mcw.getTable().setColumnWidth(6, DATE_COLUMN_WIDTH);
    m_mcw.getTable().setColumnWidth(7, VERSION_COLUMN_WIDTH);
    
    // Do not show the history id.
    m_mcw.getTable().setColumnVisible(HISTORY_ID_COL_POS, false);
    
    m_mcw.getTable().getGrid().
    		setPreferredColumnsOnScreen(2);
    m_mcw.getTable().getGrid().setPreferredRowsOnScreen(4);   
    m_info.add(m_mcw);
    objLayout.setConstraints(m_info, objConst);
	this.add(m_info);
    
    // Get handle to target object displayed in details panel
    m_taskObj = ((VtozTaskPropertySheet)getPS()).getTaskObj();
    m_taskObj.addVtoAdminObjectListener(this);
    
   }

   /**
    * Gets called when this Page is activated.
    * 
    * It starts a thread that retrieves the history records of the task
    * from the backend and adds them to the table for this page. It then
    * displays the date of the task in the main view area.
    */
   public void onSetActive()
   {
	// Only load this page if this is the displayed Page.
    if (isDisplayed())
    {
     // Disable button until information is loaded
     ((VtozTaskPropertySheet)getPS()).disableButtons();
     // Set wait cursor
     m_taskObj.getVtzApplication().getVtzApp().
    		setWaitCursor();
    		
     // Start new thread for execution of call to grab info.
     Thread thread = new Thread(this);
     // The history fetch runs off the event thread. Buttons stay disabled and the wait cursor
     // stays until run() finishes.
     thread.start();
    }
    
  }
   
   /**
	* Gets called when a row is deselected on the table.
	* 
	* It makes a call to set the state of the Remove
	* button and the Go to button.
	* 
	* @param arg0 the <code>GridEvent</code> associated with this event.
	*/
  public void rowDeselected(GridEvent arg0)
  {
	 setRemoveButton();
     
     setGoToButton();
  }
  
  
   
   /**
	* Gets called when a row is being deselected on the table.
	* 
	* Currently does nothing. 
	* 
	* @param arg0 the <code>GridEvent</code> associated with this event.
	*/
  public void rowDeselecting(GridEvent arg0)
  {
  }
  
   
   /**
	 * Gets called when a row is being selected on the table.
	 * 
	 * Currently does nothing.
	 * 
	 * @param arg0 the <code>GridEvent</code> associated with this event.
	 */
  public void rowSelecting(GridEvent arg0)
  {
  }
   
   /**
	* Gets called when a row is selected on the table.
	* 
	* It makes a call to set the state of the Remove
	* button and the Go to button.
	* 
	* @param arg0 the <code>GridEvent</code> associated with this event.
	*/
   public void rowSelected(GridEvent arg0) 
   {
	 setRemoveButton();
     
     setGoToButton();
   }
   
   /**
    * Method which gets executed in its own thread.
    */
   public void run()
   {
	VxxtTRACE.out("Starting thread to retrieve History records.");
   	
    // Add column head information for GridDataSource
    String m_Columns[] = {m_vtozMsgBundle.getMessage("9023",false), 
    					  m_vtozMsgBundle.getMessage("9048",false), 
    					  m_vtozMsgBundle.getMessage("9049",false), 
    					  m_vtozMsgBundle.getMessage("9024",false), 
    					  m_vtozMsgBundle.getMessage("9062",false), 
    					  m_vtozMsgBundle.getMessage("9047",false), 
    					  m_vtozMsgBundle.getMessage("9025",false), 
    					  m_vtozMsgBundle.getMessage("9093",false),""
    					};
    
    // Get the history records from backend.
   	String [][] m_Data = m_backObj.getHistoryTasks();
   	 
   	// If the property page has not been interrupted, then add information
   	// to table and set corresponding rows and associated information.
   	if (!m_interrupted)
   	{
   	 ((DataSource)m_dts).replaceDataSet(m_Columns ,m_Data);
   	 
   	 //Get date information and set to Label field.
   	 String date_string = m_backObj.getDate();
   	 String line = m_vtozMsgBundle.getMessage("9027",false) + date_string;
   	 ((VtozTaskPropertySheet)getPS()).getLabel().setText(line); 
     
   	}
   	
   	// Re-set buttons - This call has its own internal logic to 
   	// determine how to enable/disable buttons.
   	((VtozTaskPropertySheet)getPS()).setButtons();
   	
   	// Reset default cursor.
   	m_taskObj.getVtzApplication().getVtzApp().
   		setDefaultCursor();
   	
   }
   
   /**
  	* Sets the state of Goto button. It is enabled only when exactly one
  	* row is selected.
  	*/	
   private void setGoToButton() 
   {
   // A null selection changes nothing, so the button keeps its last state. Two or more selected
   // rows disable Go to.
   int[] selectedRow        = m_mcw.getTable().getGrid().getGridSelection().getSelectedRows();
     
     if(selectedRow == null)
     {
     	//Do nothing
     }    
     else if(selectedRow.length == 1)
     {
      	  ((VtozTaskPropertySheet)getPS()).
      				setGoToButton(true);
     }
     else
     {
     ((VtozTaskPropertySheet)getPS()).
     		setGoToButton(false);
     }    
   }
    
   /**
	* Sets the interrupted flag and pass it to the back end to be able to stop 
	* any long running back calls currently being executed.
	*/
   public void setInterrupted(boolean interrupted) {
    m_interrupted = interrupted;
    m_backObj.setInterrupted(interrupted);
   }
   
   /**
    * Set a new back-end object for the property page.
    */
   public void setObject(VboObject obj)
   {
    m_backObj = VbozTaskHelper.narrow(obj);
   }
   
   /**
	 * Sets the state of Remove button. It is enabled only if every selected
	 * row belongs to the current domain user.
	 */	
  private void setRemoveButton() 
  {
    int[] selectedRow        = m_mcw.getTable().getGrid().getGridSelection().getSelectedRows();
      
      // With no rows selected, the Remove button keeps its current state.
      if((selectedRow == null) || (selectedRow.length <= 0))
      {
      }
      else
      {
       for(int i = 0; i<selectedRow.length;i++)
       {
        // Column 2 is compared with the domain user. The first row that does not match disables
        // Remove and stops the loop. If every row matches, Remove ends enabled.
        String selectedRowData = (String)m_dts.getData(2, selectedRow[i]);
      	
      	if(!selectedRowData.equals(VtzApp.getDomainUser()))
      	{
       	  ((VtozTaskPropertySheet)getPS()).
       	  					setPageButton(false);
       	  break;
      	}
      	
      	((VtozTaskPropertySheet)getPS()).setPageButton(true);
       }  
      }    
  }
  
}
