// Stand-in for the UI toolkit's header item input handler: what the mouse does on the items of a
// header (item is the index of the item under the mouse, -1 for none).
package oracle.ewt.header;

import java.awt.event.MouseEvent;

public interface HeaderItemInputHandler
{
  public void mouseClicked(MouseEvent e, Header header, int item);

  public void mousePressed(MouseEvent e, Header header, int item);

  public void mouseReleased(MouseEvent e, Header header, int item);

  public void mouseEntered(MouseEvent e, Header header, int item);

  public void mouseExited(MouseEvent e, Header header, int item);

  public void mouseMoved(MouseEvent e, Header header, int item);

  public void mouseDragged(MouseEvent e, Header header, int item);
}
