// Stand-in for the UI toolkit's standard header key handler: the arrow keys move the header's
// focus item, the space key toggles its selection.
package oracle.ewt.header;

import java.awt.event.KeyEvent;

public class StandardHeaderKeyHandler
{
  public StandardHeaderKeyHandler()
  {
  }

  public void handleKeyEvent(Header header, KeyEvent e)
  {
    if (e.getID() != KeyEvent.KEY_PRESSED || e.isConsumed())
      return;
    int focus = header.getFocusItem();
    int back = header.isHorizontal() ? KeyEvent.VK_LEFT : KeyEvent.VK_UP;
    int forward = header.isHorizontal() ? KeyEvent.VK_RIGHT : KeyEvent.VK_DOWN;
    if (e.getKeyCode() == back && focus > 0)
      header.setFocusItem(focus - 1);
    else if (e.getKeyCode() == forward && focus + 1 < header.getItemCount())
      header.setFocusItem(focus + 1);
    else if (e.getKeyCode() == KeyEvent.VK_SPACE && focus >= 0)
      header.getHeaderSelection().setItemSelected(focus,
                                                  !header.getHeaderSelection().isItemSelected(focus));
    else
      return;
    e.consume();
  }
}
