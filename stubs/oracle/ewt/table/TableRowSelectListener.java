// Stand-in for the UI toolkit's listener to the selection of a spread table's rows.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableRowSelectListener extends EventListener
{
  public void rowSelecting(TableEvent e);

  public void rowSelected(TableEvent e);

  public void rowDeselecting(TableEvent e);

  public void rowDeselected(TableEvent e);
}
