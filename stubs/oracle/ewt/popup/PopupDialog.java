// Stands in for the UI toolkit's popup dialog: a buffered dialog used for popup windows.
package oracle.ewt.popup;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedDialog;

public class PopupDialog extends BufferedDialog
{
  public PopupDialog(Frame parent, String title, boolean modal)
  {
    super(parent, title, modal);
  }
}
