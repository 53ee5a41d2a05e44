package oracle.sysman.vtz;

/**
 * The VtzSelectable interface is implemented by wizard pages
 * that need to act when they are selected or deselected.
 */
public interface VtzSelectable
{
	/**
	 * Method called when the page is selected, to
	 * perform the selection action code.
	 */
	public void onSelection() throws VtzException;

	/**
	 * Method called when the page is deselected, to
	 * perform the deselection action code.
	 */
	public void onDeselection();
}
