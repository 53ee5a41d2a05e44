/*
 * Notifications about shuttle work: a process starting and finishing, an object being modified,
 * expansion starting and finishing, and selection changes on either shuttle. In the selection
 * callbacks, the boolean tells listeners whether to enable the controls that act on the selection.
 */
package oracle.sysman.vtz;

import java.util.EventListener;

public interface VtzShuttleObjectListener
    extends EventListener
{

    /**
     * Paired with processDone. Implementers here disable controls on start and re-enable them on
     * done.
     */
    public abstract void processStarted(VtzShuttleObjectEvent vtzshuttleobjectevent);

    public abstract void processDone(VtzShuttleObjectEvent vtzshuttleobjectevent);

    public abstract void objectModified(VtzShuttleObjectEvent vtzshuttleobjectevent);

    public abstract void expansionStarted(VtzShuttleObjectEvent vtzshuttleobjectevent);

    public abstract void expansionDone(VtzShuttleObjectEvent vtzshuttleobjectevent);

    public abstract void itemsSelectedOnLeftShuttle(VtzShuttleObjectEvent vtzshuttleobjectevent, boolean flag);

    public abstract void itemsSelectedOnRightShuttle(VtzShuttleObjectEvent vtzshuttleobjectevent, boolean flag);
}
