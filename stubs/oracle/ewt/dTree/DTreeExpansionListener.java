// Stand-in for the UI toolkit's listener to the expanding and collapsing of tree items.
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeExpansionListener extends EventListener
{
  public void dTreeItemExpanding(DTreeItemEvent e);

  public void dTreeItemExpanded(DTreeItemEvent e);

  public void dTreeItemCollapsing(DTreeItemEvent e);

  public void dTreeItemCollapsed(DTreeItemEvent e);
}
