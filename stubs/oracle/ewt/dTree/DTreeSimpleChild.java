// Stand-in for the UI toolkit's leaf tree item: a label and an icon, no children.
package oracle.ewt.dTree;

import java.awt.Image;

public class DTreeSimpleChild extends DTreeBaseItem
{
  public DTreeSimpleChild()
  {
  }

  public DTreeSimpleChild(String label, Image icon)
  {
    super(label, icon);
  }

  boolean mayHaveItems()
  {
    return false;
  }
}
