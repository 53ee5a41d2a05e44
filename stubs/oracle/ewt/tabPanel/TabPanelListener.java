// Stands in for the UI toolkit's tab panel listener: told before the selected page changes (a
// listener may cancel the change) and after it changed.
package oracle.ewt.tabPanel;

import java.util.EventListener;

public interface TabPanelListener extends EventListener
{
  void tabPanelSelectionChanging(TabPanelEvent e);

  void tabPanelSelectionChanged(TabPanelEvent e);
}
