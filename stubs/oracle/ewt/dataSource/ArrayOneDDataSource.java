// Stand-in for the UI toolkit's one-dimensional data source that holds its items in an array
// that grows and shrinks.
package oracle.ewt.dataSource;

import java.util.Vector;

public class ArrayOneDDataSource extends AbstractOneDDataSource
{
  /**
   * @param items the first items; null for none
   */
  public ArrayOneDDataSource(Object[] items)
  {
    if (items != null)
      for (int i = 0; i < items.length; i++)
        _items.addElement(items[i]);
  }

  public int getItemCount()
  {
    return _items.size();
  }

  public Object getData(int index)
  {
    return _items.elementAt(index);
  }

  public void setData(int index, Object data)
  {
    _items.setElementAt(data, index);
    fireInvalidateItems(index, 1);
  }

  public void addItems(int index, Object[] items)
  {
    if (items == null || items.length == 0)
      return;
    for (int i = 0; i < items.length; i++)
      _items.insertElementAt(items[i], index + i);
    fireItemsAdded(index, items.length);
  }

  /**
   * Removes up to count items from start (callers may ask for more than there are).
   */
  public void removeItems(int start, int count)
  {
    count = Math.min(count, _items.size() - start);
    if (count <= 0)
      return;
    for (int i = 0; i < count; i++)
      _items.removeElementAt(start);
    fireItemsRemoved(start, count);
  }

  private Vector _items = new Vector();
}
