/*
 * Fans each shuttle event out to every registered listener. It implements the same listener
 * interface, so it can stand wherever a single listener is expected. The ListenerManager is
 * created on the first add. Each broadcast method asks the manager for an enumeration, returns at
 * once if it is null, and otherwise calls the same method with the same arguments on each listener
 * in enumeration order. addVtzShuttleObjectListener must be called before any broadcast, because
 * listenerManager stays null until the first add.
 */
package oracle.sysman.vtz;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

public class VtzShuttleObjectEventAdapter
    implements VtzShuttleObjectListener
{

    /**
     * Null until the first listener is added.
     */
    private ListenerManager listenerManager;

    public VtzShuttleObjectEventAdapter()
    {
    }

    /**
     * Creates the manager on first use, so an adapter with no listeners holds no manager.
     */
    public void addVtzShuttleObjectListener(VtzShuttleObjectListener vtzshuttleobjectlistener)
    {
        if(listenerManager == null)
        {
            listenerManager = new ListenerManager();
        }
        listenerManager.addListener(vtzshuttleobjectlistener);
    }

    public void expansionDone(VtzShuttleObjectEvent vtzshuttleobjectevent)
    {
        Enumeration enumeration = listenerManager.getListeners();
        if(enumeration == null)
        {
            return;
        }
        // The loop runs until hasMoreElements is false. An empty enumeration calls no listener.
        do
        {
            if(!enumeration.hasMoreElements())
            {
                break;
            }
            ((VtzShuttleObjectListener)enumeration.nextElement()).expansionDone(vtzshuttleobjectevent);
        } while(true);
    }

    public void expansionStarted(VtzShuttleObjectEvent vtzshuttleobjectevent)
    {
        Enumeration enumeration = listenerManager.getListeners();
        if(enumeration == null)
        {
            return;
        }
        do
        {
            if(!enumeration.hasMoreElements())
            {
                break;
            }
            ((VtzShuttleObjectListener)enumeration.nextElement()).expansionStarted(vtzshuttleobjectevent);
        } while(true);
    }

    /**
     * The flag is passed through unchanged to each listener.
     */
    public void itemsSelectedOnLeftShuttle(VtzShuttleObjectEvent vtzshuttleobjectevent, boolean flag)
    {
        Enumeration enumeration = listenerManager.getListeners();
        if(enumeration == null)
        {
            return;
        }
        do
        {
            if(!enumeration.hasMoreElements())
            {
                break;
            }
            ((VtzShuttleObjectListener)enumeration.nextElement()).itemsSelectedOnLeftShuttle(vtzshuttleobjectevent, flag);
        } while(true);
    }

    public void itemsSelectedOnRightShuttle(VtzShuttleObjectEvent vtzshuttleobjectevent, boolean flag)
    {
        Enumeration enumeration = listenerManager.getListeners();
        if(enumeration == null)
        {
            return;
        }
        do
        {
            if(!enumeration.hasMoreElements())
            {
                break;
            }
            ((VtzShuttleObjectListener)enumeration.nextElement()).itemsSelectedOnRightShuttle(vtzshuttleobjectevent, flag);
        } while(true);
    }

    public void objectModified(VtzShuttleObjectEvent vtzshuttleobjectevent)
    {
        Enumeration enumeration = listenerManager.getListeners();
        if(enumeration == null)
        {
            return;
        }
        do
        {
            if(!enumeration.hasMoreElements())
            {
                break;
            }
            ((VtzShuttleObjectListener)enumeration.nextElement()).objectModified(vtzshuttleobjectevent);
        } while(true);
    }

    public void processDone(VtzShuttleObjectEvent vtzshuttleobjectevent)
    {
        Enumeration enumeration = listenerManager.getListeners();
        if(enumeration == null)
        {
            return;
        }
        do
        {
            if(!enumeration.hasMoreElements())
            {
                break;
            }
            ((VtzShuttleObjectListener)enumeration.nextElement()).processDone(vtzshuttleobjectevent);
        } while(true);
    }

    /**
     * Listeners are called synchronously on the caller's thread, one after another, before this
     * returns.
     */
    public void processStarted(VtzShuttleObjectEvent vtzshuttleobjectevent)
    {
        Enumeration enumeration = listenerManager.getListeners();
        if(enumeration == null)
        {
            return;
        }
        do
        {
            if(!enumeration.hasMoreElements())
            {
                break;
            }
            ((VtzShuttleObjectListener)enumeration.nextElement()).processStarted(vtzshuttleobjectevent);
        } while(true);
    }

    /**
     * Does nothing if no listener was ever added.
     */
    public void removeVtzShuttleObjectListener(VtzShuttleObjectListener vtzshuttleobjectlistener)
    {
        if(listenerManager != null)
        {
            listenerManager.removeListener(vtzshuttleobjectlistener);
        }
    }
}
