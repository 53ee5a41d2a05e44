// Stands in for the UI toolkit's button bar: a row of buttons, all as wide as the widest,
// right-aligned with a small gap between them.
package oracle.ewt.button;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.EqualRowLayout;

public class ButtonBar extends EwtContainer
{
  public ButtonBar()
  {
    super(new EqualRowLayout(5, 2, 0));
  }
}
