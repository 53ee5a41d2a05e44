// Stand-in for a node of the console's data-driven tree (navigator): a tree item with a type, an
// identifier, the context it lives in (the identifier of its top-level node, e.g. the target) and
// the proxy that gives it its behaviour (menus, selection, details).
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeItem;

public interface TreeItem extends DTreeItem
{
  String getType();

  String getID();

  Object getContext();

  TreeProxy getProxy();

  TreeItemData getItemData();
}
