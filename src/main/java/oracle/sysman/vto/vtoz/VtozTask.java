/*
 * Backs a two-page property sheet of pending tasks and task history, and turns the sheet's actions
 * (extract, go to, keep, remove, purge, refresh) into calls on a backend task object. The
 * constructor has the superclass build the backend object from a class name, narrows it to the
 * task interface, and keeps the session, server, application and explorer for later actions. Each
 * action first asks the property sheet for its selected page, reads the selected grid rows from
 * that page's table, and fetches cell values by column index from the page's data source. The wait
 * cursor is set before backend work, and alerts report selections the action cannot use.
 */
package oracle.sysman.vto.vtoz;

import java.awt.Dimension;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vboz.VbozTask;
import oracle.sysman.vbo.vboz.VbozTaskHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtt.vttz.VttziCommandHandler;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtozTask extends VtozObject
{
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
  private static MessageBundle m_vtzMsgBundle  = new MessageBundle("Vtz");
  private static MessageBundle m_vbozMessage = MessageBundle.getMessageBundle("Vboz");
  private VtozTaskPropertySheet m_taskPS = null;
  private VbozTask m_taskBackObj = null;
  private VtzApplication m_theApp = null;
  private VdbIDLSession m_session = null;
  private VboDBServer m_server = null;
  private VtziExplorerApp m_explorerApp = null;

  public VtozTask(VdbIDLSession session, VboDBServer server, 
                  VtzApplication theApp, VtziExplorerApp explorerApp)
                  throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozTask", session, server, theApp);

    try 
    {
      // The superclass has already created the backend object from the class name passed to it.
      // Narrowing it to the task interface can fail, and any failure is rethrown as a creation
      // failure carrying only the message, so callers deal with one exception type.
      m_taskBackObj = VbozTaskHelper.narrow(((VtoObject)this).getBackendObj());
    }
    catch (Exception e)
    {
      throw new VtoCreationFailureException(e.getMessage());
    }

    // The cast requires the superclass to hand back a VtozTaskPropertySheet; if it does not, a
    // ClassCastException ends construction.
    m_taskPS = (VtozTaskPropertySheet)super.getPS();
    m_theApp = theApp;
    m_session = session;
    m_server = server;
    m_explorerApp = explorerApp;
  }

  public boolean arePagesResizable()
  {
    return(true);
  }

  public String getDisplayName()
  {
    return(new String(m_vtozMsgBundle.getMessage("9077", false)));
  }

  public int getNumBasicPages()
  {
    // Both page counts are 2, matching the two indexes that getPageAt handles; raising either
    // count without adding a case there would yield null pages.
    return(2);
  }

  public int getNumPages()
  {
    return(2);
  }

  public VtoPropertyPage getPageAt(int index)
  {
    // Each call builds a fresh page bound to the same backend task: index 0 is the pending page
    // and index 1 the history page, with titles from the Vtoz bundle. Any other index falls
    // through to null.
    switch (index)
    {
      case 0:
        return(new VtozPendingTaskPage(m_vtozMsgBundle.getMessage("9079", false), m_taskBackObj));
      case 1:
        return(new VtozHistoryTaskPage(m_vtozMsgBundle.getMessage("9080", false), m_taskBackObj));
    }

    return(null);
  }

  public Dimension getPreferredPageSize()
  {
    // Width 150 and height 400.
    return(new Dimension(150, 400));
  }

  public String getPropertySheetClassName()
  {
    return("oracle.sysman.vto.vtoz.VtozTaskPropertySheet");
  }

  public String getPropertySheetDialogTitle()
  {
    String title = null;

    // A title is produced only while the object is being created; in every other state null is
    // returned.
    if (((VtoObject)this).isCreating())
    {
      title = new String(m_vtozMsgBundle.getMessage("9077", false));
    }

    return(title);
  }

  public String getType()
  {
    return("oracle_sysman_task");
  }

  public VtzApplication getVtzApplication()
  {
    return(m_theApp);
  }

  public void onExtract()
  {
    // Before exporting, the table's HTML title is set for the selected page type: empty for the
    // active page, and a bundle message each for the pending and history pages. A page of any
    // other type is ignored, and each export gets a new BufferedFrame as its parent.
    VtoPropertyPage page = ((VtoObject)this).getPS().getSelectedPage();

    if (page instanceof VtozActiveTaskPage)
    {
      ((MultiColumnWidget) ((VtozActiveTaskPage)page).getMCW()).getTable().setHTMLTitle("");
      ((MultiColumnWidget)((VtozActiveTaskPage)page).getMCW()).doExtract(new BufferedFrame());
    }
    else 
      if (page instanceof VtozPendingTaskPage)
      {
        ((MultiColumnWidget) ((VtozPendingTaskPage)page).getMCW()).getTable().setHTMLTitle(m_vtozMsgBundle.getMessage("9098", false));
        ((MultiColumnWidget)((VtozPendingTaskPage)page).getMCW()).doExtract(new BufferedFrame());
      }
      else 
        if (page instanceof VtozHistoryTaskPage)
        {
          ((MultiColumnWidget) ((VtozHistoryTaskPage)page).getMCW()).getTable().setHTMLTitle(m_vtozMsgBundle.getMessage("9099", false));
          ((MultiColumnWidget)((VtozHistoryTaskPage)page).getMCW()).doExtract(new BufferedFrame());
        }
  }
  
  /**
   * Opens whatever the single selected row refers to. The active page and unknown page types
   * return at once. On a pending row, columns 0, 3, 4 and 5 give table name, operation id, plan
   * name and a flag. On a history row, columns 0, 1, 2, 3 and 8 give table name, task type,
   * description, status and operation id.
   */
  public void onGoTo()
  {
    MultiColumnWidget mcw=null;
    VtoPropertyPage page = ((VtoObject)this).getPS().getSelectedPage();

    if (page instanceof VtozActiveTaskPage)
    {
      return;
    }

    else 
      if (page instanceof VtozPendingTaskPage)
      {
        mcw  = ((VtozPendingTaskPage)page).getMCW();
      }      
      else 
        if (page instanceof VtozHistoryTaskPage)
        {
          mcw = ((VtozHistoryTaskPage)page).getMCW();
        }
        else
        {
          return;
        }
        
        SpreadTable spreadTable  = mcw.getTable();

        // The selection gives row indexes into the data source; getData takes the column first and
        // this row index second.
        int[] selectedTarRows = spreadTable.getGrid().getGridSelection().getSelectedRows();
        if (selectedTarRows == null || selectedTarRows.length == 0)
        {
          // With no row selected, message 9083 is shown and nothing opens.
          AppAlert alert = m_theApp.getVtzApp().getEwtAlert(m_vtozMsgBundle.getMessage("9083",
            false), 0, 1);
		
          alert.runAlert();
          ((BufferedDialog) alert).dispose();
        }
        else if (selectedTarRows.length == 1)
        {   
          m_theApp.getVtzApp().setWaitCursor();
          DataSource db = mcw.getDataSource();

          if (page instanceof VtozPendingTaskPage)
          {
            String tableName = (String)db.getData(0,selectedTarRows[0]);
            String planName = (String)db.getData(4,selectedTarRows[0]);
            String operationId = (String)db.getData(3,selectedTarRows[0]);
            // Column 5 holds the flag as text, and parseInt throws NumberFormatException on
            // non-numeric text, which is not caught here. Only a flag of 1 goes on; for any other
            // value the method ends without opening anything.
            int angelFlag = Integer.parseInt((String)db.getData(5,selectedTarRows[0]));

            // For populating a plan table you need to bring up property sheet of a destination object
            
            // For Destination Object  

            String destObjectID = null;
            VtoPropertySheet ps = null;
            VtozJob newJobObj = null;
            VtozDestination newDestObj = null;
            if (angelFlag == 1)
            {
              destObjectID = m_taskBackObj.getDestinationId(operationId);
			
              // When the returned id equals Vboz message 6030, no job sheet is built and message
              // 9094 is shown instead.
              if (!destObjectID.equals(m_vbozMessage.getMessage("6030",false)))
              {
                try
                {
                  newDestObj = new VtozDestination(destObjectID, m_session,
                    -1, m_server, m_theApp);
	
                  int jobID = Integer.parseInt(operationId);
                  newJobObj = new VtozJob(jobID, m_server, m_theApp);
                  // The job's name is the row's table name followed by the destination id from its
                  // first dot onward. For example, table T and id SCHEMA.OBJ give T.OBJ. An id
                  // with no dot makes indexOf return -1, and substring then throws.
                  String newObjectName = destObjectID.substring(
                        destObjectID.indexOf("."));
                  newObjectName = tableName + newObjectName;
                  newJobObj.setObjectName(newObjectName);
                  newJobObj.setParentObject(newDestObj);
                  // The job sheet is keyed by the numeric operation id. Before the sheet opens
                  // modeless, the job is given the destination's backend object, so the job and
                  // its parent share one backend reference.
                  ps = new VtozJobPropertySheet(newDestObj, jobID,
                          ((VtoObject)this).getPS().getImageLoader());
                  ((VtozSubobject)newJobObj).setBackendObj(((VtoObject)newDestObj).getBackendObj());
                  ps.createModeless(newJobObj, new BufferedFrame());
                }
                catch(VtoCreationFailureException vtoE)
                {
                  // A failed destination or job creation is only traced; the cursor is reset just
                  // after.
                  VxxtTRACE.out(" destination object creation failed" +vtoE.reason);
                }
                m_theApp.getVtzApp().setDefaultCursor();
              }
              else
              {
                m_theApp.getVtzApp().setDefaultCursor();
                AppAlert alert = m_theApp.getVtzApp().getEwtAlert(m_vtozMsgBundle.getMessage("9094",false),0,1);
                alert.runAlert();
                ((BufferedDialog) alert).dispose();
              }
            }
          }
          else
          {
            String tableName = (String)db.getData(0,selectedTarRows[0]);
            String taskType = (String)db.getData(1,selectedTarRows[0]);
            String taskDescription = (String)db.getData(2,selectedTarRows[0]);
            String operationId = (String)db.getData(8,selectedTarRows[0]);

            // The task type is matched against the literal strings Plan, Comparison and Baseline;
            // any other type opens nothing.
            if (taskType.equals("Plan"))
            {
              String status = (String)db.getData(3,selectedTarRows[0]);
              // For a plan, the row status picks the action. A status equal to Vboz message 6000
              // opens the plan from its launch ids. A status equal to 6001, 6002 or 6003 opens a
              // job sheet on its destination, as in the pending branch. Any other status opens
              // nothing.
              if (status.equals(m_vbozMessage.getMessage("6000",false)))
              {
                // Only the first row of the returned launch-id table is used, and its first four
                // entries go to showApp. The second argument is 0 here for plans and 1 below for
                // baselines.
                String[][] launchIds = m_taskBackObj.getCpLaunchId(operationId, 0);
                if (launchIds != null)
                {
                  m_explorerApp.showApp(launchIds[0][0], launchIds[0][1], launchIds[0][2],
                    launchIds[0][3], VttziCommandHandler.PLAN, m_session);
                }
                else
                {
                  m_theApp.getVtzApp().setDefaultCursor();
                  AppAlert alert = m_theApp.getVtzApp().getEwtAlert(m_vtozMsgBundle.getMessage("9094",false),0,1);
                  alert.runAlert();
                  ((BufferedDialog) alert).dispose();
                }
              }
              else if (status.equals(m_vbozMessage.getMessage("6001",false))
                       || status.equals(m_vbozMessage.getMessage("6002",false))
                       || status.equals(m_vbozMessage.getMessage("6003",false)))
              {
                String destObjectID = m_taskBackObj.getDestinationId(operationId);

                if (!destObjectID.equals(m_vbozMessage.getMessage("6030",false)))
                {
                  try
                  {
                    VtozDestination newDestObj = new VtozDestination(destObjectID, m_session,
                      -1, m_server, m_theApp);

                    int jobID = Integer.parseInt(operationId);
                    VtozJob newJobObj = new VtozJob(jobID, m_server, m_theApp);
                    String newObjectName = destObjectID.substring(
                          destObjectID.indexOf("."));
                    newObjectName = tableName + newObjectName;
                    newJobObj.setObjectName(newObjectName);
                    newJobObj.setParentObject(newDestObj);
                    VtoPropertySheet ps = new VtozJobPropertySheet(newDestObj, jobID,
                            ((VtoObject)this).getPS().getImageLoader());
                    ((VtozSubobject)newJobObj).setBackendObj(((VtoObject)newDestObj).getBackendObj());
                    ps.createModeless(newJobObj, new BufferedFrame());
                    m_theApp.getVtzApp().setDefaultCursor();
                  }
                  catch(VtoCreationFailureException vtoE)
                  {
                    // A creation failure is only traced, and no alert is shown.
                    VxxtTRACE.out(" destination object creation failed" +vtoE.reason);
                  }
                }
                else
                {
                  m_theApp.getVtzApp().setDefaultCursor();
                  AppAlert alert = m_theApp.getVtzApp().getEwtAlert(m_vtozMsgBundle.getMessage("9094",false),0,1);
                  alert.runAlert();
                  ((BufferedDialog) alert).dispose();
                }
              }
            }
            else if (taskType.equals("Comparison"))
            {
              // Comparisons use their own backend lookup and open the comparison viewer with the
              // first row's four ids; a null result shows message 9094.
              String[][] launchIds = m_taskBackObj.getDiffLaunchId(operationId);
              if (launchIds != null)
              {
                m_explorerApp.showComparisonViewer(launchIds[0][0], launchIds[0][1],
                  launchIds[0][2], launchIds[0][3], false);
              }
              else
              {
                m_theApp.getVtzApp().setDefaultCursor();
                AppAlert alert = m_theApp.getVtzApp().getEwtAlert(m_vtozMsgBundle.getMessage("9094",false),0,1);
                alert.runAlert();
                ((BufferedDialog) alert).dispose();
              }
            }
            else if (taskType.equals("Baseline"))
            {
              String[][] launchIds = m_taskBackObj.getCpLaunchId(operationId, 1);
              if (launchIds != null)
              {
                m_explorerApp.showApp(launchIds[0][0], launchIds[0][1], launchIds[0][2],
                  launchIds[0][3], VttziCommandHandler.BASELINE, m_session);
              }
              else
              {
                m_theApp.getVtzApp().setDefaultCursor();
                AppAlert alert = m_theApp.getVtzApp().getEwtAlert(m_vtozMsgBundle.getMessage("9094",false),0,1);
                alert.runAlert();
                ((BufferedDialog) alert).dispose();
              }
            }
          }
          
        }
        else if (selectedTarRows.length > 1)
        {
          // Go to works on one row only, so selecting several rows shows message 9084.
          AppAlert alert = m_theApp.getVtzApp().getEwtAlert(m_vtozMsgBundle.getMessage("9084", false),
       		 0, 1);
		
          alert.runAlert();
          ((BufferedDialog) alert).dispose();
        }
        

  }
    public void onInterrupt()
    {
      ;
    }

    public void onKeep()
    {
      // Keep runs exactly the go-to logic.
      onGoTo();
    }

    public void onUndo()
    {
      ;
    }
    
    /**
     * Deletes the selected history rows after confirmation. The selected page must be the history
     * page, since the cast below has no type check and any other page type makes it throw. A null
     * selection shows message 9083, while an empty selection array does nothing.
     */
    public void onRemove()
    {
       MultiColumnWidget mcw=null;
       StringBuffer jobIdsBuf = null;
       VtoPropertyPage page = ((VtoObject)this).getPS().getSelectedPage();

       mcw = ((VtozHistoryTaskPage)page).getMCW();
      
       SpreadTable spreadTable  = mcw.getTable();

       int[] selectedTarRows = spreadTable.getGrid().getGridSelection().getSelectedRows();
	if (selectedTarRows != null)
	{
	  if (selectedTarRows.length > 0)
	  {
	    AppAlert alert;
	    // The dialog's default button is 2, so accepting the default leads to the branch that only
	    // closes the dialog.
	    alert = new AppAlert(new BufferedFrame(), m_vtozMsgBundle.getMessage("9081", false), 1, 3);
	    ((Alert) alert).setDefaultButton(2);
		
	    int select = alert.runAlert();

	    if (select == 1)
	    {
		    m_theApp.getVtzApp().setWaitCursor();
		    DataSource db = mcw.getDataSource();
		    jobIdsBuf = new StringBuffer();
		    for (int i=0; i<selectedTarRows.length; i++)
		    {
			   // Column 8 holds the operation id of each selected history row.
			   String jobId = (String)db.getData(8,selectedTarRows[i]);
			   jobIdsBuf.append(jobId);
			   jobIdsBuf.append(",");
		    }
		   String jobIds = jobIdsBuf.toString(); 
		   // Drops the trailing comma: for ids 12 and 15 the buffer holds 12,15, and becomes
		   // 12,15. The selection is non-empty here, so there is always a comma to drop.
		   jobIds = jobIds.substring(0,jobIds.length()-1);
		   VxxtTRACE.out("Ids to be removed are: " + jobIds);
		   try
		   {
			  // objectRemoved runs only if the backend call returns normally. A failed update is
			  // only traced, and message 9082 below is shown either way.
			  m_taskBackObj.removeHistoryRecords(jobIds);
			  ((VtoObject)this).objectRemoved();
		   }
		   catch (VboDataSourceUpdateException vbodse)
		   {
			  VxxtTRACE.out("Sql statement failed" + vbodse.reason);
		   }
	       ((BufferedDialog) alert).dispose();
		   m_theApp.getVtzApp().setDefaultCursor();
		  
		   alert = m_theApp.getVtzApp().getEwtAlert(m_vtozMsgBundle.getMessage("9082",
			   false), 2, 1);
                	
		  alert.runAlert();
		  ((BufferedDialog) alert).dispose();
		  
		}
		else if (select == 2)
	      ((BufferedDialog) alert).dispose();
	  }
	}
	else
	{
		AppAlert alert = m_theApp.getVtzApp().getEwtAlert(m_vtozMsgBundle.getMessage("9083",
     	   	       false), 0, 4);
	
		alert.runAlert();
		((BufferedDialog) alert).dispose();
		
	}
	}
    
   /**
    * Any page that is not the active page is cast to the pending page, so a history page makes
    * that cast throw. The two accepted pages differ in confirmation message and in id column: 5 on
    * the active page, 3 on the pending page.
    */
   public void onPurge()
   {
       MultiColumnWidget mcw=null;
       VtoPropertyPage page = ((VtoObject)this).getPS().getSelectedPage();
	   String messageIdentifier = null;
	   int columnNumber = -1;

       if (page instanceof VtozActiveTaskPage)
       {
          mcw = ((VtozActiveTaskPage)page).getMCW();
		  messageIdentifier = "9096";
		  columnNumber = 5;
       }
	   else
	   {
		   mcw = ((VtozPendingTaskPage)page).getMCW();
		   messageIdentifier = "9100";
		   columnNumber = 3;
	   }

       SpreadTable spreadTable  = mcw.getTable();

       int[] selectedTarRows = spreadTable.getGrid().getGridSelection().getSelectedRows();
	   if (selectedTarRows != null)
	   {
		  if (selectedTarRows.length > 0)
		  {
			AppAlert alert = m_theApp.getVtzApp().getEwtAlert(m_vtozMsgBundle.getMessage(messageIdentifier, false),
				   1, 3);
			((Alert) alert).setDefaultButton(2);
			int select = alert.runAlert();
		    switch (select)
			{
				 case 1: 
				 {
					 m_theApp.getVtzApp().setWaitCursor();
					 DataSource db = mcw.getDataSource();
					 String jobIds = new String("");
					 for (int i=0; i<selectedTarRows.length; i++)
					 {
						String jobId = (String)db.getData(columnNumber,selectedTarRows[i]);
						// Each id is appended after a comma, so the list starts with a comma that
						// the next step removes.
						jobIds = jobIds + "," + jobId;
					 }
					 // Cuts off everything up to and including the first comma: for ids 7 and 9
					 // the text ,7,9 becomes 7,9.
					 jobIds = jobIds.substring(jobIds.indexOf(",")+1);
					 VxxtTRACE.out("Ids to be purged are: " + jobIds);
					 try
					 {
						m_taskBackObj.purgeActiveRecords(jobIds);
						((VtoObject)this).objectRemoved();
					 }
					 catch (VboDataSourceUpdateException vbodse)
					 {
						VxxtTRACE.out("Sql statement failed" + vbodse.reason);
					 }
					 ((BufferedDialog) alert).dispose();
					 m_theApp.getVtzApp().setDefaultCursor();
					 // The selected page reloads whether or not the backend update succeeded.
					 onRefresh();
					 break;
				 }
				 case 2:
				 {
					 ((BufferedDialog) alert).dispose();
					 break;
				 }
				 default:
				 {
					 break;
				 }
			}
		}
	 }
	 else
	 {
		AppAlert alert = m_theApp.getVtzApp().getEwtAlert(m_vtozMsgBundle.getMessage("9083",
			   false), 0, 4);
	    alert.runAlert();
	    ((BufferedDialog) alert).dispose();
	 }
   }
   
   /**
    * Reloads the selected page by calling its onSetActive. For an unknown page type, only the wait
    * cursor is set and then reset.
    */
   public void onRefresh()
   {
     m_theApp.getVtzApp().setWaitCursor();
     VtoPropertyPage page = ((VtoObject)this).getPS().getSelectedPage();
     
     if (page instanceof VtozActiveTaskPage)
     {
       ((VtozActiveTaskPage)page).onSetActive();
       
     }
     else 
       if (page instanceof VtozPendingTaskPage)
       {
          ((VtozPendingTaskPage)page).onSetActive();
       
       }
       else 
         if (page instanceof VtozHistoryTaskPage)
         {
            ((VtozHistoryTaskPage)page).onSetActive();
         }

     m_theApp.getVtzApp().setDefaultCursor();
   }
}
