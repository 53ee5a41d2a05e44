// Stand-in for the console's application menu bar: the UI toolkit's menu bar that keeps the
// console's File menu first and Help menu last; application menus go in between.
package oracle.sysman.emSDK.client.appContainer;

import java.awt.Component;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;

public class FrameworkMenuBar extends LWMenuBar
{
  private LWMenu m_fileMenu;
  private LWMenu m_helpMenu;

  public FrameworkMenuBar(LWMenu fileMenu, LWMenu helpMenu)
  {
    m_fileMenu = fileMenu;
    m_helpMenu = helpMenu;
    add(fileMenu);
    add(helpMenu);
  }

  public LWMenu getFileMenu()
  {
    return m_fileMenu;
  }

  public LWMenu getHelpMenu()
  {
    return m_helpMenu;
  }

  /** Adds an application menu before the Help menu. */
  public void addMenu(LWMenu menu)
  {
    int help = indexOf(m_helpMenu);
    add(menu, help < 0 ? getComponentCount() : help);
    revalidate();
  }

  /** Puts back the File and Help menus if they were taken out. */
  public void checkStandardMenus()
  {
    if (indexOf(m_fileMenu) < 0)
      add(m_fileMenu, 0);
    if (indexOf(m_helpMenu) < 0)
      add(m_helpMenu);
    revalidate();
  }

  private int indexOf(Component c)
  {
    Component[] all = getComponents();
    for (int i = 0; i < all.length; i++)
      if (all[i] == c)
        return i;
    return -1;
  }
}
