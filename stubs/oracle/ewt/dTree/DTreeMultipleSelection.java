// Stand-in for the UI toolkit's tree selection of any number of items.
package oracle.ewt.dTree;

import java.util.Vector;

public class DTreeMultipleSelection extends DTreeSelection
{
  public DTreeMultipleSelection()
  {
  }

  /**
   * Adds the item to the selection, or takes it out when it is selected.
   */
  public void toggleItem(DTreeItem item)
  {
    Vector items = (Vector)getItems().clone();
    if (!items.removeElement(item))
      items.addElement(item);
    changeSelection(items);
  }
}
