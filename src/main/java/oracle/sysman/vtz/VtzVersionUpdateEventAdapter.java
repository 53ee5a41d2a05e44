/*
 * Fans out version-update notifications: listeners go into a lazily created ListenerManager, and
 * versionUpdated passes the same event and level, major and minor numbers on to each registered
 * listener.
 */
package oracle.sysman.vtz;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

/**
 * The "implementation" of the VtzVersionUpdateListener.
 * Forwards each version update to all registered listeners.
 */
public class VtzVersionUpdateEventAdapter implements VtzVersionUpdateListener
{

    public void addVtzVersionUpdateListener(VtzVersionUpdateListener l)
    {
        // Created on first add, so until then removal and notification do nothing.
        if(listenerManager == null)
            listenerManager = new ListenerManager();
        listenerManager.addListener(l);
    }

    public void removeVtzVersionUpdateListener(VtzVersionUpdateListener l)
    {
        if(listenerManager != null)
            listenerManager.removeListener(l);
    }

    public void versionUpdated(VtzVersionUpdateEvent evt, int level, int major, int minor)
    {
        if(listenerManager == null)
            return;
        Enumeration listeners = listenerManager.getListeners();
        if(listeners == null)
            return;
        // The loop body is empty; each step's update clause casts the next listener and calls it.
        for(; listeners.hasMoreElements(); ((VtzVersionUpdateListener)listeners.nextElement()).versionUpdated(evt, level, major, minor));
    }

    private ListenerManager listenerManager;
}
