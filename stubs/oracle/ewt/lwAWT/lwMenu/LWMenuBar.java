// Stands in for the UI toolkit's lightweight menu bar: a row of menus that open their submenus.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.FlowLayout;

public class LWMenuBar extends BaseMIContainer
{
  public LWMenuBar()
  {
    super(new FlowLayout(FlowLayout.LEFT, 0, 0));
  }
}
