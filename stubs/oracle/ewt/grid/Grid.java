// Stand-in for the UI toolkit's grid: paints the cells of a two-dimensional data source in
// columns and rows (with column painters or cell painters, an appearance manager and separator
// lines), keeps a focus cell and a selection model for rows or cells, edits cells through cell
// input handlers, and reports row selections to its listeners.
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.separator.Separator;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TruncatingTextPainter;

/**
 * Paints the cells of a TwoDDataSource, skipping hidden columns and rows; _visibleIndex and _rowAt
 * map between row numbers and visible positions through the set of hidden rows. Mouse presses and
 * arrow keys move the focus cell and hand selection to the GridSelection, with the previous focus
 * as the shift anchor. Editing goes through the cell's CellInputHandler: after a cancelable
 * CELL_EDITING event its edit control covers the cell, and Enter, Tab, lasting focus loss or a
 * click on another cell commits into the data source while Escape cancels. Row additions and
 * removals cancel an edit and shift selection and hidden rows.
 */
public class Grid extends EwtComponent
{
  public Grid()
  {
    setLayout(null);
    setOpaque(true);
    setBackground(Color.white);
    setFocusable(true);
    setGridSelection(new SingleRowSelection());
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        _mousePressed(e);
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        _keyPressed(e);
      }

      public void keyTyped(KeyEvent e)
      {
        CellInputHandler h = (_focus == null) ? null : getCellInputHandler(_focus.column,
                                                                             _focus.row);
        if (h != null)
          h.keyTyped(e, Grid.this, _focus.column, _focus.row);
      }
    });
  }

  public Grid(TwoDDataSource data)
  {
    this();
    setDataSource(data);
  }

  public TwoDDataSource getDataSource()
  {
    return _data;
  }

  public void setDataSource(TwoDDataSource data)
  {
    if (_editing)
      cancelCellEdit();
    if (_data != null)
      _data.removeTwoDDataSourceListener(_dataListener);
    _data = data;
    if (data != null)
      data.addTwoDDataSourceListener(_dataListener);
    // the columns of other data all show
    _hidden.clear();
    _focus = null;
    _selection.deselectAll();
    _changed();
  }

  public int getRowCount()
  {
    return (_data == null) ? 0 : _data.getRowCount();
  }

  public int getColumnCount()
  {
    return (_data == null) ? 0 : _data.getColumnCount();
  }

  public int getColumnWidth(int column)
  {
    Integer w = (Integer)_widths.get(Integer.valueOf(column));
    return (w == null) ? _defaultColumnWidth : w.intValue();
  }

  public void setColumnWidth(int column, int width)
  {
    _widths.put(Integer.valueOf(column), Integer.valueOf(width));
    _changed();
  }

  public void setDefaultColumnWidth(int width)
  {
    _defaultColumnWidth = width;
    _changed();
  }

  public boolean isColumnVisible(int column)
  {
    return !_hidden.containsKey(Integer.valueOf(column));
  }

  public void setColumnVisible(int column, boolean visible)
  {
    if (visible)
      _hidden.remove(Integer.valueOf(column));
    else
      _hidden.put(Integer.valueOf(column), Boolean.TRUE);
    _changed();
  }

  /**
   * Where a column starts, left of it the visible columns before it.
   */
  public int getColumnPosition(int column)
  {
    int x = 0;
    for (int c = 0; c < column; c++)
      if (isColumnVisible(c))
        x += getColumnWidth(c);
    return x;
  }

  public int getRowHeight()
  {
    if (_rowHeight > 0)
      return _rowHeight;
    return Math.max(16, getFontMetrics(getFont()).getHeight() + 4);
  }

  public void setDefaultRowHeight(int height)
  {
    _rowHeight = height;
    _changed();
  }

  public boolean isRowVisible(int row)
  {
    return !_hiddenRows.contains(Integer.valueOf(row));
  }

  public void setRowVisible(int row, boolean visible)
  {
    if (visible)
      _hiddenRows.remove(Integer.valueOf(row));
    else
      _hiddenRows.add(Integer.valueOf(row));
    _changed();
  }

  /**
   * Where a row starts, below the visible rows before it.
   */
  public int getRowPosition(int row)
  {
    return _visibleIndex(row) * getRowHeight();
  }

  /**
   * Whether a row is shown whole in the part of the grid on screen.
   */
  public boolean isRowOnScreen(int row)
  {
    if (!isRowVisible(row))
      return false;
    Rectangle visible = getVisibleRect();
    int y = getRowPosition(row);
    return y >= visible.y && y + getRowHeight() <= visible.y + visible.height;
  }

  /**
   * Scrolls the grid so that a row is the first one shown.
   */
  public void setFirstRowOnScreen(int row)
  {
    Rectangle visible = getVisibleRect();
    scrollRectToVisible(new Rectangle(visible.x, getRowPosition(row), 1,
                                      Math.max(getRowHeight(), visible.height)));
  }

  public int getPreferredColumnsOnScreen()
  {
    return _columnsOnScreen;
  }

  public void setPreferredColumnsOnScreen(int columns)
  {
    _columnsOnScreen = columns;
    _changed();
  }

  public int getPreferredRowsOnScreen()
  {
    return _rowsOnScreen;
  }

  public void setPreferredRowsOnScreen(int rows)
  {
    _rowsOnScreen = rows;
    _changed();
  }

  public GridSelection getGridSelection()
  {
    return _selection;
  }

  public void setGridSelection(GridSelection selection)
  {
    if (_selection != null)
      _selection.setGrid(null);
    _selection = selection;
    selection.setGrid(this);
    repaint();
  }

  public Cell getFocusCell()
  {
    return _focus;
  }

  public void setFocusCell(int column, int row)
  {
    _setFocus(new Cell(column, row), null);
  }

  public Painter getColumnPainter(int column)
  {
    Painter p = (Painter)_painters.get(Integer.valueOf(column));
    return (p != null) ? p : _defaultPainter;
  }

  public void setColumnPainter(int column, Painter painter)
  {
    _put(_painters, Integer.valueOf(column), painter);
  }

  public void setDefaultPainter(Painter painter)
  {
    _defaultPainter = (painter != null) ? painter : new TruncatingTextPainter();
    repaint();
  }

  /**
   * A painter that paints whole cells of a column (instead of its column painter).
   */
  public void setColumnCellPainter(int column, ImageCellPainter painter)
  {
    _put(_cellPainters, Integer.valueOf(column), painter);
  }

  public CellInputHandler getDefaultInputHandler()
  {
    return _defaultHandler;
  }

  public void setDefaultInputHandler(CellInputHandler handler)
  {
    _defaultHandler = handler;
  }

  public void setColumnCellInputHandler(int column, CellInputHandler handler)
  {
    _put(_handlers, Integer.valueOf(column), handler);
  }

  public CellInputHandler getCellInputHandler(int column, int row)
  {
    CellInputHandler h = (CellInputHandler)_handlers.get(Integer.valueOf(column));
    return (h != null) ? h : _defaultHandler;
  }

  public ComplexAppearanceManager getAppearanceManager()
  {
    return _appearance;
  }

  public void setAppearanceManager(ComplexAppearanceManager manager)
  {
    if (_appearance != null)
      _appearance.setGrid(null);
    _appearance = manager;
    if (manager != null)
      manager.setGrid(this);
    repaint();
  }

  public void setHorizontalSeparatorsVisible(boolean visible)
  {
    _hLines = visible;
    repaint();
  }

  public void setVerticalSeparatorsVisible(boolean visible)
  {
    _vLines = visible;
    repaint();
  }

  public void setHorizontalSeparator(Separator separator)
  {
    _hSeparator = separator;
    repaint();
  }

  public void setVerticalSeparator(Separator separator)
  {
    _vSeparator = separator;
    repaint();
  }

  public void setDrawFocusCellHighlite(boolean draw)
  {
    _drawFocus = draw;
    repaint();
  }

  /**
   * The cell at a point; null when there is none.
   */
  public Cell getCellAt(int x, int y)
  {
    if (x < 0 || y < 0)
      return null;
    int row = _rowAt(y / getRowHeight());
    if (row < 0)
      return null;
    int left = 0;
    for (int c = 0; c < getColumnCount(); c++)
    {
      if (!isColumnVisible(c))
        continue;
      int w = getColumnWidth(c);
      if (x < left + w)
        return new Cell(c, row);
      left += w;
    }
    return null;
  }

  public Rectangle getCellBounds(int column, int row)
  {
    return new Rectangle(getColumnPosition(column), getRowPosition(row),
                         isColumnVisible(column) ? getColumnWidth(column) : 0,
                         isRowVisible(row) ? getRowHeight() : 0);
  }

  public boolean isEditing()
  {
    return _editing;
  }

  /**
   * Starts editing a cell through its input handler, unless a listener vetoes it; a handler
   * without an edit control commits at once.
   */
  public void startCellEdit(int column, int row)
  {
    if (_editing)
    {
      if (column == _editCell.column && row == _editCell.row)
        return;
      commitCellEdit();
    }
    CellInputHandler h = getCellInputHandler(column, row);
    if (h == null || _data == null || row >= getRowCount() || column >= getColumnCount())
      return;
    if (!fireGridEvent(GridEvent.CELL_EDITING, column, row))
      return;
    _editing = true;
    _editCell = new Cell(column, row);
    _editHandler = h;
    _editControl = h.getEditControl(this, column, row);
    h.startEdit(this, column, row, _data.getData(column, row));
    if (_editControl == null)
    {
      commitCellEdit();
      return;
    }
    _editControl.setBounds(getCellBounds(column, row));
    add(_editControl);
    _editControl.addKeyListener(_editKeys);
    _editControl.addFocusListener(_editFocus);
    _editControl.validate();
    _editControl.requestFocusInWindow();
    repaint();
  }

  /**
   * Ends the edit and stores the edited value in the data source.
   */
  public void commitCellEdit()
  {
    if (!_editing)
      return;
    Cell c = _editCell;
    Object value = _editHandler.commitEdit(this, c.column, c.row);
    _endEdit();
    _data.setData(c.column, c.row, value);
    repaint();
    fireGridEvent(GridEvent.CELL_EDITED, c.column, c.row);
  }

  public void cancelCellEdit()
  {
    if (!_editing)
      return;
    _editHandler.cancelEdit(this, _editCell.column, _editCell.row);
    _endEdit();
    repaint();
  }

  public void addRowSelectListener(GridRowSelectListener l)
  {
    if (!_rowListeners.contains(l))
      _rowListeners.addElement(l);
  }

  public void removeRowSelectListener(GridRowSelectListener l)
  {
    _rowListeners.removeElement(l);
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    return new Dimension(getColumnPosition(getColumnCount()),
                         _visibleIndex(getRowCount()) * getRowHeight());
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    int rh = getRowHeight();
    int rows = getRowCount(), cols = getColumnCount(), shown = _visibleIndex(rows);
    Rectangle clip = g.getClipBounds();
    int first = (clip == null) ? 0 : Math.max(0, clip.y / rh);
    int last = (clip == null) ? shown - 1 : Math.min(shown - 1, (clip.y + clip.height) / rh);
    int width = getColumnPosition(cols);
    for (int index = first; index <= last; index++)
    {
      int row = _rowAt(index);
      int x = 0;
      for (int col = 0; col < cols; col++)
      {
        if (!isColumnVisible(col))
          continue;
        int w = getColumnWidth(col);
        if (w > 0 && !(_editing && _editCell.column == col && _editCell.row == row))
        {
          Graphics cg = g.create(x, index * rh, w, rh);
          try
          {
            _paintCell(cg, col, row, w, rh);
          }
          finally
          {
            cg.dispose();
          }
        }
        x += w;
      }
    }
    if (_hLines)
      for (int index = first; index <= last; index++)
        _line(g, _hSeparator, true, 0, (index + 1) * rh - 1, width);
    if (_vLines)
    {
      int x = 0;
      for (int col = 0; col < cols; col++)
        if (isColumnVisible(col))
        {
          x += getColumnWidth(col);
          _line(g, _vSeparator, false, x - 1, 0, shown * rh);
        }
    }
    if (_drawFocus && _focus != null && hasFocus() && _focus.row < rows &&
        isRowVisible(_focus.row))
    {
      Rectangle r = getCellBounds(_focus.column, _focus.row);
      g.setColor(Color.darkGray);
      for (int i = r.x; i < r.x + r.width; i += 2)
      {
        g.drawLine(i, r.y, i, r.y);
        g.drawLine(i, r.y + r.height - 2, i, r.y + r.height - 2);
      }
      for (int i = r.y; i < r.y + r.height - 1; i += 2)
      {
        g.drawLine(r.x, i, r.x, i);
        g.drawLine(r.x + r.width - 2, i, r.x + r.width - 2, i);
      }
    }
  }

  /**
   * Hands a grid event to the listeners; row events go to the row select listeners.
   */
  protected void processGridEvent(GridEvent e)
  {
    Vector l = (Vector)_rowListeners.clone();
    for (int i = 0; i < l.size(); i++)
    {
      GridRowSelectListener r = (GridRowSelectListener)l.elementAt(i);
      switch (e.getID())
      {
        case GridEvent.ROW_SELECTING:   r.rowSelecting(e);   break;
        case GridEvent.ROW_SELECTED:    r.rowSelected(e);    break;
        case GridEvent.ROW_DESELECTING: r.rowDeselecting(e); break;
        case GridEvent.ROW_DESELECTED:  r.rowDeselected(e);  break;
        default:
      }
    }
  }

  /**
   * @return false when a listener cancelled the event
   */
  boolean fireGridEvent(int id, int column, int row)
  {
    GridEvent e = new GridEvent(this, id, column, row);
    processGridEvent(e);
    return !e.isCancelled();
  }

  private void _paintCell(Graphics g, int col, int row, int w, int h)
  {
    Object value = _data.getData(col, row);
    boolean selected = _selection.isCellSelected(col, row);
    Appearance a = (_appearance == null) ? null : _appearance.getPaintAppearance(col, row);
    ImageCellPainter cp = (ImageCellPainter)_cellPainters.get(Integer.valueOf(col));
    if (cp != null)
    {
      cp.paint(g, col, row, w, h, value, a, selected);
      return;
    }
    Color bg = selected ? javax.swing.UIManager.getColor("textHighlight") :
               (a != null) ? a.getBackground() : null;
    if (bg != null)
    {
      g.setColor(bg);
      g.fillRect(0, 0, w, h);
    }
    PaintContext context = getCellPaintContext(col, row);
    Painter p = getColumnPainter(col);
    int x = 0;
    int justify = (a != null) ? a.getHorizontalJustify() : -1;
    if (justify == 2)
      x = Math.max(0, w - p.getPreferredSize(context).width);
    else if (justify == 0)
      x = Math.max(0, (w - p.getPreferredSize(context).width) / 2);
    p.paint(context, g, x, 0, w - x, h);
  }

  /**
   * What a cell's painter paints: the cell's value, in the cell's font and colours.
   */
  public PaintContext getCellPaintContext(int col, int row)
  {
    final Object data = _data.getData(col, row);
    boolean selected = _selection.isCellSelected(col, row);
    Appearance a = (_appearance == null) ? null : _appearance.getPaintAppearance(col, row);
    Color bg = selected ? javax.swing.UIManager.getColor("textHighlight") :
               (a != null) ? a.getBackground() : null;
    final Font font = (a != null && a.getFont() != null) ? a.getFont() : getFont();
    final Color fg = selected ? javax.swing.UIManager.getColor("textHighlightText") :
                     (a != null && a.getForeground() != null) ? a.getForeground() : getForeground();
    final Color back = (bg != null) ? bg : getBackground();
    final int state = (selected ? PaintContext.STATE_SELECTED : 0) |
                      (isEnabled() ? 0 : PaintContext.STATE_DISABLED);
    return new PaintContext()
    {
      public FontMetrics getFontMetrics(Font f)
      {
        return Grid.this.getFontMetrics(f);
      }

      public Object getPaintData(Object key)
      {
        return (key == LABEL_KEY) ? data : null;
      }

      public Font getPaintFont()
      {
        return font;
      }

      public Color getPaintForeground()
      {
        return fg;
      }

      public Color getPaintBackground()
      {
        return back;
      }

      public int getPaintState()
      {
        return state;
      }
    };
  }

  private void _line(Graphics g, Separator s, boolean horizontal, int x, int y, int length)
  {
    if (s != null)
    {
      if (horizontal)
        s.paintHorizontal(g, x, y, length);
      else
        s.paintVertical(g, x, y, length);
      return;
    }
    g.setColor(Color.lightGray);
    if (horizontal)
      g.drawLine(x, y, x + length - 1, y);
    else
      g.drawLine(x, y, x, y + length - 1);
  }

  private void _mousePressed(MouseEvent e)
  {
    requestFocusInWindow();
    Cell c = getCellAt(e.getX(), e.getY());
    if (c == null)
      return;
    if (_editing && !c.equals(_editCell))
      commitCellEdit();
    CellInputHandler h = getCellInputHandler(c.column, c.row);
    if (h != null)
      h.mousePressed(e, this, c.column, c.row);
    Cell anchor = (_focus != null) ? _focus : c;
    _setFocus(c, e);
    _selection.select(c.column, c.row, e.isControlDown(), e.isShiftDown(), anchor.column,
                      anchor.row);
  }

  private void _keyPressed(KeyEvent e)
  {
    int rows = getRowCount(), cols = getColumnCount();
    if (rows == 0 || cols == 0)
      return;
    Cell f = (_focus != null) ? _focus : new Cell(_firstVisible(), 0);
    int col = f.column, row = f.row;
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_UP:    row = _nextVisibleRow(row, -1); break;
      case KeyEvent.VK_DOWN:  row = _nextVisibleRow(row, 1); break;
      case KeyEvent.VK_LEFT:  col = _nextVisible(col, -1); break;
      case KeyEvent.VK_RIGHT: col = _nextVisible(col, 1); break;
      case KeyEvent.VK_HOME:  row = 0; break;
      case KeyEvent.VK_END:   row = rows - 1; break;
      case KeyEvent.VK_F2:
        startCellEdit(col, row);
        return;
      default:
        return;
    }
    e.consume();
    _setFocus(new Cell(col, row), e);
    if (!e.isControlDown())
      _selection.select(col, row, false, e.isShiftDown(), f.column, f.row);
    scrollRectToVisible(getCellBounds(col, row));
  }

  private void _setFocus(Cell c, AWTEvent cause)
  {
    if (c.equals(_focus))
      return;
    Cell old = _focus;
    _focus = c;
    if (old != null && old.row < getRowCount())
    {
      CellInputHandler h = getCellInputHandler(old.column, old.row);
      if (h != null)
        h.focusLost(cause, this, old.column, old.row);
    }
    CellInputHandler h = getCellInputHandler(c.column, c.row);
    if (h != null)
      h.focusGained(cause, this, c.column, c.row);
    repaint();
  }

  private int _nextVisibleRow(int row, int step)
  {
    for (int r = row + step; r >= 0 && r < getRowCount(); r += step)
      if (isRowVisible(r))
        return r;
    return row;
  }

  /**
   * How many visible rows come before a row.
   */
  private int _visibleIndex(int row)
  {
    int n = row;
    for (java.util.Iterator it = _hiddenRows.iterator(); it.hasNext(); )
      if (((Integer)it.next()).intValue() < row)
        n--;
    return n;
  }

  /**
   * The row shown at a visible index; -1 past the last row.
   */
  private int _rowAt(int index)
  {
    int row = index;
    for (java.util.Iterator it = _hiddenRows.iterator(); it.hasNext(); )
      if (((Integer)it.next()).intValue() <= row)
        row++;
    return (row < getRowCount()) ? row : -1;
  }

  private int _firstVisible()
  {
    return Math.max(0, _nextVisible(-1, 1));
  }

  private int _nextVisible(int col, int step)
  {
    for (int c = col + step; c >= 0 && c < getColumnCount(); c += step)
      if (isColumnVisible(c) && getColumnWidth(c) > 0)
        return c;
    return col;
  }

  private void _endEdit()
  {
    _editing = false;
    if (_editControl != null)
    {
      _editControl.removeKeyListener(_editKeys);
      _editControl.removeFocusListener(_editFocus);
      remove(_editControl);
      requestFocusInWindow();
    }
    _editControl = null;
    _editHandler = null;
  }

  private void _put(Hashtable table, Object key, Object value)
  {
    if (value == null)
      table.remove(key);
    else
      table.put(key, value);
    repaint();
  }

  private void _changed()
  {
    revalidate();
    repaint();
    if (getParent() != null)
      getParent().repaint();
  }

  private TwoDDataSourceListener _dataListener = new TwoDDataSourceListener()
  {
    public void rowsAdded(TwoDDataSourceEvent e)
    {
      _rowsMoved(e.getStart(), e.getCount());
    }

    public void rowsRemoved(TwoDDataSourceEvent e)
    {
      _rowsMoved(e.getStart(), -e.getCount());
    }

    public void columnsAdded(TwoDDataSourceEvent e)
    {
      _changed();
    }

    public void columnsRemoved(TwoDDataSourceEvent e)
    {
      _changed();
    }

    public void invalidateCells(TwoDDataSourceEvent e)
    {
      repaint();
    }

    public void invalidateRows(TwoDDataSourceEvent e)
    {
      repaint();
    }

    public void invalidateColumns(TwoDDataSourceEvent e)
    {
      repaint();
    }
  };

  private void _rowsMoved(int from, int count)
  {
    if (_editing)
      cancelCellEdit();
    _selection.shiftRows(from, count);
    java.util.TreeSet hidden = new java.util.TreeSet();
    for (java.util.Iterator it = _hiddenRows.iterator(); it.hasNext(); )
    {
      int r = ((Integer)it.next()).intValue();
      if (r >= from && count < 0 && r < from - count)
        continue;
      hidden.add(Integer.valueOf(r >= from ? r + count : r));
    }
    _hiddenRows = hidden;
    if (_focus != null && _focus.row >= getRowCount())
      _focus = null;
    _changed();
  }

  private KeyListener _editKeys = new KeyAdapter()
  {
    public void keyPressed(KeyEvent e)
    {
      if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_TAB)
      {
        commitCellEdit();
        e.consume();
      }
      else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
      {
        cancelCellEdit();
        e.consume();
      }
    }
  };

  private FocusAdapter _editFocus = new FocusAdapter()
  {
    public void focusLost(FocusEvent e)
    {
      if (_editing && !e.isTemporary())
        commitCellEdit();
    }
  };

  private TwoDDataSource _data;
  private Hashtable _widths = new Hashtable();
  private Hashtable _hidden = new Hashtable();
  private int _defaultColumnWidth = 80;
  private int _rowHeight = -1;
  private int _rowsOnScreen = -1;
  private int _columnsOnScreen = -1;
  private java.util.TreeSet _hiddenRows = new java.util.TreeSet();
  private GridSelection _selection;
  private Cell _focus;
  private Hashtable _painters = new Hashtable();
  private Painter _defaultPainter = new TruncatingTextPainter();
  private Hashtable _cellPainters = new Hashtable();
  private CellInputHandler _defaultHandler;
  private Hashtable _handlers = new Hashtable();
  private ComplexAppearanceManager _appearance;
  private boolean _hLines = true;
  private boolean _vLines = true;
  private Separator _hSeparator;
  private Separator _vSeparator;
  private boolean _drawFocus = true;
  private boolean _editing;
  private Cell _editCell;
  private CellInputHandler _editHandler;
  private Component _editControl;
  private Vector _rowListeners = new Vector();
}
