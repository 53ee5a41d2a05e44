// Stand-in for the UI toolkit's boolean cell input handler: a click on the cell (or the space
// key) flips its Boolean value.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class BooleanInputHandler extends CellInputHandler
{
  protected BooleanInputHandler()
  {
  }

  public static CellInputHandler getCellInputHandler()
  {
    if (_sInstance == null)
      _sInstance = new BooleanInputHandler();
    return _sInstance;
  }

  public Object commitEdit(Grid grid, int column, int row)
  {
    Object value = super.commitEdit(grid, column, row);
    return Boolean.valueOf(!Boolean.TRUE.equals(value));
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    grid.startCellEdit(column, row);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    if (e.getKeyChar() == ' ')
    {
      grid.startCellEdit(column, row);
      e.consume();
    }
  }

  private static CellInputHandler _sInstance;
}
