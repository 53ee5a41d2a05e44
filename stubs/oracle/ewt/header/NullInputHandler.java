// Stand-in for the UI toolkit's header item input handler that does nothing with the mouse.
package oracle.ewt.header;

import java.awt.event.MouseEvent;

public class NullInputHandler implements HeaderItemInputHandler
{
  public NullInputHandler()
  {
  }

  public void mouseClicked(MouseEvent e, Header header, int item)
  {
  }

  public void mousePressed(MouseEvent e, Header header, int item)
  {
  }

  public void mouseReleased(MouseEvent e, Header header, int item)
  {
  }

  public void mouseEntered(MouseEvent e, Header header, int item)
  {
  }

  public void mouseExited(MouseEvent e, Header header, int item)
  {
  }

  public void mouseMoved(MouseEvent e, Header header, int item)
  {
  }

  public void mouseDragged(MouseEvent e, Header header, int item)
  {
  }
}
