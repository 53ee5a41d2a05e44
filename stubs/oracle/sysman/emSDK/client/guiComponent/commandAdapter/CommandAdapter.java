// Stand-in for the console's command adapter of an application: it dispatches the commands of
// the application's menus and tool bars (and any command issued through it) to its listeners;
// the menus and tool bars it is given join the application's frame.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class CommandAdapter extends SystemCommandAdapter implements CommandListener
{
  private final WebApplication m_app;

  /** The adapter of the application the container belongs to. */
  public CommandAdapter(Container container)
  {
    super(container);
    Component c = container;
    while (c != null && !(c instanceof WebApplication))
      c = c.getParent();
    m_app = (WebApplication) c;
    if (m_app != null)
      m_app.addCommandAdapter(this);
  }

  public WebApplication getApplication()
  {
    return m_app;
  }

  public void addMenus(LWMenu[] menus)
  {
    m_app.addMenus(menus);
  }

  public void addToolBar(ToolBar toolBar)
  {
    m_app.addToolBar(toolBar);
  }

  /** Makes sure the application's File and Help menus are in its menu bar. */
  public void checkStandardMenus()
  {
    if (m_app != null)
      m_app.checkStandardMenus();
  }
}
