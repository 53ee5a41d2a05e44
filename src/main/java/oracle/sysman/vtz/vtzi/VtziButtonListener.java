package oracle.sysman.vtz.vtzi;

/**
 *
 *         VtzButtonListener
 *
 *         Listener for the Events from the Max, Restore and Close Buttons on a view.
 */
public interface VtziButtonListener
{


	/**
	 * This method is called when the User clicks on the Maximize button.
	 */
	public void maxView();

	/**
	 * This method is called when the User clicks on the Restore button.
	 */
	public void restoreView();

	/**
	 * This method is called when the User clicks on the Close button. Involved in closing the views.
	 */
	public void closeView();

}
