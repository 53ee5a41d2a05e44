package oracle.sysman.vdkt.tem;

/**
 * <p>Title: Listener</p>
 * Listener interface that should be implemented in order to listen to the events
 * described in vdktTEMSelectionEvent.
 *
 */
public interface vdktTEMSelectionListener
{
  /**
   * Use the event id to tell whether the map or the list made the change.
   */
  public void handleSelectionEvent( vdktTEMSelectionEvent evt );
}
