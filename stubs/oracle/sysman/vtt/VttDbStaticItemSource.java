// Stands in for the navigator libraries' fixed source: the children of a navigator node are the
// items (label and key) a subclass lists in populateItemList; it makes the node of each one from
// its label and key (internal_createStaticItem). Item i is drawn with getImage(i).
package oracle.sysman.vtt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;

public abstract class VttDbStaticItemSource extends StaticItemSource
{
  private final VdbIDLSession m_session;
  private int m_count;

  public VttDbStaticItemSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree);
    m_session = session;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  protected void populateData()
  {
    m_count = 0;
    populateItemList();
  }

  /** Lists the items with addItem. */
  protected void populateItemList()
  {
  }

  /** Adds an item: the label shown and the key its node is made from. */
  protected void addItem(String label, String key)
  {
    addData(new TreeItemData(key, key, label, getImage(m_count++)));
  }

  /** The icon of item number index (from the image list). */
  protected Image getImage(int index)
  {
    Image[] images = getImageList();
    return images != null && index >= 0 && index < images.length ? images[index] : null;
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    TreeItemData data = (TreeItemData) getData(index);
    DTreeItem item = internal_createStaticItem(data.getLabel(), data.getID());
    return item != null ? item : new TreeChildNode(new TreeProxy(getTree()), data);
  }

  /** The node of the item with this label and key. */
  protected DTreeItem internal_createStaticItem(String label, String key)
  {
    return null;
  }
}
