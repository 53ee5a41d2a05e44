package oracle.sysman.vdkt.tem;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkt.rew.VdktReorgWizardSelectedItem;
import oracle.sysman.vdkt.utilities.reports.VdktReportTab;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class vdktTEMSegList 
extends EwtContainer implements vdktTEMSelectionListener, GridRowSelectListener, TabPanelListener, TableEditListener, VtxProgressDialogClient {
    // Member Variables
    private VbogTablespace m_vbotablespace = null;
    private vdktTEMMCW m_mcw = null;
    private vdktTEMSortedSegList m_seglist = null;
    private vdktTEMSelectionListener m_selection_listener = null;
    private vdktTEMSegListEmptyListener m_emptylist_listener = null;
    private int m_selected_segid = -1;
    private TabPanel m_tabPanel = null;
    private boolean m_isAnalysisValid = false;
    private boolean m_isReportValid = false;
    
    private WebApplication m_container = null;
    private int m_sortColumn = -1;
    private boolean m_sortAscending = true;
    private boolean m_isDirectConnect; // true for OMS-Direct, false for OMS Auth
    private VdbIDLSession m_session = null;
    private MessageBundle m_msgBundle = null;
    private VtxProgressDialog m_progress = null;
    private int m_progressState = -1;
    private boolean m_refresh = false;
    private boolean m_coalesce = false;
    private vdktTEMMapPage m_map = null;
    private boolean m_analysisSuccess = false;
    private boolean m_cancelledProgress = false;

    // Member Constants
    final private static int REPORT_PAGE = 1;
    
    // Column Sizes
    final private static int IN_REORG_WIDTH = 50;
    final private static int EMPTY_WIDTH = 1;
    final private static int ANALYSIS_WIDTH = 55;
    final private static int TYPE_WIDTH = 50;
    final private static int STRING_WIDTH = 251;
    final private static int NUMBER_WIDTH = 80;
    final private static int ROW_HEADER_WIDTH = 18;
    
    final private static int COLUMNS_LOCAL = 6;
    final private static int COLUMNS_DICTIONARY = 8;
    final private static int COLUMNS_OMS_CONNECT = 2; 
    final private static int COLUMNS_DIRECT_CONNECT = 0;
  
    //------------------------------------------------------------------------------
    // Constructor vdktTEMSegList
    // Store the context and load the Segment List of the Tablespace
    protected vdktTEMSegList (VbogTablespace vbotablespace, WebApplication container, VdbIDLSession session, vdktTEMSegListEmptyListener listener, 
        vdktTEMMapPage map, boolean isDirectConnect) 
        throws VboInsufficientInitException
    {
        m_container = container;
        m_session = session;
        m_emptylist_listener = listener;
        m_map = map;
        m_isDirectConnect = isDirectConnect;
        m_msgBundle = vdktTEMApp.s_msgBundle;
        setData(vbotablespace);
    }
    //------------------------------------------------------------------------------
    // Private Method analyze()
    // Run the Tablespace Analysis and poll the WIP messages until it finishes, is cancelled or fails
    // On success update the Segment List and the Analysis Report
    private void analyze() 
        throws InterruptedException
    {
        VdktReportTab page = null;
        StringBuffer reportText = null;
        
        // If there are NO segments, then we do NOT need to run analysis
        if (m_seglist.size() == 0) {
            // Then there is nothing to do
            return;
        }

        // Try running the analysis
        try {
            // run the analysis
            m_vbotablespace.doTEMAnalysis();
            
            // Get Report Tab
            page = (VdktReportTab)m_tabPanel.getPage(REPORT_PAGE);
            
            // Get Place Holder Text
            reportText = vdktTEMAppComponent.getDefaultReport();
        
            // Initialize report
            if (page != null && reportText != null) {
                page.setText(reportText.toString());
            }
    
            // Wait for something interesting to happen
            //
            while (getProgressState() != 6
                       &&  getProgressState() != 8 
                       &&  getProgressState() != 5)
            {
                try {
                    // An interrupted sleep is caught just below, so InterruptedException is never
                    // passed out of this loop.
                    Thread.sleep(1000);
                                    
                    // get updated information from Vbo
                    VbogTEMWIPMessage[] wip_messages = m_vbotablespace.getWIPMessages();
                
                    // process the messages
                    sendWipToDialog(wip_messages);
                }
                catch (InterruptedException ie) {
                    // an interruption is ignored and polling goes on
                }
            }
        
            // If analysis finished
            if (getProgressState() == 6) {
                // Disable cancelation during analysis flag updates
                m_progress.enableCancelButton(false);
            
                // update the list
                updateSegListUI();
            
                // Update report
                updateReport();
            
                // update the dialog
                m_progress.nextStep();
            }
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException: vdktTEMSegList.getAnalysis(): " + e.necessaryInit);
            // Format necessaryInit data
            Object[] objs = new Object[1];
            objs[0] = new Integer(e.necessaryInit);
            // Show alert with Error 2013
            String errormsg = MessageBundle.getMessageBundle("Vto").getMessage("2013", true, objs);
            // Show Error Message
            processError(errormsg, m_progress);
        }
    }
    // Implementation of VtxProgressDialogClient Method
    public void cancelCleanup(VtxProgressDialog progress) {
        
    }
    // Implementation of TableEditListener Method
    public void cellEdited(TableEvent event) {
        // The column index comes from the data source, because the In Reorg column position
        // depends on the connection mode.
        vdktTEMDataSource dataSource = (vdktTEMDataSource)((MultiColumnWidget)m_mcw).getGrid().getDataSource();
        int column = event.getColumn();
        if (column == dataSource.getColumnInReorg())
        {
            int row = event.getRow();
            boolean inReorg = ((Boolean)((ArrayTwoDDataSource)dataSource).getData(column, row)).booleanValue();
            String segName = (String)((ArrayTwoDDataSource)dataSource).getData(dataSource.getColumnName(), row);
            
            // Get the seg item from cache
            vdktTEMSegItem segItem = (vdktTEMSegItem)(m_seglist.elementAt(row));

            try {
                if (inReorg)
                {
                    // Validate the selected item
                    BufferedFrame frame = (BufferedFrame)getFrame();
                    VdktReorgWizardSelectedItem item = new VdktReorgWizardSelectedItem(segItem.m_name, segItem.m_type, true);
                    try {
                        VdktReorgWizardSelectedItem validatedItem = DbappCmdHandler.validateReorganizeObject(frame, m_session, item, false);
                        // A null result means the object cannot be reorganized, so the checkbox is
                        // turned back off in the grid.
                        if (validatedItem == null)
                        {
                            // Turn the checkbox back off
                            inReorg = false;
                            ((ArrayTwoDDataSource)dataSource).setData(column, row, new Boolean(inReorg));
                        }
                        else
                        {
                            // Update the cached item's schema object name and type name
                            VxxtTRACE.out("vdktTEMSegList.cellEdited: segment mapped to: " + validatedItem.getName() + " : " + validatedItem.getType());
                            segItem.m_schemaObjectName = validatedItem.getName();
                            segItem.m_schemaObjectType = validatedItem.getType();
                        }
                    }
                    catch(VxxValidationException ve) {
                        // A validation failed, tell user and don't allow checkbox to be checked
                        vdktTEMApp.showAlert(frame, ve.reason, 2, 1);
                        inReorg = false;
                        ((ArrayTwoDDataSource)dataSource).setData(column, row, new Boolean(inReorg));
                    }
                }
            
                // Update the cell
                segItem.m_in_reorg = inReorg;
                m_vbotablespace.setInReorg(segItem.m_id, inReorg);
            }
            catch (VboInsufficientInitException e) {
                VxxtTRACE.out("VboInsufficientInitException: vdktTEMSegList.cellEdited: " + e.necessaryInit);
                Object[] objs = new Object[1];
                objs[0] = new Integer(e.necessaryInit);
                String errormsg = MessageBundle.getMessageBundle("Vto").getMessage("2013", true, objs);
                vdktTEMApp.showAlert(getFrame(), errormsg, 0, 1);
            }
        }
    }
    // Implementation of TableEditListener Method
    public void cellEditing(TableEvent event) {
    
    }

    private void createProgressDialog()
    {
        // reset the current state
        setProgressState(-1);
        
        // load images
        ImageBundle images = new ImageBundle("VdktTEM");
        
        // define the dialog
        String title = m_msgBundle.getMessage("4154", false);
        m_progress = new VtxProgressDialog((BufferedFrame)getFrame(), title, this);
        
        // Set the dialog help topic
        m_progress.setHelpProvider(((BufferedFrame)getFrame()).getHelpProvider());
        m_progress.setHelpBook("vdkttem");
        m_progress.setHelpTopic("vdkttemTablespace_Map_Work_In_Progress_Dialog");
        
        try 
        {
            // Sync up the Vbo with the proper flags
            m_vbotablespace.setRefresh(m_refresh);
            
            // Get the state of each work step
            VbogTEMWIPSteps steps = m_vbotablespace.getWIPSteps();

            // create the array for the steps
            Vector v_steps = new Vector(7);
            
            // Coalesce?
            if (m_coalesce == true)
            {
                // coalesce takes one step
                v_steps.addElement(
                    new VtxProgressDialogStep() {
                        public String getDescription() { return m_msgBundle.getMessage("3022", false);}
                        public int getBounds() { return 0; }
                    }
                );
            }
               
            // Refresh?
            if (m_refresh == true)
            {
                // refresh takes one step
                v_steps.addElement(
                    new VtxProgressDialogStep() {
                        public String getDescription() { return m_msgBundle.getMessage("4145", false);}
                        public int getBounds() { return 0; }
                    }
                );
            }
            else
            {
                // A WIP step state of 1 means the step adds no dialog entry; every other state
                // adds one with text from createStatusStep.
                if (steps.data_collection_tablespace != 1)
                {
                    v_steps.addElement(createStatusStep(steps.data_collection_tablespace, m_msgBundle.getMessage("4149", false)));
                }
            }
               
            // Possibly add the data collection and analysis steps
            if (m_refresh == false || m_analysisSuccess == true)
            {
                if (steps.data_collection_rowchaining != 1)
                {
                    v_steps.addElement(createStatusStep(steps.data_collection_rowchaining, m_msgBundle.getMessage("4150", false)));
                }
                
                if (steps.data_collection_indexfrag != 1)
                {
                    v_steps.addElement(createStatusStep(steps.data_collection_indexfrag, m_msgBundle.getMessage("4151", false)));
                }
                
                // Analysis adds two steps: the analysis itself, and the following step that
                // analyze moves to with nextStep after the report is updated.
                if (steps.analysis != 1)
                {
                    v_steps.addElement(
                        new VtxProgressDialogStep() {
                            public String getDescription() { return m_msgBundle.getMessage("4152", false);}
                            public int getBounds() { return 0; }
                        }
                    );

                    v_steps.addElement(
                        new VtxProgressDialogStep() {
                            public String getDescription() { return m_msgBundle.getMessage("4153", false);}
                            public int getBounds() { return 0; }
                        }
                    );
                }
            }
            
            VtxProgressDialogStep[] dialog_steps = new VtxProgressDialogStep[v_steps.size()];
            for (int inx = 0; inx < v_steps.size(); inx++)
            {
                dialog_steps[inx] = (VtxProgressDialogStep)v_steps.elementAt(inx);
            }
            
            // show the dialog
            Image segImage = images.getImage("1055");
            // The modal dialog calls execute, which drives the steps listed above.
            m_progress.create(true, segImage, null, dialog_steps);
            m_progress.setVisible(true);
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException: vdktTEMSegList.getAnalysis(): " + e.necessaryInit);
            // Format necessaryInit data
            Object[] objs = new Object[1];
            objs[0] = new Integer(e.necessaryInit);
            // Show alert with Error 2013
            String errormsg = MessageBundle.getMessageBundle("Vto").getMessage("2013", true, objs);
            // Show Error Message
            processError(errormsg, m_progress);
        }
    }
    // This creates a VtxProgressDialogStep based on VBO step state
    public VtxProgressDialogStep createStatusStep(short state, String suffix)
    {
        // create the dialog step
        String stepText = null;
        
        // State 2 picks a text that depends on whether this is a refresh. Every other state uses
        // one shared text. The suffix names the collection step.
        if (state == 2)
        {
            if (m_refresh == false)
            {
                stepText = m_msgBundle.getMessage("4147", false);
            }
            else
            {
                stepText = m_msgBundle.getMessage("4146", false);
            }
        }
        else
        {
           stepText = m_msgBundle.getMessage("4148", false);
        }
        
        // save the description and return the step object
        String desc = new String(stepText + suffix);
        return new VdktTEMSegListClosure5(desc);
    }
    // Implementation of VtxProgressDialogClient Method
    public boolean execute(VtxProgressDialog progress) 
        throws Exception
    {
        // assume success, and no pending cancelation
        boolean keepgoing = true;
        // Cleared at the start of every run, so a cancel from a previous run does not carry over.
        m_cancelledProgress = false;
        
        // start with current step, if any
        if (progress.getCurrentStep() != null)
        {
            progress.addText(progress.getCurrentStep().getDescription() + "...");
        }
       
        // Coalesce?
        if (m_coalesce == true)
        {
            // coalesce takes one step
            progress.nextStep();
            // start with current step, if any
            progress.addText(progress.getCurrentStep().getDescription() + "...");
        }
            
        // Refresh?
        if (m_refresh == true)
        {
            // refresh counts as the refresh itself plus the optional analysis
            
            // but first, dont let them cancel while we refresh
            progress.enableCancelButton(false);
            
            // do the refresh
            refresh();
            
            // re-enable it
            progress.enableCancelButton(true);
            
            // If analysis had run and succeeded, we have to run it once more
            if (m_analysisSuccess == true)
            {
                // run analysis
                analyze();
            }
        }
        else
        {
            // no refresh, just run tablespace analysis
            analyze();
        }
        
        // did it fail?
        if (getProgressState() == 5)
        {
            // didn't finish properly
            keepgoing = false;
        }
        
       // return our status of execution
       return keepgoing;
    }
    // Implementation of VtxProgressDialogClient Method
    public String[] getCancelCloseButtonLabels()
    {
        // return the labels
        String[] labels = new String[]
        {
            m_msgBundle.getMessage("4162", false),
            m_msgBundle.getMessage("4163", false)
        };
        
        // done
        return labels;
    }
    // Implementation of VtxProgressDialogClient Method
    public String getCancelledByUserMessage()
    {
        return m_msgBundle.getMessage("4160", false);
    }
    // Implementation of VtxProgressDialogClient Method
    public String getCancellingMessage()
    {
        // message for cancel notification
        String text = m_msgBundle.getMessage("4155", false);
        
        // notify to cancel
        m_cancelledProgress = true;
        
        // in case this has been cancelled while running, tell the VBO to abort the current operation
        // but do not fail since canceling is asyncronous and may happen after the vbo has returned
        try
        {
            // Cancel can arrive after the VBO has already returned, so any failure is swallowed
            // and the cancelling message is still returned.
            try
            {
                m_vbotablespace.cancelAnalysis();
            }
            catch (VboInsufficientInitException vboException)
            {
                VxxtTRACE.out("VboInsufficientInitException: vdktTEMSegList.getAnalysis(): " + vboException.necessaryInit);
            }
        }
        catch (Throwable e)
        {
            // do nothing
        }
            
        // done
        return text;
    }
    /////////////////
    // Get Methods //
    /////////////////
    // Data Source of the Table's Column Header
    public OneDDataSource getColumnHeader() {
        return ((MultiColumnWidget)m_mcw).getTable().getColumnHeader().getDataSource();
    }
    //------------------------------------------------------------------------------
    // Method getDirectConnect() []
    protected boolean getDirectConnect() { return m_isDirectConnect; }
    // Implementation of VtxProgressDialogClient Method
    public String getForciblyTerminatedMessage()
    {
        return m_msgBundle.getMessage("4161", false);
    }
    //------------------------------------------------------------------------------
    // Method getFrame() []
    // Frame of the hosting application
    public Frame getFrame()
    {
        return ((Frame)m_container.getFrame());
    }
    //------------------------------------------------------------------------------
    // Method getImageLoader() []
    public ImageLoader getImageLoader() { return m_container; }
    //------------------------------------------------------------------------------
    // Method getLength() []
    public int getLength() {
        // -1 means no list has been loaded yet. setData relies on this to tell a first load from
        // an empty list.
        if (m_seglist == null) {
            return -1;
        }

        return m_seglist.size();
    }
    // Implementation of VtxProgressDialogClient Method
    public String getProcessingDoneMessage()
    {
        String retStr;
        if(m_isAnalysisValid != true)
        {
            retStr = m_msgBundle.getMessage("4156", false);
        }
        else
        {
            if(m_isDirectConnect == true)
            {
                retStr = m_msgBundle.getMessage("4157", false); 
            }
            else
            {
                retStr = m_msgBundle.getMessage("4158", false); 
            }
        }
        return retStr;
    }
    // Implementation of VtxProgressDialogClient Method
    public String getProcessingFailedMessage()
    {
        return m_msgBundle.getMessage("4159", false);
    }
    //------------------------------------------------------------------------------
    // Method getProgressState() []
    public int getProgressState() { return m_progressState; }
    //------------------------------------------------------------------------------
    // Method getSegList() []
    public vdktTEMSortedSegList getSegList() { return m_seglist; }
    //------------------------------------------------------------------------------
    // Method getSegName() []
    // Get name of the Segment from Segment ID
    protected String getSegName(int id) {
        String result = null;
        int index = m_seglist.searchById(id);
        if (index != -1) {
            vdktTEMSegItem segment = (vdktTEMSegItem)(m_seglist.elementAt(index));
            result = segment.m_name;
        }
        return result;
    }
    //------------------------------------------------------------------------------
    // Method getSegmentId() []
    // Get ID of the Segment based on Position in List / Grid
    protected int getSegmentId(int position) {
        vdktTEMSegItem segment = (vdktTEMSegItem)(m_seglist.elementAt(position));
        return segment.m_id;
    }
    //------------------------------------------------------------------------------
    // Method getSelectedItems() []
    public Vector getSelectedItems()
    {
        // Returns null, not an empty Vector, both when the list is empty and when no item is
        // marked for reorg.
        if (m_seglist.size() == 0) {
            return null;
        }
        Vector selectedItems = null;

        for (int index = 0; index < m_seglist.size(); index++) {
            vdktTEMSegItem segment = (vdktTEMSegItem)(m_seglist.elementAt(index));
            if (segment.m_in_reorg == true)
            {
                if (selectedItems == null)
                {
                    selectedItems = new Vector();
                }
                selectedItems.addElement(new VdktReorgWizardSelectedItem(segment.m_schemaObjectName, segment.m_schemaObjectType));
            }
        }
        return selectedItems;
    }
    //------------------------------------------------------------------------------
    // Method getSelectedSegId() []
    // Get ID of the Segment based on selection
    public int getSelectedSegId() { return m_selected_segid; }
    // Implementation of VtxProgressDialogClient Method
    public String[] getShowHideDetailsButtonLabels()
    {
        // return the labels
        String[] labels = new String[]
        {
            m_msgBundle.getMessage("4164", false),
            m_msgBundle.getMessage("4165", false)
        };
        
        // done
        return labels;
    }
    //------------------------------------------------------------------------------
    // Method handleSelection() []
    // Called By the Listener of the Event
    // Select the row of the selected Segment, or clear the selection if it is not in the list
    public void handleSelection() 
    {
        // The selected id can belong to a segment that is no longer in the list, for example after
        // a refresh. In that case the grid selection is cleared.
        int position = m_seglist.searchById(m_selected_segid);
        if (position != -1) {
            setSelection(position);
        }
        else {
            // clear the grid selection (since we dont have one!)
            ((MultiColumnWidget)m_mcw).getGrid().getGridSelection().deselectAll();
        }
    }
    //------------------------------------------------------------------------------
    // Method handleSelectionEvent() []
    // Called By the Listener of the Event 
    public void handleSelectionEvent(vdktTEMSelectionEvent event) {
        m_selected_segid = event.getSegID();

        // do the update
        handleSelection();
    }
    //------------------------------------------------------------------------------
    // Method initMCW() []
    // Assign Grid (via MCW) its view of the List and redraw the objects
    private void initMCW() {
        ArrayOneDDataSource colHeader = null;
        vdktTEMDataSource gridData = null;
        VbogTablespace vboTS = m_vbotablespace;
        int gridRows = getLength();
        boolean isLocal = false;
        try {
            // If the VBO is not ready, the tablespace is treated as dictionary managed, which
            // gives the larger column set.
            isLocal = vboTS.isLocal();
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException: vdktTEMSegList.initMCW: " + e.necessaryInit);
        }
        
            
        
        // If mcw is null, then the array has not been populated and we need to build it.
        if (m_mcw == null) {
            MessageBundle msgBundle = vdktTEMApp.s_msgBundle;

            // Create Column Header and instantiate its Data Source
            int gridColumns = isLocal ? COLUMNS_LOCAL : COLUMNS_DICTIONARY;
            if (m_isDirectConnect == false)
            {
                gridColumns += COLUMNS_OMS_CONNECT;
            }
        
            // Allocate the array to hold the actual headers
            String[] gridColHeader = new String[gridColumns];
            
            // Track the grid column
            int currentColumn = 0;
        
            // In Reorg and empty columns only without direct connection
            if (m_isDirectConnect == false) {
                gridColHeader[currentColumn++] = msgBundle.getMessage("3028", false);
                // The column with the empty header is only a narrow spacer (EMPTY_WIDTH).
                gridColHeader[currentColumn++] = "";
            }
            gridColHeader[currentColumn++] = msgBundle.getMessage("3029", false);
            gridColHeader[currentColumn++] = msgBundle.getMessage("3030", false);
            gridColHeader[currentColumn++] = msgBundle.getMessage("3031", false);
            gridColHeader[currentColumn++] = msgBundle.getMessage("3033", false);
            gridColHeader[currentColumn++] = msgBundle.getMessage("3032", false);
            gridColHeader[currentColumn++] = msgBundle.getMessage("3034", false);
            // The next extent and pct increase columns exist only for dictionary managed
            // tablespaces.
            if (isLocal == false) {
                gridColHeader[currentColumn++] = msgBundle.getMessage("3035", false);
                gridColHeader[currentColumn++] = msgBundle.getMessage("3036", false);
            }
            // Create the Data Source
            colHeader = new ArrayOneDDataSource(gridColHeader);
        
            // Create GridData and instantiate its Data Source
            gridData = new vdktTEMDataSource(gridColHeader.length, gridRows, m_isDirectConnect, isLocal);
        }
        else {
            colHeader = (ArrayOneDDataSource)(((MultiColumnWidget)m_mcw).getTable()).getColumnHeader().getDataSource();
            gridData = (vdktTEMDataSource)((MultiColumnWidget)m_mcw).getGrid().getDataSource();
        }
    
        // Create Row Header and instantiate its Data Source
        String[] gridRowHeaders = new String[gridRows];
        ArrayOneDDataSource rowHeader = new ArrayOneDDataSource(gridRowHeaders);
    
        // Create Multi-Column Widget
        m_mcw = new vdktTEMMCW(gridData, colHeader, rowHeader, this);
        ((MultiColumnWidget)m_mcw).getGrid().setDefaultPainter(new TruncatingTextPainter() );
        
        // Create Named Image Bundle
        ImageBundle imgBundle = new ImageBundle("VdktTEM");
        Image checkedImage = imgBundle.getImage("1020");
        Image uncheckedImage = imgBundle.getImage("1021");
            
        // Get Painters
        FixedAlignmentPainter imagePainter = new FixedAlignmentPainter(new ImagePainter(0));
        TwoImagePainter twoImagePainter = new TwoImagePainter(checkedImage, uncheckedImage);
        FixedAlignmentPainter twoImageFixedPainter = new FixedAlignmentPainter(twoImagePainter);
        
        // Format the Grid
        Grid grid = ((MultiColumnWidget)m_mcw).getGrid();
        
        // Format the Table
        SpreadTable table = ((MultiColumnWidget)m_mcw).getTable();
        
        // InReorg checkbox only show in non-direct connect
        if (m_isDirectConnect == false)
        {
            // Format Column with Checkboxes
            grid.setColumnPainter(gridData.getColumnInReorg(), twoImageFixedPainter);
            // The checkbox column becomes editable only without a direct connection. cellEdited
            // handles the edits.
            grid.setColumnCellInputHandler(gridData.getColumnInReorg(), BooleanInputHandler.getCellInputHandler());
        }
    
        // Format Analysis Column
        grid.setColumnPainter(gridData.getColumnAnalysis(),
                              imagePainter
        );
            
        // Format Type Column
        grid.setColumnPainter(gridData.getColumnType(),
                              imagePainter
        );
            
        // Set Grid Row Listener
        grid.addRowSelectListener(this);
            
        // Set Grid Separators
        grid.setHorizontalSeparatorsVisible(true);
        grid.setVerticalSeparatorsVisible(true);
        
        // Set our custom Tooltip client
        grid.setToolTipValue(vdktTEMGridToolTipClient.getToolTipClient());
        
        // Set the Table Row Headers
        table.setRowHeaderVisible(true);
        table.setRowHeaderWidth(ROW_HEADER_WIDTH);
        
        // Add Table Edit Listener
        if (m_isDirectConnect == false)
        {
            table.addEditListener(this);
        }
            
        // Set Table Column Widths
        if (m_isDirectConnect == false)
        {
            table.setColumnWidth(gridData.getColumnInReorg(), IN_REORG_WIDTH);
            table.setColumnWidth(gridData.getColumnEmpty(), EMPTY_WIDTH);
        }
        table.setColumnWidth(gridData.getColumnAnalysis(), ANALYSIS_WIDTH);
        table.setColumnWidth(gridData.getColumnType(), TYPE_WIDTH);
        table.setColumnWidth(gridData.getColumnName(), STRING_WIDTH);
        table.setColumnWidth(gridData.getColumnBlocks(), NUMBER_WIDTH);
        table.setColumnWidth(gridData.getColumnExtents(), NUMBER_WIDTH);
        table.setColumnWidth(gridData.getColumnMaxExtents(), NUMBER_WIDTH);
        if (isLocal == false) {
            table.setColumnWidth(gridData.getColumnNextExtent(), NUMBER_WIDTH);
            table.setColumnWidth(gridData.getColumnPctIncrease(), NUMBER_WIDTH);
        }
            
        // Add this to myself
        this.add(m_mcw);
        // A 1x1 layout makes the widget fill the whole container.
        this.setLayout(new GridLayout(1,1));
    }
    //------------------------------------------------------------------------------
    // Method isAnalysisValid() []
    protected boolean isAnalysisValid() { return m_isAnalysisValid; }
    //------------------------------------------------------------------------------
    // Method needReinit() []
    // Whether the new list size is different from the current list size
    // or if either list is null
    protected boolean needReinit(vdktTEMSortedSegList seglist) {
        // This should take care of the common cases, but it doesn't quite
        // cover all possible changes to the maps
        if ((seglist != null && m_seglist != null && seglist.size() != m_seglist.size())
        || (seglist == null && m_seglist != null)
        || (seglist != null && m_seglist == null))
        {
            return true;
        }
        return false;
    }
    //------------------------------------------------------------------------------
    // Private Method processError() []
    // Set current state to error and display error/alert message
    private void processError(String errorMessage, VtxProgressDialog progress)
    {
        // Set the state
        setProgressState(5);

        // Show the alert
        vdktTEMApp.showAlert(getFrame(), errorMessage, 0, 1);

        // Report the error in the progress dialog
        progress.addText(errorMessage);
    }
    //------------------------------------------------------------------------------
    // Private Method refresh() []
    // attempt to refresh the Tablespace's Segment List
    // reinitialize Tablespace and populate map window with new segments
    private void refresh()
    {
        // refresh the data
        try
        {
            // reinit the tablespace data
            m_vbotablespace.reinit();
            
            // reset the segment list ui with new data
            setData(m_vbotablespace);
            // The old selected id may not exist after a refresh, so the first row is selected
            // again.
            selectFirstRow();
            
            // reset the map ui with refreshed data
            m_map.refresh(m_vbotablespace);
        }
        catch(VboInitFailureException e) {
            VxxtTRACE.out("VboInitFailureException: vdktTEMAppComponent.refresh(): " + e.reason);
            processError(e.reason, m_progress);
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("vdktTEMAppComponent: VboInsufficientInitException: " + e.necessaryInit);
            Object[] objs = new Object[1];
            objs[0] = new Integer(e.necessaryInit);
            String errormsg = MessageBundle.getMessageBundle("Vto").getMessage("2013", true, objs);
            processError(errormsg, m_progress);
        }
    }
    //------------------------------------------------------------------------------
    // Implementation of GridRowSelectListener Method
    public void rowDeselected(GridEvent event) {
        // Do nothing
    }
    // Implementation of GridRowSelectListener Method
    public void rowDeselecting(GridEvent event) {
        // Do nothing
    }
    // Implementation of GridRowSelectListener Method
    public void rowSelected(GridEvent event) {
        updateSelection(event.getRow());
    }
    // Implementation of GridRowSelectListener Method
    public void rowSelecting(GridEvent event) {
        // Do nothing
    }
    //------------------------------------------------------------------------------
    // Method selectFirstRow() []
    // Select the first row of the list, if there is one
    public void selectFirstRow() {
        if (getLength() > 0) {
            int row = 0;   // Select the first row
            m_selected_segid = getSegmentId(row);
            setSelection(row);
        }
    }
    //------------------------------------------------------------------------------
    // Method sendSelectionEvent() []
    // Create Selection Event based on Selected Segment ID and send it to the listener
    public void sendSelectionEvent(int id) {
        // Without a listener no event is created.
        if (m_selection_listener == null) {
            return;
        }

        // Create the Event
        int source = 2001;
        vdktTEMSelectionEvent event = new vdktTEMSelectionEvent(this, source, id);

        // Send the Event
        m_selection_listener.handleSelectionEvent(event);
    }
    //------------------------------------------------------------------------------
    // Private Method sendWipToDialog() []
    // Pass the WIP messages from the Vbo on to the progress dialog
    private void sendWipToDialog(VbogTEMWIPMessage[] wip_messages)
    {
        for (int inx = 0; inx < wip_messages.length; inx++)
        {
            VbogTEMWIPMessage wip_message = wip_messages[inx];
            // Message type 1 changes the state, type 2 adds text, and type 3 stops processing the
            // rest of this batch. Unknown types are ignored.
            switch (wip_message.message_type)
            {
                case 1:
                    // state change
                    updateCurrentState(wip_message.state, wip_message.message);
                    break;
                case 2:
                    // progress text
                    updateProgress(wip_message.message);
                    break;
                case 3:
                    // skip the remaining messages
                    return;
                default:
                    break;
            }
        }
    }
    //------------------------------------------------------------------------------
    // Method setData() []
    // Get Segment List, Create new Sorted List and Populate it with VbogTEMSegmentItem objects
    // Assign Grid (via MCW) its view of the List and redraw the objects
    public void setData(VbogTablespace table) 
        throws VboInsufficientInitException
    {
        // The old length is saved before m_seglist is replaced. It is -1 when there was no list
        // yet, which lets the empty and non-empty events below fire only on a real change.
        int length = getLength();
        m_vbotablespace = table;
        
        VbogTEMSegmentItem[] vboSegList = m_vbotablespace.getSegList();
        
        // Create New List, based on mask and whether this is a direct connection or via Oms Auth
        int mask = 0;
        if (m_isDirectConnect == true)
        {
            mask = 256;
        }
        else
        {
            mask = 1024;
        }
        // The mask differs by connection mode: 256 for direct, 1024 for OMS Auth. updateSegListUI
        // re-sorts with the same value and relies on it matching.
        m_seglist = new vdktTEMSortedSegList(mask, m_isDirectConnect);
        
        // Get Segments
        for (int index = 0, size = vboSegList.length; index < size; index++) {
            // The item id is the index in the VBO array. getSegmentId, setInReorg and searchById
            // rely on that id, not on the grid row, which changes with sorting.
            vdktTEMSegItem segitem = new vdktTEMSegItem(index,
                                                        false,
                                                        -1,
                                                        vboSegList[index].type,
                                                        vboSegList[index].owner_name_partition,
                                                        vboSegList[index].blocks,
                                                        vboSegList[index].extents,
                                                        vboSegList[index].maxExtents,
                                                        vboSegList[index].nextExtent,
                                                        vboSegList[index].pctIncrease
            );
            m_seglist.addElement(segitem);
        }
        
        // If mcw is null, then this map list has not been initialized
        // Initialize it
        if (m_mcw == null) {
            // The grid is built only once. Later calls reuse its data source and only swap the
            // items and sort again.
            initMCW();
        }
        
        // Get the current values in the Sorted List and set its sort column
        vdktTEMDataSource segGridData = (vdktTEMDataSource)((MultiColumnWidget)m_mcw).getGrid().getDataSource();
        // Falls back to the name column when no sort column has been chosen.
        if (m_sortColumn == -1) {
            m_sortColumn = segGridData.getColumnName();
        }
        segGridData.setDataItems(m_seglist);
        segGridData.sort(m_sortColumn, m_sortAscending);

        // Notify the listener when the list became empty or non-empty
        if (getLength() == 0  && (length == -1 || length > 0)) {
            vdktTEMSegListEmptyEvent event = 
            new vdktTEMSegListEmptyEvent(this, 2002);
            if (m_emptylist_listener != null) {
                m_emptylist_listener.handleListEmptyEvent(event);
            }
        }
        else if (getLength() > 0 && length == 0) {
            vdktTEMSegListEmptyEvent event = 
            new vdktTEMSegListEmptyEvent(this, 2003);
            if (m_emptylist_listener != null) {
                m_emptylist_listener.handleListEmptyEvent(event);
            }
        }
        
        // New segment data makes any earlier analysis and report stale.
        m_isAnalysisValid = false;
        m_isReportValid = false;
    }
    //------------------------------------------------------------------------------
    // Method setHelpBookNTopic() []
    protected void setHelpBookNTopic(String helpTopic)
    {
        m_tabPanel.setHelpBook("vdkttem");
        m_tabPanel.setHelpTopic(helpTopic);
        // Any listener that is not a vdktTEMMap is cast to vdktTEMMapList. setListener must be
        // given one of these two types, or this cast fails.
        if (m_selection_listener instanceof vdktTEMMap) {
            ((vdktTEMMap)m_selection_listener).setHelpBookNTopic(helpTopic);
        }
        else {
            ((vdktTEMMapList)m_selection_listener).setHelpBookNTopic(helpTopic);
        }
    }
    //------------------------------------------------------------------------------
    // Method setListener() []
    // The listener must either be a vdktTEMMap or a vdktTEMMapList object
    public void setListener(vdktTEMSelectionListener listener) {
        m_selection_listener = listener;
    }
    //------------------------------------------------------------------------------
    // Method setProgressState() []
    public synchronized void setProgressState(int state) { m_progressState = state; }
    //------------------------------------------------------------------------------
    // Method setSelection() []
    // Select object at position row in MCW::Grid and set into view
    protected void setSelection(int row) {
        GridSelection sel = ((MultiColumnWidget)m_mcw).getGrid().getGridSelection();
        // If the row is already selected, the grid fires no new rowSelected event, so
        // updateSelection is called directly to still notify the listener. Only the first selected
        // row is compared.
        if ((sel.getSelectedRows() != null) && (sel.getSelectedRows()[0] == row)) {
            updateSelection(row);
        }
        else {
            // Select the specified row
            sel.setRowSelected(row, true);
            
            // Make sure this row is actually on the screen
            if (((MultiColumnWidget)m_mcw).getGrid().isRowOnScreen(row) == false) {
                SpreadTable table = ((MultiColumnWidget)m_mcw).getTable();
                table.setFirstRowOnScreen(row);
            }
        }
    }
    //------------------------------------------------------------------------------
    // Method setSortAscending() []
    public void setSortAscending(boolean ascending) {
        m_sortAscending = ascending;
    }
    //------------------------------------------------------------------------------
    // Method setSortColumn() []
    public void setSortColumn(int sortColumn) {
        m_sortColumn = sortColumn;
    }
    public void setTabPanel(TabPanel tabPanel) {
        m_tabPanel = tabPanel;
        
        // Select the first row once everything has been set up
        selectFirstRow();
    }
    // Implementation of TabPanelListener method
    public void tabPanelSelectionChanged(TabPanelEvent event) {
        int pageInx = event.getPage().getIndex();

        // Dynamically update the help topic
        if (pageInx == REPORT_PAGE) {
            // Page index 1 is the report page and gets its own help topic; all other pages share
            // the map topic.
            String helpTopic = "vdkttemTablespace_Analysis_Report_Tab";
            setHelpBookNTopic(helpTopic);
        }
        else {
            String helpTopic = "vdkttemTablespace_Map";
            setHelpBookNTopic(helpTopic);
        }
    }
    // Implementation of TabPanelListener method
    public void tabPanelSelectionChanging(TabPanelEvent event)
    {
        // Do nothing
    }
    //------------------------------------------------------------------------------
    // Method tablespaceAnalysis() []
    // Allow tablespace Dictionary to run the analysis and update the window, display completed message
    public boolean tablespaceAnalysis(boolean refreshData, boolean runCoalesce) {
        // flags
        boolean result = false;
        int refreshFlag = 0;
        
        // save the flags
        m_refresh = refreshData;
        m_coalesce = runCoalesce;
        
        // refreshFlag is 1 only for a plain analysis run. Only such a run, if it succeeds, sets
        // m_analysisSuccess, which later makes a refresh repeat the analysis.
        if (refreshData == false)
        {
            refreshFlag = 1;
        }
        
        // Create the dialog
        createProgressDialog();
        
        // Get the progress state
        result = (getProgressState() == 6);
        
        // if the analysis ran successfully
        if (result == true && refreshFlag == 1)
        {
            m_analysisSuccess = true;
        }

        // tell caller the outcome
        return result;
    }
    // utility procedure to update state, communications
    private void updateCurrentState(int state, String message)
    {
        // Set the state
        setProgressState(state);

         // update, and if errored, display the error
         if (getProgressState() == 6
         ||  getProgressState() == 5
         ||  getProgressState() == 7
         ||  getProgressState() == 8)
         {
             if (getProgressState() == 5)
             {
                 processError(message, m_progress);
             }
         }
         else
         {
             // continue
             try
             {
                 m_progress.nextStep();
                 VtxProgressDialogStep currentStep = m_progress.getCurrentStep();
                 if (currentStep != null)
                 {
                    m_progress.addText(currentStep.getDescription() + "...");
                 }
             }
             catch (InterruptedException ie) { }
         }
    }
    // utility procedure to write updates to status message in dialog
    private void updateProgress(String message)
    {
        // indent the progress messages
        String progress_text = new String("    " + message);
        
        // WIP text can arrive before the dialog exists, so output is skipped while m_progress is
        // null.
        if (m_progress != null)
        {
            m_progress.addText(progress_text);
        }
    }
    //------------------------------------------------------------------------------
    // Private Method updateReport() []
    private void updateReport() {
        VdktReportTab page = null;

        // The report is rebuilt only after a finished analysis (state 6).
        if (getProgressState() == 6) {
            String text = null;

            // Get Report Page
            page = (VdktReportTab)m_tabPanel.getPage(REPORT_PAGE);

            // Update Report
            try {
                // Message processing
                m_progress.enableCancelButton(false);
                updateProgress(m_msgBundle.getMessage("4166", false));
                
                // Update the report
                m_vbotablespace.updateAnalysisReport();
                
                // Message processing
                updateProgress(m_msgBundle.getMessage("4167", false));
                
                // Display the report
                text = new String(m_vbotablespace.getAnalysisReport());
                // page is read without a null check. This assumes the report page exists at index
                // REPORT_PAGE.
                page.setText(text);
                m_isReportValid = true;
                
                // Allow them to cancel again
                m_progress.enableCancelButton(true);
            }
            catch (VboInsufficientInitException e) {
                VxxtTRACE.out("VboInsufficientInitException: vdktTEMSegList.UpdateReport(): " + e.necessaryInit);
                // Format necessaryInit data
                Object[] objs = new Object[1];
                objs[0] = new Integer(e.necessaryInit);
                // Show alert with Error 2013
                String errormsg = MessageBundle.getMessageBundle("Vto").getMessage("2013", true, objs);
                // Show Error Message
                processError(errormsg, m_progress);
            }
            catch (VboInitFailureException ife) {
                VxxtTRACE.out("VboInitFailureException:  vdktTEMSegList.UpdateReport(): " + ife.reason);
                processError(ife.reason, m_progress);
            }
        }
    }
    public void updateSegListUI()
        throws VboInsufficientInitException
    {
        int[] segItems;
        boolean[] inReorgFlags;
        
        int segitemlistsize;
        int segItemIdx;

        // Update the in reorg flags
        m_vbotablespace.updateInReorgFlags();
        
        // Get new list of Analysis Flags
        segItems = m_vbotablespace.getAnalysisFlags();
        inReorgFlags = m_vbotablespace.getInReorgFlags();

        // Only update if the list sizes match
        segitemlistsize = m_seglist.size();
        // The flag arrays from the VBO are matched to list items by index alone, so the update
        // runs only when their length equals the list size. On a mismatch nothing is updated and
        // m_isAnalysisValid stays false.
        if (segItems.length == segitemlistsize) {

            // Sort the segment item list in the same order vbo returns it into the new list
            if (m_isDirectConnect == false) {
                ((VxxSortedList)m_seglist).sortWithMask(1024);
            }
            else {
                ((VxxSortedList)m_seglist).sortWithMask(256);
            }

            // In reorg flags and their validation apply only to OMS Auth connections, because the
            // In Reorg column exists only when m_isDirectConnect is false.
            if (m_isDirectConnect == false)
            {
                // Run validation again
                m_vbotablespace.updateInReorgFlags();
                inReorgFlags = m_vbotablespace.getInReorgFlags();
                
                // Update the flags based on Analysis Flags list from VBO
                for (segItemIdx = 0;segItemIdx < segItems.length; segItemIdx++) {
                    vdktTEMSegItem temSegItem = 
                    ((vdktTEMSegItem)((Vector)m_seglist).elementAt(segItemIdx));
                    temSegItem.m_analysis = segItems[segItemIdx];
                    temSegItem.m_in_reorg = inReorgFlags[segItemIdx];
                    
                    if(temSegItem.m_in_reorg == true)
                    {
                        VdktReorgWizardSelectedItem item = new VdktReorgWizardSelectedItem(temSegItem.m_name, temSegItem.m_type, true);
                        try {
                            VdktReorgWizardSelectedItem validatedItem = DbappCmdHandler.validateReorganizeObject((BufferedFrame)getFrame(), m_session, item, false);
                            // A null result means the object cannot be reorganized. The flag is
                            // cleared both in the cached item and in the VBO, so getSelectedItems
                            // and the VBO stay in step.
                            if (validatedItem == null)
                            {
                                // Turn the checkbox back off in the cached item and the VBO
                                temSegItem.m_in_reorg = false;
                                m_vbotablespace.setInReorg(temSegItem.m_id, false);        
                            }
                            else
                            {
                                // Update the cached item's schema object name and type name
                                VxxtTRACE.out("+++++ In vdktTEMSegList.updateSegListUI(): segment mapped to: " + validatedItem.getName() + " : " + validatedItem.getType());
                                // getSelectedItems builds its results from these schema object
                                // names, not from the segment name, so they must be set for every
                                // item left in reorg.
                                temSegItem.m_schemaObjectName = validatedItem.getName();
                                temSegItem.m_schemaObjectType = validatedItem.getType();
                            }
                        }
                        catch(VxxValidationException ve) {
                            // A validation failed, turn it off
                            temSegItem.m_in_reorg = false;
                            m_vbotablespace.setInReorg(temSegItem.m_id, false);
                        }
                    }
                }
            }
            else
            {
                // Update the flags based on Analysis Flags list from VBO
                for (segItemIdx = 0;segItemIdx < segItems.length; segItemIdx++) {
                    vdktTEMSegItem temSegItem = 
                    ((vdktTEMSegItem)((Vector)m_seglist).elementAt(segItemIdx));
                    temSegItem.m_analysis = segItems[segItemIdx];
                }
            }
            
            // sort the grid after it receives all of its new data
            vdktTEMDataSource segGridData = (vdktTEMDataSource)((MultiColumnWidget)m_mcw).getGrid().getDataSource();
            // Sorting by the analysis column reorders the grid rows, so row 0 is selected
            // afterwards to keep the selection and listeners consistent with the new order.
            segGridData.sort(segGridData.getColumnAnalysis(), true);
            setSelection(0);
            
            // Set the flag
            m_isAnalysisValid = true;
        }
    }
    //------------------------------------------------------------------------------
    // Method updateSelection() []
    // Internal Reaction to Event (Grid Row Selection)
    // Send Selection Event for the Segment at the selected row to the listener
    protected void updateSelection(int row) {
        m_selected_segid = getSegmentId(row);
        sendSelectionEvent(m_selected_segid);
    }
}
