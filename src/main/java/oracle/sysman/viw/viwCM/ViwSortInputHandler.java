package oracle.sysman.viw.viwCM;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.StandardHeaderKeyHandler;

public class ViwSortInputHandler extends StandardHeaderKeyHandler implements HeaderItemInputHandler
{
  public ViwSortInputHandler(SortableTwoDDataSource nds)
  {
    super();
    _ds = nds;
    // One direction flag is kept per column, sized from the column count at construction. Columns
    // added later have no flag.
    _order = new boolean[nds.getColumnCount()]; // all false
  } // constructor
  
  
  /**
   * Handles keyboard events.
   * Overridden to support sorting by the space key.
   */
  public void handleKeyEvent ( Header src, KeyEvent evt )
  {
    if ( evt.getKeyCode() == KeyEvent.VK_SPACE && 
        evt.getID() == KeyEvent.KEY_PRESSED &&
        !evt.isConsumed() )
    {
      int item = src.getFocusItem();      
      // Each sort flips the flag, so repeated sorts of a column alternate direction.
      boolean b = _order[item];
      _ds.sort(item,b);
      _order[item] = !b;
      evt.consume();
    }
    else
      super.handleKeyEvent(src, evt);
  }
  /**
  * Handles <code>Header.mouseClicked</code> events.
  */
  public void mouseClicked(MouseEvent evt, Header src, int item)
  {
  } // mouseClicked


  /**
  * Handles <code>Header.mouseDragged</code> events.
  */
  public void mouseDragged(MouseEvent evt, Header src, int item)
  {
  } // mouseDragged


  /**
  * Handles <code>Header.mouseEntered</code> events.
  */
  public void mouseEntered(MouseEvent evt, Header src, int item)
  {
    if (item==_item) _inside = true;
  } // mouseEntered


  /**
  * Handles <code>Header.mouseExited</code> events.
  */
  public void mouseExited(MouseEvent evt, Header src, int item)
  {
    if (item==_item) _inside = false;
  } // mouseExited


  /**
  * Handles <code>Header.mouseMoved</code> events.
  */
  public void mouseMoved(MouseEvent evt, Header src, int item)
  {
  } // mouseMoved


  /**
  * Handles <code>Header.mousePressed</code> events.
  */
  public void mousePressed(MouseEvent evt, Header src, int item)
  {
    _inside = true;
    // Remembers which header item the press started on; mouseEntered and mouseExited track only
    // that item.
    _item = item;
  } // mousePressed


  /**
  * Handles <code>Header.mouseReleased</code> events.
  */
  public void mouseReleased(MouseEvent evt, Header src, int item)
  {
    // -1 means no press is in progress, which is the state after every release.
    if (_item==-1) return;
    // A sort happens only when the release is on the pressed item and the pointer is still inside
    // it, so dragging off cancels the sort.
    if (_inside && _item==item)
    {
      boolean b = _order[item];
      _ds.sort(item,b);
      _order[item] = !b;
    }
    _item = -1;
  } // mouseReleased
  
  
  private SortableTwoDDataSource _ds;
  private int _item = -1;
  private boolean _inside;    // true if the mouse is inside _item

  // _order[c] is the direction flag passed to the next sort of column c
  private boolean[] _order;
}
