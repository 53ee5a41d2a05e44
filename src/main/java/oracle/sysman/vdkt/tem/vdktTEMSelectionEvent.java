package oracle.sysman.vdkt.tem;

import java.awt.AWTEvent;

/**
 * <p>Title: Event</p>
 * Event that is dispatched when the selection changes between the segment map and the segment
 * list.  Depending on the event type, the associated listeners will change the state of the
 * corresponding component (currently, the segment map or the segment list.)
 *
 */
public class vdktTEMSelectionEvent
  extends AWTEvent
{
  /**
   * Ids start here; the empty-list event continues the range at 2002 and 2003, so new ids must not
   * collide with those.
   */
  private static final int s_TEM_BASE_EVENT = 2000;

  // Type of event indicating the map changed the selection.
  public static final int SELECTION_CHANGED_FROM_MAP = s_TEM_BASE_EVENT + 0;

  // Type of event indicating the list changed the selection.
  public static final int SELECTION_CHANGED_FROM_LIST = s_TEM_BASE_EVENT + 1;

  // This value should be the max value of defined ids.
  public static final int TEM_SELECTEVENT_ID_MAX = SELECTION_CHANGED_FROM_LIST;

  /**
   * -1 means no segment id was supplied.
   */
  private int m_segid = -1;

  /**
   * type should be SELECTION_CHANGED_FROM_MAP or SELECTION_CHANGED_FROM_LIST.
   */
  public vdktTEMSelectionEvent( Object src, int type, int segid )
  {
    super( src, type );
    m_segid = segid;
  }

  public int getSegID()
  {
    return m_segid;
  }
}
