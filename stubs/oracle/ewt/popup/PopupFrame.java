// Stands in for the UI toolkit's popup frame: a buffered frame used for popup windows.
package oracle.ewt.popup;

import oracle.ewt.lwAWT.BufferedFrame;

public class PopupFrame extends BufferedFrame
{
  public PopupFrame()
  {
  }
}
