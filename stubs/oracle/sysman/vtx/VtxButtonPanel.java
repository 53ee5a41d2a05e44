// Stands in for the console libraries' button panel: a row of buttons aligned to the right.
package oracle.sysman.vtx;

import java.awt.FlowLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;

public class VtxButtonPanel extends EwtContainer
{
  public VtxButtonPanel()
  {
    super(new FlowLayout(FlowLayout.RIGHT, 5, 5));
  }

  /** Adds a push button with this label at the end of the row and returns it. */
  public PushButton add(String label)
  {
    PushButton button = new PushButton(label);
    add(button);
    return button;
  }
}
