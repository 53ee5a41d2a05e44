// Stand-in for the UI toolkit's listener to row selection changes of a grid.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridRowSelectListener extends EventListener
{
  public void rowSelecting(GridEvent e);

  public void rowSelected(GridEvent e);

  public void rowDeselecting(GridEvent e);

  public void rowDeselected(GridEvent e);
}
