// Stand-in for the UI toolkit's grid event: a row or cell of a grid is being (de)selected or
// edited, or was. The "-ing" events can be vetoed by cancelling.
package oracle.ewt.grid;

import java.awt.AWTEvent;

import oracle.ewt.event.Cancelable;

public class GridEvent extends AWTEvent implements Cancelable
{
  public static final int ROW_SELECTING = 2101;
  public static final int ROW_SELECTED = 2102;
  public static final int ROW_DESELECTING = 2103;
  public static final int ROW_DESELECTED = 2104;
  public static final int CELL_SELECTING = 2105;
  public static final int CELL_SELECTED = 2106;
  public static final int CELL_DESELECTING = 2107;
  public static final int CELL_DESELECTED = 2108;
  public static final int CELL_EDITING = 2109;
  public static final int CELL_EDITED = 2110;

  public GridEvent(Object source, int id, int column, int row)
  {
    super(source, id);
    _column = column;
    _row = row;
  }

  public int getColumn()
  {
    return _column;
  }

  public int getRow()
  {
    return _row;
  }

  public Cell getCell()
  {
    return new Cell(_column, _row);
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private int _column;
  private int _row;
  private boolean _cancelled;
}
