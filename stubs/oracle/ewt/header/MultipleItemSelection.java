// Stand-in for the UI toolkit's header selection of any number of items; each change is passed to
// the header it belongs to, which may veto it.
package oracle.ewt.header;

import java.util.Vector;

public class MultipleItemSelection implements HeaderSelection
{
  public MultipleItemSelection()
  {
  }

  public boolean isItemSelected(int item)
  {
    return _items.contains(Integer.valueOf(item));
  }

  public void setItemSelected(int item, boolean selected)
  {
    if (selected == isItemSelected(item))
      return;
    if (_header != null && !_header.selectionChanging(item, selected))
      return;
    if (selected)
      _items.addElement(Integer.valueOf(item));
    else
      _items.removeElement(Integer.valueOf(item));
    if (_header != null)
      _header.selectionChanged(item, selected);
  }

  public int[] getSelectedItems()
  {
    int[] items = new int[_items.size()];
    for (int i = 0; i < items.length; i++)
      items[i] = ((Integer)_items.elementAt(i)).intValue();
    return items;
  }

  void setHeader(Header header)
  {
    _header = header;
  }

  private Vector _items = new Vector();
  private Header _header;
}
