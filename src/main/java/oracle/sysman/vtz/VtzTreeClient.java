package oracle.sysman.vtz;

/**
 * 
 * The interface implemented by clients of the VTZ tree.
 * 
 */
public interface VtzTreeClient
{

	/**
	 * Called when the tree has no selection.
	 */
	public void noSelectionNotification();
    /**
     * Called when a type node is selected.
     */
    public void typeSelectionNotification();
}
