// Stand-in for a tree proxy that wants to hear when its node is about to be, and has been,
// selected in the navigator.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeSelectionEvent;

public interface TreeNodeSelectionListener
{
  void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item);

  void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item);
}
