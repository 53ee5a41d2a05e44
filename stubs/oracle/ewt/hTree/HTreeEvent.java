// Stand-in for the UI toolkit's event of the item tree (HTree): an item expanded, collapsed or
// changed its selection.
package oracle.ewt.hTree;

import java.awt.AWTEvent;

public class HTreeEvent extends AWTEvent
{
  public static final int ITEM_EXPANDED = 2001;
  public static final int ITEM_EXPANDING = 2002;
  public static final int ITEM_COLLAPSED = 2003;
  public static final int ITEM_COLLAPSING = 2004;
  public static final int SELECTION_CHANGED = 2005;
  public static final int SELECTION_CHANGING = 2006;

  public HTreeEvent(Object source, int id, HTreeItem item)
  {
    super(source, id);
    _item = item;
  }

  public HTreeItem getItem()
  {
    return _item;
  }

  private HTreeItem _item;
}
