// Stands in for the UI toolkit's listener manager: keeps a list of listeners and hands out a
// snapshot of them for dispatch (null when there are none).
package oracle.ewt.event;

import java.util.Enumeration;
import java.util.Vector;

public class ListenerManager
{
  private final Vector<Object> _listeners = new Vector<Object>();

  public synchronized void addListener(Object listener)
  {
    if (listener != null && !_listeners.contains(listener))
      _listeners.addElement(listener);
  }

  public synchronized void removeListener(Object listener)
  {
    _listeners.removeElement(listener);
  }

  public synchronized Enumeration getListeners()
  {
    if (_listeners.isEmpty())
      return null;
    return new Vector<Object>(_listeners).elements();
  }
}
