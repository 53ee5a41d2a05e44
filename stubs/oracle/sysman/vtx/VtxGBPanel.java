// Stands in for the console libraries' grid-bag panel: a container under a GridBagLayout whose
// add methods take the constraints as plain arguments.
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;

public class VtxGBPanel extends EwtContainer
{
  public VtxGBPanel()
  {
    super(new GridBagLayout());
  }

  /** Adds c at (gridx, gridy) spanning gridwidth by gridheight, with the insets top, left,
   *  bottom, right. */
  public void add(Component c, int gridx, int gridy, int gridwidth, int gridheight, int fill,
                  int anchor, double weightx, double weighty, int top, int left, int bottom,
                  int right)
  {
    add(c, gridx, gridy, gridwidth, gridheight, fill, anchor, weightx, weighty, top, left, bottom,
        right, 0, 0);
  }

  /** As above, with the internal padding ipadx, ipady. */
  public void add(Component c, int gridx, int gridy, int gridwidth, int gridheight, int fill,
                  int anchor, double weightx, double weighty, int top, int left, int bottom,
                  int right, int ipadx, int ipady)
  {
    add(c, new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor,
                                  fill, new Insets(top, left, bottom, right), ipadx, ipady));
  }
}
