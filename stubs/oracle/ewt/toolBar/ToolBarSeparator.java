// Stands in for the UI toolkit's tool bar separator: an etched line between groups of tool bar
// buttons (vertical in a horizontal bar, horizontal in a vertical one).
package oracle.ewt.toolBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class ToolBarSeparator extends ToolBarBaseItem
{
  public ToolBarSeparator()
  {
    super(-1);
  }

  private boolean inVerticalBar()
  {
    return (getParent() instanceof ToolBar) && !((ToolBar) getParent()).isHorizontal();
  }

  public Dimension getPreferredSize()
  {
    return inVerticalBar() ? new Dimension(24, 8) : new Dimension(8, 24);
  }

  protected void paintComponent(Graphics g)
  {
    if (inVerticalBar())
    {
      int y = getHeight() / 2 - 1;
      g.setColor(Color.gray);
      g.drawLine(2, y, getWidth() - 3, y);
      g.setColor(Color.white);
      g.drawLine(2, y + 1, getWidth() - 3, y + 1);
    }
    else
    {
      int x = getWidth() / 2 - 1;
      g.setColor(Color.gray);
      g.drawLine(x, 2, x, getHeight() - 3);
      g.setColor(Color.white);
      g.drawLine(x + 1, 2, x + 1, getHeight() - 3);
    }
  }
}
