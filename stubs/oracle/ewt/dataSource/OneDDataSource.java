// Stand-in for the UI toolkit's one-dimensional data source: a list of items that a header, list
// or tree reads by index and listens to for changes.
package oracle.ewt.dataSource;

public interface OneDDataSource
{
  public int getItemCount();

  public Object getData(int index);

  public void setData(int index, Object data);

  public void addOneDDataSourceListener(OneDDataSourceListener l);

  public void removeOneDDataSourceListener(OneDDataSourceListener l);
}
