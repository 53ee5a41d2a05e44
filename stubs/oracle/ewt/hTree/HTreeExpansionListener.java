// Stand-in for the UI toolkit's listener to the expanding and collapsing of HTree items.
package oracle.ewt.hTree;

import java.util.EventListener;

public interface HTreeExpansionListener extends EventListener
{
  public void hTreeItemExpanding(HTreeEvent e);

  public void hTreeItemExpanded(HTreeEvent e);

  public void hTreeItemCollapsing(HTreeEvent e);

  public void hTreeItemCollapsed(HTreeEvent e);
}
