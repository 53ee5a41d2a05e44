/*
 * Static item source that provides no items: populateItemList adds nothing and
 * internal_createStaticItem returns null, so a node backed by it has no static children. Sorting
 * is switched off.
 */
package oracle.sysman.vtt.vttz;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDbStaticItemSource;

public class VttzDependenciesSource extends VttDbStaticItemSource
{  
  VttzDependenciesSource(DataDrivenTree aTree, VdbIDLSession aSession)
  {
      super(aTree,aSession);
      setSorted(false);
  }

  protected DTreeItem 
    internal_createStaticItem(String aLabel, String anInternalName)
  {
    return null;
  }

  protected void populateItemList()
  {
      return;
  }

}
