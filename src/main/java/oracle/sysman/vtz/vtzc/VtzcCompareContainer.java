package oracle.sysman.vtz.vtzc;

import java.awt.Dimension;

import oracle.ewt.EwtContainer;

///////////////////////////////////////////////////////////////
//
// Class: VtzcCompareContainer
//
///////////////////////////////////////////////////////////////
class VtzcCompareContainer extends EwtContainer
{
  /**
   * Return the minimum size of this container
   *
   * @return the minimum size
   */
	public Dimension getMinimumSize()
    {
		// Fixed minimum of 150x150 pixels, so layout managers never shrink this container below
		// that size.
		return new Dimension(150,150);
	}  
}
