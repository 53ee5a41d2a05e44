// Stands in for the object tools' event relay: an application keeps one, tool objects send their
// events to it, and it hands each event on to every listener registered with it.
package oracle.sysman.vto;

import java.util.Vector;

public class VtoAdminObjectEventAdapter implements VtoAdminObjectListener
{
  private final Vector<VtoAdminObjectListener> m_listeners = new Vector<VtoAdminObjectListener>();

  public void addVtoAdminObjectListener(VtoAdminObjectListener listener)
  {
    if (listener != null && listener != this && !m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public void removeVtoAdminObjectListener(VtoAdminObjectListener listener)
  {
    m_listeners.removeElement(listener);
  }

  public void removeAllVtoAdminObjectListeners()
  {
    m_listeners.removeAllElements();
  }

  private VtoAdminObjectListener[] listeners()
  {
    synchronized (m_listeners)
    {
      return m_listeners.toArray(new VtoAdminObjectListener[m_listeners.size()]);
    }
  }

  public void objectCreated(VtoAdminObjectEvent event)
  {
    for (VtoAdminObjectListener l : listeners())
      l.objectCreated(event);
  }

  public void objectModified(VtoAdminObjectEvent event)
  {
    for (VtoAdminObjectListener l : listeners())
      l.objectModified(event);
  }

  public void objectRemoved(VtoAdminObjectEvent event)
  {
    for (VtoAdminObjectListener l : listeners())
      l.objectRemoved(event);
  }
}
