// Stands in for the UI toolkit's tab panel event: the page about to be (or just) selected; a
// "changing" event can be cancelled to keep the current page.
package oracle.ewt.tabPanel;

import java.util.EventObject;

import oracle.ewt.event.Cancelable;

public class TabPanelEvent extends EventObject implements Cancelable
{
  private final TabPanelPage _page;
  private boolean _cancelled;

  public TabPanelEvent(TabPanel source, TabPanelPage page)
  {
    super(source);
    _page = page;
  }

  public TabPanelPage getPage()
  {
    return _page;
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }
}
