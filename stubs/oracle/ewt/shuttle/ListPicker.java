// Stand-in for the UI toolkit's list picker: one side of a shuttle, a list whose items can be
// taken out and put in (kept sorted when asked).
package oracle.ewt.shuttle;

import java.awt.Component;
import java.util.Arrays;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.LWList;

public class ListPicker
{
  public ListPicker(LWList list)
  {
    _list = list;
  }

  public LWList getList()
  {
    return _list;
  }

  /**
   * The component that shows the list.
   */
  public Component getComponent()
  {
    return _list;
  }

  public void setSortItems(boolean sort)
  {
    _sort = sort;
    if (sort)
      _put(new Object[0]);
  }

  public void deselectAll()
  {
    int[] sel = _list.getSelectedIndexes();
    for (int i = 0; i < sel.length; i++)
      _list.deselect(sel[i]);
  }

  /**
   * Takes the selected items out of the list.
   */
  Object[] takeSelected()
  {
    int[] sel = _list.getSelectedIndexes();
    Arrays.sort(sel);
    Object[] items = new Object[sel.length];
    for (int i = sel.length - 1; i >= 0; i--)
    {
      items[i] = _data().getData(sel[i]);
      _data().removeItems(sel[i], 1);
    }
    return items;
  }

  Object[] takeAll()
  {
    Object[] items = new Object[_data().getItemCount()];
    for (int i = 0; i < items.length; i++)
      items[i] = _data().getData(i);
    _data().removeItems(0, items.length);
    return items;
  }

  /**
   * Puts items into the list (in order, or sorted) and selects them.
   */
  void put(Object[] items)
  {
    _put(items);
    for (int i = 0; i < _data().getItemCount(); i++)
      for (int j = 0; j < items.length; j++)
        if (_data().getData(i) == items[j])
          _list.select(i);
  }

  /**
   * Moves the selected item up (-1) or down (1).
   */
  boolean moveSelected(int step)
  {
    int i = _list.getSelectedIndex();
    int j = i + step;
    if (i < 0 || j < 0 || j >= _data().getItemCount())
      return false;
    Object item = _data().getData(i);
    _data().removeItems(i, 1);
    _data().addItems(j, new Object[] { item });
    _list.select(j);
    return true;
  }

  private void _put(Object[] items)
  {
    if (!_sort)
    {
      _data().addItems(_data().getItemCount(), items);
      return;
    }
    Object[] all = new Object[_data().getItemCount() + items.length];
    for (int i = 0; i < _data().getItemCount(); i++)
      all[i] = _data().getData(i);
    System.arraycopy(items, 0, all, _data().getItemCount(), items.length);
    Arrays.sort(all, (a, b) -> String.valueOf(a).compareToIgnoreCase(String.valueOf(b)));
    _data().removeItems(0, _data().getItemCount());
    _data().addItems(0, all);
  }

  private ArrayOneDDataSource _data()
  {
    return (ArrayOneDDataSource)_list.getDataSource();
  }

  private LWList _list;
  private boolean _sort = true;
}
