/*
 * Tracks, on the owning folder source, whether the plans folder node is open. The constructor adds
 * this node as an expansion listener on the entire tree, so every item's expand and collapse
 * reaches it. Only events whose item is this node and whose type is "oracle_sysman_cmuserplans"
 * change the folder's plan flag: collapsed sets it false and expanded sets it true. The
 * before-the-fact handlers are empty.
 */
package oracle.sysman.vtt.vttz;

import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

public class VttziCMPlanParentNode extends VtaEmTreeSQLParentNode 
    implements DTreeExpansionListener
{
  /**
   * Folder source whose plan expand flag this node maintains.
   */
  private VttziCMUserFolderSource m_parentSource = null;
  private DataDrivenTree m_tree = null;

  public VttziCMPlanParentNode(TreeDataSource a_tds, TreeProxy a_treeProxy
                             , String a_type, VdbIDLSession a_session
                             , VttziCMUserFolderSource a_parentSource, DataDrivenTree a_tree)
  {
    super(a_tds, a_treeProxy, a_type, a_session);
    
    m_parentSource = a_parentSource;
    m_tree = a_tree;
    
    // Add this as a listener for changing expansion event.
    m_tree.addExpansionListener(this);
  }

  /**
   * Collapsing this node clears the plan flag. Events for other items, and for a node of another
   * type, leave the flag alone.
   */
  public void dTreeItemCollapsed(DTreeItemEvent a_event) 
  {
    DTreeItem  item = a_event.getItem();
    TreeItem ti = null;

    if ( ( item != null) && (item instanceof TreeItem ) )
    {
      if ((item == this) 
          && ( ((TreeItem)item).getType().equals("oracle_sysman_cmuserplans") ) )
      {
          m_parentSource.setPlanExpandFlag(false);
      }
    }
  }

  /**
   * Empty because DTreeExpansionListener requires the method but nothing is done before
   * collapsing.
   */
  public void dTreeItemCollapsing(DTreeItemEvent a_event) 
  {
      
  }

  /**
   * Sets the flag to true on every reopening, so the folder source can refresh the plan children.
   */
  public void dTreeItemExpanded(DTreeItemEvent a_event) 
  {
    DTreeItem item = a_event.getItem();
    TreeItem ti = null;

    if ( ( item != null) && (item instanceof TreeItem ) )
    {
      if ((item == this) 
          && ( ((TreeItem)item).getType().equals("oracle_sysman_cmuserplans") ) )
      {
        // User expand to plan nodes again - need to refresh dynamically
          m_parentSource.setPlanExpandFlag(true);
      }
    } 
  }

  public void dTreeItemExpanding(DTreeItemEvent a_event)
  {
      
  }  

}
