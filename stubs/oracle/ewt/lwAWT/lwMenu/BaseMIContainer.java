// Stands in for the UI toolkit's menu item container, the base of menu bars and popup menus: its
// content holds the items (menus, menu items, separators) in order.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Container;
import java.awt.LayoutManager;

import oracle.ewt.lwAWT.LWContainer;

public class BaseMIContainer extends LWContainer
{
  protected BaseMIContainer(LayoutManager layout)
  {
    super(layout);
  }

  /** The container of the items. */
  public Container getContent()
  {
    return this;
  }
}
