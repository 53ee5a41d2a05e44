// Stand-in for the console's displayable: the component a launched program shows, asked before
// its window closes whether it may.
package oracle.sysman.emSDK.client.appContainer;

import java.awt.Component;

public interface Displayable
{
  void init();

  Component getDisplay();

  boolean isExitAllowed();

  void destroy();
}
