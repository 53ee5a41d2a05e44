// Stand-in for the console's application component: the part of a program that fills its
// application's frame. The application initialises it when it is added (initClient), asks it
// before closing (isExitAllowed) and destroys it at the end.
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class BaseAppComponent extends EwtContainer
{
  private final WebApplication m_app;

  public BaseAppComponent(WebApplication app)
  {
    super(new BorderLayout());
    m_app = app;
  }

  /** The application this component lives in. */
  public WebApplication getContainer()
  {
    return m_app;
  }

  /** Called by the application once the component is in its frame. */
  protected void initClient()
  {
  }

  /** What the application calls when it adds the component (runs initClient). */
  public final void addedToContainer()
  {
    initClient();
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public void destroy()
  {
  }

  /** Registers a help book of the component with the application. */
  public void addHelpBook(Class bookClass, String path, String name, String title)
  {
    m_app.getHelp().addBook(bookClass, path, name, title);
  }
}
