// Stands in for the console libraries' shared grid-bag layout: one grid-bag layout set on several
// panels, whose columns get the same widths in all of them (each column as wide as its widest
// one-column component in any of the panels), so that the panels line up.
package oracle.sysman.vtx.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

public class SharedGBL extends GridBagLayout
{
  private final Vector m_parents = new Vector();

  /** Adds c to parent with these constraints. The last argument names a component of another
   *  panel in the same column (null when it does not exist yet); any component in the same
   *  column of a panel of this layout shares its width anyway. */
  public void addComponent(Container parent, Component c, int anchor, int fill, int gridwidth,
                           int gridheight, int gridx, int gridy, Insets insets, int ipadx,
                           int ipady, double weightx, double weighty, Component sharesColumnWith)
  {
    if (!m_parents.contains(parent))
      m_parents.addElement(parent);
    parent.add(c, new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty,
                                         anchor, fill, insets, ipadx, ipady));
  }

  /** Sets the minimum column widths to the widest component of each column in every panel. */
  private void shareColumns()
  {
    int[] widths = new int[0];
    for (int i = 0; i < m_parents.size(); i++)
    {
      Container p = (Container) m_parents.elementAt(i);
      for (Component c : p.getComponents())
      {
        GridBagConstraints gc = getConstraints(c);
        if (gc.gridwidth != 1 || gc.gridx < 0 || !c.isVisible())
          continue;
        if (gc.gridx >= widths.length)
        {
          int[] w = new int[gc.gridx + 1];
          System.arraycopy(widths, 0, w, 0, widths.length);
          widths = w;
        }
        int w = c.getPreferredSize().width + gc.insets.left + gc.insets.right + gc.ipadx;
        widths[gc.gridx] = Math.max(widths[gc.gridx], w);
      }
    }
    columnWidths = widths;
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    shareColumns();
    return super.preferredLayoutSize(parent);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    shareColumns();
    return super.minimumLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    shareColumns();
    super.layoutContainer(parent);
  }
}
