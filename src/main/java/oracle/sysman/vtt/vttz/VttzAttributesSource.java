/*
 * A static-item tree source that contributes nothing: item creation returns null and
 * populateItemList adds no items, while the tree and session pass unchanged to the superclass
 * constructor.
 */
package oracle.sysman.vtt.vttz;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDbStaticItemSource;

public class VttzAttributesSource extends VttDbStaticItemSource
{
  //============================================================
  VttzAttributesSource(DataDrivenTree ddt, VdbIDLSession i)
  {
    super(ddt, i);
  }

  //============================================================
  // No static items are created here.
  //============================================================
  protected DTreeItem internal_createStaticItem(String value, String id)
  {
    return null;
  }

  //============================================================
  protected void populateItemList()
  {
  }
}
