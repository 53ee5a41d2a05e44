// Stand-in for the UI toolkit's listener to the activation of a tree item (double click or Enter).
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeActivateListener extends EventListener
{
  public void dTreeItemActivate(DTreeItemEvent e);
}
