// Stands in for the UI toolkit's menu separator: an etched line between groups of menu items.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.EwtComponent;

public class LWMenuSeparator extends EwtComponent
{
  public LWMenuSeparator()
  {
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(10, 6);
  }

  public Dimension getMaximumSize()
  {
    return new Dimension(Short.MAX_VALUE, 6);
  }

  protected void paintComponent(Graphics g)
  {
    g.setColor(Color.gray);
    g.drawLine(2, 2, getWidth() - 3, 2);
    g.setColor(Color.white);
    g.drawLine(2, 3, getWidth() - 3, 3);
  }
}
