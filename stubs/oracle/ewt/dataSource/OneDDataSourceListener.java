// Stand-in for the UI toolkit's listener to changes of a one-dimensional data source.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface OneDDataSourceListener extends EventListener
{
  public void itemsAdded(OneDDataSourceEvent e);

  public void itemsRemoved(OneDDataSourceEvent e);

  public void invalidateItems(OneDDataSourceEvent e);
}
