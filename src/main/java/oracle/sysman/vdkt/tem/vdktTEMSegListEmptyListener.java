package oracle.sysman.vdkt.tem;

/**
 * <p>Title: Listener</p>
 * Listener interface that should be implemented in order to listen to the events
 * described in vdktTEMSegListEmptyEvent.
 *
 */
public interface vdktTEMSegListEmptyListener
{
  /**
   * Called with an event whose id tells whether the list was found empty or not empty.
   */
  public void handleListEmptyEvent( vdktTEMSegListEmptyEvent evt );
}
