// Stands in for the UI toolkit's general-purpose container (a lightweight panel). Repaints can be
// frozen while many children change and are made once when unfrozen.
package oracle.ewt;

import java.awt.LayoutManager;

import oracle.ewt.lwAWT.LWContainer;

public class EwtContainer extends LWContainer
{
  private int _frozen;

  public EwtContainer()
  {
  }

  public EwtContainer(LayoutManager layout)
  {
    super(layout);
  }

  public void freezeRepaints()
  {
    _frozen++;
  }

  public void unfreezeRepaints()
  {
    if (_frozen > 0 && --_frozen == 0)
    {
      revalidate();
      repaint();
    }
  }

  public void repaint(long tm, int x, int y, int width, int height)
  {
    if (_frozen == 0)
      super.repaint(tm, x, y, width, height);
  }
}
