// Stand-in for the UI toolkit's listener to changes of a tree's selection.
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeSelectionListener extends EventListener
{
  public void dTreeSelectionChanging(DTreeSelectionEvent e);

  public void dTreeSelectionChanged(DTreeSelectionEvent e);
}
