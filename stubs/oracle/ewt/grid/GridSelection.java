// Stand-in for the UI toolkit's grid selection model: the selected rows and cells of a grid. Each
// change goes through the grid's events (selecting, which may veto it, then selected).
package oracle.ewt.grid;

import java.util.Enumeration;
import java.util.Vector;

public abstract class GridSelection
{
  /**
   * The selected rows in increasing order, or null when no row is selected (callers test for
   * null before reading the first).
   */
  public int[] getSelectedRows()
  {
    return _rows.isEmpty() ? null : _selectedRows();
  }

  private int[] _selectedRows()
  {
    int[] rows = new int[_rows.size()];
    for (int i = 0; i < rows.length; i++)
      rows[i] = ((Integer)_rows.elementAt(i)).intValue();
    java.util.Arrays.sort(rows);
    return rows;
  }

  public boolean isRowSelected(int row)
  {
    return _rows.contains(Integer.valueOf(row));
  }

  public Cell[] getSelectedCells()
  {
    Cell[] cells = new Cell[_cells.size()];
    _cells.copyInto(cells);
    return cells;
  }

  public boolean isCellSelected(int column, int row)
  {
    return _cells.contains(new Cell(column, row)) || isRowSelected(row);
  }

  public void setRowSelected(int row, boolean selected)
  {
    if (selected == isRowSelected(row))
      return;
    if (selected && !allowsMultipleRows())
      _deselectRows();
    Integer r = Integer.valueOf(row);
    int id = selected ? GridEvent.ROW_SELECTING : GridEvent.ROW_DESELECTING;
    if (_grid != null && !_grid.fireGridEvent(id, -1, row))
      return;
    if (selected)
      _rows.addElement(r);
    else
      _rows.removeElement(r);
    if (_grid != null)
    {
      _grid.repaint();
      _grid.fireGridEvent(selected ? GridEvent.ROW_SELECTED : GridEvent.ROW_DESELECTED, -1, row);
    }
  }

  public void addCellToSelection(int column, int row)
  {
    _setCellSelected(new Cell(column, row), true);
  }

  public void removeCellFromSelection(int column, int row)
  {
    _setCellSelected(new Cell(column, row), false);
  }

  public boolean isSomethingSelected()
  {
    return !_rows.isEmpty() || !_cells.isEmpty();
  }

  /**
   * Selects every row (the first one only when one row at a time can be selected).
   */
  public void selectAll()
  {
    int rows = (_grid == null) ? 0 : _grid.getRowCount();
    for (int r = 0; r < rows && (r == 0 || allowsMultipleRows()); r++)
      setRowSelected(r, true);
  }

  public void deselectAll()
  {
    _deselectRows();
    Cell[] cells = getSelectedCells();
    for (int i = 0; i < cells.length; i++)
      _setCellSelected(cells[i], false);
  }

  /**
   * What a click on a cell selects: a plain click selects only it, with control it is toggled,
   * with shift the run from the anchor is added.
   */
  void select(int column, int row, boolean toggle, boolean extend, int anchorColumn, int anchorRow)
  {
    if (allowsCells())
    {
      Cell c = new Cell(column, row);
      if (toggle)
        _setCellSelected(c, !_cells.contains(c));
      else
      {
        if (!extend)
          deselectAll();
        int c0 = extend ? Math.min(anchorColumn, column) : column;
        int c1 = extend ? Math.max(anchorColumn, column) : column;
        int r0 = extend ? Math.min(anchorRow, row) : row;
        int r1 = extend ? Math.max(anchorRow, row) : row;
        for (int i = c0; i <= c1; i++)
          for (int j = r0; j <= r1; j++)
            _setCellSelected(new Cell(i, j), true);
      }
    }
    else if (toggle && allowsMultipleRows())
      setRowSelected(row, !isRowSelected(row));
    else if (extend && allowsMultipleRows())
    {
      for (int j = Math.min(anchorRow, row); j <= Math.max(anchorRow, row); j++)
        setRowSelected(j, true);
    }
    else
    {
      int[] rows = _selectedRows();
      for (int i = 0; i < rows.length; i++)
        if (rows[i] != row)
          setRowSelected(rows[i], false);
      setRowSelected(row, true);
    }
  }

  /**
   * Rows were added (count > 0) or removed (count < 0) at a row: selected rows after it move,
   * removed ones are dropped.
   */
  void shiftRows(int from, int count)
  {
    Vector rows = new Vector();
    for (Enumeration e = _rows.elements(); e.hasMoreElements(); )
    {
      int r = _shift(((Integer)e.nextElement()).intValue(), from, count);
      if (r >= 0)
        rows.addElement(Integer.valueOf(r));
    }
    _rows = rows;
    Vector cells = new Vector();
    for (Enumeration e = _cells.elements(); e.hasMoreElements(); )
    {
      Cell c = (Cell)e.nextElement();
      int r = _shift(c.row, from, count);
      if (r >= 0)
        cells.addElement(new Cell(c.column, r));
    }
    _cells = cells;
  }

  private static int _shift(int row, int from, int count)
  {
    if (row < from)
      return row;
    if (count < 0 && row < from - count)
      return -1;
    return row + count;
  }

  protected abstract boolean allowsMultipleRows();

  protected boolean allowsCells()
  {
    return false;
  }

  void setGrid(Grid grid)
  {
    _grid = grid;
  }

  private void _deselectRows()
  {
    int[] rows = _selectedRows();
    for (int i = 0; i < rows.length; i++)
      setRowSelected(rows[i], false);
  }

  private void _setCellSelected(Cell c, boolean selected)
  {
    if (selected == _cells.contains(c))
      return;
    int id = selected ? GridEvent.CELL_SELECTING : GridEvent.CELL_DESELECTING;
    if (_grid != null && !_grid.fireGridEvent(id, c.column, c.row))
      return;
    if (selected)
      _cells.addElement(c);
    else
      _cells.removeElement(c);
    if (_grid != null)
    {
      _grid.repaint();
      _grid.fireGridEvent(selected ? GridEvent.CELL_SELECTED : GridEvent.CELL_DESELECTED,
                          c.column, c.row);
    }
  }

  private Vector _rows = new Vector();
  private Vector _cells = new Vector();
  private Grid _grid;
}
