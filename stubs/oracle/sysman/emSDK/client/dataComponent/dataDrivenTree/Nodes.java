// Stand-in helper of the console's navigator: what the node classes share (the item data a
// node shows, its context).
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;

final class Nodes
{
  private Nodes()
  {
  }

  /** The data a node was made with, else the data item its parent made it from. */
  static TreeItemData dataOf(DTreeItem node, TreeItemData data)
  {
    if (data != null)
      return data;
    DTreeItem parent = node.getParent();
    if (parent instanceof DTreeDeferringParent)
    {
      int i = node.getIndex();
      Object d = i < 0 ? null : ((DTreeDeferringParent) parent).getChildData(i);
      if (d instanceof TreeItemData)
        return (TreeItemData) d;
    }
    return null;
  }

  /** The identifier of the node's top-level node (the one under the tree's hidden root). */
  static Object contextOf(TreeItem node)
  {
    DTreeItem top = node;
    while (top.getParent() != null && top.getParent().getParent() != null)
      top = top.getParent();
    return top instanceof TreeItem ? ((TreeItem) top).getID() : null;
  }
}
