package oracle.sysman.vdkt.itw;

import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;

/**
 * Class that implements a tree check item used by the iRecovery wizard
 */

public abstract class VdktItwTreeCheckItem extends DTreeSimpleParent
{
  //checked state constants
	protected static final int UNCHECKED_STATE  = 0;
	/**
	 * These values index the icons array, so they must stay within 0 to NUM_STATES - 1.
	 */
	protected static final int CHECKED_STATE  = 1;
	protected static final int GREY_CHECKED_STATE = 2;
	//check item constants
	private static final int NUM_STATES = 3;
 
  //check item private variables
  private int m_state = CHECKED_STATE;
  private boolean m_initialStateChanged = false;
  /**
   * Icons start null, so setState to a state whose image was never set shows no icon.
   */
  private Image [] icons = new Image[NUM_STATES];

  /**
   * Constructs a VdktItwTreeCheckItem with the given label and image.
   *@param label The text label that should be displayed
   *@param icon The icon that should be displayed
   */
  public VdktItwTreeCheckItem(String label, Image icon)
  {
    super(label,icon);
  }
 
  /**
   * Returns the proper image depending on the current state of <code>this</code>
   *@return the current image of <code>this</code>
   */
  public Image getCurrentImage()
  {
    // return the current image to display
    return (icons[getState()]);
  } 

  /**
   * Returns whether the state of a leaf node has been changed.
   *@return true if the state of this leaf node has been changed,
   *        false otherwise.
   */
  public boolean getInitStateChanged()
  {
    return m_initialStateChanged;
  }   

  /**
   * Returns the current checked state of this node.
   *@return the current state of this node
   */
  public int getState()
  {
    return m_state;
  }

 /**
  * Called when an icon is selected.
  *@param mouseX the x position of the mouse
  *@return whether <code>mouseX</code> is within <code>this</code>'s icon
  */
  public boolean iconSelected(int mouseX)
  {
    //see if the user has actually clicked on the check box.
    boolean clicked = (mouseX>=0 && mouseX<=10);
    DTreeItem currentItem;
    DTreeItem parent;
    
    // if the click is on the image, change the state, and set the initial state changed
    if (clicked)
    {
      toggleState();
      // Looks up the item at this item's own position to decide whether it is a parent or a child.
      currentItem = ((DTreeBaseItem)this).getTree().getItemAt(this.getX(), this.getY());
      if(currentItem instanceof VdktItwTreeCheckParent)
        {
    	  // Toggling a parent pushes its new state down to all of its children.
    	  this.setInitStateChanged(true);
    	  ((VdktItwTreeCheckParent)currentItem).setStateOfChildren();
        }
      else
      {
        // Toggling a child marks both the child and its parent as changed and lets the parent
        // recompute its own state.
        parent = ((VdktItwTreeCheckChild)currentItem).getParent();
        this.setInitStateChanged(true);
        ((VdktItwTreeCheckItem)parent).setInitStateChanged(true);
        ((VdktItwTreeCheckParent)parent).childChangedState();
      }
    }
    return clicked;
  }

  /**
   * Handles KEY_PRESSED event for this component. If SPACE is detected, the
   * state is changed
   *@param key the KEY_PRESSED event causing this action
   */
  protected void keyPressed(KeyEvent key)
  {
    // If SPACE is detected, toggle the state
    if (key.getKeyCode() == KeyEvent.VK_SPACE)
      iconSelected(5);

    // Notify super class
    super.keyPressed(key);
  }

  /**
   * Determines whether the mouse press was on the check box image. If
   * so, change the state of this item and notify, otherwise, don't
   * do anything and let selection proceed.
   *@param button the mouse event
   */
  protected void mousePressed(MouseEvent button)
  {
    // Runs before the default handling, so the state has already changed when selection processing
    // happens.
    iconSelected(button.getX());
    // Notify super class
    super.mousePressed(button);
  }

  /**
   * Set the image to be used if the current state of this node is equal
   * to CHECKED.
   *@param checkedImage image used for the CHECKED state
   */
  
  public void setCheckedImage(Image checkedImage)
  {
    icons[CHECKED_STATE]= checkedImage;
  }

  /**
   * Set the image to be used if the current state of this node is equal
   * to GREY_CHECKED.
   *@param gcheckedImage image used for the GREY_CHECKED state
   */
  public void setGreyCheckedImage(Image gcheckedImage)
  {
    icons[GREY_CHECKED_STATE]= gcheckedImage;
  }


  /**
   * Record whether or not the state of this leaf node has been changed.
   *@param bool the changed state of the leaf node
   */
  protected void setInitStateChanged(boolean bool)
  {
    m_initialStateChanged = bool;
  }

  /**
   * Set the state and the matching icon. If <code>state</code> is not
   * UNCHECKED, CHECKED or GREY_CHECKED, the state is left unchanged.
   *@param state the state representing the current state of the
   *tree node.
   */
  
  public void setState(int state)
  {
    if (state == UNCHECKED_STATE || state == CHECKED_STATE || state == GREY_CHECKED_STATE)
    {
      m_state = state;
      // The icon is switched together with the state so the displayed check mark never lags behind
      // the state.
      this.setIcon(icons[m_state]);
    }
  }

  /**
   * Set the image to be used if the current state of this node is equal
   * to UNCHECKED.
   *@param uncheckedImage image used for the UNCHECKED state
   */
  public void setUncheckedImage(Image uncheckedImage)
  {
    icons[UNCHECKED_STATE]= uncheckedImage;
  }

  /**
   * Toggles the state of this node: checked or grey checked becomes
   * unchecked, unchecked becomes checked.
   */

  public void toggleState()
  {
    // A grey-checked item becomes unchecked, so two toggles from grey end at fully checked rather
    // than back at grey.
    if (m_state == CHECKED_STATE || m_state == GREY_CHECKED_STATE)
      setState(UNCHECKED_STATE);
    else
      setState(CHECKED_STATE);
  }

}
