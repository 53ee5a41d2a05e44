/*
 * Links one ViwTreeObjReport's tree node to the application through context menu, activation and
 * selection events. Each handler acts only when the tree's app component is a
 * ViwTreeDetailComponent and does nothing otherwise. Menu clicks become command events sent to the
 * app's command adapter, and activation opens the report. A changing selection calls
 * updateOptions, while a completed change makes the report the current selection and disables
 * connect.
 */
package oracle.sysman.viw.viwCM;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;

public class ViwItemProxy extends TreeProxy 
                          implements PopupMenuSource, ActionListener, TreeNodeSelectionListener, DTreeActivateListener {
 
  private ViwTreeObjReport m_treeObj = null;
 
  /**
   * Leaves m_treeObj null, so activation and selection events then pass null to the component.
   */
  public ViwItemProxy() {
    super();
  }

  public ViwItemProxy(DataDrivenTree tree, ViwTreeObjReport obj) {
    super(tree);
    m_treeObj = obj;
  }

  public void actionPerformed(ActionEvent evt){
    Object realSrc = evt.getSource();
    // Only menu item clicks are forwarded, and the item's action command becomes the command sent
    // to the adapter.
    if (realSrc instanceof LWMenuItem) {     
      Object appComp = getTree().getAppComponent();
      if (appComp instanceof ViwTreeDetailComponent) {
        ViwTreeDetailComponent ddtc = (ViwTreeDetailComponent)appComp;
        ddtc.getApp().getCommandAdapter().commandIssued(new CommandEvent((ddtc), evt.getActionCommand()));
      }
    }
  }
 
  public void dTreeItemActivate(DTreeItemEvent evt){
    Object appComp = getTree().getAppComponent();
    if (appComp instanceof ViwTreeDetailComponent) {
      ViwTreeDetailComponent ddtc = (ViwTreeDetailComponent)appComp;
      ddtc.openItem(m_treeObj);
    }
  }
    
   /**
   * Retrieves list of menu items that contains the context-menu (right-click) menu information
   * for this tree item.
   */
   public Vector getRMenuCommandItems(TreeItem treeItem) {
    Vector vecMenuItems = new Vector();

    // Builds a new one-item menu on each call; 15001 is the same command id ViwDetailPropertySheet
    // issues for Show Report, and this proxy listens so clicks reach actionPerformed.
    LWMenuItem viewItem = new MenuCommandItem(15001,
                                                   ViwUtil.getMessage("3033"));
    viewItem.addActionListener(this);
    vecMenuItems.addElement(viewItem);
    return vecMenuItems;
  }
    
    public void treeSelectionChanged(DTreeSelectionEvent evt, TreeItem treeItem) {
      Object appComp = getTree().getAppComponent();
      if (appComp instanceof ViwTreeDetailComponent) {
        ViwTreeDetailComponent ddtc = (ViwTreeDetailComponent)appComp;
        ddtc.updateCurrentSelection(m_treeObj);
        ddtc.getApp().enableConnect(false);      
      }
    }
  public void treeSelectionChanging(DTreeSelectionEvent evt, TreeItem treeItem) {
    Object appComp = getTree().getAppComponent();
    if (appComp instanceof ViwTreeDetailComponent) {
      ViwTreeDetailComponent ddtc = (ViwTreeDetailComponent)appComp;
      ddtc.updateOptions();
    }
  }
      
}
