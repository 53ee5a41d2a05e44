// Stands in for the UI toolkit's lightweight container: a component that holds children, laid
// out by a FlowLayout unless another layout is given.
package oracle.ewt.lwAWT;

import java.awt.FlowLayout;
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
}
