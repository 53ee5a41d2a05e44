// Stands in for the console libraries' table helpers: sizing each column of a table to its widest
// header or cell, once or whenever the table's data changes.
package oracle.sysman.vtx;

import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;

public class VtxSTableUtil
{
  /** Extra room beside the widest text of a column. */
  private static final int MARGIN = 8;

  /** Sizes the columns now and again whenever rows are added, removed or changed. */
  public static void enableAutoResize(Object table)
  {
    if (!(table instanceof SpreadTable))
      return;
    final SpreadTable t = (SpreadTable) table;
    autoResizeAllColumns(t);
    if (t.getGrid().getDataSource() == null)
      return;
    t.getGrid().getDataSource().addTwoDDataSourceListener(new TwoDDataSourceListener()
    {
      public void rowsAdded(TwoDDataSourceEvent e)
      {
        autoResizeAllColumns(t);
      }

      public void rowsRemoved(TwoDDataSourceEvent e)
      {
        autoResizeAllColumns(t);
      }

      public void columnsAdded(TwoDDataSourceEvent e)
      {
        autoResizeAllColumns(t);
      }

      public void columnsRemoved(TwoDDataSourceEvent e)
      {
        autoResizeAllColumns(t);
      }

      public void invalidateCells(TwoDDataSourceEvent e)
      {
        autoResizeAllColumns(t);
      }

      public void invalidateRows(TwoDDataSourceEvent e)
      {
        autoResizeAllColumns(t);
      }

      public void invalidateColumns(TwoDDataSourceEvent e)
      {
        autoResizeAllColumns(t);
      }
    });
  }

  /** Sets each column's width to that of its widest header or cell. */
  public static void autoResizeAllColumns(Object table)
  {
    if (!(table instanceof SpreadTable))
      return;
    SpreadTable t = (SpreadTable) table;
    Grid grid = t.getGrid();
    Header header = t.getColumnHeader();
    for (int col = 0; col < grid.getColumnCount(); col++)
    {
      int width = 0;
      if (header != null && col < header.getItemCount())
      {
        Painter p = header.getPainter(col);
        if (p != null)
          width = p.getPreferredSize(header.getItemPaintContext(col)).width;
      }
      Painter cells = grid.getColumnPainter(col);
      if (cells != null)
        for (int row = 0; row < grid.getRowCount(); row++)
          width = Math.max(width, cells.getPreferredSize(grid.getCellPaintContext(col, row)).width);
      t.setColumnWidth(col, width + MARGIN);
    }
  }
}
