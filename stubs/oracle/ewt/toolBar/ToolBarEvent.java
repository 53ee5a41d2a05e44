// Stands in for the UI toolkit's tool bar event: an item of a tool bar was pushed.
package oracle.ewt.toolBar;

import java.util.EventObject;

public class ToolBarEvent extends EventObject
{
  private final ToolBarItem _item;

  public ToolBarEvent(ToolBar source, ToolBarItem item)
  {
    super(source);
    _item = item;
  }

  public ToolBarItem getItem()
  {
    return _item;
  }
}
