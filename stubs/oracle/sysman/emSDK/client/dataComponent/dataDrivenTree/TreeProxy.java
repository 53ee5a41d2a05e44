// Stand-in for the console's tree proxy: the behaviour of a navigator node. The navigator asks it
// for the selection a node stands for (setSelectionInfo fills it in) and for the object to show
// beside the tree when the node is selected (getDetailObject); a proxy that is also a
// PopupMenuSource, TreeNodeSelectionListener, DTreeActivateListener or DTreeExpansionListener
// hears of its node's context menu, selection, activation and expansion.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class TreeProxy
{
  private DataDrivenTree m_tree;

  public TreeProxy()
  {
  }

  public TreeProxy(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  public void setTree(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  /** The selection the node stands for. */
  public EMSelection getSelection(TreeItem item)
  {
    Selection s = new Selection(item.getType(), item.getID());
    setSelectionInfo(s, item);
    return s;
  }

  /** Fills in the target the node belongs to and whether it is an object or a folder. */
  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    Object context = item.getContext();
    selection.setTargetName(context == null ? null : context.toString());
    DTreeItem top = item;
    while (top.getParent() != null && top.getParent().getParent() != null)
      top = top.getParent();
    if (top instanceof TreeItem)
      selection.setTargetType(((TreeItem) top).getType());
    if (item instanceof DTreeSimpleChild || item instanceof DTreeSimpleParent)
      selection.setNodeTypeInstance();
  }

  /** The object shown beside the tree for the node (null: none). */
  protected Object getDetailObject(TreeItem item)
  {
    return null;
  }

  /** What a multi-column detail view of the node's children shows (null: none). */
  protected EMMCWProperty getMCWProperty()
  {
    return null;
  }

  Object detailOf(TreeItem item)
  {
    return getDetailObject(item);
  }
}
