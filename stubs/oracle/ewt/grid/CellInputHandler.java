// Stand-in for the UI toolkit's cell input handler: how the user edits a grid cell. The grid asks
// it for an edit control, hands it the value when editing starts and takes the edited value back
// when the edit is committed; it also hears of mouse presses, typed keys and focus changes on
// its cells. This base handler edits nothing.
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class CellInputHandler
{
  protected CellInputHandler()
  {
  }

  /**
   * The component laid over the cell while it is edited; null edits without one.
   */
  public Component getEditControl(Grid grid, int column, int row)
  {
    return null;
  }

  public void startEdit(Grid grid, int column, int row, Object value)
  {
    _value = value;
  }

  /**
   * The edited value, which the grid stores in its data source.
   */
  public Object commitEdit(Grid grid, int column, int row)
  {
    return _value;
  }

  public void cancelEdit(Grid grid, int column, int row)
  {
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
  }

  public void focusGained(AWTEvent e, Grid grid, int column, int row)
  {
  }

  public void focusLost(AWTEvent e, Grid grid, int column, int row)
  {
  }

  private Object _value;
}
