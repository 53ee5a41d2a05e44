package oracle.sysman.vto.vtoz;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozTask;
import oracle.sysman.vbo.vboz.VbozTaskHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtz.VtzApp;

/**
 * Pending task page for ASM task.
 */
public class VtozPendingTaskPage extends VtoDBPropertyPage
                          implements GridRowSelectListener
{

  /**
   * Getting the MessageBundle from VtozPropertySheet
   */

  private static MessageBundle m_vtozMsgBundle =
    VtozPropertySheet.m_vtozMsgBundle;

   /**
    * Fixed with for the service name column
    */
    private static final int NAME_COLUMN_WIDTH = 175;

   /**
    * Fixed with for the database name column
    */
    private static final int DB_COLUMN_WIDTH = 200;

   /**
    * Fixed with for the status column
    */
    private static final int STATUS_COLUMN_WIDTH = 295;


   /**
    * The multi column widget for displaying the list of objects.
    */
    private EMMultiColumnWidget m_mcw = null;

    /**
    * The datasource that contains the pending tasks
    * for the multi column widget above.
    */
    private EMDataSource m_dts = null;

   /**
    * This placer container contains the mcw above.
    */
    private EwtContainer m_info = null;

  /**
   * the back obj...
   */
   VbozTask m_backObj = null;


  /**
   * page constructor, given the page name and the backend task.
   */
   public VtozPendingTaskPage( String i_name,VbozTask i_backObj)
   {
    super(i_name);
    m_backObj=i_backObj;
   }

  /**
   * get the MCW for this page (if any).
   */
   public EMMultiColumnWidget getMCW()
   { return m_mcw; }

  /**
   * get the backend object associated with this page
   */
   public VboObject getObject()
   { return m_backObj; }


  /**
   * fill in the page with data
   */
   protected void initializePage() throws VtoException
   {

       // The three visible headers are followed by three empty names, giving six columns to match
       // the six-wide rows shown by the table; columns 3 to 5 are hidden in onCreatePage.
       String[] dsColumns= {m_vtozMsgBundle.getMessage("9023",false),
                        m_vtozMsgBundle.getMessage("9062",false),
                        m_vtozMsgBundle.getMessage("9047",false),
                        "","",""};
       // m_dts is created in onCreatePage, so this must run after the page has been created.
       String[][] dataSet=
       m_backObj.getPendingTasks(VtzApp.getDomainUser());
       // display the table
       m_dts.replaceDataSet(dsColumns, dataSet);

   }


  /**
   * After the instance has been initialized, createPage
   * is called by the framework. This method is responsible
   * for doing whatever work is necessary to render the page.
   */
   protected void onCreatePage()
   {

    // create a multi-column widget for display of the pending tasks.
     GridBagLayout gridbag = new GridBagLayout();
     // One cell in row 1 that spans the remaining width and fills both ways, so the table grows
     // with the page.
     GridBagConstraints gbc = new GridBagConstraints();
     this.setLayout(gridbag);

      gbc.gridy=1;
      gbc.weightx = 100.0;
      gbc.weighty = 100.0;
      gbc.gridwidth=gbc.REMAINDER;
      gbc.fill=GridBagConstraints.BOTH;

      m_info=new EwtContainer();
      // A 1x1 grid makes the multi-column widget fill the whole container.
      m_info.setLayout(new GridLayout(1,1));

       String[] dsColumns= {m_vtozMsgBundle.getMessage("9023",false),
                        m_vtozMsgBundle.getMessage("9062",false),
                        m_vtozMsgBundle.getMessage("9047",false),
                        "","",""};
      // A single blank six-column row seeds the data source so the column count is fixed before
      // real data arrives in onSetActive.
      String[][] dataSet={{"","","","","",""}};
       m_dts=new EMDataSource(dsColumns,dataSet);
       m_mcw=new EMMultiColumnWidget(m_dts,m_info);

       m_mcw.getTable().
	 getGrid().setGridSelection(new MultipleRowSelection());
      m_mcw.getTable().
	getGrid().addRowSelectListener(this);

       m_mcw.getTable().setColumnWidth(0,NAME_COLUMN_WIDTH);
       m_mcw.getTable().setColumnWidth(1,DB_COLUMN_WIDTH);
       m_mcw.getTable().setColumnWidth(2,STATUS_COLUMN_WIDTH);
       m_mcw.getTable().setColumnVisible(3,false);
       m_mcw.getTable().setColumnVisible(4,false);
       m_mcw.getTable().setColumnVisible(5,false);

       m_mcw.getTable().getGrid().setPreferredColumnsOnScreen(3);
       m_mcw.getTable().getGrid().setPreferredRowsOnScreen(4);

       // The widget is added to m_info only after its columns are set up.
       m_info.add(m_mcw);

      gridbag.setConstraints(m_info, gbc);
      this.add(m_info);

   }

   /**
    * Reloads the pending tasks each time the page is shown, then updates the sheet's date label,
    * buttons and help topic before passing on to the superclass.
    */
   public void onSetActive()
   {
       // refresh the data
       String[] dsColumns = {m_vtozMsgBundle.getMessage("9023", false),
                             m_vtozMsgBundle.getMessage("9062", false),
                             m_vtozMsgBundle.getMessage("9047", false),
                             "","",""};
       String[][] dataSet =
         m_backObj.getPendingTasks(VtzApp.getDomainUser());
       // display the table
       m_dts.replaceDataSet(dsColumns, dataSet);

       // The label text is message 9027 with the date appended directly, with no separator added
       // here.
       String date = m_backObj.getDate();
       (((VtozTaskPropertySheet)getPS()).getLabel()).
         setText(m_vtozMsgBundle.getMessage("9027", false)+date);
       ((VtozTaskPropertySheet)getPS()).setButtons();
       ((LWComponent)getPS()).setHelpBook("master");
       ((LWComponent)getPS()).setHelpTopic("vtzHistory_dialog_box");

       super.onSetActive();
   }


    public void rowDeselected(GridEvent event)
       {
	   // Both selecting and deselecting re-evaluate the go-to button; the "-ing" callbacks below
	   // do nothing.
	   setGoToButton();
       }

    public void rowDeselecting(GridEvent event) {}

    public void rowSelected(GridEvent event)
	{
	    setGoToButton();
	}

    public void rowSelecting(GridEvent event) {}

    /**
     * enable the go-to button only when exactly one row is selected.
     */
    private void setGoToButton()
    {
	int[] selectedRows= 
	    m_mcw.getTable().
	    getGrid().getGridSelection().getSelectedRows();
	
	// With no selection array the button is left as it was.
	if (selectedRows != null)
	{
	    if (selectedRows.length == 1)
	    {
		((VtozTaskPropertySheet)getPS()).setGoToButton(true);
	    }
	    else
	    {
		((VtozTaskPropertySheet)getPS()).setGoToButton(false);
	    }
	}
    }


   /**
    * set the object to be worked with by this page.
    */
    public void setObject(VboObject i_object)
      {  m_backObj=(VbozTaskHelper.narrow(i_object)); }


};
