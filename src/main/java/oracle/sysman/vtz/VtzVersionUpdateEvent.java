package oracle.sysman.vtz;

import java.awt.AWTEvent;

/**
 * @see VtzVersionUpdateListener
 */
public class VtzVersionUpdateEvent extends AWTEvent
{

	/**
	 * Constructor.
	 * @param source The originator of this event.
	 * @param id the event ID being posted.
	 */
    public VtzVersionUpdateEvent(Object source, int id)
    {
		// The event has no data of its own; the version numbers are passed with the listener call.
		super(source, id);
    }
}
