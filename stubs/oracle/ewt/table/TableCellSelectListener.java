// Stand-in for the UI toolkit's listener to the selection of a spread table's cells.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableCellSelectListener extends EventListener
{
  public void cellSelecting(TableEvent e);

  public void cellSelected(TableEvent e);

  public void cellDeselecting(TableEvent e);

  public void cellDeselected(TableEvent e);
}
