package oracle.sysman.vdkt.itw;

import java.awt.Image;

/**
 * Child of a VdktItwTreeCheckParent for a tree check item displayed in the tree used by the 
 * iRecovery wizard
 */
public class VdktItwTreeCheckChild extends VdktItwTreeCheckItem
{
  public static final int UNCHECKED = 0;
  public static final int CHECKED = 1;
	
  /**
   * Constructs a VdktItwTreeCheckChild object in the default state
   * @param name item label
   * @param unchecked unchecked image
   * @param checked checked image
   */
  public VdktItwTreeCheckChild(String name, Image unchecked, Image checked)
  {
    // The checked image is the initial icon, which matches the parent class's default
    // CHECKED_STATE.
    super(name, checked);
    setUncheckedImage(unchecked);
    setCheckedImage(checked);
  }

  /**
   * Constructs a VdktItwTreeCheckChild object with the given state
   * @param name item label
   * @param unchecked unchecked image
   * @param checked checked image
   * @param state item state
   */
  public VdktItwTreeCheckChild(String name, Image unchecked, Image checked, int state)
  {
	super(name, checked);
	setUncheckedImage(unchecked);
	setCheckedImage(checked);
	// setState ignores values outside 0 to 2, so an unknown state leaves the item checked.
	setState(state);
  }  
}
