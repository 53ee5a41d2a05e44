// Stand-in for the UI toolkit's tree selection of at most one item.
package oracle.ewt.dTree;

import java.util.Vector;

public class DTreeSingleSelection extends DTreeSelection
{
  public DTreeSingleSelection()
  {
  }

  public void toggleItem(DTreeItem item)
  {
    if (isItemSelected(item))
      deselectAll();
    else
      selectItem(item);
  }

  public void setSelectionRanges(DTreeRangeSet ranges)
  {
    Vector items = (ranges == null) ? new Vector() : ranges.getItems();
    if (items.size() > 1)
      items.setSize(1);
    changeSelection(items);
  }
}
