/*
 * Maintains the right-hand "selected items" tree of the reorganization wizard and keeps the
 * wizard's script generator in step with it. addNode first registers an object with the script
 * generator, then inserts it either as a flat tablespace node under the root or under a schema
 * folder and a type folder, each found or created on demand and placed in name order by
 * getNodePosition. removeNode unregisters the object from the script but only flags its node as
 * deleted, and run later calls deleteAllRemovedNodes to prune flagged nodes. getAllCurrentItems
 * walks the tree into (object name, type, schema) rows and returns them as one Transferable.
 * addNode and removeNode set the inherited m_isBusy flag while they work.
 */
package oracle.sysman.vdkt.rew;

import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Right-hand shuttle pane holding the objects selected for reorganization.
 **/

public class VdktReorgRightShuttle extends VdktReorgShuttlePane
{


	// ---------------------- INSTANCE FIELDS ---------------------------------------------

	/**
     * String[3] rows (object name, type, schema name) used to return data
     */

  protected	Vector		m_vecSelectedItems = new Vector();

  private VdktReorgDTreeNode m_rootNode = null;

  /**
   * Cached by getAllCurrentItems, where REORG_OPTION_TBSP selects the flat tablespace row layout;
   * it starts as REORG_OPTION_UNKNOWN, and a failed read there leaves whatever value the previous
   * call stored.
   */
  private ReorgOptionType m_reorgOption = ReorgOptionType.REORG_OPTION_UNKNOWN;

	// ---------------------- CONSTRUCTOR -------------------------------------------------

  public VdktReorgRightShuttle( VdkbReorgObject obj, VdktReorgWizardObject wizObj )
  {
      // The inherited fields are set directly; m_wizObj later supplies the script generator,
      // session and reorg option, and m_obj supplies the reorg option read by getAllCurrentItems.
      super.m_obj = obj;
      super.m_wizObj = wizObj;
      // Installs an empty root, so the shuttle starts with no selected items.
      loadDTree();

  }

  	// ---------------------- PUBLIC METHODS -----------------------------------------------

	/**
     * Going through the subdtree to get all of the items.
     */

	public void addKids (  DTreeItem node, String sSchema)
	{
        DTreeItem  oTemp;

        // node is read as a schema folder: its direct children are type folders and their children
        // are the object nodes, so exactly two levels below it are visited and deeper nodes are
        // ignored.
        int iCurrentCount = node.getItemCount();

        for (int lCtr = 0; lCtr < iCurrentCount; lCtr++)
        {
            oTemp = node.getItem(lCtr);
            // Children of other classes are skipped at both levels rather than cast.
            if ( !(oTemp instanceof VdktReorgDTreeNode) )
                continue;
            DTreeSimpleParent containedNode = (VdktReorgDTreeNode) oTemp;
            int iSubCount = containedNode.getItemCount();
            for (int jCtr = 0; jCtr < iSubCount; jCtr++) {
                DTreeItem oItem = containedNode.getItem(jCtr);
                if ( !(oItem instanceof VdktReorgDTreeNode) )
                    continue;
                  // One row per object node: the label is the object name, getVxxType fills the
                  // type column, and the schema comes from the caller, which passes the schema
                  // folder's label.
                  String sData[] = new String[3];
                  sData[0] = ((VdktReorgDTreeNode) oItem).getLabel();
                  sData[1] = ((VdktReorgDTreeNode) oItem).getVxxType();
                  sData[2] = sSchema;
				  m_vecSelectedItems.addElement  (sData);
			}
       }
	}

  /**
  * Add this node to the receiver tree.
  */
  public void addNode(DTreeSimpleParent node,
                      int type,
                      String sType,        // schema name
                      String sObjName,     // node name
                      int iObjId) {
        // type folder
        if ( type == 1001 )
          return;
        // Raised before the script call and lowered at the end of the method on the normal path.
        super.m_isBusy = true;
        VdktReorgScriptGenerator oScriptGenerator = super.m_wizObj.getScriptGenerator();

        // With no script generator nothing is registered and the tree is left unchanged.
        if ( oScriptGenerator == null )
            return;
        try
        {
          // Types 0, 4, 13, 36 and 37 (the set getMatchingTypeIcon has icons for) and 14 reach the
          // script generator; any other type skips registration but still goes on to the tree
          // update below.
          switch ( type )
          {
            case 0:
                    // fall through
            case 4:
                    // fall through
            case 13:
                    // fall through
            case 36:
                    // fall through
            case 37:
              // The schema option registers the object with its schema through addObjectToScript;
              // every other option treats it as a row-repair object.
              if(super.m_wizObj.getReorgOption() ==
                        ReorgOptionType.REORG_OPTION_SCHEMA)
                  oScriptGenerator.addObjectToScript(sType, sObjName, type);
              else
                  oScriptGenerator.addRowRepairObjectToScript(sType,sObjName,type);
              break;
              // this is tablespace
            case 14:
                // Tablespaces are registered by name alone; without a break this only falls into
                // the empty default.
                oScriptGenerator.addObjectToScript(sObjName,type);
            default:
              break;
          }
        }
        catch(VdkbReorgScriptGeneratorException vdkbEx)
        {
            // Each script failure is traced and the method returns before the tree is touched, so
            // a node is only added for objects the generator accepted.
            VxxtTRACE.out("VdkbReorgScriptGeneratorException: VdkbReorgRightShuttle.addNode: "+vdkbEx.reason);
            vdkbEx.printStackTrace();
            return;
        }
        catch(VboInsufficientInitException insufEx)
        {
            VxxtTRACE.out("VboInsufficientInitException: VdkbReorgRightShuttle.addeNode: "+insufEx.getMessage());
            insufEx.printStackTrace();
            return;
        }
        catch(VboDataSourceUpdateException updateEx)
        {
            VxxtTRACE.out("VboDataSourceUpdateException: VdkbReorgRightShuttle.addNode: "+updateEx.getMessage());
            updateEx.printStackTrace();
            return;
        }
        catch(VtoCreationFailureException creationFailEx)
        {
            VxxtTRACE.out("VtoCreationFailureException: VdkbReorgRightShuttle.addNode: "+creationFailEx.getMessage());
            creationFailEx.printStackTrace();
            return;
        }
        // Tablespaces are flat children of the root, inserted in name order and put into the
        // multi-selection at once.
        if ( type == 14 )
        {
            DTreeSimpleParent rootNode = (DTreeSimpleParent) super.m_tree.getRoot();
            // The cast requires the passed node to be a VdktReorgDTreeSimpleNode; its object name
            // labels the new node, while the position is computed from sObjName.
            VdktReorgDTreeSimpleNode parentNode = (VdktReorgDTreeSimpleNode) node;
            int iIndex = getNodePosition(rootNode, sObjName );
            VdktReorgDTreeSimpleNode newNode =
                new VdktReorgDTreeSimpleNode(parentNode.getObjectName(), super.m_staticImgList[ 8 ] );
            rootNode.addItem( newNode, iIndex );
            super.m_multiSelect.toggleItem( newNode );
        }
        else
        {
            // level II node
            VdktReorgDTreeNode parent = (VdktReorgDTreeNode)node;
          // may insert a schema node;
          DTreeItem schemaNode = updateSchemaFolder( type, sType, sObjName, iObjId );
          // may insert a type node;
          parent = updateTypeFolder(schemaNode, type, sType, sObjName, iObjId);
            // try to add the object node into the type node
          if (parent != null )
            updatePropagules(parent, type, sType, sObjName, iObjId );
        }
        // Reached only when no script exception occurred.
        super.m_isBusy = false;
  }

  /**
  * Insert the type children node into 'Select Items Tree'
  */

   public void addObjecChildNode (
              int iObjectType,
              String sObjectOwner,
              String sObjectName,
              int iObjId,
              VdktReorgDTreeNode parentNode ) {

    // Expands the parent type folder before the child is inserted.
    parentNode.setExpanded( true, true, true );
    // The icon comes from getMatchingTypeIcon, so a type outside 0, 4, 13, 36 and 37 gets a null
    // icon.
    VdktReorgDTreeNode oChild =
        new VdktReorgDTreeNode
                        (sObjectName,
                         getMatchingTypeIcon( iObjectType ),
                         super.m_panel,
                         super.m_wizObj.getSession(),
                         iObjectType,
                         sObjectOwner );
    ((DTreeSimpleParent)parentNode).addItem
              (oChild, getNodePosition(iObjectType, sObjectOwner, sObjectName, parentNode, true, false));
    // The parent's counter is bumped after each child insert, as addTypeFolder also does.
    parentNode.addItemCount();
    // New objects join the multi-selection as soon as they are inserted.
    super.m_multiSelect.toggleItem( oChild );
   }
   /**
   * Insert the schema node into 'Selected Items Tree'
   */
   public VdktReorgDTreeNode addSchemaFolder( int iObjectType,
                                              String sObjectOwner,
                                              String sObjectName,
                                              int iObjId ) {

      // Image slot 2 is used for schema folders.
      Image oSchemaIcon = super.m_staticImgList[ 2 ];
      DTreeSimpleParent rootNode = (DTreeSimpleParent) super.m_tree.getRoot();

      // The schema name is both the label and the final owner argument; updateSchemaFolder later
      // finds this folder again through getObjectSchema.
      VdktReorgDTreeNode oSchema =
         new VdktReorgDTreeNode (
                     sObjectOwner,
                     oSchemaIcon,
                     super.m_panel,
                     super.m_wizObj.getSession(),
                     1000,
                     1001,
                     sObjectOwner
        );
      // Inserted before the first root folder whose object name sorts after the owner: with
      // folders HR and SCOTT, owner OE gives index 1.
      rootNode.addItem( oSchema, getNodePosition( iObjectType, sObjectOwner, sObjectName, oSchema, false, true ) );
      return oSchema;
    }

  /**
     * Insert the type node into 'Selected Items Tree'
     */

    public VdktReorgDTreeNode addTypeFolder( int iObjectType,
                                             String sObjectOwner,
                                             String sObjectName,
                                             int iObjId,
                                             VdktReorgDTreeNode parent) {

       // Image slot 0 is used for type folders.
       Image oFolderIcon = super.m_staticImgList[ 0 ];
       parent.setExpanded(true, true, true);
       // Labeled with the type's display name, which getNodePosition compares when ordering
       // sibling type folders; updateTypeFolder finds the folder again by getContainedType, not by
       // label.
       VdktReorgDTreeNode oTypeFolder =
          new VdktReorgDTreeNode(
                   VxxTypeConstants.typeIndextoDisplayName( iObjectType ),
                   oFolderIcon,
                   super.m_panel,
                   super.m_wizObj.getSession(),
                   1001,
                   iObjectType,
                   sObjectOwner);
      ((DTreeSimpleParent)parent).addItem
              (oTypeFolder, getNodePosition(iObjectType, sObjectOwner, sObjectName, parent, false, false ) );
      // Keeps the schema folder's counter in step with its new child.
      parent.addItemCount();
      return oTypeFolder;
    }
  /** Removes all nodes marked as deleted from the tree. */
 /* non-public */
 protected void deleteAllRemovedNodes()
 {
    // Nodes are only removed here; removeNode just sets their deleted flag.
    DTreeSimpleParent rootNode = (DTreeSimpleRoot) super.m_tree.getRoot();
    int iCount = rootNode.getItemCount();
    DTreeItem currentItem;
    VdktReorgDTreeSimpleNode currentNavie;
    VdktReorgDTreeNode currentBigBrother;
    VdktReorgDTreeNode currentChild;
    // The first root child decides the layout. Tree nodes mean schema/type/object levels;
    // otherwise the root holds flat tablespace nodes. An empty root has nothing to prune.
    if ( iCount == 0 )
        return;
    Object currentObj = rootNode.getItem( 0 );
    int jCount = 0;
    
    if ( currentObj instanceof VdktReorgDTreeNode )
    {
        for ( int i = 0; i < iCount; i ++)
        {
            currentItem = rootNode.getItem( i );
            currentBigBrother = (VdktReorgDTreeNode) currentItem;
            // Schema folders are read through their VdktReorgDTreeSimpleNode view for the deleted
            // flag; removing a flagged schema drops its whole subtree.
            currentNavie = (VdktReorgDTreeSimpleNode) currentBigBrother;
            if ( currentNavie.isObjectDeleted() )
            {
                rootNode.removeItems( i, 1 );
                i --;
                iCount --;    // the root shrinks on removal, so step back
            }
            else
            {
                // Second level: the type folders of a kept schema, bounded by getCount.
                jCount = currentBigBrother.getCount();
                for ( int j = 0; j < jCount; j ++)
                {
                    currentChild = (VdktReorgDTreeNode) currentItem.getItem( j );
                    if ( ((VdktReorgDTreeSimpleNode) currentChild).isObjectDeleted() )
                    {
                        currentBigBrother.removeItems( j, 1 );
                        j --;
                        jCount --;
                    }
                    else
                    {
                        // Third level: object nodes inside a kept type folder; children that are
                        // not VdktReorgDTreeNode stay in place.
                        int countFreaks = currentChild.getCount();
                        DTreeItem oCurrItem = null;
                        
                        for ( int g = 0; g < countFreaks; g++)
                        {
                          oCurrItem = ((DTreeSimpleParent) currentChild).getItem(g);
                          if( oCurrItem instanceof VdktReorgDTreeNode && ((VdktReorgDTreeNode) oCurrItem).isObjectDeleted())
                          {
                            ((DTreeSimpleParent) currentChild).removeItems(g,1);
                            // Index and bound both step back so the item shifted into slot g is
                            // checked next: removing g=1 of 3 leaves a bound of 2 and the loop
                            // resumes at 1.
                            countFreaks --;
                            g--;
                          }
                        }
                    }
                }
            }
       }
    }
    else
    {
        for ( int i = 0; i < iCount; i ++)
        {
            // Flat layout: each root child is cast to a tablespace node.
            currentNavie = (VdktReorgDTreeSimpleNode)rootNode.getItem( i );
            if ( currentNavie.isObjectDeleted() )
            {
                rootNode.removeItems( i, 1 );
                i --;
                iCount --;    // the root shrinks on removal, so step back
            }
        }
    }
 }
  /**
  * Removes all items from the tree.
  */
  public void deleteExistingTree() {
    DTreeSimpleParent rootNode = (DTreeSimpleRoot) super.m_tree.getRoot();
    if ( rootNode == null )
        return;
    // The count is taken once and index 0 is removed that many times, since each removal shifts
    // the remaining items down.
    int iCount = rootNode.getItemCount();

    for ( int i = 0; i < iCount; i ++) {
       // remove all items from index 0;
       rootNode.removeItems( 0, 1);
    }
  }

  /**
  * Collects the selected objects of the tree into a single
  * Transferable holding (object name, type, schema name) rows.
  */

 
  public Transferable[] getAllCurrentItems() {
  	// Without a tree the result is null rather than an empty transfer.
  	if (super.m_tree == null) {
  		return null;
  	}

  	// Rows are rebuilt from scratch on each call; addKids appends to this same vector.
  	m_vecSelectedItems.removeAllElements();

  	DTreeItem oCurrNode = null;
  	int iIndex = 0;

  	try {
  		m_reorgOption = super.m_obj.getReorgOption();
  	} catch (VboInsufficientInitException vie) {
  		//keep the m_reorgOption=ReorgOptionType.REORG_OPTION_UNKNOWN
  	}

  	DTreeItem rootItem = super.m_tree.getRoot();
  	int iCont = rootItem.getItemCount();
  	for (int lCont=0; lCont < iCont; lCont++) {
  		oCurrNode = rootItem.getItem(lCont);
      String sData[] = new String[3];  // 0 - object name, 1 - type, 2 - schema name;
      // In the tablespace layout each root child becomes one row with a fixed type string and no
      // schema; otherwise each root child is cast to a schema folder and its label is passed to
      // addKids as the schema column.
      if(m_reorgOption == ReorgOptionType.REORG_OPTION_TBSP)
      {
        sData[0] = ((VdktReorgDTreeSimpleNode) oCurrNode).getLabel();
        sData[1] = "oracle_sysman_tablespace";
        sData[2] = null;
        // add into vecSelectedItems
        m_vecSelectedItems.addElement  (sData);
      }
      else
      {
        // this may or may not has children
        addKids  (oCurrNode, ((VdktReorgDTreeNode) oCurrNode).getLabel());
      }
  	}

  	if (m_vecSelectedItems == null) {
  		return null;
  	}

    int lCont = m_vecSelectedItems.size();


  	// Rows are copied in vector order into three positions per row, so they follow tree order;
  	// with zero rows an empty source is still built.
  	ArrayTwoDDataSource dsResults = new ArrayTwoDDataSource (3, lCont);

  	iIndex =0;

  	for (int jCont =0; jCont < lCont; jCont++) {
      String colArray[] = (String[])m_vecSelectedItems.elementAt(jCont);
      dsResults.setData(0, iIndex, colArray[0]);
      dsResults.setData(1, iIndex, colArray[1]);
      dsResults.setData(2, iIndex, colArray[2]);
      ++iIndex;
  	}

  	// Returns a one-element array whenever the tree exists, even when no rows were collected.
  	VdktReorgDTreeTransfer[] returnData = new VdktReorgDTreeTransfer[1];
  	returnData[0] = new VdktReorgDTreeTransfer (dsResults);

  	return returnData;
  }

  /**
   * Maps the five object types handled by addNode to image slots 5, 4, 3, 7 and 6; any other type
   * yields null.
   */
  protected Image getMatchingTypeIcon(int iObjectTyp)
  {
    Image oIcon = null;
    switch (iObjectTyp)
    {
    case 0:
       oIcon = super.m_staticImgList[ 5 ];
       break;
    case 4:
       oIcon = super.m_staticImgList[ 4 ];
       break;
    case 13:
       oIcon = super.m_staticImgList[ 3 ];
       break;
    case 36:
       oIcon = super.m_staticImgList[ 7 ];
       break;
    case 37:
       oIcon = super.m_staticImgList[ 6 ];
       break;
    }
    return oIcon;
  }

  /**
  * Find the matching position when inserting this node.
  * param bIsName - If we are getting the position of a table/partition node; else, we are getting the position of the type folder node;
  * param bIsSchema - If this is inserting a schema folder node into the root node / tree;
  */
  public int getNodePosition( int iObjectType, String sObjectOwner, String sObjectName, VdktReorgDTreeNode parentNode, boolean bIsName, boolean bIsSchema ) {
    int iIndex = 0;
    int iCount = 0;
    String sSchema = null;
    // Schema branch: scans the root's folders and stops at the first whose object name sorts
    // strictly after the owner.
    if ( bIsSchema ) {
      DTreeSimpleParent rootItem = (DTreeSimpleParent) super.m_tree.getRoot();
      iCount = rootItem.getItemCount();
      Object oTemp = null;
      for ( int i = 0; i < iCount; i ++, iIndex ++ ) {
        // browser the sisters,
        oTemp = rootItem.getItem( i );
        if ( oTemp instanceof VdktReorgDTreeNode )
            sSchema = ((VdktReorgDTreeNode) oTemp).getObjectName();
        if ( sSchema.compareTo(sObjectOwner) > 0 )
          break;
      }
    } else {
      //both folder and group box has children;
      DTreeSimpleParent rootItem = (DTreeSimpleParent)parentNode;
      iCount = rootItem.getItemCount();
      Object oTemp = null;
      String sMyName = null;
      for ( int i = 0; i < iCount; i ++, iIndex++ ) {
        if ( iCount == 0 || i == iCount )
          break;  // do not move if this is empty or reached iCount;

        // browser the children, a children could be a folder node or a leaf node
        oTemp = rootItem.getItem( i );
        // Scanning stops at the first child that cannot hold children and returns its index.
        if ( !(oTemp instanceof DTreeSimpleParent) )
            break;
        sMyName = ((DTreeSimpleParent) oTemp).getLabel();

        // Object nodes are ordered by label against the object name and type folders against the
        // type's display name, stopping at the first sibling that is equal or greater; with
        // siblings DEPT and EMP, BONUS gives 0 and FOO gives 2.
        if ( bIsName ) {
          if(sMyName.compareTo(sObjectName) >=0 )
            break;
        } else if ( bIsSchema ) {   // This is a schema node!
          if (sMyName.compareTo(sObjectName) >=0 )
            break;
        } else if (sMyName.compareTo(VxxTypeConstants.typeIndextoDisplayName( iObjectType )) >=0 )
           break;
      }
    }
    // Because iIndex advances with i, the result is the break index, or the child count when no
    // sibling sorts later.
    return iIndex;
  }

  /**
   * Flat variant for tablespaces: children that are not VdktReorgDTreeSimpleNode are skipped but
   * still counted, and the result is the index of the first node whose object name sorts strictly
   * after sObjectName, or the child count; USERS with TEMP and USERS present gives 2.
   */
  protected int getNodePosition(DTreeSimpleParent rootNode, String sObjectName ) {
    int iIndex = 0;

    int iCount = rootNode.getItemCount();
    Object oTemp = null;
    for ( int i = 0; i < iCount; i ++, iIndex ++ ) {
    	oTemp = rootNode.getItem( i );
    	if ( !(oTemp instanceof VdktReorgDTreeSimpleNode) )
        	continue;
    	String sMyName = ((VdktReorgDTreeSimpleNode) oTemp).getObjectName();
    	if ( sMyName.compareTo(sObjectName) > 0 )
        	break;
    }
   return iIndex;
  }

  /**
   * Replaces the root with a new empty DTreeSimpleRoot, so the tree starts with no items.
   */
  protected void loadDTree() {
    DTreeSimpleRoot root = new DTreeSimpleRoot();
    super.m_tree.setRoot( root );
  }

  /**
  * Remove from 'Selected Items' tree.
  */
  public void removeNode(DTreeSimpleParent node, int type, String schemaName,
      String objectName, int objectId) {
    // Raised before the script call and lowered at the end of the method on the normal path.
    super.m_isBusy = true;
    VdktReorgScriptGenerator oScriptGenerator = super.m_wizObj.getScriptGenerator();

    // With no script generator the node keeps its state.
    if ( oScriptGenerator == null )
        return;
    try
    {
            
        // Mirrors addNode: the same five types are removed by the same schema or row-repair rule,
        // and tablespaces by name.
        switch ( type )
          {
                case 0:
                        // pass through
                case 4:
                        // pass through
                case 13:
                        // pass through
                case 36:
                        // pass through
                case 37:
                        if ( super.m_wizObj.getReorgOption() == ReorgOptionType.REORG_OPTION_SCHEMA )
                            oScriptGenerator.removeObjectFromScript( schemaName, objectName, type );
                        else
                            oScriptGenerator.removeRowRepairObjectFromScript( schemaName, objectName, type );
                        break;
                case 14:
                        oScriptGenerator.removeObjectFromScript( objectName, type );
                default:
                             break;
          }  // switch
      }
      catch (VdkbReorgScriptGeneratorException vdkbEx)
      {
        // On each script failure the method returns and the tree node keeps its state.
        VxxtTRACE.out("VdkbReorgScriptGeneratorException: VdkbReorgRightShuttle.removeNode: "+vdkbEx.reason);
        vdkbEx.printStackTrace();
        return;
      }
      catch(VboInsufficientInitException insufEx)
      {
        VxxtTRACE.out("VboInsufficientInitException: VdkbReorgRightShuttle.removeNode: "+insufEx.getMessage());
        insufEx.printStackTrace();
        return;
      }
      catch(VboDataSourceUpdateException updateEx)
      {
        VxxtTRACE.out("VboDataSourceUpdateException: VdkbReorgRightShuttle.removeNode: "+updateEx.getMessage());
        updateEx.printStackTrace();
        return;
      }
      catch(VtoCreationFailureException creationFailEx)
      {
        VxxtTRACE.out("VtoCreationFailureException: VdkbReorgRightShuttle.removeNode: "+creationFailEx.getMessage());
        creationFailEx.printStackTrace();
        return;
      }
    // mark this node as removed
    if ( node instanceof VdktReorgDTreeNode )
    {
      VdktReorgDTreeNode oNode = (VdktReorgDTreeNode)node;
      oNode.setInDestination( true );
      ((VdktReorgDTreeSimpleNode)oNode).setDeleted( true );
      super.m_multiSelect.toggleItem( oNode );   // toggle this object selected;
      // keep the related nodes in sync with this one
      updateRelatedNodes(oNode, type, true, true );
    }
    else if ( node instanceof VdktReorgDTreeSimpleNode )
    {
      // Flat tablespace nodes get the same flags but no update of related nodes.
      VdktReorgDTreeSimpleNode oNode = (VdktReorgDTreeSimpleNode)node;
      oNode.setInDestination( true );
      oNode.setDeleted( true );
      super.m_multiSelect.toggleItem( oNode );   // toggle this object selected;
    }
    
    super.m_isBusy = false;
  }
  
  /**
   * Runs the inherited work first, then prunes the nodes removeNode flagged.
   */
  public void run() {
    super.run();
    // validate the tree; delete all deleted object from the tree;
    deleteAllRemovedNodes();
  }
  
  /**
   * Adds objectName under the type folder parentNode unless a child with that object name already
   * exists, so adding the same object twice leaves one node; the duplicate scan is bounded by
   * getCount.
   */
  public void updatePropagules( DTreeItem parentNode,
                              int schemaType, String schemaName, String objectName, int objectId )
  {
    Object oChild = null;
    int iChildenCount = 0;
    if ( parentNode instanceof VdktReorgDTreeNode )
    {
            iChildenCount = ((VdktReorgDTreeNode)parentNode).getCount();
            for ( int j = 0; j < iChildenCount; j ++)
            {
        	     oChild = parentNode.getItem( j );
        	     if ( oChild instanceof VdktReorgDTreeNode )
        	     {
        	    	VdktReorgDTreeNode oChildNode = (VdktReorgDTreeNode) oChild;
        	    	String sObjectName = new String( oChildNode.getObjectName() );
        	    	if ( sObjectName.equals( objectName ) )
        	    		// the parent already has this
        	    		return;
        	     }
            }
    }
       ((VdktReorgDTreeNode)parentNode).setExpandedOnce( true );
       // try to add this node to the parent node
       addObjecChildNode(schemaType, schemaName, objectName, objectId, (VdktReorgDTreeNode) parentNode );

  }
    /**
     * Returns the first root folder whose getObjectSchema equals schemaName, marking it expanded
     * once, or creates a sorted one through addSchemaFolder.
     */
    public VdktReorgDTreeNode updateSchemaFolder( int type, String schemaName, String objectName, int objectId )
    {
        int iSchemaCount = 0;
        Object oSchema = null;

        DTreeSimpleParent rootNode = (DTreeSimpleRoot) super.m_tree.getRoot();
        iSchemaCount = rootNode.getItemCount();
        for ( int i = 0; i < iSchemaCount; i ++)
        {
            oSchema = rootNode.getItem( i );
            if ( oSchema instanceof VdktReorgDTreeNode )
            {
                VdktReorgDTreeNode oSchemaFolder = (VdktReorgDTreeNode) oSchema;
                // reuse the existing folder of this schema
                if ( oSchemaFolder.getObjectSchema().equals( schemaName ) )
                {
                    oSchemaFolder.setExpandedOnce( true );
                    return oSchemaFolder;
                }
            }
        }
        return addSchemaFolder( type, schemaName, objectName, objectId );
    }

    /**
     * Returns the child folder whose contained type equals type, or adds a sorted one through
     * addTypeFolder; if folder is not a VdktReorgDTreeNode the scan is skipped.
     */
    public VdktReorgDTreeNode updateTypeFolder( DTreeItem folder,
                                int type, String schemaName, String objectName, int objectId )
    {
        Object oChild = null;
        int iChildenCount = 0;
        if ( folder instanceof VdktReorgDTreeNode )
        {
            ((VdktReorgDTreeNode)folder).setExpandedOnce( true );
            iChildenCount =  folder.getItemCount();
        }

        for ( int j = 0; j < iChildenCount; j ++)
        {
     	   oChild = folder.getItem( j );
        	if ( oChild instanceof VdktReorgDTreeNode )
        	{
        		VdktReorgDTreeNode oChildNode = (VdktReorgDTreeNode) oChild;
        		int iDescType = oChildNode.getContainedType();
        		// Matching is by numeric type, not by display name.
        		if ( iDescType == type )
        		{
        			return oChildNode;
        		}
        	}
        }
        // no type folder for this type yet, add one to this schema folder
        return addTypeFolder(type, schemaName, objectName, objectId, (VdktReorgDTreeNode)folder);
    }
    

}
