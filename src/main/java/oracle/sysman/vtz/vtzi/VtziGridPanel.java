package oracle.sysman.vtz.vtzi;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;

/**
 * VtziGridPanel is a panel laid out with a GridBagLayout, where it acts 
 * as a grid.
 *
 */
public class VtziGridPanel extends EwtContainer
{
  /**
   * A single static layout is shared by every VtziGridPanel, and constraints are stored per
   * component in it.
   */
  static final GridBagLayout m_layout = new GridBagLayout();
  private java.awt.Dimension m_dimMinimumSize = null;
  
  
  public VtziGridPanel()
  {
    super();
    setLayout(m_layout);
  }



  public VtziGridPanel(Dimension dimMinimumSize)
  {
    super();
    m_dimMinimumSize = dimMinimumSize;
    setLayout(m_layout);
  }



  /** Add method comment.*/
  public void add(Component component,
                  int gridx,
                  int gridy,
                  int gridwidth,
                  int gridheight)
  { 
    // Defaults: no fill, anchored top-left, zero weights and no insets, so the component keeps its
    // preferred size.
    add(component,
        gridx,
        gridy,
        gridwidth,
        gridheight,
        GridBagConstraints.NONE,
        GridBagConstraints.NORTHWEST,
        0.0,
        0.0,
        0,0,0,0);
  }


  /** Method add: Add component and constraints to grid.
   * The method add allows user to control component appearance in 
   * a better way than with named constraints only
   *
   */
  public void add(Component component, 
                  int gridx,
                  int gridy,
                  int gridwidth,
                  int gridheight,
                  int fill,
                  int anchor,
                  double weightx,
                  double weighty,
                  int insetTop, int insetLeft, int insetBottom, int insetRight)
  {
    GridBagConstraints gbcConstraints = new GridBagConstraints();
    gbcConstraints.gridx = gridx;
    gbcConstraints.gridy = gridy;
    gbcConstraints.gridwidth = gridwidth;
    gbcConstraints.gridheight = gridheight;
    gbcConstraints.fill = fill;
    gbcConstraints.anchor = anchor;
    gbcConstraints.weightx = weightx;
    gbcConstraints.weighty = weighty;

    int totalInsets = insetTop+insetLeft+insetBottom+insetRight;
    // When all insets are zero, the default GridBagConstraints insets are kept rather than
    // creating a new Insets object.
    if (totalInsets>0) {
      gbcConstraints.insets = new Insets(insetTop,insetLeft,insetBottom,insetRight);
    }  

    gbcConstraints.ipady = 0;
    gbcConstraints.ipadx = 0;
    gbcConstraints.ipady = 0;
    gbcConstraints.ipadx = 0;
    // Constraints must be registered with the shared layout before add(), or the component is laid
    // out with the default constraints.
    m_layout.setConstraints(component, gbcConstraints);
    add(component);
  }



  /** Method add: Add component and constraints to grid.
   * The method add allows user to control component appearance in 
   * a better way than with named constraints only
   *
   */
  public void add(Component component, 
                  int gridx,
                  int gridy,
                  int gridwidth,
                  int gridheight,
                  int insetTop, int insetLeft, int insetBottom, int insetRight)
  {
    add(component, gridx, gridy, gridwidth, gridheight, 
        GridBagConstraints.NONE, 
        GridBagConstraints.NORTHWEST,
        0.0, 0.0, insetTop, insetLeft, insetBottom, insetRight); 
  }
  
  // Setting minimum size
  public java.awt.Dimension getMinimumSize() {
    // The size given to the constructor wins; without one, the superclass minimum is used. The
    // stored Dimension is returned as is.
    if (m_dimMinimumSize != null) {
      return m_dimMinimumSize;
    } else {
      return super.getMinimumSize();
    }  
  }   
}
