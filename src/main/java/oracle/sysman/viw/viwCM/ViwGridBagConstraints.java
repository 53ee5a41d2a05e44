package oracle.sysman.viw.viwCM;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * GridBagConstraints built in one call. A grid width or height of DEFAULT_SIZE (-1000) takes the
 * default size of one cell; any other value, such as REMAINDER or RELATIVE, is kept as given.
 */
public class ViwGridBagConstraints extends GridBagConstraints
{
  /**
   * Distinct from REMAINDER (0) and RELATIVE (-1), so those pass through unchanged.
   */
  public static final int DEFAULT_SIZE = -1000;

  public ViwGridBagConstraints(int gridx, int gridy, int gridwidth, int gridheight,
                               double weightx, double weighty, int anchor, int fill,
                               Insets insets, int ipadx, int ipady)
  {
    // For example, a width and height of -1000 give a one-by-one cell, while REMAINDER still spans
    // the rest of the row.
    super(gridx, gridy,
          gridwidth == DEFAULT_SIZE ? 1 : gridwidth,
          gridheight == DEFAULT_SIZE ? 1 : gridheight,
          weightx, weighty, anchor, fill, insets, ipadx, ipady);
  }
}
