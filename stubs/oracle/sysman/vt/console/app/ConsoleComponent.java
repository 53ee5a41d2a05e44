// Stands in for the console's main component: the part of the console window that holds its
// navigator; integrations find it in the client runtime (resource EMSDK_CNSL_CMPNT_RSC) and reach
// the console window through it.
package oracle.sysman.vt.console.app;

import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;

public class ConsoleComponent extends BaseAppComponent
{
  public static final String RESOURCE = "EMSDK_CNSL_CMPNT_RSC";

  public ConsoleComponent(Console console)
  {
    super(console);
  }
}
