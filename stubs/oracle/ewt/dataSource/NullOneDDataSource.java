// Stand-in for the UI toolkit's one-dimensional data source whose items hold no data: only their
// count matters (a header with blank labels).
package oracle.ewt.dataSource;

public class NullOneDDataSource extends AbstractOneDDataSource
{
  public NullOneDDataSource(int count)
  {
    _count = count;
  }

  public int getItemCount()
  {
    return _count;
  }

  public Object getData(int index)
  {
    return null;
  }

  public void addItems(int index, int count)
  {
    _count += count;
    fireItemsAdded(index, count);
  }

  public void removeItems(int start, int count)
  {
    _count -= count;
    fireItemsRemoved(start, count);
  }

  private int _count;
}
