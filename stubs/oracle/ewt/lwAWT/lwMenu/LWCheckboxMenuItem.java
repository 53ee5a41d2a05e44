// Stands in for the UI toolkit's checkbox menu item: a menu item with an on/off state, shown as a
// check mark; a click toggles it before the action is fired.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Graphics;

public class LWCheckboxMenuItem extends LWMenuItem
{
  private boolean _state;

  public LWCheckboxMenuItem()
  {
    this("");
  }

  public LWCheckboxMenuItem(String label)
  {
    super(label);
  }

  public boolean getState()
  {
    return _state;
  }

  public void setState(boolean state)
  {
    _state = state;
    repaint();
  }

  protected void activate()
  {
    setState(!_state);
    super.activate();
  }

  protected void paintMark(Graphics g)
  {
    if (!_state)
      return;
    int y = getHeight() / 2;
    for (int i = 0; i < 2; i++)
    {
      g.drawLine(5, y - 1 + i, 7, y + 1 + i);
      g.drawLine(7, y + 1 + i, 11, y - 3 + i);
    }
  }
}
