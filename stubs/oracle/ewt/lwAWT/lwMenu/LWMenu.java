// Stands in for the UI toolkit's lightweight menu: a menu item that opens its submenu (a popup
// menu), below itself in a menu bar, to its right in another menu.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Graphics;

public class LWMenu extends LWMenuItem
{
  private LWPopupMenu _subMenu;

  public LWMenu()
  {
    this("", null);
  }

  public LWMenu(String label)
  {
    this(label, null);
  }

  public LWMenu(String label, LWPopupMenu subMenu)
  {
    super(label);
    _subMenu = (subMenu != null) ? subMenu : new LWPopupMenu();
  }

  public LWPopupMenu getSubMenu()
  {
    return _subMenu;
  }

  public void setSubMenu(LWPopupMenu subMenu)
  {
    _subMenu = subMenu;
  }

  /** Within a popup menu, hovering opens the submenu; in a menu bar it does while a menu is open. */
  protected void entered()
  {
    if (getParent() instanceof LWPopupMenu)
      openSubMenu();
    else if (LWPopupMenu.isAnyOpen())
      openSubMenu();
  }

  protected void activate()
  {
    openSubMenu();
  }

  private void openSubMenu()
  {
    if (!isEnabled() || _subMenu == null)
      return;
    if (getParent() instanceof LWPopupMenu)
    {
      LWPopupMenu.closeAfter((LWPopupMenu) getParent());
      _subMenu.open(this, getWidth(), 0, false);
    }
    else
      _subMenu.open(this, 0, getHeight(), true);
  }

  protected void paintMark(Graphics g)
  {
    if (getParent() instanceof LWPopupMenu)
    {
      int x = getWidth() - 10;
      int y = getHeight() / 2;
      g.fillPolygon(new int[] { x, x + 4, x }, new int[] { y - 4, y, y + 4 }, 3);
    }
  }
}
