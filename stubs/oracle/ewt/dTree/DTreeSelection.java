// Stand-in for the UI toolkit's tree selection model: which items of a tree are selected. Each
// change is told to the tree's selection listeners before (they may veto it) and after.
package oracle.ewt.dTree;

import java.util.Vector;

public abstract class DTreeSelection
{
  /**
   * The selected items as runs of consecutive children of the same parent.
   */
  public DTreeRangeSet getSelectionRanges()
  {
    return _ranges(_items);
  }

  /**
   * Selects the items of the ranges; null or an empty set clears the selection.
   */
  public void setSelectionRanges(DTreeRangeSet ranges)
  {
    changeSelection((ranges == null) ? new Vector() : ranges.getItems());
  }

  public boolean getHasSelection()
  {
    return !_items.isEmpty();
  }

  public boolean isItemSelected(DTreeItem item)
  {
    return _items.contains(item);
  }

  /**
   * The same as isItemSelected (the reorganization wizard's shuttle asks under this name).
   */
  public boolean isSelected(DTreeItem item)
  {
    return isItemSelected(item);
  }

  /**
   * Makes the item the only selected one, and the tree's focused item.
   */
  public void selectItem(DTreeItem item)
  {
    Vector v = new Vector();
    v.addElement(item);
    changeSelection(v);
    if (_tree != null && _items.contains(item))
      _tree.setFocusedItem(item);
  }

  public abstract void toggleItem(DTreeItem item);

  public void deselectAll()
  {
    changeSelection(new Vector());
  }

  Vector getItems()
  {
    return _items;
  }

  void setTree(DTree tree)
  {
    _tree = tree;
  }

  /**
   * Drops an item that left the tree, without events.
   */
  void forget(DTreeItem item)
  {
    _items.removeElement(item);
  }

  void changeSelection(Vector items)
  {
    if (items.equals(_items))
      return;
    if (_tree != null)
    {
      DTreeRangeSet oldRanges = _ranges(_items), newRanges = _ranges(items);
      if (!_tree.fireSelectionEvent(DTreeSelectionEvent.SELECTION_CHANGING, oldRanges, newRanges))
        return;
      _items = items;
      _tree.repaint();
      _tree.fireSelectionEvent(DTreeSelectionEvent.SELECTION_CHANGED, oldRanges, newRanges);
    }
    else
      _items = items;
  }

  private static DTreeRangeSet _ranges(Vector items)
  {
    DTreeRangeSet set = new DTreeRangeSet();
    Vector parents = new Vector();
    for (int i = 0; i < items.size(); i++)
    {
      DTreeItem p = ((DTreeItem)items.elementAt(i)).getParent();
      if (p != null && !parents.contains(p))
        parents.addElement(p);
    }
    for (int i = 0; i < parents.size(); i++)
    {
      DTreeItem p = (DTreeItem)parents.elementAt(i);
      java.util.TreeSet indexes = new java.util.TreeSet();
      for (int j = 0; j < items.size(); j++)
      {
        DTreeItem item = (DTreeItem)items.elementAt(j);
        if (item.getParent() == p && item.getIndex() >= 0)
          indexes.add(Integer.valueOf(item.getIndex()));
      }
      int start = -1, count = 0;
      for (java.util.Iterator it = indexes.iterator(); it.hasNext(); )
      {
        int index = ((Integer)it.next()).intValue();
        if (start >= 0 && index == start + count)
          count++;
        else
        {
          if (start >= 0)
            set.addRange(new DTreeRange(p, start, count));
          start = index;
          count = 1;
        }
      }
      if (start >= 0)
        set.addRange(new DTreeRange(p, start, count));
    }
    return set;
  }

  private Vector _items = new Vector();
  private DTree _tree;
}
