// Stands in for the UI toolkit's lightweight list: a data source list over its own array of
// strings, showing a number of rows, with single or multiple selection.
package oracle.ewt.lwAWT;

import oracle.ewt.dataSource.ArrayOneDDataSource;

public class LWList extends LWDataSourceList
{
  public LWList()
  {
    this(0, false);
  }

  public LWList(int rows, boolean multipleMode)
  {
    super(new ArrayOneDDataSource(null));
    setVisibleRows(rows);
    setMultipleMode(multipleMode);
  }

  public void add(String item)
  {
    addItem(item);
  }

  public void addItem(String item)
  {
    addItem(item, getItemCount());
  }

  /** Adds an item at index (-1 or past the end: at the end). */
  public void addItem(String item, int index)
  {
    if (index < 0 || index > getItemCount())
      index = getItemCount();
    ((ArrayOneDDataSource) getDataSource()).addItems(index, new Object[] { item });
  }

  /** Removes all items (the list's own strings) and clears the selection. */
  public void removeAll()
  {
    super.removeAll();
    ((ArrayOneDDataSource) getDataSource()).removeItems(0, getItemCount());
  }
}
