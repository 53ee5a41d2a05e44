// Stand-in for the UI toolkit's listener to selection changes of an HTree.
package oracle.ewt.hTree;

import java.util.EventListener;

public interface HTreeSelectionListener extends EventListener
{
  public void hTreeSelectionChanging(HTreeEvent e);

  public void hTreeSelectionChanged(HTreeEvent e);
}
