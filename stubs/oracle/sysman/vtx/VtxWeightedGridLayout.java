// Stands in for the console libraries' weighted grid layout: components fill a grid row by row;
// the columns share the width in proportion to their weights (one weight a column), the rows
// share the height equally, with a gap between cells. Columns that hold no component take no
// width.
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class VtxWeightedGridLayout implements LayoutManager
{
  private final int m_rows;
  private final int m_gap;
  private final int[] m_weights;

  public VtxWeightedGridLayout(int rows, int gap, int[] weights)
  {
    m_rows = Math.max(1, rows);
    m_gap = gap;
    m_weights = weights;
  }

  public void addLayoutComponent(String name, Component comp)
  {
  }

  public void removeLayoutComponent(Component comp)
  {
  }

  private int rows(Container parent)
  {
    int cols = m_weights.length;
    return Math.max(m_rows, (parent.getComponentCount() + cols - 1) / cols);
  }

  // the weights of the columns that hold a component: a row of fewer components than columns
  // shares the whole width among them
  private int total(Container parent)
  {
    int total = 0;
    for (int i = 0; i < Math.min(parent.getComponentCount(), m_weights.length); i++)
      total += m_weights[i];
    return total;
  }

  private Dimension size(Container parent, boolean preferred)
  {
    int cols = m_weights.length;
    int total = total(parent);
    int rowH = 0;
    int width = 0;
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      Component c = parent.getComponent(i);
      Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
      rowH = Math.max(rowH, d.height);
      int weight = Math.max(1, m_weights[i % cols]);
      width = Math.max(width, d.width * Math.max(total, 1) / weight);
    }
    int rows = rows(parent);
    Insets in = parent.getInsets();
    return new Dimension(width + (cols - 1) * m_gap + in.left + in.right,
                         rows * rowH + (rows - 1) * m_gap + in.top + in.bottom);
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    return size(parent, true);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return size(parent, false);
  }

  public void layoutContainer(Container parent)
  {
    int cols = m_weights.length;
    int total = total(parent);
    Insets in = parent.getInsets();
    int width = parent.getWidth() - in.left - in.right - (cols - 1) * m_gap;
    int rows = rows(parent);
    int rowH = (parent.getHeight() - in.top - in.bottom - (rows - 1) * m_gap) / rows;
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      int row = i / cols;
      int col = i % cols;
      int x = in.left;
      for (int k = 0; k < col; k++)
        x += width * m_weights[k] / Math.max(total, 1) + m_gap;
      int w = width * m_weights[col] / Math.max(total, 1);
      parent.getComponent(i).setBounds(x, in.top + row * (rowH + m_gap), w, rowH);
    }
  }
}
