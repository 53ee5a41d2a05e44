// Stand-in for the UI toolkit's listener to the items a shuttle moves between its lists.
package oracle.ewt.shuttle;

import java.util.EventListener;

public interface ShuttleListener extends EventListener
{
  public void shuttleItemsMoved(ShuttleEvent e);

  public void shuttleItemsRemoved(ShuttleEvent e);

  public void shuttleItemsReordered(ShuttleEvent e);
}
