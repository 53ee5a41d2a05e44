// Stand-in for the UI toolkit's tree item event: an item of a tree is expanding, expanded,
// collapsing, collapsed or activated. Expanding and collapsing can be vetoed by cancelling.
package oracle.ewt.dTree;

import java.awt.AWTEvent;

import oracle.ewt.event.Cancelable;

public class DTreeItemEvent extends AWTEvent implements Cancelable
{
  public static final int ITEM_EXPANDING = 2001;
  public static final int ITEM_EXPANDED = 2002;
  public static final int ITEM_COLLAPSING = 2003;
  public static final int ITEM_COLLAPSED = 2004;
  public static final int ITEM_ACTIVATE = 2005;

  public DTreeItemEvent(Object source, int id, DTreeItem item)
  {
    super(source, id);
    _item = item;
  }

  public DTreeItem getItem()
  {
    return _item;
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private DTreeItem _item;
  private boolean _cancelled;
}
