// Stand-in for the console's launchable: a program the console (its tool palette or another
// program) starts by class name, handing it a launch context and the component that launched it.
package oracle.sysman.emSDK.client.appContainer;

public interface Launchable
{
  void setLaunchContext(Object launchContext);

  void setLaunchComponent(LaunchComponent launchedFrom);

  void init();

  void start();

  void destroy();

  String getDisplayName();

  Displayable getDisplayableComponent();
}
