/*
 * Tree node for a plan's destinations branch that reports its own expand and collapse state to the
 * owning VttzPlanSource. The constructor registers it as an expansion listener on the whole tree,
 * so it receives events for every item. The handlers act only when the event's item is this node
 * and has type "oracle_sysman_destinations"; they set the plan source's flag to true after
 * expansion and false after collapse. The collapsing and expanding handlers do nothing.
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

public class VttzDestinationsParentNode extends VtaEmTreeSQLParentNode implements DTreeExpansionListener
{
  private VttzPlanSource m_parentSource = null;
  private DataDrivenTree         m_tree = null;

  public VttzDestinationsParentNode ( TreeDataSource dds, TreeProxy p, String txt, VdbIDLSession s, VttzPlanSource ps, DataDrivenTree ddTree)
  {
    super( dds, p, txt, s );
    m_parentSource = ps;
    m_tree = ddTree;

    // Registering on the tree means the handlers below must filter out events for all other items.
    m_tree.addExpansionListener(this);
  }
  
  public void dTreeItemCollapsed(DTreeItemEvent dtreeitemevent) 
  {
    DTreeItem dtreeitem = dtreeitemevent.getItem();
    Object obj = null;
    // The identity test limits handling to this node's own events.
    if ((dtreeitem != null) && (dtreeitem instanceof TreeItem) && (dtreeitem == this))
    {
      // The type must be exactly "oracle_sysman_destinations" for the flag to change.
      if( ((TreeItem)dtreeitem).getType().equals( "oracle_sysman_destinations" ) )
        m_parentSource.setDestinationsExpandFlag( false );
    }
  }

  public void dTreeItemCollapsing(DTreeItemEvent dtreeitemevent) 
  {
  }
    
  public void dTreeItemExpanded(DTreeItemEvent dtreeitemevent) 
  {
    DTreeItem dtreeitem = dtreeitemevent.getItem();
    Object obj = null;
    if ((dtreeitem != null) && (dtreeitem instanceof TreeItem) && (dtreeitem == this))
    {
      if( ((TreeItem)dtreeitem).getType().equals( "oracle_sysman_destinations" ) )
        m_parentSource.setDestinationsExpandFlag( true );
    }
  }

  public void dTreeItemExpanding(DTreeItemEvent dtreeitemevent) 
  {
  }
}
