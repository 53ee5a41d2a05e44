// Stands in for the UI toolkit's lightweight container: a component that holds children, laid
// out by a FlowLayout unless another layout is given. A component added again keeps the grid bag
// constraints set for it, as on the toolkit's Java, whose grid bag kept them when it was removed.
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;

import oracle.ewt.EwtComponent;

public class LWContainer extends EwtComponent
{
  public LWContainer()
  {
    this(new FlowLayout());
  }

  public LWContainer(LayoutManager layout)
  {
    setLayout(layout);
  }

  protected void addImpl(Component comp, Object constraints, int index)
  {
    if (constraints == null && comp.getParent() != null && getLayout() instanceof GridBagLayout)
      constraints = ((GridBagLayout) getLayout()).getConstraints(comp);
    super.addImpl(comp, constraints, index);
  }
}
