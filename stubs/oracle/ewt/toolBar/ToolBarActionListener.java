// Stands in for the UI toolkit's tool bar action listener: told when an item of a tool bar is
// pushed.
package oracle.ewt.toolBar;

import java.util.EventListener;

public interface ToolBarActionListener extends EventListener
{
  void toolBarItemActionPerformed(ToolBarEvent e);
}
