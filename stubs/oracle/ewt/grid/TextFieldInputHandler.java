// Stand-in for the UI toolkit's text field cell input handler: edits a cell's text in a text
// field laid over the cell (double click, F2 or typing starts the edit).
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class TextFieldInputHandler extends CellInputHandler
{
  public TextFieldInputHandler()
  {
  }

  public static CellInputHandler getCellInputHandler()
  {
    if (_sInstance == null)
      _sInstance = new TextFieldInputHandler();
    return _sInstance;
  }

  public LWTextField getLWTextField()
  {
    if (_field == null)
      _field = new LWTextField();
    return _field;
  }

  public Component getEditControl(Grid grid, int column, int row)
  {
    return getLWTextField();
  }

  public void startEdit(Grid grid, int column, int row, Object value)
  {
    LWTextField f = getLWTextField();
    if (!_typed)
    {
      f.setText((value == null) ? "" : value.toString());
      f.selectAll();
    }
    _typed = false;
  }

  public Object commitEdit(Grid grid, int column, int row)
  {
    return getLWTextField().getText();
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    if (e.getClickCount() == 2)
      grid.startCellEdit(column, row);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    char c = e.getKeyChar();
    if (c < ' ' || c == KeyEvent.CHAR_UNDEFINED || c == 127 || grid.isEditing())
      return;
    getLWTextField().setText(String.valueOf(c));
    _typed = true;
    grid.startCellEdit(column, row);
    _typed = false;
    e.consume();
  }

  private static CellInputHandler _sInstance;

  private LWTextField _field;
  private boolean _typed;
}
