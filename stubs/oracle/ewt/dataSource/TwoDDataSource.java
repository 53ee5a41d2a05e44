// Stand-in for the UI toolkit's two-dimensional data source: the cells of a grid, read by column
// and row, with listeners for changes.
package oracle.ewt.dataSource;

public interface TwoDDataSource
{
  public int getColumnCount();

  public int getRowCount();

  public Object getData(int column, int row);

  public void setData(int column, int row, Object data);

  public void addTwoDDataSourceListener(TwoDDataSourceListener l);

  public void removeTwoDDataSourceListener(TwoDDataSourceListener l);
}
