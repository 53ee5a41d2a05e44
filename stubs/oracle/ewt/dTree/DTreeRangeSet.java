// Stand-in for the UI toolkit's set of tree ranges: the items of a selection, grouped into runs
// of consecutive children.
package oracle.ewt.dTree;

import java.util.Vector;

public class DTreeRangeSet
{
  public DTreeRangeSet()
  {
  }

  public int getCount()
  {
    return _ranges.size();
  }

  public DTreeRange getRange(int index)
  {
    return (DTreeRange)_ranges.elementAt(index);
  }

  public void addRange(DTreeRange range)
  {
    _ranges.addElement(range);
  }

  /**
   * The first item of the first range; null for an empty set.
   */
  public DTreeItem getFirstItem()
  {
    if (_ranges.isEmpty())
      return null;
    DTreeRange r = getRange(0);
    return r.getParent().getItem(r.getStartIndex());
  }

  /**
   * Every item of every range, in order.
   */
  public Vector getItems()
  {
    Vector items = new Vector();
    for (int i = 0; i < _ranges.size(); i++)
    {
      DTreeRange r = getRange(i);
      for (int j = 0; j < r.getCount(); j++)
        items.addElement(r.getParent().getItem(r.getStartIndex() + j));
    }
    return items;
  }

  private Vector _ranges = new Vector();
}
