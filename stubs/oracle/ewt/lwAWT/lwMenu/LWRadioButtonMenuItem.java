// Stands in for the UI toolkit's radio button menu item: a checkbox menu item shown with a dot;
// choosing it turns off the other radio items of the same menu.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Graphics;

public class LWRadioButtonMenuItem extends LWCheckboxMenuItem
{
  public LWRadioButtonMenuItem()
  {
    this("");
  }

  public LWRadioButtonMenuItem(String label)
  {
    super(label);
  }

  public void setState(boolean state)
  {
    if (state && getParent() != null)
    {
      for (Component c : getParent().getComponents())
        if (c != this && c instanceof LWRadioButtonMenuItem)
          ((LWRadioButtonMenuItem) c).clearState();
    }
    super.setState(state);
  }

  private void clearState()
  {
    super.setState(false);
  }

  protected void activate()
  {
    setState(false);
    super.activate();
  }

  protected void paintMark(Graphics g)
  {
    if (getState())
      g.fillOval(5, getHeight() / 2 - 3, 7, 7);
  }
}
