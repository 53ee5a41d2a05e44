// Stands in for the UI toolkit's tool bar item: a button or separator of a tool bar, with an id
// that tells its listeners which item it is.
package oracle.ewt.toolBar;

import java.awt.Dimension;

public interface ToolBarItem
{
  int getID();

  void setID(int id);

  boolean isVisible();

  void setEnabled(boolean enabled);

  Dimension getSize();

  Dimension getPreferredSize();

  void setSize(int width, int height);

  void setLocation(int x, int y);
}
