// Stands in for the console's main window: the console application itself, in which
// integrations (pages of other programs) show; its console component is kept in the client
// runtime as resource EMSDK_CNSL_CMPNT_RSC.
package oracle.sysman.vt.console.app;

import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class Console extends WebApplication
{
}
