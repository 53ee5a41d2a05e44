/*
 * Gives nodes of a data-driven tree a one-item right-click menu and reacts to tree selection.
 * getRMenuCommandItems builds a new Properties... item named ITEM1 on each call, with this proxy
 * as its listener, and actionPerformed recognises clicks on it by that name. When the selection
 * changes and the tree's application component is a ViwCMTreeDetailComponent, its current
 * selection is cleared and connecting is disabled in its app. The selection-changing event is
 * ignored.
 */
package oracle.sysman.viw.viwCM;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;

public class ViwCMContainerProxy extends TreeProxy implements PopupMenuSource,ActionListener,TreeNodeSelectionListener
{
    private static String ITEM1            = "ITEM1";

    public ViwCMContainerProxy()
    {
        super();
    }

    public ViwCMContainerProxy(DataDrivenTree tree)
    {
        super(tree);

    }

    public void actionPerformed(ActionEvent event) {

        if (event.getSource() instanceof LWMenuItem) {
                // Menu items are told apart by their component name, so this name must match the
                // one set in getRMenuCommandItems.
                String itemName =((LWMenuItem) event.getSource()).getName();
                if(itemName.equals(ITEM1)){


                }
        }
    }

    public Vector getRMenuCommandItems(TreeItem treeItemSelected) {

        Vector<LWMenuItem> menuItems = new Vector<LWMenuItem>();
        LWMenuItem addHostItem        = new LWMenuItem("Properties...");      // create the menuitem
        addHostItem.setName(ITEM1);
        addHostItem.addActionListener(this);
        menuItems.addElement(addHostItem);
        return menuItems;
    }


    public void treeSelectionChanged(DTreeSelectionEvent dTreeSelectionEvent, TreeItem treeItem) {

        Object obj = this.getTree().getAppComponent();
        if(obj instanceof ViwCMTreeDetailComponent){
                ((ViwCMTreeDetailComponent)obj).updateCurrentSelection(null);
                ((ViwTreeDetailComponent)obj).getApp().enableConnect(false);
        }

    }

    public void treeSelectionChanging(DTreeSelectionEvent dTreeSelectionEvent, TreeItem treeItem) {

            // do nothing


    }



}
