package oracle.sysman.vtz.vtzf;

/**
 * Callback contract for a search component reporting its results back to the component that hosts
 * it.
 */
public interface VtzfCompClient
{
    /**
     * Notifies the client of the new result count.
     *
     * @param   count   The number of items in the current result set.
     *
     */
    public void setResultCount(int count);

    /**
     * Notifies the client of the currently selected item in the result set.
     *
     * @param   item   The number of the currently selected item.
     *
     */
    public void setResultItem(int item);
    
	/**
	 * Provides the search component results instance.
	 *
	 */
	public void setResultsComponent(VtzfResultsComponent resultsComponent);

	/**
	 * Notifies the client of the result up front search types.
	 *
	 */
	public void selectedTypes(int selectedTypes);

	/**
	 * Notifies the client the search has completed.
	 *
	 */
	public void setSearchComplete();

}
