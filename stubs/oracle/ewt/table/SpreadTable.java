// Stand-in for the UI toolkit's spread table: a grid with a column header above it and a row
// header beside it, whose column widths and visibility it keeps in step. It turns the grid's
// row, cell and edit events and the column header's selections into table events for its
// listeners.
package oracle.ewt.table;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.Scrollable;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.separator.Separator;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderResizeListener;

public class SpreadTable extends EwtContainer implements Scrollable
{
  public SpreadTable()
  {
    setLayout(new TableLayout());
    add(_columnHeader);
    add(_rowHeader);
    add(_grid);
    _rowHeader.setDefaultItemSize(_grid.getRowHeight());
    _columnHeader.addResizeListener(new HeaderResizeListener()
    {
      public void itemResizing(HeaderEvent e)
      {
        _grid.setColumnWidth(e.getItem(), _columnHeader.getItemSize(e.getItem()));
      }

      public void itemResized(HeaderEvent e)
      {
        _grid.setColumnWidth(e.getItem(), _columnHeader.getItemSize(e.getItem()));
      }
    });
  }

  public SpreadTable(TwoDDataSource data, OneDDataSource columnHeaderData,
                     OneDDataSource rowHeaderData)
  {
    this();
    setDataSources(data, columnHeaderData, rowHeaderData);
  }

  public void setDataSources(TwoDDataSource data, OneDDataSource columnHeaderData,
                             OneDDataSource rowHeaderData)
  {
    _grid.setDataSource(data);
    _columnHeader.setDataSource(columnHeaderData);
    for (int c = 0; c < _grid.getColumnCount(); c++)
      _columnHeader.setItemSize(c, _grid.getColumnWidth(c));
    _rowHeader.setDataSource(rowHeaderData);
    _rowHeader.setDefaultItemSize(_grid.getRowHeight());
    revalidate();
  }

  public Grid getGrid()
  {
    return _grid;
  }

  public Header getColumnHeader()
  {
    return _columnHeader;
  }

  public Header getRowHeader()
  {
    return _rowHeader;
  }

  public int getColumnWidth(int column)
  {
    return _grid.getColumnWidth(column);
  }

  public void setColumnWidth(int column, int width)
  {
    _grid.setColumnWidth(column, width);
    _columnHeader.setItemSize(column, _grid.isColumnVisible(column) ? width : 0);
  }

  public void setDefaultColumnWidth(int width)
  {
    _grid.setDefaultColumnWidth(width);
    _columnHeader.setDefaultItemSize(width);
  }

  /**
   * The title a copy of the table saved as HTML carries (added by the change manager part).
   */
  public void setHTMLTitle(String title)
  {
    _htmlTitle = title;
  }

  public String getHTMLTitle()
  {
    return _htmlTitle;
  }

  public void setColumnVisible(int column, boolean visible)
  {
    _grid.setColumnVisible(column, visible);
    _columnHeader.setItemSize(column, visible ? _grid.getColumnWidth(column) : 0);
  }

  public void setColumnHeaderVisible(boolean visible)
  {
    _columnHeader.setVisible(visible);
    revalidate();
  }

  public void setRowHeaderVisible(boolean visible)
  {
    _rowHeader.setVisible(visible);
    revalidate();
  }

  public void setRowHeaderWidth(int width)
  {
    _rowHeaderWidth = width;
    revalidate();
  }

  /**
   * Scrolls the table so that a row is the first one shown.
   */
  public void setFirstRowOnScreen(int row)
  {
    int rh = _grid.getRowHeight();
    Rectangle visible = getVisibleRect();
    scrollRectToVisible(new Rectangle(visible.x, _grid.getY() + row * rh, 1,
                                      Math.max(rh, visible.height)));
  }

  public void setHorizontalSeparator(Separator separator)
  {
    _grid.setHorizontalSeparator(separator);
  }

  public void setVerticalSeparator(Separator separator)
  {
    _grid.setVerticalSeparator(separator);
  }

  public void setHorizontalSeparatorsVisible(boolean visible)
  {
    _grid.setHorizontalSeparatorsVisible(visible);
  }

  public void setVerticalSeparatorsVisible(boolean visible)
  {
    _grid.setVerticalSeparatorsVisible(visible);
  }

  public void addCellSelectListener(TableCellSelectListener l)
  {
    _add(_cellListeners, l);
  }

  public void removeCellSelectListener(TableCellSelectListener l)
  {
    _cellListeners.removeElement(l);
  }

  public void addRowSelectListener(TableRowSelectListener l)
  {
    _add(_rowListeners, l);
  }

  public void removeRowSelectListener(TableRowSelectListener l)
  {
    _rowListeners.removeElement(l);
  }

  public void addColSelectListener(TableColSelectListener l)
  {
    _add(_colListeners, l);
  }

  public void removeColSelectListener(TableColSelectListener l)
  {
    _colListeners.removeElement(l);
  }

  public void addEditListener(TableEditListener l)
  {
    _add(_editListeners, l);
  }

  public void removeEditListener(TableEditListener l)
  {
    _editListeners.removeElement(l);
  }

  public Dimension getPreferredScrollableViewportSize()
  {
    Dimension d = getPreferredSize();
    if (_grid.getPreferredRowsOnScreen() > 0)
      d.height = _top() + _grid.getPreferredRowsOnScreen() * _grid.getRowHeight();
    if (_grid.getPreferredColumnsOnScreen() > 0)
    {
      int n = _grid.getPreferredColumnsOnScreen(), w = 0;
      for (int c = 0; c < _grid.getColumnCount() && n > 0; c++)
        if (_grid.isColumnVisible(c))
        {
          w += _grid.getColumnWidth(c);
          n--;
        }
      d.width = _left() + w;
    }
    return d;
  }

  public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction)
  {
    return _grid.getRowHeight();
  }

  public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction)
  {
    return (orientation == javax.swing.SwingConstants.VERTICAL) ? visible.height : visible.width;
  }

  public boolean getScrollableTracksViewportWidth()
  {
    return getParent() != null && getParent().getWidth() > getPreferredSize().width;
  }

  public boolean getScrollableTracksViewportHeight()
  {
    return getParent() != null && getParent().getHeight() > getPreferredSize().height;
  }

  /**
   * Hands an edit event to the edit listeners.
   */
  protected void processEditEvent(TableEvent e)
  {
    Vector l = (Vector)_editListeners.clone();
    for (int i = 0; i < l.size(); i++)
    {
      if (e.getID() == TableEvent.CELL_EDITING)
        ((TableEditListener)l.elementAt(i)).cellEditing(e);
      else
        ((TableEditListener)l.elementAt(i)).cellEdited(e);
    }
  }

  private boolean _fire(int id, int column, int row)
  {
    TableEvent e = new TableEvent(this, id, column, row);
    if (id == TableEvent.CELL_EDITING || id == TableEvent.CELL_EDITED)
    {
      processEditEvent(e);
      return !e.isCancelled();
    }
    Vector l;
    if (id <= TableEvent.CELL_DESELECTED)
      l = (Vector)_cellListeners.clone();
    else if (id <= TableEvent.ROW_DESELECTED)
      l = (Vector)_rowListeners.clone();
    else
      l = (Vector)_colListeners.clone();
    for (int i = 0; i < l.size(); i++)
    {
      Object o = l.elementAt(i);
      switch (id)
      {
        case TableEvent.CELL_SELECTING:     ((TableCellSelectListener)o).cellSelecting(e);     break;
        case TableEvent.CELL_SELECTED:      ((TableCellSelectListener)o).cellSelected(e);      break;
        case TableEvent.CELL_DESELECTING:   ((TableCellSelectListener)o).cellDeselecting(e);   break;
        case TableEvent.CELL_DESELECTED:    ((TableCellSelectListener)o).cellDeselected(e);    break;
        case TableEvent.ROW_SELECTING:      ((TableRowSelectListener)o).rowSelecting(e);       break;
        case TableEvent.ROW_SELECTED:       ((TableRowSelectListener)o).rowSelected(e);        break;
        case TableEvent.ROW_DESELECTING:    ((TableRowSelectListener)o).rowDeselecting(e);     break;
        case TableEvent.ROW_DESELECTED:     ((TableRowSelectListener)o).rowDeselected(e);      break;
        case TableEvent.COLUMN_SELECTING:   ((TableColSelectListener)o).columnSelecting(e);   break;
        case TableEvent.COLUMN_SELECTED:    ((TableColSelectListener)o).columnSelected(e);    break;
        case TableEvent.COLUMN_DESELECTING: ((TableColSelectListener)o).columnDeselecting(e); break;
        default:                            ((TableColSelectListener)o).columnDeselected(e);
      }
    }
    return !e.isCancelled();
  }

  private static void _add(Vector v, Object l)
  {
    if (!v.contains(l))
      v.addElement(l);
  }

  private int _top()
  {
    return _columnHeader.isVisible() ? _columnHeader.getPreferredSize().height : 0;
  }

  private int _left()
  {
    return _rowHeader.isVisible() ? _rowHeaderWidth : 0;
  }

  /**
   * Column header on top, row header on the left, the grid in the rest.
   */
  private class TableLayout implements LayoutManager
  {
    public void addLayoutComponent(String name, Component c)
    {
    }

    public void removeLayoutComponent(Component c)
    {
    }

    public Dimension preferredLayoutSize(Container parent)
    {
      Dimension g = _grid.getPreferredSize();
      return new Dimension(_left() + g.width, _top() + g.height);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
      return new Dimension(_left(), _top());
    }

    public void layoutContainer(Container parent)
    {
      _rowHeader.setDefaultItemSize(_grid.getRowHeight());
      int top = _top(), left = _left();
      Dimension g = _grid.getPreferredSize();
      int w = Math.max(g.width, getWidth() - left);
      int h = Math.max(g.height, getHeight() - top);
      _columnHeader.setBounds(left, 0, w, top);
      _rowHeader.setBounds(0, top, left, h);
      _grid.setBounds(left, top, w, h);
    }
  }

  private Grid _grid = new Grid()
  {
    protected void processGridEvent(GridEvent e)
    {
      super.processGridEvent(e);
      int id;
      switch (e.getID())
      {
        case GridEvent.ROW_SELECTING:    id = TableEvent.ROW_SELECTING;    break;
        case GridEvent.ROW_SELECTED:     id = TableEvent.ROW_SELECTED;     break;
        case GridEvent.ROW_DESELECTING:  id = TableEvent.ROW_DESELECTING;  break;
        case GridEvent.ROW_DESELECTED:   id = TableEvent.ROW_DESELECTED;   break;
        case GridEvent.CELL_SELECTING:   id = TableEvent.CELL_SELECTING;   break;
        case GridEvent.CELL_SELECTED:    id = TableEvent.CELL_SELECTED;    break;
        case GridEvent.CELL_DESELECTING: id = TableEvent.CELL_DESELECTING; break;
        case GridEvent.CELL_DESELECTED:  id = TableEvent.CELL_DESELECTED;  break;
        case GridEvent.CELL_EDITING:     id = TableEvent.CELL_EDITING;     break;
        default:                         id = TableEvent.CELL_EDITED;
      }
      if (!_fire(id, e.getColumn(), e.getRow()))
        e.cancel();
    }
  };

  private Header _columnHeader = new Header(true)
  {
    protected boolean selectionChanging(int item, boolean selected)
    {
      return _fire(selected ? TableEvent.COLUMN_SELECTING : TableEvent.COLUMN_DESELECTING,
                   item, -1);
    }

    protected void selectionChanged(int item, boolean selected)
    {
      super.selectionChanged(item, selected);
      _fire(selected ? TableEvent.COLUMN_SELECTED : TableEvent.COLUMN_DESELECTED, item, -1);
    }
  };

  private Header _rowHeader = new Header(false)
  {
    protected void selectionChanged(int item, boolean selected)
    {
      super.selectionChanged(item, selected);
      _grid.getGridSelection().setRowSelected(item, selected);
    }
  };

  private int _rowHeaderWidth = 40;
  private String _htmlTitle = "";
  private Vector _cellListeners = new Vector();
  private Vector _rowListeners = new Vector();
  private Vector _colListeners = new Vector();
  private Vector _editListeners = new Vector();
}
