// Stand-in for the UI toolkit's listener to the selection of a spread table's columns.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableColSelectListener extends EventListener
{
  public void columnSelecting(TableEvent e);

  public void columnSelected(TableEvent e);

  public void columnDeselecting(TableEvent e);

  public void columnDeselected(TableEvent e);
}
