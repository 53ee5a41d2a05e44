// Stands in for the console libraries' base application component: the console's tree-and-detail
// component of a database application, knowing the application it lives in; its commands go
// through the application's command adapter.
package oracle.sysman.vtaGallery.appComponent;

import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;

public class VTABaseComp extends TreeDetailAppComponent
{
  /** The application the component lives in (null for one used outside an application). */
  protected WebApplication myContainer;

  public VTABaseComp(WebApplication container)
  {
    super(container);
    myContainer = container;
  }

  /** The application's command adapter (null outside an application). */
  public CommandAdapter getCommandAdapter()
  {
    return myContainer == null ? null : myContainer.getCommandAdapter();
  }

  public WebApplication getWebApplication()
  {
    return myContainer;
  }
}
