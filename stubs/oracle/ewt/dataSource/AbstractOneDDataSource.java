// Stand-in for the UI toolkit's base one-dimensional data source: keeps the listeners and hands
// each change event to them.
package oracle.ewt.dataSource;

import java.util.Vector;

public abstract class AbstractOneDDataSource implements OneDDataSource
{
  public abstract int getItemCount();

  public abstract Object getData(int index);

  /**
   * A read-only source ignores writes.
   */
  public void setData(int index, Object data)
  {
  }

  public void addOneDDataSourceListener(OneDDataSourceListener l)
  {
    if (!_listeners.contains(l))
      _listeners.addElement(l);
  }

  public void removeOneDDataSourceListener(OneDDataSourceListener l)
  {
    _listeners.removeElement(l);
  }

  protected void processEvent(OneDDataSourceEvent e)
  {
    Vector copy = (Vector)_listeners.clone();
    for (int i = 0; i < copy.size(); i++)
    {
      OneDDataSourceListener l = (OneDDataSourceListener)copy.elementAt(i);
      switch (e.getID())
      {
        case OneDDataSourceEvent.ITEMS_ADDED:
          l.itemsAdded(e);
          break;
        case OneDDataSourceEvent.ITEMS_REMOVED:
          l.itemsRemoved(e);
          break;
        default:
          l.invalidateItems(e);
      }
    }
  }

  protected void fireItemsAdded(int start, int count)
  {
    processEvent(new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED, start, count));
  }

  protected void fireItemsRemoved(int start, int count)
  {
    processEvent(new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, start, count));
  }

  protected void fireInvalidateItems(int start, int count)
  {
    processEvent(new OneDDataSourceEvent(this, OneDDataSourceEvent.INVALIDATE_ITEMS, start, count));
  }

  private Vector _listeners = new Vector();
}
