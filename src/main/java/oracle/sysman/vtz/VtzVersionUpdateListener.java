package oracle.sysman.vtz;

import java.util.EventListener;

/**
 * This listener is notified when the version has been updated.
 * 
 * @see VtzVersionUpdateEvent for the empty event which is passed to the method.
 * @see VtzVersionUpdateEventAdapter for the concrete implementation of this interface.
 */
public interface VtzVersionUpdateListener extends EventListener
{

    /**
     * Called with the level, major and minor parts of the updated version.
     */
    public abstract void versionUpdated(VtzVersionUpdateEvent event, 
                                        int level, 
                                        int major, 
                                        int minor);
}
