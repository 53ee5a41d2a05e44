// Stands in for the console libraries' constrained multi-line label: a multi-line label that can
// be told never to shrink below its preferred size.
package oracle.sysman.vtx;

import java.awt.Dimension;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;

public class VtxConstrainedMLLabel extends MultiLineLabel
{
  private boolean m_minimumPreferred;

  public VtxConstrainedMLLabel(TextWrapper wrapper, String text)
  {
    super(wrapper, text);
  }

  /** When set, the minimum size is the preferred size. */
  public void setMinimumPreferred(boolean minimumPreferred)
  {
    m_minimumPreferred = minimumPreferred;
    revalidate();
  }

  public Dimension getMinimumSize()
  {
    return m_minimumPreferred ? getPreferredSize() : super.getMinimumSize();
  }
}
