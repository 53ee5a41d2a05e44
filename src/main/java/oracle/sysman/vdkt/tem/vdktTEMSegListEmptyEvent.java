package oracle.sysman.vdkt.tem;

import java.awt.AWTEvent;

/**
 * <p>Title: Event</p>
 * Event that is dispatched when the segment list is found to be empty or not empty.
 *
 */
public class vdktTEMSegListEmptyEvent
  extends AWTEvent
{
  // Type of event indicating the list was found empty.
  public static final int FOUND_LIST_EMPTY = 2002;
  // Type of event indicating the list was found not empty.
  public static final int FOUND_LIST_NOT_EMPTY = 2003;

  /**
   * type is expected to be FOUND_LIST_EMPTY or FOUND_LIST_NOT_EMPTY, which follow the selection
   * event ids 2000 and 2001.
   */
  public vdktTEMSegListEmptyEvent( Object src, int type )
  {
    super( src, type );
  }
}
