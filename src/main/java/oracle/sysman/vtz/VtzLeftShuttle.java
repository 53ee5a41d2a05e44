package oracle.sysman.vtz;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.vtzf.VtzfNewPropFldrNode;
import oracle.sysman.vtz.vtzf.VtzfPlanPropFldrNode;
import oracle.sysman.vtz.vtzp.VtzpNewPlanObjects;
import oracle.sysman.vtz.vtzp.VtzpNewPropFldrNode;
import oracle.sysman.vtz.vtzp.VtzpNewPropNode;
import oracle.sysman.vtz.vtzp.VtzpNewPropTypeNode;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzLeftShuttle implements 
       VtzAppComponent, DTreeExpansionListener, DTreeSelectionListener, VtzShuttleListener, Runnable
{

private EwtContainer  m_leftPanel    = new EwtContainer();
private DTree         m_tree         = null;

//These are needed to Create a new Schema Object Exemplar
private int m_planId;
private String m_service;
private VdbIDLSession m_repSession;
private VdbIDLSession m_sourceSession;
private VboDBServer   m_vboServer;

private DTreeRangeSet             items        = null;
private DTreeMultipleSelection    multiSelect  = null;
private int                       m_type;
private Thread                    m_createThread = null;
private boolean                   m_cancelled    = false;
private VtzpNewPlanObjects        m_newPlanObject = null;
private VtzShuttleListener        m_ShuttleListener = null;
private VtzpNewPropFldrNode          rootnode = null;
private DTreeSimpleParent[]          m_rootNodes;

private VtzShuttleObjectEventAdapter m_eventAdapter = null;
private int                          m_vecSize      = 0;

private static MessageBundle m_msgBundle = new MessageBundle("Vtz");
private VtzApplication m_theApp;

public VtzLeftShuttle(VtzApplication vtzapp)
{
  m_newPlanObject = new VtzpNewPlanObjects(vtzapp);
  m_theApp = vtzapp;
}

public void addPropagules(int type)
{
  VtzShuttleObjectEvent shuttleObjectEvent = new VtzShuttleObjectEvent(this, 0); 
  if (m_eventAdapter != null) {
	m_eventAdapter.processStarted(shuttleObjectEvent);
  }
  DTreeRangeSet ranges = multiSelect.getSelectionRanges();
  // Both loops also test isCancelled(), so setCancelled(true) from another thread stops the walk
  // between items; objects already created stay in the plan.
  for(int ii=0;(ii<ranges.getCount())&&(!isCancelled());ii++)
  {
     DTreeRange range = ranges.getRange(ii);
     int start = range.getStartIndex();
     for(int jj=0;(jj<range.getCount())&&(!isCancelled());jj++)
     {
        // start is advanced per item so each range walks consecutive children of its parent, from
        // getStartIndex() for getCount() items; e.g. start 3, count 2 reads items 3 and 4.
        DTreeItem item = range.getParent().getItem(start++);
	if(type == VtzTypeConstants.VTZ_TYPE_EXEMPLAR)
	{
          createExemplar(item);
	}
	else if(type == VtzTypeConstants.VTZ_TYPE_DIRECTIVE)
	{
	     createDirective(item);
	};

        // Scan all the children of the Item and Add the Objects to the Plan
        scanAllChildren(item,type);
     }
     // objectModified fires once per selection range, not once per item, so listeners see progress
     // in range-sized steps.
     if (m_eventAdapter != null) {
 	m_eventAdapter.objectModified(shuttleObjectEvent);
     }
  }
  if (m_eventAdapter != null) {
    m_eventAdapter.processDone(shuttleObjectEvent);
   }
  return;
}

    /**
     * This method will add the root node to the left shuttle tree
     *
     */
    
    private void addRootNode()
    {
        DTreeSimpleRoot root = new DTreeSimpleRoot();
        m_tree.setRoot(root);
        
        // this is handle the case where loadleftShuttle(int, ..) is 
        //    called i.e. planid = -1 
        
        if ( m_planId == -1)
        {
            // The schema folder is expanded on init because this tree always has exactly one root.
            VtzfNewPropFldrNode.setExpandSchemaFolderOnInit(true);

        m_rootNodes = new DTreeSimpleParent[1];            
        m_rootNodes[0] = new VtzfNewPropFldrNode(m_service,
                                                 VTATreeNodeBase.getTypeIcon(168),
                                                 m_leftPanel,
                                                 m_repSession,
                                                 m_sourceSession,
                                                 m_planId,
                                                 0,
                                                 (String)null,
                                                 -1,
                                                 m_theApp);
                                         
        ((DTreeSimpleParent)root).addItem( m_rootNodes[0] );
        m_vecSize = 1;
        ((VtzfNewPropFldrNode)m_rootNodes[0]).setExpanded(true, true, true);
        ((DTreeBaseItem)m_rootNodes[0]).getAccessibleContext().setAccessibleName(m_msgBundle.getMessage("9247", false));                
        }        
        else
        {
        rootnode  = new VtzpNewPropFldrNode(m_service,
                                                 VTATreeNodeBase.getTypeIcon(168),
                                                 m_leftPanel,
                                                 m_repSession,
                                                 m_sourceSession,
                                                 m_planId,
                                                 0,
                                                 (String)null,
                                                 -1,
                                                 getApp()); 

        // Only this branch hands the event adapter to the root node, so setVtzShuttleEventAdapter
        // must be called before loadLeftShuttle to take effect here.
        rootnode.setVtzShuttleEventAdapter(m_eventAdapter);
        ((DTreeSimpleParent)root).addItem(rootnode);
        rootnode.setExpanded(true, true, true);

        ((DTreeBaseItem)rootnode).getAccessibleContext().setAccessibleName(m_msgBundle.getMessage("9247", false));                
        }
        return; 
    }
    

    public void changeButtonStates() {

	 if (m_eventAdapter != null) {
		VtzShuttleObjectEvent shuttleObjectEvent = new VtzShuttleObjectEvent(this, 0);
		if ( multiSelect.getSelectionRanges().getCount() > 0 ) { 
		   m_eventAdapter.itemsSelectedOnLeftShuttle(shuttleObjectEvent, true); 
			 } 
		else { 
		   m_eventAdapter.itemsSelectedOnLeftShuttle(shuttleObjectEvent, false); 
			 }
	 }
  }

    /**
     *  This method is called by addPropagules() and by the recursive
     *  method scanAllChildren() for every node that has to be scanned.
     *  In this method, a check is done to see if the node has to be
     *  marked and the object is to be created.
     *      
     *   1. Check if the current node is not yet in the Plan
     *   2. if (1) true then Get the type, schema and name of the Object
     *   3. Call a method in the VtzpNewPlanObjects passing the necessary stuff 
     *  
     * @param item  node to be checked
     */
    
    public void createDirective(DTreeItem item)
    {
      Object      v = null;
      VtzpNewPropNode currentNode = (VtzpNewPropNode)item;
      if(currentNode instanceof VtzpNewPropTypeNode)
      {
        VtzpNewPropTypeNode temp = (VtzpNewPropTypeNode)currentNode;
        if (!temp.objectInPlan())
	{
          // Unlike createExemplar, the right shuttle is notified before the directive is created
          // and the node is marked even when m_cancelled is set.
          m_ShuttleListener.setNodeDetails(temp.getObjectType(),
			                 temp.getObjectSchema(),temp.getObjectName(),
					 VtzTypeConstants.VTZ_TYPE_DIRECTIVE); 
          m_newPlanObject.createNewDirective(m_planId,temp.getObjectType(),temp.getObjectSchema(),temp.getObjectName(),m_repSession,m_vboServer,m_sourceSession);
          temp.setInPlan(true);

          // Toggle it to Make it UnBold 
          // Check if the Parent folder is expanded to DeSelect it
          
	  if ( ((DTreeBaseItem)temp).getParent().isExpanded() )
	    { 
              // Toggling is only done when the parent folder is expanded, since only then can the
              // node be visible and selected in the tree.
              multiSelect.toggleItem(temp);
	    }
        }
      }

     return;

    }
    
     /**
     *   This method is called by addPropagules() and by the recursive
     *   method scanAllChildren() for every node that has to be scanned.
     *   In this method, a check is done to see if the node has to be
     *   marked and the object is to be created.
     *      
     *   1. Check if the current node is not yet in the Plan
     *   2. if (1) true then Get the type, schema and name of the Object
     *   3. Call a method in the VtzpNewPlanObjects passing the necessary stuff 
     * 
     *   @param item  node to be checked
     */
    public void createExemplar(DTreeItem item)
    {
      Object      v = null;
      VtzpNewPropNode currentNode = (VtzpNewPropNode)item;
      if(currentNode instanceof VtzpNewPropTypeNode)
      {
        VtzpNewPropTypeNode temp = (VtzpNewPropTypeNode)currentNode;
        if (!temp.objectInPlan())
	{
            m_newPlanObject.createNewExemplar(m_planId,temp.getObjectType(),temp.getObjectSchema(),temp.getObjectName(),m_repSession,m_vboServer,m_sourceSession);
      	  // The in-plan mark and the right shuttle update happen only when the creation was not
      	  // cancelled, so a cancelled object stays unmarked and can be chosen again.
      	  if ( !m_cancelled )
      	  {
          // Toggle it to Make it UnBold and call SetNodeDetails for updating the right Shuttle
	  // also check if the Parent Folder is expanded
          
          m_ShuttleListener.setNodeDetails(temp.getObjectType(),
			                 temp.getObjectSchema(),
					 temp.getObjectName(),
					 VtzTypeConstants.VTZ_TYPE_EXEMPLAR); 

	  temp.setInPlan(true);

	  // Check the Parent Folder's Status - if expanded hide it by toggling 

	  if ( ((DTreeBaseItem)temp).getParent().isExpanded() )
	    { 
	    multiSelect.toggleItem(temp);
	    }
	  }
        }
      }

      return;

    }

    public void creationType(int type)
    {
       m_type = type;
       return;
    }

    public void dTreeItemCollapsed(DTreeItemEvent event)
    {
    }

    public void dTreeItemCollapsing(DTreeItemEvent e)
    {
    }

  public void dTreeItemExpanded(DTreeItemEvent otherItem)
  {
    return;
    
  }
  public void dTreeItemExpanding(DTreeItemEvent otherItem)
  {
    return;
  }


  public void dTreeSelectionChanged(DTreeSelectionEvent event)
  {
    // The if without braces covers only the if/else that follows; the event adapter block below
    // runs regardless of m_ShuttleListener.
    if(m_ShuttleListener != null)
     if ( event.getNewSelectionRanges().getCount() > 0 )  { 
       m_ShuttleListener.itemsSelectedShuttle(true); }
     else { 
       m_ShuttleListener.itemsSelectedShuttle(false);
			 }
     if (m_eventAdapter != null) {
      // Button updates from selection changes are suppressed while a creation thread is running;
      // run() calls changeButtonStates when it ends.
      if ( m_createThread == null ) {
        VtzShuttleObjectEvent shuttleObjectEvent = new VtzShuttleObjectEvent(this, 0); 
	  if ( event.getNewSelectionRanges().getCount() > 0 )  { 
		  m_eventAdapter.itemsSelectedOnLeftShuttle(shuttleObjectEvent, true); 
		 } 
	  else { 
		   m_eventAdapter.itemsSelectedOnLeftShuttle(shuttleObjectEvent, false); 
			 }
      }
    }

    return;
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent event)
  {
    return;
  }
  public void deselectItems()
  {
    DTreeRangeSet    range = new DTreeRangeSet();
    multiSelect.setSelectionRanges(range);
	return;
  }
  private VtzpNewPropTypeNode findNode(int type, String ownerName, String objectName, int mode)
  {
     int ii,jj;

     // Only the single-plan tree built by the planId branch of addRootNode sets rootnode; trees
     // from the Vector loader always give null here.
     if ( rootnode == null )
	return null;

     boolean objectFound = false;
     boolean ownerFound = false;
   
     VtzpNewPropFldrNode tempRoot = null;
     // Compare with the Root and Check for the Description

     tempRoot = rootnode;
     
     if (VxxTypeConstants.isSchemaType(type)){
      int count = ((DTreeSimpleParent)rootnode).getItemCount();
      for(ii=0;ii<count;ii++)
      {
          tempRoot = (VtzpNewPropFldrNode)(((DTreeSimpleParent)rootnode).getItem(ii));
	  // Schema types are found under the schema object folder and then under a folder per owner;
	  // other types are searched directly under rootnode.
	  if ((((VtzpNewPropNode)tempRoot).getLabel()).compareTo(VtzpNewPropFldrNode.schemaObjFldrLabel) == 0) 
	  {
	   ownerFound = true;
	   break;
	  }
      }
     
    if (ownerFound ==true) {
        VtzpNewPropFldrNode schemaFolder = tempRoot;
        count = ((DTreeSimpleParent)schemaFolder).getItemCount();
	ownerFound = false;
        for(jj=0;jj<count;jj++) {
            tempRoot = (VtzpNewPropFldrNode)(((DTreeSimpleParent)schemaFolder).getItem(jj));
            // Owner names are matched exactly with compareTo, so case must agree with
            // getSchemaName().
            if ((tempRoot.getSchemaName()).compareTo(ownerName) == 0 ) { 
              ownerFound = true;
              break;
            }
        }
    }
    // Returns null when either the schema object folder or the owner folder is missing, before any
    // type search.
    if ( ownerFound == false )
        return null;
    }

    // 1st filter for Top level Type 
    
    int count = ((DTreeSimpleParent)tempRoot).getItemCount();
    objectFound = false;
    VtzpNewPropFldrNode tempChild = null;
    
    for(ii=0;ii<count;ii++)
    {
        // Each child of tempRoot is cast to VtzpNewPropFldrNode; a child of another class would
        // throw ClassCastException here.
        tempChild = (VtzpNewPropFldrNode)(((DTreeSimpleParent)tempRoot).getItem(ii));
	if ( tempChild.getContainedType() == type ) { 
       	  objectFound = true;
	  break;
	}
    }


    // objectFound is reset only to reuse the flag; the name search below returns as soon as a
    // match is found.
    if ( objectFound == false )
	    return null;
    else 
   	    objectFound = false;

    
    //2nd Filter with the Name
    
   count =  ((DTreeSimpleParent)tempChild).getItemCount();

   VtzpNewPropTypeNode node = null; 
   for(ii=0;ii<count;ii++)
    {
       node = (VtzpNewPropTypeNode)(((DTreeSimpleParent)tempChild).getItem(ii));
       String name = node.getObjectName();
       if (name.compareTo(objectName) == 0) { 
            return node;
	}
    }
    
   return null;
  }
  public VtzApplication getApp()
  {
    return m_theApp;
  }
  public int getChildrenCount(DTreeItem item)
  {
    return item.getItemCount();
  }
  public EwtContainer getLeftPanel()
  {
      return m_leftPanel;
  }
  public Vector getSelectedItems(boolean settoTrue, boolean selectFirstItem)
  {
     DTreeRangeSet ranges = multiSelect.getSelectionRanges();
     Vector sel = new Vector();

     VxxtTRACE.out ("Tree Select Ranges: " + ranges.getCount());     
     VxxtTRACE.out ("VtzLeftShuttle.getSelectedItems() First Item only: " + selectFirstItem); 

     for(int ii=0;(ii<ranges.getCount())&&(!isCancelled());ii++)
     {
        DTreeRange range = ranges.getRange(ii);
        int start = range.getStartIndex();
        for(int jj=0;(jj<range.getCount())&&(!isCancelled());jj++)
        {
          DTreeItem item = range.getParent().getItem(start++);
          VtzpNewPropNode currentNode = (VtzpNewPropNode)item;
          
        if(currentNode instanceof VtzpNewPropTypeNode)
	 {
	  VtzpNewPropTypeNode temp = (VtzpNewPropTypeNode)currentNode; 
	  if (!temp.objectInPlan())
	   {
	    // contains() prevents duplicates when a node is reached both as a selected item and as a
	    // child of a selected folder.
	    if ( !sel.contains(temp) )
        	 sel.addElement(temp);
	   }
	
	  // When settoTrue is set, nodes are marked in plan even if they were already in plan, and are
	  // deselected if visible.
	  if( settoTrue )
	   {
	     if ( ((DTreeBaseItem)temp).getParent().isExpanded() )
	       {
        	 multiSelect.toggleItem(temp);
	       }
             temp.setInPlan(true);
	    }
      	 }
	 // With selectFirstItem the method returns as soon as one object has been collected, so the
	 // result holds at most one element and child folders are not scanned.
	 if ( selectFirstItem && sel.size() == 1 )
	     return sel;
          // Children are collected after the item itself, depth first, so the vector keeps tree
          // order.
          sel = selectAllChildren(sel,item,settoTrue);

        }
      }
      return sel;
  }
  public VtzApp getVtzApp()
  {
    return m_theApp.getVtzApp();
  }

  public VtzShuttleObjectEventAdapter getVtzShuttleEventAdapter() {
	return m_eventAdapter;
  }  

  public boolean isCancelled()
  {
    return m_cancelled;
  }

  /**
	 * 
	 * @return true if more than 1 objects are selected on the left Shuttle.
	 */
  public boolean isMultipleSelectedItems() {
	  
	  int totalselected=0;
	  
	  DTreeRangeSet ranges = multiSelect.getSelectionRanges();		
	  	  
	  //if nothing is selected return false.
	  if(ranges.getCount()==0)
	  	return false;
	  
	  	  
	  // Two or more ranges always mean at least two items, since a range holds at least one item,
	  // so no counting is needed.
	  if(ranges.getCount()>1){
	  	 //more than one range is selected!
	  	return true;
	  
	  }
		  
	  for(int ii=0;(ii<ranges.getCount())&&(!isCancelled());ii++)
	  {
	     DTreeRange range = ranges.getRange(ii);
	     int start = range.getStartIndex();		        
		     for(int jj=0;(jj<range.getCount())&&(!isCancelled());jj++){
			    totalselected++;
				if(totalselected>1)
						return true;	     		
		     }         
	  }
	  
	  return false;
}

  /**
	 * This method returns true if the selected tree node is a folder
	 * 
	 * @return true if a folder is selected.
	 */
  
  public boolean isSelectedItemAFolder() {
	
	  if(isMultipleSelectedItems())
	  	return false;
	  
	  DTreeRangeSet ranges = multiSelect.getSelectionRanges();		
	  Vector sel = new Vector();
	  
	  for(int ii=0;(ii<ranges.getCount())&&(!isCancelled());ii++)
	  {
	     DTreeRange range = ranges.getRange(ii);
	     int start = range.getStartIndex();		        
	        for(int jj=0;(jj<range.getCount())&&(!isCancelled());jj++)
	        {
	          DTreeItem item = range.getParent().getItem(start++);
	          
	          // Only the first item of the single selected range decides the result;
	          // isMultipleSelectedItems has already excluded larger selections.
	          if(item instanceof VtzpNewPropFldrNode)
	          	return true;
	          else
	          	return false;
	        }		
	  }
	
	
	return false;
}

public boolean isSelectedItems()
  {
    DTreeRangeSet ranges = multiSelect.getSelectionRanges();
	if ( ranges.getCount() > 0 ) 
           return true;
	else 
	   return false;
  }
  public void itemsSelectedShuttle(boolean someItemsselected)
  {
      return;
  }
  public void loadLeftShuttle(int planid,VdbIDLSession repSession,VdbIDLSession sourceSession,VboDBServer vboserver)
  {
       ((LWComponent)m_leftPanel).removeAll();
       m_service = sourceSession.getService();

       m_repSession      = repSession;
       m_sourceSession   = sourceSession;
       m_vboServer       = vboserver;
       m_planId          = planid;

      //add the root node to the tree
      m_tree = new DTree();
      
      addRootNode();
      
    
      m_tree.addSelectionListener(this);
      m_tree.addExpansionListener(this);
      
      // The selection model is created after the root is added, so methods that use multiSelect
      // must not run before a loadLeftShuttle call.
      multiSelect = new DTreeMultipleSelection();
      m_tree.setSelection(multiSelect);
      ScrollBox sbox = new ScrollBox(m_tree);
      sbox.setHDisplayPolicy(0);
      sbox.setVDisplayPolicy(0);
      sbox.setSize( m_tree.getPreferredSize() );
      m_leftPanel.setLayout(new GridLayout(1,1));
      m_leftPanel.add(sbox);
      m_leftPanel.validate(); 
      m_tree.validate();

      return;
     
  }
  /**
   *  Builds the left schema object tree with one root folder per
   *  incoming source.
   * 
   *@param vec is a vector of elements which can be either plan ids
   *           (Integer) or service names (String)
   *@param labels is a vector of strings which will be appended to
   *              the labels of the root nodes in the left schema object tree
   *
   */
  public void loadLeftShuttle(Vector vec,Vector labels,VdbIDLSession repSession,VboDBServer vboserver)
  {
       //first a word about the expand root args - this is to handle the case where
       //there is only one initial input to the left shuttle -
       //in  that case we auto-expand it for the user.
       VtzfNewPropFldrNode.setExpandSchemaFolderOnInit(((vec!=null)&&(vec.size()==1))? true : false);

       //remove all items from the left panel.
       ((LWComponent)m_leftPanel).removeAll();

       m_repSession      = repSession;
       m_vboServer       = vboserver;
       // -1 marks the multi-source tree, so rootnode-based lookups in findNode do not apply to it.
       m_planId          = -1;

      //add the root node to the tree
      m_tree = new DTree();
      
      
     DTreeSimpleRoot root = new DTreeSimpleRoot();
     m_tree.setRoot(root);
    // An empty vec gives an empty tree; a null vec throws here, although the expand test above
    // allows null.
    m_rootNodes    = new DTreeSimpleParent[vec.size()];
    // m_vecSize bounds the loop in releaseSessions, so it must match the length of m_rootNodes.
    m_vecSize      = vec.size();

    // every incoming source maps to a single root folder
    for(int ii=0; ii<vec.size(); ii++) {
      Object o = vec.elementAt(ii);
      if(o instanceof Integer) {
        int planId = ((Integer)o).intValue();
        String planName = VtozPlan.getPlanName(m_repSession, planId);
        // labels must have at least as many elements as vec, since the same index is used for
        // both.
        String labelName = planName + " " + labels.elementAt(ii);
        m_rootNodes[ii] = new VtzfPlanPropFldrNode(labelName,
            VTATreeNodeBase.getTypeIcon(168),
            null,m_repSession,null,
            planId,0,
            (String)null,-1,m_theApp);
        ((DTreeSimpleParent)root).addItem(m_rootNodes[ii]);
        ((VtzfPlanPropFldrNode)m_rootNodes[ii]).setExpanded(true,true,true);
      }
      // Elements that are neither Integer nor String leave a null slot in m_rootNodes and add no
      // root folder.
      if(o instanceof String) {
        String serviceName = (String) o;
        VdbIDLSession vdbSession = this.getVtzApp().getServiceSession(serviceName, true);
        String labelName = serviceName + " " + labels.elementAt(ii);
        m_rootNodes[ii] = new VtzfNewPropFldrNode(labelName,
                VTATreeNodeBase.getTypeIcon(168),
                m_leftPanel, m_repSession, vdbSession,
                m_planId,0, (String)null,-1,m_theApp);
        ((DTreeSimpleParent)root).addItem(m_rootNodes[ii]);
        ((VtzfNewPropFldrNode)m_rootNodes[ii]).setExpanded(true,true,true);
      }
    }

      m_tree.addSelectionListener(this);
      m_tree.addExpansionListener(this);
      multiSelect = new DTreeMultipleSelection();
      m_tree.setSelection(multiSelect);
      ScrollBox sbox = new ScrollBox(m_tree);
      sbox.setHDisplayPolicy(0);
      sbox.setVDisplayPolicy(0);
      sbox.setSize( m_tree.getPreferredSize() );
      sbox.setScrollPosition(0,0);

      m_leftPanel.setLayout(new GridLayout(1,1));
      m_leftPanel.add(sbox);
      m_leftPanel.validate();
      m_tree.validate();
      sbox.validate();

      return;

  }

    public void releaseSessions()
    {
        int ii;
       
       // rootnode is only set by the planId branch of addRootNode; the check skips it when null.
       if ( rootnode instanceof VtzpNewPropFldrNode )
         ((VtzpNewPropNode)rootnode).releaseSessions();

       for( ii=0;ii < m_vecSize; ii++ ) {    
         if ( m_rootNodes[ii] instanceof VtzfNewPropFldrNode )
            ((VtzfNewPropFldrNode)m_rootNodes[ii]).releaseSessions();
       } 
    } 

    //**************R U N ****************//
  public void run() {
    try {
      if(m_type==VtzTypeConstants.VTZ_TYPE_EXEMPLAR || m_type==VtzTypeConstants.VTZ_TYPE_DIRECTIVE) {
        addPropagules(m_type);
      }
    } finally {
        // Cleared in finally so a failed or cancelled run still allows the selection listener to
        // update buttons and a new thread to start.
        m_createThread = null;
        changeButtonStates();
    } //finally
  } //run()
    /**
     *    This is a recursive method called by addPropagules().  It scans all
     *    the child nodes of the given node.  IF the child nodes contain
     *    a subtree, scanAllChildren() gets called to get to the bottom of the
     *    tree.  For each child, a check is done to see if the node has to be marked
     *    and the object is to be created.
     *    
     *    1. if the node is a folder then Add the Children
     *    2. Get the number of Items
     *    3. For each Item, call createExemplar or createDirective depending on the mode
     *    4. Call scanAllChildren with the Child items
     *   
     * 
     * @param root  node whose children are scanned
     * @param currentMode  creation type
     *      
     */

  public void scanAllChildren(DTreeItem root, int currentMode)
  {

    // Folders load their children lazily, so addChildren is called before counting; connection and
    // SQL failures are ignored and scanning continues with whatever children were added.
    if ( root instanceof VtzpNewPropFldrNode ) {
    try {
      ((VtzpNewPropFldrNode)root).addChildren();
    } catch(VdbLostConnectionException vcex) {  
         //  Yet to figure out how to handle this one.
    } catch(VdbSQLException vax) { //for when adding children partially fails.
    }
    }
    
    int count=0;
    if (root instanceof VtzpNewPropNode)
    {
	  count = ((VtzpNewPropNode)root).getCount();
    }

    for(int ii=0;(ii<count)&&(!isCancelled());ii++)
    {
      DTreeItem item = root.getItem(ii);
      if(currentMode == VtzTypeConstants.VTZ_TYPE_EXEMPLAR)
	{
          createExemplar(item);
	}
      else if(currentMode == VtzTypeConstants.VTZ_TYPE_DIRECTIVE)
	{
          createDirective(item);
	}
      // Recursion goes into every child, including type nodes, and stops only when getCount() is 0
      // or the run is cancelled.
      scanAllChildren(item,currentMode);
    }
    return;

  } //scanAllChildren()
    
     /**
      *********************************************************** 
     *  This is a recursive method that collects all the child nodes of the
     *  given node.  IF the child nodes contain a subtree, selectAllChildren()
     *  gets called to get to the bottom of the tree.
     *    
     *  1. if the node is a folder then Add the Children
     *  2. Get the number of Items
     *  3. For each Item not yet in the Plan, add it to the vector 
     *  4. Call selectAllChildren with the Child item and the vector where selected objects are added
     * 
     * @param sel  vector where selected objects are added
     * @param root  node whose children are collected
     * @param settoTrue  whether the collected objects are marked as in plan
     *      
     */
   public Vector selectAllChildren(Vector sel, DTreeItem root, boolean settoTrue)
  {

    if ( root instanceof VtzpNewPropFldrNode ) {
    try {
      ((VtzpNewPropFldrNode)root).addChildren();
    } catch(VdbLostConnectionException vcex) {  
         //  Yet to figure out how to handle this one.
    } catch(VdbSQLException vax) { //for when adding children partially fails.
    }
    }
    
    int count=0;
    if (root instanceof VtzpNewPropNode)
    {
	  count = ((VtzpNewPropNode)root).getCount();
    }

    for(int ii=0;(ii<count)&&(!isCancelled());ii++)
    {
      DTreeItem item = root.getItem(ii);
     
      VtzpNewPropNode currentNode = (VtzpNewPropNode)item;
      {
          if(currentNode instanceof VtzpNewPropTypeNode)
          {
            VtzpNewPropTypeNode temp = (VtzpNewPropTypeNode)currentNode;
    	    if (!temp.objectInPlan())
	    {  
    	       if ( !sel.contains(temp) )
        	    sel.addElement(temp);
	    } 
              
    	    if( settoTrue )
	    {
    	         if ( ((DTreeBaseItem)temp).getParent().isExpanded() )
	         {
                   multiSelect.toggleItem(temp);
    	         }
		 temp.setInPlan(true);
    	    }
            
           }
      }
      // The returned vector is the same one passed in, reassigned only to keep the recursive call
      // form.
      sel = selectAllChildren(sel, item,settoTrue);
    }
    return sel;
   
  } //selectAllChildren()


  public void setCancelled(boolean cancelled)
  {
      m_cancelled = cancelled;
  }
  public void setNodeDetails(int type, String owner, String objName, int mode)
  {
     VtzpNewPropTypeNode node = findNode(type,owner,objName,mode);

    if ( node != null ) {
	  node.setInPlan(false);
	    multiSelect.toggleItem(node);
       	    // Toggling twice leaves the selection state unchanged; the pair only forces the node
       	    // to redraw after setInPlan(false), so the item shows as available again.
       	    multiSelect.toggleItem(node);
    }
    return;
  }
  public void setSelectedItems(Vector Root)
  {
    //update the new prop node folder...
    VtzfNewPropFldrNode.setSelectedItems(Root);

    //update the plan prop node folder...
    VtzfPlanPropFldrNode.setSelectedItems(Root);

    //update the colors when going backwards from new obj selection screen.
    if(m_rootNodes != null){
        for(int i=0; i<m_rootNodes.length; i++) {
            if(m_rootNodes[i] instanceof VtzfNewPropFldrNode) {
                 ((VtzfNewPropFldrNode)m_rootNodes[i]).markPlanObjects();
            }
            if(m_rootNodes[i] instanceof VtzfPlanPropFldrNode) {
                 ((VtzfPlanPropFldrNode)m_rootNodes[i]).markPlanObjects();
            }
        }
    }
    m_leftPanel.validate();
    m_leftPanel.repaint();
    m_tree.validate();
    m_tree.repaint();
    return;
  }
  public void setShuttleListener(VtzShuttleListener listener)
  {
     m_ShuttleListener = listener;
     return;
  }
   
  public void setVtzShuttleEventAdapter(VtzShuttleObjectEventAdapter e){
	m_eventAdapter = e;
  }
  public void startCreationThread()
  {
    // Each call starts a new thread running run(), which uses the type last set by creationType.
    m_createThread = new Thread(this);
    m_createThread.start();    
    return;
  }
  
  public void stopCreationThread()
  {
    // Only exemplar processing is stopped here; m_cancelled must be set separately through
    // setCancelled for the scan loops to end.
    if ( m_newPlanObject != null  )
        m_newPlanObject.stopProcessingExemplar();
    return;
    
  }

}
