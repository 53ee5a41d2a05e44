package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;

/**
 * Interface definition: VbozTask.
 * 
 * 
 * 
 */
public interface VbozTask extends VbozObject
{
	/**
	 * Operation getActiveTasks
	 */
	String[][] getActiveTasks(
		String strTargetName);

	/**
	 * Operation getCpLaunchId
	 */
	String[][] getCpLaunchId(
		String strTargeName, 
		int iRelativeTime);

	/**
	 * Operation getDate
	 */
	String getDate();

	/**
	 * Operation getDestinationId
	 */
	String getDestinationId(
		String strValue);

	/**
	 * Operation getDiffLaunchId
	 */
	String[][] getDiffLaunchId(
		String strTargetName);

	/**
	 * Operation getHistoryTasks
	 */
	String[][] getHistoryTasks();

	/**
	 * Operation getPendingTasks
	 */
	String[][] getPendingTasks(
		String strTargetName);

	/**
	 * Operation purgeActiveRecords
	 */
	void purgeActiveRecords(
		String strTargName)
		throws VboDataSourceUpdateException;

	/**
	 * Operation removeHistoryRecords
	 */
	void removeHistoryRecords(
		String strTaskId)
		throws VboDataSourceUpdateException;

	/**
	 * Operation setInterrupted
	 */
	void setInterrupted(
		boolean bStatus);

}
