/*
 * A SQL-backed tree parent node that remembers a user name and listens for expansion events across
 * its whole tree. The constructor registers the listener, and only the expanded callback does any
 * work, acting only when the expanded item is this node itself.
 */
package oracle.sysman.vtt.vttz;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtz.VtzApp;

public class VttziCMUserParentNode extends VtaEmTreeSQLParentNode  implements DTreeExpansionListener
{
    private DataDrivenTree m_tree = null;
	private String m_cmusername = "";
    
    public VttziCMUserParentNode(TreeDataSource paramTreeDataSource, TreeProxy paramTreeProxy, String folderType, VdbIDLSession paramVdbIDLSession, DataDrivenTree tree, String cmusername)
    {
        super(paramTreeDataSource, paramTreeProxy, folderType, paramVdbIDLSession);
		
		m_cmusername = cmusername;
		// The tree is kept and then cast to DTree so this node can register for expansion events
		// on every item in the tree. The cast throws ClassCastException if the tree is not a
		// DTree.
		m_tree = tree;
		((DTree)m_tree).addExpansionListener(this);
    }

   /*
    * @see oracle.ewt.dTree.DTreeExpansionListener#dTreeItemCollapsed(DTreeItemEvent)
    */
    public void dTreeItemCollapsed(DTreeItemEvent event)
    {
    	
    }

   /*
    * @see oracle.ewt.dTree.DTreeExpansionListener#dTreeItemCollapsing(DTreeItemEvent)
    */
    public void dTreeItemCollapsing(DTreeItemEvent event)
    {

    }
  
   /*
    * @see oracle.ewt.dTree.DTreeExpansionListener#dTreeItemExpanded(DTreeItemEvent)
    */
    public void dTreeItemExpanded(DTreeItemEvent event)
    {
    	DTreeItem item = event.getItem();
    	TreeItem child = null;
    	if((item != null) && (item instanceof TreeItem) )
    	{
    		// Every item's expansion in the shared tree reaches this listener, so only events for
    		// this very node get through. For those, the domain user from VtzApp is compared with
    		// the user this node was built for.
    		if(item == this)
    		{

    			TreeItem tItem =(TreeItem) item;
    			String domainUser = VtzApp.getDomainUser();
    			if(domainUser.equals(m_cmusername))
    			{
    			}
    		}
    		
    	}
    }
  
   /*
    * @see oracle.ewt.dTree.DTreeExpansionListener#dTreeItemExpanding(DTreeItemEvent)
    */
    public void dTreeItemExpanding(DTreeItemEvent event)
    {

    }

}
