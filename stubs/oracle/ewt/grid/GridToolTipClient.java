// Stand-in for the UI toolkit's grid tool tip client: the tip of the cell under the mouse, by
// default its value when the value's text does not fit the cell.
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Rectangle;

import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

public class GridToolTipClient implements ToolTipClient
{
  protected GridToolTipClient()
  {
  }

  public ToolTipSite getToolTipSite(Component component, int x, int y)
  {
    Grid grid = (Grid)component;
    Cell c = grid.getCellAt(x, y);
    if (c == null || !shouldDisplay(grid, c.column, c.row))
      return null;
    Object value = getCellToolTipValue(grid, c.column, c.row);
    if (value == null)
      return null;
    Rectangle r = grid.getCellBounds(c.column, c.row);
    return new ToolTipSite(value, r, null, null);
  }

  protected Object getCellToolTipValue(Grid grid, int column, int row)
  {
    return grid.getDataSource().getData(column, row);
  }

  /**
   * Whether a cell has a tip: its value's text is wider than the cell.
   */
  protected boolean shouldDisplay(Grid grid, int column, int row)
  {
    Object value = grid.getDataSource().getData(column, row);
    if (value == null)
      return false;
    FontMetrics fm = grid.getFontMetrics(grid.getFont());
    return fm.stringWidth(value.toString()) + 4 > grid.getCellBounds(column, row).width;
  }
}
