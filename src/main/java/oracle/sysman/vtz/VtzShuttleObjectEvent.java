/*
 * AWT event with a source and integer id, passed to shuttle listeners.
 */
package oracle.sysman.vtz;

import java.awt.AWTEvent;

public class VtzShuttleObjectEvent extends AWTEvent
{

    public VtzShuttleObjectEvent(Object obj, int i)
    {
        super(obj, i);
    }
}
