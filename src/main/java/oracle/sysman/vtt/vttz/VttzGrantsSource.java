/*
 * Static tree item source that keeps items unsorted and supplies none: populateItemList adds
 * nothing and internal_createStaticItem returns null for any key and label.
 */
package oracle.sysman.vtt.vttz;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDbStaticItemSource;

public class VttzGrantsSource extends VttDbStaticItemSource
{
  VttzGrantsSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);
    setSorted(false);
  }
  protected DTreeItem internal_createStaticItem(String key, String label)
  {
    DTreeItem item = null;
    return item;
  }

  protected void populateItemList()
  {
  }
}
