// Stands in for the UI toolkit's popup frame: the top-level AWT frame that buffered frames build
// on (callers cast a BufferedFrame to PopupFrame).
package oracle.ewt.popup;

import java.awt.Frame;

public class PopupFrame extends Frame
{
  public PopupFrame()
  {
  }

  public PopupFrame(String title)
  {
    super(title);
  }
}
