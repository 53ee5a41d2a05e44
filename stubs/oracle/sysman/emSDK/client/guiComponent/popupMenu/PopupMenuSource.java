// Stand-in for a tree proxy that has a context menu: the menu items (lightweight or AWT menu
// items) to show for a node.
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public interface PopupMenuSource
{
  Vector getRMenuCommandItems(TreeItem item);
}
