/*
 * Tree node for the user baselines folder that reports its own expand and collapse state back to
 * the user-folder source that owns it. The constructor registers the node as an expansion listener
 * on the whole tree, so it receives events for every item, not just itself. The collapsed and
 * expanded handlers act only when the event item is this very node and its type is
 * "oracle_sysman_cmuserbaselines". They then set the parent source's baseline expand flag to false
 * or true. The collapsing and expanding callbacks do nothing.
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

public class VttziCMBaselineParentNode extends VtaEmTreeSQLParentNode implements DTreeExpansionListener
{

    private VttziCMUserFolderSource m_parentSource   = null;
    private DataDrivenTree          m_tree           = null;

    public VttziCMBaselineParentNode(TreeDataSource theSource, TreeProxy theProxy, String theText, VdbIDLSession dbSess, VttziCMUserFolderSource parentSource,
            DataDrivenTree tree)
    {
        super(theSource, theProxy, theText, dbSess);

        m_parentSource = parentSource;
        // The cast needs the given data-driven tree to also be a DTree; any other tree throws
        // ClassCastException here, during construction.
        m_tree = tree;
        ((DTree) m_tree).addExpansionListener(this);
    }

    /**
     * To handle collapse of tree item.
     */
    public void dTreeItemCollapsed(DTreeItemEvent dTreeItemEvent)
    {
        DTreeItem dTreeItem = dTreeItemEvent.getItem();

        TreeProxy myProxy = null;
        // The identity check discards events from other items, which this listener also receives
        // because it is registered on the whole tree.
        if (dTreeItem != null && (dTreeItem instanceof TreeItem) && (dTreeItem == this)
                && ((TreeItem) dTreeItem).getType().equals("oracle_sysman_cmuserbaselines"))
        {
            m_parentSource.setBaselineExpandFlag(false);
        }

    }

    /**
     * To handle collapsing of tree item.
     */
    public void dTreeItemCollapsing(DTreeItemEvent dTreeItemEvent)
    {
    } //end method dTreeItemCollapsing

    /**
     * To handle expansion of tree item.
     */
    public void dTreeItemExpanded(DTreeItemEvent dTreeItemEvent)
    {
        DTreeItem dTreeItem = dTreeItemEvent.getItem();
        TreeProxy myProxy = null;

        if (dTreeItem != null && (dTreeItem instanceof TreeItem) && (dTreeItem == this)
                && (((TreeItem) dTreeItem).getType().equals("oracle_sysman_cmuserbaselines")))
        {
            m_parentSource.setBaselineExpandFlag(true);
        }
    } //end method dTreeItemExpanded

    /**
     * To handle expanding of tree item.
     */
    public void dTreeItemExpanding(DTreeItemEvent dTreeItemEvent)
    {
    } //end method dTreeItemExpanding

}// End class VttziCMBaselineParentNode
