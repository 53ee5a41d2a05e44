// Stand-in for the UI toolkit's listener to the editing of a spread table's cells: told before an
// edit starts (it may veto it) and after the edited value was stored.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableEditListener extends EventListener
{
  public void cellEditing(TableEvent e);

  public void cellEdited(TableEvent e);
}
