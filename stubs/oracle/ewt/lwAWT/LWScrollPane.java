// Stands in for the UI toolkit's lightweight scroll pane: a scroll box.
package oracle.ewt.lwAWT;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class LWScrollPane extends ScrollBox
{
  public LWScrollPane()
  {
  }
}
