/*
 * Shows change manager users with their plan, baseline and comparison folders, and opens an alert
 * when the users container expands with no children. When a plan, baseline or comparison is
 * created, it records the new object's name and walks down root child 0, the user matching the
 * domain user, and the folder at the level for that object type. Each collapsed node on the way is
 * expanded and the walk stops; the next expansion event resumes it while a pending folder is set.
 * Once the object is found it is selected, and a new plan is also opened for editing through the
 * command handler.
 */
package oracle.sysman.vtz.vtzi;

import java.awt.Frame;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vto.vtoz.VtozComparison;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vttz.VttziCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtziPlanManTree extends VtaEmTree implements DTreeExpansionListener
{
    /**
     * A non-null value marks a pending selection that expansion events keep resuming; it is
     * cleared once the new object is found.
     */
    private TreeItem m_objectFolder = null;
    private String m_newObject = null;
    private VttziCommandHandler m_commandHandler = null;
    private VtoObject m_vtoObjectCreated = null;
    
    // Selection variables
    private static int plan_level 		= 0; 
    private static int baseline_level 	= 1; 
    private static int comparison_level	= 2;
    
    // Selection variables for Standard Management Pack
    private static int sm_baseline_level 	= 0; 
    private static int sm_comparison_level	= 1;
    
    private TreeItem m_ti = null; 
    /**
     * Set once a created plan has been handed to the command handler, which stops repeat selection
     * or editing until the next object is created.
     */
    private boolean m_selected = false;
    
    protected static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtz");
	
	private VtzApplication m_theApp;

    public VtziPlanManTree(VtzApplication theApp)
    {
	m_theApp = theApp;
	addExpansionListener(this);
    }

    public void dTreeItemCollapsed(DTreeItemEvent dTreeItemEvent)
    {
    }

    public void dTreeItemCollapsing(DTreeItemEvent dTreeItemEvent)
    {
    }

    /**
     * The empty-container alert is modal and is disposed after it returns; a pending selection
     * then continues, since this expansion may be one the walk started.
     */
    public void dTreeItemExpanded(DTreeItemEvent dTreeItemEvent)
    {
    	// Check for the change manager user
    DTreeItem newRoot = dTreeItemEvent.getItem();
    AppAlert ewtDialog;
    
	if (newRoot != null && 
	    newRoot instanceof TreeItem)
	{
	    TreeItem contTreeItem = (TreeItem) newRoot;
	    if (contTreeItem.getType().equals(
		      "oracle_sysman_changemanagerusers_container"))
	    {
	    	if(contTreeItem.getItemCount() == 0)
	    	{
			    ewtDialog = this.getVtzApp().getEwtAlert(m_msgBundle.getMessage("10081", false),  // Message
				                          1,  // message level
									  	  1);		 // dialog type
				ewtDialog.runAlert();                                                  
				((BufferedDialog)ewtDialog).dispose();
	    	}
	    }
	}
	
    if ( m_objectFolder != null )
	{
	    // We selected an object after its creation
	    selectCreatedObject();
	}
    }
    
    public void dTreeItemExpanding(DTreeItemEvent dTreeItemEvent)
    {
    }

    public VtzApplication getApp()
    {
	return m_theApp;
    }

    public VtzApp getVtzApp()
    {
	return m_theApp.getVtzApp();
    }

    /**
     * Only plans, baselines and comparisons are tracked; other objects just get the wait cursor
     * set and reset. The code expects the users container at root child 0 and otherwise only
     * traces the folder type it found.
     */
    public void objectCreated( VtoAdminObjectEvent event)
    { 
	VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,this);
	
	m_selected = false;
	// We want to select the current object only
	m_vtoObjectCreated = event.getVtoObject();
	
	 if (m_vtoObjectCreated  instanceof VtozPlan ||
		 m_vtoObjectCreated  instanceof VtozBaseline ||
		 m_vtoObjectCreated  instanceof VtozComparison )
	 	
    {
	    super.objectCreated( event);
	    // Now get the folder
	    TreeItem item = (TreeItem)(((DTree)this).getRoot()).getItem( 0);
	    if ( item.getType().equals( 
		    "oracle_sysman_changemanagerusers_container") )
	    {
		m_objectFolder = item;   
		m_newObject = event.getObjectName();
		
		// If the object folder is not yet expanded, expand it
		// and the plan folder will be handled on the
		//  expand event.
		if (((DTreeItem)m_objectFolder).isExpanded() == false)
		{
		    ((DTreeItem)m_objectFolder).setExpanded( true);
		}
		else
		{
		    // We are already expanded
		    selectCreatedObject();
		}
	    }
	    else
	    {
		VxxtTRACE.out(
			new StringBuffer("Plan folder not in expected ")
			    .append( "location; found folder of type ")
			    .append( item.getType()).toString());
	    }
	}
	VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,this);
    	
	}

    public void objectModified( VtoAdminObjectEvent event)
    {
    // Other trees are refreshed before the superclass handles the change.
    getVtzApp().refreshOtherTrees( event);
    
    super.objectModified( event);
	}

    /**
     *Select the object that was created 
     */
    private void selectCreatedObject()
    {
    	
    	// Plans need a recorded folder and name here; baselines and comparisons skip that check,
    	// but the search loop still requires a pending folder.
    	if(m_selected)
    		return;
    	
    	if(m_vtoObjectCreated instanceof VtozBaseline )
    	{
    		if(VtzApp.isUserRunningInGBPackMode()) 
        		selectCreatedObject(sm_baseline_level);
    		else
    		{
    			selectCreatedObject(baseline_level);	
    		}
    	}
    	else
    	{
    		if(m_vtoObjectCreated instanceof VtozPlan && 
    		   m_objectFolder != null &&
		       m_newObject != null )
    		{
    			selectCreatedObject(plan_level);
    		}
    		else
    		{
    			if(m_vtoObjectCreated instanceof VtozComparison)
    			{
    				if(VtzApp.isUserRunningInGBPackMode()) 
    					selectCreatedObject(sm_comparison_level);
    				else
    				{	
    					selectCreatedObject(comparison_level);
    				}	
    			}
    		}
    	}
    	
    }
	
	/**
	 * Finds the domain user's item under root child 0, then takes its child at objectlevel. Each
	 * collapsed node on the way is expanded and the method returns, and the resulting expansion
	 * event calls it again. Example: in GB pack mode, a new baseline uses index 0, so with user
	 * and folder both expanded, the folder's children are searched for a label equal to the new
	 * name.
	 */
	public void selectCreatedObject(int objectlevel)
    {
		DTreeItem changemanageritem = (TreeItem)(((DTree)this).getRoot()).getItem( 0);
		int numItems = changemanageritem.getItemCount();
		
		TreeItem userItem = null;
		for (int i = 0; i < numItems; i++)
		    {
		    userItem = (TreeItem) changemanageritem.getItem(i);
		    if (userItem.getLabel().equals( VtzApp.getDomainUser()))
		       {
		    	break;
		       }
		    }
		
		int numItems2 = 0;
		
		TreeItem planItem	 = null;
		
		if(userItem != null  && 
			((DTreeItem)userItem).isExpanded() == false) 
			{
			    ((DTreeItem)userItem).setExpanded( true);
			    return;
			}
			
		if(userItem != null)
			planItem = ((TreeItem) userItem.getItem(objectlevel));
		
		if(planItem != null && 
			((DTreeItem)planItem).isExpanded() == false) 
			{
			    ((DTreeItem)planItem).setExpanded( true);
			    return;
			}
		
		if ( planItem != null )
		{
		  // Blocks until the folder's SQL fetch ends so the child count includes the new object.
		  waitForFetchFinish( planItem);
		  numItems2 = planItem.getItemCount();
		}
		
		m_ti = null;
		String newobject = m_newObject;
		
		if(m_objectFolder != null)
	    {
	    			for(int i = 0; i < numItems2; i ++)
	    			{
	    				if ( (m_selected == false) && ((m_ti = ((TreeItem) planItem.getItem(i))).getLabel().equals( newobject)) )	
	    				{
	    					// Clearing the pending folder keeps later expansion events from
	    					// running the search again.
	    					m_objectFolder = null;
	 					    ((DTree)this).getSelection().selectItem(m_ti);
	 					   
	 					    if(m_selected == false && m_ti != null)
							{
								// Only plan items are opened for editing, and only when a command
								// handler has been set.
								if (m_ti.getType().equals("oracle_sysman_plan"))
								{
								    if(m_commandHandler != null)
								    {
										m_selected = true;
								   		m_commandHandler.doEditPlan(); 
								    }
								}
							}
	 					    break;
	    				}
	    			}
		}
		
    }
	
    public void setCommandHandler( VttziCommandHandler handler)
    {
    	m_commandHandler = handler;	
    }
    
    /**
     * Only a VttSQLDataSource is waited on; for any other source, or none, the method returns at
     * once. The item must be a DTreeDeferringParent or the cast throws.
     */
    private void waitForFetchFinish( TreeItem theItem)
    {
	OneDDataSource source = ((DTreeDeferringParent)theItem)
		.getDataSource();

	if ( (source != null) &&
	     (source instanceof VttSQLDataSource) )
	{
	    ((VttSQLDataSource)source).waitForFetchFinish();
	}

    }

}
