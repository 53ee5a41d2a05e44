// Stand-in for the UI toolkit's listener to changes of a two-dimensional data source.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface TwoDDataSourceListener extends EventListener
{
  public void rowsAdded(TwoDDataSourceEvent e);

  public void rowsRemoved(TwoDDataSourceEvent e);

  public void columnsAdded(TwoDDataSourceEvent e);

  public void columnsRemoved(TwoDDataSourceEvent e);

  public void invalidateCells(TwoDDataSourceEvent e);

  public void invalidateRows(TwoDDataSourceEvent e);

  public void invalidateColumns(TwoDDataSourceEvent e);
}
