// Stands in for the console libraries' quick tour provider: a program that shows its quick tour
// when the console asks for it.
package oracle.sysman.vtaDbApp;

import oracle.sysman.emSDK.client.omsClient.QuickTourProvider;

public interface VtaQuickTourProvider extends QuickTourProvider
{
}
