/*
 * Controls expansion and selection of the tree's root nodes. Expanding a root whose label has no
 * session metadata clears m_expandable. When the expanded event follows, the node is collapsed
 * again and the flag is reset, so the expanding and expanded events must arrive in that order.
 * Selecting any item shows the select-one banner in the detail panel, sets its accessible name and
 * enables database connects.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;

public class ViwCMRootProxy extends TreeProxy implements TreeNodeSelectionListener, DTreeExpansionListener
{

   /**
    * Set false between the expanding and expanded events when the node must not stay open.
    */
   private boolean m_expandable = true;

public ViwCMRootProxy()
{
   super();
}

public ViwCMRootProxy(DataDrivenTree dataDrivenTree)
{
   super(dataDrivenTree);
}

public void dTreeItemCollapsed(DTreeItemEvent e)
{

}

public void dTreeItemCollapsing(DTreeItemEvent e)
{
}

public void dTreeItemExpanded(DTreeItemEvent e)
{
   // Collapses a node that was expanded despite having no metadata. The flag is then reset, so the
   // next attempt is checked afresh.
   if(!m_expandable)
   {
      ((TreeRootNode)e.getItem()).setExpanded(false);
      m_expandable = true; // for future expansion(s)
   }
}

public void dTreeItemExpanding(DTreeItemEvent e)
{
   DTreeDeferringRoot node = (TreeRootNode)e.getItem();
   ViwClientComponent comp = ((ViwTreeDetailComponent)getTree().getAppComponent()).getClientComponent();
   String labelName = node.getLabel();
   // The root's label serves as the key for session metadata; a null result means no connection
   // data is available for that node.
   if(((ViwSessionManager)comp.getDbSessionManager()).getMetaData(labelName) == null)
   {
      m_expandable = false;
   }
}

public void treeSelectionChanged (DTreeSelectionEvent id,
                         TreeItem item)
{
   //
   // Display the "select one" banner and enable DB connects.
   //
   Object appComponent = getTree().getAppComponent();
   // Only a tree-detail app component has the banner panel, so other components leave selection
   // without any effect.
   if (appComponent instanceof TreeDetailAppComponent)
   {
      TreeDetailAppComponent detailAppComponent = (TreeDetailAppComponent) appComponent;
      Image selectOneImage = ViwCMUtil.getImage ("1000");
      detailAppComponent.getTreeDetail().showBannerPanel (selectOneImage);
      ((LWComponent) detailAppComponent.getTreeDetail()).getAccessibleContext().setAccessibleName(
                                   ViwCMUtil.getMessage ("3245"));
      ((ViwTreeDetailComponent)appComponent).getApp().enableConnect(true);
   }
}

public void treeSelectionChanging (DTreeSelectionEvent id,
                              TreeItem item)
{
}
}
