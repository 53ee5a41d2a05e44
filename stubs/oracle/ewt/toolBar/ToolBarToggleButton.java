// Stands in for the UI toolkit's tool bar toggle button: a tool bar button that stays in (sunken)
// or out; a click flips it before the tool bar event.
package oracle.ewt.toolBar;

import java.awt.Image;

import oracle.ewt.graphics.ImageStrip;

public class ToolBarToggleButton extends ToolBarButton
{
  private boolean _state;

  public ToolBarToggleButton(int id, ImageStrip imageSet)
  {
    super(id, imageSet);
  }

  public ToolBarToggleButton(int id, Image icon)
  {
    super(id, icon);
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

  protected void pushed()
  {
    setState(!_state);
    super.pushed();
  }

  protected boolean isDown()
  {
    return _state || super.isDown();
  }
}
