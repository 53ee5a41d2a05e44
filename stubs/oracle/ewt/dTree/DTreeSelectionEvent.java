// Stand-in for the UI toolkit's tree selection event: the selection of a tree is changing or has
// changed, from the old ranges of items to the new ones. A change can be vetoed by cancelling.
package oracle.ewt.dTree;

import java.awt.AWTEvent;

import oracle.ewt.event.Cancelable;

public class DTreeSelectionEvent extends AWTEvent implements Cancelable
{
  public static final int SELECTION_CHANGING = 2011;
  public static final int SELECTION_CHANGED = 2012;

  public DTreeSelectionEvent(Object source, int id, DTreeRangeSet oldRanges,
                             DTreeRangeSet newRanges)
  {
    super(source, id);
    _old = oldRanges;
    _new = newRanges;
  }

  public DTreeRangeSet getOldSelectionRanges()
  {
    return _old;
  }

  public DTreeRangeSet getNewSelectionRanges()
  {
    return _new;
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private DTreeRangeSet _old;
  private DTreeRangeSet _new;
  private boolean _cancelled;
}
