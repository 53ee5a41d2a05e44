// Stand-in for the UI toolkit's tree item: a node of a DTree with its parent, children,
// expansion state, size and painting.
package oracle.ewt.dTree;

import java.awt.Dimension;
import java.awt.Graphics;

public interface DTreeItem
{
  public DTree getTree();

  public DTreeItem getParent();

  public int getIndex();

  public int getItemCount();

  public DTreeItem getItem(int index);

  public boolean isExpanded();

  public void setExpanded(boolean expanded);

  public String getLabel();

  /**
   * The size of the painted item; a zero height hides the item.
   */
  public Dimension getSize();

  public void paint(Graphics g, boolean isSelected, boolean hasFocus, int width, int height);
}
