// Stand-in for the UI toolkit's listener to the resizing of header items.
package oracle.ewt.header;

import java.util.EventListener;

public interface HeaderResizeListener extends EventListener
{
  public void itemResizing(HeaderEvent e);

  public void itemResized(HeaderEvent e);
}
