package oracle.sysman.vtz.vtzc;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

import oracle.ewt.dTree.DTree;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TreeUI;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;

/**
   A Item in the Compare Dialog's Consolidate Report.

   This Class extends the <B>TreeSimpleNode</B> class to provide
         the necessary hooks for the data <B>(VbzuDiffCollection</B> class.).
         The name, type and icons are set in init().
 **/
public class VtzcItem extends TreeSimpleNode implements VtzAppComponent
{
    ///////////////////////////////////////////////////////////////////////
   // 	VtzcItem() -- Constructors                                   //
   ///////////////////////////////////////////////////////////////////////
   /** Constructor used to create a Item which
         *  has no children.
         *   
    **/
   public VtzcItem(VbzuDBObjectId p_item, int p_state, VtzApplication t, VtzcAttributeProxy proxy)
   {   
       super(null,null,proxy,null);               
        m_theApp = t;
                
       init(p_item, p_state, false);     	
   }
   
   /** Constructor used to create a Item as either a place holder
         *  for a folder. 
         * 
    **/
   public VtzcItem(VbzuDBObjectId p_item, int p_state, boolean folderflag,
                    VtzApplication t, VtzcGridProxy proxy)
   {
       super(null,null,proxy,null);               
       m_theApp = t;
                
       m_folderFlag = folderflag;
      
       init(p_item, p_state, folderflag);           
    }     
       
   ///////////////////////////////////////////////////////////////////////
   //	VtzcItem methods used to support method overides                //                    
   ///////////////////////////////////////////////////////////////////////

    /**
      * method used for adding new Tree nodes
      *
    */
    public void addItem(VtzcItem p_item, VtzcLexicalComparator p_comparator)
    {
        int itemCount = getItemCount();

        // With no comparator the item is appended at the end.
        if(p_comparator != null)
        {
            while(itemCount > 0)
            {
                // Walks back from the end while the new item sorts at or before the existing one,
                // so it lands after the last item that sorts strictly before it. Equal labels go
                // before existing equals. Insertion keeps a sorted list sorted only if the
                // children were already in comparator order.
                if(p_comparator.compare(p_item,getItem(itemCount-1)) > 0)
                    break;
                itemCount --;
            }       
        }
        addItem(p_item, itemCount);
    }

  /**
   * Answer whether or not this item should be shown with an expansion toggle.
   **/
  public boolean canExpand()
  {
  	  // Only types 168 and 167 get a toggle. Folders created through the folder constructor always
  	  // have type 168.
  	  return (m_type == 168 || m_type == 167);
  }
  /** Find a given child of this item. Return null if the item 
    * could not be found as a child of this item.
    */            
  public VtzcItem findChild(VbzuDBObjectId p_item)
  {   
    	int		items = getItemCount();
    	int		i = 0;    
    	VtzcItem	item = null;
    	
    	for (i = 0; i < items; i++)
    	{
    	    item = (VtzcItem)getItem(i);
    		
    	    // Matches by exact label against the object's name, and returns the first match. The
    	    // object's type is ignored, so two children with the same name but different types
    	    // cannot be told apart.
    	    if ( item.getLabel().compareTo(p_item.getName()) == 0)
    		    return item;
    	}
    	
    	return null;
    }
    
    public VtzApplication getApp()
    {
        return m_theApp;
    }                
    
                        
    public VbzuDiffCollection getCompResults(){return m_CompResults;}
    public VbzuDBObjectId	getDbObjId(){return m_dbObjId;}
    public int getDepth()
    {
        int depth = 0;
        VtzcItem item = this;

        // Counts steps up to the visible root, so the visible root has depth 0 and its children
        // depth 1. An item outside any tree also stops, at the point where the parent becomes
        // null.
        while(item != null && !item.isVisibleRoot())
        {
            depth++;
            item = item.getNonRootParent();
        }       
        return depth;
    }
    
    public static Image	getMappedFolderStateIcon(int i, VtzApp m_app)
    {
        try
        {   
            // An out-of-range state, including the initial -1, exits the application with message
            // 7323 naming the index. The fallback icon at slot 0 is only returned if exitApp
            // returns.
            return m_folderStateIcons[i];
        }
        catch (ArrayIndexOutOfBoundsException e)
        {     
            String s1 = (new StringBuffer())
		    			.append(i)
		    			.append(" ").toString();
		    m_app.exitApp(1, true, m_msgBundle.getMessage("7323", false, new Object[] {
		        s1
		        }));
            return m_folderStateIcons[0];
        }
    }
    
    public static Image getMappedStateIcon(int i, VtzApp m_app)
    {

        try
        {   
            // Same rule as the folder map: indexes 0 to 8 are valid, and anything else exits with
            // message 7323.
            return m_stateIcons[i];
        }
        catch (ArrayIndexOutOfBoundsException e)
        {        
	        String s1 = (new StringBuffer())
							.append(i)
							.append(" ").toString();
	        m_app.exitApp(1, true, m_msgBundle.getMessage("7323", false, new Object[] {
		        s1
		        }));
            return m_stateIcons[0];
        }
    }
           
    public String getName(){return getLabel();}
    public VtzcItem getNonRootParent()
    {
        // The visible root reports no parent, so walks up the tree stop at it rather than reaching
        // the hidden roots above.
        if (isVisibleRoot())
            return null;
        return (VtzcItem)super.getParent();
    }
    
    public Dimension	getSize()
    {
        DTree	tree = null;
				
		if (getParent() != null)
		{
			tree = getTree();
			
			// Size is computed only when the parent is visible. Otherwise the item takes no space.
			if (DTree.isItemVisible(getParent()))
			{
				LWComponent component = getTree();
				
				Painter painter = ((TreeUI)component.getUI()).getItemPainter(component, this);
				
				Dimension dim = new Dimension(0,0);
				
				// A hidden item still reserves width for its state icon, while the painted part
				// stays 0 by 0.
				if (isVisible())
				{
				    dim =  painter.getPreferredSize(getPaintContext());
				}

	            //   tack on the size of the  treeNodeState Icon.
	            Image icon = getStateIcon();
	            
	            if (icon != null)
	            {
	                // The width grows by the state icon's width, matching the offset that paint()
	                // applies before drawing the label. Example: a 16-pixel icon plus a 60-pixel
	                // label gives 76.
	                dim.width += icon.getWidth(component);

	                // set the height to the greater of the icon height and the painter's text height
	                dim.height = Math.max(icon.getHeight(component), dim.height);
	            }
	                           
				return dim;
			}
		}
		
		return new Dimension(0, 0);
    }
    public int getState (){ return m_state;}
    public Image getStateIcon(){return m_stateIcon;}	

    public int getTypeIndex(){return m_type;}

    /**
      * getVtzApp()
      */
    public VtzApp getVtzApp()
    {
        return m_theApp.getVtzApp();
    }
    
    public boolean hasChildren()
    {
        return (getItemCount() != 0);
    }
   
    ///////////////////////////////////////////////////////////////////////
   //	Data methods which are common to all Items.                 //                    
   ///////////////////////////////////////////////////////////////////////



   /** Initialize the node: set its name, type, icon and state.
    */
   public void init(VbzuDBObjectId  dbObjId, int p_state, boolean folderflag)
   {
	  
       // The label comes from the object name. findChild and the lexical comparator rely on it.
       setLabel(dbObjId.getName());
       
       if (folderflag)
           m_type = 168;
       else
           m_type = dbObjId.getType();

	   setIcon(VTATreeNodeBase.getTypeIcon(m_type));
	      
       // setState runs before m_dbObjId is assigned, and may propagate to the parent. A state
       // equal to the current m_state (-1 initially) does nothing, so no icon is set.
       setState(p_state);

       m_dbObjId = dbObjId;
	      
   }
  
    /**
      * isExpandable()
      */
    public boolean isExpandable()
    {
        return (m_type == 168 || m_type == 167);
    }
    
   /**
    * isVisible()
    */
    public boolean isVisible()
    {
         return DTree.isItemVisible(this);
    }
    
    /** Answer whether this item is the one and only visible root of
      * the tree.
      */
    public boolean	isVisibleRoot()
    {
        // Requires the tree to be a VtzcTree. A cast failure would throw rather than return false.
        VtzcTree tree = (VtzcTree)getTree();

        if (tree == null)
			return false;

        return this == tree.getFirstRootChild();

    }        
    /**
      * loadFolderStateIconMap
      */
    public static Image[] loadFolderStateIconMap(ImageLoader imageloader, MediaTracker mediatracker)
    {
        ImageBundle imagebundle = new ImageBundle(imageloader, "Vtzc");
        // Nine slots, one per state index 0 to 8. Slots 2 and 4 share image 1013.
        Image aimage[] = new Image[9];
        aimage[0] = imagebundle.getImage("1025");
        aimage[1] = imagebundle.getImage("1017");
        aimage[2] = imagebundle.getImage("1013");
        aimage[3] = imagebundle.getImage("1012");
        aimage[4] = imagebundle.getImage("1013");
        aimage[5] = imagebundle.getImage("1027");
        aimage[6] = imagebundle.getImage("1026");
        aimage[7] = imagebundle.getImage("1029");
        aimage[8] = imagebundle.getImage("1028");
        // Images are registered under tracker id 1, so a caller can wait on that id before
        // painting.
        if(mediatracker != null)
        {
            mediatracker.addImage(aimage[0], 1);
            mediatracker.addImage(aimage[1], 1);
            mediatracker.addImage(aimage[2], 1);
            mediatracker.addImage(aimage[3], 1);
            mediatracker.addImage(aimage[4], 1);
            mediatracker.addImage(aimage[5], 1);
            mediatracker.addImage(aimage[6], 1);
            mediatracker.addImage(aimage[7], 1);
            mediatracker.addImage(aimage[8], 1);
        }
        // Replaces the static map used by every item, including those created earlier.
        setFolderStateIconMap(aimage);
        return aimage;
    }

    /**
      * loadStateIconMap()
      */
    public static Image[] loadStateIconMap(ImageLoader imageloader, MediaTracker mediatracker)
    {
        ImageBundle imagebundle = new ImageBundle(imageloader, "Vtzc");
        Image aimage[] = new Image[9];
        aimage[0] = imagebundle.getImage("1009");
        aimage[1] = imagebundle.getImage("1017");
        aimage[2] = imagebundle.getImage("1013");
        aimage[3] = imagebundle.getImage("1012");
        aimage[4] = imagebundle.getImage("1013");
        aimage[5] = imagebundle.getImage("1011");
        aimage[6] = imagebundle.getImage("1010");
        aimage[7] = imagebundle.getImage("1019");
        aimage[8] = imagebundle.getImage("1018");
        if(mediatracker != null)
        {
            mediatracker.addImage(aimage[0], 1);
            mediatracker.addImage(aimage[1], 1);
            mediatracker.addImage(aimage[2], 1);
            mediatracker.addImage(aimage[3], 1);
            mediatracker.addImage(aimage[4], 1);
            mediatracker.addImage(aimage[5], 1);
            mediatracker.addImage(aimage[6], 1);
            mediatracker.addImage(aimage[7], 1);
            mediatracker.addImage(aimage[8], 1);
        }
        // Replaces the static map shared by all non-folder items.
        setStateIconMap(aimage);
        return aimage;
    }

    
    /**
      * Paints the state icon in front of the item's own icon and label.
   **/
   public void paint(Graphics g, boolean selected, boolean hasFocus, int width, int height)
	{
		int x = 0;

        LWComponent component = getTree();
		
		Painter itemPainter = ((TreeUI)component.getUI()).getItemPainter(component, this);
		PaintContext context = getPaintContext(selected, hasFocus);
						
		// the tree items are drawn like this:
		//
        //		[<icon>]  <label>

		// compute state icon area.
        Image stateIcon = getStateIcon();

        if (stateIcon != null)
		{
            int iconWidth = stateIcon.getWidth(component);
			// The icon is centred vertically in the row. Example: a row 20 high with a 16-high
			// icon gives y = 2.
			g.drawImage(stateIcon, 
                        x, (height - stateIcon.getHeight(component))/2, 
                        component);

			// add in state icon width
            x += iconWidth;
		}
		// draw the icon and label.
       itemPainter.paint(context, g, x, 0, (width-x), height);
 	}
    public void setCompResults(VbzuDiffCollection p_CompResults)
    {
        m_CompResults = p_CompResults;
    }
    public static void setFolderStateIconMap(Image aimage[])
    {
        m_folderStateIcons = aimage;
    }
    
    /**
     * Sets the state, updates the state icon and propagates the change
     * to the parent when the item is in a tree.
    */
    public void setState(int state)
    {
        // Skipping unchanged states stops repeated propagation up the tree.
        if(m_state == state)
            return;
            
		m_state = state;
		            
        // m_folderFlag is still false while the folder constructor's init() runs, because it is
        // set only after super(). Folder icons therefore apply only to later state changes.
        if (m_folderFlag)
            setStateIcon(getMappedFolderStateIcon(m_state, this.getVtzApp()));
        else
            setStateIcon(getMappedStateIcon(m_state , this.getVtzApp()));
            
        // Parent propagation happens only for items in a tree, and cascades upwards through each
        // parent's own setState.
        if (getTree() != null)
			updateParentState();
    }
          
    
    /**
       Set the icon for this item.
    */
    public void setStateIcon(Image icon)
    {
        if (icon != m_stateIcon)
        {
            // notify the tree of any change so that
            // it can figure out if the image size has changed
            m_stateIcon = icon;
            
            // notify the tree so it can update itself.
            DTree tree = getTree();
            if (tree != null)
            {
                // Invalidates just this one row so the tree can re-measure its size.
                tree.itemsInvalidated(getParent(),
                    getIndex(),
                    1);
            }
        }
    }
    public static void setStateIconMap(Image aimage[])
    {
        m_stateIcons = aimage;
    }
    public void updateParentState()
    {
        if (isVisibleRoot()) return;
        
		VtzcItem     parentNode   = getNonRootParent();
		// Assumes a parent exists. An item in a tree that is not the visible root, but has no
		// VtzcItem parent, would fail here.
		int	parentState  = parentNode.getState();
		int         thisState        = getState();

        if(thisState == 0)
		{
			// When the parent is in state 5 or 8 it is set to 5; otherwise it is set to 0. The
			// non-short-circuit | gives the same result as || here.
			if ((parentState == 5) | (parentState == 8))
				parentNode.setState(5);
			else
				parentNode.setState(0);

			return;
		}

        if(thisState == 1 || thisState == 2)
        {
            parentNode.setState(0);
            return;
        }

        if(thisState == 3)
        {
            parentNode.setState(5);
            return;
        }

        if(thisState == 7)
        {
            // A parent in state 5 that receives a child in state 7 moves to state 8.
            if(parentState == 5)
                parentNode.setState(8);
            else
                parentNode.setState(7);
            return;
        }

        if(thisState == 8)
		{
			parentNode.setState(8);
			return;
		}
		
        if (thisState == 6) 
		{
            int	i = 0;
			boolean	hasUpToDateChild = false;
			
			// Scans every sibling. Any child in state 3, 4 or 5 makes the parent 5, and this check
			// takes priority over any up-to-date child.
			for (i = 0; i < parentNode.getItemCount(); i++)
			{
				VtzcItem childNode = (VtzcItem)parentNode.getItem(i);
				
				if ( (childNode.getState() == 5 || childNode.getState() == 3 || 
						childNode.getState() == 4) )
				{
					parentNode.setState(5);
					// If the parent has a differing node underneath it, it will be propagated upwards.
					return;
				}
				
				if ( childNode.getState() == 0 )
					hasUpToDateChild = true;
			}
			
			// Any up-to-date child marks the parent up to date, otherwise it takes this state.
			if (hasUpToDateChild)
				parentNode.setState(0);
			else
				parentNode.setState(6);

			return;
		}
		
        // In any other case the parent is marked as differing.
		parentNode.setState(5);

    }

   /** The Image array that holds the icons for all the different
     *  states.
     */    
   private static Image m_stateIcons[] = new Image[9];
   private static Image m_folderStateIcons[] = new Image[9];
   private VtzApplication	m_theApp;   

    // Type index of the node.

   private int		m_type 		= -1;    

   // State of the node.
   private int		m_state		= -1;    

   // Icon for the current state of the node.
   private Image		m_stateIcon;

   /**
    * Stays null until setCompResults is called.
    */
   private VbzuDiffCollection	m_CompResults = null;
   private VbzuDBObjectId	m_dbObjId = null;
   private boolean      	m_folderFlag = false;
   private static MessageBundle m_msgBundle 	= new MessageBundle("Vtz");
}
