// Stand-in for what the console asks a program for when the user picks the quick tour.
package oracle.sysman.emSDK.client.omsClient;

public interface QuickTourProvider
{
  void showQuickTour();
}
