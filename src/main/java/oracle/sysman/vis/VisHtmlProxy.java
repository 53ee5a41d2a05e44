/*
 * Supplies the console's detail panel for a tree item by reusing the HTML panel that belongs to
 * the item's tree and pointing it at fixed help and tour resources. The item must be a DTreeItem
 * whose tree is a VtaEmTree, or the casts throw ClassCastException.
 */
package oracle.sysman.vis;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public class VisHtmlProxy extends TargetsProxy 
{
   ///////////////////////////////////////////////////////////////////////////
   //  getDetailObject
   //     This method returns an object which is presented on the information
   //     panel within the console.
   ///////////////////////////////////////////////////////////////////////////
  protected Object  getDetailObject(TreeItem item)
  {
      DTreeItem dtItem = (DTreeItem) item;
      VtaEmTree tree = (VtaEmTree) dtItem.getTree();
      VtaHtmlPanel htmlPanel = tree.getHtmlPanel();
      // The panel is shared through the tree, so every call sets these resources again and
      // replaces whatever an earlier item left on it.
      htmlPanel.setHtmlResource("oracle.sysman.help.VisDummyClass","detailpanels{0}/dv_sapr.htm");
      htmlPanel.setQTourResource("/oracle/sysman/qtour/sap{0}/spm.htm");
      // Passing null clears any feature resource the shared panel still holds from earlier use.
      htmlPanel.setFeatureResource(null);
      return htmlPanel;
  }
}
