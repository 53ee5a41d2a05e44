// Stand-in for the UI toolkit's grid appearance manager: the look (background, foreground, font,
// justification) of the whole grid, of columns, of rows and of single cells; a cell's look is
// the most specific one set. The getters hand out copies for the caller to change and set back.
package oracle.ewt.grid;

import java.util.Hashtable;

import oracle.ewt.graphics.Appearance;

public class ComplexAppearanceManager
{
  public ComplexAppearanceManager()
  {
  }

  public Appearance getAppearance()
  {
    return _copy(_default);
  }

  public void setAppearance(Appearance appearance)
  {
    _default = _copy(appearance);
    _changed();
  }

  public Appearance getColumnAppearance(int column)
  {
    return _copy(_columnLook(column));
  }

  public void setColumnAppearance(int column, Appearance appearance)
  {
    _put(_columns, Integer.valueOf(column), appearance);
  }

  public Appearance getRowAppearance(int row)
  {
    Appearance a = (Appearance)_rows.get(Integer.valueOf(row));
    return _copy((a != null) ? a : _default);
  }

  public void setRowAppearance(int row, Appearance appearance)
  {
    _put(_rows, Integer.valueOf(row), appearance);
  }

  public Appearance getCellAppearance(int column, int row)
  {
    return _copy(getPaintAppearance(column, row));
  }

  public void setCellAppearance(int column, int row, Appearance appearance)
  {
    _put(_cells, new Cell(column, row), appearance);
  }

  /**
   * The look a cell is painted with: each part from the most specific look that sets it (cell,
   * row, column, whole grid).
   */
  Appearance getPaintAppearance(int column, int row)
  {
    Appearance[] looks = { (Appearance)_cells.get(new Cell(column, row)),
                           (Appearance)_rows.get(Integer.valueOf(row)),
                           (Appearance)_columns.get(Integer.valueOf(column)), _default };
    Appearance a = new Appearance();
    for (int i = looks.length - 1; i >= 0; i--)
    {
      Appearance l = looks[i];
      if (l == null)
        continue;
      if (l.getBackground() != null)
        a.setBackground(l.getBackground());
      if (l.getForeground() != null)
        a.setForeground(l.getForeground());
      if (l.getFont() != null)
        a.setFont(l.getFont());
      if (l.getHorizontalJustify() != -1)
        a.setHorizontalJustify(l.getHorizontalJustify());
    }
    return a;
  }

  void setGrid(Grid grid)
  {
    _grid = grid;
  }

  private Appearance _columnLook(int column)
  {
    Appearance a = (Appearance)_columns.get(Integer.valueOf(column));
    return (a != null) ? a : _default;
  }

  private void _put(Hashtable table, Object key, Appearance appearance)
  {
    if (appearance == null)
      table.remove(key);
    else
      table.put(key, _copy(appearance));
    _changed();
  }

  private void _changed()
  {
    if (_grid != null)
      _grid.repaint();
  }

  private static Appearance _copy(Appearance a)
  {
    Appearance c = new Appearance();
    c.setBackground(a.getBackground());
    c.setForeground(a.getForeground());
    c.setFont(a.getFont());
    c.setHorizontalJustify(a.getHorizontalJustify());
    return c;
  }

  private Appearance _default = new Appearance();
  private Hashtable _columns = new Hashtable();
  private Hashtable _rows = new Hashtable();
  private Hashtable _cells = new Hashtable();
  private Grid _grid;
}
