// Stand-in for the console's command dispatcher: listeners register for every command or for one
// command number, and each issued command goes to the listeners for its number, then to the
// listeners for all commands.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.Hashtable;
import java.util.Vector;

public class ApplicationAdapter
{
  private final Vector m_listeners = new Vector();
  private final Hashtable m_byId = new Hashtable();

  public synchronized void addCommandListener(CommandListener listener)
  {
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public synchronized void addCommandListener(CommandListener listener, int commandId)
  {
    Vector v = (Vector) m_byId.get(Integer.valueOf(commandId));
    if (v == null)
      m_byId.put(Integer.valueOf(commandId), v = new Vector());
    if (!v.contains(listener))
      v.addElement(listener);
  }

  public synchronized void removeCommandListener(CommandListener listener)
  {
    m_listeners.removeElement(listener);
    for (Object v : m_byId.values())
      ((Vector) v).removeElement(listener);
  }

  /** Whether a listener waits for that command in particular. */
  public synchronized boolean listensTo(int commandId)
  {
    Vector v = (Vector) m_byId.get(Integer.valueOf(commandId));
    return v != null && !v.isEmpty();
  }

  /** Hands the command to its listeners. */
  public void commandIssued(CommandEvent event)
  {
    Vector targets = new Vector();
    synchronized (this)
    {
      Vector v = (Vector) m_byId.get(Integer.valueOf(event.getCommandId()));
      if (v != null)
        targets.addAll(v);
      for (Object l : m_listeners)
        if (!targets.contains(l))
          targets.addElement(l);
    }
    for (Object l : targets)
      ((CommandListener) l).commandIssued(event);
  }
}
