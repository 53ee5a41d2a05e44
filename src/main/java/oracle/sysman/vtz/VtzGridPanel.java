/*
 * Container whose add overloads place each component with fresh GridBagConstraints; the two short
 * forms supply no fill, a northwest anchor and zero weights, and the shortest also uses zero
 * insets, before calling the full form.
 */
package oracle.sysman.vtz;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;

//*******************************************************************
// define convenience layout with Defaults
//*******************************************************************
public class VtzGridPanel extends EwtContainer
{
  /**
   * Static, so every VtzGridPanel shares this one GridBagLayout and its per-component constraints
   * table.
   */
  static final GridBagLayout m_layout = new GridBagLayout();
  public VtzGridPanel()
  {
    setLayout(m_layout);
  }
  public void add(Component comp,int gridx,int gridy,
                                 int gridwidth,int gridheight)
  {
    add(comp,gridx,gridy,gridwidth,gridheight,
         GridBagConstraints.NONE,
         GridBagConstraints.NORTHWEST,
         0.0,0.0,
         0,0,0,0);

  }
  /**
   * The last four ints are top, left, bottom and right insets, passed to Insets in that order.
   */
  public void add(Component comp,
                  int gridx,
                  int gridy,
                  int gridwidth,
                  int gridheight,
                  int fill,
                  int anchor,
                  double weightx,
                  double weighty,
                  int it,
                  int il,
                  int ib,
                  int ir)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = gridx;
    c.gridy = gridy;
    c.gridwidth = gridwidth;
    c.gridheight = gridheight;
    c.fill = fill;
    c.anchor = anchor;
    c.weightx = weightx;
    c.weighty = weighty;

    // Insets are created only when the four values sum above zero, so 0,0,0,0 keeps the default
    // zero Insets, while 2,0,0,0 gives a 2-pixel top gap.
    if ((it+ib+il+ir)>0) c.insets = new Insets(it,il,ib,ir);
    c.ipady = 0;
    c.ipadx = 0;
    c.ipady = 0;
    c.ipadx = 0;
    m_layout.setConstraints(comp,c);
    add(comp);
  }
  public void add(Component comp,int gridx,int gridy,
                                 int gridwidth,int gridheight,
                                 int it,int il,int ib,int ir)
  {
    add(comp,gridx,gridy,gridwidth,gridheight,
         GridBagConstraints.NONE,
         GridBagConstraints.NORTHWEST,
         0.0,0.0,
         it,il,ib,ir);

  }

} // End of class VtzGridPanel
