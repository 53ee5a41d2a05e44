// Stand-in for the UI toolkit's spread table event: a cell, row or column of a table is being
// (de)selected or edited, or was. The "-ing" events can be vetoed by cancelling.
package oracle.ewt.table;

import java.awt.AWTEvent;

import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;

public class TableEvent extends AWTEvent implements Cancelable
{
  public static final int CELL_SELECTING = 2001;
  public static final int CELL_SELECTED = 2002;
  public static final int CELL_DESELECTING = 2003;
  public static final int CELL_DESELECTED = 2004;
  public static final int ROW_SELECTING = 2005;
  public static final int ROW_SELECTED = 2006;
  public static final int ROW_DESELECTING = 2007;
  public static final int ROW_DESELECTED = 2008;
  public static final int COLUMN_SELECTING = 2009;
  public static final int COLUMN_SELECTED = 2010;
  public static final int COLUMN_DESELECTING = 2011;
  public static final int COLUMN_DESELECTED = 2012;
  public static final int CELL_EDITING = 2017;
  public static final int CELL_EDITED = 2018;

  public TableEvent(Object source, int id, int column, int row)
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
