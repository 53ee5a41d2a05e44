// Stand-in for the console's grid tool tips: one tip per column, shown over the column's cells.
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.Component;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

public class GridTip implements ToolTipClient
{
  private final String[] m_tips;

  public GridTip(String[] tips)
  {
    m_tips = tips == null ? new String[0] : tips.clone();
  }

  public ToolTipSite getToolTipSite(Component component, int x, int y)
  {
    if (!(component instanceof Grid))
      return null;
    Grid grid = (Grid) component;
    Cell cell = grid.getCellAt(x, y);
    if (cell == null || cell.column < 0 || cell.column >= m_tips.length || m_tips[cell.column] == null)
      return null;
    return new ToolTipSite(cell.column + ":" + cell.row, grid.getCellBounds(cell.column, cell.row),
                           null, m_tips[cell.column]);
  }
}
