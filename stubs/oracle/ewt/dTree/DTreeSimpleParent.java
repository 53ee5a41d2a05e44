// Stand-in for the UI toolkit's tree item that holds a list of child items added and removed by
// the program (a simple child that can have children: callers cast between the two).
package oracle.ewt.dTree;

import java.awt.Image;
import java.util.Vector;

public class DTreeSimpleParent extends DTreeSimpleChild
{
  public DTreeSimpleParent()
  {
  }

  public DTreeSimpleParent(String label, Image icon)
  {
    super(label, icon);
  }

  public int getItemCount()
  {
    return _items.size();
  }

  /**
   * The child at index; null when there is none (callers that keep their own count of the
   * children ask past the end).
   */
  public DTreeItem getItem(int index)
  {
    return (index >= 0 && index < _items.size()) ? (DTreeItem)_items.elementAt(index) : null;
  }

  boolean mayHaveItems()
  {
    return getItemCount() > 0;
  }

  int indexOfItem(DTreeItem item)
  {
    return _items.indexOf(item);
  }

  public void addItem(DTreeItem item)
  {
    addItem(item, _items.size());
  }

  public void addItem(DTreeItem item, int index)
  {
    addItems(new DTreeItem[] { item }, index);
  }

  /** An index of -1 adds the items at the end. */
  public void addItems(DTreeItem[] items, int index)
  {
    if (index < 0)
      index = _items.size();
    for (int i = 0; i < items.length; i++)
    {
      _items.insertElementAt(items[i], index + i);
      if (items[i] instanceof DTreeBaseItem)
        ((DTreeBaseItem)items[i]).setParent(this);
    }
    _invalidate();
  }

  public void removeItems(int start, int count)
  {
    DTree tree = getTree();
    for (int i = 0; i < count; i++)
    {
      DTreeItem item = (DTreeItem)_items.elementAt(start);
      if (tree != null)
        tree.itemRemoved(item);
      _items.removeElementAt(start);
      if (item instanceof DTreeBaseItem)
        ((DTreeBaseItem)item).setParent(null);
    }
    if (tree != null)
      tree.itemsChanged();
  }

  public void removeAllItems()
  {
    removeItems(0, _items.size());
  }

  private Vector _items = new Vector();
}
